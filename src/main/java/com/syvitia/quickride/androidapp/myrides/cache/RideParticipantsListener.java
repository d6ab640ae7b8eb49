/*
 * Callback pair for a ride participant request: one method receives the participant list, the
 * other a RestClientException on failure.
 */
package com.syvitia.quickride.androidapp.myrides.cache;

import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.rest.client.RestClientException;

import java.util.List;

public interface RideParticipantsListener {

    public void getRideParticipants(List<RideParticipant> participants);
    void onFailure(RestClientException exception);
}
