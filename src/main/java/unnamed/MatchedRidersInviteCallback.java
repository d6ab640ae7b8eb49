/*
 * Handles the outcome of a passenger's invite to a matched rider by updating the matched riders
 * list through its adapter. On success it shows a request-sent message and a tip chosen by the
 * invitee's status. It then marks this user's cached details as invite sent and no longer
 * requesting, and refreshes the list. For a rider whose ride has started, it also replaces the
 * current bottom sheet with one prompting a call to the driver. On failure it only clears the
 * requesting flag and refreshes, and only when cached details exist.
 */
package unnamed;

import android.util.LongSparseArray;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserCachedDetails;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.PassengerInviteRidersRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.MatchedRidersAdapter;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.CallDriverToConfirmSeatsBottomSheetDialog;
import com.syvitia.quickride.androidapp.tips.TipsFactory;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;

import java.util.List;

public final class MatchedRidersInviteCallback implements PassengerInviteRidersRetrofit.OnRiderInviteCallBack {
    public final MatchedRidersAdapter adapter;
    public final MatchedUser user;

    public MatchedRidersInviteCallback(MatchedRidersAdapter matchedRidersAdapter, MatchedUser matchedUser) {
        this.adapter = matchedRidersAdapter;
        this.user = matchedUser;
    }

    @Override
    public final void riderInviteComplete(List<MatchedUser> list) {
        MatchedUserCachedDetails matchedUserCachedDetails;
        // A null list or a null first entry still shows the request-sent text, but unformatted
        // because there is no name. Either message is skipped once the activity is gone or
        // finishing.
        if (list == null || list.get(0) == null) {
            if (!(MatchedRidersAdapter.getActivityOf(this.adapter) == null || MatchedRidersAdapter.getActivityOf(this.adapter).isFinishing())) {
                MatchedRidersAdapter.getClickListenerOf(this.adapter).setRequestSentTextLayout(MatchedRidersAdapter.getActivityOf(this.adapter).getString(R.string.ride_request_sent_new));
            }
        } else if (!(MatchedRidersAdapter.getActivityOf(this.adapter) == null || MatchedRidersAdapter.getActivityOf(this.adapter).isFinishing())) {
            MatchedRidersAdapter.getClickListenerOf(this.adapter).setRequestSentTextLayout(String.format(MatchedRidersAdapter.getActivityOf(this.adapter).getString(R.string.ride_request_sent_new), new Object[]{list.get(0).getName()}));
        }
        // The started-rider tip needs exactly one non-null invitee whose sorting status enables
        // calling inactive users or whose ride status is Started. Any other case falls back to the
        // general invite tip when an activity exists.
        if (list != null && list.size() == 1 && list.get(0) != null && ("ENABLE_CALL_OPTION_TO_INACTIVE_USER".equalsIgnoreCase(list.get(0).getMatchingSortingStatus()) || "Started".equalsIgnoreCase(((MatchedRider) list.get(0)).getRideStatus()))) {
            TipsFactory.getCacheInstance().displayTip(MatchedRidersAdapter.getActivityOf(this.adapter), "INVITE_SEND_PASSENGER_STARTED_RIDER_CONTEXT");
        } else if (MatchedRidersAdapter.getActivityOf(this.adapter) != null) {
            TipsFactory.getCacheInstance().displayTip(MatchedRidersAdapter.getActivityOf(this.adapter), "INVITE_SEND_PASSENGER");
        }
        // The cache is rebuilt only when it is absent and the new ride has a positive id, using
        // Taxi for taxi rides and Passenger otherwise. The map is read again on the next step, so
        // a refresh that fills it is seen.
        if (this.adapter.cachedDetailsMap == null && MatchedRidersAdapter.getNewRideOf(this.adapter) != null && MatchedRidersAdapter.getNewRideOf(this.adapter).getId() > 0L) {
            this.adapter.refreshCacheData(!"Taxi".equalsIgnoreCase(MatchedRidersAdapter.getNewRideOf(this.adapter).getRideType()) ? "Passenger" : "Taxi");
        }
        LongSparseArray<MatchedUserCachedDetails> cachedDetailsMap = this.adapter.cachedDetailsMap;
        if (cachedDetailsMap != null) {
            matchedUserCachedDetails = this.adapter.getMatchedUserCachedDetails(this.user, MatchedRidersAdapter.getNewRideOf(this.adapter));
            if (matchedUserCachedDetails != null) {
                matchedUserCachedDetails.setSentInvite(true);
                matchedUserCachedDetails.setUserRequesting(false);
            }
        }
        // The refresh runs whether or not cached details were found, so the list redraws with the
        // new text and flags.
        MatchedRidersAdapter.getClickListenerOf(this.adapter).onDataSetChanged();
        if (this.user instanceof MatchedRider) {
            // For a rider already on the way, the home activity's existing bottom sheet is removed
            // first. The call-driver sheet is then shown and registered as current, so only one
            // sheet is tracked.
            if ("Started".equalsIgnoreCase(((MatchedRider) this.user).getRideStatus())) {
                ((QuickRideHomeActivity) MatchedRidersAdapter.getActivityOf(this.adapter)).checkAndRemoveBottomSheetDialog();
                CallDriverToConfirmSeatsBottomSheetDialog callDriverBottomSheet = new CallDriverToConfirmSeatsBottomSheetDialog(MatchedRidersAdapter.getActivityOf(this.adapter));
                callDriverBottomSheet.show(this.user);
                ((QuickRideHomeActivity) MatchedRidersAdapter.getActivityOf(this.adapter)).setCurrentBottomSheetDialog(callDriverBottomSheet);
            }
        }
    }

    @Override
    public final void riderInviteFailed(List<Throwable> list) {
        MatchedUserCachedDetails matchedUserCachedDetails;
        // The invite stays unsent, so only the requesting flag is cleared. The list is refreshed
        // just when a matching cached entry was updated, and the errors in the list are not read.
        if (this.adapter.cachedDetailsMap != null) {
            matchedUserCachedDetails = this.adapter.getMatchedUserCachedDetails(this.user, MatchedRidersAdapter.getNewRideOf(this.adapter));
            if (matchedUserCachedDetails != null) {
                matchedUserCachedDetails.setUserRequesting(false);
                MatchedRidersAdapter.getClickListenerOf(this.adapter).onDataSetChanged();
            }
        }
    }
}
