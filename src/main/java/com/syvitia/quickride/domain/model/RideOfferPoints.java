/*
 * Records the ride pass and coupon amounts tied to one ride, along with a source application name;
 * Lombok's @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.syvitia.quickride.domain.model;

import lombok.Data;

@Data
public class RideOfferPoints extends QuickRideEntity {
    
    private static final long serialVersionUID = -4286487514860751182L;
    
    private long rideId;
    private long ridePassId;
    private double ridePassAmount;
    private String couponCode;
    private double couponAmount;
    private String sourceApplication;

    public RideOfferPoints() {
    }

    /**
     * Sets every field in declaration order; the no-argument constructor leaves the numbers at 0
     * and the strings null.
     */
    public RideOfferPoints(long rideId, long ridePassId, double ridePassAmount, String couponCode, double couponAmount, String sourceApplication) {
        this.rideId = rideId;
        this.ridePassId = ridePassId;
        this.ridePassAmount = ridePassAmount;
        this.couponCode = couponCode;
        this.couponAmount = couponAmount;
        this.sourceApplication = sourceApplication;
    }
}
