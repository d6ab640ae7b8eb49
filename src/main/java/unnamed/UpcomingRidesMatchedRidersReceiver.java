/*
 * Both rider callbacks end in the same adapter call, differing only in whether rider results or
 * null are passed, so the second row is refreshed on success and on failure alike. The passenger
 * callbacks are empty, and the correlation id is never checked.
 */
package unnamed;

import com.syvitia.quickride.androidapp.myrides.UpcomingRidesView;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersDataReceiver;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.RelayRideMatch;
import com.syvitia.quickride.domain.model.MatchedPassengersResultHolder;
import com.syvitia.quickride.domain.model.MatchedRidersResultHolder;

import java.util.List;

/**
 * Only rider results reach the view. Passenger results and passenger failures are ignored.
 */
public final class UpcomingRidesMatchedRidersReceiver implements MatchedUsersDataReceiver {
    /**
     * Used with no null check, so a null view fails on the first callback.
     */
    public final UpcomingRidesView view;

    @Override
    public void matchingRidersRetrievalFailed(int requestCorrelationId, Throwable error) {
        // A failure calls the same adapter update as success but with null results.
        view.adapter.updateMatchedUserForSecondRow(null, null);
    }
    @Override
    public void receiveMatchedRidersList(int requestCorrelationId, MatchedRidersResultHolder matchedRiders, List<RelayRideMatch> relayRideMatches) {
        // The first argument is always null here; relay matches are dropped.
        view.adapter.updateMatchedUserForSecondRow(null, matchedRiders);
    }
    @Override
    public void matchingPassengersRetrievalFailed(int requestCorrelationId, Throwable error) {
    }
    @Override
    public void receiveMatchedPassengersList(int requestCorrelationId, MatchedPassengersResultHolder matchedPassengers) {
    }

    public UpcomingRidesMatchedRidersReceiver(UpcomingRidesView view) {
        this.view = view;
    }
}
