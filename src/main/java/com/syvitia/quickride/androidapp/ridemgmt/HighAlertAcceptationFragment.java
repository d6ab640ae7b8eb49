/*
 * Runs the screen where the current user reviews a matched ride partner. It shows the partner's
 * profile, points, match percentage, pickup time, seats and rating, and draws both routes on a
 * map. onCreateView reads the Ride, RideDetailInfo, UserBasicInfo and optional MatchedUser from
 * the arguments and fills the card. It also registers the fragment with MyActiveRidesCache and
 * asks CustomMapFragment for a map. Drawing happens in onMapReady, which does nothing until
 * onMapReadySupportMapFragment stores the GoogleMap. A back-press callback, enabled only between
 * onResume and onPause, and participantStatusUpdated both leave the screen and unregister the
 * cache listener under the shared key "HIGH_ALERT_VIEW_KEY".
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import com.google.android.gms.maps.GoogleMap;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.location.RouteClientCache;
import com.syvitia.quickride.androidapp.myrides.RideUpdateListener;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedRiderSeatsAdapter;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.CumulativeTravelDistance;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;
import com.syvitia.quickride.androidapp.util.ProfileUtils;
import com.syvitia.quickride.androidapp.util.RoundedLayout;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.FreezeRideStatus;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.domain.model.UserBasicInfo;
import com.syvitia.quickride.util.DateUtils;
import com.google.android.gms.maps.model.LatLng;

import java.text.DecimalFormat;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import com.google.android.gms.maps.MapsInitializer;
import unnamed.ClickHandler;
import unnamed.ClickActionHandler;
import unnamed.SwitchClickListener2;
import unnamed.ClickRouter;
import unnamed.UserNameClickListener;
import unnamed.HighAlertMatchedUserProfileClickListener;
import unnamed.DropMarkerCallback;
import unnamed.PickupLocationCallback;
import unnamed.DropAddressCallback;
import unnamed.ObservableState;
import unnamed.HighAlertWalkMarkerListener;
import unnamed.PassengerWalkRouteCallback;

/**
 * Acts as a RideUpdateListener so MyActiveRidesCache can push participant status changes, and as
 * the map-ready listener for CustomMapFragment; onDetach, participantStatusUpdated and the back
 * callback each remove the listener with the same key used to add it.
 */
public class HighAlertAcceptationFragment extends QuickRideFragment implements RideUpdateListener, CustomMapFragment.OnMapReadyListenerCustomMapFragment {


    /**
     * Argument keys read in onCreateView; the values under CURRENT_RIDE_INFO, RIDE_DETAIL_INFO and
     * RIDER_BASIC_INFO are cast without checks and dereferenced later, so callers must supply
     * them, while MATCHEDUSER_INFO may be absent.
     */
    public static String CURRENT_RIDE_INFO = "CURRENT_RIDE_INFO";
    public static String RIDE_DETAIL_INFO = "RIDE_DETAIL_INFO";
    public final String logTag =HighAlertAcceptationFragment.class.getName();
    public Ride ride;
    public RideDetailInfo rideDetailInfo;
    public UserBasicInfo userBasicInfo;
    /**
     * Set back to false at the start of each onMapReady pass and set to true only after the
     * matched segment and pickup/drop markers are drawn, so that final block runs at most once per
     * pass.
     */
    public boolean routeDrawn = false;
    /**
     * Stays null until onMapReadySupportMapFragment delivers the map; onMapReady returns
     * immediately while it is null.
     */
    public GoogleMap googleMap;
    public MatchedUser  matchedUser;
    public static String MATCHEDUSER_INFO = "MATCHED_USER_INFO";
    public RelativeLayout rideGiversLayout;
    public TextView loadingMapTextView;
    public static String RIDER_BASIC_INFO = "RIDER_BASIC_INFO";
    public View rootView;
    /**
     * Overwritten in onCreateView from the rider's ride; any value other than "Bike", compared
     * ignoring case and including null, selects the car icon.
     */
    public String vehicleType = "Car";
    /**
     * Created and registered on the first setOnBackPressCallBack call, and only toggled by later
     * calls.
     */
    public ObservableState onBackPressCallback;
    public AppCompatActivity hostActivity;

    /**
     * Copied from the rider's ride in onCreateView and used only to size the seat row and work out
     * occupied seats.
     */
    public int rideCapacity;
    public int availableSeats;
    public List<RideParticipant> rideParticipants;

