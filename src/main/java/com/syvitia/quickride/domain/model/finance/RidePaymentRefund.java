/*
 * Carries one refund of a ride payment, tied to an invoice id and a source app. It is a plain data
 * holder.
 */
package com.syvitia.quickride.domain.model.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class RidePaymentRefund implements Serializable
{
	private static final long serialVersionUID = -2614199693495309540L;
	
	private String refId;
	private String sourceRefId;
	private long invoiceId;
	private String sourceApp;
	private double amount;

	/**
	 * Jackson's default binding needs this empty constructor, then fills the fields through the
	 * setters.
	 */
	public RidePaymentRefund()
	{
	}
	
	/**
	 * Sets every field in one call.
	 */
	public RidePaymentRefund(String refId, String sourceRefId, long invoiceId,
			String sourceApp, double amount)
	{
		super();
		this.refId = refId;
		this.sourceRefId = sourceRefId;
		this.invoiceId = invoiceId;
		this.sourceApp = sourceApp;
		this.amount = amount;
	}
}
