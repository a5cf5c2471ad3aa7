/*
 * Gson-mapped holder with the same keys as AddMeals plus an isupgrade int, and a combo_detail list
 * typed as ComboDetail5 rather than ComboDetail. Objects are filled by the ten-argument
 * constructor or by setters after the no-args constructor, and toString renders every field as
 * text. No method validates values; ints that are never set stay 0, and the String and list fields
 * stay null.
 */
package com.torvenex.tacobell.model.MeaslModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddMeals5 {
    @SerializedName("item_id")
    @Expose
    private int itemId;



    /**
     * Top-level JSON key isupgrade has no underscore, unlike the is_upgrade key inside each
     * ComboDetail5 element. Both values are stored and sent separately, and nothing here keeps
     * them in step.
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

    @SerializedName("isProductList")
    @Expose
    private int isProductList;

    @SerializedName("store_id")
    @Expose
    private int storeId;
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
     * Null until set; Gson's default omits null fields, so combo_detail is absent from the output
     * in that case.
     */
    @SerializedName("combo_detail")
    @Expose
    private List<ComboDetail5> comboDetail = null;

    public int getIsProductList() {
        return isProductList;
    }

    public void setIsProductList(int isProductList) {
        this.isProductList = isProductList;
    }

    /**
     * No args constructor
     *
     */
    public AddMeals5() {
    }

    /**
     *
     * @param itemId
     * @param quantity
     * @param storeId
     * @param ismeal
     * @param comboDetail
     */
    public AddMeals5(int itemId, int isupgrade, String tabType, int isProductList, int quantity, int isloyality, int storeId, int isFreeProduct, String ismeal, List<ComboDetail5> comboDetail) {
        // isupgrade is the second argument and isProductList the fourth, both ahead of quantity.
        // With seven ints placed by position, a swapped pair compiles and lands in the wrong
        // fields. The combo list is kept by reference, not copied.
        super();
        this.itemId = itemId;
        this.isupgrade = isupgrade;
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

    @Override
    public String toString() {
        // Fields print in a different order from the declarations and the constructor; this text
        // has no effect on the JSON. comboDetail prints through the list's own toString, which for
        // standard lists calls ComboDetail5.toString on each element. It prints null when no list
        // is set.
        return "AddMeals5{" +
                "itemId=" + itemId +
                ", isupgrade=" + isupgrade +
                ", quantity=" + quantity +
                ", tabType='" + tabType + '\'' +
                ", storeId=" + storeId +
                ", isloyality=" + isloyality +
                ", isFreeProduct=" + isFreeProduct +
                ", isProductList=" + isProductList +
                ", ismeal='" + ismeal + '\'' +
                ", comboDetail=" + comboDetail +
                '}';
    }
}
