/*
 * Maps the result of removing a participant from a ride. It builds a RideStatus from values held
 * by the retrofit and records it in the active rides cache, then returns the result unchanged. A
 * failure during the update is logged and not rethrown. If the retrofit has a progress dialog and
 * its activity is not finishing, the dialog is dismissed.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.UnJoinRideParticipantFromRideRetrofit;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.result.QRServiceResult;

public final class UnJoinResultHandler implements ResponseMapper {
    public final UnJoinRideParticipantFromRideRetrofit retrofit;

    public UnJoinResultHandler(UnJoinRideParticipantFromRideRetrofit retrofit1) {
        retrofit = retrofit1;
    }


    @Override
    public Object apply(Object o) throws Exception {
        // The cast is outside the try, so a result of the wrong type throws to the caller.
        QRServiceResult result = (QRServiceResult) o;
        // The whole block is caught, including parsing the session user id with Long.parseLong. A
        // null or non-numeric id therefore ends in the catch, and the result is still returned.
        try {
            // The retrofit keeps the passenger's user id in userId, the participant's name in source,
            // the rider's ride in rideId and the distance joined in amount.
            RideStatus status = new RideStatus(retrofit.passengerRideId, retrofit.userId, retrofit.source,
                    "Requested", "Passenger", retrofit.rideId, null, null);
            // The distance and the seat count are set after construction because the constructor
            // does not take them.
            status.setDistanceJoined(retrofit.amount);
            status.setNoOfSeats(retrofit.participant.getNoOfSeats());
            // The current user's own ride is updated directly; otherwise the participant change is broadcast.
            if (retrofit.userId == Long.parseLong(SessionManager.getInstance().getUserId())) {
                MyActiveRidesCache.getRidesCacheInstance().updateRideStatus(status);
            } else {
                MyActiveRidesCache.getRidesCacheInstance().updateRideParticipantStatusAndNotify(status);
            }
        } catch (Throwable e) {
            // The retrofit's full class name serves as the log tag.
            Log.e("com.syvitia.quickride.androidapp.ridemgmt.cancellation.UnJoinRideParticipantFromRideRetrofit",
                    "resultFailure", e);
            // The dialog is dismissed only on this failure path, and only while its activity is
            // alive.
            if (retrofit.progressDialog != null) {
                Activity activity = retrofit.activity;
                if (activity != null && !activity.isFinishing()) {
                    retrofit.progressDialog.dismiss();
                }
            }
        }
        // The same result is returned whether or not the cache update failed.
        return result;
    }
}
