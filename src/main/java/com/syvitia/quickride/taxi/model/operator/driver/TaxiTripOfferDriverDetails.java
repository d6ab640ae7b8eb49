/*
 * Serializable record of one driver's answer to a trip offer, carrying the driver and vehicle, the
 * pickup position, time and distance to pickup, a status with a reason, and a creation time.
 * Lombok supplies getters, setters and toString, and Jackson skips unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.operator.driver;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiTripOfferDriverDetails implements Serializable {
    private long partnerId;
    private long taxiGroupId;
    private String tripType;
    private String journeyType;
    private String shareType;
    private long pickUpTimeMs;
    private String status;
    private String reason;
    private double pickUpLat;
    private double pickUpLng;
    private int timeToPickUp;
    private double distanceToPickUp;
    private String name;
    private String imageUri;
    private float rating;
    private int noOfReviews;
    private int noOfTripsCompleted;
    private long mobileNo;
    private String vehicleNo;
    private String vehicleType;
    private String manufacturedYear;
    private String colour;
    private String fuelType;
    private String make;
    private String manufacturer;
    private String brand;
    private String variant;
    private long creationTimeMs;
}
