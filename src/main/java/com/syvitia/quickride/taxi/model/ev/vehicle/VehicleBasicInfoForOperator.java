/*
 * Gathers what an operator sees about one vehicle: its supply record, telematics, charging logs,
 * driver and fleet-manager assignments, engagement status, upcoming charging sequences and
 * operator rides, plus trip and revenue totals overall and for today. It is a Serializable,
 * Jackson-mapped holder with Lombok accessors and toString, and it ignores unknown JSON
 * properties.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.syvitia.quickride.taxi.model.ev.fleetMgr.VehicleFleetManagerAssignment;
import com.syvitia.quickride.taxi.model.ev.telematics.VehicleTelematics;
import com.syvitia.quickride.taxi.model.operator.ride.TaxiRideForOperator;
import com.syvitia.quickride.taxi.model.supply.SupplyVehicleDriverAssignment;
import com.syvitia.quickride.taxi.model.supply.vehicle.SupplyVehicle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleBasicInfoForOperator  implements Serializable {
    /**
     * String constants for the names vehicleRegNo and vehicleId; neither is a field of this class
     * itself.
     */
    public static final String FIELD_VEHICLE_REG_NO = "vehicleRegNo";
    public static final String FIELD_VEHICLE_ID = "vehicleId";
    private static final long serialVersionUID = 6972298578810916462L;

    private SupplyVehicle supplyVehicle;
    private VehicleTelematics vehicleTelematics;
    /**
     * List fields stay null, not empty, until set.
     */
    private List<VehicleChargingLog> vehicleChargingLog;
    private List<SupplyVehicleDriverAssignment> supplyVehicleDriverAssignmentList;
    private List<VehicleFleetManagerAssignment> vehicleFleetManagerAssignmentList;
    private VehicleEngagementStatus vehicleEngagementStatus;
    private List<NextChargingSequence> nextChargingSequenceList;
    private List<TaxiRideForOperator> taxiRideDetailsForOperator;
    /**
     * Counters and revenues are primitives that read 0 when not supplied; the today figures are
     * stored separately, not derived here from the totals.
     */
    private long totalTrips;
    private long totalTripsOfToday;
    private double totalRevenue;
    private double totalRevenueOfToday;
}
