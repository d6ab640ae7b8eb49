/*
 * Carries one email verification request for a user: the address and its encrypted form, the code,
 * the source and lock-out counters. These sit on top of the status and dates kept by
 * UserVerificationData. The two constructors differ only in whether noOfAttempts and
 * lastLockedTime are supplied.
 */
package com.syvitia.quickride.domain.model;

import lombok.Getter;
import lombok.Setter;

import java.util.Date;

public class EmailVerificationData extends UserVerificationData {

	private static final long serialVersionUID = -1692224633935458458L;
	
	@Getter @Setter
	private String encryptedEmail;

	public static final int MAX_INACTIVE_DAYS_TO_SEND_REVERIFICATION_MAIL = 30;
	
	public static final String IS_ORG_VERIFICATION_APPROVAL_PENDING = "isOrgVerificationApprovalPending";
	
	@Getter @Setter
	private long id;
	@Getter @Setter
	private String email;
	@Getter @Setter
	private long userId;
	@Getter @Setter
	private String veirificationCode;
	
	@Getter @Setter
	private int verificationSource;
	
	@Getter @Setter
	private int noOfAttempts;
	@Getter @Setter
	private Date lastLockedTime;
	public static final String successMessage = "successMessage";
	

	
	public EmailVerificationData() {
	}

	/**
	 * Status and five dates go to the UserVerificationData constructor as status, initiated,
	 * processed, expired, reminder, last updated. veirificationCode sits between reminderDate and
	 * lastUpdatedDate in this list, so positional arguments shift easily. Here noOfAttempts stays
	 * 0 and lastLockedTime null, and neither constructor sets verificationSource.
	 */
	public EmailVerificationData(long id, String email, long userId, String status, Date initiatedDate,
			Date processedDate, Date expiredDate, Date reminderDate, String veirificationCode,Date lastUpdatedDate, String encryptedEmail) {
		super(status, initiatedDate, processedDate, expiredDate, reminderDate, lastUpdatedDate);
		this.veirificationCode = veirificationCode;
		this.id = id;
		this.email = email;
		this.userId = userId;
		this.encryptedEmail = encryptedEmail;
	}

	public EmailVerificationData(long id, String email, long userId, String status, Date initiatedDate,
			Date processedDate, Date expiredDate, Date reminderDate, String veirificationCode,Date lastUpdatedDate, String encryptedEmail, int noOfAttempts,Date lastLockedTime) {
		super(status, initiatedDate, processedDate, expiredDate, reminderDate, lastUpdatedDate);
		this.veirificationCode = veirificationCode;
		this.id = id;
		this.email = email;
		this.userId = userId;
		this.encryptedEmail = encryptedEmail;
		this.noOfAttempts = noOfAttempts;
		this.lastLockedTime = lastLockedTime;
	}
	
}
