/*
 * Moves the onboarding ride flow on after a favourite location update, whether the update succeeds
 * or fails. If a home ride is queued, the fragment next saves the office location. Otherwise it
 * syncs rides and navigates. On failure, the local user cache is edited first.
 */
package unnamed;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavoriteListener;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingRideCreationFragment;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;

public final class OnboardFavoriteListener implements FavoriteListener {

    public final OnBoardingRideCreationFragment fragment;
    public final UserFavouriteLocation oldLocation;
    public final UserFavouriteLocation newLocation;

    public OnboardFavoriteListener(OnBoardingRideCreationFragment fragment, UserFavouriteLocation oldLocation, UserFavouriteLocation newLocation) {
        this.fragment = fragment;
        this.oldLocation = oldLocation;
        this.newLocation = newLocation;
    }

    /**
     * Save and delete events leave the flow where it is.
     */
    @Override
    public final void favouriteSaved() {
    }

    @Override
    public final void favouriteDeleted() {
    }

    @Override
    public final void favouriteUpdated() {
        if (fragment.homeRideQueued) {
            fragment.saveOfficeLocation();
        } else {
            fragment.syncRidesThenNavigate();
        }
    }

    @Override
    public final void favouriteUpdationFailed() {
        // When there is no cache instance, the cache edit is skipped and the flow still goes on.
        if(UserDataCache.getCacheInstance(fragment.activity)!= null){
            // Removes the cached favourite whose name matches the old location and then adds the
            // new location. After the failed update, the cache therefore holds the new location.
            UserDataCache.getCacheInstance(fragment.activity).deleteUserFavouriteLocation(UserDataCache.getCacheInstance(fragment.activity).getFavouriteLocationWithName(oldLocation.getName()));
            UserDataCache.getCacheInstance(fragment.activity).addUserFavouriteLocation(newLocation);
        }
        // Same branching as on success, so both outcomes lead to the same next step.
        if (fragment.homeRideQueued) {
            fragment.saveOfficeLocation();
        } else {
            fragment.syncRidesThenNavigate();
        }
    }
}
