/*
 * Holds a transaction status reply as fourteen strings whose field and accessor names keep the
 * upper-case form of the keys. There are no mapping annotations, so the keys it accepts depend on
 * how the parsing library derives names from these fields and accessors. Jackson skips any key it
 * cannot place instead of failing.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Paytm wallet Transaction Status Response
 * 
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaytmWalletTransactionStatusResponse implements Serializable{
	
	/**
	 * Fixed so that serialized instances stay compatible across recompiles.
	 */
	private static final long serialVersionUID = -8122396991675699L;
	
	/**
	 * Every value, including TXNAMOUNT, REFUNDAMT and TXNDATE, stays text, so callers parse
	 * amounts and dates themselves.
	 */
	private String BANKNAME;
	private String BANKTXNID;
	private String GATEWAYNAME;
	private String MID;
	private String ORDERID;
	private String PAYMENTMODE;
	private String RESPCODE;
	private String RESPMSG;
	private String STATUS;
	private String TXNAMOUNT;
	private String TXNDATE;
	private String TXNID;
	private String REFUNDAMT;
	private String TXN_TYPE;
	
	public String getBANKNAME() {
		return BANKNAME;
	}
	public String getBANKTXNID() {
		return BANKTXNID;
	}
	public String getGATEWAYNAME() {
		return GATEWAYNAME;
	}
	public String getMID() {
		return MID;
	}
	public String getORDERID() {
		return ORDERID;
	}
	public String getPAYMENTMODE() {
		return PAYMENTMODE;
	}
	public String getRESPCODE() {
		return RESPCODE;
	}
	public String getRESPMSG() {
		return RESPMSG;
	}
	public String getSTATUS() {
		return STATUS;
	}
	public String getTXNAMOUNT() {
		return TXNAMOUNT;
	}
	public String getTXNDATE() {
		return TXNDATE;
	}
	public String getTXNID() {
		return TXNID;
	}
	
	public String getREFUNDAMT() {
		return REFUNDAMT;
	}
	public String getTXN_TYPE() {
		return TXN_TYPE;
	}
	/**
	 * The parameter rEFUNDAMT differs from the field only in case, so the bare assignment writes
	 * the field without needing this.
	 */
	public void setREFUNDAMT(String rEFUNDAMT) {
		REFUNDAMT = rEFUNDAMT;
	}
	public void setTXN_TYPE(String tXN_TYPE) {
		TXN_TYPE = tXN_TYPE;
	}
	/**
	 * The remaining setters take a parameter named value and assign it through this with no
	 * checks, so null or empty input is stored as it is.
	 */
	public void setBANKNAME(String value) {
		this.BANKNAME = value;
	}
	public void setBANKTXNID(String value) {
		this.BANKTXNID = value;
	}
	public void setGATEWAYNAME(String value) {
		this.GATEWAYNAME = value;
	}
	public void setMID(String value) {
		this.MID = value;
	}
	public void setORDERID(String value) {
		this.ORDERID = value;
	}
	public void setPAYMENTMODE(String value) {
		this.PAYMENTMODE = value;
	}
	public void setRESPCODE(String value) {
		this.RESPCODE = value;
	}
	public void setRESPMSG(String value) {
		this.RESPMSG = value;
	}
	public void setSTATUS(String value) {
		this.STATUS = value;
	}
	public void setTXNAMOUNT(String value) {
		this.TXNAMOUNT = value;
	}
	public void setTXNDATE(String value) {
		this.TXNDATE = value;
	}
	public void setTXNID(String value) {
		this.TXNID = value;
	}


}
