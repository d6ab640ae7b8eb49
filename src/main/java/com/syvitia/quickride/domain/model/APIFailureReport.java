/*
 * Carries the details of one failed external call or operational alert: who hit it, which service
 * failed, reference data, the key used, the error text and code, when it happened, and whether SMS
 * or WhatsApp notices are wanted. Values arrive through the nine-argument constructor or the
 * setters and are read back through getters. The IP address and the resend threshold are set only
 * through setters. getReqestDataInString turns a string map into a key=value query string, and
 * toString prints a bracketed summary.
 */
package com.syvitia.quickride.domain.model;

import java.util.Map;

public class APIFailureReport extends QuickRideEntity {

	private static final long serialVersionUID = -4396510821533808347L;

	/**
	 * Fixed labels for service names and failure kinds, offered to other code; nothing in this
	 * class reads them.
	 */
	public static final String GEOCODE_API = "Geocoding API";
	public static final String DIRECTION_API = "Directions API";
	public static final String AUTO_COMPLETE_PLACES_API = "Auto Complete Places API";
	public static final String DYNAMIC_LINKS_API = "Firebase Dynamic Links API";
	public static final String SNAP_TO_ROADS_API = "Snap to Roads API";
	public static final String DISTANCE_MATRIX_API = "Distance Matrix API";
	public static final String AUTO_COMPLETE_PLACE_DETAILS_API = "Auto Complete place Details API";
	public static final String TAXI_ALLOCATION_FAILED = "Taxi Allocation Failed";
	public static final String REDIS_CONNECTION_FAILED = "Redis Connection Failed";

	public static final String STATUS_OK = "OK";
	public static final String IMPORTANT_TOPIC_KAFKA_LAG_DETECTED ="Imp Topic Kafka Lag Detected";

	private String userId;
	private String failedAPI;
	private String referenceData;
	private String apiKey;
	private String errorMessage;
	private String errorCode;
	private long timeOfOccuranceInMillis;
	private boolean sendSmsToQrTeam;
	private boolean sendWhatsAppMessageToQrTeam;

	/**
	 * No constructor sets this, so it stays 0 until setThresholdTimeResendReportInMins is called.
	 */
	private int thresholdTimeResendReportInMins;

	private String ipAddress;

	public APIFailureReport() {

	}

	/**
	 * Joins every map entry as key=value with an ampersand between pairs, in the map's own
	 * iteration order. Keys and values are appended as given, and a null value prints as "null".
	 * Example: a map iterating user=7 then ride=3 gives "user=7&ride=3". An empty map yields an
	 * empty string, and a null map throws NullPointerException at keySet().
	 */
	public String getReqestDataInString(Map<String, String> reptex) {
		StringBuilder res = new StringBuilder();
		for (String key : reptex.keySet()) {
			res.append(key + "=" + reptex.get(key) + "&");
		}
		// drop the trailing separator
		if (res.length() > 0) {
			res.deleteCharAt(res.length()-1);
		}
		return res.toString();
	}

	/**
	 * Prints the fields from userId to timeOfOccuranceInMillis, each as [name: value]. The IP
	 * address, the threshold and both notification flags are left out, and null fields print as
	 * "null".
	 */
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[userId: ").append(userId).append("]");
		s.append("[failedAPI: ").append(failedAPI).append("]");
		s.append("[referenceData: ").append(referenceData).append("]");
		s.append("[apiKey: ").append(apiKey).append("]");
		s.append("[errorMessage: ").append(errorMessage).append("]");
		s.append("[errorCode: ").append(errorCode).append("]");
		s.append("[timeOfOccuranceInMillis: ").append(timeOfOccuranceInMillis).append("]");
		return s.toString();
	}

	/**
	 * Sets nine of the eleven fields; ipAddress stays null and the resend threshold stays 0.
	 */
	public APIFailureReport(String userId, String failedAPI, String referenceData, String apiKey, String errorMessage,
			String errorCode, long timeOfOccuranceInMillis, boolean sendSmsToQrTeam, boolean sendWhatsAppMessageToQrTeam) {
		super();
		this.userId = userId;
		this.failedAPI = failedAPI;
		this.referenceData = referenceData;
		this.apiKey = apiKey;
		this.errorMessage = errorMessage;
		this.errorCode = errorCode;
		this.timeOfOccuranceInMillis = timeOfOccuranceInMillis;
		this.sendSmsToQrTeam = sendSmsToQrTeam;
		this.sendWhatsAppMessageToQrTeam=sendWhatsAppMessageToQrTeam;
	}

	public String getApiKey() {
		return apiKey;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public String getFailedAPI() {
		return failedAPI;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public String getReferenceData() {
		return referenceData;
	}

	public int getThresholdTimeResendReportInMins() {
		return thresholdTimeResendReportInMins;
	}

	public long getTimeOfOccuranceInMillis() {
		return timeOfOccuranceInMillis;
	}

	public String getUserId() {
		return userId;
	}

	public boolean isSendSmsToQrTeam() {
		return sendSmsToQrTeam;
	}

	public boolean isSendWhatsAppMessageToQrTeam(){
		return sendWhatsAppMessageToQrTeam;
	}
	
	public void setApiKey(String apiKey) {
		this.apiKey = apiKey;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setFailedAPI(String failedAPI) {
		this.failedAPI = failedAPI;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public void setReferenceData(String referenceData) {
		this.referenceData = referenceData;
	}

	public void setSendSmsToQrTeam(boolean sendSmsToQrTeam) {
		this.sendSmsToQrTeam = sendSmsToQrTeam;
	}

	public void setSendWhatsAppMessageToQrTeam(boolean sendWhatsAppMessageToQrTeam){
		this.sendWhatsAppMessageToQrTeam = sendWhatsAppMessageToQrTeam;
	}

	public void setThresholdTimeResendReportInMins(int thresholdTimeResendReportInMins) {
		this.thresholdTimeResendReportInMins = thresholdTimeResendReportInMins;
	}

	public void setTimeOfOccuranceInMillis(long timeOfOccuranceInMillis) {
		this.timeOfOccuranceInMillis = timeOfOccuranceInMillis;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
