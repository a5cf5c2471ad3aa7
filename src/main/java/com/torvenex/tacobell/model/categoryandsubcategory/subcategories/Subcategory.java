/*
 * Holds one item record as read from JSON with Gson annotations. Each field is bound to one JSON
 * key by @SerializedName, and the value is stored as a string, a boxed integer, an untyped Object
 * or a list of nested model objects, with no parsing or checking in this class. A key missing from
 * the JSON leaves its field null, including the three lists. The long constructor builds the same
 * object by hand, and toString joins the fields into a single string.
 */
package com.torvenex.tacobell.model.categoryandsubcategory.subcategories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Declares no equals or hashCode, so two instances compare by identity even when every field holds
 * the same value.
 */
public class Subcategory {
    /**
     * Boxed Integer rather than int, so a missing key or a JSON null stays null instead of turning
     * into 0. The same holds for every Integer field below, and unboxing any of them without a
     * null check throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("item_code")
    @Expose
    private Integer itemCode;
    @SerializedName("item_name")
    @Expose
    private String itemName;
    /**
     * Kept as raw text. Nothing in this class compares or parses it, so any meaning given to its
     * values lives in the calling code.
     */
    @SerializedName("take_away")
    @Expose
    private String takeAway;
    @SerializedName("delivery")
    @Expose
    private String delivery;
    @SerializedName("weekend")
    @Expose
    private Integer weekend;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("sub_category")
    @Expose
    private String subCategory;
    /**
     * Stored verbatim as sent. No set of allowed values is enforced here, so any check belongs to
     * the reader.
     */
    @SerializedName("veg_nonveg")
    @Expose
    private String vegNonveg;
    @SerializedName("price_type")
    @Expose
    private String priceType;
    /**
     * Prices are strings, and Gson's string adapter also accepts a JSON number. A price sent as
     * 120 is stored as the text "120", while "120.00" stays "120.00". Any arithmetic needs
     * explicit parsing, and a null or non-numeric value fails there, not during deserialization.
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
     * Declared as Object, so Gson picks the Java type from the JSON token. A number becomes a
     * Double (5 is stored as 5.0), a string stays a String, an object becomes a map and an array a
     * list. Casting it needs an instanceof check first.
     */
    @SerializedName("discount")
    @Expose
    private Object discount;
    /**
     * Read by Gson's integer adapter: 18 and "18" both give 18. A fractional value such as 12.5
     * makes the whole parse fail with a JsonSyntaxException rather than being rounded.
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
     * Stored only; no ordering or comparison in this class reads it.
     */
    @SerializedName("orderby")
    @Expose
    private Integer orderby;
    /**
     * Another Object field: a JSON string arrives as String and a JSON null leaves it null, so the
     * type of an image value is known only at run time.
     */
    @SerializedName("image")
    @Expose
    private Object image;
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
     * Gson's default Object mapping applies here too; an array in the JSON arrives as a List whose
     * numbers are Doubles.
     */
    @SerializedName("renk_top_26_items")
    @Expose
    private Object renkTop26Items;
    /**
     * This and the other Integer flags hold whatever number the JSON carries. The class neither
     * limits them to 0 or 1 nor interprets them.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("is_show")
    @Expose
    private Integer isShow;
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
     * Its key is camelCase "isMeal", unlike the snake_case keys around it. Changing the annotation
     * to match the others would make Gson stop filling this field from the same JSON.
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
    /**
     * Timestamps stay as the sent strings and no date parsing happens here, so a change of format
     * only shows up where callers parse them.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * Unlike the other two timestamps this is Object, so a string arrives as String and a null
     * stays null. Any other token type comes through in Gson's default form.
     */
    @SerializedName("deleted_at")
    @Expose
    private Object deletedAt;

    /**
     * Initialized to null, not an empty list. A missing key leaves it null, while an empty JSON
     * array gives an empty list, so callers must null-check before iterating. Gson also drops null
     * fields when writing JSON unless serializeNulls is set.
     */
    @Expose
    @SerializedName("filling")
    private List<Filling> filling = null;
    @Expose
    @SerializedName("sauce")
    private List<Sauce> sauce = null;

