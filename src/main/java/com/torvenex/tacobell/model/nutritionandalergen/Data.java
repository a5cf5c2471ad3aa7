/*
 * Groups the allergen and nutrition lists parsed from one data object; either list is null when
 * its key is absent from the JSON.
 */
package com.torvenex.tacobell.model.nutritionandalergen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("allergen")
    @Expose
    private List<Allergen> allergen;
    @SerializedName("nutrition")
    @Expose
    private List<Nutrition> nutrition;

    public List<Allergen> getAllergen() {
        return allergen;
    }

    public List<Nutrition> getNutrition() {
        return nutrition;
    }
}
