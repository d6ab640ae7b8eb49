/*
 * Completion callback for the participant location request that reports what the
 * RideParticipantLocationRetrievalRetrofit already holds. Success and error both end by passing
 * its participantLocations to its listener when one is set. The result t is never read, and a
 * stored failure only adds a log line; it never stops delivery. The error path also logs the
 * incoming throwable first.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.rideview.RideParticipantLocationRetrievalRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

public final class RideParticipantLocationsCallback extends CallbackWrapperRx<QRServiceResult> {
    public final RideParticipantLocationRetrievalRetrofit retrofit;

    @Override
    public final void onErrorRes(Throwable th) {
        Log.e("com.syvitia.quickride.androidapp.rideview.RideParticipantLocationRetrievalRetrofit", "RideParticipantLocationRetrievalRetrofit Failed : ", th);
        RideParticipantLocationRetrievalRetrofit rideParticipantLocationRetrievalRetrofit = this.retrofit;
        // failure and listener are read once, at callback time, from the shared retrofit object.
        Throwable failure = rideParticipantLocationRetrievalRetrofit.failure;
        RideParticipantLocationRetrievalRetrofit.RideParticipantLocationsListener rideParticipantLocationsListener = rideParticipantLocationRetrievalRetrofit.listener;
        // With no stored failure nothing more is logged; a null listener means the locations are
        // not delivered at all.
        if (failure == null) {
            if (rideParticipantLocationsListener != null) {
                rideParticipantLocationsListener.receiveRideParticipantLocations(rideParticipantLocationRetrievalRetrofit.participantLocations);
            }
        } else {
            // A stored failure is logged too, and the current participantLocations are still
            // delivered when a listener is set.
            Log.e("com.syvitia.quickride.androidapp.rideview.RideParticipantLocationRetrievalRetrofit", "RideParticipantLocationRetrievalRetrofit Failed : ", failure);
            // An error with a stored failure therefore logs twice, first the incoming throwable
            // and then the stored one, before delivering.
            if (rideParticipantLocationsListener != null) {
                rideParticipantLocationsListener.receiveRideParticipantLocations(rideParticipantLocationRetrievalRetrofit.participantLocations);
            }
        }
    }

    @Override
    public final void onSuccess(QRServiceResult t) {
        RideParticipantLocationRetrievalRetrofit rideParticipantLocationRetrievalRetrofit = this.retrofit;
        Throwable failure = rideParticipantLocationRetrievalRetrofit.failure;
        RideParticipantLocationRetrievalRetrofit.RideParticipantLocationsListener rideParticipantLocationsListener = rideParticipantLocationRetrievalRetrofit.listener;
        // Same branching as onErrorRes minus its first log line: a stored failure is logged, then
        // the locations go to a non-null listener either way.
        if (failure == null) {
            if (rideParticipantLocationsListener != null) {
                rideParticipantLocationsListener.receiveRideParticipantLocations(rideParticipantLocationRetrievalRetrofit.participantLocations);
            }
        } else {
            Log.e("com.syvitia.quickride.androidapp.rideview.RideParticipantLocationRetrievalRetrofit", "RideParticipantLocationRetrievalRetrofit Failed : ", failure);
            if (rideParticipantLocationsListener != null) {
                rideParticipantLocationsListener.receiveRideParticipantLocations(rideParticipantLocationRetrievalRetrofit.participantLocations);
            }
        }
    }

    public RideParticipantLocationsCallback(RideParticipantLocationRetrievalRetrofit rideParticipantLocationRetrievalRetrofit) {
        this.retrofit = rideParticipantLocationRetrievalRetrofit;
    }
}
