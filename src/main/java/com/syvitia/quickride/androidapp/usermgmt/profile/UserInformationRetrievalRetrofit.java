/*
 * Fetches a user's information from the server when constructed and hands it to a receiver. The
 * constructor shows a progress dialog if the activity is alive, runs the request on the io
 * scheduler and switches to the main thread for the results. Success and failure both dismiss the
 * dialog first. Success then calls the receiver, and failure goes to ErrorProcessUtil.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.UserInformationNew;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.Single;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import unnamed.TaskCallable;

public class UserInformationRetrievalRetrofit {
    public final String TAG = UserInformationRetrievalRetrofit.class.getCanonicalName();
    public final String tag = TAG;
    public final AppCompatActivity activity;

    public final long userId;
    public final UserInformationReceiver receiver;
    /**
     * Stays null when the activity is null or finishing, which dismissProgressDialog checks.
     */
    public ProgressDialog progressDialog;

    public interface UserInformationReceiver{
        void receivedUserInformation(UserInformationNew userInformation);
    }

    /**
     * Constructing the object starts the request; there is no separate call to begin it.
     */
    public UserInformationRetrievalRetrofit(AppCompatActivity activity, long userId, UserInformationReceiver receiver) {
        this.activity = activity;
        this.userId = userId;
        this.receiver = receiver;

        if ((activity != null) && (!activity.isFinishing())) {
            progressDialog  = new ProgressDialog(activity);
            progressDialog.show();
        }

        HashMap<String, String> map = new HashMap<>();
        // The userId is sent under the "phone" key of the request parameters.
        map.put("phone", String.valueOf(userId));

        String serviceUrl = QuickRideServerRestClient.getUrl("/QRUser/userInfo/new");
        TaskCallable task = new TaskCallable(serviceUrl,
                                             map);
        // fromCallable defers the task until subscription, and subscribeOn moves that call onto
        // the io scheduler.
        Observable source = Single.fromCallable(task)
                .toObservable()
                .subscribeOn(SchedulersHolder.ioScheduler);
        // Errors are logged on the way down; the subscriber then dismisses the progress and
        // reports them.
        source.doOnError(error -> Log.e(TAG, String.valueOf(error)))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(value -> {
                    UserInformationNew userInformation = (UserInformationNew) value;
                    // Dismissing before the receiver runs means the dialog is gone even if the
                    // receiver throws.
                    dismissProgressDialog();
                    // Exceptions thrown by the receiver are logged and not propagated.
                    try {
                        Log.d(TAG, "UserInformationNew for userId:" + this.userId + " : " + userInformation);
                        // With no receiver the information is only logged.
                        if (receiver != null) {
                            receiver.receivedUserInformation(userInformation);
                        }
                    } catch (Throwable e) {
                        Log.e(TAG, "User Information retrieval failed", e);
                    }
                }, error -> {
                    dismissProgressDialog();
                    // Passes no completion callback.
                    ErrorProcessUtil.processException(activity, (Throwable) error, false, null);
                });
    }

    /** The progress dialog is dismissed only while the activity is alive. */
    public final void dismissProgressDialog() {
        if (activity != null && !activity.isFinishing() && progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
