/*
 * Describes one permitted ownership transition: source state and role, transfer type, target state
 * and role, whether OTP confirmation is required, and the allowed roles held as one string.
 */
package com.syvitia.quickride.taxi.model.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class VehicleOwnershipAllowedTransfer implements Serializable {

	private static final long serialVersionUID = 2813467503508585695L;
	private String fromState;
	private String fromOwnerRole;
	private String transferType;
	private String toState;
	private String toOwnerRole;
	/**
	 * Primitive boolean, so a value missing from the JSON reads as false.
	 */
	private boolean otpConfirmationRequired;
	private String allowedRoles;
}
