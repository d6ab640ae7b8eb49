package com.syvitia.quickride.taxi.model.external;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Unknown JSON properties are ignored, so extra fields from a newer sender do not fail parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExternalTrip implements Serializable {

    /**
     * Changing this breaks Java deserialization of previously serialized trips.
     */
    private static final long serialVersionUID = 591320844574683207L;

    /**
     * Accepted status values. setStatus takes any string, so nothing here enforces that status is
     * one of these, and comparisons are case-sensitive.
     */
    public static final String STATUS_SCHEDULED = "Scheduled";
    public static final String STATUS_STARTED = "Started";
    public static final String STATUS_COMPLETED = "Completed";
    public static final String STATUS_CANCELLED = "Cancelled";

    /**
     * A value for updatedBy. setUpdatedBy accepts any string.
     */
    public static final String UPDATED_BY_SYSTEM  = "System";
    public static final String START_EXTERNAL_TRIP = "startExternalTrip";
    public static final String END_EXTERNAL_TRIP = "endExternalTrip";
    public static final String UPDATE_EXTERNAL_TRIP = "updateExternalTrip";

    /**
     * id, partnerId and vehicleId are this side's identifiers. The ref* fields hold the partner's
     * own identifiers, all as strings. Keep the two sets apart.
     */
    private long id;
    private long partnerId;
    private String vehicleId;
    private String externalPartnerName;
    private String status;
    /**
     * All times are milliseconds held in primitive longs, so an unset time reads as 0 and cannot
     * be told apart from an explicit 0. For a one-hour trip, expectedEndTimeMs - startTimeMs =
     * 3,600,000.
     */
    private long startTimeMs;
    private long expectedEndTimeMs;
    /**
     * Reads 0 until something sets it, for example a trip that has not completed.
     */
    private long actualEndTimeMs;
    private String startAddress;
    /**
     * Unset coordinates default to 0.0, which is a real point. Check status or the address before
     * trusting a 0,0 location.
     */
    private double startLat;
    private double startLng;
    private String endAddress;
    private double endLat;
    private double endLng;
    /**
     * A double with no unit fixed in this class. Producer and consumer must agree on the unit.
     */
    private double distance;
    private String refExternalTripId;
    private String refExternalDriverId;
    private String refExternalTripDriverName;
    private String refExternalVehicleId;
    private String externalTripDetailsImageUri;
    private String updatedBy;
    private long creationTimeMs;
    private long modifiedTimeMs;

    /**
     *
     * @return Actual time of completed trip in milliseconds
     */
    public long getActualEndTimeMs() {
        return actualEndTimeMs;
    }

    /**
     *
     * @return external trip creation time in milliseconds
     */
    public long getCreationTimeMs() {
        return creationTimeMs;
    }

    /**
     *
     * @return total trip distance of the external trip
     */
    public double getDistance() {
        return distance;
    }

    /**
     *
     * @return End address of the trip
     */
    public String getEndAddress() {
        return endAddress;
    }

    /**
     *
     * @return latitude of trip end address
     */
    public double getEndLat() {
        return endLat;
    }

    /**
     *
     * @return longitude of trip end address
     */
    public double getEndLng() {
        return endLng;
    }

    /**
     *
     * @return Expected end time of the external trip in milliseconds
     */
    public long getExpectedEndTimeMs() {
        return expectedEndTimeMs;
    }

    /**
     *
     * @return Name of the external partner
     */
    public String getExternalPartnerName() {
        return externalPartnerName;
    }

    public String getExternalTripDetailsImageUri() {
        return externalTripDetailsImageUri;
    }

    public long getId() {
        return id;
    }

    /**
     *
     * @return external trip modified/updated time in milliseconds
     */
    public long getModifiedTimeMs() {
        return modifiedTimeMs;
    }

    public long getPartnerId() {
        return partnerId;
    }

    /**
     *
     * @return external trip driver Id at external partner side
     */
    public String getRefExternalDriverId() {
        return refExternalDriverId;
    }

    /**
     *
     * @return driver name as provided by external partner
     */
    public String getRefExternalTripDriverName() {
        return refExternalTripDriverName;
    }

    /**
     *
     * @return external trip id at external partner side
     */
    public String getRefExternalTripId() {
        return refExternalTripId;
    }

    /**
     *
     * @return vehicle id at external partner side
     */
    public String getRefExternalVehicleId() {
        return refExternalVehicleId;
    }

    /**
     *
     * @return Start address of trip
     */
    public String getStartAddress() {
        return startAddress;
    }

    /**
     *
     * @return latitude of trip start address
     */
    public double getStartLat() {
        return startLat;
    }

    /**
     *
     * @return longitude of trip start address
     */
    public double getStartLng() {
        return startLng;
    }

    /**
     *
     * @return Expected start time of trip in milliseconds
     */
    public long getStartTimeMs() {
        return startTimeMs;
    }

    /**
     *
     * @return status of external trip
     */
    public String getStatus() {
        return status;
    }

    /**
     *
     * @return user name which updated the trip details
     */
    public String getUpdatedBy() {
        return updatedBy;
    }


    public String getVehicleId() {
        return vehicleId;
    }

    /**
     *
     * @param actualEndTimeMs sets the actual completed trip time in milliseconds
     */
    public void setActualEndTimeMs(long actualEndTimeMs) {
        this.actualEndTimeMs = actualEndTimeMs;
    }

    /**
     *
     * @param creationTimeMs sets the external trip creation time in milliseconds
     */
    public void setCreationTimeMs(long creationTimeMs) {
        this.creationTimeMs = creationTimeMs;
    }

    /**
     *
     * @param distance sets the total distance of the trip
     */
    public void setDistance(double distance) {
        this.distance = distance;
    }

    /**
     *
     * @param endAddress sets the end address of the trip
     */
    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    /**
     *
     * @param endLat sets the latitude of end address of the trip
     */
    public void setEndLat(double endLat) {
        this.endLat = endLat;
    }

    /**
     *
     * @param endLng sets the longitude of end address of the trip
     */
    public void setEndLng(double endLng) {
        this.endLng = endLng;
    }

    /**
     *
     * @param expectedEndTimeMs sets the expected end time of external trip in milliseconds
     */
    public void setExpectedEndTimeMs(long expectedEndTimeMs) {
        this.expectedEndTimeMs = expectedEndTimeMs;
    }

    /**
     *
     * @param externalPartnerName sets the external partner name
     */
    public void setExternalPartnerName(String externalPartnerName) {
        this.externalPartnerName = externalPartnerName;
    }

    public void setExternalTripDetailsImageUri(String externalTripDetailsImageUri) {
        this.externalTripDetailsImageUri = externalTripDetailsImageUri;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     *
     * @param modifiedTimeMs sets external trip modified/updated time in milliseconds
     */
    public void setModifiedTimeMs(long modifiedTimeMs) {
        this.modifiedTimeMs = modifiedTimeMs;
    }

    public void setPartnerId(long partnerId) {
        this.partnerId = partnerId;
    }

    /**
     *
     * @param refExternalDriverId sets the external trip driver Id at external partner side
     */
    public void setRefExternalDriverId(String refExternalDriverId) {
        this.refExternalDriverId = refExternalDriverId;
    }

    /**
     *
     * @param refExternalTripDriverName sets the driver name as provided by external partner
     */
    public void setRefExternalTripDriverName(String refExternalTripDriverName) {
        this.refExternalTripDriverName = refExternalTripDriverName;
    }

    /**
     *
     * @param refExternalTripId sets the external trip id at external partner side
     */
    public void setRefExternalTripId(String refExternalTripId) {
        this.refExternalTripId = refExternalTripId;
    }

    /**
     *
     * @param refExternalVehicleId sets the external vehicle Id at external partner side
     */
    public void setRefExternalVehicleId(String refExternalVehicleId) {
        this.refExternalVehicleId = refExternalVehicleId;
    }

    /**
     *
     * @param startAddress sets the start address of the trip
     */
    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    /**
     *
     * @param startLat sets the latitude of start address of the trip
     */
    public void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    /**
     *
     * @param startLng sets the longitude of start address of the trip
     */
    public void setStartLng(double startLng) {
        this.startLng = startLng;
    }

    /**
     *
     * @param startTimeMs sets the start time of the trip in milliseconds
     */
    public void setStartTimeMs(long startTimeMs) {
        this.startTimeMs = startTimeMs;
    }

    /**
     *
     * @param status sets the external trip status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     *
     * @param updatedBy sets the user name which updated the trip details
     */
    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public String toString() {
        // Prints every field, including addresses and the driver name, so logging a trip logs
        // those as well.
        return "ExternalTrip(id=" + this.getId() + ", partnerId=" + this.getPartnerId() + ", vehicleId=" + this.getVehicleId() + ", externalPartnerName=" + this.getExternalPartnerName() + ", status=" + this.getStatus() + ", startTimeMs=" + this.getStartTimeMs() + ", expectedEndTimeMs=" + this.getExpectedEndTimeMs() + ", actualEndTimeMs=" + this.getActualEndTimeMs() + ", startAddress=" + this.getStartAddress() + ", startLat=" + this.getStartLat() + ", startLng=" + this.getStartLng() + ", endAddress=" + this.getEndAddress() + ", endLat=" + this.getEndLat() + ", endLng=" + this.getEndLng() + ", distance=" + this.getDistance() + ", refExternalTripId=" + this.getRefExternalTripId() + ", refExternalDriverId=" + this.getRefExternalDriverId() + ", refExternalTripDriverName=" + this.getRefExternalTripDriverName() + ", refExternalVehicleId=" + this.getRefExternalVehicleId() + ", externalTripDetailsImageUri=" + this.getExternalTripDetailsImageUri() + ", updatedBy=" + this.getUpdatedBy() + ", creationTimeMs=" + this.getCreationTimeMs() + ", modifiedTimeMs=" + this.getModifiedTimeMs() + ")";
    }

}
