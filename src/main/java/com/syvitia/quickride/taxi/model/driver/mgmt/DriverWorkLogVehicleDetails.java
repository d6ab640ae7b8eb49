/*
 * Bundles a driver work log with telematics, support-agent and next-charging data into one
 * response object. All four references start null and are filled only through the generated
 * setters.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.syvitia.quickride.domain.model.supportAgentMgmt.SupportAgent;
import com.syvitia.quickride.taxi.model.ev.telematics.VehicleTelematicsLogInfo;
import com.syvitia.quickride.taxi.model.ev.vehicle.NextChargingSequence;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class DriverWorkLogVehicleDetails implements Serializable {
    private static final long serialVersionUID = 4687018421767801544L;
    /**
     * Java serialization of an instance also writes each non-null referenced object, so the type
     * of each one set here must be serializable.
     */
    private DriverWorkLog driverWorkLog;
    private VehicleTelematicsLogInfo vehicleTelematicsLogInfo;
    private SupportAgent supportAgent;
    private NextChargingSequence nextChargingSequence;
}
