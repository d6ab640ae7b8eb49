/*
 * Holds a pre-auth release reply as three strings. Gson maps them from the upper-case keys in
 * SerializedName, and Jackson maps them from the getter names.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Paytm Wallet for Release Response
 * 
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaytmWalletReleaseResponse implements Serializable{
	
	
	private static final long serialVersionUID = -2680029729352008610L;
	
	/**
	 * Gson maps the key PREAUTH_ID to preAuthId. For Jackson the property is preAuthId, so a raw
	 * PREAUTH_ID key is skipped as unknown.
	 */
	@Expose
	@SerializedName("PREAUTH_ID")
	private String preAuthId;
	@Expose
	@SerializedName("STATUS")
	private String status;
	@Expose
	@SerializedName("STATUSMESSAGE")
	private String statusMessage;
	
	
	public String getPreAuthId() {
		return preAuthId;
	}
	public String getStatus() {
		return status;
	}
	public String getStatusMessage() {
		return statusMessage;
	}
	public void setPreAuthId(String preAuthId) {
		this.preAuthId = preAuthId;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}

	
	

}
