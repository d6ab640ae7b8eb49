/*
 * Carries one note attached to a vehicle, with who added it and its creation time in milliseconds;
 * Lombok supplies accessors and toString, and Jackson ignores unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.supply.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * A class representing a note associated with a supply vehicle entity.
 **/
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyVehicleNotes implements Serializable {
	private static final long serialVersionUID = 9124949268866106312L;
	private long id;
	private String vehicleId;
	private String notes;
	private String addedBy;
	private long creationTimeMs;
}
