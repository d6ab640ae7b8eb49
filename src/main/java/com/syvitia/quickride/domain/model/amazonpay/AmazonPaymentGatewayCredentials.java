/*
 * Holds one user's gateway link: the user id, a refresh token, a look-ahead token and a client id.
 * It can be built empty for Jackson, which ignores unknown properties, or built all at once
 * through the four-argument constructor. The setters replace single values after construction.
 */
package com.syvitia.quickride.domain.model.amazonpay;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AmazonPaymentGatewayCredentials implements Serializable {

	/**
	 * A primitive long, so it stays 0 until it is set through the constructor or the setter.
	 */
	private long userId;
	private String refreshToken;
	private String lookAheadToken;
	private String clientId;
	private static final long serialVersionUID = 2142447869618514102L;
	public AmazonPaymentGatewayCredentials() {
	}

	
	@Override
	public String toString() {
		return "AmazonPaymentGatewayCredentials [userId=" + userId + ", refreshToken=" + refreshToken
				+ ", lookAheadToken=" + lookAheadToken + ", clientId=" + clientId + "]";
	}


	/**
	 * Assigns the four values in parameter order. The three String parameters are positional, so
	 * swapping refreshToken and lookAheadToken still compiles and silently stores them in the
	 * wrong fields.
	 */
	public AmazonPaymentGatewayCredentials(long userId, String refreshToken, String lookAheadToken,
			String clientId) {
		super();
		this.userId = userId;
		this.refreshToken = refreshToken;
		this.lookAheadToken = lookAheadToken;
		this.clientId = clientId;
	}


	public String getClientId() {
		return this.clientId;
	}
	
	public String getLookAheadToken() {
		return this.lookAheadToken;
	}
	
	public String getRefreshToken() {
		return this.refreshToken;
	}
	
	public long getUserId() {
		return this.userId;
	}
	
	public void setClientId(String clientId) {
		this.clientId = clientId;
	}
	
	public void setLookAheadToken(String lookAheadToken) {
		this.lookAheadToken = lookAheadToken;
	}
	
	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}
	
	public void setUserId(long userId) {
		this.userId = userId;
	}


}
