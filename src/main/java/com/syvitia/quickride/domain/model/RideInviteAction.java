/*
 * Records one pending or processed action tied to an invite id and an order id. Two format
 * patterns shape the timestamps in JSON, and the constants at the end supply the action names and
 * the two status values.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

/**
 * Unknown JSON properties are skipped when reading, not rejected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RideInviteAction implements Serializable {
	
	private static final long serialVersionUID = 1716359103029635528L;
	private long id;
	private String orderId;
	private String actionRequired;
	private long inviteId;
	private String status;
	/**
	 * Both timestamps use a 12-hour clock with an AM/PM marker. Text in another shape fails to
	 * parse.
	 */
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date createdTime;
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date lastUpdatedTime;
	/**
	 * Jackson's default object creation needs this no-argument constructor.
	 */
	public RideInviteAction() {
		super();
	}
	public RideInviteAction(long id, String orderId, String actionRequired, long inviteId, String status,
			Date createdTime, Date lastUpdatedTime) {
		super();
		this.id = id;
		this.orderId = orderId;
		this.actionRequired = actionRequired;
		this.inviteId = inviteId;
		this.status = status;
		this.createdTime = createdTime;
		this.lastUpdatedTime = lastUpdatedTime;
	}
	public String getActionRequired() {
		return actionRequired;
	}
	public Date getCreatedTime() {
		return createdTime;
	}
	public long getId() {
		return id;
	}
	public long getInviteId() {
		return inviteId;
	}
	public Date getLastUpdatedTime() {
		return lastUpdatedTime;
	}
	public String getOrderId() {
		return orderId;
	}
	public String getStatus() {
		return status;
	}
	public void setActionRequired(String actionRequired) {
		this.actionRequired = actionRequired;
	}
	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setInviteId(long inviteId) {
		this.inviteId = inviteId;
	}



	public void setLastUpdatedTime(Date lastUpdatedTime) {
		this.lastUpdatedTime = lastUpdatedTime;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	@Override
	public String toString() {
		return "RideInviteAction [id=" + id + ", orderId=" + orderId + ", actionRequired=" + actionRequired
				+ ", inviteId=" + inviteId + ", status=" + status + ", createdTime=" + createdTime + ", lastUpdatedTime="
				+ lastUpdatedTime + "]";
	}
	
	
	/**
	 * Values for actionRequired.
	 */
	public static final String RIDE_INVITE_ACTION_SEND_REQUEST_CONTACT ="SendRequestContact";
	public static final String RIDE_INVITE_ACTION_SEND_REQUEST ="SendRequest";
	public static final String RIDE_INVITE_ACTION_ACCEPT_INVITE ="AcceptInvite";
	
	/**
	 * Values for status; a record moves from OPEN to PROCESSED.
	 */
	public static final String RIDE_INVITE_ACTION_STATUS_OPEN ="OPEN";
	public static final String RIDE_INVITE_ACTION_STATUS_PROCESSED ="PROCESSED";
	


}
