/*
 * Holds integer settings that decide when taxi trip allocation is triggered. There are waits after
 * instant or scheduled trip creation, per-direction thresholds, and thresholds for taxi, auto and
 * bike trips by distance band or outstation. Jackson fills it from JSON, and Lombok supplies the
 * accessors and value equality.
 */
package com.syvitia.quickride.domain.model.taxishare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

import java.io.Serializable;

/**
 * Lombok builds equals, hashCode and toString over every int field here. It generates no canEqual
 * because one is declared below.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaxiAllocationEngineConfig implements Serializable {
    /**
     * Java serialization compares this value on read, so changing it breaks reading previously
     * serialized instances.
     */
    private static final long serialVersionUID = 5392882708339241414L;
    // for instant trips
    private int minutesToWaitAfterInstantTripCreationToTriggerAllocation;
    // for scheduled trips
    private int minutesToWaitAfterScheduledTripCreationToTriggerAllocation;
    private int thresholdTimeBeforeTripStartToTriggerAllocationForA2CTrip;
    private int thresholdTimeBeforeTripStartToTriggerAllocationForC2ATrip;
    // for taxi trips based on trip distance
    private int thresholdTimeBeforeTripStartToTriggerAllocationForUpto10KmTrip;
    private int thresholdTimeBeforeTripStartToTriggerAllocationFor10To20KmTrip;
    private int thresholdTimeBeforeTripStartToTriggerAllocationFor20To35KmTrip;
    private int thresholdTimeBeforeTripStartToTriggerAllocationForAbove35KmTrip;
    // for taxi outstation trips
    private int thresholdTimeBeforeTripStartToTriggerAllocationForOutstationTrip;
    // for auto trips based on trip distance
    private int thresholdTimeBeforeAutoTripStartToTriggerAllocationForUpto10Km;
    private int thresholdTimeBeforeAutoTripStartToTriggerAllocationFor10To20Km;
    private int thresholdTimeBeforeAutoTripStartToTriggerAllocationFor20To35Km;
    private int thresholdTimeBeforeAutoTripStartToTriggerAllocationForAbove35Km;
    // for auto outstation trips
    private int thresholdTimeBeforeAutoTripStartToTriggerAllocationForOutstation;
    // for bike trips based on trip distance
    private int thresholdTimeBeforeBikeTripStartToTriggerAllocationForUpto10Km;
    private int thresholdTimeBeforeBikeTripStartToTriggerAllocationFor10To20Km;
    private int thresholdTimeBeforeBikeTripStartToTriggerAllocationFor20To35Km;
    private int thresholdTimeBeforeBikeTripStartToTriggerAllocationForAbove35Km;
    // for bike outstation trips
    private int thresholdTimeBeforeBikeTripStartToTriggerAllocationForOutstation;

    /**
     * The Lombok equals calls this on the other object, so any instance of this class or a
     * subclass can compare equal by field values.
     */
    public boolean canEqual(Object o) {
        return o instanceof TaxiAllocationEngineConfig;
    }
}
