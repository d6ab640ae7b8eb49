/*
 * Carries the reply of a wallet account validation as a serializable bean: balance, limit, name,
 * status, message, transaction id and a TMWError, each with a plain getter and setter.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Unknown JSON fields are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TmwWalletValidateAccountResponse implements Serializable{

	private static final long serialVersionUID = -6142800837933416822L;
	
	/**
	 * Balance and limit are held as text, so callers must parse them before doing any arithmetic.
	 */
	private String CustomerBalance;
	/**
	 * Nothing here ties Error to Status; callers decide which of them signals failure.
	 */
	private TMWError Error;
	private String InstantWalletLimit;
	private String Message;
	private String Name;
	private String Status;
	private String TransactionID;
	
	public String getCustomerBalance() {
		return CustomerBalance;
	}
	public TMWError getError() {
		return Error;
	}
	public String getInstantWalletLimit() {
		return InstantWalletLimit;
	}
	public String getMessage() {
		return Message;
	}
	public String getName() {
		return Name;
	}
	public String getStatus() {
		return Status;
	}
	public String getTransactionID() {
		return TransactionID;
	}
	public void setCustomerBalance(String customerBalance) {
		CustomerBalance = customerBalance;
	}
	public void setError(TMWError error) {
		Error = error;
	}
	public void setInstantWalletLimit(String instantWalletLimit) {
		InstantWalletLimit = instantWalletLimit;
	}
	public void setMessage(String message) {
		Message = message;
	}
	public void setName(String name) {
		Name = name;
	}
	public void setStatus(String status) {
		Status = status;
	}
	public void setTransactionID(String transactionID) {
		TransactionID = transactionID;
	}
}
