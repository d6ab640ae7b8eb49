/*
 * Holds a reserve reply as seven strings covering amounts, identifiers and status. Gson reads the
 * upper-case keys named in SerializedName, while Jackson binds through getters and setters and
 * drops any key it does not know.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Paytm Response for for Reserve (Block) request.
 * 
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaytmWalletReserveResponse implements Serializable {
	
	private static final long serialVersionUID = -5047409275456435753L;

	/**
	 * The blocked amount and the balance stay text, so callers must parse them before comparing or
	 * adding them.
	 */
	@Expose
	@SerializedName("BLOCKEDAMOUNT")
	private String blockedAmount;
	@Expose
	@SerializedName("ORDER_ID")
	private String orderId;
	/**
	 * ORDER_ID and PREAUTH_ID become orderId and preAuthId. Under default Jackson settings, a
	 * parse of the raw keys would leave both fields null.
	 */
	@Expose
	@SerializedName("PREAUTH_ID")
	private String preAuthId;
	@Expose
	@SerializedName("STATUS")
	private String status;
	@Expose
	@SerializedName("STATUSCODE")
	private String statusCode;
	@Expose
	@SerializedName("STATUSMESSAGE")
	private String statusMessage;
	/**
	 * The Gson key USER_WALLET_BALANCE is stored under the short name balance, which is also the
	 * Jackson property name.
	 */
	@Expose
	@SerializedName("USER_WALLET_BALANCE")
	private String balance;
	
	
	public String getBlockedAmount() {
		return blockedAmount;
	}
	
	public String getOrderId() {
		return orderId;
	}
	public String getPreAuthId() {
		return preAuthId;
	}
	public String getStatus() {
		return status;
	}
	public String getStatusCode() {
		return statusCode;
	}
	public String getStatusMessage() {
		return statusMessage;
	}
	public void setBlockedAmount(String blockedAmount) {
		this.blockedAmount = blockedAmount;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public void setPreAuthId(String preAuthId) {
		this.preAuthId = preAuthId;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}
	public String getBalance() {
		return balance;
	}
	public void setBalance(String balance) {
		this.balance = balance;
	}
	
	

}
