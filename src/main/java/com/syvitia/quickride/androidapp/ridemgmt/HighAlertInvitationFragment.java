/*
 * Shows one incoming ride invitation as a full-screen alert that can appear over the lock screen,
 * and lets the user accept or decline it. The current ride, the invitation and the notification id
 * come from the fragment arguments. The matched user is either already set or requested from the
 * server, and the details view is filled from it. When the map is ready, the routes, the walking
 * legs and the matched pickup-to-drop segment are drawn. Accepting goes through a fare-change
 * confirmation, a helmet check and a verification check before the join request. Declining sends a
 * reject request. Every exit goes through the guarded onBackPressed, and the screen also closes
 * when its notification leaves the NotificationStore.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import com.google.android.gms.maps.GoogleMap;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.location.RouteClientCache;
import com.syvitia.quickride.androidapp.notification.NotificationChangeListener;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.notification.UpdateInvitationStatusAsReadAsyncTask;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.JoinPassengerToRiderRideRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideFareChangeRequestUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideInvitationActionCompletionListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.PassengerRejectingRiderInvitationRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RiderRejectingPassengerInvitationRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.GetMatchingUserRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.CumulativeTravelDistance;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;
import com.syvitia.quickride.androidapp.util.ProfileUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.RoundedLayout;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteStatus;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.Vehicle;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.util.DateUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import unnamed.HighAlertInviteCompletionListener;
import unnamed.MatchedUserReceiver;
import unnamed.ObservableState;
import unnamed.RiderRejectInviteCompletionListener;
import unnamed.ViewUtils;

/**
 * Registered as a NotificationStore list listener while its views exist, and as the ready listener
 * of the map fragment it creates. It reacts to store changes by closing itself, and to the map
 * becoming ready by drawing routes.
 */
public class HighAlertInvitationFragment extends QuickRideFragment implements NotificationChangeListener, CustomMapFragment.OnMapReadyListenerCustomMapFragment {
    /**
     * Log tag for every Log call in this class.
     */
    public final String tag = HighAlertInvitationFragment.class.getName();

