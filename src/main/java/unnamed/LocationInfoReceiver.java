package unnamed;

import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.usermgmt.register.QRUserCreationActivity;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.UserPrimaryAreaInformation;

import java.util.Date;

/**
 * The sign-up screen's current place: the looked-up address becomes the new user's registered
 * (and recent) area, sent with the registration.
 */
public final class LocationInfoReceiver implements FindLocationNameForLatLng.OnLocationNameRetrievalCallBack {
    public final QRUserCreationActivity activity;

    public LocationInfoReceiver(QRUserCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void getLocationName(double latitude, double longitude, LocationInfo locationInfo) {
        if (locationInfo == null) {
            return;
        }
        activity.userPrimaryAreaInfo = new UserPrimaryAreaInformation(locationInfo.getCountry(), locationInfo.getState(), locationInfo.getCity(),
                locationInfo.getAreaName(), locationInfo.getStreetName(), locationInfo.getFormattedAddress(), latitude, longitude, new Date());
    }

    /**
     * Name-to-coordinates results are not asked for here.
     */
    @Override
    public final void getLatLongName(String address, LocationInfo locationInfo) {
    }

    /**
     * Without an address the user registers without a primary area, as before the lookup.
     */
    @Override
    public final void gettingLocationNameFailed(double latitude, double longitude) {
    }

    @Override
    public final void gettingLatLongNameFailed(String address) {
    }
}
