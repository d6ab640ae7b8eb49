/*
 * Holds one refund request against an invoice: who asks (fromUserId, fromUserName), who it is
 * addressed to (toUserId), the amounts as points and riderPoints, a reason, a status string, and
 * timestamps for request, approval and rejection. Jackson builds it from JSON through the
 * no-argument constructor and setters. The class only stores values; it checks no status change
 * and sets no timestamp, so callers must keep status and the matching time in step.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

/**
 * Unknown JSON properties are skipped rather than failing deserialization, so payloads carrying
 * extra fields still map onto this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RefundRequest extends QuickRideEntity implements Cloneable
{
	/**
	 * These are the known status values, but status is a plain String and both the constructor and
	 * setStatus accept any value, including null.
	 */
	public static final String REQUEST_STATUS_OPEN = "OPEN";
	public static final String REQUEST_STATUS_INPROGRESS = "INPROGRESS";
	public static final String REQUEST_STATUS_APPROVED = "APPROVED";
	public static final String REQUEST_STATUS_REJECTED = "REJECTED";
	private static final long serialVersionUID = -3977152616387581575L;
	private String			refId;
	private String			sourceRefId;
	private long			invoiceId;
	/**
	 * requestTime, approvedTime and rejectedTime stay null until their setters are called, since
	 * neither constructor assigns them.
	 */
	private Date			requestTime;
	private long			fromUserId;
	private String			fromUserName;
	private long			toUserId;
	private String			reason;
	private String			rejectReason;
	private double			points;
	private double			riderPoints;
	private String			status;
	private Date			approvedTime;
	private Date			rejectedTime;
	
	
	/**
	 * Leaves every field at its default (null for strings and dates, 0 for ids and points), which
	 * gives Jackson an empty instance to fill.
	 */
	public RefundRequest()
	{
		super();
	}
	/**
	 * Argument order differs from field order: status comes before fromUserName and sourceRefId.
	 * Several neighbouring parameters share a type (String or long), so swapped arguments still
	 * compile. rejectReason and all three times are left unset.
	 */
	public RefundRequest(String refId, long invoiceId, long fromUserId,
			long toUserId, String reason, String status,String fromUserName,String sourceRefId,
			double points,double riderPoints) {
		super();
		this.refId = refId;
		this.invoiceId = invoiceId;
		this.fromUserId = fromUserId;
		this.toUserId = toUserId;
		this.reason = reason;
		this.status = status;
		this.fromUserName = fromUserName;
		this.sourceRefId  = sourceRefId;
		this.points = points;
		this.riderPoints = riderPoints;
		
	}
	public Date getApprovedTime() {
		return approvedTime;
	}
	public long getFromUserId() {
		return fromUserId;
	}
	public String getFromUserName() {
		return fromUserName;
	}
	public long getInvoiceId() {
		return invoiceId;
	}
	public double getPoints() {
		return points;
	}
	public String getReason() {
		return reason;
	}
	public String getRefId() {
		return refId;
	}
	public String getRejectReason() {
		return rejectReason;
	}
	public Date getRejectedTime() {
		return rejectedTime;
	}
	public Date getRequestTime() {
		return requestTime;
	}
	public double getRiderPoints() {
		return riderPoints;
	}
	
	public String getSourceRefId() {
		return sourceRefId;
	}
	public String getStatus() {
		return status;
	}
	public long getToUserId() {
		return toUserId;
	}
	public void setApprovedTime(Date approvedTime) {
		this.approvedTime = approvedTime;
	}
	public void setFromUserId(long fromUserId) {
		this.fromUserId = fromUserId;
	}
	public void setFromUserName(String fromUserName) {
		this.fromUserName = fromUserName;
	}
	public void setInvoiceId(long invoiceId) {
		this.invoiceId = invoiceId;
	}
	public void setPoints(double points) {
		this.points = points;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public void setRefId(String refId) {
		this.refId = refId;
	}
	public void setRejectReason(String rejectReason) {
		this.rejectReason = rejectReason;
	}
	public void setRejectedTime(Date rejectedTime) {
		this.rejectedTime = rejectedTime;
	}
	public void setRequestTime(Date requestTime) {
		this.requestTime = requestTime;
	}
	public void setRiderPoints(double riderPoints) {
		this.riderPoints = riderPoints;
	}
	
	public void setSourceRefId(String sourceRefId) {
		this.sourceRefId = sourceRefId;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setToUserId(long toUserId) {
		this.toUserId = toUserId;
	}
	/**
	 * Reads every field through its getter and prints null fields as "null", so the result is safe
	 * to build even for a freshly constructed empty instance.
	 */
	@Override
	public String toString() {
		return "RefundRequest(refId=" + getRefId() + ", sourceRefId="
				+ getSourceRefId() + ", invoiceId=" + getInvoiceId()
				+ ", fromUserId=" + getFromUserId() + ", fromUserName="
				+ getFromUserName() + ", toUserId=" + getToUserId() + ", reason="
				+ getReason() + ", rejectReason=" + getRejectReason()
				+ ", points=" + getPoints() + ", riderPoints=" + getRiderPoints()
				+ ", status=" + getStatus() + ", requestTime=" + getRequestTime()
				+ ", approvedTime=" + getApprovedTime() + ", rejectedTime="
				+ getRejectedTime() + ")";
	}
	
	
	
	
}
