/*
 * Holds the fields shared by the taxi-pool event subtypes on top of EventEntity, with Lombok
 * accessors and unknown JSON properties ignored.
 */
package com.syvitia.quickride.domain.model.eventpackage.taxipool;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiPoolEvent extends EventEntity{

    /**
     * Typed as Object, so Jackson binds whatever JSON shape arrives here and in the fields below:
     * a number, string, list or map.
     */
    private Object noOfConfirmedParticipant;
    private Object rideIds;
    private Object shareType;
    private Object taxiRideId;
    private Object userIds;
}
