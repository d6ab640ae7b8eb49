/*
 * Listens for user subscription status messages and, for a non-null one, calls
 * getUserSubscriptionDetails on the user cache, ignoring its result. getMessageClassName names the
 * payload class to the base listener. Any error, including a payload of another class failing the
 * cast, is only logged.
 */
package com.syvitia.quickride.androidapp.usermgmt.preferences;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionStatus;

public class UserSubscriptionUpdateListener  extends UserMessageListener {
    public final String logTag = UserSubscriptionUpdateListener.class.getName();

    public UserSubscriptionUpdateListener(Context context){
        super(context);
    }

    @Override
    public void processNewMessage(String s, Object o, String s1) {
        try{
            UserSubscriptionStatus subscriptionStatus = (UserSubscriptionStatus)o;
            if(subscriptionStatus != null){
                UserDataCache.getCacheInstance().getUserSubscriptionDetails();
            }
        }catch (Throwable throwable) {
            Log.e(logTag,"UserSubscriptionUpdateListener failed",throwable);
        }
    }

    @Override
    public Class getMessageClassName() {
        return UserSubscriptionStatus.class;
    }
}
