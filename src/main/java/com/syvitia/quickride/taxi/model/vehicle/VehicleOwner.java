/*
 * Records a vehicle's owner assignment: owner identity, role and state, plus transfer, current and
 * vehicle coordinate pairs, hub and service station names, and a modification time in
 * milliseconds. Jackson builds it through the no-argument constructor and setters. No equals or
 * hashCode is generated, so two instances compare by identity.
 */
package com.syvitia.quickride.taxi.model.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@ToString
public class VehicleOwner implements Serializable {

	private static final long serialVersionUID = 3635505206019232458L;

	private String vehicleId;
	private String ownerId;
	private String name;
	private String ownerRole;
	private String state;
	private long contactNo;
	private String remarks;
	private double transferLocLat;
	private double transferLocLng;
	private double currentLat;
	private double currentLng;
	private String hubName;
	private String serviceStationName;
	private long modifiedTimeMs;
	private double vehicleLocLat;
	private double vehicleLocLng;

	/**
	 * Sets only the six identity fields. Remarks, names and modifiedTimeMs stay null or 0, and
	 * every coordinate stays 0.0 until a setter runs.
	 */
	public VehicleOwner(String vehicleId, String ownerId, String name, String ownerRole, String state, long contactNo) {
		this.vehicleId = vehicleId;
		this.ownerId = ownerId;
		this.name = name;
		this.ownerRole = ownerRole;
		this.state = state;
		this.contactNo = contactNo;
	}
}
