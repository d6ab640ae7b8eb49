/*
 * Holds the state of one user's verification as a status string plus timestamps for when it was
 * started, processed, started again, reminded, mailed again, sent to support and when it expires.
 * Instances are built either with the six-argument constructor or with the empty constructor
 * followed by setters. clone gives a field-by-field copy of the whole object.
 */
package com.syvitia.quickride.domain.model;

import java.util.Date;

public class UserVerificationData extends QuickRideEntity implements Cloneable{
	
	/**
	 * setStatus does not check its argument against these values, so callers must pass one of them
	 * for the status to stay within this set.
	 */
	public static final String VERIFICATION_STATUS_INTIATED = "Initiated";
	public static final String VERIFICATION_STATUS_REJECTED = "Rejected";
	public static final String VERIFICATION_STATUS_VERIFIED = "Verified";
	public static final String VERIFICATION_STATUS_CANCELLED = "Cancelled";
	public static final String VERIFICATION_STATUS_EXPIRED = "Expired";
	public static final String VERIFICATION_STATUS_OBSOLETE = "Obsolete";
	public static final String VERIFICATION_STATUS_DUPLICATE_ID = "DuplicateId";
	private static final long serialVersionUID = -783823189560552225L;
	private String status;
	private Date verificationInitiatedDate;
	private Date expiryDate;
	private Date reverificationInitiatedDate;
	private Date reminderMailSentDate;
	
	private Date notifiedToSupportDate;
	private Date verificationProcessedDate;
	
	private Date verificationMailResentDate;

	
	/**
	 * Object.clone makes a shallow copy, so the clone shares the same Date objects with the
	 * original. Mutating a Date in place through one of them shows up in the other, while
	 * replacing a field through a setter does not. The call works because the class implements
	 * Cloneable.
	 */
	public Object clone() throws CloneNotSupportedException { 
        return super.clone(); 
    } 

	public UserVerificationData()
	{
	}
	
	/**
	 * notifiedToSupportDate and verificationMailResentDate stay null here and can only be filled
	 * afterwards through their setters.
	 */
	public UserVerificationData(String status,Date verificationInitiatedDate,Date expiryDate,Date reverificationInitiatedDate,Date reminderMailSentDate,Date verificationProcessedDate)
	{
		this.status = status;
		this.verificationInitiatedDate = verificationInitiatedDate;
		this.expiryDate = expiryDate;
		this.reverificationInitiatedDate =  reverificationInitiatedDate;
		this.reminderMailSentDate = reminderMailSentDate;
		this.verificationProcessedDate = verificationProcessedDate;
	}
	

	public Date getExpiryDate() {
		return expiryDate;
	}

	public Date getNotifiedToSupportDate() {
		return notifiedToSupportDate;
	}

	public Date getReminderMailSentDate() {
		return reminderMailSentDate;
	}

	public Date getReverificationInitiatedDate() {
		return reverificationInitiatedDate;
	}

	public String getStatus() {
		return status;
	}

	public Date getVerificationInitiatedDate() {
		return verificationInitiatedDate;
	}

	public Date getVerificationMailResentDate() {
		return verificationMailResentDate;
	}
	
	
	public Date getVerificationProcessedDate() {
		return verificationProcessedDate;
	}

	

	public void setExpiryDate(Date expiryDate) {
		this.expiryDate = expiryDate;
	}

	public void setNotifiedToSupportDate(Date notifiedToSupportDate) {
		this.notifiedToSupportDate = notifiedToSupportDate;
	}

	public void setReminderMailSentDate(Date reminderMailSentDate) {
		this.reminderMailSentDate = reminderMailSentDate;
	}

	public void setReverificationInitiatedDate(Date reverificationInitiatedDate) {
		this.reverificationInitiatedDate = reverificationInitiatedDate;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setVerificationInitiatedDate(Date verificationInitiatedDate) {
		this.verificationInitiatedDate = verificationInitiatedDate;
	}

	public void setVerificationMailResentDate(Date verificationMailResentDate) {
		this.verificationMailResentDate = verificationMailResentDate;
	}
	
	

	public void setVerificationProcessedDate(Date verificationProcessedDate) {
		this.verificationProcessedDate = verificationProcessedDate;
	}



	@Override
	public String toString() {
		// Prints the status and four dates only; notifiedToSupportDate, verificationProcessedDate
		// and verificationMailResentDate are not shown in this text.
		return "UserVerificationData [status=" + status
				+ ", verificationInitiatedDate=" + verificationInitiatedDate
				+ ", expiryDate=" + expiryDate
				+ ", reverificationInitiatedDate="
				+ reverificationInitiatedDate + ", reminderMailSentDate="
				+ reminderMailSentDate + "]";
	}

	
}
