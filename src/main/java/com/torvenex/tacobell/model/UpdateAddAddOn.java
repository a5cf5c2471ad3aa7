/*
 * Gson request body for updating a cart line identified by cart_id. Like AddAddOn, it carries
 * item, quantity, store, tab and add-on list, but is_addon is an int here instead of a String, and
 * the loyalty, free-product and product-list flags are absent.
 */
package com.torvenex.tacobell.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateAddAddOn {
    @SerializedName("item_id")
    @Expose
    private int itemId;
    @SerializedName("cart_id")
    @Expose
    private int cart_id;
    @SerializedName("quantity")
    @Expose
    private int quantity;
    @SerializedName("addon_detail")
    @Expose
    private List<AddOnDataParam> addon_detail = null;
    @SerializedName("is_addon")
    @Expose
    private int is_addon;
    @SerializedName("store_id")
    @Expose
    private int storeId;
    @SerializedName("tabType")
    @Expose
    private String tabType;


    public int getCart_id() {
        return cart_id;
    }

    public void setCart_id(int cart_id) {
        this.cart_id = cart_id;
    }

    /**
     * Leaves every int, including cart_id, at 0 until a setter fills it.
     */
    public UpdateAddAddOn() {
    }

    /**
     * Argument order is itemId, cart_id, tabType, storeId, quantity, is_addon, addon_detail, which
     * differs from AddAddOn's constructor, so check positions when switching between the two.
     */
    public UpdateAddAddOn(int itemId, int cart_id,String tabType, int storeId, int quantity, int is_addon, List<AddOnDataParam> addon_detail) {
        this.itemId = itemId;
        this.cart_id = cart_id;
        this.tabType = tabType;
        this.quantity = quantity;
        this.storeId = storeId;
        this.is_addon = is_addon;
        this.addon_detail = addon_detail;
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

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    /**
     * Reads and writes is_addon despite the method name.
     */
    public int getIsmeal() {
        return is_addon;
    }

    public void setIsmeal(int ismeal) {
        this.is_addon = ismeal;
    }

    /**
     * Backs the addon_detail key and keeps the caller's list reference.
     */
    public List<AddOnDataParam> getComboDetail() {
        return addon_detail;
    }

    public void setComboDetail(List<AddOnDataParam> comboDetail) {
        this.addon_detail = comboDetail;
    }

    public String getTabType() {
        return tabType;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }
}
