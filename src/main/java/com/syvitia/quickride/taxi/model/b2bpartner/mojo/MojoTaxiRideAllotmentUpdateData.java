package com.syvitia.quickride.taxi.model.b2bpartner.mojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Object for the ride allotment update data.
 * 
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@Getter
@Setter
@ToString
public class MojoTaxiRideAllotmentUpdateData implements Serializable {

	/**
	 * Fixed for serialization compatibility.
	 */
	private static final long serialVersionUID = -5519748097327030210L;
	
	/**
	 * partner field
	 */
	private String partner;
	
	/**
	 * booking_id field
	 */
	private String booking_id;
	
	/**
	 * chauffeur field
	 */
	private MojoTaxiRideDriver chauffeur;
	
	/**
	 * vehicle field
	 */
	private MojoTaxiRideVehicle vehicle;
	
	/**
	 * company field
	 */
	private String company;
	
	/**
	 * Only this constructor presets partner. The all-args constructor takes partner from its
	 * caller.
	 */
	public MojoTaxiRideAllotmentUpdateData() {
		// Deserialized input without a partner key keeps this value.
		this.partner = "QUICKRIDE";
	}
}
