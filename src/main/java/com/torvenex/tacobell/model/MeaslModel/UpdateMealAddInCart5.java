/*
 * Same JSON shape as UpdateMeal5: item_id, isupgrade, tabType, quantity, cart_id, store_id and a
 * combo_detail list of ComboDetail5, with the list held in a field named comboDetailList. Two
 * accessor pairs read and write that one field. The seven-argument constructor takes its arguments
 * in the same order as UpdateMeal5's.
 */
package com.torvenex.tacobell.model.MeaslModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateMealAddInCart5 {
    @SerializedName("item_id")
    @Expose
    private int itemId;


    /**
     * Top-level isupgrade, stored apart from the is_upgrade value inside each ComboDetail5
     * element; neither is set from the other here.
     */
    @SerializedName("isupgrade")
    @Expose
    private int isupgrade;

    public int getIsupgrade() {
        return isupgrade;
    }

    public void setIsupgrade(int isupgrade) {
        this.isupgrade = isupgrade;
    }
    @SerializedName("tabType")
    @Expose
    private String tabType;


    @SerializedName("quantity")
    @Expose
    private int quantity;

    @SerializedName("cart_id")
    @Expose
    private int cart_id;


    @SerializedName("store_id")
    @Expose
    private int storeId;

    /**
     * Null until assigned; Gson takes the JSON key from the annotation, not from this field name.
     */
    @SerializedName("combo_detail")
    @Expose
    private List<ComboDetail5> comboDetailList;

    /**
     * getComboDetailList and getComboDetail return the same field, and both setters overwrite it,
     * so a value set through either pair is seen through the other.
     */
    public List<ComboDetail5> getComboDetailList() {
        return comboDetailList;
    }

    public void setComboDetailList(List<ComboDetail5> comboDetailList) {
        this.comboDetailList = comboDetailList;
    }

    public UpdateMealAddInCart5() {
    }

    /**
     * Five int arguments are placed by position, so swapping, for example, cart_id and quantity
     * compiles and sends each value under the other key. The list reference is stored as given.
     */
    public UpdateMealAddInCart5(int itemId, int isupgrade, int cart_id, String tabType, int quantity, int storeId, List<ComboDetail5> comboDetailList) {
        this.itemId = itemId;
        this.isupgrade = isupgrade;
        this.cart_id = cart_id;
        this.tabType = tabType;
        this.quantity = quantity;
        this.storeId = storeId;
        this.comboDetailList = comboDetailList;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getCart_id() {
        return cart_id;
    }

    public void setCart_id(int cart_id) {
        this.cart_id = cart_id;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }


    public List<ComboDetail5> getComboDetail() {
        return comboDetailList;
    }

    public void setComboDetail(List<ComboDetail5> comboDetail) {
        this.comboDetailList = comboDetail;
    }

    public String getTabType() {
        return tabType;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }
}
