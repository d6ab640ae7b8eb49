/*
 * Serializable message carrying one partner's id and whether that partner is on a trip; Lombok
 * generates getters, setters and toString.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyAvailabilityOnTripTopicData implements Serializable {
    private static final long serialVersionUID = 1461465651747638981L;
    private long partnerId;
    private boolean onTrip;

    /**
     * No-arg constructor lets Jackson create the object before setting fields from JSON.
     */
    public SupplyAvailabilityOnTripTopicData() {
    }

    public SupplyAvailabilityOnTripTopicData(long partnerId, boolean onTrip) {
        this.partnerId = partnerId;
        this.onTrip = onTrip;
    }
}
