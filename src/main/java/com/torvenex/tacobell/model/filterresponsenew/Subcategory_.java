/*
 * Holds one entry of a JSON response as a plain mutable bean that Gson fills by reflection,
 * mapping each JSON key named in @SerializedName onto the matching field. Nested arrays under
 * "filling", "sauce" and "products" become lists of JustLaunchFillings, JustLaunchSauce_ and
 * Product_, so one instance carries a whole subtree of the response. Keys whose JSON shape is not
 * pinned down are typed Object and keep whatever Gson builds for them. The getters and setters
 * only read and write the fields, with no checks or defaults, and toString flattens every field,
 * nested lists included, into one line.
 */
package com.torvenex.tacobell.model.filterresponsenew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("ALL")
public class Subcategory_ {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Boxed Integer rather than int, so a key that is absent or JSON null leaves null here instead
     * of 0; code that unboxes it, in arithmetic or a switch, then throws NullPointerException.
     */
    @SerializedName("item_code")
    @Expose
    private Integer itemCode;
    @SerializedName("item_name")
    @Expose
    private String itemName;
    @SerializedName("take_away")
    @Expose
    private String takeAway;
    @SerializedName("delivery")
    @Expose
    private String delivery;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("sub_category")
    @Expose
    private String subCategory;
    /**
     * Starts as null and stays null when the key is missing, so callers must null-check before
     * iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("filling")
    @Expose
    private List<JustLaunchFillings> filling = null;
    @SerializedName("sauce")
    @Expose
    private List<JustLaunchSauce_> sauce = null;
    @SerializedName("veg_nonveg")
    @Expose
    private String vegNonveg;
    @SerializedName("price_type")
    @Expose
    private String priceType;
    /**
     * Prices arrive as text and stay text, so any sum or comparison must parse them first. For
     * example, new BigDecimal(getBasicPrice()) throws NumberFormatException on a blank or
     * non-numeric value and NullPointerException when the key was absent.
     */
    @SerializedName("basic_price")
    @Expose
    private String basicPrice;
    @SerializedName("take_away_price")
    @Expose
    private String takeAwayPrice;
    @SerializedName("delivery_price")
    @Expose
    private String deliveryPrice;
    /**
     * Typed Object, so its runtime type follows the JSON: Gson yields a String, a Double for any
     * number, a Boolean, a List, a LinkedTreeMap for an object, or null. A JSON 10 therefore reads
     * back as 10.0.
     */
    @SerializedName("discount")
    @Expose
    private Object discount;
    /**
     * Gson fills an Integer only from an integral number that fits in int; a value such as 12.5
     * makes parsing of the whole response fail with a JsonSyntaxException.
     */
    @SerializedName("gst_percentage")
    @Expose
    private Integer gstPercentage;
    @SerializedName("hsn_code")
    @Expose
    private String hsnCode;
    @SerializedName("filling_image")
    @Expose
    private String fillingImage;
    @SerializedName("sauce_image")
    @Expose
    private String sauceImage;
    /**
     * Same Object mapping as discount, so code that displays this must check instanceof String
     * rather than cast blindly.
     */
    @SerializedName("image")
    @Expose
    private Object image;
    @SerializedName("orderby")
    @Expose
    private Integer orderby;
    @SerializedName("recommended_orderby")
    @Expose
    private Integer recommendedOrderby;
    @SerializedName("filter_sortby")
    @Expose
    private Integer filterSortby;
    /**
     * The annotation keeps the key spelled exactly as the payload sends it; changing that string
     * would stop the value from being read, though the Java name may change.
     */
    @SerializedName("preperation_time")
    @Expose
    private Object preperationTime;
    @SerializedName("top_item_description")
    @Expose
    private Object topItemDescription;
    @SerializedName("ingredients")
    @Expose
    private Object ingredients;
    /**
     * The annotation string must stay exactly as the payload spells the key, or the field stays
     * null.
     */
    @SerializedName("renk_top_26_items")
    @Expose
    private Object renkTop26Items;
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
    @SerializedName("recommended")
    @Expose
    private Integer recommended;
    @SerializedName("bestseller")
    @Expose
    private Integer bestseller;
    /**
     * Unlike its neighbours, this key is camelCase; because Gson matches keys exactly, a payload
     * key "is_meal" would not fill it.
     */
    @SerializedName("isMeal")
    @Expose
    private Integer isMeal;
    @SerializedName("is_addon")
    @Expose
    private Integer isAddon;
    @SerializedName("is_upgrade")
    @Expose
    private Integer isUpgrade;
    @SerializedName("order_best_with")
    @Expose
    private Object orderBestWith;
    @SerializedName("display_name")
    @Expose
    private String displayName;
    @SerializedName("calories")
    @Expose
    private Object calories;
    @SerializedName("offer_active")
    @Expose
    private Integer offerActive;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("deleted_at")
    @Expose
    private Object deletedAt;
    /**
     * Gson builds this list from the array elements in array order, so the order seen here is the
     * order in the response.
     */
    @SerializedName("products")
    @Expose
    private List<Product_> products = null;
    @SerializedName("tab_name")
    @Expose
    private String tabName;
    @SerializedName("flag_image")
    @Expose
    private String flagImage;
    @SerializedName("is_show_flag")
    @Expose
    private Integer isShowFlag;
    /**
     * Like the other prices these are strings, and nothing in this class relates them to
     * takeAwayPrice or deliveryPrice. Any difference shown between the two must be computed by the
     * caller after parsing both.
     */
    @SerializedName("mrp_take_away_price")
    @Expose
    private String mrpTakeAwayPrice;
    @SerializedName("mrp_delivery_price")
    @Expose
    private String mrpDeliveryPrice;

