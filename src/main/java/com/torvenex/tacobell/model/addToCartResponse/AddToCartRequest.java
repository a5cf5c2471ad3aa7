/*
 * Request body for adding an item to the cart, filled through setters and written to JSON by Gson
 * under the keys in @SerializedName. Every field is a wrapper type, a String or a List, so any
 * field never set stays null and Gson's default serialization leaves its key out. The nested
 * ComboDetail describes the combo lines sent under combo_detail and is a separate class from the
 * MeaslModel ComboDetail that AddMealsForLoyality imports.
 */
package com.torvenex.tacobell.model.addToCartResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddToCartRequest {

    @SerializedName("item_id")
    @Expose
    private Integer itemId;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("store_id")
    @Expose
    private Integer storeId;
    @SerializedName("addon_item")
    @Expose
    private String addonItem;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("category")
    @Expose
    private String category;
    /**
     * Discount values travel as Strings; no number formatting or validation happens here.
     */
    @SerializedName("store_discount")
    @Expose
    private String storeDiscount;
    @SerializedName("product_discount")
    @Expose
    private String productDiscount;
    @SerializedName("tabType")
    @Expose
    private String tabType;
    /**
     * isFreeProduct and isloyality are Boolean, so Gson writes them as JSON true or false.
     * isProductList and isFreePopupProducts, by contrast, go out as numbers.
     */
    @SerializedName("isFreeProduct")
    @Expose
    private Boolean isFreeProduct;
    @SerializedName("isProductList")
    @Expose
    private Integer isProductList;

    @SerializedName("isFreePopupProducts")
    @Expose
    private Integer isFreePopupProducts;
    @SerializedName("isloyality")
    @Expose
    private Boolean isLoyality;
    @SerializedName("current_applied_offer")
    @Expose
    private String current_applied_offer;
    @SerializedName("offer_code")
    @Expose
    private String offerCode;

    /**
     * Uses the nested ComboDetail declared in this class. The list is kept by reference, so later
     * edits to it by the caller are serialized too.
     */
    @SerializedName("combo_detail")
    @Expose
    private  List<ComboDetail>comboDetail=null;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public String getAddonItem() {
        return addonItem;
    }

    public void setAddonItem(String addonItem) {
        this.addonItem = addonItem;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getStoreDiscount() {
        return storeDiscount;
    }

    public void setStoreDiscount(String storeDiscount) {
        this.storeDiscount = storeDiscount;
    }

    public String getProductDiscount() {
        return productDiscount;
    }

    public void setProductDiscount(String productDiscount) {
        this.productDiscount = productDiscount;
    }

    public String getTabType() {
        return tabType;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

    /**
     * The accessor pair for isFreeProduct drops the Is prefix, giving getFreeProduct and
     * setFreeProduct; a null result must not be unboxed into a boolean.
     */
    public Boolean getFreeProduct() {
        return isFreeProduct;
    }

    public void setFreeProduct(Boolean freeProduct) {
        isFreeProduct = freeProduct;
    }

    /**
     * This pair and getLoyality/setLoyality below read and write the same isLoyality field, so
     * either pair can be used.
     */
    public Boolean getIsLoyality() {
        return isLoyality;
    }

    public void setIsLoyality(Boolean isLoyality) {
        this.isLoyality = isLoyality;
    }

    public Boolean getLoyality() {
        return isLoyality;
    }

    public void setLoyality(Boolean loyality) {
        isLoyality = loyality;
    }
    public String getOfferCode() {
        return offerCode;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }


    /**
     * Static, so it can be created without an AddToCartRequest instance. Its private fields have
     * no accessors; Gson reaches them by reflection and maps each one to the JSON key in its
     * annotation.
     */
    public static class ComboDetail {

        @SerializedName("item_code")
        @Expose
        private Integer itemCode;
        /**
         * id is a String while the other members are Integer, so Gson sends an id as quoted JSON
         * text.
         */
        @SerializedName("id")
        @Expose
        private String id;

        @SerializedName("quantity")
        @Expose
        private Integer quantity;
        @SerializedName("is_upgrade")
        @Expose
        private Integer isUpgrade;

        @SerializedName("upgrade_option_id")
        @Expose
        private Integer upgradeOptionId;


    }

    public Integer getIsProductList() {
        return isProductList;
    }

    public void setIsProductList(Integer isProductList) {
        this.isProductList = isProductList;
    }

    public Integer getIsFreePopupProducts() {
        return isFreePopupProducts;
    }

    public void setIsFreePopupProducts(Integer isFreePopupProducts) {
        this.isFreePopupProducts = isFreePopupProducts;
    }

    public List<ComboDetail> getComboDetail() {
        return comboDetail;
    }

    public void setComboDetail(List<ComboDetail> comboDetail) {
        this.comboDetail = comboDetail;
    }

    /**
     * current_applied_offer keeps its snake_case Java name, which is where these accessor names
     * come from.
     */
    public String getCurrent_applied_offer() {
        return current_applied_offer;
    }

    public void setCurrent_applied_offer(String current_applied_offer) {
        this.current_applied_offer = current_applied_offer;
    }
}
