/*
 * Handles a click by asking KeyBoardUtil to close the keyboard for the adapter's activity, then
 * navigating the adapter's fragment to the invite-contacts destination with the adapter's ride as
 * an argument.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;

public final class InviteContactsButtonListener implements View.OnClickListener {

    public final MatchedUserAndTaxiRecyclerAdapter adapter;

    public InviteContactsButtonListener(MatchedUserAndTaxiRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        KeyBoardUtil.closeKeyBoard(adapter.activity);
        Bundle args = new Bundle();
        // The destination reads the ride back under the key "scheduleRide", so both sides must use
        // the same key.
        args.putSerializable("scheduleRide",adapter.ride);
        adapter.fragment.navigate(R.id.action_global_inviteContactsFragment, args, 0);
    }
}
