/*
 * Gson model for a link and its dynamic-link domain, mapped to the JSON keys "link" and
 * "dynamicLinkDomain"; @Expose marks both fields as included when Gson is set to serialize only
 * exposed fields.
 */
package com.syvitia.quickride.androidapp.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DynamicLinkInfo {
    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("dynamicLinkDomain")
    private String dynamicLinkDomain;

    public String getDynamicLinkDomain() {
        return dynamicLinkDomain;
    }

    public String getLink() {
        return link;
    }

    public void setDynamicLinkDomain(String dynamicLinkDomain) {
        this.dynamicLinkDomain = dynamicLinkDomain;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
