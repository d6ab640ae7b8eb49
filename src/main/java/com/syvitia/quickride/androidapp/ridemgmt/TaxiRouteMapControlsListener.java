/*
 * Click handler for the taxi route map controls, chosen by action code. Action 0 recenters the
 * map, and action 1 drops the pending via point and turns via-point selection off. Any other value
 * pops up the routes menu anchored on the clicked view, with its item clicks going to
 * MenuItemClickHandler with code 3.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import com.syvitia.quickride.R;

import unnamed.MenuItemClickHandler;

public final class TaxiRouteMapControlsListener implements View.OnClickListener {
    public final TaxiRouteSelectionFragment fragment;
    public final int action;

    public TaxiRouteMapControlsListener(TaxiRouteSelectionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            fragment.recenterMapView();
        } else if (action == 1) {
            fragment.newViaPoint = null;
            fragment.enableViaPointSelection(false, null);
        } else {
            PopupMenu popup = new PopupMenu(fragment.activity, view);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.menu_routes, popup.getMenu());
            popup.setOnMenuItemClickListener(new MenuItemClickHandler(fragment, 3));
            popup.show();
        }
    }
}
