/*
 * Drives the taxi booking screen. One binding's view model holds the pickup, drop, routes, fares,
 * selected taxi, payment and booking-in-progress state, and this code draws that state onto a
 * Google map as pickup, drop and nearby-partner markers and clickable route polylines. View-model
 * observers, two in-app broadcasts (taxi selection or fare change, and payment method change) and
 * fragment results from the location, route, max-fare and outstation review screens feed changes
 * back in, each followed by a redraw or a view reload. A booking runs from bookTaxi through the
 * duplicate check and the exclusive-fare offer for shared taxis to either the outstation review
 * screen or submitBooking, which masks the screen and sets the in-progress flag that
 * resetBookingUi later clears. While that flag is set, back presses, taxi-selection broadcasts and
 * route edits are ignored.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import unnamed.MapPolyline;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.GoogleMap;
import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.transition.ChangeBounds;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideBookingFragment;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.common.MapView;
import com.syvitia.quickride.androidapp.common.SwipeHelper;
import com.syvitia.quickride.androidapp.offers.CreateReturnTripUserCouponCodeRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.MyRoutesCache;
import com.syvitia.quickride.androidapp.rideview.otp.ProgressAndACKBottomSheetDialogue;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxi.TaxiBookingForOthersDataModel;
import com.syvitia.quickride.androidapp.taxi.UserCurrentLocationFetcher;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideCreateConfirmDialog;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideGuideLinesDialog;
import com.syvitia.quickride.androidapp.taxipool.TaxiPoolModalDialog;
import com.syvitia.quickride.androidapp.taxipool.routematch.BookExclusiveTaxiBottomSheetDialog;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.DistanceMarkerDetails;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.TaxiBookingFragmentBinding;
import com.syvitia.quickride.databinding.TaxiBookingPaymentViewBinding;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.UserPreferredRoute;
import com.syvitia.quickride.domain.model.promotion.UserCouponCode;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.taxi.model.book.rental.RentalPackageConfig;
import com.syvitia.quickride.taxi.model.fare.AppliedTollsForTheTaxiTrip;
import com.syvitia.quickride.taxi.model.fare.FareForVehicleClass;
import com.syvitia.quickride.taxi.model.supply.location.PartnerRecentLocationInfo;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.LocationUtils;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.BookingResultListener;
import unnamed.CallbackDispatcher5;
import unnamed.CommonUtils2;
import unnamed.DismissDispatcher;
import unnamed.DispatchRunnable;
import unnamed.DuplicateRideListener;
import unnamed.ImageLoader;
import unnamed.MiscHelpers;
import unnamed.ObservableState;
import unnamed.CallbackDispatcher4;
import androidx.core.content.PermissionChecker;
import unnamed.RunnableDispatcher;
import unnamed.RuntimeWrapperException;
import unnamed.TaskRunnable;
import unnamed.TaskRunnable7;
import unnamed.ValueConsumer;

/**
 * Receives map-ready, polyline-click, camera-move-start and map-click callbacks from the map,
 * location fixes from the fetcher created in onCreateView, and beneficiary changes from the
 * booking-for-others model. Every handler reads and writes the one view model reached through
 * taxiBookingFragmentBinding.
 */
