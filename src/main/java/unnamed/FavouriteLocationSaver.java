/*
 * Receives the result of a coordinates-to-name lookup for a favourite location and then constructs
 * a FavouriteUpdateRetrofit. It passes the fragment's activity, the location, the fragment, the
 * other favourite and false. On success it first copies country, state, city, area and street from
 * the result into the location. On failure it submits the location with its fields unchanged. The
 * address-based callbacks do nothing.
 */
package unnamed;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteUpdateRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileDisplayBaseFragment;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;

public final class FavouriteLocationSaver implements FindLocationNameForLatLng.OnLocationNameRetrievalCallBack {
    public final ProfileDisplayBaseFragment fragment;
    public final UserFavouriteLocation location;
    public final UserFavouriteLocation otherLocation;

    public FavouriteLocationSaver(ProfileDisplayBaseFragment fragment, UserFavouriteLocation location, UserFavouriteLocation otherLocation) {
        this.fragment = fragment;
        this.location = location;
        this.otherLocation = otherLocation;
    }

    /**
     * Address-to-coordinates results are ignored; only the coordinates-to-name callbacks act.
     */
    @Override // com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng$OnLocationNameRetrievalCallBack
    public final void getLatLongName(String address, LocationInfo locationInfo) {
    }

    @Override // com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng$OnLocationNameRetrievalCallBack
    public final void getLocationName(double latitude, double longitude, LocationInfo latLongLocationInfo) {
        // A null result does nothing: no fields are copied and no update is built, unlike the
        // failure callback, which still submits the location.
        if (latLongLocationInfo != null) {
            this.location.setCountry(latLongLocationInfo.getCountry());
            this.location.setState(latLongLocationInfo.getState());
            this.location.setCity(latLongLocationInfo.getCity());
            this.location.setAreaName(latLongLocationInfo.getAreaName());
            this.location.setStreetName(latLongLocationInfo.getStreetName());
            // The fragment is cast to QuickRideFragment only to read its activity field, and the
            // location now carries the copied address fields.
            new FavouriteUpdateRetrofit(((QuickRideFragment) this.fragment).activity, this.location, this.fragment, this.otherLocation, false);
        }
    }

    @Override // com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng$OnLocationNameRetrievalCallBack
    public final void gettingLatLongNameFailed(String address) {
    }

    @Override // com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng$OnLocationNameRetrievalCallBack
    public final void gettingLocationNameFailed(double latitude, double longitude) {
        ProfileDisplayBaseFragment profileDisplayBaseFragment = this.fragment;
        UserFavouriteLocation userFavouriteLocation = this.otherLocation;
        UserFavouriteLocation favouriteLocation = this.location;
        // Only a null location skips the update. Otherwise the location goes out with whatever
        // address fields it already had.
        if (favouriteLocation != null) {
            new FavouriteUpdateRetrofit(profileDisplayBaseFragment.activity, favouriteLocation, profileDisplayBaseFragment, userFavouriteLocation, false);
        }
    }
}
