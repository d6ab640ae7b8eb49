/*
 * Message naming which kind of fare configuration listeners should reload, held in
 * refreshEntityType; it extends the shared message entity base and adds only that one string.
 */
package com.syvitia.quickride.taxi.model.vendor;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;

public class SystemFareConfigRefreshTopic extends QuickRideMessageEntity {

	/**
	 * Known refresh kinds; the constructor and setter store any string without checking it against
	 * these.
	 */
	public static final String LOCAL_TAXI_BILLING_CONFIG = "LOCAL_TAXI_BILLING_CONFIG";
	public static final String ONEWAY_TRIP_OUTSTATION_TAXI_BILLING_CONFIG = "ONEWAY_TRIP_OUTSTATION_TAXI_BILLING_CONFIG";
	public static final String ROUND_TRIP_OUTSTATION_TAXI_BILLING_CONFIG = "ROUND_TRIP_OUTSTATION_TAXI_BILLING_CONFIG";
	public static final String SPECIAL_AIRPORT_FARE_CONFIG = "SPECIAL_AIRPORT_FARE_CONFIG";
	public static final String PEAK_HOUR_CONFIG = "PEAK_HOUR_CONFIG";

	private String refreshEntityType;

	/**
	 * @return the refreshEntityType
	 */
	public String getRefreshEntityType() {
		return refreshEntityType;
	}

	/**
	 * The only constructor, so every message is built with its kind set up front.
	 */
	public SystemFareConfigRefreshTopic(String refreshEntityType) {
		super();
		this.refreshEntityType = refreshEntityType;
	}

	/**
	 * @param refreshEntityType the refreshEntityType to set
	 */
	public void setRefreshEntityType(String refreshEntityType) {
		this.refreshEntityType = refreshEntityType;
	}

	
	

}
