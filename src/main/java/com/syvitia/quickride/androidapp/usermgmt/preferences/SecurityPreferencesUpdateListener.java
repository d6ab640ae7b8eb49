/*
 * Keeps the user data cache in step with security-preference messages. getMessageClassName
 * declares SecurityPreferences as the handled type, and processNewMessage casts the payload and
 * stores it. Any Throwable, including a failed cast, is logged and not rethrown.
 */
package com.syvitia.quickride.androidapp.usermgmt.preferences;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.SecurityPreferences;

public class SecurityPreferencesUpdateListener extends UserMessageListener {

    public final String logTag = SecurityPreferencesUpdateListener.class.getName();

    public SecurityPreferencesUpdateListener(Context context) {
        super(context);
    }

    @Override
    public Class getMessageClassName() {
        return SecurityPreferences.class;
    }

    @Override
    public void processNewMessage(String msgClassName, Object object, String type) {
        try {
            Log.d(logTag,"Processing of new message");
            final SecurityPreferences securityPreferences = (SecurityPreferences) object;
            UserDataCache.getCacheInstance().storeSecurityPreferences(securityPreferences);
        } catch (Throwable e) {
            Log.e(logTag,"processNewMessage failed",e);
        }
    }
}
