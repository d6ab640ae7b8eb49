/*
 * Carries one taxi pool discount record for a taxi type: a discount for a two-way share, a
 * discount for a three-way share, remarks, and millisecond timestamps. Jackson fills it through
 * the no-argument constructor and setters and drops unknown JSON properties. Nothing in the class
 * applies the discounts.
 */
package com.syvitia.quickride.taxi.model.pricing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiPoolPricingConfig implements Serializable {
    private static final long serialVersionUID = -2802844178344641236L;

    public static final String FIELD_TAXI_POOL_PRICING_CONFIG = "taxiPoolPricingConfig";

    /**
     * The id is declared as an int, unlike the long id in SurgePricingConfig, and it stays 0 when
     * absent from the JSON.
     */
    private int id;
    private String taxiType;
    /**
     * Both discounts are stored exactly as given, with no range check. A discount of 0 looks the
     * same as one that was missing from the JSON.
     */
    private double twoShareDiscount;
    private double threeShareDiscount;
    private String remarks;
    private long creationDateInMs;
    private long modifiedDateInMs;

    public TaxiPoolPricingConfig() {
    }

    /**
     * The two discounts are adjacent doubles in the parameter list, so swapping them compiles
     * silently. twoShareDiscount comes first, then threeShareDiscount.
     */
    public TaxiPoolPricingConfig(int id, String taxiType, double twoShareDiscount, double threeShareDiscount, String remarks, long creationDateInMs, long modifiedDateInMs) {
        this.id = id;
        this.taxiType = taxiType;
        this.twoShareDiscount = twoShareDiscount;
        this.threeShareDiscount = threeShareDiscount;
        this.remarks = remarks;
        this.creationDateInMs = creationDateInMs;
        this.modifiedDateInMs = modifiedDateInMs;
    }

    public long getCreationDateInMs() {
        return creationDateInMs;
    }

    public int getId() {
        return id;
    }

    public long getModifiedDateInMs() {
        return modifiedDateInMs;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getTaxiType() {
        return taxiType;
    }

    public double getThreeShareDiscount() {
        return threeShareDiscount;
    }

    public double getTwoShareDiscount() {
        return twoShareDiscount;
    }

    public void setCreationDateInMs(long creationDateInMs) {
        this.creationDateInMs = creationDateInMs;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setModifiedDateInMs(long modifiedDateInMs) {
        this.modifiedDateInMs = modifiedDateInMs;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTaxiType(String taxiType) {
        this.taxiType = taxiType;
    }

    public void setThreeShareDiscount(double threeShareDiscount) {
        this.threeShareDiscount = threeShareDiscount;
    }

    public void setTwoShareDiscount(double twoShareDiscount) {
        this.twoShareDiscount = twoShareDiscount;
    }

    @Override
    public String toString() {
        // Doubles print through Double.toString, so a discount of 15 appears as 15.0. A null
        // taxiType or remarks appears as the text null.
        return "TaxiPoolPricingConfig(id=" + this.getId() + ", taxiType=" + this.getTaxiType() + ", twoShareDiscount=" + this.getTwoShareDiscount() + ", threeShareDiscount=" + this.getThreeShareDiscount() + ", remarks=" + this.getRemarks() + ", creationDateInMs=" + this.getCreationDateInMs() + ", modifiedDateInMs=" + this.getModifiedDateInMs() + ")";
    }
}
