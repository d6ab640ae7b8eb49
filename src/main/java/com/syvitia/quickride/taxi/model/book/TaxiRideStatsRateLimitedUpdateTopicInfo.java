/*
 * Carries the rate-limit state for ride statistics on one combination of region, start time, trip
 * type, route category, vehicle classes and hour of day, as a Serializable bean that Jackson reads
 * while skipping unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok builds accessors, equals, hashCode and toString over every field, and the all-args
 * constructor takes the fields in declaration order.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideStatsRateLimitedUpdateTopicInfo implements Serializable {

    private static final long serialVersionUID = -8609315241943014340L;

    private String region;
    private long startTimeMs;
    private String tripType;
    private String routeCategory;
    private List<String> vehicleClasses;
    private int hourOfDay;
    private boolean rateLimited;
    private int rateLimitedThresholdCount;

    /**
     * Lombok's equals calls this on the other object, and Lombok generates no canEqual of its own
     * because this one exists.
     */
    public boolean canEqual(Object o) {
        return o instanceof TaxiRideStatsRateLimitedUpdateTopicInfo;
    }

}
