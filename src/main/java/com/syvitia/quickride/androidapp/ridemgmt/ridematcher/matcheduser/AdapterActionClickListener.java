/*
 * Calls the adapter's inviteContacts method from the onSingleClick hook of OnSingleClickListener,
 * keeping no state besides the adapter passed to the constructor.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser;

import android.view.View;

import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

public final class AdapterActionClickListener extends OnSingleClickListener {
    public final MatchedUserAndTaxiRecyclerAdapter adapter;

    public AdapterActionClickListener(MatchedUserAndTaxiRecyclerAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onSingleClick(View v) {
        adapter.inviteContacts();
    }
}
