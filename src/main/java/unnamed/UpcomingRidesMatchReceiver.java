/*
 * Receives matched-user results for the upcoming rides view and updates only the adapter's second
 * row, and only from passenger results. Rider results and rider failures are ignored. A passenger
 * failure passes null for both arguments, while a passenger result passes the result holder with a
 * null second argument. The request correlation id is never checked.
 */
package unnamed;

import com.syvitia.quickride.androidapp.myrides.UpcomingRidesView;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersDataReceiver;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.RelayRideMatch;
import com.syvitia.quickride.domain.model.MatchedPassengersResultHolder;
import com.syvitia.quickride.domain.model.MatchedRidersResultHolder;

import java.util.List;

public final class UpcomingRidesMatchReceiver implements MatchedUsersDataReceiver {
    public final UpcomingRidesView view;

    @Override
    public void matchingRidersRetrievalFailed(int requestCorrelationId, Throwable error) {
    }
    @Override
    public void receiveMatchedRidersList(int requestCorrelationId, MatchedRidersResultHolder matchedRiders, List<RelayRideMatch> relayRideMatches) {
    }
    @Override
    public void matchingPassengersRetrievalFailed(int requestCorrelationId, Throwable error) {
        view.adapter.updateMatchedUserForSecondRow(null, null);
    }
    @Override
    public void receiveMatchedPassengersList(int requestCorrelationId, MatchedPassengersResultHolder matchedPassengers) {
        view.adapter.updateMatchedUserForSecondRow(matchedPassengers, null);
    }

    public UpcomingRidesMatchReceiver(UpcomingRidesView view) {
        this.view = view;
    }
}
