/*
 * Describes one refund as read from a gateway reply: reference ids, type, customer note, state and
 * status, reason, two timestamps and two nested amount objects. Jackson builds it with the
 * no-argument constructor and setters and skips unknown properties. It is the nested response
 * inside AmazonPayRefundResponse. Its toString includes the toString of both nested amount
 * objects.
 */
package com.syvitia.quickride.domain.model.amazonpay;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AmazonPayTransactionRefundResponse implements Serializable{
	
	private String refundReferenceId;
	private String refundType;
	private String sellerNoteToCustomer;
	/**
	 * The timestamps are primitive longs, so a value missing from the JSON leaves 0 rather than
	 * null. The unit is whatever the reply sends, and nothing here converts it.
	 */
	private long creationTimestamp;
	private String softDescriptor;
	/**
	 * state and status are independent fields. Both are stored and printed, and nothing in this
	 * class reconciles them, so a caller must pick the one it relies on.
	 */
	private String state;
	private long lastUpdateTimestamp;
	private String reasonCode;
	private String reasonDescription;
	/**
	 * feeRefunded and refundAmount share the AmazonPayFeeRefunded type, so one shape serves both
	 * the fee and the refunded amount. Either one is null when the reply leaves it out.
	 */
	private AmazonPayFeeRefunded feeRefunded;
	private AmazonPayFeeRefunded refundAmount;
	private String amazonRefundId;
	private String status;
	
	private static final long serialVersionUID = 5263942596382299335L;
	
	/**
	 * Jackson uses this explicit no-argument constructor to create the instance before it calls
	 * the setters.
	 */
	public AmazonPayTransactionRefundResponse(){
	}

	
	public String getAmazonRefundId() {
		return amazonRefundId;
	}


	public long getCreationTimestamp() {
		return creationTimestamp;
	}

	public AmazonPayFeeRefunded getFeeRefunded() {
		return feeRefunded;
	}

	public long getLastUpdateTimestamp() {
		return lastUpdateTimestamp;
	}

	public String getReasonCode() {
		return reasonCode;
	}

	public String getReasonDescription() {
		return reasonDescription;
	}

	public AmazonPayFeeRefunded getRefundAmount() {
		return refundAmount;
	}

	public String getRefundReferenceId() {
		return refundReferenceId;
	}

	public String getRefundType() {
		return refundType;
	}

	public String getSellerNoteToCustomer() {
		return sellerNoteToCustomer;
	}

	public String getSoftDescriptor() {
		return softDescriptor;
	}

	public String getState() {
		return state;
	}

	public String getStatus() {
		return status;
	}

	public void setAmazonRefundId(String amazonRefundId) {
		this.amazonRefundId = amazonRefundId;
	}

	public void setCreationTimestamp(long creationTimestamp) {
		this.creationTimestamp = creationTimestamp;
	}

	public void setFeeRefunded(AmazonPayFeeRefunded feeRefunded) {
		this.feeRefunded = feeRefunded;
	}

	public void setLastUpdateTimestamp(long lastUpdateTimestamp) {
		this.lastUpdateTimestamp = lastUpdateTimestamp;
	}

	public void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode;
	}

	public void setReasonDescription(String reasonDescription) {
		this.reasonDescription = reasonDescription;
	}


	public void setRefundAmount(AmazonPayFeeRefunded refundAmount) {
		this.refundAmount = refundAmount;
	}


	public void setRefundReferenceId(String refundReferenceId) {
		this.refundReferenceId = refundReferenceId;
	}

	public void setRefundType(String refundType) {
		this.refundType = refundType;
	}

	public void setSellerNoteToCustomer(String sellerNoteToCustomer) {
		this.sellerNoteToCustomer = sellerNoteToCustomer;
	}

	public void setSoftDescriptor(String softDescriptor) {
		this.softDescriptor = softDescriptor;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * Builds a debug string of every field in declaration order. The nested amounts print through
	 * their own toString, and null fields print as "null".
	 */
	@Override
	public String toString() {
		return "AmazonPayTransactionRefundResponse [refundReferenceId=" + refundReferenceId + ", refundType="
				+ refundType + ", sellerNoteToCustomer=" + sellerNoteToCustomer + ", creationTimestamp="
				+ creationTimestamp + ", softDescriptor=" + softDescriptor + ", state=" + state
				+ ", lastUpdateTimestamp=" + lastUpdateTimestamp + ", reasonCode=" + reasonCode
				+ ", reasonDescription=" + reasonDescription + ", feeRefunded=" + feeRefunded + ", refundAmount="
				+ refundAmount + ", amazonRefundId=" + amazonRefundId + ", status=" + status + "]";
	}
	
}
