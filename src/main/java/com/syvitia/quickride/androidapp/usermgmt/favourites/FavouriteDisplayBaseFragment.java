/*
 * Base class for the tabbed favourites screen. Subclasses supply the action bar and the view pager
 * with its tabs. It keeps the locations and partners child fragments and the index of the tab to
 * show, which decides which child gets refreshes and results.
 */
package com.syvitia.quickride.androidapp.usermgmt.favourites;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.usermgmt.preferences.AutoConfirmRidesFragment;

public abstract class FavouriteDisplayBaseFragment extends QuickRideFragment {
    public static final String LOG_TAG = FavouriteDisplayBaseFragment.class.getName();
    protected FavouriteLocationsFragment favouriteLocationsFragment;
    protected FavouritePartnersFragment favouritePartnersFragment;
    protected AppCompatActivity activity;
    public static final String FAVOURITES_FRAGMENT_TO_SET = "FAVOURITES_FRAGMENT";
    public boolean isFromAutoConfirm;
    public static final int FAVOURITE_PARTNERS = 1;
    protected View rootView;
    /**
     * Index 0 goes with the locations tab and 1, FAVOURITE_PARTNERS, with the partners tab. Both
     * refresh and result forwarding check this value.
     */
    public int fragmentToSet = 0;


    public abstract void customiseActionBar(boolean isFromAutoConfirm);

    /**
     * Redraws the action bar and reloads the locations list, but only while the locations tab is
     * the selected one.
     */
    public void fragmentBecomeVisibleAfterResult() {
        customiseActionBar(isFromAutoConfirm);
        if (favouriteLocationsFragment != null && fragmentToSet == 0) {
            favouriteLocationsFragment.displayFavouritesData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        Log.i(LOG_TAG, "on create view for my FavouriteLocationFragment fragment");
        // When the fragment comes back from the back stack, the existing view is reused and
        // refreshed, so arguments are read only on first creation.
        if(rootView != null){
           fragmentBecomeVisibleAfterResult();
            return rootView;
        }
        rootView = inflater.inflate(R.layout.tabs_layout, container, false);
        activity = (AppCompatActivity) getActivity();
        Bundle args = getArguments();
        if(args != null){
            isFromAutoConfirm =  args.getBoolean(AutoConfirmRidesFragment.IS_FROM_AUTO_CONFIRM,false);
        }
        customiseActionBar(isFromAutoConfirm);

        // If there are no arguments, getArguments returns null and the exception sends the screen
        // to tab 0.
        try {
            fragmentToSet = getArguments().getInt(FAVOURITES_FRAGMENT_TO_SET, 0);
        } catch (Exception e) {
            fragmentToSet = 0;
        }
        initializeViewPagerAndTabs();
        return rootView;
    }

    public abstract void initializeViewPagerAndTabs();

    @Override
    public void onFragmentResult(int requestCode, Bundle data) {
        super.onFragmentResult(requestCode,data);
        // Results go on only to the partners child, and only when tab 1 is selected.
        if (favouritePartnersFragment != null && fragmentToSet == 1) {
            favouritePartnersFragment.onFragmentResult(requestCode,data);
        }
    }


    @Override
    public void onStart(){
        super.onStart();
        customiseActionBar(isFromAutoConfirm);
    }
}
