/*
 * Records one recharge transaction for a wallet user, tracking its status, amount, payment details
 * and any refund. Status and payment mode are plain Strings whose expected values are the
 * constants declared at the top. The setters accept anything, so no order of status changes is
 * enforced here. Refund data sits in its own fields beside the original amount. A version int plus
 * transaction and modified times in milliseconds are carried as callers set them, and Jackson maps
 * the class from JSON while ignoring unknown properties.
 */
package com.syvitia.quickride.domain.model.b2bwallet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class B2BWalletRechargeTxn implements Serializable {
	
	private static final long serialVersionUID = -1391158598698173914L;
	/**
	 * Possible values for status. The class never sets or checks status itself, so any move
	 * between these values is decided by the code using it.
	 */
	public static final String STATUS_INITIATED = "Initiated";
	public static final String STATUS_CAPTURED = "Captured";
	public static final String STATUS_FAILED = "Failed";
	public static final String STATUS_TO_BE_REFUNDED = "ToBeRefunded";
	public static final String STATUS_REFUNDED = "Refunded";
	public static final String STATUS_CANCELLED = "Cancelled";
	
	/**
	 * Values meant for paymentMode, which is likewise an unchecked String.
	 */
	public static final String PAYMENT_MODE_NEFT = "NEFT";
	public static final String PAYMENT_MODE_PAYMENT_LINK = "PAYMENT_LINK";
	
	private long id;
	private long userId;
	private String status;
	private double amount;
	private String description;
	/**
	 * refTxnId, orderId, paymentRefTxnId and refundRefTxnId are separate fields. Each holds its
	 * own identifier, and none is derived from another here.
	 */
	private String refTxnId;
	private String orderId;
	private String paymentLink;
	private String paymentLinkProvider;
	private String paymentRefTxnId;
	private String paymentMode;
	private String refundRefTxnId;
	/**
	 * Stored apart from amount, so a value lower than amount can be recorded. Nothing here keeps
	 * it at or below amount.
	 */
	private double refundedAmount;
	private long txnTimeMs;
	private long modifiedTimeMs;
	/**
	 * Changed only through setVersion; nothing in this class increments it.
	 */
	private int version;
	
	public double getAmount() {
		return amount;
	}
	public String getDescription() {
		return description;
	}
	public long getId() {
		return id;
	}
	public long getModifiedTimeMs() {
		return modifiedTimeMs;
	}
	public String getOrderId() {
		return orderId;
	}
	public String getPaymentLink() {
		return paymentLink;
	}
	public String getPaymentLinkProvider() {
		return paymentLinkProvider;
	}
	public String getPaymentMode() {
		return paymentMode;
	}
	public String getPaymentRefTxnId() {
		return paymentRefTxnId;
	}
	public String getRefTxnId() {
		return refTxnId;
	}
	public String getRefundRefTxnId() {
		return refundRefTxnId;
	}
	public double getRefundedAmount() {
		return refundedAmount;
	}
	public String getStatus() {
		return status;
	}
	public long getTxnTimeMs() {
		return txnTimeMs;
	}
	public long getUserId() {
		return userId;
	}
	public int getVersion() {
		return version;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setModifiedTimeMs(long modifiedTimeMs) {
		this.modifiedTimeMs = modifiedTimeMs;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public void setPaymentLink(String paymentLink) {
		this.paymentLink = paymentLink;
	}
	public void setPaymentLinkProvider(String paymentLinkProvider) {
		this.paymentLinkProvider = paymentLinkProvider;
	}
	public void setPaymentMode(String paymentMode) {
		this.paymentMode = paymentMode;
	}
	public void setPaymentRefTxnId(String paymentRefTxnId) {
		this.paymentRefTxnId = paymentRefTxnId;
	}
	public void setRefTxnId(String refTxnId) {
		this.refTxnId = refTxnId;
	}
	public void setRefundRefTxnId(String refundRefTxnId) {
		this.refundRefTxnId = refundRefTxnId;
	}
	public void setRefundedAmount(double refundedAmount) {
		this.refundedAmount = refundedAmount;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTxnTimeMs(long txnTimeMs) {
		this.txnTimeMs = txnTimeMs;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	public void setVersion(int version) {
		this.version = version;
	}
	
}
