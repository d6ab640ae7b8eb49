/*
 * Logs the user out in three phases on AsyncTask's threads. First it shows a progress dialog on
 * the main thread. Then it does server and local cleanup in the background. Back on the main
 * thread, it starts a follow-up LogoutCleanUpAsyncTask and navigates to the sign-up screen. The
 * activity is held only weakly so the running task does not keep it alive.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.session.SessionManagerController;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.profile.UserRestServiceClient;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.lang.ref.WeakReference;

public class LogoutAsyncTask extends AsyncTask<Void, Void, Throwable>{
    public final WeakReference<AppCompatActivity> activityRef;
    public final String userType;
    public String userId;
    public ProgressDialog progressDialog;

    /**
     * userType selects which sign-up activity is opened after logout.
     */
    public LogoutAsyncTask(AppCompatActivity activity, String userType) {
        this.userType = userType;
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onPreExecute(){
        if (activityRef.get() != null && !activityRef.get().isFinishing()) {
            super.onPreExecute();
            progressDialog = new ProgressDialog(activityRef.get());
            // The dialog cannot be dismissed with Back while logout runs.
            progressDialog.setOnBackPressedRemovable(false);
            progressDialog.show();
        }
        if (!activityRef.get().isFinishing()){
            progressDialog.show();
        }
    }
    @Override
    public Throwable doInBackground(Void... params) {
        final String TAG = "com.syvitia.quickride.androidapp.usermgmt.LogoutAsyncTask";
        Log.i(TAG, "Logging out from the account");

        // Stored in the field so onPostExecute can hand it to the cleanup task.
        userId =  SessionManager.getInstance().getUserId();

        Log.i(TAG, "Logging out from the account");

        try {
            // Server and token cleanup only run for a known user; a failure there is logged and
            // the session is still cleared.
            if(userId!=null && !userId.isEmpty()) {
                // Passing null clears the device id on the server, and the next line clears the
                // stored FCM token locally.
                UserRestServiceClient.updateClientDeviceId(userId, null);
                SharedPreferencesHelper.storeFCMToken(QuickRideApplication.getInstance().getApplicationContext(), null);
            }
        } catch (Throwable throwable) {
            Log.e(TAG, "removeGCMKey() failed", throwable);
        }

        SessionManagerController.getInstance().clearUserSession(QuickRideApplication.getInstance().getApplicationContext(),null);
        // Always null, so onPostExecute never receives an error.
        return null;
    }

    @Override
    public void onPostExecute(Throwable throwable) {
        if(progressDialog!=null){
            progressDialog.dismiss();
        }
        final String TAG = "com.syvitia.quickride.androidapp.usermgmt.LogoutAsyncTask";
        // Started before the activity check, so cleanup runs even when the activity is gone.
        new LogoutCleanUpAsyncTask(QuickRideApplication.getInstance().getApplicationContext(),userId).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
        // If the activity has been collected, navigation does not happen.
        if(activityRef.get()==null){
            return;
        }

        Log.i(TAG, "navigating to signup After Log out");
        Intent intent = new Intent(activityRef.get(), ActivityUtils.getSignUpClass(userType));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Adds FLAG_ACTIVITY_NEW_TASK alongside the clear-top flag set just above.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("REQ_TO_NAVIGATE_BASED_ON_DEVICEID", true);
        activityRef.get().startActivity(intent);
        // Finishing the old activity after starting sign-up takes it off the back stack.
        activityRef.get().finish();
    }
}
