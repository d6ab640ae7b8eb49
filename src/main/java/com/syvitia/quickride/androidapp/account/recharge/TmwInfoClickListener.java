/*
 * Click handler for the info icon of each wallet row, bound in
 * LinkedWalletsAdapter.onBindViewHolder. Built on OnSingleClickListener, it opens the TMW
 * information dialog with its title, descriptions, link and button text loaded from string
 * resources. It also passes a TmwDialogActionListener, which reaches the activity back through
 * this listener's adapter.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class TmwInfoClickListener extends OnSingleClickListener {
    public final LinkedWalletsAdapter adapter;
    public TmwInfoClickListener(LinkedWalletsAdapter adapter) {
        super();
        this.adapter = adapter;
    }


    @Override
    public void onSingleClick(View v) {
        QuickRideModalDialog.displayTMWInformationDialog(adapter.activity,adapter.activity.getResources().getString(R.string.tmw_card),adapter.activity.getResources().getString(R.string.tmw_description1),adapter.activity.getResources().getString(R.string.tmw_description2),adapter.activity.getResources().getString(R.string.tmw_click_here),adapter.activity.getResources().getString(R.string.apply),new TmwDialogActionListener(this));
    }
}
