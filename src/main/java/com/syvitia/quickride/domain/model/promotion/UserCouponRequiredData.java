/*
 * Bundles a user id and coupon code with the matching UserCouponCode and UserCouponCodeUsage
 * records, so they travel together as one serialisable object. Jackson builds it through the
 * no-argument constructor and the setters, ignoring unknown JSON properties. The four-argument
 * constructor sets all fields at once without checking that userId or couponCode agree with the
 * nested objects.
 */
package com.syvitia.quickride.domain.model.promotion;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserCouponRequiredData implements Serializable{
	private static final long serialVersionUID = 4356850839418044116L;
	/**
	 * Jackson uses this constructor and then calls the setters.
	 */
	public UserCouponRequiredData(){}
	public UserCouponRequiredData(long userId, String couponCode, UserCouponCode userCouponCode,
			UserCouponCodeUsage userCouponCodeUsage) {
		super();
		this.userId = userId;
		this.couponCode = couponCode;
		this.userCouponCode = userCouponCode;
		this.userCouponCodeUsage = userCouponCodeUsage;
	}
	private long userId;
	private String couponCode;
	private UserCouponCode userCouponCode;
	private UserCouponCodeUsage userCouponCodeUsage;
	
	public String getCouponCode() {
		return couponCode;
	}
	
	public UserCouponCode getUserCouponCode() {
		return userCouponCode;
	}
	
	public UserCouponCodeUsage getUserCouponCodeUsage() {
		return userCouponCodeUsage;
	}
	
	public long getUserId() {
		return userId;
	}
	
	public void setCouponCode(String couponCode) {
		this.couponCode = couponCode;
	}
	
	public void setUserCouponCode(UserCouponCode userCouponCode) {
		this.userCouponCode = userCouponCode;
	}
	
	public void setUserCouponCodeUsage(UserCouponCodeUsage userCouponCodeUsage) {
		this.userCouponCodeUsage = userCouponCodeUsage;
	}
	
	public void setUserId(long userId) {
		this.userId = userId;
	}
	@Override
	public String toString() {
		// Nested objects print through their own toString methods.
		return "UserCouponRequiredData [userId=" + userId + ", couponCOde=" + couponCode + ", userCouponCode="
				+ userCouponCode + ", userCouponCodeUsage=" + userCouponCodeUsage + "]";
	}
	
	
}
