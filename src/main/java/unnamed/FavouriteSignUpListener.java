/*
 * Reacts to the outcome of saving a favourite location during onboarding. On failure, the new
 * location is still added to the local cache and the old one removed. On success, only the old one
 * is removed. Both paths go on to save the office location when a home ride is queued. On success
 * with nothing queued, the fragment syncs rides and navigates on.
 */
package unnamed;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteCreationRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingRideCreationFragment;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;

public final class FavouriteSignUpListener implements FavouriteCreationRetrofit.FavoriteForSignUpListener {
    public final OnBoardingRideCreationFragment fragment;
    /**
     * The location being replaced; null when there is nothing to remove from the cache.
     */
    public final UserFavouriteLocation oldLocation;
    public final UserFavouriteLocation newLocation;

    @Override
    public final void favouriteRouteSavingFailed() {
        OnBoardingRideCreationFragment onBoardingRideCreationFragment = this.fragment;
        // Without a cache instance the local update is skipped, but the onboarding flow below
        // still continues.
        if (UserDataCache.getCacheInstance(onBoardingRideCreationFragment.activity) != null) {
            UserDataCache.getCacheInstance(onBoardingRideCreationFragment.activity).addUserFavouriteLocation(this.newLocation);
            UserFavouriteLocation userFavouriteLocation = this.oldLocation;
            if (userFavouriteLocation != null) {
                UserDataCache.getCacheInstance(onBoardingRideCreationFragment.activity).deleteUserFavouriteLocation(userFavouriteLocation);
            }
        }
        // The save failing does not stop onboarding: a queued home ride still moves on to the
        // office location.
        if (onBoardingRideCreationFragment.homeRideQueued) {
            onBoardingRideCreationFragment.saveOfficeLocation();
        }
    }

    @Override
    public final void favouriteRouteSaved() {
        OnBoardingRideCreationFragment onBoardingRideCreationFragment = this.fragment;
        if (onBoardingRideCreationFragment.homeRideQueued) {
            onBoardingRideCreationFragment.saveOfficeLocation();
        } else {
            onBoardingRideCreationFragment.syncRidesThenNavigate();
        }
        // Removing the old location happens after the next step has been started, not before.
        if (UserDataCache.getCacheInstance(onBoardingRideCreationFragment.activity) != null) {
            UserFavouriteLocation userFavouriteLocation = this.oldLocation;
            if (userFavouriteLocation != null) {
                UserDataCache.getCacheInstance(onBoardingRideCreationFragment.activity).deleteUserFavouriteLocation(userFavouriteLocation);
            }
        }
    }

    public FavouriteSignUpListener(OnBoardingRideCreationFragment onBoardingRideCreationFragment, UserFavouriteLocation userFavouriteLocation, UserFavouriteLocation userFavouriteLocation2) {
        this.fragment = onBoardingRideCreationFragment;
        this.oldLocation = userFavouriteLocation;
        this.newLocation = userFavouriteLocation2;
    }
}
