/*
 * Holds one redeem transaction's details as strings plus a limit-pending flag, and prints them all
 * in toString.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaytmRedeemTransaction {
	
	private String txnGuid;
			
	/**
	 * txnAmount is held as text, so any arithmetic on it needs parsing first.
	 */
	private String txnAmount;
		
	private String status;
	
	private String message;
	
	private String txnErrorCode;
	
	private String ssoId;
	
	private String txnType;
	
	private String merchantOrderId;
	
	private String pgTxnId;
	
	private String pgRefundId;
	
	private String cashbackTxnId;
	
	/**
	 * Lombok derives isLimitPending() and setLimitPending() from this boolean name, so together
	 * with the method below the flag has two read accessors.
	 */
	private boolean isLimitPending;
	
	public boolean getLimitPending() {
		return isLimitPending;
	}
	
	/**
	 * Fields are appended in declaration order as [name: value], with nulls printed as null and
	 * the flag as true or false.
	 */
	@Override
	public String toString() {
		StringBuilder returnVal = new StringBuilder(); 
		returnVal.append("[txnGuid: " + txnGuid	+ "]");
		returnVal.append("[txnAmount: " + txnAmount	+ "]");
		returnVal.append("[status: " + status	+ "]");
		returnVal.append("[message: "+ message	+ "]");
		returnVal.append("[txnErrorCode: "+ txnErrorCode	+ "]");
		returnVal.append("[ssoId: "+ ssoId	+ "]");
		returnVal.append("[txnType: "+ txnType	+ "]");
		returnVal.append("[merchantOrderId: "+ merchantOrderId	+ "]");
		returnVal.append("[pgTxnId: "+ pgTxnId	+ "]");
		returnVal.append("[pgRefundId: "+ pgRefundId	+ "]");
		returnVal.append("[cashbackTxnId: "+ cashbackTxnId	+ "]");
		returnVal.append("[isLimitPending: "+ isLimitPending	+ "]");
		return returnVal.toString();
	}
	
}
