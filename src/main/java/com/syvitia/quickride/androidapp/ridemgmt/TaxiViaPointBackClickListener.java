/*
 * Click handler with two action codes. Action 0 opens via-point location selection and resets
 * selectedViaPoint to -1, which marks the next via point as new rather than a list entry. Any
 * other value runs the fragment's back handling.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.view.View;

public final class TaxiViaPointBackClickListener implements View.OnClickListener {
    public final TaxiRouteSelectionFragment fragment;
    public final int action;

    public TaxiViaPointBackClickListener(TaxiRouteSelectionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            fragment.navigateToLocationSelectionActivity(null);
            fragment.selectedViaPoint = -1;
        } else {
            fragment.backPressed();
        }
    }
}
