/*
 * Wraps the basic vehicle-and-partner records in a list with an int offset; Jackson ignores
 * unknown properties and a missing list deserializes as null.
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
public class QrVehicleStatusInfoForFleet implements Serializable {

    private static final long serialVersionUID = -6118375173993147494L;

    private List<QrVehicleBasicDetailsAndDriverInfo> vehicleStatusInfoList;
    private int offset;

}
