/*
 * Receives the result of a reverse-geocoding lookup for the onboarding ride form and writes it
 * into the fragment. The flag given at construction decides whether the start or the end point is
 * filled. Only the lat/lng-to-name callbacks do anything; the two name-to-lat/lng callbacks are
 * empty.
 */
package unnamed;

import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingRideCreationFragment;
import com.syvitia.quickride.domain.model.LocationInfo;

public final class LocationNameCallback implements FindLocationNameForLatLng.OnLocationNameRetrievalCallBack {
    public final OnBoardingRideCreationFragment fragment;
    public final boolean isStartLocation;

    @Override
    public final void getLatLongName(String address, LocationInfo locationInfo) {
    }

    @Override
    public final void gettingLatLongNameFailed(String address) {
    }

    @Override
    public final void getLocationName(double latitude, double longitude, LocationInfo locationInfo) {
        String formattedAddress = locationInfo.getFormattedAddress();
        // For the start point the carpooler count is requested with the end pair set to 0.0, 0.0
        // and shown in the home view. The end branch mirrors this, with the start pair zeroed and
        // the office view.
        if (this.isStartLocation) {
            this.fragment.setStartAddress(formattedAddress);
            this.fragment.fromLocationView.setText(formattedAddress);
            this.fragment.startLongitude = longitude;
            this.fragment.startLatitude = latitude;
            this.fragment.getCarpoolersCountForLatLng(latitude, longitude, 0.0, 0.0, this.fragment.homeCarpoolersCountView, " home");
        } else {
            this.fragment.setEndAddress(formattedAddress);
            this.fragment.toLocationView.setText(formattedAddress);
            this.fragment.endLongitude = longitude;
            this.fragment.endLatitude = latitude;
            this.fragment.getCarpoolersCountForLatLng(0.0, 0.0, latitude, longitude, this.fragment.officeCarpoolersCountView, " office");
        }
        // Runs after either branch, so the button check sees the freshly stored address and
        // coordinates.
        this.fragment.updateContinueButtonVisibility();
    }

    @Override
    public final void gettingLocationNameFailed(double latitude, double longitude) {
        OnBoardingRideCreationFragment onBoardingRideCreationFragment = this.fragment;
        // A failed lookup leaves the fields unchanged and only shows a short toast.
        Toast.makeText(onBoardingRideCreationFragment.activity, onBoardingRideCreationFragment.getResources().getString(R.string.location_not_loaded), Toast.LENGTH_SHORT).show();
    }

    public LocationNameCallback(OnBoardingRideCreationFragment fragment, boolean isStartLocation) {
        this.fragment = fragment;
        this.isStartLocation = isStartLocation;
    }
}
