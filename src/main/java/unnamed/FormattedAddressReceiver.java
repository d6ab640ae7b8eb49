/*
 * Location-name callback that writes a reverse-geocoded location's formatted address into slot 0
 * of a caller-supplied array, or null when that lookup fails. Lookups by address are ignored.
 */
package unnamed;

import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.domain.model.LocationInfo;

public final class FormattedAddressReceiver implements FindLocationNameForLatLng.OnLocationNameRetrievalCallBack {
    /**
     * Owned by the caller, and only index 0 is written, so the array needs a length of at least 1.
     */
    public final String[] addressHolder;

    public FormattedAddressReceiver(String[] addressHolder) {
        this.addressHolder = addressHolder;
    }

    @Override
    public final void getLatLongName(String address, LocationInfo locationInfo) {
    }

    @Override
    public final void getLocationName(double latitude, double longitude, LocationInfo locationInfo) {
        this.addressHolder[0] = locationInfo.getFormattedAddress();
    }

    @Override
    public final void gettingLatLongNameFailed(String address) {
    }

    @Override
    public final void gettingLocationNameFailed(double latitude, double longitude) {
        this.addressHolder[0] = null;
    }
}
