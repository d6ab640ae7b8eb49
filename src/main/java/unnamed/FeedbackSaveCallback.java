/*
 * Finishes a request that saves feedback about a user. Both paths first check that the activity
 * behind the request's reference still exists, then close the progress dialog if there is one. A
 * success then calls the request's feedback callback, and an error is passed to ErrorProcessUtil
 * for that activity.
 */
package unnamed;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.usermgmt.profile.FeedbackToUserRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.result.QRServiceResult;

import java.lang.ref.Reference;

public final class FeedbackSaveCallback extends CallbackWrapperRx<QRServiceResult> {
    public final FeedbackToUserRetrofit retrofit;

    @Override
    public void onErrorRes(Throwable error) {
        // With the activity gone nothing happens: the dialog is not closed and the error is not
        // reported.
        AppCompatActivity activity = this.retrofit.activityRef.get();
        if (activity != null) {
            ProgressDialog progressDialog = this.retrofit.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // A null error still closes the dialog but is not reported.
            if (error != null) {
                ErrorProcessUtil.processException(activity, error, false, null);
            }
        }
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        FeedbackToUserRetrofit feedbackToUserRetrofit = this.retrofit;
        Reference activityRef = feedbackToUserRetrofit.activityRef;
        // A throwable from dismissing the dialog or from feedbackSuccess is caught and handled
        // like a request error, and also logged; the dialog may be dismissed a second time here.
        try {
            // Only the activity's presence is checked, not whether it is finishing.
            if (activityRef.get() != null) {
                ProgressDialog progressDialog = feedbackToUserRetrofit.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                feedbackToUserRetrofit.callback.feedbackSuccess();
            }
        } catch (Throwable th) {
            AppCompatActivity activity = (AppCompatActivity) activityRef.get();
            if (activity != null) {
                ProgressDialog progressDialog = feedbackToUserRetrofit.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                ErrorProcessUtil.processException(activity, th, false, null);
            }
            Log.e(feedbackToUserRetrofit.logTag, "Feedback for user saving failed", th);
        }
    }

    public FeedbackSaveCallback(FeedbackToUserRetrofit feedbackToUserRetrofit) {
        this.retrofit = feedbackToUserRetrofit;
    }
}
