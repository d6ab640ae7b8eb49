/*
 * Pairs a single charging log with a VehicleTelematics object, so a caller receives both in one
 * serializable, JSON-bindable reply; each field is null until set.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.syvitia.quickride.taxi.model.ev.telematics.VehicleTelematics;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleChargingLogResponse implements Serializable {

    private static final long serialVersionUID = 1272699823252002908L;

    private VehicleChargingLog vehicleChargingLog;
    private VehicleTelematics vehicleTelematics;
}
