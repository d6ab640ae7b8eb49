/*
 * Counts wrong OTP attempts for a contact number, identified together with its country code and
 * app name, and records when it was last locked. All fields are plain values with setters and no
 * checks, so noOfAttempts accepts any int.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

/**
 * Wrong otp attempt details for new users
 */
public class WrongOtpDetailsNewUser extends QuickRideEntity
{
	private static final long serialVersionUID = 5703618303675579457L;

	/**
	 * The contact number is a String, so leading zeros are kept as given.
	 */
	private String contactNo;
	
	private String countryCode;
	
	private String appName;
	
	private int noOfAttempts;
	
	/**
	 * Jackson writes and reads this date as abbreviated month, day and year, then 12-hour time
	 * with seconds and an AM/PM marker.
	 */
	@JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
	private Date lastLockedTime;
	
	public WrongOtpDetailsNewUser()
	{
		super();
	}

	public WrongOtpDetailsNewUser(String contactNo, String countryCode, String appName, int noOfAttempts, Date lastLockedTime) {
		super();
		this.contactNo = contactNo;
		this.countryCode = countryCode;
		this.appName = appName;
		this.noOfAttempts = noOfAttempts;
		this.lastLockedTime = lastLockedTime;
	}

	public String getAppName() {
		return appName;
	}

	public String getContactNo() {
		return contactNo;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public Date getLastLockedTime() {
		return lastLockedTime;
	}
	public int getNoOfAttempts() {
		return noOfAttempts;
	}
	
	public void setAppName(String appName) {
		this.appName = appName;
	}
	
	public void setContactNo(String contactNo) {
		this.contactNo = contactNo;
	}
	
	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}
	public void setLastLockedTime(Date lastLockedTime) {
		this.lastLockedTime = lastLockedTime;
	}
	
	public void setNoOfAttempts(int noOfAttempts) {
		this.noOfAttempts = noOfAttempts;
	}

	/**
	 * Prints lastLockedTime through Date.toString, not the JSON pattern above.
	 */
	@Override
	public String toString() {
		return "WrongOtpDetailsNewUser [contactNo=" + contactNo + ", countryCode=" + countryCode + ", appName=" + appName + ", noOfAttempts="
				+ noOfAttempts + ", lastLockedTime=" + lastLockedTime + "]";
	}

	
	
}
