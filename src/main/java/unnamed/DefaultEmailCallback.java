package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.GetDefaultEmailFromDeviceAsyncTask;
import com.syvitia.quickride.domain.model.UserProfile;

/**
 * Fills the cached user's missing communication email with the device account's email and stores
 * the profile again. A blank email or a failed lookup leaves the profile as it is.
 */
public final class DefaultEmailCallback implements GetDefaultEmailFromDeviceAsyncTask.EmailReceiver {
    public final UserDataCache cache;

    public DefaultEmailCallback(UserDataCache cache) {
        this.cache = cache;
    }

    @Override
    public void received(String email) {
        UserProfile profile = cache.userProfile;
        if (profile == null || email == null || email.trim().isEmpty()) {
            return;
        }
        String existing = profile.getEmailforcommunication();
        if (existing != null && !existing.trim().isEmpty()) {
            return;
        }
        profile.setEmailforcommunication(email);
        cache.storeUserProfile(profile);
    }

    @Override
    public void failed(Throwable throwable) {
        Log.e(DefaultEmailCallback.class.getName(), "Default email from the device not found", throwable);
    }
}
