/*
 * Keeps a verification code together with the subject it was issued for, a count of attempts, and
 * the times the code was generated and last locked. Unknown JSON properties are ignored on
 * reading, so extra fields from a sender do not make deserialisation fail.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VerificationData implements  Serializable{
	
	/**
	 * This matches the name of the verifycode field, so it can serve as that property's key.
	 */
	public static final String VERIFICATION_DATA_FIELD_VERIFYCODE = "verifycode";
	
	private static final long serialVersionUID = -5755245881011022756L;
	private String subject;
	private String verifycode;
	private int noOfAttempts;
	private Date lastLockedTime;
	private Date otpGeneratedTime;
	
	public VerificationData() {
	}
	
	/**
	 * With this constructor noOfAttempts starts at 0 and both times stay null.
	 */
	public VerificationData(String subject, String verifycode){
		this.subject = subject;
		this.verifycode = verifycode;
	}
	
	public VerificationData(String subject, String verifycode,int noOfAttempts,Date lastLockedTime, Date otpGeneratedTime){
		this.subject = subject;
		this.verifycode = verifycode;
		this.noOfAttempts = noOfAttempts;
		this.lastLockedTime = lastLockedTime;
		this.otpGeneratedTime = otpGeneratedTime;
	}

	public Date getLastLockedTime() {
		return lastLockedTime;
	}

	public int getNoOfAttempts() {
		return noOfAttempts;
	}

	public Date getOtpGeneratedTime() {
		return otpGeneratedTime;
	}

	/**
	 * @return the subject
	 */
	public String getSubject() {
		return subject;
	}

	/**
	 * @return the verifycode
	 */
	public String getVerifycode() {
		return verifycode;
	}

	public void setLastLockedTime(Date lastLockedTime) {
		this.lastLockedTime = lastLockedTime;
	}

	/**
	 * Stores the count as given; nothing in this class increases it or compares it with a limit.
	 */
	public void setNoOfAttempts(int noOfAttempts) {
		this.noOfAttempts = noOfAttempts;
	}

	public void setOtpGeneratedTime(Date otpGeneratedTime) {
		this.otpGeneratedTime = otpGeneratedTime;
	}

	/**
	 * @param subject the subject to set
	 */
	public void setSubject(String subject) {
		this.subject = subject;
	}

	/**
	 * @param verifycode the verifycode to set
	 */
	public void setVerifycode(String verifycode) {
		this.verifycode = verifycode;
	}

	@Override
	public String toString() {
		// Prints all five fields, with the dates in Date's default text form.
		return "VerificationData [subject=" + subject + ", verifycode=" + verifycode + ", noOfAttempts=" + noOfAttempts + ", lastLockedTime=" + lastLockedTime + ", otpGeneratedTime=" + otpGeneratedTime + "]";
	}
	
	

}
