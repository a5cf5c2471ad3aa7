/*
 * Full record of one order as returned in the order-details response: customer and store
 * addresses, location, amounts, charges, offers, POS and transaction ids, schedule and status
 * values, a tracking link and the line items. Gson fills every field by reflection and the class
 * has only getters, so it is read-only after parsing. Money fields mix types: the totals are
 * Strings while tax and the three charges are Doubles, so sums need conversion first.
 */
package com.torvenex.tacobell.model.orderdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Order {

    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("store_id")
    @Expose
    private String storeId;
    @SerializedName("tab_type")
    @Expose
    private String tabType;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("store_address")
    @Expose
    private String storeAddress;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("contact_number")
    @Expose
    private String contactNumber;
    /**
     * latLong is one combined string, while userLat and userLong arrive separately; each must be
     * parsed before it can be used as a number.
     */
    @SerializedName("lat_long")
    @Expose
    private String latLong;
    @SerializedName("user_lat")
    @Expose
    private String userLat;
    @SerializedName("user_long")
    @Expose
    private String userLong;
    /**
     * totalOrderAmount and amountToBePaid are Strings, so a value such as "250.00" needs
     * Double.parseDouble before it can be compared with taxAmount.
     */
    @SerializedName("total_order_amount")
    @Expose
    private String totalOrderAmount;
    @SerializedName("amount_to_be_paid")
    @Expose
    private String amountToBePaid;
    /**
     * taxAmount and the charges below are boxed Doubles, so a missing key gives null; adding 10.0
     * to a null deliveryCharges throws on unboxing.
     */
    @SerializedName("tax_amount")
    @Expose
    private Double taxAmount;
    @SerializedName("delivery_charges")
    @Expose
    private Double deliveryCharges;
    @SerializedName("packaging_charges")
    @Expose
    private Double packagingCharges;
    @SerializedName("takeaway_charges")
    @Expose
    private Double takeawayCharges;
    /**
     * Offer values arrive as Strings, numeric ones such as delivery_offer_value and discount_value
     * included, and nothing here parses them.
     */
    @SerializedName("delivery_offer")
    @Expose
    private String deliveryOffer;
    @SerializedName("delivery_offer_value")
    @Expose
    private String deliveryOfferValue;
    @SerializedName("discount_value")
    @Expose
    private String discountValue;
    @SerializedName("offer")
    @Expose
    private String offer;
    @SerializedName("offer_type")
    @Expose
    private String offerType;
    @SerializedName("special_instructions")
    @Expose
    private String specialInstructions;
    @SerializedName("pos_id")
    @Expose
    private String posId;
    @SerializedName("pos_bill_no")
    @Expose
    private String posBillNo;
    @SerializedName("txn_id")
    @Expose
    private String txnId;
    /**
     * The JSON keys are spelled is_sheduled and sheduled_datetime, and the field names keep that
     * spelling; the SerializedName text must match the server exactly or the values stay null.
     */
    @SerializedName("is_sheduled")
    @Expose
    private Integer isSheduled;
    @SerializedName("sheduled_datetime")
    @Expose
    private String sheduledDatetime;
    @SerializedName("schedule_status_msg")
    @Expose
    private String scheduleStatusMsg;
    /**
     * landedOnPosist through settled are Integers read as sent; this class enforces no rule that
     * only one of them is set.
     */
    @SerializedName("landed_on_posist")
    @Expose
    private Integer landedOnPosist;
    @SerializedName("accepted")
    @Expose
    private Integer accepted;
    @SerializedName("delivered")
    @Expose
    private Integer delivered;
    @SerializedName("cancelled")
    @Expose
    private Integer cancelled;
    @SerializedName("rejected")
    @Expose
    private Integer rejected;
    @SerializedName("settled")
    @Expose
    private Integer settled;
    /**
     * tracking_url keeps snake case in both field and getter, so the accessor is getTracking_url.
     */
    @SerializedName("tracking_url")
    @Expose
    private String tracking_url;
    /**
     * These are orderdetails.Item lines from this package, not the orderhistory or meal option
     * Item classes.
     */
    @SerializedName("items")
    @Expose
    private List<Item> items;

    public String getOrderId() {
        return orderId;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getTabType() {
        return tabType;
    }

    public String getAddress() {
        return address;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public String getEmail() {
        return email;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getLatLong() {
        return latLong;
    }

    public String getUserLat() {
        return userLat;
    }

    public String getUserLong() {
        return userLong;
    }

    public String getTotalOrderAmount() {
        return totalOrderAmount;
    }

    public String getAmountToBePaid() {
        return amountToBePaid;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public Double getDeliveryCharges() {
        return deliveryCharges;
    }

    public Double getPackagingCharges() {
        return packagingCharges;
    }

    public Double getTakeawayCharges() {
        return takeawayCharges;
    }

    public String getDeliveryOffer() {
        return deliveryOffer;
    }

    public String getDeliveryOfferValue() {
        return deliveryOfferValue;
    }

    public String getDiscountValue() {
        return discountValue;
    }

    public String getOffer() {
        return offer;
    }

    public String getOfferType() {
        return offerType;
    }

    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public String getPosId() {
        return posId;
    }

    public String getPosBillNo() {
        return posBillNo;
    }

    public String getTxnId() {
        return txnId;
    }

    public Integer getIsSheduled() {
        return isSheduled;
    }

    public String getSheduledDatetime() {
        return sheduledDatetime;
    }

    public String getScheduleStatusMsg() {
        return scheduleStatusMsg;
    }

    public Integer getLandedOnPosist() {
        return landedOnPosist;
    }

    public Integer getAccepted() {
        return accepted;
    }

    public Integer getDelivered() {
        return delivered;
    }

    public Integer getCancelled() {
        return cancelled;
    }

    public Integer getRejected() {
        return rejected;
    }

    public Integer getSettled() {
        return settled;
    }

    public String getTracking_url() {
        return tracking_url;
    }

    public List<Item> getItems() {
        return items;
    }
}
