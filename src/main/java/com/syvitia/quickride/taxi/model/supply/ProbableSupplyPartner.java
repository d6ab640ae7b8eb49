/*
 * Serializable result describing a prospective supply partner: a status string and a flag for
 * whether the partner suspended themselves.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class ProbableSupplyPartner implements Serializable {

	private static final long serialVersionUID = -6258005726113121976L;
	
	private boolean suspendBySelf;
	
	private String status;
	
	/**
	 * These are the status values that status may hold. Being static, they are not serialized and
	 * not part of the all-args constructor, which takes suspendBySelf and then status.
	 */
	public static final String NEW_PARTNER = "NEW_PARTNER";
	public static final String ALREADY_REGISTERED = "ALREADY_REGISTERED";
	public static final String OTP_SENT = "OTP_SENT";
	public static final String VERIFIED_BY_PROVIDER = "VERIFIED_BY_PROVIDER";
	
	
	
}
