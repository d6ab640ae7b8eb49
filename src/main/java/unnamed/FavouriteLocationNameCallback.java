package unnamed;

import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.usermgmt.favourites.AddFavouriteLocationView;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteCreationRetrofit;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;

/**
 * A callback for handling the retrieval of location names from latitude and longitude coordinates.
 * This class is responsible for creating a favourite location once the location name is retrieved.
 */
public final class FavouriteLocationNameCallback implements FindLocationNameForLatLng.OnLocationNameRetrievalCallBack {

    /**
     * Reference to the view responsible for managing and adding favourite locations.
     */
    public final AddFavouriteLocationView favouriteView;

    /**
     * The location to be saved as a favourite.
     */
    public final UserFavouriteLocation location;

    /**
     * Constructs a new FavouriteLocationNameCallback instance.
     *
     * @param favouriteView The view responsible for managing favourite locations.
     * @param location      The user favourite location to be saved.
     */
    public FavouriteLocationNameCallback(AddFavouriteLocationView favouriteView, UserFavouriteLocation location) {
        this.favouriteView = favouriteView;
        this.location = location;
    }

    /**
     * Called when the location name is successfully retrieved.
     *
     * @param latitude     The latitude of the location.
     * @param longitude    The longitude of the location.
     * @param locationInfo The location information for the given latitude and longitude.
     */
    @Override
    public void getLocationName(double latitude, double longitude, LocationInfo locationInfo) {
        // A null locationInfo leaves the location unchanged and starts no save at all. Only
        // gettingLocationNameFailed saves without filling address fields.
        if (locationInfo != null) {
            // The address fields are copied onto location before the FavouriteCreationRetrofit is
            // built, so that object receives the filled-in location.
            location.setCountry(locationInfo.getCountry());
            location.setState(locationInfo.getState());
            location.setCity(locationInfo.getCity());
            location.setAreaName(locationInfo.getAreaName());
            location.setStreetName(locationInfo.getStreetName());

            // The new object is not stored. The FavouriteSaveListener passed in holds the view and
            // the location for the result.
            new FavouriteCreationRetrofit(location, favouriteView.activity,
                    new FavouriteSaveListener(favouriteView, location), false, null, true, null);
        }
    }

    /**
     * Not used by this callback.
     *
     * @param s            The address string.
     * @param locationInfo The location information.
     */
    @Override
    public void getLatLongName(String s, LocationInfo locationInfo) {
        // Not implemented
    }

    /**
     * Called when the retrieval of the location name fails.
     * Still creates the favourite location even if the location name retrieval fails.
     *
     * @param latitude  The latitude of the location.
     * @param longitude The longitude of the location.
     */
    @Override
    public void gettingLocationNameFailed(double latitude, double longitude) {
        // When the name lookup fails, this builds the same request with the same flag and null
        // arguments, using whatever address fields the location already has. Keep this call in
        // step with the one in getLocationName.
        new FavouriteCreationRetrofit(location, favouriteView.activity,
                new FavouriteSaveListener(favouriteView, location), false, null, true, null);
    }

    /**
     * Not used by this callback.
     *
     * @param latLng The address string.
     */
    @Override
    public void gettingLatLongNameFailed(String latLng) {
        // Not implemented
    }
}
