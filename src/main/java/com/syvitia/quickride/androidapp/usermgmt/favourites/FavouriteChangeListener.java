/*
 * Updates the favourite-location view after a deletion: it clears the home or office field of the
 * selector's view, chosen by the deleted location's name, and rebuilds the rows so the add prompt
 * shows again. The save, update and failure callbacks do nothing.
 */
package com.syvitia.quickride.androidapp.usermgmt.favourites;

public final class FavouriteChangeListener implements FavoriteListener {
    public final FavouriteMenuSelector selector;

    @Override
    public final void favouriteSaved() {
    }

    @Override
    public final void favouriteUpdated() {
    }

    @Override
    public final void favouriteDeleted() {
        // Any name other than "Home" (case-insensitive) clears the office location, matching the
        // request code choice in displayHomeAndOfficePopUpMenu.
        if ("Home".equalsIgnoreCase(selector.location.getName())) {
            selector.view.homeLocation = null;
        } else {
            selector.view.officeLocation = null;
        }
        selector.view.initializeAddFavLocation();
    }

    @Override
    public final void favouriteUpdationFailed() {
    }

    public FavouriteChangeListener(FavouriteMenuSelector selector) {
        this.selector = selector;
    }
}
