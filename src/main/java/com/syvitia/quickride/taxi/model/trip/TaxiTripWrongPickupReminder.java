/*
 * Records how many wrong-pickup reminders a taxi group has had and when the last one was sent, as
 * a serializable JSON-mapped object.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiTripWrongPickupReminder implements Serializable {

    private static final long serialVersionUID = -5688859395867666059L;

    private long taxiGroupId;
    /**
     * Both this count and the last-sent time default to 0 when built with the no-arg constructor
     * or when absent from the JSON.
     */
    private int count;
    private long lastSentTimeInMs;
}
