/*
 * Lazily created singleton that holds one UserMessageListener, built from the first context passed
 * in. It subscribes and unsubscribes that listener to user message topics, logging or ignoring
 * failures.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.content.Context;
import android.util.Log;

public class UserMgmtTopicSubscriber {

    public final String logTag = UserMgmtTopicSubscriber.class.getName();
    public static UserMgmtTopicSubscriber instance;
    public final UserMessageListener userMessageListener;

    public UserMgmtTopicSubscriber(Context context) {
        userMessageListener = new UserMessageListener(context);
    }

    /**
     * Synchronized, so concurrent first calls create a single instance. Later calls ignore their
     * context argument.
     */
    public static synchronized UserMgmtTopicSubscriber getInstance(Context context){
        if(instance == null){
            instance = new UserMgmtTopicSubscriber(context);
        }
        return instance;
    }

    public void subscribeToTopics(){
        try{
            if (userMessageListener != null) userMessageListener.subscribeToUserMsgUpdates();
        }catch (Throwable t){
            Log.e(logTag, "subscribeToTopics failed", t);
        }
    }

    public void unSubscribeToTopics(){
        try {
            // Only Exception is ignored here, whereas subscribeToTopics catches any Throwable.
            if (userMessageListener != null) userMessageListener.unSubscribeToUserMsgTopic();
        }catch (Exception e){
            //Ignore
        }
    }
}
