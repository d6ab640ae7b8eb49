package com.syvitia.quickride.taxi.model.b2bpartner.mojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Object for the taxi booking cancel event data.
 * 
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class MojoTaxiCancellationEventData implements Serializable {

	/**
	 * Fixed for serialization compatibility. The all-args constructor order is reference_number,
	 * order_reference_number, cancellation_reason, partner, cancelled_by. All five are Strings.
	 */
	private static final long serialVersionUID = 6443000320383865080L;

	/**
	 * reference_number field
	 */
	private String reference_number;

	/**
	 * order_reference_number field
	 */
	private String order_reference_number;

	/**
	 * cancellation_reason field
	 */
	private String cancellation_reason;

	/**
	 * partner field
	 */
	private String partner;

	/**
	 * cancelled_by field
	 */
	private String cancelled_by;
}
