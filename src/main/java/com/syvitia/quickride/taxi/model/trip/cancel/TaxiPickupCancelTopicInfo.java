/*
 * Holds three long identifiers as a serializable value object; Lombok generates accessors, equals,
 * hashCode and both constructors, and Jackson skips unknown JSON properties when reading it.
 */
package com.syvitia.quickride.taxi.model.trip.cancel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TaxiPickupCancelTopicInfo implements Serializable {
    private static final long serialVersionUID = 8337540077425601980L;
    private long partnerId;
    private long taxiGroupId;
    private long taxiRidePassengerId;
}
