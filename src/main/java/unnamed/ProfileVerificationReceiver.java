/*
 * Receives profile verification data from the user data cache for a billing list row and shows it
 * on that row's image view. A failed cache lookup is ignored, so the image stays as it was.
 */
package unnamed;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.syvitia.quickride.androidapp.account.RideTakersBillingInfoAdapter;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.util.ProfileUtils;
import com.syvitia.quickride.domain.model.ProfileVerificationData;

public final class ProfileVerificationReceiver implements UserDataCacheReceiver {

    public final RideTakersBillingInfoAdapter adapter;

    public final ImageView imageView;

    public ProfileVerificationReceiver(RideTakersBillingInfoAdapter adapter, AppCompatImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void receiveDataFromCacheFailed(Throwable throwable) {

    }

    @Override
    public void receiveDataFromCacheSucceed(Object o) {
        ProfileVerificationData data = (ProfileVerificationData) o;
        // The adapter's activity serves as context. The two null arguments leave every other
        // target unset, so only the given image view is passed.
        ProfileUtils.setProfileVerificationInfo(adapter.activity,null,imageView,null,data);
    }

}
