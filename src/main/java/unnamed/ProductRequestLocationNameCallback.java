/*
 * Receives the result of a lookup that turns coordinates into a location name for step 2 of a
 * product request. Only a successful name lookup does anything. It stores the LocationInfo on the
 * fragment, shows its name and updates the listing location. The other three callbacks are empty.
 */
package unnamed;

import com.syvitia.quickride.androidapp.QuickShare.ui.RequestProductFragmentStep2;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.domain.model.LocationInfo;

public final class ProductRequestLocationNameCallback implements FindLocationNameForLatLng.OnLocationNameRetrievalCallBack {
    public final RequestProductFragmentStep2 fragment;

    public ProductRequestLocationNameCallback(RequestProductFragmentStep2 fragment) {
        this.fragment = fragment;
    }

    /**
     * The lat/long name result is ignored.
     */
    @Override
    public final void getLatLongName(String s, LocationInfo locationInfo) {

    }

    @Override
    public final void getLocationName(double latitude, double longitude, LocationInfo locationInfo) {
        RequestProductFragmentStep2 fragment = this.fragment;
        // The field is assigned before its name is read. A null locationInfo throws
        // NullPointerException on getLocationName.
        fragment.locationInfo = locationInfo;
        fragment.locationText.setText(fragment.locationInfo.getLocationName());
        this.fragment.updateListingLocation(locationInfo);
    }

    @Override
    public final void gettingLatLongNameFailed(String s) {

    }

    @Override
    public final void gettingLocationNameFailed(double latitude, double longitude) {

    }
}
