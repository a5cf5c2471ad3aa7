/*
 * Order record that Gson deserializes from JSON, including the underscore-prefixed keys "__v" and
 * "_id". Nested source, payment, discount, customer, charge and item objects are held by
 * reference, and the class only stores and returns them. toString flattens every field into one
 * line for logging or debugging. Gson reads and writes the fields directly, so the accessors do
 * not affect the JSON mapping.
 */
package com.torvenex.tacobell.model.pushOrderToposist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    /**
     * The JSON key "__v" is mapped to the Java name v; an integer is expected, and a fractional
     * value such as 1.5 fails Gson's Integer parsing, which aborts the whole read.
     */
    @SerializedName("__v")
    @Expose
    private Integer v;
    @SerializedName("source")
    @Expose
    private Source source;
    @SerializedName("payments")
    @Expose
    private Payments payments;
    @SerializedName("discount")
    @Expose
    private Discount discount;
    @SerializedName("customer")
    @Expose
    private Customer customer;
    /**
     * tabType and the five URL strings below are stored exactly as received; nothing here
     * validates them, joins them or builds them.
     */
    @SerializedName("tabType")
    @Expose
    private String tabType;
    @SerializedName("acceptUrl")
    @Expose
    private String acceptUrl;
    @SerializedName("rejectUrl")
    @Expose
    private String rejectUrl;
    @SerializedName("settleUrl")
    @Expose
    private String settleUrl;
    @SerializedName("dispatchUrl")
    @Expose
    private String dispatchUrl;
    @SerializedName("voidUrl")
    @Expose
    private String voidUrl;
    /**
     * Boxed, so a missing "billNumber" stays null instead of defaulting to 0.
     */
    @SerializedName("billNumber")
    @Expose
    private Integer billNumber;
    /**
     * The "_id" key is renamed to id and kept as text, whatever form the server uses for it.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * The four flags are Boolean wrappers that stay null when their key is absent; unboxing a null
     * one, as in if (data.getIsPriority()), throws NullPointerException.
     */
    @SerializedName("isPriority")
    @Expose
    private Boolean isPriority;
    @SerializedName("partner_delivery")
    @Expose
    private Boolean partnerDelivery;
    @SerializedName("send_to_pos_curator")
    @Expose
    private Boolean sendToPosCurator;
    @SerializedName("synced_from_curator")
    @Expose
    private Boolean syncedFromCurator;
    /**
     * Null when "charges" is missing, but an empty list when the JSON holds an empty array, so
     * callers must null-check before iterating.
     */
    @SerializedName("charges")
    @Expose
    private List<Charge> charges = null;
    /**
     * The creation time is kept as raw text, and no date parsing happens here.
     */
    @SerializedName("created")
    @Expose
    private String created;
    /**
     * Follows the same null-versus-empty rule as charges.
     */
    @SerializedName("items")
    @Expose
    private List<Item> items = null;

    public Integer getV() {
        return v;
    }

    public void setV(Integer v) {
        this.v = v;
    }

    public Source getSource() {
        return source;
    }

    public void setSource(Source source) {
        this.source = source;
    }

    public Payments getPayments() {
        return payments;
    }

    public void setPayments(Payments payments) {
        this.payments = payments;
    }

    public Discount getDiscount() {
        return discount;
    }

    public void setDiscount(Discount discount) {
        this.discount = discount;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public String getTabType() {
        return tabType;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

    public String getAcceptUrl() {
        return acceptUrl;
    }

    public void setAcceptUrl(String acceptUrl) {
        this.acceptUrl = acceptUrl;
    }

    public String getRejectUrl() {
        return rejectUrl;
    }

    public void setRejectUrl(String rejectUrl) {
        this.rejectUrl = rejectUrl;
    }

    public String getSettleUrl() {
        return settleUrl;
    }

    public void setSettleUrl(String settleUrl) {
        this.settleUrl = settleUrl;
    }

    public String getDispatchUrl() {
        return dispatchUrl;
    }

    public void setDispatchUrl(String dispatchUrl) {
        this.dispatchUrl = dispatchUrl;
    }

    public String getVoidUrl() {
        return voidUrl;
    }

    public void setVoidUrl(String voidUrl) {
        this.voidUrl = voidUrl;
    }

    public Integer getBillNumber() {
        return billNumber;
    }

    public void setBillNumber(Integer billNumber) {
        this.billNumber = billNumber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getIsPriority() {
        return isPriority;
    }

    public void setIsPriority(Boolean isPriority) {
        this.isPriority = isPriority;
    }

    public Boolean getPartnerDelivery() {
        return partnerDelivery;
    }

    public void setPartnerDelivery(Boolean partnerDelivery) {
        this.partnerDelivery = partnerDelivery;
    }

    public Boolean getSendToPosCurator() {
        return sendToPosCurator;
    }

    public void setSendToPosCurator(Boolean sendToPosCurator) {
        this.sendToPosCurator = sendToPosCurator;
    }

    public Boolean getSyncedFromCurator() {
        return syncedFromCurator;
    }

    public void setSyncedFromCurator(Boolean syncedFromCurator) {
        this.syncedFromCurator = syncedFromCurator;
    }

    public List<Charge> getCharges() {
        return charges;
    }

    public void setCharges(List<Charge> charges) {
        this.charges = charges;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        // Built by string concatenation. Strings get single quotes, while numbers, booleans,
        // nested objects and lists print unquoted through their own toString. A null string still
        // sits inside its quotes, so a missing tabType shows as tabType='null'.
        return "Data{" +
                "v=" + v +
                ", source=" + source +
                ", payments=" + payments +
                ", discount=" + discount +
                ", customer=" + customer +
                ", tabType='" + tabType + '\'' +
                ", acceptUrl='" + acceptUrl + '\'' +
                ", rejectUrl='" + rejectUrl + '\'' +
                ", settleUrl='" + settleUrl + '\'' +
                ", dispatchUrl='" + dispatchUrl + '\'' +
                ", voidUrl='" + voidUrl + '\'' +
                ", billNumber=" + billNumber +
                ", id='" + id + '\'' +
                ", isPriority=" + isPriority +
                ", partnerDelivery=" + partnerDelivery +
                ", sendToPosCurator=" + sendToPosCurator +
                ", syncedFromCurator=" + syncedFromCurator +
                ", charges=" + charges +
                ", created='" + created + '\'' +
                ", items=" + items +
                '}';
    }
}
