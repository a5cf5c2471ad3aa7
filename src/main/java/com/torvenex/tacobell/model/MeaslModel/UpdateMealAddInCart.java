/*
 * Gson-mapped holder producing the same JSON keys as UpdateMeal: item_id, tabType, quantity,
 * cart_id, store_id and combo_detail. Only the Java field name for the list differs. It is filled
 * through the six-argument constructor or setters, with no validation.
 */
package com.torvenex.tacobell.model.MeaslModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateMealAddInCart {
    @SerializedName("item_id")
    @Expose
    private int itemId;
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
     * Gson maps by field and annotation, so naming this field comboDetailList does not change the
     * combo_detail key. It is null until assigned.
     */
    @SerializedName("combo_detail")
    @Expose
    private List<ComboDetail> comboDetailList;

    public UpdateMealAddInCart() {
    }

    /**
     * Same argument order as UpdateMeal's constructor, so the same arguments in the same order
     * fill either class. The list reference is stored as given.
     */
    public UpdateMealAddInCart(int itemId, int cart_id, String tabType, int quantity, int storeId, List<ComboDetail> comboDetailList) {
        this.itemId = itemId;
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


    /**
     * Reads comboDetailList even though this accessor pair is named getComboDetail and
     * setComboDetail.
     */
    public List<ComboDetail> getComboDetail() {
        return comboDetailList;
    }

    public void setComboDetail(List<ComboDetail> comboDetail) {
        this.comboDetailList = comboDetail;
    }

    public String getTabType() {
        return tabType;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }
}
