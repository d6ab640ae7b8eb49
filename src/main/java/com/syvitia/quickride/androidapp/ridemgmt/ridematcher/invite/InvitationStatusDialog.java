/*
 * Shows a dialog about a sent ride invitation: the other user's profile, rating, route, start and
 * pickup times, fare and delivery status, with actions to call, resend, cancel or open the matched
 * user's ride details. onCreate inflates the layout and calls populateViews. populateViews fills
 * the views from the invite, the user info and the current ride. When the other party's ride id is
 * nonzero it also constructs a GetMatchingUserRetrofit with a MatchedUserCallback, and it attaches
 * click listeners that are each built with this dialog. initialiseStartAndPickUpTime refreshes the
 * times from a MatchedUser, and the pickup-time listeners write edits back into rideInvite and
 * pickupTimeRecalculationRequired, which resendInvitation then passes on. Cancelling and status
 * updates write the new status to RideInviteCache, remove the invite view from the ride screen and
 * close the dialog.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.GetMatchingUserRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.UpdateRideInvitationStatusAsyncTask;
import com.syvitia.quickride.androidapp.rideview.RideViewFragment;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.util.ProfileUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteOld;
import com.syvitia.quickride.domain.model.RideInviteStatus;
import com.syvitia.quickride.domain.model.UserBasicInfo;
import com.syvitia.quickride.util.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.CancelActionClickListener;
import unnamed.CloseDialogClickListener;
import unnamed.InviteStatusUpdateListener;
import unnamed.LayoutSwitchClickListener;
import unnamed.CallButtonClickListener;
import unnamed.SendInviteClickListener;
import unnamed.UserInfoClickListener;
import unnamed.ViewUtils;
import unnamed.BackClickListener;

/**
 * The static helpers below take the dialog as a parameter and read these public fields directly.
 */
public class InvitationStatusDialog extends Dialog {

    public final String logTag = InvitationStatusDialog.class.getName();
    public final UserBasicInfo userInfo;
    public final RideInvite rideInvite;
    public final AppCompatActivity activity;
    public final Ride ride;
    public final QuickRideFragment fragment;
    /**
     * Starts true; PickupTimeSetListener sets it false once the user picks a pickup time, and
     * resendInvitation passes the current value to ResendInviteRetrofit.
     */
    public boolean pickupTimeRecalculationRequired = true;
    /**
     * Zero marks an unset id or epoch-millisecond time in the checks below.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Matched user for the invite once one has been assigned; resendInvitation passes it as it
     * stands, null included.
     */
    public MatchedUser matchedUser;
    /**
     * Assigned in populateViews; setRideTimes and initialiseStartAndPickUpTime write to these
     * views, so they must run after populateViews.
     */
    public TextView rideTimeView;
    public TextView startTimeView;
    public TextView meridianView;
    public TextView actualFareView;
    public TextView pointsView;

