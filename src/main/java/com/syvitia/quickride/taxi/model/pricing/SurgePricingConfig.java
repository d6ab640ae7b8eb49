/*
 * Holds one surge pricing row: an id, the scheme it belongs to, a demand-to-supply ratio paired
 * with a surge percent, a default-plan flag, remarks, and creation and modification times in
 * milliseconds. Jackson builds it through the no-argument constructor and setters and ignores
 * unknown JSON properties. The class itself computes nothing from these values.
 */
package com.syvitia.quickride.taxi.model.pricing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SurgePricingConfig implements Serializable {

    private static final long serialVersionUID = 6695530860715015296L;
    public static final String FIELD_SURGE_PRICING_CONFIG = "surgePricingConfig";
    /**
     * This equals the name of the schemeId property of this class. Both constants here are
     * compile-time constants that the compiler copies into calling classes, so changing either one
     * means recompiling those callers.
     */
    public static final String FIELD_SCHEME_ID = "schemeId";

    private long id;
    private String schemeId;
    /**
     * The ratio and the percent are plain doubles with no range check. Because toString prints
     * them through Double.toString, a surge of 20 appears as 20.0.
     */
    private double demandToSupplyRatio;
    private double surgePercent;
    private boolean defaultPlan;
    private String remarks;
    /**
     * Both timestamps stay 0 when absent from the JSON. Nothing here requires the creation time to
     * come before the modification time.
     */
    private long creationDateInMs;
    private long modifiedDateInMs;

    public SurgePricingConfig() {
    }

    /**
     * The two doubles and the two longs each sit side by side in the parameter list, so swapping
     * either pair compiles silently. The ratio comes before the percent, and creation comes before
     * modification.
     */
    public SurgePricingConfig(long id, String schemeId, double demandToSupplyRatio, double surgePercent, boolean defaultPlan, String remarks, long creationDateInMs, long modifiedDateInMs) {
        this.id = id;
        this.schemeId = schemeId;
        this.demandToSupplyRatio = demandToSupplyRatio;
        this.surgePercent = surgePercent;
        this.defaultPlan = defaultPlan;
        this.remarks = remarks;
        this.creationDateInMs = creationDateInMs;
        this.modifiedDateInMs = modifiedDateInMs;
    }

    public long getCreationDateInMs() {
        return creationDateInMs;
    }

    public double getDemandToSupplyRatio() {
        return demandToSupplyRatio;
    }

    public long getId() {
        return id;
    }

    public long getModifiedDateInMs() {
        return modifiedDateInMs;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSchemeId() {
        return schemeId;
    }

    public double getSurgePercent() {
        return surgePercent;
    }

    public boolean isDefaultPlan() {
        return defaultPlan;
    }

    public void setCreationDateInMs(long creationDateInMs) {
        this.creationDateInMs = creationDateInMs;
    }

    public void setDefaultPlan(boolean defaultPlan) {
        this.defaultPlan = defaultPlan;
    }

    public void setDemandToSupplyRatio(double demandToSupplyRatio) {
        this.demandToSupplyRatio = demandToSupplyRatio;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setModifiedDateInMs(long modifiedDateInMs) {
        this.modifiedDateInMs = modifiedDateInMs;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public void setSurgePercent(double surgePercent) {
        this.surgePercent = surgePercent;
    }

    @Override
    public String toString() {
        return "SurgePricingConfig(id=" + this.getId() + ", schemeId=" + this.getSchemeId() + ", demandToSupplyRatio=" + this.getDemandToSupplyRatio() + ", surgePercent=" + this.getSurgePercent() + ", defaultPlan=" + this.isDefaultPlan() + ", remarks=" + this.getRemarks() + ", creationDateInMs=" + this.getCreationDateInMs() + ", modifiedDateInMs=" + this.getModifiedDateInMs() + ")";
    }
}
