/*
 * Carries an action type string and a map of named properties, with constants supplying action and
 * object key names. Names ending in _ACTION sit beside names ending in _OBJECT, such as
 * USER_GENDER_UPDATE_ACTION and USER_GENDER_OBJECT. Jackson fills the bean through its setters and
 * skips unknown JSON properties.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClevertapEntity{
	/**
	 * Each constant's value is its own name, so the string seen in data matches the identifier.
	 */
	public static final String USER_ID = "USER_ID";

	public static final String USER_OBJECT= "USER_OBJECT";
	public static final String USER_SUBSCRIPTION_OBJECT= "USER_SUBSCRIPTION_OBJECT";
	public static final String USER_SUBSCRIPTION_ACTION= "USER_SUBSCRIPTION_ACTION";
	public static final String USER_CREATION_ACTION= "USER_CREATION_ACTION";
	public static final String USER_PROFILE_OBJECT= "USER_PROFILE_OBJECT";
	public static final String USER_PROFILE_UPDATE_ACTION= "USER_PROFILE_UPDATE_ACTION";
	/**
	 * Ride completion has separate passenger and rider names, with PASSENGER_RIDE_OBJECT and
	 * RIDER_RIDE_OBJECT beside them.
	 */
	public static final String PASSENGER_RIDE_COMPLETED_ACTION= "PASSENGER_RIDE_COMPLETED_ACTION";
	public static final String RIDER_RIDE_COMPLETED_ACTION= "RIDER_RIDE_COMPLETED_ACTION";
	public static final String PASSENGER_RIDE_OBJECT= "PASSENGER_RIDE_OBJECT";
	public static final String RIDER_RIDE_OBJECT= "RIDER_RIDE_OBJECT";
	public static final String LAST_LOGGED_IN_ACTION = "LAST_LOGGED_IN_ACTION";
	public static final String LAST_LOGGED_IN_OBJECT = "LAST_LOGGED_IN_OBJECT";
	public static final String FIRST_TRANSACTION_TIME_UPDATE_ACTION = "FIRST_TRANSACTION_TIME_UPDATE_ACTION";
	public static final String FIRST_TRANSACTION_TIME_OBJECT = "FIRST_TRANSACTION_TIME_OBJECT";
	public static final String LAST_TRANSACTION_TIME_UPDATE_ACTION = "LAST_TRANSACTION_TIME_UPDATE_ACTION";
	public static final String LAST_TRANSACTION_TIME_OBJECT = "LAST_TRANSACTION_TIME_OBJECT";
	public static final String RECENT_ROLE_ACTION = "RECENT_ROLE_ACTION";
	public static final String RECENT_ROLE_OBJECT = "RECENT_ROLE_OBJECT";
	public static final String USER_STATUS_UPDATE_ACTION = "USER_STATUS_UPDATE_ACTION";
	public static final String USER_STATUS_OBJECT = "USER_STATUS_OBJECT";
	public static final String USER_PRIMARY_AREA_INFO_UPDATE_ACTION = "USER_PRIMARY_AREA_INFO_UPDATE_ACTION";
	public static final String USER_PRIMARY_AREA_INFO_OBJECT = "USER_PRIMARY_AREA_INFO_OBJECT";
	public static final String USER_GENDER_UPDATE_ACTION = "USER_GENDER_UPDATE_ACTION";
	public static final String USER_GENDER_OBJECT = "USER_GENDER_OBJECT";
	public static final String USER_NAME_UPDATE_ACTION = "USER_NAME_UPDATE_ACTION";
	public static final String USER_NAME_OBJECT = "USER_NAME_OBJECT";
	public static final String LINKED_WALLET_UPDATE_ACTION = "LINKED_WALLET_UPDATE_ACTION";
	public static final String LINKED_WALLET_TYPE_OBJECT = "LINKED_WALLET_TYPE_OBJECT";
	/**
	 * Stands alone, with no _ACTION name beside it.
	 */
	public static final String ECO_METER_OBJECT = "ECO_METER_OBJECT";

	/**
	 * Free string; nothing here limits it to the constants above.
	 */
	private String actionType;

	/**
	 * Declared as HashMap rather than Map, so the setter and getter accept and return only a
	 * HashMap, and its values are untyped Object.
	 */
	private HashMap<String, Object> property;

	public String getActionType() {
		return actionType;
	}

	/**
	 * Returns the held map itself, so changes made through it alter this entity. It is null until
	 * setProperty runs.
	 */
	public java.util.HashMap<String,Object> getProperty() {
		return property;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	public void setProperty(java.util.HashMap<String,Object> property) {
		this.property = property;
	}

}
