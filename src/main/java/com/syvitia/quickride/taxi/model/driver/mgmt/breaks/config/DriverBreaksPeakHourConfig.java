/*
 * Holds one peak-hour record as a mutable serializable bean. Lombok generates its getters, setters
 * and toString, and Jackson skips unknown JSON properties instead of failing on them.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.breaks.config;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Peak hour record used for driver breaks.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class DriverBreaksPeakHourConfig implements Serializable {

    private static final long serialVersionUID = -7939188470662845599L;

    /**
     * These are the expected status values, but status is a plain String and nothing in the class
     * restricts it to them.
     */
    public static final String STATUS_ACTIVE = "ACTIVE";
    public static final String STATUS_INACTIVE = "INACTIVE";

    private long id;
    private long fromTimeMs;
    private long toTimeMs;
    private String applicableDays;
    private boolean forAirportLocality;
    private String status;
    private String updatedBy;
    private long creationTimeMs;
    private long modifiedTimeMs;
}
