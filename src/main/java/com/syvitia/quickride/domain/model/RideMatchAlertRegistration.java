/*
 * Records a user's registration for ride match alerts. It holds a start and end point with
 * addresses, a ride type, start time, route, distance and status, plus an id, expiry time and
 * last-modified time. The string constants hold the same property names as text, so code that
 * builds or reads key-value data can use them instead of literals. Jackson ignores unknown
 * properties when reading it, and the no-argument constructor lets a deserializer create an empty
 * instance and then fill it through setters.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RideMatchAlertRegistration implements Serializable, Cloneable {

    /**
     * Each key equals the name of the matching field, except RIDE_MATCH_ALERT_ID_FROM_SERVER,
     * whose value rideMatchId has no field of that name in this class.
     */
    public static final String RIDE_MATCH_ALERT_DISTANCE = "distance";
    public static final String RIDE_MATCH_ALERT_ENDADDR = "endAddr";
    public static final String RIDE_MATCH_ALERT_ENDLAT = "endLat";
    public static final String RIDE_MATCH_ALERT_ENDLNG = "endLng";
    public static final String RIDE_MATCH_ALERT_ID = "id";
    public static final String RIDE_MATCH_ALERT_ID_FROM_SERVER = "rideMatchId";
    public static final String RIDE_MATCH_ALERT_RIDESTARTTIME = "rideStartTime";
    public static final String RIDE_MATCH_ALERT_RIDETYPE = "rideType";
    public static final String RIDE_MATCH_ALERT_ROUTEID = "routeId";
    public static final String RIDE_MATCH_ALERT_STARTADDR = "startAddr";
    public static final String RIDE_MATCH_ALERT_STARTLAT = "startLat";
    public static final String RIDE_MATCH_ALERT_STARTLNG = "startLng";
    public static final String RIDE_MATCH_ALERT_STATUS = "status";
    public static final String RIDE_MATCH_ALERT_USERID = "userId";
    /**
     * Intended values for the status field; status is a plain String, so neither the constructor
     * nor setStatus checks a value against these two.
     */
    public static final String STATUS_ACTIVE = "Active";
    public static final String STATUS_INACTIVE = "InActive";

    private static final long serialVersionUID = 7481054551024862317L;
    private Date expiryTime;
    private long id;
    private Date lastModifiedTime;
    private long userId;
    /**
     * Coordinates are stored as raw doubles, and nothing here checks that latitudes lie in -90 to
     * 90 or longitudes in -180 to 180.
     */
    private double startLat;
    private double startLng;
    private String startAddr;
    private double endLat;
    private double endLng;
    private String endAddr;
    private String rideType;
    private Date rideStartTime;
    private long routeId;
    private double distance;
    private String status;


    public RideMatchAlertRegistration() {
    }


    /**
     * Sets the twelve descriptive fields in parameter order; id keeps 0, and expiryTime and
     * lastModifiedTime stay null until their setters are called.
     */
    public RideMatchAlertRegistration(long userId, double startLat,
                                      double startLng, String startAddr, double endLat, double endLng, String endAddr,
                                      String rideType, Date rideStartTime, long routeId, double distance,String status) {
        this.userId = userId;
        this.startLat = startLat;
        this.startLng = startLng;
        this.startAddr = startAddr;
        this.endLat = endLat;
        this.endLng = endLng;
        this.endAddr = endAddr;
        this.rideType = rideType;
        this.rideStartTime = rideStartTime;
        this.routeId = routeId;
        this.distance = distance;
        this.status=status;


    }


    public double getDistance() {
        return distance;
    }


    public String getEndAddr() {
        return endAddr;
    }


    public double getEndLat() {
        return endLat;
    }


    public double getEndLng() {
        return endLng;
    }


    /**
     * Returns the stored Date object itself, so a caller that changes it changes this registration
     * too; the same holds for the other Date getters and setters.
     */
    public Date getExpiryTime() {
        return expiryTime;
    }


    public long getId() {
        return id;
    }


    public Date getLastModifiedTime() {
        return lastModifiedTime;
    }


    public Date getRideStartTime() {
        return rideStartTime;
    }


    public String getRideType() {
        return rideType;
    }


    public long getRouteId() {
        return routeId;
    }


    public String getStartAddr() {
        return startAddr;
    }


    public double getStartLat() {
        return startLat;
    }


    public double getStartLng() {
        return startLng;
    }


    /**
     * Returns whatever string was stored, which may be null or a value other than STATUS_ACTIVE or
     * STATUS_INACTIVE.
     */
    public String getStatus() {
        return status;
    }


    public long getUserId() {
        return userId;
    }


    public void setDistance(double distance) {
        this.distance = distance;
    }


    public void setEndAddr(String endAddr) {
        this.endAddr = endAddr;
    }


    public void setEndLat(double endLat) {
        this.endLat = endLat;
    }


    public void setEndLng(double endLng) {
        this.endLng = endLng;
    }


    public void setExpiryTime(Date expiryTime) {
        this.expiryTime = expiryTime;
    }


    public void setId(long id) {
        this.id = id;
    }


    public void setLastModifiedTime(Date lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }


    public void setRideStartTime(Date rideStartTime) {
        this.rideStartTime = rideStartTime;
    }


    public void setRideType(String rideType) {
        this.rideType = rideType;
    }


    public void setRouteId(long routeId) {
        this.routeId = routeId;
    }


    public void setStartAddr(String startAddr) {
        this.startAddr = startAddr;
    }


    public void setStartLat(double startLat) {
        this.startLat = startLat;
    }


    public void setStartLng(double startLng) {
        this.startLng = startLng;
    }


    public void setStatus(String status) {
        this.status = status;
    }


    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Lists the ids, coordinates, ride type, times, route and status, but leaves out both
     * addresses and the distance.
     */
    @Override
    public String toString() {
        return "RideMatchAlertRegistration{" +
                "id=" + id +
                ", userId=" + userId +
                ", startLat=" + startLat +
                ", startLng=" + startLng +
                ", endLat=" + endLat +
                ", endLng=" + endLng +
                ", rideType='" + rideType + '\'' +
                ", rideStartTime=" + rideStartTime +
                ", routeId=" + routeId +
                ", lastModifiedTime=" + lastModifiedTime +
                ", expiryTime=" + expiryTime +
                ", status=" + status +
                '}';
    }


}
