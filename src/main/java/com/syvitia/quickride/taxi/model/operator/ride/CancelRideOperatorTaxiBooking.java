/*
 * Serializable request bean carrying the data needed to cancel an operator taxi booking, with
 * Lombok getters, setters and toString, and Jackson skipping unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.operator.ride;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class CancelRideOperatorTaxiBooking implements Serializable {
	
	/**
	 * The field is static, so Lombok generates no accessor for it and neither Java serialization
	 * nor Jackson writes it with an instance.
	 */
	public static final String CANCEL_RIDE_OPERATOR_TAXI_BOOKING = "cancelRideOperatorTaxiBooking";

	private static final long serialVersionUID = -6579234450712982344L;
	private long userId;
	private long taxiRidePassengerId;
	private String taxiUnjoinReason;
	private String operatorAgentMobileNo;
	private String operationalAgentName;
	private String penalizedTo;
	/**
	 * The amount is held as text, so callers must parse it before doing arithmetic.
	 */
	private String penaltyAmount;
	private String canceledAppName;
}
