/*
 * Converts a service result into the ride's joined passengers, keeps the list on the retrofit
 * object and reports it through that object's callback. Network failures and conversion failures
 * both end in the same callback's onError.
 */
package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.GetAlreadyJoinedPassengersOfTheRideRetrofit;
import com.syvitia.quickride.domain.model.UserBasicInfo;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Keeps the passengers already joined to the ride on the retrofit and hands them, or the failure,
 * to the callback.
 */
public final class JoinedPassengersObserver extends CallbackWrapperRx<QRServiceResult> {
    public final GetAlreadyJoinedPassengersOfTheRideRetrofit retrofit;

    public JoinedPassengersObserver(GetAlreadyJoinedPassengersOfTheRideRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        try {
            // The list is stored before the callback runs, so the callback can read
            // retrofit.joinedPassengers; if conversion throws, the earlier list stays.
            retrofit.joinedPassengers = RetrofitUtils.convertJsonToPOJOList(result, UserBasicInfo.class);
            retrofit.callback.onPassengersJoined(retrofit.joinedPassengers);
        } catch (Throwable e) {
            retrofit.callback.onError(e);
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {
        retrofit.callback.onError(e);
    }
}
