/*
 * Subscribes to per-ride chat topics named "riderride/chat/<rideId>" through the event service
 * proxy, and handles messages that arrive on them. Each incoming message is first acknowledged to
 * the server as received over MQTT. It is then handed to RidesGroupChatCache, on the UI thread of
 * the current activity when that activity is valid, or directly on the calling thread otherwise.
 * When a subscription is made with error listening on, this object also gets status callbacks, and
 * a successful subscription asks the cache for that ride's messages. Every failure is logged and
 * never rethrown to callers.
 */
package com.syvitia.quickride.androidapp.groupchat;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.event.EventServiceOperationStatusListener;
import com.syvitia.quickride.androidapp.event.EventServiceProxyFactory;
import com.syvitia.quickride.androidapp.event.EventsReceivedAcknowledgeRetrofit;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.domain.model.GroupChatMessage;
import com.syvitia.quickride.domain.model.event.TopicListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.TaskRunnable;

public class RideGroupChatMqttListener implements TopicListener, EventServiceOperationStatusListener {

    /**
     * Must match the channel name GroupChatSendingViaMqttAsyncTask publishes to, or sent messages
     * never reach these subscriptions.
     */
    public static final String RIDE_GROUP_CHAT_TOPIC = "riderride/chat/";

    public final String logTag = RideGroupChatMqttListener.class.getName();

    /**
     * The idName argument is ignored; both overloads always give GroupChatMessage.
     */
    public Class getMessageClassName(String idName){
        return GroupChatMessage.class;
    }

    public Class getMessageClassName(){
        return GroupChatMessage.class;
    }

    @Override
    public void onSubscriptionSuccess(String channelId) {
        // The ride id is the last "/" segment: "riderride/chat/42" gives 42. A non-numeric segment
        // throws NumberFormatException, which is not caught here.
        long rideId = Long.parseLong(channelId.split("/")[channelId.split("/").length - 1]);
        RidesGroupChatCache ridesGroupChatCache = RidesGroupChatCache.getInstance();
        if(ridesGroupChatCache != null) {
            // A null receiver is passed, so the fetched messages are only handled inside the
            // cache.
            ridesGroupChatCache.getGroupChatMessagesOfARide(rideId, null);
        }
    }

    /**
     * Subscription failures are ignored, so nothing retries or reports them.
     */
    @Override
    public void onSubscriptionFailure(String channelId) {

    }

    @Override
    public void processNewMessage(String Id, Object messageObj, String key) {
        Log.i(logTag, "processing of new messages" + Id);
        try {
            // A message of another type throws ClassCastException, which the catch below logs.
            GroupChatMessage groupChatMessage = (GroupChatMessage)messageObj;
            // The acknowledgement is sent before the cache check, so it goes out even when the
            // message is then dropped for lack of a cache.
            new EventsReceivedAcknowledgeRetrofit(groupChatMessage.getUniqueID(), SessionManager.getInstance().getUserId(),"MQTT");

            RidesGroupChatCache ridesGroupChatCache = RidesGroupChatCache.getInstance();
            if(ridesGroupChatCache == null) {
                return;
            }
            AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
            // With a valid activity the cache update is posted to the UI thread; otherwise the
            // cache is called at once on the current thread.
            if (ActivityUtils.isActivityValid(currentActivity)){
                currentActivity.runOnUiThread(new TaskRunnable(ridesGroupChatCache, groupChatMessage, 7));
            }else {
                ridesGroupChatCache.receivedNewGroupChatMessage(groupChatMessage);
            }

        } catch (Exception e) {
            Log.e(logTag, "Error while processing of new messages ", e);
        }
    }

    public void subscribeToRide(long riderRideId, boolean isErrorListitionable) {
        try {
            Log.d(logTag, "Subscribing to ride" + riderRideId);
            String channelId = RIDE_GROUP_CHAT_TOPIC+riderRideId;
            // Only with this flag does the listener get status callbacks, so only then does
            // onSubscriptionSuccess fetch the ride's messages.
            if (isErrorListitionable){
                EventServiceProxyFactory.getEventServiceProxy(channelId).subscribe(channelId,this,this);
            }else {
                EventServiceProxyFactory.getEventServiceProxy(channelId).subscribe(channelId,this,null);
            }
        } catch (Exception e) {
            Log.e(logTag, "Subscribing to ride " + riderRideId + " failed" , e);
        }
    }

    public void unSubscribeToRide(long riderRideId) {
        Log.d(logTag, "UnSubscribing from ride "+ riderRideId);
        try {
            String channelId = RIDE_GROUP_CHAT_TOPIC+riderRideId;
            // The proxy is looked up by the same channel name as in subscribeToRide, so both calls
            // reach the same channel.
            EventServiceProxyFactory.getEventServiceProxy(channelId).unSubscribe(channelId,this);
        } catch (Exception e) {
            Log.e(logTag, "unSubscribeToRide failed", e);
        }
    }

    public void subscribeToRide(Collection<Long> rides, boolean isErrorListitionable) {
        Log.d(logTag, "Subscribing to collection of rides");
        try {
            // An empty collection returns before topics.get(0) could throw; a null collection
            // throws NullPointerException, which the catch logs.
            if (rides.isEmpty()) {
                return;
            }
            ArrayList<String> topics = new ArrayList<>(rides.size());
            for (long rideId : rides) {
                topics.add(RIDE_GROUP_CHAT_TOPIC+rideId);
            }
            if (isErrorListitionable){
                // The proxy is chosen by the first topic only, and all topics are subscribed
                // through that one proxy.
                EventServiceProxyFactory.getEventServiceProxy(topics.get(0)).subscribe(topics, this,this);
            }else {
                EventServiceProxyFactory.getEventServiceProxy(topics.get(0)).subscribe(topics, this,null);
            }
        } catch (Exception e) {
            Log.e(logTag, "Subscribing to collection of rides failed", e);
        }
    }


}
