/*
 * Describes a payment link with its amount, success and failure redirection URLs and a default
 * link type, as fields added to QuickRideEntity. The empty constructor serves Jackson, which
 * ignores unknown properties, and the six-argument constructor sets every field declared here.
 */
package com.syvitia.quickride.domain.model.finance;

import com.syvitia.quickride.domain.model.QuickRideEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentLinkData extends QuickRideEntity {

	private String id;

	private String paymentLink;

	private double amount;

	private String redirectionUrl;

	private String redirectionFailureUrl;

	private String defaultPaymentLinkType;

	public PaymentLinkData() {
	}

	public PaymentLinkData(String id, String paymentLink, double amount, String redirectionUrl, String redirectionFailureUrl, String defaultPaymentLinkType) {
		this.id = id;
		this.paymentLink = paymentLink;
		this.amount = amount;
		this.redirectionUrl = redirectionUrl;
		this.redirectionFailureUrl = redirectionFailureUrl;
		this.defaultPaymentLinkType = defaultPaymentLinkType;
	}
}
