/*
 * Carries a snapshot of one linked wallet's balance for a user: its type, amount, expiry flag and
 * an optional extra status string. It is a mutable bean that ignores unknown JSON properties when
 * read.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LinkedWalletBalance implements Serializable {

	private static final long serialVersionUID = 791544104699081918L;
	private long 	userId;
	private String  type;
	private double	balance;
	private boolean	expired;
	private String  moreBalanceStatus;
	
	public LinkedWalletBalance(){}

	/**
	 * Leaves moreBalanceStatus null; only setMoreBalanceStatus fills it.
	 */
	public LinkedWalletBalance(long userId, String type, double balance, boolean expired) {
		this.userId = userId;
		this.type = type;
		this.balance = balance;
		this.expired = expired;
	}

	/**
	 * Omits moreBalanceStatus, so two objects differing only there print the same.
	 */
	@Override
	public String toString() {
		return "LinkedWalletBalance [userId=" + userId + ", type=" + type + ", balance=" + balance + ", expired="
				+ expired + "]";
	}

	public double getBalance() {
		return balance;
	}
	/**
	 * Named get rather than is; Jackson still maps it to the property expired.
	 */
	public boolean getExpired() {
		return expired;
	}
	public String getMoreBalanceStatus() {
		return moreBalanceStatus;
	}
	public String getType() {
		return type;
	}
	public long getUserId() {
		return userId;
	}
	public void setBalance(double balance) {
		this.balance = balance;
	}
	public void setExpired(boolean expired) {
		this.expired = expired;
	}
	public void setMoreBalanceStatus(String moreBalanceStatus) {
		this.moreBalanceStatus = moreBalanceStatus;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	
	
}
