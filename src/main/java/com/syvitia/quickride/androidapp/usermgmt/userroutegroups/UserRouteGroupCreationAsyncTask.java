/*
 * Creates a route group off the UI thread and reports the outcome on it. onPreExecute can show a
 * progress dialog. doInBackground uploads the image when asked, stamps the app name, creates the
 * group on the server and adds the returned group to the user data cache. Any throwable is
 * returned instead of thrown. onPostExecute dismisses the dialog, sends a duplicate-name error to
 * the receiver and other errors to the shared handler, and on success shows a toast and backs out.
 */
package com.syvitia.quickride.androidapp.usermgmt.userroutegroups;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Base64;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.store.ImageRestServiceClient;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.UserRouteGroup;
import com.syvitia.quickride.rest.client.RestClientException;

/**
 * The Throwable result type carries either the failure or null for success from the background
 * step to onPostExecute.
 */
public class UserRouteGroupCreationAsyncTask extends AsyncTask<Void, Void, Throwable> {

    public  final AppCompatActivity activity;
    public final Bitmap groupImage;
    public UserRouteGroup group;
    public ProgressDialog progressDialog;
    public final boolean uploadImage;
    private final boolean showProgressBar;
    public final GroupCreationReceiver receiver;

    public UserRouteGroupCreationAsyncTask(AppCompatActivity activity, UserRouteGroup group, Bitmap ridePathGroupImage, boolean uploadImage, boolean showProgressBar,
                                           GroupCreationReceiver receiver) {
        super();
        this.group = group;
        this.activity = activity;
        this.groupImage = ridePathGroupImage;
        this.uploadImage = uploadImage;
        this.showProgressBar = showProgressBar;
        this.receiver = receiver;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // The dialog exists only when requested and the activity was alive at start; onPostExecute checks for
        // null before dismissing.
        if(showProgressBar && activity != null && ! activity.isFinishing()){
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
    }

    /**
     * The image is uploaded first so its URI is set on the group before the create request sends
     * it.
     */
    @Override
    public Throwable doInBackground(Void... params) {
        try {
            if (uploadImage && groupImage != null) {
                String encodedImage = Base64.encodeToString(ImageUtils.getBytes(groupImage, Bitmap.CompressFormat.JPEG),
                        Base64.DEFAULT);
                String ridePathImageURI = ImageRestServiceClient.saveImage(encodedImage);
                group.setImageURI(ridePathImageURI);
            }

            // The app name is taken from the activity and set on every group before creation.
            group.setAppName(QuickRideApplication.getApplicationName(activity));

            // The group is replaced by the one the server returns, and it is this returned group
            // that goes into the cache.
            group = UserRouteGroupServicesClient.createNewGroup(group);
            UserDataCache datacache = UserDataCache.getCacheInstance();
            if (datacache != null) {
                datacache.addUserRidePathGroup(group);
            }

        } catch (Throwable t) {
            // Catching Throwable turns any failure, including upload errors, into the result
            // handled on the UI thread.
            return t;
        }
        return null;
    }

    /**
     * Runs on the UI thread and dismisses the dialog first, so it closes on every outcome.
     */
    @Override
    public void onPostExecute(Throwable result) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (result != null) {
            // Only a RestClientException with that error code goes to the receiver; if there is no
            // receiver, the error is dropped without a message.
            if (result instanceof RestClientException){
                com.syvitia.quickride.result.Error error = ((RestClientException) result).getError();
                if(error != null && error.getErrorCode() == 1143){// sameNameExisted Error
                    if(receiver != null){
                        receiver.groupAlreadyExistedWithTheSameName();
                    }
                    return;
                }
            }
            // Every other failure, including one whose error is null, goes to the shared error
            // handler.
            ErrorProcessUtil.processException(activity, result, false, null);
        } else {
            // On success the user sees the created message and the activity backs out.
            Toast.makeText(activity, activity.getResources().getString(R.string.group_created_successfully), Toast.LENGTH_SHORT).show();
            activity.onBackPressed();
        }
    }


    /**
     * Lets the caller react to a name clash, for example by marking the name field.
     */
    public interface GroupCreationReceiver{
        void groupAlreadyExistedWithTheSameName();
    }
}
