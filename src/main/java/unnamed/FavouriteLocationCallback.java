/*
 * Receives the outcome of a coordinate lookup for a favourite location and then saves it through
 * FavouriteUpdateRetrofit, passing the earlier favourite as well. A resolved lookup first copies
 * country, state, city, area and street into the favourite; a failed lookup saves it unchanged.
 */
package unnamed;

import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.usermgmt.favourites.AddFavouriteLocationView;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteUpdateRetrofit;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;

public final class FavouriteLocationCallback implements FindLocationNameForLatLng.OnLocationNameRetrievalCallBack {
    public final AddFavouriteLocationView view;
    public final UserFavouriteLocation favouriteLocation;
    public final UserFavouriteLocation previousFavouriteLocation;

    public FavouriteLocationCallback(AddFavouriteLocationView addFavouriteLocationView, UserFavouriteLocation favouriteLocation, UserFavouriteLocation previousFavouriteLocation) {
        this.view = addFavouriteLocationView;
        this.favouriteLocation = favouriteLocation;
        this.previousFavouriteLocation = previousFavouriteLocation;
    }

    /**
     * Address-based lookups are ignored; only the coordinate callbacks below lead to a save.
     */
    @Override
    public final void gettingLatLongNameFailed(String address) {
    }

    @Override
    public final void getLatLongName(String address, LocationInfo locationInfo) {
    }

    @Override
    public final void getLocationName(double latitude, double longitude, LocationInfo locationInfo) {
        // A null locationInfo or a null favourite skips the save entirely, unlike the failure
        // path, which still saves a non-null favourite.
        if (locationInfo != null) {
            UserFavouriteLocation favouriteLocation = this.favouriteLocation;
            if (favouriteLocation != null) {
                // The setters change the favourite object passed to the constructor, so the caller
                // holding it sees the resolved fields too.
                favouriteLocation.setCountry(locationInfo.getCountry());
                favouriteLocation.setState(locationInfo.getState());
                favouriteLocation.setCity(locationInfo.getCity());
                favouriteLocation.setAreaName(locationInfo.getAreaName());
                favouriteLocation.setStreetName(locationInfo.getStreetName());
                // The new FavouriteUpdateRetrofit is not kept, so whatever it does starts in its
                // constructor; FavouriteUpdateCallback receives the same updated favourite.
                new FavouriteUpdateRetrofit(this.view.activity, favouriteLocation,
                        new FavouriteUpdateCallback(this.view, favouriteLocation), this.previousFavouriteLocation, false);
            }
        }
    }

    @Override
    public final void gettingLocationNameFailed(double latitude, double longitude) {
        // Save the location even without resolved address details
        if (this.favouriteLocation != null) {
            new FavouriteUpdateRetrofit(this.view.activity, this.favouriteLocation,
                    new FavouriteUpdateCallback(this.view, this.favouriteLocation), this.previousFavouriteLocation, false);
        }
    }
}
