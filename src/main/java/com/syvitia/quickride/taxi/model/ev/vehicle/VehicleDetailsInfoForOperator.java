/*
 * Gathers, for one vehicle, its supply record, telematics, charging logs and next charging
 * sequences, driver and fleet-manager assignments, engagement status, operator rides, trip and
 * revenue totals, position, schedule, insurance, complaints, payment details and external trips
 * into one mutable object. Lombok supplies getters, setters, a no-argument constructor and
 * toString, and Jackson skips unknown JSON properties when reading it. Nothing is initialised, so
 * every list and object starts null and every number starts at zero.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.syvitia.quickride.taxi.model.ev.fleetMgr.VehicleFleetManagerAssignment;
import com.syvitia.quickride.taxi.model.ev.telematics.VehicleTelematics;
import com.syvitia.quickride.taxi.model.external.ExternalTrip;
import com.syvitia.quickride.taxi.model.fleet.QrFleetInstruction;
import com.syvitia.quickride.taxi.model.fleet.vehicle.FleetVehicleSchedule;
import com.syvitia.quickride.taxi.model.operator.ride.TaxiRideForOperator;
import com.syvitia.quickride.taxi.model.supply.ExtendsSupplyVehicleDriverAssignment;
import com.syvitia.quickride.taxi.model.supply.fleet.qrcode.QrVehicleVpaDetails;
import com.syvitia.quickride.taxi.model.supply.vehicle.SupplyVehicle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serial;
import java.io.Serializable;
import java.util.List;

@Setter
@Getter
@NoArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleDetailsInfoForOperator implements Serializable {
    /**
     * Changing this value stops instances written by Java serialization under the old value from
     * being read back.
     */
    @Serial
    private static final long serialVersionUID = 6972298578810916462L;

    /**
     * None of these three names matches a field of this class, so changing them does not rename
     * anything in this class's own JSON form.
     */
    public static final String FIELD_VEHICLE_ID="vehicleId";
    public static final String FIELD_VEHICLE_REG_NO="vehicleRegNo";
    public static final String FIELD_VEHICLE_LAST_REG_NO="vehicleLastRegNo";

    private SupplyVehicle supplyVehicle;
    private VehicleTelematics vehicleTelematics;
    private List<VehicleChargingLog> vehicleChargingLog;
    private List<ExtendsSupplyVehicleDriverAssignment> supplyVehicleDriverAssignmentList;
    private List<VehicleFleetManagerAssignment> vehicleFleetManagerAssignmentList;
    private VehicleEngagementStatus vehicleEngagementStatus;
    private List<NextChargingSequence> nextChargingSequenceList;
    private List<TaxiRideForOperator> taxiRideDetailsForOperator;
    /**
     * An unset count or revenue stays zero, which reads the same as a real zero.
     */
    private long totalTrips;
    private long totalTripsOfToday;
    private double totalRevenue;
    private double totalRevenueOfToday;
    private List<QrFleetInstruction> qrFleetInstructions;
    private double currentLat;
    private double currentLng;
    private long locationUpdatedTime;
    private FleetVehicleSchedule fleetVehicleSchedule;
    private QrVehicleInsurance qrVehicleInsurance;
    private List<QrVehicleComplaint> qrVehicleComplaintList;
    private double odometerReading;
    private long lastServiceDoneTimeMs;
    private QrVehicleVpaDetails qrVehicleVpaDetails;
    private List<ExternalTrip> externalTripList;
}
