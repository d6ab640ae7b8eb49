/*
 * Holds one passenger record as a mutable bean. Lombok generates a getter and setter for every
 * field and a toString that lists them all, and Jackson fills the fields by property name when the
 * record is read from JSON. No code here checks the values or ties one field to another.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One passenger's booking in a taxi ride group: route, timings, OTPs, fares and payment. Times are
 * epoch milliseconds. Unknown JSON properties are ignored.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRidePassenger implements Serializable {

    /**
     * Keeping this value fixed keeps the serialized form compatible. Changing it makes instances
     * serialized earlier fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2739411958215536418L;
    /**
     * Primitive fields such as this one can't be null. A property missing from the JSON leaves the
     * field at 0 or false, so a real 0 or false can't be told apart from an absent value.
     */
    private long id;
    private long userId;
    private String userName;
    private String gender;
    private String contactNo;
    private String email;
    private String imageURI;
    private long taxiGroupId;
    private long regularTaxiRideId;
    private long b2bUserId;
    private String status;
    private String tripType;
    private String journeyType;
    private String shareType;
    private String initialShareType;
    private String taxiType;
    private String taxiVehicleCategory;
    private int noOfSeats;
    private String startAddress;
    private double startLat;
    private double startLng;
    private String startArea;
    private String startCity;
    private String startState;
    private String endAddress;
    private double endLat;
    private double endLng;
    private String endArea;
    private String endCity;
    private String endState;
    private String wayPoints;
    /**
     * These times are longs, so an unset time reads as 0, which is the epoch, rather than null.
     * Check for 0 before turning one into a Date.
     */
    private long startTimeMs;
    private long expectedEndTimeMs;
    private long pickupTimeMs;
    private long dropTimeMs;
    private long actualStartTimeMs;
    private long actualEndTimeMs;
    private long pickupReachedTimeMs;
    private long customerLandingConfirmedTimeMs;
    private long taxiRideJoinTimeMs;
    private long taxiRideUnjoinTimeMs;
    private String taxiUnjoinReason;
    private long creationTimeMs;
    private long modifiedTimeMs;
    private double distance;
    private double finalDistance;
    private long durationInMins;
    private long routeId;
    private String routePolyline;
    private long pickupRouteId;
    private String pickupPolyline;
    private String actualTravelledPath;
    private boolean deviatedFromOriginalRoute;
    private int pickupOrder;
    private int dropOrder;
    private String pickupOtp;
    private String dropOtp;
    private String pickupNote;
    /**
     * Amounts are doubles, so sums of them can carry binary rounding error. For example, 0.1 + 0.2
     * gives 0.30000000000000004, so round before showing or comparing them.
     */
    private double initialFare;
    private double originalFare;
    private double maxFare;
    private double finalFare;
    private double advanceFare;
    private double pendingAmount;
    private double cancellationAmount;
    private String fixedFareRefId;
    private String exclusiveFixedFareRefId;
    private String couponCode;
    private String paymentType;
    private String paymentMode;
    private boolean driverAcceptedPayLater;
    private String refRequestId;
    private String refInviteId;
    private long rentalPkgId;
    private boolean allocateTaxiIfPoolNotConfirmed;
    private boolean singleSharingOn;
    private boolean bookedForOtherCommuter;
}
