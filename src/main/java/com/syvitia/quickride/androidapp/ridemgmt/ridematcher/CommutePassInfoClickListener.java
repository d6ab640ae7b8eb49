/*
 * When tapped, opens a modal saying the matched user holds a commute pass and the fare is fixed.
 * This happens only if the new ride is a rider ride and the matched user's ride pass id is
 * non-zero; otherwise the tap is ignored.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.MatchedUser;

public final class CommutePassInfoClickListener implements View.OnClickListener {
    public final MatchedUsersAdapterRecyclerView adapterView;
    public final MatchedUser matchedUser;

    public CommutePassInfoClickListener(MatchedUsersAdapterRecyclerView adapterView, MatchedUser matchedUser) {
        this.adapterView = adapterView;
        this.matchedUser = matchedUser;
    }

    @Override
    public final void onClick(View view) {
        // "Rider" is matched ignoring case. A pass id of exactly 0 means no pass, so no dialog is
        // shown.
        if ("Rider".equalsIgnoreCase(adapterView.newRide.getRideType()) && matchedUser.getRidePassId() != 0.0) {
            // The body text is the user's name, then two string resources, each separated by a
            // space.
            QuickRideModalDialog.userHavingPassInfo(adapterView.activity,adapterView.activity.getString(R.string.commute_pass_holder),matchedUser.getName()
                    +" "+adapterView.activity.getString(R.string.commute_pass_holder_name)+" "+adapterView.activity.getString(R.string.commute_pass_holder_can_not_chnage_fare));
        }
    }
}
