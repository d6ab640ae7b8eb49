/*
 * Jackson-mapped fare estimate; the Lombok all-args constructor takes estimatedFare, then
 * fixedFareRefId.
 */
package com.syvitia.quickride.domain.model.taxishare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class EstimatedTaxiFare {

    /**
     * Primitive, so it reads 0.0 when the JSON omits it.
     */
    private double estimatedFare;

    private String fixedFareRefId;
}
