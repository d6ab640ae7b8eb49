/*
 * Flat, serializable record that joins the feedback for one taxi ride with the ride, fare, driver
 * and customer details shown beside it. Lombok supplies its accessors, and Jackson skips unknown
 * JSON properties when reading it.
 */
package com.syvitia.quickride.taxi.model.feedback;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideFeedBackWithUserDetails implements Serializable {
    private static final long serialVersionUID = 8319905369845849289L;

    private long taxiGroupId;
    private long taxiRideId;
    private String fromAddress;
    private String toAddress;
    private long userId;
    private long partnerId;
    private double totalFare;
    private String taxiType;
    private String tripType;
    private String driverName;
    private String driverContactNo;
    /**
     * The driver's rating and the customer's rating are kept apart, and each has its own free-text
     * feedback field.
     */
    private float ratingToDriver;
    private String feedbackToDriver;
    private float ratingToCustomer;
    private String feedbackToCustomer;
    private String customerName;
    private String customerNo;
    /**
     * Held as a String, unlike the float ratings above, so callers must convert it themselves.
     */
    private String avgRating;
    private String taxiPartnerCode;
    private double distance;
    private long completedTime;
    private String taxiVehicleCategory;
    private long b2bUserId;
}
