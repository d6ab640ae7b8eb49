/*
 * Adds driver display details to a vehicle-driver assignment, along with the driver's work log and
 * current shift, for JSON that may carry extra fields.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.syvitia.quickride.taxi.model.driver.mgmt.DriverWorkLog;
import com.syvitia.quickride.taxi.model.driver.mgmt.shift.DriverShift;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * With callSuper set to false, equals and hashCode compare only the five fields declared here. Two
 * objects that differ only in inherited assignment fields therefore count as equal.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
public class ExtendsSupplyVehicleDriverAssignment extends SupplyVehicleDriverAssignment{
	
	private String driverName;
	
	private long driverContactNo;
	
	private String driverImageUri;
	
	private DriverWorkLog driverWorkLog;
	
	private DriverShift driverShift;
	
}
