package unnamed;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.regularride.UnJoinRegularPassengerRetrofit;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * After the unjoin succeeded, takes the passenger out of the rider's connected passengers and,
 * when the passenger ride is the user's own, resets it to "Requested" in the active-rides cache.
 * The result passes through unchanged; a failure is kept on the retrofit for UnJoinCallback.
 */
public final class UnJoinResponseMapper implements ResponseMapper<QRServiceResult, QRServiceResult> {
    public final UnJoinRegularPassengerRetrofit retrofit;

    public UnJoinResponseMapper(UnJoinRegularPassengerRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public QRServiceResult apply(QRServiceResult result) {
        try {
            MyActiveRidesCache ridesCache = MyActiveRidesCache.getRidesCacheInstance();
            ridesCache.removeConnectedRegularPassenger(retrofit.rideId, retrofit.ownerId);
            RegularPassengerRide passengerRide = ridesCache.getRegularPassengerRide(retrofit.rideId);
            if (passengerRide != null) {
                ridesCache.unjoinPassengerFromRegularRide(passengerRide, "Requested");
            }
        } catch (Exception e) {
            retrofit.exception = e;
        }
        return result;
    }
}
