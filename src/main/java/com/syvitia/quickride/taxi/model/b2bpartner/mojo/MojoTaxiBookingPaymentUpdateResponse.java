package com.syvitia.quickride.taxi.model.b2bpartner.mojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Object for the booking payment update response data.
 * 
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@AllArgsConstructor
public class MojoTaxiBookingPaymentUpdateResponse implements Serializable {

	/**
	 * Fixed for serialization compatibility. The all-args constructor takes response, error, code
	 * in declared order, so reordering fields changes callers.
	 */
	private static final long serialVersionUID = -2178562045477743755L;
	
	/**
	 * response field
	 */
	private MojoTaxiBookingPaymentResponse response;
	
	/**
	 * error field
	 */
	private String error;
	
	/**
	 * code field
	 */
	private String code;
}
