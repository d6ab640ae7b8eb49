/*
 * Bridges the Rx callback for a matching-riders request back into FindMatchingRidersRetrofit.
 * Errors go to its failure handler. Success dismisses its progress dialog and has its receiver
 * notify the waiting parties.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.FindMatchingRidersRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

public final class MatchingRidersCallback extends CallbackWrapperRx<QRServiceResult> {
    public final FindMatchingRidersRetrofit retrofit;

    public MatchingRidersCallback(FindMatchingRidersRetrofit findMatchingRidersRetrofit) {
        this.retrofit = findMatchingRidersRetrofit;
    }

    @Override
    public final void onErrorRes(Throwable th) {
        this.retrofit.notifyRetrievalFailed(th);
    }

    @Override
    public final void onSuccess(QRServiceResult qRServiceResult) {
        FindMatchingRidersRetrofit findMatchingRidersRetrofit = this.retrofit;
        findMatchingRidersRetrofit.getClass();
        // The dialog and the receiver are each null-checked, so either one may be absent.
        try {
            if (findMatchingRidersRetrofit.progressDialog != null) {
                findMatchingRidersRetrofit.progressDialog.dismiss();
            }
            if (findMatchingRidersRetrofit.receiver != null) {
                findMatchingRidersRetrofit.receiver.notifyReceivers();
            }
        } catch (Throwable th) {
            // Anything thrown while dismissing or notifying is logged under the retrofit's tag and
            // not rethrown, so the callback itself does not fail.
            Log.e(findMatchingRidersRetrofit.tag, "Notifying receivers failed : ", th);
        }
    }
}
