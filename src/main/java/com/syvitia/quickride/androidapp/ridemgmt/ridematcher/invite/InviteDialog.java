/*
 * Shows a single received ride invite or ride request in a dialog and lets the user accept it,
 * reject it, call the sender or open the matched user's details. onCreate inflates the layout and
 * calls populateViews, which fills the views from the RideInvite, starts an asynchronous
 * GetMatchingUserRetrofit lookup and resolves the inviting user's basic info before calling
 * bindUserInfo. Accepting runs a chain of checks: fare comparison (handleFareChangeAndAccept or
 * acceptOrSendInvite, then acceptInvitation), then checkSeatsAndJoin, checkHelmetAndJoin and
 * checkVerificationAndJoin, and finally the join request. Any step can stop at a confirmation
 * dialog whose listener continues the chain. The public matchedUser field is shared state that
 * stays null until assigned, and most accept steps read it.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.VerifyValidationDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.JoinPassengerToRiderRideRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideFareChangeRequestUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.GetMatchingUserRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.UserBasicInfoRetrievalTask;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteOld;
import com.syvitia.quickride.domain.model.RideInviteStatus;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.UserBasicInfo;
import com.syvitia.quickride.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

import unnamed.RideTimeClickListener;
import unnamed.HelmetConfirmationListener;
import unnamed.ViewUtils;
import unnamed.InviteDialogJoinListener;
import unnamed.VerificationDialogListener;
import unnamed.InviteActionListener;
import unnamed.CommonUtils2;
import unnamed.PassengerRejectInviteListener;
import unnamed.RiderRejectInviteListener;
import unnamed.BackClickListener3;
import unnamed.ClickDispatcher3;
import unnamed.MultiActionClickListener2;
import unnamed.CallClickListener;
import unnamed.CancelPendingInviteClickListener;
import unnamed.InvitingUserInfoReceiver;
import unnamed.InviteRejectClickListener;
import androidx.core.content.ContextCompat;
import unnamed.InviteDialogActionListener;
import unnamed.ErrorLogger;
import unnamed.ImageLoader;

/**
 * The view fields below are assigned only in populateViews. Any method that writes to them, such
 * as bindUserInfo, setPickupTimeText or initialiseStartAndPickUpTime, must therefore run after
 * onCreate has inflated the layout.
 */
public class InviteDialog extends Dialog {
    /**
     * The invite being shown. The reject helpers assign it to a RideInviteOld variable, so
     * RideInvite is usable as a RideInviteOld.
     */
    public final RideInvite rideInvite;


    /**
     * Read only by isAcceptedAndPaymentPending. It is separate from both ride.getRideType() and
     * rideInvite.getRideType().
     */
    public final String rideType;
    /**
     * When true, the own ride is treated as a PassengerRide and the connected rider ride is looked
     * up from MyActiveRidesCache. It also affects role selection, the ride-time click listener and
     * the pickup-time colouring.
     */
    public final boolean isPassengerRide;

    /**
     * The current user's own ride. Its ride type drives point rounding, role choice and which
     * fare-change branch applies.
     */
    public final Ride ride;
    /**
     * Taken from the fragment's activity. It serves as the Context for resources, caches and
     * dialogs, and openMatchedUserDetail casts it to QuickRideHomeActivity to navigate.
     */
    public final AppCompatActivity activity ;
    public final String TAG = InviteDialog.class.getName();

    public TextView actualFareView;
    public TextView pointsView;
    public TextView vehicleModelView;
    public TextView vehicleTitleView;
    public TextView companyNameView;
    public TextView rideCompletedView;
    public ImageView verifiedImageView;
    public TextView ratingView;
    public TextView matchPercentView;
    public TextView startTimeView;
    public TextView rideTimeView;
    /**
     * Null until assigned, for example by acceptOrSendInvite from its bundle.
     * joinRideWithMatchedUser and checkVerificationAndJoin dereference it without a null check.
     */
    public MatchedUser matchedUser = null;
    /**
     * Used as the match percentage when the matched user's role is neither Rider nor Passenger, or
     * when joining straight from the invite without a matched user.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Nothing is inflated here; views exist only after onCreate. The fragment's activity becomes
     * both the dialog's context and the activity field, so it must be non-null when the dialog is
     * built.
     */
    public InviteDialog(RideInvite rideInvite,Ride myRide,String rideType,QuickRideFragment fragment ,boolean isPassengerRide) {
        super(fragment.activity);
        this.rideInvite = rideInvite;
        this.rideType = rideType;
        ride = myRide;
        this.activity = fragment.activity;
        this.isPassengerRide = isPassengerRide;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure during setup, including inside populateViews, is only logged. The dialog
        // then stays visible with whatever views were filled before the error.
        try {
            // Android requires window features to be requested before setContentView; calling it
            // afterwards throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_invite);
            // A transparent window background lets the layout's own shape and margins show instead
            // of the default dialog frame.
            this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            // The width is 90% of the screen and cut to int. For example, a 1080 px wide screen
            // gives 1080 * 0.9 = 972 px. The height wraps the content.
            this.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
            // Runs after setContentView because every findViewById in populateViews needs the
            // inflated layout.
            populateViews();
        } catch (Throwable e) {
            Log.e(TAG, "displayInviteDialog failed", e);
        }
    }

