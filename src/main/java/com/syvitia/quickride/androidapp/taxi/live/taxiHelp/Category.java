/*
 * Gson-mapped help category: a name plus the FAQ entries listed under it. It is Serializable, and
 * its FAQ elements are too.
 */
package com.syvitia.quickride.androidapp.taxi.live.taxiHelp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Category implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("faqList")
    @Expose
    private List<FAQ> faqList;

    public List<FAQ> getFaqList() {
        return faqList;
    }

    public String getName() {
        return name;
    }

    public void setFaqList(List<FAQ> faqList) {
        this.faqList = faqList;
    }

    public void setName(String name) {
        this.name = name;
    }
}
