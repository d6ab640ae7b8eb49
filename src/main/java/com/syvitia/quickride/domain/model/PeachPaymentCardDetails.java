/*
 * Links a user id to a registration string under its own id. It is built empty for JSON mapping,
 * or in one step through the three-argument constructor.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PeachPaymentCardDetails {
	
	private long id;
	private long userId;
	private String registrationId;
	
	/**
	 * With this constructor both ids stay 0 and registrationId stays null until the setters run.
	 */
	public PeachPaymentCardDetails() {
	}

	public PeachPaymentCardDetails(long id, long userId, String registrationId) {
		this.id = id;
		this.userId = userId;
		this.registrationId = registrationId;
	}

	public long getId() {
		return id;
	}

	public String getRegistrationId() {
		return registrationId;
	}

	public long getUserId() {
		return userId;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setRegistrationId(String registrationId) {
		this.registrationId = registrationId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}
}
