/*
 * Records OTP login state for one mobile number and country code: the current OTP, a status
 * string, an attempt counter, the last lock time and when the OTP was generated. The constants
 * give the property names and the three status values a session can hold, OTP_INITIATED,
 * OTP_VERIFIED and LOCKED.
 */
package com.syvitia.quickride.domain.model.supportAgentMgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serial;
import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class SupportAgentSessionMgmt implements Serializable {

    @Serial
    private static final long serialVersionUID = -7808865434619407120L;

    public static final String MOBILE_NO = "mobileNo";
    public static final String OTP = "otp";
    public static final String STATUS = "status";
    public static final String NO_OF_ATTEMPTS = "noOfAttempts";
    public static final String COUNTRY_CODE = "countryCode";
    public static final String OTP_INITIATED = "OTP_INITIATED";
    public static final String OTP_VERIFIED = "OTP_VERIFIED";
    public static final String LOCKED = "LOCKED";


    /**
     * Stored as a long, so any leading zero is lost; the country code is kept apart as a string.
     */
    private long mobileNo;
    private String otp;
    private String status;
    private long creationDateInMs;
    private long modifiedDateInMs;
    private int noOfAttempts;
    private String countryCode;
    private long lastLockedTime;
    private Date otpGeneratedTime;

}
