/*
 * Same JSON shape as UpdateMeal with an extra top-level isupgrade int. The combo_detail elements
 * are typed as ComboDetail5, so each carries its own is_upgrade and upgrade_option_id. Built
 * through the seven-argument constructor or setters; no value is checked or derived.
 */
package com.torvenex.tacobell.model.MeaslModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateMeal5 {
    @SerializedName("item_id")
    @Expose
    private int itemId;


    /**
     * Sent as the top-level key isupgrade. Each ComboDetail5 element has its own separately stored
     * is_upgrade, and nothing in this class sets one from the other.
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
     * Null until set; Gson's default omits it from the output while null.
     */
    @SerializedName("combo_detail")
    @Expose
    private List<ComboDetail5> comboDetail = null;

    /**
     * No args constructor
     *
     */
    public UpdateMeal5() {
    }

    /**
     *
     * @param itemId
     * @param quantity
     * @param storeId
     * @param cart_id
     * @param comboDetail
     */
    public UpdateMeal5(int itemId, int isupgrade, int cart_id, String tabType, int quantity, int storeId, List<ComboDetail5> comboDetail) {
        // Argument order is itemId, isupgrade, cart_id, then tabType, quantity, storeId. Five ints
        // placed by position mean a swapped pair compiles but writes values under the wrong keys.
        // The list is held by reference.
        super();
        this.itemId = itemId;
        this.isupgrade = isupgrade;
        this.cart_id = cart_id;
        this.tabType = tabType;
        this.quantity = quantity;
        this.storeId = storeId;

        this.comboDetail = comboDetail;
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
     * Returns the stored list itself, so edits made through it change what Gson later writes.
     */
    public List<ComboDetail5> getComboDetail() {
        return comboDetail;
    }

    public void setComboDetail(List<ComboDetail5> comboDetail) {
        this.comboDetail = comboDetail;
    }

    public String getTabType() {
        return tabType;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }
}
