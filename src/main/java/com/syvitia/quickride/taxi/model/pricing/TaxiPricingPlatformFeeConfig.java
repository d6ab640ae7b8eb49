/*
 * Groups five percentages: GST on the ride fare, the platform fee for the customer and for the
 * driver, and GST on each of those two fees. The class has no id or timestamps and computes
 * nothing itself. Jackson fills it through the no-argument constructor and setters and ignores
 * unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.pricing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiPricingPlatformFeeConfig implements Serializable {
    private static final long serialVersionUID = 6097654305579410337L;

    /**
     * Each value is a plain double with no range check. Any field absent from the JSON stays 0.0.
     */
    private double rideFareGstPercent;
    /**
     * The customer and driver values are kept in separate fields, so the two sides can carry
     * different rates. Nothing here ties them together or requires them to add up to any total.
     */
    private double platformFeePercentForCustomer;
    private double platformFeePercentForDriver;
    private double platformFeeGstPercentForCustomer;
    private double platformFeeGstPercentForDriver;

    public TaxiPricingPlatformFeeConfig() {
    }

    /**
     * All five parameters are doubles, so a wrong argument order still compiles. The order is ride
     * fare GST, customer fee, driver fee, customer fee GST, then driver fee GST. This differs from
     * the alphabetical order of the getters below.
     */
    public TaxiPricingPlatformFeeConfig(double rideFareGstPercent, double platformFeePercentForCustomer, double platformFeePercentForDriver, double platformFeeGstPercentForCustomer, double platformFeeGstPercentForDriver) {
        this.rideFareGstPercent = rideFareGstPercent;
        this.platformFeePercentForCustomer = platformFeePercentForCustomer;
        this.platformFeePercentForDriver = platformFeePercentForDriver;
        this.platformFeeGstPercentForCustomer = platformFeeGstPercentForCustomer;
        this.platformFeeGstPercentForDriver = platformFeeGstPercentForDriver;
    }

    public double getPlatformFeeGstPercentForCustomer() {
        return platformFeeGstPercentForCustomer;
    }

    public double getPlatformFeeGstPercentForDriver() {
        return platformFeeGstPercentForDriver;
    }

    public double getPlatformFeePercentForCustomer() {
        return platformFeePercentForCustomer;
    }

    public double getPlatformFeePercentForDriver() {
        return platformFeePercentForDriver;
    }

    public double getRideFareGstPercent() {
        return rideFareGstPercent;
    }

    public void setPlatformFeeGstPercentForCustomer(double platformFeeGstPercentForCustomer) {
        this.platformFeeGstPercentForCustomer = platformFeeGstPercentForCustomer;
    }

    public void setPlatformFeeGstPercentForDriver(double platformFeeGstPercentForDriver) {
        this.platformFeeGstPercentForDriver = platformFeeGstPercentForDriver;
    }

    public void setPlatformFeePercentForCustomer(double platformFeePercentForCustomer) {
        this.platformFeePercentForCustomer = platformFeePercentForCustomer;
    }

    public void setPlatformFeePercentForDriver(double platformFeePercentForDriver) {
        this.platformFeePercentForDriver = platformFeePercentForDriver;
    }

    public void setRideFareGstPercent(double rideFareGstPercent) {
        this.rideFareGstPercent = rideFareGstPercent;
    }

    @Override
    public String toString() {
        // Values are listed in constructor order, and a rate of 18 prints as 18.0 because doubles
        // go through Double.toString.
        return "TaxiPricingPlatformFeeConfig(rideFareGstPercent=" + this.getRideFareGstPercent() + ", platformFeePercentForCustomer=" + this.getPlatformFeePercentForCustomer() + ", platformFeePercentForDriver=" + this.getPlatformFeePercentForDriver() + ", platformFeeGstPercentForCustomer=" + this.getPlatformFeeGstPercentForCustomer() + ", platformFeeGstPercentForDriver=" + this.getPlatformFeeGstPercentForDriver() + ")";
    }
}
