/*
 * Bundles a trip's passenger and group data as two flat string-to-string maps, so any value
 * arrives as text. The two-argument constructor keeps the given map references, and the
 * no-argument one leaves both null.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Map;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class TaxiRideDetailsForTrip implements Serializable {
	
	private static final long serialVersionUID = 404838608433947644L;

	private Map<String, String> taxiRidePassengerMap;
	
	private Map<String, String> taxiRideGroupMap;
	
	public TaxiRideDetailsForTrip(Map<String, String> taxiRidePassengerMap, Map<String, String> taxiRideGroupMap)
	{
		this.taxiRidePassengerMap = taxiRidePassengerMap;
		this.taxiRideGroupMap = taxiRideGroupMap;
	}

}
