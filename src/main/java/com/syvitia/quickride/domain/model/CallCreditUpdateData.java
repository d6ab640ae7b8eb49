/*
 * Pairs a user id with a passenger count as a small serializable bean that Jackson can read,
 * skipping unknown JSON properties.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CallCreditUpdateData implements Serializable{
	
	private static final long serialVersionUID = -5842183688467585001L;
	
	private long userId;
	/**
	 * The count is a long, and nothing here rejects a zero or negative value.
	 */
	private long noOfPassengers;
	
	public CallCreditUpdateData() {
	}
	
	public CallCreditUpdateData(long userId,long noOfPassengers) {
		this.userId=userId;
		this.noOfPassengers=noOfPassengers;
	}

	public long getNoOfPassengers() {
		return noOfPassengers;
	}

	public long getUserId() {
		return userId;
	}

	public void setNoOfPassengers(long noOfPassengers) {
		this.noOfPassengers = noOfPassengers;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	@java.lang.Override
	public java.lang.String toString() {
		return "CallCreditUpdateData(userId="
				+ this.getUserId() + ", noOfPassengers="
				+ this.getNoOfPassengers() + ")";
	}
}
