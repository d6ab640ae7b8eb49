/*
 * Ends the matching-passengers request stream. It runs after MatchingPassengersMapper has already
 * stored the parsed result on the retrofit, so success works only from the retrofit's shared state
 * and never reads the service result passed in.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.FindMatchingPassengersRetrofit;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * On success, dismisses the progress dialog and tells the receivers; errors go to the retrofit's
 * failure handling.
 */
public final class MatchingPassengersRequestCallback extends CallbackWrapperRx<QRServiceResult> {
    /**
     * Shared state read on both paths: its progress dialog, receiver and log tag on success, and
     * its failure handler on error.
     */
    public final FindMatchingPassengersRetrofit matchingPassengersRetrofit;

    public MatchingPassengersRequestCallback(FindMatchingPassengersRetrofit findMatchingPassengersRetrofit) {
        super();
        this.matchingPassengersRetrofit = findMatchingPassengersRetrofit;
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        matchingPassengersRetrofit.notifyFailure(throwable);
    }

    @Override
    public final void onSuccess(QRServiceResult serviceResult) {
        FindMatchingPassengersRetrofit findMatchingPassengersRetrofit = this.matchingPassengersRetrofit;
        // Dismissal comes before notification, so a receiver that throws still leaves the dialog
        // closed.
        try {
            ProgressDialog progressDialog = findMatchingPassengersRetrofit.progressDialog;
            // Either field may be null, so each is checked on its own; a missing dialog does not
            // stop the receivers from being notified.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            FindMatchingPassengersRetrofit.MatchingPassengersDataReceiver receiver = findMatchingPassengersRetrofit.receiver;
            if (receiver != null) {
                receiver.notifyReceivers();
            }
        } catch (Throwable e) {
            // A throwing receiver is logged here and does not reach onErrorRes.
            Log.e(findMatchingPassengersRetrofit.logTag, "Notifying receivers failed : ", e);
        }
    }
}
