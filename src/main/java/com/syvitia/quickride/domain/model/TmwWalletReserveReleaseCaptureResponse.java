/*
 * Response carrying an amount, a status, a message, a transaction id and a reference transaction
 * id, all as strings, plus a nested TMWError. It is Java-serializable, and Jackson fills it
 * through the setters while skipping unknown keys.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TmwWalletReserveReleaseCaptureResponse implements Serializable{

	private static final long serialVersionUID = -2729198429495920134L;
	
	/**
	 * Kept as a string and never parsed here, so any numeric conversion and its format errors fall
	 * to the caller.
	 */
	private String Amount;
	private TMWError Error;
	private String Message;
	/**
	 * Held apart from TransactionID; no method here relates the two ids or checks that either is
	 * present.
	 */
	private String RefTransactionId;
	private String Status;
	private String TransactionID;

	public String getAmount() {
		return Amount;
	}

	public TMWError getError() {
		return Error;
	}

	public String getMessage() {
		return Message;
	}

	public String getRefTransactionId() {
		return RefTransactionId;
	}

	public String getStatus() {
		return Status;
	}

	public String getTransactionID() {
		return TransactionID;
	}

	public void setAmount(String amount) {
		Amount = amount;
	}

	public void setError(TMWError error) {
		Error = error;
	}

	public void setMessage(String message) {
		Message = message;
	}

	public void setRefTransactionId(String refTransactionId) {
		RefTransactionId = refTransactionId;
	}

	public void setStatus(String status) {
		Status = status;
	}

	public void setTransactionID(String transactionID) {
		TransactionID = transactionID;
	}
}
