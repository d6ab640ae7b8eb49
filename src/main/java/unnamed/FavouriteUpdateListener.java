/*
 * Handles the results of a favourite-location update made from the onboarding ride-creation
 * fragment and then moves onboarding forward. Success and failure share one branch. If a home ride
 * is queued and the fragment's start and end coordinates differ, the selected ride is created;
 * otherwise rides are synced and the fragment navigates on. Success also asks the fragment to
 * check the user's favourite route from the start coordinates. Failure first patches the local
 * cache, when one exists, by removing the entry found under the old favourite's name and adding
 * the new favourite. Saved and deleted events do nothing.
 */
package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavoriteListener;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingRideCreationFragment;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;

public final class FavouriteUpdateListener implements FavoriteListener {
    public final OnBoardingRideCreationFragment fragment;
    public final UserFavouriteLocation oldFavourite;
    public final UserFavouriteLocation newFavourite;

    public FavouriteUpdateListener(OnBoardingRideCreationFragment fragment, UserFavouriteLocation oldFavourite, UserFavouriteLocation newFavourite1) {
        this.fragment = fragment;
        this.oldFavourite = oldFavourite;
        this.newFavourite = newFavourite1;
    }
    @Override
    public void favouriteSaved() {
    }

    @Override
    public void favouriteUpdated() {
        if(fragment.homeRideQueued && ! RideManagementUtils.isStartAndEndAreSameForLatLngs(fragment.startLatitude
                ,fragment.startLongitude,fragment.endLatitude,fragment.endLongitude)){
            fragment.createSelectedRide();
        }else{
            fragment.syncRidesThenNavigate();
        }
        fragment.checkAndUpdateUserFavouriteRouteOfUser(fragment.startLatitude,fragment.startLongitude);
    }

    @Override
    public void favouriteDeleted() {

    }

    @Override
    public void favouriteUpdationFailed() {
        // The cache lookup may return null, so the cache swap runs only when an instance exists.
        // The ride branch below runs either way.
        if (UserDataCache.getCacheInstance(fragment.activity) != null) {
            UserDataCache.getCacheInstance(fragment.activity).deleteUserFavouriteLocation(UserDataCache.getCacheInstance(fragment.activity).getFavouriteLocationWithName(oldFavourite.getName()));
            UserDataCache.getCacheInstance(fragment.activity).addUserFavouriteLocation(newFavourite);
        }
        if (fragment.homeRideQueued && !RideManagementUtils.isStartAndEndAreSameForLatLngs(fragment.startLatitude, fragment.startLongitude, fragment.endLatitude, fragment.endLongitude))
            fragment.createSelectedRide();
        else
            fragment.syncRidesThenNavigate();
    }
}
