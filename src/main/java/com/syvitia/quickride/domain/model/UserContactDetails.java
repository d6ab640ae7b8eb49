/*
 * Holds a user's id, app version, communication email, time zone offset and name as a serializable
 * bean. Jackson can bind it from JSON through the no-argument constructor and the Lombok setters,
 * and the five-argument constructor fills every field at once.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * Unknown JSON properties are skipped instead of making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
public class UserContactDetails implements Serializable{

    private static final long serialVersionUID = -7239334937420645111L;

    private long userId;

    private AppVersion appVersion;

    private String emailForCommunication;

    private long timeZoneOffSet;

    private String userName;

    public UserContactDetails(){
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // userName is not appended, so the text lists only the other four fields.
        builder.append("UserContactDetails [userId=").append(userId).
                append(", appVersion=").append(appVersion).
                append(", emailForCommunication=").append(emailForCommunication).
                append(", timeZoneOffSet=").append(timeZoneOffSet).
                append("]");
        return builder.toString();
    }

    public UserContactDetails(long userId, AppVersion appVersion, String emailForCommunication, long timeZoneOffSet,String userName) {
        super();
        this.userId = userId;
        this.appVersion = appVersion;
        this.emailForCommunication = emailForCommunication;
        this.timeZoneOffSet = timeZoneOffSet;
        this.userName = userName;
    }


}
