/*
 * Holds one carpool alert as a flat, mutable bean that Jackson reads and writes through its
 * getters and setters, skipping JSON keys that have no setter, and that can also go through Java
 * serialization. Besides the 19 fields it carries string constants for JSON key names, the SOS
 * alert type, two statuses and a carpool type, and none of these constants is used inside the
 * class itself. There is no logic beyond toString, and no equals or hashCode, so two alerts
 * compare by identity.
 */
package com.syvitia.quickride.taxi.model.emergency;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CarpoolAlerts implements Serializable {

    /**
     * Keep this value unchanged while the field layout stays compatible, because a serialized
     * stream with a different UID fails to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -4318801994306752384L;
    /**
     * Jackson takes property names from the getter and setter names, not from these constants, and
     * several values match no field. For example, FIELD_ALERT_TIME is "alertTime" while the
     * property is alertTimeInMillis, so an incoming "alertTime" key is silently dropped by
     * ignoreUnknown. userId, userType, updatedBy and updateType likewise have no field here.
     */
    public static final String FIELD_ID = "id";
    public static final String FIELD_USER_ID = "userId";
    public static final String FIELD_USER_TYPE = "userType";
    public static final String FIELD_PASSENGER_ID = "passengerId";
    public static final String FIELD_RIDER_ID = "riderId";
    public static final String FIELD_STATUS = "status";
    public static final String FIELD_PASSENGER_RIDE_ID = "passengerRideId";
    public static final String FIELD_RIDER_RIDE_ID = "riderRideId";
    public static final String FIELD_ALERT_TYPE = "alertType";
    public static final String FIELD_RAISED_BY_PASSENGER_NAME = "raisedBy";
    public static final String FIELD_UPDATED_BY = "updatedBy";
    public static final String FIELD_PAYLOAD = "payload";
    public static final String FIELD_ALERT_TIME = "alertTime";
    public static final String FIELD_RESOLVED_BY = "resolvedBy";
    public static final String FIELD_RESOLUTION_TEXT = "resolutionText";
    public static final String FIELD_CURRENT_LAT = "currentLat";
    public static final String FIELD_CURRENT_LNG = "currentLng";
    public static final String FIELD_RIDE_TRACK_URL = "rideTrackUrl";
    public static final String FIELD_SOS_UPDATE_TYPE = "updateType";

    public static final String ALERT_TYPE_SOS = "SOS";

    /**
     * status is a plain String and setStatus does no check, so OPEN and RESOLVED are kept by
     * convention only. Any other text, or null, is stored as given, and a new object starts with a
     * null status.
     */
    public static final String STATUS_OPEN = "OPEN";
    public static final String STATUS_RESOLVED = "RESOLVED";

    public static final String TYPE_CARPOOL = "CarPool";

    /**
     * The long and double fields are primitives, so a new object or a JSON document that omits
     * them leaves them at 0 or 0.0. A zero id or a 0.0 coordinate therefore cannot be told apart
     * from an unset one.
     */
    private long id;
    private String assignedTo;
    private long passengerId;
    private long riderId;
    private String status;
    private long passengerRideId;
    private long riderRideId;
    private String alertType;
    private String raisedBy;
    private String payload;
    /**
     * alertTimeInMillis, resolvedTimeInMillis, creationTimeInMillis and updatedTimeInMillis change
     * only through their setters. Nothing here reads the clock, and nothing checks that the
     * resolved time comes after the alert time.
     */
    private long alertTimeInMillis;
    private long resolvedTimeInMillis;
    private String resolutionText;
    private String resolvedBy;
    /**
     * Coordinates are stored exactly as set, with no range check on latitude or longitude.
     */
    private double currentLat;
    private double currentLng;
    private String rideTrackUrl;
    private long creationTimeInMillis;
    private long updatedTimeInMillis;

    public long getAlertTimeInMillis() {
        return alertTimeInMillis;
    }

    public String getAlertType() {
        return alertType;
    }

    public String getAssignedTo() {
        return assignedTo;
    }

    public long getCreationTimeInMillis() {
        return creationTimeInMillis;
    }

    public double getCurrentLat() {
        return currentLat;
    }

    public double getCurrentLng() {
        return currentLng;
    }

    public long getId() {
        return id;
    }

    public long getPassengerId() {
        return passengerId;
    }

    public long getPassengerRideId() {
        return passengerRideId;
    }

    public String getPayload() {
        return payload;
    }

    public String getRaisedBy() {
        return raisedBy;
    }

    public String getResolutionText() {
        return resolutionText;
    }

    public String getResolvedBy() {
        return resolvedBy;
    }

    public long getResolvedTimeInMillis() {
        return resolvedTimeInMillis;
    }

    public String getRideTrackUrl() {
        return rideTrackUrl;
    }

    public long getRiderId() {
        return riderId;
    }

    public long getRiderRideId() {
        return riderRideId;
    }

    public String getStatus() {
        return status;
    }

    public long getUpdatedTimeInMillis() {
        return updatedTimeInMillis;
    }

    public void setAlertTimeInMillis(long alertTimeInMillis) {
        this.alertTimeInMillis = alertTimeInMillis;
    }

    public void setAlertType(String alertType) {
        this.alertType = alertType;
    }

    public void setAssignedTo(String assignedTo) {
        this.assignedTo = assignedTo;
    }

    public void setCreationTimeInMillis(long creationTimeInMillis) {
        this.creationTimeInMillis = creationTimeInMillis;
    }

    public void setCurrentLat(double currentLat) {
        this.currentLat = currentLat;
    }

    public void setCurrentLng(double currentLng) {
        this.currentLng = currentLng;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPassengerId(long passengerId) {
        this.passengerId = passengerId;
    }

    public void setPassengerRideId(long passengerRideId) {
        this.passengerRideId = passengerRideId;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setRaisedBy(String raisedBy) {
        this.raisedBy = raisedBy;
    }

    public void setResolutionText(String resolutionText) {
        this.resolutionText = resolutionText;
    }

    public void setResolvedBy(String resolvedBy) {
        this.resolvedBy = resolvedBy;
    }

    public void setResolvedTimeInMillis(long resolvedTimeInMillis) {
        this.resolvedTimeInMillis = resolvedTimeInMillis;
    }

    public void setRideTrackUrl(String rideTrackUrl) {
        this.rideTrackUrl = rideTrackUrl;
    }

    public void setRiderId(long riderId) {
        this.riderId = riderId;
    }

    public void setRiderRideId(long riderRideId) {
        this.riderRideId = riderRideId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdatedTimeInMillis(long updatedTimeInMillis) {
        this.updatedTimeInMillis = updatedTimeInMillis;
    }

    /**
     * Prints all 19 fields in a fixed order through the getters, so an override of a getter
     * changes the output. Null strings appear as "null", and payload and rideTrackUrl are printed
     * in full, so the text can be long.
     */
    public String toString(){
        return "CarpoolAlerts(id="+getId()+", passengerId="+getPassengerId()+", riderId="+getRiderId()+
                ", status="+getStatus()+", passengerRideId="+getPassengerRideId()+", riderRideId="+getRiderRideId()+
                ", alertType="+getAlertType()+", assignedTo="+getAssignedTo()+", raisedBy="+getRaisedBy()+
                ", payload="+getPayload()+", alertTimeInMillis="+getAlertTimeInMillis()+", resolvedTimeInMillis="+getResolvedTimeInMillis()+
                ", resolutionText="+getResolutionText()+", resolvedBy="+getResolvedBy()+", currentLat="+getCurrentLat()+
                ", currentLng="+getCurrentLng()+", rideTrackUrl="+getRideTrackUrl()+", creationTimeInMillis="+getCreationTimeInMillis()+
                ", updatedTimeInMillis="+getUpdatedTimeInMillis()+")";
    }
}
