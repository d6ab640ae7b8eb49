/*
 * Holds a taxi booking cancellation as JSON-bound strings: an order identifier, a cancellation
 * reason and a key. Unknown JSON properties are skipped rather than failing the read.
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
public class ApnaComplexTaxiBookingCancelRequest implements Serializable {
	private String order_id;
	private String cancellation_reason;
	private String Api_key;
}
