/*
 * Groups one filter response payload: three lists of items, one per kind of listing, plus the Tab
 * object for the current tab. Gson fills each from its key and leaves it null when the key is
 * absent.
 */
package com.torvenex.tacobell.model.filterresponsenew;

import com.torvenex.tacobell.model.tablist.Tab;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("must_have")
    @Expose
    private List<MustHave> mustHave = null;
    @SerializedName("tabData")
    @Expose
    private Tab tabData;
    @SerializedName("just_launch")
    @Expose
    private List<JustLaunch> justLaunch = null;
    @SerializedName("bestseller")
    @Expose
    private List<Bestseller> bestseller = null;

    public List<MustHave> getMustHave() {
        return mustHave;
    }

    public void setMustHave(List<MustHave> mustHave) {
        this.mustHave = mustHave;
    }

    public List<JustLaunch> getJustLaunch() {
        return justLaunch;
    }

    public void setJustLaunch(List<JustLaunch> justLaunch) {
        this.justLaunch = justLaunch;
    }

    public List<Bestseller> getBestseller() {
        return bestseller;
    }

    public void setBestseller(List<Bestseller> bestseller) {
        this.bestseller = bestseller;
    }

    public Tab getTabData() {
        return tabData;
    }

    public void setTabData(Tab tabData) {
        this.tabData = tabData;
    }

    /**
     * Builds the text from each list's own toString, which calls toString on every element, so
     * what each element shows depends on its type; null fields print as null.
     */
    @Override
    public String toString() {
        return "Data{" +
                "mustHave=" + mustHave +
                ", tabData=" + tabData +
                ", justLaunch=" + justLaunch +
                ", bestseller=" + bestseller +
                '}';
    }
}
