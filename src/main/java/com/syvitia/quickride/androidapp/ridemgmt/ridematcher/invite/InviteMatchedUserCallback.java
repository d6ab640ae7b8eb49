/*
 * Fills InviteDialog with the matched user behind a ride invite, and handles failure of that
 * lookup. On success it copies fare, pickup, drop and timing data from the dialog's invite onto
 * the user and stores the user on the dialog. It then sets views by the user's side: vehicle and
 * on-time rating for riders, seats for passengers, the fare with any invite fare change struck
 * through, and an optional fare-request link. Last, it logs a viewed event and marks the invite
 * Read. On the crossed-pickup error it asks whether to accept anyway; other errors go to
 * ErrorProcessUtil.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ModalLessDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideFareChangeRequestDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideFareChangeRequestUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.GetMatchingUserRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.UpdateRideInvitationStatusAsyncTask;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteStatus;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.result.QuickRideException;

import java.text.DecimalFormat;

import org.apache.commons.lang3.StringUtils;

import unnamed.ViewUtils;
import unnamed.MultiActionListener;
import unnamed.WalletNavigationListener;
import unnamed.SwitchClickListener;
import unnamed.StringHelper;
import unnamed.UserInfoClickListener;
import unnamed.VehicleInfoClickListener;
import unnamed.UserImageClickListener;

public final class InviteMatchedUserCallback implements GetMatchingUserRetrofit.OnMatchedUserCallback {
    /**
     * Dialog being filled in; every view, the invite and the ride are reached through it.
     */
    public final InviteDialog dialog;
    /**
     * Role given at construction; only the failure path reads it, to pick the prompt wording and
     * the rejection message.
     */
    public final String rideRole;

    /**
     * Nothing happens once the dialog is no longer showing, or when the lookup returned no user.
     */
    @Override
    public final void receiveMatchedUser(MatchedUser matchedUser) {
        InviteDialog inviteDialog = this.dialog;
        if (!inviteDialog.isShowing()) {
            return;
        }
        if (matchedUser != null) {
            // Fare and points come from the invite side that matches the ride. A "Rider" ride (any
            // case) takes the rider fare and rider points; any other ride type takes the passenger
            // ones.
            if ("Rider".equalsIgnoreCase(inviteDialog.ride.getRideType())) {
                matchedUser.setNewFare(inviteDialog.rideInvite.getNewRiderFare());
                matchedUser.setPoints(inviteDialog.rideInvite.getRiderPoints());
            } else {
                matchedUser.setNewFare(inviteDialog.rideInvite.getNewFare());
                matchedUser.setPoints(inviteDialog.rideInvite.getPoints());
            }
            matchedUser.setFareChange(inviteDialog.rideInvite.getFareChange());
            matchedUser.setPickupLocationAddress(inviteDialog.rideInvite.getPickupAddress());
            matchedUser.setPickupLocationLatitude(inviteDialog.rideInvite.getPickupLatitude());
            matchedUser.setPickupLocationLongitude(inviteDialog.rideInvite.getPickupLongitude());
            matchedUser.setDropLocationAddress(inviteDialog.rideInvite.getDropAddress());
            matchedUser.setDropLocationLatitude(inviteDialog.rideInvite.getDropLatitude());
            matchedUser.setDropLocationLongitude(inviteDialog.rideInvite.getDropLongitude());
            matchedUser.setPickupTime(inviteDialog.rideInvite.getPickupTime());
            matchedUser.setVerificationStatus(inviteDialog.rideInvite.getVer());
            // pkTime prefers the invite's own pkTime. When that is 0 it falls back to the pickup
            // Date in epoch milliseconds, and when both are missing the user's pkTime is left as
            // it was. dpTime below follows the same rule using the drop time.
            if (inviteDialog.rideInvite.getPkTime() != 0)
                matchedUser.setPkTime(inviteDialog.rideInvite.getPkTime());
            else if (inviteDialog.rideInvite.getPickupTime() != null)
                matchedUser.setPkTime(inviteDialog.rideInvite.getPickupTime().getTime());
            matchedUser.setDropTime(inviteDialog.rideInvite.getDropTime());
            if (inviteDialog.rideInvite.getDpTime() != 0) {
                matchedUser.setDpTime(inviteDialog.rideInvite.getDpTime());
            } else if (inviteDialog.rideInvite.getDropTime() != null) {
                matchedUser.setDpTime(inviteDialog.rideInvite.getDropTime().getTime());
            }
            // The user is stored on the dialog before the views are filled, because the checks
            // below read inviteDialog.matchedUser rather than the parameter.
            inviteDialog.matchedUser = matchedUser;
            inviteDialog.initialiseStartAndPickUpTime(matchedUser);
            inviteDialog.matchPercentView.setVisibility(View.VISIBLE);
            inviteDialog.matchPercentView.setText(matchedUser.getMatchPercentage() + "%");
            DecimalFormat df = new DecimalFormat();
            df.setMaximumFractionDigits(2);
            final ImageView rideNotesView = inviteDialog.findViewById(R.id.ride_note);
            final LinearLayout inviteActionsView = inviteDialog.findViewById(R.id.invite_actions);
            // The ride count goes through the rides_completed format string, and the review count
            // is shown in brackets, for example 12 reviews as "(12)".
            inviteDialog.rideCompletedView.setText(inviteDialog.activity.getResources().getString(R.string.rides_completed, matchedUser.getTotalNoOfRideShared()));
            inviteDialog.ratingView.setText("(" + matchedUser.getNoOfReviews() + ")");
            // Every branch leaves the invite actions visible. In addition, a "Passenger" ride
            // whose user does not qualify to see contacts gets a short low-balance prompt, but
            // only while the activity is not finishing.
            if (inviteDialog.matchedUser != null && !inviteDialog.matchedUser.getEnableChatAndCall()) {
                inviteActionsView.setVisibility(View.VISIBLE);
            } else if ("Passenger".equalsIgnoreCase(inviteDialog.ride.getRideType()) && !RideViewUtils.getUserQualifiedToDisplayContact()) {
                inviteActionsView.setVisibility(View.VISIBLE);
                if (!inviteDialog.activity.isFinishing()) {
                    new ModalLessDialog(inviteDialog.activity).lowBalancedisplayModalLessDialog(inviteDialog.activity, inviteDialog.activity.getString(R.string.low_balance_recharge), inviteDialog.activity.getString(R.string.link_now),
                            ModalLessDialog.SHORT_DURATION, new WalletNavigationListener(inviteDialog));
                }
            } else {
                inviteActionsView.setVisibility(View.VISIBLE);
            }
            // This runs after the branches above, so a payment-pending invite always ends up with
            // its actions hidden.
            if (inviteDialog.isAcceptedAndPaymentPending()) {
                inviteActionsView.setVisibility(View.GONE);
            }
            // The notes icon shows only for non-null, non-empty notes; its click goes to a
            // SwitchClickListener built with action 7.
            if (matchedUser.getRideNotes() == null || matchedUser.getRideNotes().isEmpty()) {
                rideNotesView.setVisibility(View.GONE);
            } else {
                rideNotesView.setVisibility(View.VISIBLE);
                rideNotesView.setOnClickListener(new SwitchClickListener(inviteDialog, matchedUser, 7));
            }
            final TextView rideStartedView = inviteDialog.findViewById(R.id.ride_started_text);
            // The started label shows only for a rider whose ride status equals "Started". The
            // cast assumes that role "Rider" always comes with a MatchedRider.
            if ("Rider".equalsIgnoreCase(matchedUser.getUserRole())) {
                MatchedRider matchedRider = (MatchedRider) matchedUser;
                if ("Started".equalsIgnoreCase(matchedRider.getRideStatus())) {
                    rideStartedView.setVisibility(View.VISIBLE);
                    rideStartedView.setText(matchedRider.getRideStatus());
                } else {
                    rideStartedView.setVisibility(View.GONE);
                }
            } else {
                rideStartedView.setVisibility(View.GONE);
            }
            // Rider-side layout: the vehicle title plus a model, read from MatchedRider when the
            // role is "Rider" and from MatchedRegularRider otherwise.
            if (matchedUser instanceof MatchedRider || matchedUser instanceof MatchedRegularRider) {
                TextView onTimeText = inviteDialog.findViewById(R.id.on_time_tv);
                TextView onTimeView = inviteDialog.findViewById(R.id.on_time);
                inviteDialog.vehicleTitleView.setText(inviteDialog.activity.getResources().getString(R.string.vehicle));
                if (matchedUser.getUserRole().equalsIgnoreCase("Rider")) {
                    inviteDialog.vehicleModelView.setText(((MatchedRider) matchedUser).getModel());
                    // The on-time rating shows only when it is present and parses to a non-zero
                    // whole number; for example, "92" becomes "92%". Integer.valueOf throws
                    // NumberFormatException for any other text.
                    if (inviteDialog.matchedUser.getUserOnTimeComplianceRating() != null && Integer.valueOf(inviteDialog.matchedUser.getUserOnTimeComplianceRating()).intValue() != 0) {
                        onTimeText.setText(inviteDialog.matchedUser.getUserOnTimeComplianceRating() + "%");
                        onTimeView.setVisibility(View.VISIBLE);
                    } else {
                        onTimeText.setVisibility(View.GONE);
                        onTimeView.setVisibility(View.GONE);
                    }
                } else {
                    inviteDialog.vehicleModelView.setText(((MatchedRegularRider) matchedUser).getModel());
                    onTimeText.setVisibility(View.GONE);
                    onTimeView.setVisibility(View.GONE);
                }
                // The shown fare starts from the user's points, rounded by
                // applyFloorOrCeilForMatchedUserType. When the invite carries a fare change, the
                // invite's newFare replaces it and the original points appear struck through. For
                // example, points 150 with newFare 120 show 120 with 150 crossed out.
                double pointsWithFaceValue = RideViewUtils.applyFloorOrCeilForMatchedUserType(matchedUser, matchedUser.getPoints());
                MatchedRider matchedRider;
                if (inviteDialog.rideInvite.getFareChange()) {
                    inviteDialog.actualFareView.setVisibility(View.VISIBLE);
                    pointsWithFaceValue = RideViewUtils.applyFloorOrCeilForMatchedUserType(matchedUser, inviteDialog.rideInvite.getNewFare());
                    inviteDialog.actualFareView.setText("" + StringUtil.getPointsWithTwoDecimal(RideViewUtils.applyFloorOrCeilForMatchedUserType(matchedUser, matchedUser.getPoints())));
                    inviteDialog.actualFareView.setPaintFlags(inviteDialog.actualFareView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                inviteDialog.pointsView.setText(StringUtil.getPointsWithTwoDecimal(pointsWithFaceValue));
                // The fare-request link is offered to riders only while the invite is not
                // payment-pending and isRequestFareActionToBeGiven allows it for these points and
                // fare-change setting. Points, struck fare and label all turn blue_link to mark
                // the tap target.
                if (matchedUser.getUserRole().equalsIgnoreCase("Rider")) {
                    matchedRider = (MatchedRider) matchedUser;
                    if (!inviteDialog.isAcceptedAndPaymentPending() && RideFareChangeRequestUtils.isRequestFareActionToBeGiven(matchedRider.getPoints(), matchedRider.getAllowFareChange())) {
                        final LinearLayout fareTextLayout = inviteDialog.findViewById(R.id.fare_text_layout);
                        final TextView fareText = inviteDialog.findViewById(R.id.fare_text);
                        ViewUtils.setTextColorResource(inviteDialog.activity, R.color.blue_link, inviteDialog.pointsView);
                        inviteDialog.actualFareView.setTextColor(inviteDialog.activity.getResources().getColor(R.color.blue_link));
                        fareText.setTextColor(inviteDialog.activity.getResources().getColor(R.color.blue_link));
                        // A confirmed fare is kept on the matched user, which handleFareChangeAndAccept
                        // reads when the invite is accepted.
                        fareTextLayout.setOnClickListener(v -> RideFareChangeRequestUtils.handleRequestFareChange(matchedRider, inviteDialog.activity, new RideFareChangeRequestDialog.FareChangeRequest() {
                            // A confirmed request is rounded up for display with Math.ceil, as is
                            // the struck original. For example, a request of 87.4 against points
                            // 120.3 shows 88 over 121.
                            @Override
                            public void confirm(double requestedFare) {
                                matchedRider.setNewFare(requestedFare);
                                matchedRider.setFareChange(true);
                                inviteDialog.pointsView.setText(StringUtil.getPointsWithTwoDecimal(Math.ceil(requestedFare)));
                                inviteDialog.actualFareView.setVisibility(View.VISIBLE);
                                inviteDialog.actualFareView.setText(StringUtil.getPointsWithTwoDecimal(Math.ceil(matchedRider.getPoints())));
                                inviteDialog.actualFareView.setPaintFlags(inviteDialog.actualFareView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            }

                            // Cancelling leaves the matched user and the fare views as they were.
                            @Override
                            public void cancel() {
                            }
                        }));
                    }
                }
            } else if (matchedUser instanceof MatchedPassenger || matchedUser instanceof MatchedRegularPassenger) {
                // Passenger-side layout: the vehicle title becomes seats. It shows the required
                // seat count for a MatchedPassenger and a fixed 1 for a MatchedRegularPassenger.
                ViewUtils.setTextResource(inviteDialog.activity, R.string.seats, inviteDialog.vehicleTitleView);
                // Stays 0 unless the user is a MatchedPassenger with a taxi ride id; a non-zero id
                // keeps the fare-request link off below.
                long passengerRideId = 0;
                if (matchedUser instanceof MatchedPassenger) {
                    MatchedPassenger matchedPassenger = (MatchedPassenger) matchedUser;
                    passengerRideId = matchedPassenger.getPassengerTaxiRideId();
                    inviteDialog.vehicleModelView.setText(String.valueOf(matchedPassenger.getRequiredSeats()));
                } else if (matchedUser instanceof MatchedRegularPassenger) {
                    inviteDialog.vehicleModelView.setText("1");
                }
                double pointsWithFaceValue = RideViewUtils.applyFloorOrCeilForMatchedUserType(matchedUser, matchedUser.getPoints());
                // Unlike the rider branch, a fare change here shows the invite's newRiderFare in
                // place of the points.
                if (inviteDialog.rideInvite.getFareChange()) {
                    inviteDialog.actualFareView.setVisibility(View.VISIBLE);
                    pointsWithFaceValue = RideViewUtils.applyFloorOrCeilForMatchedUserType(matchedUser, inviteDialog.rideInvite.getNewRiderFare());
                    inviteDialog.actualFareView.setText("" + StringUtil.getPointsWithTwoDecimal(RideViewUtils.applyFloorOrCeilForMatchedUserType(matchedUser, matchedUser.getPoints())));
                    inviteDialog.actualFareView.setPaintFlags(inviteDialog.actualFareView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                inviteDialog.pointsView.setText(StringUtil.getPointsWithTwoDecimal(pointsWithFaceValue));
                // The rider may ask for another fare only when the user's role is "Passenger", the
                // dialog is not marked isPassengerRide, and there is no taxi ride id. The casts
                // take the user as MatchedPassenger and the ride as RiderRide, whose fare per km
                // feeds both the check and the request dialog.
                if (matchedUser.getUserRole().equalsIgnoreCase("Passenger") && !inviteDialog.isPassengerRide && passengerRideId == 0) {
                    MatchedPassenger matchedPassenger = (MatchedPassenger) matchedUser;
                    if (!inviteDialog.isAcceptedAndPaymentPending() && RideFareChangeRequestUtils.isRequestFareActionToBeGivenToRider(matchedPassenger.getPoints(), ((RiderRide) inviteDialog.ride).getFarePerKm(), matchedPassenger.getAllowFareChange())) {
                        final LinearLayout fareTextLayout = inviteDialog.findViewById(R.id.fare_text_layout);
                        final TextView fareText = inviteDialog.findViewById(R.id.fare_text);
                        ViewUtils.setTextColorResource(inviteDialog.activity, R.color.blue_link, inviteDialog.pointsView);
                        inviteDialog.actualFareView.setTextColor(inviteDialog.activity.getResources().getColor(R.color.blue_link));
                        fareText.setTextColor(inviteDialog.activity.getResources().getColor(R.color.blue_link));
                        fareTextLayout.setOnClickListener(v -> RideFareChangeRequestUtils.handleFareChangeForRider(matchedPassenger, inviteDialog.activity, ((RiderRide) inviteDialog.ride).getFarePerKm(), new RideFareChangeRequestDialog.FareChangeRequest() {
                            // Passenger-side fares round down with Math.floor instead. For
                            // example, a request of 87.6 against points 120.9 shows 87 over 120.
                            @Override
                            public void confirm(double requestedFare) {
                                matchedPassenger.setNewFare(requestedFare);
                                matchedPassenger.setFareChange(true);
                                inviteDialog.pointsView.setText(StringUtil.getPointsWithTwoDecimal(Math.floor(requestedFare)));
                                inviteDialog.actualFareView.setVisibility(View.VISIBLE);
                                inviteDialog.actualFareView.setText(StringUtil.getPointsWithTwoDecimal(Math.floor(matchedPassenger.getPoints())));
                                inviteDialog.actualFareView.setPaintFlags(inviteDialog.actualFareView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            }

                            @Override
                            public void cancel() {
                            }
                        }));
                    }
                }
            }
            // Each tap target gets a listener built with this matchedUser, which already holds the
            // copied invite data.
            inviteDialog.findViewById(R.id.userInfo_layout).setOnClickListener(new UserInfoClickListener(inviteDialog, matchedUser));
            inviteDialog.findViewById(R.id.matched_user_vehicle_title_layout).setOnClickListener(new VehicleInfoClickListener(inviteDialog, matchedUser));
            inviteDialog.findViewById(R.id.invitingUserImage).setOnClickListener(new UserImageClickListener(inviteDialog, matchedUser));
            RideInvite rideInvite = inviteDialog.rideInvite;
            // The viewed event is sent each time a user arrives for a showing dialog, whatever the
            // invite's status.
            inviteDialog.sendInviteAnalyticsEvent(rideInvite, "RideInviteViewed");
            // Unless the status is already Read or AcceptedAndPaymentPending (in any case), the
            // invite is set to Read in two places. One is the server, through
            // UpdateRideInvitationStatusAsyncTask on the shared QuickRide thread pool; the other
            // is RideInviteCache. A payment-pending invite therefore keeps its status.
            if (!StringUtils.equalsAnyIgnoreCase(rideInvite.getInvitationStatus(), "Read", "AcceptedAndPaymentPending")) {
                new UpdateRideInvitationStatusAsyncTask(rideInvite.getId(), "Read", inviteDialog.activity, null).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
                // The cache entry is built from the invite's own ids and ride type, with the new
                // status.
                RideInviteStatus rideInviteStatus = new RideInviteStatus(rideInvite.getId(), "Read", rideInvite.getRideId(), rideInvite.getPassengerRideId(), rideInvite.getRiderId(), rideInvite.getPassengerId(), rideInvite.getRideType());
                RideInviteCache.getInstance(inviteDialog.activity).updateRideInviteStatus(rideInviteStatus);
            }
        }
    }

    /**
     * Only a QuickRideException with error code 2704 gets the confirm prompt. Any other throwable
     * goes to ErrorProcessUtil, along with a MultiActionListener built with action 11.
     */
    @Override
    public final void receiveMatchedUserFailed(Throwable throwable) {
        // 2704: pickup point already crossed
        if (throwable instanceof QuickRideException && 2704 == ((QuickRideException) throwable).getError().getErrorCode()) {
            String crossedRiderPickupMsg;
            // Pronoun for the prompt: a null or empty gender gives "him/her", "M" gives "him" and
            // "F" gives "her", both in any case. Any other non-empty value is placed in the
            // sentence as it stands.
            crossedRiderPickupMsg = dialog.rideInvite.getInvitingUserGender();
            if (crossedRiderPickupMsg == null || crossedRiderPickupMsg.isEmpty()) {
                crossedRiderPickupMsg = "him/her";
            }
            if ("M".equalsIgnoreCase(dialog.rideInvite.getInvitingUserGender())) {
                crossedRiderPickupMsg = "him";
            } else if ("F".equalsIgnoreCase(dialog.rideInvite.getInvitingUserGender())) {
                crossedRiderPickupMsg = "her";
            }
            crossedRiderPickupMsg = StringHelper.concat("Looks you are already crossed pickup point, Are you sure you can pick ", crossedRiderPickupMsg, " up ?");
            // When rideRole is "Rider", the pronoun sentence is replaced by a fixed message about
            // the ride giver.
            if ("Rider".equalsIgnoreCase(rideRole)) {
                crossedRiderPickupMsg = "Looks ride giver already crossed pickup point, Are you sure you want to join his ride ?";
            }
            // The prompt is shown on the activity, and the invite dialog is dismissed right after
            // it. The button handlers still read the dialog's invite, ride and flags when pressed.
            QuickRideModalDialog.displayNextStepAlertDialog(dialog.activity, crossedRiderPickupMsg, null,
                    null, "YES", "NO", new QuickRideModalDialog.ModelDialogActionListener() {
                        @Override
                        public void handleCheckBox(boolean isChecked) {
                        }

                        @Override
                        public void doPrimaryAction() {
                            // Accepts at the same side's fare that the display used: a "Rider"
                            // ride takes the rider fare, any other ride type the passenger fare.
                            double receivedPoints = dialog.rideInvite.getNewFare();
                            if ("Rider".equalsIgnoreCase(dialog.ride.getRideType()))
                                receivedPoints = dialog.rideInvite.getNewRiderFare();
                            dialog.acceptInvitation(receivedPoints, dialog.rideInvite.getFareChange());
                        }

                        // The reason text follows rideRole. The rejecting side follows the dialog:
                        // it rejects as rider for a "Rider" rideType or a passenger ride, and
                        // otherwise as passenger with no extra argument.
                        @Override
                        public void doSecondaryAction() {
                            String message = "Ride giver already crossed pickup point";
                            if ("Rider".equalsIgnoreCase(rideRole)) {
                                message = "Ride giver already crossed pickup point";
                            } else {
                                message = "User already crossed pickup point";
                            }
                            if ("Rider".equalsIgnoreCase(dialog.rideType) || dialog.isPassengerRide) {
                                InviteDialog.rejectAsRider(dialog, message);
                            } else {
                                InviteDialog.rejectAsPassenger(dialog, message, null);
                            }
                        }
                    }, false, false);
            dialog.dismiss();
        } else {
            ErrorProcessUtil.processException(dialog.activity, throwable, false, new MultiActionListener(dialog, throwable, 11));
        }
    }

    public InviteMatchedUserCallback(InviteDialog dialog, String rideRole) {
        this.dialog = dialog;
        this.rideRole = rideRole;
    }
}
