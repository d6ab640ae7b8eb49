/*
 * Reacts to the choices made in the dialog shown when a rider ends a ride while some participants
 * have not checked in. Each call reads the ride id, user id, participants and activity from the
 * action button view's binding at the time of the call. It also uses the user name and ride type
 * of the ride it was built with. Ending the ride completes the rider ride through RideViewUtils
 * and then records pickup events; the other callbacks start a phone call or, if the server allows
 * contact before confirmation, a chat.
 */
package com.syvitia.quickride.androidapp.rideview.liverideui;

import android.widget.Toast;

import com.syvitia.quickride.androidapp.groupchat.contextual.ChatContextualUtil;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.rider.ParticipantNotYetCheckInDialog;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.util.CallOptionUtil;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideParticipant;

import java.util.List;

public final class PassengerRideActionListener implements ParticipantNotYetCheckInDialog.PassengerNotCheckInListener {
    public final CarPoolLiveRideActionButtonView actionButtonView;
    public final Ride ride;

    public PassengerRideActionListener(CarPoolLiveRideActionButtonView actionButtonView, Ride ride) {
        this.actionButtonView = actionButtonView;
        this.ride = ride;
    }


    /**
     * when all passenger are selected at the time of ending ride
     */
    @Override
    public final void allPassengersSelected() {
        // With every passenger selected, the ride is completed directly, and pickup events get
        // null as the unselected list.
        RideViewUtils.completeRiderRide(actionButtonView.actionButtonBinding.getViewmodel().getRiderRideId(), actionButtonView.actionButtonBinding.getViewmodel().getCurrentUserId(),
                ride.getUserName(), actionButtonView.actionButtonBinding.getFragment().activity);
        RideViewUtils.pickedUpEvents(String.valueOf(actionButtonView.actionButtonBinding.getViewmodel().getRiderRideId()),
                actionButtonView.actionButtonBinding.getFragment().activity, actionButtonView.actionButtonBinding.getViewmodel().getRideParticipants(), null);
    }

    @Override
    public final void makeCall(String riderMobile) {
        actionButtonView.actionButtonBinding.getFragment().makeCallToContact(riderMobile, ride.getRideType());
    }


    /**
     * When some of the passenger are selected for ending at the time of ending ride
     */
    @Override
    public final void unSelectedParticipants(List<RideParticipant> unselectedParticipants) {
        // Unselected participants are removed first, and the completion call is passed as the
        // callback so the ride completes only after the removal. With a null or empty list the
        // ride is completed straight away.
        if (unselectedParticipants != null && !unselectedParticipants.isEmpty()) {
            RideViewUtils.removeRideParticipants(unselectedParticipants,
                    actionButtonView.actionButtonBinding.getViewmodel().getRiderRideId(), actionButtonView.actionButtonBinding.getFragment().activity,
                    () -> RideViewUtils.completeRiderRide(actionButtonView.actionButtonBinding.getViewmodel().getRiderRideId()
                            , actionButtonView.actionButtonBinding.getViewmodel().getCurrentUserId(),
                            ride.getUserName(), actionButtonView.actionButtonBinding.getFragment().activity));
        } else {
            RideViewUtils.completeRiderRide(actionButtonView.actionButtonBinding.getViewmodel().getRiderRideId(),
                    actionButtonView.actionButtonBinding.getViewmodel().getCurrentUserId(),
                    ride.getUserName(), actionButtonView.actionButtonBinding.getFragment().activity);
        }
        // This runs in both branches right after the requests are started, not after they finish.
        // It passes the unselected list, which may be null or empty, together with the full
        // participant list.
        RideViewUtils.pickedUpEvents(String.valueOf(actionButtonView.actionButtonBinding.getViewmodel().getRiderRideId()),
                actionButtonView.actionButtonBinding.getFragment().activity, actionButtonView.actionButtonBinding.getViewmodel().getRideParticipants(), unselectedParticipants);
    }

    @Override
    public final void makeChat(long riderId, String riderCallOption) {
        CallUtils callUtils = CallUtils.getInstance();
        // Chat opens only if the server says contact is allowed before confirmation for the
        // chosen participant's user id. Otherwise a toast explains that it is disabled.
        callUtils.isCallEnabledBeforeRideConfirmation(riderId, actionButtonView.actionButtonBinding.getViewmodel().getCurrentRide().getRideType(), new RetrofitResponseListener<Boolean>() {
            @Override
            public void success(Boolean status) {
                if (status) {
                    // CallOptionUtil decides whether the chat offers a call option, based on the
                    // participant's call preference and id. The ride type here comes from the
                    // constructor's ride, while the server check above used the current ride type
                    // from the view model.
                    ClientCommunicationUtils.openChatDialog(actionButtonView.actionButtonBinding.getFragment().activity, riderId, CallOptionUtil.callOptionCanBeEnabled(riderCallOption, riderId), null, ride.getRideType(), ChatContextualUtil.getContextualChatMessagesForPersonalChat(actionButtonView.actionButtonBinding.getFragment().activity), true);
                } else {
                    Toast.makeText(actionButtonView.actionButtonBinding.getFragment().activity, "Chatting disabled before ride confirmation", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void failed(Throwable error) {
                // If the permission check fails, the error goes to the shared handler and no chat
                // opens.
                ErrorProcessUtil.processException(actionButtonView.actionButtonBinding.getFragment().activity, error, false, null);

            }
        });
    }
}
