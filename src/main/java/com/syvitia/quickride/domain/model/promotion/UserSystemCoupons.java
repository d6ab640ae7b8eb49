/*
 * Holds two lists of system coupon codes, one grouped by role and one by scheme, for Jackson to
 * read from or write to JSON while ignoring unknown properties. Each list stays null until set,
 * and the getters return the stored list itself, so changes made through them change this object.
 */
package com.syvitia.quickride.domain.model.promotion;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserSystemCoupons implements Serializable{
	
	private List<SystemCouponCode> systemCouponCodeListForRole;
	private List<SystemCouponCode> systemCouponCodeListForScheme;
	
	
	public List<SystemCouponCode> getSystemCouponCodeListForRole() {
		return systemCouponCodeListForRole;
	}
	public List<SystemCouponCode> getSystemCouponCodeListForScheme() {
		return systemCouponCodeListForScheme;
	}
	public void setSystemCouponCodeListForRole(List<SystemCouponCode> systemCouponCodeListForRole) {
		this.systemCouponCodeListForRole = systemCouponCodeListForRole;
	}
	public void setSystemCouponCodeListForScheme(List<SystemCouponCode> systemCouponCodeListForScheme) {
		this.systemCouponCodeListForScheme = systemCouponCodeListForScheme;
	}
	
	

}
