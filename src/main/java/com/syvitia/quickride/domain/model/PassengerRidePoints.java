/*
 * Stores a ride's original points and a discount with its coupon code, and derives the net points
 * after the discount.
 */
package com.syvitia.quickride.domain.model;

public class PassengerRidePoints extends QuickRideEntity{
	private static final long serialVersionUID = -6912402657703923582L;
	private double originalPoints;
	private double discount;
	private String couponCode;
	
	public String getCouponCode() {
		return couponCode;
	}
	public double getDiscount() {
		return discount;
	}
	public double getOriginalPoints() {
		return originalPoints;
	} 
	/**
	 * Computed on each call, not stored: 50 original minus 10 discount gives 40, and a discount
	 * above the original gives a negative result.
	 */
	public double getPointsAfterDiscount() {
		return originalPoints - discount;
	}
	public void setCouponCode(String couponCode) {
		this.couponCode = couponCode;
	}
	public void setDiscount(double discount) {
		this.discount = discount;
	}
	public void setOriginalPoints(double originalPoints) {
		this.originalPoints = originalPoints;
	}
	
	
	
}
