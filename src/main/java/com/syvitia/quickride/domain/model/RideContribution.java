/*
 * Holds a shared distance with the petrol saved and CO2 reduced for it, plus two static helpers
 * that turn a distance into those figures by fixed factors. The helpers touch no instance, so
 * callers compute the values and store them through the setters.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class RideContribution {
    private double distanceShared;
    private double petrolSaved;
    private double co2Reduced;
    private long userId;
    public RideContribution(){

    }
    /**
     * Linear in distance: 10 gives 2.4, and 0 gives 0.
     */
    public static double co2ReducedForDistance(double distance)
    {
        return distance * 0.24;
    }
    public double getCo2Reduced() {
        return co2Reduced;
    }
    /**
     * Uses the same linear scaling, so 10 gives 1.0.
     */
    public static double petrolSavedForDistance(double distance)
    {
        return distance * 0.1;
    }
    public double getDistanceShared() {
        return distanceShared;
    }
    public double getPetrolSaved() {
        return petrolSaved;
    }
    public long getUserId() {
        return userId;
    }
    public void setCo2Reduced(double co2Reduced) {
        this.co2Reduced = co2Reduced;
    }
    public void setDistanceShared(double distanceShared) {
        this.distanceShared = distanceShared;
    }
    public void setPetrolSaved(double petrolSaved) {
        this.petrolSaved = petrolSaved;
    }
    public void setUserId(long userId) {
        this.userId = userId;
    }
}
