/*
 * Unblocks a user for the current user off the main thread and updates local caches. onPreExecute
 * shows a progress dialog for a live activity. doInBackground calls the unblock service and, if
 * the user is not already a ride partner, builds a contact from basic info and saves it as a ride
 * partner. onPostExecute dismisses the dialog and either reports the error, or notifies the
 * receiver, removes the user from the blocked list and refreshes matched users.
 */
package com.syvitia.quickride.androidapp.usermgmt.block;

import android.os.AsyncTask;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.conversation.RidePartnersCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.UserRestServiceClient;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.UserBasicInfo;

public class UserUnBlockAsyncTask extends AsyncTask<Void, Void, Throwable> {

    public final AppCompatActivity activity;
    public final UserUnBlockReceiver receiver;
    public final long currentUserId;
    public final long blockedUserId;
    /**
     * Stays null when the activity is null or finishing, which onPostExecute checks before
     * dismissing.
     */
    public ProgressDialog progressDialog;

    public UserUnBlockAsyncTask(AppCompatActivity activity, long currentUserId, long blockedUserId, UserUnBlockReceiver receiver) {
        this.activity = activity;
        this.currentUserId = currentUserId;
        this.blockedUserId = blockedUserId;
        this.receiver = receiver;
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
        // A throwable from unBlockUser is returned and skips all cache updates in onPostExecute.
        // Once the server has unblocked, a failure to add the user back as a ride partner is only
        // logged, so the caches are still updated.
        try{
            UserRestServiceClient.unBlockUser(currentUserId, blockedUserId);
        }catch (Throwable t){
            return t;
        }
        try{
            if (RidePartnersCache.getSingleInstance().getRidePartner(blockedUserId) == null) {
                // Cached basic info is used first; the service is asked only when the cache has
                // none.
                UserBasicInfo userBasicInfo = UserDataCache.getCacheInstance().getUserBasicInfo(blockedUserId);
                if (userBasicInfo == null) {
                    userBasicInfo = UserRestServiceClient.getUserBasicInfo(blockedUserId);
                }
                Contact contact = RidePartnersCache.createContactForUser(userBasicInfo);
                // Status RIDE_COMPLETED_RIDE_PARTNER is set before saving, so the restored contact
                // is saved with that status.
                contact.setContactStatus("RIDE_COMPLETED_RIDE_PARTNER");
                RidePartnersCache.getSingleInstance().saveNewRidePartner(contact);
            }
        }catch (Throwable t){
            Log.e(UserUnBlockAsyncTask.class.getName(), "adding the unblocked user back as ride partner failed", t);
        }
        return null;
    }

    @Override
    public void onPostExecute(Throwable e) {
        if( progressDialog != null ) progressDialog.dismiss();
        if (e != null) {
            ErrorProcessUtil.processException(activity, e, false , null);
            return;
        }

        // The receiver runs before deleteBlockedUser. A receiver that reads the blocked list from
        // UserDataCache at this point still finds this user in it.
        if(null != receiver)
            receiver.userUnBlocked();

        UserDataCache.getCacheInstance().deleteBlockedUser(blockedUserId);

        // refresh matched user cache
        MatchedUsersCache.getInstance().refreshMatchedUsersCache();
    }

    public interface UserUnBlockReceiver {
        void userUnBlocked();
    }
}
