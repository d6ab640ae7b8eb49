package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.usermgmt.favourites.AddFavouriteLocationView;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavoriteListener;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteUpdateRetrofit;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;

/**
 * Updates the home or office location once the place lookup for its new coordinates ends, with
 * the place's details when the lookup found them; the card then shows the new location.
 */
public final class FavouriteLocationUpdateCallback implements FindLocationNameForLatLng.OnLocationNameRetrievalCallBack, FavoriteListener {
    public final AddFavouriteLocationView view;
    public final UserFavouriteLocation updatedLocation;
    public final UserFavouriteLocation existingLocation;

    public FavouriteLocationUpdateCallback(AddFavouriteLocationView view, UserFavouriteLocation updatedLocation, UserFavouriteLocation existingLocation) {
        this.view = view;
        this.updatedLocation = updatedLocation;
        this.existingLocation = existingLocation;
    }

    public void update(LocationInfo locationInfo) {
        if (updatedLocation == null) {
            return;
        }
        FavouriteLocationSaveCallback.fillPlace(updatedLocation, locationInfo);
        new FavouriteUpdateRetrofit(view.activity, updatedLocation, this, existingLocation, true);
    }

    @Override
    public void getLocationName(double latitude, double longitude, LocationInfo locationInfo) {
        update(locationInfo);
    }

    @Override
    public void gettingLocationNameFailed(double latitude, double longitude) {
        update(null);
    }

    @Override
    public void getLatLongName(String address, LocationInfo locationInfo) {
        update(locationInfo);
    }

    @Override
    public void gettingLatLongNameFailed(String address) {
        update(null);
    }

    @Override
    public void favouriteSaved() {
        view.initializeAddFavLocation();
    }

    @Override
    public void favouriteUpdated() {
        if (existingLocation == view.homeLocation) {
            view.homeLocation = updatedLocation;
        } else if (existingLocation == view.officeLocation) {
            view.officeLocation = updatedLocation;
        }
        view.initializeAddFavLocation();
    }

    @Override
    public void favouriteUpdationFailed() {
        Log.e(AddFavouriteLocationView.class.getName(), "Updating the " + updatedLocation.getName() + " location failed");
    }

    @Override
    public void favouriteDeleted() {
        view.initializeAddFavLocation();
    }
}
