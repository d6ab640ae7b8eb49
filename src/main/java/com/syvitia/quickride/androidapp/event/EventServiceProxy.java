/*
 * Abstract MQTT event client that owns one primary broker connection and, in some cases, a backup
 * one. The primary connection is an AWS IoT connection or an RMQ MQTT connection, chosen by the
 * broker type the subclass reports; the backup exists only in IoT mode. Outgoing publishes,
 * subscriptions and unsubscriptions go onto per-connection blocking queues, which worker threads
 * drain while the connection is up. Incoming messages from the Paho callback, IoT Core and FCM all
 * go through processIncomingMessage. It drops per-user topics and duplicates, then either hands
 * messages to registered topic listeners on the shared thread pool or buffers them by topic until
 * the session is initialized. Lost RMQ connections are retried by a five-minute timer while data
 * is available, or by network-state callbacks while it is not; topicListeners and
 * undispatchedMessagesByTopic are shared between caller, timer, callback and pool threads.
 */
package com.syvitia.quickride.androidapp.event;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.util.NetworkStateChangeListener;
import com.syvitia.quickride.androidapp.util.NetworkStateReceiver;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.syvitia.quickride.domain.model.event.AwsIotConnectCredentials;
import com.syvitia.quickride.domain.model.event.RmqBrokerConnectInfo;
import com.syvitia.quickride.domain.model.event.TopicListener;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.GsonUtils;
import com.syvitia.quickride.util.InternetAvailabilityChecker;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.LinkedBlockingQueue;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;

import unnamed.MessageDispatchTask;
import unnamed.MiscHelpers;
import unnamed.InitialMessagesDispatchTask;
import unnamed.MqttEventServiceConnection;
import unnamed.MessageListener;
import unnamed.EventNameConstants;

public abstract class EventServiceProxy implements MqttCallback, EventServiceConnectionStatusListener, MessageListener, NetworkStateChangeListener {

    /**
     * Built from the runtime class, so subclasses log under their own class name.
     */
    public final String logTag  = getClass().getName();

    /**
     * Maps topic name to a raw HashSet of TopicListener, so every read casts. An entry exists only
     * while its set has at least one listener. Creating, adding to and emptying sets are done
     * while holding this map's own monitor.
     */
    public final ConcurrentHashMap topicListeners = new ConcurrentHashMap();
    /**
     * Maps topic name to a List of raw JSON texts kept so that listeners subscribing later still
     * receive them. Each list is locked on itself whenever it is appended to or copied.
     */
    public final ConcurrentHashMap undispatchedMessagesByTopic = new ConcurrentHashMap();

    /**
     * Created by dispatchAllMessagesArrivedBeforeSessionWasInitialized; its one task ends message
     * buffering ten minutes after session initialization.
     */
    public Timer initialDispatchTimer = null;

    public Context context = null;
    /**
     * Set in the constructor, or lazily by checkConnectionStatusAndReconnectIfRequired when null
     * in RMQ mode.
     */
    public EventServiceConnection primaryConnection = null;
    /**
     * Built only in IoT mode when isMqttOpsOnBackupConnectionEnabled is true. createRmqConnection
     * clears the enabled flag.
     */
    public MqttEventServiceConnection backupConnection = null;
    public boolean backupConnectionEnabled = false;

    /**
     * Constructed with 50 and the context, and set to null by clearInstance.
     * filterDuplicateMessage, loadAllMessagesFromPersistence and
     * markMessageAsProcessedInPersistence dereference it directly, so they require that
     * clearInstance has not run.
     */
    public EventServiceStore store = null;

    /**
     * Non-null only while a reconnect schedule is active. cancelReconnectTimer nulls it and
     * startReconnectTimer overwrites it.
     */
    public Timer reconnectTimer = null;

    /**
     * The six queues are final and shared by successive worker threads, so items queued while no
     * worker runs wait until the next start. They use the default LinkedBlockingQueue capacity of
     * Integer.MAX_VALUE, so put blocks only at that size.
     */
    public final LinkedBlockingQueue<MqttMessageWrapper> primaryMessageQueue = new LinkedBlockingQueue<>();
    public final LinkedBlockingQueue<MqttSubscriptionWrapper> primarySubscriptionQueue = new LinkedBlockingQueue<>();
    public final LinkedBlockingQueue<String> primaryUnsubscriptionQueue = new LinkedBlockingQueue<>();

    public final LinkedBlockingQueue<MqttMessageWrapper> backupMessageQueue = new LinkedBlockingQueue<>();
    public final LinkedBlockingQueue<MqttSubscriptionWrapper> backupSubscriptionQueue = new LinkedBlockingQueue<>();
    public final LinkedBlockingQueue<String> backupUnsubscriptionQueue = new LinkedBlockingQueue<>();

    /**
     * The worker fields are volatile because start and stop run on timer, pool and MQTT callback
     * threads. Null means no worker of that kind is running.
     */
    public volatile MqttMessageSendingThread primarySendingThread = null;
    public volatile MqttMessageSendingThread backupSendingThread = null;

    public volatile MqttTopicSubscribingThread primarySubscribingThread = null;
    public volatile MqttTopicSubscribingThread backupSubscribingThread = null;

