/*
 * Describes one wallet ledger entry: a credit or debit amount, what it refers to, its source, and
 * the balance and overdue amount recorded with it. Lombok's @Data generates getters, setters,
 * equals, hashCode and toString for the fields, so none are written out. The thirteen-argument
 * constructor fills every field, and the empty constructor lets Jackson build the object from
 * JSON.
 */
package com.syvitia.quickride.domain.model.b2bwallet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown=true)
public class B2BWalletTransaction implements Serializable {
	
	private static final long serialVersionUID = -8964973214195624737L;
	public static final String TRANSACTION_TYPE_CREDIT = "Credit";
	public static final String TRANSACTION_TYPE_DEBIT = "Debit";
	
	public static final String REF_SOURCE_TAXI_RIDE_PASSENGER = "TaxiRidePassenger";
	public static final String REF_SOURCE_TAXI_RIDE_GROUP = "TaxiRideGroup";
	public static final String REF_SOURCE_CARPOOL_RIDE = "CarpoolRide";
	
	public static final String SOURCE_TYPE_RIDE_TAKEN = "Ride Taken";
	public static final String SOURCE_TYPE_WALLET_LOAD = "Wallet Load";
	/**
	 * This value ends with a trailing space, so an equality check against it must include that
	 * space.
	 */
	public static final String SOURCE_TYPE_REFUND = "Refund ";
	
	/**
	 * The parameters txnTime and modifiedTime are stored in txnTimeMs and modifiedTimeMs. The
	 * String parameters share a type, so passing them in the wrong order still compiles.
	 */
	public B2BWalletTransaction(long id, long userId, String txnType, double amount, String description, String refId,
			String refSource, String sourceType, String sourceApp, double balance, double overdueAmount, long txnTime,
			long modifiedTime) {
		super();
		this.id = id;
		this.userId = userId;
		this.txnType = txnType;
		this.amount = amount;
		this.description = description;
		this.refId = refId;
		this.refSource = refSource;
		this.sourceType = sourceType;
		this.sourceApp = sourceApp;
		this.balance = balance;
		this.overdueAmount = overdueAmount;
		this.txnTimeMs = txnTime;
		this.modifiedTimeMs = modifiedTime;
	}
	
	public B2BWalletTransaction() {
		
	}
	
	private long id;
	private long userId;
	private String txnType;
	private double amount;
	private String description;
	private String refId;
	private String refSource;
	private String sourceType;
	private String sourceApp;
	private double balance;
	private double overdueAmount;
	private long txnTimeMs;
	private long modifiedTimeMs;

	
}
