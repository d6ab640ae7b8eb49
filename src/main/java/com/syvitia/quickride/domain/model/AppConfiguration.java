/*
 * Holds app-wide flags and the app name as read from JSON, and flattens some of them to a string
 * map.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;
import java.util.Map;

/**
 * Unknown JSON properties are skipped on deserialization instead of failing, so extra fields in
 * the input do not cause an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AppConfiguration {
	
	public static final String VERF_REQ_FOR_RIDE_CREATION = "verfReqForRideCreation"; 
	public static final String FREE_RIDE_APPLICABLE = "freeRideApplicable";
	public static final String APP_NAME ="appName";
	
	private String appName;
	private boolean verfReqForRideCreation;
	private boolean freeRideApplicable;
	private boolean reverificationRequired;
	
	public Map<String, String> getParamsMap(){
		// Only three entries: reverificationRequired is left out, booleans become "true" or
		// "false", and a null appName is stored as null.
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put(APP_NAME, appName);
		paramsMap.put(VERF_REQ_FOR_RIDE_CREATION, Boolean.toString(verfReqForRideCreation));
		paramsMap.put(FREE_RIDE_APPLICABLE, Boolean.toString(freeRideApplicable));
		return paramsMap;
	}
	
	public String getAppName() {
		return appName;
	}
	public boolean getFreeRideApplicable() {
		return freeRideApplicable;
	}
	/**
	 * Not in the params map and has no key constant; it is carried only through this getter and
	 * its setter.
	 */
	public boolean getReverificationRequired() {
		return reverificationRequired;
	}
	public boolean getVerfReqForRideCreation() {
		return verfReqForRideCreation;
	}
	public void setAppName(String appName) {
		this.appName = appName;
	}
	public void setFreeRideApplicable(boolean freeRideApplicable) {
		this.freeRideApplicable = freeRideApplicable;
	}
	public void setReverificationRequired(boolean reverificationRequired) {
		this.reverificationRequired = reverificationRequired;
	}
	public void setVerfReqForRideCreation(boolean verfReqForRideCreation) {
		this.verfReqForRideCreation = verfReqForRideCreation;
	}
}