    public volatile MqttTopicUnsubscribingThread primaryUnsubscribingThread = null;
    public volatile MqttTopicUnsubscribingThread backupUnsubscribingThread = null;

    /**
     * True from construction until dispatchAllMessagesArrivedBeforeSessionWasInitialized runs.
     * Meanwhile every accepted message is buffered and not dispatched.
     */
    public boolean sessionPending;
    /**
     * Stays true for ten minutes after session initialization, so during that window messages are
     * both dispatched and buffered for late subscribers.
     */
    public boolean bufferIncomingMessages;

    /**
     * Wherever the broker type is read, a null or blank value counts as RMQ and the comparison
     * ignores case.
     */
    public static final String EVENT_BROKER_TYPE_RMQ = "RMQ";
    public static final String EVENT_BROKER_TYPE_IOT = "IOT";


    /**
     * The abstract getters are called while this constructor runs, before any subclass field
     * initializers or constructor body have executed. Their implementations therefore must not
     * depend on subclass instance state.
     */
    public EventServiceProxy(Context context) {
        this.context = context;
        String eventBrokerType = getEventBrokerType();
        if(eventBrokerType == null || eventBrokerType.trim().isEmpty()){
            eventBrokerType = EVENT_BROKER_TYPE_RMQ;
        }
        // In IoT mode this object is passed both as connection status listener and as message
        // listener. Connect results arrive through onConnectionSuccess and messages through
        // onMessageArrived.
        if( eventBrokerType.equalsIgnoreCase( EVENT_BROKER_TYPE_IOT ) ){
            String clientId = getClientId();
            AwsIotConnectCredentials awsIotConnectCredentials = getAwsIotConnectCredentials();
            AwsIotCredentialsProvider credentialsProvider = new AwsIotCredentialsProvider( awsIotConnectCredentials );
            primaryConnection = new AwsIotEventServiceConnection(awsIotConnectCredentials.getIotCoreEndPoint(),
                    isCleanSession(), clientId, credentialsProvider, this, null,
                    this, context);
            // The backup is a plain MQTT connection to the RMQ broker URL, using the same client
            // id and clean-session setting as the primary.
            backupConnectionEnabled = isMqttOpsOnBackupConnectionEnabled();
            if(backupConnectionEnabled) {
                RmqBrokerConnectInfo rmqBrokerConnectInfo = getRmqBrokerConnectInfo();
                backupConnection = new MqttEventServiceConnection(rmqBrokerConnectInfo.getBrokerURL(), isCleanSession(), getClientId(), this, this.context);
            }
        }else{
            createRmqConnection(context);
        }

        // Both flags start true, so messages arriving before session initialization are held in
        // undispatchedMessagesByTopic.
        this.store = new EventServiceStore(50, context);
        this.sessionPending = true;
        this.bufferIncomingMessages = true;
    }

    /**
     * Registers this as the Paho callback, so messages reach messageArrived and drops reach
     * connectionLost. RMQ mode always runs without a backup.
     */
    public final void createRmqConnection( Context context){
        String clientId = getClientId();
        RmqBrokerConnectInfo rmqBrokerConnectInfo = getRmqBrokerConnectInfo();
        primaryConnection = new MqttEventServiceConnection(rmqBrokerConnectInfo.getBrokerURL(), isCleanSession(), clientId, this, context);
        backupConnectionEnabled = false;
    }

    public abstract String getClientId();

    public abstract boolean isCleanSession();

    public abstract boolean isMqttOpsOnBackupConnectionEnabled();

    public abstract RmqBrokerConnectInfo getRmqBrokerConnectInfo();

    public abstract String getEventBrokerType();

    public abstract AwsIotConnectCredentials getAwsIotConnectCredentials();

    /**
     * Holds the same monitor that handleConnectionLost takes for its connected check. Only RMQ
     * mode is handled; IoT connections are not checked or reconnected here.
     */
    public synchronized void checkConnectionStatusAndReconnectIfRequired(){
        String eventBrokerType = getEventBrokerType();
        if (eventBrokerType == null || eventBrokerType.trim().isEmpty()) {
            eventBrokerType = EVENT_BROKER_TYPE_RMQ;
        }
        if( eventBrokerType.equalsIgnoreCase( EVENT_BROKER_TYPE_RMQ ) ) {
            if (primaryConnection == null) {
                createRmqConnection(QuickRideApplication.getInstance().getApplicationContext());
            }
            if (!primaryConnection.isConnected()) {
                reconnectPrimary();
            }
        }
    }

    /**
     * Stops the workers before disconnecting so they stop taking from the queues; queued items
     * remain for the next start. The reconnect timer and network listener are left as they are.
     */
    public void disconnectFromEventServer(){
        stopPrimaryClientOperations();
        stopBackupClientOperations();

        if(primaryConnection != null){
            primaryConnection.disConnect();
        }

        if(backupConnection != null){
            backupConnection.disConnect();
        }
    }

