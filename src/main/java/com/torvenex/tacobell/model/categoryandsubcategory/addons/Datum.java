/*
 * Gson fills this class from JSON for one titled group of options. The JSON keys option_title and
 * option_data set the title and a list whose elements Gson builds as OptionDatum objects.
 */
package com.torvenex.tacobell.model.categoryandsubcategory.addons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum {

    @SerializedName("option_title")
    @Expose
    private String optionTitle;
    @SerializedName("option_data")
    @Expose
    private List<OptionDatum> optionData = null;

    public String getOptionTitle() {
        return optionTitle;
    }

    public void setOptionTitle(String optionTitle) {
        this.optionTitle = optionTitle;
    }

    public List<OptionDatum> getOptionData() {
        return optionData;
    }

    public void setOptionData(List<OptionDatum> optionData) {
        this.optionData = optionData;
    }

    @Override
    public String toString() {
        return "Datum{" +
                "optionTitle='" + optionTitle + '\'' +
                ", optionData=" + optionData +
                '}';
    }
}
