/*
 * Holds free-text personal details of one partner, keyed by partnerId: a short description, family
 * details, languages known and a home address. It is a plain Jackson bean with no validation;
 * unknown JSON properties are skipped, and equals is Object's.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerPersonalInfo implements Serializable {

    private static final long serialVersionUID = -6050665957941420353L;

    /**
     * Each value equals the name of the field it refers to, so a renamed field must be renamed
     * here as well to keep them the same.
     */
    public static final String FIELD_SHORT_DESCRIPTION = "shortDescription";
    public static final String FIELD_ABOUT_FAMILY = "aboutFamily";
    public static final String FIELD_LANGUAGES_KNOWN = "languagesKnown";
    public static final String FIELD_HOME_ADDRESS = "homeAddress";

    private long partnerId;
    private String shortDescription;
    private String aboutFamily;
    /**
     * A single string rather than a list, and this class does not set how several languages are
     * joined.
     */
    private String languagesKnown;
    private String homeAddress;

    public String getAboutFamily() {
        return aboutFamily;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public String getLanguagesKnown() {
        return languagesKnown;
    }

    public long getPartnerId() {
        return partnerId;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setAboutFamily(String aboutFamily) {
        this.aboutFamily = aboutFamily;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public void setLanguagesKnown(String languagesKnown) {
        this.languagesKnown = languagesKnown;
    }

    public void setPartnerId(long partnerId) {
        this.partnerId = partnerId;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    /**
     * Prints all five fields, including homeAddress and the other free text in full.
     */
    public String toString() {
        return "SupplyPartnerPersonalInfo(partnerId=" + this.getPartnerId() + ", shortDescription=" + this.getShortDescription() + ", aboutFamily=" + this.getAboutFamily() + ", languagesKnown=" + this.getLanguagesKnown() + ", homeAddress=" + this.getHomeAddress() + ")";
    }


}
