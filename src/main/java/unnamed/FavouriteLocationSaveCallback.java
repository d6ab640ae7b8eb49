/*
 * Plays two roles for the favourites card. As the lookup callback, it sends each of the four
 * lookup outcomes to save, which fills the place fields and sends the creation request with itself
 * as listener. As FavoriteListener, it then receives the result and refreshes the card. The
 * location object is shared, so the fields filled before the request are the ones the card later
 * shows.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.usermgmt.favourites.AddFavouriteLocationView;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavoriteListener;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteCreationRetrofit;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;

/**
 * Saves a new home or office location once the place lookup for its coordinates ends: the place's
 * country, state, city, area and street go with it when the lookup found them. The saved location
 * then shows on the card.
 */
public final class FavouriteLocationSaveCallback implements FindLocationNameForLatLng.OnLocationNameRetrievalCallBack, FavoriteListener {
    public final AddFavouriteLocationView view;
    public final UserFavouriteLocation favouriteLocation;

    public FavouriteLocationSaveCallback(AddFavouriteLocationView view, UserFavouriteLocation favouriteLocation) {
        this.view = view;
        this.favouriteLocation = favouriteLocation;
    }

    /**
     * A null LocationInfo leaves the existing fields untouched. A non-null one copies all five
     * fields as they are, so a street missing from it overwrites any earlier street with that
     * missing value.
     */
    public static void fillPlace(UserFavouriteLocation location, LocationInfo locationInfo) {
        if (locationInfo == null) {
            return;
        }
        location.setCountry(locationInfo.getCountry());
        location.setState(locationInfo.getState());
        location.setCity(locationInfo.getCity());
        location.setAreaName(locationInfo.getAreaName());
        location.setStreetName(locationInfo.getStreetName());
    }

    public void save(LocationInfo locationInfo) {
        fillPlace(favouriteLocation, locationInfo);
        // Passing this as the listener routes the outcome back to favouriteSaved and the other
        // callbacks below; view.fragment goes along as the last argument.
        new FavouriteCreationRetrofit(favouriteLocation, view.activity, this, false, null, true, view.fragment);
    }

    @Override
    public void getLocationName(double latitude, double longitude, LocationInfo locationInfo) {
        save(locationInfo);
    }

    @Override
    public void gettingLocationNameFailed(double latitude, double longitude) {
        // A failed lookup still saves, only without place fields.
        save(null);
    }

    @Override
    public void getLatLongName(String address, LocationInfo locationInfo) {
        save(locationInfo);
    }

    @Override
    public void gettingLatLongNameFailed(String address) {
        save(null);
    }

    @Override
    public void favouriteSaved() {
        // Only the exact names Home and Office fill a card slot, matched case-sensitively. Any
        // other name only refreshes the card.
        if ("Home".equals(favouriteLocation.getName())) {
            view.homeLocation = favouriteLocation;
        } else if ("Office".equals(favouriteLocation.getName())) {
            view.officeLocation = favouriteLocation;
        }
        // The refresh runs after the slot is set, so the card reads the new location.
        view.initializeAddFavLocation();
    }

    @Override
    public void favouriteUpdated() {
        view.initializeAddFavLocation();
    }

    @Override
    public void favouriteUpdationFailed() {
        // A failure is only logged, and the card keeps its previous state.
        Log.e(AddFavouriteLocationView.class.getName(), "Saving the " + favouriteLocation.getName() + " location failed");
    }

    @Override
    public void favouriteDeleted() {
        view.initializeAddFavLocation();
    }
}
