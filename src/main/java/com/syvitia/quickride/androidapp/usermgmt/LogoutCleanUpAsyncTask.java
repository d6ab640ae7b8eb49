/*
 * Clears sign-in and local state when the user logs out, with all the work done on a background
 * thread in doInBackground. It cancels the message status tracker if one exists, logs out of
 * Facebook login and signs out of Google Sign-In. It then empties the current log file, deletes
 * the backup log file and clears the analytics wrapper data. The first three stages each sit in
 * their own try block, so a failure in one is logged and the next still runs.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.conversation.MessageStatusTracker;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.io.File;
import java.io.PrintWriter;
import java.util.HashSet;


/**
 * <code>AsyncTask</code> to Clean app data on user logout.
 */
public class LogoutCleanUpAsyncTask extends AsyncTask<Void, Void, Throwable> {

    /**
     * Used for the Google sign-in client, the application-name lookup and the external files
     * directory.
     */
    public final Context context;

    public LogoutCleanUpAsyncTask(Context context, String path) {
        this.context = context;
    }

    @Override
    public void onPostExecute(Throwable logoutThrowable) {
        super.onPostExecute(logoutThrowable);
    }

    @Override
    public Throwable doInBackground(Void... params) {
        Context context = this.context;
        Log.i(LogoutCleanUpAsyncTask.class.getName(), "Logging out from the account");
        try {
            // The tracker cancel and the Facebook logout share one try block, so an exception from
            // the cancel skips the logout and is logged under the Facebook message.
            if (MessageStatusTracker.getMessageStatusTrackerInstance() != null) {
                MessageStatusTracker.cancelStatusTracker();
            }
            LoginManager.getInstance().logOut();
        } catch (Throwable t) {
            Log.e(LogoutCleanUpAsyncTask.class.getName(), "Error while logging out from facebook ", t);
        }
        try {
            GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
            builder.requestEmail();
            builder.requestId();
            builder.requestProfile();
            GoogleSignInOptions gso = builder.build();
            // signOut runs asynchronously and the listener only logs completion, so this method
            // does not wait for the sign-out to finish.
            GoogleSignIn.getClient(context, gso).signOut().addOnCompleteListener(signOutTask -> Log.d(LogoutCleanUpAsyncTask.class.getName(), "Signed out from google"));
        } catch (Throwable t) {
            Log.e(LogoutCleanUpAsyncTask.class.getName(), "Error while logging out from google ", t);
        }
        try {
            // These are the default names; an application name matching one of the four checked
            // names, ignoring case, swaps in that name's pair, and any other name keeps the
            // defaults.
            String fileName = "QuickRide_logcat.txt";
            String crashLogFileName = "QuickRide_logcatBackUp.txt";
            if ("WeRide".equalsIgnoreCase(QuickRideApplication.getApplicationName(context))) {
                fileName = "WeRide_logcat.txt";
                crashLogFileName = "WeRide_logcatBackUp.txt";
            } else if ("G-Ride".equalsIgnoreCase(QuickRideApplication.getApplicationName(context))) {
                fileName = "GRide_logcat.txt";
                crashLogFileName = "GRide_logcatBackUp.txt";
            }else if ("Scoot2".equalsIgnoreCase(QuickRideApplication.getApplicationName(context))) {
                fileName = "Scoot_logcat.txt";
                crashLogFileName = "Scoot_logcatBackUp.txt";
            } else if ("MyRide".equalsIgnoreCase(QuickRideApplication.getApplicationName(context))) {
                fileName = "MQRide_logcat.txt";
                crashLogFileName = "MQRide_logcatBackUp.txt";
            }
            // The current log is truncated to zero length by opening a PrintWriter over it, not
            // deleted, so the file itself stays in place.
            File myRouteLogFile = new File(context.getExternalFilesDir(null), fileName);
            if (myRouteLogFile.exists()) {
                PrintWriter pw = new PrintWriter(myRouteLogFile);
                pw.print("");
                pw.close();
            }
            // The backup log is removed outright, and the boolean result of delete is not checked.
            File crashLogFile = new File(context.getExternalFilesDir(null), crashLogFileName);
            if (crashLogFile.exists()) {
                crashLogFile.delete();
            }
        } catch (Throwable t) {
            Log.e(LogoutCleanUpAsyncTask.class.getName(), "Error while deleting log files of the app : ", t);
        }
        // This call sits outside any try block, unlike the stages above.
        AnalyticsWrapper.getAnalyticsWrapper(context).cleanWrapperData();
        return null;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }
}
