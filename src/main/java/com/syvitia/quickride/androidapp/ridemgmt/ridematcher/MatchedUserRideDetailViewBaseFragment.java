/*
 * Shows the current user's ride next to a swipeable horizontal list of matched users, and draws
 * the selected match's route, walk legs and pickup/drop markers on a Google map. onCreateView
 * builds the match list from the arguments or from the matched users cache, picks
 * selectedPosition, inflates the subclass layout and requests the map. When the map arrives,
 * onMapReady clears it and redraws everything for one match. Swiping, marker taps and results from
 * child screens (join, pickup/drop edit, start/end edit) change currentMatchedUser,
 * selectedPosition and isRouteDrawn, then redraw. The small helper classes receive route polylines
 * and payment-reminder callbacks and write back into this fragment's public fields.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.GoogleMap;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.groupchat.contextual.ChatContextualUtil;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.location.RouteClientCache;
import com.syvitia.quickride.androidapp.ridemgmt.MyRoutesCache;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.RouteRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.RidePresentLocationGettingAsyncTask;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.UpdateRideInvitationStatusAsyncTask;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.taxi.booking.BestMatchedRiderUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.CallOptionUtil;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.MatchedRegularUser;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RegularRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteOld;
import com.syvitia.quickride.domain.model.RideInviteStatus;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.Vehicle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.ImageLoader;
import unnamed.ClickActionHandler;
import unnamed.CommonUtils2;
import unnamed.DispatchListener;
import unnamed.ErrorLogger;
import unnamed.MiscHelpers;
import unnamed.TaskRunnable;
import unnamed.ViewUtils;

/**
 * Base screen for matched-user route details. Subclasses supply the layout and the role-specific
 * parts through the abstract hooks. This class owns the map, the match list, marker handling and
 * the navigation that returns results to the screen that opened it.
 */
public abstract class MatchedUserRideDetailViewBaseFragment extends QuickRideFragment implements GettingRoutePathPolyLineRetrofit.RoutePathPolyLineReceiver, GoogleMap.OnMarkerClickListener, CustomMapFragment.OnMapReadyListenerCustomMapFragment {

    public static final String MATCHED_USER = "MATCHED USER";
    public static final String RIDE_INVITATION = "RIDE_INVITATION";
    public static final String REJECT_USER = "REJECT_USER";
    public static final String IS_TO_MULTI_REJECT = "IS_TO_MULTI_REJECT";
    public static final String IS_FROM_MULTI_ACCEPT = "IS_FROM_MULTI_ACCEPT";
    public static final String IS_INVITE_BY_CONTACT = "IS_INVITE_BY_CONTACT";
    /**
     * Request codes tell onFragmentResult which child flow has returned. That method uses separate
     * if blocks, so two equal codes would both run. 512 and the 334/207 FRAGMENT_REQUEST_CODE
     * values are also checked literally elsewhere in this class.
     */
    public static final int PICKUP_DROP_REQUEST_CODE = 331;
    public static final int START_END_REQUEST_CODE = 341;
    public static final int PICKUP_DROP_ROUTE_BACK_PRESSED = 332;
    public static final String IS_START_END_CHANGE_NAVIGATION_REQUIRED = "IS_START_END_CHANGE_NAVIGATION_REQUIRED";
    public static final int JOIN_RIDE_REQUEST_CODE = 321;
    public static final String CURRENT_USER_RIDE_ROUTE = "CURRENT_USER_RIDE_ROUTE";
    public static final String IS_FROM_MATCHED_USER = "IS_FROM_MATCHED_USER";
    public static final String IS_BEST_MATCH = "IS_BEST_MATCH";
    public static final String LIST_OF_ACTIVE_MATCHED_USERS = "LIST_OF_ACTIVE_MATCHED_USERS";
    public static final String CURRENT_USER_RIDE = "CURRENT_USER_RIDE";
    public static final String SELECTED_MATCHED_USER_POSITION = "SELECTED_MATCHED_USER_POSITION";
    public static final String ISRIDER = "ISRIDER";
    public static final String IS_ACCEPT_BUTTON_REQUIRED = "IS_ACCEPT_BUTTON_REQUIRED";
    public static final String IS_ONLY_ACCEPT_BUTTON_REQUIRED = "IS_ONLY_ACCEPT_BUTTON_REQUIRED";
    public static final String IS_REJECT_BUTTON_NOT_REQUIRED = "IS_REJECT_BUTTON_NOT_REQUIRED";

    public static final String CURRENT_REGULAR_USER_RIDE = "CURRENT_REGULAR_USER_RIDE";
    /**
     * Debounce for the action-button visibility check. Each bottom-sheet slide event removes the
     * pending check and reposts it, so the check only runs 250 ms after the last slide.
     */
    public static final long MIN_DELAY_MS = 250;
    /**
     * Not changed anywhere in this class. It is passed to the route adapter and into the join
     * result bundle as PREFERRED_ROLE.
     */
    public boolean preferredRole = false;
    public MatchedUser currentMatchedUser;
    /**
     * Source list of matches. displayedMatchedUsers is rebuilt from it as a fresh copy whenever
     * the adapter is set up or refreshed. Both lists are indexed by selectedPosition.
     */
    public List<MatchedUser> matchedUsers = new ArrayList<>();
    /**
     * Last live location fetched for a rider match. onMapReady and fetchRiderPresentLocation reset
     * it to null. When it is set, setPathToScreen adds it to the camera bounds.
     */
    public RideParticipantLocation riderLocation;

    /**
     * The list handed to the route adapter. Swipe positions and the "n of m" counter refer to this
     * list.
     */
    public ArrayList<MatchedUser> displayedMatchedUsers;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public CardView navigateGoogleCard;
    public MatchedUserRouteRecyclerAdapter routeAdapter;
    /**
     * Index of the card on screen. It is clamped to size minus one in onCreateView and
     * setupRouteAdapter. For example, 5 with three matches becomes 2.
     */
    public int selectedPosition;
    protected View rootView;
    protected AppCompatActivity activity;
    public GoogleMap googleMap;
    public Ride currentUserRide;
    /**
     * The pickup and drop markers are recreated on every draw and every zoom toggle. These fields
     * always point at the newest marker, so the equals checks in onMarkerClick keep matching.
     */
    public Marker pickupMarker;
    public Marker dropMarker;
    /**
     * Added only when the logged-in user owns the ride and no accepted invite is waiting for
     * payment. Tapping it opens pickup/drop or start/end editing.
     */
    public Marker pickupEditMarker;
    public RideInvite rideInvitation;
    /**
     * Set true once drawMatchedRouteMarkers finishes, which stops a second copy of the markers and
     * segment being drawn. Anything that clears or changes the route must reset it to false before
     * redrawing.
     */
    public boolean isRouteDrawn = false;
    /**
     * Label of the last tapped pickup or drop marker. openGoogleMapsNavigation does nothing while
     * it is null, and setupRouteAdapter resets it to null.
     */
    public String selectedMarkerLabel = null;

