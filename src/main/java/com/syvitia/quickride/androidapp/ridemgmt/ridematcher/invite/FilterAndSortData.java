/*
 * Holds a user's filter and sort choices for a ride-match list as public mutable fields with plain
 * getters and setters. Each filter dimension is a group of three flags: an "all" flag that
 * defaults to true and two narrowing flags that default to false. The dimensions are vehicle type,
 * verification, gender and route-match percentage. Sort choices are separate flags, and
 * sortRecommended defaults to true. The class does not enforce one flag per group.
 * getFilterAndSortDataListString settles overlaps by checking the flags in a fixed order and
 * reporting only the first true one.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import unnamed.ImageLoader;

public class FilterAndSortData {

    /**
     * Vehicle group. The summary string reports bike before car if both are set, and it never
     * writes the "all" flag.
     */
    public boolean vehicleTypeAll = true;
    public boolean vehicleTypeBikeOnly = false;
    public boolean vehicleTypeCarOnly = false;

    /**
     * Verification group. Verified is reported before non-verified if both are set.
     */
    public boolean allVerifiedAndNonVerifiedUser = true;
    public boolean verifiedUserOnly = false;
    public boolean nonVerifiedUserOnly = false;

    /**
     * Gender group. Male is reported before female if both are set.
     */
    public boolean allGender = true;
    public boolean maleOnly = false;
    public boolean femaleOnly = false;

    /**
     * Route-match group. The summary checks the eighty-percent flag before the sixty-percent flag,
     * so the stricter threshold is the one reported when both are true.
     */
    public boolean allRoutePercentage = true;
    public boolean aboveSixtyPercentRouteMatchOnly = false;
    public boolean aboveEightyPercentRouteMatchOnly = false;

    /**
     * Sort flags. The summary reports at most one, checking in this order: route percentage,
     * passenger route percentage, points, pickup time low-to-high, pickup time high-to-low, then
     * response time.
     */
    public boolean routePercentageHighToLow  = false;
    public boolean passengerRoutePercentageHighToLow = false;

    public boolean pointsLowToHigh  = false;

    public boolean pickupTimeLowToHigh = false;
    public boolean pickupTimeHighToLow = false;
    public boolean responseTimeHighToLow = false;

    /**
     * An integer threshold that is separate from the sixty and eighty percent flags. It defaults
     * to 0 and is set only by the full constructor or the setter; nothing in this class reads it.
     */
    public int routePercentage;

    /**
     * Defaults to 0 when no ride id has been supplied.
     */
    public long rideId = 0;

    public boolean activeUsersLastOneBusinessDay;

    /**
     * The full constructor does not assign this field, so objects built that way keep true. It is
     * not part of the summary string.
     */
    public boolean sortRecommended=true;
    /**
     * Defaults to false, and the full constructor does not set it either.
     */
    public boolean removeOlderDataAndFetchRefreshList=false;


    /**
     * The float and long fields here, and the three flags below, have defaults of 0 or false. They
     * are set only through setters or direct field access, never by either constructor, and they
     * do not appear in the summary string.
     */
    public float isRatings = 0f;
    public long isTimeRange=0;
    public boolean favouritesUserOnly = false;
    public boolean rideStartingPoint = false;
    public boolean rideEndPoint = false;

    /**
     * Leaves every field at its declared default: each "all" flag true, sortRecommended true,
     * everything else false or zero.
     */
    public FilterAndSortData() {
    }

    /**
     * Builds a one-line log summary. It takes a StringBuilder seeded by
     * ImageLoader.newStringBuilder with the given prefix text, then appends at most one entry per
     * group. Example: bike-only, female-only and pickupTimeLowToHigh set gives the appended text
     * "VehicleTypeBikeOnly [true],FemaleOnly [true],PickupTimeLowToHigh [true],", trailing comma
     * included. With the default settings nothing is appended. A null argument throws a
     * NullPointerException on the first getter call.
     */
    public static String getFilterAndSortDataListString(FilterAndSortData filterAndSortData){

        StringBuilder builder = ImageLoader.newStringBuilder(512,"FilterAndSortData : ");
        if (filterAndSortData.getVehicleTypeBikeOnly()){
            builder.append("VehicleTypeBikeOnly [true],");
        }else if (filterAndSortData.getVehicleTypeCarOnly()){
            builder.append("VehicleTypeCarOnly [true],");
        }

        if (filterAndSortData.getVerifiedUserOnly()){
            builder.append("VerifiedUserOnly [true],");
        }else if (filterAndSortData.getNonVerifiedUserOnly()){
            builder.append("NonVerifiedUserOnly [true],");
        }

        if (filterAndSortData.getMaleOnly()){
            builder.append("MaleOnly [true],");
        }else if (filterAndSortData.getFemaleOnly()){
            builder.append("FemaleOnly [true],");
        }

        if (filterAndSortData.getAboveEightyPercentRouteMatchOnly()){
            builder.append("AboveEightyPercentRouteMatchOnly [true],");
        }else if (filterAndSortData.getAboveSixtyPercentRouteMatchOnly()){
            builder.append("AboveSixtyPercentRouteMatchOnly [true],");
        }

        // A single else-if chain covers all six sort flags, so setting several of them still
        // yields one sort entry.
        if (filterAndSortData.getRoutePercentageHighToLow()){
            builder.append("RoutePercentageHighToLow [true],");
        }else if (filterAndSortData.getPassengerRoutePercentageHighToLow()){
            builder.append("PassengerRoutePercentageHighToLow [true],");
        }else if (filterAndSortData.getPointsLowToHigh()){
            builder.append("PointsLowToHigh [true],");
        }else if (filterAndSortData.getPickupTimeLowToHigh()){
            builder.append("PickupTimeLowToHigh [true],");
        }else if (filterAndSortData.getPickupTimeHighToLow()){
            builder.append("PickupTimeHighToLow [true],");
        }else if (filterAndSortData.getResponseTimeHighToLow()){
            builder.append("ResponseTimeHighToLow [true],");
        }

        return builder.toString();
    }

    /**
     * The arguments are assigned positionally, and their order differs from the field order.
     * routePercentage sits between pickupTimeHighToLow and responseTimeHighToLow, so swapping
     * adjacent booleans at a call site compiles silently. sortRecommended,
     * removeOlderDataAndFetchRefreshList, isRatings, isTimeRange, favouritesUserOnly,
     * rideStartingPoint and rideEndPoint keep their defaults.
     */
    public FilterAndSortData(boolean vehicleTypeAll, boolean vehicleTypeBikeOnly, boolean vehicleTypeCarOnly,
                             boolean allVerifiedAndNonVerifiedUser, boolean verifiedUserOnly, boolean nonVerifiedUserOnly,
                             boolean allGender, boolean maleOnly, boolean femaleOnly,
                             boolean allRoutePercentage, boolean aboveSixtyPercentRouteMatchOnly, boolean aboveEightyPercentRouteMatchOnly,
                             boolean routePercentageHighToLow, boolean passengerRoutePercentageHighToLow, boolean pointsLowToHigh,
                             boolean pickupTimeLowToHigh,boolean pickupTimeHighToLow, int routePercentage,boolean responseTimeHighToLow, long rideId,
                             boolean activeUsersLastOneBusinessDay) {
        this.vehicleTypeAll = vehicleTypeAll;
        this.vehicleTypeBikeOnly = vehicleTypeBikeOnly;
        this.vehicleTypeCarOnly = vehicleTypeCarOnly;

        this.allVerifiedAndNonVerifiedUser = allVerifiedAndNonVerifiedUser;
        this.verifiedUserOnly = verifiedUserOnly;
        this.nonVerifiedUserOnly = nonVerifiedUserOnly;

        this.allGender = allGender;
        this.maleOnly = maleOnly;
        this.femaleOnly = femaleOnly;

        this.allRoutePercentage = allRoutePercentage;
        this.aboveSixtyPercentRouteMatchOnly = aboveSixtyPercentRouteMatchOnly;
        this.aboveEightyPercentRouteMatchOnly = aboveEightyPercentRouteMatchOnly;

        this.routePercentageHighToLow = routePercentageHighToLow;
        this.passengerRoutePercentageHighToLow = passengerRoutePercentageHighToLow;
        this.pointsLowToHigh = pointsLowToHigh;
        this.pickupTimeLowToHigh = pickupTimeLowToHigh;
        this.pickupTimeHighToLow = pickupTimeHighToLow;
        this.routePercentage = routePercentage;
        this.responseTimeHighToLow  = responseTimeHighToLow;

        this.rideId = rideId;
        this.activeUsersLastOneBusinessDay = activeUsersLastOneBusinessDay;
    }

    public boolean getVehicleTypeAll() {
        return vehicleTypeAll;
    }

    public void setVehicleTypeAll(boolean vehicleTypeAll) {
        this.vehicleTypeAll = vehicleTypeAll;
    }

    public boolean getVehicleTypeBikeOnly() {
        return vehicleTypeBikeOnly;
    }

    public void setVehicleTypeBikeOnly(boolean vehicleTypeBikeOnly) {
        this.vehicleTypeBikeOnly = vehicleTypeBikeOnly;
    }

    public boolean getVehicleTypeCarOnly() {
        return vehicleTypeCarOnly;
    }

    public void setVehicleTypeCarOnly(boolean vehicleTypeCarOnly) {
        this.vehicleTypeCarOnly = vehicleTypeCarOnly;
    }

    public boolean getAllVerifiedAndNonVerifiedUser() {
        return allVerifiedAndNonVerifiedUser;
    }

    public void setAllVerifiedAndNonVerifiedUser(boolean allVerifiedAndNonVerifiedUser) {
        this.allVerifiedAndNonVerifiedUser = allVerifiedAndNonVerifiedUser;
    }

    public boolean getVerifiedUserOnly() {
        return verifiedUserOnly;
    }

    public void setVerifiedUserOnly(boolean verifiedUserOnly) {
        this.verifiedUserOnly = verifiedUserOnly;
    }

    public boolean getNonVerifiedUserOnly() {
        return nonVerifiedUserOnly;
    }

    public void setNonVerifiedUserOnly(boolean nonVerifiedUserOnly) {
        this.nonVerifiedUserOnly = nonVerifiedUserOnly;
    }

    public boolean getAllGender() {
        return allGender;
    }

    public void setAllGender(boolean allGender) {
        this.allGender = allGender;
    }

    public boolean getMaleOnly() {
        return maleOnly;
    }

    public void setMaleOnly(boolean maleOnly) {
        this.maleOnly = maleOnly;
    }

    public boolean getFemaleOnly() {
        return femaleOnly;
    }

    public void setFemaleOnly(boolean femaleOnly) {
        this.femaleOnly = femaleOnly;
    }

    public boolean getAllRoutePercentage() {
        return allRoutePercentage;
    }

    public void setAllRoutePercentage(boolean allRoutePercentage) {
        this.allRoutePercentage = allRoutePercentage;
    }

    /**
     * The sixty-percent and eighty-percent flags have getters only. They change through the full
     * constructor or the public fields.
     */
    public boolean getAboveSixtyPercentRouteMatchOnly() {
        return aboveSixtyPercentRouteMatchOnly;
    }

    public boolean getAboveEightyPercentRouteMatchOnly() {
        return aboveEightyPercentRouteMatchOnly;
    }

    public boolean getRoutePercentageHighToLow() {
        return routePercentageHighToLow;
    }

    public void setRoutePercentageHighToLow(boolean routePercentageHighToLow) {
        this.routePercentageHighToLow = routePercentageHighToLow;
    }

    public boolean getPassengerRoutePercentageHighToLow() {
        return passengerRoutePercentageHighToLow;
    }

    public void setPassengerRoutePercentageHighToLow(boolean passengerRoutePercentageHighToLow) {
        this.passengerRoutePercentageHighToLow = passengerRoutePercentageHighToLow;
    }

    public boolean getPointsLowToHigh() {
        return pointsLowToHigh;
    }

    public void setPointsLowToHigh(boolean pointsLowToHigh) {
        this.pointsLowToHigh = pointsLowToHigh;
    }

    public boolean getPickupTimeLowToHigh() {
        return pickupTimeLowToHigh;
    }

    public void setPickupTimeLowToHigh(boolean pickupTimeLowToHigh) {
        this.pickupTimeLowToHigh = pickupTimeLowToHigh;
    }

    /**
     * pickupTimeHighToLow likewise has only a getter. It is set through the full constructor or
     * the public field.
     */
    public boolean getPickupTimeHighToLow() {
        return pickupTimeHighToLow;
    }

    public void setRoutePercentage(int routePercentage) {
        this.routePercentage = routePercentage;
    }

    public int getRoutePercentage() {
        return routePercentage;
    }

    public boolean getResponseTimeHighToLow() {
        return responseTimeHighToLow;
    }

    public void setResponseTimeHighToLow(boolean responseTimeHighToLow) {
        this.responseTimeHighToLow = responseTimeHighToLow;
    }

    public long getRideId() {
        return rideId;
    }

    public void setRideId(long rideId) {
        this.rideId = rideId;
    }

    public boolean getSortRecommended() {
        return sortRecommended;
    }

    public void setSortRecommended(boolean sortRecommended) {
        this.sortRecommended = sortRecommended;
    }

    public boolean getActiveUsersLastOneBusinessDay() {
        return activeUsersLastOneBusinessDay;
    }

    public void setActiveUsersLastOneBusinessDay(boolean activeUsersLastOneBusinessDay) {
        this.activeUsersLastOneBusinessDay = activeUsersLastOneBusinessDay;
    }

    public boolean getRemoveOlderDataAndFetchRefreshList() {
        return removeOlderDataAndFetchRefreshList;
    }

    public void setRemoveOlderDataAndFetchRefreshList(boolean removeOlderDataAndFetchRefreshList) {
        this.removeOlderDataAndFetchRefreshList = removeOlderDataAndFetchRefreshList;
    }

    public float getIsRatings() {
        return isRatings;
    }

    public void setIsRatings(float isRatings) {
        this.isRatings = isRatings;
    }

    public long getIsTimeRange() {
        return isTimeRange;
    }

    public void setIsTimeRange(long isTimeRange) {
        this.isTimeRange = isTimeRange;
    }

    public boolean getFavouritesUserOnly() {
        return favouritesUserOnly;
    }

    public void setFavouritesUserOnly(boolean favouritesUserOnly) {
        this.favouritesUserOnly = favouritesUserOnly;
    }

    public boolean getRideStartingPoint() {
        return rideStartingPoint;
    }

    public void setRideStartingPoint(boolean rideStartingPoint) {
        this.rideStartingPoint = rideStartingPoint;
    }

    public boolean getRideEndPoint() {
        return rideEndPoint;
    }

    public void setRideEndPoint(boolean rideEndPoint) {
        this.rideEndPoint = rideEndPoint;
    }
}
