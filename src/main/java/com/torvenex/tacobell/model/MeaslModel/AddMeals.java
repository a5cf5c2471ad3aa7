/*
 * Plain Gson-mapped holder for one meal entry. Each field carries a @SerializedName key, so Gson
 * reads and writes item_id, tabType, quantity, isProductList, store_id, isloyality, isFreeProduct,
 * ismeal and combo_detail rather than the Java field names. Values are set either through the
 * nine-argument constructor or through setters after the no-args constructor, and no method checks
 * or converts anything.
 */
package com.torvenex.tacobell.model.MeaslModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddMeals {
    public int getIsProductList() {
        return isProductList;
    }

    public void setIsProductList(int isProductList) {
        this.isProductList = isProductList;
    }

    /**
     * Renaming the Java field leaves the JSON unchanged while this key stays the same; editing the
     * key changes the JSON itself.
     */
    @SerializedName("item_id")
    @Expose
    private int itemId;
    @SerializedName("tabType")
    @Expose
    private String tabType;
    @SerializedName("quantity")
    @Expose
    private int quantity;
    @SerializedName("isProductList")
    @Expose
    private int isProductList;
    @SerializedName("store_id")
    @Expose
    private int storeId;
    /**
     * Gson matches this key exactly, so the JSON must carry isloyality spelled as written here for
     * the value to map.
     */
    @SerializedName("isloyality")
    @Expose
    private int isloyality;
    @SerializedName("isFreeProduct")
    @Expose
    private int isFreeProduct;
    @SerializedName("ismeal")
    @Expose
    private String ismeal;
    /**
     * Stays null until set; under Gson's default settings a null field is left out of the written
     * JSON, so combo_detail appears only when a list is supplied.
     */
    @SerializedName("combo_detail")
    @Expose
    private List<ComboDetail> comboDetail = null;

    /**
     * No args constructor
     *
     */
    public AddMeals() {
    }

    /**
     *
     * @param itemId
     * @param quantity
     * @param storeId
     * @param ismeal
     * @param comboDetail
     */
    public AddMeals(int itemId,String tabType,int isProductList, int quantity,int isloyality,int storeId,int isFreeProduct, String ismeal, List<ComboDetail> comboDetail) {
        // Arguments do not follow the field order: isProductList is third and quantity fourth.
        // Because six of them are int, swapping two still compiles and puts the values in the
        // wrong fields. The list is stored as the same reference, not copied, so later changes to
        // it by the caller show in this object.
        super();
        this.itemId = itemId;
        this.tabType = tabType;
        this.quantity = quantity;
        this.isProductList = isProductList;
        this.storeId = storeId;
        this.isloyality = isloyality;
        this.isFreeProduct = isFreeProduct;
        this.ismeal = ismeal;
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

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getIsmeal() {
        return ismeal;
    }

    public void setIsmeal(String ismeal) {
        this.ismeal = ismeal;
    }

    /**
     * Returns the stored list itself, so edits made through it change what Gson later writes.
     */
    public List<ComboDetail> getComboDetail() {
        return comboDetail;
    }

    public void setComboDetail(List<ComboDetail> comboDetail) {
        this.comboDetail = comboDetail;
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
