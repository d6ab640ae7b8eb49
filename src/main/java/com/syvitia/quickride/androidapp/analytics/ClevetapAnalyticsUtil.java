/*
 * Gathers the logged-in user's phone, name, email, gender and identity into a profile map, plus
 * four messaging flags all set to true. It does this only when the user cache and its current user
 * are both present.
 */
package com.syvitia.quickride.androidapp.analytics;

import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;

import java.util.HashMap;

public class ClevetapAnalyticsUtil {

    public static void trackCleverTapUpdateEvent() {
        try {
            UserDataCache cache = UserDataCache.getCacheInstance();
            if(cache !=null && cache.getCurrentUser() !=null) {
                HashMap<String, Object> profileUpdate = new HashMap<>();
                profileUpdate.put("Phone", cache.getCurrentUser().getContactNo());
                profileUpdate.put("Name", cache.getCurrentUser().getName());
                profileUpdate.put("Email", cache.getLoggedInUserEmail());
                profileUpdate.put("Gender", cache.getCurrentUser().getGender());
                profileUpdate.put("Identity", cache.getCurrentUser().getPhone());
                profileUpdate.put("MSG-email", true);
                profileUpdate.put("MSG-push", true);
                profileUpdate.put("MSG-sms", true);
                profileUpdate.put("MSG-whatsapp", true);
            }
        }catch(Exception e) {
            Log.e("ClevertapLoginFailed","Error while updaing clevertap data");
        }
    }
}
