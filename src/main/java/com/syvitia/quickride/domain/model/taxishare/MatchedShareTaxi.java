/*
 * Holds one matched shared-taxi offer for serialization to and from JSON and through Java
 * serialization, carrying vehicle, driver, route, pick-up/drop, booking and rider-profile data.
 * Each of four times is stored twice: as a formatted Date, and as epoch millis in pkTime, dpTime,
 * stTime and enTime. The static helpers copy one form into the other or clear the Dates, so
 * callers choose which form is sent. The checkAnd variants add a null guard and repeat the same
 * step on each nested TaxiShareRidePassengerInfo. Lombok generates the accessors, and
 * getDurationInMins is the only hand-written getter.
 */
package com.syvitia.quickride.domain.model.taxishare;

import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.util.DateUtils;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import org.apache.commons.collections4.CollectionUtils;

/**
 * Unknown JSON properties are skipped on read instead of failing, so payloads may carry extra
 * fields.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class MatchedShareTaxi implements Serializable {

    public static final String MATCHED_SHARE_TAXI = "MatchedShareTaxi";

    private static final long serialVersionUID = -2148090654676880146L;

    /**
     * Fills the Date fields from the millis fields, first on this object and then on every nested
     * passenger info; a null argument is ignored and a null or empty passenger list is skipped.
     */
    public static void checkAndUpdateDateTimeFieldsInMills(MatchedShareTaxi matchedShareTaxi){
        if(matchedShareTaxi != null){
            updateDateTimeFieldsFromMills(matchedShareTaxi);
            if(matchedShareTaxi.getTaxiShareRidePassengerInfos() != null && !matchedShareTaxi.getTaxiShareRidePassengerInfos().isEmpty()){
                for (TaxiShareRidePassengerInfo taxiShareRidePassengerInfo : matchedShareTaxi.getTaxiShareRidePassengerInfos()) {
                    TaxiShareRidePassengerInfo.updateDateTimeFieldsFromMills(taxiShareRidePassengerInfo);
                }
            }
        }
    }

    /**
     * Clears the Date fields on this object and on each nested passenger info, leaving the millis
     * fields as the only copy of the times; null input and a null or empty list are skipped.
     */
    public static void checkAndUpdateDateTimeFieldsToNull(MatchedShareTaxi matchedShareTaxi){
        if(matchedShareTaxi != null){
            updateDateTimeFieldsToNull(matchedShareTaxi);
            if(!CollectionUtils.isEmpty(matchedShareTaxi.getTaxiShareRidePassengerInfos())){
                for (TaxiShareRidePassengerInfo taxiShareRidePassengerInfo : matchedShareTaxi.getTaxiShareRidePassengerInfos()) {
                    TaxiShareRidePassengerInfo.updateDateTimeFieldsToNull(taxiShareRidePassengerInfo);
                }
            }
        }
    }

    /**
     * Zero counts as unset: a field whose millis value is 0 keeps its current Date instead of
     * becoming the epoch instant, so a pkTime of 0 leaves pickUpTime unchanged. The argument must
     * not be null.
     */
    public static void updateDateTimeFieldsFromMills(MatchedShareTaxi matchedShareTaxi){
        if(matchedShareTaxi.getPkTime() != 0) {
            matchedShareTaxi.setPickUpTime(new Date(matchedShareTaxi.getPkTime()));
        }
        if(matchedShareTaxi.getDpTime() != 0) {
            matchedShareTaxi.setDropTime(new Date(matchedShareTaxi.getDpTime()));
        }
        if(matchedShareTaxi.getStTime() != 0) {
            matchedShareTaxi.setStartTime(new Date(matchedShareTaxi.getStTime()));
        }
        if(matchedShareTaxi.getEnTime() != 0) {
            matchedShareTaxi.setEndTime(new Date(matchedShareTaxi.getEnTime()));
        }
    }
    /**
     * Works in the reverse direction: the getTime() of each non-null Date overwrites the matching
     * millis field, while a null Date leaves the old millis in place, so nulling a Date does not
     * reset its long.
     */
    public static void updateDateTimeFieldsInMills(MatchedShareTaxi matchedShareTaxi){
        if(matchedShareTaxi.getPickUpTime() != null) {
            matchedShareTaxi.setPkTime(matchedShareTaxi.getPickUpTime().getTime());
        }
        if(matchedShareTaxi.getDropTime() != null) {
            matchedShareTaxi.setDpTime(matchedShareTaxi.getDropTime().getTime());
        }
        if(matchedShareTaxi.getStartTime() != null) {
            matchedShareTaxi.setStTime(matchedShareTaxi.getStartTime().getTime());
        }
        if(matchedShareTaxi.getEndTime() != null) {
            matchedShareTaxi.setEnTime(matchedShareTaxi.getEndTime().getTime());
        }
    }

    /**
     * Only the four Dates are nulled; pkTime, dpTime, stTime and enTime keep their values, so
     * updateDateTimeFieldsFromMills can rebuild the Dates later.
     */
    public static void updateDateTimeFieldsToNull(MatchedShareTaxi matchedShareTaxi){
        matchedShareTaxi.setPickUpTime(null);
        matchedShareTaxi.setDropTime(null);
        matchedShareTaxi.setStartTime(null);
        matchedShareTaxi.setEndTime(null);
    }

    /**
     * Returns 0 when either Date is missing and never looks at stTime or enTime, so an object that
     * received only millis needs updateDateTimeFieldsFromMills first; otherwise DateUtils computes
     * the minutes, with endTime passed first.
     */
    public int getDurationInMins(){
        if(endTime != null && startTime != null){
            return DateUtils.calculateTimeDifferenceBetweenDatesInMinsInExact(endTime,startTime);
        }
        return 0;
    }

    /**
     * Lists most fields but leaves out endTime, enTime, totalDistance, joinedPassengers,
     * fixedFareRefId, both sequence orders and deviatedFromOriginalRoute.
     */
    @Override
    public String toString() {
        return "MatchedShareTaxi [userId=" + userId + ", name=" + name + ", imageURI=" + imageURI
                + ", gender=" + gender + ", rating=" + rating + ", noOfReviews=" + noOfReviews
                + ", verificationStatus=" + verificationStatus + ", taxiId=" + taxiId
                + ", startTime=" + startTime + ", startAddress=" + startAddress
                + ", startLatitude=" + startLatitude + ", startLongitude=" + startLongitude
                + ", endAddress=" + endAddress + ", endLatitude=" + endLatitude
                + ", endLongitude=" + endLongitude + ", pickUpAddress=" + pickUpAddress
                + ", pickUpLatitude=" + pickUpLatitude + ", pickUpLongitude=" + pickUpLongitude
                + ", pickUpTime=" + pickUpTime + ", dropAddress=" + dropAddress
                + ", dropLatitude=" + dropLatitude + ", dropLongitude=" + dropLongitude
                + ", dropTime=" + dropTime + ", distance=" + distance
                + ", minPoints=" + minPoints + ", maxPoints=" + maxPoints
                + ", routePolyline=" + routePolyline + ", routeId=" + routeId
                + ", pkTime=" + pkTime + ", dpTime=" + dpTime + ", stTime=" + stTime
                + ", taxiProvider=" + taxiProvider + ", shareType=" + shareType
                + ", capacity=" + capacity + ", availableSeats=" + availableSeats
                + ", noOfPassengers=" + noOfPassengers + ", bookingType=" + bookingType
                + ", bookingStatus=" + bookingStatus + ", bookingMessage=" + bookingMessage
                + ", vehicleModel=" + vehicleModel + ", vehicleRegistrationNumber=" + vehicleRegistrationNumber
                + ", additionalFacilities=" + additionalFacilities + ", vehiclePhotoURI=" + vehiclePhotoURI
                + ", driverName=" + driverName + ", driverContactNumber=" + driverContactNumber
                + ", driverVerificationStatus=" + driverVerificationStatus + ", driverAddress=" + driverAddress
                + ", driverPhotoURI=" + driverPhotoURI + ", driverRating=" + driverRating
                + ", taxiTrackingURI=" + taxiTrackingURI
                + ", taxiShareRidePassengerInfos=" + taxiShareRidePassengerInfos + "]";
    }


	private String driverAddress;
	private String driverContactNumber;
	private String driverName;
	private String driverPhotoURI;
	private int driverRating;
	private String driverVerificationStatus;
	private String vehicleRegistrationNumber;
	private String vehicleModel;
	private String vehiclePhotoURI;
	private String additionalFacilities;
	private short capacity;
	private String taxiTrackingURI;
	private String taxiProvider;
	
	/**
	 * JSON reads and writes this Date as text, with an abbreviated month name, a 12-hour clock and
	 * an AM/PM marker, not as a number; dropTime, startTime and endTime use the same pattern, so a
	 * format change must cover all four.
	 */
	@JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
	private Date pickUpTime = null;
	private int pickUpSequenceOrder;
	@JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
	private Date dropTime = null;
	private int dropSequenceOrder;
	private double distance;
	private double minPoints;
	private double maxPoints;
	private String routePolyline;
		
	private String pickUpAddress;
	private double pickUpLatitude;
	private double pickUpLongitude;
	private String dropAddress;
	private double dropLatitude;
	private double dropLongitude;
	private double totalDistance;

	// pick-up and drop times in epoch millis
	private long pkTime;
	private long dpTime;
	/**
	 * Starts true, so an object read from JSON that lacks this property reports a deviated route.
	 */
	private boolean deviatedFromOriginalRoute = true;

	private String startAddress;
	private double startLatitude;
	private double startLongitude;
	private String endAddress;
	private double endLatitude;
	private double endLongitude;
	@JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
	private Date startTime;
	@JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
	private Date endTime;
	/**
	 * The static date helpers never walk this list; only taxiShareRidePassengerInfos is converted.
	 */
	private List<TaxiRidePassenger> joinedPassengers=new ArrayList<>();

	/**
	 * Starts empty but can become null through its setter or JSON, which is why the checkAnd
	 * helpers test for null before iterating.
	 */
	@Deprecated
	private List<TaxiShareRidePassengerInfo> taxiShareRidePassengerInfos = new ArrayList<>();
	/**
	 * Start and end times as epoch millis, mirroring startTime and endTime;
	 * updateDateTimeFieldsFromMills treats 0 as no value.
	 */
	private long stTime;
	private long enTime;
	private long routeId;
	private String bookingStatus;
	private String bookingMessage;
	private long noOfPassengers;
	private String shareType;
	private short availableSeats;
	private String fixedFareRefId;

    private String verificationStatus;
    private String name;
    private String imageURI;
	private String gender;
	private float rating;
	private int noOfReviews;
	private String bookingType;
	private long userId;
	private long taxiId;

}
