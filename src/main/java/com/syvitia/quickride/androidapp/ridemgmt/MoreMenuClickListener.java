/*
 * Opens a popup menu anchored to the clicked view and fills it from the routes menu resource. Item
 * clicks go to a MyRoutesMenuItemListener, which reaches the route selection fragment through this
 * listener's field.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.view.View;
import android.widget.PopupMenu;

import com.syvitia.quickride.R;

public final class MoreMenuClickListener implements View.OnClickListener {
    public final RouteSelectionFragment routeSelectionFragment;

    public MoreMenuClickListener(RouteSelectionFragment routeSelectionFragment1) {
        this.routeSelectionFragment = routeSelectionFragment1;
    }


    @Override
    public final void onClick(View view) {
        PopupMenu popupMenu = new PopupMenu(this.routeSelectionFragment.activity, view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_routes, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new MyRoutesMenuItemListener(this));
        popupMenu.show();
    }
}
