package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserRideDetailViewBaseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.PickUpAndDropUpdateFragment;
import com.syvitia.quickride.androidapp.rideview.RideUpdateFragment;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.util.DateTimePicker;

import java.util.Date;

/**
 * Clicks of the ride update screens. On the pickup and drop screen the edited matched user goes
 * back to the ride detail screen. On the ride update screen kind 0 changes the start time and
 * kind 1 opens the route selection.
 */
public final class RideUpdateClickListener implements View.OnClickListener {
    public final Object fragment;
    public final int kind;

    public RideUpdateClickListener(PickUpAndDropUpdateFragment fragment) {
        this.fragment = fragment;
        this.kind = -1;
    }

    public RideUpdateClickListener(RideUpdateFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (fragment instanceof PickUpAndDropUpdateFragment) {
            PickUpAndDropUpdateFragment pickUpAndDropUpdateFragment = (PickUpAndDropUpdateFragment) fragment;
            Bundle bundle = new Bundle();
            bundle.putSerializable(MatchedUserRideDetailViewBaseFragment.MATCHED_USER, pickUpAndDropUpdateFragment.matchedUser);
            pickUpAndDropUpdateFragment.navigateUp(MatchedUserRideDetailViewBaseFragment.PICKUP_DROP_REQUEST_CODE, bundle);
            return;
        }
        RideUpdateFragment rideUpdateFragment = (RideUpdateFragment) fragment;
        if (kind == 1) {
            rideUpdateFragment.navigateToRouteSelectionActivity();
            return;
        }
        // The picker starts at the time chosen so far, or the ride's start time, and allows
        // nothing earlier than now. The new time is only applied when the update is submitted.
        Date shown = rideUpdateFragment.changedTime != null ? rideUpdateFragment.changedTime : rideUpdateFragment.updateRide.getStartTime();
        new DateTimePicker((AppCompatActivity) rideUpdateFragment.getActivity(), new Date(), shown != null ? shown : new Date(), dateTime -> {
            if (dateTime == null) {
                return;
            }
            rideUpdateFragment.changedTime = dateTime;
            rideUpdateFragment.isTimeChanged = true;
            Date previous = rideUpdateFragment.updateRide.getStartTime();
            rideUpdateFragment.updateRide.setStartTime(dateTime);
            rideUpdateFragment.dateTimeText.setText(RideViewUtils.getStartTimeOfRide(rideUpdateFragment.updateRide));
            rideUpdateFragment.updateRide.setStartTime(previous);
        }).displayDateTimePicker();
    }
}
