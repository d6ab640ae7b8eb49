/*
 * Mutable serializable record of one OTP entry, with getters, setters and toString generated by
 * Lombok; Jackson ignores unknown JSON properties, so extra fields in a payload do not stop
 * deserialization.
 */
package com.syvitia.quickride.taxi.model.otpverify;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class OtpVerificationData implements Serializable {

    /**
     * Kept fixed so that serialized instances stay readable after compatible changes to the class.
     */
    private static final long serialVersionUID = 2309666122594626642L;

    public static final String OTP_TYPE_VEHICLE_CLEANING_CONFIRMATION = "VehicleCleaningConfirmation";
    public static final String OTP_TYPE_LOGOUT = "LOGOUT";
    public static final String OTP_SRC_USER_ROLE_DRIVER = "Driver";
    public static final String OTP_EXPIRED = "OTP_EXPIRED";
    public static final String OTP_INITIATED = "OTP_INITIATED";
    private long id;
    private long contactNo;
    private String countryCode;
    private String otp;
    /**
     * Stored as a Date, while creationTime and lastUpdatedTime are plain longs, so the two kinds
     * of timestamp are converted differently.
     */
    private Date otpGeneratedTime;
    private String status;
    private String type;
    private String srcUserRole;
    private long srcUserId;
    private String srcRefId;
    private long creationTime;
    private long lastUpdatedTime;

}
