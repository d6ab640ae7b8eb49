package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Answer of the favourite route creation sent by CreateUserFavouriteRouteRetrofit, which has no receiver: the outcome is only logged.
 */
public final class UserFavouriteRouteObserver extends CallbackWrapperRx<QRServiceResult> {
    public static final String LOG_TAG = UserFavouriteRouteObserver.class.getName();

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        Log.d(LOG_TAG, "favourite route creation done");
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        Log.e(LOG_TAG, "favourite route creation failed", throwable);
    }
}
