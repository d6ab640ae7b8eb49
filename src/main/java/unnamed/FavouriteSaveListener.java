/*
 * Reacts to a favourite location being saved by refreshing the add-favourite view. It reloads
 * either the home or the office location from the user data cache, then reruns the view's
 * initialisation so the screen shows the new value. The update, delete and failure callbacks do
 * nothing.
 */
package unnamed;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.favourites.AddFavouriteLocationView;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavoriteListener;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;

public final class FavouriteSaveListener implements FavoriteListener {

    public final AddFavouriteLocationView locationView;
    public final UserFavouriteLocation favouriteLocation;

    public FavouriteSaveListener(AddFavouriteLocationView addFavouriteLocationView, UserFavouriteLocation userFavouriteLocation) {
        this.locationView = addFavouriteLocationView;
        this.favouriteLocation = userFavouriteLocation;
    }

    @Override
    public final void favouriteSaved() {
        // The name check ignores case, so "home" or "HOME" counts as home; any other name,
        // including null, falls to the office branch.
        if ("Home".equalsIgnoreCase(this.favouriteLocation.getName())) {
            AddFavouriteLocationView addFavouriteLocationView = this.locationView;
            addFavouriteLocationView.homeLocation = UserDataCache.getCacheInstance().getHomeLocation();
        } else {
            AddFavouriteLocationView addFavouriteLocationView2 = this.locationView;
            addFavouriteLocationView2.officeLocation = UserDataCache.getCacheInstance().getOfficeLocation();
        }
        this.locationView.initializeAddFavLocation();
    }

    @Override
    public final void favouriteUpdated() {
    }

    @Override
    public final void favouriteDeleted() {
    }

    @Override
    public final void favouriteUpdationFailed() {
    }
}
