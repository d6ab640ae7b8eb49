/*
 * Handles the overflow menu choice for one saved home or office location. Update reopens location
 * selection with that location and its request code (1003 or 1004). Delete starts a server
 * deletion whose listener then clears the location from the view.
 */
package com.syvitia.quickride.androidapp.usermgmt.favourites;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;

public final class FavouriteMenuSelector implements HomeAndOfficePopUpMenu.PopUpMenuSelector {
    public final UserFavouriteLocation location;
    public final int requestCode;
    public final QuickRideFragment fragment;
    public final AddFavouriteLocationView view;

    @Override
    public final void updateSelected() {
        view.navigateToLocationSelectionActivity(location, requestCode, fragment);
    }

    @Override
    public final void deleteSelected() {
        // Passing this lets the listener reach both the deleted location's name and the view it
        // must refresh.
        new FavouriteDeletionRetrofit(location, view.activity, new FavouriteChangeListener(this));
    }

    public FavouriteMenuSelector(AddFavouriteLocationView view, UserFavouriteLocation location, int requestCode, QuickRideFragment fragment) {
        this.view = view;
        this.location = location;
        this.requestCode = requestCode;
        this.fragment = fragment;
    }
}