    /**
     * Skips any worker that is already null, so it can be called repeatedly.
     */
    public final void stopPrimaryClientOperations(){
        Log.d(logTag, "Stopping primary Mqtt client level operations");
        if(primarySendingThread != null){
            primarySendingThread.stopMessageSending();
            primarySendingThread = null;
        }
        if(primarySubscribingThread != null){
            primarySubscribingThread.stopSubscribing();
            primarySubscribingThread = null;
        }
        if(primaryUnsubscribingThread != null){
            primaryUnsubscribingThread.stopUnsubscribing();
            primaryUnsubscribingThread = null;
        }
    }

    /**
     * Workers are started in order: sender, subscriber, unsubscriber. If one step throws, the
     * error is logged and the later workers are not started.
     */
    public final void startPrimaryClientOperations(){
        Log.d(logTag, "Starting primary Mqtt client level operations");
        try {
            primarySendingThread = new MqttMessageSendingThread(primaryMessageQueue, primaryConnection);
            primarySendingThread.startMessageSending();

            primarySubscribingThread = new MqttTopicSubscribingThread(primarySubscriptionQueue, primaryConnection);
            primarySubscribingThread.startSubscribing();

            primaryUnsubscribingThread = new MqttTopicUnsubscribingThread(primaryUnsubscriptionQueue, primaryConnection);
            primaryUnsubscribingThread.startUnsubscribing();
        }catch(Throwable t){
            Log.e(logTag, "Error while starting primary MQTT client level operations", t);
        }
    }

    /**
     * Same as stopPrimaryClientOperations, for the backup workers.
     */
    public final void stopBackupClientOperations(){
        Log.d(logTag, "Stopping backup Mqtt client level operations");
        if(backupSendingThread != null){
            backupSendingThread.stopMessageSending();
            backupSendingThread = null;
        }
        if(backupSubscribingThread != null){
            backupSubscribingThread.stopSubscribing();
            backupSubscribingThread = null;
        }
        if(backupUnsubscribingThread != null){
            backupUnsubscribingThread.stopUnsubscribing();
            backupUnsubscribingThread = null;
        }
    }

    /**
     * Same as startPrimaryClientOperations, but bound to backupConnection and the backup queues.
     */
    public final void startBackupClientOperations(){
        Log.d(logTag, "Starting backup Mqtt client level operations");
        try {
            backupSendingThread = new MqttMessageSendingThread(backupMessageQueue, backupConnection);
            backupSendingThread.startMessageSending();

            backupSubscribingThread = new MqttTopicSubscribingThread(backupSubscriptionQueue, backupConnection);
            backupSubscribingThread.startSubscribing();

            backupUnsubscribingThread = new MqttTopicUnsubscribingThread(backupUnsubscriptionQueue, backupConnection);
            backupUnsubscribingThread.startUnsubscribing();
        }catch(Throwable t){
            Log.e(logTag, "Error while starting backup MQTT client level operations", t);
        }
    }

    /**
     * Workers start only if connect() leaves the connection connected when it returns;
     * onConnectionSuccess also starts them. A primary failure goes to handleConnectionLost with
     * retryImmediately false, so the first timed retry comes after five minutes. A backup failure
     * is only logged and never retried.
     */
    public void connectToEventServer(){
        try {
            if (!primaryConnection.isConnected()) {
                primaryConnection.connect();
                if(primaryConnection.isConnected()) {
                    startPrimaryClientOperations();
                }
            }
        }catch(Throwable t){
            handleConnectionLost(t, false);
        }

        try {
            if (backupConnectionEnabled && backupConnection != null && !backupConnection.isConnected()) {
                backupConnection.connect();
                if(backupConnection.isConnected()) {
                    startBackupClientOperations();
                }
            }
        }catch(Throwable t){
            Log.e(logTag, "Error while connecting to backup Mqtt broker", t);
        }
    }

    /**
     * Only acts in RMQ mode; in IoT mode a loss is just logged. Otherwise it returns if the
     * connection is already back, or else stops the primary workers. With data and internet
     * available it starts a fresh reconnect timer; without them it waits for onNetworkAvailable.
     */
    public final void handleConnectionLost(Throwable cause, boolean retryImmediately) {
        Log.e(logTag, "Entering EventServiceProxy connectionLost with retryImmediately = "+retryImmediately , cause);
        String eventBrokerType = getEventBrokerType();
        if (eventBrokerType == null || eventBrokerType.trim().isEmpty()) {
            eventBrokerType = EVENT_BROKER_TYPE_RMQ;
        }
        if( eventBrokerType.equalsIgnoreCase( EVENT_BROKER_TYPE_RMQ ) ) {
            // Checks under this object's monitor, so a reconnect running inside
            // checkConnectionStatusAndReconnectIfRequired finishes before this check is made.
            synchronized(this) {
                if ((primaryConnection != null) && primaryConnection.isConnected()) {
                    Log.d(logTag, "Connection is re-established");
                    return;
                }
            }

            stopPrimaryClientOperations();
            if (ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(context) && InternetAvailabilityChecker.isInternetAvailable()) {
                // The cancel must come first because startReconnectTimer overwrites the field.
                // Without it, the old Timer would keep firing with no reference left to cancel it.
                cancelReconnectTimer();
                startReconnectTimer(retryImmediately);
            } else {
                NetworkStateReceiver.getInstance(context).addNetworkStateChangeListener(EventServiceProxy.this);
            }
        }
    }

