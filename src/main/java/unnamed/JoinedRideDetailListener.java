/*
 * Acts only on ride detail callbacks from the active rides cache. It picks the participant to show
 * and checks that this participant is on the ride, then opens a bottom sheet on the activity
 * currently in front. The ride type and passenger id are fixed at construction, and the remaining
 * callbacks are empty.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyRidesCacheListener;
import com.syvitia.quickride.androidapp.ridemgmt.RideJoinedBottomSheetDialog;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.domain.model.MatchedRegularPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.rest.client.RestClientException;

import java.util.List;
import java.util.Map;

/**
 * Once the details of a just-joined ride are loaded, shows the "ride joined" sheet about the other
 * side: the rider for a passenger, the joined passenger for a rider. Offline or missing details
 * show nothing; every other callback is ignored.
 */
public final class JoinedRideDetailListener implements MyRidesCacheListener {
    public final MyActiveRidesCache cache;
    public final String rideType;
    public final long passengerUserId;

    public JoinedRideDetailListener(MyActiveRidesCache cache, String rideType, long passengerUserId) {
        this.cache = cache;
        this.rideType = rideType;
        this.passengerUserId = passengerUserId;
    }

    @Override
    public void receiveRideDetailInfo(RideDetailInfo rideDetailInfo) {
        // Offline data, or details without the current user's ride, are skipped, so the sheet is
        // built only from non-offline details.
        if (rideDetailInfo == null || rideDetailInfo.getOfflineData() || rideDetailInfo.getCurrentUserRide() == null) {
            return;
        }
        // A ride type of "Passenger", in any case, with a rider ride present shows the rider's
        // user id. Otherwise the passengerUserId given at construction is used, including for a
        // passenger ride whose rider ride is missing. Example: rideType "passenger" with rider
        // user 42 gives 42.
        long participantId = "Passenger".equalsIgnoreCase(rideType) && rideDetailInfo.getRiderRide() != null
                ? rideDetailInfo.getRiderRide().getUserId() : passengerUserId;
        // A participant id that is not part of this ride shows nothing.
        if (rideDetailInfo.getRideParticipant(participantId) == null) {
            return;
        }
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        // The sheet needs a live activity; one that is closing gets no dialog.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RideJoinedBottomSheetDialog dialog = new RideJoinedBottomSheetDialog(activity, rideDetailInfo,
                rideDetailInfo.getCurrentUserRide().getRideType(), participantId);
        // Opening is posted to the activity's UI thread, which runs it at once when the call is
        // already on that thread.
        activity.runOnUiThread(dialog::openDialog);
    }

    @Override
    public void receiveRegularRiderInfo(MatchedRegularRider ride) {
    }

    @Override
    public void receiveRegularPassengersInfo(List<MatchedRegularPassenger> matchedRegularPassengers) {
    }

    @Override
    public void onRetrievalFailure(RestClientException exception) {
    }

    @Override
    public void receiveClosedRides(Map<Long, RiderRide> riderRides, Map<Long, PassengerRide> passengerRides,
                                   Map<Long, RegularRiderRide> regularRiderRides, Map<Long, RegularPassengerRide> regularPassengerRides) {
    }

    @Override
    public void receiveActiveRides(Map<Long, RiderRide> riderRides, Map<Long, PassengerRide> passengerRides,
                                   Map<Long, RegularRiderRide> regularRiderRides, Map<Long, RegularPassengerRide> regularPassengerRides) {
    }
}
