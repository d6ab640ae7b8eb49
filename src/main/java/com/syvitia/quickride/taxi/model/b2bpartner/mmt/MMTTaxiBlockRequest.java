/*
 * Serializable request body for blocking a taxi: distance, fare details, search, vendor and
 * vehicle identifiers, a verification code, and source and destination, with Lombok accessors and
 * equality.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMTTaxiBlockRequest implements Serializable
{
	
	private static final long serialVersionUID = 4481030864847476497L;
	/**
	 * Primitive int, so a missing distance becomes 0 rather than null.
	 */
	private int	distance;
	private FareDetailsForBlockRequest fare_details;
	private String search_id;
	private String vehicle_type;
	private String vehicle_subcategory;
	private String vendor_id;
	private String partner_name;
	private String verification_code;
	private VehicleDetails vehicle_details;
    private Source source;
    private Destination destination;
}
