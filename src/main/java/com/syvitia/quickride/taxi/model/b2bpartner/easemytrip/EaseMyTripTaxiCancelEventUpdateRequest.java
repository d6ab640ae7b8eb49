/*
 * Carries a cancellation event for a booking, with its message and reason.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.easemytrip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@ToString
@Setter
@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
public class EaseMyTripTaxiCancelEventUpdateRequest implements Serializable {

	private String type;
	private String bookingId;
	private String orderRefId;
	private String message;
	/**
	 * Charge and refund are kept as text, so any numeric use must parse them first.
	 */
	private String cancellationCharge;
	private String refundAmount;
	private String reason;
}
