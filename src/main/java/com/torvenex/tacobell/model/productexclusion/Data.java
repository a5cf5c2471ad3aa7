/*
 * Holds the exclusion_list array, one entry per excluded product id; the list is null when the key
 * is missing.
 */
package com.torvenex.tacobell.model.productexclusion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("exclusion_list")
    @Expose
    private List<Exclusion> exclusionList;

    public List<Exclusion> getExclusionList() {
        return exclusionList;
    }
}
