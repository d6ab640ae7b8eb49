/*
 * Holds one surge pricing record as a serializable bean. Lombok's @Data generates accessors,
 * equals, hashCode and toString, and Jackson skips unknown JSON properties instead of failing.
 */
package com.syvitia.quickride.taxi.model.pricing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DynamicSurgePricingPlan implements Serializable {

    private static final long serialVersionUID = -4001398406023557712L;

    public static final String CITY_TYPE_ALL = "ALL";
    /* Status */
    public static final String STATUS_ACTIVE = "ACTIVE";
    public static final String STATUS_INACTIVE = "INACTIVE";

    private long id;
    private String region;
    private double advanceBookingPercentRangeStart;
    private double advanceBookingPercentRangeEnd;
    private double surgePercent;
    /**
     * status is a plain String, so values other than the STATUS constants, including null, are
     * accepted unchanged.
     */
    private String status; // ACTIVE, INACTIVE
    private long creationTimeMs;
    private long modifiedTimeMs;

}
