/*
 * Callback through which a RideParticipantLocation is handed to an interested component.
 */
package com.syvitia.quickride.androidapp.myrides.cache;

import com.syvitia.quickride.domain.model.RideParticipantLocation;

public interface RideParticipantLocationListener {

    public void receiveRideParticipantLocation(RideParticipantLocation location);
}