    @Override
    public void onConnectionSuccess(){
        startPrimaryClientOperations();
    }

    /**
     * The Paho drop callback retries at once: delay 0, then every five minutes.
     */
    @Override
    public void connectionLost(Throwable cause) {
        handleConnectionLost(cause, true);
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {
        Log.i(logTag, "MQTT Message received [" + message + "] from topic [" + topic + "]" );
        if(message == null){
            return;
        }

        String jsonText = new String(message.getPayload());
        this.processIncomingMessage(topic, jsonText, "MQTT");
    }

    @Override
    public void onMessageArrived(String topic, byte[] message) {

        if(message == null){
            return;
        }
        String jsonText = new String(message);
        Log.i(logTag, "Message received from IOT Core : [" + jsonText + "] from topic [" + topic + "]" );

        this.processIncomingMessage(topic, jsonText, "MQTT");
    }

    /**
     * FCM messages are tagged "FCM" so the dispatch task receives their source.
     */
    public void onFCMMessageReceived(String topic, MqttMessage message) {
        Log.i(logTag, "FCM Message received [" + message + "] from topic [" + topic + "]" );
        if(message == null){
            return;
        }

        String jsonText = new String(message.getPayload());
        this.processIncomingMessage(topic, jsonText, "FCM");
    }

    /**
     * A null topic or a per-user topic is ignored. Example: a new message on "ride/42" with an
     * unseen uniqueID is recorded in the store. It is only buffered while sessionPending is true,
     * dispatched and buffered in the ten minutes after session init, and afterwards only
     * dispatched. All exceptions are logged and swallowed so the calling callback never throws.
     */
    public final void processIncomingMessage(String topic, String jsonText, String source) {

        try {

            if (topic != null && !isUserTopic(topic)) {

                // filterDuplicateMessage also records the message in the store, so it must run
                // once per arrival before any dispatch or buffering.
                if (filterDuplicateMessage(topic, jsonText)) {
                    return;
                }

                if (!sessionPending) {
                    dispatchMessageToListeners(topic, jsonText, source);
                    if (bufferIncomingMessages) {
                        addUnprocessedMessage(topic, jsonText);
                    }
                } else {
                    addUnprocessedMessage(topic, jsonText);
                }
            }

        } catch (Throwable e) {
            Log.e(logTag, "Error while processing new message [" + jsonText + "] from topic [" + topic + "]", e);
        }
    }

    /**
     * Compares case-insensitively against nine prefixes followed by the current session user id.
     * Example: with user id "7", "CHAT/7" and "passengerride/user/7" return true, while "chat/8"
     * returns false.
     */
    public static boolean isUserTopic(String topic) {

        String userId = SessionManager.getInstance().getUserId();
        if (topic.equalsIgnoreCase("profile/" + userId)) {
            return true;
        }
        if (topic.equalsIgnoreCase("user/" + userId)) {
            return true;
        }
        if (topic.equalsIgnoreCase("rideanalytics/" + userId)) {
            return true;
        }
        if (topic.equalsIgnoreCase("account/" + userId)) {
            return true;
        }
        if (topic.equalsIgnoreCase("passengerride/user/" + userId)) {
            return true;
        }
        if (topic.equalsIgnoreCase("riderride/user/" + userId)) {
            return true;
        }
        if (topic.equalsIgnoreCase("ridestatus/" + userId)) {
            return true;
        }
        if (topic.equalsIgnoreCase("inviteStatus/" + userId)) {
            return true;
        }
        if (topic.equalsIgnoreCase("chat/" + userId)) {
            return true;
        }
        return false;
    }

    /**
     * With no listeners for the topic, the message gets status "P" through
     * markMessageAsProcessedInPersistence and is not dispatched. Otherwise a MessageDispatchTask
     * runs on the shared pool so the arriving thread is not held by listener work. Failures are
     * logged, not thrown.
     */
    public final void dispatchMessageToListeners(String topicName, String messageText, String source) {

        try {

            HashSet listeners = (HashSet) topicListeners.get(topicName);

            if (listeners == null || listeners.isEmpty()) {
                try {
                    markMessageAsProcessedInPersistence(messageText);
                } catch (Throwable e) {
                    Log.e(logTag, "Error while marking message as processed in persistence : ", e);
                }
                return;
            }

            MessageDispatchTask task = new MessageDispatchTask(topicName, messageText, listeners, source);
            QuickRideThreadPoolExecutor threadPoolExecutor = QuickRideThreadPoolExecutor.getInstance();
            threadPoolExecutor.execute( task );

        } catch (Throwable e) {
            Log.e(logTag, "MQTT Message dispatch failed to topic : " + topicName, e);
        }
    }

    /**
     * Delivery acknowledgements are only logged.
     */
    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        Log.d(logTag, "EventServiceProxy deliveryComplete");
    }

