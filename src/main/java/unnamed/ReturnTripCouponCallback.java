/*
 * Rx callback for the request that fetches a coupon code for a return trip. Both paths first
 * dismiss the owning request's progress dialog if one is showing. On success a non-null result is
 * converted to UserSystemCouponCode and given to the listener. A failure, or an exception during
 * conversion or delivery, goes to the listener's failed method.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.offers.GetApplicableUserOrSystemCouponCodeForReturnTripRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.promotion.UserSystemCouponCode;
import com.syvitia.quickride.result.QRServiceResult;

public final class ReturnTripCouponCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetApplicableUserOrSystemCouponCodeForReturnTripRetrofit retrofit;

    @Override
    public final void onSuccess(QRServiceResult result) {
        GetApplicableUserOrSystemCouponCodeForReturnTripRetrofit retrofit = this.retrofit;
        ProgressDialog progressDialog = retrofit.progressDialog;
        if(progressDialog != null) {
            progressDialog.dismiss();
        }
        // A null result dismisses the dialog but notifies neither success nor failure.
        if(result != null) {
            try {
                // Parsing and delivery share one try block, so an exception thrown inside the
                // listener's success handler is also reported as a failure. If the listener is
                // null, the success call throws here and the catch then skips the null listener.
                UserSystemCouponCode couponCode = RetrofitUtils.convertJsonToPOJO(result, UserSystemCouponCode.class);
                retrofit.listener.success(couponCode);
            } catch (Throwable throwable) {
                // The log tag is the request class's fully qualified name written out as a string.
                Log.e("com.syvitia.quickride.androidapp.offers.GetApplicableUserOrSystemCouponCodeForReturnTripRetrofit",
                        "ApplicableUserOrSystemCouponCodeForReturnTripRetrofit failed", throwable);
                RetrofitResponseListener<UserSystemCouponCode> listener = retrofit.listener;
                if(listener != null) {
                    listener.failed(throwable);
                }
            }
        }
    }

    public ReturnTripCouponCallback(GetApplicableUserOrSystemCouponCodeForReturnTripRetrofit retrofit) {
        super();
        this.retrofit = retrofit;
    }

    @Override
    public final void onErrorRes(Throwable error) {
        // The error path closes the dialog and reports the error to the listener.
        ProgressDialog progressDialog = this.retrofit.progressDialog;
        if(progressDialog != null) {
            progressDialog.dismiss();
        }
        RetrofitResponseListener<UserSystemCouponCode> listener = this.retrofit.listener;
        // Without a listener the error is dropped after the dialog closes, and nothing is logged.
        if(listener != null) {
            listener.failed(error);
        }
    }
}
