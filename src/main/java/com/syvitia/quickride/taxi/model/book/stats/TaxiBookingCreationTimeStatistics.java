/*
 * Serializable data record of booking statistics by region, trip date, weekday, hour, trip type,
 * route category, vehicle class and advance interval, with Lombok-generated accessors, equals,
 * hashCode and both constructors.
 */
package com.syvitia.quickride.taxi.model.book.stats;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * Unknown JSON properties are skipped during Jackson deserialization instead of causing an error.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiBookingCreationTimeStatistics implements Serializable {

    private static final long serialVersionUID = -8812718732488384710L;

    private long id;
    private String region;
    private long tripDateMs;
    private String weekDay;
    private int tripHourOfDay;
    private String tripType;
    private String routeCategory;
    private String vehicleClass;
    private int advanceIntervalHour;
    private int advanceBookingCount;
    private long creationTimeMs;
    private long modifiedTimeMs;
}
