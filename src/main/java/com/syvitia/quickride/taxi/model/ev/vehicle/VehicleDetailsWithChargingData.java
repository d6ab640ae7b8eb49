/*
 * Holds a supply vehicle with its telematics, charging logs and next charging sequences, as a
 * Serializable, Lombok-backed object that Jackson reads while skipping unknown properties.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.syvitia.quickride.taxi.model.ev.telematics.VehicleTelematics;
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
public class VehicleDetailsWithChargingData implements Serializable {
    @Serial
    private static final long serialVersionUID = 692010023821985457L;
    private SupplyVehicle supplyVehicle;
    private VehicleTelematics vehicleTelematics;
    /**
     * Both lists stay null until set, so a reader can see null as well as an empty list.
     */
    private List<VehicleChargingLog> vehicleChargingLog;
    private List<NextChargingSequence> nextChargingSequenceList;
}
