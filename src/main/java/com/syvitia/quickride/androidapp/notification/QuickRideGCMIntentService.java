/*
 * Receives Firebase push messages and turns each one into a Bundle that is either dispatched at
 * once or queued until the session manager is initialized. Data messages from onMessageReceived
 * and intent extras from handleIntentOnMainThread both go through handleBundle. processBundle then
 * routes a bundle either to the EventServiceProxy for its MQTT topic (non-user, group-chat and
 * personal-chat messages) or to the NotificationHandler chosen for the parsed UserNotification.
 * Queued bundles wait in pendingBundles and are drained in arrival order when the session listener
 * reports completion. New tokens are passed to the server registration helper and to Adjust.
 */
package com.syvitia.quickride.androidapp.notification;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.syvitia.quickride.androidapp.event.EventServiceProxy;
import com.syvitia.quickride.androidapp.event.EventServiceProxyFactory;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.startup.session.SessionChangeCompletionListener;
import com.syvitia.quickride.androidapp.startup.session.SessionManagerController;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public class QuickRideGCMIntentService extends FirebaseMessagingService implements SessionChangeCompletionListener {
    public final String logTag = QuickRideGCMIntentService.class.getName();
    /**
     * Thread-safe list of bundles that arrived before the session was initialized. handleBundle
     * fills it, and sessionChangeOperationCompleted empties it from the front.
     */
    public final CopyOnWriteArrayList<Bundle> pendingBundles = new CopyOnWriteArrayList<>();
    /**
     * True while this service is registered as a session listener and waiting, so each queued
     * bundle does not register it again.
     */
    public boolean awaitingSession = false;

    public QuickRideGCMIntentService() {
    }

    @Override
    public void onNewToken(String s) {
        Log.d(logTag, "New token generated");
        super.onNewToken(s);
        // Each new token is sent to the server through FCMTokenRegistrationHelper and also given
        // to Adjust as the push token.
        FCMTokenRegistrationHelper.getInstance().updateFCMTokenToServer(s);
        Adjust.setPushToken(s,getApplicationContext());
    }

    @Override
    public synchronized void onMessageReceived(RemoteMessage remoteMessage) {
        if(remoteMessage.getData().toString() == null){
            return;
        }
        Log.d(logTag, "New GCM message received : "+remoteMessage.getData().toString());
        Bundle bundle = new Bundle();
        // Every data value is copied as a String under its own key, so later steps read flags such
        // as IS_USER_NOTIFICATION through Bundle.getString.
        for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
            bundle.putString(entry.getKey(),entry.getValue());
        }
        handleBundle(bundle);
    }

    @Override
    public void handleIntent(Intent intent) {
        // The base class handles the intent and passes data messages on to onMessageReceived.
        super.handleIntent(intent);
        Log.d(logTag, "handleIntent : "+intent.getExtras());
    }

    @Override
    public boolean handleIntentOnMainThread(Intent intent) {
        // After the base class runs, the extras are also passed to handleBundle, and true is
        // returned to report the intent as handled.
        super.handleIntentOnMainThread(intent);
        Log.d(logTag, "handleIntentOnMainThread : "+intent.getExtras());
        if (intent.getExtras() != null) {
            handleBundle(intent.getExtras());
        }
        return true;
    }

    public final void handleBundle(Bundle bundle) {

        try {
            // A failure here is only logged; the bundle is still dispatched or queued below.
            bundle.size();//this method may throw exception in rare cases.
        } catch (Throwable exce) {
            Log.d(logTag,"Error while CleverTap handled the notification", exce);
        }
        Log.d(logTag, "Not handled by NetCore");
        // Only an initialized session manager allows immediate processing; otherwise the bundle
        // waits in pendingBundles.
        if(SessionManagerController.getInstance().isSessionManagerInitialized()){
            processBundle(bundle);
        }else{
            Log.d(logTag, "Session is not yet initialized; will queue up the message and process after session is initialized");
            // Only the first bundle queued during a wait registers this service as a listener;
            // later ones just join the queue.
            if(!awaitingSession){
                awaitingSession = true;
                SessionManagerController.getInstance().registerSessionChangeCompletionListener(this);
            }
            pendingBundles.add(bundle);
        }
    }

    public final void processBundle(Bundle bundle){
        Log.d(logTag, "Processing new GCM Message : " + bundle);
        try {
            // Routing checks flags in order, ignoring case: IS_USER_NOTIFICATION "false", then
            // IS_GROUPCHAT_MSG "true", then IS_PERSONAL_CHAT_MSG "true". Anything else, including
            // missing flags, is treated as a user notification. For example, a bundle with
            // IS_USER_NOTIFICATION "true" and IS_GROUPCHAT_MSG "true" goes to the group-chat
            // branch.
            if ("false".equalsIgnoreCase(bundle.getString("IS_USER_NOTIFICATION"))) {
                String MqttMsgObject = bundle.getString("MsgObject");
                String MqttTopic = bundle.getString("MQTT_TOPIC_NAME");
                // A bundle missing either MsgObject or MQTT_TOPIC_NAME is dropped silently, as is
                // one whose topic has no proxy.
                if (MqttMsgObject != null && MqttTopic != null) {
                    // The message text is wrapped as an MqttMessage from its bytes in the platform
                    // default charset.
                    MqttMessage mqttMessage = new MqttMessage(MqttMsgObject.getBytes());
                    EventServiceProxy eventServiceProxy = EventServiceProxyFactory.getEventServiceProxy(MqttTopic);
                    if(eventServiceProxy != null) {
                        try {
                            // Proxy errors are caught here so the log names the branch instead of
                            // showing the general failure message.
                            eventServiceProxy.onFCMMessageReceived(MqttTopic, mqttMessage);
                        } catch (Throwable t) {
                            Log.e(logTag, "Error while processing Mqtt message from GCM : ", t);
                        }
                    }
                }
            }else if ("true".equalsIgnoreCase(bundle.getString("IS_GROUPCHAT_MSG"))) {
                String MqttMsgObject = bundle.getString("MsgObject");
                String MqttTopic = bundle.getString("MQTT_TOPIC_NAME");
                if (MqttMsgObject != null && MqttTopic != null) {
                    MqttMessage mqttMessage = new MqttMessage(MqttMsgObject.getBytes());
                    EventServiceProxy eventServiceProxy = EventServiceProxyFactory.getEventServiceProxy(MqttTopic);
                    if(eventServiceProxy != null) {
                        try {
                            eventServiceProxy.onFCMMessageReceived(MqttTopic, mqttMessage);
                        } catch (Throwable t) {
                            Log.e(logTag, "Error while processing Group chat message from GCM : ", t);
                        }
                    }
                }
            }else if ("true".equalsIgnoreCase(bundle.getString("IS_PERSONAL_CHAT_MSG"))) {
                String MqttMsgObject = bundle.getString("MsgObject");
                String MqttTopic = bundle.getString("MQTT_TOPIC_NAME");
                if (MqttMsgObject != null && MqttTopic != null) {
                    MqttMessage mqttMessage = new MqttMessage(MqttMsgObject.getBytes());
                    EventServiceProxy eventServiceProxy = EventServiceProxyFactory.getEventServiceProxy(MqttTopic);
                    if(eventServiceProxy != null) {
                        try {
                            eventServiceProxy.onFCMMessageReceived(MqttTopic, mqttMessage);
                        } catch (Throwable t) {
                            Log.e(logTag, "Error while processing personal chat message from GCM : ", t);
                        }
                    }
                }
            } else {
                // User notifications are rebuilt from the bundle extras. One without a type, or
                // with no matching handler, is ignored.
                UserNotification userNotification = FCMNotificationUtils.getUserNotificationFromIntentExtras(bundle);
                if(userNotification != null && userNotification.getType() !=null) {
                    NotificationHandler notificationHandler = NotificationHandlerFactory.getNotificationHandler(userNotification);
                    if(notificationHandler!=null)
                        notificationHandler.handleNewUserNotification(userNotification, getApplicationContext(), "FCM");
                }
            }
        } catch (Throwable e) {
            // Any failure while routing, including parsing, is logged and swallowed, so one bad
            // message does not stop later ones from being handled.
            Log.e(logTag, "Notification process failed : ", e);
        }
    }

    @Override
    public void onDeletedMessages() {
        // In case FCM server deleted some messages before they were delivered to the app,
        // it will send a special message with this callback.
        Log.w(logTag,"Some messages were deleted by FCM server before they were delivered " +
                "to the app; will refresh from server");

        // getInstanceIfExists does not create a store. Pending notifications are refetched only if
        // a store already exists, while ride details are refreshed regardless.
        NotificationStore notificationStore = NotificationStore.getInstanceIfExists();
        if(notificationStore!=null) {
            notificationStore.getPendingUserNotificationsAndUpdate();
        }
        //refresh all the active rides from server
        RideManagementUtils.refreshRideDetailsForAllActiveRidesFromServer();

    }

    /**
     * Converts every extra with String.valueOf, so a null value becomes the text "null".
     */
    public static Map<String,String> bundleToMap(Bundle extras) {
        Map<String, String> map = new HashMap<String, String>();

        for (String key : extras.keySet()) {
            map.put(key, String.valueOf(extras.get(key)));
        }

        return map;
    }

    @Override
    public void sessionChangeOperationCompleted() {
        Log.d(logTag, "Processing all GCM messages arrived before session was initialized");
        // The flag is cleared before draining, so any later wait starts a fresh listener
        // registration.
        awaitingSession = false;
        while(!pendingBundles.isEmpty()){
            // Removing index 0 each time processes the queue in arrival order and also handles
            // bundles added while draining.
            processBundle(pendingBundles.remove(0));
        }
    }

    @Override
    public void sessionChangeOperationFailed(Throwable throwable) {
        Log.e(logTag, "Cannot process GCM messages since session initialization has failed");
        // On failure the queued bundles stay in pendingBundles unprocessed; clearing the flag lets
        // the next queued bundle register the listener again.
        awaitingSession = false;
    }
}
