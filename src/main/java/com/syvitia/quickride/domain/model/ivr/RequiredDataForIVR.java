/*
 * Bundles a user id, a ride id and a RideInvite for JSON binding, with Lombok @Data generating
 * accessors, equals, hashCode and toString.
 */
package com.syvitia.quickride.domain.model.ivr;

import com.syvitia.quickride.domain.model.RideInvite;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class RequiredDataForIVR {
    private long userId;
    private long rideId;
    private RideInvite rideInvite;

    /**
     * Needed by Jackson, which creates the object empty and then fills it through the setters.
     */
    public RequiredDataForIVR() {
        //default constructor
    }

    public RequiredDataForIVR(long userId, long rideId, RideInvite rideInvite) {
        this.userId = userId;
        this.rideId = rideId;
        this.rideInvite = rideInvite;
    }
}
