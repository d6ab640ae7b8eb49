/*
 * Responds to each incoming message of type QuickRideMessageEntity by starting a SaveFileRetrofit
 * run, which gathers the location and uploads the log files. The message content is only logged,
 * and getMessageClassName reports the message class this listener handles.
 */
package com.syvitia.quickride.androidapp.startup;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.domain.model.QuickRideMessageEntity;

public class UserLogCollectionUpdateListener extends UserMessageListener {
    public final String TAG = UserLogCollectionUpdateListener.class.getName();

    public UserLogCollectionUpdateListener(Context context) {
        super(context);
    }

    @Override
    public void processNewMessage(String messageId, Object messageObject, String accessToken) {
        Log.d(TAG, "processNewMessage () with "+messageObject);
        SaveFileRetrofit saveFileRetrofit = new SaveFileRetrofit();
        // Each message gets a new SaveFileRetrofit, so coordinates from an earlier message never
        // carry into a later upload. Any throwable is logged here rather than passed back to the
        // caller.
        try {
            saveFileRetrofit.execute();
        }catch (Throwable throwable)
        {
            Log.e(TAG, "processNewMessage () ", throwable);
        }
    }

    @Override
    public Class getMessageClassName() {
        return QuickRideMessageEntity.class;
    }
}
