/*
 * Gson holder for five payment-result strings keyed by rzp_-prefixed JSON names: order id, payment
 * id, status, reason and mode. Each value is stored as sent, with no parsing or checks.
 */
package com.torvenex.tacobell.model.razorPay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("rzp_order_id")
    @Expose
    private String rzpOrderId;
    @SerializedName("rzp_payment_id")
    @Expose
    private String rzpPaymentId;
    @SerializedName("rzp_payment_status")
    @Expose
    private String rzpPaymentStatus;

    @SerializedName("rzp_payment_reason")
    @Expose
    private String rzp_payment_reason;

    @SerializedName("rzp_payment_mode")
    @Expose

    private String rzp_payment_mode;

    public String getRzpOrderId() {
        return rzpOrderId;
    }

    public void setRzpOrderId(String rzpOrderId) {
        this.rzpOrderId = rzpOrderId;
    }

    public String getRzpPaymentId() {
        return rzpPaymentId;
    }

    public void setRzpPaymentId(String rzpPaymentId) {
        this.rzpPaymentId = rzpPaymentId;
    }

    /**
     * Status is a free string, so any comparison must match the server's exact spelling and case.
     * A null means the key was missing.
     */
    public String getRzpPaymentStatus() {
        return rzpPaymentStatus;
    }

    public void setRzpPaymentStatus(String rzpPaymentStatus) {
        this.rzpPaymentStatus = rzpPaymentStatus;
    }

    public String getRzp_payment_reason() {
        return rzp_payment_reason;
    }

    public void setRzp_payment_reason(String rzp_payment_reason) {
        this.rzp_payment_reason = rzp_payment_reason;
    }

    public String getRzp_payment_mode() {
        return rzp_payment_mode;
    }

    public void setRzp_payment_mode(String rzp_payment_mode) {
        this.rzp_payment_mode = rzp_payment_mode;
    }

}
