/*
 * Holds a wallet balance reply as three strings. Jackson fills it through the no-argument
 * constructor and setters. Unknown JSON properties are ignored, so extra fields in the reply do
 * not fail deserialization.
 */
package com.syvitia.quickride.domain.model.amazonpay;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AmazonPayBalanceResponse implements Serializable {

	@Override
	public String toString() {
		return "AmazonPayBalanceResponse [total=" + total + ", redeemable=" + redeemable + ", currencyCode="
				+ currencyCode + "]";
	}

	/**
	 * The currency and both amounts stay as raw strings, so no number parsing or rounding happens
	 * here and callers must parse them before doing arithmetic.
	 */
	private String currencyCode;
	private String redeemable;
	private String total;
	private static final long serialVersionUID = 5651301815717512831L;
	
	public AmazonPayBalanceResponse(){

	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getRedeemable() {
		return redeemable;
	}

	public String getTotal() {
		return total;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setRedeemable(String redeemable) {
		this.redeemable = redeemable;
	}

	public void setTotal(String total) {
		this.total = total;
	}

}