    /**
     * Same null-versus-empty rule as filling and sauce. Elements are built by Gson from each
     * object in the products array.
     */
    @Expose
    @SerializedName("products")
    private List<Product> products = null;

    /**
     * Another price kept as text, with the same number-to-string behaviour as the other price
     * fields.
     */
    @Expose
    @SerializedName("mrp_take_away_price")
    private String mrpTakeAwayPrice;

    @Expose
    @SerializedName("mrp_delivery_price")
    private String mrpDeliveryPrice ;

    @Expose
    @SerializedName("tab_name")
    private String  tabName;

    @Expose
    @SerializedName("flag_image")
    private String  flagImage;

    /**
     * Boxed like the other flags; a missing is_show_flag key leaves it null.
     */
    @Expose
    @SerializedName("is_show_flag")
    private Integer  isShowFlag;

    /**
     * When a no-arg constructor exists, Gson calls it, so the list initializers run before JSON
     * values are copied in. Without it, the class would also lose its only argument-free way to be
     * created by code.
     */
    public Subcategory() {
    }

    /**
     * Parameters follow their own order, not the field order. Filling and sauce come right after
     * subCategory, and products is last, so positional calls must match this signature exactly.
     * Values are stored without validation, and a null argument simply leaves that field null.
     */
    public Subcategory(Integer id, Integer itemCode, String itemName, String takeAway, String delivery, String category, String subCategory, List<Filling> filling, List<Sauce> sauce, String vegNonveg, String priceType, String basicPrice, String takeAwayPrice, String deliveryPrice, Object discount, Integer gstPercentage, String hsnCode, String fillingImage, String sauceImage, Object image, Object preperationTime, Object topItemDescription, Object ingredients, Object renkTop26Items, Integer status, Integer isShow, String description, Integer mustHave, Integer justLaunch, Integer recommended, Integer bestseller, Integer isMeal, Integer isAddon, Integer isUpgrade , Object orderBestWith, String displayName, Object calories, Integer offerActive, String createdAt, String updatedAt, Object deletedAt, String mrpTakeAwayPrice, String mrpDeliveryPrice, String tabName , String flagImage, Integer isShowFlag , List<Product> products) {
        this.id = id;
        this.itemCode = itemCode;
        this.itemName = itemName;
        this.takeAway = takeAway;
        this.delivery = delivery;
        this.weekend = weekend;

        this.category = category;
        this.subCategory = subCategory;
        // The lists are stored as the very references passed in, so later changes the caller makes
        // through those lists are visible in this object.
        this.filling = filling;
        this.sauce = sauce;

        this.vegNonveg = vegNonveg;
        this.priceType = priceType;
        this.basicPrice = basicPrice;
        this.takeAwayPrice = takeAwayPrice;
        this.deliveryPrice = deliveryPrice;
        this.discount = discount;
        this.gstPercentage = gstPercentage;
        this.hsnCode = hsnCode;
        this.fillingImage = fillingImage;
        this.sauceImage = sauceImage;
        this.orderby = orderby;
        this.image = image;
        this.preperationTime = preperationTime;
        this.topItemDescription = topItemDescription;
        this.ingredients = ingredients;
        this.renkTop26Items = renkTop26Items;
        this.status = status;

        this.isShow = isShow;
        this.description = description;
        this.mustHave = mustHave;
        this.justLaunch = justLaunch;
        this.recommended = recommended;
        this.bestseller = bestseller;
        this.isMeal = isMeal;
        this.isAddon = isAddon;
        this.isUpgrade = isUpgrade;
        this.orderBestWith = orderBestWith;

        this.displayName = displayName;

        this.calories = calories;
        this.offerActive = offerActive;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.deletedAt = deletedAt;

        // The two mrp prices, tabName, flagImage and isShowFlag come after deletedAt in the
        // parameter list, before the closing products argument.
        this.mrpTakeAwayPrice = mrpTakeAwayPrice;
        this.mrpDeliveryPrice = mrpDeliveryPrice;
        this.tabName = tabName;
        this.flagImage = flagImage;
        this.isShowFlag = isShowFlag;

        this.products = products;
    }

    /**
     * 
     * @return
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The itemCode
     */
    public Integer getItemCode() {
        return itemCode;
    }

