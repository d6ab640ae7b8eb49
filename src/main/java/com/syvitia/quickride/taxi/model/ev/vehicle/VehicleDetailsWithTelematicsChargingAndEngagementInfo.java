/*
 * Holds a supply vehicle with its telematics, charging logs, engagement status, next charging
 * sequences and fleet schedule, with Lombok accessors and Jackson reading that skips unknown
 * properties.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.syvitia.quickride.taxi.model.ev.telematics.VehicleTelematics;
import com.syvitia.quickride.taxi.model.fleet.vehicle.FleetVehicleSchedule;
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
public class VehicleDetailsWithTelematicsChargingAndEngagementInfo implements Serializable {
    @Serial
    private static final long serialVersionUID = -3704122896217832716L;
    private SupplyVehicle supplyVehicle;
    private VehicleTelematics vehicleTelematics;
    private List<VehicleChargingLog> vehicleChargingLog;
    private VehicleEngagementStatus vehicleEngagementStatus;
    /**
     * This field is named nextChargingSequences, not nextChargingSequenceList as in the other
     * holders, so its JSON property name differs and data keyed the other way is skipped rather
     * than rejected.
     */
    private List<NextChargingSequence> nextChargingSequences;
    private FleetVehicleSchedule fleetVehicleSchedule;
}
