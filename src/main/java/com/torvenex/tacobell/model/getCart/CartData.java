/*
 * Holds one cart line from a cart response parsed by Gson. Each field is filled from the exact
 * JSON key in its @SerializedName, a nested itemDetail object is mapped into an ItemDetail, and
 * the accessors simply read and write fields. Declaration order does not matter to Gson, so the
 * fields placed among the methods are mapped like the rest. toString joins most fields into one
 * line for logging.
 */
package com.torvenex.tacobell.model.getCart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson uses the implicit no-argument one and then assigns fields
 * reflectively. A key missing from the JSON leaves its field null.
 */
public class CartData {

	@SerializedName("id")
	@Expose
	private Integer id;

	/**
	 * Here the field and accessor names keep the underscore form of the key. The mapping comes
	 * from the annotation, so renaming the field alone would not change parsing.
	 */
	@SerializedName("is_spin")
	@Expose
	private Integer is_spin;

	@SerializedName("is_offer_applicable")
	@Expose
	private Integer isOfferApplicable;

	@SerializedName("user_id")
	@Expose
	private Integer userId;
	@SerializedName("store_id")
	@Expose
	private Integer storeId;
	/**
	 * Keys in this class mix styles: tabType, rewardId and itemDetail are camelCase, and
	 * Discount_value and Discount_type start with a capital. Gson matches keys case-sensitively,
	 * so each annotation string must match the server's text exactly.
	 */
	@SerializedName("tabType")
	@Expose
	private String tabType;
	@SerializedName("category")
	@Expose
	private String category;
	@SerializedName("subcategory")
	@Expose
	private String subcategory;
	@SerializedName("filling")
	@Expose
	private String filling;
	@SerializedName("sauce")
	@Expose
	private String sauce;
	@SerializedName("item_name")
	@Expose
	private String itemName;
	@SerializedName("isveg")
	@Expose
	private String isveg;
	/**
	 * price is a String, so it must be parsed before multiplying by quantity. For example, "150"
	 * with quantity 2 gives 300 only after Integer.parseInt or new BigDecimal.
	 */
	@SerializedName("price")
	@Expose
	private String price;
	/**
	 * comboDetail and the other Object fields take their runtime type from the JSON shape. With
	 * Gson's defaults, numbers become Double, objects become LinkedTreeMap, arrays become
	 * ArrayList and text becomes String.
	 */
	@SerializedName("combo_detail")
	@Expose
	private Object comboDetail;
	@SerializedName("item_id")
	@Expose
	private String itemId;
	/**
	 * quantity is read as an Integer, so a fractional JSON value such as 1.5 makes Gson reject the
	 * whole response.
	 */
	@SerializedName("quantity")
	@Expose
	private Integer quantity;
	@SerializedName("store_discount")
	@Expose
	private Object storeDiscount;
	@SerializedName("product_discount")
	@Expose
	private String productDiscount;
	@SerializedName("Discount_value")
	@Expose
	private Object discountValue;
	@SerializedName("Discount_type")
	@Expose
	private Object discountType;
	@SerializedName("addon_item")
	@Expose
	private Object addonItem;
	/**
	 * addonId is kept as a String while addonQuantity is an Object, so the two can arrive in
	 * different shapes and each needs its own checks.
	 */
	@SerializedName("addon_id")
	@Expose
	private String addonId;
	@SerializedName("addon_quantity")
	@Expose
	private Object addonQuantity;
	/**
	 * This key is is_meal in snake_case, unlike the isMeal key in the product model, so the same
	 * JSON text would not fill both classes.
	 */
	@SerializedName("is_meal")
	@Expose
	private Integer isMeal;
	@SerializedName("is_upgrade")
	@Expose
	private Integer isUpgrade;
	@SerializedName("isloyality")
	@Expose
	private Integer isloyality;

