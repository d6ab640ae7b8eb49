/*
 * Rx callback for the request RidePathGroupsGettingRetrofit makes. On success the result is turned
 * into a list of UserRouteGroup and handed to the retrofit's receiver, when one is set.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.userroutegroups.RidePathGroupsGettingRetrofit;
import com.syvitia.quickride.domain.model.UserRouteGroup;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Hands the user's route groups read from the response to the receiver. A failure is logged and
 * the receiver is not called.
 */
public final class RidePathGroupsObserver extends CallbackWrapperRx<QRServiceResult> {
    public final RidePathGroupsGettingRetrofit retrofit;

    public RidePathGroupsObserver(RidePathGroupsGettingRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        // The catch covers both a response that cannot be read and an exception thrown by the
        // receiver, and logs either under the retrofit's tag.
        try {
            // Without a receiver the groups are dropped without a log.
            if (retrofit.receiver != null) {
                retrofit.receiver.receivedUserRidePathGroups(RetrofitUtils.convertJsonToPOJOList(result, UserRouteGroup.class));
            }
        } catch (Throwable e) {
            Log.e(retrofit.TAG, "reading route groups failed", e);
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        Log.e(retrofit.TAG, "getting route groups failed", e);
    }
}
