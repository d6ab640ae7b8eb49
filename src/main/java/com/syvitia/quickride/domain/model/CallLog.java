/*
 * Holds a minimal call record: its id, the calling and called user ids, a reference id and the
 * call time. Jackson reads it through the no-argument constructor and setters and skips unknown
 * properties. Unlike its neighbours, it declares no base class and does not implement
 * Serializable.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CallLog {
	private String id;
	private long fromUserId;
	private long toUserId;
	private String refId;
	/**
	 * Dates are written and parsed as a short month name, a two-digit day and a four-digit year,
	 * then 12-hour time with seconds and an AM/PM marker. No timezone is given, so Jackson's
	 * default time zone applies.
	 */
	@JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
	private Date callTime;
	
	public CallLog() {
		super();
	}

	public CallLog(String id, long fromUserId, long toUserId, String refId,
			Date callTime) {
		super();
		this.id = id;
		this.fromUserId = fromUserId;
		this.toUserId = toUserId;
		this.refId = refId;
		this.callTime = callTime;
	}
	
	public Date getCallTime() {
		return callTime;
	}
	public long getFromUserId() {
		return fromUserId;
	}
	public String getId() {
		return id;
	}
	public String getRefId() {
		return refId;
	}
	public long getToUserId() {
		return toUserId;
	}
	public void setCallTime(Date callTime) {
		this.callTime = callTime;
	}
	public void setFromUserId(long fromUserId) {
		this.fromUserId = fromUserId;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setRefId(String refId) {
		this.refId = refId;
	}
	public void setToUserId(long toUserId) {
		this.toUserId = toUserId;
	}
	@Override
	public String toString() {
		return "CallLog [id=" + id + ", fromUserId=" + fromUserId
				+ ", toUserId=" + toUserId + ", refId=" + refId + ", callTime="
				+ callTime + "]";
	}
	
}
