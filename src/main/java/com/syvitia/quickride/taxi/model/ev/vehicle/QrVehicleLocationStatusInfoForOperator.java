/*
 * Wraps VehicleLocationStatusInfo entries and an int offset for JSON transfer; unknown properties
 * are skipped and a missing list stays null.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrVehicleLocationStatusInfoForOperator implements Serializable {
    private static final long serialVersionUID = -8886763981416437613L;
    private List<VehicleLocationStatusInfo> vehicleLocationStatusInfoList;
    private int offset;
}
