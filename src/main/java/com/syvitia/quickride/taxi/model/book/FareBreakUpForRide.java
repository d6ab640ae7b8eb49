/*
 * Pairs the per-passenger fare breakdowns with the single trip-level breakdown, so one object
 * carries both views of a ride's fare.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class FareBreakUpForRide implements Serializable {
	
	private static final long serialVersionUID = 4309025163044244407L;
	
	/**
	 * Null until set; no link to the trip-level details is enforced here.
	 */
	private List<PassengerFareBreakUpDetails> passengerFareBreakUpDetails;
	
	private FareBreakUpDetailsForTrip fareBreakUpDetailsForTrip;
}
