/*
 * Holds one client wallet's state as a JSON-mapped entity: a user id, a wallet type string,
 * balance, overdue amount and overdue limit as doubles, a version counter, and creation and
 * modification times in milliseconds. Every field has a plain getter and setter with no checks.
 * Any range or consistency rule between balance, overdue amount and limit is therefore left to
 * callers. Unknown JSON properties are ignored when reading.
 */
package com.syvitia.quickride.domain.model.b2bwallet;

import com.syvitia.quickride.domain.model.QuickRideEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class B2BClientWallet extends QuickRideEntity {
	private static final long serialVersionUID = 4059192832257150958L;
	/**
	 * The two values meant for walletType. The field is a free String, so nothing here stops a
	 * value outside these two from being set.
	 */
	public static final String WALLET_TYPE_PREPAID = "Prepaid";
	public static final String WALLET_TYPE_POSTPAID = "Postpaid";
	private long userId;
	private String walletType; //Postpaid/Prepaid
	private double balance;
	private double overdueAmount;
	private double maxOverdueLimit;
	/**
	 * A plain int with no increment logic in this class, so whoever writes the wallet must set it.
	 */
	private int version;
	private long creationDateMs;
	private long modifiedDateMs;
	
	@Override
	public String toString() {
		// Concatenates only the fields declared in this class, so nothing inherited from
		// QuickRideEntity appears in the text.
		return "B2BClientWallet [userId=" + userId + ", walletType=" + walletType + ", balance=" + balance
				+ ", overdueAmount=" + overdueAmount + ", maxOverdueLimit=" + maxOverdueLimit + ", version=" + version
				+ ", creationDateMs=" + creationDateMs + ", modifiedDateMs=" + modifiedDateMs + "]";
	}
	
	public double getBalance() {
		return balance;
	}
	public long getCreationDateMs() {
		return creationDateMs;
	}
	public double getMaxOverdueLimit() {
		return maxOverdueLimit;
	}
	public long getModifiedDateMs() {
		return modifiedDateMs;
	}
	
	public double getOverdueAmount() {
		return overdueAmount;
	}
	
	public long getUserId() {
		return userId;
	}
	public int getVersion() {
		return version;
	}
	public String getWalletType() {
		return walletType;
	}
	public void setBalance(double balance) {
		this.balance = balance;
	}
	public void setCreationDateMs(long creationDateMs) {
		this.creationDateMs = creationDateMs;
	}
	public void setMaxOverdueLimit(double maxOverdueLimit) {
		this.maxOverdueLimit = maxOverdueLimit;
	}
	public void setModifiedDateMs(long modifiedDateMs) {
		this.modifiedDateMs = modifiedDateMs;
	}
	public void setOverdueAmount(double overdueAmount) {
		this.overdueAmount = overdueAmount;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	public void setVersion(int version) {
		this.version = version;
	}
	public void setWalletType(String walletType) {
		this.walletType = walletType;
	}

}
