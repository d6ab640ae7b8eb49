/*
 * Holds one recorded step in a taxi trip as a plain serializable bean. Lombok generates the
 * getters, setters and toString, and Jackson skips unknown JSON properties when reading it. Each
 * entry ties an action to a trip, a customer, a description, a position and a time.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Taxi trip logs are taken to consider each state in a Taxi trip.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiTripLog implements Serializable {

    private static final long serialVersionUID = -3491507584965459173L;

    /**
     * These values describe the trip's progress from assignment through pickup to drop-off. The
     * action field is a plain String, so a check against one of these constants must match its
     * exact case.
     */
    public static final String ACTION_TRIP_ASSIGNED = "TripAssigned";
    public static final String ACTION_TRIP_STARTED = "TripStarted";
    public static final String ACTION_ON_THE_WAY_TO_PICKUP = "OnTheWayToPickup";
    public static final String ACTION_REACHED_PICKUP = "ReachedPickup";
    public static final String ACTION_PASSENGER_NOT_BOARDED = "PassengerNotBoarded";
    public static final String ACTION_PICKED_UP = "PickedUp";
    public static final String ACTION_DROPPED_OFF = "DroppedOff";
    /**
     * Cancellations are split by who cancelled: the customer, the partner or the operator.
     */
    public static final String ACTION_TRIP_CANCELLED_BY_CUSTOMER = "TripCancelledByCustomer";
    public static final String ACTION_TRIP_CANCELLED_BY_PARTNER = "TripCancelledByPartner";
    public static final String ACTION_TRIP_CANCELLED_BY_OPERATOR = "TripCancelledByOperator";
    public static final String ACTION_TRIP_CHANGE_DRIVER_REQUESTED_BY_CUSTOMER = "ChangeDriverRequestedByCustomer";
    public static final String ACTION_TRIP_CHANGE_DRIVER_REQUEST_CANCELLED_BY_CUSTOMER = "ChangeDriverRequestCancelledByCustomer";
    /**
     * These record what happened when dealing with a vendor, rather than steps taken by a partner.
     */
    public static final String ACTION_TAXI_NOT_ALLOTED_BY_VENDOR = "TaxiNotAllotedByVendor";
    public static final String ACTION_SUCCESS_WITH_VENDOR = "SuccessWithVendor";
    public static final String ACTION_FAILED_WITH_VENDOR = "FailedWithVendor";
    public static final String ACTION_CANCELLED_WITH_VENDOR = "CancelledWithVendor";

    /**
     * These constants equal the names of the latitude and longitude fields below, so code can
     * refer to those properties by string.
     */
    public static final String  FIELD_LATITUDE = "latitude";
    public static final String  FIELD_LONGITUDE = "longitude";

    private String id;
    private String tripId;
    private long customerId;
    private String action;
    private String description;
    private double latitude;
    private double longitude;
    private long updatedTimeMs;
}
