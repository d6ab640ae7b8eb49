/*
 * Holds the fare breakdown for one outstation taxi option as plain double amounts: the charge
 * components alongside estimatedFare, plus per-km, minimum-distance and extra-hour rates, and a
 * fixed-fare reference id. Lombok supplies the accessors.
 */
package com.syvitia.quickride.domain.model.taxishare.outstation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class EstimatedOutstationTaxiFare implements Serializable, Cloneable{
    private double distanceBasedFare;
    private double tollCharges;
    private double nightCharges;
    private double parkingCharges;
    private double stateTaxCharges;
    private double interStateTaxCharges;
    private double serviceTax;
    private double driverAllowance;
    private double estimatedFare;
    private double baseKmFare;
    private double extraKmFare;
    private double minKm;
    private double extraHourFare;
    /**
     * Kept as text, and null when it is absent from the JSON.
     */
    private String fixedFareRefId;
    
}
