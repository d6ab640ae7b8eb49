/*
 * Message listener that casts each incoming message to User and replaces the cached current user
 * with it. Failures, such as a bad cast or a missing cache, are logged and dropped.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileUpdateListener;
import com.syvitia.quickride.domain.model.User;

public class UserUpdateListener extends UserMessageListener {

    /**
     * The log tag uses ProfileUpdateListener's class name, not this class's.
     */
    public final String tag = ProfileUpdateListener.class.getName();

    public UserUpdateListener(Context context){
        super(context);
    }

    @Override
    public void processNewMessage(String topic, Object message, String messageId) {
        try{
            Log.d(tag,"Processing of new message");
            User receivedPerson = (User) message;
            UserDataCache.getCacheInstance().updateCurrentUser(receivedPerson);
        }catch (Throwable t){
            Log.e(tag,"processNewMessage failed",t);
        }
    }

    @Override
    public Class getMessageClassName() {
        return User.class;
    }
}
