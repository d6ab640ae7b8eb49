package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Data;

/** <pre>
 This request data POJO contains request of MMTTaxiRescheduleBlockApi
 It contains following fields for reschedule block request api field
  1. partner_reference_number
  2. order_reference_number
  3. start_time
  4. user
 * </pre>
 *
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMTTaxiRescheduleBlockApiRequest implements Serializable {

	/**
	 * Static constants are not serialized, so they never appear in the request JSON.
	 */
	public static final String RESCHEDULE_STATUS_CONFIRMED = "Confirmed";
	public static final String RESCHEDULE_STATUS_OPEN = "Open";
	public static final String RESCHEDULE_FAILURE_RESPONSE = "Could not reschedule";

	public static final String USER_TYPE_CUSTOMER = "Customer";
	public static final String USER_TYPE_SYSTEM = "System";


	private static final long serialVersionUID = -1946943360522402504L;
	private String partner_reference_number;
	private String order_reference_number;
	/**
	 * Kept as a string; this class applies no time format or check.
	 */
	private String start_time;
	private String user;

}
