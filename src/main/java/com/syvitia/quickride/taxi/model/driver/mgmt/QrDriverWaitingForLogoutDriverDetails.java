/*
 * Serializable, JSON-bound record of one driver in the waiting-for-logout case. It gathers
 * identity and vehicle, schedule and work log, two ride-stat objects, money totals, rating, misuse
 * distance, a route-deviation list, work minutes, status, positions and ride-end details. It has
 * no logic of its own: each field has a plain getter and setter, Lombok's toString prints them
 * all, and unknown JSON properties are skipped on read. Numeric fields default to zero and
 * references to null when the JSON lacks them.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.syvitia.quickride.taxi.model.driver.mgmt.schedule.QrDriverSchedule;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class QrDriverWaitingForLogoutDriverDetails implements Serializable {
    /**
     * Fixed serial version id; changing it breaks deserialization of instances serialized under
     * the current value.
     */
    private static final long serialVersionUID = -4140220779219552119L;

    private String name;
    private long mobileNo;
    private String vehicleId;
    private String vehicleRegNo;
    private QrDriverSchedule qrDriverSchedule;
    private DriverWorkLog driverWorkLog;
    /**
     * Two separate stats objects of the same type are kept, the second labelled for dummy rides.
     * Setting one never touches the other, and either may be null independently.
     */
    private PartnerRideStats partnerRideStats;
    private PartnerRideStats partnerRideStatsForDummyRide;
    /**
     * The money totals are doubles, so sums of fractional amounts can carry binary rounding error;
     * this class applies no rounding.
     */
    private double totalCustomerFinalFare;
    /**
     * The rating is a float, narrower than the double totals around it, and reads as 0 when unset.
     */
    private float rating;
    private double totalCashAmountCollected;
    private double totalPenaltyApplied;
    /**
     * Held as a whole-number long, so any fractional part is dropped before a value can be stored
     * here.
     */
    private long misuseKms;
    /**
     * The setter keeps the given list reference, so the caller and this object share one list. It
     * stays null if never set or absent from JSON.
     */
    private List<DriverShiftRouteDeviationInfo> driverShiftRouteDeviationInfoList;
    /**
     * Work time is kept as whole minutes in an int.
     */
    private int totalWorkMins;
    /**
     * Free text; nothing here limits the status to a fixed set of values.
     */
    private String availabilityStatus;
    /**
     * A long count of milliseconds; 0 is indistinguishable from an unset value.
     */
    private long waitingTimeMsForLogout;
    /**
     * An unset latitude and longitude pair reads as 0,0, which is a real point, so zero cannot
     * serve as an "unknown position" marker.
     */
    private double partnerLat;
    private double partnerLng;
    private double rideId;
    /**
     * The end point follows the same rule as the partner position: an unset pair reads as 0,0.
     */
    private double endLat;
    private double endLng;
    /**
     * Free-text address, kept separately from the end coordinates; nothing here ties the two
     * together.
     */
    private String endAddress;
    private long rideDropEta;
    /**
     * A double with no unit enforced by this class; readers must agree on the unit with whoever
     * fills it.
     */
    private double distanceFromDropToLogoutHub;

    public String getAvailabilityStatus() {
        return availabilityStatus;
    }

    public double getDistanceFromDropToLogoutHub() {
        return distanceFromDropToLogoutHub;
    }

    public List<DriverShiftRouteDeviationInfo> getDriverShiftRouteDeviationInfoList() {
        return driverShiftRouteDeviationInfoList;
    }

    public DriverWorkLog getDriverWorkLog() {
        return driverWorkLog;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public double getEndLat() {
        return endLat;
    }

    public double getEndLng() {
        return endLng;
    }

    public long getMisuseKms() {
        return misuseKms;
    }

    public long getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    public double getPartnerLat() {
        return partnerLat;
    }

    public double getPartnerLng() {
        return partnerLng;
    }

    public PartnerRideStats getPartnerRideStats() {
        return partnerRideStats;
    }

    public PartnerRideStats getPartnerRideStatsForDummyRide() {
        return partnerRideStatsForDummyRide;
    }

    public QrDriverSchedule getQrDriverSchedule() {
        return qrDriverSchedule;
    }

    public float getRating() {
        return rating;
    }

    public long getRideDropEta() {
        return rideDropEta;
    }

    public double getRideId() {
        return rideId;
    }

    public double getTotalCashAmountCollected() {
        return totalCashAmountCollected;
    }

    public double getTotalCustomerFinalFare() {
        return totalCustomerFinalFare;
    }

    public double getTotalPenaltyApplied() {
        return totalPenaltyApplied;
    }

    public int getTotalWorkMins() {
        return totalWorkMins;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleRegNo() {
        return vehicleRegNo;
    }

    public long getWaitingTimeMsForLogout() {
        return waitingTimeMsForLogout;
    }

    public void setAvailabilityStatus(String availabilityStatus) {
        this.availabilityStatus = availabilityStatus;
    }

    public void setDistanceFromDropToLogoutHub(double distanceFromDropToLogoutHub) {
        this.distanceFromDropToLogoutHub = distanceFromDropToLogoutHub;
    }

    public void setDriverShiftRouteDeviationInfoList(List<DriverShiftRouteDeviationInfo> driverShiftRouteDeviationInfoList) {
        this.driverShiftRouteDeviationInfoList = driverShiftRouteDeviationInfoList;
    }

    public void setDriverWorkLog(DriverWorkLog driverWorkLog) {
        this.driverWorkLog = driverWorkLog;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public void setEndLat(double endLat) {
        this.endLat = endLat;
    }

    public void setEndLng(double endLng) {
        this.endLng = endLng;
    }

    public void setMisuseKms(long misuseKms) {
        this.misuseKms = misuseKms;
    }

    public void setMobileNo(long mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartnerLat(double partnerLat) {
        this.partnerLat = partnerLat;
    }

    public void setPartnerLng(double partnerLng) {
        this.partnerLng = partnerLng;
    }

    public void setPartnerRideStats(PartnerRideStats partnerRideStats) {
        this.partnerRideStats = partnerRideStats;
    }

    public void setPartnerRideStatsForDummyRide(PartnerRideStats partnerRideStatsForDummyRide) {
        this.partnerRideStatsForDummyRide = partnerRideStatsForDummyRide;
    }

    public void setQrDriverSchedule(QrDriverSchedule qrDriverSchedule) {
        this.qrDriverSchedule = qrDriverSchedule;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setRideDropEta(long rideDropEta) {
        this.rideDropEta = rideDropEta;
    }

    public void setRideId(double rideId) {
        this.rideId = rideId;
    }

    public void setTotalCashAmountCollected(double totalCashAmountCollected) {
        this.totalCashAmountCollected = totalCashAmountCollected;
    }

    public void setTotalCustomerFinalFare(double totalCustomerFinalFare) {
        this.totalCustomerFinalFare = totalCustomerFinalFare;
    }

    public void setTotalPenaltyApplied(double totalPenaltyApplied) {
        this.totalPenaltyApplied = totalPenaltyApplied;
    }

    public void setTotalWorkMins(int totalWorkMins) {
        this.totalWorkMins = totalWorkMins;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleRegNo(String vehicleRegNo) {
        this.vehicleRegNo = vehicleRegNo;
    }

    public void setWaitingTimeMsForLogout(long waitingTimeMsForLogout) {
        this.waitingTimeMsForLogout = waitingTimeMsForLogout;
    }
}
