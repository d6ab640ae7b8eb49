/*
 * Asks for a wallet transaction against a user for an amount, tied to a reference id and a
 * reference source and tagged with the sending app. It is filled either through the five-argument
 * constructor or through the no-argument constructor and setters when read from JSON. No field is
 * checked, so the amount's sign and any null strings are left to the receiver.
 */
package com.syvitia.quickride.domain.model.b2bwallet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class B2BWalletTxnRequest implements Serializable{
	
	private static final long serialVersionUID = 6752678660916421644L;
	
	private long userId;
	private String refId;
	private String refSource;
	private double amount;
	private String sourceApp;
	
	/**
	 * The parameter order is userId, refId, refSource, amount, sourceApp. refId, refSource and
	 * sourceApp share a type, so mixing them up still compiles.
	 */
	public B2BWalletTxnRequest(long userId, String refId, String refSource, double amount, String sourceApp) {
		super();
		this.userId = userId;
		this.refId = refId;
		this.refSource = refSource;
		this.amount = amount;
		this.sourceApp = sourceApp;
	}
	
	public B2BWalletTxnRequest() { }
	
	public double getAmount() {
		return amount;
	}
	public String getRefId() {
		return refId;
	}
	public String getRefSource() {
		return refSource;
	}
	public String getSourceApp() {
		return sourceApp;
	}
	public long getUserId() {
		return userId;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public void setRefId(String refId) {
		this.refId = refId;
	}
	public void setRefSource(String refSource) {
		this.refSource = refSource;
	}
	public void setSourceApp(String sourceApp) {
		this.sourceApp = sourceApp;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	
}
