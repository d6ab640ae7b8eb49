/*
 * Drives the client side of inviting a matched rider or passenger, optionally after a fare change.
 * On the passenger side, a minimum fare is computed from client configuration and
 * RideFareChangeRequestDialog is shown. The chosen fare is then stored on the MatchedRider and
 * sent through PassengerInviteRidersRetrofit, after a helmet prompt for bikes. Rider-side invites
 * go through InviteSelectedPassengersRetrofit after a seat check. On a successful invite the
 * caller's FareChangeRequest is confirmed with the stored new fare, and the home activity can
 * navigate up. Two predicates decide whether the request-fare action is offered, using the app
 * name, a flag, cached configuration and the user's points.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideFareChangeRequestDialog.FareChangeRequest;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteSelectedPassengersRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.PassengerInviteRidersRetrofit;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Bill;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RiderRide;

import java.util.ArrayList;
import java.util.List;

public class RideFareChangeRequestUtils {

    /**
     * Wraps the single matched rider in a one-element list for the batch invite API. When the
     * vehicle type is BIKE (case-insensitive) and the rider has a helmet, the invite waits for the
     * user's answer in a modal dialog. Otherwise it is sent at once with helmetAvailable false.
     */
    public static void handleInviteToRider(MatchedRider matchedRider, PassengerRide ride, FareChangeRequest fareChangeRequest, AppCompatActivity fragmentActivity, boolean isPassengerReturnOnSuccess) {
        List<MatchedUser> users = new ArrayList<>();
        users.add(matchedRider);
        if("BIKE".equalsIgnoreCase(matchedRider.getVehicleType()) && matchedRider.getRiderHasHelmet()){
            String message = fragmentActivity.getResources().getString(R.string.helmet_tittle);
            QuickRideModalDialog.displayNextStepAlertDialog(fragmentActivity, message, null,
                    null, fragmentActivity.getResources().getString(R.string.helmet_positive_action),
                    fragmentActivity.getResources().getString(R.string.helmet_negative_action),
                    new QuickRideModalDialog.ModelDialogActionListener() {
                        @Override
                        public void doPrimaryAction() {
                            // The primary action sends the invite with helmetAvailable false and
                            // the secondary action below sends true. Nothing is sent until one of
                            // the two buttons is chosen.
                            inviteRidersForPassengerRide(matchedRider,ride, fareChangeRequest, fragmentActivity, users, isPassengerReturnOnSuccess,false);
                        }

                        @Override
                        public void handleCheckBox(boolean isChecked) {

                        }

                        @Override
                        public void doSecondaryAction() {
                            inviteRidersForPassengerRide(matchedRider, ride, fareChangeRequest,fragmentActivity, users, isPassengerReturnOnSuccess,true);
                        }
                    }, true, false);
        } else {
            inviteRidersForPassengerRide(matchedRider, ride, fareChangeRequest,fragmentActivity, users, isPassengerReturnOnSuccess,false);
        }
    }

    /**
     * Sends the invite for the given users against the passenger ride, requesting the ride's own
     * seat count. Every success step runs only when the callback fires.
     */
    public static void inviteRidersForPassengerRide(MatchedRider matchedRider, PassengerRide ride, FareChangeRequest fareChangeRequest, AppCompatActivity appCompatActivity, List<MatchedUser> users, boolean isPassengerReturnOnSuccess, boolean helmetAvailable) {
        PassengerInviteRidersRetrofit retrofit = new PassengerInviteRidersRetrofit(users, ride, ride.getNoOfSeats(), false, true, 0, null, null, appCompatActivity, helmetAvailable, true, new PassengerInviteRidersRetrofit.OnRiderInviteCallBack() {
            @Override
            public void riderInviteComplete(List<MatchedUser> successUsers) {


                // The toast is skipped when the activity is null or finishing, but the fare
                // confirmation below still runs.
                if (appCompatActivity != null && !appCompatActivity.isFinishing()) {
                    // With a non-null first success user, its name is formatted into the
                    // sent-message string; otherwise the raw string is shown.
                    if (successUsers != null && successUsers.get(0) != null)
                        Toast.makeText(appCompatActivity, String.format(appCompatActivity.getString(R.string.ride_request_sent), successUsers.get(0).getName()), Toast.LENGTH_LONG).show();
                    else
                        Toast.makeText(appCompatActivity, appCompatActivity.getString(R.string.ride_request_sent), Toast.LENGTH_LONG).show();
                }
                // Confirming the outer request only after the invite succeeds is what reports the
                // new fare back to the caller; a null request skips this. The fare read here is
                // the one handleRequestFareChangeAndInvite stores on the MatchedRider before
                // inviting.
                if(fareChangeRequest != null){
                    fareChangeRequest.confirm(matchedRider.getNewFare());
                }
                // When this flag is true the activity must be a QuickRideHomeActivity, or the cast
                // throws ClassCastException.
                if(isPassengerReturnOnSuccess && appCompatActivity != null)
                {
                    ((QuickRideHomeActivity)appCompatActivity).navigateUp();
                }
            }

            @Override
            public void riderInviteFailed(List<Throwable> failedUsers) {
            }
        });
    }

    /**
     * Returns without showing a dialog when no client configuration is cached. Otherwise Bill
     * derives the lowest fare the passenger may request from the rider's points and fare plus
     * three configured values. That bound is passed with the points to the dialog.
     */
    public static void handleRequestFareChangeAndInvite(MatchedRider matchedRider, AppCompatActivity fragmentActivity, PassengerRide ride, FareChangeRequest fareChangeRequest) {
        ClientConfiguration clientConfiguration = ConfigurationCache.getSingleInstance().getClientConfiguration();
        if(clientConfiguration == null){
            return;
        }
        double minFareThatCumnDRequestForFareChange = Bill.getMinAmountThatCanReqstdForFareChange(matchedRider.getPoints(),clientConfiguration.getMinPercentToRequestForFareChange(),
                matchedRider.getFare(), clientConfiguration.getMinFareToRequestForFareChange(),clientConfiguration.getMinFareToConsiderFareChangeAlways());
        RideFareChangeRequestDialog.display(fragmentActivity, matchedRider.getPoints(), minFareThatCumnDRequestForFareChange, false, new FareChangeRequest() {
            @Override
            public void confirm(double newFare) {
                // Storing the new fare and the fare-change flag on the MatchedRider before
                // inviting lets the success callback read the fare back.
                matchedRider.setNewFare(newFare);
                matchedRider.setFareChange(true);
                // Passes true for returning on success, so a successful invite navigates up from
                // the home activity.
                handleInviteToRider(matchedRider, ride, fareChangeRequest, fragmentActivity, true);
            }

            @Override
            public void cancel() {
                // Cancelling the dialog is forwarded unchanged and no invite is sent.
                fareChangeRequest.cancel();
            }
        });


    }

    /**
     * With zero or fewer available seats, the user must first accept a prompt prefixed with the
     * current passenger count; the secondary action sends nothing. With seats left, the invite
     * goes out straight away.
     */
    public static void handleInviteToPassenger(MatchedPassenger matchedPassenger, RiderRide ride, FareChangeRequest fareChangeRequest, AppCompatActivity fragmentActivity, boolean isPassengerReturnOnSuccess) {
        if(ride.getAvailableSeats() <= 0){
            String message = ride.getNoOfPassengers()+fragmentActivity.getResources().getString(R.string.confirm_msg_for_reusing_seats_of_ride);
            QuickRideModalDialog.displayNextStepAlertDialog(fragmentActivity, null, message,
                    null,fragmentActivity.getResources().getString(R.string.accept_caps),fragmentActivity.getResources().getString(R.string.cancel_cap),
                    new QuickRideModalDialog.ModelDialogActionListener() {
                        @Override
                        public void doPrimaryAction() {
                            inviteSelectedPassenger(matchedPassenger, ride, fareChangeRequest, fragmentActivity, isPassengerReturnOnSuccess);
                        }

                        @Override
                        public void handleCheckBox(boolean isChecked) {

                        }

                        @Override
                        public void doSecondaryAction() {

                        }
                    }, true, false);
        } else {
            inviteSelectedPassenger(matchedPassenger, ride, fareChangeRequest, fragmentActivity, isPassengerReturnOnSuccess);
        }
    }

    /**
     * Rider-side mirror of inviteRidersForPassengerRide, inviting one passenger through a
     * single-element list. On success it toasts, confirms the outer request with the passenger's
     * stored new fare, and optionally navigates up.
     */
    public static void inviteSelectedPassenger(MatchedPassenger matchedPassenger, RiderRide ride, FareChangeRequest fareChangeRequest, AppCompatActivity appCompatActivity, boolean returnToHomeOnCompletion){
        ArrayList<MatchedUser> list = new ArrayList<MatchedUser>();
        list.add(matchedPassenger);
        InviteSelectedPassengersRetrofit inviteSelectedPassengersRetrofit = new InviteSelectedPassengersRetrofit(ride,list,true,0,null, appCompatActivity, new InviteSelectedPassengersRetrofit.OnPassengerInviteCallBack() {
            @Override
            public void inviteCompletedPassengers(List<MatchedUser> successUsers) {
                if (appCompatActivity != null && !appCompatActivity.isFinishing()){
                    if (successUsers != null && successUsers.get(0) != null)
                        Toast.makeText(appCompatActivity, String.format(appCompatActivity.getString(R.string.ride_request_sent), successUsers.get(0).getName()), Toast.LENGTH_LONG).show();
                    else
                        Toast.makeText(appCompatActivity, appCompatActivity.getString(R.string.ride_request_sent), Toast.LENGTH_LONG).show();
                }

                if(fareChangeRequest != null){
                    fareChangeRequest.confirm(matchedPassenger.getNewFare());
                }
                if(returnToHomeOnCompletion && appCompatActivity != null) {
                    ((QuickRideHomeActivity)appCompatActivity).navigateUp();
                }
            }

            @Override
            public void inviteFailedPassengers(List<Throwable> failedUsers) {
                // Only the first throwable in the failure list is handed on for handling.
                RideManagementUtils.handlePassengerInviteFailedException(failedUsers.get(0),ride,appCompatActivity,true);
            }
        });
    }




    /**
     * Same minimum-fare calculation and dialog as handleRequestFareChangeAndInvite, but the chosen
     * fare is only forwarded to the caller. Nothing is stored on the rider and no invite is sent.
     */
    public static void handleRequestFareChange(MatchedRider matchedRider, AppCompatActivity fragment, FareChangeRequest fareChangeRequest) {
        ClientConfiguration clientConfiguration = ConfigurationCache.getSingleInstance().getClientConfiguration();
        if(clientConfiguration == null){
            return;
        }
        double minFareThatCumnDRequestForFareChange = Bill.getMinAmountThatCanReqstdForFareChange(matchedRider.getPoints(),clientConfiguration.getMinPercentToRequestForFareChange(),
                matchedRider.getFare(), clientConfiguration.getMinFareToRequestForFareChange(),clientConfiguration.getMinFareToConsiderFareChangeAlways());
        RideFareChangeRequestDialog.display(fragment, matchedRider.getPoints(), minFareThatCumnDRequestForFareChange, false, new FareChangeRequest() {
            @Override
            public void confirm(double newFare) {
                fareChangeRequest.confirm(newFare);
            }

            @Override
            public void cancel() {
                fareChangeRequest.cancel();
            }
        });
    }

    /**
     * Bill derives the highest fare the rider may ask from the passenger's points, the bid, the
     * configured vehicle maximum fare, the distance and the required seats. The dialog is then
     * opened with true as its flag. A missing configuration returns without a dialog.
     */
    public static void handleFareChangeForRider(MatchedPassenger matchedPassenger, AppCompatActivity fragment, float bid, FareChangeRequest fareChangeRequest) {
        ClientConfiguration clientConfiguration = ConfigurationCache.getSingleInstance().getClientConfiguration();
        if(clientConfiguration == null){
            return;
        }
        double maxFareThatCanBeRequestedByRider = Bill.getMaxAmountThatCanRequestedByRiderForFareChange(matchedPassenger.getPoints(),bid,
                clientConfiguration.getVehiclMaxFare(),matchedPassenger.getDistance(), matchedPassenger.getRequiredSeats());
        // Caps the total at the per-passenger maximum times the seats. Example: a computed 300 for
        // 2 seats is 150 per seat, and with a configured maximum of 100 it is lowered to 200.
        if(((maxFareThatCanBeRequestedByRider / matchedPassenger.getRequiredSeats())) > clientConfiguration.getMaxRidePaymentPerPassenger()){
            maxFareThatCanBeRequestedByRider = clientConfiguration.getMaxRidePaymentPerPassenger() * matchedPassenger.getRequiredSeats();
        }
        RideFareChangeRequestDialog.display(fragment, matchedPassenger.getPoints(), maxFareThatCanBeRequestedByRider, true, new FareChangeRequest() {
            @Override
            public void confirm(double newFare) {
                fareChangeRequest.confirm(newFare);
            }

            @Override
            public void cancel() {
                fareChangeRequest.cancel();
            }
        });
    }

    /**
     * Returns true only when the application name matches one of the two accepted names
     * (case-insensitive), the action is enabled, configuration is cached, and the points exceed
     * the configured minimum for a ride. Example: with a minimum of 50, points of 50 give false
     * and 50.5 give true.
     */
    public static boolean isRequestFareActionToBeGiven(double points, boolean enabled) {
        if(!("Quick Ride".equalsIgnoreCase(QuickRideApplication.getApplicationName(
                QuickRideApplication.getInstance())) || "MyRide".equalsIgnoreCase(QuickRideApplication.getApplicationName(
                QuickRideApplication.getInstance())))){
            return false;
        }
        if(! enabled) {
            return false;
        }
       // Each check returns false on its own, so a missing cache or configuration hides the
       // action.
       if(ConfigurationCache.getSingleInstance() == null){
           return false;
       }
        ClientConfiguration clientConfiguration = ConfigurationCache.getSingleInstance().getClientConfiguration();
       if(clientConfiguration == null){
           return false;
       }
        if(points <= clientConfiguration.getMinPointsForARide()){
            return false;
        }
        return true;
    }

    /**
     * Same checks as isRequestFareActionToBeGiven plus one more: a bid of exactly zero hides the
     * action, and this is tested before the enabled flag.
     */
    public static boolean isRequestFareActionToBeGivenToRider(double points, float bid, boolean enabled) {
        if(!("Quick Ride".equalsIgnoreCase(QuickRideApplication.getApplicationName(
                QuickRideApplication.getInstance())) || "MyRide".equalsIgnoreCase(QuickRideApplication.getApplicationName(
                QuickRideApplication.getInstance())))){
            return false;
        }
        if(bid == 0){
            return false;
        }
        if(! enabled) {
            return false;
        }
        if(ConfigurationCache.getSingleInstance() == null){
            return false;
        }
        ClientConfiguration clientConfiguration = ConfigurationCache.getSingleInstance().getClientConfiguration();
        if(clientConfiguration == null){
            return false;
        }
        if(points <= clientConfiguration.getMinPointsForARide()){
            return false;
        }
        return true;
    }



}
