/*
 * Pairs a numeric user id with a default refund wallet string, set through the two-argument
 * constructor or the setters and read back through getters.
 */
package com.syvitia.quickride.domain.model;

public class AccountPreferences extends QuickRideEntity{


	private long userId;

	private String defaultRefundWallet;
	
	public static final String FIELD_DEFAULT_REFUND_WALLET = "defaultRefundWallet";

	public AccountPreferences(long userId, String defaultRefundWallet) {
		super();
		this.userId = userId;
		this.defaultRefundWallet = defaultRefundWallet;
	}

	public AccountPreferences() {
		super();
	}

	public String getDefaultRefundWallet() {
		return defaultRefundWallet;
	}

	public long getUserId() {
		return userId;
	}

	public void setDefaultRefundWallet(String defaultRefundWallet) {
		this.defaultRefundWallet = defaultRefundWallet;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	/**
	 * Example: userId 42 with a null wallet prints AccountPreferences(userId=42,
	 * defaultRefundWallet=null).
	 */
	@Override
	public String toString() {
		return "AccountPreferences(userId="+this.getUserId()+""
				+ ", defaultRefundWallet="+this.getDefaultRefundWallet()+")";
	}	
}