public class TaxiBookingFragment extends QuickRideFragment implements CustomMapFragment.OnMapReadyListenerCustomMapFragment,
        GoogleMap.OnPolylineClickListener,
        GoogleMap.OnCameraMoveStartedListener,
        TaxiBookingForOthersDataModel.OnDataChangeListener,
        LocationListener,
        GoogleMap.OnMapClickListener {

    public static final int LOCATION_REQUEST_CODE = 333;
    /**
     * Created once in onCreateView and kept when the view is re-created. Most methods dereference
     * it and its view model without null checks, so they rely on onCreateView having run first.
     */
    public TaxiBookingFragmentBinding taxiBookingFragmentBinding;
    /**
     * Null until the map fragment reports ready, and set back to null in onViewCreated. The
     * map-drawing methods return early while it is null.
     */
    public GoogleMap googleMap;
    public TaxiBookingContentView contentView;
    public TaxiBookingPaymentView paymentView;
    /**
     * The single back-press callback created by setOnBackPressCallBack. Later calls only switch
     * its enabled state.
     */
    public ObservableState onBackPressedCallback;
    /**
     * The pickup and drop markers now on the map. They are replaced when the routes are redrawn
     * and set to null by clearRouteData, so a removed marker is never fed into the camera bounds
     * again.
     */
    public Marker pickupMarker;
    public Marker dropMarker;
    /**
     * The last value passed to enableBookNow. updateBottomSheetRunnable reads it when it runs
     * after layout.
     */
    public boolean bookNowEnabled = false;
    /**
     * Set through setReturnAlreadyBooked. submitBooking reads it to decide whether to refresh the
     * return-taxi list, then resets it to false.
     */
    public boolean isReturnAlreadyBooked = false;
    /**
     * Holds the optional other person the taxi is booked for. The name and number go to every
     * booking call and to the outstation review screen.
     */
    public TaxiBookingForOthersDataModel taxiBookingForOthersDataModel;

    /**
     * Public no-argument constructor so the framework can re-create the fragment, which then gets
     * its arguments from saved state.
     */
    public TaxiBookingFragment() {

    }

    /**
     * Builds the fragment with its arguments. The view model, the action-bar choice and the
     * beneficiary prefill all read them.
     */
    public TaxiBookingFragment(Bundle args) {
        setArguments(args);
    }

    /**
     * Reuses a binding that is already inflated, so returning to this fragment keeps its views and
     * state instead of inflating again. Only the first call wires up the view model, the
     * beneficiary model, the location fetcher, the back callback and the bottom-sheet height.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (taxiBookingFragmentBinding != null) {
            return taxiBookingFragmentBinding.getRoot();
        }
        taxiBookingFragmentBinding = TaxiBookingFragmentBinding.inflate(inflater);
        taxiBookingFragmentBinding.setFragment(this);
        taxiBookingForOthersDataModel = new TaxiBookingForOthersDataModel(false, this);
        // The fetcher gets this fragment as its LocationListener. onLocationChanged stores each
        // fix in the view model as the current location.
        new UserCurrentLocationFetcher(activity, this);
        TaxiBookingViewModel taxiBookingViewModel = new ViewModelProvider(this).get(TaxiBookingViewModel.class);
        // The view model reads the trip setup from these arguments before the binding exposes it
        // to the layout.
        taxiBookingViewModel.setInputArguments(getArguments());
        taxiBookingFragmentBinding.setViewmodel(taxiBookingViewModel);
        setOnBackPressCallBack(true);
       // A non-blank beneficiary name in the arguments prefills the booking-for-someone details. A
       // blank or missing name leaves the model empty.
       if (getArguments() != null && StringUtils.isNotBlank(getArguments().getString("otherBeneficiaryName"))){
           taxiBookingForOthersDataModel.addOtherUserContactDetails(getArguments().getString("otherBeneficiaryName"), getArguments().getString("otherBeneficiaryNum"));
       }
        // Registers a callback on the shared user cache. onDestroy sets it back to null so the
        // cache stops holding this fragment.
        UserDataCache.getCacheInstance().setDataValidationCallbackMutableLiveData(new CallbackDispatcher5(this, 3));
        ViewGroup.LayoutParams bottomSheetParams = taxiBookingFragmentBinding.bottomSheet.getLayoutParams();
        // Half the screen height. For example, a 2000 px screen gives a 1000 px bottom sheet.
        int maxBottomSheetHeight = (int) (0.5 * DisplayUtils.getHeightOfTheScreen(activity));

        // The booking-for banner shows only when a beneficiary exists and the screen is creating a
        // new taxi booking.
        if(taxiBookingForOthersDataModel.isBeneficiaryAdded() && taxiBookingFragmentBinding.getViewmodel().isCreateTaxiContext()) {
            taxiBookingFragmentBinding.bookingForSomeoneLayout.setVisibility(View.VISIBLE);
            taxiBookingFragmentBinding.bookingForUserName.setText(StringUtil.getBookingForOtherTitle(taxiBookingForOthersDataModel.getOtherBeneficiaryName(), taxiBookingForOthersDataModel.getOtherBeneficiaryNumber()));
        }else {
            taxiBookingFragmentBinding.bookingForSomeoneLayout.setVisibility(View.GONE);
        }
        // In the compact mode that shows only the selected taxi, the sheet wraps its content.
        // Otherwise it is fixed at the half-screen height computed above.
        bottomSheetParams.height = taxiBookingFragmentBinding.getViewmodel().isDisplaySelectedTaxiOnly() ? ViewGroup.LayoutParams.WRAP_CONTENT : maxBottomSheetHeight;
        taxiBookingFragmentBinding.bottomSheet.setLayoutParams(bottomSheetParams);

        ChangeBounds changeBounds = new ChangeBounds();
        changeBounds.setDuration(500);

        return taxiBookingFragmentBinding.getRoot();
    }

    /**
     * Asks for a transparent status bar. customiseActionBar applies the matching window flags.
     */
    @Override
    public boolean requireTransparentStatusBar() {
        return true;
    }

    /**
     * Runs on every view creation, including when the cached binding is returned. Each time it
     * rebuilds the map fragment, the view wrappers, the observers and the listeners.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        customiseActionBar();
        // Drops the map from any earlier view. onMapReadySupportMapFragment sets it again once the
        // new map fragment in the map container is ready.
        googleMap = null;
        CustomMapFragment.newInstance(this, ((MapView) taxiBookingFragmentBinding.flMapView).mapContainer.getId());
        taxiBookingFragmentBinding.taxiBookingContentView.setViewmodel(taxiBookingFragmentBinding.getViewmodel());
        taxiBookingFragmentBinding.taxiBookingContentView.setFragment(this);
        // The content and payment wrappers share the view model through their bindings. Each
        // reload redraws from the view model's current state.
        contentView = new TaxiBookingContentView(taxiBookingFragmentBinding.taxiBookingContentView);
        contentView.reload();
        TaxiBookingPaymentViewBinding paymentViewBinding = taxiBookingFragmentBinding.paymentView;
        paymentViewBinding.setView(paymentView = new TaxiBookingPaymentView(paymentViewBinding));
        paymentViewBinding.setViewmodel(taxiBookingFragmentBinding.getViewmodel());
        paymentViewBinding.setFragment(this);
        paymentView.reload();
        taxiBookingFragmentBinding.bottomSheet.setCornerRadius(DisplayUtils.dpToPx(15));
        taxiBookingFragmentBinding.bottomSheet.showBorder(false);
        // Observers are tied to the view lifecycle owner, so they stop when this view is destroyed
        // and are not doubled when the view is re-created.
        taxiBookingFragmentBinding.getViewmodel().getBookingUpdateMutableLiveData().observe(getViewLifecycleOwner(), new CallbackDispatcher4(this, 23));
        // Tapping the book card starts bookTaxi, which runs the subscription and input checks
        // before any booking is made.
        taxiBookingFragmentBinding.bookTaxiCardView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                bookTaxi();
            }
        });

        taxiBookingFragmentBinding.getViewmodel().getUserCouponCodeMutableLiveData().observe(getViewLifecycleOwner(), new ValueConsumer() {
            @Override
            public final void onLiveDataValue(Object object) {
                contentView.reload();
            }
        });

        // SET_ACTION_BAR defaults to true. Only an explicit false hides the in-layout back button,
        // and customiseActionBar then shows the activity action bar instead.
        if(getArguments()!=null&&!getArguments().getBoolean("SET_ACTION_BAR",true)) {
            taxiBookingFragmentBinding.backButtonClick.setVisibility(View.GONE);
        }

        // Each partner-location update replaces the partner markers on the map and refits the
        // camera around them.
        taxiBookingFragmentBinding.getViewmodel().getPartnerRecentLocationMutableLiveDate().observe(getViewLifecycleOwner(), new ValueConsumer() {

            @Override
            public final void onLiveDataValue(Object object) {
                showTaxiLocations((List<PartnerRecentLocationInfo>)object);
            }
        });
        // Each estimated-fare result redraws the routes with the selected one highlighted, shows
        // or hides the info link for the newly selected taxi, and reloads the payment totals.
        taxiBookingFragmentBinding.getViewmodel().getDetailEstimatedFareMutableLiveData().observe(getViewLifecycleOwner(), new ValueConsumer() {
            @Override
            public final void onLiveDataValue(Object object) {
                RestCallEvent restCallEvent = (RestCallEvent) object;
                drawAllPossibleRoutesWithSelectedRoute();
                updateExtraInfoVisibility();
                paymentView.reload();
            }
        });
        // Swiping the bottom sheet up expands it to the full taxi list, and swiping down collapses
        // it to the selected taxi. Horizontal swipes are ignored.
        SwipeHelper.OnSwipeTouchListener touchListener = new SwipeHelper.OnSwipeTouchListener(activity, taxiBookingFragmentBinding.bottomSheet, new SwipeHelper.OnSwipeTouchListener.onSwipeListener() {
            @Override
            public void swipeTop() {
                changeViewHeight(true);
            }
            @Override
            public void swipeBottom() {
                changeViewHeight(false);
            }
            @Override
            public void swipeRight() {

            }
            @Override
            public void swipeLeft() {

            }
        });

        // Sets the info link's starting visibility before any fare result arrives.
        updateExtraInfoVisibility();

        taxiBookingFragmentBinding.bottomSheet.setOnTouchListener(touchListener);
    }

    /**
     * Clears the cache callback and unregisters the payment receiver. Either may already be gone,
     * so any failure is logged and ignored.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            UserDataCache.getCacheInstance(activity).setDataValidationCallbackMutableLiveData(null);
            unRegisterPaymentBroadcastReceiver();
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment", "onDestroy: ",e);
        }
    }

    /**
     * Dispatches results by request code. 502 sets the pickup and 503 sets the drop, though either
     * may carry a preferred route instead; the outstation review code submits the booking; 233
     * carries the chosen maximum fare; 143 carries a route from route selection; and 113 carries a
     * picked contact.
     */
    @Override
    public void onFragmentResult(int requestCode, Bundle bundle) {
        super.onFragmentResult(requestCode, bundle);
        // A result can arrive before the view exists. With no binding there is nothing to update.
        if (taxiBookingFragmentBinding == null) {
            return;
        }

        if(502 == requestCode || 503 == requestCode){
           // Location results also carry beneficiary details. These are applied and the booking
           // data refreshed first, even when the result turns out to hold a route or no location.
           taxiBookingForOthersDataModel.addOtherUserContactDetails(bundle.getString("otherBeneficiaryName"), bundle.getString("otherBeneficiaryNum"));
           taxiBookingFragmentBinding.getViewmodel().notifyBookingData(null);
           UserPreferredRoute userPreferredRoute = (UserPreferredRoute) bundle.getSerializable("SELECTED_ROUTE");
           // A preferred route in the result takes priority over a location.
           if (userPreferredRoute != null) {
               userSelectedRoute(bundle);
               return;
           }
           Location location = (Location) bundle.getSerializable("Location");
            if (location == null) {
                return;
            }
            if (502 == requestCode) {
                // Checks the new pickup against the current drop first. If the route precondition
                // check rejects the pair, the drop is cleared.
                checkStartAndEndLocationAreSame(location);
                // Rental trips have no drop to compare with, so they skip the same-as-drop check.
                // For other trips a pickup equal to the drop shows a dialog and the pickup is left
                // unchanged.
                if(!taxiBookingFragmentBinding.getViewmodel().isRentalTaxi() && taxiBookingFragmentBinding.getViewmodel().isSameAsDrop(location)){
                    QuickRideModalDialog.displayInfoDialog(activity, activity.getResources().getString(R.string.pickup_is_same_as_drop), false, null, 0);
                    return;
                }
                // The booking-for option is offered only when the root view is actually on screen
                // and a new taxi is being created. It compares the chosen pickup with the device's
                // current location.
                if (taxiBookingFragmentBinding.getRoot().getGlobalVisibleRect(new Rect()) && taxiBookingFragmentBinding.getViewmodel().isCreateTaxiContext()) {
                    taxiBookingForOthersDataModel.validateStartLocationAndDisplayBookingForOption(location, taxiBookingFragmentBinding.getViewmodel().getCurrentLocation());
                }
                taxiBookingFragmentBinding.getViewmodel().setPickupLocation(location, true);
            } else {
                if (taxiBookingFragmentBinding.getViewmodel().isSameAsPickup(location)) {
                    QuickRideModalDialog.displayInfoDialog(activity, activity.getResources().getString(R.string.drop_is_same_as_pickup), false, null, 0);
                    return;
                }
                taxiBookingFragmentBinding.getViewmodel().setDropLocation(location, true);
            }
        }else if(TaxiBookingOutStationReviewFragment.REQUEST_CODE == requestCode){
            // The review result is applied only if the trip is still outstation. It brings the
            // coupon, payment mode and type, and advance percentage chosen on the review screen,
            // then books directly.
            if ("Outstation".equalsIgnoreCase(taxiBookingFragmentBinding.getViewmodel().getTripType())){
                int advancePayPercentage = bundle.getInt("advPaymentPercent");
                UserCouponCode userCouponCodeMutableLiveData = (UserCouponCode) bundle.getSerializable(TaxiBookingOutStationReviewFragment.USER_COUPONCODE);
                taxiBookingFragmentBinding.getViewmodel().updateUserCouponCode(userCouponCodeMutableLiveData);
                taxiBookingFragmentBinding.getViewmodel().setSelectedPaymentMode(bundle.getString("paymentMode"));
                taxiBookingFragmentBinding.getViewmodel().setSelectedPaymentType(bundle.getString("paymentType"));
                taxiBookingFragmentBinding.getViewmodel().setAdvancePaymentPercentage(advancePayPercentage);
                submitBooking();
            }
        }else if(233 == requestCode){
            // The maximum fare chosen on the screen that setMaxFare opens.
            double maxFare = bundle.getDouble("MAX_SELECTED_FARE");
            taxiBookingFragmentBinding.getViewmodel().maxFareSelected(maxFare);
        } else if (requestCode == 143) {
            userSelectedRoute(bundle);
        }
        else if (requestCode == 113) {
            taxiBookingForOthersDataModel.handleContactSelection(bundle);
        }
    }

    /**
     * For an AnySharing taxi, first offers an exclusive taxi using the view model's exclusive fare
     * and the shared taxi's maximum fare. Confirming stores the exclusive fare id and cancelling
     * keeps the shared booking; both then continue to navigateToReviewOrBook. Any other taxi goes
     * there directly.
     */
    public final void proceedWithBooking() {
        if (taxiBookingFragmentBinding.getViewmodel().getSelectedTaxi() != null && "AnySharing".equalsIgnoreCase(taxiBookingFragmentBinding.getViewmodel().getSelectedTaxi().getShareType())) {
            FareForVehicleClass fareForTaxiPool = taxiBookingFragmentBinding.getViewmodel().getExclusiveFareForTaxiPool();
            double maxFare = taxiBookingFragmentBinding.getViewmodel().getSelectedTaxi().getMaxTotalFare();
            new BookExclusiveTaxiBottomSheetDialog(QuickRideApplication.getInstance().getCurrentActivity()).displayBookExclusiveTaxiBottomSheetDialog(fareForTaxiPool, maxFare, new BookExclusiveTaxiBottomSheetDialog.BookExclusiveTaxiListener() {
                @Override
                public void confirmAction(String exclusiveFareId) {
                    taxiBookingFragmentBinding.getViewmodel().setExclusiveFareId(exclusiveFareId);
                    navigateToReviewOrBook();
                }

                @Override
                public void cancelAction() {
                    navigateToReviewOrBook();
                }
            });
        } else {
            navigateToReviewOrBook();
        }
    }

    /**
     * Outstation trips open a review screen with the selected taxi, the formatted start and
     * expected end times, the endpoints, journey type, beneficiary and payment type. Its result
     * comes back to onFragmentResult, which calls submitBooking. Other trip types book at once.
     */
    public final void navigateToReviewOrBook() {
        if ("Outstation".equalsIgnoreCase(taxiBookingFragmentBinding.getViewmodel().getTripType())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(TaxiBookingOutStationReviewFragment.SELECTED_OUTSTATION_TAXI, taxiBookingFragmentBinding.getViewmodel().getSelectedTaxi());
            bundle.putSerializable("startTime", DateUtils.getFormattedStringForStorageFromDateTime(taxiBookingFragmentBinding.getViewmodel().getOutStationStartTime()));
            bundle.putString("expectedEndTime", DateUtils.getFormattedStringForStorageFromDateTime(taxiBookingFragmentBinding.getViewmodel().getOutStationReturnTime()));
            bundle.putSerializable("PICKUP", taxiBookingFragmentBinding.getViewmodel().getPickupLocation());
            bundle.putSerializable("DROP", taxiBookingFragmentBinding.getViewmodel().getDropLocation());
            bundle.putString("journeyType", taxiBookingFragmentBinding.getViewmodel().getJourneyType());
            bundle.putString("otherBeneficiaryName", taxiBookingForOthersDataModel.getOtherBeneficiaryName());
            bundle.putString("otherBeneficiaryNum", taxiBookingForOthersDataModel.getOtherBeneficiaryNumber());
            bundle.putString("paymentType", taxiBookingFragmentBinding.getViewmodel().getPaymentTypeSelected());
            navigate(R.id.action_global_taxiBookingOutStationReviewFragment, bundle, TaxiBookingOutStationReviewFragment.REQUEST_CODE);
        } else {
            submitBooking();
        }
    }

    /**
     * Sets compact mode to the opposite of the flag, swaps the toggle icon, refreshes the list for
     * the new mode, and schedules a follow-up task on the main thread 250 ms later.
     */
    public void changeViewHeight(boolean displayFullScreenHeight) {
        taxiBookingFragmentBinding.getViewmodel().setDisplaySelectedTaxiOnly(!displayFullScreenHeight);
        if(taxiBookingFragmentBinding.getViewmodel().isDisplaySelectedTaxiOnly()){
            taxiBookingFragmentBinding.expandContractImage.setBackgroundResource(R.drawable.ic_contract);
        }else{
            taxiBookingFragmentBinding.expandContractImage.setBackgroundResource(R.drawable.i_expand);
        }
        contentView.updateAdapterData();
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 20), 250);
    }

    /**
     * Shows the info link only when the selected taxi has a T&C summary. Local trips use the
     * start-time view's link; every other trip type, rental included, uses the outstation view's
     * link.
     */
    public final void updateExtraInfoVisibility() {
        if(taxiBookingFragmentBinding.getViewmodel().getSelectedTaxi() != null && taxiBookingFragmentBinding.getViewmodel().getSelectedTaxi().getTaxiTnCSummary() != null){
            if("Local".equalsIgnoreCase(taxiBookingFragmentBinding.getViewmodel().getTripType())) {
                taxiBookingFragmentBinding.taxiBookingContentView.startTimeView.extraInfo1.setVisibility(View.VISIBLE);
            }else{
                taxiBookingFragmentBinding.taxiBookingContentView.outstationTimeView.extraInfo.setVisibility(View.VISIBLE);
            }
        }else{
            if("Local".equalsIgnoreCase(taxiBookingFragmentBinding.getViewmodel().getTripType())) {
                taxiBookingFragmentBinding.taxiBookingContentView.startTimeView.extraInfo1.setVisibility(View.GONE);
            }else{
                taxiBookingFragmentBinding.taxiBookingContentView.outstationTimeView.extraInfo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Caps the sheet height relative to the root view's bottom edge. With the flag false the cap
     * is 70 %. With it true the cap is 65 % minus the book card and booking card heights: a bottom
     * of 2000 with cards of 150 and 200 gives 1300 − 350 = 950 px. Heights read before layout are
     * 0, so enableBookNow repeats this after layout.
     */
    public void setMaxBottomSheetHeight(boolean displayFullScreenHeight){
        if(!displayFullScreenHeight){
            taxiBookingFragmentBinding.bottomSheet.maxHeight =  (int)(taxiBookingFragmentBinding.getRoot().getBottom() * 0.7);
        } else {
            taxiBookingFragmentBinding.bottomSheet.maxHeight =  (int)(taxiBookingFragmentBinding.getRoot().getBottom() * 0.65) - taxiBookingFragmentBinding.bookTaxiCardView.getHeight() - taxiBookingFragmentBinding.bookingViewCard.getHeight();
        }
    }

    /**
     * Passing the current compact flag flips the mode. Compact (true) asks for full height, and
     * full height (false) asks for compact.
     */
    public void toggleViewHeight(View view) {
        changeViewHeight(taxiBookingFragmentBinding.getViewmodel().isDisplaySelectedTaxiOnly());
    }

    /**
     * Re-enables the back callback before dispatching, so the press goes through that callback and
     * is refused while a booking is in progress.
     */
    public void backClick(View view) {
        setOnBackPressCallBack(true);
        activity.onBackPressed();
    }

    /**
     * Opens the info sheet only when the selected taxi has a non-empty list of T&C infos.
     * Otherwise the tap does nothing.
     */
    public void extraPickupFare(View view) {
        if(taxiBookingFragmentBinding.getViewmodel().getSelectedTaxi() == null || taxiBookingFragmentBinding.getViewmodel().getSelectedTaxi().getTaxiTnCSummary() == null ||  CollectionUtils.isEmpty(taxiBookingFragmentBinding.getViewmodel().getSelectedTaxi().getTaxiTnCSummary().getInfos())){
            return;
        }
        TaxiPoolModalDialog.taxiBookingExtraInfoBottomSheetDialog(activity,taxiBookingFragmentBinding.getViewmodel().getSelectedTaxi().getTaxiTnCSummary().getInfos() );
    }

    /**
     * Delegates to routeEditCallback, so this link and the distance-marker taps share the
     * booking-in-progress check.
     */
    public void editRoute(View view) {
        routeEditCallback.onclickEditRoute();
    }

    /**
     * Redraws the whole map for non-rental trips. It clears the map, restores the partner markers,
     * checks that the routes still match the current pickup and drop, then draws every distinct
     * route with its label, highlighting the one whose id equals the selected id. Nothing happens
     * without routes or a map.
     */
    public void drawAllPossibleRoutesWithSelectedRoute(){
        if (taxiBookingFragmentBinding.getViewmodel().isRentalTaxi()){
            return;
        }
        List<RideRoute> tempPossibleRoutes = taxiBookingFragmentBinding.getViewmodel().getDistinctRoutes();
        long selectedRouteId = taxiBookingFragmentBinding.getViewmodel().getSelectedRouteId();
        if(CollectionUtils.isEmpty(tempPossibleRoutes) || googleMap == null){
            return;
        }
        // Works on a copy, so deduplication does not change the view model's list.
        ArrayList<RideRoute> possibleRoutes = new ArrayList<>(tempPossibleRoutes);
        // clear removes every marker and polyline, including the partner markers, so those are
        // redrawn right after from the last known partner locations.
        googleMap.clear();
        showTaxiLocations((List<PartnerRecentLocationInfo>)taxiBookingFragmentBinding.getViewmodel().getPartnerRecentLocationMutableLiveDate().getValue());
        MapPolyline selectedPolyLine;
        // Removes routes that are equal under RideRoute's equals. HashSet order is unspecified, so
        // the drawing order and the route checked next can differ between calls.
        HashSet<RideRoute> routeHashSet = new HashSet<>(possibleRoutes);
        possibleRoutes.clear();
        possibleRoutes.addAll(routeHashSet);
        RideRoute firstRoute = possibleRoutes.get(0);
        // If this route's start is more than 0.1 (in LocationUtils.getDistance units) from the
        // current pickup, or its end is that far from the drop, the routes belong to other
        // endpoints. Nothing more is drawn, and the map holds only the partner markers.
        double pickupDistance = LocationUtils.getDistance(firstRoute.getFromLatitude(), firstRoute.getFromLongitude(), taxiBookingFragmentBinding.getViewmodel().getPickupLocation().getLatitude(), taxiBookingFragmentBinding.getViewmodel().getPickupLocation().getLongitude());
        if (pickupDistance > 0.1) {
            return;
        }
        double dropDistance = LocationUtils.getDistance(firstRoute.getToLatitude(), firstRoute.getToLongitude(), taxiBookingFragmentBinding.getViewmodel().getDropLocation().getLatitude(), taxiBookingFragmentBinding.getViewmodel().getDropLocation().getLongitude());
        if (dropDistance > 0.1) {
            return;
        }
        // Forgets the old polylines and markers before adding new ones; clear has already removed
        // them from the map.
        clearRouteData();
        List<DistanceMarkerDetails> distanceMarkerDetailsList = new ArrayList<>();
        for (int index = 0; index < possibleRoutes.size(); index++) {
            RideRoute rideRoute = possibleRoutes.get(index);
            selectedPolyLine = null;

            String duration;

                // Every route gets a label: the duration text plus the rounded distance followed
                // by the KM string. For example, 12.6 rounds to 13.
                duration = StringUtil.getDurationStringForDrawUserRoute(rideRoute.getDuration());
                String distanceInKm = AppUtil.getDistanceBasedOnApp(Math.round(rideRoute.getDistance()), QuickRideApplication.getApplicationName(activity.getApplicationContext()));
                String distanceText = ImageLoader.appendResourceString(activity, R.string.KM,new StringBuilder().append(distanceInKm));

                String tollsText = null;

                if (rideRoute.getRouteId() == selectedRouteId) {
                    try {
                        // The selected route replaces both endpoint markers, each centred on its
                        // point.
                        if(pickupMarker != null) {
                            pickupMarker.remove();
                        }
                        if(dropMarker != null) {
                            dropMarker.remove();
                        }
                        pickupMarker = GoogleMapUtilsv2.addMarker(googleMap, new LatLng(taxiBookingFragmentBinding.getViewmodel().getPickupLocation().getLatitude(), taxiBookingFragmentBinding.getViewmodel().getPickupLocation().getLongitude()), false, false, GoogleMapUtils.getBitmapDescriptor(R.drawable.ic_pickup_location_icon, activity), GoogleMapUtilsv2.Z_INDEX_7);
                        if(pickupMarker != null) {
                            pickupMarker.setAnchor(0.5f, .5f);
                        }
                        dropMarker = GoogleMapUtilsv2.addMarker(googleMap, new LatLng(taxiBookingFragmentBinding.getViewmodel().getDropLocation().getLatitude(), taxiBookingFragmentBinding.getViewmodel().getDropLocation().getLongitude()), false, false, BitmapDescriptorFactory.fromResource(R.drawable.ic_drop_marker), GoogleMapUtilsv2.Z_INDEX_7);
                        if(dropMarker != null) {
                            dropMarker.setAnchor(0.5f, .5f);
                        }
                        // The selected route is drawn twice: a 12-wide blue line at z-index 7 over
                        // a 20-wide dark blue line at z-index 5. It reads as an outlined line
                        // above the grey alternatives, and only the top line is kept for labelling
                        // and tagging.
                        selectedPolyLine = GoogleMapUtilsv2.drawPolyline(googleMap, rideRoute.getOverviewPolyline(), R.color._007AFF, activity, 12, GoogleMapUtilsv2.Z_INDEX_7);
                        GoogleMapUtilsv2.drawPolyline(googleMap, rideRoute.getOverviewPolyline(), R.color.dark_blue, activity, 20,  GoogleMapUtilsv2.Z_INDEX_5);
                        boolean isSameAsPickup = taxiBookingFragmentBinding.getViewmodel().isSameAsPickup(taxiBookingFragmentBinding.getViewmodel().getPickupLocation());
                    } catch (Throwable t) {
                        Log.e("com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment", "drawUserRoute failed", t);
                    }
                    // Tolls come from the selected taxi's JSON string. When any apply, the
                    // distance text gains " Tolls" and the toll count, for example 2, becomes the
                    // toll label. Only the selected route gets toll data.
                    List<AppliedTollsForTheTaxiTrip> tolls = new ArrayList<>();
                    if (taxiBookingFragmentBinding.getViewmodel().getSelectedTaxi() != null) {
                        tolls = (List<AppliedTollsForTheTaxiTrip>) (List<?>) ParsingUtils.getListObjectForJsonString(AppliedTollsForTheTaxiTrip.class, taxiBookingFragmentBinding.getViewmodel().getSelectedTaxi().getAppliedTollsForTaxiTrip());
                    }
                    if (CollectionUtils.isNotEmpty(tolls)) {
                        distanceText = CommonUtils2.concat(distanceText, " Tolls");
                        tollsText = String.valueOf(tolls.size());
                    }
                    // The selected route's label sits at the middle point of its polyline, for
                    // example index 50 of 100 points. A failed draw leaves no polyline and so no
                    // label.
                    List<LatLng> routeDirectedPointsList = selectedPolyLine != null ? selectedPolyLine.getPoints() : new ArrayList<LatLng>();
                    if (routeDirectedPointsList.size() > 0) {
                        LatLng midPoint = routeDirectedPointsList.get(routeDirectedPointsList.size() / 2);
                        distanceMarkerDetailsList.add(new DistanceMarkerDetails(duration, distanceText, tollsText, midPoint, true));
                    }
                } else {
                    // Alternative routes are drawn grey at z-index 5 and labelled a third of the
                    // way along, for example index 33 of 100 points. Their label puts duration and
                    // distance on two lines and has no toll label.
                    selectedPolyLine = GoogleMapUtilsv2.drawPolyline(googleMap, rideRoute.getOverviewPolyline(), R.color._948e8e, activity, 12, GoogleMapUtilsv2.Z_INDEX_5);
                    if (selectedPolyLine != null) {
                        List<LatLng> routeDirectedPointsList = selectedPolyLine.getPoints();
                        if (routeDirectedPointsList.size() > 0) {
                            LatLng midPoint = routeDirectedPointsList.get(routeDirectedPointsList.size() / 3);
                            duration = ImageLoader.concat(duration, "\n", distanceText);
                            distanceMarkerDetailsList.add(new DistanceMarkerDetails(null, duration, tollsText, midPoint, false));
                        }
                    }
                }
                // onPolylineClick uses this route-id tag to tell route lines from other polylines.
                // The outline line under the selected route stays untagged.
                if(selectedPolyLine!= null) {
                    selectedPolyLine.setTag(rideRoute.getRouteId());
                }
            // Records each route's tagged line in the view model. recenterMapView fits the camera
            // to these.
            taxiBookingFragmentBinding.getViewmodel().addRoutePolyLines(selectedPolyLine);
        }
        // Labels are drawn once per redraw, after all routes. Tapping one goes to
        // routeEditCallback.
        drawDistanceMarker(distanceMarkerDetailsList);

        List<Marker> markerDelegateList = new ArrayList<>();

        if(pickupMarker!=null) {
            markerDelegateList.add(pickupMarker);
        }
        if(dropMarker!= null){
            markerDelegateList.add(dropMarker);
        }

        boolean isPointNeedToBeSnapped = false;
        if(markerDelegateList.size() > 0 && CollectionUtils.isNotEmpty(taxiBookingFragmentBinding.getViewmodel().getRoutePolylines())){
            isPointNeedToBeSnapped = true;
        }

        // When endpoint markers and recorded polylines both exist, a task given the markers is
        // posted on the main thread 200 ms later.
        if (isPointNeedToBeSnapped) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new TaskRunnable(this, markerDelegateList, 16), 200);
        }
    }

    /**
     * Skips drawing when there is no map or the fragment is not visible.
     */
    public void drawDistanceMarker(List<DistanceMarkerDetails> distanceMarkerDetailsList) {
        if (googleMap == null || !isVisible()) {
            return;
        }
        GoogleMapUtilsv2.drawDistanceMarkerClickable(distanceMarkerDetailsList, activity, googleMap, routeEditCallback);
    }

    /**
     * Replaces the partner markers with one vehicle icon per partner location, rotated to its
     * bearing, then animates the camera to fit all partner markers plus the pickup and drop
     * markers. A null or empty list leaves the existing markers and camera untouched.
     */
    public final void showTaxiLocations(List<PartnerRecentLocationInfo> partnerLocations) {
        if(googleMap == null || CollectionUtils.isEmpty(partnerLocations)){
            return;
        }
        if (CollectionUtils.isNotEmpty(taxiBookingFragmentBinding.getViewmodel().getNearByPartnersMarkers())) {
            for(Marker markerToRemove : taxiBookingFragmentBinding.getViewmodel().getNearByPartnersMarkers()){
                markerToRemove.remove();
            }
            taxiBookingFragmentBinding.getViewmodel().getNearByPartnersMarkers().clear();
        }
        for (PartnerRecentLocationInfo partnerLocation : partnerLocations) {
            LatLng latLng = new LatLng(partnerLocation.getLatitude(), partnerLocation.getLongitude());
            try {
                // A marker that fails to draw is logged and skipped, so one bad location does not
                // stop the rest.
                Marker nearByPartner = GoogleMapUtilsv2.addMarker(googleMap, latLng, false, false, TaxiBookingUtils.getVehicleTypeBitmapDescriptor(partnerLocation.getVehicleClass()), GoogleMapUtilsv2.Z_INDEX_7);
                if(nearByPartner != null) {
                    nearByPartner.setAnchor(0.3f, 0.3f);
                    taxiBookingFragmentBinding.getViewmodel().setNearByPartnersMarker(nearByPartner);
                    nearByPartner.setRotation(partnerLocation.getBearing());
                }
            } catch (Throwable t) {
                Log.e("com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment", "showTaxiLocations failed " + partnerLocation, t);
            }
        }
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (Marker markerDelegate : taxiBookingFragmentBinding.getViewmodel().getNearByPartnersMarkers()) {
            boundsBuilder.include(markerDelegate.getPosition());
        }
        if(pickupMarker != null){
            boundsBuilder.include(pickupMarker.getPosition());
        }
        if(dropMarker != null){
            boundsBuilder.include(dropMarker.getPosition());
        }
        LatLngBounds bounds = boundsBuilder.build();
        // Padding is 10 % of the screen width, for example 108 px on a 1080 px screen. Passing the
        // screen size lets newLatLngBounds work even before the map has been laid out.
        int padding = (int) (0.1 * getResources().getDisplayMetrics().widthPixels);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels, padding);
        googleMap.animateCamera(cameraUpdate);
    }
    /**
     * Makes the status bar transparent by letting the window draw system bar backgrounds and
     * clearing the translucent flag. The action bar is shown only when SET_ACTION_BAR is
     * explicitly false, matching the hidden in-layout back button; otherwise it is removed.
     */
    public void customiseActionBar() {
        // transparent status bar
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.transparent));
        if(getArguments()!=null&&!getArguments().getBoolean("SET_ACTION_BAR",true)) {
            activity.getSupportActionBar().show();
        }else{
            removeActionBar();
        }
    }

    /**
     * Reason 3 is GoogleMap's REASON_DEVELOPER_ANIMATION, produced by the app's own camera moves,
     * so the recenter card is hidden then. Gestures and other API animations show it.
     */
    @Override
    public void onCameraMoveStarted(int reason) {
        if (reason != 3) {
            taxiBookingFragmentBinding.cardViewCurrentPathRideview.setVisibility(View.VISIBLE);
        } else {
            taxiBookingFragmentBinding.cardViewCurrentPathRideview.setVisibility(View.GONE);
        }
    }

    /**
     * Tapping the map toggles the bottom sheet, just like the expand button.
     */
    @Override
    public void onMapClick(@NonNull LatLng point) {
        changeViewHeight(taxiBookingFragmentBinding.getViewmodel().isDisplaySelectedTaxiOnly());
    }

    /**
     * Stores the map and defers the rest of setup by 250 ms on the main thread through a
     * dispatcher task.
     */
    @Override
    public void onMapReadySupportMapFragment(GoogleMap map) {
        googleMap = map;
        new Handler(Looper.getMainLooper()).postDelayed(new RunnableDispatcher(this, 24), 250);
    }

    /**
     * Sets up the map once it is ready and the fragment is still alive. It clears the map,
     * attaches listeners, restores partner markers and sets padding so the sheet does not cover
     * the content. With routes on a non-rental trip it draws them and stops; otherwise it centres
     * on the pickup at zoom 15 and turns on the my-location layer when permitted. Errors are
     * logged, not thrown.
     */
    public void onMapReady() {
        try {
            if (googleMap == null) {
                return;
            }
            if (!ActivityUtils.isFragmentAlive(this)) {
                return;
            }
            googleMap.clear();
            googleMap.setOnMapClickListener(this);
            showTaxiLocations((List<PartnerRecentLocationInfo>) taxiBookingFragmentBinding.getViewmodel().getPartnerRecentLocationMutableLiveDate().getValue());
            int minSpaceRequired = (int) (DisplayUtils.getHeightOfTheScreen(activity) * 0.65);

            // Bottom padding example: on a 2000 px screen, 230 dp is 690 px. With a 700 px sheet
            // and a 200 px booking card this gives 700 + 200 − 690 = 210. Before the sheet is
            // measured it falls back to 65 % of the screen, which is 1300.
            int bottomSpaceToBeAdjustedForBottomSheet =  taxiBookingFragmentBinding.bottomSheet.getHeight() > 0 ? taxiBookingFragmentBinding.bottomSheet.getHeight() + taxiBookingFragmentBinding.bookingViewCard.getHeight() - DisplayUtils.dpToPx(230) : minSpaceRequired;
            int usableSpaceFromUI =  (int) (DisplayUtils.getHeightOfTheScreen(activity) * 0.65) - DisplayUtils.dpToPx(230);
            // Once the map view is measured, this uses half its height minus 2, so 1800 gives 898;
            // before that it is 1300 − 690 = 610. The smaller of the two values, 210 here, becomes
            // the bottom padding.
            usableSpaceFromUI = taxiBookingFragmentBinding.flMapView.getHeight() != 0 ? taxiBookingFragmentBinding.flMapView.getHeight() / 2 - 2 : usableSpaceFromUI;
            int paddingSetAsPerPixel = Math.min(bottomSpaceToBeAdjustedForBottomSheet, usableSpaceFromUI);
            googleMap.setPadding(50, 50, 50, paddingSetAsPerPixel);
            googleMap.setOnCameraMoveStartedListener(this);
            googleMap.setOnPolylineClickListener(this);
            if(!taxiBookingFragmentBinding.getViewmodel().isRentalTaxi() && CollectionUtils.isNotEmpty(taxiBookingFragmentBinding.getViewmodel().getRoutePaths())){
                drawAllPossibleRoutesWithSelectedRoute();
                return;
            }
            moveMarkerToStartPoint(15);
            // With fine location granted, the my-location layer is skipped only when device
            // location is off and the GPS prompt has not been shown yet. Coarse-only permission
            // never reaches enableMyLocation from this path.
            if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                if (!ServicesAndFeaturesAvailabilityChecker.isLocationEnabled(activity) && !UserDataCache.getCacheInstance(activity).isGPSPopupShown()) {
                    return;
                }
                enableMyLocation();
                googleMap.getUiSettings().setMyLocationButtonEnabled(false);
                googleMap.getUiSettings().setMapToolbarEnabled(false);
            }
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment", "on Map ready failed", t);
        }
    }

    /**
     * Either fine or coarse permission is enough to show the my-location layer. Without both it
     * stays off, so setMyLocationEnabled never runs without a location permission, which would
     * make it throw a SecurityException.
     */
    public void enableMyLocation() {
        if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || PermissionChecker.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
        }
    }

    /**
     * Places the pickup marker and moves the camera to it at the given zoom in two cases. The
     * first is a rental trip with a pickup set. The second is a trip with neither pickup nor drop
     * set, where the map is cleared first. Once routes exist, the second case is skipped.
     */
    public void moveMarkerToStartPoint(int level) {
        if (null == googleMap) {
            return;
        }
        if (taxiBookingFragmentBinding.getViewmodel().isRentalTaxi() && taxiBookingFragmentBinding.getViewmodel().isPickupAvailable()) {
            if (pickupMarker != null) {
                pickupMarker.remove();
            }

            LatLng latLong = null;
            latLong = new LatLng(taxiBookingFragmentBinding.getViewmodel().getPickupLocation().getLatitude(), taxiBookingFragmentBinding.getViewmodel().getPickupLocation().getLongitude());
            pickupMarker = GoogleMapUtilsv2.addMarker(googleMap, latLong, false, false, BitmapDescriptorFactory.fromResource(R.drawable.ic_pickup_marker), 1);
            if(pickupMarker != null) {
                pickupMarker.setAnchor(0.5f, .5f);
            }
            CameraPosition cameraPosition = new CameraPosition(latLong, level, 0, 0);
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }

        if (CollectionUtils.isNotEmpty(taxiBookingFragmentBinding.getViewmodel().getRoutePaths())) {
            return;
        }
        if (!taxiBookingFragmentBinding.getViewmodel().isPickupAvailable() && !taxiBookingFragmentBinding.getViewmodel().isDropAvailable()) {
            if (pickupMarker != null) {
                pickupMarker.remove();
            }
            googleMap.clear();
            LatLng latLong = null;
            latLong = new LatLng(taxiBookingFragmentBinding.getViewmodel().getPickupLocation().getLatitude(), taxiBookingFragmentBinding.getViewmodel().getPickupLocation().getLongitude());
            pickupMarker = GoogleMapUtilsv2.addMarker(googleMap, latLong, false, false, BitmapDescriptorFactory.fromResource(R.drawable.ic_pickup_marker), 1);
            if(pickupMarker != null) {
                pickupMarker.setAnchor(0.5f, .5f);
            }
            CameraPosition cameraPosition = new CameraPosition(latLong, level, 0, 0);
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    /**
     * With both endpoints set and routes drawn, fits the camera to every route polyline and the
     * endpoint markers with padding 10. With only a pickup, it jumps to the pickup and animates to
     * zoom 18 over 500 ms. Otherwise the camera stays where it is.
     */
    public void recenterMapView(View view) {
        if (googleMap == null) {
            return;
        }
        if (taxiBookingFragmentBinding.getViewmodel().isPickupAvailable() && taxiBookingFragmentBinding.getViewmodel().isDropAvailable() && CollectionUtils.isNotEmpty(taxiBookingFragmentBinding.getViewmodel().getRoutePolylines())) {
            ArrayList<Marker> markers = new ArrayList<>();
            if(pickupMarker != null){
                markers.add(pickupMarker);
            }
            if(dropMarker != null){
                markers.add(dropMarker);
            }
            GoogleMapUtilsv2.fixZoomForMultiplePolylines(googleMap, taxiBookingFragmentBinding.getViewmodel().getRoutePolylines(), markers, 10);
        } else if (taxiBookingFragmentBinding.getViewmodel().isPickupAvailable()) {
            Location pickup = taxiBookingFragmentBinding.getViewmodel().getPickupLocation();
            CameraUpdate yourLocation = CameraUpdateFactory.newLatLng(new LatLng(pickup.getLatitude(), pickup.getLongitude()));
            googleMap.moveCamera(yourLocation);
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(18.0f), 500, null);
        }
    }

    /**
     * Only polylines carrying a route-id tag select a route. Selecting one reloads its fares, also
     * reloads the return fares when a local return time is set, and passes the route to the parent
     * booking fragment when there is one.
     */
    @Override
    public void onPolylineClick(Polyline polyline) {
        if (polyline.getTag() == null){
            return;
        }
        taxiBookingFragmentBinding.getViewmodel().onPolylineSelected(polyline);
        taxiBookingFragmentBinding.getViewmodel().getAvailableTaxiFares(false);
        if(taxiBookingFragmentBinding.getViewmodel().getLocalReturnPickupTime() != null){
            taxiBookingFragmentBinding.getViewmodel().getReturnAvailableTaxiFares();
        }

        if(getParentFragment() instanceof QuickRideBookingFragment) {
            ((QuickRideBookingFragment) getParentFragment()).setSelectedRoute(taxiBookingFragmentBinding.getViewmodel().getSelectedRoute());
        }
    }

    /**
     * The taxi receiver and the back callback are active only while the fragment is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        registerReceivers();
        setOnBackPressCallBack(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        unRegisterReceivers();
        setOnBackPressCallBack(false);
    }

    /**
     * Registers on the application context as not exported, so only broadcasts sent inside the app
     * with these actions arrive.
     */
    public void registerReceivers() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("TAXI_SELECTED");
        intentFilter.addAction("TAXI_FARE_CHANGE");
        ContextCompat.registerReceiver(QuickRideApplication.getInstance(), taxiSelectedBroadCastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Unregistering a receiver that is not registered throws. That error is logged and ignored.
     */
    public void unRegisterReceivers() {
        try {
            QuickRideApplication.getInstance().unregisterReceiver(taxiSelectedBroadCastReceiver);
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment", "unRegisterReceivers failed", t);
        }
    }

    /**
     * Handles the two taxi-list broadcasts and ignores both while a booking is in progress.
     */
    public final BroadcastReceiver taxiSelectedBroadCastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (taxiBookingFragmentBinding.getViewmodel().getIsBookingInProgress()) {
                return;
            }
            if (intent.getAction().equalsIgnoreCase("TAXI_SELECTED")) {
                // TAXI_SELECTED reads the choice back from a list adapter: the rental package for
                // rentals, the return-trip list when the user is choosing the return taxi, and
                // otherwise the onward list. The choice is stored in the view model before the
                // coupon view, the button label and the time views refresh.
                String vehicleClass = null;
                if(taxiBookingFragmentBinding.getViewmodel().isRentalTaxi()){
                    RentalPackageConfig selectedTaxi = contentView.getAvailableRentalTaxiRecyclerViewAdapter().getSelectedRentalPackageTaxi();
                    vehicleClass = selectedTaxi.getVehicleClass();
                    taxiBookingFragmentBinding.getViewmodel().setSelectedRentalPackage(selectedTaxi);
                }else {
                    FareForVehicleClass selectedTaxi;
                    if (taxiBookingFragmentBinding.getViewmodel().isUserSelectedReturnTrip()) {
                        selectedTaxi = contentView.getReturnAvailableTaxiRecyclerViewAdapter().getSelectedTaxi();
                        taxiBookingFragmentBinding.getViewmodel().setReturnSelectedTaxi(selectedTaxi);
                    } else {
                        selectedTaxi = contentView.getAvailableTaxiRecyclerViewAdapter().getSelectedTaxi();
                        taxiBookingFragmentBinding.getViewmodel().setSelectedTaxi(selectedTaxi);
                    }
                    vehicleClass = String.valueOf(selectedTaxi.getVehicleClass());
                    updateExtraInfoVisibility();
                }
                reloadCouponView();
                // Outstation trips keep their own button text. Other trips show "book" followed by
                // the vehicle class.
                if(!taxiBookingFragmentBinding.getViewmodel().getTripType().equalsIgnoreCase("Outstation")) {
                    taxiBookingFragmentBinding.bookTaxiButton.setText("book " + vehicleClass);
                }
                taxiBookingFragmentBinding.getViewmodel().getNearByPartners();
                // When the selected taxi forces a new start time, the time row slides in from the
                // right. For local trips this happens only when a new taxi is being created.
                boolean isTimeReset = taxiBookingFragmentBinding.getViewmodel().validateAndSetStartTimeAsPerSelectedTaxi();
                if("Local".equalsIgnoreCase(taxiBookingFragmentBinding.getViewmodel().getTripType())){
                    TaxiBookingLocalView localView = new TaxiBookingLocalView(taxiBookingFragmentBinding.taxiBookingContentView.startTimeView);
                    localView.reload();
                    if(isTimeReset && taxiBookingFragmentBinding.getViewmodel().isCreateTaxiContext()){slideleft(taxiBookingFragmentBinding.taxiBookingContentView.startTimeView.startTimeView);}
                }else if(taxiBookingFragmentBinding.getViewmodel().isRentalTaxi()){
                    TaxiBookingRentalView rentalView = new TaxiBookingRentalView(taxiBookingFragmentBinding.taxiBookingContentView.rentalView);
                    rentalView.reload();
                }else{
                    TaxiBookingOutStationView outStationView = new TaxiBookingOutStationView(taxiBookingFragmentBinding.taxiBookingContentView.outstationTimeView);
                    outStationView.reload();
                    if(isTimeReset){slideleft(taxiBookingFragmentBinding.taxiBookingContentView.outstationTimeView.rlDateOneWay);}
                }

            }
            // TAXI_FARE_CHANGE carries the fare the customer proposed. A missing extra becomes 0.
            if (intent.getAction().equalsIgnoreCase("TAXI_FARE_CHANGE")) {
                double taxiProposedFare = intent.getDoubleExtra("updatedFare",0);
                taxiBookingFragmentBinding.getViewmodel().setCustomerUpdatedFareOfTaxi(taxiProposedFare);
            }
        }
    };

    /**
     * Creates the back callback on the first call only. Every later call just enables or disables
     * the existing callback.
     */
    public void setOnBackPressCallBack(boolean enabled) {
        if(onBackPressedCallback != null) {
            onBackPressedCallback.setEnabled(enabled);
            return;
        }

        // During a booking a back press does nothing. Otherwise the callback disables itself
        // first, so activity.onBackPressed goes to the next handler instead of back into this one.
        onBackPressedCallback = new ObservableState(enabled) {
            @Override
            public void refresh() {
                if (taxiBookingFragmentBinding.getViewmodel().getIsBookingInProgress()) {
                    return;
                }
                setOnBackPressCallBack(false);
                activity.onBackPressed();
            }
        };
        // Added with this fragment as lifecycle owner, so the dispatcher drops it when the
        // fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    /**
     * Opens the max-fare screen with the selected taxi's minimum, maximum and current chosen
     * maximum. The choice comes back under request code 233. Without a selected taxi nothing
     * opens.
     */
    public void setMaxFare(View view) {
        FareForVehicleClass selectedTaxi = taxiBookingFragmentBinding.getViewmodel().getSelectedTaxi();
        if(selectedTaxi == null){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putDouble("MAX_FARE", selectedTaxi.getMaxTotalFare());
        bundle.putDouble("MIN_FARE", selectedTaxi.getMinTotalFare());
        bundle.putDouble("MAX_SELECTED_FARE", selectedTaxi.getSelectedMaxFare());
        navigate(R.id.action_global_taxiBookingMaxFareFragment, bundle, 233);
    }

    public void reloadCouponView() {
        paymentView.reloadCouponCodeView();
    }

    /**
     * Clears the recorded route polylines and removes both endpoint markers, setting them to null
     * so later bounds and snapping skip them.
     */
    public void clearRouteData() {
        taxiBookingFragmentBinding.getViewmodel().clearRoutePolyLines();
        if(pickupMarker != null){
            pickupMarker.remove();
            pickupMarker = null;
        }
        if(dropMarker!= null){
            dropMarker.remove();
            dropMarker = null;
        }
    }

    /**
     * Shared by the edit link and the distance-marker labels. It is ignored while a booking is in
     * progress.
     */
    public final GoogleMapUtilsv2.CallEditRouteMarker routeEditCallback = new GoogleMapUtilsv2.CallEditRouteMarker() {
        @Override
        public void onclickEditRoute() {
            if (taxiBookingFragmentBinding.getViewmodel().getIsBookingInProgress()) {
                return;
            }
            navigateToRouteSelectionActivity();
        }
    };

    /**
     * Needs both endpoints and loaded routes, and tells the user what is missing. It passes a
     * passenger ride built from the endpoints, start time, user and coupon, plus the selected
     * route; the chosen route comes back under request code 143.
     */
    public void navigateToRouteSelectionActivity() {

        if (!taxiBookingFragmentBinding.getViewmodel().isPickupAvailable() || !taxiBookingFragmentBinding.getViewmodel().isDropAvailable()) {
            if (activity != null && !activity.isFinishing()) {
                MiscHelpers.showToast(activity, R.string.startOrEndDetailsMissed, activity, Toast.LENGTH_SHORT);
            }
            return;
        }
        if (CollectionUtils.isEmpty(taxiBookingFragmentBinding.getViewmodel().getRoutePaths())) {
            Toast.makeText(activity, "Loading Route Details", Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle bundle = new Bundle();
        Ride ride = new PassengerRide();
        ride.setRideType("Passenger");
        ride.setStartAddress(taxiBookingFragmentBinding.getViewmodel().getPickupLocation().getAddress());
        ride.setStartLatitude(taxiBookingFragmentBinding.getViewmodel().getPickupLocation().getLatitude());
        ride.setStartLongitude(taxiBookingFragmentBinding.getViewmodel().getPickupLocation().getLongitude());
        ride.setEndAddress(taxiBookingFragmentBinding.getViewmodel().getDropLocation().getAddress());
        ride.setEndLatitude(taxiBookingFragmentBinding.getViewmodel().getDropLocation().getLatitude());
        ride.setEndLongitude(taxiBookingFragmentBinding.getViewmodel().getDropLocation().getLongitude());
        Date tripStartDay = null;
        if(taxiBookingFragmentBinding.getViewmodel().getTripType().equalsIgnoreCase("Outstation")){
            tripStartDay = taxiBookingFragmentBinding.getViewmodel().getOutStationStartTime();
        } else {
            tripStartDay = taxiBookingFragmentBinding.getViewmodel().getLocalPickupTime();
        }
        // A missing or past start time becomes now. For example, a pickup set an hour ago is sent
        // as the current time.
        if(tripStartDay == null){
            tripStartDay = Calendar.getInstance().getTime();
        }
        if (tripStartDay.before(Calendar.getInstance().getTime())) {
            tripStartDay = Calendar.getInstance().getTime();
        }
        ride.setStartTime(tripStartDay);
        ride.setUserId(Long.parseLong(SessionManager.getInstance().getUserId()));
        ride.setPromocode(taxiBookingFragmentBinding.getViewmodel().getCouponCode());
        bundle.putSerializable("scheduleRide", ride);
        // If no route has the selected id, scheduleRoute is left out of the bundle.
        for (RideRoute route : taxiBookingFragmentBinding.getViewmodel().getRoutePaths()) {
            if (route.getRouteId() == taxiBookingFragmentBinding.getViewmodel().getSelectedRouteId()) {
                bundle.putSerializable("scheduleRoute", route);
            }
        }
        navigate(R.id.action_global_taxiBookingRouteSelectionFragment, bundle, 143);
    }

    /**
     * Reloads the whole payment view, but only once it has been built.
     */
    public void reloadReturnTripCouponView() {
        if(paymentView != null){
            paymentView.reload();
        }
    }

    /**
     * Uses the same label format as the taxi-selection receiver.
     */
    public void setVehicleClass(String vehicleClass) {
        taxiBookingFragmentBinding.bookTaxiButton.setText("book " + vehicleClass);
    }

    /**
     * Registered on the current activity, not the application, and for one broadcast only: the
     * receiver unregisters itself when it arrives, and onDestroy unregisters it too.
     */
    public void registerPaymentBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_PAYMENT_METHOD_CHANGE");
        ContextCompat.registerReceiver(QuickRideApplication.getInstance().getCurrentActivity(), paymentBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void unRegisterPaymentBroadcastReceiver() {
        try {
            QuickRideApplication.getInstance().getCurrentActivity().unregisterReceiver(paymentBroadcastReceiver);
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment", "unRegisterPaymentBroadcastReceiver", t);
        }
    }

    /**
     * After a successful payment-method change, CASH becomes the CASH mode and any other type
     * becomes ONLINE; the raw type is stored as the payment type and the enterprise type. Whatever
     * the status, cash stops being the default and the payment view reloads.
     */
    public final BroadcastReceiver paymentBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            unRegisterPaymentBroadcastReceiver();
            if (StringUtils.equalsAnyIgnoreCase(intent.getAction(), "ACTION_PAYMENT_METHOD_CHANGE")) {
                String status = intent.getStringExtra("STATUS");
                if (StringUtils.equalsIgnoreCase(intent.getAction(), "ACTION_PAYMENT_METHOD_CHANGE") && "PAYMENT_STATUS_SUCCESS".equalsIgnoreCase(status)) {
                    String mode = intent.getStringExtra("PAYMENT_TYPE");
                    taxiBookingFragmentBinding.getViewmodel().setSelectedPaymentMode(StringUtils.equalsIgnoreCase(mode, "CASH") ? "CASH" : "ONLINE");
                    taxiBookingFragmentBinding.getViewmodel().setSelectedPaymentType(mode);
                    if (StringUtils.equalsIgnoreCase(mode,"Enterprise")) {
                        taxiBookingFragmentBinding.getViewmodel().setSelectedEnterpriseType(mode);
                    }else {
                        taxiBookingFragmentBinding.getViewmodel().setSelectedEnterpriseType(mode);
                    }
                }
                paymentView.setCashDefaultRequired(false);
                paymentView.reload();

            }
        }
    };

    /**
     * Registers the payment receiver, masks the screen, sets the in-progress flag and refreshes
     * the taxi lists, then books with the beneficiary details. BookingResultListener handles the
     * outcome.
     */
    public final void submitBooking() {
        registerPaymentBroadcastReceiver();
        showBookingInProgress();
        // The return list is also refreshed only for an airport trip with a local return time
        // whose return has not been booked yet. The flag is then reset, so it counts for this one
        // submission only.
        if (taxiBookingFragmentBinding.getViewmodel().getLocalReturnPickupTime() != null && !isReturnAlreadyBooked() && taxiBookingFragmentBinding.getViewmodel().isTaxiFromOrToAirportLocation()) {
           contentView.setAvailableTaxiRecyclerViewAdapter();
           contentView.returnAvailableTaxiRecyclerViewAdapter();
        } else {
            contentView.setAvailableTaxiRecyclerViewAdapter();
        }
        setReturnAlreadyBooked(false);
        taxiBookingFragmentBinding.getViewmodel().bookTaxi(taxiBookingForOthersDataModel.getOtherBeneficiaryNumber(), taxiBookingForOthersDataModel.getOtherBeneficiaryName(),new BookingResultListener(this));
    }

    /**
     * Books the return taxi under the same mask. A failed call, or a response that carries an
     * exception, restores the UI; a clean response leaves the mask in place.
     */
    public void returnBooking(){
        showBookingInProgress();
        taxiBookingFragmentBinding.getViewmodel().bookTaxiReturn(taxiBookingForOthersDataModel.getOtherBeneficiaryNumber(), taxiBookingForOthersDataModel.getOtherBeneficiaryName(), new RetrofitResponseListener() {
            @Override
            public void success(Object response) {
                TaxiRidePassengerDetails taxiRidePassengerDetails = (TaxiRidePassengerDetails) response;
                if(taxiRidePassengerDetails.getException() != null){
                    TaxiBookingFragment.resetBookingUi(TaxiBookingFragment.this);
                }
            }

            @Override
            public void failed(Throwable error) {
                TaxiBookingFragment.resetBookingUi(TaxiBookingFragment.this);
            }
        });
    }

    /**
     * When the return trip already has its own non-blank coupon that differs from the onward one,
     * the return is booked at once. Otherwise a return-trip coupon is created from the system
     * coupon and stored, and then the return is booked. If creating the coupon fails, no return
     * booking is made.
     */
    public void getApplicableUserCouponCodeForReturnTrip() {
        if (!StringUtils.equalsIgnoreCase(taxiBookingFragmentBinding.getViewmodel().getCouponCode(), taxiBookingFragmentBinding.getViewmodel().getReturnCouponCode()) && !StringUtils.isBlank(taxiBookingFragmentBinding.getViewmodel().getReturnCouponCode())) {
            returnBooking();
        } else {
            new CreateReturnTripUserCouponCodeRetrofit(QuickRideApplication.getInstance().getCurrentActivity(), String.valueOf(UserDataCache.getLoggedInUserUserId()), taxiBookingFragmentBinding.getViewmodel().getUserSystemCouponCode().getSystemCouponCode(), new RetrofitResponseListener() {
                @Override
                public void success(Object response) {
                    UserCouponCode userCouponCode = (UserCouponCode) response;
                    taxiBookingFragmentBinding.getViewmodel().setReturnUserCouponCodeMutableLiveData(userCouponCode);
                    returnBooking();
                }

                @Override
                public void failed(Throwable error) {

                }
            });
        }
    }

    /**
     * Shows the mask and progress bar, dims the main content to half opacity and relabels the
     * button. The in-progress flag, set last, is what back presses, broadcasts and route edits
     * check.
     */
    public final void showBookingInProgress() {
        taxiBookingFragmentBinding.getRoot().setClickable(false);
        taxiBookingFragmentBinding.llMask.setVisibility(View.VISIBLE);
        taxiBookingFragmentBinding.main.setAlpha(0.5f);
        taxiBookingFragmentBinding.bookingProgressBar.setVisibility(View.VISIBLE);
        taxiBookingFragmentBinding.paymentView.getRoot().setClickable(true);
        taxiBookingFragmentBinding.bookTaxiButton.setText("Booking Taxi");
        taxiBookingFragmentBinding.bookTaxiButton.setAllCaps(false);
        taxiBookingFragmentBinding.getViewmodel().setIsBookingInProgress(true);
    }

    /**
     * Static so that listener callbacks can restore a given fragment. It undoes each change made
     * by showBookingInProgress, clearing the flag first.
     */
    public static void resetBookingUi(TaxiBookingFragment fragment) {
        fragment.taxiBookingFragmentBinding.getViewmodel().setIsBookingInProgress(false);
        fragment.taxiBookingFragmentBinding.llMask.setVisibility(View.GONE);
        fragment.taxiBookingFragmentBinding.main.setAlpha(1.0f);
        fragment.taxiBookingFragmentBinding.bookingProgressBar.setVisibility(View.GONE);
        fragment.taxiBookingFragmentBinding.bookTaxiButton.setText("Book Taxi");
        fragment.taxiBookingFragmentBinding.paymentView.getRoot().setClickable(true);
        fragment.taxiBookingFragmentBinding.bookTaxiButton.setAllCaps(true);
    }

    /**
     * Reads the preferred route and the route from the bundle, either of which may be null, hands
     * both to the view model and redraws the routes.
     */
    public void userSelectedRoute(Bundle bundle) {
        UserPreferredRoute userPreferredRoute = (UserPreferredRoute) bundle.getSerializable("SELECTED_ROUTE");
        RideRoute selectedRoute = (RideRoute) bundle.getSerializable("scheduleRoute");
        taxiBookingFragmentBinding.getViewmodel().userSelectedRoute(userPreferredRoute, selectedRoute);
        drawAllPossibleRoutesWithSelectedRoute();
    }

    /**
     * Passes the pickup, drop, start time and route straight to the view model.
     */
    public void updateLocationAndStartTime(Location pickup, Location drop, Date startTime, RideRoute route) {
        taxiBookingFragmentBinding.getViewmodel().updateLocationAndTime(pickup, drop, startTime, route);
    }

    /**
     * Fixes can arrive before the binding or its view model exists, so both are checked. Only
     * latitude and longitude are kept, with no address.
     */
    @Override
    public void onLocationChanged(@NonNull android.location.Location location) {
        if (taxiBookingFragmentBinding != null && taxiBookingFragmentBinding.getViewmodel() != null) {
            taxiBookingFragmentBinding.getViewmodel().setCurrentLocation(new Location(location.getLatitude(), location.getLongitude(), null));
        }
    }

    /**
     * Any change to the beneficiary refreshes the booking data.
     */
    @Override
    public void OnBeneficiaryDataChanged() {
        taxiBookingFragmentBinding.getViewmodel().notifyBookingData(null);
    }

    /**
     * Posted on the bottom sheet so the height cap is worked out again after layout, when the card
     * heights are real.
     */
    public final Runnable updateBottomSheetRunnable = new Runnable() {
        @Override
        public void run() {
            updateBottomSheetLayout(bookNowEnabled);
        }
    };

    /**
     * Shows or hides the booking card and book button, updates the sheet at once, then updates it
     * again after the next layout. removeCallbacks keeps only one run pending, and the flag is
     * saved before posting so that run uses this call's value.
     */
    public void enableBookNow(boolean enabled, int displayHeight) {
        taxiBookingFragmentBinding.bookingView.setVisibility(enabled ? android.view.View.VISIBLE : android.view.View.GONE);
        taxiBookingFragmentBinding.bookTaxiCardView.setVisibility(enabled ? android.view.View.VISIBLE : android.view.View.GONE);
        updateBottomSheetLayout(enabled);
        bookNowEnabled = enabled;
        taxiBookingFragmentBinding.bottomSheet.removeCallbacks(updateBottomSheetRunnable);
        taxiBookingFragmentBinding.bottomSheet.post(updateBottomSheetRunnable);
    }

    /**
     * Works out the height cap again, shows the expand control only when booking is enabled, and
     * lets the sheet wrap its content under that cap.
     */
    public final void updateBottomSheetLayout(boolean visible) {
        setMaxBottomSheetHeight(visible);
        taxiBookingFragmentBinding.cardViewExpandContract.setVisibility(visible ? View.VISIBLE : android.view.View.GONE);
        ViewGroup.LayoutParams bottomSheetParams = taxiBookingFragmentBinding.bottomSheet.getLayoutParams();
        bottomSheetParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        taxiBookingFragmentBinding.bottomSheet.setLayoutParams(bottomSheetParams);
    }

    /**
     * Makes the view visible and slides it from 500 px to the right of its place back into place
     * over 500 ms. fillAfter keeps the final position.
     */
    public void slideleft(View view) {
        view.setVisibility(View.VISIBLE);
        android.view.animation.Animation anim = new android.view.animation.TranslateAnimation(
                500,    0, 0, 0);
        anim.setDuration(500);
        anim.setFillAfter(true);
        view.startAnimation(anim);
    }

    public boolean isReturnAlreadyBooked() {
        return isReturnAlreadyBooked;
    }

    public void setReturnAlreadyBooked(boolean returnAlreadyBooked) {
        isReturnAlreadyBooked = returnAlreadyBooked;
    }

    /**
     * With no drop set, nothing is checked. When the route precondition check rejects the new
     * pickup with the current drop, the drop is cleared.
     */
    public void checkStartAndEndLocationAreSame(Location newPickupLocation) {
        Location currentDropLocation = taxiBookingFragmentBinding.getViewmodel().getDropLocation();
        if (currentDropLocation == null) {
            return;
        }
        boolean isInvalidRoute = MyRoutesCache.validateRoutePreConditions(
                newPickupLocation.getLatitude(), newPickupLocation.getLongitude(),
                currentDropLocation.getLatitude(), currentDropLocation.getLongitude()
        );
        if (isInvalidRoute) {
            taxiBookingFragmentBinding.getViewmodel().setDropLocation(null, true);
        }
    }

    /**
     * Handles the book button. A true subscription status opens the subscription dialog instead.
     * After input validation, a regular ride is updated, offered for creation or rejected; a new
     * taxi booking goes to the duplicate check; any other context does nothing.
     */
    public void bookTaxi() {
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        if(SharedPreferencesHelper.getUserSubscriptionStatus(activity)) {
            QuickRideModalDialog.openUserSubscriptionDialog(activity);
        } else {
            boolean isValid = taxiBookingFragmentBinding.getViewmodel().validateInputsForTaxiBooking();
            if(!isValid) {
                return;
            }
            if (taxiBookingFragmentBinding.getViewmodel().isRegularTaxiRideContext()) {
                RegularTaxiRide currentRegularRide = taxiBookingFragmentBinding.getViewmodel().getRegularTaxiRide();

                // Airport trips cannot become regular rides.
                if(taxiBookingFragmentBinding.getViewmodel().isTaxiFromOrToAirportLocation()){
                    MiscHelpers.showToast(activity, R.string.regular_taxi_airport_disable, activity, Toast.LENGTH_LONG);
                    return;
                }

                // A regular ride with a nonzero id already exists, so it is updated, but only if
                // the inputs changed.
                if (currentRegularRide != null && currentRegularRide.getId() != 0) {
                    if(!taxiBookingFragmentBinding.getViewmodel().checkWhetherInputsChangedAndUpdateRegularTaxiRide()){
                        MiscHelpers.showToast(activity, R.string.regular_taxi_ride_update_no_change, activity, Toast.LENGTH_LONG);
                    } else {
                        createOrUpdateRegularRide(taxiBookingFragmentBinding.getViewmodel().getRegularTaxiRide(), false);
                    }
                } else if (taxiBookingFragmentBinding.getViewmodel().isValidRegularRideForCreation()) {
                    // A new valid regular ride offers two paths: book only this taxi through the
                    // duplicate check, or create the regular ride from the prepared inputs.
                    RegularTaxiRideCreateConfirmDialog regularTaxiRideCreateConfirmDialog = new RegularTaxiRideCreateConfirmDialog(
                        currentRegularRide,
                        new RegularTaxiRideCreateConfirmDialog.RegularTaxiRideCreateListener() {
                            @Override
                            public void createOnlyTaxiRide() {
                                checkDuplicateAndBook();
                            }

                            @Override
                            public void createRegularTaxiRide() {
                                RegularTaxiRide regularRideToCreate = taxiBookingFragmentBinding.getViewmodel().prepareRegularTaxiRide();
                                createOrUpdateRegularRide(regularRideToCreate, true);
                            }
                        });
                    regularTaxiRideCreateConfirmDialog.show();
                } else {
                    MiscHelpers.showToast(activity, R.string.invalid_regular_taxi_ride, activity, Toast.LENGTH_LONG);
                }
            } else if (taxiBookingFragmentBinding.getViewmodel().isCreateTaxiContext()) {
                checkDuplicateAndBook();
            }
        }
    }

    /**
     * A ride on the same day blocks direct booking unless its status is PaymentPending, and the
     * alert's listener receives that ride. With no duplicate, booking goes ahead.
     */
    public final void checkDuplicateAndBook() {
        TaxiRidePassenger duplicateRideForTheSameDay = taxiBookingFragmentBinding.getViewmodel().isDuplicateOnSameDay();
        if (duplicateRideForTheSameDay != null && !StringUtils.equalsIgnoreCase(duplicateRideForTheSameDay.getStatus(), "PaymentPending")) {
            TaxiBookingUtils.displayDuplicatedRideForSameDayAlertDialog(activity, duplicateRideForTheSameDay, 0L, new DuplicateRideListener(this, duplicateRideForTheSameDay));
        } else {
            proceedWithBooking();
        }
    }

    /**
     * Shows a progress sheet that cannot be cancelled while saving. On creation it is dismissed
     * and the guidelines dialog appears; on update it shows an acknowledgement and runs a
     * follow-up task 1.5 s later; on failure it is dismissed and the error goes to
     * ErrorProcessUtil.
     */
    public final void createOrUpdateRegularRide(RegularTaxiRide regularTaxiRide, boolean isCreate) {
        ProgressAndACKBottomSheetDialogue progressDialog = new ProgressAndACKBottomSheetDialogue(activity);
        progressDialog.setCancelable(false);
        progressDialog.show();
        taxiBookingFragmentBinding.getViewmodel().createOrUpdateRegularTaxiRide(regularTaxiRide, new RetrofitResponseListener() {
            @Override
            public void success(Object response) {
                RegularTaxiRide createdTaxiRide = (RegularTaxiRide) response;
                if (isCreate) {
                    progressDialog.dismiss();
                    RegularTaxiRideGuideLinesDialog regularTaxiRideGuideLinesDialog = new RegularTaxiRideGuideLinesDialog(
                        new DismissDispatcher(TaxiBookingFragment.this, 2));
                    regularTaxiRideGuideLinesDialog.show();
                } else {
                    progressDialog.showAcknowledgement("Regular Taxi Ride Updated");
                    Handler handler = new Handler();
                    handler.postDelayed(new TaskRunnable7(TaxiBookingFragment.this, 20), 1500);
                }
            }

            @Override
            public void failed(Throwable throwable) {
                progressDialog.dismiss();
                ErrorProcessUtil.processException(TaxiBookingFragment.this.activity, throwable, false, null);
            }
        });
    }
}
