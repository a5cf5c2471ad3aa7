/*
 * Describes one menu item as sent inside the cart JSON. Gson copies each key named in
 * @SerializedName into the matching field, and the getters return the values unchanged. The nested
 * comboDetail and addonDetail arrays become lists of ComboDetail and AddOnDetail, so each item
 * carries its combo parts and add-ons with it. Most money, time and image values stay as the
 * server's strings. Nothing here parses, validates or computes from them, so formatting and
 * arithmetic fall to the caller.
 */
package com.torvenex.tacobell.model.getCart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemDetail {

    /**
     * The JSON key "id" lands in mid, so the Java name differs from the wire name. Renaming the
     * field keeps the mapping as long as the annotation stays, but changing the annotation breaks
     * it.
     */
    @SerializedName("id")
    @Expose
    private Integer mid;
    /**
     * A JSON number or a quoted whole number such as "1024" parses. A non-numeric string or a
     * value outside the int range fails the whole response with a JsonSyntaxException.
     */
    @SerializedName("item_code")
    @Expose
    private Integer itemCode;
    @SerializedName("item_name")
    @Expose
    private String itemName;
    /**
     * takeAway, vegNonveg and priceType are free strings with no allowed set enforced, so any text
     * the server sends is kept as it is.
     */
    @SerializedName("take_away")
    @Expose
    private String takeAway;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("sub_category")
    @Expose
    private String subCategory;
    @SerializedName("filling")
    @Expose
    private String filling;
    @SerializedName("sauce")
    @Expose
    private String sauce;
    @SerializedName("veg_nonveg")
    @Expose
    private String vegNonveg;
    @SerializedName("price_type")
    @Expose
    private String priceType;
    /**
     * Prices are kept as strings, and Gson writes a bare JSON number such as 120.5 into them as
     * the text "120.5". Callers must parse them before doing arithmetic and must handle null or
     * non-numeric text.
     */
    @SerializedName("basic_price")
    @Expose
    private String basicPrice;
    @SerializedName("discount")
    @Expose
    private String discount;
    /**
     * Held as Integer, unlike the string prices, so combining it with basicPrice needs the price
     * parsed first. A missing key leaves null, which fails on unboxing.
     */
    @SerializedName("gst_percentage")
    @Expose
    private Integer gstPercentage;
    @SerializedName("hsn_code")
    @Expose
    private String hsnCode;
    /**
     * Image fields hold whatever string the server sends; nothing here builds or checks a full
     * address from them.
     */
    @SerializedName("filling_image")
    @Expose
    private String fillingImage;
    @SerializedName("sauce_image")
    @Expose
    private String sauceImage;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("preperation_time")
    @Expose
    private String preperationTime;
    @SerializedName("top_item_description")
    @Expose
    private String topItemDescription;
    @SerializedName("ingredients")
    @Expose
    private String ingredients;
    @SerializedName("renk_top_26_items")
    @Expose
    private String renkTop26Items;
    /**
     * status, mustHave, justLaunch and offerActive are kept as raw integers. This class gives no
     * meaning to their values, so any test on them is made by the caller.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("must_have")
    @Expose
    private Integer mustHave;
    @SerializedName("just_launch")
    @Expose
    private Integer justLaunch;
    @SerializedName("display_name")
    @Expose
    private String displayName;
    /**
     * Calories is a string, so numeric sums need parsing; a JSON number here arrives as its text.
     */
    @SerializedName("calories")
    @Expose
    private String calories;
    @SerializedName("offer_active")
    @Expose
    private Integer offerActive;
    /**
     * Timestamps stay as unparsed strings, so ordering or comparing them depends on the format the
     * server sends.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("deleted_at")
    @Expose
    private String deletedAt;
    /**
     * Null rather than empty when the item has no comboDetail key, so loops over it need a null
     * check first.
     */
    @SerializedName("comboDetail")
    @Expose
    private List<ComboDetail> comboDetail = null;
    /**
     * Filled from the key "addonDetail" even though the field name is plural. Like comboDetail, it
     * is null when the key is absent.
     */
    @SerializedName("addonDetail")
    @Expose
    private List<AddOnDetail> addonDetails = null;

    /**
     * Snake-case field names carry through to getTake_away_price and getDelivery_price, so
     * bean-style tools see properties named take_away_price and delivery_price rather than camel
     * case.
     */
    @SerializedName("take_away_price")
    @Expose
    private String take_away_price;
    @SerializedName("delivery_price")
    @Expose
    private String delivery_price;


    /**
     * Returns the stored list object itself, so changes the caller makes to it show up in this
     * item.
     */
    public List<AddOnDetail> getAddonDetails() {
        return addonDetails;
    }

    public void setAddonDetails(List<AddOnDetail> addonDetails) {
        this.addonDetails = addonDetails;
    }

    public Integer getMid() {
        return mid;
    }

    /**
     * The parameter is named id, but it writes mid, the field filled from the "id" key.
     */
    public void setMid(Integer id) {
        this.mid = id;
    }

    public Integer getItemCode() {
        return itemCode;
    }

    public void setItemCode(Integer itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getTakeAway() {
        return takeAway;
    }

    public void setTakeAway(String takeAway) {
        this.takeAway = takeAway;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public String getFilling() {
        return filling;
    }

    public void setFilling(String filling) {
        this.filling = filling;
    }

    public String getSauce() {
        return sauce;
    }

    public void setSauce(String sauce) {
        this.sauce = sauce;
    }

    public String getVegNonveg() {
        return vegNonveg;
    }

    public void setVegNonveg(String vegNonveg) {
        this.vegNonveg = vegNonveg;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getBasicPrice() {
        return basicPrice;
    }

    public void setBasicPrice(String basicPrice) {
        this.basicPrice = basicPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public Integer getGstPercentage() {
        return gstPercentage;
    }

    public void setGstPercentage(Integer gstPercentage) {
        this.gstPercentage = gstPercentage;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public String getFillingImage() {
        return fillingImage;
    }

    public void setFillingImage(String fillingImage) {
        this.fillingImage = fillingImage;
    }

    public String getSauceImage() {
        return sauceImage;
    }

    public void setSauceImage(String sauceImage) {
        this.sauceImage = sauceImage;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPreperationTime() {
        return preperationTime;
    }

    public void setPreperationTime(String preperationTime) {
        this.preperationTime = preperationTime;
    }

    public String getTopItemDescription() {
        return topItemDescription;
    }

    public void setTopItemDescription(String topItemDescription) {
        this.topItemDescription = topItemDescription;
    }

    public String getIngredients() {
        return ingredients;
    }

    public void setIngredients(String ingredients) {
        this.ingredients = ingredients;
    }

    public String getRenkTop26Items() {
        return renkTop26Items;
    }

    public void setRenkTop26Items(String renkTop26Items) {
        this.renkTop26Items = renkTop26Items;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getMustHave() {
        return mustHave;
    }

    public void setMustHave(Integer mustHave) {
        this.mustHave = mustHave;
    }

    public Integer getJustLaunch() {
        return justLaunch;
    }

    public void setJustLaunch(Integer justLaunch) {
        this.justLaunch = justLaunch;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getCalories() {
        return calories;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }

    public Integer getOfferActive() {
        return offerActive;
    }

    public void setOfferActive(Integer offerActive) {
        this.offerActive = offerActive;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public List<ComboDetail> getComboDetail() {
        return comboDetail;
    }

    public void setComboDetail(List<ComboDetail> comboDetail) {
        this.comboDetail = comboDetail;
    }

    public String getTake_away_price() {
        return take_away_price;
    }

    public void setTake_away_price(String take_away_price) {
        this.take_away_price = take_away_price;
    }

    public String getDelivery_price() {
        return delivery_price;
    }

    public void setDelivery_price(String delivery_price) {
        this.delivery_price = delivery_price;
    }

    /**
     * Builds a one-line dump for logs. Most string fields are wrapped in single quotes, so a null
     * shows as 'null' and looks the same as the text "null". The two list fields expand through
     * each element's own toString, which can make the output long.
     */
    @Override
    public String toString() {
        return "ItemDetail{" +
                "mid=" + mid +
                ", itemCode=" + itemCode +
                ", itemName='" + itemName + '\'' +
                ", takeAway='" + takeAway + '\'' +
                ", category='" + category + '\'' +
                ", subCategory='" + subCategory + '\'' +
                ", filling='" + filling + '\'' +
                ", sauce='" + sauce + '\'' +
                ", vegNonveg='" + vegNonveg + '\'' +
                ", priceType='" + priceType + '\'' +
                ", basicPrice='" + basicPrice + '\'' +
                ", discount='" + discount + '\'' +
                ", gstPercentage=" + gstPercentage +
                ", hsnCode='" + hsnCode + '\'' +
                ", fillingImage='" + fillingImage + '\'' +
                ", sauceImage='" + sauceImage + '\'' +
                ", image='" + image + '\'' +
                ", preperationTime='" + preperationTime + '\'' +
                ", topItemDescription='" + topItemDescription + '\'' +
                ", ingredients='" + ingredients + '\'' +
                ", renkTop26Items='" + renkTop26Items + '\'' +
                ", status=" + status +
                ", description='" + description + '\'' +
                ", mustHave=" + mustHave +
                ", justLaunch=" + justLaunch +
                ", displayName='" + displayName + '\'' +
                ", calories='" + calories + '\'' +
                ", offerActive=" + offerActive +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", deletedAt='" + deletedAt + '\'' +
                ", comboDetail=" + comboDetail +
                ", addonDetails=" + addonDetails +
                ", take_away_price=" + take_away_price +
                ", delivery_price=" + delivery_price +
                '}';
    }
}
