/*
 * Gson model for a serviceability reply: three JSON keys bind to a reason string and two Boolean
 * flags, which are filled during parsing and read back through plain getters.
 */
package com.torvenex.tacobell.model.serviceAbility;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceabiltyResponse {

    @SerializedName("reason")
    @Expose
    private String reason;
    /**
     * serviceability and serviceable are separate keys, and a key missing from the reply leaves
     * its field null. Unboxing a null flag into a boolean throws NullPointerException.
     */
    @SerializedName("serviceability")
    @Expose
    private Boolean serviceability;
    @SerializedName("serviceable")
    @Expose
    private Boolean serviceable;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Boolean getServiceability() {
        return serviceability;
    }

    public void setServiceability(Boolean serviceability) {
        this.serviceability = serviceability;
    }

    public Boolean getServiceable() {
        return serviceable;
    }

    public void setServiceable(Boolean serviceable) {
        this.serviceable = serviceable;
    }

}
