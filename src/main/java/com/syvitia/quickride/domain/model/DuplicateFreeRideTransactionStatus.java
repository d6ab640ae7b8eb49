/*
 * Pairs an account id with a reason text. Jackson fills it through the no-argument constructor and
 * setters and ignores unknown JSON properties. accountId stays 0 when its property is absent.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DuplicateFreeRideTransactionStatus implements Serializable{
	private static final long serialVersionUID = -8425594152650301925L;
	private long accountId;
	private String reason;
	
	public DuplicateFreeRideTransactionStatus(){}
	
	public DuplicateFreeRideTransactionStatus(long accountId, String reason){
		this.accountId= accountId;
		this.reason = reason;
	}
	
	public long getAccountId() {
		return accountId;
	}
	public String getReason() {
		return reason;
	}
	public void setAccountId(long accountId) {
		this.accountId = accountId;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	
}
