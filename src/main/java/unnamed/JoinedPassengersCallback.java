/*
 * Response callback for the joined-passengers request. On success it parses the result into a
 * UserBasicInfo list, stores the list on the request object and hands it to the request's
 * listener. On error or on a parse failure it forwards the throwable to that listener instead. A
 * null result, a null throwable and a missing listener are each ignored without notice.
 */
package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.GetAlreadyJoinedPassengersOfTheRideRetrofit;
import com.syvitia.quickride.domain.model.UserBasicInfo;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

public final class JoinedPassengersCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetAlreadyJoinedPassengersOfTheRideRetrofit retrofit;

    public JoinedPassengersCallback(GetAlreadyJoinedPassengersOfTheRideRetrofit getAlreadyJoinedPassengersOfTheRideRetrofit) {
        this.retrofit = getAlreadyJoinedPassengersOfTheRideRetrofit;
    }

    @Override
    public final void onErrorRes(Throwable th) {
        GetAlreadyJoinedPassengersOfTheRideRetrofit getAlreadyJoinedPassengersOfTheRideRetrofit = this.retrofit;
        if (th != null) {
            GetAlreadyJoinedPassengersOfTheRideRetrofit.JoinedPassengersCallback listener = getAlreadyJoinedPassengersOfTheRideRetrofit.callback;
            if (listener != null) {
                listener.onError(th);
                return;
            }
            return;
        }
        // With a null throwable, no listener is called.
        getAlreadyJoinedPassengersOfTheRideRetrofit.getClass();
    }

    @Override
    public final void onSuccess(QRServiceResult qRServiceResult) {
        GetAlreadyJoinedPassengersOfTheRideRetrofit getAlreadyJoinedPassengersOfTheRideRetrofit = this.retrofit;
        getAlreadyJoinedPassengersOfTheRideRetrofit.getClass();
        // The listener is read once before parsing, so the same listener receives either the list
        // or the error.
        GetAlreadyJoinedPassengersOfTheRideRetrofit.JoinedPassengersCallback listener = getAlreadyJoinedPassengersOfTheRideRetrofit.callback;
        if (qRServiceResult == null) {
            return;
        }
        try {
            List convertJsonToPOJOList = RetrofitUtils.convertJsonToPOJOList(qRServiceResult, UserBasicInfo.class);
            // The list is stored even when there is no listener to receive it.
            getAlreadyJoinedPassengersOfTheRideRetrofit.joinedPassengers = convertJsonToPOJOList;
            if (listener != null) {
                listener.onPassengersJoined(convertJsonToPOJOList);
            }
        } catch (Throwable th) {
            if (listener != null) {
                listener.onError(th);
            }
        }
    }
}
