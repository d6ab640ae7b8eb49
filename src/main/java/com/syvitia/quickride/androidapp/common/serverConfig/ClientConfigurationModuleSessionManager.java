/*
 * Forwards user-session lifecycle events to ConfigurationCache. Reinitialise, new-session and
 * basic-resume events each get an instance from ConfigurationCache.createNewInstance with this
 * handler's context and then delegate to it. Clearing goes through a static call, while the reopen
 * refresh and the failure cleanup act only on an instance that getSingleInstance already returns.
 * Every handler except the failure cleanup is synchronized on this manager, so those transitions
 * do not interleave. A static flag records that a reopen refresh actually ran.
 */
package com.syvitia.quickride.androidapp.common.serverConfig;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.startup.ModuleSessionHandler;

/**
 * This class handles the actions that must be taken on an user session closed/opened event for functionality related to server's client configuration.
 */
public class ClientConfigurationModuleSessionManager extends ModuleSessionHandler {

    private static final String TAG = "com.syvitia.quickride.androidapp.common.serverConfig.ClientConfigurationModuleSessionManager";

    /**
     * Static, so it is shared by all instances of this manager; it is set to true only after a
     * reopen refresh, and nothing here sets it back to false.
     */
    public static boolean sessionResumed;

    public ClientConfigurationModuleSessionManager(Context context) {
        super(context, "clientConfig");
    }

    @Override
    public synchronized void reInitializeUserSession() {
        Log.d(TAG, "Reinitializing existing user session");
        ConfigurationCache.createNewInstance(getContext()).reInitialiseUserSession();
    }

    @Override
    public synchronized void clearUserSession(){
        Log.d(TAG, "Clearing user session");
        ConfigurationCache.clearUserSession();
    }

    @Override
    public synchronized void resumeBasicUserSession() {
        Log.d(TAG, "Resuming basic user session");
        ConfigurationCache.createNewInstance(getContext()).loadExistingConfigurations();
    }

    @Override
    public synchronized void refreshDataOnAppReopen() {
        Log.d(TAG, "Refreshing data on app reopen");
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        // With no cache instance the refresh is skipped and sessionResumed keeps its previous
        // value.
        if(configurationCache != null) {
            configurationCache.refreshDataOnAppReopen();
            Log.d(TAG, "Refreshing data on app reopen completed");
            sessionResumed = true;
        }else{
            Log.d(TAG, "Refreshing data on app reopen could not start since ConfigurationCache null");
        }
    }

    @Override
    public synchronized void newUserSession(){
        Log.d(TAG, "Creating new user session");
        ConfigurationCache.createNewInstance(getContext()).newUserSession(getContext());
    }

    @Override
    public void clearLocalMemoryOnSessionInitializationFailure() {
        Log.d(TAG, "Clearing local memory on session initialization failure");
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        // With no cache instance there is nothing to remove, so the call is a no-op.
        if(configurationCache != null) {
            configurationCache.removeCacheInstance();
        }
    }

    /**
     * Reads the same static flag that refreshDataOnAppReopen sets.
     */
    public static boolean isIsResumed() {
        return sessionResumed;
    }
}
