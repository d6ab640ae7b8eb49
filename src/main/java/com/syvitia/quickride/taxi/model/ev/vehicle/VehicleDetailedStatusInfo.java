/*
 * Extends the location status with telematics, schedule and driver assignment details, so one
 * object carries a vehicle's full status. It inherits the base fields and Serializable, and each
 * field it adds stays null until it is set.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.syvitia.quickride.taxi.model.ev.telematics.VehicleTelematics;
import com.syvitia.quickride.taxi.model.fleet.vehicle.FleetVehicleSchedule;
import com.syvitia.quickride.taxi.model.supply.VehicleDriverAssignmentExtendedInfo;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class VehicleDetailedStatusInfo extends VehicleLocationStatusInfo{

    private VehicleTelematics vehicleTelematics;
    private FleetVehicleSchedule vehicleSchedule;
    private VehicleDriverAssignmentExtendedInfo driverInfo;
}
