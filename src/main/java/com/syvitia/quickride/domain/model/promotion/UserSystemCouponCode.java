/*
 * Pairs a system-defined coupon with the user's own coupon record in one serialisable object,
 * which Jackson builds through the setters while skipping unknown JSON properties. Each field
 * stays null until its setter runs.
 */
package com.syvitia.quickride.domain.model.promotion;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserSystemCouponCode implements Serializable {
	
	private static final long serialVersionUID = 8518249279620511039L;
	
	private SystemCouponCode systemCouponCode;
	private UserCouponCode userCouponCode;
	
	
	public SystemCouponCode getSystemCouponCode() {
		return systemCouponCode;
	}
	public UserCouponCode getUserCouponCode() {
		return userCouponCode;
	}
	public void setSystemCouponCode(SystemCouponCode systemCouponCode) {
		this.systemCouponCode = systemCouponCode;
	}
	public void setUserCouponCode(UserCouponCode userCouponCode) {
		this.userCouponCode = userCouponCode;
	}
	
	
	

}
