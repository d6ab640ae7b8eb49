package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.linkedwallet.UpdateUPIWalletTypeRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Answer of the allowed UPI apps update. A failure is shown to the user through the activity kept
 * by the retrofit; success needs nothing more.
 */
public final class UpdateUpiWalletTypeObserver extends CallbackWrapperRx<QRServiceResult> {
    public static final String LOG_TAG = UpdateUPIWalletTypeRetrofit.class.getName();
    public final UpdateUPIWalletTypeRetrofit retrofit;

    public UpdateUpiWalletTypeObserver(UpdateUPIWalletTypeRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        Log.d(LOG_TAG, "UPI wallet type updated");
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        Log.e(LOG_TAG, "UPI wallet type update failed", throwable);
        if (retrofit.activity != null && !retrofit.activity.isFinishing()) {
            ErrorProcessUtil.processException(retrofit.activity, throwable, false, null);
        }
    }
}
