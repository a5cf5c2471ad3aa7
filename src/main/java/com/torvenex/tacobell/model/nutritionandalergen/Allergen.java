/*
 * One allergen row per product: id, category, product name and one String per allergen column,
 * from gluten through sulphur dioxide. Values stay raw strings as the server sends them, so any
 * yes or no meaning is decided by callers.
 */
package com.torvenex.tacobell.model.nutritionandalergen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Allergen {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("product")
    @Expose
    private String product;
    /**
     * Each allergen column maps to a JSON key of the same name; adding an allergen needs a new
     * field with a matching SerializedName.
     */
    @SerializedName("gluten")
    @Expose
    private String gluten;
    @SerializedName("egg")
    @Expose
    private String egg;
    @SerializedName("milk")
    @Expose
    private String milk;
    @SerializedName("soy")
    @Expose
    private String soy;
    @SerializedName("celery")
    @Expose
    private String celery;
    @SerializedName("mustard")
    @Expose
    private String mustard;
    /**
     * sulphur_dioxide is the only two-word allergen key, so it is mapped onto a camel-case field.
     */
    @SerializedName("sulphur_dioxide")
    @Expose
    private String sulphurDioxide;

    public Integer getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public String getProduct() {
        return product;
    }

    public String getGluten() {
        return gluten;
    }

    public String getEgg() {
        return egg;
    }

    public String getMilk() {
        return milk;
    }

    public String getSoy() {
        return soy;
    }

    public String getCelery() {
        return celery;
    }

    public String getMustard() {
        return mustard;
    }

    public String getSulphurDioxide() {
        return sulphurDioxide;
    }
}
