/*
 * Keeps the state for the matched taxi passenger screen: the user's ride passenger, read from a
 * Bundle, and the matching list. Invite results come back through a LiveData of RestCallEvent.
 * sendInviteToMatchingPassenger creates the invite call with a listener, and that listener writes
 * the offer id and any exception into the current event. getRestAPIEventLiveData has to run before
 * any reply arrives, since the listener reads the field it sets.
 */
package com.syvitia.quickride.androidapp.taxipool.invite;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.domain.model.taxishare.routematch.MatchingTaxiPassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;

import java.util.ArrayList;
import java.util.List;

public class MatchedTaxiPassengerViewModel extends ViewModel {

    /**
     * Bundle key under which setInputParams expects the serialized ride passenger.
     */
    public static final String TAXI_RIDE_PASSENGER = "TAXI_RIDE_PASSENGER";
    public List<MatchingTaxiPassenger> matchingTaxiPassengerList;
    public TaxiRidePassenger taxiRidePassenger;
    public MutableLiveData<RestCallEvent<Long>> restAPIEventLiveData;

    public MatchedTaxiPassengerViewModel() {
        this.matchingTaxiPassengerList = new ArrayList<>();
    }

    public void setInputParams(Bundle bundle) {
        // The value is cast to TaxiRidePassenger, so the bundle must hold that type under this
        // key.
        taxiRidePassenger = (TaxiRidePassenger) bundle.getSerializable(TAXI_RIDE_PASSENGER);
    }

    public List<MatchingTaxiPassenger> getMatchingTaxiPassengerList() {
        return matchingTaxiPassengerList;
    }

    public MutableLiveData<RestCallEvent<Long>> getRestAPIEventLiveData() {
        // Every call replaces the field with a new LiveData that starts with a new event.
        // Observers of an earlier instance get no later results.
        this.restAPIEventLiveData = new MutableLiveData<>(new RestCallEvent<>());
        return this.restAPIEventLiveData;
    }

    public TaxiRidePassenger getTaxiRidePassenger() {
        return taxiRidePassenger;
    }

    public void sendInviteToMatchingPassenger(MatchingTaxiPassenger matchingTaxiPassenger) {
        // The call object is not kept; its outcome comes back only through the listener below, and
        // the own ride passenger has to be set before this runs.
        new MatchedTaxiPassengerInviteRetrofit(taxiRidePassenger, matchingTaxiPassenger, this.getTaxiRideInviteListener());
    }

    private MatchedTaxiPassengerInviteRetrofit.MatchingTaxiPassengerInviteListener getTaxiRideInviteListener() {
        return new MatchedTaxiPassengerInviteRetrofit.MatchingTaxiPassengerInviteListener() {
            @Override
            public void matchedTaxiRideInviteFailed(long offerId, Throwable exception) {
                RestCallEvent<Long> event = restAPIEventLiveData.getValue();
                if (event != null) {
                    event.setData(offerId);
                    event.setException(exception);
                    restAPIEventLiveData.setValue(event);
                }
            }

            @Override
            public void matchedTaxiRideInviteSuccess(long offerId, TaxiRideInvite taxiRideInvite) {
                RestCallEvent<Long> event = restAPIEventLiveData.getValue();
                if (event != null) {
                    event.setData(offerId);
                    // Clearing the exception lets observers tell success from failure with a
                    // single event object.
                    event.setException(null);
                    restAPIEventLiveData.setValue(event);
                }
            }
        };
    }

    /**
     * The given list replaces the current one as is; no copy is made.
     */
    public void setMatchingTaxiPassengerList(List<MatchingTaxiPassenger> matchingTaxiPassengerList) {
        this.matchingTaxiPassengerList = matchingTaxiPassengerList;
    }
}
