/*
 * Carries surge data for one region, start time, trip type, route category and set of vehicle
 * classes at a given hour of day. It pairs the surge percent with the average and current booking
 * and cancellation figures it sits beside.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok gives value equality and hashing over all fields, so two instances are equal only if
 * their vehicleClasses lists match element by element and in the same order.
 */
@Data
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideStatsDynamicSurgeUpdateTopicInfo implements Serializable {
    private static final long serialVersionUID = 1226184696372510715L;

    private String region;
    private long startTimeMs;
    private String tripType;
    private String routeCategory;
    /**
     * The Lombok constructor and setter keep the given list reference as it is.
     */
    private List<String> vehicleClasses;
    private int hourOfDay;
    private double surgePercent;
    private double avgCreatedCount;
    private double hourlyAvgCount;
    private double avgCancelledCount;
    private double hourlyAvgCancelledCount;
    private int currentCreatedBookings;
    private double currentHourlyRideCount;
}
