/*
 * Describes one payout with its bank or VPA destination, amounts, status and review fields, as a
 * Lombok bean that Jackson reads while skipping unknown properties. Status, type and
 * pending-source values are strings listed as constants.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class SupplyPayout implements Serializable{
	
	private static final long serialVersionUID = 9120266886315483689L;
	/**
	 * The status field is a plain String, so any text is accepted, and these values take effect
	 * only where code compares against them.
	 */
	public static final String STATUS_CANCELLED = "Cancelled";
	public static final String STATUS_TO_BE_CANCELLED ="ToBeCancelled";
    public static final String STATUS_APPROVED = "Approved";
    public static final String STATUS_REVIEW = "Review";
    public static final String STATUS_OPEN = "Open";
    public static final String STATUS_PROCESSED = "Processed";
    public static final String STATUS_FAILED = "Failed";
    public static final String STATUS_REJECTED = "Rejected";
    public static final String STATUS_PENDING = "Pending";
    public static final String STATUS_IN_PROGRESS = "InProgress";
    public static final String SETTLEMENT_FAILED = "SettlementFailed";
    public static final String TYPE_WEEK = "week";
    public static final String TYPE_MONTH = "month";
    public static final String TYPE_PENDING = "pending";
    public static final String PAYMENT_PENDING_FROM_CUSTOMER = "PendingFromCustomer";
    public static final String PAYMENT_PENDING_FROM_DRIVER = "PendingFromDriver";

	private long id;
	private String transactionId;
	private String refTransactionId;
	private String utrRefNumber;
	private long partnerId;
	private long operatorId;
	private double amount;
	private String status;

	private String type;
	private String accountHolderName;
	private String bankName;
	private String bankAccountNo;
	private String bankIfscCode;

	private String vpa;
	private String contactNo;

	private long processedTimeMs;
	
	private String payoutPartner;
	private double tds;
	private String remarks;
	private String failureReason;
	private String submittedBy;
	private long submittedTimeMs;
	private long creationTimeMs;
	private long updatedTimeMs;
	
	private String description;
	private String reviewRemarks;

	public String getTransactionId() {
		return transactionId;
	}
	
	/**
	 * Appends the current millisecond clock to the given prefix; for example, TX at 1700000000123
	 * gives TX1700000000123. Two calls with the same prefix in the same millisecond return equal
	 * strings, and a null prefix yields text starting with null.
	 */
	public static String getTransactionId(String currentTransactionId) {
		return new StringBuilder().append(currentTransactionId).append(System.currentTimeMillis()).toString();
	}

}
