/*
 * Carries one row of a user search for customer support: the user, a state name, a device type, an
 * image URI and a last login time.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Jackson skips JSON properties with no matching field instead of failing; lastLoggedInTime stays
 * 0 when its property is absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerSupportUserSearchResult implements Serializable {

	private User user;
	private String stateName;
	private String deviceType;
	private String imageUri;
	private long lastLoggedInTime;

	public String getDeviceType() {
		return deviceType;
	}

	public String getImageUri() {
		return imageUri;
	}

	public long getLastLoggedInTime() {
		return lastLoggedInTime;
	}

	public String getStateName() {
		return stateName;
	}

	public User getUser() {
		return user;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public void setImageUri(String imageUri) {
		this.imageUri = imageUri;
	}

	public void setLastLoggedInTime(long lastLoggedInTime) {
		this.lastLoggedInTime = lastLoggedInTime;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

	public void setUser(User user) {
		this.user = user;
	}

}
