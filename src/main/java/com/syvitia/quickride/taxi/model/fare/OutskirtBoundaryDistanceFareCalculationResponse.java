/*
 * Result of an outskirt-boundary fare calculation; the all-args constructor takes metered fare,
 * per-km fare and surge percent in that order.
 */
package com.syvitia.quickride.taxi.model.fare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class OutskirtBoundaryDistanceFareCalculationResponse implements Serializable {

    private double meteredFare;
    private double perKmFare;
    private double surgePercent;

}
