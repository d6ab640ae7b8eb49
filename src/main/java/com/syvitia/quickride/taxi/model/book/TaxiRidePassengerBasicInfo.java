/*
 * Holds one taxi passenger's booking as a plain mutable bean: identity and contact data, start and
 * end points, timing, fare, payment and partner fields. Lombok generates the getters, setters and
 * toString, and Jackson can fill it from JSON while skipping properties the class lacks. It has no
 * logic of its own; values are only stored and read back.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRidePassengerBasicInfo implements Serializable {

    /**
     * Fixed so that Java serialization keeps accepting stored or transmitted instances; changing
     * it makes streams written with the old value fail to deserialize.
     */
    private static final long serialVersionUID = -7404909099035289527L;
    private long id;
    private long userId;
    private String userName;
    private String countryCode;
    private String contactNo;
    private String gender;
    private String imageURI;
    private String emailForCommunication;
    private long taxiGroupId;//Id of TaxiRideGroup if any, 0 otherwise
    private String startAddress;
    private double startLat;
    private double startLng;
    private String endAddress;
    private double endLat;
    private double endLng;
    private String pickupNote;
    /**
     * Defaults to 1 rather than 0, so an instance made by the no-argument constructor, including
     * one read from JSON that omits this field, counts as one seat.
     */
    private int noOfSeats = 1;
    private String status;
    private long pickupTimeMs;
    private int pickupOrder;
    private long dropTimeMs;
    private int dropOrder;
    private long pickupReachedTimeMs;
    private long modifiedTimeMs;
    private int noOfTaxiRides;
    private float rating;
    private double fare;
    private double finalFare;
    private String pickupOtp;
    private String dropOtp;
    private double pendingAmount;
    private String billType;

    private boolean driverAcceptedPayLater;

    private long b2bUserId;

    private long actualStartTimeMs;
    private long actualEndTimeMs;
    private double oldFare ;
    private String adjustFareReason;
    private String fareUpdateBy;
    private long fareUpdatedTimeMs;
    private String routePolyline;
    private double tollAmount;
    private String appliedTollsForTaxiTrip;
    private String paymentMode;
    private String paymentType;
    private double distance;//trip distance between start and end location
    private double finalDistance;// actual distance traveled from start location to End location
    private double extraMinFare;
    private double extraKmFare;
    private String originatingApp;
    private String createdBy;
    private String customerType;
    private boolean bookedForOtherCommuter;
    private boolean allocateTaxiIfPoolNotConfirmed;
    private double originalFare;
    private String demandPartnerCode;
    private String demandPartnerName;
    private long regularTaxiRideId;
    private String fuelType;
    private String tripType;
    private String fixedFareRefId;
    private String exclusiveFixedFareRefId;
    private double waitingChargePerMinute ;
    private int freeWaitingMinutes ;
    private long waitingTimerStartTime;
    private long driverReachedPickupTime ;
    private String b2bPartnerName;
}
