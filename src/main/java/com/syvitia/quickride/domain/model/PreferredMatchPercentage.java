/*
 * Carries one user's stored match percentage for a route between two lat/lng points at a start
 * time, along with a ride type, a join count and a last update time. Values enter through the
 * nine-argument constructor or the setters and are read back through the getters, while toString
 * renders them as text. Nothing here validates ranges, so matchPercentage can hold any int,
 * including values below 0 or above 100.
 */
package com.syvitia.quickride.domain.model;

import java.sql.Time;
import java.util.Date;

public class PreferredMatchPercentage extends QuickRideEntity {

    private static final long serialVersionUID = 3568060874294460191L;
    
    private long id;
    private long userId;
    private double fromlat;
    private double fromlng;
    private double tolat;
    private double tolng;
    /**
     * This is a java.sql.Time, which holds a time of day, while lastUpdateTime is a plain
     * java.util.Date.
     */
    private Time startTime;
    private int matchPercentage;
    private String rideType;
    /**
     * Both constructors leave this at 0, and only setJoinCount changes it.
     */
    private int joinCount;
    private Date lastUpdateTime;
    
    
    /**
     * Leaves the numeric fields at 0 and the object fields null, so callers fill them through the
     * setters.
     */
    public PreferredMatchPercentage(){
        
    }
    
    @Override
    public String toString() {
        // Starts with whatever the superclass toString returns and then appends each field as
        // "[name: value ]"; rideType is written last, after lastUpdateTime, rather than in field
        // order.
        StringBuilder buf = new StringBuilder(super.toString());
        buf.append("[id: " + id + " ]");
        buf.append("[userId: " + userId + " ]");
        buf.append("[fromlat: " + fromlat + " ]");
        buf.append("[fromlng: " + fromlng + " ]");
        buf.append("[tolat: " + tolat + " ]");
        buf.append("[tolng: " + tolng + " ]");
        buf.append("[startTime: " + startTime + " ]");
        buf.append("[matchPercentage: " + matchPercentage + " ]");
        buf.append("[joinCount: " + joinCount + " ]");
        buf.append("[lastUpdateTime: " + lastUpdateTime + " ]");
        buf.append("[rideType: " + rideType + " ]");
        return buf.toString();
    }
    
    /**
     * Sets every field except joinCount and lastUpdateTime, which stay 0 and null until their
     * setters run.
     */
    public PreferredMatchPercentage(long id,long userId, double fromlat,double fromlng,double tolat,double tolng,Time startTime,int matchPercentage,String rideType){
        this.id = id;
        this.userId = userId;
        this.fromlat = fromlat;
        this.fromlng = fromlng;
        this.tolat = tolat;
        this.tolng = tolng;
        this.startTime = startTime;
        this.matchPercentage = matchPercentage;
        this.rideType = rideType;
    }


    public double getFromlat() {
        return fromlat;
    }
    public double getFromlng() {
        return fromlng;
    }
    public long getId() {
        return id;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public Date getLastUpdateTime() {
        return lastUpdateTime;
    }

    public int getMatchPercentage() {
        return matchPercentage;
    }

    public String getRideType() {
        return rideType;
    }

    public Time getStartTime() {
        return startTime;
    }

    public double getTolat() {
        return tolat;
    }

    public double getTolng() {
        return tolng;
    }
    public long getUserId() {
        return userId;
    }

    public void setFromlat(double fromlat) {
        this.fromlat = fromlat;
    }

    public void setFromlng(double fromlng) {
        this.fromlng = fromlng;
    }

    
    /**
     * Besides the nine-argument constructor, this is the only way id changes; an instance from the
     * no-arg constructor keeps 0 until it is called.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }

    public void setLastUpdateTime(Date lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setMatchPercentage(int matchPercentage) {
        this.matchPercentage = matchPercentage;
    }

    public void setRideType(String rideType) {
        this.rideType = rideType;
    }

    public void setStartTime(Time startTime) {
        this.startTime = startTime;
    }

    public void setTolat(double tolat) {
        this.tolat = tolat;
    }

    public void setTolng(double tolng) {
        this.tolng = tolng;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

}
