/*
 * Holds airport ride demand and vehicle supply counts for one vehicle class, as a data carrier
 * that gets Lombok accessors and ignores unknown JSON properties when read.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class AirportSupplyAndDemandDetails implements Serializable {

	private static final long serialVersionUID = 8404288066584164771L;
	private String vehicleClass;
	private long activeRidesCreatedCount;
	private long estimatedInstantRidesCount;
	private long totalVehiclesRequiredCount;
	private long estimatedVehiclesAvailableCount;

}
