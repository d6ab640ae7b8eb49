/*
 * Completes a favourite created from the profile screen. The reverse lookup callback fills the
 * UserFavouriteLocation in place and then starts the creation request, so the request always
 * follows the lookup, whether the lookup succeeded or failed. Only the coordinate-to-name
 * callbacks take part; the address-to-coordinates pair does nothing.
 */
package unnamed;

import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteCreationRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileDisplayBaseFragment;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;

/**
 * Fills a new favourite location's address fields from the reverse lookup and creates it; the
 * profile fragment hears the outcome. A failed lookup creates it without those fields.
 */
public final class FavouriteLocationCreator implements FindLocationNameForLatLng.OnLocationNameRetrievalCallBack {
    public final ProfileDisplayBaseFragment fragment;
    public final UserFavouriteLocation location;

    public FavouriteLocationCreator(ProfileDisplayBaseFragment fragment, UserFavouriteLocation location) {
        this.fragment = fragment;
        this.location = location;
    }

    @Override
    public final void getLocationName(double latitude, double longitude, LocationInfo locationInfo) {
        // A successful callback can still bring a null LocationInfo. The location is then created
        // with the fields it already had, and is not dropped.
        if (locationInfo != null) {
            location.setCountry(locationInfo.getCountry());
            location.setState(locationInfo.getState());
            location.setCity(locationInfo.getCity());
            location.setAreaName(locationInfo.getAreaName());
            location.setStreetName(locationInfo.getStreetName());
        }
        create();
    }

    @Override
    public final void gettingLocationNameFailed(double latitude, double longitude) {
        // A failed lookup still creates the favourite, so either lookup callback leads to one
        // creation request.
        create();
    }

    /**
     * Address lookups do nothing here, so such a callback creates no favourite.
     */
    @Override
    public final void getLatLongName(String address, LocationInfo locationInfo) {
    }

    @Override
    public final void gettingLatLongNameFailed(String address) {
    }

    private void create() {
        // The fragment is passed as the favourite listener, so it receives the saved or failed
        // outcome of the request.
        new FavouriteCreationRetrofit(location, fragment.activity, fragment, false, null, true, null);
    }
}
