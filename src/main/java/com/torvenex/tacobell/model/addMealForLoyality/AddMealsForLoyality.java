/*
 * Carries one item for a loyalty add-to-cart request, written to JSON by Gson under the keys in
 * @SerializedName. It is built either with the full constructor or with the no-arg constructor
 * plus setters. The primitive int fields default to 0 and always appear in the JSON, while Gson's
 * default settings leave out null String fields and a null combo list. Combo lines reuse
 * ComboDetail from the MeaslModel package.
 */
package com.torvenex.tacobell.model.addMealForLoyality;

import com.torvenex.tacobell.model.MeaslModel.ComboDetail;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddMealsForLoyality {


    @SerializedName("item_id")
    @Expose
    private int itemId;


    @SerializedName("tabType")
    @Expose
    private String tabType;
    @SerializedName("isProductList")

    @Expose
    private int isProductList;


    @SerializedName("quantity")

    @Expose
    private int quantity;
    @SerializedName("isFreeProduct")
    @Expose
    private int isFreeProduct;


    @SerializedName("store_id")
    @Expose
    private int storeId;
    @SerializedName("ismeal")
    @Expose
    private String ismeal;

    @SerializedName("rewardId")
    @Expose
    private String rewardId;

    /**
     * reward_time and loyalty_points keep their snake_case Java names, so their accessors are
     * getReward_time and getLoyalty_points; the JSON keys come from the annotations either way.
     */
    @SerializedName("reward_time")
    @Expose
    private String reward_time;

    @SerializedName("loyalty_points")
    @Expose
    private String loyalty_points;


    @SerializedName("isloyality")
    @Expose
    private int isloyality;



    /**
     * Both the constructor and setComboDetail store the list by reference, so later changes the
     * caller makes to that list show up in the next serialization.
     */
    @SerializedName("combo_detail")
    @Expose
    private  List<ComboDetail>comboDetail=null;

    public String getTabType() {
        return tabType;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }
    public int getIsProductList() {
        return isProductList;
    }

    public void setIsProductList(int isProductList) {
        this.isProductList = isProductList;
    }
    public int getIsFreeProduct() {
        return isFreeProduct;
    }

    public void setIsFreeProduct(int isFreeProduct) {
        this.isFreeProduct = isFreeProduct;
    }



    /**
     * Gson can use this constructor when decoding. The explicit null repeats the field
     * initializer, so combo_detail stays absent unless it is set later.
     */
    public AddMealsForLoyality() {
        comboDetail=null;
    }



    /**
     * The parameter order differs from the field order. isProductList, quantity, isloyality,
     * storeId and isFreeProduct are adjacent ints, so swapped arguments still compile and send
     * wrong values. For example, new AddMealsForLoyality(12, tab, 0, 2, 1, 5, 0, ...) sets
     * quantity to 2, isloyality to 1 and storeId to 5.
     */
    public AddMealsForLoyality(int itemId, String tabType, int isProductList, int quantity, int isloyality, int storeId, int isFreeProduct, String ismeal, String rewardId, String reward_time, String loyalty_points, List<ComboDetail> comboDetail) {
        this.itemId = itemId;
        this.tabType = tabType;
        this.quantity = quantity;
        this.isFreeProduct = isFreeProduct;
        this.isProductList = isProductList;
        this.storeId = storeId;
        this.ismeal = ismeal;
        this.rewardId = rewardId;
        this.reward_time = reward_time;
        this.loyalty_points = loyalty_points;
        this.isloyality=isloyality;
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

    public String getLoyalty_points() {
        return loyalty_points;
    }

    public void setLoyalty_points(String loyalty_points) {
        this.loyalty_points = loyalty_points;
    }

    public String getRewardId() {
        return rewardId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public String getReward_time() {
        return reward_time;
    }

    public void setReward_time(String reward_time) {
        this.reward_time = reward_time;
    }

    public List<ComboDetail> getComboDetail() {
        return comboDetail;
    }

    public void setComboDetail(List<ComboDetail>comboDetail) {
        this.comboDetail = comboDetail;
    }

    public int getIsloyality() {
        return isloyality;
    }

    public void setIsloyality(int isloyality) {
        this.isloyality = isloyality;
    }
}
