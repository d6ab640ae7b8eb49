/*
 * Fills slot 0 of a String array supplied by the caller. The value is a localized message built
 * from a cancellation fee and the title-cased user name of the profile that a user-data cache
 * delivers.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.UserProfile;

public final class DeductCancellationCacheReceiver implements UserDataCacheReceiver {
    public final String[] results;
    public final AppCompatActivity activity;
    public final long cancellationFee;

    public DeductCancellationCacheReceiver(String[] results, AppCompatActivity activity, long cancellationFee) {
        this.results = results;
        this.activity = activity;
        this.cancellationFee = cancellationFee;
    }

    @Override
    public void receiveDataFromCacheSucceed(Object object) {
        final UserProfile userProfile = (UserProfile) object;
        // The cached object is cast to UserProfile, so any other type throws ClassCastException.
        // The fee and the name fill the resource string's format arguments in that order.
        results[0] = activity.getResources().getString(R.string.deduct_free_cacellation_other, cancellationFee, StringUtil.toTitleCase(userProfile.getUserName()));
    }

    @Override
    public void receiveDataFromCacheFailed(Throwable t) {

    }
}
