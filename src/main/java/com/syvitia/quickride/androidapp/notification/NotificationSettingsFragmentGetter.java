package com.syvitia.quickride.androidapp.notification;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.UserNotificationSetting;

/**
 * Loads settings into a fragment: the fetched setting on success, or the logged-in user's cached
 * settings on failure. On both paths notificationSettings is set first, then the fragment's UI and
 * its do-not-disturb layout are rebuilt, in that order.
 */
public final class NotificationSettingsFragmentGetter implements NotificationSettingGettingRetrofit.NotificationSettingsGetter{

    public final NotificationSettingsBaseFragment fragment;

    public NotificationSettingsFragmentGetter(NotificationSettingsBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void failure(Throwable throwable) {
        fragment.notificationSettings = UserDataCache.getCacheInstance().getLoggedInUserNotificationSettings();
        fragment.initialiseUI();
        fragment.initialiseDonTDisturbLayout();
    }

    @Override
    public final void success(UserNotificationSetting setting) {
        fragment.notificationSettings = setting;
        fragment.initialiseUI();
        fragment.initialiseDonTDisturbLayout();
    }
}
