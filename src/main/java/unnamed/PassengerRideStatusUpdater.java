/*
 * A response mapper that records a passenger ride status in the active rides cache once the status
 * request returns, then passes the service result through unchanged. The status is rebuilt from
 * the request's fields, with the role fixed to Passenger and the request's ride notes stored as
 * the joined ride type.
 */
package unnamed;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.ridemgmt.passenger.PassengerRideStatusUpdateRetrofit;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.result.QRServiceResult;

public final class PassengerRideStatusUpdater implements ResponseMapper {
  public PassengerRideStatusUpdater(PassengerRideStatusUpdateRetrofit retrofit) {
    this.retrofit = retrofit;
  }
  
  public final Object apply(Object paramObject) throws Exception {
    QRServiceResult localQRServiceResult = (QRServiceResult)paramObject;
    PassengerRideStatusUpdateRetrofit localPassengerRideStatusUpdateRetrofit = this.retrofit;
    // The parameter variable is reused to hold the new status; the incoming result was saved
    // beforehand and is what gets returned.
    paramObject = new RideStatus(localPassengerRideStatusUpdateRetrofit.id, localPassengerRideStatusUpdateRetrofit.userId, localPassengerRideStatusUpdateRetrofit.rideIdentifier, localPassengerRideStatusUpdateRetrofit.status, "Passenger", localPassengerRideStatusUpdateRetrofit.riderRideId, null, null);
    ((RideStatus)paramObject).setJoinedRideType(localPassengerRideStatusUpdateRetrofit.rideNotes);
    MyActiveRidesCache.getRidesCacheInstance().updateRideStatus((RideStatus)paramObject);
    return localQRServiceResult;
  }
  
  public final PassengerRideStatusUpdateRetrofit retrofit;
}
