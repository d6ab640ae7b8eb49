package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Answer of the session key update sent by UpdateLinkedWalletSessionKeyRetrofit, which has no receiver: the outcome is only logged.
 */
public final class SessionKeyUpdateObserver extends CallbackWrapperRx<QRServiceResult> {
    public static final String LOG_TAG = SessionKeyUpdateObserver.class.getName();

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        Log.d(LOG_TAG, "session key update done");
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        Log.e(LOG_TAG, "session key update failed", throwable);
    }
}
