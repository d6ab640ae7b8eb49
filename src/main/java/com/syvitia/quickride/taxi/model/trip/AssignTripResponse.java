/*
 * Returns the result of a trip assignment: a success flag, the assigned trip and the nearby
 * drivers. Lombok's @Data adds accessors, equals, hashCode and toString, plus no-arg and all-args
 * constructors.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class AssignTripResponse implements Serializable {

	private static final long serialVersionUID = 8842333638955481148L;
	
	private boolean assignSuccess;
	private TaxiTrip assignedTrip;
	private List<NearbyDriverInfo> nearbyDrivers;

}
