package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.GetDefaultEmailFromDeviceAsyncTask;
import com.syvitia.quickride.domain.model.UserProfile;

/**
 * Puts the device account's email into the freshly loaded profile that had none, and stores the
 * profile again. A blank email or a failed lookup leaves it without one.
 */
public final class EmailFromDeviceCallback implements GetDefaultEmailFromDeviceAsyncTask.EmailReceiver {
    public final UserDataCache cache;
    public final UserProfile profile;

    public EmailFromDeviceCallback(UserDataCache cache, UserProfile profile) {
        this.cache = cache;
        this.profile = profile;
    }

    @Override
    public void received(String email) {
        if (profile == null || email == null || email.trim().isEmpty()) {
            return;
        }
        profile.setEmailforcommunication(email);
        cache.storeUserProfile(profile);
    }

    @Override
    public void failed(Throwable throwable) {
        Log.e(EmailFromDeviceCallback.class.getName(), "Email from the device accounts not found", throwable);
    }
}
