/*
 * Tracks one OTP verification for a phone number as a Lombok bean that Jackson reads while
 * ignoring unknown fields. It holds the state, attempt count, lock and generation times, and the
 * code itself.
 */
package com.syvitia.quickride.ppiwallet.otp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class OtpVerification implements Serializable {

	private static final long serialVersionUID = 2309666122594626642L;

	private long id;
	private long contactNo;
	private String countryCode;
	/**
	 * The constants below name the status values, but as a String field it accepts any text.
	 */
	private String status;
	private String type;
	private int noOfAttempts;
	/**
	 * Every time field here is in milliseconds.
	 */
	private long lastLockedTimeInMs;
	private long otpGeneratedTimeInMs;
	private long creationTimeInMs;
	private long lastUpdatedTimeInMs;
	// kept out of toString so the code never reaches logs
	@ToString.Exclude
	private String otp;

	public static final String OTP_INITIATED = "OTP_INITIATED";
	public static final String OTP_EXPIRED = "OTP_EXPIRED";
	public static final String OTP_LOCKED = "OTP_LOCKED";

}
