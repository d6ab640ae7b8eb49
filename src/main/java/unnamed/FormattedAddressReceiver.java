package unnamed;

import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.domain.model.LocationInfo;

/**
 * Writes the looked-up address into slot 0 of a caller-supplied array, which must have at least
 * one element.
 */
public final class FormattedAddressReceiver implements FindLocationNameForLatLng.OnLocationNameRetrievalCallBack {
    public final String[] addressHolder;

    public FormattedAddressReceiver(String[] strArr) {
        this.addressHolder = strArr;
    }

    /**
     * Name-to-coordinates results are ignored.
     */
    @Override
    public final void getLatLongName(String str, LocationInfo locationInfo) {
    }

    @Override
    public final void getLocationName(double d, double d2, LocationInfo locationInfo) {
        String formattedAddress = locationInfo.getFormattedAddress();
        this.addressHolder[0] = formattedAddress;
    }

    @Override
    public final void gettingLatLongNameFailed(String str) {
    }

    @Override
    public final void gettingLocationNameFailed(double d, double d2) {
        // Failure clears the slot so no stale address is read.
        this.addressHolder[0] = null;
    }
}
