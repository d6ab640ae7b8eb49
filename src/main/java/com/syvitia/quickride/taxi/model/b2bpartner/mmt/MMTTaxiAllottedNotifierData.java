/*
 * Serializable Jackson target for a taxi-allotted notification, tying a booking id to nested
 * chauffeur and vehicle details; unknown JSON properties are ignored.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMTTaxiAllottedNotifierData implements Serializable {

	private static final long serialVersionUID = 2026530833560072474L;
	/**
	 * Snake_case name makes Jackson read and write the JSON key booking_id through the Lombok
	 * accessors.
	 */
	private String booking_id;
	private MMTChauffeurDetailsForAllottedNotifier chauffeur;
	private MMTVehicleDetailsForAllottedNotifier vehicle;

}
