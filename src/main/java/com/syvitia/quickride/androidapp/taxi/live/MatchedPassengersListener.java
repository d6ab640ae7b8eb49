/*
 * Both callbacks of the matched-passenger lookup end in stopLoader, so the spinner stops whichever
 * way the request ends. Only a non-empty result makes the card visible.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.androidapp.taxipool.routematch.MatchedTaxiPassengerDataReceiver;
import com.syvitia.quickride.domain.model.taxishare.routematch.MatchingTaxiPassenger;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Receives the matched taxi passengers for an InviteCarpoolersToTaxiPoolView. The loader stops
 * either way; the invite card, hidden by reload, is shown with the count only when someone
 * matched.
 */
public final class MatchedPassengersListener implements MatchedTaxiPassengerDataReceiver {

    public final InviteCarpoolersToTaxiPoolView inviteView;

    public MatchedPassengersListener(InviteCarpoolersToTaxiPoolView inviteView) {
        this.inviteView = inviteView;
    }

    @Override
    public void receiveMatchedTaxiPassengerList(List<MatchingTaxiPassenger> matchedTaxiPassengers) {
        stopLoader();
        // CollectionUtils.isEmpty is true for null as well as for an empty list. Only the count is
        // hidden here; the card keeps whatever visibility it had.
        if (CollectionUtils.isEmpty(matchedTaxiPassengers)) {
            inviteView.binding.matchedTaxiPassengerCountTv.setVisibility(View.GONE);
            return;
        }
        inviteView.binding.getRoot().setVisibility(View.VISIBLE);
        inviteView.binding.matchedTaxiPassengerCountTv.setVisibility(View.VISIBLE);
        // The count is the list size, so three matched passengers show "3".
        inviteView.binding.matchedTaxiPassengerCountTv.setText(String.valueOf(matchedTaxiPassengers.size()));
    }

    @Override
    public void matchedTaxiPassengerRetrievalFailed(Throwable th) {
        // A failure leaves the card and the count as they were.
        stopLoader();
    }

    public void stopLoader() {
        LottieAnimationView loader = inviteView.binding.matchedTaxiPassengerUserCountLoader;
        // Skips a binding without the loader view. The animation is cancelled before the view is
        // hidden so that it does not keep running while gone.
        if (loader != null) {
            loader.cancelAnimation();
            loader.setVisibility(View.GONE);
        }
    }
}
