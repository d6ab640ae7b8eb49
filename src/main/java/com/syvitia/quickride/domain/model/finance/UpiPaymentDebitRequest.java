/*
 * Carries a request to debit a user through UPI: the user, the amount, the payment type, the
 * application, a phone number and a request id. Lombok generates the accessors. Jackson ignores
 * unknown properties.
 */
package com.syvitia.quickride.domain.model.finance;

import com.syvitia.quickride.QuickRideApplication;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class UpiPaymentDebitRequest implements Serializable
{
	private static final long serialVersionUID = -1200929004007003259L;
	
	private long userId;
	private double amount;
	private String paymentType;
	private QuickRideApplication quickRideApplication;
    private String mobileNoWithCountryCode;
    private String requestId;
	
	public UpiPaymentDebitRequest()
	{
	}
	
	/**
	 * Sets only the user, amount and payment type, so the application, phone number and request id
	 * stay null until set.
	 */
	public UpiPaymentDebitRequest(long userId, double amount,
			String paymentType)
	{
		super();
		this.userId = userId;
		this.amount = amount;
		this.paymentType = paymentType;
	}

}
