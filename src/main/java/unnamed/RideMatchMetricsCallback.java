/*
 * Copies the metrics computed for a newly chosen pickup and drop into the selection fragment's
 * matched user, changing that object in place. The same object is then put in a bundle and
 * returned to the ride detail screen through navigateUp with the pickup-drop request code. A
 * failure only reports the error and does not navigate.
 */
package unnamed;

import android.os.Bundle;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserRideDetailViewBaseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.PickUpAndDropSelectionFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.RideMatchMetricsForNewPickupDropAsyncTask;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.RideMatchMetrics;

/**
 * Match metrics for the pickup and drop chosen on the selection screen: the matched user takes the
 * new distance, match percentages (capped at 100), points unless a ride pass applies, and pickup
 * and drop times, and goes back to the ride detail screen. A failure is shown to the user.
 */
public final class RideMatchMetricsCallback implements RideMatchMetricsForNewPickupDropAsyncTask.RideMatchMetricsForNewPickupDropReceiver {
    public final PickUpAndDropSelectionFragment fragment;

    public RideMatchMetricsCallback(PickUpAndDropSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void receiveRideMatchMetrics(RideMatchMetrics metrics) {
        MatchedUser matchedUser = fragment.matchedUser;
        // With no matched user or a finishing activity the metrics are dropped and the screen does
        // not navigate.
        if (matchedUser == null || fragment.activity == null || fragment.activity.isFinishing()) {
            return;
        }
        int firstRidePercent;
        int secondRidePercent;
        // The two route percentages swap by role: for a matched passenger with 120 on the rider
        // route and 80 on its own route, matchPercentage becomes 100 and the other becomes 80.
        if ("Passenger".equalsIgnoreCase(matchedUser.getUserRole())) {
            firstRidePercent = metrics.getMatchPercentOnRiderRoute();
            secondRidePercent = metrics.getMatchPercentOnPassengerRoute();
        } else {
            firstRidePercent = metrics.getMatchPercentOnPassengerRoute();
            secondRidePercent = metrics.getMatchPercentOnRiderRoute();
        }
        matchedUser.setMatchPercentage(Math.min(firstRidePercent, 100));
        matchedUser.setMatchPercentageOnMatchingUserRoute(Math.min(secondRidePercent, 100));
        // A ride pass id of 0 means no pass, so new points are written; with a pass, the earlier
        // points stay.
        if (matchedUser.getRidePassId() == 0) {
            matchedUser.setPoints(metrics.getPoints());
            matchedUser.setRiderPoints(metrics.getRiderPoints());
        }
        // Distance is always taken on the rider route, whatever the matched user's role.
        matchedUser.setDistance(metrics.getDistanceOnRiderRoute());
        matchedUser.setPickupTime(metrics.getPickUpTime());
        // The millisecond field is only written for a present time, so a null pickup time leaves
        // the earlier pkTime in place.
        if (metrics.getPickUpTime() != null) {
            matchedUser.setPkTime(metrics.getPickUpTime().getTime());
        }
        matchedUser.setDropTime(metrics.getDropTime());
        if (metrics.getDropTime() != null) {
            matchedUser.setDpTime(metrics.getDropTime().getTime());
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable(MatchedUserRideDetailViewBaseFragment.MATCHED_USER, matchedUser);
        fragment.navigateUp(MatchedUserRideDetailViewBaseFragment.PICKUP_DROP_REQUEST_CODE, bundle);
    }

    @Override
    public void getRideMatchMetricsFailed(Throwable error) {
        ErrorProcessUtil.processException(fragment.activity, error, false, null);
    }
}
