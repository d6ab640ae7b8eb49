/*
 * Serializable holder pairing a passenger's fare breakup with the rider's fare, so the pair can be
 * stored in a Bundle or an Intent extra.
 */
package com.syvitia.quickride.androidapp.rideview;

import com.syvitia.quickride.domain.model.PassengerRideFareBreakUp;

import java.io.Serializable;

/**
 * Used to store Breakup of ride fare details
 */
public class RideFareBreakup implements Serializable {
    public PassengerRideFareBreakUp passengerRideFareBreakUp;
    /**
     * Stays 0.0 until setRiderFare is called.
     */
    public double riderFare;

    public PassengerRideFareBreakUp getPassengerRideFareBreakUp() {
        return passengerRideFareBreakUp;
    }

    public double getRiderFare() {
        return riderFare;
    }

    public void setPassengerRideFareBreakUp(PassengerRideFareBreakUp passengerRideFareBreakUp) {
        this.passengerRideFareBreakUp = passengerRideFareBreakUp;
    }

    public void setRiderFare(double riderFare) {
        this.riderFare = riderFare;
    }
}
