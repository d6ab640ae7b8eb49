/*
 * Bundles a waiting charge, its GST and the waiting time in minutes, with no-argument and
 * all-argument constructors.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Data object to hold details required for waiting charges calculation
 * */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class WaitingChargesData implements Serializable {
    /**
     * The field order sets the parameter order of the all-argument constructor, so reordering
     * fields changes its signature.
     */
    private double waitingCharge;
    private double waitingChargeGst;
    private int waitingTimeInMins;
}