    public final void populateViews() {

        TextView userNameView = (TextView) findViewById(R.id.user_nameTv);
        userNameView.setText(rideInvite.getInvitingUserName());

        verifiedImageView = findViewById(R.id.verified_image);
        companyNameView = findViewById(R.id.companyName);
        rideCompletedView = findViewById(R.id.tv_no_of_ride_completed);
        ratingView = findViewById(R.id.tv_rating_value);

        vehicleTitleView = (TextView) findViewById(R.id.matcheduer_vehicle_title);
        vehicleModelView = (TextView) findViewById(R.id.vehicleModelOfRider);
        actualFareView = findViewById(R.id.actual_fare);
        pointsView = findViewById(R.id.PointsForRide);

        TextView fromLocationView = findViewById(R.id.fromLocation);
        TextView toLocationView = findViewById(R.id.toLocation);
        matchPercentView = (TextView) findViewById(R.id.matchPercentView);
        startTimeView = (TextView) findViewById(R.id.startTime);
        rideTimeView = (TextView) findViewById(R.id.rideTime);

        // Starts with the not-verified icon as a placeholder; bindUserInfo replaces the icon,
        // label and colour once basic user info is available.
        verifiedImageView.setImageResource(R.drawable.not_verified);
        // When getVer() is true the label uses the not_verified string in grey_pressed; when false
        // it uses the verified string in green.
        companyNameView.setText(rideInvite.getVer()?activity.getResources().getString(R.string.not_verified)
                :activity.getResources().getString(R.string.verified));
        companyNameView.setTextColor(rideInvite.getVer()?activity.getResources().getColor(R.color.grey_pressed):activity.getResources().getColor(R.color.green));
        fromLocationView.setText(rideInvite.getPickupAddress());
        toLocationView.setText(rideInvite.getDropAddress());

        // The text is set here, but the view is hidden later in this method, so it is not shown
        // unless something makes it visible again.
        matchPercentView.setText(String.valueOf(rideInvite.getMatchPercentageOnRiderRoute()));
        // For a Passenger or RegularPassenger invite, the title becomes "seats" and the seat count
        // is shown. For any other type, only the title changes to "vehicle" and the model view
        // keeps its layout text.
        if ("Passenger".equalsIgnoreCase(rideInvite.getRideType()) || "RegularPassenger".equalsIgnoreCase(rideInvite.getRideType())) {
            ViewUtils.setText(activity, R.string.seats, vehicleTitleView);
            vehicleModelView.setText(String.valueOf(rideInvite.getNoOfSeats()));
        } else {
            ViewUtils.setText(activity, R.string.vehicle, vehicleTitleView);

        }


        // The epoch-millisecond stTime is preferred, with zero meaning unset; the Date startTime
        // is the fallback. If both are missing, the view keeps its layout text. The hour part and
        // the meridian part are formatted separately and joined with a space.
        if (rideInvite.getStTime() != 0) {
            startTimeView.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(new Date(rideInvite.getStTime())));
            startTimeView.append(" " + DateUtils.getTimeStringFromDateOnlyMeridian(new Date(rideInvite.getStTime())));
        } else if (rideInvite.getStartTime() != null) {
            startTimeView.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(rideInvite.getStartTime()));
            startTimeView.append(" " + DateUtils.getTimeStringFromDateOnlyMeridian(rideInvite.getStartTime()));
        }

        // Uses the same preference order as the start time: epoch pkTime first, then the Date
        // pickup time. setPickupTimeText writes only the hour part.
        if (rideInvite.getPkTime() != 0) {
           setPickupTimeText(new Date(rideInvite.getPkTime()));
        } else if (rideInvite.getPickupTime() != null) {
            setPickupTimeText(rideInvite.getPickupTime());
        }

        matchPercentView.setVisibility(View.GONE);

        // Both the original points and the changed fare are derived for the own ride's type, then
        // rounded up or down by RideViewUtils according to that same type.
        double invitePoints = RideViewUtils.getPointsFromRideInvitation(rideInvite, ride.getRideType());
        double actualFare = RideViewUtils.getNewFareFromRideInvitation(rideInvite, ride.getRideType());
        invitePoints = RideViewUtils.applyFloorOrCeilForPointsBasedOnRideType(invitePoints, ride.getRideType());
        actualFare = RideViewUtils.applyFloorOrCeilForPointsBasedOnRideType(actualFare, ride.getRideType());

        // With a fare change, the new fare is the main value and the original points appear struck
        // through beside it. For example, an invite of 80 points changed to 60 shows 60, with 80
        // crossed out. Without a change, only the points are shown.
        if (rideInvite.getFareChange()) {
            pointsView.setText(StringUtil.getPointsWithTwoDecimal(actualFare));
            actualFareView.setVisibility(View.VISIBLE);
                actualFareView.setText(StringUtil.getPointsWithTwoDecimal(invitePoints) + "");
                // OR-ing in the strike-through flag keeps any paint flags the view already had.
                actualFareView.setPaintFlags(actualFareView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            actualFareView.setVisibility(View.GONE);
            pointsView.setText(StringUtil.getPointsWithTwoDecimal(invitePoints));
        }

        ImageView invitingUserImageView = findViewById(R.id.invitingUserImage);
        // Loads the sender's image from the invite's own URI and gender as a first pass;
        // bindUserInfo loads it again from the user's basic info.
        ImageCache.getInstance().getUserSmallImage(activity, rideInvite.getSenderImgUri(), rideInvite.getInvitingUserGender(), 1, invitingUserImageView, null, String.valueOf(rideInvite.getInvitingUserId()), false);

        // payment pending
        if (isAcceptedAndPaymentPending())
            findViewById(R.id.payment_pending_alert_to_rider).setVisibility(View.VISIBLE);
        else
            findViewById(R.id.payment_pending_alert_to_rider).setVisibility(View.GONE);

        // Both pending-payment buttons get listeners even when the alert is hidden; their
        // visibility follows the alert layout.
        Button remindBtn = findViewById(R.id.remind_button);
        Button cancelBtn = findViewById(R.id.cancel_button_pending);
        remindBtn.setOnClickListener(new RemindPaymentClickListener(this, remindBtn));
        cancelBtn.setOnClickListener(new CancelPendingInviteClickListener(this));

        // Role defaults to "Passenger". It becomes "Rider" when the own ride is not a rider ride
        // and isPassengerRide is false. Otherwise it becomes "Taxi" when the invite's ride type is
        // Taxi. For example, an own Passenger ride with isPassengerRide false gives "Rider"; an
        // own Rider ride with a Taxi invite gives "Taxi".
        String role = "Passenger";
        if (!"Rider".equalsIgnoreCase(ride.getRideType()) && !isPassengerRide){
            role = "Rider";
        }
        else if ("Taxi".equalsIgnoreCase(rideInvite.getRideType())){
            role = "Taxi";
        }
        // The matched-user lookup is asynchronous; its result reaches InviteMatchedUserCallback
        // along with this dialog and the chosen role.
        new GetMatchingUserRetrofit(activity, rideInvite.getRideId(), rideInvite.getPassengerRideId(), rideInvite.getPassengerId(),role,new InviteMatchedUserCallback(this,role));
        // Sender info is resolved in order: the global user cache synchronously; then
        // RideInviteCache; then UserDataCache asynchronously through InvitingUserInfoReceiver. As
        // a last resort, a UserBasicInfoRetrievalTask runs on the thread pool, and that task holds
        // no reference to this dialog.
        UserBasicInfo invitingUserBasicInfo = UserDataCache.getCacheInstance().getUserBasicInfo(rideInvite.getInvitingUserId());
        if (invitingUserBasicInfo != null) {
            bindUserInfo(invitingUserBasicInfo);
        } else {
            RideInviteCache rideInviteCache = RideInviteCache.getInstance(activity);
            UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
            UserBasicInfo userBasicInfo = null;
            // The assignment inside the condition captures the cached info so the same value can
            // be bound without a second lookup.
            if (rideInviteCache != null && (userBasicInfo = rideInviteCache.getUserBasicInfo(rideInvite.getInvitingUserId())) != null) {
                bindUserInfo(userBasicInfo);
            }else if (userDataCache != null) {
                userDataCache.getUserBasicInfo(rideInvite.getInvitingUserId(), new InvitingUserInfoReceiver(this));
            } else {
                new UserBasicInfoRetrievalTask(rideInvite.getInvitingUserId()).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
            }

        }



        TextView inviteHeaderTitle = findViewById(R.id.invite_heading);
        TextView autoConfirmTitle = findViewById(R.id.auto_confirm_title);
        TextView autoConfirmDialogTitle = findViewById(R.id.auto_confirm_dialog_title);
        TextView autoConfirmInfo = findViewById(R.id.info);
        LinearLayout autoConfirmLayout = findViewById(R.id.ll_autoconfirm_layout);
        RelativeLayout inviteLayout = findViewById(R.id.rl_invitedialog);
        RelativeLayout confirmLayout = findViewById(R.id.rl_auto_confirm);


        // A manual invite shows the plain heading; an auto-confirmed invite hides it and shows the
        // auto-confirm layout and titles instead.
        if (!rideInvite.getAutoInvite()) {
            autoConfirmLayout.setVisibility(View.GONE);
            inviteHeaderTitle.setVisibility(View.VISIBLE);
            // A "Rider" invite uses the ride_invite heading and any other type uses ride_request.
            // " Accepted" is appended when isAcceptedAndPaymentPending is true.
            String value = "Rider".equalsIgnoreCase(rideInvite.getRideType())? ImageLoader.appendString(activity, R.string.ride_invite, new StringBuilder("")): ImageLoader.appendString(activity, R.string.ride_request, new StringBuilder(""));
            value = isAcceptedAndPaymentPending() ? CommonUtils2.concat(value, " Accepted") : value;
            inviteHeaderTitle.setText(value);
        } else {
            autoConfirmLayout.setVisibility(View.VISIBLE);
            inviteHeaderTitle.setVisibility(View.GONE);
            String text = "";
            // The auto-confirm title and info text say "invite" for a rider's invite and "request"
            // for anything else. The same text fills both the inline title and the dialog title.
            if ("Rider".equalsIgnoreCase(rideInvite.getRideType())) {
                text = "Invite by Auto Confirm";
                autoConfirmInfo.setText(activity.getResources().getString(R.string.auto_confirm_info, "invite"));
            } else {
                text = "Request by Auto Confirm";
                autoConfirmInfo.setText(activity.getResources().getString(R.string.auto_confirm_info, "request"));
            }
            autoConfirmTitle.setText(text);
            autoConfirmDialogTitle.setText(text);
            autoConfirmTitle.setVisibility(View.VISIBLE);
            autoConfirmDialogTitle.setVisibility(View.VISIBLE);
        }

        // The auto-confirm row and the back control both get the confirm and invite layouts; the
        // cancel control gets this dialog.
        autoConfirmLayout.setOnClickListener(new ClickDispatcher3(confirmLayout,inviteLayout,12));
        findViewById(R.id.ll_back).setOnClickListener(new MultiActionClickListener2(confirmLayout,inviteLayout,14));
        findViewById(R.id.cancel_dialog).setOnClickListener(new BackClickListener3(this,4));


        // Accept and reject are the entry points of the two flows; their listeners receive this
        // dialog and call back into its methods.
        Button acceptButton = (Button) findViewById(R.id.accept_action);
        Button rejectButton = (Button) findViewById(R.id.reject_action_view_invite_action);
        acceptButton.setOnClickListener(new InviteAcceptClickListener(this));
        rejectButton.setOnClickListener(new InviteRejectClickListener(this));
    }

    /**
     * Sends the passenger's rejection of a rider's invite with every id converted to a String, the
     * user's message and the given ride type. The result reaches PassengerRejectInviteListener.
     */
    public static void rejectAsPassenger(InviteDialog inviteDialog, String message, String rideType) {
        RideInviteOld rideInvite1 = inviteDialog.rideInvite;
        new PassengerRejectingRiderInvitationRetrofit(String.valueOf(rideInvite1.getRideId()),
                String.valueOf(rideInvite1.getRiderId()), String.valueOf(rideInvite1.getPassengerRideId()), String.valueOf(rideInvite1.getPassengerId()), rideInvite1.getRideType(), String.valueOf(rideInvite1.getId()), inviteDialog.activity, message, rideType, new PassengerRejectInviteListener(inviteDialog));
    }

    /**
     * Sends the rider's rejection of a passenger's request with the ids as Strings, the message, a
     * false flag and the dialog's isPassengerRide. The result goes to RiderRejectInviteListener.
     */
    public static void rejectAsRider(InviteDialog inviteDialog,String message) {
        RideInviteOld rideInvite1 = inviteDialog.rideInvite;
        new RiderRejectingPassengerInvitationRetrofit(String.valueOf(rideInvite1.getRideId()),
                String.valueOf(rideInvite1.getRiderId()), String.valueOf(rideInvite1.getPassengerRideId()),
                String.valueOf(rideInvite1.getPassengerId()), String.valueOf(rideInvite1.getId()), rideInvite1.getRideType(), inviteDialog.activity, message,false,inviteDialog.isPassengerRide, new RiderRejectInviteListener(inviteDialog));
    }

    /**
     * Because && binds tighter than ||, each fare test reads as (fare changed and new fare
     * compared with getNewFare or getNewRiderFare) or (unchanged and new fare compared with points
     * or rider points). For example, an unchanged invite of 100 points, a matched rider asking 90
     * with a fare change, and an own Passenger ride send a fare-change request to the rider. The
     * casts assume the matched user's class fits the own ride's type.
     */
    public static void handleFareChangeAndAccept(InviteDialog inviteDialog, MatchedUser matchedUser1) {
        AppCompatActivity activity = inviteDialog.activity;
        Ride ride = inviteDialog.ride;
        RideInvite rideInvite = inviteDialog.rideInvite;
        //if the matched rider asks for less than the invitation fare, send a fare change request to the rider
        if (matchedUser1.getFareChange() && (rideInvite.getFareChange() && matchedUser1.getNewFare() < rideInvite.getNewFare() || !rideInvite.getFareChange() && matchedUser1.getNewFare() < rideInvite.getPoints()) && "Passenger".equalsIgnoreCase(ride.getRideType())) {
            RideFareChangeRequestUtils.handleInviteToRider((MatchedRider) matchedUser1, (PassengerRide) ride, null, activity, false);
            // The dialog closes only after a fare-change request is sent, and only while the
            // activity is still alive.
            if (activity != null && !activity.isFinishing())
                inviteDialog.cancel();
        }
        //if the matched passenger offers more than the invitation fare, send a fare change request to the passenger
        else if (matchedUser1.getFareChange() && (rideInvite.getFareChange() && matchedUser1.getNewFare() > rideInvite.getNewRiderFare() || !rideInvite.getFareChange() && matchedUser1.getNewFare() > rideInvite.getRiderPoints()) && "Rider".equalsIgnoreCase(ride.getRideType())) {
            // This is the mirror case for an own Rider ride. For example, an invite with rider
            // points 50 and a matched passenger offering 60 with a fare change sends the request
            // to the passenger.
            RideFareChangeRequestUtils.handleInviteToPassenger((MatchedPassenger) matchedUser1, (RiderRide) ride, null, activity, false);
            if (activity != null && !activity.isFinishing())
                inviteDialog.cancel();
        }
        //otherwise accept the invite
        else
            inviteDialog.acceptInvitation(inviteDialog.matchedUser.getNewFare(), inviteDialog.matchedUser.getFareChange());

    }


    /**
     * The current user's ride type is derived from the inviting side's type. A fare that differs
     * from the invite in the user's disfavour needs confirmation first. Examples: a Rider with
     * accepted true, rider points 100 and fare 80; or a Passenger with points 50 and fare 60.
     * Confirming continues to checkSeatsAndJoin, while the secondary action does nothing. Other
     * cases go straight to checkSeatsAndJoin.
     */
    public void acceptInvitation(double fare,boolean accepted) {
        RideInvite invitation = rideInvite;
        String currentRideType = RideManagementUtils.getCurrentUserRideTypeBasedOnInvitingUserRideType(invitation.getRideType());


        //checking rider points verses fare rider(host) asking
        if ("Rider".equalsIgnoreCase(currentRideType) && accepted && fare <invitation.getRiderPoints()) {
            // The dialog shows matchedUser's name, so matchedUser must be non-null when this
            // branch runs.
            QuickRideModalDialog.displayFareChangeAcceptConfirmationDialog(activity, matchedUser.getName(), fare, invitation.getRiderPoints(),
                    new QuickRideModalDialog.ModelDialogActionListener() {
                        @Override
                        public void doPrimaryAction() {
                            checkSeatsAndJoin(accepted, currentRideType, fare);
                        }

                        @Override
                        public void doSecondaryAction() {
                            return;

                        }

                        @Override
                        public void handleCheckBox(boolean isChecked) {
                            return;
                        }
                    });
        }
        //checking matched passenger points verses fare Passenger(host) asking
        else if ("Passenger".equalsIgnoreCase(currentRideType) && accepted && fare >invitation.getPoints())
            QuickRideModalDialog.displayFareChangeAcceptConfirmationDialog(activity, matchedUser.getName(), fare, invitation.getPoints(),
                    new QuickRideModalDialog.ModelDialogActionListener() {
                        @Override
                        public void doPrimaryAction() {
                            checkSeatsAndJoin(accepted, currentRideType, fare);
                        }

                        @Override
                        public void doSecondaryAction() {
                            return;

                        }

                        @Override
                        public void handleCheckBox(boolean isChecked) {
                            return;
                        }
                    });
            else
                checkSeatsAndJoin(accepted, currentRideType, fare);
    }

    /**
     * Stores the matched user from the "MATCHED USER" bundle entry, then applies the same fare
     * branching as handleFareChangeAndAccept. The difference is that this dialog stays open after
     * a fare-change request is sent.
     */
    public void acceptOrSendInvite(Bundle bundle) {
        matchedUser = (MatchedUser) bundle.getSerializable("MATCHED USER");
        AppCompatActivity activity = this.activity;
        Ride ride = this.ride;
        RideInvite rideInvite = this.rideInvite;
        //if the matched rider asks for less than the invitation fare, send a fare change request to the rider
        if (matchedUser.getFareChange() && (rideInvite.getFareChange() && matchedUser.getNewFare() < rideInvite.getNewFare() || !rideInvite.getFareChange() && matchedUser.getNewFare() < rideInvite.getPoints()) && "Passenger".equalsIgnoreCase(ride.getRideType())) {
            RideFareChangeRequestUtils.handleInviteToRider((MatchedRider) matchedUser, (PassengerRide) ride, null, activity, false);
        }
        //if the matched passenger offers more than the invitation fare, send a fare change request to the passenger
        else if (matchedUser.getFareChange() && (rideInvite.getFareChange() && matchedUser.getNewFare() > rideInvite.getNewRiderFare() || !rideInvite.getFareChange() && matchedUser.getNewFare() > rideInvite.getRiderPoints()) && "Rider".equalsIgnoreCase(ride.getRideType())) {
            RideFareChangeRequestUtils.handleInviteToPassenger((MatchedPassenger) matchedUser, (RiderRide) ride, null, activity, false);
        }
        //otherwise accept the invite
        else
            acceptInvitation(matchedUser.getNewFare(), matchedUser.getFareChange());
    }

    /**
     * Maps match percentages by the matched user's role. For "Rider", the rider percentage is
     * getMatchPercentage and the passenger percentage is the one on the matching user's route;
     * "Passenger" swaps them; any other role keeps both at DEFAULT_VALUE. The join request then
     * takes locations, times, distance and points from matchedUser, and seats and the invite id
     * from the invite. The result reaches InviteActionListener.
     */
    public final void joinRideWithMatchedUser(boolean accepted,String currentRideType,double inviteFareAccepting) {
        int riderMatchPercentage = DEFAULT_VALUE;
        int passengerMatchPercentage = DEFAULT_VALUE;
        if (matchedUser != null && matchedUser.getUserRole().equalsIgnoreCase("Rider")) {
            riderMatchPercentage = matchedUser.getMatchPercentage();
            passengerMatchPercentage = matchedUser.getMatchPercentageOnMatchingUserRoute();
        } else if (matchedUser != null && matchedUser.getUserRole().equalsIgnoreCase("Passenger")) {
            riderMatchPercentage = matchedUser.getMatchPercentageOnMatchingUserRoute();
            passengerMatchPercentage = matchedUser.getMatchPercentage();
        }

        new JoinPassengerToRiderRideRetrofit(this.ride, rideInvite.getRideId(), rideInvite.getRiderId(),
                rideInvite.getPassengerRideId(), currentRideType, rideInvite.getPassengerId(),
                matchedUser.getPickupLocationAddress(), matchedUser.getPickupLocationLatitude(),
                matchedUser.getPickupLocationLongitude(), matchedUser.getPickupTime(),
                matchedUser.getDropLocationAddress(), matchedUser.getDropLocationLatitude(),
                matchedUser.getDropLocationLongitude(), matchedUser.getDropTime(),
                matchedUser.getDistance(), matchedUser.getPoints(), rideInvite.getNoOfSeats(),
                rideInvite.getId(), inviteFareAccepting, activity, false, accepted,
                matchedUser.getPickupTimeRecalculationRequired(), matchedUser.getPkTime(), matchedUser.getDpTime(), riderMatchPercentage, passengerMatchPercentage,rideInvite.getRideType(), isPassengerRide, null, new InviteActionListener(this), true);
    }

    /**
     * With a matched user who is a Rider on a Bike with a helmet, a helmet prompt interrupts the
     * flow and HelmetConfirmationListener carries the join parameters forward. Other matched users
     * go on to verification. Without a matched user, the join is sent directly from the invite's
     * own data.
     */
    public final void checkHelmetAndJoin(boolean accepted,String currentRideType,double inviteFareAccepting){
        if(matchedUser != null){
            if("Rider".equalsIgnoreCase(matchedUser.getUserRole())){
                // The cast relies on a "Rider" role only being carried by MatchedRider instances.
                MatchedRider matchedRider = (MatchedRider) matchedUser;
                if("Bike".equalsIgnoreCase(matchedRider.getVehicleType()) && matchedRider.getRiderHasHelmet()){
                    QuickRideModalDialog.displayNextStepAlertDialog(activity,activity.getResources().getString(R.string.helmet_tittle),null,null,activity.getResources().getString(R.string.helmet_positive_action),activity.getResources().getString(R.string.helmet_negative_action),new HelmetConfirmationListener(this,currentRideType,inviteFareAccepting,accepted,matchedRider),true,false);
                    return;
                }
            }
            checkVerificationAndJoin(accepted,currentRideType,inviteFareAccepting);
            return;
        }
        // In this fallback, every location, time and distance comes from the invite, and points
        // are derived for the own ride type. The pickup-time recalculation flag is passed as true,
        // both match percentages are DEFAULT_VALUE, and the result goes to
        // InviteDialogJoinListener.
        new JoinPassengerToRiderRideRetrofit(this.ride, rideInvite.getRideId(), rideInvite.getRiderId(), rideInvite.getPassengerRideId(), currentRideType, rideInvite.getPassengerId(),
                rideInvite.getPickupAddress(), rideInvite.getPickupLatitude(), rideInvite.getPickupLongitude(), rideInvite.getPickupTime(),
                rideInvite.getDropAddress(), rideInvite.getDropLatitude(), rideInvite.getDropLongitude(),rideInvite.getDropTime(), rideInvite.getMatchedDistance(), RideViewUtils.getPointsFromRideInvitation(rideInvite,ride.getRideType()),
                rideInvite.getNoOfSeats(), rideInvite.getId(), inviteFareAccepting, activity, false, accepted, true, rideInvite.getPkTime(), rideInvite.getDpTime(), DEFAULT_VALUE, DEFAULT_VALUE,rideInvite.getRideType(),isPassengerRide,null, new InviteDialogJoinListener(this), true);
    }
    /**
     * checkHelmetAndJoin calls this only with a non-null matchedUser, and this method dereferences
     * it immediately.
     */
    public final void checkVerificationAndJoin(boolean accepted,String currentRideType,double inviteFareAccepting) {
        ClientConfiguration configuration = Configuration.getClientConfigurationFromCache();
        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
        boolean isMatchedUserProfileVerified=matchedUser.getVerificationStatus();

        if(isMatchedUserProfileVerified){
            joinRideWithMatchedUser(accepted,currentRideType,inviteFareAccepting);
            return;
        }

        // The verification prompt is skipped when any one of these holds. First, the current
        // user's gender is "M". Second, the stored verify-dialog status for the own ride's user is
        // true. Third, the matched user's shared-ride count reaches the configured minimum; for
        // example, a minimum of 5 with 7 shared rides joins directly.
        if("M".equalsIgnoreCase(userDataCache.getCurrentUserGender())
                || userDataCache.getVerifyDialogStatus(activity, String.valueOf(ride.getUserId()))
                || matchedUser.getTotalNoOfRideShared() >= configuration.getMinNoOfRidesReqNotToShowJoiningUnverifiedDialog()){
            joinRideWithMatchedUser(accepted,currentRideType,inviteFareAccepting);
            return;
        }

        // Otherwise a verification dialog is shown, and VerificationDialogListener holds the join
        // parameters so the flow can resume.
        VerifyValidationDialog.displayVerificationCheckDialog(activity, ride.getUserId(),new VerificationDialogListener(this,currentRideType,inviteFareAccepting,accepted), false);

    }

    public final void checkSeatsAndJoin(boolean accepted,String currentRideType,double inviteFareAccepting) {
        AppCompatActivity activity = this.activity;
        Ride ride = this.ride;
        RiderRide riderRide = null;
        boolean isPassengerRide = this.isPassengerRide;
        // For a passenger ride, seats are checked on the rider ride connected to it in the active
        // rides cache. If no such ride is cached, the user gets a toast and nothing further
        // happens.
        if(isPassengerRide) {
            PassengerRide passengerRide = (PassengerRide) ride;
            riderRide = MyActiveRidesCache.getRidesCacheInstance().getRiderRideConnectedPassenger(passengerRide.getRideId());
            if(riderRide == null){
                ErrorLogger.showToast(activity,R.string.rider_ride_not_available,activity,0,17,0,0);
                return;
            }
        }else if("Rider".equalsIgnoreCase(currentRideType)){
            riderRide = (RiderRide)ride;
        }

        boolean hasAvailableSeats = riderRide == null || riderRide.getAvailableSeats() > 0 ;

        // With no free seats, the prompt text is the passenger count followed by the reuse-seats
        // message, for example 3 plus that string. Accepting is handled by
        // InviteDialogActionListener with the same join parameters.
        if(!hasAvailableSeats){
            String pickupTime = riderRide.getNoOfPassengers()+activity.getResources().getString(R.string.confirm_msg_for_reusing_seats_of_ride);

            QuickRideModalDialog.displayNextStepAlertDialog(activity,null,pickupTime,null,
                    activity.getResources().getString(R.string.accept_caps),activity.getResources().getString(R.string.cancel_cap),
                    new InviteDialogActionListener(this,currentRideType,inviteFareAccepting,accepted),true,false);


        } else{
            checkHelmetAndJoin(accepted,currentRideType,inviteFareAccepting);

        }

    }

    /**
     * The pickup label and ride time turn blue_link only when the application name matches the
     * fixed string, the matched user is a MatchedPassenger, and the own ride is not a passenger
     * ride.
     */
    public void initialiseStartAndPickUpTime(MatchedUser matchedUser1) {
        TextView pickUpText = (TextView) findViewById(R.id.pickUpText);
        LinearLayout rideTimeLayout = (LinearLayout) findViewById(R.id.rideTime_layout);
        AppCompatActivity activity = this.activity;
        if ("Quick Ride".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity))
                && (matchedUser1 instanceof MatchedPassenger) && !isPassengerRide) {
            ViewUtils.setTextColor(activity, R.color.blue_link, pickUpText);
            ViewUtils.setTextColor(activity, R.color.blue_link, rideTimeView);
        }
        // For a matched passenger with a reach time under the matching app name, the text shows
        // the reach time followed by the pickup time in parentheses. Epoch values are used only
        // when both are non-zero; otherwise the Date values are used. Other app names show only
        // the reach time's hour. Without a reach time, the pickup time comes from pkTime, or from
        // the pickup Date when pkTime is zero.
        if (matchedUser1 instanceof MatchedPassenger && matchedUser1.getPassengerReachTimeToPickup() != null) {

            if ("Quick Ride".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity))) {
                if (matchedUser1.getPsgReachToPk() != 0 && matchedUser1.getPkTime() != 0) {
                    rideTimeView.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(new Date(matchedUser1.getPsgReachToPk()))
                            + " " + DateUtils.getTimeStringFromDateOnlyMeridian(new Date(matchedUser1.getPsgReachToPk()))
                            + " (" + DateUtils.getTimeStringFromDateForSingleDigitForHours(new Date(matchedUser1.getPkTime()))
                            + " " + DateUtils.getTimeStringFromDateOnlyMeridian(new Date(matchedUser1.getPkTime())) + ")");
                } else
                    ImageLoader.appendAndSetText(new StringBuilder().append(DateUtils.getTimeStringFromDateForSingleDigitForHours(matchedUser1.getPassengerReachTimeToPickup()))
                            .append(" ").append(DateUtils.getTimeStringFromDateOnlyMeridian(matchedUser1.getPassengerReachTimeToPickup())).append(" (")
                            .append(DateUtils.getTimeStringFromDateForSingleDigitForHours(matchedUser1.getPickupTime()))
                            .append(" ").append(DateUtils.getTimeStringFromDateOnlyMeridian(matchedUser1.getPickupTime())), ")", rideTimeView);
            } else {
                if (matchedUser1.getPsgReachToPk() != 0)
                    rideTimeView.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(new Date(matchedUser1.getPsgReachToPk())));
                else
                    rideTimeView.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(matchedUser1.getPassengerReachTimeToPickup()));
            }
        } else if (matchedUser1.getPkTime() != 0) {
            rideTimeView.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(new Date(matchedUser1.getPkTime())));
        } else {
            rideTimeView.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(matchedUser1.getPickupTime()));
        }

        // The ride-time row is clickable only when the own ride is not a passenger ride;
        // RideTimeClickListener receives the matched user.
        if (!isPassengerRide) {
            rideTimeLayout.setOnClickListener(new RideTimeClickListener(this,matchedUser1,0));
        }

        // Overwrites the start time set from the invite in populateViews, using the matched user's
        // epoch stTime when non-zero and otherwise its start Date.
        if (matchedUser1.getStTime() != 0) {
            startTimeView.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(new Date(matchedUser1.getStTime())));
            startTimeView.append(" " + DateUtils.getTimeStringFromDateOnlyMeridian(new Date(matchedUser1.getStTime())));
        } else {
            startTimeView.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(matchedUser1.getStartDate()));
            startTimeView.append(" " + DateUtils.getTimeStringFromDateOnlyMeridian(matchedUser1.getStartDate()));
        }
    }


    /**
     * Does nothing for a null user. When the activity is no longer valid, it shows a toast, logs
     * and hides the dialog instead of navigating.
     */
    public final void openMatchedUserDetail(MatchedUser matchedUserDetail) {
        if (matchedUserDetail == null) return;
        if (!ActivityUtils.isActivityValid(activity)) {
            Toast.makeText(activity, R.string.something_went_wrong_text, Toast.LENGTH_SHORT).show();
            Log.d(TAG, "Fragment already detached");
            this.hide();
            return;
        }
        // A matched passenger is given the invite's seat count as its required seats before it is
        // passed on.
        if (matchedUserDetail instanceof MatchedPassenger)
            ((MatchedPassenger) matchedUserDetail).setRequiredSeats(rideInvite.getNoOfSeats());
        ArrayList<MatchedUser> matchedUserList = new ArrayList<>();
        matchedUserList.add(matchedUserDetail);
        // The detail screen receives a single-element active list holding this user, a flag that
        // suppresses its reject button, the own ride and the invitation.
        Bundle arguments = new Bundle();
        arguments.putSerializable("MATCHED USER", matchedUserDetail);
        arguments.putSerializable("LIST_OF_ACTIVE_MATCHED_USERS", matchedUserList);
        arguments.putBoolean("IS_REJECT_BUTTON_NOT_REQUIRED", true);
        arguments.putSerializable("CURRENT_USER_RIDE", ride);
        arguments.putSerializable("RIDE_INVITATION", rideInvite);
        // For a passenger ride, the CURRENT_USER_RIDE entry is replaced by the connected rider
        // ride when the cache has one; otherwise the own ride stays in the bundle.
        if (isPassengerRide) {
            RiderRide currentRiderRide = MyActiveRidesCache.getRidesCacheInstance()
                    .getRiderRideConnectedPassenger(rideInvite.getRideId());
            if (currentRiderRide != null)
                arguments.putSerializable("CURRENT_USER_RIDE", currentRiderRide);
        }
        // The cast throws if the activity is not a QuickRideHomeActivity. hide() leaves the dialog
        // instance alive rather than dismissing it.
        QuickRideHomeActivity activity = (QuickRideHomeActivity) this.activity;
        activity.navigate(R.id.action_global_matchedUserRideDetailViewFragment, arguments, 208);
        this.hide();
    }


    /**
     * Removes the matching notification, records the new status in RideInviteCache, and then
     * closes the dialog only if the activity is still alive. The cache is therefore updated even
     * when the dialog cannot be cancelled.
     */
    public final void updateInviteStatus(String invitationStatus) {
        Activity activity = this.activity;
        NotificationStore.getInstance(activity).removeInviteNotificationByInvitation(rideInvite.getId());
        RideInviteStatus rideInviteStatus = new RideInviteStatus(rideInvite.getId(), invitationStatus, rideInvite.getRideId()
                , rideInvite.getPassengerRideId(), rideInvite.getRiderId(), rideInvite.getPassengerId(), rideInvite.getRideType());
        RideInviteCache.getInstance(activity).updateRideInviteStatus(rideInviteStatus);
        if (activity != null && !activity.isFinishing()) {
            this.cancel();
        }
    }

    /**
     * Writes only the hour part, without the meridian that the start time gets. The text turns
     * blue_link when the application name matches the fixed string and the own ride is a Rider
     * ride.
     */
    public final void setPickupTimeText(Date pickupTime) {
        rideTimeView.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(pickupTime));
        AppCompatActivity activity = this.activity;
        if( ("Quick Ride".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity)))
                && ("Rider".equalsIgnoreCase(ride.getRideType()))) {
            ViewUtils.setTextColor(activity, R.color.blue_link, rideTimeView);
        }
    }

    /**
     * The event map holds the pickup and drop addresses, the logged-in and inviting user ids, and
     * the invite id. "eventUniqueField" names the "inviteid" key as the event's unique field.
     */
    public final void sendInviteAnalyticsEvent(RideInvite rideInvite, String eventName) {
        HashMap<String, Object> values = new HashMap<>();
        values.put("from", rideInvite.getPickupAddress());
        values.put("to", rideInvite.getDropAddress());
        values.put("userId", UserDataCache.getLoggedInUserUserId());
        values.put("requestedUserid", rideInvite.getInvitingUserId());
        // Match percentages are added only when a matched user exists. For a "Rider" role, the
        // rider-route value is the one on the matching user's route; every other role takes the
        // else branch with the values swapped.
        if (matchedUser != null) {
            if (matchedUser.getUserRole().equalsIgnoreCase("Rider")) {
                values.put("matchPercentageOnRiderRoute", matchedUser.getMatchPercentageOnMatchingUserRoute());
                values.put("matchPercentageOnPassengerRoute", matchedUser.getMatchPercentage());
            } else {
                values.put("matchPercentageOnRiderRoute", matchedUser.getMatchPercentage());
                values.put("matchPercentageOnPassengerRoute", matchedUser.getMatchPercentageOnMatchingUserRoute());
            }
        }
        values.put("inviteid",rideInvite.getId());
        values.put("eventUniqueField","inviteid");
        AnalyticsWrapper.getAnalyticsWrapper(activity).triggerEvent(eventName, values);
    }


    /**
     * Fills the sender's name, rating, verification badge, image and call button from basic info.
     * This can run from the synchronous cache path in populateViews or later through
     * InvitingUserInfoReceiver.
     */
    public final void bindUserInfo(UserBasicInfo invitingUserBasicInfo) {
        TextView userNameView = (TextView) findViewById(R.id.user_nameTv);
        userNameView.setText("" + invitingUserBasicInfo.getName());

        // This local rating view has a different id from the ratingView field, which this method
        // leaves untouched.
        TextView ratingView = (TextView) findViewById(R.id.ratingsTextView);
        ImageView ratingImage=(ImageView) findViewById(R.id.ratingStar);
        LinearLayout linearLayout = findViewById(R.id.user_verification_layout);
        linearLayout.setVisibility(View.VISIBLE);
        ratingImage.setVisibility(View.VISIBLE);
        ratingView.setVisibility(View.VISIBLE);

        // Shows the numeric rating only when there is at least one review and the rating is above
        // zero; every other case shows "NA".
        if (invitingUserBasicInfo.getNoOfReviews() > 0) {
            if (invitingUserBasicInfo.getRating() > 0) {
                ratingView.setText("" + invitingUserBasicInfo.getRating());
            } else {
                ratingView.setText("NA");
            }
        } else {
            ratingView.setText("NA");
        }

        ProfileVerificationData profileVerificationData = invitingUserBasicInfo.getProfileVerificationData();

        // Without verification data the sender is shown as not verified, overriding whatever
        // populateViews set.
        if(profileVerificationData == null){
            verifiedImageView.setImageResource(R.drawable.not_verified);
            ViewUtils.setText(activity, R.string.not_verified, companyNameView);
            ViewUtils.setTextColor(activity, R.color.grey_pressed, companyNameView);
        } else {
            // Within a verified profile, the first matching case wins. Email and personal id
            // verified, and not endorsement-only, gives the full badge. Email alone gives the
            // organisation icon. Endorsement gives the endorsed text. Personal id alone gives the
            // personal icon. Anything else gives the full badge. Company text is written only when
            // a company name exists, except the personal-id case, which falls back to "-".
            if (invitingUserBasicInfo.getProfileVerificationData().getProfileVerified()) {
                if (invitingUserBasicInfo.getProfileVerificationData().getEmailVerified() && invitingUserBasicInfo.getProfileVerificationData().getPersIDVerified() && !invitingUserBasicInfo.getProfileVerificationData().isVerifiedOnlyFromEndorsement()) {
                    verifiedImageView.setImageResource(R.drawable.ic_verified_new);
                    if (invitingUserBasicInfo.getCompanyName() != null)
                        companyNameView.setText(StringUtil.toTitleCase(invitingUserBasicInfo.getCompanyName()));
                    ViewUtils.setTextColor(activity, R.color.company_name_text, companyNameView);
                } else if (invitingUserBasicInfo.getProfileVerificationData().getEmailVerified()) {
                    verifiedImageView.setImageResource(R.drawable.organisation_id_verification_icon);
                    if (invitingUserBasicInfo.getCompanyName() != null)
                        companyNameView.setText(StringUtil.toTitleCase(invitingUserBasicInfo.getCompanyName()));
                    ViewUtils.setTextColor(activity, R.color.company_name_text, companyNameView);
                } else if (invitingUserBasicInfo.getProfileVerificationData().isVerifiedFromEndorsement()) {
                    // The endorser count fills the string, with "s" added when it is above one.
                    // For example, 2 endorsers gives the plural and 1 gives the singular. The icon
                    // is tinted with SRC_IN so only its shape keeps the green colour.
                    companyNameView.setText(activity.getResources().getString(R.string.endorsed_by_2_riders, invitingUserBasicInfo.getProfileVerificationData().getNoOfEndorsers(), invitingUserBasicInfo.getProfileVerificationData().getNoOfEndorsers() > 1 ? "s" : ""));
                    companyNameView.setTextColor(ContextCompat.getColor(activity, R.color.main_button_normal_color));
                    verifiedImageView.setImageResource(R.drawable.ic_endorse);
                    verifiedImageView.setColorFilter(ContextCompat.getColor(activity, R.color._00B557), android.graphics.PorterDuff.Mode.SRC_IN);
                } else if (invitingUserBasicInfo.getProfileVerificationData().getPersIDVerified()) {
                    verifiedImageView.setImageResource(R.drawable.personal_id_verification_icon);
                    if (invitingUserBasicInfo.getCompanyName() != null)
                        companyNameView.setText(StringUtil.toTitleCase(invitingUserBasicInfo.getCompanyName()));
                    else
                        companyNameView.setText("-");
                    ViewUtils.setTextColor(activity, R.color.company_name_text, companyNameView);
                } else {
                    verifiedImageView.setImageResource(R.drawable.ic_verified_new);
                    if (invitingUserBasicInfo.getCompanyName() != null)
                        companyNameView.setText(StringUtil.toTitleCase(invitingUserBasicInfo.getCompanyName()));
                    ViewUtils.setTextColor(activity, R.color.company_name_text, companyNameView);
                }
            } else {
                verifiedImageView.setImageResource(R.drawable.not_verified);
                ViewUtils.setText(activity, R.string.not_verified, companyNameView);
                ViewUtils.setTextColor(activity, R.color.grey_pressed, companyNameView);

            }
        }

        ImageView invitingUserImageView = findViewById(R.id.invitingUserImage);
        // Reloads the sender image from the basic info's own URI and gender, replacing the first
        // pass made from the invite.
        ImageCache.getInstance().getUserSmallImage(activity, invitingUserBasicInfo.getImageURI(), invitingUserBasicInfo.getGender(), 1, invitingUserImageView, null, String.valueOf(invitingUserBasicInfo.getUserId()),false);

        Button callButton = findViewById(R.id.call_button);
        // The call button is wired only here, so it has no listener until basic info has been
        // bound.
        callButton.setOnClickListener(new CallClickListener(this, invitingUserBasicInfo));
    }

    /**
     * True only when the rideType field is "Rider" and the invitation status is
     * "AcceptedAndPaymentPending", both compared ignoring case. The StringUtils comparisons return
     * false for a null status rather than throwing.
     */
    public final boolean isAcceptedAndPaymentPending() {
        return StringUtils.equalsIgnoreCase(this.rideType, "Rider")
                && StringUtils.equalsAnyIgnoreCase(rideInvite.getInvitationStatus(), "AcceptedAndPaymentPending");
    }

}
