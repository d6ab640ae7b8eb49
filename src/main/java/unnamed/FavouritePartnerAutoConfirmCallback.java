/*
 * Subscriber end of the auto-confirm update. Success is forwarded to the optional status callback,
 * and errors go to the shared error processing together with the request's activity.
 */
package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.usermgmt.RideupdateFavouritePartnerAutoConfirmRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Tells the caller that the favourite partner's auto-confirm setting was saved; a failure is
 * shown on the activity.
 */
public final class FavouritePartnerAutoConfirmCallback extends CallbackWrapperRx<QRServiceResult> {
    public final RideupdateFavouritePartnerAutoConfirmRetrofit retrofit;

    public FavouritePartnerAutoConfirmCallback(RideupdateFavouritePartnerAutoConfirmRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        // The status callback is optional; without one, a success has no visible effect.
        if (retrofit.statusCallback != null) {
            retrofit.statusCallback.success();
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {
        // The status callback is not told of a failure, so the caller learns of it only through
        // the error display.
        ErrorProcessUtil.processException(retrofit.activity, e, false, null);
    }
}
