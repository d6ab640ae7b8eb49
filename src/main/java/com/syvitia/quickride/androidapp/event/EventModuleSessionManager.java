/*
 * Supplies the event module's session lifecycle hooks under the key "eventListenerService",
 * forwarding each step to EventServiceProxyFactory and NotificationStore. New or resumed sessions
 * create the proxies, then clear or resume the notification store on the shared thread pool. After
 * initialization, event connections open only if the user has an active ride. It then starts
 * message processing, removes older notifications and subscribes to group chats, and for modes 1
 * and 2 refreshes notification data. A static flag records that an app-reopen refresh has
 * completed.
 */
package com.syvitia.quickride.androidapp.event;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.common.NetworkConnectionUnavailableException;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.startup.ModuleSessionHandler;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usergroup.UserGroupChatCache;

public class EventModuleSessionManager extends ModuleSessionHandler {

    public final String logTag = EventModuleSessionManager.class.getName();

    public EventModuleSessionManager(Context context){
        super(context,"eventListenerService");
    }

    @Override
    public void clearLocalMemoryOnSessionInitializationFailure() {
        // getInstanceIfExists avoids creating a store on the failure path; the clear-ups run in
        // order: store, then proxies, then the superclass.
        NotificationStore notificationStore = NotificationStore.getInstanceIfExists();
        if (notificationStore != null) {
            notificationStore.clearLocalMemoryOnSessionInitializationFailure();
        }
        EventServiceProxyFactory.clearLocalMemoryOnSessionInitializationFailure();
        super.clearLocalMemoryOnSessionInitializationFailure();
    }

    @Override
    public void clearUserSession() {
        Log.i(logTag,"clearing of user session");
        NotificationStore.getInstance(getContext()).clearUserSession(getContext());
        EventServiceProxyFactory.clearUserSessionFromEventServiceProxies();
    }

    @Override
    public void newUserSession() {
        // Proxies are created synchronously, but the store is cleared on the thread pool and may
        // finish after this method returns.
        EventServiceProxyFactory.createEventServiceProxies(getContext());
        QuickRideThreadPoolExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                NotificationStore.getInstance(getContext()).clearUserSession(getContext());
            }
        });
    }

    @Override
    public void reInitializeUserSession() throws EventServiceException, NetworkConnectionUnavailableException {
        // Re-initialization repeats the new-session steps; this body throws neither declared
        // exception itself.
        newUserSession();
    }

    @Override
    public void performPostSessionInitializationOperations(int operatingMode) {
        // The active-ride check and connection setup are serialised on this instance; the
        // remaining steps run outside the lock.
        synchronized (this) {
            Log.d(logTag,"Establishing event service connection");
            MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();

            // A null cache or no active ride skips opening connections, but message processing
            // below still starts.
            if(myActiveRidesCache != null && myActiveRidesCache.anyActiveRidePresentForUser()){
                EventServiceProxyFactory.establishEventServiceConnections();
            }
        }
        EventServiceProxyFactory.startMessageProcessing();
        NotificationStore notificationStore = NotificationStore.getInstance(getContext());
        if (notificationStore != null) {
            notificationStore.removeOlderNotifications(getContext());
        }

        if(UserGroupChatCache.getInstance() != null){
            UserGroupChatCache.subscribeToAllUserGrooupChatMessages();
        }
        // Only operating modes 1 and 2 refresh here; the app-reopen hook passes 4 instead.
        if(operatingMode == 1 || operatingMode == 2)
            NotificationStore.getInstance(getContext()).refreshDataOnAppReopen(operatingMode);
    }

    @Override
    public void refreshDataOnAppReopen() {
        Log.d(logTag, "Refreshing data on app reopen");
        NotificationStore.getInstance(getContext()).refreshDataOnAppReopen(4);
        Log.d(logTag, "Refreshing data on app reopen completed");
        // Static, so the flag is shared by every instance and becomes true only once the refresh
        // call returns.
        resumed = true;
    }

    @Override
    public void resumeBasicUserSession(){
        // Proxies are created synchronously, then the store's session is resumed on the thread
        // pool.
        EventServiceProxyFactory.createEventServiceProxies(getContext());
        QuickRideThreadPoolExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                NotificationStore.getInstance(getContext()).resumeUserSession();
            }
        });
    }

    @Override
    public void resumeCompleteUserSession() {
        Log.d(logTag,"Resuming complete user session");
        // Reloads persisted messages into the proxies.
        EventServiceProxyFactory.initializeMessagesFromPersistence();
    }

    public static boolean resumed = false;

    public static boolean isIsResumed() {
        return resumed;
    }

    @Override
    public void onSessionManagerDestroyed() {
        // Discards all proxy instances when the session manager goes away.
        EventServiceProxyFactory.clearEventServiceProxyInstances();
    }
}
