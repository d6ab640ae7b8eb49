/*
 * A response object holding one reserved vehicle (id, registration number and telematics) plus a
 * list of vehicles with charging data and a list of support agents. It has an all-args constructor
 * for building it in code and a no-args constructor that Jackson can use.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.syvitia.quickride.domain.model.supportAgentMgmt.SupportAgent;
import com.syvitia.quickride.taxi.model.ev.telematics.VehicleTelematics;
import com.syvitia.quickride.taxi.model.ev.vehicle.VehicleDetailsWithChargingData;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class QrDriverExchangeVehicleResponse implements Serializable {

    private static final long serialVersionUID = 8618422729930539161L;
    private String reservedVehicleId;
    private String reservedVehicleRegNo;
    private VehicleTelematics reservedVehicleTelematics;
    /**
     * Both lists stay null, not empty, when they are absent from the input or never set.
     */
    private List<VehicleDetailsWithChargingData> vehicleDetailsWithChargingDataList;
    private List<SupportAgent> hubExecutives;
}
