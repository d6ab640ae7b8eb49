/*
 * Records one call between two users: the user ids and numbers at each end, the provider and its
 * reference, status, type, duration, start and end times, a recording URL, and payment details
 * with a charge and a creation time in milliseconds. It is a plain serializable bean that Jackson
 * fills through the no-argument constructor and setters, skipping unknown JSON properties. The
 * thirteen-argument constructor takes the call facts alone and leaves the payment and bookkeeping
 * fields for later setters.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CallDetailsLog implements Serializable{

	private static final long serialVersionUID = 2250938973871361311L;
	/**
	 * This record's own id, separate from callRefId. The shorter constructor never sets it, so it
	 * stays null until setId runs.
	 */
	private String id;
	private String callRefId;
	/**
	 * User ids of the two parties. Their numbers are held separately in fromNumber and toNumber.
	 */
	private long fromUserId;
	private long toUserId;
	private String provider;
	private String callStatus;
	private String callType;
	private int callDuration;
	/**
	 * Start and end are Date objects, while creationDateMs is a long count of milliseconds.
	 */
	private Date startTime;
	private Date endTime;
	private String recordingUrl;
	private long fromNumber;
	private long toNumber;
	/**
	 * A third number kept beside fromNumber and toNumber; both constructors that take call facts
	 * set it.
	 */
	private long operatorNo;
	/**
	 * Free text; nothing here ties it to FREE_CALL or PAID_CALL, so callers choose what goes in.
	 */
	private String payment;
	private double callCharge;
	private long creationDateMs;
	/**
	 * The shorter constructor does not take it; set it through setSourceApplication or the full
	 * constructor.
	 */
	private String sourceApplication;
	/**
	 * Named string values for marking a call as free or paid, public so other code can compare
	 * against them.
	 */
	public static final String FREE_CALL = "freeCall";
	public static final String PAID_CALL = "paidCall";
	
	/**
	 * Used by Jackson and by callers that fill fields with setters; every field starts at null, 0
	 * or 0.0.
	 */
	public CallDetailsLog() {
		super();
	}
	/**
	 * Sets all eighteen fields in one call, in declaration order.
	 */
	public CallDetailsLog(String id, String callRefId, long fromUserId,
			long toUserId, String provider, String callStatus, String callType,
			int callDuration, Date startTime, Date endTime, String recordingUrl,
			long fromNumber, long toNumber, long operatorNo, String payment,
			double callCharge, long creationDateMs, String sourceApplication) {
		super();
		this.id = id;
		this.callRefId = callRefId;
		this.fromUserId = fromUserId;
		this.toUserId = toUserId;
		this.provider = provider;
		this.callStatus = callStatus;
		this.callType = callType;
		this.callDuration = callDuration;
		this.startTime = startTime;
		this.endTime = endTime;
		this.recordingUrl = recordingUrl;
		this.fromNumber = fromNumber;
		this.toNumber = toNumber;
		this.operatorNo = operatorNo;
		this.payment = payment;
		this.callCharge = callCharge;
		this.creationDateMs = creationDateMs;
		this.sourceApplication = sourceApplication;
	}
	/**
	 * Sets only the call facts: id, payment and sourceApplication stay null, and callCharge and
	 * creationDateMs stay 0.
	 */
	public CallDetailsLog( String callRefId,
			long fromUserId, long toUserId, String provider,
			String callStatus, String callType,int callDuration,Date startTime,
			Date endTime, String recordingUrl,long fromNumber,long toNumber,
			long operatorNo) {
		super();
		this.callRefId = callRefId;
		this.fromUserId = fromUserId;
		this.toUserId = toUserId;
		this.provider = provider;
		this.callStatus = callStatus;
		this.callType = callType;
		this.callDuration = callDuration;
		this.startTime = startTime;
		this.endTime = endTime;
		this.recordingUrl = recordingUrl;
		this.fromNumber =fromNumber ;
		this.toNumber = toNumber;
		this.operatorNo = operatorNo;
	}
	public double getCallCharge() {
		return callCharge;
	}
	public int getCallDuration() {
		return callDuration;
	}
	public String getCallRefId() {
		return callRefId;
	}
	public String getCallStatus() {
		return callStatus;
	}
	public String getCallType() {
		return callType;
	}
	public long getCreationDateMs() {
		return creationDateMs;
	}
	public Date getEndTime() {
		return endTime;
	}
	public long getFromNumber() {
		return fromNumber;
	}
	public long getFromUserId() {
		return fromUserId;
	}
	public String getId() {
		return id;
	}
	public long getOperatorNo() {
		return operatorNo;
	}
	public String getPayment() {
		return payment;
	}
	public String getProvider() {
		return provider;
	}
	public String getRecordingUrl() {
		return recordingUrl;
	}
	public String getSourceApplication() {
		return sourceApplication;
	}
	public Date getStartTime() {
		return startTime;
	}
	public long getToNumber() {
		return toNumber;
	}
	public long getToUserId() {
		return toUserId;
	}
	public void setCallCharge(double callCharge) {
		this.callCharge = callCharge;
	}
	public void setCallDuration(int callDuration) {
		this.callDuration = callDuration;
	}
	public void setCallRefId(String callRefId) {
		this.callRefId = callRefId;
	}
	public void setCallStatus(String callStatus) {
		this.callStatus = callStatus;
	}
	public void setCallType(String callType) {
		this.callType = callType;
	}
	public void setCreationDateMs(long creationDateMs) {
		this.creationDateMs = creationDateMs;
	}
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	public void setFromNumber(long fromNumber) {
		this.fromNumber = fromNumber;
	}
	public void setFromUserId(long fromUserId) {
		this.fromUserId = fromUserId;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setOperatorNo(long operatorNo) {
		this.operatorNo = operatorNo;
	}
	public void setPayment(String payment) {
		this.payment = payment;
	}
	public void setProvider(String provider) {
		this.provider = provider;
	}
	public void setRecordingUrl(String recordingUrl) {
		this.recordingUrl = recordingUrl;
	}
	public void setSourceApplication(String sourceApplication) {
		this.sourceApplication = sourceApplication;
	}
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	public void setToNumber(long toNumber) {
		this.toNumber = toNumber;
	}
	public void setToUserId(long toUserId) {
		this.toUserId = toUserId;
	}
	/**
	 * Lists every field in declaration order through the getters. Null strings and Dates print as
	 * null, and Dates use Date.toString.
	 */
	@java.lang.Override
	public java.lang.String toString() {
		return "CallDetailsLog(id="
				+ this.getId()
				+ ", callRefId="
				+ this.getCallRefId()
				+ ", fromUserId="
				+ this.getFromUserId()
				+ ", toUserId="
				+ this.getToUserId()
				+ ", provider="
				+ this.getProvider()
				+ ", callStatus="
				+ this.getCallStatus()
				+ ", callType="
				+ this.getCallType()
				+ ", callDuration="
				+ this.getCallDuration()
				+ ", startTime="
				+ this.getStartTime()
				+ ", endTime="
				+ this.getEndTime()
				+ ", recordingUrl="
				+ this.getRecordingUrl()
				+ ", fromNumber="
				+ this.getFromNumber()
				+ ", toNumber="
				+ this.getToNumber()
				+ ", operatorNo="
				+ this.getOperatorNo()
				+ ", payment="
				+ this.getPayment()
				+ ", callCharge="
				+ this.getCallCharge()
				+ ", creationDateMs="
				+ this.getCreationDateMs()
				+ ", sourceApplication=" + this.getSourceApplication() + ")";
	}
}
