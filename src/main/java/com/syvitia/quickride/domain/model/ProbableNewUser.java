/*
 * Holds a contact number with its country code, an otp value, and the times that value and the
 * record were created or updated, plus status, app and provider names. The three Date fields carry
 * Jackson JsonFormat patterns, so they serialize as formatted text and are parsed back from that
 * same layout. Nothing here links the fields or restricts status to particular values.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

public class ProbableNewUser extends QuickRideEntity {

	private static final long serialVersionUID = 5703618303675579457L;
	/**
	 * Stored as a number, separate from countryCode, which is kept as text.
	 */
	private long contactNo;
	private String otp;
    private String countryCode;
    /**
     * The pattern writes a short month name, a two-digit day, a four-digit year and a 12-hour
     * time; because hh repeats every 12 hours, the aaa AM/PM marker is what tells morning from
     * afternoon.
     */
    @JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
    private Date creationTime;
    @JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
    private Date lastUpdatedTime;
    @JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
    private Date otpGeneratedTime;
    private String status;
    private String appName;
    private String providerName;
   

	/**
	 * Leaves contactNo at 0 and every other field null.
	 */
	public ProbableNewUser() {
		
	}

	
	@Override
    public String toString() {
        // Lists every field in declaration order inside brackets; Date fields print through
        // Date.toString, not through the JsonFormat pattern.
        StringBuilder builder = new StringBuilder();
        builder.append("ProbableNewUser [contactNo=");
        builder.append(contactNo);
        builder.append(", otp=");
        builder.append(otp);
        builder.append(", countryCode=");
        builder.append(countryCode);
        builder.append(", creationTime=");
        builder.append(creationTime);
        builder.append(", lastUpdatedTime=");
        builder.append(lastUpdatedTime);
        builder.append(", otpGeneratedTime=");
        builder.append(otpGeneratedTime);
        builder.append(", status=");
        builder.append(status);
        builder.append(", appName=");
        builder.append(appName);
        builder.append(", providerName=");
        builder.append(providerName);
        builder.append("]");
        return builder.toString();
    }


    /**
     * Assigns all nine fields as given; the explicit super() call is the same one Java would
     * insert anyway.
     */
    public ProbableNewUser(long contactNo, String otp, String countryCode, Date creationTime, Date lastUpdatedTime,
                           Date otpGeneratedTime, String status, String appName, String providerName) {
		super();
		this.contactNo = contactNo;
		this.otp = otp;
		this.countryCode = countryCode;
		this.creationTime = creationTime;
		this.lastUpdatedTime = lastUpdatedTime;
		this.otpGeneratedTime = otpGeneratedTime;
		this.status = status;
		this.appName = appName;
		this.providerName = providerName;
	}
	public String getAppName() {
		return appName;
	}
	public long getContactNo() {
		return contactNo;
	}
	public String getCountryCode() {
		return countryCode;
	}
	public Date getCreationTime() {
		return creationTime;
	}
	public Date getLastUpdatedTime() {
		return lastUpdatedTime;
	}
	public String getOtp() {
		return otp;
	}
	   
	public Date getOtpGeneratedTime() {
		return otpGeneratedTime;
	}
	public String getProviderName() {
		return providerName;
	}
	public String getStatus() {
		return status;
	}
	public void setAppName(String appName) {
		this.appName = appName;
	}
	public void setContactNo(long contactNo) {
		this.contactNo = contactNo;
	}
	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}
	public void setCreationTime(Date creationTime) {
		this.creationTime = creationTime;
	}
	public void setLastUpdatedTime(Date lastUpdatedTime) {
		this.lastUpdatedTime = lastUpdatedTime;
	}
	public void setOtp(String otp) {
		this.otp = otp;
	}
	/**
	 * Set independently of otp; nothing here ties the two together or checks this time against
	 * creationTime.
	 */
	public void setOtpGeneratedTime(Date otpGeneratedTime) {
		this.otpGeneratedTime = otpGeneratedTime;
	}
	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
	
}
