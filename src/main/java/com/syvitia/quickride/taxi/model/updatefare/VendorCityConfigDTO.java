/*
 * Serializable, Jackson-bound data holder for one vendor and city pairing: the vendor code and
 * city id, a threshold in minutes, whether local and outstation trips are supported with a
 * separate integer priority for each, and a status string. Lombok generates the getters, setters
 * and toString, and unknown JSON properties are skipped when reading.
 */
package com.syvitia.quickride.taxi.model.updatefare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Per-vendor, per-city capability &amp; priority configuration.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VendorCityConfigDTO implements Serializable {
    private static final long serialVersionUID = -8062416197661399209L;

    /**
     * Each FIELD_ constant's value is the name of a property declared below, so renaming a field
     * means changing its constant too.
     */
    public static final String FIELD_ID = "id";
    public static final String FIELD_VENDOR_CODE = "vendorCode";
    public static final String FIELD_CITY_ID = "cityId";
    public static final String FIELD_THRESHOLD_MINS = "thresholdMins";
    public static final String FIELD_LOCAL_SUPPORTED = "localSupported";
    public static final String FIELD_OUTSTATION_SUPPORTED = "outstationSupported";
    public static final String FIELD_LOCAL_PRIORITY = "localPriority";
    public static final String FIELD_OUTSTATION_PRIORITY = "outstationPriority";
    public static final String FIELD_STATUS = "status";

    /**
     * Primitive fields keep 0 or false when the JSON omits them, so a missing id reads as 0.
     */
    private int id;
    private String vendorCode;
    private String cityId;
    private int thresholdMins;
    private boolean localSupported;
    private boolean outstationSupported;
    private int localPriority;
    private int outstationPriority;
    private String status;
}
