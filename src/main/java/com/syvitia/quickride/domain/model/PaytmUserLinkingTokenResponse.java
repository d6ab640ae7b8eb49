/*
 * Holds the reply to a wallet-linking token call as seven strings. Jackson fills it through the
 * setters and skips any key that has no matching property.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Paytm User Wallet Linking Response class
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaytmUserLinkingTokenResponse implements Serializable{	
	
	/**
	 * Pinned so that Java serialization of stored instances keeps working after recompiles that
	 * leave the fields compatible.
	 */
	private static final long serialVersionUID = -7023072207821152403L;
	
	private String resourceOwnerId;
	private String status;
	private String message;
	private String scope;
	/**
	 * The expiry is left as raw text; nothing here parses or compares it.
	 */
	private String expires;
	/**
	 * The underscore name makes the bean property access_token, which matches a snake_case JSON
	 * key without any rename annotation.
	 */
	private String access_token;
	private String responseCode;
	
	
	public String getAccess_token() {
		return access_token;
	}
	public String getExpires() {
		return expires;
	}
	public String getMessage() {
		return message;
	}
	public String getResourceOwnerId() {
		return resourceOwnerId;
	}
	public String getResponseCode() {
		return responseCode;
	}
	public String getScope() {
		return scope;
	}
	public String getStatus() {
		return status;
	}
	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}
	public void setExpires(String expires) {
		this.expires = expires;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setResourceOwnerId(String resourceOwnerId) {
		this.resourceOwnerId = resourceOwnerId;
	}
	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}
	public void setScope(String scope) {
		this.scope = scope;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
	
	
	

	
	
	
	

}
