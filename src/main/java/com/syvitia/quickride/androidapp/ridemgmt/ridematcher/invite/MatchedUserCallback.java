/*
 * Receives the result of a matched-user fetch and acts on it in one of two modes, chosen by the
 * constructor. In invite mode, it copies fare, points, pickup and drop details from the invite
 * onto the fetched user. It then joins at once or opens the route view on the owning
 * MultipleAcceptDialog, and error 2704 asks whether to join anyway. In status mode, it fills an
 * open InvitationStatusDialog's views from the user, or on failure offers to resend or cancel the
 * invitation. A non-null statusDialog picks the mode, so each callback checks it first.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.GetMatchingUserRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.result.QuickRideException;

import unnamed.ImageLoader;
import unnamed.ProcessExceptionCallback;
import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ModalLessDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideFareChangeRequestUtils;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.RiderRide;
import java.text.DecimalFormat;
import unnamed.InvitationCancelAction;
import unnamed.ViewUtils;
import unnamed.RideNotesClickListener;
import unnamed.WalletNavigationListener;
import unnamed.UserInfoClickListener;

public final class MatchedUserCallback implements GetMatchingUserRetrofit.OnMatchedUserCallback {
    /**
     * Set only by the invite-mode constructor, and null in status mode, as are invite and
     * userType.
     */
    public final MultipleAcceptDialog dialog;
    public final RideInvite invite;
    /**
     * True to join the ride as soon as the user arrives, instead of showing the route view first.
     */
    public final boolean joinDirectly;
    /**
     * The matched user type the caller fetched, such as "Passenger", "Taxi" or "Rider". "Rider"
     * changes the wording of the crossed-pickup texts.
     */
    public final String userType;
    private final String userRole;
    /**
     * Non-null only in status mode, and its presence sends both callbacks down the status-dialog
     * path.
     */
    private final InvitationStatusDialog statusDialog;

    public MatchedUserCallback(MultipleAcceptDialog multipleAcceptDialog, RideInvite invite, boolean joinDirectly, String userType) {
        this.dialog = multipleAcceptDialog;
        this.invite = invite;
        this.joinDirectly = joinDirectly;
        this.userType = userType;
        this.userRole = null;
        this.statusDialog = null;
    }

    /**
     * In status mode the invite is read from the dialog itself, so the invite-mode fields stay
     * null and must not be touched on this path.
     */
    public MatchedUserCallback(InvitationStatusDialog dialog, String userRole) {
        this.dialog = null;
        this.invite = null;
        this.joinDirectly = false;
        this.userType = null;
        this.statusDialog = dialog;
        this.userRole = userRole;
    }

    @Override
    public void receiveMatchedUser(MatchedUser matchedUser) {
        // The mode check must come first, because dialog and invite are null in status mode.
        if (statusDialog != null) {
            receiveMatchedUserForStatusDialog(matchedUser);
            return;
        }
        // A null user is ignored, leaving the dialog as it is.
        if (matchedUser != null) {
            // The current ride's type picks which side of the invite applies. A rider ride takes
            // the rider fare and points; any other type takes the passenger ones.
            if ("Rider".equalsIgnoreCase(this.dialog.ride.getRideType())) {
                matchedUser.setNewFare(invite.getNewRiderFare());
                matchedUser.setPoints(invite.getRiderPoints());
            } else {
                matchedUser.setNewFare(invite.getNewFare());
                matchedUser.setPoints(invite.getPoints());
            }
            matchedUser.setFareChange(invite.getFareChange());
            matchedUser.setPickupLocationAddress(invite.getPickupAddress());
            matchedUser.setPickupLocationLatitude(invite.getPickupLatitude());
            matchedUser.setPickupLocationLongitude(invite.getPickupLongitude());
            matchedUser.setDropLocationAddress(invite.getDropAddress());
            matchedUser.setDropLocationLatitude(invite.getDropLatitude());
            matchedUser.setDropLocationLongitude(invite.getDropLongitude());
            matchedUser.setPickupTime(invite.getPickupTime());
            // A non-zero millisecond pickup time from the invite wins. Otherwise it is taken from
            // the pickup Date, and it stays unchanged when both are absent. Example: pkTime 0 with
            // a pickup date set uses that date's getTime().
            if(invite.getPkTime() != 0)
                matchedUser.setPkTime(invite.getPkTime());
            else if(invite.getPickupTime()!=null)
                matchedUser.setPkTime(invite.getPickupTime().getTime());
            matchedUser.setDropTime(invite.getDropTime());
            // The drop time follows the same fallback: millisecond value first, then the drop
            // Date.
            if(invite.getDpTime() != 0)
                matchedUser.setDpTime(invite.getDpTime());
            else if(invite.getDropTime() != null)
                matchedUser.setDpTime(invite.getDropTime().getTime());

            // A direct join skips the route view. The ride type to join as is derived from the
            // inviting user's ride type, and free seats are checked before the join request goes
            // out.
            if(joinDirectly) {
                final String currentUserRideType = RideManagementUtils.
                        getCurrentUserRideTypeBasedOnInvitingUserRideType(invite.getRideType());
                dialog.checkSeatsThenJoin(matchedUser.getNewFare(),matchedUser.getFareChange(),invite,currentUserRideType);
            }else {
                // Otherwise the enriched user opens on the route-detail screen, where the invite
                // can be accepted or rejected.
                dialog.moveToMatchedUserRouteViewActivity(matchedUser, invite);
            }
        }
    }

    @Override
    public void receiveMatchedUserFailed(Throwable ex) {
        if (statusDialog != null) {
            receiveMatchedUserFailedForStatusDialog(ex);
            return;
        }
        // Error code 2704 leads to the crossed-pickup confirmation. Every other failure goes to
        // the shared error handling, with a callback that holds the dialog, the error and the
        // invite.
        if(ex instanceof QuickRideException && 2704 == (((QuickRideException) ex).getError().getErrorCode())) {
            // Gender code becomes a pronoun: "M" gives "him", "F" gives "her", and null or empty
            // gives "him/her".
            String name = invite.getInvitingUserGender();
            if(name == null || name.isEmpty()){
                name = "him/her";
            }
            if("M".equalsIgnoreCase(invite.getInvitingUserGender())){
                name = "him";
            } else if("F".equalsIgnoreCase(invite.getInvitingUserGender())){
                name = "her";
            }
            name = ImageLoader.concatenateStrings("Looks you are already crossed pickup point, Are you sure you can pick ",name," up ?");
            // When the matched type is "Rider", the question is about the ride giver, and it
            // replaces the pronoun text built above.
            if("Rider".equalsIgnoreCase(userType)) {
                name = "Looks ride giver already crossed pickup point, Are you sure you want to join his ride ?";
            }
            // YES and NO go to CrossedPickupDialogListener, which joins or rejects through this
            // callback's dialog and invite.
            QuickRideModalDialog.displayNextStepAlertDialog(dialog.activity,name,null,null,"YES", "NO",new CrossedPickupDialogListener(this),false,false);
        } else{
            ErrorProcessUtil.processException(dialog.activity, ex, false, new ProcessExceptionCallback(dialog, ex, invite));
        }
    }

    /**
     * Fills the already open status dialog with the fetched user's details, fares and actions.
     */
    private void receiveMatchedUserForStatusDialog(MatchedUser matchedUser) {
        final InvitationStatusDialog dialog = this.statusDialog;
        // A dialog that was closed before the response arrived is left alone, so no views of a
        // dismissed dialog get updated.
        if (!dialog.isShowing()) {
            return;
        }
        if (matchedUser != null) {
            // Points and new fare come from the invite for the dialog ride's type through
            // RideViewUtils, unlike invite mode, which picks the invite fields directly.
            matchedUser.setPoints(RideViewUtils.getPointsFromRideInvitation(dialog.rideInvite, dialog.ride.getRideType()));
            matchedUser.setNewFare(RideViewUtils.getNewFareFromRideInvitation(dialog.rideInvite, dialog.ride.getRideType()));
            matchedUser.setFareChange(dialog.rideInvite.getFareChange());
            matchedUser.setPickupLocationAddress(dialog.rideInvite.getPickupAddress());
            matchedUser.setPickupLocationLatitude(dialog.rideInvite.getPickupLatitude());
            matchedUser.setPickupLocationLongitude(dialog.rideInvite.getPickupLongitude());
            matchedUser.setDropLocationAddress(dialog.rideInvite.getDropAddress());
            matchedUser.setDropLocationLatitude(dialog.rideInvite.getDropLatitude());
            matchedUser.setDropLocationLongitude(dialog.rideInvite.getDropLongitude());
            matchedUser.setPickupTime(dialog.rideInvite.getPickupTime());
            // Only this mode copies the verification status onto the user.
            matchedUser.setVerificationStatus(dialog.rideInvite.getVer());
            if (dialog.rideInvite.getPkTime() != 0L) {
                matchedUser.setPkTime(dialog.rideInvite.getPkTime());
            } else if (dialog.rideInvite.getPickupTime() != null) {
                matchedUser.setPkTime(dialog.rideInvite.getPickupTime().getTime());
            }
            matchedUser.setDropTime(dialog.rideInvite.getDropTime());
            if (dialog.rideInvite.getDpTime() != 0L) {
                matchedUser.setDpTime(dialog.rideInvite.getDpTime());
            } else if (dialog.rideInvite.getDropTime() != null) {
                matchedUser.setDpTime(dialog.rideInvite.getDropTime().getTime());
            }
            // Stored on the dialog before the view code below, which reads dialog.matchedUser to
            // decide on the call button.
            dialog.matchedUser = matchedUser;
            LinearLayout vehicleTitleLayout = dialog.findViewById(R.id.matched_user_vehicle_title_layout);
            LinearLayout userInfoLayout = dialog.findViewById(R.id.userInfo);
            vehicleTitleLayout.setVisibility(View.VISIBLE);
            dialog.initialiseStartAndPickUpTime(matchedUser);
            TextView matchPercentView = dialog.findViewById(R.id.matchPercentView);
            // The match percentage is an int shown with a percent sign, so 85 becomes "85%".
            matchPercentView.setText(matchedUser.getMatchPercentage() + "%");
            DecimalFormat df = new DecimalFormat();
            df.setMaximumFractionDigits(2);
            TextView on_time = dialog.findViewById(R.id.on_time_tv);
            TextView ontime = dialog.findViewById(R.id.on_time);
            // The on-time rating shows only for a rider whose rating is present and parses to a
            // non-zero int. A rating of "0" hides both views, just like null.
            if ("Rider".equalsIgnoreCase(matchedUser.getUserRole()) && matchedUser.getUserOnTimeComplianceRating() != null  && (Integer.valueOf(matchedUser.getUserOnTimeComplianceRating()).intValue()!=0)) {
                on_time.setText( matchedUser.getUserOnTimeComplianceRating() + "%" );
                ontime.setVisibility(View.VISIBLE);
            } else {
                on_time.setVisibility(View.GONE);
                ontime.setVisibility(View.GONE);
            }
            TextView vehicleModelView = dialog.findViewById(R.id.vehicleModelOfRider);
            TextView vehicleTitleView = dialog.findViewById(R.id.matcheduer_vehicle_title);
            Button callButton = dialog.findViewById(R.id.call_button);
            // The call button is decided in order. It is hidden when the user has disabled chat
            // and call. It is hidden on a passenger ride when the current user doesn't qualify to
            // see contacts, and a short low-balance prompt then links to the wallet. Otherwise it
            // is shown.
            if (dialog.matchedUser != null && !dialog.matchedUser.getEnableChatAndCall()) {
                callButton.setVisibility(View.GONE);
            } else if ("Passenger".equalsIgnoreCase(dialog.ride.getRideType()) && !RideViewUtils.getUserQualifiedToDisplayContact()) {
                callButton.setVisibility(View.GONE);
                // The modal-less prompt needs a live activity, so it is skipped when the activity
                // is null or finishing.
                if (dialog.activity != null && !dialog.activity.isFinishing()) {
                    new ModalLessDialog(dialog.activity).lowBalancedisplayModalLessDialog(dialog.activity, dialog.activity.getString(R.string.low_balance_recharge), dialog.activity.getString(R.string.link_now), ModalLessDialog.SHORT_DURATION, new WalletNavigationListener(dialog));
                }
            } else {
                callButton.setVisibility(View.VISIBLE);
            }
            ImageView rideNoteImage = dialog.findViewById(R.id.ride_note);
            // The notes icon appears only for non-empty notes, and tapping it opens them through
            // RideNotesClickListener.
            if (matchedUser.getRideNotes() != null && !matchedUser.getRideNotes().isEmpty()) {
                rideNoteImage.setVisibility(View.VISIBLE);
                rideNoteImage.setOnClickListener(new RideNotesClickListener(dialog, matchedUser));
            } else {
                rideNoteImage.setVisibility(View.GONE);
            }
            TextView rideStartedText = dialog.findViewById(R.id.ride_started_text);
            // A user whose role is "Rider" is cast to MatchedRider here, so that role must come
            // with that class. A "Started" ride status is shown as a label.
            if ("Rider".equalsIgnoreCase(matchedUser.getUserRole())) {
                MatchedRider matchedRider = (MatchedRider) matchedUser;
                if ("Started".equalsIgnoreCase(matchedRider.getRideStatus())) {
                    rideStartedText.setVisibility(View.VISIBLE);
                    rideStartedText.setText(matchedRider.getRideStatus());
                } else {
                    rideStartedText.setVisibility(View.GONE);
                }
            } else {
                rideStartedText.setVisibility(View.GONE);
            }
            // Rider-type users show their vehicle model and the fare; passenger-type users show a
            // seat count instead.
            if ((matchedUser instanceof MatchedRider )|| (matchedUser instanceof MatchedRegularRider)) {
                vehicleTitleView.setText(dialog.activity.getResources().getString(R.string.vehicle));
                // Role "Rider" is taken to mean MatchedRider, and any other role in this branch
                // MatchedRegularRider.
                if (matchedUser.getUserRole().equalsIgnoreCase("Rider")) {
                    vehicleModelView.setText(((MatchedRider) matchedUser).getModel());
                } else {
                    vehicleModelView.setText(((MatchedRegularRider) matchedUser).getModel());
                }
                // The fare shown is the user's points, rounded for the user type. When the invite
                // carries a fare change, the rounded new fare goes into pointsView and the rounded
                // old points appear struck through in actualFareView.
                double ceilOrFloor = RideViewUtils.applyFloorOrCeilForMatchedUserType(matchedUser, matchedUser.getPoints());
                if (dialog.rideInvite.getFareChange()) {
                    dialog.actualFareView.setVisibility(View.VISIBLE);
                    ceilOrFloor = RideViewUtils.applyFloorOrCeilForMatchedUserType(matchedUser, dialog.rideInvite.getNewFare());
                    dialog.actualFareView.setText(StringUtil.getPointsWithTwoDecimal(RideViewUtils.applyFloorOrCeilForMatchedUserType(matchedUser, matchedUser.getPoints())) + "");
                    dialog.actualFareView.setPaintFlags(dialog.actualFareView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                dialog.pointsView.setText(StringUtil.getPointsWithTwoDecimal(ceilOrFloor) + "");
                if (matchedUser.getUserRole().equalsIgnoreCase("Rider")) {
                    MatchedRider matchedRider = (MatchedRider) matchedUser;
                    // When the rider allows a fare-change request for these points, the fare texts
                    // turn link blue and tapping the fare layout opens the request through
                    // RiderFareClickListener.
                    if (RideFareChangeRequestUtils.isRequestFareActionToBeGiven(matchedRider.getPoints(), matchedRider.getAllowFareChange())) {
                        LinearLayout fareTextLayout = dialog.findViewById(R.id.fare_text_layout);
                        TextView fareText = dialog.findViewById(R.id.fare_text);
                        ViewUtils.setTextColorFromResource(dialog.activity, R.color.blue_link, dialog.pointsView);
                        dialog.actualFareView.setTextColor(dialog.activity.getResources().getColor(R.color.blue_link));
                        fareText.setTextColor(dialog.activity.getResources().getColor(R.color.blue_link));
                        fareTextLayout.setOnClickListener(new RiderFareClickListener(dialog, matchedRider, matchedUser));
                    }
                }
            } else if ((matchedUser instanceof MatchedPassenger )|| (matchedUser instanceof MatchedRegularPassenger)) {
                // For passengers the title reads seats. The value is the required seats, or 1 for
                // a regular passenger.
                ViewUtils.setTextFromResource(dialog.activity, R.string.seats, vehicleTitleView);
                if (matchedUser instanceof MatchedPassenger) {
                    vehicleModelView.setText(String.valueOf(((MatchedPassenger) matchedUser).getRequiredSeats()));
                } else if (matchedUser instanceof MatchedRegularPassenger) {
                    vehicleModelView.setText("1");
                }
                double ceilOrFloor = RideViewUtils.applyFloorOrCeilForMatchedUserType(matchedUser, matchedUser.getPoints());
                if (dialog.rideInvite.getFareChange()) {
                    dialog.actualFareView.setVisibility(View.VISIBLE);
                    // The passenger side uses the invite's new rider fare rather than its new
                    // fare.
                    ceilOrFloor = RideViewUtils.applyFloorOrCeilForMatchedUserType(matchedUser, dialog.rideInvite.getNewRiderFare());
                    dialog.actualFareView.setText(StringUtil.getPointsWithTwoDecimal(RideViewUtils.applyFloorOrCeilForMatchedUserType(matchedUser, matchedUser.getPoints())) + "");
                    dialog.actualFareView.setPaintFlags(dialog.actualFareView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                dialog.pointsView.setText(StringUtil.getPointsWithTwoDecimal(ceilOrFloor) + "");

                // Role "Passenger" is cast to MatchedPassenger and the dialog's ride to RiderRide,
                // so this branch expects the current user to be driving. The rider's fare per km
                // also decides whether a fare request is offered.
                if (matchedUser.getUserRole().equalsIgnoreCase("Passenger")) {
                    MatchedPassenger matchedPassenger = (MatchedPassenger) matchedUser;
                    if (RideFareChangeRequestUtils.isRequestFareActionToBeGivenToRider(matchedPassenger.getPoints(), ((RiderRide) dialog.ride).getFarePerKm(), matchedPassenger.getAllowFareChange())) {
                        LinearLayout fareTextLayout = dialog.findViewById(R.id.fare_text_layout);
                        TextView fareText = dialog.findViewById(R.id.fare_text);
                        ViewUtils.setTextColorFromResource(dialog.activity, R.color.blue_link, dialog.pointsView);
                        dialog.actualFareView.setTextColor(dialog.activity.getResources().getColor(R.color.blue_link));
                        fareText.setTextColor(dialog.activity.getResources().getColor(R.color.blue_link));
                        fareTextLayout.setOnClickListener(new PassengerFareClickListener(dialog, matchedPassenger, matchedUser));
                    }
                }
            }
            // Both the user info block and the vehicle block open the same user details.
            userInfoLayout.setOnClickListener(new UserInfoClickListener(dialog, matchedUser));
            vehicleTitleLayout.setOnClickListener(new UserInfoClickListener(dialog, matchedUser));
        }
    }

    /**
     * In status mode, error 2704 asks whether to invite anyway: YES resends and NO cancels. Other
     * errors go to the shared handler with an InvitationCancelAction built from the dialog and the
     * error.
     */
    private void receiveMatchedUserFailedForStatusDialog(Throwable exception) {
        final InvitationStatusDialog dialog = this.statusDialog;
        if (exception instanceof QuickRideException && 2704 == ((QuickRideException) exception).getError().getErrorCode()) {
            // userRole "Rider" words the question about the ride giver; any other role words it
            // about the current user.
            String msg  = "Rider".equalsIgnoreCase(userRole)
                    ? "Looks like ride giver has already crossed pickup point; Are you sure you want to invite?"
                    : "Looks like you have already crossed pickup point; Are you sure you want to invite?";
            QuickRideModalDialog.displayNextStepAlertDialog(dialog.activity, msg,
                    null, null, "YES", "NO", new QuickRideModalDialog.ModelDialogActionListener() {
                        @Override
                        public void doPrimaryAction() {
                            InvitationStatusDialog.resendInvitation(dialog);
                        }

                        @Override
                        public void doSecondaryAction() {
                            InvitationStatusDialog.cancelInvitation(dialog);
                        }

                        @Override
                        public void handleCheckBox(boolean isChecked) {

                        }
                    }, false, false);
            // The status dialog is dismissed right after the question is shown, so the resend and
            // cancel calls receive a dialog that is already dismissed.
            dialog.dismiss();
        } else {
            InvitationCancelAction invitationCancelAction = new InvitationCancelAction(dialog, exception);
            ErrorProcessUtil.processException(dialog.activity, exception, false, invitationCancelAction);
        }
    }
}
