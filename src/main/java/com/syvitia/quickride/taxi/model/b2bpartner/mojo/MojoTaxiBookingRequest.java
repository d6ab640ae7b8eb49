package com.syvitia.quickride.taxi.model.b2bpartner.mojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Object for the taxi booking request data.
 * 
 *
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class MojoTaxiBookingRequest implements Serializable {

	/**
	 * Fixed for serialization compatibility. Field names are used as the JSON keys exactly as
	 * written, and they mix snake_case with camelCase (fixedFareId, tripType, journeyType,
	 * convenienceFee). Renaming any field to a uniform style changes the wire key. Every value,
	 * including coordinates, times, fares and yes/no flags, is a String, so parsing and validation
	 * fall to whoever reads it. Unknown incoming keys are ignored rather than rejected.
	 */
	private static final long serialVersionUID = 7438670438736022368L;
	
	/**
	 * source_latitude field
	 */
	private String source_latitude;
	
	/**
	 * source_longitude field
	 */
	private String source_longitude;
	
	/**
	 * source_name field
	 */
	private String source_name;
	
	/**
	 * source_city field
	 */
	private String source_city;
	
	/**
	 * destination_latitude field
	 */
	private String destination_latitude;
	
	/**
	 * destination_longitude field
	 */
	private String destination_longitude;
	
	/**
	 * destination_name field
	 */
	private String destination_name;
	
	/**
	 * destination_city field
	 */
	private String destination_city;
	
	/**
	 * start_time field
	 */
	private String start_time;
	
	/**
	 * end_time field
	 */
	private String end_time;
	
	/**
	 * vehicle_type field
	 */
	private String vehicle_type;
	
	/**
	 * passenger_phone_number field
	 */
	private String passenger_phone_number;
	
	/**
	 * passenger_name field
	 */
	private String passenger_name;
	
	/**
	 * passenger_email field
	 */
	private String passenger_email;
	
	/**
	 * partner_name field
	 */
	private String partner_name;
	
	/**
	 * travel_type field
	 */
	private String travel_type;
	
	/**
	 * order_reference_number field
	 */
	private String order_reference_number;
	
	/**
	 * vendor_id field
	 */
	private String vendor_id;
	
	/**
	 * key field
	 */
	private String key;
	
	/**
	 * total_distance field
	 */
	private String total_distance;
	
	/**
	 * total_fare field
	 */
	private String total_fare;
	
	/**
	 * is_part_payment field
	 */
	private String is_part_payment;
	
	/**
	 * is_airport_pickup field
	 */
	private String is_airport_pickup;
	
	/**
	 * is_airport_drop field
	 */
	private String is_airport_drop;
	
	/**
	 * amount_to_be_collected field
	 */
	private String amount_to_be_collected;
	
	/**
	 * flight_number field
	 */
	private String flight_number;
	
	/**
	 * company field
	 */
	private String company;
	
	/**
	 * fixedFareId field
	 */
	private String fixedFareId;
	
	/**
	 * advance_amount_paid field
	 */
	private String advance_amount_paid;
	
	/**
	 * tripType field
	 */
	private String tripType;
	
	/**
	 * journeyType field
	 */
	private String journeyType;
	
	/**
	 * convenienceFee field
	 */
	private String convenienceFee;
}
