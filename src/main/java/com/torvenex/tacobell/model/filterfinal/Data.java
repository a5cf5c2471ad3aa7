/*
 * Groups three lists from one JSON response, under the keys must_have, just_launch and bestseller,
 * and Gson decodes each into its own element type.
 */
package com.torvenex.tacobell.model.filterfinal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    /**
     * The explicit null is the same as Java's default. A key missing from the JSON leaves its list
     * null rather than empty, so callers must null-check any of the three lists before iterating.
     */
    @SerializedName("must_have")
    @Expose
    private List<MustHave> mustHave = null;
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

}
