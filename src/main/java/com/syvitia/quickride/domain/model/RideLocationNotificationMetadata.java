/*
 * Holds one user's settings for a ride location notification: the user's app version, notification
 * settings, list of supported client devices and time zone offset, all set and read through plain
 * accessors. When Jackson reads it from JSON, it skips unknown properties, so extra fields sent by
 * a peer do not make the read fail.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RideLocationNotificationMetadata extends QuickRideEntity {

    private static final long serialVersionUID = -5824965963137707945L;

    private AppVersion appVersion;

    private UserNotificationSetting notificationSettings;

    private List<ClientDevice> supportedClientDevices;

    /**
     * Boxed, so it stays null when no offset was supplied, unlike userId, which is a primitive and
     * defaults to 0.
     */
    private Long timeZoneOffSetOfUser;

    private long userId;

    public AppVersion getAppVersion() {
        return appVersion;
    }

    public UserNotificationSetting getNotificationSettings() {
        return notificationSettings;
    }

    public List<ClientDevice> getSupportedClientDevices() {
        return supportedClientDevices;
    }

    public Long getTimeZoneOffSetOfUser() {
        return timeZoneOffSetOfUser;
    }

    public long getUserId() {
        return userId;
    }

    public void setAppVersion(AppVersion appVersion) {
        this.appVersion = appVersion;
    }

    public void setNotificationSettings(UserNotificationSetting notificationSettings) {
        this.notificationSettings = notificationSettings;
    }

    public void setSupportedClientDevices(List<ClientDevice> supportedClientDevices) {
        this.supportedClientDevices = supportedClientDevices;
    }

    public void setTimeZoneOffSetOfUser(Long timeZoneOffSetOfUser) {
        this.timeZoneOffSetOfUser = timeZoneOffSetOfUser;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * The device list prints through its own toString, and any null field prints as the word null.
     */
    @Override
    public String toString() {
        return "RideLocationNotificationMetadata [userId=" + userId + ", supportedClientDevices="
                + supportedClientDevices + ", appVersion=" + appVersion + ", notificationSettings="
                + notificationSettings + ", timeZoneOffSetOfUser=" + timeZoneOffSetOfUser + "]";
    }


}
