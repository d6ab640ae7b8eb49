package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.feedback.FeedbackToSystemRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * After the system feedback is saved, closes the progress dialog and, for a rating of 4 or more,
 * asks the user for a store review; a failure goes to the retrofit's error handling.
 */
public final class FeedbackToSystemObserver extends CallbackWrapperRx<QRServiceResult> {
    public final FeedbackToSystemRetrofit retrofit;

    public FeedbackToSystemObserver(FeedbackToSystemRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        AppCompatActivity activity = retrofit.activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (retrofit.progressDialog != null) {
            retrofit.progressDialog.dismiss();
        }
        if (retrofit.feedback.getRating() >= 4) {
            retrofit.showReviewDialog();
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {
        retrofit.handleResponseError(e);
    }
}
