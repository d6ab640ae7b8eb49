/*
 * Handles both outcomes of the pincode lookup for the retrofit object it was built with, reading
 * that object's receiver, activity, progress dialog and log tag at call time. onSuccess and
 * onErrorRes each call dismissProgress first. Their failures take the same log-then-report path,
 * so a response body that cannot be read behaves like a failed call.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.account.encash.StateCityPincodeMapGettingRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.StateCityPincodeMapping;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Answer of the pincode lookup: the state and city of the pincode go to the receiver. Errors are
 * shown to the user. The progress dialog closes on both paths.
 */
public final class StateCityPincodeMapCallback extends CallbackWrapperRx<QRServiceResult> {
    public final StateCityPincodeMapGettingRetrofit retrofit;

    public StateCityPincodeMapCallback(StateCityPincodeMapGettingRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        dismissProgress();
        // Anything thrown by the conversion or by the receiver itself lands in the catch below.
        // With no receiver set, the mapping is parsed and then dropped.
        try {
            StateCityPincodeMapping mapping = RetrofitUtils.convertJsonToPOJO(qrServiceResult, StateCityPincodeMapping.class);
            if (retrofit.receiver != null) {
                retrofit.receiver.stateCityPincodeMapReceived(mapping);
            }
        } catch (Throwable e) {
            Log.e(retrofit.logTag, "stateCityPincodeMap failed", e);
            // A missing or finishing activity gets no error report, so the log line above is then
            // the only trace of the failure.
            if (retrofit.activity != null && !retrofit.activity.isFinishing()) {
                ErrorProcessUtil.processException(retrofit.activity, e, false, null);
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        dismissProgress();
        Log.e(retrofit.logTag, "stateCityPincodeMap failed", throwable);
        if (retrofit.activity != null && !retrofit.activity.isFinishing()) {
            ErrorProcessUtil.processException(retrofit.activity, throwable, false, null);
        }
    }

    /**
     * Closes the dialog only while the activity is present and not finishing, so a callback that
     * arrives after the screen has closed skips the dismiss.
     */
    public final void dismissProgress() {
        if (retrofit.progressDialog != null && retrofit.activity != null && !retrofit.activity.isFinishing()) {
            retrofit.progressDialog.dismiss();
        }
    }
}
