/*
 * Links a vehicle to a VPA, with a status string and creation and modification times in
 * milliseconds. Instances come either from Jackson, through the no-argument constructor and the
 * setters, or from the five-argument constructor.
 */
package com.syvitia.quickride.taxi.model.supply.fleet.qrcode;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@Getter
@Setter
public class QrVehicleVpaDetails implements Serializable{
	
	/**
	 * These are the two status values defined here; the status field itself is a plain String and
	 * is not checked against them.
	 */
	public static final String STATUS_ACTIVE = "Active";
	public static final String STATUS_IN_ACTIVE = "InActive";
	/**
	 * Each FIELD_ value is spelled exactly like its field.
	 */
	public static final String FIELD_VEHICLE_ID = "vehicleId";
	public static final String FIELD_VPA = "vpa";
	public static final String FIELD_STATUS = "status";	
	private static final long serialVersionUID = -7325198456750963972L;
	private String vehicleId;
	private String vpa;
	private String status;
	private long creationTimeInMs;
	private long modifiedTimeInMs;
	
	/**
	 * Declaring the five-argument constructor removes Java's implicit default one, so this
	 * no-argument constructor must stay for Jackson and other reflective creation.
	 */
	public QrVehicleVpaDetails() {
		
	}
	
	public QrVehicleVpaDetails(String vehicleId, String vpa, String status, long creationTimeInMs, long modifiedTimeInMs) {
		this.vehicleId = vehicleId;
		this.vpa = vpa;
		this.status = status;
		this.creationTimeInMs = creationTimeInMs;
		this.modifiedTimeInMs = modifiedTimeInMs;
	}

}
