/*
 * Gathers, for one vehicle, its current location, today's trip count and revenue, the driver's
 * work log and shift, the fleet schedule, operator ride details, upcoming charging sequences and
 * telematics data into one serializable object. Jackson ignores unknown properties; fields left
 * unset stay null, or 0 for the numeric counters.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.syvitia.quickride.domain.model.LatLng;
import com.syvitia.quickride.taxi.model.driver.mgmt.DriverWorkLog;
import com.syvitia.quickride.taxi.model.driver.mgmt.shift.DriverShift;
import com.syvitia.quickride.taxi.model.ev.telematics.VehicleTelematics;
import com.syvitia.quickride.taxi.model.fleet.vehicle.FleetVehicleSchedule;
import com.syvitia.quickride.taxi.model.operator.ride.TaxiRideForOperator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class QrVehicleDetailedInfo implements Serializable {

    private static final long serialVersionUID = 1136666894338498782L;

    private String  vehicleId;

    private LatLng  currentLoc;

    private long    totalTripsOfToday;

    /**
     * Revenue is a double, so summed amounts can carry floating-point rounding.
     */
    private double  totalRevenueOfToday;

    private DriverWorkLog driverWorkLog;

    private DriverShift   driverShift;

    private FleetVehicleSchedule fleetVehicleSchedule;

    private List<TaxiRideForOperator> taxiRideDetailsForOperator;

    private List<NextChargingSequence> nextChargingSequenceList;

    private VehicleTelematics vehicleTelematics ;
}
