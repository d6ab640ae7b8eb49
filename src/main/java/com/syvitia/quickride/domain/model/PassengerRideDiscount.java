/*
 * Carries a discounted fare and coupon code for one ride id; Lombok's @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PassengerRideDiscount extends QuickRideEntity {
	
	private long rideId;
	private double discountFare;
	private String couponCode;

}
