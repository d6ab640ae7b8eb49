/*
 * Flat data holder for one driver and the vehicle tied to it. Lombok @Data generates accessors,
 * equals, hashCode and toString, and Jackson binds JSON into it while skipping any property with
 * no matching field.
 */
package com.syvitia.quickride.taxi.model.operator.driver;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiDriverForOperator {
    private long partnerId;
    /**
     * Numeric fields are primitives, so a value missing from the JSON stays 0, not null.
     */
    private long creationDate;
    private String name;
    private String imageURI;
    private String vehicleType;
    private long lastActiveDate;
    private String currentStatus;
    private float rating;
    private int noOfReviews;
    private int tripCount;
    private String city;
    private String fuelType;
    private long contactNo;
    private long alternateContactNo;
    private String make;
    private String brand;
    private String color;
    private String vehicleRegNo;
    private String vehicleClass;
    private String vehicleId;
    private double distance;
    private String yearOfManufacture;
    private String recentArea;
    private double payoutReviewAmount;
    private String status;
}