    /**
     * Fills the walk-leg strip from cumulative distances. It returns without touching visibility
     * until the distances have been retrieved, and also when both legs are zero. The strip is
     * hidden for Rider and RegularRider rides. Otherwise each leg is shown or hidden on its own,
     * and distances are multiplied by 1000 before formatting, so a start-to-pickup value of 0.35
     * reaches getReadableDistance as 350.
     */
    public void addWalkMarker(CumulativeTravelDistance cumulativeTravelDistance,String vehicleType){
        ImageView walkIcon = rootView.findViewById(R.id.iv_matched_user_detail_view_walkIcon);
        ImageView verticalArrow1 = rootView.findViewById(R.id.iv_matched_user_detail_view_walkpath_arrow1);
        ImageView vehicleIcon = rootView.findViewById(R.id.iv_matched_user_detail_view_vehicle_icon);
        ImageView verticalArrow2 = rootView.findViewById(R.id.iv_matched_user_detail_view_walkpath_arrow2);
        ImageView walkIcon1 = rootView.findViewById(R.id.iv_walkIcon2);
        TextView walkDistance1 = rootView.findViewById(R.id.tv_matched_user_detail_view_pickup_distance);
        TextView walkDistance2 = rootView.findViewById(R.id.tv_matched_user_detail_view_drop_distance);
        // The view lookups above run before these guards, so an early return leaves the strip in
        // whatever state an earlier call set.
        if(!cumulativeTravelDistance.isCumulativeDistanceRetrieved()) return;
        if(cumulativeTravelDistance.getStartToPickupDistance() == 0 && cumulativeTravelDistance.getDropToEndDistance() ==0) return;
        // Only passenger-side rides show walk legs; a ride-giver's own ride hides the whole
        // layout.
        if ("Rider".equalsIgnoreCase(ride.getRideType()) || "RegularRider".equalsIgnoreCase(ride.getRideType())) {
            rideGiversLayout.setVisibility(View.GONE);
        } else {
            rideGiversLayout.setVisibility(View.VISIBLE);
            // Worked example: with start-to-pickup 0 and drop-to-end 0.4, the pickup icon, text
            // and arrow are hidden, the vehicle icon is shown, and the drop leg shows text
            // formatted from 400.
            if (cumulativeTravelDistance.getStartToPickupDistance() != 0) {
                walkDistance1.setVisibility(View.VISIBLE);
                walkDistance1.setText(GoogleMapUtilsv2.getReadableDistance(cumulativeTravelDistance.getStartToPickupDistance() * 1000));
                walkIcon.setVisibility(View.VISIBLE);
                walkDistance1.setVisibility(View.VISIBLE);
                verticalArrow1.setVisibility(View.VISIBLE);
            } else {
                walkIcon.setVisibility(View.GONE);
                walkDistance1.setVisibility(View.GONE);
                verticalArrow1.setVisibility(View.GONE);
            }
            vehicleIcon.setVisibility(View.VISIBLE);
            // Putting the constant first makes a null vehicleType fall through to the car icon
            // instead of throwing.
            if("Bike".equalsIgnoreCase(vehicleType)){
                vehicleIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_gray_bike));
            }else{
                vehicleIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_car_svg_icon));
            }
            if (cumulativeTravelDistance.getDropToEndDistance() != 0.0) {
                verticalArrow2.setVisibility(View.VISIBLE);
                walkIcon1.setVisibility(View.VISIBLE);
                walkDistance2.setVisibility(View.VISIBLE);
                walkDistance2.setText(GoogleMapUtilsv2.getReadableDistance(cumulativeTravelDistance.getDropToEndDistance() * 1000));
                verticalArrow2.setVisibility(View.VISIBLE);
                walkIcon1.setVisibility(View.VISIBLE);
                walkDistance2.setVisibility(View.VISIBLE);
            } else {
                verticalArrow2.setVisibility(View.GONE);
                walkIcon1.setVisibility(View.GONE);
                walkDistance2.setVisibility(View.GONE);
            }
        }
    }

    public RecyclerView seatsRecyclerView;
    /**
     * Opens the profile screen with the id passed as a String under "USER_ID" and with
     * hideEcometer set to true.
     */
    public final void navigateToProfile(long userId){
        Bundle bundle = new Bundle();
        bundle.putString("USER_ID", String.valueOf(userId));
        bundle.putBoolean("hideEcometer", true);
        navigate(R.id.action_global_profileDisplayFragment, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(logTag, "on create view for MyRidesFragmentNew");
        rootView = inflater.inflate(R.layout.high_alert_ride_acceptation, container, false);
        hostActivity=(AppCompatActivity)getActivity();
        setOnBackPressCallBack(true);
        ride = (Ride) this.getArguments().getSerializable(CURRENT_RIDE_INFO);
        rideDetailInfo = (RideDetailInfo) this.getArguments().getSerializable(RIDE_DETAIL_INFO);
        userBasicInfo = (UserBasicInfo) this.getArguments().getSerializable(RIDER_BASIC_INFO);
        matchedUser = (MatchedUser) this.getArguments().getSerializable(MATCHEDUSER_INFO);
        // Marking the notification read is best effort: any Throwable is logged and the screen
        // still opens. A missing id defaults to 0.
        try {
            int notificationId = this.getArguments().getInt(HighAlertInvitationFragment.NOTIFICATION_ID, 0);
            NotificationStore notificationStore = NotificationStore.getInstance(hostActivity);
            notificationStore.updateNotificationToRead(notificationId);
        } catch(Throwable th) {
            Log.e(logTag, "updateNotificationToRead failed", th);
        }
        // Lets the screen appear over the lock screen and wake the display; onDestroyView clears
        // the same three flags.
        hostActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        // Vehicle type, capacity, free seats and participants all come from the rider's ride,
        // whichever side the current user is on.
        vehicleType = rideDetailInfo.getRiderRide().getVehicleType();
        rideCapacity = rideDetailInfo.getRiderRide().getCapacity();
        availableSeats = rideDetailInfo.getRiderRide().getAvailableSeats();
        rideParticipants = rideDetailInfo.getRideParticipants();
        RoundedLayout loadingRoundedLayout = (RoundedLayout)rootView.findViewById(R.id.rl_loading_map);
        loadingRoundedLayout.setCornerRadius(DisplayUtils.dpToPx(20));
        loadingRoundedLayout.showBorder(false);
        // With no MatchedUser passed in, one is built from the loaded ride. Ride id, user id, role
        // and route polyline come from the rider's ride. Points, times and addresses come from the
        // current user's own participant entry, whose start and end points become pickup and drop.
        // Identity, contact and chat settings come from userBasicInfo. That participant lookup is
        // dereferenced directly, so rideDetailInfo must contain an entry for the current user.
        if (matchedUser==null) {
            RideParticipant rideParticipant = rideDetailInfo.getRideParticipant(rideDetailInfo.getCurrentUserRide().getUserId());
            matchedUser = new MatchedUser();
            matchedUser.setMatchPercentage(ride.getMatchPercentage());
            matchedUser.setRideid(rideDetailInfo.getRiderRideId());
            matchedUser.setUserid(rideDetailInfo.getRiderRide().getUserId());
            matchedUser.setDropTime(rideParticipant.getDropTime());
            matchedUser.setPoints(rideParticipant.getPoints());
            matchedUser.setUserRole(rideDetailInfo.getRiderRide().getRideType());
            matchedUser.setFromLocationAddress(rideParticipant.getStartAddress());
            matchedUser.setToLocationAddress(rideParticipant.getEndAddress());
            // Start date and pickup time both take the participant's pickup time.
            matchedUser.setStartDate(rideParticipant.getPickUpTime());
            matchedUser.setPickupTime(rideParticipant.getPickUpTime());
            matchedUser.setPickupLocationAddress(rideParticipant.getStartAddress());
            matchedUser.setPickupLocationLatitude(rideParticipant.getStartPoint().getLatitude());
            matchedUser.setPickupLocationLongitude(rideParticipant.getStartPoint().getLongitude());
            matchedUser.setDropLocationLatitude(rideParticipant.getEndPoint().getLatitude());
            matchedUser.setDropLocationLongitude(rideParticipant.getEndPoint().getLongitude());
            matchedUser.setDropLocationAddress(rideParticipant.getEndAddress());
            matchedUser.setGender(userBasicInfo.getGender());
            matchedUser.setContactNo(String.valueOf(userBasicInfo.getContactNo()));
            matchedUser.setName(userBasicInfo.getName());
            matchedUser.setCompanyName(userBasicInfo.getCompanyName());
            matchedUser.setProfileVerificationData(userBasicInfo.getProfileVerificationData());
            matchedUser.setImageURI(userBasicInfo.getImageURI());
            matchedUser.setEnableChatAndCall(userBasicInfo.getEnableChatAndCall());
            matchedUser.setCallSupport(userBasicInfo.getCallSupport());
            matchedUser.setRoutePolyline(rideDetailInfo.getRiderRide().getRoutePathPolyline());
        }
        removeActionBar();

        // Creates the map fragment inside R.id.mapView1 with this fragment as listener; the map
        // arrives later through onMapReadySupportMapFragment.
        CustomMapFragment.newInstance(this, R.id.mapView1);

        rideGiversLayout = rootView.findViewById(R.id.rl_ride_givers_layouts);
        // Hidden until addWalkMarker decides whether walk legs apply.
        rideGiversLayout.setVisibility(View.GONE);
        ImageView closeToolTip = rootView.findViewById(R.id.cancel_tip);
        closeToolTip.setOnClickListener(new ClickActionHandler(this, 23));
        loadingMapTextView = rootView.findViewById(R.id.tv_loading_map);
        loadingMapTextView.setVisibility(View.VISIBLE);
        // Registration is skipped when the cache instance is null; removal uses the same key in
        // onDetach, participantStatusUpdated and the back callback.
        MyActiveRidesCache myRideCache = MyActiveRidesCache.getRidesCacheInstance();
        if (myRideCache != null) {
            myRideCache.addRideUpdateListener(this, "HIGH_ALERT_VIEW_KEY");
        }
        // Three cases decide chat. If the matched user disabled chat, the icon is hidden with an
        // explanatory reason. If the matched user gives the ride, chat is allowed only when the
        // current user qualifies to see contacts, otherwise the reason asks for a payment method.
        // Any other role gets chat with no reason. The listener receives both the flag and the
        // reason, which stays null when chat is enabled.
        boolean chatAndCallEnabled = false;
        String reason = null;
        ImageView chatIcon = rootView.findViewById(R.id.iv_chat);
        if(!matchedUser.getEnableChatAndCall()) {
            chatIcon.setVisibility(View.GONE);
            reason = activity.getResources().getString(R.string.user_disabled_chat_call_from_unverified);
        }else if (("Rider".equalsIgnoreCase(matchedUser.getUserRole()) || "RegularRider".equalsIgnoreCase(matchedUser.getUserRole()))){
            if(RideViewUtils.getUserQualifiedToDisplayContact()) {
                chatAndCallEnabled =true;
                chatIcon.setVisibility(View.VISIBLE);
            }else{
                chatIcon.setVisibility(View.GONE);
                chatAndCallEnabled = false;
                reason = activity.getResources().getString(R.string.link_payment_method_for_chat_call);
            }
        }else{
            chatAndCallEnabled = true;
            chatIcon.setVisibility(View.VISIBLE);
        }

        chatIcon.setOnClickListener(new HighAlertChatClickListener(this, chatAndCallEnabled, reason));
        TextView points = rootView.findViewById(R.id.points);
        // Points pass through applyFloorOrCeilForMatchedUserType before two-decimal formatting.
        points.setText(StringUtil.getPointsWithTwoDecimal(RideViewUtils.applyFloorOrCeilForMatchedUserType(matchedUser, matchedUser.getPoints())));
        TextView subTitle = rootView.findViewById(R.id.sub_title);
        TextView matchingPer = rootView.findViewById(R.id.matchingPerTextView);
        // "%%" emits a literal percent sign, so a match percentage of 85 displays as "85%".
        matchingPer.setText(String.format("%s%%", String.valueOf(matchedUser.getMatchPercentage())));
        // Subtitle shape: destination shortened through getDisplayableString with 12, then " | ",
        // the pickup date as "dd MMM", ", ", and the hour joined to the meridian with no space.
        // The time line below puts a space between them.
        subTitle.setText(StringUtil.getDisplayableString(matchedUser.getToLocationAddress(), 12) + " | " + DateUtils.getDateOrTimeStringForADateFormat(matchedUser.getPickupTime(), "dd MMM") + ", " + DateUtils.getTimeStringFromDateForSingleDigitForHours(matchedUser.getPickupTime()) + DateUtils.getTimeStringFromDateOnlyMeridian(matchedUser.getPickupTime()));
        TextView time = rootView.findViewById(R.id.time);
        time.setText("Pickup " + String.format("%s %s", DateUtils.getTimeStringFromDateForSingleDigitForHours(matchedUser.getPickupTime()), DateUtils.getTimeStringFromDateOnlyMeridian(matchedUser.getPickupTime())));
        ImageView image = (ImageView) rootView.findViewById(R.id.ic_user_image);
        ImageView verificationIcon = rootView.findViewById(R.id.iv_verification);
        TextView driverName = (TextView) rootView.findViewById(R.id.user_name);
        TextView companyName = (TextView) rootView.findViewById(R.id.organization_name);
        ImageView vehicleModelIcon = rootView.findViewById(R.id.matched_user_vehicle_model_icon);
        if("Bike".equalsIgnoreCase(vehicleType)){
            vehicleModelIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_gray_bike));
        }else{
            vehicleModelIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_car_svg_icon));
        }
        ImageView favUserIcon = rootView.findViewById(R.id.fav_user_icon);
        // The heart icon appears only for partners the user data cache marks as favourites.
        if(UserDataCache.getCacheInstance().isFavouritePartner(matchedUser.getUserid())){
            favUserIcon.setVisibility(View.VISIBLE);
            favUserIcon.setImageDrawable(getResources().getDrawable(R.drawable.heart_solid));
        }else{
            favUserIcon.setVisibility(View.GONE);
        }
        ImageCache.getInstance().getUserSmallImage(hostActivity, matchedUser.getImageURI(), matchedUser.getGender(), 2, image, null, String.valueOf(matchedUser.getUserid()), false);
        image.setOnClickListener(new SwitchClickListener2(this, 27));
        driverName.setOnClickListener(new UserNameClickListener(this));
        driverName.setText(matchedUser.getName());
        companyName.setOnClickListener(new HighAlertMatchedUserProfileClickListener(this));
        ProfileUtils.setProfileVerificationInfo(QuickRideApplication.getInstance().getCurrentActivity(), companyName, verificationIcon, matchedUser.getCompanyName(), matchedUser.getProfileVerificationData());
        // A company name that is present is title-cased, and a null or empty one shows "--".
        if(matchedUser.getCompanyName()!= null && !matchedUser.getCompanyName().isEmpty())
            companyName.setText(StringUtil.toTitleCase(matchedUser.getCompanyName()));
        else
            companyName.setText("--");
        Button gotIt = rootView.findViewById(R.id.got_it);
        TextView planChange = rootView.findViewById(R.id.plan_change);
        gotIt.setOnClickListener(new ClickRouter(this, 27));
        planChange.setOnClickListener(new ClickHandler(this, 13));

        seatsRecyclerView = rootView.findViewById(R.id.seats_rv);
        // Starts as capacity minus free seats. When participants are known, it is replaced by the
        // number of passenger participants that survive the capacity filter. Example: capacity 4
        // with 1 free gives 3, but a participant list yielding 2 filtered passengers gives 2.
        int occupiedSeats = rideCapacity - availableSeats;
        if(!CollectionUtils.isEmpty(rideParticipants)) {
            List<RideParticipant> passengersParticipantInfos = RideViewUtils.getPassengersParticipantInfo(rideParticipants);
            occupiedSeats = RideViewUtils.filterRideParticipantsBasedOnCapacityLogic(passengersParticipantInfos).size();
        }
            // A capacity of zero or less hides the seat row instead of asking the adapter to draw
            // no seats.
            if(rideCapacity <= 0){
                seatsRecyclerView.setVisibility(View.GONE);
            }else{
                seatsRecyclerView.setVisibility(View.VISIBLE);
                MatchedRiderSeatsAdapter.display(seatsRecyclerView, rideCapacity, occupiedSeats, false);
            }
        UserBasicInfo userBasicInfoLocal = this.userBasicInfo;
        LinearLayout ratingLinearLayout = (LinearLayout) rootView.findViewById(R.id.ratingLinearLayout);
        TextView ratingTextView = (TextView) rootView.findViewById(R.id.ratingTextView);
        TextView noOfRatingsTv = (TextView) rootView.findViewById(R.id.noOfReviewsTv);
        LinearLayout newUserLinearLayout = (LinearLayout) rootView.findViewById(R.id.newUserLinearLayout);
        // Suppressing the separator shows a rating of 4.0 as "4" while 4.5 stays "4.5".
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setDecimalSeparatorAlwaysShown(false);
        // A rating below 1 is treated as a new user: the rating row is hidden and the new-user row
        // shown.
        if (userBasicInfoLocal.getRating() < 1) {
            ratingLinearLayout.setVisibility(View.GONE);
            ratingTextView.setText("--");
            noOfRatingsTv.setText("");
            newUserLinearLayout.setVisibility(View.VISIBLE);
        } else {
            ratingLinearLayout.setVisibility(View.VISIBLE);
            ratingTextView.setText(decimalFormat.format(userBasicInfoLocal.getRating()) + "");
            noOfRatingsTv.setText("(" + userBasicInfoLocal.getNoOfReviews() + ")");
            newUserLinearLayout.setVisibility(View.GONE);
        }
        // On a first creation googleMap is still null, so this returns at once and drawing waits
        // for onMapReadySupportMapFragment. A map kept from an earlier view is redrawn here.
        onMapReady();
        return rootView;
    }

    @Override
    public void onDetach() {
        // Stops status updates once the fragment leaves its activity.
        super.onDetach();
        MyActiveRidesCache ridesCache = MyActiveRidesCache.getRidesCacheInstance();
        if (ridesCache != null) {
            ridesCache.removeRideUpdateListener("HIGH_ALERT_VIEW_KEY");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the lock-screen and wake flags added in onCreateView so they do not outlive this
        // screen.
        hostActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
    }

    /**
     * Redraws everything from scratch. It clears the map, sets padding, and then works in three
     * stages: the current user's route, the matched user's route, and finally the shared segment
     * between pickup and drop with markers. Both onCreateView and the map callback call it, and
     * the null check makes the early call harmless.
     */
    public final void onMapReady() {
        if (googleMap == null) {
            return;
        }
        googleMap.clear();
        routeDrawn = false;
        View bottomSheet = (CardView) rootView.findViewById(R.id.card_view);
        View rideInfoLyt = rootView.findViewById(R.id.rideDetailsLyt);

        int displayHeight= 0;

        // Display height in pixels, used with the card's on-screen top to measure how much of the
        // screen the bottom card covers.
        Point size = new Point();
        hostActivity.getWindowManager().getDefaultDisplay().getSize(size);
        displayHeight = size.y;
        int[] twoInt = new int[2];
        bottomSheet.getLocationOnScreen(twoInt);
        // keep the drawn route clear of the ride details card on top and the bottom sheet below
        int bottomHeight = displayHeight - twoInt[1];
        // Worked example: on a 2000 px display with the card top at 1500, bottomHeight is 500 and
        // bottom padding is 40 dp plus 500. Top padding is 30 dp plus the ride details layout
        // height.
        int marginTopLeftRight = DisplayUtils.dpToPx(40);
        int bottomPadding = marginTopLeftRight + bottomHeight;
        int topPadding = DisplayUtils.dpToPx(30) + rideInfoLyt.getHeight();
        googleMap.setPadding(0, topPadding, 0, bottomPadding);
        MatchedUser matchedUser = this.matchedUser;
        // Stage one. A non-passenger ride draws the current user's own route in blue at width 6. A
        // Passenger or RegularPassenger ride draws its route with walking legs from the ride's
        // start and end to the matched pickup and drop, with PassengerWalkRouteCallback attached.
        if (!"Passenger".equalsIgnoreCase(ride.getRideType()) && !"RegularPassenger".equalsIgnoreCase(ride.getRideType())) {
            if (ride.getRoutePathPolyline() != null && googleMap != null) {
                List<LatLng> currentUserRideRoute = RouteClientCache.getInstance().getLatLngListForPolyline(ride.getRoutePathPolyline());
                if (currentUserRideRoute != null) {
                    GoogleMapUtilsv2.drawRoutePathOnMap(googleMap, currentUserRideRoute, hostActivity, R.color.colorBlue, 6, GoogleMapUtilsv2.Z_INDEX_5, false);
                }
            }
        } else {
            if (ride.getRoutePathPolyline() != null && googleMap != null) {
                LatLng currentUserRidePickup = new LatLng(matchedUser.getPickupLocationLatitude(), matchedUser.getPickupLocationLongitude());
                LatLng currentUserRideDrop = new LatLng(matchedUser.getDropLocationLatitude(), matchedUser.getDropLocationLongitude());
                GoogleMapUtilsv2.drawPassengerRouteWithWalkingDistance("Android.App.Passenger.WalkRoute.HighAlertView", ride.getId(), ride.getRoutePathPolyline(),
                        new LatLng(ride.getStartLatitude(), ride.getStartLongitude()), new LatLng(ride.getEndLatitude(), ride.getEndLongitude()),
                        currentUserRidePickup, currentUserRideDrop, googleMap, hostActivity, R.color.smooth_red, GoogleMapUtilsv2.Z_INDEX_5, GoogleMapUtilsv2.PATTERN_POLYGON_ALPHA, true, true, new PassengerWalkRouteCallback(this), 300);
            }

        }


        // Stage two mirrors stage one. A passenger sees the matched user's route in grey at a
        // higher z-index. A ride giver sees the matched passenger's route with walk legs built
        // from the matched user's from, to, pickup and drop points, handled by
        // HighAlertWalkMarkerListener.
        if ("Passenger".equalsIgnoreCase(ride.getRideType()) || "RegularPassenger".equalsIgnoreCase(ride.getRideType())) {
            if (matchedUser.getRoutePolyline() != null) {
                GoogleMapUtilsv2.drawRoutePathOnMap(googleMap, matchedUser.getRoutePolyline(), hostActivity, R.color._686868, 6, GoogleMapUtilsv2.Z_INDEX_7);
            }
        } else {
            if (matchedUser.getRoutePolyline() != null && ride.getRoutePathPolyline() != null) {
                GoogleMapUtilsv2.drawPassengerRouteWithWalkingDistance("Android.App.Rider.WalkRoute.HighAlertView", ride.getId(), matchedUser.getRoutePolyline(),
                        new LatLng(matchedUser.getFromLocationLatitude(), matchedUser.getFromLocationLongitude()), new LatLng(matchedUser.getToLocationLatitude(), matchedUser.getToLocationLongitude()),
                        new LatLng(matchedUser.getPickupLocationLatitude(), matchedUser.getPickupLocationLongitude()), new LatLng(matchedUser.getDropLocationLatitude(), matchedUser.getDropLocationLongitude()),
                        googleMap, hostActivity, R.color.smooth_red, GoogleMapUtilsv2.Z_INDEX_5, GoogleMapUtilsv2.PATTERN_POLYGON_ALPHA, true, true, new HighAlertWalkMarkerListener(this), 300);
            }
        }


        // Stage three runs only when the matched user has a route and nothing was drawn yet in
        // this pass.
        if (matchedUser != null && matchedUser.getRoutePolyline() != null && !routeDrawn && googleMap != null) {
            // An end point of exactly 0,0 counts as missing, and the ride object itself is updated
            // from the matched user's drop, but only when a drop address exists.
            if (ride.getEndLatitude() == 0 && ride.getEndLongitude() == 0) {
                if (matchedUser.getDropLocationAddress() != null) {
                    ride.setEndAddress(matchedUser.getDropLocationAddress());
                    ride.setEndLatitude(matchedUser.getDropLocationLatitude());
                    ride.setEndLongitude(matchedUser.getDropLocationLongitude());
                }
            }
            LatLng pickUpLocation = new LatLng(matchedUser.getPickupLocationLatitude(), matchedUser.getPickupLocationLongitude());
            LatLng dropLocation = new LatLng(matchedUser.getDropLocationLatitude(), matchedUser.getDropLocationLongitude());

            String selectedRideRoute;
            // The shared segment is cut from the ride giver's route: the matched user's polyline
            // when they give the ride, otherwise the current user's own.
            if (matchedUser.getUserRole().equalsIgnoreCase("Rider") || matchedUser.getUserRole().equalsIgnoreCase("RegularRider")) {
                selectedRideRoute = matchedUser.getRoutePolyline();
            } else {
                selectedRideRoute = ride.getRoutePathPolyline();
            }
            List<LatLng> currentUserRideRoute = RouteClientCache.getInstance().getLatLngListForPolyline(selectedRideRoute);

            if (currentUserRideRoute != null && !currentUserRideRoute.isEmpty()) {
                // Fewer than three matched points leaves nothing drawn here and routeDrawn stays
                // false.
                List<LatLng> matchedRoute = LocationClientUtils.getMatchedRouteLatLng(pickUpLocation, dropLocation, currentUserRideRoute);
                if (matchedRoute != null && !matchedRoute.isEmpty() && matchedRoute.size() >= 3) {

                    // Asynchronous address lookups start only for genuinely missing pickup and
                    // drop addresses. They run before the fallbacks below fill those fields, which
                    // would otherwise hide the gap.
                    if (matchedUser.getPickupLocationAddress() == null || matchedUser.getPickupLocationAddress().isEmpty()) {
                        FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync("Android.App.pickup.HighAlertView", matchedUser.getPickupLocationLatitude(), matchedUser.getPickupLocationLongitude(),
                                hostActivity, new PickupLocationCallback(this, matchedUser));
                    }

                    if (matchedUser.getDropLocationAddress() == null || matchedUser.getDropLocationAddress().isEmpty()) {
                        FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync("Android.App.drop.HighAlertView", matchedUser.getDropLocationLatitude(), matchedUser.getDropLocationLongitude(),
                               hostActivity, new DropAddressCallback(this, matchedUser));
                    }

                    // The shared segment is drawn wider, at width 8, than the full routes at width
                    // 6.
                    GoogleMapUtilsv2.drawRoutePathOnMap(googleMap, matchedRoute, hostActivity, R.color._2f77f2, 8, 1.0f, true);

                    // Until the asynchronous lookup answers, the marker uses the matched user's
                    // from address, so it is never drawn without a label.
                    if (matchedUser.getPickupLocationAddress() == null || matchedUser.getPickupLocationAddress().isEmpty()) {
                        matchedUser.setPickupLocationAddress(matchedUser.getFromLocationAddress());
                    }

                    if (matchedUser.getDropLocationAddress() == null || matchedUser.getDropLocationAddress().isEmpty()) {
                        matchedUser.setDropLocationAddress(matchedUser.getToLocationAddress());
                    }
                    // Markers carry the pickup and drop times; DropMarkerCallback receives the
                    // drop marker result.
                    GoogleMapUtilsv2.drawPickupDropMarker(matchedUser.getPickupLocationAddress(), matchedUser.getDropLocationAddress(), matchedUser.getPickupTime(), matchedUser.getDropTime(),
                            googleMap, hostActivity, pickUpLocation, dropLocation, 0d, new DropMarkerCallback(this));
                    routeDrawn = true;
                }
            }
        }
        // Runs on every pass that reaches the end, including passes that drew no shared segment.
        MapsInitializer.initialize(hostActivity);
    }

    @Override
    public void rideDetailInfoRetrieved(RideDetailInfo rideDetailInfo1) {
    }



    @Override
    public void onMapReadySupportMapFragment(GoogleMap googleMap) {
        Log.d(logTag, "onMapReady() highAlertAcceptDialog");
        this.googleMap = googleMap;
        onMapReady();
    }

    @Override
    public void onPause() {
        super.onPause();
        setOnBackPressCallBack(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setOnBackPressCallBack(true);
    }

    @Override
    public void participantStatusUpdated(RideStatus status) {
        if (RideViewUtils.isStatusUpdateForCurrentRide(status, ride, rideDetailInfo.getRiderRide())) {
            long joinedRideId = status.getJoinedRideId();
            if (joinedRideId <= 0) {
                setOnBackPressCallBack(false);
                MyActiveRidesCache ridesCache = MyActiveRidesCache.getRidesCacheInstance();
                 if (ridesCache != null) {
                     ridesCache.removeRideUpdateListener("HIGH_ALERT_VIEW_KEY");
                 }
                hostActivity.onBackPressed();
            }
        }
    }

    @Override
    public void participantRideRescheduled(RideStatus status) {

    }


    @Override
    public void freezeRideStatusUpdated(FreezeRideStatus freezeRideStatus) {

    }

    /**
     * The first call creates and registers the callback with the given enabled state, and later
     * calls only flip that state. The callback's refresh disables itself, calls onBackPressed, and
     * unregisters from the cache. While still attached it then navigates to the home page and on
     * to the ride view for this ride.
     */
    public final void setOnBackPressCallBack(boolean isEnabled) {
        if (onBackPressCallback != null) {
            onBackPressCallback.setEnabled(isEnabled);
        } else {
            onBackPressCallback = new ObservableState(isEnabled) {
                @Override
                public final void refresh() {
                    // Disabled before onBackPressed so the dispatcher skips this callback and the
                    // press falls through to the next handler.
                    setOnBackPressCallBack(false);
                    hostActivity.onBackPressed();
                    MyActiveRidesCache ridesCache = MyActiveRidesCache.getRidesCacheInstance();
                    if (ridesCache != null) {
                        ridesCache.removeRideUpdateListener("HIGH_ALERT_VIEW_KEY");
                    }
                    try {
                        // Navigation is skipped once the fragment is detached, and an
                        // IllegalStateException from navigating is logged instead of crashing.
                        if (!isDetached()) {
                            Bundle bundle = new Bundle();
                            // Ride id and type go in as Strings; a null ride type becomes the text
                            // "null".
                            bundle.putString("id", String.valueOf(ride.getId()));
                            bundle.putString("rideType", String.valueOf(ride.getRideType()));
                            // Goes to the home page first so the ride view opened next lands on
                            // top of it.
                            navigate(R.id.action_global_quickrideHomePageFragment);
                            navigate(R.id.action_global_rideViewFragment, bundle, 0);
                        }
                    } catch (IllegalStateException ex) {
                        Log.e(logTag, "navigateToLiveRide failed",ex);
                    }
                }
            };
            // The callback is registered against this fragment's lifecycle, so the dispatcher
            // drops it when the fragment is destroyed. The enable and disable toggling keeps it
            // from acting while the screen is not in front.
            requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressCallback);
        }
    }
}
