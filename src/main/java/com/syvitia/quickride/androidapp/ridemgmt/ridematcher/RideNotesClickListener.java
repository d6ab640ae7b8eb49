/*
 * On a tap, shows the matched user's ride notes in a dialog on the adapter's activity. The notes
 * are read when tapped, so changes to the matched user made after binding are shown.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.view.View;

import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.domain.model.MatchedUser;

public final class RideNotesClickListener implements View.OnClickListener {

    public final MatchedUsersAdapterRecyclerView adapterView;

    public final MatchedUser matchedUser;

    public  RideNotesClickListener(MatchedUsersAdapterRecyclerView adapterView, MatchedUser matchedUser)
    {
        this.adapterView = adapterView;
        this.matchedUser = matchedUser;
    }

    @Override
    public final void onClick(View v)
    {
        RideViewUtils.displayRideNotesDialog(adapterView.activity, matchedUser.getRideNotes());
    }

}
