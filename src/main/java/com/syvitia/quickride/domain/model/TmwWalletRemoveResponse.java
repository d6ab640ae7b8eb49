/*
 * Same shape as TMWRedeemResponse, with a status, a message and a transaction id as strings plus a
 * nested TMWError, but Java-serializable. Jackson fills it through the setters and skips unknown
 * keys, and no method here checks Status or Error.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TmwWalletRemoveResponse implements Serializable{

	private static final long serialVersionUID = 4279801227744926249L;
	
	private TMWError Error;
	private String Message;
	private String Status;
	private String TransactionID;

	public TMWError getError() {
		return Error;
	}

	public String getMessage() {
		return Message;
	}

	public String getStatus() {
		return Status;
	}

	public String getTransactionID() {
		return TransactionID;
	}

	public void setError(TMWError error) {
		Error = error;
	}

	public void setMessage(String message) {
		Message = message;
	}

	public void setStatus(String status) {
		Status = status;
	}

	public void setTransactionID(String transactionID) {
		TransactionID = transactionID;
	}
}
