/*
 * Wraps a refund reply envelope made of a signature, a request id and the nested refund details.
 * Jackson fills it through setters and ignores unknown properties. Its toString delegates the
 * response part to the nested object's own toString.
 */
package com.syvitia.quickride.domain.model.amazonpay;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AmazonPayRefundResponse implements Serializable {
	
	private String signature;
	private String requestId;
	/**
	 * This field stays null when the JSON omits it, and toString then prints "null" instead of
	 * failing.
	 */
	private AmazonPayTransactionRefundResponse response;
	
	private static final long serialVersionUID = -7469753172410116366L;
	
	public String getRequestId() {
		return requestId;
	}

	public AmazonPayTransactionRefundResponse getResponse() {
		return response;
	}

	public String getSignature() {
		return signature;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public void setResponse(AmazonPayTransactionRefundResponse response) {
		this.response = response;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	@Override
	public String toString() {
		return "AmazonPayRefundResponse [signature=" + signature + ", requestId=" + requestId + ", response="
				+ response + "]";
	}
	
}
