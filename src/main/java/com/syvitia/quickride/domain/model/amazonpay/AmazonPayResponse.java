/*
 * Wraps a transaction reply envelope: a signature, a request id, the nested transaction details,
 * and a top-level reason code and description. The class also publishes shared string constants.
 * These cover key names such as userId, authCode, orderId and amount, and the three status
 * literals SUCCESS, PENDING and FAILURE. Other code can use them to build request maps and to
 * compare statuses without retyping the literals.
 */
package com.syvitia.quickride.domain.model.amazonpay;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AmazonPayResponse implements Serializable {
	
	private String signature;
	private String requestId;
	private AmazonPayTransactionResponse response;
	
	/**
	 * The envelope's reasonCode is separate from the reasonCode inside the nested response, and
	 * this class never copies one to the other, so callers must check the one they need.
	 */
	private String reasonCode;
	private String reasonCodeDescription;
	/**
	 * These constants are static, so they are never written or read as part of an instance's JSON
	 * or serialized form.
	 */
	public static final String CHANNEL_ID = "channelIdentifier";
	public static final String USER_ID = "userId";
	public static final String AUTH_CODE = "authCode";
	public static final String CODE_VERIFIER = "codeVerifier";
	public static final String ORDER_ID = "orderId";
	public static final String CLIENT_ID = "clientId";
	public static final String AMOUNT = "amount";
	public static final String REDIRECT_URI = "redirectUri";
	public static final String IOS_USER = "iosUser";
	/**
	 * These are exact uppercase literals, so under String.equals a status such as "success" does
	 * not match.
	 */
	public static final String SUCCESS = "SUCCESS";
	public static final String PENDING = "PENDING";
	public static final String FAILURE = "FAILURE";
	
	
	
	private static final long serialVersionUID = -3379826886009712086L;
	

	public String getReasonCode() {
		return reasonCode;
	}

	public String getReasonCodeDescription() {
		return reasonCodeDescription;
	}

	public String getRequestId() {
		return this.requestId;
	}

	public AmazonPayTransactionResponse getResponse() {
		return this.response;
	}

	public String getSignature() {
		return this.signature;
	}

	public void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode;
	}

	public void setReasonCodeDescription(String reasonCodeDescription) {
		this.reasonCodeDescription = reasonCodeDescription;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public void setResponse(AmazonPayTransactionResponse response) {
		this.response = response;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	@Override
	public String toString() {
		return "AmazonPayResponse [signature=" + signature + ", requestId=" + requestId + ", response=" + response
				+ ", reasonCode=" + reasonCode + ", reasonCodeDescription=" + reasonCodeDescription + "]";
	}

	

}
