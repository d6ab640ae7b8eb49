/*
 * Describes one instrument returned with a balance load: its id, status, amount, creation date and
 * expiration date, each kept as a string exactly as received. Jackson fills it through setters and
 * ignores unknown properties. PostLoadAmazonBalanceResult holds one as its instrumentInfo, and
 * that result's toString prints this object's toString.
 */
package com.syvitia.quickride.domain.model.amazonpay;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class InstrumentInfo implements Serializable {

	/**
	 * The amount and both dates are plain strings. Callers must parse the amount into a number and
	 * the dates into a date type. No format is enforced here, so empty or malformed values pass
	 * through unchanged.
	 */
	private String instrumentAmount;
	private String instrumentCreationDate;
	private String instrumentExpirationDate;
	private String instrumentId;
	private String instrumentStatus;
	
	private static final long serialVersionUID = -7328194776246370068L;
	
	public String getInstrumentAmount() {
		return instrumentAmount;
	}

	public String getInstrumentCreationDate() {
		return instrumentCreationDate;
	}

	public String getInstrumentExpirationDate() {
		return instrumentExpirationDate;
	}

	public String getInstrumentId() {
		return instrumentId;
	}

	public String getInstrumentStatus() {
		return instrumentStatus;
	}

	public void setInstrumentAmount(String instrumentAmount) {
		this.instrumentAmount = instrumentAmount;
	}

	public void setInstrumentCreationDate(String instrumentCreationDate) {
		this.instrumentCreationDate = instrumentCreationDate;
	}

	public void setInstrumentExpirationDate(String instrumentExpirationDate) {
		this.instrumentExpirationDate = instrumentExpirationDate;
	}

	public void setInstrumentId(String instrumentId) {
		this.instrumentId = instrumentId;
	}

	public void setInstrumentStatus(String instrumentStatus) {
		this.instrumentStatus = instrumentStatus;
	}

	/**
	 * The fields print in the order id, expiration, status, amount, creation, not in declaration
	 * order. A log parser that reads this text must follow this order.
	 */
	@Override
	public String toString() {
		return "InstrumentInfo [instrumentId=" + instrumentId + ", instrumentExpirationDate="
				+ instrumentExpirationDate + ", instrumentStatus=" + instrumentStatus + ", instrumentAmount="
				+ instrumentAmount + ", instrumentCreationDate=" + instrumentCreationDate + "]";
	}

	
	

}
