/*
 * Maps one JSON object, such as each element of the "products" array that Subcategory holds, onto
 * a flat bean. Gson matches each @SerializedName key to a private field, and the getters and
 * setters only read or replace those fields, with no checks or conversion. Numeric keys are boxed
 * Integer, so a missing key reads as null. Prices and timestamps stay as raw Strings, and several
 * keys are typed Object so Gson keeps whatever JSON value arrives. No method depends on another,
 * so calls can come in any order.
 */
package com.torvenex.tacobell.model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Product {
        /**
         * Boxed, so a missing or null "id" leaves null here; unboxing it to int without a check
         * throws NullPointerException.
         */
        @SerializedName("id")
        @Expose
        private Integer id;
        /**
         * Gson's Integer adapter also accepts a quoted number, so "item_code": "105" and 105 both
         * give 105. A value like 10.5 fails the whole parse with JsonSyntaxException.
         */
        @SerializedName("item_code")
        @Expose
        private Integer itemCode;
        @SerializedName("item_name")
        @Expose
        private String itemName;
        /**
         * Kept as the raw String that Gson reads; nothing here turns it into a boolean or number.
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
        /**
         * A plain String here, whereas Subcategory maps the same "filling" key to a List<Filling>;
         * an array under this key makes parsing a Product fail.
         */
        @SerializedName("filling")
        @Expose
        private String filling;
        /**
         * Like filling, this is a String here but a List<Sauce> in Subcategory, so the two classes
         * expect different JSON shapes for this key.
         */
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
         * Prices are Strings because Gson's String adapter turns a JSON number into its literal
         * text: "basic_price": 120 is stored as "120", and callers must parse it before any
         * arithmetic.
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
         * Object lets Gson pick the type from the JSON value. A number such as 10 becomes the
         * Double 10.0, a string stays a String, an object becomes a Map, an array becomes a List,
         * and null stays null.
         */
        @SerializedName("discount")
        @Expose
        private Object discount;
        /**
         * An Integer like the other counters, so a fractional value such as 5.5 is rejected during
         * parsing rather than rounded.
         */
        @SerializedName("gst_percentage")
        @Expose
        private Integer gstPercentage;
        @SerializedName("hsn_code")
        @Expose
        private String hsnCode;
        /**
         * Image references are raw Strings passed through unchanged; nothing checks their format.
         */
        @SerializedName("filling_image")
        @Expose
        private String fillingImage;
        @SerializedName("sauce_image")
        @Expose
        private String sauceImage;
        /**
         * Unlike fillingImage and sauceImage, "image" is typed Object, so reading it as text needs
         * an instanceof check or toString().
         */
        @SerializedName("image")
        @Expose
        private Object image;
        /**
         * Gson only finds the value when the key is spelled exactly "preperation_time", as written
         * here.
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
         * The key text must match the JSON verbatim; any other annotation value would leave this
         * field null.
         */
        @SerializedName("renk_top_26_items")
        @Expose
        private Object renkTop26Items;
        /**
         * This and the Integer fields below keep whatever whole number the JSON sends, and this
         * class gives no meaning to particular values.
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
        @SerializedName("recommended")
        @Expose
        private Integer recommended;
        @SerializedName("bestseller")
        @Expose
        private Integer bestseller;
        /**
         * This key alone is camelCase rather than snake_case, so the JSON must use exactly
         * "isMeal".
         */
        @SerializedName("isMeal")
        @Expose
        private Integer isMeal;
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
         * Timestamps arrive and stay as Strings; no date parsing happens here.
         */
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;
        @SerializedName("deleted_at")
        @Expose
        private Object deletedAt;
        @SerializedName("is_addon")
        @Expose
        private Integer isAddon;

        /**
         * Each getter returns the stored field directly, so any key absent from the JSON reads as
         * null.
         */
        public Integer getId() {
            return id;
        }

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
         * Returns the raw Object described at the field; for example, a discount of 10 comes back
         * as Double 10.0, not Integer.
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

        /**
         * Setters store the given reference without validation, so any Object, including null, is
         * accepted.
         */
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
         * is_addon behaves like the other Integer fields: an absent key gives null, not 0.
         */
        public Integer getIsAddon() {
            return isAddon;
        }

        public void setIsAddon(Integer isAddon) {
            this.isAddon = isAddon;
        }

}
