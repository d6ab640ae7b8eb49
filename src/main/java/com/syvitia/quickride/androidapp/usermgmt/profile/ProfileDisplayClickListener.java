/*
 * Click listener that sends the given fragment to the profile display screen through its global
 * navigation action, with no arguments bundle and a zero final argument.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;

public final class ProfileDisplayClickListener implements View.OnClickListener {
    private final QuickRideFragment fragment;

    public ProfileDisplayClickListener(QuickRideFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.navigate(R.id.action_global_profileDisplayFragment,null,0);
    }
}
