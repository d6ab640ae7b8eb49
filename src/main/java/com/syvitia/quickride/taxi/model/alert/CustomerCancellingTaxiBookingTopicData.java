/*
 * Payload for an alert about a customer cancelling a taxi booking, identifying the customer and
 * the ride group and passenger entries. Lombok @Data supplies accessors, equals, hashCode and
 * toString.
 */
package com.syvitia.quickride.taxi.model.alert;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class CustomerCancellingTaxiBookingTopicData implements Serializable {

    private static final long serialVersionUID = 8810507531819652850L;

    private long customerId;
    private long taxiRideGroupId;
    private long taxiRidePassengerId;

    /**
     * Empty constructor for Jackson; the all-args one takes customer, group, then passenger, so
     * swapped long arguments compile silently.
     */
    public CustomerCancellingTaxiBookingTopicData(){}

    public CustomerCancellingTaxiBookingTopicData(long customerId, long taxiRideGroupId, long taxiRidePassengerId) {
        this.customerId = customerId;
        this.taxiRideGroupId = taxiRideGroupId;
        this.taxiRidePassengerId = taxiRidePassengerId;
    }
}
