/*
 * Holds a page of charging logs for operators, as plain logs, as the enriched per-log bundles, or
 * as both.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleChargingLogDetailsForOperator implements Serializable {

    private static final long serialVersionUID = 1389792668013179956L;

    private List<VehicleChargingLog> vehicleChargingLogList;
    private List<VehicleChargingLogDataForOperator> vehicleChargingLogDataForOperators;

    /**
     * Offset returned alongside the two lists; nothing here ties it to their sizes.
     */
    private int offset;
}
