/*
 * Handles a choice from the routes popup: when the item's title matches the my-routes string,
 * ignoring case, it asks the route selection fragment to navigate to the favourites display.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.syvitia.quickride.R;

public final class MyRoutesMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final MoreMenuClickListener moreMenuClickListener;

    public MyRoutesMenuItemListener(MoreMenuClickListener moreMenuClickListener1) {
        this.moreMenuClickListener = moreMenuClickListener1;
    }


    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        String charSequence = menuItem.getTitle().toString();
        MoreMenuClickListener clickListener = this.moreMenuClickListener;
        // Matching is by displayed title, so if the menu item's title and this string resource
        // stop matching, the navigation no longer happens.
        if (charSequence.equalsIgnoreCase(clickListener.routeSelectionFragment.activity.getString(R.string.my_routes))) {
            clickListener.routeSelectionFragment.navigate(R.id.action_global_favouritesDisplayFragment, new Bundle(), 233);
        }
        // Returns true for every item, so the click counts as handled even when nothing matched.
        return true;
    }
}
