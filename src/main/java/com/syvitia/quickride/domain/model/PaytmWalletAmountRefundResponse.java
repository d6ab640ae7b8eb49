/*
 * Holds a refund reply as twelve strings. Gson maps the upper-case keys given in SerializedName,
 * such as REFUNDAMOUNT or TXNDATE, onto camel-case fields. Jackson ignores the Gson annotations,
 * binds through the getter names and skips unknown keys.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Paytm Wallet Amount Refund Response
 * 
 *
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class PaytmWalletAmountRefundResponse implements Serializable{

	/**
	 * Fixed so that Java serialization stays compatible across recompiles with compatible fields.
	 */
	private static final long serialVersionUID = -3932808337365237016L;
	
	/**
	 * Every field carries Expose, so a Gson instance set to exclude unannotated fields still maps
	 * all of them.
	 */
	@Expose
	@SerializedName("BANKTXNID")
	private String bankTxnId;
	@Expose
	@SerializedName("MID")
	private String mid;
	@Expose
	@SerializedName("ORDERID")
	private String orderId;
	/**
	 * REFUNDAMOUNT and TOTALREFUNDAMT land in separate fields. Both stay text, and this class
	 * checks no relation between them.
	 */
	@Expose
	@SerializedName("REFUNDAMOUNT")
	private String refundAmount;
	@Expose
	@SerializedName("REFUNDID")
	private String refundId;
	/**
	 * RESPCODE and RESPMSG are stored as responseCode and responseMessage, so Jackson looks for
	 * those longer names and not for the Gson keys.
	 */
	@Expose
	@SerializedName("RESPCODE")
	private String responseCode;
	@Expose
	@SerializedName("RESPMSG")
	private String responseMessage;
	@Expose
	@SerializedName("STATUS")
	private String status;
	@Expose
	@SerializedName("TOTALREFUNDAMT")
	private String totalRefundAmount;
	@Expose
	@SerializedName("TXNAMOUNT")
	private String txnAmount;
	/**
	 * The date arrives as text and is not parsed, so its format is whatever the source sent.
	 */
	@Expose
	@SerializedName("TXNDATE")
	private String txnDate;
	@Expose
	@SerializedName("TXNID")
	private String txnId;
	
	
	public String getBankTxnId() {
		return bankTxnId;
	}
	public String getMid() {
		return mid;
	}
	public String getOrderId() {
		return orderId;
	}
	public String getRefundAmount() {
		return refundAmount;
	}
	public String getRefundId() {
		return refundId;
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
	public String getTotalRefundAmount() {
		return totalRefundAmount;
	}
	public String getTxnAmount() {
		return txnAmount;
	}
	public String getTxnDate() {
		return txnDate;
	}
	public String getTxnId() {
		return txnId;
	}
	public void setBankTxnId(String bankTxnId) {
		this.bankTxnId = bankTxnId;
	}
	public void setMid(String mid) {
		this.mid = mid;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public void setRefundAmount(String refundAmount) {
		this.refundAmount = refundAmount;
	}
	public void setRefundId(String refundId) {
		this.refundId = refundId;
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
	public void setTotalRefundAmount(String totalRefundAmount) {
		this.totalRefundAmount = totalRefundAmount;
	}
	public void setTxnAmount(String txnAmount) {
		this.txnAmount = txnAmount;
	}
	public void setTxnDate(String txnDate) {
		this.txnDate = txnDate;
	}
	public void setTxnId(String txnId) {
		this.txnId = txnId;
	}

	
}
