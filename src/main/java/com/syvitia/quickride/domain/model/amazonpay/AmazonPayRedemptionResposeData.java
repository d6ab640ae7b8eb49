/*
 * Records the outcome of one redemption for a user: the identifiers, status, response message,
 * posting date, transaction type and amount. It extends QuickRideEntity, so it also carries
 * whatever that base class provides. It can be built empty and filled through setters, or built in
 * one step through the full constructor.
 */
package com.syvitia.quickride.domain.model.amazonpay;

import com.syvitia.quickride.domain.model.QuickRideEntity;

import java.util.Date;

public class AmazonPayRedemptionResposeData extends QuickRideEntity {

	private long redemptionId;
	private long userId;
	private String status;
	private String gcId;
	private String responseMessage;
	/**
	 * The Date is stored by reference through the constructor and the setter, so the caller and
	 * this record share one mutable instance, and a change made outside shows up here.
	 */
	private java.util.Date transactionPostDate;
	private String transactionType;
	/**
	 * A primitive double defaults to 0.0 when unset, and sums are subject to binary rounding; for
	 * example, 0.1 + 0.2 yields 0.30000000000000004.
	 */
	private double transactionAmount;
	private static final long serialVersionUID = 673764902468307369L;

	public AmazonPayRedemptionResposeData() {
	}
	

	/**
	 * Assigns all eight fields in parameter order. The four String parameters sit in fixed
	 * positions, so passing status and gcId in swapped order still compiles, and callers must
	 * match the order exactly.
	 */
	public AmazonPayRedemptionResposeData(long redemptionId, long userId, String status, String gcId,
			String responseMessage, Date transactionPostDate, String transactionType, double transactionAmount) {
		super();
		this.redemptionId = redemptionId;
		this.userId = userId;
		this.status = status;
		this.gcId = gcId;
		this.responseMessage = responseMessage;
		this.transactionPostDate = transactionPostDate;
		this.transactionType = transactionType;
		this.transactionAmount = transactionAmount;
	}


	public String getGcId() {
		return this.gcId;
	}

	public long getRedemptionId() {
		return this.redemptionId;
	}

	public String getResponseMessage() {
		return this.responseMessage;
	}

	public String getStatus() {
		return this.status;
	}

	public double getTransactionAmount() {
		return this.transactionAmount;
	}

	public java.util.Date getTransactionPostDate() {
		return this.transactionPostDate;
	}

	public String getTransactionType() {
		return this.transactionType;
	}

	public long getUserId() {
		return this.userId;
	}

	public void setGcId(String gcId) {
		this.gcId = gcId;
	}

	public void setRedemptionId(long redemptionId) {
		this.redemptionId = redemptionId;
	}

	public void setResponseMessage(String responseMessage) {
		this.responseMessage = responseMessage;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTransactionAmount(double transactionAmount) {
		this.transactionAmount = transactionAmount;
	}

	public void setTransactionPostDate(java.util.Date transactionPostDate) {
		this.transactionPostDate = transactionPostDate;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

}