	@SerializedName("is_product_list")
	@Expose
	private Integer isProductList;
	/**
	 * This is stored as raw text, so parse it before comparing amounts, since string comparison
	 * ranks "9" above "10".
	 */
	@SerializedName("loyalty_points")
	@Expose
	private String loyaltyPoints;
	@SerializedName("reward_time")
	@Expose
	private String rewardTime;

	@SerializedName("rewardId")
	@Expose
	private String rewardId;
	@SerializedName("created_at")
	@Expose
	private String createdAt;
	@SerializedName("updated_at")
	@Expose
	private String updatedAt;
	@SerializedName("deleted_at")
	@Expose
	private Object deletedAt;


	@SerializedName("is_popup_products")
	@Expose
	private Integer is_popup_products;

	@SerializedName("is_auto_freebie")
	@Expose
	private Integer is_auto_freebie;

	public Integer getIs_spin() {
		return is_spin;
	}

	public void setIs_spin(Integer is_spin) {
		this.is_spin = is_spin;
	}

	public Integer getIsOfferApplicable() {
		return isOfferApplicable;
	}

	public void setIsOfferApplicable(Integer isOfferApplicable) {
		this.isOfferApplicable = isOfferApplicable;
	}

	/**
	 * A JSON object under this key is deserialized into ItemDetail through that class's own
	 * annotated fields. If the key is absent the field stays null, so check it before
	 * dereferencing.
	 */
	@SerializedName("itemDetail")
	@Expose
	private ItemDetail itemDetail;
	@SerializedName("is_addon")
	@Expose
	private Integer isAddon;
	/**
	 * The two MRP prices are Strings like price and need the same parsing and null handling.
	 */
	@SerializedName("mrp_take_away_price")
	@Expose
	private String mrpTakeAwayPrice;
	@SerializedName("mrp_delivery_price")
	@Expose
	private String mrpDeliveryPrice;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Integer getStoreId() {
		return storeId;
	}

	public void setStoreId(Integer storeId) {
		this.storeId = storeId;
	}

	public String getTabType() {
		return tabType;
	}

