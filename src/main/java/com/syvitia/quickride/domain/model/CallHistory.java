/*
 * Describes one call history entry: the two user ids, call time, type and status, the other
 * party's name, gender and image, a ride total held as text, and each side's source application.
 * It extends QuickRideEntity and has only the default constructor. It is filled through setters,
 * or by Jackson, which skips unknown JSON properties.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CallHistory extends QuickRideEntity {

	/**
	 * Fixed call type text; compare callType against this constant rather than a literal.
	 */
	public static final String CALL_TYPE_VIRTUAL = "VIRTUAL";

	private String id;
	private long fromUserId;
	private long toUserId;
	private Date calltime;
	private String imageUri;
	private String gender;
	private String partnerName;
	private String callType;
	private String status;
	private String totalRide;
	public static String INCOMING = "INCOMING";
	public static String OUTGOING = "OUTGOING";

	private String fromUserSourceApp;
	private String toUserSourceApp;

	/**
	 * Shared id value of -1; ids are longs, so compare them with == against this constant.
	 */
	public static final long NON_APPLICATION_USER_DEFAULT_ID = -1L;

	public String getCallType() {
		return callType;
	}

	public Date getCalltime() {
		return calltime;
	}

	public long getFromUserId() {
		return fromUserId;
	}

	public String getFromUserSourceApp() {
		return fromUserSourceApp;
	}

	public String getGender() {
		return gender;
	}

	public String getId() {
		return id;
	}

	public String getImageUri() {
		return imageUri;
	}

	public String getPartnerName() {
		return partnerName;
	}

	public String getStatus() {
		return status;
	}

	public long getToUserId() {
		return toUserId;
	}

	public String getToUserSourceApp() {
		return toUserSourceApp;
	}

	public String getTotalRide() {
		return totalRide;
	}

	public void setCallType(String callType) {
		this.callType = callType;
	}

	public void setCalltime(Date calltime) {
		this.calltime = calltime;
	}

	public void setFromUserId(long fromUserId) {
		this.fromUserId = fromUserId;
	}

	public void setFromUserSourceApp(String fromUserSourceApp) {
		this.fromUserSourceApp = fromUserSourceApp;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImageUri(String imageUri) {
		this.imageUri = imageUri;
	}

	public void setPartnerName(String partnerName) {
		this.partnerName = partnerName;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setToUserId(long toUserId) {
		this.toUserId = toUserId;
	}

	public void setToUserSourceApp(String toUserSourceApp) {
		this.toUserSourceApp = toUserSourceApp;
	}

	public void setTotalRide(String totalRide) {
		this.totalRide = totalRide;
	}

}
