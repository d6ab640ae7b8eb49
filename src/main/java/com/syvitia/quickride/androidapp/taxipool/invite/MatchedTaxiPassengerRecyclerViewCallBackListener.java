/*
 * Receives row taps from the adapter: the invite button and the chat layout both report here, each
 * with its passenger.
 */
package com.syvitia.quickride.androidapp.taxipool.invite;

import android.view.View;

import com.syvitia.quickride.domain.model.taxishare.routematch.MatchingTaxiPassenger;

public interface MatchedTaxiPassengerRecyclerViewCallBackListener {
    void onTaxiPassengerClick(View requestClick, MatchingTaxiPassenger matchedTaxiPassenger);
}
