/*
 * Customer-not-reachable alert payload that reuses every field of CustomerAlertBaseTopicData; it
 * carries no extra data, so only its type distinguishes it.
 */
package com.syvitia.quickride.taxi.model.alert;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerNotReachableAlertTopicData extends CustomerAlertBaseTopicData {

    private static final long serialVersionUID = 1842770893970874578L;

    public CustomerNotReachableAlertTopicData() {
    }

    /**
     * Arguments go straight to the base constructor in the same order.
     */
    public CustomerNotReachableAlertTopicData(String tripId, long partnerId, long customerId, long taxiRideGroupId, long taxiRidePassengerId) {
        super(tripId,partnerId,customerId,taxiRideGroupId,taxiRidePassengerId);
    }
}
