/*
 * Stores one user's SMS choices as four booleans (ride invites, ride matches, ride status,
 * auto-confirm) keyed by userId. getParamsMap flattens these five values into a String-to-String
 * map under the public key constants, and the map is kept out of JSON output. clone builds a fresh
 * instance through the five-argument constructor rather than copying memory. With the no-arg
 * constructor all four flags start false and userId starts at 0.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.HashMap;
import java.util.Map;

public class SMSPreferences extends QuickRideEntity{

	private static final long serialVersionUID = -793162385104827436L;
	private long userId;
	private boolean receiveRideInvites;
	private boolean receiveRideMatches;
	private boolean receiveRideStatus;
	private boolean receiveAutoConfirm;
	
	/**
	 * Each of these names is the key getParamsMap writes for the same-named field. Renaming one
	 * changes the map keys that callers read.
	 */
	public static final String USER_ID = "userId";
	public static final String RECEIVE_RIDE_INVITES = "receiveRideInvites";
	public static final String RECEIVE_RIDE_MATCHES = "receiveRideMatches";
	public static final String RECEIVE_RIDE_STATUS = "receiveRideStatus";
	public static final String RECEIVE_AUTO_CONFIRM = "receiveAutoConfirm";
	/**
	 * Not one of the keys getParamsMap writes.
	 */
	public static final String SMS_PREFERENCE_DATA = "smsPrefData";
	
	public SMSPreferences()
	{
		// Redundant with the boolean default, but it states the intended starting value of
		// auto-confirm explicitly.
		this.receiveAutoConfirm = false;
	}
	
	/**
	 * Without this annotation Jackson would treat the method as a getter and emit a "paramsMap"
	 * property.
	 */
	@JsonIgnore
	public Map<String,String> getParamsMap()
	{
		// The result always has exactly five entries, with values rendered as text. For example,
		// userId 42 with only invites enabled gives userId "42", receiveRideInvites "true", and
		// the other three "false".
		Map<String,String> paramsMap = new HashMap<String, String>();
		paramsMap.put(USER_ID, String.valueOf(this.userId));
		paramsMap.put(RECEIVE_RIDE_INVITES, String.valueOf(this.receiveRideInvites));
		paramsMap.put(RECEIVE_RIDE_MATCHES, String.valueOf(this.receiveRideMatches));
		paramsMap.put(RECEIVE_RIDE_STATUS, String.valueOf(this.receiveRideStatus));
		paramsMap.put(RECEIVE_AUTO_CONFIRM, String.valueOf(this.receiveAutoConfirm));
		return paramsMap;
	}
	
	/**
	 * Only this class's five fields are carried over; state inherited from QuickRideEntity is not
	 * copied from this instance. The throws clause is never triggered by this body, but callers
	 * must still handle it.
	 */
	@Override
	public SMSPreferences clone() throws CloneNotSupportedException {
		return new SMSPreferences(userId,receiveRideInvites,receiveRideMatches,receiveRideStatus,receiveAutoConfirm);
	}
	/**
	 * Sets all five preference fields at once; clone depends on this argument order.
	 */
	public SMSPreferences(long userId, boolean receiveRideInvites, boolean receiveRideMatches, boolean receiveRideStatus,boolean receiveAutoConfirm) {
		super();
		this.userId = userId;
		this.receiveRideInvites = receiveRideInvites;
		this.receiveRideMatches = receiveRideMatches;
		this.receiveRideStatus = receiveRideStatus;
		this.receiveAutoConfirm = receiveAutoConfirm;
	}
	public boolean getReceiveAutoConfirm() {
		return receiveAutoConfirm;
	}
	public boolean getReceiveRideInvites() {
		return receiveRideInvites;
	}
	public boolean getReceiveRideMatches() {
		return receiveRideMatches;
	}
	public boolean getReceiveRideStatus() {
		return receiveRideStatus;
	}
	public long getUserId() {
		return userId;
	}
	public void setReceiveAutoConfirm(boolean receiveAutoConfirm) {
		this.receiveAutoConfirm = receiveAutoConfirm;
	}
	public void setReceiveRideInvites(boolean receiveRideInvites) {
		this.receiveRideInvites = receiveRideInvites;
	}
	public void setReceiveRideMatches(boolean receiveRideMatches) {
		this.receiveRideMatches = receiveRideMatches;
	}
	public void setReceiveRideStatus(boolean receiveRideStatus) {
		this.receiveRideStatus = receiveRideStatus;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	
}
