/*
 * Handles one message type delivered through UserMessageListener. getMessageClassName names
 * CallCreditDetails as the payload type, and processNewMessage casts the payload and stores it in
 * the user data cache.
 */
package com.syvitia.quickride.androidapp;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.CallCreditDetails;

/**
 *
 * This class is responsible to listen for the call credit details update and store it in the user data cache.
 *
 */
public class CallCreditDetailsUpdateListener extends UserMessageListener {

    public final String logTag = CallCreditDetailsUpdateListener.class.getName();

    public CallCreditDetailsUpdateListener(Context context) {
        super(context);
    }

    @Override
    public void processNewMessage(String s, Object o, String s1) {
        Log.d(logTag, "processNewMessage () with " + o + "," + s);
        // The cast relies on the payload matching getMessageClassName; any other type throws
        // ClassCastException.
        CallCreditDetails callCreditDetails = (CallCreditDetails) o;
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        // When no cache instance exists the update is dropped, not queued.
        if (userDataCache != null) {
            userDataCache.storeCallCreditDetails(callCreditDetails);
        }
    }

    @Override
    public Class getMessageClassName() {
        return CallCreditDetails.class;
    }
}
