/*
 * Holds a rider's points figures for a ride and derives the net service fee and net points earned
 * from the stored gross values.
 */
package com.syvitia.quickride.domain.model;

public class RiderRidePoints extends QuickRideEntity{
	private static final long serialVersionUID = -712604443512831610L;
	private double originalPoints;
	private double originalServiceFee;
	private double tax;
	private double serviceFeeDiscount;
	private String couponCode;
	public double getOriginalPoints() {
		return originalPoints;
	}
	public void setOriginalPoints(double originalPoints) {
		this.originalPoints = originalPoints;
	}
	public double getOriginalServiceFee() {
		return originalServiceFee;
	}
	/**
	 * Net points are gross points minus the discounted service fee minus tax. For example, 100
	 * points, fee 10, discount 4 and tax 2 give 100 - 6 - 2 = 92.
	 */
	public double getPointsEarned() {
		return originalPoints - getServiceFee() - tax;
	}
	public double getServiceFee() {
		return originalServiceFee - serviceFeeDiscount;
	}
	/**
	 * Sets the gross fee; getServiceFee subtracts serviceFeeDiscount from it each time it is read.
	 */
	public void setOriginalServiceFee(double serviceFee) {
		this.originalServiceFee = serviceFee;
	}
	public double getTax() {
		return tax;
	}
	public void setTax(double tax) {
		this.tax = tax;
	}
	public double getServiceFeeDiscount() {
		return serviceFeeDiscount;
	}
	
	public void setServiceFeeDiscount(double serviceFeeDiscount) {
		this.serviceFeeDiscount = serviceFeeDiscount;
	}
	public String getCouponCode() {
		return couponCode;
	}
	public void setCouponCode(String couponCode) {
		this.couponCode = couponCode;
	}
}
