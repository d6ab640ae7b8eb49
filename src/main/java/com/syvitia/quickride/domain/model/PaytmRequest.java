/*
 * Carries the values of one Paytm payment request as plain strings, filled through the
 * five-argument constructor or through setters and read back through getters. Jackson can build it
 * from JSON without failing on extra keys, and it can also pass through Java serialization. The
 * upper-case constants hold key names for a request map; they sit beside the fields, but this
 * class's own code never reads them.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PaytmRequest implements Serializable{

	/**
	 * Fixed so that serialized instances stay readable after the class is recompiled, as long as
	 * the field set stays compatible.
	 */
	private static final long serialVersionUID = 8078966494156084361L;
	private String mobileNo;
	private String email;
	private String custId;
	private String orderId;
	/**
	 * The amount is kept as text, so no rounding or number check happens here and the caller
	 * decides its format.
	 */
	private String txnAmount;
	private String callBackUrl;
	private String website;
	private String channelId;
	private String checkSumHash;
	private String mid;
	private String industryTypeId;
	private String paymentUrl;
	private String txnToken;

	public String getTxnToken() {
		return txnToken;
	}

	public void setTxnToken(String txnToken) {
		this.txnToken = txnToken;
	}

	/**
	 * THEME has no matching field, so nothing in this class sets or returns a theme value.
	 */
	public static final String MOBILE_NO = "MOBILE_NO";
	public static final String EMAIL = "EMAIL";
	public static final String CUST_ID = "CUST_ID";
	public static final String ORDER_ID = "ORDER_ID";
	public static final String TXN_AMOUNT = "TXN_AMOUNT";
	public static final String CALLBACK_URL = "CALLBACK_URL";
	public static final String WEBSITE = "WEBSITE";
	public static final String CHANNEL_ID = "CHANNEL_ID";
	public static final String THEME = "THEME";
	public static final String MID = "MID";
	public static final String INDUSTRY_TYPE_ID = "INDUSTRY_TYPE_ID";
	


	/**
	 * Jackson and other bean mappers create the object empty through this constructor and then
	 * call setters, so every field starts null.
	 */
	public PaytmRequest()
	{
		
	}
	
	/**
	 * Sets only the customer and order details; the merchant, callback, checksum, URL and token
	 * values stay null until their setters run.
	 */
	public PaytmRequest(String mobileNo, String email, String custId, String orderId, String txnAmount) {
		this.mobileNo = mobileNo;
		this.email = email;
		this.custId = custId;
		this.orderId = orderId;
		this.txnAmount = txnAmount;
	}

	public String getCallBackUrl() {
		return callBackUrl;
	}
	public String getChannelId() {
		return channelId;
	}

	public String getCheckSumHash() {
		return checkSumHash;
	}

	public String getCustId() {
		return custId;
	}

	public String getEmail() {
		return email;
	}
	
	public String getIndustryTypeId() {
		return industryTypeId;
	}

	public String getMid() {
		return mid;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public String getOrderId() {
		return orderId;
	}
	
	public String getPaymentUrl() {
		return paymentUrl;
	}


	public String getTxnAmount() {
		return txnAmount;
	}


	public String getWebsite() {
		return website;
	}


	public void setCallBackUrl(String callBackUrl) {
		this.callBackUrl = callBackUrl;
	}


	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}


	public void setCheckSumHash(String checkSumHash) {
		this.checkSumHash = checkSumHash;
	}


	public void setCustId(String custId) {
		this.custId = custId;
	}


	public void setEmail(String email) {
		this.email = email;
	}
	public void setIndustryTypeId(String industryTypeId) {
		this.industryTypeId = industryTypeId;
	}
	

	public void setMid(String mid) {
		this.mid = mid;
	}
	

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}
	
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	

	public void setPaymentUrl(String paymentUrl) {
		this.paymentUrl = paymentUrl;
	}


	public void setTxnAmount(String txnAmount) {
		this.txnAmount = txnAmount;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Prints eleven fields. paymentUrl and txnToken are not included, so a new field shows up
		// in logs only if it is added here by hand.
		return "PaytmRequest [mid=" + mid + ", mobileNo=" + mobileNo + ", email=" + email + ", custId=" + custId + ", callBackUrl=" + callBackUrl + ", channelId="+channelId+", " +
				"checkSumHash=" + checkSumHash + ", industryTypeId=" + industryTypeId + ", orderId=" + orderId + ", txnAmount=" + txnAmount+", website="+website+"]";
	}

}
