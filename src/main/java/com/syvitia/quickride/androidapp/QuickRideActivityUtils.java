/*
 * Static helpers that resume the user session for an activity and react to how that attempt ends.
 * resumeUserSession runs a SessionResumeAsyncTask on the shared QuickRide thread pool and reports
 * to the given callback. When the network is down, resumeUserSessionWhenNetworkIsAvailable shows a
 * network error dialog instead, and its recovery listener starts the same task once the network
 * returns. Failures are routed by handleResumeUserSessionFailureScenario. The two remaining
 * helpers act through singleton caches and do nothing when the cache is null.
 */
package com.syvitia.quickride.androidapp;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.conversation.ConversationCache;
import com.syvitia.quickride.androidapp.event.EventServiceException;
import com.syvitia.quickride.androidapp.startup.StartupNetworkChecker;
import com.syvitia.quickride.androidapp.startup.session.SessionResumeAsyncTask;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.UserStatusUpdateReceiver;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.SessionManagementOperationFailureHandler;
import com.syvitia.quickride.rest.client.RestClientException;

public class QuickRideActivityUtils {
    public static void addUserStatusUpdateReceiver(UserStatusUpdateReceiver userStatusUpdateReceiver) {
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        // The receiver is registered only if the user data cache singleton exists; otherwise the
        // call silently does nothing.
        if (userDataCache != null) {
            userDataCache.addUserStatusUpdateReceiver(userStatusUpdateReceiver);
        }
    }

    public static void dismissAllChatDialogsIfCurrentActivityIsGlobalListener() {
        ConversationCache conversationCache = ConversationCache.getSingleInstance();
        // The only condition checked is that the conversation cache exists; when it does, every
        // open chat conversation fragment is dismissed.
        if (conversationCache == null) {
            return;
        }
        conversationCache.dismissAllChatConversationFragments();
    }

    public static void handleResumeUserSessionFailureScenario(Throwable t, AppCompatActivity activity) {
        // Only the direct cause is inspected. A RestClientException or EventServiceException cause
        // goes to the generic error processor. A null throwable, a throwable without a cause, or
        // any other cause type goes to the session-failure handler with the outer throwable.
        if (t != null && t.getCause() != null && (t.getCause() instanceof RestClientException || t.getCause() instanceof EventServiceException)) {
            ErrorProcessUtil.processException(activity, t.getCause(), true, null);
        } else {
            SessionManagementOperationFailureHandler.processSessionManagerOperationFailedException(activity, t, true, null);
        }
    }

    public static void resumeUserSession(AppCompatActivity activity, OnSessionInitializationCallback callback) {
        // executeOnExecutor runs the task on the shared QuickRide pool rather than on AsyncTask's
        // default serial executor.
        new SessionResumeAsyncTask(activity, activity.getApplicationContext(), callback).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }

    public static void resumeUserSessionWhenNetworkIsAvailable(AppCompatActivity activity, OnSessionInitializationCallback callback) {
        StartupNetworkChecker.displayCustomNetworkNotAvailableErrorDialog(activity, activity.getResources().getString(R.string.internet_error), new SessionResumeNetworkRecoveryListener(activity, callback));
    }

    /** Resumes the user session once the network is back. */
    static class SessionResumeNetworkRecoveryListener implements StartupNetworkChecker.NetworkRecoveryListener {
        /**
         * Both fields are kept so the deferred resume reports to the same activity and callback as
         * the first attempt.
         */
        final OnSessionInitializationCallback callback;
        final AppCompatActivity activity;

        @Override // com.syvitia.quickride.androidapp.startup.StartupNetworkChecker.NetworkRecoveryListener
        public void onTryAgain() {
        }

        SessionResumeNetworkRecoveryListener(AppCompatActivity activity, OnSessionInitializationCallback onSessionInitializationCallback) {
            this.activity = activity;
            this.callback =  onSessionInitializationCallback;
        }

        @Override // com.syvitia.quickride.androidapp.startup.StartupNetworkChecker.NetworkRecoveryListener
        public void doWhenNetworkCame() {
            // Starts the same resume as resumeUserSession once the checker reports that the
            // network is back.
            new SessionResumeAsyncTask(this.activity, this.activity.getApplicationContext(), this.callback).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
        }

        @Override // com.syvitia.quickride.androidapp.startup.StartupNetworkChecker.NetworkRecoveryListener
        public void onResponse() {

        }
    }
}
