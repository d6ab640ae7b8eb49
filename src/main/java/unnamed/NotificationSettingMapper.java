/*
 * Acts as a pass-through step on a service result: it tries to read the result as a
 * UserNotificationSetting, stores it in the user data cache when both the setting and the cache
 * exist, and returns the same result object whatever happens.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.notification.NotificationSettingGettingRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.UserNotificationSetting;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Keeps the notification settings from the response in the user data cache before
 * NotificationSettingCallback reports them; the result passes through unchanged.
 */
public final class NotificationSettingMapper implements ResponseMapper<QRServiceResult, QRServiceResult> {
    public final NotificationSettingGettingRetrofit retrofit;

    public NotificationSettingMapper(NotificationSettingGettingRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public QRServiceResult apply(QRServiceResult result) {
        try {
            // A null from the conversion skips storing; a thrown error goes to the catch below
            // instead of escaping.
            UserNotificationSetting setting = RetrofitUtils.convertJsonToPOJO(result, UserNotificationSetting.class);
            if (setting != null && UserDataCache.getCacheInstance() != null) {
                UserDataCache.getCacheInstance().storeUserUserNotificationSetting(setting);
            }
        } catch (Throwable e) {
            // Any Throwable, errors included, is only logged under the retrofit's tag, so a
            // caching problem never stops the result from being returned.
            Log.e(retrofit.logTag, "storing notification settings failed", e);
        }
        return result;
    }
}
