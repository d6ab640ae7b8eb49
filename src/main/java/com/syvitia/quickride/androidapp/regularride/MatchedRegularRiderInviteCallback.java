/*
 * Receives the outcome of inviting a matched regular rider and reports it in the adapter's
 * activity. A failure goes to RideManagementUtils with the adapter's ride and activity. A success
 * shows a toast naming the matched user and then requests the invite tip.
 */
package com.syvitia.quickride.androidapp.regularride;

import android.widget.Toast;

import com.syvitia.quickride.QuickRideApplication;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.tips.TipsFactory;
import com.syvitia.quickride.domain.model.MatchedRegularUser;

public final class MatchedRegularRiderInviteCallback implements InviteRegularRiderRetrofit.OnRegularRiderInviteCallback {

    /**
     * Supplies the ride and the activity that both outcome methods use.
     */
    public final MatchedRegularRidersAdapter adapter;
    public final MatchedRegularUser matchedUser;

    public MatchedRegularRiderInviteCallback(MatchedRegularRidersAdapter adapter, MatchedRegularUser recommendedRide) {
        this.adapter = adapter;
        this.matchedUser = recommendedRide;
    }

    @Override
    public final void riderInviteFailed(Throwable ex) {
        // Only the exception, the adapter's ride and activity, and the carpool constant carry
        // values; every other argument is null or false.
        RideManagementUtils.handleRiderInviteFailedException(ex, adapter.ride, adapter.activity,null,false,false,
                false,null, QuickRideApplication.CARPOOL,false,null,false,null);
    }

    @Override
    public final void riderInviteComplete() {
        String message = String.format(adapter.activity.getString(R.string.ride_request_sent), matchedUser.getName());
        // The toast is skipped while the activity is finishing, but the tip below is still
        // requested.
        if (!adapter.activity.isFinishing())
            Toast.makeText(adapter.activity, message, Toast.LENGTH_LONG).show();
        TipsFactory.getCacheInstance().displayTip(adapter.activity, "INVITE_SEND_RIDER");
    }
}
