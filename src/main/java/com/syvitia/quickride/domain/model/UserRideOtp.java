/*
 * Serializable holder of one user's pickup and drop OTP strings and a creation time in
 * milliseconds. The class declares no constructor, so Java supplies the empty one, and setters or
 * Jackson, which skips unknown JSON properties, fill it in.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserRideOtp implements Serializable {

	private static final long serialVersionUID = 9061939068688820587L;
	private long userId;
    private String pickupOtp;
    private String dropOtp;
    /**
     * Kept as a raw long that nothing here sets, so it stays 0 unless a caller or the JSON
     * supplies a value.
     */
    private long creationTimeMs;

	public long getCreationTimeMs() {
		return creationTimeMs;
	}

	public String getDropOtp() {
		return dropOtp;
	}

	public String getPickupOtp() {
		return pickupOtp;
	}

	public long getUserId() {
		return userId;
	}

	public void setCreationTimeMs(long creationTimeMs) {
		this.creationTimeMs = creationTimeMs;
	}

	public void setDropOtp(String dropOtp) {
		this.dropOtp = dropOtp;
	}

	public void setPickupOtp(String pickupOtp) {
		this.pickupOtp = pickupOtp;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String toString() {
		return "UserRideOtp(userId=" + this.getUserId() + ", pickupOtp=" + this.getPickupOtp() + ", dropOtp="
				+ this.getDropOtp() + ", creationTimeMs=" + this.getCreationTimeMs() + ")";
	}
}
