package unnamed;

import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.PickUpAndDropSelectionFragment;
import com.syvitia.quickride.domain.model.LocationInfo;

/**
 * Names the moved drop point: the looked-up name goes to the matched user and the drop address
 * field. A late result (screen closing, no matched user) and failed lookups change nothing.
 */
public final class MovedDropPointNameCallback implements FindLocationNameForLatLng.OnLocationNameRetrievalCallBack {
    public final PickUpAndDropSelectionFragment fragment;

    public MovedDropPointNameCallback(PickUpAndDropSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void getLocationName(double latitude, double longitude, LocationInfo locationInfo) {
        if (locationInfo != null && fragment.matchedUser != null && !fragment.activity.isFinishing()) {
            String locationName = locationInfo.getLocationName();
            fragment.matchedUser.setDropLocationAddress(locationName);
            fragment.dropAddressView.setText(locationName);
        }
    }

    @Override
    public final void gettingLocationNameFailed(double latitude, double longitude) {
    }

    @Override
    public final void getLatLongName(String address, LocationInfo locationInfo) {
    }

    @Override
    public final void gettingLatLongNameFailed(String address) {
    }
}
