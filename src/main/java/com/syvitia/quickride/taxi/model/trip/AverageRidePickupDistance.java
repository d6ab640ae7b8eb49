/*
 * Stores an average pickup distance for one region, cell, weekday, vehicle class, trip hour and
 * minute, plus an allocationAdvMinutes value; Lombok adds accessors and toString.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Reordering the fields changes the parameter order of the all-args constructor, which breaks
 * callers that pass arguments by position.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class AverageRidePickupDistance implements Serializable {

	private static final long serialVersionUID = 3506633827638110216L;

	private long id;
	private String region;
	private long cellId;
	private String weekday;
	private String vehicleClass;
	private int tripHour;
	private int tripMin;
	private double avgPickupDistance;
	private int allocationAdvMinutes;
	private long creationTimeMs;
	private long modifiedTimeMs;

}
