/*
 * Handles the taxi route screen's favourites popup. Only an item whose title matches the my-routes
 * string, ignoring case, opens the favourites display. Every click is reported as consumed by
 * returning true.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.syvitia.quickride.R;

public final class TaxiFavouritesMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final TaxiBookingRouteSelectionFragment fragment;

    public TaxiFavouritesMenuListener(TaxiBookingRouteSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getTitle().toString().equalsIgnoreCase(fragment.activity.getString(R.string.my_routes))) {
            fragment.navigate(R.id.action_global_favouritesDisplayFragment, new Bundle(), 233);
        }
        return true;
    }
}
