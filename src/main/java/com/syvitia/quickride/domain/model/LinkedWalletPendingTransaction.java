/*
 * Describes one pending payment on a linked wallet: reference, transaction id, rider name, start
 * time, amount, type and source application. The constructor also fills the older numeric ride id
 * from the reference when that reference is all digits. After construction, each setter changes
 * only its own field, and Jackson reads and writes the object while ignoring unknown properties.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LinkedWalletPendingTransaction implements Serializable {

	private static final long serialVersionUID = -2799920769574741747L;
	private String  type;
	private String refId;
	@Deprecated
	private long  rideId;
	private String  transactionId;
	private String  riderName;
	/**
	 * Serialized with an abbreviated month, day, year and 12-hour time with AM/PM marker.
	 */
	@JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
	private Date    startTime;
	private double  amount;
	private String sourceApplication;

	public LinkedWalletPendingTransaction(){
	}
	
	public LinkedWalletPendingTransaction(String refId, String transactionId, String riderName, Date startTime, double amount,
			String type, String sourceApplication) {
		// isNumeric is false for null, empty, signs and decimals, so "1234" gives rideId 1234
		// while "R-12" leaves it 0. An all-digit string beyond the long range, such as twenty
		// nines, makes parseLong throw NumberFormatException.
		this.refId = refId;
		if (StringUtils.isNumeric(refId))
			this.rideId = Long.parseLong(refId);
		this.transactionId = transactionId;
		this.riderName = riderName;
		this.startTime = startTime;
		this.amount = amount;
		this.sourceApplication = sourceApplication;
		setType(type);
	}
	public double getAmount() {
		return amount;
	}
	public String getRefId() {
		return refId;
	}
	public long getRideId() {
		return rideId;
	}
	public String getRiderName() {
		return riderName;
	}
	public String getSourceApplication() {
		return sourceApplication;
	}
	public Date getStartTime() {
		return startTime;
	}
	public String getTransactionId() {
		return transactionId;
	}
	public String getType() {
		return type;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	/**
	 * Updates only refId; rideId keeps whatever the constructor or setRideId put there.
	 */
	public void setRefId(String refId) {
		this.refId = refId;
	}
	public void setRideId(long rideId) {
		this.rideId = rideId;
	}
	public void setRiderName(String riderName) {
		this.riderName = riderName;
	}
	public void setSourceApplication(String sourceApplication) {
		this.sourceApplication = sourceApplication;
	}
	public void setStartTime(Date startVal) {
		this.startTime = startVal;
	}
	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}
	public void setType(String type) {
		this.type = type;
	}
	
}
