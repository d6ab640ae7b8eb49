/*
 * Receives the reply to a return-trip coupon creation call through the Rx callback wrapper,
 * reading the dialog and listener from the retrofit object it was built with; on success the JSON
 * result is converted into a UserCouponCode.
 */
package unnamed;

import com.syvitia.quickride.androidapp.offers.CreateReturnTripUserCouponCodeRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.promotion.UserCouponCode;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Closes the progress dialog (when shown) and hands the created user coupon, or the failure, to
 * the listener.
 */
public final class CreateUserCouponCallback extends CallbackWrapperRx<QRServiceResult> {
    public final CreateReturnTripUserCouponCodeRetrofit retrofit;

    public CreateUserCouponCallback(CreateReturnTripUserCouponCodeRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        if (retrofit.progressDialog != null) {
            retrofit.progressDialog.dismiss();
        }
        // A conversion error from convertJsonToPOJO, or any throwable raised inside the listener's
        // success method, is routed to failed instead, so the listener can receive failed after
        // success has started.
        try {
            retrofit.listener.success(RetrofitUtils.convertJsonToPOJO(result, UserCouponCode.class));
        } catch (Throwable e) {
            retrofit.listener.failed(e);
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {
        if (retrofit.progressDialog != null) {
            retrofit.progressDialog.dismiss();
        }
        retrofit.listener.failed(e);
    }
}
