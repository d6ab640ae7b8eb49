/*
 * Receives the result of an OTP-checked pickup for one participant row. On success it shows a
 * "Success" acknowledgement, marks the participant as no longer needing a pickup OTP, checks and
 * enables the row's selection checkbox, and hides the OTP prompt, entry boxes, error, "Got it"
 * button and message/call layout. On failure it dismisses the dialogue, shows the error text, and
 * passes a message to the adapter's showOtpError. A RestClientException supplies the server's user
 * message, and any other throwable gets a fixed fallback text.
 */
package com.syvitia.quickride.androidapp.ridemgmt.rider;

import android.view.View;

import com.syvitia.quickride.androidapp.rideview.ParticipantActionCompleteListener;
import com.syvitia.quickride.androidapp.rideview.otp.ProgressAndACKBottomSheetDialogue;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.rest.client.RestClientException;

public final class PassengerCheckInListener implements ParticipantActionCompleteListener {
    public final PassengersNotCheckedInListRecyclerViewAdapter adapter;
    public final ProgressAndACKBottomSheetDialogue dialogue;
    public final RideParticipant participant;
    public final PassengersNotCheckedInListRecyclerViewAdapter.ParticipantHolder holder;

    public PassengerCheckInListener(PassengersNotCheckedInListRecyclerViewAdapter adapter, ProgressAndACKBottomSheetDialogue dialogue, RideParticipant participant, PassengersNotCheckedInListRecyclerViewAdapter.ParticipantHolder holder) {
        this.adapter = adapter;
        this.dialogue = dialogue;
        this.participant = participant;
        this.holder = holder;
    }

    @Override
    public void onParticipantActionComplete(String otp, String operation) {
        dialogue.showAcknowledgement("Success");
        // This records on the shared participant model that the OTP step is done, in addition to
        // updating the visible row.
        participant.setOtpRequiredToPickup(false);
        holder.passengerSelectedCheckBox.setChecked(true);
        // The checkbox is enabled here as well as checked, so the rider can change the selection
        // after the OTP succeeds.
        holder.passengerSelectedCheckBox.setEnabled(true);
        holder.passengerNameOTPInfo.setVisibility(View.GONE);
        holder.otpEnterLayout.setVisibility(View.GONE);
        holder.pickupOtpError.setVisibility(View.GONE);
        holder.gotItButton.setVisibility(View.GONE);
        holder.messageCallLayout.setVisibility(View.GONE);
    }

    @Override
    public void onParticipantActionFailed(Throwable throwable) {
        dialogue.dismiss();
        holder.pickupOtpError.setVisibility(View.VISIBLE);
        // Only RestClientException carries a server-side error with a user message; every other
        // type falls through to the generic text.
        if (throwable instanceof RestClientException)
            PassengersNotCheckedInListRecyclerViewAdapter.showOtpError(adapter, holder, ((RestClientException) throwable).getError().getUserMsg());
        else
            PassengersNotCheckedInListRecyclerViewAdapter.showOtpError(adapter, holder, "Couldn't validate OTP");
    }
}
