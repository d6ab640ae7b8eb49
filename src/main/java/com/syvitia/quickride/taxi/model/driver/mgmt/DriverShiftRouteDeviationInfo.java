/*
 * Holds one route deviation: its work log, partner and vehicle ids, start and end times and
 * coordinates, deviated distance and path, and audit times. Lombok supplies the accessors and
 * toString.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class DriverShiftRouteDeviationInfo implements Serializable {

	/**
	 * No constructor is declared, so only the default one exists and values are filled in through
	 * the setters.
	 */
	private static final long serialVersionUID = 1287368565078956022L;

	private long id;
	private long workLogId;
	private long partnerId;
	private String vehicleId;
	private long deviationStartTimeMs;
	private long deviationEndTimeMs;
	private double deviationStartLat;
	private double deviationStartLng;
	private double deviationEndLat;
	private double deviationEndLng;
	private double deviatedDistance;
	private String deviatedPath;
	private long creationTimeMs;
	private long modifiedTimeMs;
}
