/*
 * Nested item detail holding the veg_nonveg value and a display name, both raw strings that are
 * not validated, so callers compare the text exactly as sent.
 */
package com.torvenex.tacobell.model.mealOtionResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemDetails {

    @SerializedName("veg_nonveg")
    @Expose
    private String vegNonveg;
    @SerializedName("display_name")
    @Expose
    private String displayName;

    public String getVegNonveg() {
        return vegNonveg;
    }

    public String getDisplayName() {
        return displayName;
    }
}
