/*
 * Receives messages on the current user's message topic, passes each one to the listener
 * registered for its message type and acknowledges receipt to the server.
 * getMessageClassName(String) reads the message type from the raw JSON and asks that type's
 * listener for the class to parse into. processNewMessage hands the parsed object to the same
 * listener. Subclasses such as PaymentStatusUpdateListener override the no-argument
 * getMessageClassName and processNewMessage to handle one type each. Subscribing and unsubscribing
 * build the same topic name from the user id held by SessionManager.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.event.EventServiceProxyFactory;
import com.syvitia.quickride.androidapp.event.EventsReceivedAcknowledgeRetrofit;
import com.syvitia.quickride.androidapp.event.TopicListenerFactory;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.syvitia.quickride.domain.model.event.TopicListener;
import com.syvitia.quickride.util.TopicUtils;

/**
 * <code>UserMessageListener</code> passes the messages of the user message topic to the
 * listener of their message type and acknowledges their receipt
 */
public class UserMessageListener implements TopicListener {

    /**
     * Joined with the user id, so user 42 gives "userMsg/42", before the application-specific
     * prefix is added.
     */
    public static final String USER_MSG_TOPIC = "userMsg/";
    public final Context context;

    public UserMessageListener(Context context){
        this.context = context;
    }

    @Override
    public Class getMessageClassName(String msg) {
        // Parses the raw text once only to read its type; a null parse result throws a
        // NullPointerException here.
        QuickRideMessageEntity messageEntity = (QuickRideMessageEntity) ParsingUtils.getObjectForJsonString(QuickRideMessageEntity.class,msg);
        return TopicListenerFactory.getTopicListener(messageEntity.getMsgObjType()).getMessageClassName();
    }

    @Override
    public void processNewMessage(String optTopic, Object message, String msgId) {
        // The object parsed into the class that the type listener named must be a
        // QuickRideMessageEntity, or this cast throws.
        QuickRideMessageEntity messageEntity = (QuickRideMessageEntity)message;
        if(messageEntity == null){
            return;
        }
        // The acknowledgement goes out only after the type listener returns, so an exception
        // thrown from the listener skips it.
        TopicListenerFactory.getTopicListener(messageEntity.getMsgObjType()).processNewMessage(optTopic, message, msgId);
        // The object is created only for the request its constructor starts; the reference is
        // discarded.
        new EventsReceivedAcknowledgeRetrofit(messageEntity.getUniqueID(), SessionManager.getInstance().getUserId(), null);
    }

    /**
     * Subscribes to the user message topic of the current user
     */
    public void subscribeToUserMsgUpdates() {
        Log.d(UserMessageListener.class.getName(), "subscribeToUserMsgUpdates");
        try {
            String userId = SessionManager.getInstance().getUserId();
            // The topic is derived from the session user id at call time, so unsubscribing after
            // that id changes targets a different topic than the one subscribed.
            String correctUserMsgTopic = TopicUtils.addPrefixForTopic(QuickRideApplication.getApplicationName(QuickRideApplication.getInstance()),USER_MSG_TOPIC + userId);
            EventServiceProxyFactory.getEventServiceProxy(correctUserMsgTopic).subscribe(correctUserMsgTopic, this);
        } catch (Exception e) {
            Log.e(UserMessageListener.class.getName(), "Could not subscribeToUserMsgUpdates", e);
        }
    }

    /**
     * Returns null in the base class; each type-specific subclass overrides it to name its message
     * class.
     */
    public Class getMessageClassName() {
        return null;
    }

    public void unSubscribeToUserMsgTopic(){
        Log.d(UserMessageListener.class.getName(), "unSubscribeToAccountUpdateTopic");
        String userId = SessionManager.getInstance().getUserId();
        try {
            String correctUserMsgTopic= TopicUtils.addPrefixForTopic(QuickRideApplication.getApplicationName(QuickRideApplication.getInstance()),USER_MSG_TOPIC + userId);
            EventServiceProxyFactory.getEventServiceProxy(correctUserMsgTopic).unSubscribe(correctUserMsgTopic, this);
        } catch (Throwable t) {

        }
    }

    public Context getContext() {
        return context;
    }
}
