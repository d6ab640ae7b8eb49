/*
 * Holds a wallet capture reply as thirteen strings. Two mapping schemes share the same fields:
 * Gson reads the capitalized keys named in SerializedName, such as BankTxnId, while Jackson
 * ignores those annotations and uses the property names from the getters, such as bankTxnId. A
 * payload must therefore match whichever library parses it.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Paytm  wallet transaction  In Response of my wallet
 * 
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaytmWalletAmountCaptureResponse implements Serializable {

	/**
	 * Fixed so that serialized replies remain readable after recompiling with compatible fields.
	 */
	private static final long serialVersionUID = -6928976157026852191L;
	/**
	 * Expose only takes effect when the Gson instance excludes unannotated fields. Every field
	 * here carries it, so all thirteen are mapped in either setup.
	 */
	@Expose
	@SerializedName("BankName")
	private String bankName;
	@Expose
	@SerializedName("BankTxnId")
	private String bankTxnId;
	@Expose
	@SerializedName("CheckSum")
	private String checkSum;
	@Expose
	@SerializedName("CustId")
	private String custId;
	/**
	 * The Gson key is all capitals, MBID, while the Jackson property taken from getMbid is mbid.
	 */
	@Expose
	@SerializedName("MBID")
	private String mbid;
	@Expose
	@SerializedName("MID")
	private String mid;
	@Expose
	@SerializedName("OrderId")
	private String orderId;
	@Expose
	@SerializedName("PaymentMode")
	private String paymentMode;
	/**
	 * Status, code and message stay raw strings; deciding success from them is left to callers.
	 */
	@Expose
	@SerializedName("ResponseCode")
	private String responseCode;
	@Expose
	@SerializedName("ResponseMessage")
	private String responseMessage;
	@Expose
	@SerializedName("Status")
	private String status;
	/**
	 * The amount comes back as text, so any arithmetic needs an explicit parse by the caller.
	 */
	@Expose
	@SerializedName("TxnAmount")
	private String txnAmount;
	@Expose
	@SerializedName("TxnId")
	private String txnId;
	
		
	public String getBankName() {
		return bankName;
	}
	public String getBankTxnId() {
		return bankTxnId;
	}
	public String getCheckSum() {
		return checkSum;
	}
	public String getCustId() {
		return custId;
	}
	public String getMbid() {
		return mbid;
	}
	public String getMid() {
		return mid;
	}
	public String getOrderId() {
		return orderId;
	}
	public String getPaymentMode() {
		return paymentMode;
	}
	public String getResponseCode() {
		return responseCode;
	}

	public String getResponseMessage() {
		return responseMessage;
	}

	
	public String getStatus() {
		return status;
	}
	public String getTxnAmount() {
		return txnAmount;
	}

	public String getTxnId() {
		return txnId;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBankTxnId(String bankTxnId) {
		this.bankTxnId = bankTxnId;
	}

	public void setCheckSum(String checkSum) {
		this.checkSum = checkSum;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public void setMbid(String mbid) {
		this.mbid = mbid;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setPaymentMode(String paymentMode) {
		this.paymentMode = paymentMode;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public void setResponseMessage(String responseMessage) {
		this.responseMessage = responseMessage;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTxnAmount(String txnAmount) {
		this.txnAmount = txnAmount;
	}

	public void setTxnId(String txnId) {
		this.txnId = txnId;
	}


}