	public void setTabType(String tabType) {
		this.tabType = tabType;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getSubcategory() {
		return subcategory;
	}

	public void setSubcategory(String subcategory) {
		this.subcategory = subcategory;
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

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getIsveg() {
		return isveg;
	}

	public void setIsveg(String isveg) {
		this.isveg = isveg;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public Object getComboDetail() {
		return comboDetail;
	}

	public void setComboDetail(Object comboDetail) {
		this.comboDetail = comboDetail;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public Integer getQuantity() {
		return quantity;
	}

	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}

	public Object getStoreDiscount() {
		return storeDiscount;
	}

	public void setStoreDiscount(Object storeDiscount) {
		this.storeDiscount = storeDiscount;
	}

	public String getProductDiscount() {
		return productDiscount;
	}

	public void setProductDiscount(String productDiscount) {
		this.productDiscount = productDiscount;
	}

	public Object getDiscountValue() {
		return discountValue;
	}

	public void setDiscountValue(Object discountValue) {
		this.discountValue = discountValue;
	}

	public Object getDiscountType() {
		return discountType;
	}

	public void setDiscountType(Object discountType) {
		this.discountType = discountType;
	}

	public Object getAddonItem() {
		return addonItem;
	}

	public void setAddonItem(Object addonItem) {
		this.addonItem = addonItem;
	}

	public String getAddonId() {
		return addonId;
	}

	public void setAddonId(String addonId) {
		this.addonId = addonId;
	}

	public Object getAddonQuantity() {
		return addonQuantity;
	}

	public void setAddonQuantity(Object addonQuantity) {
		this.addonQuantity = addonQuantity;
	}

	public Integer getIsMeal() {
		return isMeal;
	}

	public void setIsMeal(Integer isMeal) {
		this.isMeal = isMeal;
	}

	public Integer getIsUpgrade() {
		return isUpgrade;
	}

	public void setIsUpgrade(Integer isUpgrade) {
		this.isUpgrade = isUpgrade;
	}

	public Integer getIsloyality() {
		return isloyality;
	}

	public void setIsloyality(Integer isloyality) {
		this.isloyality = isloyality;
	}

	public Integer getIsProductList() {
		return isProductList;
	}

	public void setIsProductList(Integer isProductList) {
		this.isProductList = isProductList;
	}

	public String getLoyaltyPoints() {
		return loyaltyPoints;
	}

	public void setLoyaltyPoints(String loyaltyPoints) {
		this.loyaltyPoints = loyaltyPoints;
	}

	public String getRewardTime() {
		return rewardTime;
	}

	public void setRewardTime(String rewardTime) {
		this.rewardTime = rewardTime;
	}

	public String getRewardId() {
		return rewardId;
	}

	public void setRewardId(String rewardId) {
		this.rewardId = rewardId;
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
	 * May return null; see the note on the field.
	 */
	public ItemDetail getItemDetail() {
		return itemDetail;
	}

	public void setItemDetail(ItemDetail itemDetail) {
		this.itemDetail = itemDetail;
	}

	public Integer getIsAddon() {
		return isAddon;
	}

	public void setIsAddon(Integer isAddon) {
		this.isAddon = isAddon;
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
	 * This is a boxed flag, so compare it with equals or intValue(), since == between Integer
	 * objects is reliable only inside the cached range -128 to 127.
	 */
	public Integer getIs_popup_products() {
		return is_popup_products;
	}

	public void setIs_popup_products(Integer is_popup_products) {
		this.is_popup_products = is_popup_products;
	}

	public Integer getIs_auto_freebie() {
		return is_auto_freebie;
	}

	public void setIs_auto_freebie(Integer is_auto_freebie) {
		this.is_auto_freebie = is_auto_freebie;
	}

	@Override
	public String toString() {
		// Each value is joined to its field name, and some Strings such as tabType are wrapped in
		// single quotes. With id 7 and null for the rest, the output begins CartData{id=7,
		// is_spin=null, userId=null, storeId=null, tabType='null'. Object fields print through
		// their own toString, so a LinkedTreeMap appears as {key=value}.
		return "CartData{" +
				"id=" + id +
				", is_spin=" + is_spin +
				", userId=" + userId +
				", storeId=" + storeId +
				", tabType='" + tabType + '\'' +
				", category='" + category + '\'' +
				", subcategory='" + subcategory + '\'' +
				", filling='" + filling + '\'' +
				", sauce='" + sauce + '\'' +
				", itemName='" + itemName + '\'' +
				", isveg='" + isveg + '\'' +
				", price='" + price + '\'' +
				", comboDetail=" + comboDetail +
				", itemId='" + itemId + '\'' +
				", quantity=" + quantity +
				", storeDiscount=" + storeDiscount +
				", productDiscount='" + productDiscount + '\'' +
				", discountValue=" + discountValue +
				", discountType=" + discountType +
				", addonItem=" + addonItem +
				", addonId=" + addonId +
				", addonQuantity=" + addonQuantity +
				", isMeal=" + isMeal +
				", isUpgrade=" + isUpgrade +
				", isloyality=" + isloyality +
				", isProductList=" + isProductList +
				", loyaltyPoints='" + loyaltyPoints + '\'' +
				", rewardTime='" + rewardTime + '\'' +
				", rewardId='" + rewardId + '\'' +
				", createdAt='" + createdAt + '\'' +
				", updatedAt='" + updatedAt + '\'' +
				", deletedAt=" + deletedAt +
				", itemDetail=" + itemDetail +
				", mrpTakeAwayPrice=" + mrpTakeAwayPrice +
				", mrpDeliveryPrice=" + mrpDeliveryPrice +
				", is_popup_products=" + is_popup_products +
				", is_auto_freebie=" + is_auto_freebie +
				'}';
	}
}
