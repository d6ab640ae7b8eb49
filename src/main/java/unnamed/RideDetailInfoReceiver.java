/*
 * Adapter from the rides cache listener to the participants screen: only receiveRideDetailInfo and
 * onRetrievalFailure have bodies, the first forwarding the info unchanged and the second logging
 * under the screen's class name. Every other callback ignores its arguments, so active, closed and
 * regular ride data given to this listener is dropped.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.car.auto.rideparticipants.RideParticipantsScreen;
import com.syvitia.quickride.androidapp.myrides.cache.MyRidesCacheListener;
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
 * Hands the ride detail info of the car screen's ride to the participants screen. The other cache
 * callbacks carry nothing for that screen.
 */
public final class RideDetailInfoReceiver implements MyRidesCacheListener {
    /**
     * Screen that receives the detail info.
     */
    public final RideParticipantsScreen screen;

    public RideDetailInfoReceiver(RideParticipantsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void receiveRegularRiderInfo(MatchedRegularRider ride) {
    }

    @Override
    public void receiveRegularPassengersInfo(List<MatchedRegularPassenger> matchedRegularPassengers) {
    }

    @Override
    public void onRetrievalFailure(RestClientException exception) {
        // A failure is only logged; the screen gets no call.
        Log.e(RideParticipantsScreen.class.getName(), "ride detail info retrieval failed", exception);
    }

    @Override
    public void receiveClosedRides(Map<Long, RiderRide> riderRides, Map<Long, PassengerRide> passengerRides,
                                   Map<Long, RegularRiderRide> regularRiderRides, Map<Long, RegularPassengerRide> regularPassengerRides) {
    }

    @Override
    public void receiveActiveRides(Map<Long, RiderRide> riderRides, Map<Long, PassengerRide> passengerRides,
                                   Map<Long, RegularRiderRide> regularRiderRides, Map<Long, RegularPassengerRide> regularPassengerRides) {
    }

    @Override
    public void receiveRideDetailInfo(RideDetailInfo rideDetailInfo) {
        // Passed on as received, including null, with no check of which ride it belongs to.
        screen.rideDetailInfoRetrieved(rideDetailInfo);
    }
}
