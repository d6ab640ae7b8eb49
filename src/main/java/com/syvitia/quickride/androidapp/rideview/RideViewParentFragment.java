/*
 * Drives the shared live-ride screen for carpool rides. When the view is created it builds the
 * view model and the data-bound action bar and content views. Once the Google map is ready it
 * draws the route, the pickup and drop markers and the rider's vehicle, and keeps the camera
 * fitted to whatever matters in the ride's current state. Ride, ETA, location and fare changes
 * arrive through the view model's live data and through broadcast receivers, and mostly end in a
 * cache or server refresh of the view model. After matching, the FROM_RIDE_CREATION and
 * FROM_APP_REOPEN argument flags decide whether the invite screen opens; navigateToInvite clears
 * both flags, so the jump happens once. The map, marker and polyline fields and
 * rideCurrentLocation are shared state: onMapReady clears and redraws them, while
 * animateVehicleMarker and updateMapZoom read and move them.
 */
package com.syvitia.quickride.androidapp.rideview;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.GoogleMap;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.groupchat.contextual.ChatContextualUtil;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.location.RouteClientCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.RideRouteUpdateRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.UpdatePassengerRideRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInvitationUpdateListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideActionBar;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideContentView;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarpoolPayForRideBottomSheetDialog;
import com.syvitia.quickride.androidapp.rideview.liverideui.SelectPickupPointLiveRide;
import com.syvitia.quickride.androidapp.rideview.location.LocationChangeListener;
import com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.androidapp.util.Analytics;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;
import com.syvitia.quickride.androidapp.util.PermissionSeekUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;
import com.syvitia.quickride.androidapp.util.payment.PendingPaymentsUtils;
import com.syvitia.quickride.databinding.CarpoolLiveRideFragmentBinding;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedPassengersResultHolder;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedRidersResultHolder;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteStatus;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.RouteMetrics;
import com.syvitia.quickride.domain.model.UserPreferredPickupDrop;
import com.syvitia.quickride.domain.model.finance.PaymentLinkData;
import com.syvitia.quickride.domain.model.finance.PaymentStatusUpdate;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.GsonUtils;
import com.syvitia.quickride.util.LocationUtils;
import com.syvitia.quickride.util.routematch.RouteCache;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;
import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.AnimationHideListener;
import unnamed.BottomSheetHideRunnable;
import unnamed.BottomSheetStateRunnable;
import unnamed.DispatchRunnable;
import unnamed.RunnableDispatcher;
import unnamed.CallbackAdapter2;
import unnamed.CallbackDispatcher4;
import unnamed.FareObserver;
import unnamed.MapMarkerHolder;
import unnamed.RideViewClickListener;
import unnamed.RideViewRunnable;
import unnamed.RuntimeWrapperException;

/**
 * Base for the concrete live-ride screens. It receives map gestures, marker clicks and ride-invite
 * changes itself. Subclasses supply the ETA handling, camera-move and map-click reactions, and the
 * navigation icon and vehicle details, which this class calls but does not define.
 */
public abstract class RideViewParentFragment extends QuickRideFragment implements RideInvitationUpdateListener, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnMapClickListener, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener, CustomMapFragment.OnMapReadyListenerCustomMapFragment {
    private static final String TAG = RideViewParentFragment.class.getName();
    /**
     * Argument key set when the screen opens right after the user created the ride;
     * navigateToInvite resets it to false so the invite screen is reached only once.
     */
    public static final String FROM_RIDE_CREATION = "FromRideCreation";
    /**
     * Argument key for a screen opened on app relaunch; navigateToInviteOnReopen only navigates
     * while it is true, and navigateToInvite resets it.
     */
    public static final String FROM_APP_REOPEN = "FromAppReOpen";
    /**
     * Request code compared in onFragmentResult; an OK result for it reloads the ride from the
     * cache.
     */
    public static final int FROM_UPDATE_RIDE = 150;
    public CarPoolLiveRideActionBar actionBar;
    public CarPoolLiveRideContentView carPoolLiveRideContentView;
    public CarpoolLiveRideFragmentBinding binding;

    protected boolean isNavigateToInviteCalled = false;
    /**
     * Request codes compared in onFragmentResult; only 209 is handled here, and it sends an invite
     * to the matched user returned in the result bundle.
     */
    public static final int DISPLAY_MATCHED_USER_ROUTE_REQUEST_CODE = 208;
    public static final int DISPLAY_MATCHED_USER_ROUTE_FOR_INVITE_REQUEST_CODE = 209;
    public static final int SELECT_ROUTE_FROM_MAP_REQUEST_CODE = 143;

    /**
     * Last rider position drawn on the map. showVehicleOrRiderMarkerBasedOnStatus animates from
     * it, and updateMapZoom uses it as one corner of the area fitted on screen. While it is null
     * those fall back to the ride's start point.
     */
    protected LatLng rideCurrentLocation;
    public BitmapDescriptor routeVehicleIcon;
    public Marker pickDropMarker;
    /**
     * Set once the subscription dialog has been opened, so a second onCreateView returns early
     * instead of showing it again.
     */
    protected boolean isSubscriptionDialogDisplayed;

    public static final int MIN_TIME_DIFF_CURRENT_LOCATION = 3;

    public final static long PARTICIPANT_MARKER_REFRESH_TIME_PERIOD = 10000;
    /**
     * Walking speed in km/h used by getWalkEtaForDistanceInMinutes.
     */
    public static final int ADVANCE_TIME_TO_DISPLAY_WALK_MARKER_AND_ETA = 15;
    public static final int WALK_SPEED_FOR_HOUR_IN_KM = 3;

    /**
     * Pickup and drop markers per passenger, keyed by user id; filled by onMapReady for riders and
     * moderators and emptied marker by marker through clearParticipantMarkers.
     */
    protected LongSparseArray<MapMarkerHolder> rideParticipantMarkers = new LongSparseArray<>();
    /**
     * Map markers created and replaced by this class and its subclasses; onMapReady removes the
     * ETA and vehicle markers before redrawing. routeNavigationMarker is the rider's vehicle or
     * photo.
     */
    protected Marker etaNavigationMarker, walkEtaMarker, walkMarker, routeNavigationMarker;
    protected GoogleMap googleMap; // used for google map functionality
    /**
     * Registered in onViewCreated and unregistered in onStop.
     */
    public TaxiRideInviteStatusChangeReceiver taxiInviteStatusReceiver;
    protected Polyline polyline;
    protected Polyline walkedPolyline, pickUpPolyline, dropPolyline;
    /**
     * Held so that onPause can dismiss it and so that checkAndDisplayRiderAcceptedPaymentDialogue
     * only creates one while this is null.
     */
    protected CarpoolPayForRideBottomSheetDialog carpoolPayForRideBottomSheetDialog;

