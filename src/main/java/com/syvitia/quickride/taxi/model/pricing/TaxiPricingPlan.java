package com.syvitia.quickride.taxi.model.pricing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Jackson maps JSON through the public accessors, so property names come from getter and setter
 * names. For example, isDisableLocalScheme maps to disableLocalScheme.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiPricingPlan implements Serializable {
    /**
     * Keep fixed across field changes so previously serialized plans still deserialize. Changing
     * it makes them fail with InvalidClassException.
     */
    private static final long serialVersionUID = -9155373961387134038L;

    public static final String FIELD_TAXI_PRICING_PLAN = "taxiPricingPlan";
    /**
     * Status is a plain String, so these constants are not enforced. setStatus takes any value,
     * and matching against them with equals is case-sensitive.
     */
    public static final String STATUS_REMOVED = "REMOVED";
    public static final String STATUS_ACTIVE = "ACTIVE";
    public static final String STATUS_INACTIVE = "INACTIVE";
    /**
     * Same value as SurgePricingConfig.FIELD_SCHEME_ID. This class itself has only the
     * per-ride-type fields localSchemeId, outstationSchemeId, specialLocationSchemeId and
     * rentalSchemeId.
     */
    public static final String FIELD_SCHEME_ID = "schemeId";
    /**
     * Matches the JSON name of cityId, so renaming getCityId or setCityId leaves the two out of
     * step.
     */
    public static final String FIELD_CITY_ID = "cityId";

    // Taxi pricing plan's id
    private String id;
    // It shows city id in which taxi pricing plan is applicable
    private String cityId;
    // It shows B2bPartner code
    private String b2bPartnerCode;
    // It shows start time from which taxi pricing plan will be active
    private long startTimeInMs;
    // It shows end time when taxi pricing plan will end
    private long endTimeInMs;
    // It contains the values like ACTIVE or INACTIVE or REMOVED
    private String status;
    // It marks the default taxi pricing plan
    private boolean defaultPlan;
    // It contains Scheme id for local ride
    private String localSchemeId;
    // It contains Scheme id for Outstation ride
    private String outstationSchemeId;
    // It contains Scheme id for SpecialLocation ride
    private String specialLocationSchemeId;
    // It contains Scheme id for Rental ride
    private String rentalSchemeId;
    // It will contain remarks
    private String remarks;
    // It contains the creationTime for Taxi Pricing Plan
    private long creationDateInMs;
    // It contains the last modified time for Taxi Pricing Plan
    private long modifiedDateInMs;
    // It is used to decide whether it is new Taxi plan or not
    private boolean newTaxiPricingPlan;
    // if it is true then corresponding scheme is disabled
    private boolean disableLocalScheme;
    // if it is true then corresponding scheme is disabled
    private boolean disableOutstationScheme;
    // if it is true then corresponding scheme is disabled
    private boolean disableSpecialLocationScheme;
    // if it is true then corresponding scheme is disabled
    private boolean disableRentalScheme;

    /**
     * Every field is null, 0 or false until set.
     */
    public TaxiPricingPlan() {
    }

    /**
     * Nineteen positional arguments with runs of adjacent Strings (the four scheme ids, then
     * remarks), longs and booleans. Swapping two of the same type compiles and silently fills the
     * wrong field.
     */
    public TaxiPricingPlan(String id, String cityId, String b2bPartnerCode, long startTimeInMs, long endTimeInMs, String status, boolean defaultPlan, String localSchemeId, String outstationSchemeId, String specialLocationSchemeId, String rentalSchemeId, String remarks, long creationDateInMs, long modifiedDateInMs, boolean newTaxiPricingPlan, boolean disableLocalScheme, boolean disableOutstationScheme, boolean disableSpecialLocationScheme, boolean disableRentalScheme) {
        this.id = id;
        this.cityId = cityId;
        this.b2bPartnerCode = b2bPartnerCode;
        // Start and end are stored as given. Nothing here checks that start precedes end, and both
        // are 0 when absent from the JSON.
        this.startTimeInMs = startTimeInMs;
        this.endTimeInMs = endTimeInMs;
        this.status = status;
        this.defaultPlan = defaultPlan;
        this.localSchemeId = localSchemeId;
        this.outstationSchemeId = outstationSchemeId;
        this.specialLocationSchemeId = specialLocationSchemeId;
        this.rentalSchemeId = rentalSchemeId;
        this.remarks = remarks;
        this.creationDateInMs = creationDateInMs;
        this.modifiedDateInMs = modifiedDateInMs;
        // newTaxiPricingPlan is false when absent from the JSON, as are defaultPlan and every
        // disable flag.
        this.newTaxiPricingPlan = newTaxiPricingPlan;
        // Each disable flag is stored independently of its scheme id, so a plan can carry a scheme
        // id whose flag is true.
        this.disableLocalScheme = disableLocalScheme;
        this.disableOutstationScheme = disableOutstationScheme;
        this.disableSpecialLocationScheme = disableSpecialLocationScheme;
        this.disableRentalScheme = disableRentalScheme;
    }

    public String getB2bPartnerCode() {
        return b2bPartnerCode;
    }

    public String getCityId() {
        return cityId;
    }

    public long getCreationDateInMs() {
        return creationDateInMs;
    }

    public long getEndTimeInMs() {
        return endTimeInMs;
    }

    public String getId() {
        return id;
    }

    public String getLocalSchemeId() {
        return localSchemeId;
    }

    public long getModifiedDateInMs() {
        return modifiedDateInMs;
    }

    public String getOutstationSchemeId() {
        return outstationSchemeId;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRentalSchemeId() {
        return rentalSchemeId;
    }

    public String getSpecialLocationSchemeId() {
        return specialLocationSchemeId;
    }

    public long getStartTimeInMs() {
        return startTimeInMs;
    }

    public String getStatus() {
        return status;
    }

    public boolean isDefaultPlan() {
        return defaultPlan;
    }

    public boolean isDisableLocalScheme() {
        return disableLocalScheme;
    }

    public boolean isDisableOutstationScheme() {
        return disableOutstationScheme;
    }

    public boolean isDisableRentalScheme() {
        return disableRentalScheme;
    }

    public boolean isDisableSpecialLocationScheme() {
        return disableSpecialLocationScheme;
    }

    public boolean isNewTaxiPricingPlan() {
        return newTaxiPricingPlan;
    }

    public void setB2bPartnerCode(String b2bPartnerCode) {
        this.b2bPartnerCode = b2bPartnerCode;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCreationDateInMs(long creationDateInMs) {
        this.creationDateInMs = creationDateInMs;
    }

    public void setDefaultPlan(boolean defaultPlan) {
        this.defaultPlan = defaultPlan;
    }

    public void setDisableLocalScheme(boolean disableLocalScheme) {
        this.disableLocalScheme = disableLocalScheme;
    }

    public void setDisableOutstationScheme(boolean disableOutstationScheme) {
        this.disableOutstationScheme = disableOutstationScheme;
    }

    public void setDisableRentalScheme(boolean disableRentalScheme) {
        this.disableRentalScheme = disableRentalScheme;
    }

    public void setDisableSpecialLocationScheme(boolean disableSpecialLocationScheme) {
        this.disableSpecialLocationScheme = disableSpecialLocationScheme;
    }

    public void setEndTimeInMs(long endTimeInMs) {
        this.endTimeInMs = endTimeInMs;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocalSchemeId(String localSchemeId) {
        this.localSchemeId = localSchemeId;
    }

    public void setModifiedDateInMs(long modifiedDateInMs) {
        this.modifiedDateInMs = modifiedDateInMs;
    }

    public void setNewTaxiPricingPlan(boolean newTaxiPricingPlan) {
        this.newTaxiPricingPlan = newTaxiPricingPlan;
    }

    public void setOutstationSchemeId(String outstationSchemeId) {
        this.outstationSchemeId = outstationSchemeId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRentalSchemeId(String rentalSchemeId) {
        this.rentalSchemeId = rentalSchemeId;
    }

    public void setSpecialLocationSchemeId(String specialLocationSchemeId) {
        this.specialLocationSchemeId = specialLocationSchemeId;
    }

    public void setStartTimeInMs(long startTimeInMs) {
        this.startTimeInMs = startTimeInMs;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "TaxiPricingPlan(id=" + this.getId() + ", cityId=" + this.getCityId() + ", b2bPartnerCode=" + this.getB2bPartnerCode() + ", startTimeInMs=" + this.getStartTimeInMs() + ", endTimeInMs=" + this.getEndTimeInMs() + ", status=" + this.getStatus() + ", defaultPlan=" + this.isDefaultPlan() + ", localSchemeId=" + this.getLocalSchemeId() + ", outstationSchemeId=" + this.getOutstationSchemeId() + ", specialLocationSchemeId=" + this.getSpecialLocationSchemeId() + ", rentalSchemeId=" + this.getRentalSchemeId() + ", remarks=" + this.getRemarks() + ", creationDateInMs=" + this.getCreationDateInMs() + ", modifiedDateInMs=" + this.getModifiedDateInMs() + ", newTaxiPricingPlan=" + this.isNewTaxiPricingPlan() + ", disableLocalScheme=" + this.isDisableLocalScheme() + ", disableOutstationScheme=" + this.isDisableOutstationScheme() + ", disableSpecialLocationScheme=" + this.isDisableSpecialLocationScheme() + ", disableRentalScheme=" + this.isDisableRentalScheme() + ")";
    }
}
