/*
 * Gathers what a push notification needs for one user: the notification settings, app version,
 * client devices, vacation record and a time-zone offset. It extends QuickRideEntity, so it
 * inherits whatever that base type declares. The no-argument constructor fills in a default
 * offset, while the full constructor takes every value as given, null included.
 */
package com.syvitia.quickride.domain.model.notification;

import com.syvitia.quickride.domain.model.AppVersion;
import com.syvitia.quickride.domain.model.ClientDevice;
import com.syvitia.quickride.domain.model.QuickRideEntity;
import com.syvitia.quickride.domain.model.UserNotificationSetting;
import com.syvitia.quickride.domain.model.UserVacation;

import java.util.List;

public class PushNotificationRequiredData extends QuickRideEntity{

	private static final long serialVersionUID = 7937975812476652844L;
	
	private long userId;
	private UserNotificationSetting userNotificationSetting;
	private AppVersion appVersion;
	private List<ClientDevice> clientDevices;
	private UserVacation userVacation;
	/**
	 * This is a boxed Long, so it can be null when the full constructor or the setter passes null,
	 * and callers unboxing it must allow for that.
	 */
	private Long timeZoneOffSet;
	
	public PushNotificationRequiredData() {
		// The product is computed as an int and then widened: 19800 * 1000 = 19,800,000, which
		// fits in an int, so no overflow occurs. Only this constructor sets a default; userId
		// stays 0 and the object references stay null.
		this.timeZoneOffSet = (long) (19800 * 1000);
	}
	
	public PushNotificationRequiredData(long userId, UserNotificationSetting userNotificationSetting,
			AppVersion appVersion, List<ClientDevice> clientDevices, UserVacation userVacation,
			Long timeZoneOffSet) {
		
		this.userId = userId;
		this.userNotificationSetting = userNotificationSetting;
		this.appVersion = appVersion;
		// Stores the caller's list reference itself, so later changes to that list show through
		// getClientDevices.
		this.clientDevices = clientDevices;
		this.userVacation = userVacation;
		this.timeZoneOffSet = timeZoneOffSet;
	}
	
	public AppVersion getAppVersion() {
		return appVersion;
	}
	
	public List<ClientDevice> getClientDevices() {
		return clientDevices;
	}
	
	public Long getTimeZoneOffSet() {
		return timeZoneOffSet;
	}
	
	public long getUserId() {
		return userId;
	}
	
	public UserNotificationSetting getUserNotificationSetting() {
		return userNotificationSetting;
	}
	
	public UserVacation getUserVacation() {
		return userVacation;
	}
	
	public void setAppVersion(AppVersion appVersion) {
		this.appVersion = appVersion;
	}
	
	public void setClientDevices(List<ClientDevice> clientDevices) {
		this.clientDevices = clientDevices;
	}
	
	public void setTimeZoneOffSet(Long timeZoneOffSet) {
		this.timeZoneOffSet = timeZoneOffSet;
	}
	
	public void setUserId(long userId) {
		this.userId = userId;
	}
	
	public void setUserNotificationSetting(UserNotificationSetting userNotificationSetting) {
		this.userNotificationSetting = userNotificationSetting;
	}
	
	public void setUserVacation(UserVacation userVacation) {
		this.userVacation = userVacation;
	}

	@Override
	public String toString() {
		return "PushNotificationRequiredData [userId=" + userId + ", userNotificationSetting=" + userNotificationSetting
				+ ", appVersion=" + appVersion + ", clientDevices=" + clientDevices + ", userVacation=" + userVacation
				+ ", timeZoneOffSet=" + timeZoneOffSet + "]";
	}
}