    public InvitationStatusDialog(Ride ride, UserBasicInfo userInfo, RideInvite rideInvite
            , AppCompatActivity activity, QuickRideFragment fragment) {
        super(activity);
        this.userInfo = userInfo;
        this.rideInvite = rideInvite;
        this.activity = activity;
        this.ride = ride;
        this.fragment = fragment;
   }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // The no-title feature has to be requested before setContentView, because Android
            // rejects feature requests once content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_invitation_status);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            populateViews();

        }catch(Throwable exception) {
            // Any failure while inflating or populating is only logged, so the dialog still shows,
            // with the views that were filled before the error.
            Log.e(logTag, "displayInvitationStatusDialog failed",exception);
        }
    }

    /**
     * Fills in the matched user's fare details from the invite and opens its ride detail screen. A
     * passenger gets the invite's new rider fare and its seat count, and any other type gets the
     * invite's new fare; both get the fare-change flag.
     */
    public static void navigateToMatchedUser(InvitationStatusDialog dialog, MatchedUser matchedUser) {
        if(matchedUser == null){
            return;
        }
        boolean isPassenger = matchedUser instanceof MatchedPassenger;
        if (isPassenger)
            matchedUser.setNewFare(dialog.rideInvite.getNewRiderFare());
        else
            matchedUser.setNewFare(dialog.rideInvite.getNewFare());
        matchedUser.setFareChange(dialog.rideInvite.getFareChange());
        if(isPassenger)
            ((MatchedPassenger)matchedUser).setRequiredSeats(dialog.rideInvite.getNoOfSeats());
        // The detail screen receives a one-element list holding just this user, along with the
        // join-action flag and the current ride.
        List<MatchedUser> usersList = new ArrayList<>();
        usersList.add(matchedUser);

        Bundle bundle = new Bundle();
        bundle.putSerializable("MATCHED USER", matchedUser);
        bundle.putSerializable("LIST_OF_ACTIVE_MATCHED_USERS", (Serializable) usersList);
        bundle.putBoolean("isJoinActionRequired", true);
        bundle.putSerializable("CURRENT_USER_RIDE", dialog.ride);
        dialog.fragment.navigate(R.id.action_global_matchedUserRideDetailViewFragment, bundle, 0);
        // hide, unlike cancel or dismiss, keeps the dialog object so it can be shown again.
        dialog.hide();

        if(!matchedUser.getShownAlready()){
            matchedUser.setShownAlready(true);
        }
    }

    /**
     * Fills every view from userInfo, rideInvite and ride and attaches the click listeners. It
     * also assigns the time and fare view fields, so it must run before setRideTimes or
     * initialiseStartAndPickUpTime touch them.
     */
    public final void populateViews() {

        ImageView profileImage = (ImageView) findViewById(R.id.invitedUserImage);
        ImageCache.getInstance().getUserSmallImage(activity.getApplicationContext(),
               userInfo.getImageURI(),userInfo.getGender(), 1,profileImage,null,null,false);

        LinearLayout profileLayout = findViewById(R.id.userInfo);
        profileLayout.setOnClickListener(new UserInfoClickListener(this));

        TextView nameView = (TextView)findViewById(R.id.invitedUserName);
        ImageView verifiedImage = (ImageView) findViewById(R.id.verified_image);
        TextView companyDetailTextView = (TextView) findViewById(R.id.companyName);
        TextView fromLocation = (TextView) findViewById(R.id.fromLocation);
        TextView toLocation = (TextView) findViewById(R.id.toLocation);
        TextView timeTextView = (TextView) findViewById(R.id.timeTextView);
        TextView ratingsTextView = findViewById(R.id.ratingsTextView);
        LinearLayout ratingsLayout = findViewById(R.id.ratingsLayout);
        TextView rating_value = findViewById(R.id.tv_rating_value);
        // Both branches make the ratings row visible. With reviews, the rating and the count are
        // shown, e.g. rating 4.5 with 12 reviews gives "4.5" and "(12)". With no reviews, a
        // positive rating still shows, a zero rating shows " NA", and the count reads "( NA )".
        if(userInfo.getNoOfReviews() > 0){
            ratingsLayout.setVisibility(View.VISIBLE);
            ratingsTextView.setText(""+userInfo.getRating());
            rating_value.setText("("+userInfo.getNoOfReviews()+")");
        } else {
            ratingsLayout.setVisibility(View.VISIBLE);
            if(userInfo.getRating() > 0){
                ratingsTextView.setText(""+userInfo.getRating());
            }else {
                ratingsTextView.setText(" NA");
            }
            rating_value.setText("( NA )");
        }
        TextView vehicleTitle =  (TextView) findViewById(R.id.matcheduer_vehicle_title);
        TextView vehicleValue = (TextView) findViewById(R.id.vehicleModelOfRider);

        actualFareView =  (TextView)findViewById(R.id.actual_fare);
        pointsView =  (TextView)findViewById(R.id.PointsForRide);

        startTimeView = (TextView) findViewById(R.id.startTime);
        rideTimeView = (TextView) findViewById(R.id.rideTime);
        meridianView = (TextView) findViewById(R.id.ridetimeMeradian);

        fromLocation.setText(rideInvite.getPickupAddress());
        toLocation.setText(rideInvite.getDropAddress());

        // Passenger invites, regular or not, show the seat count; any other type only gets the
        // vehicle title, and vehicleValue keeps whatever the layout sets.
        if (rideInvite.getRideType().equalsIgnoreCase("Passenger") || rideInvite.getRideType().equalsIgnoreCase("RegularPassenger")) {
            vehicleTitle.setText(activity.getResources().getString(R.string.seats));
            vehicleValue.setText(String.valueOf(rideInvite.getNoOfSeats()));
        } else {
            ViewUtils.setResourceText(activity, R.string.vehicle, vehicleTitle);
        }

        // The epoch-millisecond start time wins when it is nonzero; otherwise the Date field is
        // used, and if both are missing the start view is left untouched.
        if(rideInvite.getStTime() != 0L) {
            startTimeView.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(new Date(rideInvite.getStTime())));
            startTimeView.append(" " + DateUtils.getTimeStringFromDateOnlyMeridian(new Date(rideInvite.getStTime())));
        } else {
            if(rideInvite.getStartTime() != null) {
                startTimeView.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(rideInvite.getStartTime()));
                startTimeView.append(" " + DateUtils.getTimeStringFromDateOnlyMeridian(rideInvite.getStartTime()));
            }
        }
        // Pickup follows the same preference, pkTime first and then pickupTime; setRideTimes needs
        // rideTimeView and meridianView, which are assigned just above.
        if(rideInvite.getPkTime() != 0L) {
            setRideTimes(new Date(rideInvite.getPkTime()));
        } else  if(rideInvite.getPickupTime() != null) {
            setRideTimes(rideInvite.getPickupTime());
        }

        // points is the fare shown when nothing changed and actualPoints is the invite's new fare;
        // both are rounded by RideViewUtils according to the current ride's type before display.
        double points = RideViewUtils.getPointsFromRideInvitation(rideInvite, ride.getRideType());
        double actualPoints = RideViewUtils.getNewFareFromRideInvitation(rideInvite, ride.getRideType());
        double pointsWithBasicInfo = RideViewUtils.applyFloorOrCeilForPointsBasedOnRideType(points,ride.getRideType());
        double actualPointsWithBasicInfo = RideViewUtils.applyFloorOrCeilForPointsBasedOnRideType(actualPoints,ride.getRideType());
        if(rideInvite.getFareChange()){
            // Show the new fare and strike through the original one
            pointsView.setText(StringUtil.getPointsWithTwoDecimal(actualPointsWithBasicInfo));
            actualFareView.setVisibility(View.VISIBLE);
            actualFareView.setText("" +StringUtil.getPointsWithTwoDecimal(pointsWithBasicInfo));
            actualFareView.setPaintFlags(actualFareView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }else{
            pointsView.setText(StringUtil.getPointsWithTwoDecimal(pointsWithBasicInfo));
            // GONE takes the strike-through view out of the layout when the fare is unchanged.
            actualFareView.setVisibility(View.GONE);
        }

        // Unlike the start and pickup views, this one always uses the Date pickup time, with no
        // epoch fallback.
        timeTextView.setText(DateUtils.getFormattedStringForDisplayOnlyTime(rideInvite.getPickupTime()));

        nameView.setText(userInfo.getName());
        fromLocation.setText(rideInvite.getPickupAddress());
        toLocation.setText(rideInvite.getDropAddress());

        // The company name is set again after the verification helper runs, so a non-null name
        // always ends up title-cased in the view.
        ProfileUtils.setProfileVerificationInfo(QuickRideApplication.getInstance().getCurrentActivity(),companyDetailTextView,verifiedImage,userInfo.getCompanyName(),userInfo.getProfileVerificationData());
        if (userInfo.getCompanyName() != null) {
            companyDetailTextView.setText(StringUtil.toTitleCase(userInfo.getCompanyName()));
        }

        ImageView invitationStatusImage = (ImageView) findViewById(R.id.invitation_status_image);
        TextView invitationStatusTextView = (TextView) findViewById(R.id.invitation_status);
        TextView invitationStatusHint = (TextView) findViewById(R.id.invitation_status_hint);

        // The literal is compared first, so a null status falls through to the failed branch. Read
        // reuses the delivered hint, and the failed branch hides the hint.
        if ("Received".equalsIgnoreCase(rideInvite.getInvitationStatus())) {
            invitationStatusImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.delivered_icon));
            invitationStatusTextView.setText(activity.getResources().getString(R.string.invitation_delivered));
            invitationStatusHint.setText(activity.getResources().getString(R.string.invitation_delivered_hint));

        } else if ("New".equalsIgnoreCase(rideInvite.getInvitationStatus())) {
            invitationStatusImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.sent_icon));
            invitationStatusTextView.setText(activity.getResources().getString(R.string.invitation_sent));
            invitationStatusHint.setText(activity.getResources().getString(R.string.invitation_sent_hint));
        } else if ("Read".equalsIgnoreCase(rideInvite.getInvitationStatus())) {
            invitationStatusImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.double_tick_green));
            invitationStatusTextView.setText(activity.getResources().getString(R.string.invitation_seen));
            invitationStatusHint.setText(activity.getResources().getString(R.string.invitation_delivered_hint));
        } else {
            invitationStatusImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.error_icon));
            invitationStatusTextView.setText(activity.getResources().getString(R.string.invitation_failed));
            invitationStatusHint.setVisibility(View.GONE);
        }
        // This is the other party's ride id: the passenger ride when the current ride is a
        // rider's, otherwise the rider's ride. Zero means there is nothing to look up.
        long matchingUserRideId = "Rider".equalsIgnoreCase(ride.getRideType()) ? rideInvite.getPassengerRideId() :
                rideInvite.getRideId();
        if (matchingUserRideId != DEFAULT_VALUE) {
            // The other party's role. A rider's counterpart is Taxi for a Taxi invite and
            // Passenger otherwise, and anyone else's counterpart is Rider; e.g. a Rider ride with
            // a Taxi invite gives Taxi.
            String role = "Rider".equalsIgnoreCase(ride.getRideType()) ?
                    (!"Taxi".equalsIgnoreCase(rideInvite.getRideType()) ? "Passenger" : "Taxi") : "Rider";
            // The instance is only constructed and not kept; results go to a MatchedUserCallback
            // that carries the computed role.
            GetMatchingUserRetrofit getMatchingUserRetrofit = new GetMatchingUserRetrofit(activity,
                    rideInvite.getRideId(), rideInvite.getPassengerRideId(),
                    rideInvite.getPassengerId(), role, new MatchedUserCallback(this,role));
        }

        View callOrResendLinearLayout = findViewById(R.id.call_or_resend);
        View call_button = findViewById(R.id.call_button);

        TextView sendInviteTextView = (TextView) findViewById(R.id.sendInvite);

        // The call/resend row is shown for these four statuses; for any other status its
        // visibility stays as the layout defines, though the listeners below are attached either
        // way.
        if ("New".equalsIgnoreCase(rideInvite.getInvitationStatus())||"Failed".equalsIgnoreCase(rideInvite.getInvitationStatus())|| "Received".equalsIgnoreCase(rideInvite.getInvitationStatus())
                ||"Read".equalsIgnoreCase(rideInvite.getInvitationStatus())) {
            callOrResendLinearLayout.setVisibility(View.VISIBLE);
            sendInviteTextView.setVisibility(View.VISIBLE);
        }
        call_button.setOnClickListener(new CallButtonClickListener(this));
        sendInviteTextView.setOnClickListener(new SendInviteClickListener(this));

        View.OnClickListener cancelListener = new CancelActionClickListener(this);
        TextView cancel = findViewById(R.id.cancel_action_view);
        cancel.setOnClickListener(cancelListener);

        View.OnClickListener cancelDialog = new CloseDialogClickListener(this);
        ImageView cancelDialogBox = findViewById(R.id.cancel_dialog);
        cancelDialogBox.setOnClickListener(cancelDialog);

        LinearLayout autoConfirmLayout = findViewById(R.id.ll_autoconfirm_layout);
        RelativeLayout rlInviteStatusLayout = findViewById(R.id.rl_invite_status_dialog);
        TextView autoConfirmTitle = findViewById(R.id.auto_confirm_title);
        TextView autoConfirmDialogTitle = findViewById(R.id.auto_confirm_dialog_title);
        RelativeLayout rlAutoConfirmLayout = findViewById(R.id.rl_auto_confirm);
        TextView infoText = findViewById(R.id.info);

        // The auto-confirm row appears only for invites with the auto-invite flag set.
        if (rideInvite.getAutoInvite())
            autoConfirmLayout.setVisibility(View.VISIBLE);
        else
            autoConfirmLayout.setVisibility(View.GONE);

        // Rider invites are worded as invites and all other types as requests, in the info text
        // and in both titles.
        if ("Rider".equalsIgnoreCase(rideInvite.getRideType())) {
            infoText.setText(activity.getResources().getString(R.string.auto_confirm_info,"invite"));
            autoConfirmTitle.setText(activity.getResources().getString(R.string.invite_by_auto_confirm));
            autoConfirmDialogTitle.setText(activity.getResources().getString(R.string.invite_by_auto_confirm));
        } else {
            infoText.setText(activity.getResources().getString(R.string.auto_confirm_info,"request"));
            autoConfirmTitle.setText(activity.getResources().getString(R.string.request_by_auto_confirm));
            autoConfirmDialogTitle.setText(activity.getResources().getString(R.string.request_by_auto_confirm));
        }

        // The back listener gets the same two layouts in the reverse order from the one the
        // auto-confirm listener gets.
        View.OnClickListener autoConfirmClickListener = new LayoutSwitchClickListener(rlInviteStatusLayout,rlAutoConfirmLayout);
        autoConfirmLayout.setOnClickListener(autoConfirmClickListener);

        LinearLayout llBack = findViewById(R.id.ll_back);
        View.OnClickListener backClickListener = new BackClickListener(rlAutoConfirmLayout,rlInviteStatusLayout);
        llBack.setOnClickListener(backClickListener);
    }

    /**
     * Writes the time part and the meridian part of a pickup time into their two views; they are
     * coloured as links only in the Quick Ride app and only when the current ride is a rider's.
     */
    public final void setRideTimes(Date pkTime) {
        rideTimeView.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(pkTime));
        meridianView.setText(DateUtils.getTimeStringFromDateOnlyMeridian(pkTime));
        if ("Quick Ride".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity)) && "Rider".equalsIgnoreCase(ride.getRideType())) {
            ViewUtils.setResourceTextColor(activity, R.color.blue_link, rideTimeView);
            ViewUtils.setResourceTextColor(activity, R.color.blue_link, meridianView);
        }
    }

    /**
     * Cancels the invitation by queuing a server status update on the shared thread pool. It then
     * writes Cancelled to RideInviteCache at once, without waiting for the server result, removes
     * the invite view from the ride screen and closes the dialog.
     */
    public static void cancelInvitation(InvitationStatusDialog invitationStatusDialog) {
        RideInviteOld rideInvite = invitationStatusDialog.rideInvite;
        (new UpdateRideInvitationStatusAsyncTask(rideInvite.getId(), "Cancelled",
                invitationStatusDialog.activity,new InviteStatusUpdateListener(invitationStatusDialog)))
                .executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
        // Updating the local lite weight store
        RideInviteStatus inviteStatusUpdate = new RideInviteStatus(rideInvite.getId(), "Cancelled",
                rideInvite.getRideId(), rideInvite.getPassengerRideId(), rideInvite.getRiderId(), rideInvite.getPassengerId(), rideInvite.getRideType());
        RideInviteCache.getInstance(invitationStatusDialog.activity).updateRideInviteStatus(inviteStatusUpdate);
        FragmentManager fm = invitationStatusDialog.activity.getSupportFragmentManager();
        Fragment navHostFragment = fm.findFragmentById(R.id.nav_host_fragment);
        if (navHostFragment instanceof NavHostFragment) {
            // Reads the nav host's first child fragment, so at least one child must be present;
            // the invite view is removed only when that child is a RideViewFragment.
            Fragment fragment = navHostFragment.getChildFragmentManager().getFragments().get(0);
            if (fragment instanceof RideViewFragment) {
                ((RideViewFragment) fragment).removeInviteView();
            }
        }
        invitationStatusDialog.cancel();
    }

    /**
     * Resends the invite with the dialog's current invite, ride, user, matched user and
     * recalculation flag. isPassengerRequest is true only for a Passenger ride whose status is
     * anything other than Requested.
     */
    public static void resendInvitation(InvitationStatusDialog invitationStatusDialog) {
        boolean isPassengerRequest = "Passenger".equalsIgnoreCase(invitationStatusDialog.ride.getRideType()) && !"Requested".equalsIgnoreCase(invitationStatusDialog.ride.getStatus());
        ResendInviteRetrofit resendInviteRetrofit =
                new ResendInviteRetrofit(invitationStatusDialog.rideInvite,invitationStatusDialog.ride,invitationStatusDialog.activity,
                                         invitationStatusDialog.userInfo,invitationStatusDialog.pickupTimeRecalculationRequired,
                                         invitationStatusDialog.matchedUser,isPassengerRequest,new InviteResultCallback(invitationStatusDialog));
    }

    /**
     * Refreshes the ride and start time views from a matched user and makes the ride time
     * clickable for editing the pickup time.
     */
    public void initialiseStartAndPickUpTime(MatchedUser matchedUser) {
        TextView pickUpTextView = findViewById(R.id.pickUpText);
        LinearLayout rideTimeLayout = findViewById(R.id.rideTime_layout);
        // In the Quick Ride app a matched passenger's pickup label, ride time and meridian are
        // coloured as links, matching PickupTimeClickListener, which opens a picker only in that
        // case.
        if ("Quick Ride".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity)) && matchedUser instanceof MatchedPassenger) {
            ViewUtils.setResourceTextColor(activity, R.color.blue_link, pickUpTextView);
            ViewUtils.setResourceTextColor(activity, R.color.blue_link, rideTimeView);
            ViewUtils.setResourceTextColor(activity, R.color.blue_link, meridianView);
        }
        // For a passenger with a reach time, the Quick Ride app puts the reach time and then the
        // pickup time in brackets into rideTimeView alone. It uses the epoch values when both are
        // nonzero and the Date fields otherwise. Other apps show only the reach time, split across
        // both views.
        if (matchedUser instanceof MatchedPassenger && matchedUser.getPassengerReachTimeToPickup() != null) {
            if ("Quick Ride".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity))) {
                if (matchedUser.getPsgReachToPk() != DEFAULT_VALUE && matchedUser.getPkTime() != DEFAULT_VALUE) {
                    rideTimeView.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(new Date(matchedUser.getPsgReachToPk())) + " "
                            + DateUtils.getTimeStringFromDateOnlyMeridian(new Date(matchedUser.getPsgReachToPk()))
                            + " (" + DateUtils.getTimeStringFromDateForSingleDigitForHours(new Date(matchedUser.getPkTime())) + " " +
                            DateUtils.getTimeStringFromDateOnlyMeridian(new Date(matchedUser.getPkTime())) + ")");
                }
                else
                    rideTimeView.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(matchedUser.getPassengerReachTimeToPickup())
                            + " " + DateUtils.getTimeStringFromDateOnlyMeridian(matchedUser.getPassengerReachTimeToPickup())
                            + " (" + DateUtils.getTimeStringFromDateForSingleDigitForHours(matchedUser.getPickupTime()) + " " +
                            DateUtils.getTimeStringFromDateOnlyMeridian(matchedUser.getPickupTime()) + ")");
            }
            else {
                if (matchedUser.getPsgReachToPk() != DEFAULT_VALUE) {
                    rideTimeView.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(new Date(matchedUser.getPsgReachToPk())));
                    meridianView.setText(DateUtils.getTimeStringFromDateOnlyMeridian(new Date(matchedUser.getPsgReachToPk())));
                } else {
                    rideTimeView.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(matchedUser.getPassengerReachTimeToPickup()));
                    meridianView.setText(DateUtils.getTimeStringFromDateOnlyMeridian(matchedUser.getPassengerReachTimeToPickup()));
                }
            }
        } else {
            // Otherwise the pickup time is shown, taking pkTime first and the Date field when
            // pkTime is zero.
            if(matchedUser.getPkTime() != 0L) {
                rideTimeView.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(new Date(matchedUser.getPkTime())));
                meridianView.setText(DateUtils.getTimeStringFromDateOnlyMeridian(new Date(matchedUser.getPkTime())));
            } else {
                rideTimeView.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(matchedUser.getPickupTime()));
                meridianView.setText(DateUtils.getTimeStringFromDateOnlyMeridian(matchedUser.getPickupTime()));
            }
        }
        // The click listener is rebound to this matched user, so a later pickup edit changes this
        // user.
        rideTimeLayout.setOnClickListener(new PickupTimeClickListener(this, matchedUser));

        // Start time comes from stTime when it is nonzero, otherwise from startDate.
        if(matchedUser.getStTime() != 0L) {
            startTimeView.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(new Date(matchedUser.getStTime())));
            startTimeView.append(" " + DateUtils.getTimeStringFromDateOnlyMeridian(new Date(matchedUser.getStTime())));
        } else {
            startTimeView.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(matchedUser.getStartDate()));
            startTimeView.append(" " + DateUtils.getTimeStringFromDateOnlyMeridian(matchedUser.getStartDate()));
        }
    }

    /**
     * Applies a given status locally: it drops the invite's notification, stores the status in
     * RideInviteCache, removes the invite view and closes the dialog. Unlike cancelInvitation, it
     * sends no server update and reaches the ride screen through the dialog's own fragment instead
     * of the nav host.
     */
    public static void updateInvitationStatus(InvitationStatusDialog dialog, String status) {

        NotificationStore.getInstance(dialog.activity).removeInviteNotificationByInvitation(dialog.rideInvite.getId());

        RideInviteOld rideInviteOld = dialog.rideInvite;
        // Updating the local lite weight store
        RideInviteStatus inviteStatusUpdate = new RideInviteStatus(rideInviteOld.getId(), status,
                rideInviteOld.getRideId(), rideInviteOld.getPassengerRideId(), rideInviteOld.getRiderId(), rideInviteOld.getPassengerId(), rideInviteOld.getRideType());
        RideInviteCache.getInstance(dialog.activity).updateRideInviteStatus(inviteStatusUpdate);

        if (dialog.fragment instanceof RideViewFragment) {
            ((RideViewFragment) dialog.fragment).removeInviteView();
        }
        dialog.cancel();
    }

    @Override
    public void dismiss(){
        super.dismiss();
    }
}
