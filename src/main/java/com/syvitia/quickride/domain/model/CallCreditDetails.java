/*
 * Holds a user's call credit count with a string id and creation and last-modified times in
 * milliseconds, as a mutable bean extending QuickRideMessageEntity. Jackson can build it through
 * the no-argument constructor and setters. Code can use the full constructor, or the two-argument
 * one for a fresh record.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped during deserialization instead of making it fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CallCreditDetails extends QuickRideMessageEntity{
	
	private static final long serialVersionUID = 7917269966726286408L;
	
	private String id;
	
	private long userId;
	
	private int callCredits;
	
	private long createdTimeMs;
	
	private long lastModifiedTimeMs;
	
	public CallCreditDetails() {
	}

	public CallCreditDetails(String id, long userId, int callCredits,
			long createdTimeMs, long lastModifiedTimeMs) {
		super();
		this.id = id;
		this.userId = userId;
		this.callCredits = callCredits;
		this.createdTimeMs = createdTimeMs;
		this.lastModifiedTimeMs = lastModifiedTimeMs;
	}
	
	/**
	 * Leaves id null and both time fields at 0, so they stay unset until the setters fill them.
	 */
	public CallCreditDetails(long userId, int callCredits) {
		this.userId = userId;
		this.callCredits = callCredits;
	}

	public int getCallCredits() {
		return callCredits;
	}

	public long getCreatedTimeMs() {
		return createdTimeMs;
	}

	public String getId() {
		return id;
	}

	public long getLastModifiedTimeMs() {
		return lastModifiedTimeMs;
	}

	public long getUserId() {
		return userId;
	}

	public void setCallCredits(int callCredits) {
		this.callCredits = callCredits;
	}

	public void setCreatedTimeMs(long createdTimeMs) {
		this.createdTimeMs = createdTimeMs;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLastModifiedTimeMs(long lastModifiedTimeMs) {
		this.lastModifiedTimeMs = lastModifiedTimeMs;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	/**
	 * Reads each value through its getter, so a subclass that overrides a getter changes this text
	 * too.
	 */
	@java.lang.Override
	public java.lang.String toString() {
		return "CallCreditDetails(id="
				+ this.getId()
				+ ", userId="
				+ this.getUserId()
				+ ", callCredits="
				+ this.getCallCredits()
				+ ", createdTimeMs="
				+ this.getCreatedTimeMs()
				+ ", lastModifiedTimeMs=" + this.getLastModifiedTimeMs() + ")";
	}
}
