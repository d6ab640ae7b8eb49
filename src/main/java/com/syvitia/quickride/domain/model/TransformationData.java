/*
 * Pairs a user id with an old and a transformed app name and the date of that change, as a
 * JSON-mapped QuickRideEntity with plain accessors.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TransformationData extends QuickRideEntity{

	private static final long serialVersionUID = 7754548575663696072L;
	
	/**
	 * The getter and setter use the same oldApName spelling, so the bean property carries that
	 * name.
	 */
	private String oldApName;
	private String transformedAppName;
	private Date transformedDate;
	private long userId;

	public String getOldApName() {
		return oldApName;
	}

	public String getTransformedAppName() {
		return transformedAppName;
	}

	public Date getTransformedDate() {
		return transformedDate;
	}

	public long getUserId() {
		return userId;
	}

	public void setOldApName(String oldApName) {
		this.oldApName = oldApName;
	}

	public void setTransformedAppName(String transformedAppName) {
		this.transformedAppName = transformedAppName;
	}

	public void setTransformedDate(Date transformedDate) {
		this.transformedDate = transformedDate;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}
}
