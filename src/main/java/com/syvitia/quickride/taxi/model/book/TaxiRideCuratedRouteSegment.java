/*
 * Holds one numbered segment of a curated route for a taxi group. It has start and end
 * coordinates, a route path string, distance, a deviated flag and creation and update times.
 * Lombok supplies accessors, and Jackson skips unknown properties.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class TaxiRideCuratedRouteSegment implements Serializable{

	private static final long serialVersionUID = -1828148970682571058L;
	
	private long id;
	private long taxiGroupId;
	private int sequenceNo;
	private double startLat;
	private double startLng;
	private double endLat;
	private double endLng;
	private boolean deviated;
	private String routePath;
	private double distance;
	private long routeId;
	private long creationTimeMs;
	private long updatedTimeMs;

}
