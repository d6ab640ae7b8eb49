/*
 * Receives the looked-up name for a pickup point. If the fragment still has a matched user and its
 * activity is not finishing, it stores the name as that user's pickup address and shows it in the
 * address view. The failure callbacks and the address-to-coordinates callback do nothing.
 */
package unnamed;

import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.PickUpAndDropSelectionFragment;
import com.syvitia.quickride.domain.model.LocationInfo;

public final class MovedPickupPointNameCallback implements FindLocationNameForLatLng.OnLocationNameRetrievalCallBack {
    public final PickUpAndDropSelectionFragment fragment;

    public MovedPickupPointNameCallback(PickUpAndDropSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void gettingLocationNameFailed(double latitude, double longitude) {
    }

    @Override
    public final void getLatLongName(String address, LocationInfo locationInfo) {
    }

    @Override
    public final void getLocationName(double latitude, double longitude, LocationInfo locationInfo) {
        // Both checks stop a late result from being written after the matched user is cleared or
        // the screen closes.
        if (this.fragment.matchedUser != null && !this.fragment.activity.isFinishing()) {
            // The latitude and longitude passed in are not used. The name comes only from
            // locationInfo.
            String locationName = locationInfo.getLocationName();
            this.fragment.matchedUser.setPickupLocationAddress(locationName);
            this.fragment.pickupAddressView.setText(locationName);
        }
    }

    @Override
    public final void gettingLatLongNameFailed(String address) {
    }
}
