/*
 * Pairs a list of app versions with one user notification so both travel as a single
 * Jackson-bound, serializable request. Unknown JSON keys are ignored.
 */
package com.syvitia.quickride.domain.model.notification;

import com.syvitia.quickride.domain.model.AppVersion;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserCustomNotificationRequest implements Serializable {
    private static final long serialVersionUID = -2060349935730554891L;
    private List<AppVersion> appVersionList;
    private UserNotification userNotification;

    public UserCustomNotificationRequest(List<AppVersion> appVersionList, UserNotification userNotification) {
        this.appVersionList = appVersionList;
        this.userNotification = userNotification;
    }

    /**
     * Jackson needs this no-argument constructor to create the object before it calls the setters.
     * Both fields stay null until they are set.
     */
    public UserCustomNotificationRequest() {

    }

    public List<AppVersion> getAppVersionList() {
        return appVersionList;
    }

    public UserNotification getUserNotification() {
        return userNotification;
    }

    public void setAppVersionList(List<AppVersion> appVersionList) {
        this.appVersionList = appVersionList;
    }

    public void setUserNotification(UserNotification userNotification) {
        this.userNotification = userNotification;
    }

}
