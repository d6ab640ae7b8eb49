package com.syvitia.quickride.taxi.model.b2bpartner.mojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Data;

/**
 * Object for the booking payment update request data.
 * 
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class MojoTaxiBookingPaymentUpdateRequest implements Serializable {

	/**
	 * Fixed so serialized instances stay readable across builds. amount_paid is a primitive, so a
	 * missing JSON value reads as 0.0, never null.
	 */
	private static final long serialVersionUID = 8407214680299102744L;
	
	/**
	 * key field
	 */
	private String key;
	
	/**
	 * vendor_id field
	 */
	private String vendor_id;
	
	/**
	 * order_reference_number field
	 */
	private String order_reference_number;
	
	/**
	 * amount_paid field
	 */
	private double amount_paid;
}
