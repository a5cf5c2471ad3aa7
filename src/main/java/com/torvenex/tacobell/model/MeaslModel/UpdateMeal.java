/*
 * Gson-mapped holder that, compared with AddMeals, adds a cart_id key and drops isProductList,
 * isloyality, isFreeProduct and ismeal. It keeps item_id, tabType, quantity, store_id and a
 * combo_detail list of ComboDetail. Values come from the six-argument constructor or from setters,
 * with no checks.
 */
package com.torvenex.tacobell.model.MeaslModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateMeal {
    @SerializedName("item_id")
    @Expose
    private int itemId;

    @SerializedName("tabType")
    @Expose
    private String tabType;


    @SerializedName("quantity")
    @Expose
    private int quantity;

    /**
     * Java name and JSON key are both cart_id, unlike itemId and storeId, which map from camelCase
     * to snake_case keys.
     */
    @SerializedName("cart_id")
    @Expose
    private int cart_id;


    @SerializedName("store_id")
    @Expose
    private int storeId;


    /**
     * Null until set, and left out of Gson's default output while null.
     */
    @SerializedName("combo_detail")
    @Expose
    private List<ComboDetail> comboDetail = null;

    /**
     * No args constructor
     *
     */
    public UpdateMeal() {
    }

    /**
     *
     * @param itemId
     * @param quantity
     * @param storeId
     * @param cart_id
     * @param comboDetail
     */
    public UpdateMeal(int itemId, int cart_id, String tabType, int quantity, int storeId, List<ComboDetail> comboDetail) {
        // cart_id is the second argument, before tabType. itemId, cart_id, quantity and storeId
        // are all int, so a misordered call still compiles. The list reference is stored as
        // passed.
        super();
        this.itemId = itemId;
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
}
