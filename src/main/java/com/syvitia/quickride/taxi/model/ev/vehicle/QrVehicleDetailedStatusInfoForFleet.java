/*
 * Pairs a list of detailed per-vehicle info records for a fleet view with an int offset; Lombok
 * supplies accessors and an absent offset deserializes as 0.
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
public class QrVehicleDetailedStatusInfoForFleet implements Serializable {
    private static final long serialVersionUID = 2359519067878818072L;
    private List<QrVehicleDetailedInfo> vehicleDetailedStatusInfoList;
    private int offset;
}
