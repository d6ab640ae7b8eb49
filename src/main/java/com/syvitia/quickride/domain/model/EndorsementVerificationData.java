/*
 * Records who endorsed a user and any rejection, on top of the status and dates kept by
 * UserVerificationData.
 */
package com.syvitia.quickride.domain.model;

import lombok.Getter;
import lombok.Setter;

import java.util.Date;

public class EndorsementVerificationData extends UserVerificationData{

	private static final long serialVersionUID = -1692224633935458458L;
	
	@Getter @Setter
	private long userId;
	@Getter @Setter
	private long endorsedBy;
	@Getter @Setter
	private String rejectReason;
	@Getter @Setter
	private Date rejectedDate;

	public EndorsementVerificationData() {
		
	}

	/**
	 * Sets status and the initiated and processed dates through inherited setters. The remaining
	 * dates, rejectReason and rejectedDate are left unset.
	 */
	public EndorsementVerificationData(long userId, long endorsedBy, String status, Date initiatedDate,
			Date processedDate) {
		this.userId = userId;
		this.endorsedBy = endorsedBy;
		this.setStatus(status);
		this.setVerificationInitiatedDate(initiatedDate);
		this.setVerificationProcessedDate(processedDate);
	}
}
