/*
 * Handles two home-page events on the fragment. Picking a favourite location makes it the trip's
 * end point and, 200 ms later, moves on to commute creation through the delayed runnable with mode
 * 1. A tap on the map collapses the verify-profile and offers panels if they are shown. It then
 * hides the offers layout and shows the pin drop.
 */
package com.syvitia.quickride.androidapp;

import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavLocationNamesAdapter;
import com.syvitia.quickride.androidapp.util.AnimationUtils;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.GoogleMap;

public final class FavouriteLocationMapListener implements FavLocationNamesAdapter.OnClickListener, GoogleMap.OnMapClickListener {
    public final QuickrideHomePageFragment fragment;


    @Override
    public final void onClick(UserFavouriteLocation favouriteLocation) {
        Location endLocation;
        // The favourite's coordinates, address, city and state become the new end location, and
        // the preferred route is cleared along with it.
        fragment.endLocation = endLocation = new Location(favouriteLocation.getLatitude(), favouriteLocation.getLongitude(), favouriteLocation.getAddress(), favouriteLocation.getCity(), favouriteLocation.getState());
        fragment.preferredRoute = null;
        // The end address is shown at once, while commute creation is posted 200 ms later on a
        // handler bound to the calling thread's looper.
        fragment.setEndAddress(endLocation.getAddress());
        (new Handler()).postDelayed(new DelayedHomePageRunnable(fragment, 1), 200L);
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        View rootView = fragment.rootView;
        // Nothing happens until the fragment's root view exists.
        if (rootView != null) {
            RelativeLayout verifyProfile = rootView.findViewById(R.id.verify_profile_layout);
            RelativeLayout offers = fragment.rootView.findViewById(R.id.offers_layout);
            // Each panel is collapsed only when it is currently visible.
            if (verifyProfile.getVisibility() == View.VISIBLE) {
                AnimationUtils.collapse(verifyProfile);
            }
            if (offers.getVisibility() == View.VISIBLE) {
                AnimationUtils.collapse(offers);
            }
            View offersLayout = fragment.getOffersLayout();
            // The pin drop is shown only when an offers layout was found to hide.
            if (offersLayout != null) {
                offersLayout.setVisibility(View.GONE);
                fragment.pinDrop.setVisibility(View.VISIBLE);
            }
        }
    }

    public FavouriteLocationMapListener(QuickrideHomePageFragment quickrideHomePageFragment) {
        this.fragment = quickrideHomePageFragment;
    }
}
