/*
 * Handles the server reply to a taxi-pool invite. A null group or one with no joined passengers
 * shows a ride-closed dialog; otherwise addPassengerOnly picks between booking a taxi for the
 * invite and opening the group's detail screen. Errors go to ErrorProcessUtil with the handler's
 * activity.
 */
package unnamed;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxipool.invite.TaxiPoolMatchedPassengerInviteNotificationActionHandler;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.taxi.model.book.MatchedTaxiRideGroup;

import org.apache.commons.collections4.CollectionUtils;

public final class TaxiPoolInviteCallback implements RetrofitResponseListener {

    public final TaxiPoolMatchedPassengerInviteNotificationActionHandler handler;
    public final boolean addPassengerOnly;
    public final PassengerRide ride;

    public TaxiPoolInviteCallback(TaxiPoolMatchedPassengerInviteNotificationActionHandler handler,
                                   boolean addPassengerOnly, PassengerRide ride) {
        this.handler = handler;
        this.addPassengerOnly = addPassengerOnly;
        this.ride = ride;
    }

    @Override
    public final void success(Object response) {
        // The response must be a MatchedTaxiRideGroup or null; any other type throws
        // ClassCastException.
        MatchedTaxiRideGroup matchedGroup = (MatchedTaxiRideGroup) response;
        // isEmpty is true for a null list as well, so a missing passenger list also counts as a
        // closed ride.
        if (matchedGroup == null || CollectionUtils.isEmpty(matchedGroup.getJoinedPassengers())) {
            QuickRideModalDialog.displayInfoDialog(
                    TaxiPoolMatchedPassengerInviteNotificationActionHandler.getActivityOf(handler),
                    TaxiPoolMatchedPassengerInviteNotificationActionHandler.getActivityOf(handler)
                            .getResources().getString(R.string.ride_closed),
                    false, new InfoDialogCallback(this), 0);
            // Returning here keeps a closed ride from being booked or opened.
            return;
        }

        // Set at construction; true books the taxi for the invited ride, false shows the matched
        // group with that ride.
        if (addPassengerOnly) {
            TaxiPoolMatchedPassengerInviteNotificationActionHandler.bookTaxiForInvite(handler, ride);
        } else {
            TaxiPoolMatchedPassengerInviteNotificationActionHandler.navigateToMatchedTaxiRideGroupDetail(handler, matchedGroup, ride);
        }

    }


    @Override
    public final void failed(Throwable error) {
        // Errors are passed on without a dialog flag set and with no callback.
        ErrorProcessUtil.processException(
                TaxiPoolMatchedPassengerInviteNotificationActionHandler.getActivityOf(handler),
                error, false, null);

    }


}
