/*
 * Returns the service result unchanged and, as a side effect, saves the notification settings held
 * by the given NotificationSettingsUpdateRetrofit into the user data cache.
 */
package unnamed;

import com.syvitia.quickride.androidapp.notification.NotificationSettingsUpdateRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.result.QRServiceResult;

public final class NotificationSettingsResultMapper implements ResponseMapper<QRServiceResult, QRServiceResult> {

    public final NotificationSettingsUpdateRetrofit retrofit;

    public NotificationSettingsResultMapper(NotificationSettingsUpdateRetrofit notificationSettingsUpdateRetrofit) {
        this.retrofit = notificationSettingsUpdateRetrofit;
    }

    @Override
    public final QRServiceResult apply(QRServiceResult qrServiceResult) throws Exception {
        UserDataCache cacheInstance = UserDataCache.getCacheInstance();
        // With no cache instance the save is skipped, but the result still passes through.
        if (cacheInstance != null) {
            cacheInstance.storeUserUserNotificationSetting(this.retrofit.notificationSettings);
        }
        return qrServiceResult;
    }
}
