/*
 * Turns an overflow menu item id into navigation on the fragment kept by the click listener. The
 * case ids must match those used in OverflowMenuClickListener. True marks the click as handled.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.RideCreationFirstStepBaseFragment;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class OverflowMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public final OverflowMenuClickListener clickListener;

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case Menu.FIRST:
                clickListener.fragment.navigate(R.id.action_global_quickrideHomePageFragment);
                return true;
            case Menu.FIRST + 1:
                // The destination receives the SET_RECURRING_RIDE flag set to true, unlike the
                // plain create entry above.
                Bundle bundle = new Bundle();
                bundle.putBoolean(RideCreationFirstStepBaseFragment.SET_RECURRING_RIDE, true);
                clickListener.fragment.navigate(R.id.action_global_findRideAndOfferRideFragment, bundle);
                return true;
            case Menu.FIRST + 2:
                clickListener.fragment.navigate(R.id.action_myRidesFragment_to_myRidesCompletedFragment);
                return true;
            case Menu.FIRST + 3:
                clickListener.fragment.navigate(R.id.action_global_ridePreferencesFragment);
                return true;
            // Unknown ids are not consumed, so the popup's default handling applies.
            default:
                return false;
        }
    }
}
