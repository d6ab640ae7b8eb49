/*
 * Shows the user's saved favourite locations from UserDataCache as a list, or an empty-state
 * layout when there are none. It also resolves the user's recent location to an address for the
 * header. Tapping any header view opens the creation screen through the parent fragment and passes
 * the current list. It must be hosted inside a QuickRideFragment, which supplies navigation and
 * the host activity. The list reloads on resume and whenever the fragment is shown again.
 */
package com.syvitia.quickride.androidapp.usermgmt.favourites;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.location.LocationCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.FavouritesAdapter;
import unnamed.MiscHelpers;

/**
 * Displays the list of the user's favourite locations and lets the user add new ones
 */
public class FavouriteLocationsFragment extends QuickRideFragment implements View.OnClickListener, FavoriteListener {
    public static final String LOG_TAG = FavouriteLocationsFragment.class.getName();
    public TextView locationNameText;
    public LinearLayout favLayout;
    public LinearLayout favouriteTextLayout;
    public TextView favouriteText;
    public AppCompatActivity hostActivity;
    public RelativeLayout noFavouritesLayout;
    public ListView favouritesList;
    public FavouritesAdapter adapter;
    /**
     * Starts as an empty ArrayList. displayFavouritesData replaces it with the list returned by
     * the cache.
     */
    public List<UserFavouriteLocation> favouriteLocations = new ArrayList<>();
    public QuickRideFragment parentFragment;

    @Override
    public void onClick(View v) {
        // All four header views share one action. The cast needs the current list object, whatever
        // the cache returned, to implement Serializable.
        if (v == favLayout || v == favouriteText || v == locationNameText || v == favouriteTextLayout) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("FavouritesList", (Serializable) favouriteLocations);
            parentFragment.navigate(R.id.action_global_favouriteCreationFragment, bundle, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.i(LOG_TAG, "onCreate view called in FavouriteLocationFragment fragment");
        View rootView = inflater.inflate(R.layout.favourites, null);
        // Assumes a parent fragment of type QuickRideFragment. The host activity is taken from
        // that parent.
        parentFragment = (QuickRideFragment) getParentFragment();
        hostActivity = (AppCompatActivity) parentFragment.getActivity();

        // If list setup fails, the error is logged and a toast is shown while the activity is
        // alive. The header setup below still runs.
        try {
            /*Shows List of favourite user locations if user had added any*/
            noFavouritesLayout = rootView.findViewById(R.id.noFavouritesLayout);
            favouritesList = (ListView) rootView.findViewById(R.id.favlist);
            displayFavouritesData();
        } catch (Exception e) {
            Log.e(LOG_TAG, "initializeFavouriteListView failed", e);
            if (null != hostActivity && !hostActivity.isFinishing()) {
                MiscHelpers.showToast(hostActivity, R.string.unableToRetrieveFavLocations, hostActivity, 0);
            }
        }
        locationNameText = rootView.findViewById(R.id.location_name);
        favLayout = rootView.findViewById(R.id.fav_layout);
        favouriteTextLayout = rootView.findViewById(R.id.favourite_text_layout);
        favouriteText = (TextView) rootView.findViewById(R.id.favourite_text);
        favouriteTextLayout.setOnClickListener(this);
        locationNameText.setOnClickListener(this);
        favouriteText.setOnClickListener(this);
        favLayout.setOnClickListener(this);
        try {
            // There is no recent location before the first fix, so a placeholder is shown.
            // Otherwise the address is looked up asynchronously, and only the coordinate-to-name
            // callbacks are used.
            Location recentLocationOfUser = LocationCache.getCacheInstance().getRecentLocationOfUser();
            if (null == recentLocationOfUser) {
                locationNameText.setText(hostActivity.getResources().getString(R.string.location_not_loaded));
            } else {
                FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync("Android.App.favourite.FavouriteLocationsView", recentLocationOfUser.getLatitude(), recentLocationOfUser.getLongitude(), hostActivity, new FindLocationNameForLatLng.OnLocationNameRetrievalCallBack() {
                    @Override
                    public void getLocationName(double latitude, double longitude, LocationInfo locationInfo) {
                        // The placeholder also covers missing info, a missing formatted address
                        // and a failed lookup.
                        if (locationInfo != null && locationInfo.getFormattedAddress() != null) {
                            locationNameText.setText(locationInfo.getFormattedAddress());
                        } else {
                            locationNameText.setText(hostActivity.getResources().getString(R.string.location_not_loaded));
                        }
                    }

                    @Override
                    public void gettingLocationNameFailed(double latitude, double longitude) {
                        locationNameText.setText(hostActivity.getResources().getString(R.string.location_not_loaded));
                    }

                    @Override
                    public void getLatLongName(String address, LocationInfo locationInfo) {
                    }

                    @Override
                    public void gettingLatLongNameFailed(String address) {
                    }
                });
            }
        } catch (Throwable e) {
            Log.e(LOG_TAG, "setPresentLocationDetails() failed", e);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        displayFavouritesData();
    }

    public void displayFavouritesData() {
        // Posted to the UI thread, so callers on any thread can use it. Each call reads the cache
        // again and builds a new adapter when the list is non-empty.
        hostActivity.runOnUiThread(new Runnable() {
            public void run() {
                final UserDataCache userDataCache = UserDataCache.getCacheInstance();
                if (userDataCache != null) {
                    favouriteLocations = userDataCache.getUserFavouriteLocations();
                    // Expects the cache to return a list, possibly empty, not null. A missing
                    // cache or an empty list gives the empty state.
                    if (!favouriteLocations.isEmpty()) {
                        noFavouritesLayout.setVisibility(View.GONE);
                        favouritesList.setVisibility(View.VISIBLE);
                        adapter = new FavouritesAdapter(parentFragment, favouriteLocations, FavouriteLocationsFragment.this);
                        favouritesList.setAdapter(adapter);
                        return;
                    }
                }
                setEmptyAdaptor();
            }
        });
    }

    @Override
    public void favouriteUpdated() {
    }

    /**
     * favouriteLocations is the cache's copy: it keeps what the cache still holds. An existing
     * adapter is reused and only notified.
     */
    @Override
    public void favouriteDeleted() {
        hostActivity.runOnUiThread(new Runnable() {
            public void run() {
                // retainAll keeps only entries the cache still holds, matched by equals. For
                // example, a list of [Home, Office] against a cache of [Home] leaves [Home].
                favouriteLocations.retainAll(UserDataCache.getCacheInstance().getUserFavouriteLocations());
                if (favouriteLocations.size() > 0) {
                    noFavouritesLayout.setVisibility(View.GONE);
                    favouritesList.setVisibility(View.VISIBLE);
                    // An adapter is created only if no display has built one yet. Otherwise the
                    // current adapter is just notified.
                    if (adapter == null) {
                        adapter = new FavouritesAdapter(parentFragment, favouriteLocations,FavouriteLocationsFragment.this);
                        favouritesList.setAdapter(adapter);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    noFavouritesLayout.setVisibility(View.VISIBLE);
                    favouritesList.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void favouriteUpdationFailed() {
    }

    @Override
    public void favouriteSaved() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding and showing a fragment does not call onResume, so the list is reloaded here when
        // it becomes visible.
        if (!hidden)
            displayFavouritesData();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Only toggles visibility to the empty state. The current adapter is kept.
     */
    public void setEmptyAdaptor() {
        hostActivity.runOnUiThread(new Runnable() {
            public void run() {
                {
                    noFavouritesLayout.setVisibility(View.VISIBLE);
                    favouritesList.setVisibility(View.GONE);
                }
            }
        });
    }

}
