/*
 * Shows a booked taxi trip live: a map with pickup, drop, route, vehicle and co-rider overlays
 * sits under a draggable bottom sheet of trip details, all read from a TaxiLiveRideViewModel bound
 * to the layout. onCreateView creates the binding and view model and registers statusReceiver.
 * onViewCreated builds the sub-views, requests the map and observes the details answer, which
 * handleRideDetailsResponse turns into a screen state by passenger status before redrawing the map
 * through onMapReadySupportMapFragment. Vehicle location broadcasts go through
 * showVehicleLocation, which moves or animates carMarker, redraws the route lines and refits the
 * camera with zoomToRoute. The marker, polyline, lastParticipantLocation and userMovedMap fields
 * are shared by these methods, which remove the old overlay before adding a new one and expect map
 * to be set already.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.GoogleMap;
import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.emergency.EmergencyService;
import com.syvitia.quickride.androidapp.emergency.SosEmergencyDialog;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.location.RouteClientCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.MyRoutesCache;
import com.syvitia.quickride.androidapp.ridemgmt.RouteRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.PassengerInviteRidersRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewPopUpMenu;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.rideview.ShareRidePathToTrack;
import com.syvitia.quickride.androidapp.rideview.eta.ETARouteMetricsCache;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.TaxiBookingForOthersDataModel;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.TaxiTripUtils;
import com.syvitia.quickride.androidapp.taxi.UserCurrentLocationFetcher;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingUtils;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingViewModel;
import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.B2BTaxiRidePassengerTripReportRetrofit;
import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.LiveRideCallSupportBottomSheetDialog;
import com.syvitia.quickride.androidapp.taxipool.TaxiPoolModalDialog;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.preferences.SecurityPreferencesUpdateRetrofit;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.EmergencyUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.GetShortURLRetrofit;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.androidapp.util.PopUpUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.TaxiLiveRideViewFragmentBinding;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.RouteMetrics;
import com.syvitia.quickride.domain.model.SecurityPreferences;
import com.syvitia.quickride.domain.model.UserPreferredPickupDrop;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroupStatus;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerBasicInfo;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerStatus;
import com.syvitia.quickride.taxi.model.book.rental.RentalTaxiRideStopPoint;
import com.syvitia.quickride.taxi.model.fare.PassengerFareBreakUp;
import com.syvitia.quickride.taxi.model.supply.location.PartnerRecentLocationInfo;
import com.syvitia.quickride.taxi.model.support.SupportAgentDetails;
import com.syvitia.quickride.taxi.model.trip.TaxiTripExtraFareDetails;
import com.syvitia.quickride.util.LocationUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.ActivityCallbackHandler;
import unnamed.ActivityDialogDismissListener;
import unnamed.BottomSheetStateRunnable;
import unnamed.DismissDispatcher;
import unnamed.ErrorLogger;
import unnamed.LocationChangeRouter;
import unnamed.MarkerAnimationListener;
import unnamed.MiscHelpers;
import unnamed.MultiActionListener;
import unnamed.NavigationUtil;
import unnamed.OpenStatusPredicate;
import unnamed.PayViewCardRunnable;
import androidx.core.content.PermissionChecker;
import com.google.android.gms.maps.Projection;
import unnamed.RunnableDispatcher;
import unnamed.RuntimeWrapperException;
import unnamed.TaxiLiveCameraListener;
import unnamed.TaxiLiveRideListener;
import unnamed.TaxiTripReportListener;

/**
 * Besides being the screen, the fragment is its own map-ready callback, camera-move listener,
 * high-alert receiver and listener for changes to the booked-for-others data. Many of its fields
 * are public and are handed out, together with this fragment, to listener classes such as
 * TaxiLiveRideListener.
 */
