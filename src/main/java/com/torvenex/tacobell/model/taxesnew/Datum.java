/*
 * One name and value pair of the tax list, both kept as text; a numeric value must be parsed by
 * the caller.
 */
package com.torvenex.tacobell.model.taxesnew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("value")
    @Expose
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