    @Override
    public void onNetworkAvailable() {

        Log.d(logTag, "Network is available; will attempt to reconnect");
        try {
            if ((primaryConnection != null) && primaryConnection.isConnected()) {
                NetworkStateReceiver.getInstance(context).removeNetworkStateChangeListener(EventServiceProxy.this);
                return;
            }
            reconnectPrimary();

            if ((primaryConnection != null) && ( !primaryConnection.isConnected()) ) {
                cancelReconnectTimer();
                startReconnectTimer(false);
            }
        } catch (Throwable e) {
            Log.e(logTag, "OnNetwork available failed ", e);
        }
    }

    @Override
    public void onNetworkUnavailable() {
        Log.e(logTag, "Network is not available; will not attempt to reconnect");
    }

    /**
     * Returns early while a connect is in progress, so the timer, network callback and status
     * check do not start overlapping attempts. On success the order is: start workers, cancel the
     * timer, unregister the network listener, then queue resubscriptions for the new subscribing
     * worker.
     */
    public final void reconnectPrimary() {
        if (primaryConnection == null) {
            Log.e(logTag, "Inconsistent state : RMQBrokerEventServiceConnection is null!!");
            return;
        }

        if (primaryConnection.isConnecting()) {
            Log.d(logTag, "Reconnect attempt is already in progress");
            return;
        }

        try {
            if (!primaryConnection.isConnected()) {
                primaryConnection.connect();
            }
        } catch (Throwable e) {
            if (!primaryConnection.isConnected()) {
                Log.d(logTag, "Reconnection to MQTT failed; will attempt for reconnect again");
                return;
            }
        }

        if (!primaryConnection.isConnected()) {
            Log.d(logTag, "Reconnection to MQTT failed; will attempt for reconnect again");
            return;
        }

        Log.d(logTag, "Reconnection to MQTT was successful; Cancelling the timer and listener");
        startPrimaryClientOperations();
        cancelReconnectTimer();
        NetworkStateReceiver.getInstance(context).removeNetworkStateChangeListener(EventServiceProxy.this);
        resubscribeAll();
    }

    /**
     * Queues every known topic on the primary queue only; the backup is not resubscribed here.
     * Holding the map's monitor keeps addSubscription and removeListenerFromLocalMap, which lock
     * the same map, from changing entries during the walk.
     */
    public final void resubscribeAll() {
        if (topicListeners == null) {
            return;
        }
        synchronized (topicListeners) {
            Set topicNames = topicListeners.keySet();
            for (Iterator iterator = topicNames.iterator(); iterator.hasNext(); ) {
                String topicName = (String) iterator.next();
                // resubscribe is being done on successful connect, no need to call listener onSuccess
                MqttSubscriptionWrapper wrapper = new MqttSubscriptionWrapper(topicName, null);
                primarySubscriptionQueue.add(wrapper);
            }
        }
    }

