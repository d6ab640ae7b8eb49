/*
 * Shared payload for customer alerts, holding trip, partner, customer, ride group and passenger
 * ids. The not-reachable, refused-to-board and rude alert types extend it without adding fields,
 * and Lombok @Data supplies their accessors and value methods.
 */
package com.syvitia.quickride.taxi.model.alert;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class CustomerAlertBaseTopicData implements Serializable {

    private static final long serialVersionUID = -2469872308304393013L;

    private String tripId;
    private long partnerId;
    private long customerId;
    private long taxiRideGroupId;
    private long taxiRidePassengerId;

    /**
     * Jackson builds instances through this empty constructor and the generated setters.
     */
    public CustomerAlertBaseTopicData(){}

    public CustomerAlertBaseTopicData(String tripId, long partnerId, long customerId, long taxiRideGroupId, long taxiRidePassengerId) {
        this.tripId = tripId;
        this.partnerId = partnerId;
        this.customerId = customerId;
        this.taxiRideGroupId = taxiRideGroupId;
        this.taxiRidePassengerId = taxiRidePassengerId;
    }
}
