/*
 * Continues the onboarding flow once saving a favourite route succeeds or fails, and keeps the
 * user data cache in step with the result. Either outcome first creates the selected ride, when a
 * home ride is queued and its start and end differ, or otherwise syncs rides and then navigates.
 * On success the fragment checks the user's favourite route for the start point, and the replaced
 * location is removed from the cache. On failure the new location is added to the cache locally,
 * and the replaced one is still removed.
 */
package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteCreationRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingRideCreationFragment;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;

public final class FavouriteRouteSaveListener implements FavouriteCreationRetrofit.FavoriteForSignUpListener {
    public final OnBoardingRideCreationFragment fragment;
    public final UserFavouriteLocation previousLocation;
    public final UserFavouriteLocation newLocation;

    public FavouriteRouteSaveListener(OnBoardingRideCreationFragment fragment, UserFavouriteLocation previousLocation, UserFavouriteLocation newLocation) {
        this.fragment = fragment;
        this.previousLocation = previousLocation;
        this.newLocation = newLocation;
    }

    @Override
    public void favouriteRouteSaved() {
        // A ride is created only when one is queued and start and end are not the same point; a
        // same-point route falls back to syncing.
        if(this.fragment.homeRideQueued && !RideManagementUtils.isStartAndEndAreSameForLatLngs(this.fragment.startLatitude, this.fragment.startLongitude, this.fragment.endLatitude, this.fragment.endLongitude)) {
            this.fragment.createSelectedRide();
        } else {
            this.fragment.syncRidesThenNavigate();
        }

        this.fragment.checkAndUpdateUserFavouriteRouteOfUser(this.fragment.startLatitude, this.fragment.startLongitude);
        // The cache is looked up through the fragment's activity each time; a null
        // previousLocation leaves it unchanged.
        if(UserDataCache.getCacheInstance(this.fragment.activity) != null && this.previousLocation != null) {
            UserDataCache.getCacheInstance(this.fragment.activity).deleteUserFavouriteLocation(this.previousLocation);
        }

    }

    @Override
    public void favouriteRouteSavingFailed() {
        if(this.fragment.homeRideQueued && !RideManagementUtils.isStartAndEndAreSameForLatLngs(this.fragment.startLatitude, this.fragment.startLongitude, this.fragment.endLatitude, this.fragment.endLongitude)) {
            this.fragment.createSelectedRide();
        } else {
            this.fragment.syncRidesThenNavigate();
        }

        // With no cache instance, neither location is touched.
        if(UserDataCache.getCacheInstance(this.fragment.activity) != null) {
            UserDataCache.getCacheInstance(this.fragment.activity).addUserFavouriteLocation(this.newLocation);
            if(this.previousLocation != null) {
                UserDataCache.getCacheInstance(this.fragment.activity).deleteUserFavouriteLocation(this.previousLocation);
            }
        }

    }
}
