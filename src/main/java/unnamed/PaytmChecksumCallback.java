/*
 * Both outcomes close the progress dialog first. On success the payload is stored in the request's
 * paytmRequest field before buildChecksumParams is called, so the parameters are built from the
 * fresh response.
 */
package unnamed;

import com.syvitia.quickride.androidapp.account.recharge.GetPaytmChecksumRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.PaytmRequest;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Result of the checksum request: the progress dialog closes and the receiver gets the request
 * parameters built from the returned request, or the failure.
 */
public final class PaytmChecksumCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetPaytmChecksumRetrofit retrofit;

    public PaytmChecksumCallback(GetPaytmChecksumRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Skips the dismiss when there is no dialog or activity, or when the activity is finishing.
     */
    private void dismissProgress() {
        if (retrofit.progressDialog != null && retrofit.activity != null && !retrofit.activity.isFinishing()) {
            retrofit.progressDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        dismissProgress();
        try {
            // A parse failure returns before checksumReceived, so the receiver gets only one of
            // its two methods.
            retrofit.paytmRequest = RetrofitUtils.convertJsonToPOJO(result, PaytmRequest.class);
        } catch (Throwable e) {
            retrofit.receiver.checksumReceivingFailed(e);
            return;
        }
        // This call is outside the try block, so an exception from building the parameters or from
        // the receiver is not reported as checksumReceivingFailed.
        retrofit.receiver.checksumReceived(retrofit.buildChecksumParams());
    }

    @Override
    public void onErrorRes(Throwable e) {
        dismissProgress();
        // The request error is passed to the receiver unchanged.
        retrofit.receiver.checksumReceivingFailed(e);
    }
}
