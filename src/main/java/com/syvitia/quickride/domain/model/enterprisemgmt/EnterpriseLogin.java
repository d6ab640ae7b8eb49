/*
 * Keeps one phone login attempt: the contact number with its country code, the OTP, a status and
 * Date timestamps. The status moves among the three constants below only as callers set it, and
 * this class does no transitions or expiry checks.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterpriseLogin implements Serializable{

	private static final long serialVersionUID = 8516474004777154998L;

	public static final String LOCKED = "LOCKED";
	public static final String OTP_INITIATED = "OTP_INITIATED";
	public static final String OTP_VERIFIED = "OTP_VERIFIED";

	/**
	 * A long drops leading zeros, so a number such as 0987 is stored as 987; the country code is
	 * kept separately as text.
	 */
	private long contactNo;
	private String countryCode;
	private String otp;
	private Date creationTime;
	private Date modifiedTime;
	private String status;
	private Date otpGeneratedTime;


    @Override
    public String toString() {
        return "EnterpriseLogin(" +
            "contactNo=" + this.getContactNo() +
            ", countryCode=" + this.getCountryCode() +
            ", otp=" + this.getOtp() +
            ", creationTime=" + this.getCreationTime() +
            ", modifiedTime=" + this.getModifiedTime() +
            ", status=" + this.getStatus() +
            ", otpGeneratedTime=" + this.getOtpGeneratedTime() +
            ")";
    }
}
