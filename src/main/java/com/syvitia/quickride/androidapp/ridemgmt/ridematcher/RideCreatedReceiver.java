/*
 * Receives the result of creating a passenger ride from an invite dialog. On success it dismisses
 * the dialog, then either opens the ride view for the new ride or gives the ride to the view model
 * of the fragment behind the dialog. On failure, error codes 1176 and 8028 dismiss the dialog and
 * open the subscription-required screen. Other errors bring the dialog's form back and pass the
 * error to the shared error processor.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.ridemgmt.passenger.PassengerRideCreationRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.NavigationUtils;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.result.QuickRideException;

public final class RideCreatedReceiver implements PassengerRideCreationRetrofit.NewPassengerRideCreatedDataReceiver{
    public final RideCreateByInviteDialog dialog;
    public final boolean openRideView;
    public final AppCompatActivity activity;
    public RideCreatedReceiver(RideCreateByInviteDialog dialog, boolean openRideView,
                               AppCompatActivity activity) {
        this.dialog = dialog;
        this.openRideView = openRideView;
        this.activity = activity;
    }

    @Override
    public void newRideCreated(PassengerRide rideCreated) {
        dialog.dismiss();
        // When openRideView is false, the dialog's listener must be a DismissCallback, since it is
        // cast to reach the outer fragment whose view model receives the new ride.
        if (openRideView) {
            RideViewUtils.openRideViewForSelectedRide(activity, rideCreated);
        }else {
            ((MatchedUserSharedRideDetailViewBaseFragment.DismissCallback) dialog.listener).outerFragment.
                    binding.getViewmodel().setCurrentUserRide(rideCreated, ((MatchedUserSharedRideDetailViewBaseFragment.DismissCallback) dialog.listener).outerFragment);
        }
    }

    @Override
    public void createRideFailed(Throwable error) {
        // Only QuickRideException carries an error code, so any other throwable, including null,
        // falls to the generic branch.
        if((error != null && error instanceof QuickRideException && ((QuickRideException) error).getError().getErrorCode() == 1176)
                || (error instanceof QuickRideException && ((QuickRideException) error).getError().getErrorCode() == 8028)){
            dialog.dismiss();
            NavigationUtils.navigateToSubscriptionRequiredFragment();
        } else {
            // Hides the ride-creating layout and shows the base card again, so the dialog stays
            // open and usable after the error message.
            dialog.binding.cvBase.setVisibility(View.VISIBLE);
            dialog.binding.rideCreatingRl.setVisibility(View.GONE);
            ErrorProcessUtil.processException(activity, error, false, null);
        }
    }

}
