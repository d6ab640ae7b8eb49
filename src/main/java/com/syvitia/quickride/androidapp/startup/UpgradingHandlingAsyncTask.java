/*
 * Runs QuickRideApplication's clearSessionAndReInitialize off the main thread with the session,
 * token, completion listener and reinit mode given at construction. The outcome is reported
 * through that listener, not through the task's result.
 */
package com.syvitia.quickride.androidapp.startup;

import android.os.AsyncTask;

import com.syvitia.quickride.androidapp.startup.session.SessionChangeCompletionListener;
import com.syvitia.quickride.androidapp.startup.session.UserSession;

public class UpgradingHandlingAsyncTask extends AsyncTask<Void, Void, Throwable> {

    public final UserSession userSession;
    public final String userToken;
    public final SessionChangeCompletionListener listener;
    public final int reinitMode;

    public UpgradingHandlingAsyncTask(UserSession userSession, String loginToken, SessionChangeCompletionListener listener, int reinitMode){
        this.userSession = userSession;
        this.userToken = loginToken;
        this.listener = listener;
        this.reinitMode = reinitMode;
    }
    @Override
    public Throwable doInBackground(Void... voids) {
        QuickRideApplication.getInstance().clearSessionAndReInitialize(userSession, userToken, listener,reinitMode);
        // The Throwable result is never filled: null is returned whatever the reinitialization
        // does.
        return null;
    }

}
