/*
 * On click, opens the taxi home page through the navigate method of the activity held by the
 * adapter, with no arguments. The cast requires adapter.activity to be a QuickRideHomeActivity.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;

public final class TaxiHomeNavigationClickListener implements View.OnClickListener {

    public final MyTaxiRidesRVAdapter adapter;

    public TaxiHomeNavigationClickListener(MyTaxiRidesRVAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ((QuickRideHomeActivity) adapter.activity).navigate(R.id.action_global_taxiHomePageFragment, null);
    }
}
