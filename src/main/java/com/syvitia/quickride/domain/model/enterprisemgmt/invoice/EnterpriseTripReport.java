/*
 * Holds the billing record for one corporate trip: route and timing, distances, a fare breakdown
 * with taxes and fees, and vehicle and driver details. It has no logic of its own. Lombok
 * generates getters, setters and toString, and Jackson skips unknown JSON properties when reading
 * one, so extra fields in input do not fail deserialization.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt.invoice;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * @Class EnterpriseTripReport contains information of a invoice billing details for a trip taken by corporate user.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterpriseTripReport implements Serializable {
    /**
     * A fixed serialVersionUID lets Java deserialize previously serialized instances after a
     * recompile; changing it makes such data unreadable.
     */
    private static final long serialVersionUID = -6473876082638295222L;

    private long id;
    private long enterpriseId;
    private long userId;
    private long taxiRidePsgrId;
    private long taxiGroupId;
    private String tripId;
    private long enterpriseRouteId;
    private String tripType;
    private String journeyType;
    private String startAddress;
    private String endAddress;
    private long startTimeInMs;
    private long endTimeInMs;
    private double pickupToDropDistance;
    private double garageToFirstPickupDistance;
    private double lastDropToGarageDistance;
    /**
     * No code here derives billableDistance from the other distances, so callers must keep these
     * values consistent themselves.
     */
    private double billableDistance;

    private double totalFare;
    private double rideFare;
    private double gst;
    /**
     * An amount and its percent are stored separately and are not checked against each other here.
     * The same holds for the platform fee fields below.
     */
    private double gstPercent;

    private double platformFeeForCustomer;
    private double platformFeePercentForCustomer;
    private double platformFeeGstForCustomer;
    private double platformFeeGstPercentForCustomer;

    private double baseFare;
    private double baseFareFreeKm;
    private double distanceBasedFare;
    private double extraTravelledKm;
    private double extraKmFare;
    private double extraTravelledFare;

    private double tollCharges;
    private double tollsAndTaxesGst;
    private double stateTaxCharges;
    private double interStateTaxCharges;
    private double parkingCharges;
    private double additionalCharges;
    private double driverAllowance;
    private double nightCharges;
    private double extraPickUpCharges;
    private double extraPickUpDistance;
    private int extraTravelTime;
    private double extraTravelTimeFare;
    private double waitingCharges;
    private int waitingTimeInMins;

    private String fixedFareId;
    private String invoiceId;

    private String vehicleModel;
    private String vehicleNumber;
    private String driverImageURI;
    private String driverName;

    private String vehicleClass;

    private long creationTimeInMs;
    private long modifiedTimeInMs;

    /**
     * These constants give field names as strings, so code that refers to fields by name can avoid
     * hard-coded literals.
     */
    public static final String FIELD_TRIP_ID = "tripId";
    public static final String FIELD_TAXI_GROUP_ID = "taxiGroupId";
    public static final String FIELD_TAXI_RIDE_PASSENGER_ID= "taxiRidePassengerId";
}
