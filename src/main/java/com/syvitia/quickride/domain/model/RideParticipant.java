/*
 * Holds one person's place in a shared ride as a message entity. It carries identity, the rider
 * flag, route endpoints and addresses, seats, points, timing and per-ride options, and Jackson can
 * read it from JSON while skipping unknown properties. Lombok generates most accessors, and
 * explicit get-prefixed methods return the boolean flags. An instance is built either empty or
 * through the long constructor. It can later take in a fresher copy through
 * updateWithValuesFromNewRideParticipant, which keeps its own ride and user ids.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class RideParticipant extends QuickRideMessageEntity{
    /**
     * Fixed so serialized instances stay readable after the class is recompiled; change it only if
     * older serialized forms should be rejected.
     */
    private static final long serialVersionUID = -5369357610412313580L;
    /**
     * Named values for boolean role flags such as rider: true for the driving side, false for a
     * passenger.
     */
    public static final boolean PASSENGER=false;
    public static final boolean DRIVER=true;

    public static final String PARTICIPANT_TYPE = "PARTICIPANT_TYPE";
    public static final String PARTICIPANT_TYPE_RIDER = "RIDER";
    public static final String PARTICIPANT_TYPE_PASSENGER = "PASSENGER";
    public static final String RIDE_PARTICIPANT_ID = "RIDE_PARTICIPANT_ID";
    public static final String RIDE_PARTICIPANT_STATUS = "RIDE_PARTICIPANT_STATUS";

    /**
     * Candidate values for autoConfirmRides, which starts as null when none is given.
     */
    public static final String AUTO_CONFIRM_RIDES_RIDER = "Rider";
    public static final String AUTO_CONFIRM_RIDES_PASSENGER = "Passenger";
    public static final String AUTO_CONFIRM_RIDES_BOTH = "Both";


    private String autoConfirmRides = null;
    @Getter
    private double insurancePoints;
    @Getter
    private String insurancePolicyUrl = null;
    private boolean rideModerationEnabled;
    @Getter
    private String pickupNote;
    @Getter
    private double distanceFromRiderStartToPickUp;
    @Setter
    private boolean otpRequiredToPickup;

    @Setter
    private boolean hasOverlappingRoute=true;

    private long rideId;
    private long userId;
    private String name;
    private String gender;
    private boolean rider;
    private String startAddress;
    private String endAddress;
    private String imageURI;
    private String status;

    private LatLng startPoint;
    private LatLng endPoint;
    private String callSupport;
    private boolean enableChatAndCall;

    private int noOfSeats;
    public RideParticipant(){
    }

    /**
     * Overwrites this participant with the other's display, route, status, seat, points, timing
     * and option values. It leaves rideId, userId, contactNo, distanceJoined, rideNote,
     * insurancePoints and insurancePolicyUrl untouched, so the object keeps its identity within
     * the ride. The argument must not be null, since every line reads from it. Lombok getters
     * return the fields themselves, so Date and LatLng objects end up shared between both
     * instances.
     */
    public void updateWithValuesFromNewRideParticipant(RideParticipant rideParticipant)
    {
        this.name = rideParticipant.getName();
        this.imageURI = rideParticipant.getImageURI();
        this.rider = rideParticipant.getRider();
        this.startPoint = rideParticipant.getStartPoint();
        this.endPoint = rideParticipant.getEndPoint();
        this.startAddress = rideParticipant.getStartAddress();
        this.endAddress = rideParticipant.getEndAddress();
        this.status = rideParticipant.getStatus();
        this.gender = rideParticipant.getGender();
        this.callSupport = rideParticipant.getCallSupport();
        this.enableChatAndCall = rideParticipant.getEnableChatAndCall();
        this.noOfSeats = rideParticipant.getNoOfSeats();
        this.points = rideParticipant.getPoints();
        this.pickUpTime = rideParticipant.getPickUpTime();
        this.dropTime = rideParticipant.getDropTime();
        this.riderRideId = rideParticipant.getRiderRideId();
        this.noOfRidesShared = rideParticipant.getNoOfRidesShared();
        this.autoConfirmRides =rideParticipant.getAutoConfirmRides();
        this.rideModerationEnabled =rideParticipant.getRideModerationEnabled();
        this.otpRequiredToPickup = rideParticipant.getOtpRequiredToPickup();
        this.distanceFromRiderStartToPickUp = rideParticipant.getDistanceFromRiderStartToPickUp();
        this.pickupNote = rideParticipant.getPickupNote();
        this.hasOverlappingRoute = rideParticipant.getHasOverlappingRoute();
    }

    /**
     * Sets identity, route, timing and points from the arguments. otpRequiredToPickup,
     * distanceFromRiderStartToPickUp, insurancePoints and insurancePolicyUrl keep their defaults
     * of false, 0, 0 and null, and hasOverlappingRoute stays true.
     */
    public RideParticipant(final long rideId, final long userId, final String contactNo, final String name,
                           final String gender,
                           final boolean rider, final String startAddress,
                           final String endAddress, final String imageURI, final String status,final LatLng startPoint,
                           final LatLng endPoint,String callSupport,boolean enableChatAndCall,int noOfSeats,
                           Date pickUpTime,Date dropTime,double points,double distanceJoined,long riderRideId,String rideNote,long noOfRidesShared,
                           String autoConfirmRides,String pickupNote,boolean rideModerationEnabled) {
        this.rideId = rideId;
        this.userId = userId;
        this.name = name;
        this.gender = gender;
        this.rider = rider;
        this.startAddress = startAddress;
        this.endAddress = endAddress;
        this.imageURI = imageURI;
        this.status = status;
        this.startPoint = startPoint;
        this.callSupport=callSupport;
        this.enableChatAndCall = enableChatAndCall;
        this.noOfSeats = noOfSeats;
        this.endPoint = endPoint;
        this.pickUpTime = pickUpTime;
        this.dropTime = dropTime;
        this.points=points;
        this.distanceJoined = distanceJoined;
        this.riderRideId=riderRideId;
        this.contactNo = contactNo;
        this.rideNote = rideNote;
        this.noOfRidesShared = noOfRidesShared;
        this.setAutoConfirmRides(autoConfirmRides);
        this.rideModerationEnabled = rideModerationEnabled;
        this.pickupNote=pickupNote;
    }

    // Boolean getters keep the "get" prefix instead of Lombok's "is"
    public boolean getRider() {
        return rider;
    }

    public boolean getEnableChatAndCall() {
        return enableChatAndCall;
    }

    public boolean getRideModerationEnabled() {
        return rideModerationEnabled;
    }

    public boolean getOtpRequiredToPickup() {
        return otpRequiredToPickup;
    }

    public boolean getHasOverlappingRoute() {
        return hasOverlappingRoute;
    }

    @Getter
    @Setter
    private double points;
    @Getter
    private double distanceJoined;
    @Getter
    @Setter
    private long riderRideId;
    @Getter
    @Setter
    private String contactNo;
    @Getter
    @Setter
    private String rideNote;
    @Getter
    @Setter
    private long noOfRidesShared;
    @Getter @Setter
    private Date pickUpTime;
    @Getter @Setter
    private Date dropTime;

    /**
     * Hand-written rather than generated by Lombok, so a field added to the class appears here
     * only if it is appended to this chain; the parent's own string form comes first.
     */
    @Override
    public String toString() {
        return "RideParticipant(super=" + super.toString() + ", userId=" + getUserId() + ", contactNo=" + getContactNo()
                + ", rideId=" + getRideId() + ", name=" + getName() + ", imageURI=" + getImageURI() + ", rider="
                + getRider() + ", startPoint=" + getStartPoint() + ", endPoint=" + getEndPoint() + ", startAddress="
                + getStartAddress() + ", endAddress=" + getEndAddress() + ", status=" + getStatus() + ", gender="
                + getGender() + ", callSupport=" + getCallSupport() + ", enableChatAndCall=" + getEnableChatAndCall()
                + ", noOfSeats=" + getNoOfSeats() + ", points=" + getPoints() + ", distanceJoined="
                + getDistanceJoined() + ", riderRideId=" + getRiderRideId() + ", rideNote=" + getRideNote()
                + ", noOfRidesShared=" + getNoOfRidesShared() + ", autoConfirmRides=" + getAutoConfirmRides()
                + ", insurancePoints=" + getInsurancePoints() + ", insurancePolicyUrl=" + getInsurancePolicyUrl()
                + ", rideModerationEnabled=" + getRideModerationEnabled() + ", pickupNote=" + getPickupNote()
                + ", distanceFromRiderStartToPickUp=" + getDistanceFromRiderStartToPickUp() + ", otpRequiredToPickup="
                + getOtpRequiredToPickup() + ", hasOverlappingRoute=" + getHasOverlappingRoute() + ", pickUpTime="
                + getPickUpTime() + ", dropTime=" + getDropTime() + ")";
    }

}
