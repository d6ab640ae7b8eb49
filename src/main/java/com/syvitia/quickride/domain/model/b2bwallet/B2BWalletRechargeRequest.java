/*
 * Carries a request to add money to a user's wallet: the user id, the amount, the bank credit date
 * as text, who made the update, a recharge type, a UTR reference number and remarks. It can be
 * built whole through the seven-argument constructor. It can also be built field by field through
 * the no-argument constructor and setters, which is the route Jackson uses when reading JSON. No
 * value is checked, so a zero or negative amount or null strings pass through unchanged.
 */
package com.syvitia.quickride.domain.model.b2bwallet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class B2BWalletRechargeRequest implements Serializable{
	private static final long serialVersionUID = -7203721310773021125L;
	private long userId;
	private double amount;
	/**
	 * Kept as a String, so its date format is whatever the sender supplies; nothing here parses
	 * it.
	 */
	private String creditedDateInBank;
	private String updatedByName;
	private String rechargeType;
	private String utrRefNumber;
	private String remarks;
	
	/**
	 * Arguments map one-to-one onto fields in declared order. Swapping two of the five String
	 * parameters still compiles, because they share a type.
	 */
	public B2BWalletRechargeRequest(long userId, double amount, String creditedDateInBank, String updatedByName,
			String rechargeType, String utrRefNumber, String remarks) {
		super();
		this.userId = userId;
		this.amount = amount;
		this.creditedDateInBank = creditedDateInBank;
		this.updatedByName = updatedByName;
		this.rechargeType = rechargeType;
		this.utrRefNumber = utrRefNumber;
		this.remarks = remarks;
	}
	
	public B2BWalletRechargeRequest() { }
	public double getAmount() {
		return amount;
	}
	public String getCreditedDateInBank() {
		return creditedDateInBank;
	}
	public String getRechargeType() {
		return rechargeType;
	}
	public String getRemarks() {
		return remarks;
	}
	public String getUpdatedByName() {
		return updatedByName;
	}
	public long getUserId() {
		return userId;
	}
	public String getUtrRefNumber() {
		return utrRefNumber;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public void setCreditedDateInBank(String creditedDateInBank) {
		this.creditedDateInBank = creditedDateInBank;
	}
	public void setRechargeType(String rechargeType) {
		this.rechargeType = rechargeType;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public void setUpdatedByName(String updatedByName) {
		this.updatedByName = updatedByName;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	public void setUtrRefNumber(String utrRefNumber) {
		this.utrRefNumber = utrRefNumber;
	}
	
	

}