    /**
     * Comparing two ids with == compares Integer objects and is reliable only inside the cached
     * range -128 to 127. Two instances each holding 200 can therefore compare false; use equals
     * instead.
     */
    public Integer getId() {
        return id;
    }

    /**
     * Setters assign without validation, so null or any other value is accepted and read back
     * unchanged.
     */
    public void setId(Integer id) {
        this.id = id;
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

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes show up in this object
     * and in its toString.
     */
    public List<JustLaunchFillings> getFilling() {
        return filling;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are
     * visible here too.
     */
    public void setFilling(List<JustLaunchFillings> filling) {
        this.filling = filling;
    }

    public List<JustLaunchSauce_> getSauce() {
        return sauce;
    }

    public void setSauce(List<JustLaunchSauce_> sauce) {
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

    public String getTakeAwayPrice() {
        return takeAwayPrice;
    }

    public void setTakeAwayPrice(String takeAwayPrice) {
        this.takeAwayPrice = takeAwayPrice;
    }

    public String getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(String deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    /**
     * A numeric discount comes back as Double, so ((Number) getDiscount()).intValue() works for
     * numbers, while a cast to Integer throws ClassCastException.
     */
    public Object getDiscount() {
        return discount;
    }

    public void setDiscount(Object discount) {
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

    public Object getImage() {
        return image;
    }

    public void setImage(Object image) {
        this.image = image;
    }

    public Object getPreperationTime() {
        return preperationTime;
    }

    public void setPreperationTime(Object preperationTime) {
        this.preperationTime = preperationTime;
    }

    public Object getTopItemDescription() {
        return topItemDescription;
    }

    public void setTopItemDescription(Object topItemDescription) {
        this.topItemDescription = topItemDescription;
    }

    public Object getIngredients() {
        return ingredients;
    }

    public void setIngredients(Object ingredients) {
        this.ingredients = ingredients;
    }

    public Object getRenkTop26Items() {
        return renkTop26Items;
    }

    public void setRenkTop26Items(Object renkTop26Items) {
        this.renkTop26Items = renkTop26Items;
    }

    /**
     * Unboxing, as in getStatus() == 1 with an int literal, throws NullPointerException when the
     * key was absent; Integer.valueOf(1).equals(getStatus()) avoids that.
     */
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

    public Integer getRecommended() {
        return recommended;
    }

    public void setRecommended(Integer recommended) {
        this.recommended = recommended;
    }

    public Integer getBestseller() {
        return bestseller;
    }

    public void setBestseller(Integer bestseller) {
        this.bestseller = bestseller;
    }

    public Integer getIsMeal() {
        return isMeal;
    }

    public void setIsMeal(Integer isMeal) {
        this.isMeal = isMeal;
    }

    public Object getOrderBestWith() {
        return orderBestWith;
    }

    public void setOrderBestWith(Object orderBestWith) {
        this.orderBestWith = orderBestWith;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Object getCalories() {
        return calories;
    }

    public void setCalories(Object calories) {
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

    public Object getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

    /**
     * May return null when the response omitted "products"; an empty array gives an empty list.
     */
    public List<Product_> getProducts() {
        return products;
    }

    public void setProducts(List<Product_> products) {
        this.products = products;
    }

    public Integer getIsAddon() {
        return isAddon;
    }

    public void setIsAddon(Integer isAddon) {
        this.isAddon = isAddon;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    /**
     * Sorting with Comparator.comparing(Subcategory_::getOrderby) throws NullPointerException when
     * any element lacks the key, because compareTo is called on null. Comparator.nullsLast handles
     * that case.
     */
    public Integer getOrderby() {
        return orderby;
    }

    public void setOrderby(Integer orderby) {
        this.orderby = orderby;
    }

    public Integer getRecommendedOrderby() {
        return recommendedOrderby;
    }

    public void setRecommendedOrderby(Integer recommendedOrderby) {
        this.recommendedOrderby = recommendedOrderby;
    }

    public Integer getFilterSortby() {
        return filterSortby;
    }

    public void setFilterSortby(Integer filterSortby) {
        this.filterSortby = filterSortby;
    }

    public Integer getIsUpgrade() {
        return isUpgrade;
    }

    public void setIsUpgrade(Integer isUpgrade) {
        this.isUpgrade = isUpgrade;
    }


    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public String getFlagImage() {
        return flagImage;
    }

    public void setFlagImage(String flagImage) {
        this.flagImage = flagImage;
    }

    public Integer getIsShowFlag() {
        return isShowFlag;
    }

    public void setIsShowFlag(Integer isShowFlag) {
        this.isShowFlag = isShowFlag;
    }

    public String getMrpTakeAwayPrice() {
        return mrpTakeAwayPrice;
    }

    public void setMrpTakeAwayPrice(String mrpTakeAwayPrice) {
        this.mrpTakeAwayPrice = mrpTakeAwayPrice;
    }

    public String getMrpDeliveryPrice() {
        return mrpDeliveryPrice;
    }

    public void setMrpDeliveryPrice(String mrpDeliveryPrice) {
        this.mrpDeliveryPrice = mrpDeliveryPrice;
    }

    /**
     * Builds one line from every field. Nulls print as the word null, most String fields appear in
     * single quotes, and the lists are rendered by List.toString, which calls toString on each
     * element. Output length therefore grows with the number of nested products.
     */
    @Override
    public String toString() {
        // Concatenation applies String.valueOf to each operand, so null fields do not throw.
        // Object-typed fields print through their runtime type, so a LinkedTreeMap shows as
        // {key=value} and a Double as 10.0.
        return "Subcategory_{" +
                "id=" + id +
                ", itemCode=" + itemCode +
                ", itemName='" + itemName + '\'' +
                ", takeAway='" + takeAway + '\'' +
                ", delivery='" + delivery + '\'' +
                ", category='" + category + '\'' +
                ", subCategory='" + subCategory + '\'' +
                ", filling=" + filling +
                ", sauce=" + sauce +
                ", vegNonveg='" + vegNonveg + '\'' +
                ", priceType='" + priceType + '\'' +
                ", basicPrice='" + basicPrice + '\'' +
                ", takeAwayPrice='" + takeAwayPrice + '\'' +
                ", deliveryPrice='" + deliveryPrice + '\'' +
                ", discount=" + discount +
                ", gstPercentage=" + gstPercentage +
                ", hsnCode='" + hsnCode + '\'' +
                ", fillingImage='" + fillingImage + '\'' +
                ", sauceImage='" + sauceImage + '\'' +
                ", image=" + image +
                ", orderby=" + orderby +
                ", recommendedOrderby=" + recommendedOrderby +
                ", filterSortby=" + filterSortby +
                ", preperationTime=" + preperationTime +
                ", topItemDescription=" + topItemDescription +
                ", ingredients=" + ingredients +
                ", renkTop26Items=" + renkTop26Items +
                ", status=" + status +
                ", description='" + description + '\'' +
                ", mustHave=" + mustHave +
                ", justLaunch=" + justLaunch +
                ", recommended=" + recommended +
                ", bestseller=" + bestseller +
                ", isMeal=" + isMeal +
                ", isAddon=" + isAddon +
                ", isUpgrade=" + isUpgrade +
                ", orderBestWith=" + orderBestWith +
                ", displayName='" + displayName + '\'' +
                ", calories=" + calories +
                ", offerActive=" + offerActive +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", deletedAt=" + deletedAt +
                ", products=" + products +
                ", tabName='" + tabName + '\'' +
                ", flagImage='" + flagImage + '\'' +
                ", isShowFlag=" + isShowFlag +
                ", mrpTakeAwayPrice=" + mrpTakeAwayPrice +
                ", mrpDeliveryPrice=" + mrpDeliveryPrice +
                '}';
    }
}
