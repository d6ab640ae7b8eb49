/*
 * Holds revenue totals for one partner and vehicle as a JSON-mapped value object. Lombok's @Data
 * gives it accessors, equals, hashCode and toString.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiTripRevenueInfo implements Serializable {

    private static final long serialVersionUID = -7778831822018097687L;
    private long partnerId;
    private String vehicleId;
    private double totalRevenue;
    private double netAmount;

}
