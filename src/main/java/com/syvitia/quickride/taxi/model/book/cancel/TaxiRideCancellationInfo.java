/*
 * Holds a smaller set of cancellation details: passenger, user, group and booking ids, partner
 * code, reasons, penalty target and amount, and partner compensation. The passenger id here is
 * named taxiRidePassengerId, whereas TaxiRideCancellation uses taxiPassengerId.
 */
package com.syvitia.quickride.taxi.model.book.cancel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideCancellationInfo implements Serializable{

	private static final long serialVersionUID = 162362117426080515L;
	private long taxiRidePassengerId;
	private long userId;
	private long taxiGroupId;
	private String taxiBookingId;
	private String penalizedTo;
	private double penaltyAmount;
	private double compensationAmountToPartner;
	private String taxiPartnerCode;
	
	private String cancelReason;
	private String penalizedReason;

}
