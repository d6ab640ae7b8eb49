package unnamed;

import com.syvitia.quickride.androidapp.QuickShare.ui.RequestProductFragmentStep2;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.domain.model.LocationInfo;

/**
 * Reverse lookup of the picked request location: the resolved LocationInfo becomes the listing's
 * pickup location. A failed lookup leaves the location as picked.
 */
public final class RequestLocationNameCallback implements FindLocationNameForLatLng.OnLocationNameRetrievalCallBack {
    public final RequestProductFragmentStep2 fragment;

    public RequestLocationNameCallback(RequestProductFragmentStep2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getLocationName(double latitude, double longitude, LocationInfo locationInfo) {
        fragment.updateListingLocation(locationInfo);
    }

    @Override
    public void gettingLocationNameFailed(double latitude, double longitude) {
    }

    @Override
    public void getLatLongName(String address, LocationInfo locationInfo) {
    }

    @Override
    public void gettingLatLongNameFailed(String address) {
    }
}
