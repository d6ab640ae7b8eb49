/*
 * Represents a referral code with its owner's user id and a status string, and writes those three
 * values as encoded query parameters. The nested enum lists two status values, but status is a
 * free String, so nothing forces it to match them.
 */
package com.syvitia.quickride.domain.model;

import java.io.UnsupportedEncodingException;

public class Referral extends QuickRideEntity {
	private static final long serialVersionUID = 1L;
	private String referralCode;
	private long referralOwnerId;
	private String status;

	public enum ReferralCodeStatus {
		ACTIVE   ("ACTIVE"), 
		INACTIVE ("INACTIVE");
		private String value;
		ReferralCodeStatus(String s) {
			value = s;
		}

		public String getValue() {
			return value;
		}

	};
	
	
	@Override
	public void prepareParameterQueryString(StringBuilder queryParamBuilder)
			throws UnsupportedEncodingException {
		
		// Keys are written as "refferalCode" and "refferalOwnerId", not as the field names. The
		// owner id is sent as its decimal string, and each value goes through the inherited
		// encoding helper.
		addEncodedParameterToParameterString(queryParamBuilder, "refferalCode", referralCode);		
		addEncodedParameterToParameterString(queryParamBuilder, "refferalOwnerId", String.valueOf(referralOwnerId));
		addEncodedParameterToParameterString(queryParamBuilder, "status", status);
		
	}
	
	/**
	 * Appends each field as a bracketed segment after the superclass's text.
	 */
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder(super.toString());
		stringBuilder.append("[referralCode: ").append(referralCode).append(" ]");
		stringBuilder.append("[referralOwnerId: ").append(referralOwnerId).append(" ]");
		stringBuilder.append("[status: ").append(status).append(" ]");
		return stringBuilder.toString();
	}

	
	public Referral(){
		
	}
	
	/**
	 * ownerId is parsed with Long.valueOf, so a null or non-numeric string throws
	 * NumberFormatException before status is assigned.
	 */
	public Referral(String referral,String ownerId,String status){
		this.referralCode = referral;
		this.referralOwnerId = Long.valueOf(ownerId);
		this.status = status;
	}
	
	public String getReferralCode() {
		return referralCode;
	}

	public long getReferralOwnerId() {
		return referralOwnerId;
	}

	public String getStatus() {
		return status;
	}

	public void setReferralCode(String referralCode) {
		this.referralCode = referralCode;
	}

	public void setReferralOwnerId(long referralOwnerId) {
		this.referralOwnerId = referralOwnerId;
	}

	public void setStatus(String status) {
		this.status = status;
	}
	
	
}
