/*
 * Extends the airport fare setting with three new fare values next to the inherited current ones,
 * so one object carries both; each updated value stays 0.0 when absent from the JSON.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SpecialAirportFareConfigUpdate extends SpecialAirportFareConfig implements Serializable {

    private static final long serialVersionUID = -2408432099166315742L;

    private double updatedFixedFare;
    private double updatedExtraKmFare;
    private double updatedExtraKmPeakHourFare;

}
