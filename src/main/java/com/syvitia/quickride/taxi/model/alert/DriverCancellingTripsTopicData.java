/*
 * Payload for an alert about a driver cancelling trips, carrying the partner id, the latest
 * cancelled trip id and the taxi group id. Lombok @Data generates accessors and value methods.
 */
package com.syvitia.quickride.taxi.model.alert;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class DriverCancellingTripsTopicData implements Serializable {

    private static final long serialVersionUID = 8854816420127000767L;

    private long partnerId;
    /**
     * Holds a single trip id, the last cancelled one, not the full list of cancellations.
     */
    private String lastCancelledTripId;
    private long taxiGroupId;

    public DriverCancellingTripsTopicData(){}

    public DriverCancellingTripsTopicData(long partnerId, String lastCancelledTripId, long taxiGroupId) {
        this.partnerId = partnerId;
        this.lastCancelledTripId = lastCancelledTripId;
        this.taxiGroupId = taxiGroupId;
    }
}
