/*
 * Groups data for one vehicle id: a VehicleTelematics object, a list of VehicleChargingLog entries
 * and a list of NextChargingSequence entries. Every field starts null and is filled through the
 * Lombok setters.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.syvitia.quickride.taxi.model.ev.telematics.VehicleTelematics;
import com.syvitia.quickride.taxi.model.ev.vehicle.NextChargingSequence;
import com.syvitia.quickride.taxi.model.ev.vehicle.VehicleChargingLog;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class VehicleChargingLogAndNextSequence implements Serializable {
    private static final long serialVersionUID = 1700737082111027969L;

    private String vehicleId;
    /**
     * Java serialization of this object also requires these referenced types to be Serializable.
     */
    private VehicleTelematics vehicleTelematics;
    private List<VehicleChargingLog> vehicleChargingLogList;
    private List<NextChargingSequence> nextChargingSequenceList;

}
