/*
 * Shows profile verification info on a trip report ImageView once the user data cache returns it.
 */
package unnamed;

import android.widget.ImageView;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.account.bill.UserTripReportFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.util.ProfileUtils;
import com.syvitia.quickride.domain.model.ProfileVerificationData;

public final class ProfileImageReceiver implements UserDataCacheReceiver {
    public final UserTripReportFragment fragment;
    public final ImageView imageView;

    /**
     * A failed cache read leaves the image view unchanged.
     */
    @Override
    public final void receiveDataFromCacheFailed(Throwable th) {
    }

    public ProfileImageReceiver(UserTripReportFragment fragment, ImageView imageView) {
        this.fragment = fragment;
        this.imageView = imageView;
    }

    @Override
    public final void receiveDataFromCacheSucceed(Object data) {
        // The data is cast to ProfileVerificationData. A different type throws ClassCastException.
        ProfileVerificationData profileVerificationData = (ProfileVerificationData) data;
        // Only the activity, the image view and the data are passed; the other two arguments are
        // null.
        ProfileUtils.setProfileVerificationInfo(((QuickRideFragment) this.fragment).activity, null, this.imageView, null, profileVerificationData);
    }
}
