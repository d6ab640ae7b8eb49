/*
 * Fetches a user's pending event updates and user notifications over synchronous HTTP and replays
 * them into the app. doWork reads the user id from the worker input.
 * getEventUpdateAndNotificaitons falls back to the session user, loads event updates first and
 * hands each to processEventUpdate, then loads notifications and passes each to its
 * NotificationHandler. processEventUpdate wraps an update's JSON in an MqttMessage and delivers it
 * to the event service proxy for its topic. Each stage catches and logs its own failures, so one
 * bad fetch or item does not stop the rest.
 */
package com.syvitia.quickride.androidapp.notification;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.CommunicationRestClient;
import com.syvitia.quickride.androidapp.event.EventServiceProxy;
import com.syvitia.quickride.androidapp.event.EventServiceProxyFactory;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.EventUpdate;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.HashMap;
import java.util.List;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.MiscHelpers;

public class NotificationUpdateWorker extends Worker{

    public static final String ONE_TIME_WORKER = "ONE_TIME_WORKER";
    public static final String LAZY_WORKER = "LAZY_WORKER";
    public static final String ACTIVE_WORKER = "ACTIVE_WORKER";

    public NotificationUpdateWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        // Any throwable is logged and the worker still returns success, so WorkManager records the
        // run as done rather than failed or retried.
        try {
            Data userData = getInputData();
            // Null when the work was enqueued without a userId; the callee then uses the session
            // user.
            String userId = userData.getString("userId");
            getEventUpdateAndNotificaitons(userId);
        } catch (Throwable th) {
            Log.e(NotificationUpdateWorker.class.getName(), "NotificationUpdateWorker.doWork() failed :", th);
        }
        return new ListenableWorker.Result.Success();
    }

    public static void getEventUpdateAndNotificaitons(String userId) {
        Log.d(NotificationUpdateWorker.class.getName(),"NotificationUpdateWorker.doWork() started");
        // For an empty or null id, the id comes from the session, if a session exists. If neither
        // gives an id, nothing is fetched.
        if(StringUtils.isEmpty(userId)){
            SessionManager sessionManager = SessionManager.getInstance();
            if(sessionManager != null){
                userId = sessionManager.getUserId();
            }
        }
        if(StringUtils.isNotEmpty(userId)) {
            Context applicationContext =  QuickRideApplication.getInstance().getApplicationContext();
            // Both requests send the same parameters: the user id under the key phone.
            HashMap params = MiscHelpers.createSingletonMap("phone", userId);

            String url = CommunicationRestClient.getUrl("/QREventUpdate");
            // Event updates and notifications are fetched in separate try blocks, so a failed
            // first request does not prevent the second.
            try {
                // This call blocks until the response arrives and returns the parsed list
                // directly, so the method belongs on a background thread, as in doWork.
                List<EventUpdate> eventUpdates = (List<EventUpdate>) RetrofitClientInstance.makeHttpGetCallInSynForCollectionReturnObject(url, params, EventUpdate.class);
                if(eventUpdates != null && !eventUpdates.isEmpty()) {
                    for(EventUpdate update : eventUpdates) {
                        processEventUpdate(update);
                    }
                }
            } catch (Exception exp) {
                Log.e(NotificationUpdateWorker.class.getName(), "Error while fetching pending event updates : ", exp);
            }

            String notificationUrl = CommunicationRestClient.getUrl("/QRUserNotification");
            try {
                List<UserNotification> userNotifications = (List<UserNotification>) RetrofitClientInstance.makeHttpGetCallInSynForCollectionReturnObject(notificationUrl,params, UserNotification.class);
                if(userNotifications != null && !userNotifications.isEmpty()){
                    for(UserNotification notification : userNotifications){
                        // Per-item catch: a failing handler, or a null one from the factory, is
                        // logged and the loop moves on to the next notification.
                        try {
                            // Each fetched notification is marked OPEN before handling, and the
                            // handler is given MQTT as its source.
                            notification.setStatus("OPEN");
                            NotificationHandler handler = NotificationHandlerFactory.getNotificationHandler(notification);
                            handler.handleNewUserNotification(notification, applicationContext, "MQTT");
                        }catch (Throwable th){
                            Log.e(NotificationUpdateWorker.class.getName(), "Error while processing notification : [" + notification + "]", th);
                        }
                    }
                }
            } catch (Exception exp) {
                Log.e(NotificationUpdateWorker.class.getName(), "Error while fetching pending user notifications : ", exp);
            }
        }
    }

    /**
     * Every branch follows the same route. An update needs both JSON and a topic, or it is
     * skipped. The JSON becomes an MqttMessage delivered to the topic's proxy, and a topic with no
     * proxy drops the update. The branches differ only in which log message an error gets.
     */
    public static void processEventUpdate(EventUpdate eventUpdate) {
        Log.d(NotificationUpdateWorker.class.getName(), "Processing new Event Update message : "+eventUpdate.toString());
        try {
            if ("gpchat".equalsIgnoreCase(eventUpdate.getEventObjectType())) {
                /**
                 * Message from Group Chat
                 */
                if (eventUpdate.getEventObjectJson() != null && eventUpdate.getTopic() != null) {
                    // getBytes() encodes with the platform default charset.
                    MqttMessage message = new MqttMessage(eventUpdate.getEventObjectJson().getBytes());
                    EventServiceProxy eventServiceProxy = EventServiceProxyFactory.getEventServiceProxy(eventUpdate.getTopic());
                    if (eventServiceProxy != null) {
                        try {
                            eventServiceProxy.messageArrived(eventUpdate.getTopic(), message);
                        } catch (Throwable th) {
                            Log.e(NotificationUpdateWorker.class.getName(), "Error while processing Group chat message from pending events : ", th);
                        }
                    }
                }
            }else if("chat".equalsIgnoreCase(eventUpdate.getEventObjectType())){
                /**
                 * Message from personal chat
                 */
                if (eventUpdate.getEventObjectJson() != null && eventUpdate.getTopic() != null) {
                    MqttMessage message = new MqttMessage(eventUpdate.getEventObjectJson().getBytes());
                    EventServiceProxy eventServiceProxy = EventServiceProxyFactory.getEventServiceProxy(eventUpdate.getTopic());
                    if (eventServiceProxy != null) {
                        try {
                            eventServiceProxy.messageArrived(eventUpdate.getTopic(), message);
                        } catch (Throwable th) {
                            Log.e(NotificationUpdateWorker.class.getName(), "Error while processing personal chat message from pending events : ", th);
                        }
                    }
                }
            }else {
                if (eventUpdate.getEventObjectJson() != null && eventUpdate.getTopic() != null) {
                    MqttMessage message = new MqttMessage(eventUpdate.getEventObjectJson().getBytes());
                    EventServiceProxy eventServiceProxy = EventServiceProxyFactory.getEventServiceProxy(eventUpdate.getTopic());
                    if (eventServiceProxy != null) {
                        try {
                            eventServiceProxy.messageArrived(eventUpdate.getTopic(), message);
                        } catch (Throwable th) {
                            Log.e(NotificationUpdateWorker.class.getName(), "Error while processing Mqtt message from pending events : ", th);
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // Catches anything thrown while reading the update or looking up a proxy, so one bad
            // update does not end the caller's loop.
            Log.e(NotificationUpdateWorker.class.getName(), "Notification process failed : ", th);
        }
    }
}
