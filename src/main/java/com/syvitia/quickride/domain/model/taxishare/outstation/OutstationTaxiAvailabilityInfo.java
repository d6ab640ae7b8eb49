/*
 * Wraps the outcome of an availability check: the list of taxi options, a total duration and an
 * Error object. Unknown JSON fields are skipped when it is read.
 */
package com.syvitia.quickride.domain.model.taxishare.outstation;

import com.syvitia.quickride.result.Error;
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
public class OutstationTaxiAvailabilityInfo implements Serializable, Cloneable{
    private int totalDuration;
    private List<AvailableOutstationTaxi> availableTaxiList;
   private Error error;
    /**
     * Cities are also carried on each taxi option.
     */
    @Deprecated
    private String sourceCity;
    @Deprecated
    private String destinationCity;
}
