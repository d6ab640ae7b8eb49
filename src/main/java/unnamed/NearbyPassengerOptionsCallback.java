/*
 * Handles the result of a nearby-passenger options request: on success it parses the service
 * result into MatchedPassenger objects, stores them on the given retrofit and hands them, with
 * that retrofit's ride, seats, vehicle type and fare per km, to its matchOptions receiver;
 * failures are only logged.
 */
package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.NearByMatchingPassengerOptionsGettingRetrofit;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

public final class NearbyPassengerOptionsCallback extends CallbackWrapperRx<QRServiceResult> {
    /**
     * Both the source of the request details and the place where parsed results are written back.
     */
    public final NearByMatchingPassengerOptionsGettingRetrofit retrofit;

    @Override
    public final void onSuccess(QRServiceResult serviceResult) {
        NearByMatchingPassengerOptionsGettingRetrofit retrofit = this.retrofit;
        // A null retrofit or a failed parse throws inside this block and is only logged, so the
        // receiver is not called.
        try {
            // Without a matchOptions receiver the response is neither parsed nor stored.
            if (retrofit.matchOptions != null) {
                List<MatchedPassenger> matchedPassengers = RetrofitUtils.convertJsonToPOJOList(serviceResult, MatchedPassenger.class);
                // The parsed list is kept on the retrofit before it is handed to the receiver.
                retrofit.matchedPassengers = matchedPassengers;
                retrofit.matchOptions.receiveNearestOptionLocations(retrofit.ride, matchedPassengers, null, retrofit.noOfSeats, retrofit.vehicleType, retrofit.farePerKm, 0);
            }
        }
        catch (Exception exception) {
            ErrorLogger.logError("NearByMatchingRiderOptionsGettingAsyncTask failed ", exception,
                    "com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.NearByMatchingPassengerOptionsGettingRetrofit");
        }
    }

    @Override
    public final void onErrorRes(Throwable error) {
        // Errors are only logged. matchOptions is not notified.
        ErrorLogger.logError("NearByMatchingRiderOptionsGettingAsyncTask failed ", error,
                "com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.NearByMatchingPassengerOptionsGettingRetrofit");
    }

    /**
     * onSuccess reads this without a null check, so a null here becomes a logged exception.
     */
    public NearbyPassengerOptionsCallback(NearByMatchingPassengerOptionsGettingRetrofit retrofit) {
        super();
        this.retrofit = retrofit;
    }
}
