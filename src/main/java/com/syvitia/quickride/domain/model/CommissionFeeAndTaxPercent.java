/*
 * Holds five float settings for commission and tax on the two sides of a ride: a commission
 * percentage and a maximum commission fee for the ride giver, the same two for the ride taker, and
 * a GST percentage for the ride taker. The class only stores these values and computes no fee, so
 * callers read the getters and do their own arithmetic. Values come either from the five-argument
 * constructor or from setters after the no-argument constructor, which leaves every field at 0.0f.
 */
package com.syvitia.quickride.domain.model;

public class CommissionFeeAndTaxPercent {

    /**
     * No range is enforced on any of the five floats, so negative values or values above 100 are
     * kept exactly as given.
     */
    private float commissionPercentForRideGiver;
    private float commissionPercentForRideTaker;
    /**
     * This value is linked to the giver percentage only by its name; this class never compares it
     * with that percentage or clamps it.
     */
    private float maxCommissionFeeForRideGiver;
    private float maxCommissionFeeForRideTaker;
    private float rideFareGstPercentForRideTaker;

    public CommissionFeeAndTaxPercent() {

    }
    public CommissionFeeAndTaxPercent(float commissionPercentForRideGiver, float commissionPercentForRideTaker, float maxCommissionFeeForRideGiver, float maxCommissionFeeForRideTaker, float rideFareGstPercentForRideTaker) {
        this.commissionPercentForRideGiver = commissionPercentForRideGiver;
        this.commissionPercentForRideTaker = commissionPercentForRideTaker;
        this.maxCommissionFeeForRideGiver = maxCommissionFeeForRideGiver;
        this.maxCommissionFeeForRideTaker=maxCommissionFeeForRideTaker;
        // Unlike the other four fields, this one is assigned through its setter, so any logic
        // later added to setRideFareGstPercentForRideTaker also runs during construction.
        this.setRideFareGstPercentForRideTaker(rideFareGstPercentForRideTaker);
    }

    public float getCommissionPercentForRideGiver() {
        return commissionPercentForRideGiver;
    }

    public float getCommissionPercentForRideTaker() {
        return commissionPercentForRideTaker;
    }

    public float getMaxCommissionFeeForRideGiver() {
        return maxCommissionFeeForRideGiver;
    }

    public float getMaxCommissionFeeForRideTaker(){
        return maxCommissionFeeForRideTaker;
    }

    public float getRideFareGstPercentForRideTaker() {
        return rideFareGstPercentForRideTaker;
    }

    public void setCommissionPercentForRideGiver (float commissionPercentForRideGiver) {
        this.commissionPercentForRideGiver = commissionPercentForRideGiver;
    }

    public void setCommissionPercentForRideTaker (float commissionPercentForRideTaker) {
        this.commissionPercentForRideTaker = commissionPercentForRideTaker;
    }

    public void setMaxCommissionFeeForRideGiver (float maxCommissionFeeForRideGiver) {
        this.maxCommissionFeeForRideGiver = maxCommissionFeeForRideGiver;
    }

    public void setMaxCommissionFeeForRideTaker(float maxCommissionFeeForRideTaker)
    {
        this.maxCommissionFeeForRideTaker=maxCommissionFeeForRideTaker;
    }

    public void setRideFareGstPercentForRideTaker (float rideFareGstPercentForRideTaker) {
        this.rideFareGstPercentForRideTaker = rideFareGstPercentForRideTaker;
    }

    @Override
    public String toString() {
        // Reads each value through its getter instead of the field, so a subclass that overrides a
        // getter changes what is printed here.
        return "CommissionFeeAndTaxPercent(" +
                "commissionPercentForRideGiver=" + this.getCommissionPercentForRideGiver() +
                ", commissionPercentForRideTaker=" + this.getCommissionPercentForRideTaker() +
                ", maxCommissionFeeForRideGiver=" + this.getMaxCommissionFeeForRideGiver() +
                ", maxCommissionFeeForRideTaker=" + this.getMaxCommissionFeeForRideTaker() +
                ", rideFareGstPercentForRideTaker=" + this.getRideFareGstPercentForRideTaker() +
                ")";
    }
}
