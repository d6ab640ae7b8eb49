/*
 * Carries a list of operator vehicle details plus an int offset, and Jackson reads it from JSON
 * with unknown properties skipped.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serial;
import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@NoArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleDetailsInfoForOperatorList implements Serializable {
    @Serial
    private static final long serialVersionUID = -4790077097979428119L;
    private List<VehicleDetailsInfoForOperator> vehicleDetailsInfoForOperatorList;
    /**
     * Stays 0 when the JSON omits it.
     */
    private int offset;
}
