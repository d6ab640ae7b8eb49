/*
 * Receives passenger matches for the ride edited on the start-and-end selection screen. It
 * compares them by user id with the matched user the screen shows. Errors go to the app's error
 * processing, and the rider callbacks do nothing.
 */
package unnamed;

import android.os.Bundle;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserRideDetailViewBaseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.StartAndEndSelectionFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersDataReceiver;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.RelayRideMatch;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedPassengersResultHolder;
import com.syvitia.quickride.domain.model.MatchedRidersResultHolder;

import java.util.List;

/**
 * Passengers matched for the ride with its edited start and end. When the passenger being viewed
 * still matches, the edited ride and that passenger's new match go back to the detail view;
 * otherwise the user is told the ride no longer matches and stays on the selection screen.
 */
public final class MatchedPassengersCallback implements MatchedUsersDataReceiver {
    public final StartAndEndSelectionFragment fragment;

    public MatchedPassengersCallback(StartAndEndSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void receiveMatchedPassengersList(int type, MatchedPassengersResultHolder matchedPassengersResultHolder) {
        // A missing or finishing activity stops all work, including the toast and the navigation.
        if (fragment.activity == null || fragment.activity.isFinishing()) {
            return;
        }
        if (matchedPassengersResultHolder != null && matchedPassengersResultHolder.getMatchedPassengers() != null && fragment.matchedUser != null) {
            for (MatchedPassenger matchedPassenger : matchedPassengersResultHolder.getMatchedPassengers()) {
                // The first passenger with the viewed user's id wins, and the return skips the
                // toast below.
                if (matchedPassenger.getUserid() == fragment.matchedUser.getUserid()) {
                    Bundle result = new Bundle();
                    // CURRENT_USER_RIDE carries the fragment's edited ride and MATCHED_USER the
                    // fresh match for that passenger.
                    result.putSerializable(MatchedUserRideDetailViewBaseFragment.CURRENT_USER_RIDE, fragment.ride);
                    result.putSerializable(MatchedUserRideDetailViewBaseFragment.MATCHED_USER, matchedPassenger);
                    fragment.navigateUp(result);
                    return;
                }
            }
        }
        // Reached when the result or its list is null, when there is no matched user, or when no
        // id matched.
        MiscHelpers.showToast(fragment.activity, R.string.ride_closed_or_not_matching, fragment.activity, Toast.LENGTH_LONG);
    }

    @Override
    public void matchingPassengersRetrievalFailed(int matchType, Throwable error) {
        if (fragment.activity != null && !fragment.activity.isFinishing()) {
            // Errors are passed on only while the activity is still usable.
            ErrorProcessUtil.processException(fragment.activity, error, false, null);
        }
    }

    /**
     * Only passengers are searched from this screen.
     */
    @Override
    public void receiveMatchedRidersList(int type, MatchedRidersResultHolder matchedRideResultHolder, List<RelayRideMatch> matchedRelayRidersList) {
    }

    @Override
    public void matchingRidersRetrievalFailed(int matchType, Throwable error) {
    }
}
