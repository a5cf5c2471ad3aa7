/*
 * One store's detail record as parsed from JSON: contact details, coordinates, hours, distance,
 * open state, service and amenity integers, charges, codes and two outside ordering links. Gson
 * fills the fields through the explicit no-arg constructor; after that only latLong can change,
 * because setLatLong is the one setter. toString prints every field for inspection.
 */
package com.torvenex.tacobell.model.getStore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("store_name")
    @Expose
    private String storeName;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("contact_number")
    @Expose
    private String contactNumber;
    /**
     * lat_long arrives as one String; this class does not split or validate it, so readers parse
     * it themselves.
     */
    @SerializedName("lat_long")
    @Expose
    private String latLong;
    @SerializedName("store_image")
    @Expose
    private String storeImage;
    @SerializedName("opening_hours")
    @Expose
    private String openingHours;
    @SerializedName("closing_hours")
    @Expose
    private String closingHours;
    /**
     * distance is a Double and is_open a Boolean, the only types here other than String and
     * Integer; each is null when its key is missing.
     */
    @SerializedName("distance")
    @Expose
    private Double distance;
    /**
     * Gson expects a JSON true or false here; getIsOpen returns the boxed value, so a missing key
     * gives null rather than false.
     */
    @SerializedName("is_open")
    @Expose
    private Boolean isOpen;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("is_delivery")
    @Expose
    private Integer isDelivery;
    @SerializedName("is_takeaway")
    @Expose
    private Integer isTakeaway;
    /**
     * delivery_charges and packaging_charges are Integers but take_away_charges is a String, so
     * the three need different handling when combined; a decimal in either Integer key fails the
     * whole parse.
     */
    @SerializedName("delivery_charges")
    @Expose
    private Integer deliveryCharges;
    @SerializedName("packaging_charges")
    @Expose
    private Integer packagingCharges;
    @SerializedName("take_away_charges")
    @Expose
    private String takeAwayCharges;
    @SerializedName("bar")
    @Expose
    private Integer bar;
    @SerializedName("wifi")
    @Expose
    private Integer wifi;
    @SerializedName("dine_in")
    @Expose
    private Integer dineIn;
    @SerializedName("parking")
    @Expose
    private Integer parking;
    /**
     * sfx_code and xeno_keys are opaque Strings kept exactly as sent.
     */
    @SerializedName("sfx_code")
    @Expose
    private String sfxCode;
    @SerializedName("xeno_keys")
    @Expose
    private String xenoKeys;
    /**
     * The two link fields are plain Strings; nothing here checks that they hold a usable address.
     */
    @SerializedName("swiggy_link")
    @Expose
    private String swiggyLink;
    @SerializedName("zomato_link")
    @Expose
    private String zomatoLink;

    public Datum() {
    }

    public Integer getId() {
        return id;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getAddress() {
        return address;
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

    /**
     * The only mutator in this class; replacing latLong does not touch distance, which stays as
     * parsed.
     */
    public void setLatLong(String latLong) {
        this.latLong = latLong;
    }

    public String getStoreImage() {
        return storeImage;
    }

    public String getOpeningHours() {
        return openingHours;
    }

    public String getClosingHours() {
        return closingHours;
    }

    public Double getDistance() {
        return distance;
    }

    public Boolean getIsOpen() {
        return isOpen;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getIsDelivery() {
        return isDelivery;
    }

    public Integer getIsTakeaway() {
        return isTakeaway;
    }

    public Integer getDeliveryCharges() {
        return deliveryCharges;
    }

    public Integer getPackagingCharges() {
        return packagingCharges;
    }

    public String getTakeAwayCharges() {
        return takeAwayCharges;
    }

    public Integer getBar() {
        return bar;
    }

    public Integer getWifi() {
        return wifi;
    }

    public Integer getDineIn() {
        return dineIn;
    }

    public Integer getParking() {
        return parking;
    }

    public String getSfxCode() {
        return sfxCode;
    }

    public String getXenoKeys() {
        return xenoKeys;
    }

    public String getSwiggyLink() {
        return swiggyLink;
    }

    public String getZomatoLink() {
        return zomatoLink;
    }

    /**
     * Builds one line with every field: Strings in single quotes, numbers and booleans bare, nulls
     * as null. Example: id 7 and storeName "Main" start it as Datum{id=7, storeName='Main', ...}.
     */
    @Override
    public String toString() {
        return "Datum{" +
                "id=" + id +
                ", storeName='" + storeName + '\'' +
                ", address='" + address + '\'' +
                ", email='" + email + '\'' +
                ", contactNumber='" + contactNumber + '\'' +
                ", latLong='" + latLong + '\'' +
                ", storeImage='" + storeImage + '\'' +
                ", openingHours='" + openingHours + '\'' +
                ", closingHours='" + closingHours + '\'' +
                ", distance=" + distance +
                ", isOpen=" + isOpen +
                ", status=" + status +
                ", isDelivery=" + isDelivery +
                ", isTakeaway=" + isTakeaway +
                ", deliveryCharges=" + deliveryCharges +
                ", packagingCharges=" + packagingCharges +
                ", takeAwayCharges='" + takeAwayCharges + '\'' +
                ", bar=" + bar +
                ", wifi=" + wifi +
                ", dineIn=" + dineIn +
                ", parking=" + parking +
                ", sfxCode='" + sfxCode + '\'' +
                ", xenoKeys='" + xenoKeys + '\'' +
                ", swiggyLink='" + swiggyLink + '\'' +
                ", zomatoLink='" + zomatoLink + '\'' +
                '}';
    }
}