    /**
     * 
     * @param itemCode
     *     The item_code
     */
    public void setItemCode(Integer itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * 
     * @return
     *     The itemName
     */
    public String getItemName() {
        return itemName;
    }

    /**
     * 
     * @param itemName
     *     The item_name
     */
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * 
     * @return
     *     The takeAway
     */
    public String getTakeAway() {
        return takeAway;
    }

    /**
     * 
     * @param takeAway
     *     The take_away
     */
    public void setTakeAway(String takeAway) {
        this.takeAway = takeAway;
    }

    /**
     * 
     * @return
     *     The delivery
     */
    public String getDelivery() {
        return delivery;
    }

    /**
     * 
     * @param delivery
     *     The delivery
     */
    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    /**
     * 
     * @return
     *     The weekend
     */
    public Integer getWeekend() {
        return weekend;
    }

    /**
     * 
     * @param weekend
     *     The weekend
     */
    public void setWeekend(Integer weekend) {
        this.weekend = weekend;
    }

    /**
     * 
     * @return
     *     The category
     */
    public String getCategory() {
        return category;
    }

    /**
     * 
     * @param category
     *     The category
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * 
     * @return
     *     The subCategory
     */
    public String getSubCategory() {
        return subCategory;
    }

    /**
     * 
     * @param subCategory
     *     The sub_category
     */
    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    /**
     * Returns the stored list itself, or null when the key was absent. Adding to or removing from
     * the returned list changes this object.
     */
    public List<Filling> getFilling() {
        return filling;
    }

    /**
     * Replaces the reference without copying; passing null restores the missing-key state.
     */
    public void setFilling(List<Filling> filling) {
        this.filling = filling;
    }

    public List<Sauce> getSauce() {
        return sauce;
    }

    public void setSauce(List<Sauce> sauce) {
        this.sauce = sauce;
    }

    /**
     * 
     * @return
     *     The vegNonveg
     */
    public String getVegNonveg() {
        return vegNonveg;
    }

    /**
     * 
     * @param vegNonveg
     *     The veg_nonveg
     */
    public void setVegNonveg(String vegNonveg) {
        this.vegNonveg = vegNonveg;
    }

    /**
     * 
     * @return
     *     The priceType
     */
    public String getPriceType() {
        return priceType;
    }

    /**
     * 
     * @param priceType
     *     The price_type
     */
    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    /**
     * 
     * @return
     *     The basicPrice
     */
    public String getBasicPrice() {
        return basicPrice;
    }

    /**
     * 
     * @param basicPrice
     *     The basic_price
     */
    public void setBasicPrice(String basicPrice) {
        this.basicPrice = basicPrice;
    }

    /**
     * 
     * @return
     *     The takeAwayPrice
     */
    public String getTakeAwayPrice() {
        return takeAwayPrice;
    }

    /**
     * 
     * @param takeAwayPrice
     *     The take_away_price
     */
    public void setTakeAwayPrice(String takeAwayPrice) {
        this.takeAwayPrice = takeAwayPrice;
    }

    /**
     * 
     * @return
     *     The deliveryPrice
     */
    public String getDeliveryPrice() {
        return deliveryPrice;
    }

    /**
     * 
     * @param deliveryPrice
     *     The delivery_price
     */
    public void setDeliveryPrice(String deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    /**
     * 
     * @return
     *     The discount
     */
    public Object getDiscount() {
        // Callers receive Gson's default form, so a JSON discount of 10 comes back as Double 10.0
        // and a cast to Integer throws ClassCastException.
        return discount;
    }

    /**
     * 
     * @param discount
     *     The discount
     */
    public void setDiscount(Object discount) {
        this.discount = discount;
    }

    /**
     * 
     * @return
     *     The gstPercentage
     */
    public Integer getGstPercentage() {
        // May return null when gst_percentage was absent, so assigning the result to an int needs
        // a null check first.
        return gstPercentage;
    }

    /**
     * 
     * @param gstPercentage
     *     The gst_percentage
     */
    public void setGstPercentage(Integer gstPercentage) {
        this.gstPercentage = gstPercentage;
    }

    /**
     * 
     * @return
     *     The hsnCode
     */
    public String getHsnCode() {
        return hsnCode;
    }

    /**
     * 
     * @param hsnCode
     *     The hsn_code
     */
    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    /**
     * 
     * @return
     *     The fillingImage
     */
    public String getFillingImage() {
        return fillingImage;
    }

    /**
     * 
     * @param fillingImage
     *     The filling_image
     */
    public void setFillingImage(String fillingImage) {
        this.fillingImage = fillingImage;
    }

    /**
     * 
     * @return
     *     The sauceImage
     */
    public String getSauceImage() {
        return sauceImage;
    }

    /**
     * 
     * @param sauceImage
     *     The sauce_image
     */
    public void setSauceImage(String sauceImage) {
        this.sauceImage = sauceImage;
    }

    /**
     * 
     * @return
     *     The orderby
     */
    public Integer getOrderby() {
        return orderby;
    }

    /**
     * 
     * @param orderby
     *     The orderby
     */
    public void setOrderby(Integer orderby) {
        this.orderby = orderby;
    }

    /**
     * 
     * @return
     *     The image
     */
    public Object getImage() {
        // The returned Object may be a String, a map, a list or null, depending on what the JSON
        // held.
        return image;
    }

    /**
     * 
     * @param image
     *     The image
     */
    public void setImage(Object image) {
        this.image = image;
    }

    /**
     * 
     * @return
     *     The preperationTime
     */
    public Object getPreperationTime() {
        return preperationTime;
    }

    /**
     * 
     * @param preperationTime
     *     The preperation_time
     */
    public void setPreperationTime(Object preperationTime) {
        this.preperationTime = preperationTime;
    }

    /**
     * 
     * @return
     *     The topItemDescription
     */
    public Object getTopItemDescription() {
        return topItemDescription;
    }

    /**
     * 
     * @param topItemDescription
     *     The top_item_description
     */
    public void setTopItemDescription(Object topItemDescription) {
        this.topItemDescription = topItemDescription;
    }

    /**
     * 
     * @return
     *     The ingredients
     */
    public Object getIngredients() {
        return ingredients;
    }

    /**
     * 
     * @param ingredients
     *     The ingredients
     */
    public void setIngredients(Object ingredients) {
        this.ingredients = ingredients;
    }

    /**
     * 
     * @return
     *     The renkTop26Items
     */
    public Object getRenkTop26Items() {
        return renkTop26Items;
    }

    /**
     * 
     * @param renkTop26Items
     *     The renk_top_26_items
     */
    public void setRenkTop26Items(Object renkTop26Items) {
        this.renkTop26Items = renkTop26Items;
    }

    /**
     * 
     * @return
     *     The status
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * 
     * @return
     *     The isShow
     */
    public Integer getIsShow() {
        // Returns the boxed value as stored. Comparing it with == against another Integer compares
        // references, so equals or intValue gives the reliable result.
        return isShow;
    }

    /**
     * 
     * @param isShow
     *     The is_show
     */
    public void setIsShow(Integer isShow) {
        this.isShow = isShow;
    }

    /**
     * 
     * @return
     *     The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * 
     * @param description
     *     The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 
     * @return
     *     The mustHave
     */
    public Integer getMustHave() {
        return mustHave;
    }

    /**
     * 
     * @param mustHave
     *     The must_have
     */
    public void setMustHave(Integer mustHave) {
        this.mustHave = mustHave;
    }

    /**
     * 
     * @return
     *     The justLaunch
     */
    public Integer getJustLaunch() {
        return justLaunch;
    }

    /**
     * 
     * @param justLaunch
     *     The just_launch
     */
    public void setJustLaunch(Integer justLaunch) {
        this.justLaunch = justLaunch;
    }

    /**
     * 
     * @return
     *     The recommended
     */
    public Integer getRecommended() {
        return recommended;
    }

    /**
     * 
     * @param recommended
     *     The recommended
     */
    public void setRecommended(Integer recommended) {
        this.recommended = recommended;
    }

    /**
     * 
     * @return
     *     The bestseller
     */
    public Integer getBestseller() {
        return bestseller;
    }

    /**
     * 
     * @param bestseller
     *     The bestseller
     */
    public void setBestseller(Integer bestseller) {
        this.bestseller = bestseller;
    }

    /**
     * 
     * @return
     *     The isMeal
     */
    public Integer getIsMeal() {
        // Backed by the camelCase "isMeal" key, not a snake_case one.
        return isMeal;
    }

    /**
     * 
     * @param isMeal
     *     The isMeal
     */
    public void setIsMeal(Integer isMeal) {
        this.isMeal = isMeal;
    }


    /**
     * 
     * @return
     *     The isUpgrade
     */
    public Integer getIsUpgrade() {
        return isUpgrade;
    }

    /**
     * 
     * @param isUpgrade
     *     The is_upgrade
     */
    public void setIsUpgrade(Integer isUpgrade) {
        this.isUpgrade = isUpgrade;
    }

    /**
     * 
     * @return
     *     The orderBestWith
     */
    public Object getOrderBestWith() {
        return orderBestWith;
    }

    /**
     * 
     * @param orderBestWith
     *     The order_best_with
     */
    public void setOrderBestWith(Object orderBestWith) {
        this.orderBestWith = orderBestWith;
    }

    /**
     * 
     * @return
     *     The displayName
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * 
     * @param displayName
     *     The display_name
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * 
     * @return
     *     The calories
     */
    public Object getCalories() {
        // Gson reads a numeric calories value into a Double, so 250 comes back as 250.0.
        return calories;
    }

    /**
     * 
     * @param calories
     *     The calories
     */
    public void setCalories(Object calories) {
        this.calories = calories;
    }

    /**
     * 
     * @return
     *     The offerActive
     */
    public Integer getOfferActive() {
        return offerActive;
    }

    /**
     * 
     * @param offerActive
     *     The offer_active
     */
    public void setOfferActive(Integer offerActive) {
        this.offerActive = offerActive;
    }

    /**
     * 
     * @return
     *     The createdAt
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * 
     * @param createdAt
     *     The created_at
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * 
     * @return
     *     The updatedAt
     */
    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * 
     * @param updatedAt
     *     The updated_at
     */
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * 
     * @return
     *     The deletedAt
     */
    public Object getDeletedAt() {
        // Null when the key was absent or sent as null; otherwise whatever type Gson chose for the
        // token.
        return deletedAt;
    }

    /**
     * 
     * @param deletedAt
     *     The deleted_at
     */
    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

    /**
     * Returns the live list or null, under the same rules as getFilling and getSauce.
     */
    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    /**
     * Null when is_addon was absent; the accessor pair sits here, apart from the other flag
     * accessors.
     */
    public Integer getIsAddon() {
        return isAddon;
    }

    public void setIsAddon(Integer isAddon) {
        this.isAddon = isAddon;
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

    /**
     * Like every Integer getter here, it can return null, and unboxing that into an int throws.
     */
    public Integer getIsShowFlag() {
        return isShowFlag;
    }

    public void setIsShowFlag(Integer isShowFlag) {
        this.isShowFlag = isShowFlag;
    }

    /**
     * Returns the stored text with no fallback to any other price field when it is null.
     */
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
     * Builds one line that lists every field. String fields are wrapped in single quotes except
     * the two mrp prices, while numbers, Objects and lists are printed bare. A null string prints
     * as 'null' inside the quotes, so it looks the same as the text "null". Lists print through
     * their elements' own toString, so output grows with the nested filling, sauce and product
     * lists.
     */
    @Override
    public String toString() {
        return "Subcategory{" +
                "id=" + id +
                ", itemCode=" + itemCode +
                ", itemName='" + itemName + '\'' +
                ", takeAway='" + takeAway + '\'' +
                ", delivery='" + delivery + '\'' +
                ", weekend=" + weekend +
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
                ", orderby=" + orderby +
                ", image=" + image +
                ", preperationTime=" + preperationTime +
                ", topItemDescription=" + topItemDescription +
                ", ingredients=" + ingredients +
                ", renkTop26Items=" + renkTop26Items +
                ", status=" + status +
                ", isShow=" + isShow +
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
                ", tabName='" + tabName + '\'' +
                ", flagImage='" + flagImage + '\'' +
                ", isShowFlag=" + isShowFlag +
                ", products=" + products +
                ", mrpTakeAwayPrice=" + mrpTakeAwayPrice +
                ", mrpDeliveryPrice=" + mrpDeliveryPrice +
                '}';
    }
}
