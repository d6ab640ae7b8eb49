/*
 * Carries a whole taxi booking as one flat JSON-bound object: customer and society details,
 * address parts, vehicle type, pickup date and time as separate strings, destination, payment
 * state and amount.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.ac;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApnaComplexTaxiBookingRequest implements Serializable {

	private String full_name;
	private String society_name;
	private String order_id;
	private int ats;
	private int sta;
	private String vehicle_type;
	private String city;
	private String state;
	private String pincode;
	private String address_type;
	private String mobile_number;
	private String pickupdate;
	private String pickuptime;
	private String destination;
	private String paymentstatus;
	private String paymenttype;
	/**
	 * Being a primitive, an amount absent from the JSON stays 0.0 rather than null, as ats and sta
	 * stay 0.
	 */
	private double amount;
	private String Api_key;
	
}
