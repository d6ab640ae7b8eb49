/*
 * Serializable, Jackson-mapped holder that pairs a list of per-vehicle operator details with an
 * int offset; unknown JSON properties are skipped on read.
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
public class QrVehicleDetailsForOperator implements Serializable {
    private static final long serialVersionUID = 5300955009324945717L;

    private List<VehicleDetailsInfoForOperator> vehicleDetailsInfoForOperatorList;
    /**
     * Primitive int, so it reads 0 when the JSON omits it.
     */
    private int offset;
}
