/*
 * Adds two extra distance and duration amounts to the estimated fare; Lombok's toString here
 * prints only these two fields, not the inherited ones.
 */
package com.syvitia.quickride.taxi.model.supply.fare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class TaxiFinalFare extends TaxiEstimatedFare {
    private static final long serialVersionUID = 2875411706126089564L;

    private double additionalDistanceFare;
    private double additionalDurationFare;
}
