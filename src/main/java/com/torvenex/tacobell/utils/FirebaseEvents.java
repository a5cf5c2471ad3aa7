/*
 * Turns app actions such as cart changes, checkout, payment outcomes, promo codes, searches and
 * banner or product taps into analytics events. Each method builds a parameter Bundle, often with
 * an items list holding one Bundle per product, and passes it to FirebaseAnalytics.logEvent under
 * a standard event constant or a custom name. Many methods also write the Bundle to the Android
 * log. Calls share the analytics client and a tabType that is fixed once in the constructor from
 * the stored pickup-or-delivery choice. Methods that take their own tabType argument send that
 * value instead. Several methods parse numeric strings, so a malformed number throws before any
 * event is logged.
 */
package com.torvenex.tacobell.utils;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Subcategory;
import com.torvenex.tacobell.model.createorderresponse.Item;
import com.torvenex.tacobell.model.filterresponsenew.Subcategory__;
import com.torvenex.tacobell.model.homeBannerResponseTwo.Image;
import com.torvenex.tacobell.model.infinitescroll.InfiniteData;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FirebaseEvents {
    /**
     * Read only by the constructor to look up the stored preference.
     */
    private Activity mActivity;
    /**
     * Holds either "Delivery" or "SelfPickUp" and is final. If the user later switches mode, a new
     * instance is needed for events to carry the new value.
     */
    private final String tabType;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * The activity supplies both the analytics singleton and the context for the preference. Only
     * a stored value equal to "Deliver", ignoring case, maps to "Delivery": "deliver" gives
     * "Delivery", while "Pickup" or any other text gives "SelfPickUp".
     */
    public FirebaseEvents(Activity activity) {
        this.mActivity = activity;
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);


        if (TacoPrefs.getString(mActivity, "SelfPickuporDeliver").equalsIgnoreCase("Deliver")) {
            tabType = "Delivery";
        } else {
            tabType = "SelfPickUp";
        }
    }

    /**
     * A null or empty item list sends an empty items array. VALUE and PRICE both carry totalPrice,
     * and success is sent as text rather than a boolean.
     */
    public void logAddPaymentInfoEvent(String coupon, String payment_type, ArrayList<Item> itemNames, String currency, String success, double totalPrice) {
        ArrayList<Bundle> begin_checkout = new ArrayList<>();

        if (null != itemNames && itemNames.size() > 0) {
            for (Item item : itemNames) {
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item.getItemId());
                // Each item price must be numeric text; a null or non-numeric price throws here
                // and the event is never logged.
                bundle.putDouble(FirebaseAnalytics.Param.PRICE, Double.parseDouble(item.getPrice()));
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item.getItem_name());
                begin_checkout.add(bundle);
            }
        }

        Bundle params = new Bundle();
        params.putDouble(FirebaseAnalytics.Param.VALUE, totalPrice);
        params.putDouble(FirebaseAnalytics.Param.PRICE,totalPrice);
        params.putString(FirebaseAnalytics.Param.PAYMENT_TYPE,payment_type);
        params.putString(FirebaseAnalytics.Param.COUPON, coupon);
        params.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, begin_checkout);

        params.putString(FirebaseAnalytics.Param.CURRENCY,currency);
        params.putString(FirebaseAnalytics.Param.SUCCESS,success);
        params.putString("tabType", tabType);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_PAYMENT_INFO, params);

    }

    /*** ADD TO CART**/
    public void logAddToCartEvent(String item_name,String quantity,String item_id,String currency,double price) {

        // A one-element items list, so this single product uses the same items-array form as the
        // multi-item events.
        ArrayList<Bundle> begin_checkout = new ArrayList<>();

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID,item_id);
        bundle.putDouble(FirebaseAnalytics.Param.PRICE, price);
        // Quantity is parsed here as a long and again below as an int, so a non-numeric string
        // throws NumberFormatException before logEvent runs.
        bundle.putLong(FirebaseAnalytics.Param.QUANTITY,Long.parseLong(quantity));
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item_name);
        begin_checkout.add(bundle);

        // The cart value is unit price times quantity: price 120.0 with quantity "3" gives 360.0.
        double val = price*Integer.parseInt(quantity);

        Bundle params = new Bundle();
        params.putDouble(FirebaseAnalytics.Param.VALUE,val);
        params.putString(FirebaseAnalytics.Param.CURRENCY,currency);
        params.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, begin_checkout);
        params.putString("tabType", tabType);

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, params);

        // Writes the whole Bundle at error level for debugging; this is separate from the
        // analytics payload.
        Log.e("logAddToCartEvent", "params are " + params.toString());


    }


    /*** PURCHASES **/
    public void logPurchaseEvent(String coupon, String payment_type, ArrayList<Item> itemArrayList, double shipping_tier, double tax, String transaction_id, String currency, double value, String tabType) {
        // The tabType parameter shadows the field, so the caller's value is sent instead of the
        // preference-derived one. Item prices go in as unparsed strings, unlike the checkout
        // event, which stores doubles.
        ArrayList<Bundle> begin_checkout = new ArrayList<>();

        if (null != itemArrayList && itemArrayList.size() > 0) {
            for (Item item : itemArrayList) {
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item.getItemId());
                bundle.putString(FirebaseAnalytics.Param.PRICE, item.getPrice());
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item.getItem_name());
                begin_checkout.add(bundle);
            }
        }

        Bundle params = new Bundle();
        // Param Currency to contain the three-letter currency code ISO_4217 of the currency of the items.
        params.putString(FirebaseAnalytics.Param.CURRENCY,currency);
        // Param items. Send an array of bundles containing the details of each product.
        params.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, begin_checkout);
        params.putString(FirebaseAnalytics.Param.TRANSACTION_ID,transaction_id);
        // VALUE and PRICE both carry the same order total.
        params.putDouble(FirebaseAnalytics.Param.VALUE, value);
        params.putString(FirebaseAnalytics.Param.COUPON, coupon);
        params.putDouble(FirebaseAnalytics.Param.PRICE,value);
        params.putString("tabType", tabType);

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, params);
    }

    /**
     * BANNER CLICK EVENT
     **/
    public void logBannerClickEventFirebase(String contentType, Image item, String type) {
        Bundle params = new Bundle();
        String image = "https://app2.brand.example/storage/" + item.getImage();
        // A null banner id is sent as 0 and a null contentType as an empty string, so both keys
        // are always present.
        params.putInt(FirebaseAnalytics.Param.ITEM_ID, item.getId() != null ? item.getId() : 0); // banner id
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType != null ? contentType : "");
        params.putString("tabType", tabType); // delivery or selfpickup
        // A custom event name, not one of the FirebaseAnalytics.Event constants.
        mFirebaseAnalytics.logEvent("BANNER_CLICK", params);
    }

    /*** CONTINUE AS GUEST ***/
    public void logContinueAsGuest() {
        Bundle params = new Bundle();
        // The flag is constant, so the event name alone marks the guest choice. No tabType is
        // attached.
        params.putBoolean("Guest_login", true);
        Log.e("ContinueAsGuest", String.valueOf(params));
        mFirebaseAnalytics.logEvent("GUEST_LOGIN", params);
    }

    /*** LOGIN ***/
    public void logLoginEvent(String mobileNo) {
        Bundle params = new Bundle();
        // The number is passed through exactly as given.
        params.putString("Mobile_Number", mobileNo);

        Log.e("ContinueAsGuest", String.valueOf(params));
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, params);
    }

    /*** HOMEPAGE SCROLLING ***/
    public void logHomePageScrollingPercentage(float percentage, String mobile_number) {
        Bundle params = new Bundle();
        // The float is widened to double: 37.5f is sent as 37.5.
        params.putDouble(FirebaseAnalytics.Param.VALUE, percentage);
        // A null or empty number is reported as "GuestUser". Objects.equals tolerates null, so the
        // order of the two checks does not matter.
        if (Objects.equals(mobile_number, "") || mobile_number == null) {
            params.putString("Mobile_Number", "GuestUser");
        } else {
            params.putString("Mobile_Number", mobile_number);
        }
        params.putString("tabType", tabType);
        Log.e("HomePageScrolling", String.valueOf(params));
        mFirebaseAnalytics.logEvent("HOMEPAGE_SCROLLING_EVENT", params);
    }

    /*** SEARCH TERM ***/
    public void logSearchTerm(String search_term, String mobile_number) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SEARCH_TERM, search_term);
        // Uses the same guest fallback as the scrolling event.
        if (Objects.equals(mobile_number, "") || mobile_number == null) {
            params.putString("Mobile_Number", "GuestUser");
        } else {
            params.putString("Mobile_Number", mobile_number);
        }
        params.putString("tabType", tabType);
        Log.e("SearchTerm", String.valueOf(params));
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, params);
    }

    /***Product Tap***/
    public void logViewItem(String tabType, Subcategory productdata, String curreny) {
        Bundle mBundle = new Bundle();
        int price ;
        // The price is chosen by the tabType argument, which must be non-null: "Delivery" in any
        // case selects the delivery price, and anything else selects the takeaway price.
        // Integer.parseInt needs whole-number text: "149" works, but "149.50" throws
        // NumberFormatException.
        if(tabType.equalsIgnoreCase("Delivery")){
            price =Integer.parseInt(productdata.getDeliveryPrice());
        }else{
            price =Integer.parseInt(productdata.getTakeAwayPrice());
        }
        mBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, productdata.getDisplayName());
        mBundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(productdata.getId()));
        mBundle.putDouble(FirebaseAnalytics.Param.PRICE, price);
        Bundle params = new Bundle();
        // Items are sent as a one-element Bundle array rather than an ArrayList.
        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[]{mBundle});
        params.putString(FirebaseAnalytics.Param.CURRENCY, curreny);
        // The int price is turned into a string and parsed back, so 149 is sent as 149.0.
        params.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(String.valueOf(price)));
        params.putString("tabType", tabType);
        Log.e("ViewItem", params.toString());
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);

    }
    public void logViewItemForBanner(String tabType, com.torvenex.tacobell.model.homeBannerResponseTwo.Subcategory productdata, String curreny) {
        Bundle params = new Bundle();
        String image = "https://app2.brand.example/storage/" + productdata.getImage();
        // Logs a BANNER_CLICK for the product, with a null id sent as 0. The tabType argument
        // fills both CONTENT_TYPE and the tabType key, and a null tabType leaves CONTENT_TYPE
        // empty.
        params.putInt(FirebaseAnalytics.Param.ITEM_ID, productdata.getId() != null ? productdata.getId() : 0); // banner id
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, tabType != null ? tabType : "");
        params.putString("tabType", tabType); // delivery or selfpickup
        mFirebaseAnalytics.logEvent("BANNER_CLICK", params);

    }

    /*** MEALS ***/
    public void logViewItemForMeals(String tabType, Subcategory__ subcategoryList, String curreny) {
        Bundle mBundle = new Bundle();
        mBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, subcategoryList.getDisplayName());
        mBundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(subcategoryList.getId()));
        // In this variant the item Bundle holds quantity, currency, value and price all as
        // strings, and quantity is always "1".
        mBundle.putString(FirebaseAnalytics.Param.QUANTITY, "1");
        mBundle.putString(FirebaseAnalytics.Param.CURRENCY, curreny);
        int price ;
        // Uses the same price rule and whole-number requirement as logViewItem.
        if(tabType.equalsIgnoreCase("Delivery")){
            price =Integer.parseInt(subcategoryList.getDeliveryPrice());
        }else{
            price =Integer.parseInt(subcategoryList.getTakeAwayPrice());
        }
        mBundle.putString(FirebaseAnalytics.Param.VALUE, String.valueOf(price));
        mBundle.putString(FirebaseAnalytics.Param.PRICE, String.valueOf(price));
        Bundle params = new Bundle();
        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[]{mBundle});
        params.putString(FirebaseAnalytics.Param.CURRENCY, curreny);
        // The outer VALUE is numeric (199 becomes 199.0), while the item copy holds the text
        // "199".
        params.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(String.valueOf(price)));
        params.putString("tabType", tabType);
        Log.e("ViewItem", params.toString());
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);

    }


    /*** Category Tap ***/
    public void logViewItemsList(List<InfiniteData> infiniteDataList, int pos, String tabType) {
        Bundle bundle = new Bundle();
        // pos must be a valid index into infiniteDataList, and that entry must return a category;
        // otherwise the call throws before logging.
        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, infiniteDataList.get(pos).getCategory().getDisplayName());
        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, String.valueOf(infiniteDataList.get(pos).getCategory().getId()));
        bundle.putString("tabType", tabType);
        Log.e("ViewItemsList", String.valueOf(bundle));
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle);
    }

    /****  APPLY PROMO CODE **/
    public void logApplyPromoCodeEventFirebase(String min_order_value, String offer_code, String mobile) {
        // Here VALUE carries the minimum order value as a string, not as a numeric amount.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.COUPON, offer_code);
        params.putString(FirebaseAnalytics.Param.VALUE, min_order_value);
        params.putString("Mobile_Number",mobile);
        params.putString("tabType", tabType);
        Log.e("AppliedPromoCode", String.valueOf(params));
        mFirebaseAnalytics.logEvent("APPLY_PROMOCODE", params);
    }

    /**
     * Builds the same payload as the apply method, sent under the name APPLIED_PROMOCODE.
     */
    public void logAppliedPromoCode(String min_order_value, String offer_code, String mobile) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.COUPON, offer_code);
        params.putString(FirebaseAnalytics.Param.VALUE, min_order_value);
        params.putString("Mobile_Number",mobile);
        params.putString("tabType", tabType);
        Log.e("ApplyPromoCode", String.valueOf(params));
        mFirebaseAnalytics.logEvent("APPLIED_PROMOCODE", params);
    }

    /**
     * Builds the same payload again, sent under the name REMOVE_PROMOCODE.
     */
    public void logRemovePromoCode(String min_order_value, String offer_code, String mobile) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.COUPON, offer_code);
        params.putString(FirebaseAnalytics.Param.VALUE, min_order_value);
        params.putString("Mobile_Number",mobile);
        params.putString("tabType", tabType);
        Log.e("RemovePromoCode", String.valueOf(params));
        mFirebaseAnalytics.logEvent("REMOVE_PROMOCODE", params);
    }

    // MODIFIED CART EVENT

    public void logModifiedCartEvent(String product_name,String qty,String itemId,String currency,double price){
        // qty must parse as an int, or the method throws before any event is sent. The original
        // string is what gets sent as QUANTITY.
        int quantity=Integer.parseInt(qty);
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, product_name);
        params.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        // The double price is sent as text: 120.0 becomes "120.0".
        params.putString(FirebaseAnalytics.Param.PRICE, String.valueOf(price));
        params.putString(FirebaseAnalytics.Param.QUANTITY,qty);
        params.putString("tabType", tabType);
        Log.e("ModifiedCartEvent", String.valueOf(params));
        // Also printed to standard output, in addition to the Android log line above.
        System.out.println(params);
        mFirebaseAnalytics.logEvent("MODIFIED_CART", params);

    }


    /****GO TO CHECKOUT PAGE ***/
    public void logBeingCheckOut(String promoCode_applied, double grandTotal, String currency,String mobile_number, ArrayList<Item> dishesArrayList) {
        ArrayList<Bundle> begin_checkout = new ArrayList<>();

        if (null != dishesArrayList && !dishesArrayList.isEmpty()) {
            for (Item item : dishesArrayList) {
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item.getItemId());
                // Each item's price is parsed as a double and its quantity as a long, so a
                // non-numeric field throws and aborts the event. A null or empty list sends an
                // empty items array.
                bundle.putDouble(FirebaseAnalytics.Param.PRICE, Double.parseDouble(item.getPrice()));
                bundle.putLong(FirebaseAnalytics.Param.QUANTITY, Long.parseLong(item.getQuantity()));
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item.getItem_name());

                begin_checkout.add(bundle);
            }
        }

        Bundle params = new Bundle();
        params.putDouble(FirebaseAnalytics.Param.VALUE, grandTotal);
        params.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        params.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, begin_checkout);

        // A null promo code is sent as an empty COUPON, so the key is always present.
        if (promoCode_applied != null) {
            params.putString(FirebaseAnalytics.Param.COUPON, promoCode_applied);
        } else {
            params.putString(FirebaseAnalytics.Param.COUPON, "");
        }
        params.putString("Mobile_Number",mobile_number);
        params.putString("tabType", tabType);
        Log.e("AddressEvent", String.valueOf(params));
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, params);
    }

    /*** ADDRESS EVENT **/

    public void logAddressEvent(Integer address_id, String city, String address, String pincode) {

        // Sends city and pincode with the field tabType under the custom SELECT_ADDRESS name.
        Bundle params = new Bundle();
        params.putString("city", city);
        params.putString("pincode", pincode);
        params.putString("tabType", tabType);
        Log.e("BeingCheckOut", String.valueOf(params));
        mFirebaseAnalytics.logEvent("SELECT_ADDRESS", params);
    }

    /** PAYMENT SUCCESS **/
    public void paymentSuccessEventFirebase(String txnid, String orderId, String currency, double grandTotal,
                                            String paymentMode, ArrayList<Item> cartList, String tabType) {

        // The tabType parameter shadows the field, so the caller's value is what gets sent.
        ArrayList<Bundle> begin_checkout = new ArrayList<>();
        if (null != cartList && !cartList.isEmpty()) {
            for (Item item : cartList) {
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item.getItemId());
                // Price and quantity are parsed and turned back into strings, which checks their
                // form and normalises it: "120" becomes "120.0" and "02" becomes "2". Malformed
                // values throw NumberFormatException.
                bundle.putString(FirebaseAnalytics.Param.PRICE,  String.valueOf(Double.parseDouble(item.getPrice())));
                bundle.putString(FirebaseAnalytics.Param.QUANTITY, String.valueOf(Long.parseLong(item.getQuantity())));
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item.getItem_name());
                begin_checkout.add(bundle);
            }
        }

        Bundle params = new Bundle();
        params.putDouble(FirebaseAnalytics.Param.VALUE, grandTotal);
        params.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        // Order_Id is a custom key, and PAYMENT_SUCCESS below is a custom event name.
        params.putString("Order_Id", orderId);
        params.putString(FirebaseAnalytics.Param.PAYMENT_TYPE, paymentMode);
        params.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, begin_checkout);
        params.putString("tabType", tabType);
        Log.e("paymentSuccessEven", String.valueOf(params));
        mFirebaseAnalytics.logEvent("PAYMENT_SUCCESS", params);
    }


    /** PAYMENT FAILED **/
    public void paymentFailedEventFirebase(String txnid, String orderId, String currency, double grandTotal,
                                           String paymentMode, ArrayList<Item> cartList, String tabType) {

        // Items are normalised the same way as in the success event.
        ArrayList<Bundle> begin_checkout = new ArrayList<>();
        if (null != cartList && !cartList.isEmpty()) {
            for (Item item : cartList) {
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item.getItemId());
                bundle.putString(FirebaseAnalytics.Param.PRICE,  String.valueOf(Double.parseDouble(item.getPrice())));
                bundle.putString(FirebaseAnalytics.Param.QUANTITY, String.valueOf(Long.parseLong(item.getQuantity())));
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item.getItem_name());
                begin_checkout.add(bundle);
            }
        }

        Bundle params = new Bundle();
        params.putDouble(FirebaseAnalytics.Param.VALUE, grandTotal);
        params.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        params.putString("Order_Id", orderId);
        // A null payment mode is sent as an empty PAYMENT_TYPE, whereas the success event passes
        // the mode through as given.
        if (paymentMode != null) {
            params.putString(FirebaseAnalytics.Param.PAYMENT_TYPE, paymentMode);
        } else {
            params.putString(FirebaseAnalytics.Param.PAYMENT_TYPE, "");
        }
        params.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, begin_checkout);
        params.putString("tabType", tabType);
        Log.e("paymentFailedEvent", String.valueOf(params));
        mFirebaseAnalytics.logEvent("PAYMENT_FAILURE", params);
    }

    /** add_payment_info **/
    public void addPaymentInfoEvent(String rzpPaymentId, String razorpayPaymentID, String rzpPaymentMode, double grandTotal, String rzpPaymentStatus, String coupon, String inr, ArrayList<Item> itemArrayList, String tabType) {
        // Logs the same standard ADD_PAYMENT_INFO event as logAddPaymentInfoEvent, but with a
        // transaction id, the caller's tabType and item prices left as raw strings.
        ArrayList<Bundle> begin_checkout = new ArrayList<>();
        if (null != itemArrayList && !itemArrayList.isEmpty()) {
            for (Item item : itemArrayList) {
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item.getItemId());
                bundle.putString(FirebaseAnalytics.Param.PRICE,  item.getPrice());
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item.getItem_name());
                begin_checkout.add(bundle);
            }
        }
        Bundle params = new Bundle();
        params.putDouble(FirebaseAnalytics.Param.VALUE, grandTotal);
        params.putString(FirebaseAnalytics.Param.CURRENCY, inr);
        params.putString(FirebaseAnalytics.Param.COUPON, coupon);
        params.putString(FirebaseAnalytics.Param.PAYMENT_TYPE, rzpPaymentMode);
        // rzpPaymentId fills TRANSACTION_ID.
        params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, rzpPaymentId);
        params.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, begin_checkout);
        params.putString("tabType", tabType);
        Log.e("PaymentInfoEvent", String.valueOf(params));
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_PAYMENT_INFO, params);
    }

    /** PAYMENT FAILED: push order **/
    public void logPurchaseFailedPushOrder(String orderId, String couponName, String inr, String txnid, String grandTotal, String toAmountToBePaid, ArrayList<Item> itemArrayList) {

        // Every value goes in as a string, including the amount under VALUE. tabType comes from
        // the field.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.COUPON, couponName);
        params.putString("Order_Id", orderId);
        params.putString(FirebaseAnalytics.Param.CURRENCY, inr);
        params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, txnid);
        params.putString(FirebaseAnalytics.Param.VALUE, toAmountToBePaid); // amt to be paid
        params.putString("tabType", tabType);
        Log.e("PurchaseFailedPushOrder", String.valueOf(params));
        mFirebaseAnalytics.logEvent("FAILED_PUSH_ORDER", params);
    }

    /*** UPSALL EVENT ***/
    public void logUpSaleEvent(String product_name, String quantity, String itemId, String currency, Double price) {

        // Unboxing price throws NullPointerException if the caller passes null, and quantity must
        // be integer text.
        double beverageprice1 = price;
        int quantity1 = Integer.parseInt(quantity);

        Bundle params = new Bundle();
        params.putDouble(FirebaseAnalytics.Param.PRICE,beverageprice1);
        // The int quantity is widened to a long, so QUANTITY is stored as a number.
        params.putLong(FirebaseAnalytics.Param.QUANTITY, quantity1);
        params.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        params.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, product_name);
        params.putString("tabType", tabType);


        System.out.println(params);
        // A custom event name for the upsell choice.
        mFirebaseAnalytics.logEvent("ORDER_GOES_WITH", params);
    }
}
