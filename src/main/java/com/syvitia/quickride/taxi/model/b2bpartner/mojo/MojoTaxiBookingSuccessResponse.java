package com.syvitia.quickride.taxi.model.b2bpartner.mojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Object for the taxi booking success response data.
 * 
 *
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class MojoTaxiBookingSuccessResponse implements Serializable {

	/**
	 * Fixed for serialization compatibility. The all-args constructor follows declared order:
	 * success, reference_number, verification_code, verification_type.
	 */
	private static final long serialVersionUID = 1307521487145761557L;
	
	/**
	 * success field
	 */
	private String success;
	
	/**
	 * reference_number field
	 */
	private String reference_number;
	
	/**
	 * verification_code field
	 */
	private String verification_code;
	
	/**
	 * verification_type field
	 */
	private String verification_type;
}
