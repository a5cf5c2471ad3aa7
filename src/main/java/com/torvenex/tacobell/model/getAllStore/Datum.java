/*
 * One store record from the all-stores reply: identity, address parts, contact, image, hours, a
 * base distance and three integer amenity fields. Every field has a getter and a setter, and the
 * explicit no-arg constructor gives Gson a constructor to call, so an instance can come from
 * parsing or be built and edited by hand. No field is checked or given a default; each stays null
 * until its key is parsed or its setter runs.
 */
package com.torvenex.tacobell.model.getAllStore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("store_name")
    @Expose
    private String storeName;
    /**
     * Kept apart from id: id is an Integer, while store_code is a String taken verbatim.
     */
    @SerializedName("store_code")
    @Expose
    private String storeCode;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * Read from its own key, delivery_address, and independent of address; this class does not
     * link the two.
     */
    @SerializedName("delivery_address")
    @Expose
    private String deliveryAddress;
    @SerializedName("locality")
    @Expose
    private String locality;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("contact_number")
    @Expose
    private String contactNumber;
    @SerializedName("store_image")
    @Expose
    private String storeImage;
    /**
     * Opening and closing hours are plain Strings with no format imposed here; any comparison with
     * the clock must parse them first.
     */
    @SerializedName("opening_hours")
    @Expose
    private String openingHours;
    @SerializedName("closing_hours")
    @Expose
    private String closingHours;
    /**
     * A String even though it names a distance in km, so a numeric JSON value arrives as text; for
     * example, 2.5 becomes "2.5".
     */
    @SerializedName("base_dist_km")
    @Expose
    private String baseDistKm;
    /**
     * bar, wifi and dine_in are boxed Integers: null when absent, and a JSON value that is not a
     * whole number fails the parse.
     */
    @SerializedName("bar")
    @Expose
    private Integer bar;
    @SerializedName("wifi")
    @Expose
    private Integer wifi;
    @SerializedName("dine_in")
    @Expose
    private Integer dineIn;

    /**
     * Gson calls this constructor when it creates an instance, then sets the fields directly
     * rather than through the setters.
     */
    public Datum() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getStoreImage() {
        return storeImage;
    }

    public void setStoreImage(String storeImage) {
        this.storeImage = storeImage;
    }

    public String getOpeningHours() {
        return openingHours;
    }

    public void setOpeningHours(String openingHours) {
        this.openingHours = openingHours;
    }

    public String getClosingHours() {
        return closingHours;
    }

    public void setClosingHours(String closingHours) {
        this.closingHours = closingHours;
    }

    public String getBaseDistKm() {
        return baseDistKm;
    }

    public void setBaseDistKm(String baseDistKm) {
        this.baseDistKm = baseDistKm;
    }

    public Integer getBar() {
        return bar;
    }

    public void setBar(Integer bar) {
        this.bar = bar;
    }

    public Integer getWifi() {
        return wifi;
    }

    public void setWifi(Integer wifi) {
        this.wifi = wifi;
    }

    public Integer getDineIn() {
        return dineIn;
    }

    public void setDineIn(Integer dineIn) {
        this.dineIn = dineIn;
    }
}
