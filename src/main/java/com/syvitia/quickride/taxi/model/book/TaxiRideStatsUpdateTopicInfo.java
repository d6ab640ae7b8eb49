/*
 * Carries one passenger's ride details for a stats update, including status, start area and
 * coordinates, start and creation times, trip type, vehicle class, route category and operator, as
 * a Serializable bean that Jackson reads while ignoring unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * The all-args constructor takes the fields in declaration order, so reordering or adding fields
 * changes its parameter list.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideStatsUpdateTopicInfo implements Serializable {

    private static final long serialVersionUID = 4625207190253627817L;

    private long taxiRidePassengerId;
    private long userId;
    private String status;
    private String startArea;
    private double startLat;
    private double startLng;
    private long startTimeMs;
    private long creationTimeMs;
    private String tripType;
    private String vehicleClass;

    private String routeCategory;
    private long operatorId;

    /**
     * The Lombok-generated equals calls this on the other object.
     */
    public boolean canEqual(Object o) {
        return o instanceof TaxiRideStatsUpdateTopicInfo;
    }

}
