/*
 * Refused-to-board alert payload with all its fields inherited from CustomerAlertBaseTopicData;
 * only the class itself marks the alert kind.
 */
package com.syvitia.quickride.taxi.model.alert;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerRefusedToBoardAlertTopicData extends CustomerAlertBaseTopicData {

    private static final long serialVersionUID = 5510038419371873200L;

    public CustomerRefusedToBoardAlertTopicData(){
    }

    /**
     * Passes every argument unchanged, in order, to the base constructor.
     */
    public CustomerRefusedToBoardAlertTopicData(String tripId, long partnerId, long customerId, long taxiRideGroupId, long taxiRidePassengerId) {
        super(tripId,partnerId,customerId,taxiRideGroupId,taxiRidePassengerId);
    }
}
