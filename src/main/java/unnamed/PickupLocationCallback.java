package unnamed;

import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.ridemgmt.HighAlertAcceptationFragment;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.MatchedUser;

public final class PickupLocationCallback implements FindLocationNameForLatLng.OnLocationNameRetrievalCallBack {
    public final HighAlertAcceptationFragment fragment;
    public final MatchedUser matchedUser;

    public PickupLocationCallback(HighAlertAcceptationFragment highAlertAcceptationFragment, MatchedUser matchedUser2) {
        this.fragment = highAlertAcceptationFragment;
        this.matchedUser = matchedUser2;
    }

    @Override
    public void getLocationName(double d, double d2, LocationInfo locationInfo) {
        // The pickup address is set from the lookup result only while the host activity is
        // not finishing.
        if (!this.fragment.hostActivity.isFinishing()) {
            String locationName = locationInfo.getLocationName();
            // A null or empty location name uses the ride's origin address instead.
            if (locationName == null || locationName.isEmpty()) {
                this.matchedUser.setPickupLocationAddress(this.matchedUser.getFromLocationAddress());
            } else {
                this.matchedUser.setPickupLocationAddress(locationName);
            }
        }
        MatchedUser matchedUser2 = this.matchedUser;
        // Only this step checks matchedUser for null. The code above already dereferences it.
        if (matchedUser2 != null) {
            matchedUser2.setPickupLocationAddress(matchedUser2.getPickupLocationAddress());
        }
    }

    @Override
    public void gettingLocationNameFailed(double d, double d2) {
        this.matchedUser.setPickupLocationAddress(this.matchedUser.getFromLocationAddress());
        MatchedUser matchedUser2 = this.matchedUser;
        matchedUser2.setPickupLocationAddress(matchedUser2.getPickupLocationAddress());
    }

    @Override
    public void getLatLongName(String str, LocationInfo locationInfo) {
    }

    @Override
    public void gettingLatLongNameFailed(String str) {
    }
}
