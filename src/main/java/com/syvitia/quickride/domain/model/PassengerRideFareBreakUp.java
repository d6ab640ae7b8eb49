/*
 * Carries a ride's fare totals, coupon and payment detail list, with a paid-or-pending status
 * derived from them.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.taxi.model.payment.RidePaymentDetails;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PassengerRideFareBreakUp implements Serializable {
	private long rideId;
	private double totalFare;
	private double paidAmount;
	private double discountFare;
	private String couponCode;
	private List<RidePaymentDetails> ridePaymentDetails;
	
	/**
	 * Pending only when totalFare strictly exceeds paidAmount: a total of 100 with 100 paid is not
	 * pending, and paying more than the total also counts as paid.
	 */
	public boolean isPaymentPending() {
		if(this.totalFare>this.paidAmount)return true;
		else return false;
	}
	
	public boolean isPaid() {
		return !isPaymentPending();
	}
	
}