    /**
     * Reused by every visibility check, which fills it in place with the list's on-screen
     * rectangle.
     */
    public final Rect visibleRect = new Rect();
    /**
     * Tied to the main looper so the delayed visibility check may touch views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    // Shows the action buttons only while the matched user list is not sufficiently visible.
    public final Runnable visibilityCheckRunnable = new Runnable() {
        @Override
        public void run() {
            // recyclerView stays null when onCreateView returned early, for example because maps
            // are not initialized. In that case the check is skipped.
            if (recyclerView == null) return;
            recyclerView.getGlobalVisibleRect(visibleRect);
            // The list counts as visible only if both edges are on or below the top of the screen
            // and at least 125 px tall. For example, top 1800 and bottom 1900 gives 100 px, so the
            // action buttons are shown.
            boolean isFullyVisible = visibleRect.bottom >= 0 && visibleRect.top >= 0 && (visibleRect.bottom - visibleRect.top) >= 125;
            if (!isFullyVisible){
                MatchedUserRideDetailViewBaseFragment.this.rootView.findViewById(R.id.action_buttons).setVisibility(View.VISIBLE);
                // The join button is set up again every time the buttons reappear.
                initializeJoinButton();
            }else {
                MatchedUserRideDetailViewBaseFragment.this.rootView.findViewById(R.id.action_buttons).setVisibility(View.GONE);
            }
        }
    };
    /**
     * Static helper that outside callers use with a fragment instance. The toast is skipped once
     * the activity is gone or finishing.
     */
    public static void showInviteCancelledToast(MatchedUserRideDetailViewBaseFragment fragment){
        if(fragment.activity != null && !fragment.activity.isFinishing()){
            ErrorLogger.showToastWithGravity(fragment.activity, R.string.invite_cancelled_toast, fragment.activity, Toast.LENGTH_SHORT, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Opens Google Maps walking directions for the tapped marker. Pickup routes from the current
     * ride's start to the match's pickup point; any other label routes from the match's drop point
     * to the current ride's end. For example, start 12.8,77.5 and pickup 12.9,77.6 give
     * destination=12.9,77.6 and origin=12.8,77.5.
     */
    public static void openGoogleMapsNavigation(MatchedUserRideDetailViewBaseFragment fragment) {
        if (fragment.selectedMarkerLabel != null) {
            boolean isPickupLocation = ViewUtils.isLabelOf(fragment.activity, R.string.pickup, fragment.selectedMarkerLabel);
            String userLocationAndMatchingUserLocation = isPickupLocation ?
                    fragment.currentMatchedUser.getPickupLocationLatitude() + "," + fragment.currentMatchedUser.getPickupLocationLongitude() :
                    fragment.currentUserRide.getEndLatitude() + "," + fragment.currentUserRide.getEndLongitude();
            String currentUserLocation = isPickupLocation ?
                    fragment.currentUserRide.getStartLatitude() + "," + fragment.currentUserRide.getStartLongitude() :
                    fragment.currentMatchedUser.getDropLocationLatitude() + "," + fragment.currentMatchedUser.getDropLocationLongitude();

            String url = CommonUtils2.concatFour("https://www.google.com/maps/dir/?api=1&destination=", userLocationAndMatchingUserLocation, "&travelmode=walking&origin=", currentUserLocation);
            Intent location = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // The package restriction sends the intent only to the Google Maps app rather than
            // offering a chooser.
            location.setPackage("com.google.android.apps.maps");
            fragment.startActivity(location);
        }
    }

    // Replaces the selected matched user and refreshes the displayed list.
    public static void refreshMatchedUser(MatchedUserRideDetailViewBaseFragment fragment, MatchedUser matchedUser) {
        // Cleared so drawMatchedRouteMarkers does not skip drawing for the replacement match.
        fragment.isRouteDrawn = false;
        fragment.drawMatchedRouteMarkers(matchedUser);
        // Removing and reinserting at the same index keeps the order of the list and the card
        // position.
        fragment.matchedUsers.remove(fragment.selectedPosition);
        fragment.matchedUsers.add(fragment.selectedPosition, matchedUser);
        fragment.routeAdapter.clearData();
        // The adapter gets a new copy, so later edits to matchedUsers do not reach it until the
        // next refresh.
        fragment.displayedMatchedUsers = new ArrayList<>();
        fragment.displayedMatchedUsers.addAll(fragment.matchedUsers);
        fragment.routeAdapter.addData(fragment.displayedMatchedUsers);
    }

    /**
     * Must return the inflated root. The ids looked up here (list, navigate card, bottom_sheet as
     * a NestedScrollView, action_buttons, back_view, payment views, arrows, counters) have to
     * exist in it.
     */
    public abstract View setContentToView(LayoutInflater inflater, ViewGroup container);

    /**
     * Called on every redraw and again after a pickup/drop edit returns.
     */
    public abstract void setMatchingPercent(MatchedUser matchingUser);

    /**
     * Called each time the visibility check makes the action buttons visible.
     */
    public abstract void initializeJoinButton();

    /**
     * First step of setActionBar, before the title is set.
     */
    public abstract void hideActionBar();

    /**
     * Called after the horizontal layout manager is attached and before the route adapter is
     * built.
     */
    public abstract void initializeVariablesWithData();
    /**
     * Called at the start of every onMapReady redraw, before any route is drawn.
     */
    public abstract void initializeWalkPathAndDistance(MatchedUser matchedUser, View root);

    /**
     * A second call with rootView already built only refreshes the title and returns the same
     * view, so list and map state survive. A first call builds the match list, clamps the
     * position, picks the current match and ride, and may reorder for best match. It then inflates
     * and requests the map, stops early on missing data or unavailable maps, and finally wires the
     * list, scroll, bottom sheet, title and payment views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        activity = (AppCompatActivity) getActivity();
        if (null != rootView) {
            setActionBar();
            return rootView;
        }
        Bundle bundle = getArguments();
        selectedPosition = bundle.getInt(SELECTED_MATCHED_USER_POSITION, 0);
        // When opened from the matched-user flow, the list comes from the cache's active filtered
        // matches. Without a cache instance, only the single match passed in the arguments is
        // shown, at position 0.
        if (bundle.getBoolean(IS_FROM_MATCHED_USER, false)) {
            MatchedUsersCache cache = MatchedUsersCache.getInstance();
            if (cache != null) {
                matchedUsers = cache.getActiveFilteredMatchedUser();
            } else {
                matchedUsers.add((MatchedUser) bundle.getSerializable(MATCHED_USER));
                selectedPosition = 0;
            }
        } else {
            // Other callers pass the list itself. A missing list becomes empty so later size
            // checks are safe.
            matchedUsers = (List<MatchedUser>) bundle.getSerializable(LIST_OF_ACTIVE_MATCHED_USERS);
            if (matchedUsers == null) {
                matchedUsers = new ArrayList<>();
            }
        }

        // An empty list leaves selectedPosition unchanged, because size minus one would be -1.
        if (CollectionUtils.isNotEmpty(matchedUsers)) {
            selectedPosition = Math.min(selectedPosition, matchedUsers.size() - 1);
        }

        // An explicitly passed match wins over the one at selectedPosition.
        currentMatchedUser = (MatchedUser) bundle.getSerializable(MATCHED_USER);
        if (currentMatchedUser == null && !CollectionUtils.isEmpty(matchedUsers)) {
            currentMatchedUser = matchedUsers.get(selectedPosition);
        }
        // The list is guaranteed to contain at least the current match, so the adapter has one
        // card to show.
        if (currentMatchedUser != null && CollectionUtils.isEmpty(matchedUsers)) {
            matchedUsers.add(currentMatchedUser);
        }

        currentUserRide = (Ride) bundle.getSerializable(CURRENT_USER_RIDE);

        // Best-match users go first, then every other match in its original order, skipping users
        // whose userid already appears in the best list. For example, matches [A,B,C] with best
        // [C] become [C,A,B]. An empty best list leaves the order untouched.
        if (bundle.getBoolean(IS_BEST_MATCH)) {
            List<MatchedUser> bestMatchedUsers = BestMatchedRiderUtils.getListOfMatchedUsers(matchedUsers);
            if (!CollectionUtils.isEmpty(bestMatchedUsers)) {
                for (MatchedUser matchedUser : matchedUsers) {
                    boolean shouldAdd = true;
                    for (MatchedUser bestMatchedUser : bestMatchedUsers) {
                        if (matchedUser.getUserid() == bestMatchedUser.getUserid()) {
                            shouldAdd = false;
                            break;
                        }
                    }

                    if (shouldAdd) {
                        bestMatchedUsers.add(matchedUser);
                    }
                }
                matchedUsers = bestMatchedUsers;
            }
        }
        rootView = setContentToView(inflater, container);
        // Requests the map for the fl_map_view container with this fragment as its ready listener.
        // Drawing waits until onMapReadySupportMapFragment supplies the map.
        CustomMapFragment.newInstance(this, R.id.fl_map_view);

        // Without a ride or a match there is nothing to draw. The dialog leaves the screen, and
        // the list, scroll and sheet wiring below is skipped.
        if(currentUserRide == null || currentMatchedUser == null) {
            QuickRideModalDialog.displayInfoDialog(activity, activity.getResources().getString(R.string.ride_closed), false, () -> navigateUp(), 0);
            return rootView;
        }
        // Only a prompt to update; setup carries on.
        if(!ServicesAndFeaturesAvailabilityChecker.isGooglePlayServicesAvailable(activity)) {
            QuickRideModalDialog.displayGooglePlayServicesUpdateDialog(activity);
        }

        // Returns before the list is set up, so recyclerView stays null. The visibility runnable
        // checks for that.
        if(!ServicesAndFeaturesAvailabilityChecker.isMapsInitialized(activity)){
            return rootView;
        }
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        recyclerView = rootView.findViewById(R.id.rv_matched_user_detail_view);
        navigateGoogleCard = rootView.findViewById(R.id.card_matched_user_detail_view_navigate_google);
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);

        recyclerView.setLayoutManager(layoutManager);
        // Snapping makes each swipe settle on exactly one card. That is why
        // findFirstVisibleItemPosition at idle gives the selected match.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        initializeVariablesWithData();
        setupRouteAdapter();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = layoutManager.findFirstVisibleItemPosition();
                    // NO_POSITION (-1) and settling on the same card are ignored, so the map is
                    // redrawn only when the match really changes.
                    if (position != selectedPosition && position >= 0) {
                        selectedPosition = position;
                        updateMatchPositionViews(currentMatchedUser = displayedMatchedUsers.get(position));
                        // The zoom flags are reset before the redraw because
                        // drawMatchedRouteMarkers chooses the zoom-in or zoom-out icon from them.
                        isDropZoomedIn = false;
                        isPickupZoomedIn = false;
                        onMapReady(currentMatchedUser);
                        // Hidden because a zoomed-in marker of the previous match no longer
                        // applies.
                        navigateGoogleCard.setVisibility(View.GONE);
                        setPathToScreen();
                        showBottomSheetMoreDetails();
                        setActionBar();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        navigateGoogleCard.setOnClickListener(view -> openGoogleMapsNavigation(this));
        BottomSheetBehavior.from((NestedScrollView) rootView.findViewById(R.id.bottom_sheet)).addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A settled sheet is checked at once; while it slides, the check is debounced
                // below.
                if(newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED){
                    visibilityCheckRunnable.run();
                }
            }
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                handler.removeCallbacks(visibilityCheckRunnable);
                handler.postDelayed(visibilityCheckRunnable, MIN_DELAY_MS);
            }
        });
        setActionBar();
        initializePaymentPendingView();
        rootView.findViewById(R.id.back_view).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                activity.onBackPressed();
            }
        });
        return rootView;
    }

    public boolean isPickupZoomedIn = false;
    public boolean isDropZoomedIn = false;

    /**
     * The title is chosen in this order: an accepted invite waiting for payment, then a ride of
     * type Rider, otherwise the matched user's name. Requires currentUserRide and
     * currentMatchedUser to be set.
     */
    public final void setActionBar() {
        hideActionBar();
        TextView toolbarTittle = rootView.findViewById(R.id.tittle_text_view);
        if (isRiderAcceptedPaymentPending()) {
            toolbarTittle.setText(toolbarTittle.getResources().getString(R.string.ride_request_accepted));
        } else if (StringUtils.equalsIgnoreCase(currentUserRide.getRideType(), "Rider")) {
            toolbarTittle.setText(toolbarTittle.getResources().getString(R.string.matching_ride_taker));
        } else {
            toolbarTittle.setText(toolbarTittle.getResources().getString(R.string.ride_rout_e, currentMatchedUser.getName()));
        }
    }

    /**
     * Payment pending hides the action buttons and the giver/taker layout and shows the alert.
     * Otherwise the alert is hidden and the giver/taker layout shown. The remind and cancel
     * buttons are wired on every call, whichever state applies.
     */
    public void initializePaymentPendingView() {
        if (isRiderAcceptedPaymentPending()) {
            rootView.findViewById(R.id.action_buttons).setVisibility(View.GONE);
            rootView.findViewById(R.id.payment_pending_alert_to_rider).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.ll_ride_giver_ride_taker_layout).setVisibility(View.GONE);
        } else {
            rootView.findViewById(R.id.payment_pending_alert_to_rider).setVisibility(View.GONE);
            if ("Rider".equalsIgnoreCase(currentUserRide.getRideType())) {
                rootView.findViewById(R.id.ll_ride_giver_ride_taker_layout).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.rl_ride_taker_layouts).setVisibility(View.GONE);
            } else {
                rootView.findViewById(R.id.ll_ride_giver_ride_taker_layout).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.rl_ride_taker_layouts).setVisibility(View.GONE);
            }
        }
        Button sendRemindToPassengerButton = rootView.findViewById(R.id.remind_button);
        Button cancelPaymentPendingButton = rootView.findViewById(R.id.cancel_button_pending);
        sendRemindToPassengerButton.setOnClickListener(new PaymentReminderClickListener(this, sendRemindToPassengerButton));
        cancelPaymentPendingButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The invite is looked up again at tap time because it may have changed since the
                // view was built. If it is gone, the view is only refreshed.
                RideInviteOld rideInvite = RideInviteCache.getInstance(activity).getInvitationAcceptedAndPaymentPendingForUser(currentUserRide.getId(), currentMatchedUser.getUserid(), currentUserRide.getRideType());
                if (rideInvite == null) {
                    initializePaymentPendingView();
                    return;
                }
                // The server status change runs in the background, with DispatchListener code 20
                // receiving its result.
                new UpdateRideInvitationStatusAsyncTask(rideInvite.getId(), "Cancelled", activity, new DispatchListener(MatchedUserRideDetailViewBaseFragment.this, 20)).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
                RideInviteStatus rideInviteStatus = new RideInviteStatus(rideInvite.getId(), "Cancelled", rideInvite.getRideId(), rideInvite.getPassengerRideId(), rideInvite.getRiderId(), rideInvite.getPassengerId(), rideInvite.getRideType());
                // The local invite cache is marked Cancelled immediately, without waiting for the
                // server reply, and the screen then closes with RESULT_CANCELED.
                RideInviteCache.getInstance(activity).updateRideInviteStatus(rideInviteStatus);
                backPressed();
            }
        });
    }
    /**
     * False for a missing ride or any ride type other than Rider. Otherwise the invite cache
     * decides for the current ride and the current match.
     */
    public boolean isRiderAcceptedPaymentPending() {
        if (currentUserRide == null) {
            return false;
        }
        if (!StringUtils.equalsIgnoreCase("Rider", currentUserRide.getRideType())) {
            return false;
        }
        return RideInviteCache.getInstance(activity).isAnyInvitationAcceptedAndPaymentPendingForMatchedUser(currentUserRide.getId(), currentMatchedUser.getUserid(), currentUserRide.getRideType());
    }
    /**
     * Previous animators on the same view are cancelled first. updateMatchPositionViews calls this
     * on every selection change, and otherwise the endless animators would pile up. The arrow
     * moves 0 to -20 px over one second and reverses forever.
     */
    public void leftRightArrowChangesAnimation(ImageView arrowImage) {
        cancelArrowAnimators(arrowImage);
        arrowImage.setTranslationX(0);
        ObjectAnimator leftRightMove = ObjectAnimator.ofFloat(arrowImage, "translationX", 0f, -20f);
        leftRightMove.setDuration(1000);
        leftRightMove.setRepeatCount(ObjectAnimator.INFINITE);
        leftRightMove.setRepeatMode(ObjectAnimator.REVERSE);
        arrowAnimators.add(leftRightMove);
        leftRightMove.start();
    }

    /**
     * Keeps the endless arrow animators so they can be cancelled per view or all together in
     * onDestroy.
     */
    private final List<ObjectAnimator> arrowAnimators = new ArrayList<>();

    // Cancels running arrow animators for the given view, or all of them when target is null.
    private void cancelArrowAnimators(View target) {
        // Walks backwards so removing by index does not skip the element that shifts into the
        // removed slot.
        for (int i = arrowAnimators.size() - 1; i >= 0; i--) {
            ObjectAnimator animator = arrowAnimators.get(i);
            if (target == null || animator.getTarget() == target) {
                animator.cancel();
                arrowAnimators.remove(i);
            }
        }
    }

    @Override
    public void onDestroy() {
        cancelArrowAnimators(null);
        super.onDestroy();
    }

    public abstract void showBottomSheetMoreDetails();

    /**
     * Separate if blocks, not else-if, so each matching request code is handled on its own.
     */
    @Override
    public void onFragmentResult(int requestCode, Bundle result) {
        super.onFragmentResult(requestCode, result);
        if (JOIN_RIDE_REQUEST_CODE == requestCode) {
            // The profile screen returns the match to join, which then goes through the normal
            // join path.
            currentMatchedUser = (MatchedUser) result.getSerializable(MATCHED_USER);
            continueWithMatchedUser(currentMatchedUser);
        }

        // 512 carries speech recognizer results, passed as a list of candidate strings.
        if (requestCode == 512) {
            setFeedBackText((ArrayList<String>) result.getStringArrayList(RecognizerIntent.EXTRA_RESULTS));
        }
        if (PICKUP_DROP_REQUEST_CODE == requestCode) {
            isRouteDrawn = false;
            currentMatchedUser = (MatchedUser) result.getSerializable(MATCHED_USER);
            // An edited pickup or drop clears any pending fare change (new fare -1, change flag
            // false) before the match is stored back at selectedPosition.
            currentMatchedUser.setNewFare(-1);
            currentMatchedUser.setFareChange(false);
            matchedUsers.set(selectedPosition, currentMatchedUser);
            onMapReady(currentMatchedUser);
            setMatchingPercent(currentMatchedUser);
            fetchRiderPresentLocation(currentMatchedUser);
            // Rebuilding the adapter copies matchedUsers again, so the edited match shows on its
            // card. It also schedules another onMapReady 100 ms later.
            setupRouteAdapter();
            routeAdapter.notifyDataSetChanged();
        }
        if (START_END_REQUEST_CODE == requestCode) {
            isRouteDrawn = false;
            // Start/end editing returns both a new ride and a new match. Only the map is redrawn;
            // matchedUsers is not changed here.
            currentUserRide = (Ride) result.getSerializable(CURRENT_USER_RIDE);
            currentMatchedUser = (MatchedUser)result.getSerializable(MATCHED_USER);
            onMapReady(currentMatchedUser);
        }
        if (PICKUP_DROP_ROUTE_BACK_PRESSED == requestCode) {
            onMapReady(displayedMatchedUsers.get(selectedPosition));
        }
    }

    public abstract void setFeedBackText(ArrayList<String> stringArrayList);

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
    }

    /**
     * Does nothing until the map exists. Clears all shapes and markers and forgets the rider
     * location and drawn flag. It then draws in order: own route, the match's route, the matched
     * segment with markers, and fits the camera. It also wires the current-location button (action
     * 25), fetches the rider location and takes marker taps. Any Throwable is logged and
     * swallowed, which can leave a partly drawn map.
     */
    public void onMapReady(MatchedUser matchedUser) {
        try {
            if(googleMap == null){
                return;
            }
            googleMap.clear();
            riderLocation = null;
            isRouteDrawn = false;

            setMatchingPercent(matchedUser);
            initializeWalkPathAndDistance(matchedUser,rootView);
            drawRoutePath(matchedUser);
            drawWalkRoute(matchedUser);
            drawMatchedRouteMarkers(matchedUser);
            setPathToScreen();
            rootView.findViewById(R.id.iv_matched_user_detail_view_current_location).setOnClickListener(new ClickActionHandler(this,25));
            fetchRiderPresentLocation(matchedUser);
            googleMap.setOnMarkerClickListener(this);
        } catch (Throwable error) {
            Log.e(MatchedUserRideDetailViewBaseFragment.class.getName(), "onMapReady failed", error);
        }
    }

    /**
     * Returns RESULT_CANCELED with the current ride's route polyline, under the request code the
     * caller put in FRAGMENT_REQUEST_CODE.
     */
    public void backPressed() {
        Bundle bundle = new Bundle();
        if (currentUserRide != null) {
            bundle.putString(CURRENT_USER_RIDE_ROUTE, currentUserRide.getRoutePathPolyline());
        }
        bundle.putInt("resultCode", Activity.RESULT_CANCELED);
        navigateUp(getArguments().getInt("FRAGMENT_REQUEST_CODE"), bundle);
    }

    /**
     * A null match or ride shows a retry toast while the activity is alive. With code 334, the
     * passenger joins directly; this needs a PassengerRide and a MatchedRider, or the casts throw.
     * With 207, a regular invite is sent for the regular ride in getBundle(). Any other code
     * returns RESULT_OK with the match and ride details.
     */
    public final void continueWithMatchedUser(MatchedUser matchedUser) {
        if (matchedUser == null || currentUserRide == null) {
            if (activity != null && !activity.isFinishing()) {
                Toast.makeText(activity, "Please try after sometime", Toast.LENGTH_SHORT).show();
                return;
            } else {
                return;
            }
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable(MATCHED_USER, matchedUser);
        bundle.putSerializable(RIDE_INVITATION, (RideInvite) getArguments().getSerializable(RIDE_INVITATION));
        if (getArguments().getBoolean(IS_FROM_MULTI_ACCEPT, false)) {
            bundle.putBoolean(IS_FROM_MULTI_ACCEPT, true);
        }
        bundle.putString(CURRENT_USER_RIDE_ROUTE, currentUserRide.getRoutePathPolyline());
        bundle.putBoolean("PREFERRED_ROLE", preferredRole);
        bundle.putSerializable("scheduleRide", currentUserRide);
        if (334 == getArguments().getInt("FRAGMENT_REQUEST_CODE")) {
            RideManagementUtils.joinPassengerToRideAfterPassengerRideCreation(activity, this, (PassengerRide) currentUserRide, (MatchedRider) matchedUser, true, null);
        } else if (207 == getArguments().getInt("FRAGMENT_REQUEST_CODE")) {
            RegularRide regularRide = (RegularRide) getBundle().getSerializable(CURRENT_REGULAR_USER_RIDE);
            // A regular match of neither subclass sends nothing.
            if (matchedUser instanceof MatchedRegularPassenger) {
                RideManagementUtils.inviteRegularPassenger((MatchedRegularUser) matchedUser, regularRide);
            } else if (matchedUser instanceof MatchedRegularRider) {
                RideManagementUtils.checkAndInviteRegularRider((MatchedRegularUser) matchedUser, regularRide);
            }
        } else {
            bundle.putInt("resultCode", Activity.RESULT_OK);
            navigateUp(getArguments().getInt("FRAGMENT_REQUEST_CODE"), bundle);
        }
    }

    /**
     * Also syncs currentMatchedUser to the selected card. It then fits the camera to the current
     * ride's route points plus the rider's live location when known, with factor 0.15.
     */
    public final void setPathToScreen() {
        if (googleMap == null) {
            return;
        }
        currentMatchedUser = displayedMatchedUsers.get(selectedPosition);
        List<LatLng> existingLatLng = RouteClientCache.getInstance().getLatLngListForPolyline(currentUserRide.getRoutePathPolyline());
        // A route that cannot be decoded gives an empty point list rather than null.
        if (existingLatLng == null) {
            existingLatLng = new ArrayList<>();
        }

        if (riderLocation != null) {
            existingLatLng.add(new LatLng(riderLocation.getLatitude(), riderLocation.getLongitude()));
        }
        GoogleMapUtilsv2.fixZoomForMarkersAndPolyline(googleMap, existingLatLng, activity, 0.15, null);
    }

    /**
     * Reports a rejection with RESULT_OK. The multi-accept flow also gets the invitation and the
     * multi-reject flag back.
     */
    public final void rejectUser() {
        Bundle bundle = ImageLoader.bundleOf(REJECT_USER, true);
        if (getArguments().getBoolean(IS_FROM_MULTI_ACCEPT, false)) {
            bundle.putSerializable(RIDE_INVITATION, (RideInvite) getArguments().getSerializable(RIDE_INVITATION));
            bundle.putBoolean(IS_TO_MULTI_REJECT, true);
            bundle.putBoolean(IS_FROM_MULTI_ACCEPT, true);
        }
        bundle.putInt("resultCode", Activity.RESULT_OK);
        navigateUp(getArguments().getInt("FRAGMENT_REQUEST_CODE"), bundle);
    }

    @Override
    public void onMapReadySupportMapFragment(GoogleMap googleMap) {
        this.googleMap = googleMap;
        onMapReady(currentMatchedUser);
    }

    /**
     * For Passenger, RegularPassenger and Taxi rides, draws the user's own route in smooth red
     * with walking legs between its start/end and the match's pickup/drop. For other ride types,
     * draws only the cached decoded route in black at width 6. Nothing is drawn when there is no
     * polyline or it cannot be decoded.
     */
    public final void drawRoutePath(MatchedUser matchedUser) {
        if(googleMap == null){
            return;
        }
        if ("Passenger".equalsIgnoreCase(currentUserRide.getRideType()) || "RegularPassenger".equalsIgnoreCase(currentUserRide.getRideType()) || "Taxi".equalsIgnoreCase(currentUserRide.getRideType())) {
            if (currentUserRide.getRoutePathPolyline() != null && googleMap != null) {
                LatLng pickupLatLang = new LatLng(matchedUser.getPickupLocationLatitude(), matchedUser.getPickupLocationLongitude());
                LatLng dropLatLang = new LatLng(matchedUser.getDropLocationLatitude(), matchedUser.getDropLocationLongitude());
                // Context label built from the ride type, for example
                // "Android.App.Passenger.WalkRoute.DetailedRouteView".
                String context = "Android.App." + currentUserRide.getRideType() + ".WalkRoute.DetailedRouteView";
                LatLng pickUpLatLng = new LatLng(currentUserRide.getStartLatitude(), currentUserRide.getStartLongitude());
                LatLng destLatLng = new LatLng(currentUserRide.getEndLatitude(), currentUserRide.getEndLongitude());
                GoogleMapUtilsv2.drawPassengerRouteWithWalkingDistance(context, currentUserRide.getId(), currentUserRide.getRoutePathPolyline(), pickUpLatLng, destLatLng, pickupLatLang, dropLatLang, googleMap, activity, R.color.smooth_red, GoogleMapUtilsv2.Z_INDEX_5, GoogleMapUtilsv2.PATTERN_POLYGON_ALPHA,true,true,new PassengerRouteDistanceListener(),300);
            }
        } else {
            if (currentUserRide.getRoutePathPolyline()!= null && googleMap != null) {
                List<LatLng> routeListLatLng = RouteClientCache.getInstance().getLatLngListForPolyline(currentUserRide.getRoutePathPolyline());
                if (routeListLatLng != null) {
                    GoogleMapUtilsv2.drawRoutePathOnMap(googleMap, routeListLatLng, activity, R.color.black, 6, GoogleMapUtilsv2.Z_INDEX_5, false);
                }
            }
        }
    }

    /**
     * Each tap on the pickup or drop marker toggles zoom. The first tap zooms to the marker and
     * the related ride end; the next refits the whole route. The marker is recreated with the
     * matching zoom icon and time, and the navigate card shows only while zoomed. Every branch
     * returns true, so the map's default marker behaviour never runs.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker.equals(pickupMarker)) {
            if (!isPickupZoomedIn) {
                zoomToMarkerBounds(marker);
            } else {
                setPathToScreen();
            }
            isPickupZoomedIn = !isPickupZoomedIn;
            navigateGoogleCard.setVisibility(isPickupZoomedIn ? View.VISIBLE : View.GONE);

            LatLng latLng = new LatLng(currentMatchedUser.getPickupLocationLatitude(), currentMatchedUser.getPickupLocationLongitude());
            // The icon is part of the marker options, so the marker is replaced rather than
            // edited. The field is reassigned so later taps still match.
            pickupMarker.remove();
            pickupMarker = googleMap.addMarker(GoogleMapUtilsv2.getMarkerOptions(activity, R.drawable.ic_pickup_marker, R.string.pickUp, currentMatchedUser.getPickupTime(), isPickupZoomedIn ? R.drawable.ic_zoom_out : R.drawable.ic_zoom_in, latLng, currentMatchedUser.getPickupLocationAddress(), null));
            selectedMarkerLabel = activity.getResources().getString(R.string.pickup);
            return true;
        }

        if (marker.equals(dropMarker)) {
            if (!isDropZoomedIn) {
                zoomToMarkerBounds(marker);
            } else {
                setPathToScreen();
            }
            isDropZoomedIn = !isDropZoomedIn;
            navigateGoogleCard.setVisibility(isDropZoomedIn ? View.VISIBLE : View.GONE);

            LatLng latLng = new LatLng(currentMatchedUser.getDropLocationLatitude(), currentMatchedUser.getDropLocationLongitude());
            dropMarker.remove();
            dropMarker = googleMap.addMarker(GoogleMapUtilsv2.getMarkerOptions(activity, R.drawable.ic_drop_marker, R.string.drop
                    , currentMatchedUser.getDropTime(), isDropZoomedIn ? R.drawable.ic_zoom_out : R.drawable.ic_zoom_in, latLng, currentMatchedUser.getDropLocationAddress(), null));
            selectedMarkerLabel = activity.getResources().getString(R.string.drop);
            return true;
        }
        if(marker.equals(pickupEditMarker)){
            handlePickUpEditMarker();
            return true;
        }
        return true;
    }

    /**
     * Pickup bounds cover the pickup marker and the current ride's start. Drop bounds cover the
     * current ride's end and the drop marker.
     */
    public final void zoomToMarkerBounds(Marker marker) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        LatLng pickupMarkerLatLng = marker.equals(pickupMarker) ? marker.getPosition() : new LatLng(currentUserRide.getEndLatitude(), currentUserRide.getEndLongitude());
        LatLng dropMarkerLatLng = marker.equals(pickupMarker) ? new LatLng(currentUserRide.getStartLatitude(), currentUserRide.getStartLongitude()) : marker.getPosition();
        builder.include(dropMarkerLatLng);
        builder.include(pickupMarkerLatLng);
        builder.build();
        CameraUpdate cameraUpdate;
        // If building the update with 150 px padding throws, the same bounds are retried with no
        // padding.
        try {
            cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 150);
        } catch (Exception exception) {
            cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 0);
        }
        if(googleMap != null){
            googleMap.animateCamera(cameraUpdate, GoogleMapUtilsv2.ANIMATE_MAP_SPEED, null);
        }
    }

    /**
     * Only matches in the Rider role are checked. A live location is requested once the ride has
     * status Started or its start time has passed. For example, a 09:00 start checked at 09:05
     * fetches even if not yet Started. The answer goes to RidePresentLocationUpdateReceiver.
     */
    public final void fetchRiderPresentLocation(MatchedUser matchedUser) {
        // Cleared first so a previous rider's location is not kept for a match that is not a
        // rider.
        riderLocation = null;
        if ("Rider".equalsIgnoreCase(matchedUser.getUserRole())) {
            MatchedRider rider = (MatchedRider) matchedUser;
            Date currentDate = new Date();
            if (StringUtils.equalsIgnoreCase(rider.getRideStatus(), "Started") || currentDate.getTime() > rider.getStartDate().getTime()) {
                new RidePresentLocationGettingAsyncTask(rider.getRideid(), new RidePresentLocationUpdateReceiver(this,rider)).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
            }
        }
    }

    /**
     * Does nothing when the match list is empty. Otherwise it copies the list into a new adapter,
     * whose callbacks open the profile, join or reject. It then clamps and restores the selected
     * card, refreshes the counters and schedules a redraw.
     */
    public final void setupRouteAdapter() {
        if(matchedUsers != null && !matchedUsers.isEmpty()) {
            displayedMatchedUsers = new ArrayList<>();
            displayedMatchedUsers.addAll(matchedUsers);
            routeAdapter = new MatchedUserRouteRecyclerAdapter(displayedMatchedUsers, currentUserRide, preferredRole, new MatchedUserRouteRecyclerAdapter.MatchedUserRouteInterface() {
                @Override
                public void navigateToProfileDisplay(boolean isJoinActionRequired, boolean unusedFlag, MatchedUser matchedUser) {
                    long id = matchedUser.getUserid();
                    String matchedUserId = String.valueOf(id);
                    Bundle bundle = new Bundle();
                    bundle.putString("USER_ID", matchedUserId);
                    bundle.putBoolean("isJoinActionRequired", isJoinActionRequired);

                    // The on-time compliance rating is passed only for Rider and RegularRider
                    // matches.
                    if ("Rider".equalsIgnoreCase(matchedUser.getUserRole()) || "RegularRider".equalsIgnoreCase(matchedUser.getUserRole())) {
                        bundle.putString("ON_TIME_COMPLIANCE", matchedUser.getUserOnTimeComplianceRating());
                    }
                    bundle.putSerializable(MATCHED_USER, matchedUser);
                    bundle.putBoolean(ISRIDER, matchedUser instanceof MatchedRider || matchedUser instanceof MatchedRegularRider);

                    if (bundle.getBoolean(ISRIDER, false) && id == matchedUser.getUserid()) {
                        if (matchedUser instanceof MatchedRider) {
                            MatchedRider rider = (MatchedRider) matchedUser;
                           // The vehicle shown on the profile is rebuilt from the match's fields,
                           // with id 0 and capacity narrowed to short.
                           Vehicle vehicle = new Vehicle(0, rider.getUserid(), rider.getModel(), rider.getVehicleNumber(), (short) rider.getCapacity(), rider.getFare(), rider.getVehicleImageURI(), rider.getVehicleMakeAndCategory(), rider.getAdditionalFacilities(), rider.getVehicleType());
                            bundle.putSerializable("USER_VEHICLE", vehicle);
                        } else if (matchedUser instanceof MatchedRegularRider) {
                            MatchedRegularRider rider = (MatchedRegularRider) matchedUser;
                           Vehicle vehicle = new Vehicle(0, rider.getUserid(), rider.getModel(), rider.getVehicleNumber(), (short) rider.getCapacity(), rider.getFare(), rider.getVehicleImageURI(), rider.getVehicleMakeAndCategory(), rider.getAdditionalFacilities(), rider.getVehicleType());
                            bundle.putSerializable("USER_VEHICLE", vehicle);
                        }
                    }
                    if(matchedUser.getRideNotes() != null && !matchedUser.getRideNotes().isEmpty()) {
                        bundle.putString("RIDE_NOTE", matchedUser.getRideNotes());
                    }
                    // Uses JOIN_RIDE_REQUEST_CODE so a join chosen on the profile comes back
                    // through onFragmentResult.
                    navigate(R.id.action_global_profileDisplayFragment, bundle,JOIN_RIDE_REQUEST_CODE);
                }

                @Override
                public void continueJoin(MatchedUser matchedUser) {
                    continueWithMatchedUser(matchedUser);
                }

                @Override
                public void continueReject() {
                    rejectUser();
                }
            }, this);
            recyclerView.setAdapter(routeAdapter);

            selectedPosition = Math.min(selectedPosition, displayedMatchedUsers.size() - 1);
            currentMatchedUser = displayedMatchedUsers.get(selectedPosition);
            selectedMarkerLabel = null;
            recyclerView.scrollToPosition(selectedPosition);
            updateMatchPositionViews(currentMatchedUser);
            // Delayed 100 ms, and reads currentMatchedUser when it runs, not when it is posted.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onMapReady(currentMatchedUser);
                }
            }, 100);
             RelativeLayout CallAndChatViewLayout =  rootView.findViewById(R.id.call_rider_layout);
            CallAndChatViewLayout.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // Reads currentMatchedUser at tap time, so chat and call follow the card the
                    // user swiped to.
                    ClientCommunicationUtils.openChatDialog(activity, currentMatchedUser.getUserid(), CallOptionUtil.callOptionCanBeEnabled(currentMatchedUser.getCallSupport(), currentMatchedUser.getUserid()), null, currentMatchedUser.getUserRole(), ChatContextualUtil.getContextualChatMessagesForPersonalChat(activity), true);
                }
            });
        }
    }

    /**
     * Runs only when the match has a polyline, the map exists and nothing is drawn yet. It cuts
     * the matched segment between pickup and drop out of the rider's route, then labels the
     * distance, adds the edit marker, sets map padding and draws the segment and markers. An early
     * return leaves isRouteDrawn false, so a later call tries again.
     */
    public final void drawMatchedRouteMarkers(MatchedUser matchedUser) {
        if (matchedUser != null && matchedUser.getRoutePolyline() != null && !isRouteDrawn && googleMap != null) {
            // An end of 0,0 means the ride has no destination. The match's drop point, when it has
            // an address, becomes the ride's end.
            if ((currentUserRide.getEndLatitude() == 0) && (currentUserRide.getEndLongitude() == 0) && matchedUser.getDropLocationAddress() != null) {
                currentUserRide.setEndAddress(matchedUser.getDropLocationAddress());
                currentUserRide.setEndLatitude(matchedUser.getDropLocationLatitude());
                currentUserRide.setEndLongitude(matchedUser.getDropLocationLongitude());
            }

            LatLng pickupLatLng = new LatLng(matchedUser.getPickupLocationLatitude(), matchedUser.getPickupLocationLongitude());
            LatLng matchingLatLng = new LatLng(matchedUser.getDropLocationLatitude(), matchedUser.getDropLocationLongitude());

            // The segment is always cut from the rider's route: the match's route when the match
            // is the rider, otherwise the current ride's route.
            String polylineToMatch = (matchedUser.getUserRole().equalsIgnoreCase("Rider") || matchedUser.getUserRole().equalsIgnoreCase("RegularRider")) ? matchedUser.getRoutePolyline() : currentUserRide.getRoutePathPolyline();

            List<LatLng> routeList = RouteClientCache.getInstance().getLatLngListForPolyline(polylineToMatch);

            if (routeList == null || routeList.isEmpty()) {
                return;
            }
            List<LatLng> finalPolyline = LocationClientUtils.getMatchedRouteLatLng(pickupLatLng, matchingLatLng, routeList);

            // At least three points are needed for the label and edit-marker positions below.
            if (null == finalPolyline || finalPolyline.isEmpty() || finalPolyline.size() < 3) return;
            // The distance label sits one third along the segment. For example, 9 points put it at
            // index 3.
            LatLng distanceLatLng = finalPolyline.get(finalPolyline.size() / 3);
            StringBuilder distance = new StringBuilder().append(StringUtil.getPointsWithOneDecimal(matchedUser.getDistance()));
            GoogleMapUtilsv2.drawDistanceMarker(ImageLoader.appendResourceString(activity, R.string.KM, distance), activity, distanceLatLng, googleMap);

            // Missing pickup or drop names are looked up asynchronously from their coordinates.
            // The callbacks receive this match.
            if (matchedUser.getPickupLocationAddress() == null || matchedUser.getPickupLocationAddress().isEmpty()) {
                FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync("Android.App.pickup.RouteDetailView",matchedUser.getPickupLocationLatitude(), matchedUser.getPickupLocationLongitude(), activity, new PickupLocationNameCallback(this, matchedUser));
            }
            if (matchedUser.getDropLocationAddress() == null || matchedUser.getDropLocationAddress().isEmpty()) {
                FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync("Android.App.drop.RouteDetailView",matchedUser.getDropLocationLatitude(), matchedUser.getDropLocationLongitude(), activity, new DropLocationNameCallback(this, matchedUser));
            }
            // Side padding is 10% of the screen width, and the bottom padding is 300 dp.
            int mapPadding = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.1);
            if(currentUserRide.getUserId() == UserDataCache.getLoggedInUserUserId() && !isRiderAcceptedPaymentPending()){
                // The edit marker sits a quarter of the way along; with 9 points that is index 2.
                LatLng latLng = finalPolyline.get(finalPolyline.size()/4);
                pickupEditMarker = GoogleMapUtilsv2.addMarker(googleMap,latLng,false,false,GoogleMapUtils.getBitmapDescriptor(R.drawable.ic_pickup_edit_point, activity),GoogleMapUtilsv2.Z_INDEX_7);
            }else {
                if(pickupEditMarker != null) {
                    pickupEditMarker.remove();
                }
            }
            googleMap.setPadding(mapPadding, mapPadding, mapPadding, (int) GoogleMapUtilsv2.convertDpToPixel(300, activity));

            GoogleMapUtilsv2.drawRoutePathOnMap(googleMap, finalPolyline, activity, R.color._2f77f2, 8, 1.0F, true);
            // Markers are placed at this match's coordinates but labelled with
            // currentMatchedUser's addresses when it is set. Empty pickup or drop addresses fall
            // back to the from/to addresses.
            if (currentMatchedUser != null) {
                if (currentMatchedUser.getPickupLocationAddress() == null || currentMatchedUser.getPickupLocationAddress().isEmpty()) {
                    currentMatchedUser.setPickupLocationAddress(currentMatchedUser.getFromLocationAddress());
                }
                if (currentMatchedUser.getDropLocationAddress() == null || currentMatchedUser.getDropLocationAddress().isEmpty()) {
                    currentMatchedUser.setDropLocationAddress(currentMatchedUser.getToLocationAddress());
                }
                dropMarker = googleMap.addMarker(GoogleMapUtilsv2.getMarkerOptions(activity, R.drawable.ic_drop_marker, R.string.drop, null, isDropZoomedIn ? R.drawable.ic_zoom_out : R.drawable.ic_zoom_in, matchingLatLng, currentMatchedUser.getDropLocationAddress(), null));
                pickupMarker = googleMap.addMarker(GoogleMapUtilsv2.getMarkerOptions(activity, R.drawable.ic_pickup_marker, R.string.pickUp, null, isPickupZoomedIn ? R.drawable.ic_zoom_out : R.drawable.ic_zoom_in, pickupLatLng, currentMatchedUser.getPickupLocationAddress(), null));
            } else {
                if (matchedUser.getPickupLocationAddress() == null || matchedUser.getPickupLocationAddress().isEmpty()) {
                    matchedUser.setPickupLocationAddress(matchedUser.getFromLocationAddress());
                }
                if (matchedUser.getDropLocationAddress() == null || matchedUser.getDropLocationAddress().isEmpty()) {
                    matchedUser.setDropLocationAddress(matchedUser.getToLocationAddress());
                }
                dropMarker = googleMap.addMarker(GoogleMapUtilsv2.getMarkerOptions(activity, R.drawable.ic_drop_marker, R.string.drop, null, isDropZoomedIn ? R.drawable.ic_zoom_out : R.drawable.ic_zoom_in, matchingLatLng, matchedUser.getDropLocationAddress(), null));
                pickupMarker = googleMap.addMarker(GoogleMapUtilsv2.getMarkerOptions(activity, R.drawable.ic_pickup_marker, R.string.pickUp, null, isPickupZoomedIn ? R.drawable.ic_zoom_out : R.drawable.ic_zoom_in, pickupLatLng, matchedUser.getPickupLocationAddress(), null));
            }
            isRouteDrawn = true;
        }
    }

    /**
     * Without the start/end flag, it opens pickup/drop editing for the current match (result
     * PICKUP_DROP_REQUEST_CODE), working out which side is the rider. With the flag, it opens
     * start/end selection instead (result START_END_REQUEST_CODE) and marks the match as already
     * shown.
     */
    public void handlePickUpEditMarker(){
        if(!getArguments().getBoolean(IS_START_END_CHANGE_NAVIGATION_REQUIRED, false)){
            if(currentMatchedUser == null || currentMatchedUser.getRoutePolyline() == null || currentMatchedUser.getRoutePolyline().isEmpty()){
                if(activity != null && !activity.isFinishing()){
                    MiscHelpers.showToast(activity,R.string.req_data_missed,activity, Toast.LENGTH_SHORT);
                }
                return;
            }
            if (currentMatchedUser != null && currentMatchedUser.getRoutePolyline() != null && !currentMatchedUser.getRoutePolyline().isEmpty()) {
                long rideId;
                long passengerRideId;
                long riderId;
                long passengerId;
                int noOfSeats = 1;
                // When the match is the rider, the match owns the ride and the current ride is the
                // passenger's. Seats then come from the current PassengerRide. Otherwise the roles
                // swap, and seats come from a Passenger match's required seats. Seats default to
                // 1.
                if (currentMatchedUser.getUserRole().equalsIgnoreCase("Rider") || currentMatchedUser.getUserRole().equalsIgnoreCase("RegularRider")) {
                    rideId = currentMatchedUser.getRideid();
                    passengerRideId = this.currentUserRide.getId();
                    riderId = currentMatchedUser.getUserid();
                    passengerId = this.currentUserRide.getUserId();
                    if (this.currentUserRide instanceof PassengerRide) {
                        PassengerRide passengerRide = (PassengerRide) this.currentUserRide;
                        noOfSeats = passengerRide.getNoOfSeats();
                    }
                } else {
                    rideId = this.currentUserRide.getId();
                    passengerRideId = currentMatchedUser.getRideid();
                    riderId = this.currentUserRide.getUserId();
                    passengerId = currentMatchedUser.getUserid();
                    if (currentMatchedUser.getUserRole().equalsIgnoreCase("Passenger")) {
                        MatchedPassenger passenger = (MatchedPassenger) currentMatchedUser;
                        noOfSeats = passenger.getRequiredSeats();
                    }
                }
                String routeToMatch;
                String userName;
                // The route passed on is always the rider's route. rideType is Rider or
                // RegularRider, taken from the match's role first and otherwise from the current
                // ride type.
                if (currentMatchedUser.getUserRole().equalsIgnoreCase("Rider")) {
                    userName = "Rider";
                    routeToMatch = currentMatchedUser.getRoutePolyline();
                } else {
                    if (currentMatchedUser.getUserRole().equalsIgnoreCase("RegularRider")) {
                        userName = "RegularRider";
                        routeToMatch = currentMatchedUser.getRoutePolyline();
                    } else {
                        if (this.currentUserRide.getRideType().equalsIgnoreCase("Rider")) {
                            userName = "Rider";
                            routeToMatch = this.currentUserRide.getRoutePathPolyline();
                        } else {
                            userName = "RegularRider";
                            routeToMatch = this.currentUserRide.getRoutePathPolyline();
                        }
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable(MATCHED_USER, currentMatchedUser);
                bundle.putString("routePathPolyline", routeToMatch);
                bundle.putString("rideType", userName);
                bundle.putLong("passengerRideId", passengerRideId);
                bundle.putLong("riderRideId", rideId);
                bundle.putLong("passengerId", passengerId);
                bundle.putLong("userId", riderId);
                bundle.putInt("noOfSeats", noOfSeats);
                // Passenger rides go to the update screen with the ride attached; other ride types
                // go to the selection screen.
                if ("Passenger".equalsIgnoreCase(currentUserRide.getRideType())) {
                    bundle.putSerializable("Passenger", currentUserRide);
                    navigate(R.id.action_matchedUserRideDetailViewFragment_to_pickUpAndDropUpdateFragment, bundle, PICKUP_DROP_REQUEST_CODE);
                } else {
                    navigate(R.id.action_matchedUserRideDetailViewFragment_to_pickUpAndDropSelectionFragment, bundle, PICKUP_DROP_REQUEST_CODE);
                }
            } else {
                if (activity != null && !activity.isFinishing()) {
                    MiscHelpers.showToast(activity, R.string.req_data_missed, activity, Toast.LENGTH_SHORT);
                }
            }
        }else {
            Bundle args = new Bundle();
            args.putSerializable("scheduleRide", currentUserRide);
            args.putSerializable(MATCHED_USER, currentMatchedUser);
            navigate(R.id.action_matchedUserRideDetailViewFragment_to_startAndEndSelectionFragment, args, START_END_REQUEST_CODE);
            if(!currentMatchedUser.getShownAlready()) {
                currentMatchedUser.setShownAlready(true);
            }
        }
    }

    /**
     * For passenger-type rides, draws the rider match's route in grey at width 6, above the user's
     * own route. For other rides, draws the passenger match's route with walking legs from its
     * from/to points to the pickup/drop, which needs both polylines present.
     */
    public final void drawWalkRoute(MatchedUser matchedUser) {
        if (googleMap == null) {
            return;
        }
        String context;
        if ("Passenger".equalsIgnoreCase(currentUserRide.getRideType()) || "RegularPassenger".equalsIgnoreCase(currentUserRide.getRideType()) || "Taxi".equalsIgnoreCase(currentUserRide.getRideType())) {
            if (matchedUser.getRoutePolyline() != null) {
                GoogleMapUtilsv2.drawRoutePathOnMap(googleMap, matchedUser.getRoutePolyline(), activity, R.color._686868, 6, GoogleMapUtilsv2.Z_INDEX_7);
            }
        } else {
            if (matchedUser.getRoutePolyline() != null && currentUserRide.getRoutePathPolyline() != null) {
                context = "Android.App." + currentUserRide.getRideType() + ".WalkRoute.DetailedRouteView";
                LatLng pickUpLatLng = new LatLng(matchedUser.getFromLocationLatitude(), matchedUser.getFromLocationLongitude());
                LatLng destLatLng = new LatLng(matchedUser.getToLocationLatitude(), matchedUser.getToLocationLongitude());
                LatLng matchedPickupLatLng = new LatLng(matchedUser.getPickupLocationLatitude(), matchedUser.getPickupLocationLongitude());
                LatLng matchedDropLatLng = new LatLng(matchedUser.getDropLocationLatitude(), matchedUser.getDropLocationLongitude());
                GoogleMapUtilsv2.drawPassengerRouteWithWalkingDistance(context, currentUserRide.getId(), matchedUser.getRoutePolyline(), pickUpLatLng, destLatLng, matchedPickupLatLng, matchedDropLatLng, googleMap, activity, R.color.smooth_red, GoogleMapUtilsv2.Z_INDEX_5, GoogleMapUtilsv2.PATTERN_POLYGON_ALPHA,true,true,new RiderRouteDistanceListener(),300);
            }
        }
    }

    /**
     * Refreshes the "n of m" counter, swipe hint and arrows for the selected card. It then starts
     * loading any missing route, the current ride's first and then the match's, and redraws when
     * each one arrives.
     */
    public final void updateMatchPositionViews(MatchedUser matchedUser) {
        if (currentUserRide == null) {
            currentUserRide = (Ride) getArguments().getSerializable(CURRENT_USER_RIDE);
        }

        TextView matchPositionTextView = rootView.findViewById(R.id.tv_matches_count_with_position);
        TextView swipeTextView = rootView.findViewById(R.id.swipe_text_view);
        if (CollectionUtils.size(displayedMatchedUsers) > 1) {
            // The position is shown one-based and bold. For example, selectedPosition 0 of 3 shows
            // "1" with a swipe-left hint, 2 of 3 a swipe-right hint, and 1 of 3 both.
            matchPositionTextView.setText(Html.fromHtml(matchPositionTextView.getResources().getString(R.string.best_matches_counts, "<B><font color='#000000'>" + (selectedPosition + 1) + "</font></B>", displayedMatchedUsers.size())));
            rootView.findViewById(R.id.matches_count_with_position).setVisibility(View.VISIBLE);
            if (selectedPosition == 0) {
                swipeTextView.setText(swipeTextView.getResources().getString(R.string.please_swipe_left_to_see_next_match));
            } else if ((selectedPosition + 1) == displayedMatchedUsers.size()) {
                swipeTextView.setText(swipeTextView.getResources().getString(R.string.please_swipe_right_to_see_next_match));
            } else {
                swipeTextView.setText(swipeTextView.getResources().getString(R.string.please_swipe_right_left_to_see_next_match));
            }
            swipeTextView.setVisibility(View.VISIBLE);
        } else {
            swipeTextView.setVisibility(View.GONE);
            rootView.findViewById(R.id.matches_count_with_position).setVisibility(View.GONE);
        }
        ImageView arrowLeftImageView = rootView.findViewById(R.id.arrow_left);
        leftRightArrowChangesAnimation(arrowLeftImageView);
        ImageView arrowRightImageView = rootView.findViewById(R.id.arrow_right);
        leftRightArrowChangesAnimation(arrowRightImageView);

        // Arrows are hidden with one card or fewer. The first card has no left arrow and the last
        // no right arrow.
        if (CollectionUtils.size(displayedMatchedUsers) <= 1) {
            arrowLeftImageView.setVisibility(View.GONE);
            arrowRightImageView.setVisibility(View.GONE);
        } else if (selectedPosition == 0) {
            arrowLeftImageView.setVisibility(View.GONE);
            arrowRightImageView.setVisibility(View.VISIBLE);
        } else if (selectedPosition == (CollectionUtils.size(displayedMatchedUsers) - 1)) {
            arrowRightImageView.setVisibility(View.GONE);
            arrowLeftImageView.setVisibility(View.VISIBLE);
        } else {
            arrowRightImageView.setVisibility(View.VISIBLE);
            arrowLeftImageView.setVisibility(View.VISIBLE);
        }

        arrowLeftImageView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (selectedPosition == 0) {
                    return;
                }
                // Only scrolls. The scroll listener updates the selection once the list settles.
                recyclerView.smoothScrollToPosition(selectedPosition - 1);
            }
        });
        arrowRightImageView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (selectedPosition == (CollectionUtils.size(displayedMatchedUsers) - 1)) {
                    return;
                }
                recyclerView.smoothScrollToPosition(selectedPosition + 1);
            }
        });
        if(currentUserRide != null && currentUserRide.getRoutePathPolyline() == null){
            // One shared flag per match object, so the loading toast appears at most once for it
            // across both route fetches below.
            if(!matchedUser.getShownAlready()) {
                matchedUser.setShownAlready(true);
                if(activity != null && !activity.isFinishing()){
                    MiscHelpers.showToast(activity,R.string.loading_route,activity,Toast.LENGTH_SHORT);
                }
            }
            // A ride end of 0 falls back to the match's drop coordinate. For example, end 0,0 with
            // drop 12.9,77.6 routes to 12.9,77.6.
            double endLatitude = (currentUserRide.getEndLatitude() == 0 ? matchedUser.getDropLocationLatitude() : currentUserRide.getEndLatitude());
            double endLongitude = (currentUserRide.getEndLongitude() == 0 ? matchedUser.getDropLocationLongitude() : currentUserRide.getEndLongitude());
            MyRoutesCache.getInstance().getUserRoute(currentUserRide.getId(), "Android.App." + currentUserRide.getRideType() + ".MainRoute.DetailedRouteView",
                    currentUserRide.getStartLatitude(), currentUserRide.getStartLongitude(), endLatitude, endLongitude, null, true, activity, false, new RouteRetrofit.RouteReceiver() {
                        @Override
                        public void receiveRoute(List<RideRoute> routes) {
                            // Only the first route's overview polyline is used, and nothing is
                            // drawn once the activity is finishing.
                            if(routes != null && !routes.isEmpty() && currentUserRide != null && !activity.isFinishing()) {
                                currentUserRide.setRoutePathPolyline(routes.get(0).getOverviewPolyline());
                                drawRoutePath(matchedUser);
                                drawMatchedRouteMarkers(matchedUser);
                            }
                        }
                        @Override
                        public void receiveRouteFailed(Throwable error) {
                        }
                    });
        }
        // A blank or whitespace-only polyline counts as missing and triggers a fetch.
        if(matchedUser.getRoutePolyline() != null && !matchedUser.getRoutePolyline().trim().isEmpty()){
           return;
        }
        if(!matchedUser.getShownAlready()) {
            matchedUser.setShownAlready(true);
            if(activity != null && !activity.isFinishing()){
                MiscHelpers.showToast(activity,R.string.loading_route,activity,Toast.LENGTH_SHORT);
            }
        }
        new GettingRoutePathPolyLineRetrofit(matchedUser.getRideid(), matchedUser.getUserRole(), activity, new MatchedUserRoutePolylineReceiver(this, matchedUser),false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void receiveRoutePathPolyLine(String routePathPolyLine) {
        if (routePathPolyLine != null) {
            activity.runOnUiThread(new TaskRunnable(MatchedUserRideDetailViewBaseFragment.this, routePathPolyLine, 11));
        }
    }
}
