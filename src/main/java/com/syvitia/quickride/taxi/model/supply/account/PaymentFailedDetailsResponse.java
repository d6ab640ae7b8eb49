/*
 * Pairs a list of failed-payment rows with an int offset in one response object.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentFailedDetailsResponse implements Serializable{
	
	private static final long serialVersionUID = -3902154317991874260L;
	private List<PaymentFailedDetails> paymentFailedDetailsList;
	/**
	 * Being a primitive int, offset is zero when the JSON omits it.
	 */
	private int offset;

}
