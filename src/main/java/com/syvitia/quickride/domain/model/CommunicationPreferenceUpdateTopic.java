/*
 * A message that names one user and the kind of communication preference to reload for that user.
 * refreshEntityType is a plain String, so the constants below are the values the class offers, but
 * nothing limits the field to them. It extends QuickRideMessageEntity and adds only these two
 * fields.
 */
package com.syvitia.quickride.domain.model;

public class CommunicationPreferenceUpdateTopic extends QuickRideMessageEntity {

    private static final long serialVersionUID = -2439277634859207508L;
    public static final String SMS_PREFERENCE_REFRESH_TYPE = "SMS_PREFERENCE_REFRESH_TYPE";
    public static final String NOTIFICATION_SETTING_REFRESH_TYPE = "NOTIFICATION_SETTING_REFRESH_TYPE";
    public static final String EMAIL_PREFERENCE_REFRESH_TYPE = "EMAIL_PREFERENCE_REFRESH_TYPE";
    /**
     * Unlike the other constants, this one names no single channel, so a receiver has to handle it
     * as a separate case.
     */
    public static final String REFRESH_ALL_PREFERENCES = "REFRESH_ALL_PREFERENCES";
    public static final String CALL_PREFERENCE_REFRESH_TYPE = "CALL_PREFERENCE_REFRESH_TYPE";
    public static final String WHATS_APP_MESSAGE_PREFERENCE_REFRESH_TYPE = "WHATS_APP_MESSAGE_PREFERENCE_REFRESH_TYPE";

    private long userId;
    private String refreshEntityType;

    /**
     * No no-argument constructor is declared, so every instance is created with both the user id
     * and the refresh type.
     */
    public CommunicationPreferenceUpdateTopic(long userId, String refreshEntityType) {
        this.userId = userId;
        this.refreshEntityType = refreshEntityType;
    }

    public String getRefreshEntityType() {
        return refreshEntityType;
    }

    public long getUserId() {
        return userId;
    }

    public void setRefreshEntityType(String refreshEntityType) {
        this.refreshEntityType = refreshEntityType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
