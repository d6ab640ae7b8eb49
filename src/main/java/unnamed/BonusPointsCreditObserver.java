/*
 * Rx callback for the first-ride bonus points credit request, with a debug line on success and an
 * error line with the throwable on failure.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Nobody waits for the bonus points credit: its outcome is only logged.
 */
public final class BonusPointsCreditObserver extends CallbackWrapperRx<QRServiceResult> {
    /**
     * One shared tag, so both outcomes can be filtered together.
     */
    public static final String TAG = "com.syvitia.quickride.androidapp.feedback.CreditFirstRideBonusPointToOldUserRetrofit";

    @Override
    public final void onSuccess(QRServiceResult result) {
        Log.d(TAG, "First ride bonus points credited");
    }

    @Override
    public final void onErrorRes(Throwable e) {
        Log.e(TAG, "Crediting first ride bonus points failed", e);
    }
}
