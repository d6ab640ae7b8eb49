/*
 * Holds a payment or wallet reply as a Jackson-bound bean. Besides the status fields it carries an
 * email address, a balance, a token, a flag string and a checksum, all set through setters during
 * deserialization. Keys with no matching property are ignored by the class annotation. Callers
 * read the values through the getters after binding.
 */
package com.syvitia.quickride.domain.model.mobikwik;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MobikwikPaymentResponse implements Serializable{

	/**
	 * Public constant that callers can compare against reply strings. Nothing in this class reads
	 * it, and being static it is neither serialized nor bound from JSON.
	 */
	public static final String SUCCESS = "SUCCESS";
	
	private static final long serialVersionUID = 2360336356847097569L;

	private String messagecode;
	
	private String status;
	
	private String statuscode;
	
	private String statusdescription;
	
	private String emailaddress;
	
	/**
	 * This is a primitive double, so it defaults to 0.0 when the reply omits it.
	 */
	private double balanceamount;
	
	private String token;
	
	/**
	 * Kept as a raw string exactly as received; this class neither parses nor checks it.
	 */
	private String nonzeroflag;
	
	private String checksum;

	/**
	 * Includes the token, email address and checksum along with the status fields.
	 */
	@Override
	public String toString() {
		return "MobikwikPaymentResponse [messagecode=" + messagecode + ", status=" + status + ", statuscode="
				+ statuscode + ", statusdescription=" + statusdescription + ", emailaddress=" + emailaddress
				+ ", balanceamount=" + balanceamount + ", token=" + token + ", nonzeroflag=" + nonzeroflag
				+ ", checksum=" + checksum + "]";
	}

	public double getBalanceamount() {
		return balanceamount;
	}

	public String getChecksum() {
		return checksum;
	}

	public String getEmailaddress() {
		return emailaddress;
	}

	public String getMessagecode() {
		return messagecode;
	}

	public String getNonzeroflag() {
		return nonzeroflag;
	}

	public String getStatus() {
		return status;
	}

	public String getStatuscode() {
		return statuscode;
	}

	public String getStatusdescription() {
		return statusdescription;
	}

	public String getToken() {
		return token;
	}

	public void setBalanceamount(double balanceamount) {
		this.balanceamount = balanceamount;
	}

	public void setChecksum(String checksum) {
		this.checksum = checksum;
	}

	public void setEmailaddress(String emailaddress) {
		this.emailaddress = emailaddress;
	}

	public void setMessagecode(String messagecode) {
		this.messagecode = messagecode;
	}

	public void setNonzeroflag(String nonzeroflag) {
		this.nonzeroflag = nonzeroflag;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStatuscode(String statuscode) {
		this.statuscode = statuscode;
	}

	public void setStatusdescription(String statusdescription) {
		this.statusdescription = statusdescription;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
