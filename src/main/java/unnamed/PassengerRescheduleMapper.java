/*
 * Applied to a reschedule response: records the new start time in the shared active rides cache,
 * then returns the response unchanged.
 */
package unnamed;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.ridemgmt.passenger.ReschedulePassengerRideRetrofit;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.result.QRServiceResult;

public final class PassengerRescheduleMapper implements ResponseMapper {
    public final ReschedulePassengerRideRetrofit retrofit;

    public PassengerRescheduleMapper(ReschedulePassengerRideRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    public final Object apply(Object response) throws Exception {
        QRServiceResult result = (QRServiceResult) response;
        ReschedulePassengerRideRetrofit reschedulePassengerRideRetrofit = this.retrofit;
        // The RideStatus pairs the ride's id, user id, user name and old start time with the
        // strings "Rescheduled" and "Passenger", the new start time and null. Any exception from
        // the cache propagates out of apply.
        MyActiveRidesCache.getRidesCacheInstance().rescheduleRide(new RideStatus(reschedulePassengerRideRetrofit.ride.getId(), reschedulePassengerRideRetrofit.ride.getUserId(), reschedulePassengerRideRetrofit.ride.getUserName(), "Rescheduled", "Passenger", reschedulePassengerRideRetrofit.ride.getStartTime(), reschedulePassengerRideRetrofit.newStartTime, null));
        return result;
    }
}
