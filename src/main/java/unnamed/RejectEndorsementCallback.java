/*
 * Passes the reject-endorsement request's result to the receiver held on the retrofit object:
 * success calls received and errors call failed. The receiver is read when each callback fires and
 * may be null, in which case nothing is notified.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit.RejectEndorsementRequestRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

public final class RejectEndorsementCallback extends CallbackWrapperRx<QRServiceResult> {
    public final RejectEndorsementRequestRetrofit retrofit;

    @Override
    public final void onErrorRes(Throwable th) {
        RejectEndorsementRequestRetrofit rejectEndorsementRequestRetrofit = this.retrofit;
        // A null throwable is ignored, so the receiver gets no failed call in that case.
        if (th != null) {
            RejectEndorsementRequestRetrofit.RejectEndorsementRequestReceiver rejectEndorsementRequestReceiver = rejectEndorsementRequestRetrofit.receiver;
            if (rejectEndorsementRequestReceiver != null) {
                rejectEndorsementRequestReceiver.failed(th);
                return;
            }
            return;
        }
    }

    @Override
    public final void onSuccess(QRServiceResult qRServiceResult) {
        RejectEndorsementRequestRetrofit rejectEndorsementRequestRetrofit = this.retrofit;
        RejectEndorsementRequestRetrofit.RejectEndorsementRequestReceiver rejectEndorsementRequestReceiver = rejectEndorsementRequestRetrofit.receiver;
        if (rejectEndorsementRequestReceiver != null) {
            // If received itself throws, the error is logged and passed to failed, so one receiver
            // can get both received and failed for the same response.
            try {
                rejectEndorsementRequestReceiver.received();
            } catch (Throwable th) {
                Log.e("com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit.RejectEndorsementRequestRetrofit", "Error in setResponse :", th);
                if (rejectEndorsementRequestReceiver != null) {
                    rejectEndorsementRequestReceiver.failed(th);
                }
            }
        }
    }

    public RejectEndorsementCallback(RejectEndorsementRequestRetrofit rejectEndorsementRequestRetrofit) {
        this.retrofit = rejectEndorsementRequestRetrofit;
    }
}
