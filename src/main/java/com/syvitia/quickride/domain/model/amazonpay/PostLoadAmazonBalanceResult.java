/*
 * Holds the result of a balance load: an idempotency id, the nested instrument details, a message
 * and an error code. Jackson builds it with the no-argument constructor and setters and ignores
 * unknown properties.
 */
package com.syvitia.quickride.domain.model.amazonpay;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PostLoadAmazonBalanceResult implements Serializable {

	/**
	 * Nothing here decides success or failure. Callers must inspect errorCode and message
	 * themselves, and instrumentInfo may be null when the reply omits it.
	 */
	private String errorCode;
	/**
	 * The id is passed through as received; this class neither generates nor checks it.
	 */
	private String idempotencyId;
	private InstrumentInfo instrumentInfo;
	private String message;
	
	private static final long serialVersionUID = 5586430470818602555L;
	
	

	public String getErrorCode() {
		return errorCode;
	}



	public String getIdempotencyId() {
		return idempotencyId;
	}



	public InstrumentInfo getInstrumentInfo() {
		return instrumentInfo;
	}



	public String getMessage() {
		return message;
	}



	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}



	public void setIdempotencyId(String idempotencyId) {
		this.idempotencyId = idempotencyId;
	}



	public void setInstrumentInfo(InstrumentInfo instrumentInfo) {
		this.instrumentInfo = instrumentInfo;
	}



	public void setMessage(String message) {
		this.message = message;
	}



	@Override
	public String toString() {
		return "PostLoadAmazonBalanceResult [idempotencyId=" + idempotencyId + ", instrumentInfo=" + instrumentInfo
				+ ", message=" + message + ", errorCode=" + errorCode + "]";
	}



	public PostLoadAmazonBalanceResult() {
	}

}
