/*
 * Session hooks for the user module, registered under the name "user". They build, restore and
 * tear down the user-related caches for user data, conversations, group chat, ride partners,
 * images and quick share. Each create-style hook replaces the cache singletons and starts image
 * cache work on the shared thread pool, while the clear hooks remove whatever instances exist.
 * After initialization it subscribes to user topics and does mode-specific follow-up work. On app
 * reopen it refreshes user data and sets the static resumed flag.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.QuickShare.cache.QuickShareCache;
import com.syvitia.quickride.androidapp.conversation.ConversationCache;
import com.syvitia.quickride.androidapp.conversation.RidePartnersCache;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.startup.GcmRegistrationHelper;
import com.syvitia.quickride.androidapp.startup.ModuleSessionHandler;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.tips.TipsFactory;
import com.syvitia.quickride.androidapp.usergroup.UserGroupChatCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheOperationFailedException;

public class UserModuleSessionManager extends ModuleSessionHandler {

    private static final String LOG_TAG = UserModuleSessionManager.class.getName();

    /**
     * Static flag that becomes true only after refreshDataOnAppReopen runs with a live
     * UserDataCache; nothing in this class resets it.
     */
    public static boolean resumed = false;
    public final Context context;

    public UserModuleSessionManager(Context context) {
        super(context, "user");
        this.context = context;
    }

    @Override
    public synchronized void newUserSession() {
        Log.d(LOG_TAG, "New user session");
        UserDataCache
                .createNewCacheInstance(getContext())
                .newUserSession(getContext());
        ConversationCache.createNewInstance(getContext());
        UserGroupChatCache.createNewInstance(getContext());
        RidePartnersCache.createNewInstance(getContext())
                .newUserSession(getContext());

        // Image cache setup runs on the thread pool, so it may still be in progress when this
        // method returns and the quick share cache is created.
        QuickRideThreadPoolExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                ImageCache.createCacheInstance(getContext())
                        .newUserSession();
            }
        });

        QuickShareCache.createNewInstance(getContext());
    }

    @Override
    public synchronized void reInitializeUserSession() {
        Log.d(LOG_TAG, "Reinitialize user session");
        UserDataCache
                .createNewCacheInstance(getContext())
                .reInitialiseUserSession(getContext());
        ConversationCache.createNewInstance(getContext());
        UserGroupChatCache.createNewInstance(getContext());
        RidePartnersCache.createNewInstance(getContext());
        QuickRideThreadPoolExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                ImageCache.createCacheInstance(getContext())
                        .reInitializeUserSession();
            }
        });

        QuickShareCache.createNewInstance(getContext());
    }


    @Override
    public void resumeBasicUserSession() throws UserDataCacheOperationFailedException {
        Log.d(LOG_TAG, "Resume basic user session");
        UserDataCache
                .createNewCacheInstance(getContext())
                .resumeBasicUserSession(getContext());
        ConversationCache.createNewInstance(getContext());
        UserGroupChatCache.createNewInstance(getContext());
        RidePartnersCache.createNewInstance(getContext())
                .resumeBasicUserSession(getContext());
        QuickRideThreadPoolExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {

                ImageCache imageCache = ImageCache.createCacheInstance(getContext());
                if (imageCache != null) {
                    imageCache.resumeUserSession();
                }
            }
        });

        // Only this hook reloads quick share categories from local persistence; the other create
        // hooks just create the instance.
        QuickShareCache.createNewInstance(getContext())
                .loadCategoriesFromLocalPersistence(getContext());
    }

    @Override
    public void clearUserSession() {
        Log.d(LOG_TAG, "Clear user session");
        GcmRegistrationHelper.unregisterFromGcmMessages();
        ImageCache imageCache = ImageCache.getInstance();
        if (imageCache != null) {
            imageCache.clearCacheInstance();
        }

        if (ConversationCache.getSingleInstance() != null) ConversationCache.removeConversationCache();
        UserGroupChatCache.clearUserSession();
        RidePartnersCache ridePartnersCache = RidePartnersCache.getSingleInstance();
        if (ridePartnersCache != null) {
            ridePartnersCache.removeRidePartnersCache();
        }
        if (TipsFactory.getCacheInstance() != null) {
            TipsFactory.removeCache();
        }
        UserDataCache.removeUserDataCache();

        QuickShareCache quickShareCache = QuickShareCache.getSingleInstance();
        if (quickShareCache != null) {
            quickShareCache.removeQuickShareCache();
        }
    }

    @Override
    public void clearLocalMemoryOnSessionInitializationFailure() {
        Log.d(LOG_TAG, "Clearing local memory on session initialization failure");
        ImageCache imageCache = ImageCache.getInstance();
        if (imageCache != null) {
            imageCache.clearLocalMemoryOnSessionInitializationFailure();
        }
        if (ConversationCache.getSingleInstance() != null) ConversationCache.clearLocalMemoryOnSessionInitializationFailure();

        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        if (userDataCache != null) {
            userDataCache.clearLocalMemoryOnSessionInitializationFailure();
        }

        QuickShareCache quickShareCache = QuickShareCache.getSingleInstance();
        if (quickShareCache != null) {
            quickShareCache.removeCacheInstance();
        }

        super.clearLocalMemoryOnSessionInitializationFailure();
    }

    @Override
    public void performPostSessionInitializationOperations(int initializationMode) {
        UserMgmtTopicSubscriber.getInstance(getContext()).subscribeToTopics();

        // Mode 1 fetches the session user's referral code from the server, and mode 2
        // reinitializes the ride partners cache. Any other value does nothing extra. Both branches
        // skip silently if the singleton they need is null.
        if (initializationMode == 1) {
            SessionManager sessionManager = SessionManager.getInstance();
            UserDataCache userDataCache = UserDataCache.getCacheInstance();
            if (sessionManager == null || userDataCache == null) {

            } else {
                userDataCache.retrieveReferralCodeFromServer(getContext(), SessionManager.getInstance().getUserId());
            }
        }else if(initializationMode == 2){
            RidePartnersCache ridePartnersCache = RidePartnersCache.getSingleInstance();
            if (ridePartnersCache != null) {
                ridePartnersCache.reInitializeUserSession(getContext());
            }
        }
        // Any throwable from reading the session user id here is caught and only logged at debug
        // level.
        try {
            SessionManager sessionManager = SessionManager.getInstance();
            if (context != null && sessionManager != null) {
                sessionManager.getUserId();
            }
        } catch (Throwable t) {
            Log.d(LOG_TAG, "Netcore identity error", t);
        }
    }

    @Override
    public void refreshDataOnAppReopen() {
        Log.d(LOG_TAG, "Refreshing data on app reopen");
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        if (userDataCache != null) {
            userDataCache.refreshDataOnAppReopen(getContext());
            Log.d(LOG_TAG, "Refreshing data on app reopen completed");
            resumed = true;
        } else {
            Log.d(LOG_TAG, "Refreshing data on app reopen could not start since UserDataCache null");
        }
    }

    /**
     * Reads the static flag that refreshDataOnAppReopen sets.
     */
    public static boolean isIsResumed() {
        return resumed;
    }
}