    /**
     * Creates a new animator on each call, running from 0 to 1 over 3000 ms at constant speed.
     * animateVehicleMarker attaches a listener to move the vehicle marker between two points.
     */
    public static ValueAnimator getMarkerAnimator() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setDuration(3000);
        valueAnimator.setInterpolator(new LinearInterpolator());
        return valueAnimator;
    }

    /**
     * Routes one ETA event from the view model to the matching abstract handler. It does nothing
     * until a current ride exists, and reloads the action bar before dispatching. For NotRequired
     * it deletes the ETA marker, shows the bottom sheet's centre line and resets the participant
     * list instead of calling a handler.
     */
    public static void applyEtaUpdate(RideViewParentFragment rideViewParentFragment, Pair<CarpoolLiveRideViewModel.EtaType, RouteMetrics> etaEvent) {
        if (rideViewParentFragment.binding.getViewmodel().getCurrentRide() == null) {
            return;
        }
        rideViewParentFragment.actionBar.reload();
        switch (etaEvent.first) {
            case NextPickup:
                rideViewParentFragment.receiveETAForNextPickup(etaEvent.second, rideViewParentFragment.getViewModel().getSelectedParticipantId());
                break;
            case Passenger:
                rideViewParentFragment.receiveETA(etaEvent.second);
                break;
            case Rider:
                rideViewParentFragment.receiveETAForRider(etaEvent.second);
                break;
            case NotRequired:
                if (rideViewParentFragment.etaNavigationMarker != null) {
                    rideViewParentFragment.etaNavigationMarker.remove();
                    rideViewParentFragment.etaNavigationMarker = null;
                }
                rideViewParentFragment.binding.carpoolLiveRideContentView.bottomSheetLiveRide.centerLine.setVisibility(View.VISIBLE);
                rideViewParentFragment.carPoolLiveRideContentView.resetParticipants();
                break;
            default:
                break;
        }
    }

    /**
     * Called from applyEtaUpdate for Passenger events.
     */
    public abstract void receiveETA(RouteMetrics routeMetrics);

    /**
     * Called from applyEtaUpdate for Rider events.
     */
    public abstract void receiveETAForRider(RouteMetrics routeMetrics);

    /**
     * Called from applyEtaUpdate for NextPickup events, with the participant currently selected in
     * the view model.
     */
    public abstract void receiveETAForNextPickup(RouteMetrics routeMetrics, long participantId);

    /**
     * Any new invite reloads the ride from the cache, so the invite state shown comes from the
     * cache rather than from the invite passed in.
     */
    @Override
    public void newInvitationReceived(RideInvite rideInvite) {
        binding.getViewmodel().getRideDetailsFromCache();
    }

    /**
     * Skips the reload when the host activity is closing, since it would only update views that
     * are going away.
     */
    @Override
    public void rideInvitationStatusUpdated(List<RideInviteStatus> rideInviteStatusList) {
        if (this.activity.isFinishing())
            return;
        binding.getViewmodel().getRideDetailsFromCache();
    }

    /**
     * Chooses what follows a matching search that found nobody or failed. For a user coming from
     * sign-up it posts a reload on the top view after 2000 ms. For a ride just created it opens
     * the invite screen as a normal (not best-match) search. Otherwise it defers to
     * navigateToInviteOnReopen, which only acts on an app reopen.
     */
    public static void navigateAfterMatching(RideViewParentFragment fragment) {
        if (fragment.binding.getViewmodel().isFromSignup()) {
            fragment.binding.carpoolLiveRideContentView.carpoolLiveRideTopView.newUserFindingRidersLayout.postDelayed(new RideViewReloadRunnable(fragment, 1), 2000);
        } else {
            if (fragment.getBundle().getBoolean(FROM_RIDE_CREATION)) {
                fragment.navigateToInvite(false);
            } else {
                fragment.navigateToInviteOnReopen();
            }
        }
    }

    /**
     * Passenger-only: fetches matching riders and passes them to handleMatchedRidersCount. It
     * returns early for rider rides and when the user cache or its ride preferences are missing. A
     * failed request is ignored, so no invite navigation happens in that case.
     */
    public void getMatchingRidersCount() {
        if (this.getViewModel().isRiderRide())
            return;
        if (UserDataCache.getCacheInstance() == null) {
            return;
        }
        if (UserDataCache.getCacheInstance().getLoggedInUserRidePreferences() == null) {
            return;
        }
        if (this.getViewModel().isRiderRide()) {
            return;
        }
        this.binding.getViewmodel().getMatchingRiders(this.getBundle().getBoolean(FROM_RIDE_CREATION, false),
                new RetrofitResponseListener<MatchedRidersResultHolder>() {
                    @Override
                    public void success(MatchedRidersResultHolder matchedRidersResultHolder) {
                        if (!activity.isFinishing()) {
                            // Copies the result before filtering and stores the raw count, before
                            // rejected riders are removed, in shared preferences.
                            List<MatchedRider> matchedRiders = new ArrayList<>(matchedRidersResultHolder.getMatchedRiders());
                            handleMatchedRidersCount(matchedRiders);
                            SharedPreferencesHelper.storeNoofRiders(activity, matchedRiders.size());
                        }
                    }

                    @Override
                    public void failed(Throwable error) {

                    }
                });
    }

    /**
     * Rider-side twin of getMatchingRidersCount. It removes passengers the rider rejected, then
     * either shows the found count and jumps to invites, or falls back to navigateAfterMatching.
     * That fallback runs both when no passenger remains and when the request fails.
     */
    public void getMatchingPassengersCount() {
        this.binding.getViewmodel().getMatchingPassengers(new RetrofitResponseListener<MatchedPassengersResultHolder>() {
            @Override
            public void success(MatchedPassengersResultHolder result) {
                List<MatchedPassenger> matchedPassengers = new ArrayList<>(result.getMatchedPassengers());
                List<MatchedPassenger> passengers = RideManagementUtils.getAvailablePassengersAfterRemovingRejectedUsers(matchedPassengers, binding.getViewmodel().getRiderRide());
                if (passengers.size() > 0) {
                    if (binding.getViewmodel().isFromSignup()) {
                        // Builds the count label with the singular string for exactly one
                        // passenger and the plural otherwise, for example "1 passenger" or "3
                        // passengers" (the words come from the string resources).
                        String title = passengers.size() == 1 ? String.format(Locale.getDefault(), "%d %s",
                                passengers.size(), activity.getResources().getString(R.string.passenger)) : String.format(Locale.getDefault(), "%d %s", passengers.size(), activity.getResources().getString(R.string.passengers));
                        binding.carpoolLiveRideContentView.carpoolLiveRideTopView.newUserFoundRidersTv.setText(activity.getResources().getString(R.string.new_user_found_riders, title));
                        // The flag ensures a repeated success callback does not open the invite
                        // screen twice.
                        if (!isNavigateToInviteCalled) {
                            isNavigateToInviteCalled = true;
                            RideViewParentFragment.this.navigateToInvite(false);
                        }
                        new Handler().postDelayed(new DispatchRunnable(RideViewParentFragment.this, 14), 2000);
                    } else {
                        navigateToInviteOnReopen();
                    }
                } else {
                    navigateAfterMatching(RideViewParentFragment.this);
                }
            }

            @Override
            public void failed(Throwable error) {
                if (activity.isFinishing())
                    return;
                navigateAfterMatching(RideViewParentFragment.this);
            }
        });
    }

    /**
     * Only opens the invite screen when the screen was started by an app reopen. A passenger
     * already joined to a ride is never sent there, and the search is marked as best match.
     */
    public final void navigateToInviteOnReopen() {
        if (this.getViewModel().isPassengerRide() && this.getViewModel().isPassengerRideJoined())
            return;
        if (!this.getBundle().getBoolean(FROM_APP_REOPEN, false))
            return;
        navigateToInvite(true);
    }

    /**
     * Decides the invite navigation for a passenger from the matched riders left after the ones
     * rejected for this ride are removed. An empty list takes the same route as
     * navigateAfterMatching. A sign-up user with riders sees the count and is sent to invites
     * once. In other cases only riders with a non-zero ride id count.
     */
    public void handleMatchedRidersCount(List<MatchedRider> matchedRiders) {
        if (activity.isFinishing()) {
            return;
        }
        List<MatchedRider> riders = RideManagementUtils.getAvailableRidersAfterRemovingRejectedUsers(matchedRiders, (PassengerRide) this.getViewModel().getCurrentRide());

        if (CollectionUtils.isEmpty(riders)) {
            if (this.binding.getViewmodel().isFromSignup()) {
                binding.carpoolLiveRideContentView.carpoolLiveRideTopView.newUserFindingRidersLayout.postDelayed(new RideViewReloadRunnable(this, 0), 2000);
            } else {
                if (this.getBundle().getBoolean(FROM_RIDE_CREATION))
                    navigateToInvite(false);
                else
                    navigateToInviteOnReopen();
            }
        } else if (this.binding.getViewmodel().isFromSignup()) {
            // Same singular/plural rule as for passengers: 1 rider gives "1 " plus the singular
            // string, and 2 or more the plural.
            String title = riders.size() == 1 ? riders.size() + " " + activity.getString(R.string.rider) : riders.size() + " " + activity.getString(R.string.riders);
            binding.carpoolLiveRideContentView.carpoolLiveRideTopView.newUserFoundRidersTv.setText(activity.getResources().getString(R.string.new_user_found_riders, title));
            if (!isNavigateToInviteCalled) {
                isNavigateToInviteCalled = true;
                navigateToInvite(false);
            }
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new DispatchRunnable(this, 14), 2000);
        } else {
            // Example: three available riders whose ride ids are 57, 0 and 91 give count 2, so a
            // freshly created ride opens the invite screen as a best match; a count of 0 falls
            // through to the reopen check.
            int count = 0;
            for (MatchedRider rider : riders) {
                if (rider.getRideid() != 0) {
                    count++;
                }
            }
            // Both branches open the invite screen as a best match; the sign-up branch also clears
            // the sign-up flag first, which navigateToInvite would clear as well.
            if (this.getBundle().getBoolean(FROM_RIDE_CREATION, false) && count > 0) {
                if (this.binding.getViewmodel().isFromSignup()) {
                    this.binding.getViewmodel().setFromSignup(false);
                    navigateToInvite(true);
                } else {
                    navigateToInvite(true);
                }
            } else {
                navigateToInviteOnReopen();
            }
        }
    }

    /**
     * Scrolls so that the bottom of viewToReach lines up with the visible bottom of the scroll
     * view. The 100 ms delay lets layout settle before the heights are read. Example: view bottom
     * 1500 and scroll view top 100 give 1600; scroll view bottom 1200 plus scrollY 200 give 1400;
     * the view scrolls down by 200. A negative difference scrolls up.
     */
    public void scrollToViewBottom(NestedScrollView scrollView, View viewToReach) {
        scrollView.postDelayed(() -> {
            int top = (viewToReach.getBottom()) + scrollView.getTop();
            int bottom = scrollView.getBottom() + scrollView.getScrollY();
            int actualScrollingMovement = top - bottom;
            scrollView.smoothScrollBy(0, actualScrollingMovement);
        }, 100);
    }


    /**
     * Converts a walking distance to whole minutes at 3 km/h, truncating: 1.5 km gives 1.5 / 3 *
     * 60 = 30, and 0.04 km gives 0.8, which becomes 0.
     */
    public int getWalkEtaForDistanceInMinutes(double distanceInKM) {
        return (int) ((distanceInKM / WALK_SPEED_FOR_HOUR_IN_KM) * 60);
    }


    /**
     * Passenger-only. It finds a rider who accepted this passenger's invite while payment is still
     * pending, and opens the pay-for-ride bottom sheet for that invite. The rider id comes from
     * the "RiderAcceptedPaymentPending" bundle entry.
     */
    public void checkAndDisplayRiderAcceptedPaymentDialogue() {
        if (!this.binding.getViewmodel().isPassengerRide()) {
            return;
        }
        String acceptedRider = this.getBundle().getString("RiderAcceptedPaymentPending");
        // Fallback used once after view creation (the "OnCreate" flag): the cache lookup is used
        // only when exactly one accepted, payment-pending invite exists, because with several
        // there is no single rider to pick. The flag is removed either way.
        if (org.apache.commons.lang3.StringUtils.isBlank(acceptedRider) && this.getBundle().getBoolean("OnCreate")) {
            List<RideInvite> acceptedRides = RideInviteCache.getInstance(activity).getInvitationAcceptedAndPaymentPendingForForRide(binding.getViewmodel().getCurrentRide().getId(), binding.getViewmodel().getCurrentUserRole());
            if (CollectionUtils.size(acceptedRides) == 1) {
                acceptedRider = String.valueOf(acceptedRides.get(0).getRiderId());
            }
            this.getBundle().remove("OnCreate");
        }
        if (org.apache.commons.lang3.StringUtils.isNotBlank(acceptedRider)) {
            // The entry is removed before showing the dialog so that a later call does not reopen
            // it for the same rider. Long.parseLong needs the entry to hold a numeric id.
            this.getBundle().remove("RiderAcceptedPaymentPending");
            RideInvite acceptedRide = RideInviteCache.getInstance(activity).getInvitationAcceptedAndPaymentPendingForUser(binding.getViewmodel().getCurrentRide().getId(), Long.parseLong(acceptedRider), binding.getViewmodel().getCurrentUserRole());
            if (acceptedRide == null) {
                return;
            }
            // The host must be a QuickRideHomeActivity. Any bottom sheet it is showing is removed
            // first, and the new dialog is registered as its current one.
            if (carpoolPayForRideBottomSheetDialog == null) {
                QuickRideHomeActivity homeActivity = (QuickRideHomeActivity) this.activity;
                homeActivity.checkAndRemoveBottomSheetDialog();
                carpoolPayForRideBottomSheetDialog = new CarpoolPayForRideBottomSheetDialog(this.binding.getFragment());
                carpoolPayForRideBottomSheetDialog.show((PassengerRide) binding.getViewmodel().getCurrentRide(), acceptedRide, binding.getViewmodel().getPassengerRideFareBreakup(), binding.getViewmodel().isModerator());
                homeActivity.setCurrentBottomSheetDialog(carpoolPayForRideBottomSheetDialog);
            }
        }
    }

    /**
     * Removes every passenger's pickup and drop markers and clears the holder's other markers. The
     * holders stay in the map under their user ids, so onMapReady can reuse them. It does the same
     * removal as clearParticipantMarkers.
     */
    public void clearRideParticipantCurrentLocationToPickupPath() {
        if (rideParticipantMarkers != null) {
            for (int index = 0; index < rideParticipantMarkers.size(); index++) {
                long key = rideParticipantMarkers.keyAt(index);
                MapMarkerHolder participantMarkers = rideParticipantMarkers.get(key);
                if (participantMarkers.pickupMarker != null) {
                    participantMarkers.pickupMarker.remove();
                    participantMarkers.pickupMarker = null;
                }
                if (participantMarkers.dropMarker != null) {
                    participantMarkers.dropMarker.remove();
                    participantMarkers.dropMarker = null;
                }
                participantMarkers.clearMarkers();
            }
        }
    }

    /**
     * Same removal as clearRideParticipantCurrentLocationToPickupPath. onMapReady calls this
     * before drawing new participant markers so that old ones do not stay on the map.
     */
    public final void clearParticipantMarkers() {
        if (rideParticipantMarkers != null) {
            for (int index = 0; index < rideParticipantMarkers.size(); index++) {
                long key = rideParticipantMarkers.keyAt(index);
                MapMarkerHolder participantMarkers = rideParticipantMarkers.get(key);
                if (participantMarkers.pickupMarker != null) {
                    participantMarkers.pickupMarker.remove();
                    participantMarkers.pickupMarker = null;
                }
                if (participantMarkers.dropMarker != null) {
                    participantMarkers.dropMarker.remove();
                    participantMarkers.dropMarker = null;
                }
                participantMarkers.clearMarkers();
            }
        }
    }

    /**
     * Returns the participant's last reported position, or the passenger ride's start point when
     * no location has been received yet.
     */
    public static LatLng getParticipantLatLng(PassengerRide passengerRide, RideParticipantLocation participantLocation) {
        LatLng startLatLng = new LatLng(passengerRide.getStartLatitude(), passengerRide.getStartLongitude());
        return participantLocation != null ? new LatLng(participantLocation.getLatitude(), participantLocation.getLongitude()) : startLatLng;
    }

    /**
     * Keeps the "back to current path" card hidden until something else shows it, and attaches its
     * click handler.
     */
    public void initializeAnimateToCurrentRidePath() {
        binding.carpoolLiveRideContentView.bottomSheetLiveRide.cardViewCurrentPathRideview.setVisibility(View.GONE);
        binding.carpoolLiveRideContentView.bottomSheetLiveRide.cardViewCurrentPathRideview.setOnClickListener(new RideViewClickListener(this, 0));
    }

    /**
     * In picture-in-picture only the map stays visible: an expanded sheet is collapsed first, then
     * the action bar, refresh button and bottom sheet are hidden. Leaving that mode shows them
     * again. Either way the content view reloads, and any failure is logged rather than thrown.
     */
    public void handlePictureInPictureModeChanged() {
        try {
            if (AppUtil.isInPictureInPictureMode(activity)) {
                BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(binding.carpoolLiveRideContentView.bottomSheetLiveRide.bottomSheet);
                if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                binding.actionbarRideview.getRoot().setVisibility(View.GONE);
                binding.carpoolLiveRideContentView.bottomSheetLiveRide.rlRefreshMapLayout.setVisibility(View.GONE);
                binding.carpoolLiveRideContentView.bottomSheetLiveRide.bottomSheet.setVisibility(View.GONE);
            } else {
                binding.actionbarRideview.getRoot().setVisibility(View.VISIBLE);
                binding.carpoolLiveRideContentView.bottomSheetLiveRide.rlRefreshMapLayout.setVisibility(View.VISIBLE);
                binding.carpoolLiveRideContentView.bottomSheetLiveRide.bottomSheet.setVisibility(View.VISIBLE);
            }
            carPoolLiveRideContentView.reload();
        } catch (Throwable t) {
            Log.e(TAG, "onPictureInPictureModeChanged failed", t);
        }
    }


    /**
     * Opens the carpool chat for the rider's ride id, so passengers and rider of the same ride
     * share one chat. The contextual message templates are passed as a Serializable, which the
     * list returned by ChatContextualUtil must be.
     */
    public void goToChatActivity() {
        Log.i(TAG, "navigating to chat activity");
        if (this.activity == null || this.activity.isFinishing())
            return;
        Bundle bundle = new Bundle();
        long rideID = this.getViewModel().getRiderRideId();
        List<String> chatTemplateMessages = ChatContextualUtil.getContextualMessagesForCarpoolOrTaxipool(activity, "CARPOOL");
        bundle.putString("rideType", "CARPOOL");
        bundle.putString("id", String.valueOf(rideID));
        bundle.putSerializable("CHAT_TEMPALTES", (Serializable) chatTemplateMessages);

        navigate(R.id.action_global_chatFragment, bundle);
    }

    /**
     * Opens the invite screen only while the fragment is resumed. Before navigating it clears the
     * sign-up flag and both entry flags, so that repeated matching callbacks do not navigate
     * again.
     */
    public void navigateToInvite(boolean isBestMatch) {
        Log.d(TAG, "navigateToInvite() called");
        if (!ActivityUtils.isFragmentResumed(this.binding.getFragment()))
            return;
        this.binding.getViewmodel().setFromSignup(false);
        this.getBundle().putBoolean(FROM_RIDE_CREATION, false);
        this.getBundle().putBoolean(FROM_APP_REOPEN, false);
        if (activity == null)
            return;
        Bundle bundle = new Bundle();
        Ride riderRide = this.getViewModel().getRiderRide();
        // Marks the preferred role when a passenger ride already has a rider ride with a real user
        // id.
        if ("Passenger".equalsIgnoreCase(this.getViewModel().getCurrentRide().getRideType()) && riderRide != null && riderRide.getUserId() != 0) {
            bundle.putBoolean("PREFERRED_ROLE", true);
        }
        bundle.putSerializable("scheduleRide", this.getViewModel().getCurrentRide());
        Bundle intent = this.getArguments();
        // The outgoing bundle keeps the original ride-creation flag. The fragment's own arguments
        // are then reset, so returning to this screen does not count as a fresh creation again.
        if (intent != null) {
            bundle.putBoolean(FROM_RIDE_CREATION, this.getArguments().getBoolean(FROM_RIDE_CREATION, false));
            intent.putBoolean(FROM_RIDE_CREATION, false);
        }
        bundle.putBoolean("IS_BEST_MATCH", isBestMatch);
        //trigger event to move to invite fragment
        navigate(R.id.action_global_inviteUsersAndGroupsFragment, bundle, 0);
    }

    public void backPressed() {
        navigateUp();
    }

    /**
     * Reloads ride details from the local cache only; refreshRideInformationFromServer also asks
     * the server.
     */
    public void refreshRideInformation() {
        this.getViewModel().getRideDetailsFromCache();
    }

    /**
     * Ignored until a current ride is loaded; otherwise reloads it from the cache.
     */
    public void removeInviteView() {
        if (this.getViewModel().getCurrentRide() == null) {
            return;
        }
        binding.getViewmodel().getRideDetailsFromCache();
    }

    /**
     * Reloads the ride from the server, then pulls pending user notifications when the store
     * exists. Last, it syncs this ride's invites for the user's role, which needs a current ride
     * to be loaded.
     */
    public void refreshRideInformationFromServer() {
        this.getViewModel().getRideDetailsFromServer();
        NotificationStore notificationStore = NotificationStore.getInstance(activity);
        if (notificationStore != null) {
            notificationStore.getPendingUserNotificationsAndUpdate();
        }
        RideInviteCache.getInstance(activity).syncRideInvites(activity, binding.getViewmodel().getCurrentRide().getId(), binding.getViewmodel().getCurrentUserRole(), null);
    }

    /**
     * Draws the rider on the map. Once the rider's status is "Started" it animates the vehicle
     * marker from the last drawn point. Within 10 minutes of the rider's start time it shows the
     * rider's vehicle icon or photo, and earlier than that it removes the marker. It needs a map,
     * a rider participant and a location for that rider.
     */
    public void showVehicleOrRiderMarkerBasedOnStatus() {
        //if start Ride is sent, show vehicle marker(real time info) , else rider marker
        if (this.googleMap == null) {
            return;
        }
        List<RideParticipant> participants = this.getViewModel().getRideParticipants();
        RideParticipant riderParticipantInfo = RideViewUtils.getRiderParticipantInfo(participants);
        if (riderParticipantInfo == null)
            return;
        RideParticipantLocation riderCurrentLocation = this.getViewModel().getRideParticipantLocationFromRideParticipantLocationObjects(riderParticipantInfo.getUserId());
        if (riderCurrentLocation == null) {
            return;
        }
        LatLng latLng = new LatLng(riderCurrentLocation.getLatitude(), riderCurrentLocation.getLongitude());
        // On the first location, start and end of the animation are the same point, so
        // animateVehicleMarker only creates and styles the marker and returns without moving it.
        if (rideCurrentLocation == null) {
            rideCurrentLocation = latLng;
        }
        if ("Started".equalsIgnoreCase(riderParticipantInfo.getStatus())) {
            try {
                animateVehicleMarker(rideCurrentLocation, latLng, riderCurrentLocation.getBearing());
            } catch (Throwable t) {
                Log.e(TAG, "handleVehicleLocationChange failed ", t);
            }
        } else if (getViewModel().getRiderRide().getStartTime().getTime() - System.currentTimeMillis() <= (10 * 60 * 1000)) {
            //10 mins
            if (routeNavigationMarker != null && routeVehicleIcon != null) {
                routeNavigationMarker.setRotation(0);
                routeNavigationMarker.setIcon(routeVehicleIcon);
                routeNavigationMarker.setPosition(latLng);
                routeNavigationMarker.setAnchor(0.5f, 0f);
            } else {
                ImageCache.getInstance().getUserSmallImage(activity, riderParticipantInfo.getImageURI(), riderParticipantInfo.getGender(), 1, null, new RouteNavigationImageReceiver(this, latLng), String.valueOf(riderParticipantInfo.getUserId()), true);
            }

        } else if (routeNavigationMarker != null) {
            routeNavigationMarker.remove();
            routeNavigationMarker = null;
        }
        // Remembered so the next call animates from here.
        rideCurrentLocation = latLng;
    }


    /**
     * Moves the rider's vehicle marker to a new position. A missing marker, or one that is hidden,
     * is recreated at the target. Jumps under 0.01 do not move the marker, and jumps over 1.0
     * (kilometres by this class's own comment) are placed directly with the bearing of the jump.
     * Anything between is animated over 3 s from the marker's current position. It is synchronized
     * on the fragment.
     */
    public final synchronized void animateVehicleMarker(final LatLng lastDrawnCurrUserLatLng, final LatLng currUserLatLng, float bearingValue) {
        if (routeNavigationMarker == null) {
            Log.e("routeNavigationMarker", "Car marker is null creating new");
            addRouteVehicleMarker(currUserLatLng, bearingValue);
        } else if (!routeNavigationMarker.isVisible()) {
            Log.e("routeNavigationMarker", "Car marker is not visible");
            routeNavigationMarker.remove();
            routeNavigationMarker = null;
            addRouteVehicleMarker(currUserLatLng, bearingValue);
        }
        if (routeNavigationMarker == null)
            return;
        Log.e("routeNavigationMarker", currUserLatLng.latitude + "   " + currUserLatLng.longitude);
        // The shared position is updated before any early return, so the camera fitting in
        // updateMapZoom already uses the new point.
        rideCurrentLocation = currUserLatLng;
        routeNavigationMarker.setIcon(RideViewUtils.getIconBasedRiderVehicleType(activity, this.getViewModel().getRiderRide().getVehicleType()));
        routeNavigationMarker.setAnchor(0.5f, 0.5f);
        routeNavigationMarker.setDraggable(true);
        double distanceBetweenUsers = LocationUtils.getDistance(lastDrawnCurrUserLatLng.latitude, lastDrawnCurrUserLatLng.longitude, currUserLatLng.latitude, currUserLatLng.longitude);

        if (distanceBetweenUsers < 0.01) {
            return;
        }

        //Check for distance more than 1 KM
        if (distanceBetweenUsers > 1.0) {
            routeNavigationMarker.setPosition(currUserLatLng);
            routeNavigationMarker.setRotation(GoogleMapUtils.getBearing(lastDrawnCurrUserLatLng, currUserLatLng));
            return;
        }

        // The animation starts from where the marker is drawn now, which can differ from
        // lastDrawnCurrUserLatLng if an earlier animation has not finished.
        LatLng latLngMovingFrom = routeNavigationMarker.getPosition();

        ValueAnimator valueAnimator = getMarkerAnimator();
        valueAnimator.addUpdateListener(new RouteMarkerAnimationListener(this, currUserLatLng, latLngMovingFrom));
        valueAnimator.start();
    }

    /**
     * Creates the vehicle marker for the rider ride's vehicle type with the given rotation. If the
     * icon or marker cannot be made the failure is logged and routeNavigationMarker stays as it
     * was, which callers check for null.
     */
    public final void addRouteVehicleMarker(LatLng latLng, float bearingvalue) {
        try {
            BitmapDescriptor icon = RideViewUtils.getIconBasedRiderVehicleType(activity, this.getViewModel().getRiderRide().getVehicleType());
            routeNavigationMarker = GoogleMapUtilsv2.addMarker(googleMap, latLng, false, false, icon, 0.8f);
            routeNavigationMarker.setDraggable(true);
            routeNavigationMarker.setRotation(bearingvalue);
        } catch (Throwable t) {
            Log.e(TAG, "getting vehicle image from bitmap failed", t);
        }
    }

    /**
     * Parsing to long and back turns the id into its plain decimal form, so "0042" is dialled as
     * user "42". An id that is not numeric throws NumberFormatException.
     */
    public void makeCallToContact(String otherUserID, String username) {
        CallUtils.getInstance().makeCallToCoRider(String.valueOf(Long.parseLong(otherUserID)), activity, username, null);
    }

    /**
     * Redraws the whole map for the current ride. It clears the map and resets the marker fields,
     * registers the map listeners, and draws the route for the user's role. Passenger or moderator
     * markers come next, then rider location tracking when a rider ride exists, and last the
     * camera fit. Without a map it does nothing; without a current ride it leaves the cleared map
     * empty.
     */
    public void onMapReady() {
        Log.i(TAG, "On Map Ready of RideViewActivity");
        if (this.googleMap == null) {
            return;
        }
        // googleMap.clear removes every drawn object; the fields are nulled below so that later
        // code does not keep using markers that are already gone.
        this.googleMap.clear();
        if (routeNavigationMarker != null)
            routeNavigationMarker.remove();
        routeNavigationMarker = null;
        if (etaNavigationMarker != null)
            etaNavigationMarker.remove();
        etaNavigationMarker = null;
        if (this.getViewModel().getCurrentRide() == null) {
            return;
        }
        this.googleMap.setOnCameraMoveStartedListener(this);
        this.googleMap.setOnMapClickListener(this);
        this.googleMap.setOnMarkerClickListener(this);
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
        // A passenger with a rider gets the rider's route plus the matched segment and walking
        // paths. A passenger without a rider sees only their own route. A rider ride draws its own
        // route in black.
        if (this.getViewModel().isPassengerRide()) {
            if (this.getViewModel().getRiderRide() != null) {
                final String riderPath = this.getViewModel().getRiderRide().getRoutePathPolyline();
                polyline = GoogleMapUtils.drawRoutePathOnMap(googleMap, riderPath, activity, R.color._292828, 8, GoogleMapUtils.Z_INDEX_5);
                PassengerRide passengerRide = (PassengerRide) this.getViewModel().getCurrentRide();

                // Zero coordinates count as "not set", so the matched segment, markers and walking
                // paths are drawn only once pickup and drop both exist.
                if (passengerRide.getPickupLatitude() != 0 && passengerRide.getPickupLongitude() != 0 && passengerRide.getDropLatitude() != 0 && passengerRide.getDropLongitude() != 0) {
                    LatLng pickupLatLng = new LatLng(passengerRide.getPickupLatitude(), passengerRide.getPickupLongitude());
                    LatLng dropLatLng = new LatLng(passengerRide.getDropLatitude(), passengerRide.getDropLongitude());
                    if (StringUtils.isNotEmpty(this.getViewModel().getRiderRide().getRoutePathPolyline())) {
                        // The matched segment is the part of the rider's route between the
                        // passenger's pickup and drop, drawn in blue with width 10 above the
                        // rider's route.
                        List<LatLng> matchedPath = LocationClientUtils.getMatchedRouteLatLng(pickupLatLng, dropLatLng, RouteClientCache.getInstance().getLatLngListForPolyline(this.getViewModel().getRiderRide().getRoutePathPolyline()));
                        GoogleMapUtils.drawRoutePathOnMap(googleMap, matchedPath, activity, R.color._2f77f2, 10, 1f, false);
                    }
                    if (pickDropMarker != null) {
                        pickDropMarker.remove();
                        pickDropMarker = null;
                    }
                    LatLng startLatLng = new LatLng(passengerRide.getStartLatitude(), passengerRide.getStartLongitude());
                    LatLng endLatLng = new LatLng(passengerRide.getEndLatitude(), passengerRide.getEndLongitude());
                    pickDropMarker = GoogleMapUtils.drawPickupDropMarkers(passengerRide, googleMap, activity, startLatLng, endLatLng, pickupLatLng, dropLatLng);

                    RideParticipantLocation passengerCurrentLocation = RideViewUtils.getRideParticipantLocationFromRideParticipantLocationObjects(passengerRide.getUserId(), this.getViewModel().getRideParticipantLocations());
                    LatLng passengerCurrentLatLng = getParticipantLatLng(passengerRide, passengerCurrentLocation);

                    // All walk-related overlays are removed before drawing, so the drawing call
                    // below can recreate them through the listener without leaving duplicates.
                    if (pickUpPolyline != null) {
                        pickUpPolyline.remove();
                        pickUpPolyline = null;
                    }
                    if (dropPolyline != null) {
                        dropPolyline.remove();
                        dropPolyline = null;
                    }
                    if (walkEtaMarker != null) {
                        walkEtaMarker.remove();
                        walkEtaMarker = null;
                    }
                    if (walkMarker != null) {
                        walkMarker.remove();
                        walkMarker = null;
                    }
                    if (walkedPolyline != null) {
                        walkedPolyline.remove();
                        walkedPolyline = null;
                    }
                    GoogleMapUtils.drawPassengerRouteWithWalkingDistance(passengerRide.getRoutePathPolyline(), passengerCurrentLatLng, new LatLng(passengerRide.getEndLatitude(), passengerRide.getEndLongitude()), pickupLatLng, dropLatLng, googleMap, activity, R.color.smooth_red, GoogleMapUtils.Z_INDEX_5, new RideViewActionsListener(this, passengerRide, passengerCurrentLocation, passengerCurrentLatLng, pickupLatLng), this.getViewModel().getCurrentRide().getRideType(), this.getViewModel().getCurrentRide().getStatus());

                }
            } else {
                binding.carpoolLiveRideContentView.carpoolLiveRideTopView.rvWalkPath.setVisibility(View.GONE);
                // The "WeRide" build uses different anchor values for the start and stop markers;
                // other builds anchor them at 0,0.
                if ("WeRide".equalsIgnoreCase(QuickRideApplication.getApplicationName(QuickRideApplication.getInstance().getApplicationContext()))) {
                    polyline = GoogleMapUtils.drawCurrentUserRoutePathOnMapWithStartAndStop(this.getViewModel().getCurrentRide(), googleMap, activity, R.color._292828, GoogleMapUtils.Z_INDEX_5, 0.5f, 0.68f, false);
                } else {
                    polyline = GoogleMapUtils.drawCurrentUserRoutePathOnMapWithStartAndStop(this.getViewModel().getCurrentRide(), googleMap, activity, R.color._292828, GoogleMapUtils.Z_INDEX_5, 0f, 0f, false);
                }
            }
        } else {
            polyline = GoogleMapUtils.drawCurrentUserRoutePathOnMapWithStartAndStop(this.getViewModel().getCurrentRide(), googleMap, activity, R.color.black, GoogleMapUtils.Z_INDEX_5, 0f, 0f, false);
            binding.carpoolLiveRideContentView.carpoolLiveRideTopView.rvWalkPath.setVisibility(View.GONE);
        }

        clearParticipantMarkers();

        // Riders and moderators see every passenger's pickup and drop. A holder already stored for
        // the user is reused; passengers without a start point are skipped and no holder is stored
        // for them.
        if (this.getViewModel().isRiderRide() || this.getViewModel().isModerator()) {
            List<RideParticipant> rideParticipants = this.getViewModel().getPassengersParticipantInfo();
            for (RideParticipant participant : rideParticipants) {
                MapMarkerHolder participantMarkers = rideParticipantMarkers.get(participant.getUserId());
                if (participantMarkers == null) {
                    participantMarkers = new MapMarkerHolder();
                }
                if (participant.getStartPoint() == null) {
                    continue;
                }
                GoogleMap googleMap = this.googleMap;
                this.getViewModel().getRideParticipantLocationFromRideParticipantLocationObjects(participant.getUserId());
                participantMarkers.pickupMarker = GoogleMapUtilsv2.addMarker(googleMap, new LatLng(participant.getStartPoint().getLatitude(), participant.getStartPoint().getLongitude()), false, false, MapMarkerHolder.createLocationMarker(activity, participant.getName(), "PICKUP"), 1.0f);
                participantMarkers.pickupMarker.setTitle(participant.getName());
                participantMarkers.pickupMarker.setAnchor(0.5f, 0.4f);
                participantMarkers.dropMarker = GoogleMapUtilsv2.addMarker(googleMap, new LatLng(participant.getEndPoint().getLatitude(), participant.getEndPoint().getLongitude()), false, false, MapMarkerHolder.createLocationMarker(activity, participant.getName(), "DROP"), 1.0f);
                participantMarkers.dropMarker.setTitle(participant.getName());
                participantMarkers.dropMarker.setAnchor(0.5f, 0.4f);

                rideParticipantMarkers.put(participant.getUserId(), participantMarkers);
            }

        }
        // A non-zero rider ride id means a rider ride exists. The view model then receives
        // location changes from the active-rides cache. When locations are already known, the
        // vehicle, ETA and zoom are refreshed at once, and the location listener re-checks whether
        // updates are still needed.
        if (this.getViewModel().getRiderRideId() != 0) {
            MyActiveRidesCache.getRidesCacheInstance().addRideLocationChangeListener(this.getViewModel());
            if (CollectionUtils.isNotEmpty(this.getViewModel().getRideParticipantLocations())) {
                showVehicleOrRiderMarkerBasedOnStatus();
                this.getViewModel().getETAForTheRide();
                updateMapZoom();
            }
            LocationChangeListener locationChangeListener = LocationChangeListener.getInstance();
            if (locationChangeListener != null) {
                locationChangeListener.refreshLocationUpdateRequirementStatus();
            }

        }
        // Runs even without a rider ride so the camera always fits the route after a redraw.
        updateMapZoom();
    }

    /**
     * Fits the map to the ride for its current state again; see updateMapZoom, which leaves the
     * camera alone while the user has recently moved the map.
     */
    public void zoomMapToRide() {
        updateMapZoom();
    }

    /**
     * Opens the notifications list from the live ride action bar.
     */
    public void goToNotifications() {
        navigate(R.id.action_global_notificationsFragment, 0);
    }

    /**
     * Sets map padding so the route stays clear of the top panel and the bottom sheet, then fits
     * the camera to the points that matter for the ride's state. Each fit is skipped while
     * isMapRecentlyTouched is true. It needs a map, a current ride with a route, and a live
     * fragment.
     */
    public final void updateMapZoom() {
        Ride currentRide = this.getViewModel().getCurrentRide();
        Ride riderRide = this.getViewModel().getRiderRide();
        if (currentRide == null || currentRide.getRoutePathPolyline() == null || googleMap == null) {
            return;
        }
        if (!ActivityUtils.isFragmentAlive(this)) {
            Log.e(TAG, "fragment not alive");
            return;
        }
        // Top padding is the top panel's height capped at the 10% limit. Bottom padding is the gap
        // between the sheet's top and the screen height, at least 10, capped by what remains of
        // the 46% total. Example: top 260 and cap 200 give 200; total 900 leaves 700; sheet top
        // 1600 on a 2000 screen gives 400; padding is 200 and 400.
        int totalPadding = DisplayUtils.getMaximumMapPaddingForPercentage(binding.flMapView, 0.46);
        int maxTopPadding = DisplayUtils.getMaximumMapPaddingForPercentage(binding.flMapView, 0.1);
        int finalTopPadding = Math.min(Math.max(binding.carpoolLiveRideContentView.carpoolLiveRideTopView.rideViewTopData.getHeight(), 0), maxTopPadding);
        int finalBottomPadding = Math.min(totalPadding - finalTopPadding, Math.max(Math.abs(binding.carpoolLiveRideContentView.bottomSheetLiveRide.bottomSheet.getTop() - DisplayUtils.getHeightOfTheScreen(activity)), 10));
        Log.e(TAG, "totalPadding:" + totalPadding + " finalTopPadding:" + finalTopPadding + " finalBottomPadding:" + finalBottomPadding);
        googleMap.setPadding(0, finalTopPadding, 0, finalBottomPadding);
        // Passenger view. A joined passenger whose rider has started sees rider and pickup. A
        // passenger not yet joined whose ride has started sees position and drop. If the ride has
        // not started, the passenger sees the own route. Other cases show rider and pickup or the
        // pickup-to-drop route.
        if (!this.getViewModel().isModerator() && !binding.getViewmodel().isRiderRide()) {
            if (binding.getViewmodel().isPassengerRideJoined() && binding.getViewmodel().isRiderStarted()) {
                ArrayList<LatLng> latLngs = new ArrayList<>(2);
                PassengerRide passengerRide = (PassengerRide) currentRide;
                if (rideCurrentLocation != null) {
                    latLngs.add(rideCurrentLocation);
                } else {
                    latLngs.add(new LatLng(riderRide.getStartLatitude(), riderRide.getStartLongitude()));
                }
                latLngs.add(new LatLng(passengerRide.getPickupLatitude(), passengerRide.getPickupLongitude()));
                if (!isMapRecentlyTouched()) {
                    GoogleMapUtils.zoomToFitLatLongs(googleMap, latLngs);
                }
            } else if (!binding.getViewmodel().isPassengerRideJoined() && !"Delayed".equalsIgnoreCase(currentRide.getStatus())) {
                if (binding.getViewmodel().isRideStarted()) {
                    if (riderRide == null) {
                        return;
                    }
                    ArrayList<LatLng> latLngs = new ArrayList<>(2);
                    PassengerRide passengerRide = (PassengerRide) currentRide;
                    if (rideCurrentLocation != null) {
                        latLngs.add(rideCurrentLocation);
                    } else {
                        latLngs.add(new LatLng(riderRide.getStartLatitude(), riderRide.getStartLongitude()));
                    }
                    latLngs.add(new LatLng(passengerRide.getDropLatitude(), passengerRide.getDropLongitude()));
                    if (!isMapRecentlyTouched()) {
                        GoogleMapUtils.zoomToFitLatLongs(googleMap, latLngs);
                    }
                } else {
                    PassengerRide passengerRide = (PassengerRide) currentRide;
                    // The route polyline is decoded through the route cache with 30000 as its
                    // second argument. A failure in the fit is logged, not thrown.
                    List<com.syvitia.quickride.domain.model.LatLng> routeLatLngs = RouteCache.getInstance().getLatLngListForPolyline(passengerRide.getRoutePathPolyline(), 30000);
                    try {
                        if (!isMapRecentlyTouched()) {
                            GoogleMapUtils.zoomToFitQRLatLong(googleMap, routeLatLngs);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "zoomToFitQRLatLong failed", e);
                    }
                }
            } else if (rideCurrentLocation != null && binding.getViewmodel().isRiderStarted()) {
                ArrayList<LatLng> latLngs = new ArrayList<>(2);
                latLngs.add(rideCurrentLocation);
                PassengerRide passengerRide = (PassengerRide) currentRide;
                latLngs.add(new LatLng(passengerRide.getPickupLatitude(), passengerRide.getPickupLongitude()));
                if (!isMapRecentlyTouched()) {
                    GoogleMapUtils.zoomToFitLatLongs(googleMap, latLngs);
                }
            } else {
                PassengerRide passengerRide = (PassengerRide) currentRide;
                // A non-zero rider id means the passenger is matched, so the view shows the
                // rider's side and the pickup. Otherwise the pickup-to-drop polyline is used,
                // falling back to the full route when it decodes to nothing.
                if (passengerRide.getRiderId() != 0) {
                    ArrayList<LatLng> latLngs = new ArrayList<>(2);
                    if (rideCurrentLocation != null) {
                        latLngs.add(rideCurrentLocation);
                    } else {
                        latLngs.add(new LatLng(currentRide.getStartLatitude(), currentRide.getStartLongitude()));
                    }
                    latLngs.add(new LatLng(passengerRide.getPickupLatitude(), passengerRide.getPickupLongitude()));
                    if (!isMapRecentlyTouched()) {
                        GoogleMapUtils.zoomToFitLatLongs(googleMap, latLngs);
                    }
                } else if (passengerRide.getPickupAndDropRoutePolyline() != null) {
                    List<com.syvitia.quickride.domain.model.LatLng> routeLatLngs = RouteCache.getInstance().getLatLngListForPolyline(passengerRide.getPickupAndDropRoutePolyline(), 30000);
                    if (routeLatLngs.isEmpty()) {
                        routeLatLngs = RouteCache.getInstance().getLatLngListForPolyline(passengerRide.getRoutePathPolyline(), 30000);
                    }
                    try {
                        if (!isMapRecentlyTouched()) {
                            GoogleMapUtils.zoomToFitQRLatLong(googleMap, routeLatLngs);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "zoomToFitQRLatLong failed", e);
                    }
                } else {
                    List<com.syvitia.quickride.domain.model.LatLng> routeLatLngs = RouteCache.getInstance().getLatLngListForPolyline(passengerRide.getRoutePathPolyline(), 30000);
                    try {
                        if (!isMapRecentlyTouched()) {
                            GoogleMapUtils.zoomToFitQRLatLong(googleMap, routeLatLngs);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "zoomToFitQRLatLong failed", e);
                    }
                }
            }
        } else {
            // Rider or moderator view. Selecting oneself is treated as no selection. With a
            // selected participant and a started rider, the fit covers the rider position and that
            // participant's pickup. Once the ride has started it covers position and destination
            // (the rider ride's end for moderators); before that, the whole route.
            if (this.getViewModel().getSelectedParticipantId() != 0 && this.getViewModel().getSelectedParticipantId() == currentRide.getUserId()) {
                this.getViewModel().setSelectedParticipantId(0);
            }
            if (this.getViewModel().getSelectedParticipantId() != 0 && binding.getViewmodel().isRiderStarted()) {
                ArrayList<LatLng> latLngs = new ArrayList<>(2);
                if (rideCurrentLocation != null) {
                    latLngs.add(rideCurrentLocation);
                } else {
                    latLngs.add(new LatLng(currentRide.getStartLatitude(), currentRide.getStartLongitude()));
                }
                RideParticipant selectedParticipant = this.getViewModel().getRideParticipantForParticipantId();
                if (selectedParticipant != null && selectedParticipant.getStartPoint() != null) {
                    latLngs.add(new LatLng(selectedParticipant.getStartPoint().getLatitude(), selectedParticipant.getStartPoint().getLongitude()));
                } else if (this.getViewModel().isModerator()) {
                    latLngs.add(new LatLng(this.getViewModel().getRiderRide().getEndLatitude(), this.getViewModel().getRiderRide().getEndLongitude()));
                } else {
                    latLngs.add(new LatLng(currentRide.getEndLatitude(), currentRide.getEndLongitude()));
                }
                if (!isMapRecentlyTouched()) {
                    GoogleMapUtils.zoomToFitLatLongs(googleMap, latLngs);
                }
            } else if (binding.getViewmodel().isRideStarted()) {
                ArrayList<LatLng> latLngs = new ArrayList<>(2);
                if (rideCurrentLocation != null) {
                    latLngs.add(rideCurrentLocation);
                } else {
                    latLngs.add(new LatLng(currentRide.getStartLatitude(), currentRide.getStartLongitude()));
                }
                if (this.getViewModel().isModerator()) {
                    latLngs.add(new LatLng(this.getViewModel().getRiderRide().getEndLatitude(), this.getViewModel().getRiderRide().getEndLongitude()));
                } else {
                    latLngs.add(new LatLng(currentRide.getEndLatitude(), currentRide.getEndLongitude()));
                }
                if (!isMapRecentlyTouched()) {
                    GoogleMapUtils.zoomToFitLatLongs(googleMap, latLngs);
                }
            } else {
                List<com.syvitia.quickride.domain.model.LatLng> routeLatLngs = RouteCache.getInstance().getLatLngListForPolyline(currentRide.getRoutePathPolyline(), 30000);
                if (routeLatLngs != null && !routeLatLngs.isEmpty()) {
                    try {
                        if (!isMapRecentlyTouched()) {
                            GoogleMapUtils.zoomToFitQRLatLong(googleMap, routeLatLngs);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "zoomToFitQRLatLong failed", e);
                    }
                }
            }
        }
    }

    /**
     * Unregisters the payment-method receiver and tears down the content view and action bar. Both
     * are created together in onViewCreated, so checking one is enough.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegisterPaymentBroadcastReceiver();
        if (carPoolLiveRideContentView != null) {
            carPoolLiveRideContentView.onDestroy();
            actionBar.onDestroy();
        }
    }

    /**
     * Stops the payment-status receiver registered in onCreateView. Unregistering a receiver that
     * was never registered throws IllegalArgumentException, which is why the call is guarded.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (carPoolLiveRideContentView != null) {
            carPoolLiveRideContentView.onDestroyView();
            actionBar.onDestroyView();
        }
        try {
            activity.unregisterReceiver(paymentStatusReceiver);
        } catch (Throwable t) {
            Log.e(TAG, "unregisterReceiver failed ", t);
        }

    }

    /**
     * When the fragment is shown again with a rider ride, the ETA is fetched again, since it may
     * be stale.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && this.getViewModel().getRiderRide() != null) {
            this.getViewModel().getETAForTheRide();
        }
    }

    /**
     * Returning true consumes the click, so the map skips its default info-window and camera move.
     * A "Pickup" marker opens the pickup change, and a "LocationExpired" marker explains that the
     * participant's location is unavailable. Other markers and failures return false.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        try {
            if ("Pickup".equalsIgnoreCase(marker.getSnippet())) {
                changePickupPoint();
                return true;
            }
            if ("LocationExpired".equalsIgnoreCase(marker.getSnippet())) {
                QuickRideModalDialog.displayInfoDialogWithOneAction(activity, activity.getString(R.string.location_not_avaialable_title), activity.getResources().getColor(R.color.black), R.drawable.ic_wifi_signal, false, activity.getString(R.string.location_not_available_info), activity.getResources().getString(R.string.got_it), null);
                return true;
            }
            return false;
        } catch (Throwable t) {
            Log.e(TAG, "onMarkerClick Failed", t);
            return false;
        }
    }

    @Override
    public abstract void onCameraMoveStarted(int reason);

    @Override
    public void onInfoWindowClick(Marker marker) {
    }

    /**
     * Passenger-only, and only once the ride has a non-zero ride id. It starts from the user's
     * saved preferred pickup at the current coordinates, or builds a new one there. First-time
     * users get the confirmation screen (request 301, whose OK result calls back here). Others go
     * straight to the edit screen with the rider's route (request 210).
     */
    public final void changePickupPoint() {
        try {
            if (!this.getViewModel().isPassengerRide()) {
                return;
            }
            PassengerRide passengerRide = (PassengerRide) this.getViewModel().getCurrentRide();
            if (passengerRide.getRideId() == 0) {
                return;
            }
            UserPreferredPickupDrop userPreferredPickupDrop = UserDataCache.getCacheInstance().getUserPreferredPickupDrop(passengerRide.getPickupLatitude(), passengerRide.getPickupLongitude(), UserPreferredPickupDrop.TYPE_PICKUP);
            if (userPreferredPickupDrop != null) {
                userPreferredPickupDrop.setLatitude(passengerRide.getPickupLatitude());
                userPreferredPickupDrop.setLongitude(passengerRide.getPickupLongitude());
            } else {
                userPreferredPickupDrop = new UserPreferredPickupDrop();
                userPreferredPickupDrop.setUserId(this.getViewModel().getCurrentRide().getUserId());
                userPreferredPickupDrop.setLatitude(passengerRide.getPickupLatitude());
                userPreferredPickupDrop.setLongitude(passengerRide.getPickupLongitude());
                userPreferredPickupDrop.setType(UserPreferredPickupDrop.TYPE_PICKUP);
            }
            if (SharedPreferencesHelper.isFirstTimePickupConfirmationDialog(activity)) {
                navigate(R.id.action_global_updatePickupPointRideViewFragment, 301);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("USER_PREFERRED_PICKUP_DROP", userPreferredPickupDrop);
                bundle.putString("riderPath", this.getViewModel().getRiderRide().getRoutePathPolyline());
                navigate(R.id.action_global_rideViewPickupOrDropPointUpdateFragment, bundle, 210);
            }
        } catch (Throwable t) {
            Log.e(TAG, "Change pickup failed", t);
        }
    }


    @Override
    public abstract void onMapClick(LatLng latLng);

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        carPoolLiveRideContentView.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * True when the user touched the map within the last 10000 ms. Example: touched 7 s ago is
     * true and 12 s ago is false. It is false when no touch was recorded. updateMapZoom uses it so
     * the camera does not jump away from a map the user is exploring.
     */
    public final boolean isMapRecentlyTouched() {

        Date lastTouchedTime = this.getViewModel().getUserInteractWithMapTime();

        if (lastTouchedTime == null) {
            return false;
        } else {
            if ((System.currentTimeMillis() - this.getViewModel().getUserInteractWithMapTime().getTime()) <= (10 * 1000)) {
                return true;
            } else {
                return false;
            }
        }

    }

    public abstract void navigateGoogleForPickUpWalkPath();

    public abstract void initialiseNavigationIcon();

    public abstract void setRiderVehicleDetails();

    /**
     * Builds a route from the current ride with the name "Default". Its duration is the number of
     * minutes between the expected end time and the start time.
     */
    public RideRoute getRideRouteForCurrentRide() {
        Ride mRide = this.getViewModel().getCurrentRide();
        return new RideRoute(mRide.getRouteId(), mRide.getStartLatitude(), mRide.getStartLongitude(), mRide.getEndLatitude(), mRide.getEndLongitude(), "Default", mRide.getRoutePathPolyline(), mRide.getDistance(), DateUtils.calculateTimeDifferenceBetweenDatesInMins(mRide.getExpectedEndTime(), mRide.getStartTime()), mRide.getWaypoints());
    }

    /**
     * Handles results from screens opened with request codes. The content view sees every result
     * first. A bundle without "resultCode" yields -1, the value of Activity.RESULT_OK, so it is
     * handled as success. Request 209 sends an invite and stops. Other OK results refresh the
     * ride, save a new route, stop location updates (333), re-enter the pickup change (301) or
     * apply a new pickup (210).
     */
    @Override
    public void onFragmentResult(int requestCode, Bundle data) {
        super.onFragmentResult(requestCode, data);
        if (this.getViewModel().getCurrentRide() == null) {
            return;
        }
        carPoolLiveRideContentView.onFragmentResult(requestCode, data);
        final int result = data.getInt("resultCode", -1);
        if (result == Activity.RESULT_OK && requestCode == DISPLAY_MATCHED_USER_ROUTE_FOR_INVITE_REQUEST_CODE) {
            MatchedUser matchedUser = (MatchedUser) data.getSerializable("MATCHED USER");
            if (this.getViewModel().getCurrentRide() == null) {
                return;
            }
            if (this.getViewModel().isRiderRide()) {
                RideInvitationActionProxy.inviteSelectedPassenger(this.getViewModel().getRiderRide(), this.activity, matchedUser, this);
            } else if (this.getViewModel().isPassengerRide()) {
                RideInvitationActionProxy.inviteSelectedRider(matchedUser, (PassengerRide) this.getViewModel().getCurrentRide(), this.activity);
            }
            return;
        }
        if (Activity.RESULT_OK == result && requestCode == FROM_UPDATE_RIDE) {
            this.refreshRideInformation();
        }
        if (Activity.RESULT_OK == result) {
            if (ServicesAndFeaturesAvailabilityChecker.GOOGLE_PLAY_SERVICES_REQUEST_CODE == requestCode) {
                refreshRideInformation();
            } else if (requestCode == SELECT_ROUTE_FROM_MAP_REQUEST_CODE) {
                RideRoute rideRoute = (RideRoute) data.getSerializable("scheduleRoute");
                // Sends the selected route to the server for this ride; the listener refreshes the
                // screen when it completes.
                new RideRouteUpdateRetrofit(activity, rideRoute, this.getViewModel().getCurrentRide().getId(), this.getViewModel().getCurrentRide().getRideType(), new RideViewRefreshListener(this));
            }
            if (requestCode == 333) {
                LocationChangeListener.getInstance().stopLocationListener();
                LocationChangeListener locationChangeListener = LocationChangeListener.getInstance();
                if (locationChangeListener != null) {
                    locationChangeListener.refreshLocationUpdateRequirementStatus();
                }
                return;
            }
            if (requestCode == 301) {
                changePickupPoint();
                return;
            }
            if (requestCode == 210) {
                if (!this.getViewModel().isPassengerRide()) {
                    return;
                }
                final PassengerRide passengerRide = (PassengerRide) this.getViewModel().getCurrentRide();
                if (passengerRide.getRideId() == 0) {
                    return;
                }
                UserPreferredPickupDrop userPreferredPickupDrop = (UserPreferredPickupDrop) data.getSerializable("USER_PREFERRED_PICKUP_DROP");
                String pickUpName = data.getString("USER_PREFERRED_PICKUP_DROP_ADDRESS");
                if (userPreferredPickupDrop == null)
                    return;
                double distance = LocationUtils.getDistance(passengerRide.getPickupLatitude(), passengerRide.getPickupLongitude(), userPreferredPickupDrop.getLatitude(), userPreferredPickupDrop.getLongitude());
                // A pickup moved by 0.5 or more on a ride with a new fare (not -1) needs the
                // user's confirmation first, because the fare may change. Example: a 0.3 move
                // updates at once, while 0.7 shows the dialog and the listener applies it.
                if (passengerRide.getNewFare() != -1 && distance >= 0.5) {//show alert
                    QuickRideModalDialog.displayConfirmationsDialog(activity, "Changed pickup location may vary actual fare, Do you want to proceed?", activity.getResources().getString(R.string.yes_button), activity.getResources().getString(R.string.no_button), new RideMetricsDialogListener(this, passengerRide, userPreferredPickupDrop, pickUpName));

                } else {
                    // Sets the new pickup on the loaded ride object before sending it, so the
                    // request carries the changed address, coordinates and note.
                    passengerRide.setPickupAddress(pickUpName);
                    passengerRide.setPickupLatitude(userPreferredPickupDrop.getLatitude());
                    passengerRide.setPickupLongitude(userPreferredPickupDrop.getLongitude());
                    passengerRide.setPickupNote(userPreferredPickupDrop.getNote());
                    updatePassengerRide(passengerRide);
                }
            }

        } else if (Activity.RESULT_CANCELED == result) {
            if (requestCode == SELECT_ROUTE_FROM_MAP_REQUEST_CODE) {
                return;
            }
            int gmsMapStatus = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
            if (gmsMapStatus == ConnectionResult.SUCCESS) {
                refreshRideInformation();
                return;
            }
            if (ServicesAndFeaturesAvailabilityChecker.GOOGLE_PLAY_SERVICES_REQUEST_CODE == requestCode) {
                activity.onBackPressed();
            }
        }

    }

    /**
     * Sends the whole passenger ride to the server with numbers as strings and the start, pickup
     * and drop times converted to UTC in storage format. On success it shows a centred toast and
     * rebuilds the pickup point view if the activity is still open. The ride is reloaded from the
     * cache even when the activity is closing. Failures are ignored.
     */
    public final void updatePassengerRide(final PassengerRide passengerRide) {
        UpdatePassengerRideRetrofit updatePassengerRideRetrofit = new UpdatePassengerRideRetrofit(passengerRide.getId() + "", passengerRide.getStartAddress(),

                passengerRide.getStartLatitude() + "", passengerRide.getStartLongitude() + "",

                passengerRide.getEndAddress(),

                passengerRide.getEndLatitude() + "", passengerRide.getEndLongitude() + "",

                DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(passengerRide.getStartTime())),

                passengerRide.getNoOfSeats() + "",

                null,

                passengerRide.getPickupAddress(),

                passengerRide.getPickupLatitude() + "", passengerRide.getPickupLongitude() + "",

                passengerRide.getDropAddress(),

                passengerRide.getDropLatitude() + "", passengerRide.getDropLongitude() + "",

                DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(passengerRide.getPickupTime())),

                DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(passengerRide.getDropTime())),

                passengerRide.getOverLappingDistance() + "", passengerRide.getPoints() + "",

                passengerRide.getAllowRideMatchToJoinedGroups(), passengerRide.getShowMeToJoinedGroups(),

                activity, passengerRide.getPickupNote(), true, new UpdatePassengerRideRetrofit.UpdateRideListener() {
            @Override
            public void updateSuccessful(Ride ride) {
                if (activity != null && !activity.isFinishing()) {
                    Toast toast = Toast.makeText(activity, "Ride updated", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    new SelectPickupPointLiveRide(binding.getRoot(), passengerRide, getViewModel().getCurrentRide()).initializePickupPoint();
                }
                binding.getViewmodel().getRideDetailsFromCache();
            }

            @Override
            public void updateFailed() {

            }
        });
    }


    /**
     * While started, the view model is registered with the active-rides cache under
     * "RIDE_VIEW_KEY" and receives participant location updates; onStop stops those updates.
     */
    @Override
    public void onStart() {
        super.onStart();
        final MyActiveRidesCache ca = MyActiveRidesCache.getRidesCacheInstance();
        if (ca != null)
            ca.addRideUpdateListener(this.getViewModel(), "RIDE_VIEW_KEY");
        this.getViewModel().startParticipantLocationUpdates();

    }

    /**
     * Stops location updates and unregisters the taxi invite receiver; the guard swallows the
     * exception thrown when it is already unregistered.
     */
    @Override
    public void onStop() {
        super.onStop();
        this.getViewModel().stopParticipantLocationUpdates();
        try {
            if (taxiInviteStatusReceiver != null)
                activity.unregisterReceiver(taxiInviteStatusReceiver);
        } catch (Throwable t) {
            Log.i(TAG, "unregisterReceiver failed", t);
        }

    }

    /**
     * Dismisses the pay-for-ride sheet so it does not stay over another screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (carpoolPayForRideBottomSheetDialog != null) {
            carpoolPayForRideBottomSheetDialog.dismiss();
        }
    }

    /**
     * Inflates the layout, then does the rest of its setup only when the rides cache and arguments
     * exist. Setup also requires Play Services and initialised maps, and that the subscription
     * dialog was not already opened. It then registers the payment-status receiver, schedules the
     * bottom sheet's first state and installs the sheet callbacks. Early returns give an empty,
     * unwired view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = CarpoolLiveRideFragmentBinding.inflate(inflater);
        Log.d(TAG, "Restarting activity after session is initialized");
        final MyActiveRidesCache ca = MyActiveRidesCache.getRidesCacheInstance();
        if (ca != null && getArguments() != null) {
            if (!ServicesAndFeaturesAvailabilityChecker.isGooglePlayServicesAvailable(activity)) {
                QuickRideModalDialog.displayGooglePlayServicesUpdateDialog(activity);
                return binding.getRoot();
            } else if (!ServicesAndFeaturesAvailabilityChecker.isMapsInitialized(activity)) {
                return binding.getRoot();
            }
            if (SharedPreferencesHelper.getUserSubscriptionStatus(this.activity)) {
                if (isSubscriptionDialogDisplayed)
                    return binding.getRoot();
                // Only users with the subscription status set see the dialog, and only the first
                // time the view is created.
                isSubscriptionDialogDisplayed = true;
                QuickRideModalDialog.openUserSubscriptionDialog(this.activity);
            }
            Analytics.logViewedContentEvent(activity);
            ca.addRideUpdateListener(this.getViewModel(), "RIDE_VIEW_KEY");
            IntentFilter paymentStatusFilter = new IntentFilter();
            paymentStatusFilter.addAction("paymentStatusUpdate");
            activity.registerReceiver(paymentStatusReceiver, paymentStatusFilter);

            final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(binding.carpoolLiveRideContentView.bottomSheetLiveRide.bottomSheet);
            Handler handler = new Handler(Looper.getMainLooper());
            // The initial sheet state is applied after 500 ms so the layout has measured the sheet
            // first.
            handler.postDelayed(new BottomSheetStateRunnable(bottomSheetBehavior, 0), 500);

            bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    switch (newState) {
                        // Expanded sheets cannot be swiped to hidden, and the refresh button is
                        // hidden while the sheet covers the map.
                        case BottomSheetBehavior.STATE_EXPANDED:
                            bottomSheetBehavior.setHideable(false);
                            binding.carpoolLiveRideContentView.bottomSheetLiveRide.rlRefreshMapLayout.setVisibility(View.GONE);
                            break;
                        // Hiding the sheet switches the map to full view through
                        // collapseBottomSheet; a runnable posted 100 ms later acts on the sheet
                        // behaviour afterwards.
                        case BottomSheetBehavior.STATE_HIDDEN:
                            collapseBottomSheet();
                            new Handler(Looper.getMainLooper()).postDelayed(new BottomSheetHideRunnable(bottomSheetBehavior, 0), 100);
                            break;
                        case BottomSheetBehavior.STATE_COLLAPSED:
                            // Hideable is turned back on 500 ms after collapsing, so the collapse
                            // gesture itself does not hide the sheet. The refresh button slides up
                            // unless the screen is in picture-in-picture.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> bottomSheetBehavior.setHideable(true), 500);
                            if (AppUtil.isInPictureInPictureMode(activity)) {
                                binding.carpoolLiveRideContentView.bottomSheetLiveRide.rlRefreshMapLayout.setVisibility(View.GONE);
                            } else {
                                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.slide_up_image);
                                binding.carpoolLiveRideContentView.bottomSheetLiveRide.rlRefreshMapLayout.setVisibility(View.VISIBLE);
                                binding.carpoolLiveRideContentView.bottomSheetLiveRide.rlRefreshMapLayout.startAnimation(animation);
                            }
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) {
                    // Any movement away from the rest position hides the refresh button; the
                    // content view gets every slide event.
                    if (slideOffset != 0) {
                        binding.carpoolLiveRideContentView.bottomSheetLiveRide.rlRefreshMapLayout.setVisibility(View.GONE);
                    }
                    carPoolLiveRideContentView.onSlide(bottomSheet, slideOffset);
                }
            });
            new ServiceNotificationHandler().handleServiceNotificationDisplay(activity);
            // Marks the first creation for checkAndDisplayRiderAcceptedPaymentDialogue, which
            // looks up a pending-payment rider once when it sees a flag of this name.
            getArguments().putBoolean("OnCreate", true);
        }
        return binding.getRoot();
    }

    /**
     * Sets up everything the rest of the class reads. The map field is reset and a new map
     * fragment created, and the taxi invite receiver registered. The view model is created from
     * the arguments and bound to the action bar and content view. A loading shimmer shows in place
     * of the content. Live-data observers bound to the view lifecycle then feed refreshes, ETAs,
     * locations and fare breakups back into this fragment.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset before the new map fragment is created, so no code keeps drawing on a map from a
        // destroyed view until the new one is ready.
        googleMap = null;
        CustomMapFragment.newInstance(this, R.id.fl_map_view);
        taxiInviteStatusReceiver = new TaxiRideInviteStatusChangeReceiver();
        IntentFilter taxiInviteFilter = new IntentFilter();
        taxiInviteFilter.addAction("TAXI_RIDE_INVITE_ACTION");
        activity.registerReceiver(taxiInviteStatusReceiver, taxiInviteFilter);
        CarpoolLiveRideViewModel viewModel = new ViewModelProvider(this).get(CarpoolLiveRideViewModel.class);
        viewModel.setInputParams(getArguments());
        this.binding.setFragment(this);
        this.binding.setViewmodel(viewModel);
        this.binding.actionbarRideview.setFragment(this);
        this.binding.actionbarRideview.setViewmodel(viewModel);
        actionBar = new CarPoolLiveRideActionBar(this.binding.actionbarRideview);
        this.binding.carpoolLiveRideContentView.setFragment(this);
        this.binding.carpoolLiveRideContentView.setViewmodel(this.binding.getViewmodel());
        carPoolLiveRideContentView = new CarPoolLiveRideContentView(this.binding.carpoolLiveRideContentView);
        removeActionBar();
        RideInviteCache.getInstance(activity.getApplicationContext()).addRideInviteStatusListener(this);
        registerPaymentBroadcastReceiver();
        this.binding.loadingLyt.startShimmer();
        this.binding.loadingLyt.setVisibility(View.VISIBLE);
        this.binding.carpoolLiveRideContentView.getRoot().setVisibility(View.GONE);
        this.getViewModel().getRestCallEventMutableLiveData().observe(getViewLifecycleOwner(), new RideViewRefreshListener(this));
        this.getViewModel().getRideEtaMutableLiveData().observe(getViewLifecycleOwner(), new CallbackAdapter2(this, 14));
        this.binding.getViewmodel().getLocationUpdateMutableLiveData().observe(getViewLifecycleOwner(), new CallbackDispatcher4(this, 17));
        this.binding.getViewmodel().getRestRideFareBreakupMutableLiveData().observe(getViewLifecycleOwner(), new FareObserver(this, 24));
        PermissionSeekUtil.askForDisplayOverAppsPermission();
    }

    /**
     * Switches to the map-focused layout. Full screen is marked off, the action buttons are hidden
     * and the peek height is set to 0. The top panel slides up by its own height over 500 ms and
     * is hidden. The refresh button margin is moved, and a runnable runs 100 ms later.
     */
    public final void collapseBottomSheet() {
        this.binding.getViewmodel().setFullScreenDisplayed(false);
        this.binding.carpoolLiveRideContentView.bottomSheetLiveRide.expandContractImg.setImageResource(R.drawable.ic_map_collapse);
        this.binding.carpoolLiveRideContentView.bottomSheetLiveRide.carpoolLiveRideActionButtonView.getRoot().setVisibility(View.GONE);
        BottomSheetSizeHandle();
        final RelativeLayout topView = this.binding.carpoolLiveRideContentView.carpoolLiveRideTopView.rideViewTopData;
        Animation mAnimation = new TranslateAnimation(0, 0, 0, -topView.getHeight());
        mAnimation.setDuration(500);
        mAnimation.setFillAfter(false);
        topView.startAnimation(mAnimation);
        topView.setVisibility(View.GONE);
        mAnimation.setAnimationListener(new AnimationHideListener(topView));
        updateRefreshMapMargin();
        new Handler().postDelayed(new RideViewRunnable(this, 0), 100);
    }

    /**
     * Reverses collapseBottomSheet: the top panel slides back down over 500 ms and stays in place.
     * The peek height is recomputed for the current content, and the content reloads. Runnables
     * are posted after 1000 ms on the panel and after 100 ms on the fragment.
     */
    public void restoreFullScreen() {
        this.binding.getViewmodel().setFullScreenDisplayed(true);
        this.binding.carpoolLiveRideContentView.bottomSheetLiveRide.expandContractImg.setImageResource(R.drawable.ic_map_expand);
        BottomSheetSizeHandle();
        final View topView = this.binding.carpoolLiveRideContentView.carpoolLiveRideTopView.rideViewTopData;
        Animation mAnimation = new TranslateAnimation(0, 0, -topView.getHeight(), 0);
        mAnimation.setDuration(500);
        mAnimation.setFillAfter(true);
        topView.startAnimation(mAnimation);
        topView.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new RunnableDispatcher(topView, 20), 1000);
        updateRefreshMapMargin();
        carPoolLiveRideContentView.reload();
        new Handler().postDelayed(new RunnableDispatcher(this, 19), 100);
    }

    /**
     * Keeps the refresh button 10 dp from the right edge. Its bottom margin is 10 dp in
     * full-screen mode, or else the height of the collapsed vehicle details view so that it sits
     * above it.
     */
    public final void updateRefreshMapMargin() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.carpoolLiveRideContentView.bottomSheetLiveRide.rlRefreshMapLayout.getLayoutParams();
        int bottomMargin = DisplayUtils.dpToPx(10);
        if (!this.binding.getViewmodel().isFullScreenDisplayed()) {
            bottomMargin = binding.carpoolLiveRideContentView.bottomSheetLiveRide.riderVehicleDetailsCollapsedView.getRoot().getHeight();
        }
        layoutParams.setMargins(0, 0, DisplayUtils.dpToPx(10), bottomMargin);
        binding.carpoolLiveRideContentView.bottomSheetLiveRide.rlRefreshMapLayout.setLayoutParams(layoutParams);
    }

    /**
     * Sets the bottom sheet's peek height. It is 0 when the full-screen flag is off. Otherwise it
     * is the default view plus the participant strip (for a joined passenger or a rider with
     * passengers) plus the action buttons, capped at 45% of the root height and animated over 500
     * ms only when it changes. Example: root 2000 caps at 900, so 1100 becomes 900.
     */
    public void BottomSheetSizeHandle() {
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(binding.carpoolLiveRideContentView.bottomSheetLiveRide.bottomSheet);
        final int visibleDefaultView = binding.carpoolLiveRideContentView.bottomSheetLiveRide.defaultDisplayableView.getHeight();
        int visibleView = visibleDefaultView;
        if (this.binding.getViewmodel().isPassengerRideJoined() || (this.binding.getViewmodel().isRiderRide() && ((RiderRide) this.binding.getViewmodel().getCurrentRide()).getNoOfPassengers() > 0)) {
            visibleView += binding.carpoolLiveRideContentView.bottomSheetLiveRide.carpoolLiveRideBottomView.visibleView.getHeight();
        }
        int collapsedHeight = (visibleView + binding.carpoolLiveRideContentView.bottomSheetLiveRide.carpoolLiveRideActionButtonView.getRoot().getHeight());
        final Transition transition = new ChangeBounds();
        transition.setDuration(500);
        if (!this.binding.getViewmodel().isFullScreenDisplayed()) {
            TransitionManager.beginDelayedTransition(binding.carpoolLiveRideContentView.bottomSheetLiveRide.bottomSheet, transition);
            sheetBehavior.setPeekHeight(0, false);
        } else if (collapsedHeight >= 0) {
            int maxAbleSize = (int) (binding.getRoot().getHeight() * 0.45);
            int newSize = Math.min(maxAbleSize, collapsedHeight);
            if (newSize != sheetBehavior.getPeekHeight()) {
                TransitionManager.beginDelayedTransition(binding.carpoolLiveRideContentView.bottomSheetLiveRide.bottomSheet, transition);
                sheetBehavior.setPeekHeight(newSize, false);
            }
        } else {
            // Fixed peek heights by screen height in dp, applied only in the last branch: for
            // example 450 dp gives 100, 600 dp gives 210, 700 dp gives 270 and 800 dp gives 410.
            int heightDp = activity.getResources().getConfiguration().screenHeightDp;
            if (heightDp <= 509) {
                sheetBehavior.setPeekHeight(100, false);
            } else if (heightDp > 510 && heightDp <= 620) {
                sheetBehavior.setPeekHeight(210, false);
            } else if (heightDp > 620 && heightDp <= 749) {
                sheetBehavior.setPeekHeight(270, false);
            } else {
                sheetBehavior.setPeekHeight(410, false);
            }
        }
    }

    /**
     * Reloads the ride from the cache whenever a taxi ride invite changes status.
     */
    public class TaxiRideInviteStatusChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && "TAXI_RIDE_INVITE_ACTION".equalsIgnoreCase(intent.getAction())) {
                binding.getViewmodel().getRideDetailsFromCache();
            }
        }
    }

    /**
     * Opens the add-wallet flow and registers the payment-method receiver again so that the
     * outcome reaches this screen.
     */
    public void showWallet(View view) {
        PaymentUtils.checkLinkedWalletAndShowAddWalletDialog(false, null, false, false, false, null, false);
        this.binding.getFragment().registerPaymentBroadcastReceiver();
    }


    /**
     * Listens for three payment actions but only acts on a payment-method change whose STATUS is
     * success; the other actions and failed statuses are ignored.
     */
    public final BroadcastReceiver paymentMethodReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
            String status = intent.getStringExtra("STATUS");
            if (!"ACTION_PAYMENT_METHOD_CHANGE".equalsIgnoreCase(intent.getAction()))
                return;

            if (!"PAYMENT_STATUS_SUCCESS".equalsIgnoreCase(status)) {
                return;
            }
            handlePaymentMethodReceiver(intent, currentActivity);
        }
    };

    /**
     * Reloads the content view while the fragment is alive. A "PAYMENT_LINK" payment type starts a
     * link payment for the current ride and refreshes the ride details when link data comes back;
     * errors are shown through ErrorProcessUtil. Any other type refreshes the details at once.
     */
    private void handlePaymentMethodReceiver(Intent intent, AppCompatActivity currentActivity) {
        RideViewParentFragment rideViewParentFragment = RideViewParentFragment.this;
        if ("ACTION_PAYMENT_METHOD_CHANGE".equalsIgnoreCase(intent.getAction())) {
            if (ActivityUtils.isFragmentAlive(rideViewParentFragment)) {
                carPoolLiveRideContentView.reload();
            }
        }
        String paymentType = intent.getStringExtra("PAYMENT_TYPE");
        if (StringUtils.equalsIgnoreCase("PAYMENT_LINK", paymentType)) {
            PendingPaymentsUtils.initiatePaymentThroughPaymentLink(currentActivity, null, binding.getViewmodel().getCurrentRide().getId(), new RetrofitResponseListener<PaymentLinkData>() {
                @Override
                public void success(PaymentLinkData paymentLinkData) {
                    if (paymentLinkData != null) {
                        binding.getViewmodel().refreshRideDetails(false);
                    }
                }

                @Override
                public void failed(Throwable error) {
                    ErrorProcessUtil.processException(QuickRideApplication.getInstance().getCurrentActivity(), error, false, null);
                }
            }, com.syvitia.quickride.QuickRideApplication.CARPOOL);
        } else {
            binding.getViewmodel().refreshRideDetails(false);
        }
    }

    /**
     * Registers on this screen's activity (the application may have no current activity while
     * the view is created); unRegisterPaymentBroadcastReceiver removes it from the same one.
     */
    public void registerPaymentBroadcastReceiver() {
        IntentFilter finalFilter = new IntentFilter();
        finalFilter.addAction("PAYMENT_STATUS_RECEIVER");
        finalFilter.addAction("ACTION_ADD_MONEY_STATUS");
        finalFilter.addAction("ACTION_PAYMENT_METHOD_CHANGE");
        activity.registerReceiver(paymentMethodReceiver, finalFilter);
    }

    /**
     * Guarded because unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    public void unRegisterPaymentBroadcastReceiver() {
        try {
            activity.unregisterReceiver(paymentMethodReceiver);
        } catch (Throwable t) {
            Log.e(TAG, "unRegisterPaymentBroadcastReceiver", t);
        }
    }

    /**
     * Returns the view model bound in onViewCreated; before that it is null, so callers must not
     * run earlier.
     */
    public CarpoolLiveRideViewModel getViewModel() {
        return this.binding.getViewmodel();
    }

    /**
     * Fetches the fare breakup again when a payment status update refers to the current ride. The
     * JSON extra is parsed, and its reference id must be numeric and equal to the ride id.
     * Example: refId "12345" on ride 12345 refreshes the fare, while a blank or non-numeric refId
     * is skipped before Long.parseLong can throw.
     */
    public final BroadcastReceiver paymentStatusReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "Process status update for Trip" + intent.getAction() + "," + intent.getExtras());
            if ("paymentStatusUpdate".equals(intent.getAction())) {
                String paymentStatusUpdateJson = intent.getStringExtra("paymentStatusUpdate");
                PaymentStatusUpdate paymentStatusUpdate = (PaymentStatusUpdate) GsonUtils.getObjectFromJSONText(PaymentStatusUpdate.class, paymentStatusUpdateJson);
                Log.d(TAG, "paymentStatusUpdate" + paymentStatusUpdate);
                if (paymentStatusUpdate != null && org.apache.commons.lang3.StringUtils.isNotBlank(paymentStatusUpdate.getRefId()) && org.apache.commons.lang3.StringUtils.isNumeric(paymentStatusUpdate.getRefId())
                        && Long.parseLong(paymentStatusUpdate.getRefId()) == binding.getViewmodel().getCurrentRide().getId()) {
                    Log.d(TAG, "reload paymentStatusUpdate");
                    binding.getViewmodel().getRideFareBreakupFromServer();
                }
            }
        }
    };

}
