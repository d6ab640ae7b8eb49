/*
 * Groups a user's notification setting, email preferences and SMS preferences into one entity, and
 * serves as the parent of CommunicationPreferences. It is a plain holder: the constructor and
 * setters store the references they receive without copying them, and null is accepted for each.
 */
package com.syvitia.quickride.domain.model;

public class CommunicationPreferencesOld extends QuickRideEntity {

    private static final long serialVersionUID = -8414621371821778589L;
    private UserNotificationSetting userNotificationSetting;
    private EmailPreferences emailPreferences;
    private SMSPreferences smsPreferences;

    public CommunicationPreferencesOld(){}

    /**
     * The stored references are the caller's own objects, so later changes to those objects show
     * through this holder.
     */
    public CommunicationPreferencesOld(UserNotificationSetting userNotificationSetting, EmailPreferences emailPreferences, SMSPreferences smsPreferences) {
        this.userNotificationSetting = userNotificationSetting;
        this.emailPreferences = emailPreferences;
        this.smsPreferences = smsPreferences;
    }

    public EmailPreferences getEmailPreferences() {
        return emailPreferences;
    }

    public SMSPreferences getSmsPreferences() {
        return smsPreferences;
    }

    public UserNotificationSetting getUserNotificationSetting() {
        return userNotificationSetting;
    }

    public void setEmailPreferences(EmailPreferences emailPreferences) {
        this.emailPreferences = emailPreferences;
    }

    public void setSmsPreferences(SMSPreferences smsPreferences) {
        this.smsPreferences = smsPreferences;
    }

    public void setUserNotificationSetting(UserNotificationSetting userNotificationSetting) {
        this.userNotificationSetting = userNotificationSetting;
    }

}
