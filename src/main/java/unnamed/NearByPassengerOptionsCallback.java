/*
 * Response callback for the nearby matching passengers request. On success, if the request object
 * has a receiver, it parses the result into a MatchedPassenger list and stores it on the request.
 * It then passes the list to the receiver with the request's ride, seat count, vehicle type and
 * fare per km. Errors go to ErrorLogger.q with a message and the request class name, and nothing
 * else is notified.
 */
package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.NearByMatchingPassengerOptionsGettingRetrofit;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

public final class NearByPassengerOptionsCallback extends CallbackWrapperRx<QRServiceResult> {
    public final NearByMatchingPassengerOptionsGettingRetrofit retrofit;

    public NearByPassengerOptionsCallback(NearByMatchingPassengerOptionsGettingRetrofit nearByMatchingPassengerOptionsGettingRetrofit) {
        this.retrofit = nearByMatchingPassengerOptionsGettingRetrofit;
    }

    @Override
    public final void onErrorRes(Throwable th) {
        ErrorLogger.q("NearByMatchingRiderOptionsGettingAsyncTask failed ", th,
                "com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.NearByMatchingPassengerOptionsGettingRetrofit");
    }

    @Override
    public final void onSuccess(QRServiceResult qRServiceResult) {
        NearByMatchingPassengerOptionsGettingRetrofit nearByMatchingPassengerOptionsGettingRetrofit = this.retrofit;
        nearByMatchingPassengerOptionsGettingRetrofit.getClass();
        // Parse and receiver exceptions are logged like other failures; a failed response leaves
        // the receiver uncalled.
        try {
            // Parsing sits inside this check, so with no receiver set, matchedPassengers keeps its
            // previous value.
            if (nearByMatchingPassengerOptionsGettingRetrofit.matchOptions != null) {
                List convertJsonToPOJOList = RetrofitUtils.convertJsonToPOJOList(qRServiceResult, MatchedPassenger.class);
                nearByMatchingPassengerOptionsGettingRetrofit.matchedPassengers = convertJsonToPOJOList;
                nearByMatchingPassengerOptionsGettingRetrofit.matchOptions.receiveNearestOptionLocations(nearByMatchingPassengerOptionsGettingRetrofit.ride, convertJsonToPOJOList, null, nearByMatchingPassengerOptionsGettingRetrofit.noOfSeats, nearByMatchingPassengerOptionsGettingRetrofit.vehicleType, nearByMatchingPassengerOptionsGettingRetrofit.farePerKm, 0);
            }
        } catch (Exception unused) {
            onErrorRes(unused);
        }
    }
}
