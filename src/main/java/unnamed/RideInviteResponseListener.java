/*
 * Handles the server reply to a taxi-pool invite lookup and turns it into navigation or a message.
 * Both outcomes first dismiss the progress dialog. On success, a null group, or one whose
 * joined-passenger list NullSafeCollections reports empty, shows the ride_closed info dialog.
 * Otherwise a PassengerRide is assembled from the handler's invite and the returned group, and the
 * handler is asked to open the group's detail. On failure the error goes to ErrorProcessUtil with
 * the handler's activity.
 */
package unnamed;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxipool.invite.TaxiPoolMatchedPassengerInviteNotificationActionHandler;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.taxi.model.book.MatchedTaxiRideGroup;

import java.util.Date;

public final class RideInviteResponseListener implements RetrofitResponseListener {
    public final TaxiPoolMatchedPassengerInviteNotificationActionHandler handler;
    public final ProgressDialog progressDialog;

    public RideInviteResponseListener(TaxiPoolMatchedPassengerInviteNotificationActionHandler taxiPoolMatchedPassengerInviteNotificationActionHandler, ProgressDialog progressDialog) {
        this.handler = taxiPoolMatchedPassengerInviteNotificationActionHandler;
        this.progressDialog = progressDialog;
    }

    @Override // com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener
    public final void success(Object response) {
        // The response must be a MatchedTaxiRideGroup or this cast throws ClassCastException; a
        // null response casts without error and is handled below.
        final MatchedTaxiRideGroup matchedTaxiRideGroup = (MatchedTaxiRideGroup) response;
        this.progressDialog.dismiss();
        TaxiPoolMatchedPassengerInviteNotificationActionHandler handler = this.handler;
        // Checked before any field of the group is read, so a null response never reaches the
        // getters below.
        if (matchedTaxiRideGroup == null || NullSafeCollections.isEmpty(matchedTaxiRideGroup.getJoinedPassengers())) {
            QuickRideModalDialog.displayInfoDialog(TaxiPoolMatchedPassengerInviteNotificationActionHandler.getActivityOf(handler),
                    TaxiPoolMatchedPassengerInviteNotificationActionHandler.getActivityOf(handler).getResources()
                    .getString(R.string.ride_closed), false, new InfoDialogHandler(this), 0);
            return;
        }
        PassengerRide passengerRide = new PassengerRide();
        passengerRide.setUserId(handler.invite.getInvitedUserId());
        // A pickup time of 0 leaves both start-time fields unset; any other value sets the raw
        // milliseconds and the same instant as a Date.
        if (handler.invite.getPickupTimeMs() != 0L) {
            passengerRide.setStTime(handler.invite.getPickupTimeMs());
            passengerRide.setStartTime(new Date(handler.invite.getPickupTimeMs()));
        }
        // Addresses come from the group; coordinates, distance, name and user id come from the
        // invite.
        passengerRide.setStartAddress(matchedTaxiRideGroup.getStartAddress());
        passengerRide.setEndAddress(matchedTaxiRideGroup.getEndAddress());
        passengerRide.setStartLatitude(handler.invite.getFromLat());
        passengerRide.setStartLongitude(handler.invite.getFromLng());
        passengerRide.setEndLatitude(handler.invite.getToLat());
        passengerRide.setEndLongitude(handler.invite.getToLng());
        passengerRide.setRoutePathPolyline(handler.invite.getOverviewPolyLine());
        passengerRide.setDistance(handler.invite.getDistance());
        passengerRide.setUserName(handler.invite.getInvitedUserName());
        // Replaces the invite's polyline set earlier, so the ride ends up with the group's route.
        passengerRide.setRoutePathPolyline(matchedTaxiRideGroup.getRoutePolyline());
        TaxiPoolMatchedPassengerInviteNotificationActionHandler.navigateToMatchedTaxiRideGroupDetail(handler, matchedTaxiRideGroup, passengerRide);
    }

    @Override // com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener
    public final void failed(Throwable error) {
        // The dialog is closed before the error is processed, matching the success path.
        this.progressDialog.dismiss();
        ErrorProcessUtil.processException(TaxiPoolMatchedPassengerInviteNotificationActionHandler.getActivityOf(this.handler), error, false, null);
    }
}
