/*
 * On a tap, shows a modal telling the user that the matched user holds a commute pass and the fare
 * can't be changed. It does this only for a rider's new ride whose matched user has a ride pass
 * id; any other tap does nothing.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.MatchedUser;

public final class CommutePassHolderClickListener implements View.OnClickListener {

    public final MatchedUsersAdapterRecyclerView adapterView;

    public final MatchedUser matchedUser;


    public CommutePassHolderClickListener(MatchedUsersAdapterRecyclerView adapterView,MatchedUser matchedUser) {
        this.adapterView = adapterView;
        this.matchedUser = matchedUser;
    }


    @Override
    public final void onClick(View view) {
        // The ride type is compared ignoring case. A ride pass id equal to 0 counts as no pass.
        if ("Rider".equalsIgnoreCase(adapterView.newRide.getRideType()) && matchedUser.getRidePassId() != 0.0) {
            // The message is the matched user's name followed by two string resources, joined by
            // single spaces.
            QuickRideModalDialog.userHavingPassInfo(adapterView.activity,adapterView.activity.getString(R.string.commute_pass_holder),matchedUser.getName()
                    +" "+adapterView.activity.getString(R.string.commute_pass_holder_name)+" "+adapterView.activity.getString(R.string.commute_pass_holder_can_not_chnage_fare));
        }
    }
}
