/*
 * Slot capacities for one area and queue type: a total, a count for each vehicle class, and three
 * minimum vacant-slot percentages. With no declared constructor, Jackson uses the implicit
 * no-argument one and the setters.
 */
package com.syvitia.quickride.taxi.model.trip.location;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class SpecialLocQueueCapacityConfig {

    private int id;
    private String areaId;
    private String queueType;
    /**
     * This value is set separately from the per-class counts below, and nothing here checks that
     * the counts add up to it.
     */
    private int totalCapacity;
    private int hatchbackCapacity;
    private int sedanCapacity;
    private int sedanElectricCapacity;
    private int suvCapacity;
    private int suvElectricCompactCapacity;
    private int suvElectricPremiumCapacity;
    private int suvElectricLuxuryCapacity;
    private int suvLuxuryCapacity;

    private double minVacantSlotPercentToPromoteExternal;
    private double minNormalVacantSlotPercentToPromoteExternal;
    private double minLuxuryVacantSlotPercentToPromoteExternal;
}
