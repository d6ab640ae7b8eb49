/*
 * Blocks one user for the current user off the main thread, then updates local state. onPreExecute
 * shows a progress dialog if the activity is still alive. doInBackground optionally resolves a
 * phone number to a user id and calls the block service. onPostExecute, back on the main thread,
 * dismisses the dialog and then either reports the error, or updates the blocked, ride partner,
 * matched user, conversation and favourite caches before notifying the receiver.
 */
package com.syvitia.quickride.androidapp.usermgmt.block;

import android.os.AsyncTask;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.conversation.ConversationCache;
import com.syvitia.quickride.androidapp.conversation.RidePartnersCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.UserRestServiceClient;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.BlockedUser;
import com.syvitia.quickride.result.QuickRideException;

// async task & receiver interface for receiving user block status across different activities
public class UserBlockAsyncTask extends AsyncTask<Void, Void, Throwable> {

    public final AppCompatActivity activity;
    public final UserBlockReceiver receiver;
    public final long currentUserId;
    /**
     * Not final because, when isPhoneNumber is true, it first holds the phone number as a number
     * and is then overwritten with the resolved user id.
     */
    public long userId;
    public final boolean isPhoneNumber;
    /**
     * Set by doInBackground and read in onPostExecute only after a successful block.
     */
    public BlockedUser blockedUser;
    public final String reason;

    /**
     * Stays null when the activity is null or finishing, which is why onPostExecute checks it
     * before dismissing.
     */
    public ProgressDialog progressDialog;

    public UserBlockAsyncTask(AppCompatActivity activity, long user, long userIdToBlock,UserBlockReceiver receiver,boolean isPhoneNumber,String reason) {
        this.activity = activity;
        this.currentUserId = user;
        this.userId = userIdToBlock;
        this.receiver = receiver;
        this.isPhoneNumber = isPhoneNumber;
        this.reason = reason;
    }

    @Override
    public void onPreExecute() {
        if(activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
    }

    @Override
    public Throwable doInBackground(Void... voids) {
        try{
            if(isPhoneNumber){
                // Reads the country code and application name through activity, so activity must
                // be non-null on this path.
                userId = UserRestServiceClient.getUserIdForPhoneNo(String.valueOf(userId),
                        SharedPreferencesHelper.getCountryCodeOfUser(activity.getApplicationContext()),
                        QuickRideApplication.getApplicationName(activity));
            }

            blockedUser = UserRestServiceClient.blockUser(currentUserId, userId, reason);
        }catch (Throwable t){
            // Any throwable, including one from the id lookup, is returned rather than thrown.
            // onPostExecute can then report it on the main thread and skip every cache update.
            return t;
        }
        return null;
    }

    @Override
    public void onPostExecute(Throwable e) {
        if( progressDialog != null ) progressDialog.dismiss();
        if (e != null) {
            // Error code 1004 gets its own dialog with the notAQRUser string. Every other failure
            // goes to the generic error handling.
            if(e instanceof QuickRideException && ((QuickRideException) e).getError().getErrorCode() == 1004){
                QuickRideModalDialog.displayErrorDialog(activity , activity.getResources().getString(R.string.notAQRUser) , false , null);
            } else {
                ErrorProcessUtil.processException(activity, e, false , null);
            }
            return;
        }

        // The block is recorded in UserDataCache before anything else and the receiver is told
        // last. A receiver that reads the cache, such as BlockUserDialogListener, therefore sees
        // the new blocked user.
        UserDataCache.getCacheInstance().addBlockedUser(blockedUser);
        RidePartnersCache.getSingleInstance().removeRidePartner(String.valueOf(blockedUser.getBlockedUserId()));

        // refresh matched user cache
        MatchedUsersCache.getInstance().refreshMatchedUsersCache();

        ConversationCache.getSingleInstance().handleUserBlockedScenario(blockedUser.getBlockedUserId());

        UserDataCache.getCacheInstance().removeFavouritePartner(blockedUser.getBlockedUserId());

        if(null != receiver)
            receiver.userBlocked();
    }

    public interface UserBlockReceiver {
        void userBlocked();
    }
}
