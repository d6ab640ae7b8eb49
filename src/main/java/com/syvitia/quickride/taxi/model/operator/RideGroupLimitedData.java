/*
 * Holds a ride group's id with the coordinates and city names of its start and end, as a
 * Serializable Lombok @Data bean.
 */
package com.syvitia.quickride.taxi.model.operator;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class RideGroupLimitedData implements Serializable{
	
	private static final long serialVersionUID = 307168972278312216L;
	
	private long rideGroupId;
	private double startLat;
	private double startLng;
	private double endLat;
	private double endLng;
	private String startCity;
	private String endCity;
}