    /**
     * Runs on the Timer's own thread, repeating every 300000 ms, with a first delay of 0 or 300000
     * ms depending on retryImmediately. If the data connection has gone, the task cancels its own
     * timer and waits for network callbacks instead.
     */
    public final void startReconnectTimer(final boolean retryImmediately) {
        reconnectTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                try {
                    Log.d(logTag, "Entering recheckNetworkConnectionAndReconnect");
                    // context is null after clearInstance.
                    if (context == null) {
                        return;
                    }
                    if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(context)) {
                        cancelReconnectTimer();
                        NetworkStateReceiver.getInstance(context).addNetworkStateChangeListener(EventServiceProxy.this);
                        return;
                    }
                    reconnectPrimary();
                } catch (Throwable e) {
                    Log.e(logTag, "startTimerToReconnect failed", e);
                }
            }
        };

        // 5 * 60 * 1000 = 300000 ms, or five minutes.
        long delayBeforeFirstExecution = 5 * 60 * 1000;
        if (retryImmediately) {
            delayBeforeFirstExecution = 0;
        }
        try {
            // Another thread's cancelReconnectTimer may have cleared the field since it was
            // assigned.
            if (reconnectTimer == null) {
                return;
            }

            // Scheduling on an already cancelled Timer throws IllegalStateException, which is
            // caught and logged below.
            reconnectTimer.schedule(task, delayBeforeFirstExecution, 5 * 60 * 1000);
        } catch (Throwable e) {
            Log.e(logTag, "startTimerToReconnect failed during scheduling ", e);
        }
    }

    /**
     * Timer.cancel stops future runs; a run already executing completes.
     */
    public final void cancelReconnectTimer() {
        try {
            if (reconnectTimer != null) {
                Log.d(logTag, "Cancelling timer");
                reconnectTimer.cancel();
                reconnectTimer = null;
            }
        } catch (Throwable e) {
            Log.e(logTag, "cancelTimer Failed", e);
        }
    }

    /**
     * Returns true when the message should be dropped. Text that cannot be parsed, or that has no
     * uniqueID, is never treated as duplicate. "location" messages bypass the store entirely, so
     * repeated ones always pass. Example: two arrivals with uniqueID "abc". The first is unknown,
     * addNewMessage returns true, and the result is false. The second hits isDuplicateMessage, and
     * the result is true.
     */
    public final boolean filterDuplicateMessage(String topicName, String messageText) {

        QuickRideMessageEntity message = null;
        try {
            message = (QuickRideMessageEntity) ParsingUtils.getObjectForJsonString(QuickRideMessageEntity.class, messageText);
        } catch (Throwable e) {
            Log.d(logTag, "Message parsing failed : ", e);
        }

        if (message == null || message.getUniqueID() == null) {
            Log.d(logTag, "Cannot check whether the message is duplicate or not; will assume it is not duplicate");
            return false;
        }

        if ("location".equalsIgnoreCase(message.getMsgObjType())) {
            return false;
        }

        if (this.store.isDuplicateMessage(message.getUniqueID())) {
            Log.d(logTag, "Duplicate message ... ignoring the same");
            return true;
        }

        boolean isMessageAdded = this.store.addNewMessage( topicName, message, messageText);
        if (!isMessageAdded) {
            Log.d(logTag, "Duplicate message ... ignoring the same");
        }
        return !isMessageAdded;
    }

    /**
     * 6 * 60 = 360 minutes, so messages older than six hours are purged.
     */
    public void purgeOlderMessages() {
        try {
            Date purgeDate = DateUtils.substractMinutes(new Date(), 6 * 60);
            this.store.purgeAllMessagesBeforeTime(purgeDate);
        } catch (Throwable e) {
            Log.e(logTag, "Error while purging older messages ", e);
        }
    }

    /**
     * Sets sessionPending false before handing the buffer to the pool, so new arrivals are
     * dispatched directly while still being buffered. The timer's first run is after 600000 ms, or
     * ten minutes. Its task cancels its own Timer, so the 30-minute period never repeats. After
     * that run, buffering stops and the buffer is emptied, so later subscribers get no backlog.
     */
    public void dispatchAllMessagesArrivedBeforeSessionWasInitialized() {

        try {
            Log.d(logTag, "Entering dispatchAllMessagesArrivedBeforeSessionWasInitialized");
            sessionPending = false;
            InitialMessagesDispatchTask task = new InitialMessagesDispatchTask(undispatchedMessagesByTopic, topicListeners);
            QuickRideThreadPoolExecutor.getInstance().execute( task );
            initialDispatchTimer = new Timer();
            TimerTask task1 = new TimerTask() {
                @Override
                public void run() {
                    bufferIncomingMessages = false;
                    if (undispatchedMessagesByTopic != null) {
                        undispatchedMessagesByTopic.clear();
                    }
                    if (initialDispatchTimer != null) {
                        initialDispatchTimer.cancel();
                        initialDispatchTimer = null;
                    }
                }
            };

            initialDispatchTimer.schedule(task1, 10 * 60 * 1000, 30 * 60 * 1000);
        } catch (Throwable t) {
            Log.e(logTag, "dispatchAllMessagesArrivedBeforeSessionWasInitialized failed", t);
        }
    }

    /**
     * putIfAbsent settles a race between two threads creating the list for the same topic: the
     * loser adopts the winner's list, so no message is lost. The list is an ArrayList, so appends
     * lock on it, as does the copy in dispatchInitialMessagesIfAny.
     */
    public final void addUnprocessedMessage(String topicName, String message) {
        List<String> unprocessedMessages = (List<String>) undispatchedMessagesByTopic.get(topicName);
        if (unprocessedMessages == null) {
            unprocessedMessages = new ArrayList<>();
            List<String> existing = (List<String>) undispatchedMessagesByTopic.putIfAbsent(topicName, unprocessedMessages);
            if (existing != null) {
                unprocessedMessages = existing;
            }
        }
        synchronized (unprocessedMessages) {
            unprocessedMessages.add(message);
        }
    }

    /**
     * Unlike clearUserSession, this keeps persisted messages.
     */
    public void clearLocalMemoryOnSessionInitializationFailure() {
        Log.d(logTag, "Clearing local memory on session initialization failure");
        clearInstance();
    }

    /**
     * Persisted messages are deleted before the in-memory teardown, because clearInstance nulls
     * the store.
     */
    public void clearUserSession() {
        if (store != null) {
            this.store.clearMessagesFromPersistence();
        }
        clearInstance();
    }

    /**
     * Cancels both timers first so no reconnect or buffer-expiry task runs during or after
     * teardown. Afterwards context, store, listeners and buffered messages are gone, and the
     * connection objects are disconnected.
     */
    public void clearInstance() {
        Log.d(logTag, "Entering clearInstance");
        if (reconnectTimer != null) {
            reconnectTimer.cancel();
            reconnectTimer = null;
        }
        if (initialDispatchTimer != null) {
            initialDispatchTimer.cancel();
        }

        stopPrimaryClientOperations();
        stopBackupClientOperations();

        if(primaryConnection != null){
            primaryConnection.disConnect();
        }
        if(backupConnection != null){
            backupConnection.disConnect();
        }

        if (store != null) {
            this.store.clearMessagesFromLocalMemory();
            this.store = null;
        }

        context = null;
        if (topicListeners != null) {
            topicListeners.clear();
        }
        if (undispatchedMessagesByTopic != null) {
            undispatchedMessagesByTopic.clear();
        }
    }

    /**
     * Loads persisted messages into the store, then copies its unprocessed ones into the topic
     * buffer through addUnprocessedMessage. Subscribers then receive them the same way as live
     * buffered messages.
     */
    public void loadAllMessagesFromPersistence() {
        this.store.loadAllMessagesFromPersistence();
        Log.d(logTag, "Initializing unprocessed messages from persistence");
        Map<String, List<String>> unprocessedMessages = this.store.getAllUnprocessedMessages();

        for (String topicName : unprocessedMessages.keySet()) {

            List<String> unprocessedMessages1 = unprocessedMessages.get(topicName);
            for (String messageText : unprocessedMessages1) {
                addUnprocessedMessage(topicName, messageText);
            }

        }
    }

    /**
     * The entity is null when messageText is null or cannot be parsed, and is still passed to
     * updateStatusOfMessage with "P".
     */
    public void markMessageAsProcessedInPersistence(String messageText) {
        Log.d(logTag, MiscHelpers.concatStrings("Marking message as processed : ",messageText));
        QuickRideMessageEntity message = null;
        if (messageText != null) {
            try {
                message = (QuickRideMessageEntity) ParsingUtils.getObjectForJsonString(QuickRideMessageEntity.class, messageText);
            } catch (Throwable e) {
                Log.d(logTag, "Message parsing failed : ", e);
            }
        }

        this.store.updateStatusOfMessage(message, "P");
    }

    /**
     * Defaults assumeThatConnectionIsReady to true, so the message is queued on the primary even
     * while disconnected.
     */
    public void publishMessage(String topicName, Object object){
        publishMessage(topicName, object, true);
    }

    /**
     * The object is serialized to JSON once, and the same wrapper goes to both queues. With the
     * flag false and the primary down, the message is only logged and dropped. Every call also
     * runs an EventConnectionCheckingTask for the topic on the pool, whether or not the message
     * was queued. The backup queue receives it only while the backup is connected.
     */
    public void publishMessage(String topicName, Object object, boolean assumeThatConnectionIsReady){

        String messageText = GsonUtils.getJSONTextFromObject(object);

        MqttMessageWrapper messageWrapper = new MqttMessageWrapper(topicName, messageText, 0, assumeThatConnectionIsReady);

        try {

            if (assumeThatConnectionIsReady || (primaryConnection != null && primaryConnection.isConnected())) {
                Log.d(logTag, "Adding Mqtt message to the primary queue :" + messageWrapper);
                // The worker may be stopped; the message then waits in the queue until
                // startPrimaryClientOperations runs.
                primaryMessageQueue.put(messageWrapper);
            } else {
                Log.w(logTag, "Connection to primary MQTT server is down; hence not adding MQTT message to the queue : " + messageWrapper);
            }
        } catch (Throwable e) {
            Log.e(logTag, "Error while adding Mqtt message to primary queue; this message will be lost forever!!! " + messageWrapper, e);
        }

        EventConnectionCheckingTask connectionVerificationTask = new EventConnectionCheckingTask(messageWrapper.getTopicName());
        QuickRideThreadPoolExecutor.getInstance().execute(connectionVerificationTask);

        if(backupConnectionEnabled){
            try {

                if (backupConnection != null && backupConnection.isConnected()) {
                    Log.d(logTag, "Adding Mqtt message to the backup queue :" + messageWrapper);
                    backupMessageQueue.put(messageWrapper);
                } else {
                    Log.w(logTag, "Connection to backup MQTT server is down; hence not adding MQTT message to the queue : " + messageWrapper);
                }
            } catch (Throwable e) {
                Log.e(logTag, "Error while adding Mqtt message to backup queue; this message will be lost forever!!! " + messageWrapper, e);
            }
        }

    }

    /**
     * The broker unsubscribe is queued only after the last listener goes. Example: with two
     * listeners on "ride/1", removing one keeps the entry; removing the second deletes it and
     * queues the primary and, if enabled, backup unsubscriptions.
     */
    public void unSubscribe(String topicName, TopicListener listener) throws EventServiceException{
        if (!topicListeners.containsKey(topicName)) {
            return;
        }
        removeListenerFromLocalMap(topicName, listener);
        if (!topicListeners.containsKey(topicName)) {
            queuePrimaryUnsubscription(topicName);
            queueBackupUnsubscription(topicName);
        }
    }

    /**
     * remove(key, value) deletes the entry only if it still maps to this emptied set.
     */
    public final void removeListenerFromLocalMap(String topicName, TopicListener listener) {
        HashSet listeners = (HashSet) topicListeners.get(topicName);
        if (listeners == null || listeners.isEmpty()) {
            return;
        }
        synchronized (topicListeners) {
            listeners.remove(listener);

            if (listeners.size() == 0) {
                topicListeners.remove(topicName, listeners);
            }
        }
        Log.d(logTag, "Leaving removeListenerFromLocalMap");
    }

    public final void queuePrimaryUnsubscription(String topicName) {
        Log.d(logTag, MiscHelpers.concatStrings("Adding topic name to primary unsubscriptions queue :",topicName));
        try {
            primaryUnsubscriptionQueue.put(topicName);
        } catch (Throwable e) {
            Log.e(logTag, "Error while adding topic name to primary unsubscriptions queue; this unsubscription will be lost forever!!! " + topicName, e);
        }
    }

    /**
     * Does nothing unless the backup connection is enabled.
     */
    public final void queueBackupUnsubscription(String topicName) {
        if(!backupConnectionEnabled){
            return;
        }
        Log.d(logTag, MiscHelpers.concatStrings("Adding topic name to backup unsubscriptions queue :",topicName));
        try {
            backupUnsubscriptionQueue.put(topicName);
        } catch (Throwable e) {
            Log.e(logTag, "Error while adding topic name to backup unsubscriptions queue; this unsubscription will be lost forever!!! " + topicName, e);
        }
    }

    /**
     * Passes a null status listener, so no subscription callback is made.
     */
    public void subscribe(String topicName, TopicListener listener) throws EventServiceException{
        subscribe(topicName,listener,null);
    }

    public void subscribe(String topicName, TopicListener listener, EventServiceOperationStatusListener subscriptionStatusListener)
            throws EventServiceException {
        addSubscription(topicName, listener, subscriptionStatusListener);
    }

    /**
     * Applies addSubscription to each topic in list order.
     */
    public void subscribe(ArrayList<String> topicNames, TopicListener listener){
        subscribe(topicNames, listener, null);
    }

    public void subscribe(ArrayList<String> topicNames, TopicListener listener, EventServiceOperationStatusListener subscriptionStatusListener) {
        for (String topicName : topicNames) {
            addSubscription(topicName, listener, subscriptionStatusListener);
        }
    }

    /**
     * Per topic, does the same as the single-topic unSubscribe.
     */
    public void unSubscribe(ArrayList<String> topicNames, TopicListener listener){
        for (String topicName : topicNames) {
            if (!topicListeners.containsKey(topicName)) {
                continue;
            }
            removeListenerFromLocalMap(topicName, listener);
            if (!topicListeners.containsKey(topicName)) {
                queuePrimaryUnsubscription(topicName);
                queueBackupUnsubscription(topicName);
            }
        }
    }

    /**
     * A null topic or listener is ignored. The first listener for a topic queues a broker
     * subscription on the primary and, if enabled, the backup, carrying the status listener inside
     * the wrapper. Later listeners get onSubscriptionSuccess at once because the topic is already
     * subscribed. In both cases the listener is then registered, and buffered messages are
     * replayed to it.
     */
    public final void addSubscription(String topicName, TopicListener listener, EventServiceOperationStatusListener subscriptionStatusListener) {

        if (topicName == null || listener == null) {
            return;
        }

        // queue the subscription only if the topic is not already subscribed
        if ( !topicListeners.containsKey(topicName) ) {
            Log.d(logTag, "Adding topic name to subscriptions queue :".concat(topicName));
            MqttSubscriptionWrapper subscription = new MqttSubscriptionWrapper(topicName, subscriptionStatusListener);
            try {
                primarySubscriptionQueue.put(subscription);

            } catch (Throwable e) {
                String logMessage = "Error while adding topic name to primary subscriptions queue; this subscription will be lost forever!!! ".concat(topicName);
                Log.e(logTag, logMessage, e);
            }

            if(backupConnectionEnabled) {
                try {
                    backupSubscriptionQueue.put(subscription);
                } catch (Throwable e) {
                    String logMessage = "Error while adding topic name to backup subscriptions queue; this subscription will be lost forever!!! ".concat(topicName);
                    Log.e(logTag, logMessage, e);
                }
            }
        }else if( subscriptionStatusListener != null ) {
            subscriptionStatusListener.onSubscriptionSuccess( topicName );
        }

        if(topicListeners != null) {
            // Create-or-add runs under the map's monitor, matching removeListenerFromLocalMap, so
            // a set being emptied and removed there is not added to at the same time.
            synchronized (topicListeners) {
                HashSet listeners = (HashSet) topicListeners.get(topicName);
                if (listeners == null) {
                    listeners = new HashSet();
                    topicListeners.put(topicName, listeners);
                }
                listeners.add(listener);
            }
        }

        // Runs even when the topic already had listeners, so each new listener receives the
        // buffered backlog.
        dispatchInitialMessagesIfAny(topicName, listener);
    }

    /**
     * Copies the topic's buffer under its lock, then calls EventNameConstants.dispatchMessage
     * outside the lock. Each copied message is sent in arrival order to a set holding only the new
     * listener, with a null source. Messages added after the copy are not included.
     */
    public final void dispatchInitialMessagesIfAny(String topicName, TopicListener listener) {

        try {

            List unprocessedMessages = (List) undispatchedMessagesByTopic.get(topicName);
            if (unprocessedMessages == null) {
                return;
            }
            HashSet listeners = new HashSet();
            listeners.add(listener);

            ArrayList copyOfMessageList = new ArrayList(unprocessedMessages.size());
            synchronized (unprocessedMessages) {
                copyOfMessageList.addAll(unprocessedMessages);
            }

            for (Iterator iterator = copyOfMessageList.iterator(); iterator.hasNext(); ) {
                String messageText = (String) iterator.next();
                EventNameConstants.dispatchMessage(topicName, messageText, listeners, null);
            }

        } catch (Exception e) {
            Log.e(logTag, "dispatchInitialMessagesIfAny failed", e);
        }
    }
}
