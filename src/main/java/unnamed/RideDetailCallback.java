/*
 * Receives the ride-detail reply, turns it into the holder's ride detail info, and passes it to
 * the holder's information receiver. The current user's ride is the passenger ride when the
 * reply's ride type is "Passenger" in any letter case, and the rider ride otherwise. Each
 * participant then gets its distance from the rider's start to its pickup point, measured along
 * the rider's route polyline. Parsing or processing failures, and transport errors, are reported
 * to the receiver together with the holder's riderRideId.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.myrides.cache.RidesInformationReceiver;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RideViewDetails;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.result.QRServiceResult;

public final class RideDetailCallback extends CallbackWrapperRx<QRServiceResult> {
    public final RideDetailInfoLoader holder;

    public RideDetailCallback(RideDetailInfoLoader context){
        super();
        this.holder = context;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        try {
                // A null reply is only logged, and the receiver gets neither data nor a failure
                // call.
                if (result != null) {
                    RideViewDetails rideViewDetails = RetrofitUtils.convertJsonToPOJO(result, RideViewDetails.class);
                    Log.d(holder.TAG,"rideViewDetails : " + rideViewDetails);
                    // holder.rideDetailInfo is replaced before the later steps. If one of those
                    // steps throws, the holder keeps the new, partly processed info even though a
                    // failure is reported.
                    holder.rideDetailInfo = rideViewDetails.getRideDetailInfo();
                    if("Passenger".equalsIgnoreCase(rideViewDetails.getCurrentUserRideType())){
                        holder.rideDetailInfo.setCurrentUserRide(rideViewDetails.getCurrentUserPsgrRide());
                    }else{
                        RiderRide riderRide = holder.rideDetailInfo.getRiderRide();
                        holder.rideDetailInfo.setCurrentUserRide(riderRide);
                    }
                    for (RideParticipant rideParticipant : holder.rideDetailInfo.getRideParticipants()) {
                        double distanceFromRiderStartToPickUp = LocationClientUtils.getDistance(holder.rideDetailInfo.getRiderRide().getStartLatitude(),
                                holder.rideDetailInfo.getRiderRide().getStartLongitude(), rideParticipant.getStartPoint().getLatitude(),
                                rideParticipant.getStartPoint().getLongitude(), holder.rideDetailInfo.getRiderRide().getRoutePathPolyline());
                        rideParticipant.setDistanceFromRiderStartToPickUp(distanceFromRiderStartToPickUp);
                    }
                    RidesInformationReceiver informationReceiver = holder.informationReceiver;
                    if (informationReceiver != null) {
                        // setOfflineData(false) is applied only when a receiver exists, just
                        // before delivery.
                        holder.rideDetailInfo.setOfflineData(false);
                        informationReceiver.receiveRideDetailInfo(holder.rideDetailInfo, holder.cacheListener);
                    }
                } else {
                    Log.e(holder.TAG, "Null response from rideDetailInfoRetrievalObservable");
                }
            } catch (Throwable throwable) {
                // Any Throwable ends here, including one caused by a null ride detail info, rider
                // ride, participant list or participant start point.
                Log.e(holder.TAG, "Error while parsing result from rideDetailInfoRetrievalObservable", throwable);
                Log.e(holder.TAG, "rideDetailInfoRetrieval failed", throwable);
                RidesInformationReceiver informationReceiver = holder.informationReceiver;
                if (informationReceiver != null){
                    informationReceiver.rideDetailInfoRetrievalFailed(throwable, holder.cacheListener,
                            holder.riderRideId);
                }
            }

    }

    @Override
    public final void onErrorRes(Throwable e) {
        Log.e(holder.TAG, "rideDetailInfoRetrieval failed", e);
        RidesInformationReceiver informationReceiver = holder.informationReceiver;
        // Unlike the catch in onSuccess, this path does not forward a null throwable.
        if (informationReceiver != null && e != null) {
            informationReceiver.rideDetailInfoRetrievalFailed(e, holder.cacheListener, holder.riderRideId);
        }
    }
}
