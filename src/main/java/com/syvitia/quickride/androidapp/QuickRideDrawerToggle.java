/*
 * Extends the AppCompat drawer toggle so the toolbar's home button opens and closes the given
 * DrawerLayout. It keeps the MenuHeaderView passed in at construction and touches it only when the
 * drawer opens.
 */
package com.syvitia.quickride.androidapp;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.profile.MenuHeaderView;

/**
 * Drawer toggle that refreshes the menu header whenever the drawer is opened.
 */
public final class QuickRideDrawerToggle extends androidx.appcompat.app.ActionBarDrawerToggle
{
    private final MenuHeaderView menuHeader;

    public QuickRideDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
                                 MenuHeaderView menuHeader) {

        // The two string resources are the accessibility descriptions the toggle uses for opening
        // and closing the drawer.
        super(activity, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);

        this.menuHeader = menuHeader;
    }

    // drawer closed
    @Override
    public final void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
    }

    // drawer opened
    @Override
    public final void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);

        // Runs after super so the toggle's own indicator state is updated first; closing the
        // drawer does not refresh the header.
        menuHeader.refresh();
    }



}
