/*
 * Holds one taxi option offered for an outstation trip: its vehicle class, seat and luggage
 * capacity, cities, fare estimate and lists of text details. Lombok generates the accessors and
 * toString, and unknown JSON fields are ignored when the object is read.
 */
package com.syvitia.quickride.domain.model.taxishare.outstation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class AvailableOutstationTaxi implements Serializable, Cloneable{
    private String vehicleClass;
    private String vehicleClassId;
    /**
     * The fare breakdown for this option, held as a nested EstimatedOutstationTaxiFare object.
     */
    private EstimatedOutstationTaxiFare estimatedTaxiFare;
    private double totalDistance;
    private int seatCapacity;
    private String taxiTypeImageUri;
    private int luggageCapacity;
    private String sourceCity;
    private String destinationCity;
    private List<String> inclusions;
    private List<String> exclusions;
    private List<String> facilities;
    private List<String> extras;
}
