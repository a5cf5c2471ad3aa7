/*
 * Gson request body for adding an item with its add-ons to the cart, pairing each field with the
 * JSON key named in its annotation. Primitive int flags default to 0 when the object is built
 * through the no-arg constructor.
 */
package com.torvenex.tacobell.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddAddOn {
    @SerializedName("item_id")
    @Expose
    private int itemId;
    @SerializedName("quantity")
    @Expose
    private int quantity;
    /**
     * isFreeProduct, isloyality and isProductList are sent as ints, not booleans, so the receiving
     * side gets numeric flags.
     */
    @SerializedName("isFreeProduct")
    @Expose
    private int isFreeProduct;
    @SerializedName("addon_detail")
    @Expose
    private List<AddOnDataParam> addon_detail = null;
    @SerializedName("is_addon")
    @Expose
    private String is_addon;
    @SerializedName("store_id")
    @Expose
    private int storeId;
    @SerializedName("tabType")
    @Expose
    private String tabType;
    @SerializedName("isloyality")
    @Expose
    private int isloyality;
    @SerializedName("isProductList")
    @Expose
    private int isProductList;

    /**
     * Used when setters fill the body one field at a time; unset strings and the add-on list stay
     * null.
     */
    public AddAddOn() {
    }

    public int getIsProductList() {
        return isProductList;
    }

    public void setIsProductList(int isProductList) {
        this.isProductList = isProductList;
    }

    /**
     * Argument order differs from field order (tabType and isProductList come before quantity), so
     * adjacent int arguments can be swapped without a compile error.
     */
    public AddAddOn(int itemId, String tabType, int isProductList, int quantity, int isloyality, int storeId, int isFreeProduct, String is_addon, List<AddOnDataParam> addon_detail) {
        this.itemId = itemId;
        this.tabType = tabType;
        this.quantity = quantity;
        this.isProductList = isProductList;
        this.storeId = storeId;
        this.isloyality = isloyality;
        this.isFreeProduct = isFreeProduct;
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
     * Reads and writes is_addon, sent under the is_addon key, despite the method name.
     */
    public String getIsmeal() {
        return is_addon;
    }

    public void setIsmeal(String ismeal) {
        this.is_addon = ismeal;
    }

    /**
     * Backs the addon_detail key; the list is stored by reference, not copied.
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

    public int getIsloyality() {
        return isloyality;
    }

    public void setIsloyality(int isloyality) {
        this.isloyality = isloyality;
    }


    public int getIsFreeProduct() {
        return isFreeProduct;
    }

    public void setIsFreeProduct(int isFreeProduct) {
        this.isFreeProduct = isFreeProduct;
    }



}
