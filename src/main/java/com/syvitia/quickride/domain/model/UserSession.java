/*
 * Models a user's login session: the user, the client device type, the status and app, the
 * creation time, the source IP address, and the password it carries. Constants list the expected
 * device types, the two statuses and two field-name keys. toString prints a summary with the
 * password masked.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

public class UserSession extends QuickRideEntity {

	private static final long serialVersionUID = 5703618303675579457L;
	
	/**
	 * Values expected in clientDeviceType; nothing here enforces them.
	 */
	public static final String CLIENT_TYPE_ANDROID = "ANDROID";
	public static final String CLIENT_TYPE_IOS = "IOS";
	public static final String CLIENT_TYPE_PWA = "PWA";
	public static final String CLIENT_TYPE_GENERIC = "GENERIC";
	
	/**
	 * Values expected in status; the class itself accepts any string.
	 */
	public static final String USER_SESSION_STATUS_ACTIVE = "ACTIVE";
	public static final String USER_SESSION_STATUS_EXPIRED = "EXPIRED";
	
	public static final String FLD_CONTAINER_APP = "containerApp";
	public static final String CLIENT_DEVICE_TYPE = "clientDeviceType";
	
	private long id;
	private long userId;
	private String clientDeviceType;
	private String password;
	/**
	 * Jackson reads and writes creationTime as text in this pattern. It is an abbreviated month, a
	 * two-digit day, a comma and a four-digit year, then a 12-hour clock with seconds and an AM or
	 * PM marker. Text in another layout fails to parse.
	 */
	@JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
	private Date creationTime;
	private String status;
	private String appName;
	private String ipAddress;
	
	public UserSession() {
	}

	@Override
	public String toString() {
		// ipAddress is not part of this summary.
		StringBuilder builder = new StringBuilder();
		builder.append("UserSession [id=");
		builder.append(id);
		builder.append(", userId=");
		builder.append(userId);
		builder.append(", clientDeviceType=");
		builder.append(clientDeviceType);
		builder.append(", password=");
		// the password is masked so it never ends up in logs
		builder.append(password == null ? null : "****");
		builder.append(", creationTime=");
		builder.append(creationTime);
		builder.append(", status=");
		builder.append(status);
		builder.append(", appName=");
		builder.append(appName);
		builder.append("]");
		return builder.toString();
	}

	/**
	 * Sets every field except id, which stays 0 until setId is called.
	 */
	public UserSession(long userId, String clientDeviceType, String password, Date creationTime, String status,
			String appName, String ipAddress) {
		this.userId = userId;
		this.clientDeviceType = clientDeviceType;
		this.password = password;
		this.creationTime = creationTime;
		this.status = status;
		this.appName = appName;
		this.ipAddress = ipAddress;
	}

	public String getAppName() {
		return appName;
	}
	
	public String getClientDeviceType() {
		return clientDeviceType;
	}
	
	public Date getCreationTime() {
		return creationTime;
	}
	
	public long getId() {
		return id;
	}
	
	public String getIpAddress() {
		return ipAddress;
	}
	
	public String getPassword() {
		return password;
	}
	
	public String getStatus() {
		return status;
	}
	
	public long getUserId() {
		return userId;
	}
	
	public void setAppName(String appName) {
		this.appName = appName;
	}
	
	public void setClientDeviceType(String clientDeviceType) {
		this.clientDeviceType = clientDeviceType;
	}
	
	public void setCreationTime(Date creationTime) {
		this.creationTime = creationTime;
	}
	
	public void setId(long id) {
		this.id = id;
	}
	
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
	
	public void setPassword(String password) {
		this.password = password;
	}
	
	public void setStatus(String status) {
		this.status = status;
	}
	
	public void setUserId(long userId) {
		this.userId = userId;
	}
	
}
