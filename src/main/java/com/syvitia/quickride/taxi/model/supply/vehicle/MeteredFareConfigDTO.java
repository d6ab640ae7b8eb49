/*
 * Holds one fare range keyed by three strings: trip type, taxi type and vehicle class. The range
 * has a minimum, default and maximum fare, plus a second, peak-named trio. Jackson binds it and
 * ignores unknown JSON properties. Numeric properties missing from the input stay 0.0, and missing
 * strings stay null.
 */
package com.syvitia.quickride.taxi.model.supply.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MeteredFareConfigDTO implements Serializable
{
    private static final long serialVersionUID = -8504309003609314585L;

    private String tripType;
    private String taxiType;
    private String vehicleClass;
    /**
     * Nothing here keeps minFare <= defaultFare <= maxFare. Any ordering must be ensured by
     * whatever fills these values.
     */
    private double minFare;
    private double defaultFare;
    private double maxFare;
    /**
     * The peak trio is stored separately from the regular trio. This class never chooses between
     * them, and it does not fall back from one to the other when a value is 0.0.
     */
    private double peakMinFare;
    private double peakDefaultFare;
    private double peakMaxFare;

    public double getDefaultFare() {
        return defaultFare;
    }
    public double getMaxFare() {
        return maxFare;
    }
    public double getMinFare() {
        return minFare;
    }
    public double getPeakDefaultFare() {
        return peakDefaultFare;
    }
    public double getPeakMaxFare() {
        return peakMaxFare;
    }
    public double getPeakMinFare() {
        return peakMinFare;
    }
    public String getTaxiType() {
        return taxiType;
    }
    public String getTripType() {
        return tripType;
    }
    public String getVehicleClass() {
        return vehicleClass;
    }
    public void setDefaultFare(double defaultFare) {
        this.defaultFare = defaultFare;
    }
    public void setMaxFare(double maxFare) {
        this.maxFare = maxFare;
    }
    public void setMinFare(double minFare) {
        this.minFare = minFare;
    }
    public void setPeakDefaultFare(double peakDefaultFare) {
        this.peakDefaultFare = peakDefaultFare;
    }
    public void setPeakMaxFare(double peakMaxFare) {
        this.peakMaxFare = peakMaxFare;
    }
    public void setPeakMinFare(double peakMinFare) {
        this.peakMinFare = peakMinFare;
    }
    public void setTaxiType(String taxiType) {
        this.taxiType = taxiType;
    }
    public void setTripType(String tripType) {
        this.tripType = tripType;
    }
    public void setVehicleClass(String vehicleClass) {
        this.vehicleClass = vehicleClass;
    }
    @Override
    public String toString() {
        // Prints all nine fields in declaration order. Doubles use Java's default text form, so a
        // fare of 50 appears as 50.0 and an unset fare as 0.0.
        return "MeteredFareConfigDTO(tripType=" + this.getTripType() + ", taxiType=" + this.getTaxiType() + ", vehicleClass=" + this.getVehicleClass() + ", minFare=" + this.getMinFare() + ", defaultFare=" + this.getDefaultFare() + ", maxFare=" + this.getMaxFare() + ", peakMinFare=" + this.getPeakMinFare() + ", peakDefaultFare=" + this.getPeakDefaultFare() + ", peakMaxFare=" + this.getPeakMaxFare() + ")";
    }

}
