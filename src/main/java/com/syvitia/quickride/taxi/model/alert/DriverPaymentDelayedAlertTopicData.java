/*
 * Payload for an alert that a driver payment is delayed, naming partner, trip and amount. Lombok
 * adds getters, setters and toString but, unlike @Data, no equals or hashCode, so instances
 * compare by identity.
 */
package com.syvitia.quickride.taxi.model.alert;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class DriverPaymentDelayedAlertTopicData implements Serializable {

    private static final long serialVersionUID = 6950222562247961702L;

    private long partnerId;
    private String tripId;
    /**
     * Plain double with no currency attached; stored exactly as passed.
     */
    private double amount;

    public DriverPaymentDelayedAlertTopicData(){}

    public DriverPaymentDelayedAlertTopicData(long partnerId, String tripId, double amount) {
        this.partnerId = partnerId;
        this.tripId = tripId;
        this.amount = amount;
    }
}
