/*
 * Holds the state behind the matched-passenger detail screen: the current user's taxi ride, the
 * list of matching passengers shown as pages, and which one is selected. setInputParams must run
 * first, filling these from the fragment arguments and the matched-passenger cache. Sending an
 * invite reports its outcome through a LiveData event. That event carries the invited passenger id
 * and, on failure, the exception.
 */
package com.syvitia.quickride.androidapp.taxipool.invite;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.taxipool.routematch.MatchedTaxiPassengerCache;
import com.syvitia.quickride.domain.model.taxishare.routematch.MatchingTaxiPassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class MatchedTaxiPassengerDetailViewModel extends ViewModel {

    /**
     * Index into matchingTaxiPassengers of the card being shown; the fragment updates it when the
     * pager settles.
     */
    public int selectedPosition;

    public boolean fromMatchedTaxiPassengerRides;
    public MatchingTaxiPassenger selectedMatchingTaxiPassenger;
    public List<MatchingTaxiPassenger> matchingTaxiPassengers = new ArrayList<>();
    /**
     * Replaced with a fresh instance on each call to getRestAPIEventLiveData; invite callbacks
     * write to whichever instance is current when they fire.
     */
    public MutableLiveData<RestCallEvent<Long>> restCallEventLiveData;
    public static final String SELECTED_MATCHED_TAXI_PASSENGER_RIDE_POSITION = "SELECTED_MATCHED_TAXI_PASSENGER_RIDE_POSITION";
    public static final String MATCHED_TAXI_PASSENGER_RIDE = "MATCHED_TAXI_PASSENGER_RIDE";

    public static final String IS_FROM_MATCHED_TAXI_PASSENGER_RIDES = "IS_FROM_MATCHED_TAXI_PASSENGER_RIDES";
    public static final String CURRENT_USER_TAXI_PASSENGER_RIDE = "CURRENT_USER_TAXI_PASSENGER_RIDE";
    public TaxiRidePassenger taxiRidePassenger;

    /**
     * Example: when not coming from the matched list and only a passenger extra is passed, the
     * list becomes that single passenger and the position becomes 0. When coming from the matched
     * list, the cache's active matches for this ride are used. If the cache has none, the list
     * falls back to the passed passenger.
     */
    public void setInputParams(Bundle inputParams) {
        selectedPosition = inputParams.getInt(SELECTED_MATCHED_TAXI_PASSENGER_RIDE_POSITION, 0);
        taxiRidePassenger = (TaxiRidePassenger) inputParams.getSerializable(CURRENT_USER_TAXI_PASSENGER_RIDE);
        fromMatchedTaxiPassengerRides = inputParams.getBoolean(IS_FROM_MATCHED_TAXI_PASSENGER_RIDES, false);
        if (fromMatchedTaxiPassengerRides) {
            this.matchingTaxiPassengers = MatchedTaxiPassengerCache.getInstance().getActiveMatchingTaxiPassengers(taxiRidePassenger.getId());
            if (CollectionUtils.isEmpty(this.matchingTaxiPassengers)) {
                // The position is reset so it indexes the one-item fallback list.
                selectedPosition = 0;
                matchingTaxiPassengers.add((MatchingTaxiPassenger) inputParams.getSerializable(MATCHED_TAXI_PASSENGER_RIDE));
            }
        }
        selectedMatchingTaxiPassenger = (MatchingTaxiPassenger) inputParams.getSerializable(MATCHED_TAXI_PASSENGER_RIDE);
        // With no passenger passed, the one at the stored position is chosen; for example,
        // position 2 of five matches picks the third.
        if (selectedMatchingTaxiPassenger == null && (!CollectionUtils.isEmpty(matchingTaxiPassengers))) {
            selectedMatchingTaxiPassenger = matchingTaxiPassengers.get(selectedPosition);
        }
        // Ensures the pager has at least the selected passenger to show.
        if (selectedMatchingTaxiPassenger != null && CollectionUtils.isEmpty(matchingTaxiPassengers)) {
            selectedPosition = 0;
            matchingTaxiPassengers.add(selectedMatchingTaxiPassenger);
        }
    }

    public List<MatchingTaxiPassenger> getMatchingTaxiPassengers() {
        return matchingTaxiPassengers;
    }

    /**
     * The fragment calls this right before sendInviteToMatchingPassenger, so the callbacks find a
     * non-null LiveData holding an empty event.
     */
    public MutableLiveData<RestCallEvent<Long>> getRestAPIEventLiveData() {
        restCallEventLiveData = new MutableLiveData<>(new RestCallEvent<>());
        return restCallEventLiveData;
    }

    public MatchingTaxiPassenger getSelectedMatchingTaxiPassenger() {
        return selectedMatchingTaxiPassenger;
    }

    public void setSelectedMatchingTaxiPassenger(MatchingTaxiPassenger selectedMatchingTaxiPassenger) {
        this.selectedMatchingTaxiPassenger = selectedMatchingTaxiPassenger;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public TaxiRidePassenger getTaxiRidePassenger() {
        return taxiRidePassenger;
    }

    public boolean isFromMatchedTaxiPassengerRides() {
        return fromMatchedTaxiPassengerRides;
    }

    public void sendInviteToMatchingPassenger(MatchingTaxiPassenger selectedMatchingTaxiPassenger) {
        new MatchedTaxiPassengerInviteRetrofit(taxiRidePassenger, selectedMatchingTaxiPassenger, new MatchedTaxiPassengerInviteRetrofit.MatchingTaxiPassengerInviteListener() {
            @Override
            public void matchedTaxiRideInviteSuccess(long invitedPassengerId, TaxiRideInvite inviteCreated) {
                // The event object is reused and updated in place, and setting it again notifies
                // observers; on success any earlier exception is cleared.
                RestCallEvent<Long> event = restCallEventLiveData.getValue();
                if (event != null) {
                    event.setData(invitedPassengerId);
                    event.setException(null);
                    restCallEventLiveData.setValue(event);
                }
            }

            @Override
            public void matchedTaxiRideInviteFailed(long invitedPassengerId, Throwable throwable) {
                // The same event is reused with the passenger id and the failure, so observers can
                // tell which invite failed.
                RestCallEvent<Long> event = restCallEventLiveData.getValue();
                if (event != null) {
                    event.setData(invitedPassengerId);
                    event.setException(throwable);
                    restCallEventLiveData.setValue(event);
                }
            }
        });
    }
}
