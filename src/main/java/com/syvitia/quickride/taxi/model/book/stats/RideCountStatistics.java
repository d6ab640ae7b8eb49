/*
 * Holds one flat record of ride counts and surge settings for a region, trip hour, trip type,
 * route category and vehicle class, with plain getters and setters and no logic of its own.
 * Jackson fills it through the compiler-supplied no-argument constructor and the setters, and it
 * can also travel through Java serialization. Instances sit either in the flat list of an hourly
 * details record or inside a vehicle group details record. The class defines no equals or
 * hashCode, so two records holding the same values are still unequal objects.
 */
package com.syvitia.quickride.taxi.model.book.stats;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * ignoreUnknown makes Jackson drop JSON properties that have no matching setter instead of
 * failing, so a payload with extra fields still maps. A property that is absent leaves its field
 * at the Java default (0, 0.0, false or null), so a missing count reads the same as a real zero.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RideCountStatistics implements Serializable {
    /**
     * Changing this value makes streams written with the old value fail to deserialize with an
     * InvalidClassException; adding or removing fields while keeping it lets both forms still read
     * each other, with new fields left at their defaults.
     */
    private static final long serialVersionUID = -8420267850027749554L;

    /**
     * A primitive long, so an unset id reads as 0 rather than null.
     */
    private long id;
    private String region;
    /**
     * Stored separately from weekday and tripHourOfDay; nothing here derives one from another, so
     * whoever fills the record keeps the three consistent.
     */
    private long tripDateMs;
    private String weekday;
    /**
     * The setter does not check this range; a value such as 24 is stored and serialized as given.
     */
    private int tripHourOfDay; // the hour (0,1..23)
    /**
     * Jackson maps the isSpecialSurgeApplied getter and its setter to a JSON property named
     * specialSurgeApplied, without the is prefix; the same holds for the other three boolean
     * fields.
     */
    private boolean specialSurgeApplied;
    // Surge percent applied for the trip hour in this region
    private double surgeAppliedPercent;

    // This is the total number of planned scheduled rides in the current hour of a trip (tripHourOfDay)
    private int scheduledPlannedCount;
    // This is the total number of planned instant rides in the current hour
    private int instantPlannedCount;
    /**
     * The completed, EV-completed and cancelled counts are independent ints; no setter checks that
     * completed plus cancelled stays within the planned count or that EV completions stay within
     * completions.
     */
    private int scheduledCompletedCount;
    private int instantCompletedCount;
    private int scheduledCompletedThroughEVCount;
    private int instantCompletedThroughEVCount;
    private int scheduledCancelledCount;
    private int instantCancelledCount;

    /**
     * rateLimited and rateLimitedThresholdCount are set separately; the flag is not derived here
     * by comparing any count with the threshold.
     */
    private boolean rateLimited;
    private int rateLimitedThresholdCount;

    private boolean disableDynamicSurge;
    private boolean surgeOverridden;
    /**
     * The averages and currentHourlyRideCount are doubles and can hold fractions, unlike the int
     * currentRideCount.
     */
    private double avgCreatedCount;
    private double currentHourlyRideCount;
    private double hourlyAvgCount;
    private double avgCancelledCount;
    private double hourlyAvgCancelledCount;
    private int currentRideCount;
    /**
     * Stored as supplied; this class does not compute it from the current and average counts.
     */
    private double changeInPercent;
    /**
     * creationTimeMs and modifiedTimeMs are not filled in automatically; their setters store
     * whatever the caller passes.
     */
    private long creationTimeMs;
    private long modifiedTimeMs;
    private String tripType;
    private String routeCategory;
    private String vehicleClass;

    /**
     * Each getter and setter below only reads or writes its backing field, with no validation or
     * side effects. Jackson derives property names from these method names, so renaming one
     * renames the JSON property.
     */
    public double getAvgCancelledCount() {
        return avgCancelledCount;
    }

    public double getAvgCreatedCount() {
        return avgCreatedCount;
    }

    public double getChangeInPercent() {
        return changeInPercent;
    }

    public long getCreationTimeMs() {
        return creationTimeMs;
    }

    public double getCurrentHourlyRideCount() {
        return currentHourlyRideCount;
    }

    public int getCurrentRideCount() {
        return currentRideCount;
    }

    public double getHourlyAvgCancelledCount() {
        return hourlyAvgCancelledCount;
    }

    public double getHourlyAvgCount() {
        return hourlyAvgCount;
    }

    public long getId() {
        return id;
    }

    public int getInstantCancelledCount() {
        return instantCancelledCount;
    }

    public int getInstantCompletedCount() {
        return instantCompletedCount;
    }

    public int getInstantCompletedThroughEVCount() {
        return instantCompletedThroughEVCount;
    }

    public int getInstantPlannedCount() {
        return instantPlannedCount;
    }

    public long getModifiedTimeMs() {
        return modifiedTimeMs;
    }

    public int getRateLimitedThresholdCount() {
        return rateLimitedThresholdCount;
    }

    public String getRegion() {
        return region;
    }

    public String getRouteCategory() {
        return routeCategory;
    }

    public int getScheduledCancelledCount() {
        return scheduledCancelledCount;
    }

    public int getScheduledCompletedCount() {
        return scheduledCompletedCount;
    }

    public int getScheduledCompletedThroughEVCount() {
        return scheduledCompletedThroughEVCount;
    }

    public int getScheduledPlannedCount() {
        return scheduledPlannedCount;
    }

    public double getSurgeAppliedPercent() {
        return surgeAppliedPercent;
    }

    public long getTripDateMs() {
        return tripDateMs;
    }

    public int getTripHourOfDay() {
        return tripHourOfDay;
    }

    public String getTripType() {
        return tripType;
    }

    public String getVehicleClass() {
        return vehicleClass;
    }

    public String getWeekday() {
        return weekday;
    }

    public boolean isDisableDynamicSurge() {
        return disableDynamicSurge;
    }

    public boolean isRateLimited() {
        return rateLimited;
    }

    public boolean isSpecialSurgeApplied() {
        return specialSurgeApplied;
    }

    public boolean isSurgeOverridden() {
        return surgeOverridden;
    }

    public void setAvgCancelledCount(double avgCancelledCount) {
        this.avgCancelledCount = avgCancelledCount;
    }

    public void setAvgCreatedCount(double avgCreatedCount) {
        this.avgCreatedCount = avgCreatedCount;
    }

    public void setChangeInPercent(double changeInPercent) {
        this.changeInPercent = changeInPercent;
    }

    public void setCreationTimeMs(long creationTimeMs) {
        this.creationTimeMs = creationTimeMs;
    }

    public void setCurrentHourlyRideCount(double currentHourlyRideCount) {
        this.currentHourlyRideCount = currentHourlyRideCount;
    }

    public void setCurrentRideCount(int currentRideCount) {
        this.currentRideCount = currentRideCount;
    }

    public void setDisableDynamicSurge(boolean disableDynamicSurge) {
        this.disableDynamicSurge = disableDynamicSurge;
    }

    public void setHourlyAvgCancelledCount(double hourlyAvgCancelledCount) {
        this.hourlyAvgCancelledCount = hourlyAvgCancelledCount;
    }

    public void setHourlyAvgCount(double hourlyAvgCount) {
        this.hourlyAvgCount = hourlyAvgCount;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInstantCancelledCount(int instantCancelledCount) {
        this.instantCancelledCount = instantCancelledCount;
    }

    public void setInstantCompletedCount(int instantCompletedCount) {
        this.instantCompletedCount = instantCompletedCount;
    }

    public void setInstantCompletedThroughEVCount(int instantCompletedThroughEVCount) {
        this.instantCompletedThroughEVCount = instantCompletedThroughEVCount;
    }

    public void setInstantPlannedCount(int instantPlannedCount) {
        this.instantPlannedCount = instantPlannedCount;
    }

    public void setModifiedTimeMs(long modifiedTimeMs) {
        this.modifiedTimeMs = modifiedTimeMs;
    }

    public void setRateLimited(boolean rateLimited) {
        this.rateLimited = rateLimited;
    }

    public void setRateLimitedThresholdCount(int rateLimitedThresholdCount) {
        this.rateLimitedThresholdCount = rateLimitedThresholdCount;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRouteCategory(String routeCategory) {
        this.routeCategory = routeCategory;
    }

    public void setScheduledCancelledCount(int scheduledCancelledCount) {
        this.scheduledCancelledCount = scheduledCancelledCount;
    }

    public void setScheduledCompletedCount(int scheduledCompletedCount) {
        this.scheduledCompletedCount = scheduledCompletedCount;
    }

    public void setScheduledCompletedThroughEVCount(int scheduledCompletedThroughEVCount) {
        this.scheduledCompletedThroughEVCount = scheduledCompletedThroughEVCount;
    }

    public void setScheduledPlannedCount(int scheduledPlannedCount) {
        this.scheduledPlannedCount = scheduledPlannedCount;
    }

    public void setSpecialSurgeApplied(boolean specialSurgeApplied) {
        this.specialSurgeApplied = specialSurgeApplied;
    }

    public void setSurgeAppliedPercent(double surgeAppliedPercent) {
        this.surgeAppliedPercent = surgeAppliedPercent;
    }

    public void setSurgeOverridden(boolean surgeOverridden) {
        this.surgeOverridden = surgeOverridden;
    }

    public void setTripDateMs(long tripDateMs) {
        this.tripDateMs = tripDateMs;
    }

    public void setTripHourOfDay(int tripHourOfDay) {
        this.tripHourOfDay = tripHourOfDay;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    public void setVehicleClass(String vehicleClass) {
        this.vehicleClass = vehicleClass;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    /**
     * Builds the text by concatenating every field through its getter, with identity, trip type,
     * route and vehicle fields placed before the counts rather than in declaration order; a null
     * String prints as null. A record with id 7 and no region starts RideCountStatistics(id=7,
     * region=null, and a surge of 12.5 appears as surgeAppliedPercent=12.5. A new field only shows
     * up here if it is added by hand.
     */
    public String toString() {
        return "RideCountStatistics(id=" + this.getId() + ", region=" + this.getRegion() + ", tripDateMs=" + this.getTripDateMs() + ", weekday=" + this.getWeekday() + ", tripHourOfDay=" + this.getTripHourOfDay() + ", specialSurgeApplied=" + this.isSpecialSurgeApplied() + ", tripType=" + this.getTripType() + ", routeCategory=" + this.getRouteCategory() + ", vehicleClass=" + this.getVehicleClass() + ", scheduledPlannedCount=" + this.getScheduledPlannedCount() + ", instantPlannedCount=" + this.getInstantPlannedCount() + ", scheduledCompletedCount=" + this.getScheduledCompletedCount() + ", instantCompletedCount=" + this.getInstantCompletedCount() + ", scheduledCompletedThroughEVCount=" + this.getScheduledCompletedThroughEVCount() + ", instantCompletedThroughEVCount=" + this.getInstantCompletedThroughEVCount() + ", scheduledCancelledCount=" + this.getScheduledCancelledCount() + ", instantCancelledCount=" + this.getInstantCancelledCount() + ", rateLimited=" + this.isRateLimited() + ", rateLimitedThresholdCount=" + this.getRateLimitedThresholdCount() + ", surgeAppliedPercent=" + this.getSurgeAppliedPercent() + ", disableDynamicSurge=" + this.isDisableDynamicSurge() + ", surgeOverridden=" + this.isSurgeOverridden() + ", avgCreatedCount=" + this.getAvgCreatedCount() + ", currentHourlyRideCount=" + this.getCurrentHourlyRideCount() + ", hourlyAvgCount=" + this.getHourlyAvgCount() + ", avgCancelledCount=" + this.getAvgCancelledCount() + ", hourlyAvgCancelledCount=" + this.getHourlyAvgCancelledCount() + ", currentRideCount=" + this.getCurrentRideCount() + ", changeInPercent=" + this.getChangeInPercent() + ", creationTimeMs=" + this.getCreationTimeMs() + ", modifiedTimeMs=" + this.getModifiedTimeMs() + ")";
    }
}
