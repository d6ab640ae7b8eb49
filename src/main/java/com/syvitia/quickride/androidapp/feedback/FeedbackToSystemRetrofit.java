/*
 * Posts a SystemFeedback to the system feedback endpoint in one of two modes. With an activity,
 * the constructor immediately runs onPreExecute: it shows a progress dialog and sends the request,
 * and FeedbackToSystemObserver, given this instance, handles the outcome through
 * handleResponseError and showReviewDialog on the weakly held activity. With a listener, nothing
 * is sent until execute() is called, and the outcome goes to the listener on the main thread. Both
 * modes post the feedback's UTC parameter map, and its values go into the URL builder.
 */
package com.syvitia.quickride.androidapp.feedback;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.ModalLessDialog;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.NavigationUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.SystemFeedback;
import com.syvitia.quickride.result.QRServiceResult;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import unnamed.FeedbackToSystemObserver;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import com.syvitia.quickride.androidapp.ApiRequestUtils;

public class FeedbackToSystemRetrofit {
    public final SystemFeedback feedback;
    public ProgressDialog progressDialog;
    public final String tag = FeedbackToSystemRetrofit.class.getName();
    /**
     * Held weakly so the request in flight does not keep the activity alive. It is empty in
     * listener mode.
     */
    public final WeakReference<AppCompatActivity> activityRef;

    public FeedbackToSystemRetrofit(AppCompatActivity activity, SystemFeedback feedback) {
        this.activityRef = new WeakReference<>(activity);
        this.feedback = feedback;
        // Sending starts here, so the activity mode needs no further call.
        onPreExecute();
    }

    /**
     * Set only by the listener constructor; the request then goes out on execute() and its outcome
     * reaches the listener.
     */
    public RetrofitResponseListener<Void> listener;

    public FeedbackToSystemRetrofit(SystemFeedback feedback, RetrofitResponseListener<Void> listener) {
        // get() always returns null in this mode, so the dialog and error methods have no activity
        // to work with.
        this.activityRef = new WeakReference<>(null);
        this.feedback = feedback;
        this.listener = listener;
    }

    /**
     * Builds the same request as onPreExecute but shows no dialog. With a null listener the
     * outcome is dropped.
     */
    public void execute() {
        Map<String, String> healthMap = feedback.getParamsMapUTC();
        String url = ApiRequestUtils.buildRequestUrl(null, healthMap.values(), "/QRFeedback/system/utc");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePostRequestObs(url, healthMap)
                .subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onSuccess(QRServiceResult result) {
                        if (listener != null) {
                            // Success carries no payload; the server's QRServiceResult is not
                            // passed on.
                            listener.success(null);
                        }
                    }

                    @Override
                    public void onErrorRes(Throwable e) {
                        if (listener != null) {
                            listener.failed(e);
                        }
                    }
                });
    }

    public void onPreExecute() {
        AppCompatActivity activity = activityRef.get();
        // The dialog is shown before the request goes out, so it is visible while the request
        // runs. handleResponseError dismisses it.
        progressDialog = new ProgressDialog(activity);
        DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        Map<String, String> urlEncodedHealthMap = new HashMap<>();
        Map<String, String> healthMap = feedback.getParamsMapUTC();
        String url = ApiRequestUtils.buildRequestUrl(null, healthMap.values(), "/QRFeedback/system/utc");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePostRequestObs(url, healthMap)
                .subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new FeedbackToSystemObserver(this));
    }

    public final void handleResponseError(Throwable throwable) {
        AppCompatActivity activity = activityRef.get();
        // When the activity is gone or finishing, the method returns early, and the dialog is not
        // dismissed either.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Log.i(tag, "onResponce for feedbackToSystemAsyncTask");
        // A null throwable only dismisses the dialog; a non-null one goes to the shared error
        // processing without the flag set.
        if (throwable != null) {
            ErrorProcessUtil.processException(activity, throwable, false , null);
        }
    }

    public final void showReviewDialog() {
        // The activity is read repeatedly from the weak reference, so it must still be alive for
        // the whole call. Clicking the short-lived prompt opens the Play Store.
        ModalLessDialog modalLessDialog = new ModalLessDialog(activityRef.get());
        modalLessDialog.displayModalLessDialog(activityRef.get(), activityRef.get().getResources().getString(R.string.help_us), activityRef.get().getResources().getString(R.string.review_on), ModalLessDialog.SHORT_DURATION, new ModalLessDialog.ModalLessDialogListener() {
            @Override
            public void doWhenClicked() {
                NavigationUtils.navigateToPlayStore(activityRef.get());
            }

            @Override
            public void doWhenDisAppeared() {
            }
        });
    }
}
