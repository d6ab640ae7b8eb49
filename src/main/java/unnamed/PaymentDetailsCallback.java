/*
 * Completes a request for a taxi ride's additional payment details and reports the outcome to that
 * request's listener. Both paths first dismiss the request's progress dialog, but only if it
 * exists and its activity is present and not finishing. Success converts the service result into a
 * list of payment-detail objects and passes it to listener.success. Errors are logged and go to
 * listener.failed. A throw during conversion or from listener.success is also sent to failed, so
 * one reply can reach both methods.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.taxi.live.GettingPaymentDetailsForRideFareTypeRetrofit;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.trip.TaxiUserAdditionalPaymentDetails;

import java.util.List;

public final class PaymentDetailsCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GettingPaymentDetailsForRideFareTypeRetrofit retrofit;

    public PaymentDetailsCallback(GettingPaymentDetailsForRideFareTypeRetrofit gettingPaymentDetailsForRideFareTypeRetrofit) {
        this.retrofit = gettingPaymentDetailsForRideFareTypeRetrofit;
    }

    @Override // com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx
    public final void onErrorRes(Throwable th) {
        GettingPaymentDetailsForRideFareTypeRetrofit gettingPaymentDetailsForRideFareTypeRetrofit = this.retrofit;
        if (gettingPaymentDetailsForRideFareTypeRetrofit.progressDialog != null) {
            Activity activity = gettingPaymentDetailsForRideFareTypeRetrofit.activity;
            // The isFinishing check avoids dismissing a dialog whose window is going away with its
            // activity.
            if (activity != null && !activity.isFinishing()) {
                gettingPaymentDetailsForRideFareTypeRetrofit.progressDialog.dismiss();
            }
        }
        Log.e("com.syvitia.quickride.androidapp.taxi.live.GettingPaymentDetailsForRideFareTypeRetrofit", "GettingCashPaymentDetailsRetrofit failed", th);
        // The listener hears about the failure only after the dialog has been dismissed.
        gettingPaymentDetailsForRideFareTypeRetrofit.listener.failed(th);
    }

    @Override // com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx
    public final void onSuccess(QRServiceResult qRServiceResult) {
        GettingPaymentDetailsForRideFareTypeRetrofit gettingPaymentDetailsForRideFareTypeRetrofit = this.retrofit;
        try {
            if (gettingPaymentDetailsForRideFareTypeRetrofit.progressDialog != null) {
                Activity activity = gettingPaymentDetailsForRideFareTypeRetrofit.activity;
                if (activity != null && !activity.isFinishing()) {
                    gettingPaymentDetailsForRideFareTypeRetrofit.progressDialog.dismiss();
                }
            }
            // Each element of the result is converted to TaxiUserAdditionalPaymentDetails.
            List<TaxiUserAdditionalPaymentDetails> convertJsonToPOJOList = RetrofitUtils.convertJsonToPOJOList(qRServiceResult, TaxiUserAdditionalPaymentDetails.class);
            gettingPaymentDetailsForRideFareTypeRetrofit.listener.success(convertJsonToPOJOList);
        } catch (Throwable th) {
            Log.e("com.syvitia.quickride.androidapp.taxi.live.GettingPaymentDetailsForRideFareTypeRetrofit", "GettingCashPaymentDetailsRetrofit failed", th);
            gettingPaymentDetailsForRideFareTypeRetrofit.listener.failed(th);
        }
    }
}
