/*
 * Receives participant data fetched from the server and passes it, with the ride details and
 * participant id captured at construction, to HighAlertUtils.addParticipantAndShowDialog, so the
 * ride-joined dialog appears once the fetch succeeds.
 */
package com.syvitia.quickride.androidapp.util;

import com.syvitia.quickride.androidapp.rideview.RideParticipantRetrievalRetrofit;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideParticipant;

public final class RideParticipantCallback implements RideParticipantRetrievalRetrofit.RideParticipantDataReceiver {
    private final long participantId;
    private final RideDetailInfo rideDetailInfo;

    public RideParticipantCallback(RideDetailInfo rideDetailInfo, long participantId) {
        this.rideDetailInfo = rideDetailInfo;
        this.participantId = participantId;
    }

    @Override
    public void receiveRideParticipantInfo(RideParticipant rideParticipant) {
        HighAlertUtils.addParticipantAndShowDialog(rideParticipant, rideDetailInfo,participantId);
    }

    @Override
    public void rideParticipantInfoRetrievalFailed(Throwable otherCause) {

    }
}
