/*
 * Records which provider issued a payment link for a given transaction id and when, with
 * creationTimeMs a long that reads as 0 when unset.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentLinkProvider implements Serializable {
	private static final long serialVersionUID = 7808808118815094387L;
	private String transactionId;
	private String provider;
	private long creationTimeMs;
}
