/*
 * Plain serializable data holder that pairs one user's id, contact number and ride type with a
 * second user's id and contact number. Jackson builds it through the no-argument constructor and
 * the setters, and ignores unknown JSON properties. Code can also fill every field at once with
 * the five-argument constructor. It declares no equals or hashCode, so two instances are equal
 * only if they are the same object.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserRideInfoForCall implements Serializable {

	private static final long serialVersionUID = -2521993521075562632L;
	private long userId;
	private String userContactNo;
	private String userRideType;
	private long toUserId;
	private String toUserContactNo;

	public String getToUserContactNo() {
		return toUserContactNo;
	}

	public long getToUserId() {
		return toUserId;
	}

	public String getUserContactNo() {
		return userContactNo;
	}

	public long getUserId() {
		return userId;
	}

	public String getUserRideType() {
		return userRideType;
	}

	public void setToUserContactNo(String toUserContactNo) {
		this.toUserContactNo = toUserContactNo;
	}

	public void setToUserId(long toUserId) {
		this.toUserId = toUserId;
	}

	public void setUserContactNo(String userContactNo) {
		this.userContactNo = userContactNo;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public void setUserRideType(String userRideType) {
		this.userRideType = userRideType;
	}

	public String toString() {
		return "UserRideInfoForCall(userId=" + this.getUserId() + ", userContactNo=" + this.getUserContactNo()
				+ ", userRideType=" + this.getUserRideType() + ", toUserId=" + this.getToUserId()
				+ ", toUserContactNo=" + this.getToUserContactNo() + ")";
	}

	/**
	 * Arguments follow field order: the first user's id, contact and ride type, then the second
	 * user's id and contact. The two long ids are in positions one and four, so swapping them
	 * still compiles.
	 */
	public UserRideInfoForCall(long userId, String userContactNo, String userRideType, long toUserId,
			String toUserContactNo) {
		this.userId = userId;
		this.userContactNo = userContactNo;
		this.userRideType = userRideType;
		this.toUserId = toUserId;
		this.toUserContactNo = toUserContactNo;
	}

	/**
	 * Jackson needs this constructor to create the object before it applies setters; the ids start
	 * at 0 and the strings at null.
	 */
	public UserRideInfoForCall() {
	}
}
