/*
 * Rude-customer alert payload adding nothing to CustomerAlertBaseTopicData, so its type alone
 * identifies the alert.
 */
package com.syvitia.quickride.taxi.model.alert;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerRudeAlertTopicData extends CustomerAlertBaseTopicData {

    private static final long serialVersionUID = 5843194372041738400L;

    public CustomerRudeAlertTopicData() {
    }

    /**
     * Forwards all five ids unchanged to the base constructor.
     */
    public CustomerRudeAlertTopicData(String tripId, long partnerId, long customerId, long taxiRideGroupId, long taxiRidePassengerId) {
        super(tripId,partnerId,customerId,taxiRideGroupId,taxiRidePassengerId);
    }
}
