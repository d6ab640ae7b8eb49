/*
 * Gson model for the help data: the list under the JSON key "taxiHelp" maps to categories, which
 * stays null when that key is absent.
 */
package com.syvitia.quickride.androidapp.taxi.live.taxiHelp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TaxiHelp implements Serializable {

    @SerializedName("taxiHelp")
    @Expose
    private List<Category> categories = null;

    public List<Category> getCategory() {
        return categories;
    }

    public void setCategory(List<Category> categories) {
        this.categories = categories;
    }

}
