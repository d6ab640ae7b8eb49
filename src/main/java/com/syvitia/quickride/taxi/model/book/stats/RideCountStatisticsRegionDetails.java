/*
 * Groups route category details under one trip type, forming the top level of a tree that descends
 * through hourly records to vehicle group statistics.
 */
package com.syvitia.quickride.taxi.model.book.stats;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * Unknown JSON properties are skipped on deserialization, as in every nested type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RideCountStatisticsRegionDetails implements Serializable {

    private static final long serialVersionUID = 5372180460848390402L;
    /**
     * The getter returns and the setter stores this list reference itself, so changes made through
     * either side are visible to the holder; it stays null until set.
     */
    private List<RideCountStatisticsRouteCategoryDetails> rideCountStatisticsRouteCategoryDetailsList;
    private String tripType;

    public List<RideCountStatisticsRouteCategoryDetails> getRideCountStatisticsRouteCategoryDetailsList() {
        return rideCountStatisticsRouteCategoryDetailsList;
    }

    public String getTripType() {
        return tripType;
    }

    public void setRideCountStatisticsRouteCategoryDetailsList(List<RideCountStatisticsRouteCategoryDetails> rideCountStatisticsRouteCategoryDetailsList) {
        this.rideCountStatisticsRouteCategoryDetailsList = rideCountStatisticsRouteCategoryDetailsList;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    public RideCountStatisticsRegionDetails() {
    }

    /**
     * Printing a region prints the whole nested tree, since the list's toString calls each
     * element's toString down to every RideCountStatistics.
     */
    public String toString() {
        return "RideCountStatisticsRegionDetails(tripType=" + this.getTripType() + ", rideCountStatisticsRouteCategoryDetailsList=" + this.getRideCountStatisticsRouteCategoryDetailsList() + ")";
    }

}
