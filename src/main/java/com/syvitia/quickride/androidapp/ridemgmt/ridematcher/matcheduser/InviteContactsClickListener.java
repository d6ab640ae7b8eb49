/*
 * On click, closes the keyboard for the adapter's activity, then has the adapter's fragment
 * navigate to the invite-contacts destination, passing the adapter's ride in a Bundle.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;

public final class InviteContactsClickListener implements View.OnClickListener {
    public final MatchedUserAndTaxiRecyclerAdapter adapter;

    public InviteContactsClickListener(MatchedUserAndTaxiRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        KeyBoardUtil.closeKeyBoard(adapter.activity);
        Bundle args = new Bundle();
        // The ride is stored under "scheduleRide", which the receiving screen must use to read it
        // back.
        args.putSerializable("scheduleRide",adapter.ride);
        adapter.fragment.navigate(R.id.action_global_inviteContactsFragment, args, 0);
    }
}