    /**
     * Argument keys read in initializeView. The caller must put the current Ride under
     * CURRENT_RIDE_INFO and the RideInvite under RIDE_INVITATION, both as Serializable, plus an
     * int under NOTIFICATION_ID.
     */
    public static String CURRENT_RIDE_INFO = "CURRENT_RIDE_INFO";
    public static String RIDE_INVITATION = "RIDE_INVITATION";
    public static String NOTIFICATION_ID = "NOTIFICATION_ID";
    /**
     * Stays 0 when the arguments carry no id. It is the key used to mark the notification read, to
     * look it up, to delete it after a join, and to decide in handleNotificationListChange whether
     * the screen should close.
     */
    public int notificationId = 0;
    public View rootView;
    /**
     * Created once by setOnBackPressCallBack and then only enabled or disabled, so repeated resume
     * and pause cycles never register a second callback.
     */
    public ObservableState backPressCallback;
    /**
     * View references are assigned in initializeViews and stay null until it runs. addWalkMarker
     * and the marker callback in onMapReadySupportMapFragment rely on them being set by then.
     */
    public ImageView userImage, verificationIcon, walkArrowOne, walkArrowTwo, walkIcon, vehicleIcon, runningIcon;
    public TextView titleText, subTitleText, userNameText, organizationNameText, routeText, pickupDistanceText, dropDistanceText;
    public TextView timeText, routeMatchText, pointsText, actualFareText;
    public Button acceptButton, declineButton;
    /**
     * The signed-in user's own ride. Its ride type ("Passenger", "Rider" or their regular
     * variants) picks the branch in almost every method, and the code casts it to PassengerRide or
     * RiderRide on that basis.
     */
    public Ride ride;
    /**
     * The invitation being answered. Its ids feed the reject requests, and its fare fields are the
     * baseline that handleFareChange compares a new fare against.
     */
    public RideInvite rideInvite;
    public GoogleMap map;
    /**
     * Marks that the highlighted pickup-to-drop segment and its markers are on the map. It is
     * cleared on every map-ready and on every fragment result, and set only after that drawing
     * succeeds.
     */
    public boolean routeDrawn = false;
    /**
     * Must be non-null before initializeViews or onMapReadySupportMapFragment runs, because both
     * dereference it without a check. It is set from a fragment result with request key 331, or by
     * the path started in initializeView.
     */
    public MatchedUser matchedUser;
    public RelativeLayout walkPathLayout, loadingLayout, fareChangeLayout, fullMatchLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.i(tag, "on create view for MyRidesFragmentNew");
        // The back callback is enabled before the views are built, so a back press during setup
        // already goes through the guarded onBackPressed instead of the activity default.
        rootView = inflater.inflate(R.layout.high_alert_ride_invitation, container, false);
        setOnBackPressCallBack(true);
        initializeView();
        return rootView;
    }

    public void initializeView() {
        Bundle bundle = getArguments();
        // Without arguments there is no ride or invite to show. The activity handles a back press,
        // and the inflated but unfilled view is still returned to onCreateView.
        if(bundle == null){
            activity.onBackPressed();
            return;
        }
        RoundedLayout roundedLayout = rootView.findViewById(R.id.rounded_layout);
        // A 20 dp corner radius, converted to pixels for the current screen density.
        roundedLayout.setCornerRadius(DisplayUtils.dpToPx(20));
        ride = (Ride) bundle.getSerializable(CURRENT_RIDE_INFO);
        rideInvite = (RideInvite) bundle.getSerializable(RIDE_INVITATION);
        // The key defaults to 0 when absent, so a missing id later looks up notification 0.
        notificationId = bundle.getInt(NOTIFICATION_ID, 0);

        // Show the alert over the lock screen and turn the screen on
        activity.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        );
        // When the matched user is already known, the views are filled at once. Otherwise
        // GetMatchingUserRetrofit is started with the invite's rider-ride, passenger-ride and
        // passenger ids and the ride type, and a MatchedUserReceiver is given this fragment to
        // hand the answer back to.
        if (matchedUser != null) {
            initializeViews();
        } else {
            new GetMatchingUserRetrofit(activity, rideInvite.getRideId(), rideInvite.getPassengerRideId(), rideInvite.getPassengerId(), rideInvite.getRideType(), new MatchedUserReceiver(this));
        }

        // Logged on every view creation, even while the matched user is still being fetched.
        // trackEvent returns quietly when ride is null.
        trackEvent(ride, "HighAlertDisplayed");
    }

    /**
     * Works in a fixed order: look up views and start the map fragment, register the notification
     * listener, mark the notification read, then fill every field from matchedUser. Requires
     * matchedUser, ride and rideInvite to be non-null, and assumes the matched user's role string
     * matches its subclass.
     */
    public final void initializeViews() {
        removeActionBar();
        titleText = rootView.findViewById(R.id.title);
        subTitleText = rootView.findViewById(R.id.sub_title);
        userImage = rootView.findViewById(R.id.ic_user_image);
        userNameText = rootView.findViewById(R.id.user_name);
        verificationIcon = rootView.findViewById(R.id.iv_verification);
        organizationNameText = rootView.findViewById(R.id.organization_name);
        CardView ditRouteCardView = rootView.findViewById(R.id.dit_route_cardView);
        ditRouteCardView.setVisibility(View.VISIBLE);
        // Places a map fragment in the mapView1 container and passes this fragment, which
        // implements the map-ready listener interface. The route drawing therefore happens later
        // in onMapReadySupportMapFragment, not here.
        CustomMapFragment.newInstance(this,R.id.mapView1);
        timeText = rootView.findViewById(R.id.time);
        routeMatchText = rootView.findViewById(R.id.route_match);
        fullMatchLayout = rootView.findViewById(R.id.full_match_rl);
        routeText = rootView.findViewById(R.id.route_text);
        pointsText = rootView.findViewById(R.id.points);
        acceptButton = rootView.findViewById(R.id.accept);
        declineButton = rootView.findViewById(R.id.decline);
        actualFareText = rootView.findViewById(R.id.actual_fare);
        walkPathLayout = rootView.findViewById(R.id.walk_path);
        // The walk path stays hidden until addWalkMarker receives non-zero pickup or drop walking
        // distances.
        walkPathLayout.setVisibility(View.GONE);

        pickupDistanceText = (TextView) rootView.findViewById(R.id.tv_matched_user_detail_view_pickup_distance);
        walkIcon = (ImageView) rootView.findViewById(R.id.iv_matched_user_detail_view_walkIcon);
        walkArrowOne = (ImageView) rootView.findViewById(R.id.iv_matched_user_detail_view_walkpath_arrow1);
        vehicleIcon = (ImageView) rootView.findViewById(R.id.iv_matched_user_detail_view_vehicle_icon);
        walkArrowTwo = (ImageView) rootView.findViewById(R.id.iv_matched_user_detail_view_walkpath_arrow2);
        runningIcon = (ImageView) rootView.findViewById(R.id.iv_matched_user_detail_view_running_icon);
        dropDistanceText = (TextView) rootView.findViewById(R.id.tv_matched_user_detail_view_drop_distance);

        fareChangeLayout = rootView.findViewById(R.id.fare_amount_changes_rl);
        ImageView cancelMatchShareCard = rootView.findViewById(R.id.cancel_tip);
        // The close icon uses the same guarded onBackPressed as the system back button, so it only
        // navigates when this screen is the current destination.
        cancelMatchShareCard.setOnClickListener(v -> onBackPressed());

        loadingLayout = rootView.findViewById(R.id.rl_loading_map);
        loadingLayout.setVisibility(View.VISIBLE);
        NotificationStore notificationStore = NotificationStore.getInstance(activity);
        // Registered here and removed in onDetach. From then on, any removal of this screen's
        // notification from the store closes the screen.
        if (notificationStore != null) {
            notificationStore.addNotificationListChangeListener(this);
        }
        // A failure while marking the notification read is only logged, so the rest of the view
        // setup still runs.
        try {
            NotificationStore.getInstance(activity).updateNotificationToRead(notificationId);
        } catch (Throwable t) {
            Log.e(tag, "updateNotificationToRead failed", t);
        }
        UserNotification userNotification = NotificationStore.getInstance(activity).getNotification(notificationId);
        if (userNotification != null) {
            ArrayList<UserNotification> userNotifications = new ArrayList<UserNotification>();
            userNotifications.add(userNotification);
            // The status update is sent only when the invite is not already "Read" or
            // "AcceptedAndPaymentPending" (case-insensitive). It runs on the shared thread pool
            // with the application context rather than the activity.
            if(!StringUtils.equalsAnyIgnoreCase(rideInvite.getInvitationStatus(),"Read","AcceptedAndPaymentPending")) {
                new UpdateInvitationStatusAsReadAsyncTask( userNotifications,QuickRideApplication.getInstance().getApplicationContext()).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
            }
        }

        ImageView chatImage = rootView.findViewById(R.id.iv_chat);
        String message=null;
        boolean chatProceed;
        // Chat has three outcomes. If the matched user disabled chat and call, the icon is hidden
        // and tapping shows the unverified-user message. If the matched user is a Rider or
        // RegularRider and the current user doesn't qualify to see contacts, it is hidden with the
        // link-payment message. Otherwise it is visible and tapping opens the conversation for
        // this invite.
        if (!matchedUser.getEnableChatAndCall()) {
            chatImage.setVisibility(View.GONE);
            message = activity.getResources().getString(R.string.user_disabled_chat_call_from_unverified);
            chatProceed=false;
        } else if ("Rider".equalsIgnoreCase(matchedUser.getUserRole()) || "RegularRider".equalsIgnoreCase(matchedUser.getUserRole())) {
            boolean UserQualifiedToDisplayContact = RideViewUtils.getUserQualifiedToDisplayContact();
            if (!UserQualifiedToDisplayContact) {
                chatImage.setVisibility(View.GONE);
                message = activity.getResources().getString(R.string.link_payment_method_for_chat_call);
                chatProceed=false;
            } else {
                chatImage.setVisibility(View.VISIBLE);
                chatProceed=true;
            }
        } else {
            chatImage.setVisibility(View.VISIBLE);
            chatProceed=true;
        }

        // Copied into effectively final locals because the click lambda below captures them.
        String finalMessage = message;
        boolean finalChatProceed = chatProceed;
        chatImage.setOnClickListener((v) -> {
            if (!finalChatProceed) {
                QuickRideModalDialog.displayOkAlertDialog(activity, QuickRideApplication.getInstance().getCurrentActivity().getResources().getString(R.string.alert), finalMessage);
            } else
                RideInviteCache.getInstance(activity).getChatConversionObjectAsync(rideInvite, activity);
        });

        // The displayed fare starts as the matched user's points, rounded by the rule for the
        // matched user's type. With a fare change, the new fare is shown instead and the old
        // points appear struck through. For example, points 80 and new fare 70 show 70 with a
        // struck 80, both formatted to two decimals.
        double matchedUsersDisplayFare = RideViewUtils.applyFloorOrCeilForMatchedUserType(matchedUser, matchedUser.getPoints());

        if (matchedUser.getFareChange()) {
            actualFareText.setVisibility(View.VISIBLE);
            matchedUsersDisplayFare = RideViewUtils.applyFloorOrCeilForMatchedUserType(matchedUser, matchedUser.getNewFare());
            actualFareText.setText(String.format("%s", StringUtil.getPointsWithTwoDecimal(RideViewUtils.applyFloorOrCeilForMatchedUserType(matchedUser, matchedUser.getPoints()))));
            actualFareText.setPaintFlags(actualFareText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        pointsText.setText(StringUtil.getPointsWithTwoDecimal(matchedUsersDisplayFare));
        // For a Passenger with a non-zero match on their own route, both percentages are shown.
        // For example, 85 and 60 give "85 (60)%". Every other case shows only the first, as in
        // "85%".
        if ("Passenger".equalsIgnoreCase(matchedUser.getUserRole()) && matchedUser.getMatchPercentageOnMatchingUserRoute()!=0) {
            routeMatchText.setText(String.format("%s (%d)%%", matchedUser.getMatchPercentage(),matchedUser.getMatchPercentageOnMatchingUserRoute()));
        } else {
            routeMatchText.setText(String.format("%s%%", matchedUser.getMatchPercentage()));
        }
        // The full-match badge replaces the percentage and route text only for role "Rider", not
        // "RegularRider", and only when isDisplayFullMatch accepts the match percentage.
        if (RideViewUtils.isDisplayFullMatch(matchedUser.getMatchPercentage()) && "Rider".equalsIgnoreCase(matchedUser.getUserRole())){
            fullMatchLayout.setVisibility(View.VISIBLE);
            routeMatchText.setVisibility(View.GONE);
            routeText.setVisibility(View.GONE);
        } else {
            fullMatchLayout.setVisibility(View.GONE);
            routeMatchText.setVisibility(View.VISIBLE);
            routeText.setVisibility(View.VISIBLE);
        }
        // Builds "<towards> <destination> | <dd MMM>, <time><meridian>". The destination is
        // shortened by getDisplayableString with limit 12, and time and meridian are joined with
        // no space between them.
        subTitleText.setText(String.format("%s %s | %s, %s%s",
                activity.getResources().getString(R.string.towards),
                StringUtil.getDisplayableString(matchedUser.getToLocationAddress(), 12),
                DateUtils.getDateOrTimeStringForADateFormat(matchedUser.getStartDate(), "dd MMM"),
                DateUtils.getTimeStringFromDateForSingleDigitForHours(matchedUser.getStartDate()),
                DateUtils.getTimeStringFromDateOnlyMeridian(matchedUser.getStartDate())));
        String timeString;
        // The time is chosen in this order. For a MatchedPassenger with a reach-to-pickup Date,
        // psgReachToPk in epoch millis is used when non-zero, otherwise that Date. Else pkTime
        // millis is used when non-zero, else pickupTime. The marker callback in
        // onMapReadySupportMapFragment may later replace this text with a ride duration.
        if (matchedUser instanceof MatchedPassenger && matchedUser.getPassengerReachTimeToPickup() != null) {
            if (matchedUser.getPsgReachToPk() != 0l) {
                timeString = String.format("%s %s", DateUtils.getTimeStringFromDateForSingleDigitForHours(new Date(matchedUser.getPsgReachToPk())), DateUtils.getTimeStringFromDateOnlyMeridian(new Date(matchedUser.getPsgReachToPk())));
            } else
                timeString = String.format("%s %s", DateUtils.getTimeStringFromDateForSingleDigitForHours(matchedUser.getPassengerReachTimeToPickup()), DateUtils.getTimeStringFromDateOnlyMeridian(matchedUser.getPassengerReachTimeToPickup()));
        } else if (matchedUser.getPkTime() != 0) {
            timeString = String.format("%s %s", DateUtils.getTimeStringFromDateForSingleDigitForHours(new Date(matchedUser.getPkTime())), DateUtils.getTimeStringFromDateOnlyMeridian(new Date(matchedUser.getPkTime())));
        } else {
            timeString = String.format("%s %s", DateUtils.getTimeStringFromDateForSingleDigitForHours(matchedUser.getPickupTime()), DateUtils.getTimeStringFromDateOnlyMeridian(matchedUser.getPickupTime()));

        }
        timeText.setText(timeString);
        // The title depends on the matched user's class. Passenger types get the joining-request
        // title, anyone else the invite title.
        if (matchedUser instanceof MatchedPassenger || matchedUser instanceof MatchedRegularPassenger) {
            titleText.setText(getString(R.string.ride_joining_request));
        } else {
            titleText.setText(getString(R.string.ride_invite));
        }
        ImageCache.getInstance().getUserSmallImage(activity, matchedUser.getImageURI(), matchedUser.getGender(), 2, userImage, null, String.valueOf(matchedUser.getUserid()), false);
        userImage.setOnClickListener(v -> showUserProfile(matchedUser));
        userNameText.setOnClickListener(v -> showUserProfile(matchedUser));
        userImage.setOnClickListener((v) -> showUserProfile(matchedUser));
        userNameText.setOnClickListener((v) -> showUserProfile(matchedUser));
        organizationNameText.setOnClickListener((v) -> showUserProfile(matchedUser));
        // The casts follow the role string, so a "Rider" role must be a MatchedRider. When a fare
        // request is allowed, the fare is shown in link blue and the fare layout opens the rider
        // fare-change listener. Otherwise both fare texts are black and no click listener is set
        // here.
        if (matchedUser.getUserRole().equalsIgnoreCase("Rider")) {
            MatchedRider matchedRider = (MatchedRider) matchedUser;
            boolean isRequestFare = RideFareChangeRequestUtils.isRequestFareActionToBeGiven(matchedRider.getPoints(), matchedRider.getAllowFareChange());
            if (isRequestFare) {
                ViewUtils.setTextColor(activity, R.color.blue_link, pointsText);
                ViewUtils.setTextColor(activity, R.color.blue_link, actualFareText);
                fareChangeLayout.setOnClickListener(new HighAlertRiderFareChangeListener(this,matchedRider));
            } else {
                ViewUtils.setTextColor(activity, R.color.black, pointsText);
                ViewUtils.setTextColor(activity, R.color.black, actualFareText);
            }
        }
        // A "Passenger" role must be a MatchedPassenger, and the own ride must then be a
        // RiderRide, because the rider's fare per km takes part in deciding whether a fare request
        // is offered.
        if (matchedUser.getUserRole().equalsIgnoreCase("Passenger")) {
            MatchedPassenger matchedPassenger = (MatchedPassenger) matchedUser;
            RiderRide riderRide = (RiderRide) ride;
            boolean isRequestFare = RideFareChangeRequestUtils.isRequestFareActionToBeGivenToRider(matchedPassenger.getPoints(), riderRide.getFarePerKm(), matchedPassenger.getAllowFareChange());
            if (isRequestFare) {
                ViewUtils.setTextColor(activity, R.color.blue_link, pointsText);
                ViewUtils.setTextColor(activity, R.color.blue_link, actualFareText);
                fareChangeLayout.setOnClickListener(new HighAlertPassengerFareChangeListener(this,matchedPassenger));
            } else {
                ViewUtils.setTextColor(activity, R.color.black, pointsText);
                ViewUtils.setTextColor(activity, R.color.black, actualFareText);
            }
        }
        userNameText.setText(matchedUser.getName());
        // The helper runs first. The organization text set just below is what the view ends up
        // showing: "NA" for a null or empty company name, else the name in title case.
        ProfileUtils.setProfileVerificationInfo(QuickRideApplication.getInstance().getCurrentActivity(),organizationNameText,verificationIcon,matchedUser.getCompanyName(),matchedUser.getProfileVerificationData());
        if (matchedUser.getCompanyName() == null || matchedUser.getCompanyName().isEmpty()) {
            organizationNameText.setText("NA");
        } else {
            organizationNameText.setText(StringUtil.toTitleCase(matchedUser.getCompanyName()));
        }
        acceptButton.setOnClickListener((v) -> acceptInvitation());
        // The decline goes to the servers (the inviting user hears of it); its completion
        // listener then declines the invitation here.
        declineButton.setOnClickListener((v) -> {
            // Chooses by the own ride type. A "Rider" ride sends the rider-side reject with no
            // reason and isActionComplete true. Any other type sends the passenger-side reject
            // with no message or vehicle type.
            if ("Rider".equalsIgnoreCase(ride.getRideType())) {
                riderRejectInvitation(this, null, true);
            } else {
                passengerRejectInvitation(this, null, null);
            }
        });
        AppCompatImageView editRoute = rootView.findViewById(R.id.iv_matched_user_detail_view_edit_route);
        // The edit-route icon only closes this screen, the same way back does.
        editRoute.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disabled while paused, so a back press on a screen shown above this one is not caught
        // here. onResume turns it on again.
        setOnBackPressCallBack(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setOnBackPressCallBack(true);
    }

    /**
     * Fills the walking-leg row for the current user's own trip. Nothing changes until the
     * distances are retrieved and at least one of them is non-zero. The 1.5 thresholds compare the
     * raw distance values, and display text uses the same values scaled by 1000.
     */
    public void addWalkMarker(CumulativeTravelDistance cumulativeTravelDistance, String matcherVehicleType) {
        if (!cumulativeTravelDistance.isCumulativeDistanceRetrieved()) return;
        if (cumulativeTravelDistance.getStartToPickupDistance() == 0 && cumulativeTravelDistance.getDropToEndDistance() == 0)
            return;

        // Shown only when the own ride is neither Rider nor RegularRider, that is when the current
        // user is the one walking to the pickup and from the drop.
        if (!"Rider".equalsIgnoreCase(ride.getRideType()) && !"RegularRider".equalsIgnoreCase(ride.getRideType())) {
            walkPathLayout.setVisibility(View.VISIBLE);
            if (cumulativeTravelDistance.getStartToPickupDistance() != 0) {
                pickupDistanceText.setVisibility(View.VISIBLE);
                String startToPickupDistance = GoogleMapUtilsv2.getReadableDistance(cumulativeTravelDistance.getStartToPickupDistance() * 1000);
                pickupDistanceText.setText(startToPickupDistance);
                // Above 1.5 the pickup leg shows the running icon. At or below 1.5 the drop leg
                // swaps to the walking icon. For example, a pickup distance of 2.0 gets the
                // running icon, and a drop distance of 0.8 gets the walking icon.
                if (cumulativeTravelDistance.getStartToPickupDistance() > 1.5) {
                    walkIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_noun_running));
                }
                walkIcon.setVisibility(View.VISIBLE);
                pickupDistanceText.setVisibility(View.VISIBLE);
                walkArrowOne.setVisibility(View.VISIBLE);
            } else {
                walkIcon.setVisibility(View.GONE);
                pickupDistanceText.setVisibility(View.GONE);
                walkArrowOne.setVisibility(View.GONE);
            }
            vehicleIcon.setVisibility(View.VISIBLE);
            // "Bike" (case-insensitive) selects the bike drawable. Any other value, including
            // null, selects the car drawable.
            if (matcherVehicleType != null && "Bike".equalsIgnoreCase(matcherVehicleType)) {
                vehicleIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_gray_bike));
            } else {
                vehicleIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_car_new));
            }
            if (cumulativeTravelDistance.getDropToEndDistance() != 0) {
                walkArrowTwo.setVisibility(View.VISIBLE);
                runningIcon.setVisibility(View.VISIBLE);
                dropDistanceText.setVisibility(View.VISIBLE);
                String dropToEndDistance = GoogleMapUtilsv2.getReadableDistance(cumulativeTravelDistance.getDropToEndDistance() * 1000);
                dropDistanceText.setText(dropToEndDistance);
                if (cumulativeTravelDistance.getDropToEndDistance() <= 1.5) {
                    runningIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_walk));
                }
                walkArrowTwo.setVisibility(View.VISIBLE);
                runningIcon.setVisibility(View.VISIBLE);
                dropDistanceText.setVisibility(View.VISIBLE);
            } else {
                walkArrowTwo.setVisibility(View.GONE);
                runningIcon.setVisibility(View.GONE);
                dropDistanceText.setVisibility(View.GONE);
            }
        } else {
            walkPathLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the passenger-side reject with all invite ids as strings. The decline button passes
     * null for both the message and the vehicle type. The helmet dialog passes its rejection
     * reason and the rider's vehicle type. The result goes to HighAlertInviteCompletionListener.
     */
    public static void passengerRejectInvitation(HighAlertInvitationFragment highAlertInvitationFragment, String rejectMessage, String vehicleType) {
        new PassengerRejectingRiderInvitationRetrofit(String.valueOf(highAlertInvitationFragment.rideInvite.getRideId()),
               String.valueOf(highAlertInvitationFragment.rideInvite.getRiderId()),
                String.valueOf(highAlertInvitationFragment.rideInvite.getPassengerRideId()),
                String.valueOf(highAlertInvitationFragment.rideInvite.getPassengerId()),
                highAlertInvitationFragment.rideInvite.getRideType(),
                String.valueOf(highAlertInvitationFragment.rideInvite.getId()),
                highAlertInvitationFragment.activity,
                rejectMessage,
                vehicleType,
                new HighAlertInviteCompletionListener(highAlertInvitationFragment));
    }

    /**
     * The rider-side reject passes the invite id before the ride type, the opposite order from
     * passengerRejectInvitation. isActionComplete is passed through unchanged, and the decline
     * button sends true.
     */
    public static void riderRejectInvitation(HighAlertInvitationFragment highAlertInvitationFragment,String rejectReason,boolean isActionComplete){
        new RiderRejectingPassengerInvitationRetrofit(String.valueOf(highAlertInvitationFragment.rideInvite.getRideId()),
                String.valueOf(highAlertInvitationFragment.rideInvite.getRiderId()),
                String.valueOf(highAlertInvitationFragment.rideInvite.getPassengerRideId()),
                String.valueOf(highAlertInvitationFragment.rideInvite.getPassengerId()),
                String.valueOf(highAlertInvitationFragment.rideInvite.getId()),
                highAlertInvitationFragment.rideInvite.getRideType(),
                highAlertInvitationFragment.activity,
                rejectReason, false,isActionComplete,new RiderRejectInviteCompletionListener(highAlertInvitationFragment));

    }

    /**
     * Compares the matched user's new fare with the invite's current fare. On a Passenger ride, a
     * lower new fare than the invite's newFare (or its points when the invite has no fare change)
     * restarts the invite to the rider. On a Rider ride, a higher new fare than the invite's
     * newRiderFare (or riderPoints) restarts the invite to the passenger. For example, a passenger
     * ride with invite points 100 and new fare 90 re-invites, while 110 accepts directly.
     */
    public static void handleFareChange(HighAlertInvitationFragment highAlertInvitationFragment, MatchedUser matchedUser) {
        if (matchedUser.getFareChange()
                && (highAlertInvitationFragment.rideInvite.getFareChange() && matchedUser.getNewFare() < highAlertInvitationFragment.rideInvite.getNewFare()
                    || !highAlertInvitationFragment.rideInvite.getFareChange() && matchedUser.getNewFare() < highAlertInvitationFragment.rideInvite.getPoints())
                && "Passenger".equalsIgnoreCase(highAlertInvitationFragment.ride.getRideType())) {
            RideFareChangeRequestUtils.handleInviteToRider((MatchedRider) matchedUser, (PassengerRide) highAlertInvitationFragment.ride, null, highAlertInvitationFragment.activity,false);
        } else if (matchedUser.getFareChange()
                && (highAlertInvitationFragment.rideInvite.getFareChange() && matchedUser.getNewFare() > highAlertInvitationFragment.rideInvite.getNewRiderFare()
                    || !highAlertInvitationFragment.rideInvite.getFareChange() && matchedUser.getNewFare() > highAlertInvitationFragment.rideInvite.getRiderPoints())
                && "Rider".equalsIgnoreCase(highAlertInvitationFragment.ride.getRideType())) {
            RideFareChangeRequestUtils.handleInviteToPassenger((MatchedPassenger) matchedUser, (RiderRide) highAlertInvitationFragment.ride, null, highAlertInvitationFragment.activity,false);
        } else {
            highAlertInvitationFragment.acceptInvitation();
        }
    }

    /**
     * The invite notification is removed first and the cached invite is marked "Rejected" before
     * leaving; called once the servers took the decline. No confirmation is asked.
     */
    public static void declineInvitation(HighAlertInvitationFragment highAlertInvitationFragment) {
        NotificationStore.getInstance(highAlertInvitationFragment.activity).removeInviteNotificationByInvitation(highAlertInvitationFragment.rideInvite.getId());
        // The status carries every id of the invite and its ride type, so the cache entry for this
        // exact invitation becomes "Rejected".
        RideInviteStatus rideInviteStatus = new RideInviteStatus(highAlertInvitationFragment.rideInvite.getId(),
                "Rejected", highAlertInvitationFragment.rideInvite.getRideId(), highAlertInvitationFragment.rideInvite.getPassengerRideId(),
                highAlertInvitationFragment.rideInvite.getRiderId(), highAlertInvitationFragment.rideInvite.getPassengerId(),highAlertInvitationFragment.rideInvite.getRideType());
        RideInviteCache.getInstance(highAlertInvitationFragment.activity).updateRideInviteStatus(rideInviteStatus);
        highAlertInvitationFragment.onBackPressed();
    }
    @Override
    public void handleNotificationListChange(Context context) {
        // Runs on each NotificationStore list change. Once this screen's notification is gone, for
        // example after a successful join deletes it, the screen closes on the UI thread, because
        // the listener may be called from another thread.
        if (NotificationStore.getInstance(activity).getNotification(notificationId) == null && activity!=null)  {
                activity.runOnUiThread(() -> onBackPressed());
        }
    }
    @Override
    public void onFragmentResult(int requestKey, Bundle bundle) {
        super.onFragmentResult(requestKey, bundle);
        // Result 331 brings back an edited matched user, with any fare change cleared (new fare
        // -1, fareChange false). A later accept then treats it as having no fare change.
        // routeDrawn is reset for every request key.
        if (requestKey == 331) {
            matchedUser = (MatchedUser) bundle.getSerializable("MATCHED USER");
            matchedUser.setNewFare(-1);
            matchedUser.setFareChange(false);
        }
        routeDrawn = false;
    }

    /**
     * The first call creates the callback and registers it with this fragment as lifecycle owner,
     * so the dispatcher drops it when the fragment is destroyed. Later calls only toggle it. On
     * refresh it disables itself before navigating, so it stops intercepting back presses during
     * the exit.
     */
    public final void setOnBackPressCallBack(boolean setEnable) {
        if (backPressCallback != null) {
            backPressCallback.setEnabled(setEnable);
            return;
        }
        backPressCallback = new ObservableState(setEnable) {
            @Override
            public final void refresh() {
                setOnBackPressCallBack(false);
                onBackPressed();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);
    }
    /**
     * Navigates up only while the nav host holds a HighAlertInvitationFragment and an invitation
     * screen is on top, once per such fragment found; otherwise it does nothing (a screen that
     * already left, still held until its removal runs, does not pop the screen below).
     */
    public final void onBackPressed() {
        NavHostFragment navHostFragment = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if(navHostFragment!=null && !navHostFragment.getChildFragmentManager().getFragments().isEmpty()){
            List<Fragment> fragments = navHostFragment.getChildFragmentManager().getFragments();
            for ( Fragment fragment:fragments){
                if(fragment instanceof HighAlertInvitationFragment && navHostFragment.getNavController().getCurrentDestination() != null && navHostFragment.getNavController().getCurrentDestination().getId() == R.id.highAlertInvitationFragment)
                    navigateUp(0,new Bundle());
            }
        }
    }

    @Override
    public void onMapReadySupportMapFragment(GoogleMap mapWrapper) {
        Log.d(tag, "onMapReady() highAlertInviteDialog");
        // Clears earlier overlays and resets routeDrawn, so every map-ready redraws everything
        // from the current ride and matched user. Padding is 50 px on the left, top and bottom,
        // and 0 on the right.
        map = mapWrapper;
        map.clear();
        routeDrawn = false;
        map.setPadding(50, 50, 0, 50);
        // A local copy shadows the field, so the callbacks below keep the matched user present at
        // map-ready time even if onFragmentResult later replaces the field.
        MatchedUser matchedUser = this.matchedUser;
        // On the user's own Passenger or RegularPassenger ride, the own route is drawn with
        // walking legs to the matched pickup and drop, and the result goes to addWalkMarker with
        // the rider's vehicle type. For a Rider ride, only the own route is drawn in blue at width
        // 6, decoded through RouteClientCache.
        if (("Passenger".equalsIgnoreCase(ride.getRideType()) || "RegularPassenger".equalsIgnoreCase(ride.getRideType())) && ride.getRoutePathPolyline() != null && map != null) {
            LatLng pickupLatLng = new LatLng(matchedUser.getPickupLocationLatitude(), matchedUser.getPickupLocationLongitude());
            LatLng dropLatLng = new LatLng(matchedUser.getDropLocationLatitude(), matchedUser.getDropLocationLongitude());
            GoogleMapUtilsv2.drawPassengerRouteWithWalkingDistance("Android.App.Passenger.WalkRoute.HighAlertView",
                ride.getId(), ride.getRoutePathPolyline(), new LatLng(ride.getStartLatitude(), ride.getStartLongitude()),
                new LatLng(ride.getEndLatitude(), ride.getEndLongitude()), pickupLatLng, dropLatLng, map, activity,
                R.color.smooth_red, GoogleMapUtilsv2.Z_INDEX_5, GoogleMapUtilsv2.PATTERN_POLYGON_ALPHA, true, true, (cumulativeTravelDistance) -> addWalkMarker(cumulativeTravelDistance, matchedUser instanceof MatchedRider ? ((MatchedRider) matchedUser).getVehicleType() : null),300);
        } else if (ride.getRoutePathPolyline() != null && map != null){
            List<LatLng> latLngList = RouteClientCache.getInstance().getLatLngListForPolyline(ride.getRoutePathPolyline());
            if (latLngList != null)
                GoogleMapUtilsv2.drawRoutePathOnMap(map, latLngList, activity,
                        R.color.colorBlue, 6, GoogleMapUtilsv2.Z_INDEX_5, false);
        }
        // The second layer for a passenger is the matched rider's route in grey at width 6, above
        // the own route. For a rider, when both polylines exist, it is the matched passenger's
        // route with walking legs from their start and end to the pickup and drop.
        if (("Passenger".equalsIgnoreCase(ride.getRideType()) || "RegularPassenger".equalsIgnoreCase(ride.getRideType())) && matchedUser.getRoutePolyline() != null) {
            GoogleMapUtilsv2.drawRoutePathOnMap(map, matchedUser.getRoutePolyline(), activity, R.color._686868, 6, GoogleMapUtilsv2.Z_INDEX_7);
        } else if (matchedUser.getRoutePolyline() != null && ride.getRoutePathPolyline() != null) {
            LatLng matchedUserSourceLatLng = new LatLng(matchedUser.getFromLocationLatitude(), matchedUser.getFromLocationLongitude());
            LatLng matchedUserDestLatLng = new LatLng(matchedUser.getToLocationLatitude(), matchedUser.getToLocationLongitude());
            LatLng pickupLatLng = new LatLng(matchedUser.getPickupLocationLatitude(), matchedUser.getPickupLocationLongitude());
            LatLng dropLatLng = new LatLng(matchedUser.getDropLocationLatitude(), matchedUser.getDropLocationLongitude());
            GoogleMapUtilsv2.drawPassengerRouteWithWalkingDistance("Android.App.Rider.WalkRoute.HighAlertView",
                    ride.getId(), matchedUser.getRoutePolyline(), matchedUserSourceLatLng,
                    matchedUserDestLatLng, pickupLatLng, dropLatLng, map, activity,
                    R.color.smooth_red, GoogleMapUtilsv2.Z_INDEX_5, GoogleMapUtilsv2.PATTERN_POLYGON_ALPHA, true, true, bus -> addWalkMarker(bus, matchedUser instanceof MatchedRider ? ((MatchedRider) matchedUser).getVehicleType() : null),300);
        }
        // Draws the pickup-to-drop highlight at most once per map-ready. If the own ride has no
        // end (both coordinates 0), it takes the matched drop address and coordinates, which
        // changes the ride object itself.
        if (matchedUser != null && matchedUser.getRoutePolyline() != null && !routeDrawn && map != null) {
            if (ride.getEndLatitude() == 0 && ride.getEndLongitude() == 0) {
                if (matchedUser.getDropLocationAddress() != null) {
                    ride.setEndAddress(matchedUser.getDropLocationAddress());
                    ride.setEndLatitude(matchedUser.getDropLocationLatitude());
                    ride.setEndLongitude(matchedUser.getDropLocationLongitude());
                }
            }
            LatLng pickupLatLng = new LatLng(matchedUser.getPickupLocationLatitude(), matchedUser.getPickupLocationLongitude());
            LatLng dropLatLng = new LatLng(matchedUser.getDropLocationLatitude(), matchedUser.getDropLocationLongitude());
            // Picks the route the rider drives. If the matched user is not a Rider or
            // RegularRider, the current user is the rider and the own polyline is used. Otherwise
            // the matched user's polyline is used. The segment between pickup and drop is cut from
            // that route.
            String riderRoute = !matchedUser.getUserRole().equalsIgnoreCase("Rider") && !matchedUser.getUserRole().equalsIgnoreCase("RegularRider") ? ride.getRoutePathPolyline() : matchedUser.getRoutePolyline();
            List<LatLng> riderRoutePolylineLatLngPoints = RouteClientCache.getInstance().getLatLngListForPolyline(riderRoute);
            if (riderRoutePolylineLatLngPoints != null && !riderRoutePolylineLatLngPoints.isEmpty()) {
                List<LatLng> latLngList = LocationClientUtils.getMatchedRouteLatLng(pickupLatLng, dropLatLng, riderRoutePolylineLatLngPoints);
                // At least three points are required, so the highlight has a real segment to draw.
                // The emptiness check is already covered by the size check.
                if (latLngList != null && !latLngList.isEmpty() && latLngList.size() >= 3) {
                    // A missing pickup address is looked up by reverse geocoding. When the answer
                    // arrives, it overwrites the address and coordinates on matchedUser. The
                    // markers drawn below use whatever address the matched user holds at that
                    // moment.
                    if (matchedUser.getPickupLocationAddress() == null || matchedUser.getPickupLocationAddress().isEmpty()) {
                            FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync("Android.App.pickup.HighAlertView", matchedUser.getPickupLocationLatitude(), matchedUser.getPickupLocationLongitude(), this.activity, new FindLocationNameForLatLng.OnLocationNameRetrievalCallBack() {
                                @Override
                                public void getLocationName(double latitude, double longitude, LocationInfo locationInfo) {
                                    matchedUser.setPickupLocationAddress(locationInfo.getFormattedAddress());
                                    matchedUser.setPickupLocationLatitude(locationInfo.getLat());
                                    matchedUser.setPickupLocationLongitude(locationInfo.getLon());
                                }

                                @Override
                                public void gettingLocationNameFailed(double latitude, double longitude) {
                                    Log.d(tag, "no address found for " + latitude + ", " + longitude);
                                }

                                @Override
                                public void getLatLongName(String address, LocationInfo locationInfo) {
                                }

                                @Override
                                public void gettingLatLongNameFailed(String address) {
                                }
                            });
                    }
                    // The same lookup is done for the drop point. A failed lookup is only logged,
                    // and the fallback below supplies the address.
                    if (matchedUser.getDropLocationAddress() == null || matchedUser.getDropLocationAddress().isEmpty()) {
                            FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync("Android.App.drop.HighAlertView", matchedUser.getDropLocationLatitude(), matchedUser.getDropLocationLongitude(), this.activity, new FindLocationNameForLatLng.OnLocationNameRetrievalCallBack() {
                                @Override
                                public void getLocationName(double latitude, double longitude, LocationInfo locationInfo) {
                                    matchedUser.setDropLocationAddress(locationInfo.getFormattedAddress());
                                    matchedUser.setDropLocationLatitude(locationInfo.getLat());
                                    matchedUser.setDropLocationLongitude(locationInfo.getLon());
                                }

                                @Override
                                public void gettingLocationNameFailed(double latitude, double longitude) {
                                    Log.d(tag, "no address found for " + latitude + ", " + longitude);
                                }

                                @Override
                                public void getLatLongName(String address, LocationInfo locationInfo) {
                                }

                                @Override
                                public void gettingLatLongNameFailed(String address) {
                                }
                            });
                    }
                    GoogleMapUtilsv2.drawRoutePathOnMap(map, latLngList, this.activity, R.color._2f77f2, 8, 1, true);
                    // When no pickup or drop address is known yet, the matched user's trip start
                    // or end address stands in, so the markers get a label even before the lookups
                    // answer.
                    if (matchedUser.getPickupLocationAddress() == null || matchedUser.getPickupLocationAddress().isEmpty()) {
                        matchedUser.setPickupLocationAddress(matchedUser.getFromLocationAddress());
                    }
                    if (matchedUser.getDropLocationAddress() == null || matchedUser.getDropLocationAddress().isEmpty()) {
                        matchedUser.setDropLocationAddress(matchedUser.getToLocationAddress());
                    }
                    // The marker callback overwrites the route text with the highlighted segment's
                    // length and the time text with the drop time minus the pickup time. It does
                    // this only when both times exist, so the pickup time set in initializeViews
                    // otherwise stays.
                    GoogleMapUtilsv2.drawPickupDropMarker(matchedUser.getPickupLocationAddress(), matchedUser.getDropLocationAddress(), matchedUser.getPickupTime(), matchedUser.getDropTime(), map, this.activity, pickupLatLng, dropLatLng, 0, () -> {
                        // The marker callback carries no distances: the route distance is taken from the
                        // highlighted segment and the route time from the matched pickup and drop times.
                        if (matchedUser.getPickupTime() != null && matchedUser.getDropTime() != null) {
                            routeText.setText(GoogleMapUtilsv2.getReadableDistance(LocationClientUtils.getDistanceFromPathInKM(latLngList) * 1000));
                            timeText.setText(RideUtils.convertMilliSecondsToTime(matchedUser.getDropTime().getTime() - matchedUser.getPickupTime().getTime()));
                        }
                    });
                    // Set only after the segment and markers were drawn. When a check above fails,
                    // it stays false.
                    routeDrawn = true;
                }
            }
        }
    }

    /**
     * Chooses by the own ride type. A Passenger joins a MatchedRider, and a Rider takes a
     * MatchedPassenger. The invite id comes from RideInviteCache first, then from
     * NotificationStore, and stays 0 if neither has it. isModerator is read from the "Type"
     * argument, so the arguments must still be present.
     */
    public final void acceptInvitation() {
        final String rideType = ride.getRideType();
        final boolean isModerator = RideViewUtils.isModeratorNotification(getArguments().getString("Type"));
        long inviteId = 0;
        if ("Passenger".equalsIgnoreCase(rideType)) {
            final MatchedRider rider = (MatchedRider) matchedUser;
            inviteId = RideInviteCache.getInstance(activity).getInvitationIdSentByMatchedUserForTheRide(ride.getId(), ride.getRideType(), rider.getRideid());
            if (inviteId == 0) {
                inviteId = NotificationStore.getInstance(activity).getInvitationIdSentByMatchedUserForTheRide(ride.getId(), ride.getRideType(), rider.getRideid());
            }
            final long finalInviteId = inviteId;
            // A passenger is asked to confirm only when the rider's new fare is above the original
            // points, for example 120 against 100. Dismissing with the secondary action does
            // nothing, so the screen stays open.
            if (rider.getFareChange() && rider.getNewFare() > rider.getPoints()) {
                QuickRideModalDialog.displayFareChangeAcceptConfirmationDialog(activity, rider.getName(), rider.getNewFare(), rider.getPoints(), new QuickRideModalDialog.ModelDialogActionListener() {
                    @Override
                    public void doPrimaryAction() {
                        checkHelmetAndJoin(rider, rideType, finalInviteId, isModerator);
                    }

                    @Override
                    public void doSecondaryAction() {

                    }

                    @Override
                    public void handleCheckBox(boolean isChecked) {

                    }
                });
            } else {
                checkHelmetAndJoin(rider, rideType, finalInviteId, isModerator);
            }
        } else if ("Rider".equalsIgnoreCase(rideType)) {
            final MatchedPassenger passenger = (MatchedPassenger) matchedUser;
            RideInvite rideInvite = RideInviteCache.getInstance(activity).getInvitationSentByMatchedUserForTheRide(ride.getId(), ride.getRideType(), passenger.getRideid(), passenger.getPassengerTaxiRideId());
            if (rideInvite == null)
                rideInvite = NotificationStore.getInstance(activity).getInvitationSentByMatchedUserForTheRide(ride.getId(), ride.getRideType(), passenger.getRideid(), passenger.getPassengerTaxiRideId());
            if (rideInvite != null){
                inviteId = rideInvite.getId();
                // If the passenger's new fare is above the rider fare already on the invite, the
                // invite is renegotiated through handleInviteToPassenger instead of joining, and
                // this method returns.
                if (passenger.getFareChange() && passenger.getNewFare() > rideInvite.getNewRiderFare()) {
                    RideFareChangeRequestUtils.handleInviteToPassenger(passenger, (RiderRide) ride, null, activity, true);
                    return;
                }
            }
            final long finalInviteId = inviteId;
            // A rider is asked to confirm only when the passenger's new fare is below the original
            // points, for example 80 against 100, because the rider would then earn less.
            if (passenger.getFareChange() && passenger.getNewFare() < passenger.getPoints()) {
                QuickRideModalDialog.displayFareChangeAcceptConfirmationDialog(activity, passenger.getName(), passenger.getNewFare(), passenger.getPoints(), new QuickRideModalDialog.ModelDialogActionListener() {
                    @Override
                    public void doPrimaryAction() {
                        checkHelmetAndJoin(passenger, rideType, finalInviteId, isModerator);
                    }

                    @Override
                    public void doSecondaryAction() {

                    }

                    @Override
                    public void handleCheckBox(boolean isChecked) {

                    }
                });
            } else {
                checkHelmetAndJoin(passenger, rideType, finalInviteId, isModerator);
            }

        }

    }

    /**
     * Only a matched "Rider" on a "Bike" whose rider has a helmet raises the helmet question.
     * Confirming moves on to the verification check. Refusing rejects the invitation with the
     * helmet reason and the vehicle type. A "Passenger" goes straight on, and any other role does
     * nothing. The vehicle type must be non-null.
     */
    public final void checkHelmetAndJoin(MatchedUser matchedUser, String rideType, long inviteId, boolean isModerator) {
        if (matchedUser.getUserRole().equalsIgnoreCase("Rider")) {
            MatchedRider matchedRider = (MatchedRider) matchedUser;
            if (matchedRider.getVehicleType().equalsIgnoreCase("Bike") && matchedRider.getRiderHasHelmet()) {
                QuickRideModalDialog.ModelDialogActionListener modelDialogActionListener = new QuickRideModalDialog.ModelDialogActionListener() {
                    @Override
                    public void doPrimaryAction() {
                        checkVerificationAndJoin(matchedUser, rideType, inviteId, isModerator);
                    }

                    @Override
                    public void doSecondaryAction() {
                        HighAlertInvitationFragment.passengerRejectInvitation(HighAlertInvitationFragment.this, activity.getResources().getString(R.string.helmet_rejection_reason_passenger), matchedRider.getVehicleType());
                    }

                    @Override
                    public void handleCheckBox(boolean isChecked) {
                    }
                };
                QuickRideModalDialog.displayNextStepAlertDialog(activity, activity.getResources().getString(R.string.helmet_tittle), null, null, activity.getResources().getString(R.string.helmet_positive_action), activity.getResources().getString(R.string.helmet_negative_action), modelDialogActionListener, true, false);
            } else {
                checkVerificationAndJoin(matchedUser, rideType, inviteId, isModerator);
            }
        } else if ("Passenger".equalsIgnoreCase(matchedUser.getUserRole())) {
            checkVerificationAndJoin(matchedUser, rideType, inviteId, isModerator);
        }
    }

    /**
     * Joins at once if the matched profile is verified. It also joins when the current user's
     * gender is "M", when the verify dialog status for the ride owner is set, or when the matched
     * user shared at least the configured minimum number of rides. For example, with a minimum of
     * 5, an unverified matched user with 3 rides and a current user "F" gets the verification
     * dialog, which joins only on its primary action.
     */
    public final void checkVerificationAndJoin(MatchedUser matchedUser, String rideType, long inviteId, boolean isModerator) {
        ProfileVerificationData profileVerificationData = matchedUser.getProfileVerificationData();
        ClientConfiguration configuration = Configuration.getClientConfigurationFromCache();
        UserDataCache cache = UserDataCache.getCacheInstance(activity);
        if (profileVerificationData != null && profileVerificationData.getProfileVerified()) {
            joinRide(matchedUser, rideType, inviteId, isModerator);
        } else if ("M".equalsIgnoreCase(cache.getCurrentUserGender()) || cache.getVerifyDialogStatus(activity, String.valueOf(ride.getUserId())) || matchedUser.getTotalNoOfRideShared() >= configuration.getMinNoOfRidesReqNotToShowJoiningUnverifiedDialog()) {
            joinRide(matchedUser, rideType, inviteId, isModerator);
        } else {
            QuickRideModalDialog.ModelDialogActionListener modelDialogActionListener = new QuickRideModalDialog.ModelDialogActionListener() {
                @Override
                public void doPrimaryAction() {
                    joinRide(matchedUser, rideType, inviteId, isModerator);
                }

                @Override
                public void doSecondaryAction() {
                }

                @Override
                public void handleCheckBox(boolean isChecked) {

                }
            };
            VerifyValidationDialog.displayVerificationCheckDialog(activity, ride.getUserId(), modelDialogActionListener, false);
        }
    }

    /**
     * Sends the join with the roles swapped by ride type. For a Passenger, the matched ride is the
     * rider ride and the own ride supplies the seats. For a Rider, the own ride is the rider ride,
     * and the passenger ride id comes from rideInvite, falling back to the matched ride id.
     * Success deletes this notification and closes the screen. Failure also closes it, but leaves
     * the notification in place.
     */
    public final void joinRide(MatchedUser matchedUser, String rideType, long inviteId, boolean isModerator) {
        if ("Passenger".equalsIgnoreCase(rideType)) {
            new JoinPassengerToRiderRideRetrofit(
                    ride, matchedUser.getRideid(), matchedUser.getUserid(),ride.getId(),rideType,
                    ride.getUserId(), matchedUser.getPickupLocationAddress(), matchedUser.getPickupLocationLatitude(), matchedUser.getPickupLocationLongitude(), matchedUser.getPickupTime(), matchedUser.getDropLocationAddress(), matchedUser.getDropLocationLatitude(), matchedUser.getDropLocationLongitude(), matchedUser.getDropTime(),
                    matchedUser.getDistance(), matchedUser.getPoints(), ((PassengerRide) ride).getNoOfSeats(), inviteId, matchedUser.getNewFare(), activity, false, matchedUser.getFareChange(), matchedUser.getPickupTimeRecalculationRequired(), matchedUser.getPkTime(), matchedUser.getDpTime(), matchedUser.getMatchPercentage(), matchedUser.getMatchPercentageOnMatchingUserRoute(), rideInvite.getRideType(), isModerator, null, new RideInvitationActionCompletionListener() {
                @Override
                public void rideInviteActionCompleted() {
                    NotificationStore.getInstance(activity).deleteNotification(notificationId);
                    // Only the passenger branch logs the accepted event. The rider branch below
                    // deletes the notification and closes without it.
                    trackEvent(ride, "HighAlertInviteAccepted");
                    onBackPressed();
                }

                @Override
                public void rideInviteActionPending() {
                }

                @Override
                public void rideInviteActionFailed(Throwable throwable) {
                    onBackPressed();
                }
            }, true);
        } else if ("Rider".equalsIgnoreCase(rideType)) {
            final MatchedPassenger passenger = (MatchedPassenger) matchedUser;
            new JoinPassengerToRiderRideRetrofit(ride, ride.getId(), ride.getUserId(), rideInvite != null ? rideInvite.getPassengerRideId() : matchedUser.getRideid(), rideType, matchedUser.getUserid(), matchedUser.getPickupLocationAddress(), matchedUser.getPickupLocationLatitude(), matchedUser.getPickupLocationLongitude(), matchedUser.getPickupTime(), matchedUser.getDropLocationAddress(), matchedUser.getDropLocationLatitude(), matchedUser.getDropLocationLongitude(), matchedUser.getDropTime(),
                    matchedUser.getDistance(), matchedUser.getPoints(), passenger.getRequiredSeats(), inviteId, matchedUser.getNewFare(), activity, false, matchedUser.getFareChange(), matchedUser.getPickupTimeRecalculationRequired(), matchedUser.getPkTime(), matchedUser.getDpTime(), matchedUser.getMatchPercentageOnMatchingUserRoute(), matchedUser.getMatchPercentage(), rideInvite.getRideType(), isModerator, null, new RideInvitationActionCompletionListener() {
                @Override
                public void rideInviteActionCompleted() {
                    NotificationStore.getInstance(activity).deleteNotification(notificationId);
                    onBackPressed();
                }

                @Override
                public void rideInviteActionPending() {
                }

                @Override
                public void rideInviteActionFailed(Throwable throwable) {
                    onBackPressed();
                }
            }, true);
        }
    }

    /**
     * Opens the profile screen with the user id and the eco-meter hidden. For MatchedRider and
     * MatchedRegularRider, a Vehicle with id 0 and capacity narrowed to short is built from the
     * rider's vehicle fields and marked ISRIDER. Passengers get no vehicle.
     */
    public final void showUserProfile(MatchedUser matchedUser) {
        Bundle bundle = new Bundle();
        bundle.putString("USER_ID", String.valueOf(matchedUser.getUserid()));
        bundle.putBoolean("hideEcometer", true);
        if (matchedUser instanceof MatchedRider){
            MatchedRider rider = ((MatchedRider) matchedUser);
            Vehicle vehicle = new Vehicle(0,rider.getUserid(), rider.getModel(), rider.getVehicleNumber(), (short) rider.getCapacity(), rider.getFare(), rider.getVehicleImageURI(), rider.getVehicleMakeAndCategory(),rider.getAdditionalFacilities(),rider.getVehicleType());
            bundle.putSerializable("USER_VEHICLE", vehicle);
            bundle.putBoolean("ISRIDER", true);
        } else if (matchedUser instanceof MatchedRegularRider){
            MatchedRegularRider rider = ((MatchedRegularRider) matchedUser);
            Vehicle vehicle = new Vehicle(0,rider.getUserid(), rider.getModel(), rider.getVehicleNumber(), (short) rider.getCapacity(), rider.getFare(), rider.getVehicleImageURI(), rider.getVehicleMakeAndCategory(),rider.getAdditionalFacilities(),rider.getVehicleType());
            bundle.putSerializable("USER_VEHICLE", vehicle);
            bundle.putBoolean("ISRIDER", true);
        }
        navigate(R.id.action_global_profileDisplayFragment,bundle);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters the store listener and removes the lock-screen and screen-on flags, so later
        // screens in the activity are not shown over the keyguard.
        NotificationStore.getInstance(activity).removeNotificationListChangeListener(this);
        activity.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        );
    }

    /**
     * Sends the event with the ride id and user id, and names "userId" as the unique field. Any
     * failure inside is only logged, so analytics cannot interrupt the invite flow.
     */
    public final void trackEvent(Ride ride, String eventName) {
        if (ride == null) return;
        try {
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("rideId", ride.getId());
            params.put("userId", ride.getUserId());
            params.put("eventUniqueField", "userId");
            AnalyticsWrapper.getAnalyticsWrapper(activity).triggerEvent(eventName, params);
        } catch (Throwable t) {
            Log.e(tag, "trackEvents failed", t);
        }
    }
}
