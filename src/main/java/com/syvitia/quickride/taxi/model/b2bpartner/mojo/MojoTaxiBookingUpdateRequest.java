package com.syvitia.quickride.taxi.model.b2bpartner.mojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Object for the partner booking update data.
 *
 *
 */
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class MojoTaxiBookingUpdateRequest implements Serializable {

	/**
	 * Fixed for serialization compatibility. The all-args constructor follows declared order, with
	 * destination fields before source fields. Because every parameter is a String, reordering
	 * fields still compiles but silently swaps values at existing call sites.
	 */
	private static final long serialVersionUID = -8461065675616488280L;

	/**
	 * key field
	 */
	private String key;

	/**
	 * vendor_id field
	 */
	private String vendor_id;

	/**
	 * partner_name field
	 */
	private String partner_name;

	/**
	 * order_reference_number field
	 */
	private String order_reference_number;

	/**
	 * type field
	 */
	private String type;

	/**
	 * destination_name field
	 */
	private String destination_name;

	/**
	 * destination_city field
	 */
	private String destination_city;

	/**
	 * destination_latitude field
	 */
	private String destination_latitude;

	/**
	 * destination_longitude field
	 */
	private String destination_longitude;

	/**
	 * source_name field
	 */
	private String source_name;

	/**
	 * source_city field
	 */
	private String source_city;

	/**
	 * source_latitude field
	 */
	private String source_latitude;

	/**
	 * source_longitude field
	 */
	private String source_longitude;

	/**
	 * vehicle_type field
	 */
	private String vehicle_type;

	/**
	 * start_time field
	 */
	private String start_time;
}
