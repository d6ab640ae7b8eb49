/*
 * Holds one passenger's place in a shared taxi ride: the ids, contact details, fares, pickup and
 * drop points, sequence order and times. The four trip times are kept twice, as Date fields and as
 * epoch-millisecond longs, and the static helpers convert between the two forms or clear the
 * dates. Calling updateDateTimeFieldsInMills and then updateDateTimeFieldsToNull leaves only the
 * longs set, and updateDateTimeFieldsFromMills later rebuilds those four dates from them.
 * getTheTaxiSharePassengerInfoWithOutSensitiveFields returns copies with the email and contact
 * number cleared and leaves the input objects unchanged.
 */
package com.syvitia.quickride.domain.model.taxishare;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiShareRidePassengerInfo implements Serializable, Cloneable {
    private static final long serialVersionUID = -7318165071050828881L;

    /**
     * The value matches the name of the taxiUnjoinReason field, so it can refer to that property
     * by name.
     */
    public static final String FLD_TAXI_SHARE_UNJOIN_REASON = "taxiUnjoinReason";

    private long id;

    private long taxiRideId;

    private long passengerRideId;

    private long passengerUserId;

    private String passengerName;

    private String passengerContactNo;

    private String passengerEmail;

    private String passengerImageURI;

    private Date taxiRideJoinTime;

    private Date taxiRideUnjoinTime;

    private String taxiUnjoinReason;

    private double initialFare;

    private double finalFare;

    private double cancellationAmount;

    private Date taxiConfirmPeriodEndTime;

    private String pickUpAddress;

    private double pickUpLatitude;

    private double pickUpLongitude;

    /**
     * Written and read as a month abbreviation, day, year and 12-hour time with an AM/PM marker;
     * the join, unjoin and confirm-period dates have no pattern set.
     */
    @JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
    private Date pickUpTime = null;

    private int pickUpSequenceOrder;

    private int dropSequenceOrder;

    private String dropAddress;

    private double dropLatitude;

    private double dropLongitude;

    @JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
    private Date dropTime = null;

    private double actualDistance;

    private String pickupOtp;

    private double finalDistance;

    private double advanceAmount;

    /**
     * A passenger starts with one seat unless a value is set or deserialized.
     */
    private int noOfSeats = 1;

    @JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
    private Date plannedStartTime = null;

    @JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
    private Date plannedEndTime = null;

    private String joinStatus;

    @JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
    private Date lastUpdatedTime;

    private boolean deviatedFromOriginalRoute;

    private int version;

    /**
     * The four longs hold epoch milliseconds for the planned start, planned end, pickup and drop
     * dates, and 0 means "not set" to the helpers below.
     */
    private long plndStTime;

    private long plndEndTime;

    private long pkTime;

    private long dpTime;

    public TaxiShareRidePassengerInfo() {


    }

    /**
     * Sets only the three linking ids and leaves every other field at its default.
     */
    public TaxiShareRidePassengerInfo(long taxiRideId, long passengerRideId,long passengerUserId) {
        this.taxiRideId = taxiRideId;
        this.passengerRideId = passengerRideId;
        this.passengerUserId = passengerUserId;
    }

    /**
     * Returns the input unchanged, even the same reference, when it is null or empty, and
     * otherwise returns a new list. Each entry in the new list is a shallow Object.clone copy, so
     * Date fields are still shared with the original. A null element throws inside the try and is
     * skipped, so the result can be shorter than the input.
     */
    public static List<TaxiShareRidePassengerInfo> getTheTaxiSharePassengerInfoWithOutSensitiveFields(
            List<TaxiShareRidePassengerInfo> taxiShareRidePassengerInfoList){
        if(taxiShareRidePassengerInfoList != null && !taxiShareRidePassengerInfoList.isEmpty()){
            List<TaxiShareRidePassengerInfo> clonedTaxiPassengerInfoList = new ArrayList<>();
            for (TaxiShareRidePassengerInfo taxiShareRidePassengerInfo : taxiShareRidePassengerInfoList) {
                try {
                    TaxiShareRidePassengerInfo clonedTaxiShareRidePassengerInfo = (TaxiShareRidePassengerInfo) taxiShareRidePassengerInfo.clone();
                    clonedTaxiShareRidePassengerInfo.setPassengerEmail(null);
                    clonedTaxiShareRidePassengerInfo.setPassengerContactNo(null);
                    clonedTaxiPassengerInfoList.add(clonedTaxiShareRidePassengerInfo);
                } catch (Exception e) {
                    //entries that cannot be cloned are left out of the result
                }
            }
            return  clonedTaxiPassengerInfoList;
        }else{
            return taxiShareRidePassengerInfoList;
        }
    }
    /**
     * Rebuilds pickUpTime, dropTime, plannedStartTime and plannedEndTime from their millisecond
     * longs, for example pkTime 1000 becomes new Date(1000). A long of 0 leaves its Date as it is,
     * so an instant at exactly epoch zero is never restored.
     */
    public static void updateDateTimeFieldsFromMills(TaxiShareRidePassengerInfo taxiShareRidePassengerInfo){
        if(taxiShareRidePassengerInfo.getPkTime() != 0) {
            taxiShareRidePassengerInfo.setPickUpTime(new Date(taxiShareRidePassengerInfo.getPkTime()));
        }
        if(taxiShareRidePassengerInfo.getDpTime() != 0) {
            taxiShareRidePassengerInfo.setDropTime(new Date(taxiShareRidePassengerInfo.getDpTime()));
        }
        if(taxiShareRidePassengerInfo.getPlndStTime() != 0) {
            taxiShareRidePassengerInfo.setPlannedStartTime(new Date(taxiShareRidePassengerInfo.getPlndStTime()));
        }
        if(taxiShareRidePassengerInfo.getPlndEndTime() != 0) {
            taxiShareRidePassengerInfo.setPlannedEndTime(new Date(taxiShareRidePassengerInfo.getPlndEndTime()));
        }
    }

    /**
     * Copies each non-null Date of the four trip times into its millisecond long. A null Date
     * leaves the old long in place instead of zeroing it.
     */
    public static void updateDateTimeFieldsInMills(TaxiShareRidePassengerInfo taxiShareRidePassengerInfo){
        if(taxiShareRidePassengerInfo.getPickUpTime() != null) {
            taxiShareRidePassengerInfo.setPkTime(taxiShareRidePassengerInfo.getPickUpTime().getTime());
        }
        if(taxiShareRidePassengerInfo.getDropTime() != null) {
            taxiShareRidePassengerInfo.setDpTime(taxiShareRidePassengerInfo.getDropTime().getTime());
        }
        if(taxiShareRidePassengerInfo.getPlannedStartTime() != null) {
            taxiShareRidePassengerInfo.setPlndStTime(taxiShareRidePassengerInfo.getPlannedStartTime().getTime());
        }
        if(taxiShareRidePassengerInfo.getPlannedEndTime() != null) {
            taxiShareRidePassengerInfo.setPlndEndTime(taxiShareRidePassengerInfo.getPlannedEndTime().getTime());
        }
    }


    /**
     * Clears all eight Date fields but leaves the millisecond longs. Only the four trip times have
     * longs, so the join, unjoin, confirm-period and last-updated dates cannot be rebuilt
     * afterwards.
     */
    public static void updateDateTimeFieldsToNull(TaxiShareRidePassengerInfo taxiPassengerInfo){
        taxiPassengerInfo.setPickUpTime(null);
        taxiPassengerInfo.setDropTime(null);
        taxiPassengerInfo.setPlannedStartTime(null);
        taxiPassengerInfo.setPlannedEndTime(null);
        taxiPassengerInfo.setLastUpdatedTime(null);
        taxiPassengerInfo.setTaxiRideJoinTime(null);
        taxiPassengerInfo.setTaxiRideUnjoinTime(null);
        taxiPassengerInfo.setTaxiConfirmPeriodEndTime(null);
    }

    @Override
    public String toString() {
        // Includes the passenger's contact number and email, but not pickupOtp, advanceAmount,
        // noOfSeats, joinStatus, version or the millisecond longs.
        return "TaxiShareRidePassengerInfo{id=" + id + ", taxiRideId=" + taxiRideId + ", passengerRideId="
                + passengerRideId + ", passengerUserId=" + passengerUserId + ", passengerName='" + passengerName
                + "', passengerContactNo='" + passengerContactNo + "', passengerEmail='" + passengerEmail
                + "', passengerImageURI='" + passengerImageURI + "', taxiRideJoinTime=" + taxiRideJoinTime
                + ", taxiRideUnjoinTime=" + taxiRideUnjoinTime + ", taxiUnjoinReason='" + taxiUnjoinReason
                + "', initialFare=" + initialFare + ", finalFare=" + finalFare + ", cancellationAmount="
                + cancellationAmount + ", taxiConfirmPeriodEndTime=" + taxiConfirmPeriodEndTime + ", pickUpAddress='"
                + pickUpAddress + "', pickUpLatitude=" + pickUpLatitude + ", pickUpLongitude=" + pickUpLongitude
                + ", pickUpTime=" + pickUpTime + ", pickUpSequenceOrder=" + pickUpSequenceOrder + ", dropSequenceOrder="
                + dropSequenceOrder + ", dropAddress='" + dropAddress + "', dropLatitude=" + dropLatitude
                + ", dropLongitude=" + dropLongitude + ", dropTime=" + dropTime + ", actualDistance=" + actualDistance
                + ", finalDistance=" + finalDistance + ", plannedStartTime=" + plannedStartTime + ", plannedEndTime="
                + plannedEndTime + ", lastUpdatedTime=" + lastUpdatedTime + ", deviatedFromOriginalRoute="
                + deviatedFromOriginalRoute + "}";
    }
}
