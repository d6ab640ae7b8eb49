/*
 * Carries one payment transaction's result: the gateway and merchant transaction ids, amount and
 * currency, status with reason, a pay URL, a look-ahead token and a timestamp. Jackson creates it
 * with the no-argument constructor and fills it through setters, ignoring unknown properties. It
 * is the nested response inside AmazonPayResponse. That class's SUCCESS, PENDING and FAILURE
 * constants are the literals a caller compares getStatus against.
 */
package com.syvitia.quickride.domain.model.amazonpay;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AmazonPayTransactionResponse implements Serializable{
	
	private String amazonTransactionId;
	/**
	 * amount is a primitive double, so an amount absent from the JSON reads as 0.0, and a zero
	 * cannot be told apart from a missing value. Binary rounding applies to any arithmetic on it.
	 */
	private double amount;
	private String currencyCode;
	private String lookAheadToken;
	private String merchantTransactionId;
	private String payURL;
	private String reasonCode;
	private String reasonCodeDescription;
	private String status;
	/**
	 * The timestamp is kept as the raw string from the reply. Unlike the long timestamps in the
	 * refund details, nothing here parses or normalizes it.
	 */
	private String timeStamp;
	
	private static final long serialVersionUID = -1931435903232682104L;

	public AmazonPayTransactionResponse(){
	}

	public String getAmazonTransactionId() {
		return amazonTransactionId;
	}

	public double getAmount() {
		return amount;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getLookAheadToken() {
		return lookAheadToken;
	}

	public String getMerchantTransactionId() {
		return merchantTransactionId;
	}

	public String getPayURL() {
		return payURL;
	}

	public String getReasonCode() {
		return reasonCode;
	}

	public String getReasonCodeDescription() {
		return reasonCodeDescription;
	}

	public String getStatus() {
		return status;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public void setAmazonTransactionId(String amazonTransactionId) {
		this.amazonTransactionId = amazonTransactionId;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setLookAheadToken(String lookAheadToken) {
		this.lookAheadToken = lookAheadToken;
	}

	public void setMerchantTransactionId(String merchantTransactionId) {
		this.merchantTransactionId = merchantTransactionId;
	}

	public void setPayURL(String payURL) {
		this.payURL = payURL;
	}

	public void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode;
	}

	public void setReasonCodeDescription(String reasonCodeDescription) {
		this.reasonCodeDescription = reasonCodeDescription;
	}

	public void setStatus(String status) {
		this.status = status;
	}


	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}

	/**
	 * Prints amount and currency first, then the ids, status, URL, token, timestamp and reason
	 * fields. Null strings appear as "null".
	 */
	@Override
	public String toString() {
		return "AmazonPayTransactionResponse [amount=" + amount + ", currencyCode=" + currencyCode
				+ ", amazonTransactionId=" + amazonTransactionId + ", status=" + status + ", payURL=" + payURL
				+ ", lookAheadToken=" + lookAheadToken + ", timeStamp=" + timeStamp + ", merchantTransactionId="
				+ merchantTransactionId + ", reasonCode=" + reasonCode + ", reasonCodeDescription="
				+ reasonCodeDescription + "]";
	}
	
	
	
}
