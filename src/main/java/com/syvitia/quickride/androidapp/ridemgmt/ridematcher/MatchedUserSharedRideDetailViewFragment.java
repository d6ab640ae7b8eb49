/*
 * A concrete fragment for the matched-user shared-ride detail screen whose hideActionBar hides the
 * activity's support action bar without the hide animation, and does nothing when there is no
 * action bar.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.annotation.SuppressLint;

import androidx.appcompat.app.ActionBar;

@SuppressLint("DefaultLocale")
public class MatchedUserSharedRideDetailViewFragment extends MatchedUserSharedRideDetailViewBaseFragment {

    public static final int JOIN_SHARED_RIDE_REQUEST_CODE = 333;

    @Override
    public void hideActionBar() {
        ActionBar actionBar = activity.getSupportActionBar();
        if (null != actionBar) {
            actionBar.setShowHideAnimationEnabled(false);
            actionBar.hide();
        }
    }
}
