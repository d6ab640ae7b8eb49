/*
 * Holds a ride group id with driver reach and start times for a delayed alert; lacking Lombok
 * equals, instances compare by identity.
 */
package com.syvitia.quickride.taxi.model.alert;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@NoArgsConstructor
@ToString
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaxiDelayedAlertTopicData implements Serializable {

    private static final long serialVersionUID = -6979281849265284665L;

    @Getter
    @Setter
    private long taxiRideGroupId;

    /**
     * A payload without this property leaves it at zero.
     */
    @Getter
    @Setter
    private long driverReachTime;

    @Getter
    @Setter
    private long startTime;

}