public class TaxiLiveRideFragment extends QuickRideFragment implements CustomMapFragment.OnMapReadyListenerCustomMapFragment,
        GoogleMap.OnCameraMoveStartedListener, HighAlertReceiver, TaxiBookingForOthersDataModel.OnDataChangeListener {
    private static final String TAG = "com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment";
    /**
     * 601, 600 and 602 are the request codes for the route, drop and pickup pickers. navigate
     * carries them out, and onFragmentResult matches the drop and pickup codes when a result comes
     * back.
     */
    public static final int TAXI_ROUTE_SELECTION_REQUEST_CODE = 600 + 1;
    public static final int TO_LOCATION_SELECTION_REQUEST_CODE = 600 + 0;
    public static final int FROM_LOCATION_SELECTION_REQUEST_CODE = 600 + 2;
    /**
     * Replaced on each emergency start. emergencyShareRunnable calls initiateEmergencyService on
     * whichever instance is current, so this must be set before that runnable first runs.
     */
    protected EmergencyService emergencyService;
    protected long riderRideId = 0;
    /**
     * A no-argument Handler binds to the looper of the thread that creates the fragment. It
     * carries emergencyShareRunnable, and the removeCallbacks calls in the completed branches stop
     * that repeat.
     */
    public final Handler handler = new Handler();
    /**
     * Created lazily by updateCurrentLocation when it needs the user's position, and dropped in
     * that method's finally block once the path to pickup is no longer needed.
     */
    public UserCurrentLocationFetcher userLocationFetcher;
    /**
     * Null until onMapReadySupportMapFragment stores the map. onViewCreated resets it to null, so
     * a map from an earlier view is not drawn on while the new one loads.
     */
    public GoogleMap map;
    /**
     * Read by emergencyShareRunnable, which sends nothing and does not post itself again while
     * this is null.
     */
    public String shareLink = null;
    protected TaxiBookingForOthersDataModel taxiBookingForOthersDataModel;
    /**
     * -1 means no sheet state has been seen yet. onStateChanged stores each new state. Because the
     * fragment object outlives its view, onViewCreated uses the stored state to put a recreated
     * sheet back to collapsed or, for any other stored state, expanded.
     */
    public int bottomSheetState = -1;

    /**
     * The five helper views below are built in onViewCreated around their sub-bindings.
     * statusReceiver and handleRideDetailsResponse call their reload methods, so those paths need
     * onViewCreated to have run.
     */
    public TaxiLiveRideContentView contentView;
    public TaxiLiveRideActionBar actionBarView;
    public TaxiLiveRideRentalDetailsCardView rentalDetailsCardView;
    public TaxiLiveRidePayView payView;
    public TaxiLiveRideETAView etaView;
    /**
     * pickupMarker carries either the plain pickup icon or the address bubble.
     * pickupLocationMarker is the extra pin added before the trip is confirmed or started.
     * dropMarker marks the drop or the latest rental stop.
     */
    public Marker pickupMarker;
    public Marker pickupLocationMarker;
    public Marker dropMarker;
    /**
     * Kept so showRentalReviewDialog can dismiss an earlier review dialog before it creates the
     * next one.
     */
    public TaxiLiveRideRentalStartOdometerReviewDialog rentalStartOdometerDialog;
    public TaxiLiveRideRentalEndOdometerReviewDialog rentalEndOdometerDialog;
    /**
     * One-shot argument flag. onViewCreated reads it, writes it back as false and then shows the
     * review dialog, so the flag does not fire again when the view is recreated.
     */
    public static final String IS_DISPLAY_RENTAL_REVIEW_DIALOG = "isDisplayRentalReviewDialog";
    /**
     * Scratch rectangles reused on every slide frame. The sheet callback uses visibleRect and
     * boundsRect. updateMapPadding and handleBottomSheetHeight use mapVisibleRect, overwriting it
     * for two views in turn.
     */
    public final Rect visibleRect = new Rect();
    public final Rect boundsRect = new Rect();
    public final Rect mapVisibleRect = new Rect();
    /**
     * The assigned vehicle's marker. While it is null, showVehicleLocation creates a new one
     * instead of moving it.
     */
    public Marker carMarker;
    /**
     * Latest vehicle location handled. When no live update has come in, it is seeded from
     * TaxiTripCache. It is the camera's start point in zoomToRoute and the split point of the
     * travelled route in drawTravelledRoutes.
     */
    public RideParticipantLocation lastParticipantLocation;
    /**
     * Dotted approach route from the vehicle to pickup. drawMatchedRoute draws it and updates it
     * in place, and it is removed once the trip has started.
     */
    public Polyline routePolyline;
    /**
     * Marker of the user's own position, replaced on each updateCurrentLocation call that has a
     * location.
     */
    public Marker currentLocationMarker;
    /**
     * Holds the path from the user's position to pickup drawn by updateCurrentLocation.
     * zoomToRoute adds its points to the camera fit while the driver is on the way or at pickup.
     */
    public Polyline partnerRoutePolyline;
    /**
     * Trip route lines from drawRouteAndDropMarker, which only appends. For that reason
     * onMapReadySupportMapFragment and showVehicleLocation remove and clear these lines before
     * drawing again.
     */
    public final ArrayList<Polyline> routePolylines = new ArrayList<>();
    /**
     * Green already-travelled segments, removed and cleared at the start of every
     * drawTravelledRoutes call.
     */
    public final ArrayList<Polyline> travelledRoutePolylines = new ArrayList<>();
    /**
     * Co-rider pickup and drop markers, removed and rebuilt on each map setup.
     */
    public final ArrayList<Marker> coRiderMarkers = new ArrayList<>();
    public TaxiLiveRideViewFragmentBinding binding;
    /**
     * Set by a map tap and cleared by recenterMapView and by map setup. While it is true,
     * zoomToRoute leaves the camera alone unless its start point has left the visible region.
     */
    public boolean userMovedMap = false;
    /**
     * Handles the twelve actions registered in onCreateView and stays registered until onDestroy.
     * A passenger status that concerns another passenger falls through to a cache refresh rather
     * than being ignored.
     */
    public final BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase("TAXI_RIDE_PASSENGER_STATUS_ACTION")) {
                TaxiRidePassengerStatus taxiRidePassengerStatus = (TaxiRidePassengerStatus) intent.getSerializableExtra("FLD_TAXI_RIDE_PASSENGER");
                // Only a Cancelled status whose passenger id matches this screen's passenger
                // leaves the screen, and only after the fragment-alive check.
                if (binding.getViewmodel().getTaxiRidePassenger().getId() == taxiRidePassengerStatus.getTaxiRidePassengerId() && "Cancelled".equalsIgnoreCase(taxiRidePassengerStatus.getStatus())) {
                    if (ActivityUtils.isFragmentAlive(TaxiLiveRideFragment.this)) {
                        MiscHelpers.showToast(activity, R.string.booking_cancelled, activity, 0);

                        TaxiRidePassenger taxiRidePassenger = binding.getViewmodel().getTaxiRidePassenger();
                        // A cancelled taxi tied to a scheduled carpool passenger ride returns to
                        // that ride's view with REFRESH_RIDE_DETAILS set. The return then skips
                        // the taxi cancellation screen.
                        MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
                        if (myActiveRidesCache != null) {
                            PassengerRide passengerRide = myActiveRidesCache.getScheduledPassengerRideByTaxiRideId(taxiRidePassenger.getId());
                            if (passengerRide != null) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("RideObj", passengerRide);
                                bundle.putBoolean("REFRESH_RIDE_DETAILS", true);
                                navigate(R.id.action_global_rideViewFragment, bundle, 0);
                                return;
                            }
                        }
                        // Without such a ride, the cancelled booking opens the taxi cancellation
                        // screen instead.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("TAXI_RIDE_PASSENGER", taxiRidePassenger);
                        navigate(R.id.action_global_taxiRidePassengerCancellationFragment_pop__taxiHome, bundle);
                    }
                } else if (binding.getViewmodel().getTaxiRidePassenger().getId() == taxiRidePassengerStatus.getTaxiRidePassengerId() && "Completed".equalsIgnoreCase(taxiRidePassengerStatus.getStatus())) {
                    showTripReport();
                    try {
                        handler.removeCallbacks(emergencyShareRunnable);
                    } catch (Throwable t) {
                        Log.e(TAG, "Sos Emergency Remove callbacks failed", t);
                    }
                } else {
                    // Any other status, or a status for another passenger, just asks the view
                    // model to reload details from the cache.
                    binding.getViewmodel().getTaxiRidePassengerDetailsFromCache();
                }
            } else if (intent.getAction().equalsIgnoreCase("TAXI_RIDE_LOCATION_ACTION")) {
                RideParticipantLocation rideParticipantLocation = (RideParticipantLocation) intent.getSerializableExtra("FLD_TAXI_RIDE_LOCATION");
                // A location broadcast without a location is ignored.
                if (rideParticipantLocation == null) {
                    return;
                }
                // Updates are dropped unless the home activity is current, this screen is its top
                // destination and the app is in the foreground. The next accepted update then
                // starts from wherever carMarker was left.
                AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
                if (!(activity instanceof QuickRideHomeActivity)) {
                    Log.e(TAG, "Activity is not instance of QuickRide");
                    return;
                }
                if (!(((QuickRideHomeActivity) activity).getCurrentDestination() instanceof TaxiLiveRideFragment)) {
                    Log.e(TAG, "Current screen is not Taxi live ride");
                    return;
                }
                if (!ActivityUtils.isAppOnForeground()){
                    Log.e(TAG, "App is not in foreground");
                    return;
                }
                showVehicleLocation(rideParticipantLocation);
                // Each accepted location also asks the view model for a fresh ETA from that
                // position.
                binding.getViewmodel().getETAForPassenger(rideParticipantLocation);
            } else if (intent.getAction().equalsIgnoreCase("TAXI_GROUP_STATUS_ACTION")) {
                TaxiRideGroupStatus taxiRideGroupStatus = (TaxiRideGroupStatus) intent.getSerializableExtra("FLD_TAXI_RIDE_PASSENGER");
                // The content view reloads before the branch below, so the group status shows even
                // when nothing else changes.
                contentView.reload();
                // An allotted taxi whose group booking status is anything but Success reloads the
                // details, action bar, sheet height and content. Unless the view model reports a
                // driver change made through its change-driver method, it also shows the
                // cancelled-taxi layout.
                if (binding.getViewmodel().isTaxiAllotted() && !"Success".equalsIgnoreCase(taxiRideGroupStatus.getBookingStatus())) {
                    binding.getViewmodel().getTaxiRidePassengerDetailsFromCache();
                    actionBarView.reload();
                    handleBottomSheetHeight();
                    contentView.reload();
                    if (!binding.getViewmodel().isDriverChangedByChangeDriverMethod()) {
                        binding.taxiCancelledLyt.getRoot().setVisibility(View.VISIBLE);
                        new TaxiCancelDialog(binding.taxiCancelledLyt, new TaxiCancelDialog.DismissListener() {}).showLayout();
                    }
                } else {
                    binding.getViewmodel().getTaxiRidePassengerDetailsFromCache();
                }
            } else if (intent.getAction().equalsIgnoreCase("TAXI_RIDE_PASSENGER_ACTION")) {
                // A general passenger update refreshes three things: the taxi location from the
                // server, the cached details, and the fare breakup, the last with no listener.
                binding.getViewmodel().getTaxiLocationFromServer();
                binding.getViewmodel().getTaxiRidePassengerDetailsFromCache();
                binding.getViewmodel().refreshPassengerFareBreakUpInfo(null);
            } else if ("TAXI_RIDE_INVITE_ACTION".equalsIgnoreCase(intent.getAction())) {
                // Invitation changes only update the invitation status. Chat, high-fare,
                // allocation and vendor-city updates below just reload the content view.
                contentView.updateTaxiInvitationStatus();
            } else if ("updateChatConversation".equalsIgnoreCase(intent.getAction())) {
                contentView.reload();
            } else if (intent.getAction().equalsIgnoreCase("TAXI_GROUP_FIND_DRIVER_WITH_HIGH_FARE_STATUS_ACTION")) {
                contentView.reload();
            }else if ("TAXI_BOOKING_RETRY_ACTION".equalsIgnoreCase(intent.getAction())) {
                // Retry keeps the fare at 0 unless fare change is enabled for the passenger's
                // increase and decrease limits, in which case it resends the initial fare.
                double initialFare = 0d;
                if(TaxiBookingUtils.isFareChangeEnabled(binding.getViewmodel().getMaxFarePercentageForIncrease(),binding.getViewmodel().getMaxFarePercentageForDecrease(),binding.getViewmodel().getTaxiRidePassenger())) {
                    initialFare = binding.getViewmodel().getTaxiRidePassenger().getInitialFare();
                }
                // The retried trip gets a pickup time five minutes out, now plus 300000 ms; for
                // example, 10:00:00 becomes 10:05:00.
                binding.getViewmodel().updateTrip(null, null, new Date().getTime() + 300000L, "", initialFare);
                contentView.reload();
            } else if ("TAXI_RIDE_ALLOCATION_STATUS_ACTION".equalsIgnoreCase(intent.getAction())) {
                contentView.reload();
            }else if ("TAXI_VENDOR_CITY_CONFIGURATION_STATUS_ACTION".equalsIgnoreCase(intent.getAction())) {
                contentView.reload();
            }else if ("RISK_RIDE_RESOLVED_ACTION".equalsIgnoreCase(intent.getAction())) {
                // Risk resolution refetches the risk assessments, and an operator details update
                // refetches the support agent that checkAndAskCallPermissionForUser shows.
                binding.getViewmodel().getRideRiskAssessmentsFromServer();
            }else if ("taxiRideOperatorDetailsStatusUpdate".equalsIgnoreCase(intent.getAction())) {
                binding.getViewmodel().getSupportAgentDetailsFromServer();
            }
        }
    };

    /**
     * Returns a new animator on each call, running from 0 to 1 linearly over 3000 ms.
     * showVehicleLocation attaches a MarkerAnimationListener to it, built with the new and old car
     * positions.
     */
    public static ValueAnimator getMarkerAnimator() {
        ValueAnimator markerAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        markerAnimator.setDuration(3000L);
        markerAnimator.setInterpolator(new LinearInterpolator());
        return markerAnimator;
    }

    /**
     * Returns the heading in degrees, clockwise from north, from start to end, worked out per
     * quadrant from the arctangent of longitude difference over latitude difference. From (0,0):
     * to (1,1) gives 45, to (-1,1) gives 90-45+90 = 135, to (-1,-1) gives 180+45 = 225, and to
     * (1,-1) gives 90-45+270 = 315. A move due east to (0,1) divides by zero, the arctangent of
     * infinity is 90, and the second branch yields 90.
     */
    public static float getRotation(LatLng start, LatLng end) {
        double latDifference = Math.abs(start.latitude - end.latitude);
        double lngDifference = Math.abs(start.longitude - end.longitude);
        float rotation = -1;
        if (start.latitude < end.latitude && start.longitude < end.longitude) {
            rotation = (float) (Math.toDegrees(Math.atan(lngDifference / latDifference)));
        } else if (start.latitude >= end.latitude && start.longitude < end.longitude) {
            rotation = (float) (90 - Math.toDegrees(Math.atan(lngDifference / latDifference)) + 90);
        } else if (start.latitude >= end.latitude && start.longitude >= end.longitude) {
            rotation = (float) (180 + (Math.toDegrees(Math.atan(lngDifference / latDifference))));
        } else if (start.latitude < end.latitude && start.longitude >= end.longitude) {
            rotation = (float) (90 - Math.toDegrees(Math.atan(lngDifference / latDifference)) + 270);
        }
        return rotation;
    }

    /**
     * Handles each details answer from the view model's live data, wired in onViewCreated. Answers
     * that cannot be processed are skipped and leave the shimmer dialog up. Otherwise the dialog
     * is dismissed. An error goes to ErrorProcessUtil; a success picks one of four screen states
     * from the passenger's status: completed, cancelled or not boarded, requested, or live.
     */
    public static void handleRideDetailsResponse(TaxiLiveRideFragment taxiLiveRideFragment, Dialog progressDialog, RestCallEvent restCallEvent) {
        if (!restCallEvent.canProcessTheResponse()) {
            return;
        }
        progressDialog.dismiss();
        Throwable exception = restCallEvent.getException();
        if (exception != null) {
            ErrorProcessUtil.processException(taxiLiveRideFragment.activity, exception, false, new TaxiLiveCameraListener(taxiLiveRideFragment));
        } else {
            // subscribeLocationTopic does nothing without a taxi group, so calling it here as well
            // as in onResume covers a resume that happened before the group was known.
            taxiLiveRideFragment.subscribeLocationTopic();
            TaxiRidePassenger taxiRidePassenger = ((TaxiRidePassengerDetails) restCallEvent.getData()).getTaxiRidePassenger();

            // If the answer has no passenger, there is nothing to show and the screen closes.
            if (taxiRidePassenger == null) {
                taxiLiveRideFragment.navigateUp();
                return;
            }

            // For a trip booked for someone else, the beneficiary's name is shown and the name and
            // number are stored in taxiBookingForOthersDataModel. bookedForOthersClicked and
            // OnBeneficiaryDataChanged later work with that model.
            if (taxiLiveRideFragment.binding.getViewmodel().isBookedForOtherCommuter()) {
                taxiLiveRideFragment.binding.bookedForSomeoneLayout.setVisibility(View.VISIBLE);
                taxiLiveRideFragment.binding.bookingForUserName.setText(taxiLiveRideFragment.binding.getViewmodel().getTaxiRideOtherCommuterDetails().getPassengerName());
                taxiLiveRideFragment.taxiBookingForOthersDataModel.addOtherUserContactDetails(taxiLiveRideFragment.binding.getViewmodel().getTaxiRideOtherCommuterDetails().getPassengerName(), taxiLiveRideFragment.binding.getViewmodel().getTaxiRideOtherCommuterDetails().getPassengerContactNo());
            } else {
                taxiLiveRideFragment.binding.bookedForSomeoneLayout.setVisibility(View.GONE);
            }

            taxiLiveRideFragment.binding.actionBar.rideviewTitle.setText(RideViewUtils.getCustomDateAndTimeStringNewSwipeUpCardLay(new Date(taxiRidePassenger.getPickupTimeMs())));
            // The vehicle position is seeded from the cache only when no live update has set it.
            if (taxiLiveRideFragment.lastParticipantLocation == null) {
                taxiLiveRideFragment.lastParticipantLocation = TaxiTripCache.getInstance().getTaxiLocation(taxiRidePassenger.getTaxiGroupId(), taxiLiveRideFragment.binding.getViewmodel().getPartnerId());
            }
            if (taxiRidePassenger.getStatus().equalsIgnoreCase("Completed")) {
                taxiLiveRideFragment.showTripReport();
                try {
                    taxiLiveRideFragment.handler.removeCallbacks(taxiLiveRideFragment.emergencyShareRunnable);
                } catch (Throwable t) {
                    Log.e(TAG, "Sos Emergency Remove callbacks failed", t);
                }
            } else if (taxiRidePassenger.getStatus().equalsIgnoreCase("Cancelled") || taxiRidePassenger.getStatus().equalsIgnoreCase("NotBoarded")) {
                // A cancelled or not-boarded trip moves from the active trips to the closed trips
                // in TaxiTripCache before the screen closes.
                TaxiTripCache.getInstance().removeActiveTaxiTrip(taxiRidePassenger);
                TaxiTripCache.getInstance().addClosedTaxiTrip(taxiRidePassenger);

                Toast.makeText(taxiLiveRideFragment.activity, taxiLiveRideFragment.activity.getResources().getString(R.string.booking_cancelled), Toast.LENGTH_SHORT).show();
                taxiLiveRideFragment.navigateUp();
            } else if (taxiRidePassenger.getStatus().equalsIgnoreCase("Requested")) {
                taxiLiveRideFragment.actionBarView.reload();
                taxiLiveRideFragment.contentView.reload();
                taxiLiveRideFragment.binding.taxiLiveRideRentalDetailsCardView.getRoot().setVisibility(View.GONE);
                taxiLiveRideFragment.binding.taxiLiveRideBottomPayView.getRoot().setVisibility(View.GONE);
                taxiLiveRideFragment.binding.taxiLiveRideEtaView.getRoot().setVisibility(View.GONE);
                taxiLiveRideFragment.binding.tripApprovalPendingLyt.getRoot().setVisibility(View.VISIBLE);
                taxiLiveRideFragment.binding.cardViewEmergency.setVisibility(View.GONE);
                if (taxiLiveRideFragment.map != null) {
                    taxiLiveRideFragment.onMapReadySupportMapFragment(taxiLiveRideFragment.map);
                }
            } else {
                taxiLiveRideFragment.actionBarView.reload();
                taxiLiveRideFragment.contentView.reload();
                taxiLiveRideFragment.rentalDetailsCardView.reload();
                taxiLiveRideFragment.payView.reload();
                taxiLiveRideFragment.etaView.setETAInfo();
                taxiLiveRideFragment.binding.tripApprovalPendingLyt.getRoot().setVisibility(View.GONE);
                // The emergency button appears only once the taxi has started or has reached
                // pickup.
                if(taxiLiveRideFragment.binding.getViewmodel().isTaxiStarted() || taxiLiveRideFragment.binding.getViewmodel().isTaxiReached()) {
                	taxiLiveRideFragment.binding.cardViewEmergency.setVisibility(View.VISIBLE);
                }else {
                    taxiLiveRideFragment.binding.cardViewEmergency.setVisibility(View.GONE);
                }

                Bundle arguments = taxiLiveRideFragment.getArguments();
                // Reschedule is a one-shot argument. It is cleared before the picker opens, so
                // later details answers do not open the picker again.
                if (arguments.getBoolean("Reschedule", false)) {
                    arguments.putBoolean("Reschedule", false);
                    taxiLiveRideFragment.selectPickTime();
                }

                if (taxiLiveRideFragment.map != null) {
                    taxiLiveRideFragment.onMapReadySupportMapFragment(taxiLiveRideFragment.map);
                }

                taxiLiveRideFragment.binding.getViewmodel().isTaxiStarted();
                // The sheet height is recalculated after the reloads above change which sub-views
                // are shown.
                taxiLiveRideFragment.handleBottomSheetHeight();

                taxiLiveRideFragment.updatePayViewVisibility();

               // Both observers are tied to the view lifecycle owner, so they are removed together
               // with the view; each details answer replaces the ones the answer before added.
               taxiLiveRideFragment.binding.getViewmodel().getEtaResponseMutableLiveData().removeObservers(taxiLiveRideFragment.getViewLifecycleOwner());
               TaxiTripCache.getInstance().getPassengerFareBreakupMutableLiveData().removeObservers(taxiLiveRideFragment.getViewLifecycleOwner());
               taxiLiveRideFragment.binding.getViewmodel().getEtaResponseMutableLiveData().observe(taxiLiveRideFragment.getViewLifecycleOwner(), new TaxiLiveRideListener(taxiLiveRideFragment,3));
                // The emitted breakup is ignored. refreshFareBreakup reads the cache for the
                // passenger captured from this answer.
                TaxiTripCache.getInstance().getPassengerFareBreakupMutableLiveData().observe(taxiLiveRideFragment.getViewLifecycleOwner(), passengerFareBreakUp -> {
                    taxiLiveRideFragment.refreshFareBreakup(taxiRidePassenger);
                });
                // Also refreshes now from the cached breakup, without waiting for the observer.
                taxiLiveRideFragment.refreshFareBreakup(taxiRidePassenger);
                // The navigate button is hidden by default and shown only for a started trip whose
                // drop is a valid coordinate. For rentals, the last stop point, when present,
                // replaces the booked drop, as in navigate(View).
                taxiLiveRideFragment.binding.navigateButtonCardView.setVisibility(View.GONE);
                if (taxiLiveRideFragment.binding.getViewmodel().isTaxiStarted()) {
                    TaxiRidePassenger mTaxiRidePassenger = taxiLiveRideFragment.binding.getViewmodel().getTaxiRidePassenger();
                    com.syvitia.quickride.domain.model.LatLng dropLatlng = new com.syvitia.quickride.domain.model.LatLng(mTaxiRidePassenger.getEndLat(),mTaxiRidePassenger.getEndLng());
                    if(taxiLiveRideFragment.binding.getViewmodel().isRentalTaxi() ) {
                        RentalTaxiRideStopPoint lastStopPoint = taxiLiveRideFragment.binding.getViewmodel().getRentalTaxiLastStopPoint();
                        if(lastStopPoint != null){
                            dropLatlng = new com.syvitia.quickride.domain.model.LatLng(lastStopPoint.getStopPointLat(),lastStopPoint.getStopPointLng());
                        }
                    }

                    if (LocationUtils.isValidLatLng(dropLatlng.getLatitude(),dropLatlng.getLongitude())) {
                        taxiLiveRideFragment.binding.navigateButtonCardView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Opens the trip report once the passenger is done. An enterprise-paid trip with a nonzero
     * enterprise id asks for the B2B invoice and hands the answer to TaxiTripReportListener. Any
     * other trip opens the report pop-up with isCompletedRide false. Nothing happens when details
     * are not loaded or the fragment is gone.
     */
    public final void showTripReport() {
        if (!ActivityUtils.isFragmentAlive(this))
            return;
        TaxiRidePassengerDetails taxiRidePassengerDetails = binding.getViewmodel().getTaxiRidePassengerDetails();
        if (taxiRidePassengerDetails != null) {
            if (taxiRidePassengerDetails.getEnterpriseId() != 0 && taxiRidePassengerDetails.getTaxiRidePassenger().getPaymentType().equalsIgnoreCase("Enterprise")) {
                B2BTaxiRidePassengerTripReportRetrofit b2BTaxiRidePassengerTripReportRetrofit = new B2BTaxiRidePassengerTripReportRetrofit();
                b2BTaxiRidePassengerTripReportRetrofit.getB2BTaxiRidePassengerTripReportInvoice(binding.getViewmodel().getTaxiRidePassenger().getId(), new TaxiTripReportListener(this));
            } else {
                Bundle bundle = NavigationUtil.createBundle("isCompletedRide", false);
                bundle.putSerializable("TAXI_RIDE_PASSENGER", binding.getViewmodel().getTaxiRidePassenger());
                navigate(R.id.action_global_taxiRidePassengerTripReportPopUpFragment, bundle);
            }
        }
    }

    /**
     * A tap on the map counts as the user taking over the camera. It also toggles the sheet peek
     * through handleBottomSheetVisibility.
     */
    public final GoogleMap.OnMapClickListener mapClickListener = new GoogleMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng clickedPoint) {
            userMovedMap = true;
            handleBottomSheetVisibility(null);
        }
    };

    /**
     * Evicts this passenger's cached details before asking the view model for details again, then
     * refreshes the outstation fare details.
     */
    public void refreshTaxiView(View view) {
        if (!ActivityUtils.isFragmentAlive(this)) {
            return;
        }
        TaxiTripCache.getInstance().removeTaxiRidePassengerDetails(binding.getViewmodel().getTaxiRidePassenger().getId());
        binding.getViewmodel().getTaxiRidePassengerDetailsFromCache();
        binding.getViewmodel().refreshOutstationTaxiFareDetails();
    }

    /**
     * Rescheduling is offered only before the trip starts.
     */
    public void rescheduleClicked(View view) {
        if (!binding.getViewmodel().isTaxiStarted()) {
            selectPickTime();
        }
    }

    /**
     * TaxiBookingUtils works out the earliest allowed pickup from the pickup location. The picker
     * opens at the current start time, and the chosen time goes to TaxiLiveRideListener built with
     * argument 0.
     */
    public void selectPickTime() {
        Date minPickupTime = TaxiBookingUtils.getMinPickupTimeAcceptedForLocalTaxi(new Location(binding.getViewmodel().getTaxiRidePassenger().getStartLat(), binding.getViewmodel().getTaxiRidePassenger().getStartLng(), binding.getViewmodel().getTaxiRidePassenger().getStartAddress()));
        new DateTimePicker(activity, minPickupTime, new Date(binding.getViewmodel().getTaxiRidePassenger().getStartTimeMs()), new TaxiLiveRideListener(this,0)).displayDateTimePicker();
    }

    /**
     * There are two looks: emergency on gives a white icon on a red card, and emergency off gives
     * a red icon on a white card. The state comes from the application-wide emergency flag, not
     * from this screen.
     */
    public final void updateEmergencyIcon() {
        if (QuickRideApplication.getInstance().isEmergencyInitiated()) {
            binding.imgEmergencyIcon.setColorFilter(ContextCompat.getColor(activity, R.color.white), PorterDuff.Mode.SRC_IN);
            ErrorLogger.setCardColor(activity, R.color._e20000, binding.cardViewEmergency);
        } else {
            binding.imgEmergencyIcon.setColorFilter(ContextCompat.getColor(activity, R.color._e20000), PorterDuff.Mode.SRC_IN);
            ErrorLogger.setCardColor(activity, R.color.white, binding.cardViewEmergency);
        }
    }

    /**
     * If an emergency is already on, the button just reasserts the active look and tells the user.
     * Otherwise the SOS countdown dialog opens. When the countdown ends, it starts the emergency
     * service and the contact dialog; a cancel restores the icon.
     */
    public void emergencyClicked(View view) {
        if (QuickRideApplication.getInstance().isEmergencyInitiated()) {
            binding.imgEmergencyIcon.setColorFilter(ContextCompat.getColor(activity, R.color.white), PorterDuff.Mode.SRC_IN);
            ErrorLogger.setCardColor(activity, R.color._e20000, binding.cardViewEmergency);
            ErrorLogger.showToast(activity, R.string.emerg_initiated_already, activity, Toast.LENGTH_LONG, Gravity.CENTER, 0, 0);
            return;
        }
        SosEmergencyDialog.OnFinishTimer listener = new SosEmergencyDialog.OnFinishTimer() {
            @Override
            public void onFinishTimerCount() {
                startEmergencyService();
                emergencyCantactDialog(activity);
            }

            @Override
            public void onCancelEmergency() {
                updateEmergencyIcon();
            }
        };
        SosEmergencyDialog sosDialogFragment = new SosEmergencyDialog(listener);
        sosDialogFragment.show(activity.getSupportFragmentManager(), "SosEmergencyDialog");
    }

    /**
     * Creates a new EmergencyService and asks GetShortURLRetrofit to shorten the tracking URL for
     * the taxi group. The answer goes to this package's one-argument TaxiLiveRideListener.
     */
    public final void startEmergencyService() {
        TaxiRidePassenger taxiRidePassenger = binding.getViewmodel().getTaxiRidePassenger();
        emergencyService = new EmergencyService(activity);
        String longUrl = ShareRidePathToTrack.prepareRideTrackCoreURLForTaxi(taxiRidePassenger.getTaxiGroupId());
        GetShortURLRetrofit getShortURLRetrofit = new GetShortURLRetrofit(activity, longUrl, new com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideListener(this));
    }

    /**
     * Marks the emergency active and starts the share-link request before showing the emergency
     * contact dialog, whose choices go to TaxiLiveRideEmergencyListener.
     */
    public void emergencyCantactDialog(AppCompatActivity context) {
        userConfirmedToInitiateEmergency();
        EmergencyUtils.displayEmergencyContactDialog(context, null, new TaxiLiveRideEmergencyListener(this));
    }

    public void userConfirmedToInitiateEmergency() {
        initiateEmergencyIfUserHasGivenPermission();

    }

    /**
     * The global emergency flag is set first. The colour change is inside the try, so a failure
     * there is logged and the share-link request below still goes out.
     */
    public void initiateEmergencyIfUserHasGivenPermission() {
        try {
            QuickRideApplication.getInstance().setEmergencyStatus(true);
            binding.imgEmergencyIcon.setColorFilter(ContextCompat.getColor(activity, R.color.white), PorterDuff.Mode.SRC_IN);
            binding.cardViewEmergency.setCardBackgroundColor(activity.getResources().getColor(R.color._e20000));
        } catch (Throwable t) {
            Log.e(TAG, "while Emergency Contact status fails: ", t);
        }

        TaxiRidePassenger taxiRidePassenger = binding.getViewmodel().getTaxiRidePassenger();
        emergencyService = new EmergencyService(activity);
        String longUrl = ShareRidePathToTrack.prepareRideTrackCoreURLForTaxi(taxiRidePassenger.getTaxiGroupId());
        GetShortURLRetrofit getShortURLRetrofit = new GetShortURLRetrofit(activity, longUrl, new TaxiLiveRideEmergencyListener(this));
    }

    /**
     * Repeats every 5*60*1000 = 300000 ms. Each run sends the share link and posts itself again,
     * but only while the activity and fragment are alive, the trip is not Completed and shareLink
     * is known. A run that fails any of these checks posts nothing, which ends the cycle.
     */
    public final Runnable emergencyShareRunnable = new Runnable() {
        @Override
        public void run() {
            if (ActivityUtils.isActivityValid(activity) && ActivityUtils.isFragmentAlive(TaxiLiveRideFragment.this)) {
                if (binding.getViewmodel().getTaxiRidePassenger() != null && !"Completed".equalsIgnoreCase(binding.getViewmodel().getTaxiRidePassenger().getStatus())) {
                    if(shareLink != null) {
                        emergencyService.initiateEmergencyService(shareLink);
                        handler.postDelayed(emergencyShareRunnable, 5 *60 * 1000);
                    }
                }
            }
        }
    };

    /**
     * Called when the booked-for-others name or number changes. It saves the new beneficiary
     * through the view model while a progress dialog shows, and passes that dialog to
     * ProgressDismissingListener.
     */
    @Override
    public void OnBeneficiaryDataChanged() {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.show();
        binding.getViewmodel().updateCommuteUserDetails(taxiBookingForOthersDataModel.getOtherBeneficiaryName(),
                taxiBookingForOthersDataModel.getOtherBeneficiaryNumber(),
                new ProgressDismissingListener(progressDialog));
    }

    public void backClicked(View view) {
        activity.onBackPressed();
    }

    /**
     * Reads the best-match rider and the ride from a result bundle; if either is missing, the
     * method ends quietly. The matched user is cast to MatchedRider to read the vehicle type. Any
     * failure in this path, including that cast, becomes a request-failed toast.
     */
    public void inviteBestMatchCarpoolRider(Bundle bundle) {
        MatchedUser bestMatchRider = (MatchedUser) bundle.getSerializable("MATCHED USER");
        Ride ride = (Ride) bundle.getSerializable("scheduleRide");
        if (bestMatchRider == null || ride == null) {
            return;
        }
        List<MatchedUser> matchedUserList = new ArrayList<>();
        matchedUserList.add(bestMatchRider);
        try {

            MatchedRider riderForVehicleType = (MatchedRider) matchedUserList.get(0);

            // For a bike whose rider has a helmet, the user chooses between the two helmet
            // actions: the primary invites with isRiderWithoutHelmet false, the secondary with
            // true. Other vehicles are invited directly with false.
            if ("Bike".equalsIgnoreCase(riderForVehicleType.getVehicleType()) && riderForVehicleType.getRiderHasHelmet()) {
                QuickRideModalDialog.displayNextStepAlertDialog(activity, activity.getResources().getString(R.string.helmet_tittle), null,
                        null, activity.getResources().getString(R.string.helmet_positive_action), activity.getResources().getString(R.string.helmet_negative_action), new QuickRideModalDialog.ModelDialogActionListener() {
                            @Override
                            public void doPrimaryAction() {
                                inviteMatchedRiders(matchedUserList, ride, null, false);
                            }

                            @Override
                            public void doSecondaryAction() {
                                inviteMatchedRiders(matchedUserList, ride, null, true);
                            }

                            @Override
                            public void handleCheckBox(boolean isChecked) {

                            }
                        }, true, false);
            } else {
                inviteMatchedRiders(matchedUserList, ride, null, false);
            }
        } catch (Throwable t) {
            if (activity != null && !activity.isFinishing()) {
                MiscHelpers.showToast(activity, R.string.request_failed, activity, 0);
            }
            Log.e(TAG, t.toString());
        }

    }

    /**
     * Sends the invitations. On completion it refreshes the carpool rider list, and a toast
     * appears only when exactly one user comes back, naming that user if the entry is not null. A
     * failure shows request-failed while the activity is usable.
     */
    public void inviteMatchedRiders(List<MatchedUser> matchedUsers, Ride ride, String invitationSource, boolean isRiderWithoutHelmet) {
        new PassengerInviteRidersRetrofit(matchedUsers, ride, 1, false, true, 0, invitationSource, null, activity, isRiderWithoutHelmet, false,
                new PassengerInviteRidersRetrofit.OnRiderInviteCallBack() {
                    @Override
                    public void riderInviteComplete(List<MatchedUser> invitedUsers) {
                        contentView.refreshCarpoolRiderAdapterView();
                        if (invitedUsers != null && invitedUsers.size() == 1) {
                            if (invitedUsers.get(0) != null) {
                                if (activity != null && !activity.isFinishing()) {
                                    Toast.makeText(activity, String.format(activity.getString(R.string.ride_request_sent),
                                            invitedUsers.get(0).getName()), Toast.LENGTH_LONG).show();
                                }
                            } else {
                                if (activity != null && !activity.isFinishing()) {
                                    Toast.makeText(activity, activity.getString(R.string.ride_request_sent), Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }

                    @Override
                    public void riderInviteFailed(List<Throwable> errors) {
                        if (activity != null && !activity.isFinishing()) {
                            MiscHelpers.showToast(activity, R.string.request_failed, activity, 0);
                        }
                    }
                });
    }

    /**
     * Collapsing from expanded also fires onStateChanged, which zooms as well. The flag is cleared
     * before zoomToRoute so that the refit is not skipped.
     */
    public void recenterMapView(View view) {
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(binding.liveRideScrollView);
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        userMovedMap = false;
        zoomToRoute();
    }

    /**
     * The progress dialog and the prepared text share intent are handed to ActivityCallbackHandler
     * along with the short-URL request. This method dismisses the dialog only when building the
     * request throws.
     */
    public void shareTrackingLink(View view) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.show();
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            String longUrl = ShareRidePathToTrack.prepareRideTrackCoreURLForTaxi(binding.getViewmodel().getTaxiRidePassenger().getTaxiGroupId());
            GetShortURLRetrofit getShortURLRetrofit = new GetShortURLRetrofit(activity, longUrl, new ActivityCallbackHandler(this, progressDialog, sendIntent));
        } catch (Throwable t) {
            progressDialog.dismiss();
            Log.e(TAG, "Sharing Ride Track Link failed ", t);
        }
    }

    /**
     * Drop changes are blocked while the trip is Requested. Rentals open the picker with no preset
     * location and with IsDisplayMapLocation false, and onFragmentResult adds their choice as a
     * next stop. The result returns as request 600.
     */
    public void addOrChangeDestination(View view) {
        if (StringUtils.equalsIgnoreCase(binding.getViewmodel().getTaxiRidePassenger().getStatus(), "Requested")) {
            return;
        }
        Bundle bundle = NavigationUtil.createBundle("FavReq", true);
        TaxiRidePassenger taxiRidePassenger = binding.getViewmodel().getTaxiRidePassenger();
        Location seletedLocation = null;
        if (taxiRidePassenger != null && !"Rental".equalsIgnoreCase(taxiRidePassenger.getTripType())) {
            seletedLocation = new Location(taxiRidePassenger.getEndLat(),
                    taxiRidePassenger.getEndLng(), taxiRidePassenger.getEndAddress());
        }
        bundle.putSerializable("LocationInputData", seletedLocation);
        bundle.putString("LocationActionTitle", "Drop Location");
        bundle.putInt("FRAGMENT_REQUEST_CODE", TO_LOCATION_SELECTION_REQUEST_CODE);
        bundle.putBoolean("IsDisplayMapLocation", seletedLocation == null ? false : true);
        navigate(R.id.action_global_locationSelectionFragment, bundle, TO_LOCATION_SELECTION_REQUEST_CODE);
    }

    public void supportCallClicked(View view) {
        checkAndAskCallPermissionForUser();
    }

    /**
     * Shows the support bottom sheet built on the app's current activity. It passes the latest
     * support agent value from the view model's live data together with the taxi group and
     * passenger.
     */
    public void checkAndAskCallPermissionForUser() {
        LiveRideCallSupportBottomSheetDialog liveRideCallSupportBottomSheetDialog = new LiveRideCallSupportBottomSheetDialog(QuickRideApplication.getInstance().getCurrentActivity());
        liveRideCallSupportBottomSheetDialog.toDisplayLiveRideCallSupportBottomSheetDialog((SupportAgentDetails) binding.getViewmodel().getSupportAgentDetailsMutableLiveData().getValue(), binding.getViewmodel().getTaxiRideGroup(),
                binding.getViewmodel().getTaxiRidePassenger());
    }

    public void bookedForOthersClicked(View view) {
        taxiBookingForOthersDataModel.displayBookingForSomeOneDialog();
    }

    /**
     * Opens the ride menu for this taxi passenger, anchored to the tapped view.
     */
    public void settingsClicked(View view) {
        RideViewPopUpMenu.displayPopUpMenuTaxiRidePassenger(view, binding.getViewmodel().getTaxiRidePassenger(), null, this);
    }

    /**
     * Opens taxi booking in regular-taxi creation mode, prefilled from this trip.
     */
    public void selectRecurringTaxi(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(TaxiBookingViewModel.FLD_TAXI_PASSENGER_RIDE, binding.getViewmodel().getTaxiRidePassenger());
        bundle.putString(TaxiBookingViewModel.FLD_BOOKING_CONTEXT, TaxiBookingViewModel.CREATE_REGULAR_TAXI);
        navigate(R.id.action_global_taxiBookingFragment, bundle, 0);
    }

    /**
     * Packs the booked route into a RideRoute for the route editor and opens it with request 143.
     * The duration is cast to whole minutes, so 42.7 becomes 42. The full details and the started
     * flag travel alongside the route.
     */
    public void editRouteOrChangeDestination(View view) {
        Bundle bundle = new Bundle();
        RideRoute rideRoute = new RideRoute();
        rideRoute.setRouteId(binding.getViewmodel().getTaxiRidePassenger().getRouteId());
        rideRoute.setOverviewPolyline(binding.getViewmodel().getTaxiRidePassenger().getRoutePolyline());
        rideRoute.setFromLatitude(binding.getViewmodel().getTaxiRidePassenger().getStartLat());
        rideRoute.setFromLongitude(binding.getViewmodel().getTaxiRidePassenger().getStartLng());
        rideRoute.setToLatitude(binding.getViewmodel().getTaxiRidePassenger().getEndLat());
        rideRoute.setToLongitude(binding.getViewmodel().getTaxiRidePassenger().getEndLng());
        rideRoute.setDistance(binding.getViewmodel().getTaxiRidePassenger().getDistance());
        rideRoute.setWaypoints(binding.getViewmodel().getTaxiRidePassenger().getWayPoints());
        rideRoute.setDuration((int) binding.getViewmodel().getTaxiRidePassenger().getDurationInMins());

        bundle.putSerializable("scheduleRide", binding.getViewmodel().getTaxiRidePassengerDetails());
        bundle.putSerializable("scheduleRoute", rideRoute);
        bundle.putBoolean("isStarted", binding.getViewmodel().isTaxiStarted());
        navigate(R.id.action_global_taxiRouteSelectionFragment, bundle, 143);
    }

    /**
     * Pickup can change only before the start and outside Requested. The current pickup is preset,
     * so the picker shows the map, and the result returns as request 602.
     */
    public void changeFromLocation(View view) {
        if (binding.getViewmodel().isTaxiStarted()) {
            return;
        }
        if (StringUtils.equalsIgnoreCase(binding.getViewmodel().getTaxiRidePassenger().getStatus(), "Requested")) {
            return;
        }
        Bundle bundle = NavigationUtil.createBundle("FavReq", true);
        TaxiRidePassenger taxiRidePassenger = binding.getViewmodel().getTaxiRidePassenger();
        Location seletedLocation = new Location(taxiRidePassenger.getStartLat(),
                taxiRidePassenger.getStartLng(), taxiRidePassenger.getStartAddress());
        bundle.putSerializable("LocationInputData", seletedLocation);
        bundle.putString("LocationActionTitle", "Pickup Location");
        bundle.putInt("FRAGMENT_REQUEST_CODE", FROM_LOCATION_SELECTION_REQUEST_CODE);
        bundle.putBoolean("IsDisplayMapLocation", true);
        navigate(R.id.action_global_locationSelectionFragment, bundle, FROM_LOCATION_SELECTION_REQUEST_CODE);
    }

    public void extraPickupFare(View view) {
        QuickRideModalDialog.displayInfoDialogWithOneAction(activity, "Extra Pickup Fare",
                activity.getResources().getColor(R.color.black), -1, false,
                activity.getResources().getString(R.string.extra_pickup_fare_info_1), "Got It", null);
    }

    /**
     * Offers call and message entries in a pop-up; the same list goes to MultiActionListener with
     * argument 5.
     */
    public void callMessageDriverPopupClicked(View view) {
        ArrayList<String> popupList = new ArrayList<>();
        popupList.add(activity.getResources().getString(R.string.call_to_driver));
        popupList.add(activity.getResources().getString(R.string.message_driver));
        PopUpUtils.displayPopupForView(binding.getFragment(), view, popupList, new MultiActionListener(this, popupList, 5));
    }

    /**
     * Clicks the total amount in the payment view, scrolls that view's bottom edge into reach
     * after 100 ms, and expands the sheet.
     */
    public void scrollToFareBreakup() {
        binding.taxiLiveRideContentView.taxiLiveRidePaymentView.totalAmount.performClick();
        scrollToViewBottom(binding.liveRideScrollView, binding.taxiLiveRideContentView.taxiLiveRidePaymentView.totalAmount);
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(binding.liveRideScrollView);
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Pushes a new ETA into the content view, the action bar and the ETA card.
     */
    public void showETAToPassenger() {
        contentView.updateETA();
        actionBarView.reload();
        etaView.setETAInfo();
    }

    /**
     * Returns the text for the pickup bubble's ETA line, or null, which leaves that TextView
     * empty. It needs an allotted taxi and a cached ETA; after the start, only a drop ETA counts.
     * A duration of 0 or a route distance of 50.0 or less gives null, while 12 in traffic over a
     * distance of 820 yields StringUtil's duration string for 12.
     */
    public String getETAInfoText() {
        if (!binding.getViewmodel().isTaxiAllotted()) {
            return null;
        }
        RouteMetrics routeMetrics = (RouteMetrics) binding.getViewmodel().getEtaResponseMutableLiveData().getValue();
        if (routeMetrics == null) {
            return null;
        }
        if (binding.getViewmodel().isTaxiStarted() && !binding.getViewmodel().isDropETA(routeMetrics)) {
            return null;
        }
        int journeyDurationInTraffic = routeMetrics.getJourneyDurationInTraffic();
        if (journeyDurationInTraffic > 0 && !(routeMetrics.getRouteDistance() <= 50.0)) {
            return StringUtil.getDurationStringForDrawUserRoute(journeyDurationInTraffic);
        }
        return null;
    }

    /**
     * Hands a started trip to Google Maps turn-by-turn navigation. The URL carries the drop,
     * driving mode and navigate action, then any waypoints, each followed by a pipe. For example,
     * drop 12.9,77.6 with waypoint 12.8,77.5 ends with
     * destination=12.9,77.6&travelmode=driving&dir_action=navigate&waypoints=12.8,77.5|. For
     * rentals, the last stop point stands in for the drop, and an invalid drop does nothing.
     */
    public void navigate(View view) {
        if (!binding.getViewmodel().isTaxiStarted()) {
            return;
        }
        try {
            TaxiRidePassenger taxiRidePassenger = binding.getViewmodel().getTaxiRidePassenger();
            com.syvitia.quickride.domain.model.LatLng dropLatlng = new com.syvitia.quickride.domain.model.LatLng(taxiRidePassenger.getEndLat(),taxiRidePassenger.getEndLng());
            if (binding.getViewmodel().isRentalTaxi()) {
                RentalTaxiRideStopPoint lastStopPoint = binding.getViewmodel().getRentalTaxiLastStopPoint();
                if(lastStopPoint != null){
                    dropLatlng = new com.syvitia.quickride.domain.model.LatLng(lastStopPoint.getStopPointLat(),lastStopPoint.getStopPointLng());
                }
            }
            if (!LocationUtils.isValidLatLng(dropLatlng.getLatitude(),dropLatlng.getLongitude())) {
                return;
            }
            String endPoint = dropLatlng.getLatitude() + "," + dropLatlng.getLongitude();
            String navigationUri = "https://www.google.com/maps/dir/?api=1&" + "destination=" + endPoint;
            navigationUri = navigationUri + "&travelmode=driving&dir_action=navigate";
            List<Location> wayPoints = binding.getViewmodel().getTaxiWayPoints();
            if (CollectionUtils.isNotEmpty(wayPoints)) {
                StringBuilder waypointsUri = new StringBuilder();
                waypointsUri.append("&waypoints=");
                for (Location loc : wayPoints) {
                    waypointsUri.append(loc.getLatitude()).append(",").append(loc.getLongitude()).append("|");
                }
                navigationUri = navigationUri + waypointsUri;
            }
            Uri endpointUri = Uri.parse(navigationUri);
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, endpointUri);
            // Because the Maps activity is named explicitly, a device without that app lands in
            // ActivityNotFoundException and gets the install toast.
            intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            if (activity != null && !activity.isFinishing()) {
                Toast toast = Toast.makeText(activity, "Please Install Google Maps ", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        } catch (Throwable t) {
            Log.e(TAG, "initialiseNavigationIcon failed", t);
        }
    }

    /**
     * Subscribes to the taxi group's location topic and starts the view model's periodic location
     * refresh. Both need a taxi group, and onPause undoes both.
     */
    public final void subscribeLocationTopic() {
        TaxiRideGroup taxiRideGroup = binding.getViewmodel().getTaxiRideGroup();
        if (taxiRideGroup != null) {
            TaxiLocationTopicListener taxiLocationTopicListener = new TaxiLocationTopicListener();
            taxiLocationTopicListener.subscribe(taxiRideGroup.getId());
            binding.getViewmodel().startRefreshTaxiRideLocation();
        }
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        // Show the recenter option unless the camera was moved by the app itself
        if (reason != 3) {
            binding.cardViewCurrentPathRideview.setVisibility(View.VISIBLE);
        } else {
            binding.cardViewCurrentPathRideview.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the binding and a fragment-scoped view model fed with the navigation arguments, then
     * registers statusReceiver as not exported for the twelve actions. After 500 ms it hands the
     * sheet to BottomSheetStateRunnable with argument 1, and it starts a 500 ms overshooting
     * ChangeBounds transition for layout changes in the sheet.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        removeActionBar();
        binding = TaxiLiveRideViewFragmentBinding.inflate(inflater);
        binding.setFragment(this);
        TaxiLiveRideViewModel viewModel = new ViewModelProvider(this).get(TaxiLiveRideViewModel.class);
        viewModel.setInputParams(getArguments());
        binding.setViewmodel(viewModel);

        taxiBookingForOthersDataModel = new TaxiBookingForOthersDataModel(true, this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("TAXI_RIDE_PASSENGER_STATUS_ACTION");
        intentFilter.addAction("TAXI_GROUP_STATUS_ACTION");
        intentFilter.addAction("TAXI_RIDE_LOCATION_ACTION");
        intentFilter.addAction("TAXI_RIDE_PASSENGER_ACTION");
        intentFilter.addAction("TAXI_RIDE_INVITE_ACTION");
        intentFilter.addAction("updateChatConversation");
        intentFilter.addAction("TAXI_GROUP_FIND_DRIVER_WITH_HIGH_FARE_STATUS_ACTION");
        intentFilter.addAction("TAXI_BOOKING_RETRY_ACTION");
        intentFilter.addAction("TAXI_RIDE_ALLOCATION_STATUS_ACTION");
        intentFilter.addAction("TAXI_VENDOR_CITY_CONFIGURATION_STATUS_ACTION");
        intentFilter.addAction("RISK_RIDE_RESOLVED_ACTION");
        intentFilter.addAction("taxiRideOperatorDetailsStatusUpdate");
        ContextCompat.registerReceiver(activity, statusReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(binding.liveRideScrollView);

        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.postDelayed(new BottomSheetStateRunnable(sheetBehavior, 1), 500);
        Transition transition = new ChangeBounds();
        transition.setInterpolator(new AnticipateOvershootInterpolator());
        transition.setDuration(500);
        TransitionManager.beginDelayedTransition(binding.liveRideScrollView, transition);
        return binding.getRoot();
    }

    /**
     * Unregistering throws if the receiver is not registered; the try logs that instead of letting
     * teardown fail.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            activity.unregisterReceiver(statusReceiver);
        } catch (Throwable t) {
            Log.e(TAG, "unregisterReceiver failed", t);
        }
    }

    /**
     * Location streaming stops while the screen is not in front, and onResume resumes it through
     * subscribeLocationTopic.
     */
    @Override
    public void onPause() {
        super.onPause();
        TaxiRideGroup taxiRideGroup = binding.getViewmodel().getTaxiRideGroup();
        if (taxiRideGroup != null) {
            TaxiLocationTopicListener taxiLocationTopicListener = new TaxiLocationTopicListener();
            taxiLocationTopicListener.unsubscribe(taxiRideGroup.getId());
            binding.getViewmodel().stopRefreshTaxiRideLocation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        subscribeLocationTopic();
        KeyBoardUtil.cancelKeyBoard(activity);
    }

    /**
     * Wires the sub-views, asks for a fresh map, and shows the shimmer dialog until
     * handleRideDetailsResponse gets a processable details answer. It then sets the emergency
     * look, handles the one-shot arguments, and restores and listens to the bottom sheet.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each sub-binding gets the fragment and the view model before its wrapper class is built
        // on it.
        binding.taxiLiveRideContentView.setFragment(this);
        binding.taxiLiveRideContentView.setViewmodel(binding.getViewmodel());
        contentView = new TaxiLiveRideContentView(binding.taxiLiveRideContentView);
        binding.actionBar.setFragment(this);
        binding.actionBar.setViewmodel(binding.getViewmodel());
        binding.taxiCancelledLyt.setViewmodel(binding.getViewmodel());
        actionBarView = new TaxiLiveRideActionBar(binding.actionBar);
        binding.taxiLiveRideRentalDetailsCardView.setFragment(this);
        binding.taxiLiveRideRentalDetailsCardView.setViewmodel(binding.getViewmodel());
        rentalDetailsCardView = new TaxiLiveRideRentalDetailsCardView(binding.taxiLiveRideRentalDetailsCardView);
        binding.taxiLiveRideBottomPayView.setFragment(this);
        binding.taxiLiveRideBottomPayView.setViewmodel(binding.getViewmodel());
        payView = new TaxiLiveRidePayView(binding.taxiLiveRideBottomPayView, true);
        binding.taxiLiveRideEtaView.setFragment(this);
        binding.taxiLiveRideEtaView.setViewmodel(binding.getViewmodel());
        etaView = new TaxiLiveRideETAView(binding.taxiLiveRideEtaView);
        map = null;
        // A new map is requested into flMapView, and its arrival calls
        // onMapReadySupportMapFragment on this fragment.
        CustomMapFragment.newInstance(this, binding.flMapView.getId());

        TaxiRidePassenger taxiRidePassenger = binding.getViewmodel().getTaxiRidePassenger();
        // Without a loaded passenger, the shimmer falls back to the current time and Car.
        Dialog progressDialog = TaxiPoolModalDialog.showTaxiPoolShimmerEffectDialog(activity,
                taxiRidePassenger != null ? new Date(taxiRidePassenger.getStartTimeMs()) : new Date(), null,
                taxiRidePassenger != null ? taxiRidePassenger.getTaxiType() : "Car");

        binding.getViewmodel().getTaxiRidePassengerDetailLiveData().observe(getViewLifecycleOwner(), restCallEvent -> handleRideDetailsResponse(this, progressDialog, (RestCallEvent) restCallEvent));
        TaxiRidePassenger passenger = binding.getViewmodel().getTaxiRidePassenger();
        // Stop points are keyed by passenger id and group id, using 0 for both when no passenger
        // is loaded yet.
        TaxiTripCache.getInstance().getRentalTaxiRideStopPointsListMutableLiveData(passenger == null ? 0 : passenger.getId(),
                passenger != null ? passenger.getTaxiGroupId() : 0).observe(getViewLifecycleOwner(),
                new TaxiLiveRideListener(this, 2));

        // The pickup edit icon is hidden once the trip has started, matching the start check in
        // changeFromLocation.
        if (binding.getViewmodel().isTaxiStarted()) {
            binding.taxiLiveRideContentView.taxiLocalTripDetailsView.editFromLocationIv.setVisibility(View.GONE);
        } else {
            binding.taxiLiveRideContentView.taxiLocalTripDetailsView.editFromLocationIv.setVisibility(View.VISIBLE);
        }

        updateEmergencyIcon();
        if (QuickRideApplication.getInstance().isEmergencyInitiated()) {
            binding.imgEmergencyIcon.setColorFilter(ContextCompat.getColor(activity, R.color.white), PorterDuff.Mode.SRC_IN);
            ErrorLogger.setCardColor(activity, R.color._e20000, binding.cardViewEmergency);
        } else {
            binding.imgEmergencyIcon.setColorFilter(ContextCompat.getColor(activity, R.color._e20000), PorterDuff.Mode.SRC_IN);
            ErrorLogger.setCardColor(activity, R.color.white, binding.cardViewEmergency);
        }

        // FareChanged is another one-shot flag. It is cleared as the fare-update layout is shown
        // with the initial fare to two decimals.
        if (getArguments().getBoolean("FareChanged", false)) {
            binding.taxiFareChangeLyt.getRoot().setVisibility(View.VISIBLE);
            getArguments().putBoolean("FareChanged", false);
            new TaxiFareUpdateDialog(binding.taxiFareChangeLyt, StringUtil.getPointsWithTwoDecimal(binding.getViewmodel().getTaxiRidePassenger().getInitialFare())).showLayout();
        }
        // Nearby vehicles are observed only if allocation is in progress when the view is created.
        if(binding.getViewmodel().isAllocationStarted()){
            binding.getViewmodel().getPartnerRecentLocationMutableLiveDate().observe(getViewLifecycleOwner(),  new com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideListener(this));
        }
        boolean isDisplayRentalReviewDialog = getArguments().getBoolean(IS_DISPLAY_RENTAL_REVIEW_DIALOG, false);
        // Reset the flag so the review dialog is not shown twice
        getArguments().putBoolean(IS_DISPLAY_RENTAL_REVIEW_DIALOG, false);
        if (isDisplayRentalReviewDialog) {
            showRentalReviewDialog(getArguments());
        }

        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(binding.liveRideScrollView);
        if (bottomSheetState != -1) {
            // Restore the last known bottom sheet state
            if (bottomSheetState == BottomSheetBehavior.STATE_COLLAPSED)
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            else
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        // Sets the floating pay card before the callback below starts moving it.
        updatePayViewVisibility();
        // Keeps the map padding, refresh control, pay card and dragging in step with the sheet.
        sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                if (binding == null)
                    return;
                contentView.onSlide();

                // Pins the floating pay card to the inline pay view by pushing it down by the
                // root's bottom minus the inline view's top. With a root bottom of 2000 and a
                // visible top of 1700, it moves 300 px down. If the inline view is off-screen, the
                // offset stays as it was.
                View payView = binding.taxiLiveRideContentView.taxiLiveRidePaymentView.taxiLiveRidePayView.getRoot();
                View rootView = binding.getRoot();
                rootView.getGlobalVisibleRect(boundsRect);
                int rootViewBottom = boundsRect.bottom;

                if (payView.getGlobalVisibleRect(visibleRect)) {
                    int belowScreenY = rootViewBottom - visibleRect.top;
                    binding.taxiLiveRidePayViewCard.setTranslationY(belowScreenY);
                }
            }

            @Override
            public void onStateChanged(@NonNull final View bottomSheet, final int newState) {

                // Handle state changes
                bottomSheetState = newState;
                // Collapsed: pad and refit the map, fade the refresh control in, put the floating
                // card back at 0 when the inline pay view is not visible, and restore dragging
                // after 500 ms.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    if (map != null) {
                        updateMapPadding();
                    }
                    zoomToRoute();
                    Animation fadeInAnimation = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
                    binding.rlRefreshMapLayout.setVisibility(View.VISIBLE);
                    binding.rlRefreshMapLayout.startAnimation(fadeInAnimation);
                    View payView = binding.taxiLiveRideContentView.taxiLiveRidePaymentView.taxiLiveRidePayView.getRoot();
                    if (!payView.getGlobalVisibleRect(visibleRect)) {
                        int rootViewBottom = boundsRect.bottom;
                        binding.taxiLiveRidePayViewCard.setTranslationY(0);
                    }
                    new Handler(Looper.getMainLooper()).postDelayed(() -> sheetBehavior.setDraggable(true), 500);
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // Expanded turns dragging off, which the collapsed branch turns back on. Both
                    // expanded and dragging hide the refresh control.
                    if (newState == BottomSheetBehavior.STATE_EXPANDED)
                        sheetBehavior.setDraggable(false);
                    binding.rlRefreshMapLayout.setVisibility(View.GONE);
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    sheetBehavior.setPeekHeight(0, false);
                    binding.expandContractImg.setImageResource(R.drawable.ic_map_collapse);
                    new Handler(Looper.getMainLooper()).postDelayed(new RunnableDispatcher(sheetBehavior, 1), 100);
                }
            }
        });
    }

    /**
     * Reacts to rental odometer and driver-reached alerts by type. Start-odometer details only
     * refresh the outstation fare. End-odometer or driver-reached alerts load the fare breakup,
     * dismiss both earlier review dialogs and create the matching one. That is the end dialog for
     * end odometer, or the start dialog for driver reached only when the start reading is above 0,
     * so a reading of 0 creates none. Any other type does nothing.
     */
    public final void showRentalReviewDialog(Bundle bundle) {
        String type = bundle.getString("Type");
        if ("NOT_TYPE_QT_START_ODOMETER_DETAILS".equalsIgnoreCase(type)) {
            binding.getViewmodel().refreshOutstationTaxiFareDetails();
        } else if ("NOT_TYPE_QT_END_ODOMETER_DETAILS".equalsIgnoreCase(type) || "NOT_TYPE_DRIVER_REACHED_TO_PICKUP".equalsIgnoreCase(type)) {
            binding.getViewmodel().refreshPassengerFareBreakUpInfo(new RetrofitResponseListener() {
                @Override
                public void success(Object data) {
                    PassengerFareBreakUp passengerFareBreakUp = (PassengerFareBreakUp) data;
                    if (passengerFareBreakUp != null) {
                        if (rentalEndOdometerDialog != null) {
                            rentalEndOdometerDialog.dismiss();
                        }

                        if (rentalStartOdometerDialog != null) {
                            rentalStartOdometerDialog.dismiss();
                        }
                        if ("NOT_TYPE_QT_END_ODOMETER_DETAILS".equalsIgnoreCase(type)) {
                            rentalEndOdometerDialog = new TaxiLiveRideRentalEndOdometerReviewDialog(activity, binding.getViewmodel().getTaxiRidePassenger(), passengerFareBreakUp);
                            rentalEndOdometerDialog.setDismissListener(new ActivityDialogDismissListener(TaxiLiveRideFragment.this, 3));
                        } else {
                            if (passengerFareBreakUp.getStartOdometerReading() > 0) {
                                rentalStartOdometerDialog = new TaxiLiveRideRentalStartOdometerReviewDialog(activity, binding.getViewmodel().getTaxiRidePassenger(), passengerFareBreakUp);
                                rentalStartOdometerDialog.setDismissListener(new DismissDispatcher(TaxiLiveRideFragment.this, 3));
                            }
                        }
                    }
                }

                @Override
                public void failed(Throwable ex) {
                    Log.d(TAG, "refreshPassengerFareBreakUpInfo() failed ", ex);
                }
            });
        }
    }

    /**
     * Lists the encoded route lines to draw. For a rental, it first adds, for the last stop, the
     * cached ETA line once started or else the scheduled path. It then adds the actual travelled
     * paths of cached stops, keeping only the stop with the same id when a last stop exists; stops
     * A and B with B last give B's route and B's actual path. For other trips it gives one line,
     * the cached ETA line to the drop once started or else the booked polyline, and nothing when
     * that polyline is blank.
     */
    public final List<String> getRoutePolylines() {
        TaxiRidePassenger taxiRidePassenger = binding.getViewmodel().getTaxiRidePassenger();
        ETARouteMetricsCache etaRouteMetricsCache = ETARouteMetricsCache.getETARouteMetricsCache();
        boolean isTaxiStarted = binding.getViewmodel().isTaxiStarted();
        List<String> optimizedRoutePolylineList = new ArrayList<>();
        // The ETA cache key is the partner id joined to the driver's contact number, so the taxi
        // group must be loaded here.
        String uniqueKey = binding.getViewmodel().getPartnerId() + binding.getViewmodel().getTaxiRideGroup().getDriverContactNo();
        if(binding.getViewmodel().isRentalTaxi()) {
            RentalTaxiRideStopPoint rentalTaxiRideStopPoint  = binding.getViewmodel().getRentalTaxiLastStopPoint();
            if(rentalTaxiRideStopPoint != null) {
                RouteMetrics routeMetrics = etaRouteMetricsCache.getRouteMetricsFromCache(taxiRidePassenger.getId(), uniqueKey, rentalTaxiRideStopPoint.getStopPointLat(), rentalTaxiRideStopPoint.getStopPointLng());
                if(isTaxiStarted && routeMetrics != null && routeMetrics.getOverViewPolyline() != null ) {
                    optimizedRoutePolylineList.add(routeMetrics.getOverViewPolyline());
                } else {
                    optimizedRoutePolylineList.add(rentalTaxiRideStopPoint.getScheduledTravelledPath());
                }
            }

            List<RentalTaxiRideStopPoint> stopPointList = TaxiTripCache.getInstance().getAllRentalTaxiStopPointsFromCache(binding.getViewmodel().getTaxiRidePassenger().getId());
            // With no last stop, the actual path of every cached stop is kept.
            if (CollectionUtils.isNotEmpty(stopPointList)) {
                for (RentalTaxiRideStopPoint stopPoint : stopPointList) {
                    if(rentalTaxiRideStopPoint!=null && !StringUtils.equalsIgnoreCase(stopPoint.getId(),rentalTaxiRideStopPoint.getId())){
                        continue;
                    }
                    optimizedRoutePolylineList.add(stopPoint.getActualTravelledPath());
                }
            }
        }
        else {
            if (StringUtils.isNotBlank(binding.getViewmodel().getTaxiRidePassenger().getRoutePolyline())) {
                RouteMetrics routeMetrics = etaRouteMetricsCache.getRouteMetricsFromCache(taxiRidePassenger.getId(), uniqueKey, taxiRidePassenger.getEndLat(), taxiRidePassenger.getEndLng());
                if(isTaxiStarted && routeMetrics != null && routeMetrics.getOverViewPolyline() != null){
                    optimizedRoutePolylineList.add(routeMetrics.getOverViewPolyline());
                }else {
                    optimizedRoutePolylineList.add(binding.getViewmodel().getTaxiRidePassenger().getRoutePolyline());
                }
            }
        }
        return optimizedRoutePolylineList;
    }
    /**
     * Draws each route line and replaces the drop marker. It returns without drawing anything when
     * the passenger or group is missing or when there are no lines.
     */
    public final void drawRouteAndDropMarker() {
        TaxiRideGroup taxiRideGroup = binding.getViewmodel().getTaxiRideGroup();
        TaxiRidePassenger taxiRidePassenger = binding.getViewmodel().getTaxiRidePassenger();
        if (taxiRidePassenger == null || taxiRideGroup == null) {
            return;
        }
        List<String> routePolyLines = getRoutePolylines();

        if (CollectionUtils.isNotEmpty(routePolyLines)) {
            for(String routePolyline : routePolyLines) {
                // Each line is drawn dark, width 8, at GoogleMapUtils.Z_INDEX_5, and the result is
                // appended to routePolylines.
                Polyline polyLineResult = GoogleMapUtils.drawRoutePathOnMap(map, routePolyline, activity, R.color._292828, 8, GoogleMapUtils.Z_INDEX_5);
                routePolylines.add(polyLineResult);
            }
        }else {
            return;
        }

        LatLng dropLatLng = new LatLng(taxiRidePassenger.getEndLat(), taxiRidePassenger.getEndLng());
        // The drop marker goes on the latest cached rental stop if one exists, otherwise on the
        // booked drop, centred on the point.
        RentalTaxiRideStopPoint rentalStopPoint = TaxiTripCache.getInstance().getLatestRentalTaxiStopPointFromCache(taxiRidePassenger.getId());
        if (rentalStopPoint != null) {
            dropLatLng = new LatLng(rentalStopPoint.getStopPointLat(), rentalStopPoint.getStopPointLng());
        }
        if (dropMarker != null) {
            dropMarker.remove();
        }
        dropMarker = GoogleMapUtilsv2.addMarker(map, dropLatLng, false, false, BitmapDescriptorFactory.fromResource(R.drawable.ic_drop_marker), GoogleMapUtilsv2.Z_INDEX_7);
        if (dropMarker != null) {
            dropMarker.setAnchor(0.5f, 0.5f);
        }
    }
    /**
     * Draws the green already-covered part of each route line once the trip has started and a
     * vehicle position exists. For each line it finds the vehicle's nearest point within 0.3 and
     * needs pickup within 1.0 of the same line. It then draws the points from 0 up to, but not
     * including, that index, so a vehicle nearest point 12 of 40 gives points 0 to 11.
     */
    public final void drawTravelledRoutes() {
        for (Polyline travelledRoutePolyline : travelledRoutePolylines) {
            travelledRoutePolyline.remove();
        }
        travelledRoutePolylines.clear();

        boolean isTaxiStarted = binding.getViewmodel().isTaxiStarted();

        if (isTaxiStarted && lastParticipantLocation != null) {
            List<String> routePolylines = getRoutePolylines();
            for (String routePolyline : routePolylines) {
                List<LatLng> routeLatLngs = RouteClientCache.getInstance().getLatLngListForPolyline(routePolyline);
                int lastLinePos = LocationClientUtils.getNearestLatLongPositionForPath(new LatLng(lastParticipantLocation.getLatitude(), lastParticipantLocation.getLongitude()), routeLatLngs, 0.3);
                if (lastLinePos >= 0) {
                    TaxiRidePassenger taxiRidePassenger = binding.getViewmodel().getTaxiRidePassenger();
                    int toPointPos = LocationClientUtils.getNearestLatLongPositionForPath(new LatLng(taxiRidePassenger.getStartLat(), taxiRidePassenger.getStartLng()), routeLatLngs, 1.0);
                    List<LatLng> travelledLatLngs = new ArrayList<>();
                    travelledLatLngs.add(new LatLng(lastParticipantLocation.getLatitude(), lastParticipantLocation.getLongitude()));
                    if (toPointPos >= 0) {
                        travelledLatLngs = new ArrayList<>(routeLatLngs.subList(0, lastLinePos));
                        Polyline travelledPolyline = GoogleMapUtils.drawRoutePathOnMap(map, travelledLatLngs, activity, R.color.green, 8, GoogleMapUtils.Z_INDEX_5);
                        if (travelledPolyline != null) {
                            travelledRoutePolylines.add(travelledPolyline);
                        }
                    }
                }

            }
        }
    }

    /**
     * Runs when the map arrives, and again from handleRideDetailsResponse to redraw. It sets
     * padding and listeners and shows or clears nearby vehicles. It then removes the car, the path
     * to pickup, the current location, the route lines, the co-rider markers and the approach
     * route. After that it rebuilds pickup, vehicle, co-riders, route, travelled part and user
     * location, and refits the camera. Pickup and drop markers are not cleared here, because
     * updatePickupMarker and drawRouteAndDropMarker replace their own.
     */
    @Override
    public void onMapReadySupportMapFragment(GoogleMap mapWrapper) {
        if (null == mapWrapper) {
            return;
        }
        map = mapWrapper;
        updateMapPadding();
        map.setOnMapClickListener(mapClickListener);
        if (binding.getViewmodel().isAllocationStarted()) {
            // During allocation, nearby partners are fetched if none are loaded, or else the
            // loaded list is drawn; outside allocation, leftover nearby markers are removed.
            if (binding.getViewmodel().getPartnerRecentLocationMutableLiveDate().getValue() == null) {
                binding.getViewmodel().getNearByPartners();
            } else {
                showTaxiLocations((List<PartnerRecentLocationInfo>) binding.getViewmodel().getPartnerRecentLocationMutableLiveDate().getValue());
            }
        } else if (CollectionUtils.isNotEmpty(binding.getViewmodel().getNearByPartnersMarkers())) {
            for (Marker marker : binding.getViewmodel().getNearByPartnersMarkers()) {
                marker.remove();
            }
            binding.getViewmodel().getNearByPartnersMarkers().clear();
        }
        // Camera-move events go to TaxiLiveCameraListener built with this fragment.
        map.setOnCameraMoveStartedListener(new TaxiLiveCameraListener(this));
        // clear all the previous markers and routes
        if (carMarker != null) {
            carMarker.remove();
            carMarker = null;
        }
        if (partnerRoutePolyline != null) {
            partnerRoutePolyline.remove();
            partnerRoutePolyline = null;
        }
        if (currentLocationMarker != null) {
            currentLocationMarker.remove();
            currentLocationMarker = null;
        }
        for (Polyline traveledRoutePolyline : routePolylines) {
            traveledRoutePolyline.remove();
        }
        routePolylines.clear();
        for (Marker coRiderMarker : coRiderMarkers) {
            if (coRiderMarker != null) {
                coRiderMarker.remove();
            }
        }
        coRiderMarkers.clear();
        // A full redraw resets the user's camera override so that the zoom at the end applies.
        userMovedMap = false;
        if (routePolyline != null) {
            routePolyline.remove();
            routePolyline = null;
        }
        TaxiRidePassenger taxiRidePassenger = binding.getViewmodel().getTaxiRidePassenger();
        if (taxiRidePassenger == null) {
            return;
        }
        if (lastParticipantLocation == null) {
            lastParticipantLocation = TaxiTripCache.getInstance().getTaxiLocation(taxiRidePassenger.getTaxiGroupId(), binding.getViewmodel().getPartnerId());
        }
        updatePickupMarker();
        // An allotted taxi gets its cached position drawn and an ETA request right away, before
        // any live update.
        if (binding.getViewmodel().isTaxiAllotted()) {
            RideParticipantLocation rideParticipantLocation = TaxiTripCache.getInstance().getTaxiLocation(taxiRidePassenger.getTaxiGroupId(), binding.getViewmodel().getPartnerId());
            if (rideParticipantLocation != null) {
                showVehicleLocation(rideParticipantLocation);
                binding.getViewmodel().getETAForPassenger(rideParticipantLocation);
            }
        }

        // Without a taxi group, and unless the enterprise payment view is shown, the method stops
        // here: no co-riders, route, user location or camera refit.
        if (binding.getViewmodel().getTaxiRideGroup() == null && !binding.getViewmodel().isDisplayPaymentViewForEnterprise()) return;
        List<TaxiRidePassengerBasicInfo> taxiRidePassengerBasicInfoList = binding.getViewmodel().getTaxiRideOtherPassengers();
        if (!CollectionUtils.isEmpty(taxiRidePassengerBasicInfoList)) {
            for (TaxiRidePassengerBasicInfo taxiRidePassengerBasicInfo : taxiRidePassengerBasicInfoList) {
                LatLng userSource = new LatLng(taxiRidePassengerBasicInfo.getStartLat(), taxiRidePassengerBasicInfo.getStartLng());
                // Each co-rider gets two markers, one at pickup and one at drop, each labelled
                // with the first character of the user name.
                MarkerOptions sourceMarker = GoogleMapUtilsv2.addCoRiderMarkerOptions(activity, String.valueOf(taxiRidePassengerBasicInfo.getUserName().charAt(0)), userSource, true);
                coRiderMarkers.add(map.addMarker(sourceMarker));
                LatLng userDestination = new LatLng(taxiRidePassengerBasicInfo.getEndLat(), taxiRidePassengerBasicInfo.getEndLng());
                MarkerOptions destinationMarker = GoogleMapUtilsv2.addCoRiderMarkerOptions(activity, String.valueOf(taxiRidePassengerBasicInfo.getUserName().charAt(0)), userDestination, false);
                coRiderMarkers.add(map.addMarker(destinationMarker));
            }
        }
        if(binding.getViewmodel().isDisplayStartAndEndRoute()) {
            drawRouteAndDropMarker();
        }

        drawTravelledRoutes();

        updateCurrentLocation(null);

        zoomToRoute();
    }

    /**
     * Rebuilds the pickup marker on each call, including each vehicle update. Before a pool ride
     * is confirmed with another passenger or the trip starts, it is a bubble with the pickup
     * address and the ETA text rendered to a bitmap, titled pickup, plus a separate pin when the
     * drop is a valid coordinate. Afterwards it is the plain icon with an empty title. It also
     * resets the map's marker-click listener to TaxiLiveRideListener with argument 1.
     */
    public final void updatePickupMarker() {
        TaxiRidePassenger taxiRidePassenger = binding.getViewmodel().getTaxiRidePassenger();
        LatLng startLatLng = new LatLng(taxiRidePassenger.getStartLat(), taxiRidePassenger.getStartLng());
        BitmapDescriptor pickupMarkerIcon;
        String title = "";
        if ((binding.getViewmodel().taxiPoolRideConfirmedWithOtherPassenger() || binding.getViewmodel().isTaxiStarted())) {
            pickupMarkerIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_pickup_marker);
        } else {
            title = "pickup";
            LayoutInflater inflater = activity.getLayoutInflater();
            View view = inflater.inflate(R.layout.confirm_pickup_point_with_address, null);
            TextView markerText = view.findViewById(R.id.pick_up_address);
            markerText.setText(binding.getViewmodel().getTaxiRidePassenger().getStartAddress());
            TextView etaTextView = view.findViewById(R.id.eta_valid_pickup_time);
            etaTextView.setText(getETAInfoText());
            pickupMarkerIcon = BitmapDescriptorFactory.fromBitmap(ImageUtils.makeIcon(view, activity));
        }

        if (pickupMarker != null) pickupMarker.remove();
        if (pickupLocationMarker != null) pickupLocationMarker.remove();

        pickupMarker = GoogleMapUtilsv2.addMarker(map, startLatLng, false, false, pickupMarkerIcon, 1.0f);

        if (!binding.getViewmodel().taxiPoolRideConfirmedWithOtherPassenger() && !binding.getViewmodel().isTaxiStarted()) {
            if (LocationClientUtils.isValidLatLng(binding.getViewmodel().getTaxiRidePassenger().getEndLat(), binding.getViewmodel().getTaxiRidePassenger().getEndLng())) {
                pickupLocationMarker = GoogleMapUtilsv2.addMarker(map, startLatLng, false, false, GoogleMapUtils.getBitmapDescriptor(R.drawable.ic_pickup_location_icon, activity), GoogleMapUtilsv2.Z_INDEX_5);
            }
        }
        if (pickupMarker != null) {
            // The anchor (0, 0.01) puts the icon's top-left corner on the pickup point.
            pickupMarker.setAnchor(0.00f, 0.01f);
            pickupMarker.setTitle(title);
        }

        map.setOnMarkerClickListener(new TaxiLiveRideListener(this, 1));
    }

    /**
     * Picks the vehicle icon by taxi type: Auto and Bike have their own icons, and Car or any
     * other type uses the car icon. The type must not be null, since a switch on a null String
     * throws.
     */
    public final BitmapDescriptor getVehicleIcon() {
        BitmapDescriptor markerImage;
        switch (binding.getViewmodel().getTaxiRidePassenger().getTaxiType()) {
            case "Auto":
                markerImage = GoogleMapUtils.getBitmapDescriptor(R.drawable.ic_navigation_auto, activity);
                break;
            case "Car":
                markerImage = GoogleMapUtils.getBitmapDescriptor(R.drawable.ic_navigation_car, activity);
                break;
            case "Bike":
                markerImage = GoogleMapUtils.getBitmapDescriptor(R.drawable.ic_navigation_bike, activity);
                break;
            default:
                markerImage = GoogleMapUtils.getBitmapDescriptor(R.drawable.ic_navigation_car, activity);
                break;
        }
        return markerImage;
    }

    /**
     * Adds the car marker at 80% opacity, centred, tagged with its creation time and turned to the
     * given rotation. If anything throws, it is logged and carMarker may stay null, so the next
     * location update tries again.
     */
    public final void addVehicleMarker(LatLng latLng, float rotation) {
        try {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            BitmapDescriptor markerImage = getVehicleIcon();
            markerOptions.icon(markerImage);
            markerOptions.anchor(0.5f, 0.5f);
            markerOptions.alpha(0.8f);
            carMarker = map.addMarker(markerOptions);
            carMarker.setTag(System.currentTimeMillis());
            carMarker.setRotation(rotation);
        } catch (Throwable throwable) {
            Log.e(TAG, "getting vehicle image from bitmap failed", throwable);
        }
    }

    /**
     * Moves the vehicle marker to a new location. With no marker yet, it creates one at the
     * bearing and zooms. Otherwise the distance from the marker decides: under 0.01 nothing moves
     * and there is no zoom; from 0.01 to below 1.5 the marker animates over three seconds; 1.5 or
     * more jumps, rotated by getRotation. So 0.005 is ignored, 0.8 animates and 2.0 jumps.
     */
    public final void showVehicleLocation(RideParticipantLocation rideParticipantLocation) {
        LatLng start;
        start = new LatLng(rideParticipantLocation.getLatitude(), rideParticipantLocation.getLongitude());
        // The last participant location is used to draw the travelled route
        if (lastParticipantLocation == null) {
            lastParticipantLocation = rideParticipantLocation;
        }

        try {
            updatePickupMarker();
            if (carMarker == null) {
                Log.e("routeNavigationMarker", "Car marker is null creating new");
                addVehicleMarker(start, rideParticipantLocation.getBearing());

                zoomToRoute();
            } else {
                LatLng currPos = carMarker.getPosition();
                double distFromCurrent = LocationUtils.getDistance(currPos.latitude, currPos.longitude, start.latitude, start.longitude);

                // Speed is worked out from the previous location, which the finally block replaces
                // with this one only afterwards.
                contentView.updateSpeed(lastParticipantLocation,rideParticipantLocation);

                // Ignore very small movements of the vehicle
                if (distFromCurrent >= 0.01) {
                    if (distFromCurrent >= 1.5) {
                        carMarker.setPosition(start);
                        carMarker.setAnchor(0.5f, 0.5f);
                        carMarker.setRotation(getRotation(currPos, start));
                    } else {
                        ValueAnimator markerAnimator = getMarkerAnimator();
                        markerAnimator.addUpdateListener(new MarkerAnimationListener(this, start, currPos));
                        markerAnimator.start();
                    }
                    zoomToRoute();
                }
            }
        } catch (Throwable t) {
            Log.e(TAG, "showTaxiVehicleMarkerInLocation failed ", t);
        } finally {
            // Set in finally, so even a failed draw records this location as the one the next
            // update measures from.
            lastParticipantLocation = rideParticipantLocation;
        }

        // Route lines are cleared and redrawn on every update, so they pick up whatever ETA line
        // is cached at that moment.
        if (binding.getViewmodel().isDisplayStartAndEndRoute()) {
            for (Polyline traveledRoutePolyline : routePolylines) {
                traveledRoutePolyline.remove();
            }
            routePolylines.clear();
            drawRouteAndDropMarker();
        }

        drawTravelledRoutes();
    }

    /**
     * Refits the camera for the trip's phase. The start point is the vehicle or, without one,
     * pickup, snapped to the booked route when it is within 0.05 of it. The end is the drop or the
     * rental's last stop. In each phase a user-moved camera is left alone while the start point is
     * still visible.
     */
    public final void zoomToRoute() {
        if (map == null) {
            return;
        }
        if (!ActivityUtils.isFragmentAlive(this)) {
            return;
        }
        TaxiRidePassenger taxiRidePassenger = binding.getViewmodel().getTaxiRidePassenger();
        LatLng start;
        if (lastParticipantLocation == null) {
            start = new LatLng(taxiRidePassenger.getStartLat(), taxiRidePassenger.getStartLng());
        } else {
            start = new LatLng(lastParticipantLocation.getLatitude(), lastParticipantLocation.getLongitude());
        }


        LatLng startLatLng = LocationClientUtils.getNearestLatLongForPath(start, binding.getViewmodel().getTaxiRidePassenger().getRoutePolyline());
        if (startLatLng != null && LocationUtils.getDistance(startLatLng.latitude, startLatLng.longitude, start.latitude, start.longitude) < 0.05) {
            start = startLatLng;
        }

        double dropLat = taxiRidePassenger.getEndLat();
        double dropLng = taxiRidePassenger.getEndLng();

        if(binding.getViewmodel().isRentalTaxi() && binding.getViewmodel().getRentalTaxiLastStopPoint() != null){
            dropLat = binding.getViewmodel().getRentalTaxiLastStopPoint().getStopPointLat();
            dropLng = binding.getViewmodel().getRentalTaxiLastStopPoint().getStopPointLng();
        }
        Projection projectionDelegate = map.getProjection();
        VisibleRegion visibleRegion = projectionDelegate.getVisibleRegion();
        // This is measured against the region on screen before any refit.
        final boolean isCurrentLocationOutsideOfMap = !visibleRegion.latLngBounds.contains(start);
        // Started: drop the approach route and fit the start and drop with padding argument 50.
        if (binding.getViewmodel().isTaxiStarted()) {
            if (routePolyline != null) {
                routePolyline.remove();
                routePolyline = null;
            }

            if (!userMovedMap || isCurrentLocationOutsideOfMap) {
                List<LatLng> latLngs = new ArrayList<>();
                latLngs.add(start);
                if (LocationClientUtils.isValidLatLng(dropLat, dropLng)) {
                    latLngs.add(new LatLng(dropLat, dropLng));
                }
                GoogleMapUtils.zoomToFitLatLongs(map, latLngs, 50);
            }

        } else if (binding.getViewmodel().isDriverStarted() || binding.getViewmodel().isTaxiReached()) {
            // Driver on the way or at pickup: draw the approach route, then fit the car or start,
            // the snapped point or pickup, and the points of the approach line and the path to
            // pickup, with padding argument 100.
            LatLng pickupLatLng = new LatLng(taxiRidePassenger.getStartLat(), taxiRidePassenger.getStartLng());
            drawMatchedRoute(start, pickupLatLng);

            List<LatLng> visiblePoints = new ArrayList<>();
            if (carMarker != null) {
                visiblePoints.add(carMarker.getPosition());
            } else {
                visiblePoints.add(start);
            }

            if (startLatLng != null) {
                visiblePoints.add(startLatLng);
            } else {
                visiblePoints.add(new LatLng(taxiRidePassenger.getStartLat(), taxiRidePassenger.getStartLng()));
            }

            if (routePolyline != null) {
                visiblePoints.addAll(routePolyline.getPoints());
            }

            if (partnerRoutePolyline != null) {
                visiblePoints.addAll(partnerRoutePolyline.getPoints());
            }

            if (userMovedMap && !isCurrentLocationOutsideOfMap) {
                return;
            }
            GoogleMapUtils.zoomToFitLatLongs(map, visiblePoints, 100);
        } else if (binding.getViewmodel().isTaxiAllotted()) {
            List<LatLng> visiblePoints = new ArrayList<>();
            visiblePoints.add(carMarker != null ? carMarker.getPosition() : start);
            if (LocationClientUtils.isValidLatLng(dropLat, dropLng)) {
                visiblePoints.add(new LatLng(dropLat, dropLng));
            }

            drawMatchedRoute(start, new LatLng(taxiRidePassenger.getStartLat(), taxiRidePassenger.getStartLng()));
            if (userMovedMap && !isCurrentLocationOutsideOfMap) {
                return;
            }
            GoogleMapUtils.zoomToFitLatLongs(map, routePolyline != null ? routePolyline.getPoints() : visiblePoints, 50);
        } else {
            // Before allotment: fit the start, which is pickup unless a vehicle location is
            // cached, and the drop.
            List<LatLng> visiblePoints = new ArrayList<>();
            visiblePoints.add(start);
            if (LocationClientUtils.isValidLatLng(dropLat, dropLng)) {
                visiblePoints.add(new LatLng(dropLat, dropLng));
            }

            if (routePolyline != null) {
                routePolyline.remove();
                routePolyline = null;
            }

            if (userMovedMap && !isCurrentLocationOutsideOfMap) {
                return;
            }
            GoogleMapUtils.zoomToFitLatLongs(map, visiblePoints, 50);
        }
    }

    /**
     * Draws or updates the dotted approach route between start and destination, removing any
     * existing one after the trip starts. The line comes from the cached ETA metrics to pickup,
     * cut to the stretch between the two points within 0.1. No cached line or no matched points
     * leaves the current line untouched, and an existing polyline is updated in place with
     * setPoints.
     */
    public final void drawMatchedRoute(LatLng start, LatLng destinationLatLng) {
        if (binding.getViewmodel().isTaxiStarted()) {
            if (routePolyline != null) {
                routePolyline.remove();
                routePolyline = null;
            }
            return;
        }
        TaxiRidePassenger taxiRidePassenger = binding.getViewmodel().getTaxiRidePassenger();
        String uniqueKey = binding.getViewmodel().getPartnerId() + binding.getViewmodel().getTaxiRideGroup().getDriverContactNo();

        RouteMetrics routeMetrics = ETARouteMetricsCache.getETARouteMetricsCache().getRouteMetricsFromCache(taxiRidePassenger.getId(), uniqueKey,taxiRidePassenger.getStartLat(),taxiRidePassenger.getStartLng());
        if (routeMetrics == null || StringUtils.isBlank(routeMetrics.getOverViewPolyline())) {
            return;
        }

        List<LatLng> routeLatLngs = RouteClientCache.getInstance().getLatLngListForPolyline(routeMetrics.getOverViewPolyline());
        List<LatLng> matchedRouteLatLngs = LocationClientUtils.getMatchedRouteLatLngWithInThreshold(start, destinationLatLng, routeLatLngs, 0.1);
        if (CollectionUtils.isEmpty(matchedRouteLatLngs)) {
            return;
        }
        if (routePolyline != null) {
            routePolyline.setPoints(matchedRouteLatLngs);
        } else {
            routePolyline = GoogleMapUtils.drawRoutePathOnMap(map, matchedRouteLatLngs, activity, R.color.black,
                    15, 1, GoogleMapUtils.PATTERN_POLYGON_DOT_BIG);
        }
    }

    /**
     * Bottom padding covers the sheet's visible height plus the refresh control, capped at 49% of
     * the map's visible height. A 900 px sheet and a 120 px control over an 1800 px map give
     * min(1020, 882) = 882, and a 500 px sheet gives 620. The other sides get 50, and map must
     * already be set.
     */
    public final void updateMapPadding() {
        View taxiLiveRideScrollView = binding.liveRideScrollView;
        taxiLiveRideScrollView.getGlobalVisibleRect(mapVisibleRect);
        int taxiLiveRideScrollViewHeight = mapVisibleRect.bottom - mapVisibleRect.top;
        int mapBottomPadding = taxiLiveRideScrollViewHeight + binding.rlRefreshMapLayout.getHeight();

        binding.flMapView.getGlobalVisibleRect(mapVisibleRect);
        int height = mapVisibleRect.bottom - mapVisibleRect.top;
        int maxHeight = (int) (height * 0.49);
        mapBottomPadding = Math.min(mapBottomPadding,maxHeight);

        map.setPadding(50, 50, 50, mapBottomPadding);
    }
    
    /**
     * The floating pay card is hidden whenever the full sheet is used. PayViewCardRunnable with
     * argument 23 is then posted to the card's message queue.
     */
    public final void updatePayViewVisibility(){
        boolean isFullSheet = shouldShowFullSheet();
        if (isFullSheet) {
            binding.taxiLiveRidePayViewCard.setVisibility(View.GONE);
        } else {
            binding.taxiLiveRidePayViewCard.setVisibility(View.VISIBLE);
        }
        binding.taxiLiveRidePayViewCard.post(new PayViewCardRunnable(this, 23));
    }

    /**
     * Sets the sheet's peek height from measured sub-view heights, posted so that it runs after
     * layout. Allotted trips use the driver details plus 20 dp. Otherwise the base is the
     * before-allocation view plus 20 dp during local allocation, or the outstation and trip
     * details views, with extra rows added for dynamic allotment, AnySharing and the preferred
     * driver. The floating pay card's height is added in every case.
     */
    public void handleBottomSheetHeight() {
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(binding.liveRideScrollView);
        binding.taxiLiveRideContentView.taxiLiveRideScheduledBookingView.post(() -> {
            int newScrollViewHeight;
            if (binding.getViewmodel().isTaxiAllotted()) {
                newScrollViewHeight = binding.taxiLiveRideContentView.taxiLiveRideDriverDetailsView.getRoot().getHeight() + DisplayUtils.dpToPx(20);
            } else {
                if (binding.getViewmodel().isAllocationStarted() && !binding.getViewmodel().isOutstationTaxi()) {
                    newScrollViewHeight = binding.taxiLiveRideContentView.beforeAlloactionView.getRoot().getHeight() + DisplayUtils.dpToPx(20);
                } else {
                    newScrollViewHeight = binding.taxiLiveRideContentView.outstationTaxiBookedView.getRoot().getHeight() + binding.taxiLiveRideContentView.taxiLocalTripDetailsView.getRoot().getHeight();
                }
                if (binding.getViewmodel().getTaxiRideGroup() != null) {
                    if (binding.getViewmodel().getTaxiRideGroup().isDynamicAllotment()) {
                        newScrollViewHeight += binding.taxiLiveRideContentView.taxiLiveRideDriverDetailsView.getRoot().getHeight();
                        newScrollViewHeight += binding.taxiLiveRideContentView.taxiLocalTripDetailsView.getRoot().getHeight();
                    }
                }
                if (binding.getViewmodel().getTaxiRidePassenger() != null && "AnySharing".equalsIgnoreCase(binding.getViewmodel().getTaxiRidePassenger().getShareType())) {
                    newScrollViewHeight += binding.taxiLiveRideContentView.taxiLiveRideJoinStatusMembersView.getRoot().getHeight() + binding.taxiLiveRideContentView.taxiPoolMyTaxiView.getRoot().getHeight();
                }
                newScrollViewHeight += binding.taxiLiveRideContentView.preferredDriverView.getRoot().getHeight();
            }
            newScrollViewHeight += binding.taxiLiveRidePayViewCard.getHeight();

            // For the full sheet, the cap is 80% of screen height, less the rental card's maximum
            // height and the refresh control for rentals. Otherwise the cap is 49% of the visible
            // map, lowered to the sum when the sum is nonzero and smaller, and the cap becomes the
            // peek except for a started rental with a nonzero sum, which keeps its sum. With a
            // 1600 px map the cap is 784: a sum of 600 peeks at 600, a sum of 900 peeks at 784 (or
            // 900 for a started rental), and a sum of 0 peeks at 784.
            binding.flMapView.getGlobalVisibleRect(mapVisibleRect);
            int visibleMapHeight = mapVisibleRect.bottom - mapVisibleRect.top;
            int mapLimit = (int) (visibleMapHeight * 0.49);

            if (shouldShowFullSheet()) {
                mapLimit = (int) (DisplayUtils.getHeightOfTheScreen(activity) * 0.8);

                if (binding.getViewmodel().isRentalTaxi()) {
                    mapLimit -= binding.taxiLiveRideRentalDetailsCardView.scrollView.maxHeight;
                    mapLimit -= binding.rlRefreshMapLayout.getHeight();
                }
                newScrollViewHeight = Math.min(newScrollViewHeight, mapLimit);
            } else {
                if (newScrollViewHeight != 0 && newScrollViewHeight <= mapLimit) {
                    mapLimit = newScrollViewHeight;
                }
                if (!binding.getViewmodel().isRentalTaxi() || !binding.getViewmodel().isTaxiStarted() || newScrollViewHeight == 0) {
                    newScrollViewHeight = mapLimit;
                }
            }
            sheetBehavior.setPeekHeight(newScrollViewHeight, false);
        });
    }

    /**
     * The full sheet is used whenever bid requests are active. Otherwise it is used only during
     * allocation, and not when the pickup time has passed or no drivers are available.
     */
    public final boolean shouldShowFullSheet() {
        if (CollectionUtils.isNotEmpty(binding.getViewmodel().getActiveTaxiTripBidRequest())) {
            return true;
        }
        if (binding.getViewmodel().isAllocationStarted()) {
            if (TaxiTripUtils.isPickupTimeExpired(binding.getViewmodel().getTaxiRidePassengerDetails())) {
                return false;
            }

            if (TaxiTripUtils.isDriversNotAvailable(binding.getViewmodel().getTaxiRidePassengerDetails())) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Reloads the fare-dependent views from the cached breakup. When none is cached, it asks for
     * outstation fare details and stops. Open extra fares are filtered from a copy, leaving the
     * cached list as it is.
     */
    public final void refreshFareBreakup(TaxiRidePassenger taxiRidePassenger) {
        PassengerFareBreakUp passengerFareBreakUp = TaxiTripCache.getInstance().getPassengerFareBreakupForTrip(taxiRidePassenger.getId());
        if (passengerFareBreakUp == null) {
            binding.getViewmodel().refreshOutstationTaxiFareDetails();
            return;
        }
        contentView.reload();
        rentalDetailsCardView.reload();
        payView.reload();
        updatePayViewVisibility();
        if (CollectionUtils.isNotEmpty(passengerFareBreakUp.getTaxiTripExtraFareDetails())) {
            List<TaxiTripExtraFareDetails> extraFareDetailsList = new ArrayList<>(passengerFareBreakUp.getTaxiTripExtraFareDetails());
            CollectionUtils.filter(extraFareDetailsList, new OpenStatusPredicate());
            if (CollectionUtils.isNotEmpty(extraFareDetailsList)) {
                Iterator<TaxiTripExtraFareDetails> iterator = extraFareDetailsList.iterator();
                // Only the first open extra fare opens the high alert screen, even when several
                // are open, and only from the live trip on top: every details event adds an
                // observer of the breakup, and all of them call here on one change.
                if (iterator.hasNext() && ((QuickRideHomeActivity) activity).getCurrentDestinationId() == R.id.taxiLiveRideFragment) {
                    TaxiTripExtraFareDetails extraFareDetails = iterator.next();
                    Bundle bundle = new Bundle();
                    bundle.putString("taxiRidePassengerId", String.valueOf(binding.getViewmodel().getTaxiRidePassenger().getId()));
                    bundle.putSerializable("fareDetails", extraFareDetails);
                    navigate(R.id.action_global_taxiAdditionalCashAddedHighAlertFragment, bundle);
                }
            }
        }
    }

    /**
     * Scrolls after 100 ms so that layout from the preceding click has settled. The target is the
     * view's bottom in its parent's coordinates.
     */
    public void scrollToViewBottom(final NestedScrollView scrollView, final View view) {
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(0, view.getBottom());
            }
        }, 100);
    }

    /**
     * Toggles between hiding the sheet's peek and restoring it. A nonzero peek goes to 0 with the
     * collapse icon; a zero peek is recalculated and shows the expand icon.
     */
    public void handleBottomSheetVisibility(View view) {
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(binding.liveRideScrollView);

        if (sheetBehavior.getPeekHeight() != 0) {
            sheetBehavior.setPeekHeight(0, false);
            binding.expandContractImg.setImageResource(R.drawable.ic_map_collapse);
        } else {
            handleBottomSheetHeight();
            binding.expandContractImg.setImageResource(R.drawable.ic_map_expand);
        }
    }

    /**
     * Redraws nearby vehicles of the passenger's taxi type and fits them together with pickup and
     * drop. Old markers are cleared first, even if allocation has ended, while an empty list or a
     * missing map changes nothing. Padding is 10% of screen width, 108 px on a 1080 px screen,
     * over the full display size.
     */
    public final void showTaxiLocations(List<PartnerRecentLocationInfo> locations) {
        if (map != null && !CollectionUtils.isEmpty(locations)) {
            if (CollectionUtils.isNotEmpty(binding.getViewmodel().getNearByPartnersMarkers())) {
                for (Marker marker : binding.getViewmodel().getNearByPartnersMarkers()) {
                    marker.remove();
                }
                binding.getViewmodel().getNearByPartnersMarkers().clear();
            }

            if (!binding.getViewmodel().isAllocationStarted()) {
                return;
            }

            for (PartnerRecentLocationInfo recentLocationInfo : locations) {
                LatLng latLng = new LatLng(recentLocationInfo.getLatitude(), recentLocationInfo.getLongitude());
                try {
                    if (map != null && TaxiBookingUtils.getVehicleType(recentLocationInfo.getVehicleClass()).equalsIgnoreCase(binding.getViewmodel().getTaxiRidePassenger().getTaxiType())) {
                        // Matching vehicles get their class icon, a 0.3 anchor and their bearing,
                        // and are stored through the view model for the next clearing.
                        Marker taxiMarker = GoogleMapUtilsv2.addMarker(map, latLng, false, false, TaxiBookingUtils.getVehicleTypeBitmapDescriptor(recentLocationInfo.getVehicleClass()), GoogleMapUtilsv2.Z_INDEX_7);
                        if (taxiMarker != null) {
                            taxiMarker.setAnchor(0.3f, 0.3f);
                            binding.getViewmodel().setNearByPartnersMarker(taxiMarker);
                            taxiMarker.setRotation(recentLocationInfo.getBearing());
                        }
                    }
                } catch (Throwable t) {
                    // A failure for one vehicle is logged and the loop continues with the rest.
                    Log.e(TAG, "showTaxiLocations failed " + recentLocationInfo, t);
                }
            }

            // Whenever this holds, at least one point is included, which
            // LatLngBounds.Builder.build requires.
            if (CollectionUtils.isNotEmpty(binding.getViewmodel().getNearByPartnersMarkers()) || (pickupMarker != null || dropMarker != null)) {
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (Marker marker : binding.getViewmodel().getNearByPartnersMarkers()) {
                    builder.include(marker.getPosition());
                }

                if (pickupMarker != null) {
                    builder.include(pickupMarker.getPosition());
                }

                if (dropMarker != null) {
                    builder.include(dropMarker.getPosition());
                }

                LatLngBounds bounds = builder.build();
                int width = getResources().getDisplayMetrics().widthPixels;
                int height = getResources().getDisplayMetrics().heightPixels;
                int padding = (int) (width * 0.10);
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);
                map.animateCamera(cameraUpdate);
            }
        }
    }

    /**
     * Routes results by request code. The checks run in sequence without else, so a result passes
     * through each one until a return ends the method. Handled codes are 113 emergency contact,
     * 211 preferred pickup, 700 carpool invite, 600 drop, 602 pickup, 143 route editor and 114
     * contact for booking for others.
     */
    @Override
    public void onFragmentResult(int requestCode, Bundle data) {
        super.onFragmentResult(requestCode, data);
        // 113: the contact object must be present. A non-empty number replaces the logged-in
        // user's emergency contact before the preferences are saved.
        if (113 == requestCode) {
            Contact selectedContact = (Contact) data.getSerializable("selectedContactObj");
            if (selectedContact == null){
                return;
            }
            SecurityPreferences securityPreferences = UserDataCache.getCacheInstance().getLoggedInUsersSecurityPreferences();
            String mobileno = data.getString("selectedContact");
            if (mobileno != null && !mobileno.isEmpty()) {
                securityPreferences.setEmergencyContact(mobileno);
            }

            SecurityPreferencesUpdateRetrofit securityPreferencesUpdateRetrofit = new SecurityPreferencesUpdateRetrofit(activity, securityPreferences, new com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideListener(this));
        }
        TaxiRidePassenger taxiRidePassenger = binding.getViewmodel().getTaxiRidePassenger();
        // 211: a preferred pickup within 0.1 of the drop is refused; otherwise the trip is updated
        // with the new pickup and its note.
        if (requestCode == 211) {
            if (taxiRidePassenger == null) {
                return;
            }
            UserPreferredPickupDrop userPreferredPickupDrop = (UserPreferredPickupDrop) data.getSerializable("USER_PREFERRED_PICKUP_DROP");
            String locationAddress = data.getString("USER_PREFERRED_PICKUP_DROP_ADDRESS");
            if (userPreferredPickupDrop == null) {
                return;
            }
            Location newLocation = new Location(userPreferredPickupDrop.getLatitude(), userPreferredPickupDrop.getLongitude(), locationAddress);
            if (isSameLocation(taxiRidePassenger.getEndLat(), taxiRidePassenger.getEndLng(), newLocation)) {
                Toast.makeText(activity, "Pickup Location same as Drop Location", Toast.LENGTH_SHORT).show();
                return;
            }

            binding.getViewmodel().updateTrip(newLocation, null, 0, userPreferredPickupDrop.getNote(), 0d);
        }

        // resultCode is read for every result, but only the carpool invite uses it.
        int resultCode = data.getInt("resultCode");
        if (requestCode == 700) {

            if (resultCode == Activity.RESULT_OK) {
                inviteBestMatchCarpoolRider(data);
            }


        }
        // 600: for non-rentals, a drop within 0.1 of pickup is refused. Rentals add the location
        // as a next stop, and other trips update the drop.
        if (requestCode == TO_LOCATION_SELECTION_REQUEST_CODE) {
            Location toLocation = (Location) data.getSerializable("Location");
            if (toLocation == null) {
                return;
            }
            if (taxiRidePassenger == null) {
                return;
            }

            if (isSameLocation(taxiRidePassenger.getStartLat(), taxiRidePassenger.getStartLng(), toLocation) && !binding.getViewmodel().isRentalTaxi()) {
                QuickRideModalDialog.displayInfoDialog(activity, activity.getResources().getString(R.string.drop_is_same_as_pickup), false, null, 0);
                return;
            }
            if(binding.getViewmodel().isRentalTaxi()){
                binding.getViewmodel().addNextStopForRentalTaxi(toLocation);
            }else {
                binding.getViewmodel().updateTrip(null, toLocation, 0, null, 0.0);
            }

            // The cached allocation config no longer matches the changed destination
            TaxiTripCache.getInstance().removeTaxiAllocationEngineConfig(binding.getViewmodel().getTaxiRidePassenger().getId());
        }

        // 602: a pickup within 0.1 of the drop is refused. Rentals go through
        // updateRentalTaxiTrip, and other trips go through updateTrip.
        if(requestCode == FROM_LOCATION_SELECTION_REQUEST_CODE){
            Location fromLocation = (Location) data.getSerializable("Location");
            if (fromLocation == null) {
                return;
            }
            if (taxiRidePassenger == null) {
                return;
            }
            if (isSameLocation(taxiRidePassenger.getEndLat(), taxiRidePassenger.getEndLng(), fromLocation)) {
                QuickRideModalDialog.displayInfoDialog(activity, activity.getResources().getString(R.string.pickup_is_same_as_drop), false, null, 0);
                return;
            }
            if(binding.getViewmodel().isRentalTaxi()){
                binding.getViewmodel().updateRentalTaxiTrip(fromLocation,null,0L,null);
            }else {
                binding.getViewmodel().updateTrip(fromLocation, null, 0, null, 0.0);
            }
            // The cached allocation config no longer matches the changed pickup
            TaxiTripCache.getInstance().removeTaxiAllocationEngineConfig(binding.getViewmodel().getTaxiRidePassenger().getId());
        }

        // 143: the route the user saved on the route editor; the trip's fare and route follow it
        if (requestCode == 143 && taxiRidePassenger != null && data.getSerializable("scheduleRoute") != null) {
            binding.getViewmodel().updateTripFareDetails(null, null, 0, null, ((RideRoute) data.getSerializable("scheduleRoute")).getRouteId());
        }

        // 114 hands the picked contact to taxiBookingForOthersDataModel.
        if(requestCode == 114){
            taxiBookingForOthersDataModel.handleContactSelection(data);
        }
    }

    /**
     * Compares using LocationUtils.getDistance with an inclusive limit, so points 0.1 apart count
     * as the same and points 0.11 apart do not.
     */
    public final boolean isSameLocation(double dropLat, double dropLng, Location fromLocation) {
        double diff = LocationUtils.getDistance(fromLocation.getLatitude(), fromLocation.getLongitude(), dropLat, dropLng);
        return diff <= 0.1;
    }

    /**
     * Takes a high-alert bundle whose MsgObject is JSON holding taxiRidePassengerId. If that id
     * matches this passenger, ignoring case, the whole bundle goes to showRentalReviewDialog,
     * which reads Type, and true reports the alert as handled. Another passenger, no loaded
     * passenger or any parsing failure gives false.
     */
    @Override
    public boolean receiveHighAlert(Bundle bundle) {
        Log.d(TAG, "handleHighAlert()" + bundle);
        try {
            String message = bundle.getString("MsgObject");
            Map<String, Object> messageObject = (Map<String, Object>) ParsingUtils.getObjectForJsonString(Map.class, message);
            String taxiRidePassengerId = (String) messageObject.get("taxiRidePassengerId");
            if (binding.getViewmodel().getTaxiRidePassenger() != null && StringUtils.equalsIgnoreCase(taxiRidePassengerId, String.valueOf(binding.getViewmodel().getTaxiRidePassenger().getId()))) {
                showRentalReviewDialog(bundle);
                return true;
            }
        } catch (Throwable t) {
            Log.e(TAG, "receiveHighAlert failed ", t);
        }
        return false;
    }

    /**
     * Shows the user's own position and a path to pickup while the taxi is allotted or has reached
     * pickup and location permission is granted. A null location starts a
     * UserCurrentLocationFetcher once and returns with the fetcher kept. With a location, the
     * marker is replaced, the map's own location layer, button and compass are turned off, and a
     * route is requested when the user is more than 0.05 from pickup.
     */
    public final void updateCurrentLocation(android.location.Location android) {
        boolean isLocationIdentificationRequired = false;
        try {
            if (map == null || binding.getViewmodel() == null) {
                return;
            }
            if (binding.getViewmodel().isTaxiReached() || binding.getViewmodel().isTaxiAllotted()) {
                TaxiRidePassenger passenger = binding.getViewmodel().getTaxiRidePassenger();
                if (PermissionChecker.checkSelfPermission(activity,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED || PermissionChecker.checkSelfPermission(activity,
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    if (android == null) {
                        // Wait for the fetcher to deliver the current location
                        if (userLocationFetcher == null) {
                            // The fetcher is created once, tied to the fragment's lifecycle, with
                            // LocationChangeRouter and argument 0 passed as its listener.
                            userLocationFetcher = new UserCurrentLocationFetcher(activity, getLifecycle(), new LocationChangeRouter(this, 0));
                        }
                        isLocationIdentificationRequired = true;
                        return;
                    }

                    if (currentLocationMarker != null) {
                        currentLocationMarker.remove();
                        currentLocationMarker = null;
                    }
                    // Hide the default location layer while the taxi trip is in progress
                    map.setMyLocationEnabled(false);
                    map.getUiSettings().setMyLocationButtonEnabled(false);
                    map.getUiSettings().setCompassEnabled(false);
                    LatLng latLng = new LatLng(android.getLatitude(), android.getLongitude());
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(latLng);
                    markerOptions.icon(GoogleMapUtils.getBitmapDescriptor(R.drawable.ic_current_location_icon, activity));
                    markerOptions.anchor(0.5f, 0.5f);
                    currentLocationMarker = map.addMarker(markerOptions);
                    currentLocationMarker.setTag(System.currentTimeMillis());
                    currentLocationMarker.setPosition(latLng);
                    currentLocationMarker.setAnchor(0.5f, 0.5f);
                    LatLng currPos = currentLocationMarker.getPosition();
                    currentLocationMarker.setRotation(getRotation(currPos, latLng));
                    double distFromCurrent = LocationUtils.getDistance(new com.syvitia.quickride.domain.model.LatLng(passenger.getStartLat(),
                            passenger.getStartLng()), new com.syvitia.quickride.domain.model.LatLng(android.getLatitude(),
                            android.getLongitude()));
                    if (distFromCurrent > 0.05) {
                        // The route comes from MyRoutesCache.getWalkRoute for this passenger id,
                        // from the user's point to pickup.
                        MyRoutesCache.getInstance().getWalkRoute(passenger.getId(), "Android.App.Taxi.WalkPath.TaxiLiveRide", android.getLatitude(), android.getLongitude(), passenger.getStartLat(), passenger.getStartLng(), activity, new RouteRetrofit.RouteReceiver() {
                            @Override
                            public void receiveRoute(List<RideRoute> routeList) {
                                RideRoute route = routeList.get(0);
                                List<LatLng> routeLatLngs = RouteClientCache.getInstance().getLatLngListForPolyline(route.getOverviewPolyline());
                                if (routeLatLngs == null || routeLatLngs.isEmpty()) {
                                    routeLatLngs = new ArrayList<>();
                                }
                                if (partnerRoutePolyline != null) {
                                    partnerRoutePolyline.remove();
                                    partnerRoutePolyline = null;
                                }
                                // The line is blue under 0.5 from pickup and red from there on, so
                                // 0.3 is blue and 0.7 is red.
                                int colorId = (distFromCurrent < 0.5 ? R.color.blue : R.color.red_color);
                                partnerRoutePolyline = GoogleMapUtils.drawRoutePathOnMap(map, routeLatLngs, activity, colorId, 15,
                                        1, GoogleMapUtils.PATTERN_POLYGON_DOT_BIG);
                            }

                            @Override
                            public void receiveRouteFailed(Throwable throwable) {
                                // A failure falls back to a straight dotted black line from the
                                // user to pickup.
                                List<LatLng> visiblePoints = new ArrayList<>();
                                visiblePoints.add(new LatLng(android.getLatitude(), android.getLongitude()));
                                visiblePoints.add(new LatLng(passenger.getStartLat(), passenger.getStartLng()));
                                partnerRoutePolyline = GoogleMapUtils.drawRoutePathOnMap(map, visiblePoints, activity, R.color.black, 15, 1,
                                        GoogleMapUtils.PATTERN_POLYGON_DOT_BIG);
                            }
                        });
                        isLocationIdentificationRequired = true;
                    }
                }
            }
        } finally {
            // On the other exits, including the early return for a missing map, the path to pickup
            // is removed, the location layer is switched off and the fetcher is released. So a
            // user 0.03 from pickup loses both the path and the location updates.
            if (!isLocationIdentificationRequired) {
                if (partnerRoutePolyline != null) {
                    partnerRoutePolyline.remove();
                    partnerRoutePolyline = null;
                }
                if (map != null) {
                    map.setMyLocationEnabled(false);
                }
                if (userLocationFetcher != null) {
                    userLocationFetcher.locationUpdatesNotRequired(getLifecycle());
                    userLocationFetcher = null;
                }
            }
        }
    }
}
