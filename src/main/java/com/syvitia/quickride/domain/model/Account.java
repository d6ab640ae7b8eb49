/*
 * Holds one account's money state (balance, reserved amount, status and a version number) plus
 * three separate point totals, all as plain fields with getters and setters. Constructors fill
 * either the money fields alone or those plus the id; the point totals and version are set only
 * through setters. prepareParameterQueryString writes id, balance, reserved and status as request
 * parameters. clone returns a copy through the parent's clone, with a field-by-field fallback.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.UnsupportedEncodingException;

/**
 * Jackson skips JSON properties that have no matching field instead of failing, so extra fields in
 * incoming payloads do not break deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Account extends QuickRideMessageEntity{

	private static final long serialVersionUID = 1372595369198700058L;

	private long id;
	private double balance;
	private double reserved;
	private String status;
	private int version;
	private double rewardsPoints;
	private double purchasedPoints;
	private double earnedPoints;
	
	/**
	 * Status values; setStatus and the constructors accept any string without checking it against
	 * these.
	 */
	public static final String LOCKED = "LOCKED";
	public static final String ACTIVE = "ACTIVE";
	public static final String INACTIVE = "INACTIVE";
	public static final String ID = "id";
	public static final String BALANCE = "balance";
	public static final String RESERVED = "reserved";
	public static final String STATUS = "status";
	public static final String ORDER_ID = "orderid";
	public static final String ACCOUNT_ID = "accountid";
	public static final String POINTS = "points";
	public static final String REWARDS_POINTS = "rewardsPoints";
	public static final String PURCHASED_POINTS = "purchasedPoints";
	public static final String EARNED_POINTS = "earnedPoints";
	
	public Account() {
		super();
	}
	
	public Account(double balance, double reserved, String status) {
		super();
		this.balance = balance;
		this.reserved = reserved;
		this.status = status;
	}
	
	
	/**
	 * Takes int amounts, which widen to double: new Account(5L, 100, 20, ACTIVE) gives balance
	 * 100.0 and reserved 20.0.
	 */
	public Account(long accountId, int balance, int reserved, String status) {
		super();
		this.id = accountId;
		this.balance = balance;
		this.reserved = reserved;
		this.status = status;
	}

	public double getBalance() {
		return balance;
	}

	public double getEarnedPoints() {
		return earnedPoints;
	}

	public long getId() {
		return id;
	}

	public double getPurchasedPoints() {
		return purchasedPoints;
	}

	public double getReserved() {
		return reserved;
	}

	public double getRewardsPoints() {
		return rewardsPoints;
	}

	public String getStatus() {
		return status;
	}

	public int getVersion() {
		return version;
	}

	public void setBalance(double balance) {
		this.balance = balance;
	}

	public void setEarnedPoints(double earnedPoints) {
		this.earnedPoints = earnedPoints;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setPurchasedPoints(double purchasedPoints) {
		this.purchasedPoints = purchasedPoints;
	}

	public void setReserved(double reserved) {
		this.reserved = reserved;
	}

	public void setRewardsPoints(double rewardsPoints) {
		this.rewardsPoints = rewardsPoints;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	@JsonIgnore
	@Override
	public String toString() {
		return "Account [id=" + id + ", balance=" + balance + ", reserved=" + reserved + ", status=" + status
				+ ", version=" + version + ", rewardsPoints=" + rewardsPoints + ", purchasedPoints=" + purchasedPoints
				+ ", earnedPoints=" + earnedPoints + "]";
	}
	
	@JsonIgnore
	@Override
    public void prepareParameterQueryString(StringBuilder paramStr) throws UnsupportedEncodingException {
        // The id goes out under accountid, not under the ID constant. Doubles render through
        // String.valueOf, so a balance of 100 is sent as 100.0. Version and the point totals are
        // not sent.
        addEncodedParameterToParameterString(paramStr,ACCOUNT_ID,String.valueOf(id));
        addEncodedParameterToParameterString(paramStr,BALANCE,String.valueOf(balance));
        addEncodedParameterToParameterString(paramStr,RESERVED,String.valueOf(reserved));
        addEncodedParameterToParameterString(paramStr,STATUS,status);
    }

	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (Exception ex) {
			Account newAcc = new Account();
			newAcc.setId(this.id);
			newAcc.setBalance(this.balance);
			newAcc.setEarnedPoints(this.earnedPoints);
			newAcc.setRewardsPoints(this.rewardsPoints);
			newAcc.setPurchasedPoints(this.purchasedPoints);
			newAcc.setReserved(this.reserved);
			newAcc.setStatus(this.status);
			return newAcc;
		}
	}
}
