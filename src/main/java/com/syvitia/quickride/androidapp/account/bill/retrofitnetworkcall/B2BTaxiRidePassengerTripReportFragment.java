/*
 * Shows the trip report for a business taxi passenger, driven by the passenger and report data
 * held in its view model. onCreateView loads the arguments into the view model and then either
 * fills the report at once or shows placeholders and requests the invoice, handing this fragment
 * to a callback. When the view model marks the ride as completed, it shows a map with pickup and
 * drop markers and route lines. Otherwise it hides the map, sizes the bottom sheet, logs an
 * end-of-ride analytics event and may show a rating dialog. The taxiRideFeedback field is shared
 * by onResume, the feedback lookup and the rating bar setup. The back-press callback is switched
 * on during create and resume and switched off during pause.
 */
package com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.account.bill.CustomBottomDialog;
import com.syvitia.quickride.androidapp.account.bill.PromotionDetailsCallback;
import com.syvitia.quickride.androidapp.account.bill.ReferralCodeObserver;
import com.syvitia.quickride.androidapp.account.bill.ReferralCommissionObserver;
import com.syvitia.quickride.androidapp.account.bill.TotalReferralBonusObserver;
import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.viewModel.B2BTaxiRidePassengerTripReportViewModel;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.feedback.UserFeedBackDilog;
import com.syvitia.quickride.androidapp.referral.ReferAndEarnUtil;
import com.syvitia.quickride.androidapp.referral.mvvmpattern.ReferAndEarnViewModel;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.live.HighAlertReceiver;
import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.B2BTaxiRidePassengerTripReportRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserManagementPersistentHelper;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;
import com.syvitia.quickride.androidapp.util.RatingBarUtil;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.B2bTaxiRidePassengerTripReportFragmentBinding;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.rental.RentalTaxiRideStopPoint;
import com.syvitia.quickride.taxi.model.feedback.TaxiRideDetailedFeedback;
import com.syvitia.quickride.taxi.model.feedback.TaxiRideFeedback;
import com.syvitia.quickride.util.DateUtils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.willy.ratingbar.ScaleRatingBar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Implements the map-ready listener so that CustomMapFragment.newInstance(this, ...) in
 * onCreateView calls back into onMapReadySupportMapFragment.
 */
public class B2BTaxiRidePassengerTripReportFragment extends QuickRideFragment implements CustomMapFragment.OnMapReadyListenerCustomMapFragment, HighAlertReceiver {

    public static final String FLD_B2B_TAXI_RIDE_PASSENGER_INVOICE = "FLD_B2B_TAXI_RIDE_PASSENGER_INVOICE";
    /**
     * Created in onCreateView. Every view lookup and view-model read goes through it, so none of
     * the methods below may run before onCreateView.
     */
    public B2bTaxiRidePassengerTripReportFragmentBinding binding;
    /**
     * Created lazily by setOnBackPressCallBack. Afterwards it is only enabled or disabled.
     */
    public BackPressCallback backPressCallback;
    public UserFeedBackDilog feedbackDialog;
    public TextView feedbackTitle;

    public ScaleRatingBar ratingBar;
    /**
     * Once non-null, initializeTaxipoolFeedBackView skips its cache lookup. onResume replaces it
     * with a fresh object on every non-completed resume.
     */
    public TaxiRideDetailedFeedback taxiRideFeedback;

    /**
     * Keeps at most one fractional digit and drops a trailing zero. For example 12.46 formats as
     * "12.5" and 12.0 as "12".
     */
    public final DecimalFormat distanceFormat = new DecimalFormat("###.#");

    /**
     * Kept after the map is ready so that populateTripReport can redraw the route once the report
     * arrives later.
     */
    public GoogleMap googleMap;
    public Marker pickupMarker;
    public Marker dropMarker;

    /**
     * Holds every polyline drawn on the map so the next redraw can remove them before adding new
     * ones.
     */
    public final ArrayList<Polyline> routePolylines = new ArrayList<>();

    @Override
    public boolean receiveHighAlert(Bundle alert) {
       return false;
    }

    public void checkAndAskCallPermissionForUser(){
        // Reads the support number from the cached client configuration and passes null for both
        // trailing call options.
        ClientConfiguration configuration = Configuration.getClientConfigurationFromCache();
        CallUtils callUtils = CallUtils.getInstance();
        callUtils.makeCallToSupport(configuration.getCallQuickRideForSupport(), activity,null,null);
    }

    /**
     * Does nothing until the report is loaded. The cache lookup is keyed by taxi group id,
     * passenger id and user id, and its result goes to TaxiRideFeedbackCallback, which holds this
     * fragment.
     */
    public void getTaxiRideFeedBackReport(){
        if (binding.getViewModel().getEnterpriseTripReport() != null) {
            TaxiTripCache.getInstance().getTaxiRideFeedback(binding.getViewModel().getTaxiRidePassenger().getTaxiGroupId(),
                    binding.getViewModel().getTaxiRidePassenger().getId(), binding.getViewModel().getTaxiRidePassenger().getUserId(), new TaxiRideFeedbackCallback(this));
        }
    }

    /**
     * The one-element arrays act as mutable holders shared by the observers and the click
     * listener. A click reads whatever value the observers last stored, not the value at setup
     * time. The observers are bound to the view lifecycle, so they stop receiving updates when the
     * view is destroyed.
     */
    public void initializeReferAndEarnLayout(){
        ReferAndEarnViewModel referAndEarnViewModel = new ViewModelProvider(activity).get(ReferAndEarnViewModel.class);
        LinearLayout referTaxiLinearLayout = binding.getRoot().findViewById(R.id.refer_taxi_ll);
        TextView txtAmount = binding.getRoot().findViewById(R.id.tv_about_refer_and_earn);
        TextView referralCodeText = binding.getRoot().findViewById(R.id.referral_code_text);
        int[] percentCommissionForReferredUser = new int[1];
        // Shows the referral code from UserDataCache straight away, without waiting for the view
        // model's LiveData.
        referralCodeText.setText(String.format(getString(R.string.refer_quickride_get_offer_for_each_referral), UserDataCache.getCacheInstance().getReferralCode()));

        String[] referralCode = new String[1];
        int[] totalRefeReferralBonus = new int[1];
        referAndEarnViewModel.getTotalReferralBonus().observe(getViewLifecycleOwner(), new TotalReferralBonusObserver(this, totalRefeReferralBonus, txtAmount, 1));
        referAndEarnViewModel.getPercentCommissionForReferredUser().observe(getViewLifecycleOwner(), new ReferralCommissionObserver(this, percentCommissionForReferredUser, txtAmount, totalRefeReferralBonus, 1));

        referAndEarnViewModel.getReferralCode().observe(getViewLifecycleOwner(), new ReferralCodeObserver(1, referralCode));
        String[] promotionalTextDetails = new String[1];
        // The same promotionalTextDetails array is handed to the click listener, so whatever the
        // callback stores in it is what a later click sees.
        ReferAndEarnUtil.preparePromotionDetails(activity, new PromotionDetailsCallback(2, promotionalTextDetails));
        referTaxiLinearLayout.setOnClickListener(new ReferTaxiClickListener(this,promotionalTextDetails, referralCode,totalRefeReferralBonus));
    }

    /**
     * When the cache has no feedback for this passenger, the method returns after showing the
     * title and leaves the rating bar without a listener. A stored driver rating above zero locks
     * the bar at that value with yellow stars and names the driver taken from the report. A rating
     * of zero leaves the bar editable with white stars and a prompt title.
     */
    public void initializeTaxipoolFeedBackView(){
        feedbackTitle = binding.getRoot().findViewById(R.id.taxipool_feedback_title);
        feedbackTitle.setVisibility(View.VISIBLE);
        ratingBar = binding.getRoot().findViewById(R.id.taxi_feedback_rating_bar);
        if (taxiRideFeedback == null) {
            taxiRideFeedback = TaxiTripCache.getInstance().getTaxiRideDetailedFeedback(binding.getViewModel().getTaxiRidePassenger().getId());
        }
        if (taxiRideFeedback == null) return;
        // Removes any earlier click handler before the rating-change listener is attached below,
        // in either branch.
        ratingBar.setOnClickListener(null);
        if (taxiRideFeedback.getRatingToDriver() > 0) {
            RatingBarUtil.disableRatingBar(ratingBar, taxiRideFeedback.getRatingToDriver());
            ratingBar.setFilledDrawable(activity.getResources().getDrawable(R.drawable.ic_star_yellow_without_border));
            feedbackTitle.setText(activity.getResources().getString(R.string.you_rated_driver,binding.getViewModel().getEnterpriseTripReport().getDriverName()));
        } else {
            RatingBarUtil.enableRatingBar(ratingBar, taxiRideFeedback.getRatingToDriver());
            ratingBar.setFilledDrawable(activity.getResources().getDrawable(R.drawable.ic_white_star_new));
            feedbackTitle.setText(R.string.how_was_your_taxipool_experience_please_feedback);
        }
        ratingBar.setOnRatingChangeListener(new RatingChangeListener(this));
    }

    /**
     * With a report already in the view model, the report is filled immediately. Without one,
     * placeholders are shown and the invoice is requested by passenger id, with this fragment
     * passed to TripReportInvoiceCallback.
     */
    public void initializeTripReportDetails(TaxiRidePassenger taxiRidePassenger){
        if (binding.getViewModel().getEnterpriseTripReport() != null) {
            showPlaceholders(false);
            populateTripReport();
        } else {
            showPlaceholders(true);
            B2BTaxiRidePassengerTripReportRetrofit retrofit = new B2BTaxiRidePassengerTripReportRetrofit();
            retrofit.getB2BTaxiRidePassengerTripReportInvoice(taxiRidePassenger.getId(), new TripReportInvoiceCallback(this));
        }
    }

    public boolean isValidTripDetails(TaxiRidePassenger taxiRidePassenger) {
        // True only when the given passenger's id equals the id of the passenger held by the view
        // model.
        return binding.getViewModel().getTaxiRidePassenger().getId() == taxiRidePassenger.getId();
    }

    /**
     * On a completed ride, the callback is disabled before delegating to the activity. Otherwise
     * the activity's back dispatch would invoke this fragment's enabled callback again. In the
     * other case the coupons are refreshed and the app navigates to the taxi home page instead of
     * going back.
     */
    public void onBackPressed() {
        if (binding.getViewModel().isCompletedRide()) {
            setOnBackPressCallBack(false);
            activity.onBackPressed();
        } else {
            UserDataCache userDataCache1 = UserDataCache.getCacheInstance();
            if (userDataCache1 != null) {
                userDataCache1.getUserValidSystemCouponsFromServer();
            }
            navigate(R.id.action_global_taxiHomePageFragment, null);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Log.i(B2BTaxiRidePassengerTripReportFragment.class.getName(), "on create view for B2BTaxiRidePassengerTripReportFragment");
        binding = B2bTaxiRidePassengerTripReportFragmentBinding.inflate(inflater);
        // The view model is scoped to this fragment, so it survives configuration changes together
        // with the fragment.
        B2BTaxiRidePassengerTripReportViewModel viewModel = new ViewModelProvider(this).get(B2BTaxiRidePassengerTripReportViewModel.class);
        binding.setViewModel(viewModel);
        setOnBackPressCallBack(true);
        // The arguments must be in the view model before anything below reads the taxi ride
        // passenger from it.
        binding.getViewModel().setBundleData(getArguments());
        parseInputData();
        // For a non-completed ride, this records that the report was shown for this passenger and
        // taxi type, then logs a qrTaxiRideEnd analytics event describing the trip.
        if (!binding.getViewModel().isCompletedRide()) {
            UserManagementPersistentHelper userManagementPersistentHelper = new UserManagementPersistentHelper(activity);
            userManagementPersistentHelper.checkAndUpdatetripReportShownRideIdToTripReportShownDetails(binding.getViewModel().getTaxiRidePassenger().getId(), binding.getViewModel().getTaxiRidePassenger().getTaxiType());
            TaxiRidePassenger taxiRidePassenger = binding.getViewModel().getTaxiRidePassenger();
            if (taxiRidePassenger != null) {
                HashMap<String, Object> eventParams = new HashMap<>();
                eventParams.put("userId", SessionManager.getInstance().getUserId());
                eventParams.put("taxiPassengerId", String.valueOf(taxiRidePassenger.getId()));
                eventParams.put("tripType", taxiRidePassenger.getTripType());
                eventParams.put("fromAddress", taxiRidePassenger.getStartAddress());
                eventParams.put("toAddress", taxiRidePassenger.getEndAddress());
                // Converts the start time in milliseconds to a Date and formats it with the
                // DB-storage format used by DateUtils.
                eventParams.put("startTime", DateUtils.getFormattedStringForDBStorageFromDateTime(new Date(taxiRidePassenger.getStartTimeMs())));
                eventParams.put("shareType", taxiRidePassenger.getShareType());
                eventParams.put("paymentMode", taxiRidePassenger.getPaymentMode());
                eventParams.put("paymentType", taxiRidePassenger.getPaymentType());
                eventParams.put("eventUniqueField", "userId");
                AnalyticsWrapper analyticsWrapper= AnalyticsWrapper.getAnalyticsWrapper(QuickRideApplication.getInstance().getApplicationContext());
                analyticsWrapper.triggerEvent("qrTaxiRideEnd", eventParams);
            }
        }

        // peek height is the screen height minus 170 dp
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(binding.scrollView);
        // For example, a 2000 px screen at density 3 gives 170 dp = 510 px, so the peek height
        // becomes 1490 px. The true flag animates the change.
        bottomSheetBehavior.setPeekHeight(DisplayUtils.getHeightOfTheScreen(activity) - DisplayUtils.dpToPx(170), true);
        // For a non-completed ride, the scroll view's own height is fixed to the same value as the
        // peek height.
        if(!binding.getViewModel().isCompletedRide()) {
            ViewGroup.LayoutParams layoutParams = binding.scrollView.getLayoutParams();
            layoutParams.height = DisplayUtils.getHeightOfTheScreen(activity) - DisplayUtils.dpToPx(170);
            binding.scrollView.setLayoutParams(layoutParams);
        }

        // Runs after the sheet is sized, so placeholders or the report appear inside the final
        // layout.
        initializeTripReportDetails(binding.getViewModel().getTaxiRidePassenger());

        // A completed ride gets the map, created inside fl_map_view with this fragment as
        // listener, plus the support action bar titled "Trip Details" with click code 4. Any other
        // ride hides the map and the support action bar and shows the layout's own action bar.
        if (binding.getViewModel().isCompletedRide()) {
            binding.rlActionbar.setVisibility(View.GONE);
            binding.map.setVisibility(View.VISIBLE);
            CustomMapFragment.newInstance(this, R.id.fl_map_view);
            ActionBarUtils.setCustomActionBarWithOnClickListener(activity.getSupportActionBar(), activity, "Trip Details", new FragmentClickListener(this, 4), null);
        } else {
            binding.rlActionbar.setVisibility(View.VISIBLE);
            binding.map.setVisibility(View.GONE);
            activity.getSupportActionBar().hide();
        }
        // Runs on every view creation, after the report setup has been started.
        SharedPreferencesHelper.clearSharedPreferencesByTaxiRidePassenger(binding.getViewModel().getTaxiRidePassenger(), activity);

        return binding.getRoot();
    }

    @Override
    public void onMapReadySupportMapFragment(GoogleMap googleMap) {
        // The map is stored before the checks below, so a later populateTripReport can redraw even
        // if this call returns early.
        this.googleMap = googleMap;

        if(binding.getViewModel().getTaxiRidePassenger() == null){
            return;
        }

        if (!ActivityUtils.isFragmentAlive(this)) return;
        // clear() already removes every marker and line from the map. The removals below keep
        // routePolylines and the marker fields in step with the map.
        googleMap.clear();
        // Adds 20 dp of padding at the top and 100 dp at the bottom.
        googleMap.setPadding(0, DisplayUtils.dpToPx(20), 0,  DisplayUtils.dpToPx(100));

        if (routePolylines != null) {
            // Remove all route polylines from the Google Map
            for (Polyline existingPolyline : routePolylines) {
                existingPolyline.remove();
            }
            // Clear the list.
            routePolylines.clear();
        }

        LatLng pickupPosition = new LatLng(
                binding.getViewModel().getTaxiRidePassenger().getStartLat(),
                binding.getViewModel().getTaxiRidePassenger().getStartLng());

        if (pickupMarker != null) {
            pickupMarker.remove();
        }
        // The pickup marker is always drawn, centred on the point by the anchor set below.
        pickupMarker = GoogleMapUtilsv2.addMarker(this.googleMap, pickupPosition, false,
                false, GoogleMapUtils.getBitmapDescriptor(R.drawable.ic_pickup_icon_marker, activity), 1.0f);
        if(pickupMarker != null) {
            pickupMarker.setAnchor(.5f, .5f);
        }
        // For a Rental trip, the list takes the scheduled path of the latest stop point plus the
        // actual path of every cached stop point. For example, a latest stop plus three stop
        // points gives four lines. Any other trip type uses the passenger's single route polyline,
        // and only when it is not blank.
        ArrayList<String> routePolylineStrings = new ArrayList<>();

        if("Rental".equalsIgnoreCase(binding.getViewModel().getTaxiRidePassenger().getTripType())){
            RentalTaxiRideStopPoint rentalTaxiRideStopPoint = TaxiTripCache.getInstance().getLatestRentalTaxiStopPointFromCache(binding.getViewModel().getTaxiRidePassenger().getId());
            if(rentalTaxiRideStopPoint != null){
                routePolylineStrings.add(rentalTaxiRideStopPoint.getScheduledTravelledPath());
            }
            List<RentalTaxiRideStopPoint> rentalTaxiRideStopPointList = TaxiTripCache.getInstance().getAllRentalTaxiStopPointsFromCache(binding.getViewModel().getTaxiRidePassenger().getId());
            if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(rentalTaxiRideStopPointList)) {
                for (RentalTaxiRideStopPoint rentalTaxiRideStopPoint1 : rentalTaxiRideStopPointList) {
                    routePolylineStrings.add(rentalTaxiRideStopPoint1.getActualTravelledPath());
                }
            }
        }else if (StringUtils.isNotBlank(binding.getViewModel().getTaxiRidePassenger().getRoutePolyline())) {
                routePolylineStrings.add(binding.getViewModel().getTaxiRidePassenger().getRoutePolyline());
        }

        // With no path at all, only the pickup marker is shown: no drop marker is added and the
        // camera is not moved.
        if(CollectionUtils.isNotEmpty(routePolylineStrings)) {
            for (String routePolylineString : routePolylineStrings) {
                Polyline routePolyline = GoogleMapUtils.drawRoutePathOnMap(googleMap, routePolylineString, activity, R.color._292828, 8, GoogleMapUtils.Z_INDEX_5);
                routePolylines.add(routePolyline);
            }

            LatLng dropPosition = new LatLng(binding.getViewModel().getTaxiRidePassenger().getEndLat(),
                    binding.getViewModel().getTaxiRidePassenger().getEndLng());
            if (dropMarker != null) {
                dropMarker.remove();
            }
            dropMarker = GoogleMapUtilsv2.addMarker(googleMap, dropPosition, false, false, BitmapDescriptorFactory.fromResource(R.drawable.ic_drop_marker), GoogleMapUtilsv2.Z_INDEX_7);
            if (dropMarker != null) {
                dropMarker.setAnchor(.5f, .5f);
            }

            List<LatLng> gpsPoints = new ArrayList<>();
            gpsPoints.add(pickupPosition);
            gpsPoints.add(dropPosition);
            // The camera fits only the pickup and drop points, not every point along the drawn
            // paths.
            GoogleMapUtils.zoomToFitLatLongs(googleMap, gpsPoints, 0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disabling here and enabling in onResume means only the resumed instance handles back
        // presses.
        setOnBackPressCallBack(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setOnBackPressCallBack(true);
        // A completed ride with a loaded report asks the cache for its feedback through a
        // callback.
        if (binding.getViewModel().isCompletedRide() && binding.getViewModel().getEnterpriseTripReport() != null){
            getTaxiRideFeedBackReport();
        } else {
            // In all other cases a fresh feedback object is set, with the rating saved for this trip
            // once the report is loaded. Being non-null, it stops initializeTaxipoolFeedBackView
            // from looking one up in the cache.
            taxiRideFeedback = new TaxiRideDetailedFeedback();
            taxiRideFeedback.setTaxiRidePassengerId(binding.getViewModel().getTaxiRidePassenger().getId());
            taxiRideFeedback.setUserId(binding.getViewModel().getTaxiRidePassenger().getUserId());
            TaxiRideFeedback savedFeedback = TaxiTripCache.getInstance().getTaxiRideFeedback(binding.getViewModel().getTaxiRidePassenger().getId());
            if (savedFeedback != null && binding.getViewModel().getEnterpriseTripReport() != null) {
                // The saved rating is copied only when a report exists, because a rating above
                // zero makes initializeTaxipoolFeedBackView read the driver name from the report.
                // The int cast drops any fraction, so 4.5 would become 4.
                taxiRideFeedback.setRatingToDriver((int) savedFeedback.getRating());
            }
            initializeTaxipoolFeedBackView();
        }
    }

    /**
     * Passing true shows the placeholders and hides the report. Passing false does the reverse, so
     * exactly one of the two is visible.
     */
    public final void showPlaceholders(boolean status) {
        if(status) {
            binding.taxipoolTripReportRl.setVisibility(View.GONE);
            binding.placeholders.setVisibility(View.VISIBLE);
        }else {
            binding.taxipoolTripReportRl.setVisibility(View.VISIBLE);
            binding.placeholders.setVisibility(View.GONE);
        }
    }

    /**
     * Requires a loaded report in the view model, since nearly every field below is read from it
     * without null checks.
     */
    public final void populateTripReport() {
        Log.i(B2BTaxiRidePassengerTripReportFragment.class.getName(), "preparing trip report for user");

        TextView pickupText = binding.getRoot().findViewById(R.id.taxi_from_location);
        TextView dropText = binding.getRoot().findViewById(R.id.taxi_to_location);
        pickupText.setText(binding.getViewModel().getEnterpriseTripReport().getStartAddress());
        dropText.setText(binding.getViewModel().getEnterpriseTripReport().getEndAddress());

        TextView rideDetailText = binding.getRoot().findViewById(R.id.trip_distance_time);
        TextView ridId = binding.getRoot().findViewById(R.id.ride_id);
        TextView paidVia = binding.getRoot().findViewById(R.id.paid_by);
        ridId.setText(getString(R.string.ride_id,binding.getViewModel().getTaxiRidePassenger().getTaxiGroupId()));
        paidVia.setText(getString(R.string.paid_via,binding.getViewModel().getTaxiRidePassenger().getPaymentType()));

        int totalMins = DateUtils.calculateTimeDifferenceBetweenDatesInMinsInExact(new Date
                (binding.getViewModel().getEnterpriseTripReport().getEndTimeInMs())
                ,new Date
                        (binding.getViewModel().getEnterpriseTripReport().getStartTimeInMs()));

        // For example, 1565 minutes gives days 1565/1440 = 1, hours (1565/60)%24 = 26%24 = 2 and
        // minutes 1565%60 = 5. The text becomes "12.5 km, 1 day 2 hours 5 mins ". Zero parts are
        // omitted, so 0 minutes leaves only "12.5 km, ".
        int days = (totalMins / (24 * 60));
        int min = totalMins % 60;
        int hours = (totalMins / 60) % 24;

        String rideDetails =  distanceFormat.format(binding.getViewModel().getEnterpriseTripReport().getPickupToDropDistance()) +" km, ";
        String daysMessage =  days == 0 ? "" : days + (days == 1 ? " day ":" days ");
        String hourMessage =  hours == 0 ? "" : hours + (hours == 1 ? " hour ":" hours ");
        String minutesMessage = min == 0 ? "" : min + (min == 1 ? " min ":" mins ");

        rideDetails = rideDetails + daysMessage + hourMessage + minutesMessage;
        rideDetailText.setText(rideDetails);

        String subtitleText = DateUtils.getCustomDateAndTimeStringWithDayWithoutAt(new Date(binding.getViewModel().getTaxiRidePassenger().getStartTimeMs()));
        // At least five space-separated tokens are needed, or the indexing below throws
        // ArrayIndexOutOfBoundsException. With tokens A B C D E, the subtitle reads "A, B C, D E"
        // and trip_time reads "B C, D E".
        String[] dateAndTime = subtitleText.split(" ");

        subtitleText = dateAndTime[0] + ", " + dateAndTime[1] + " " + dateAndTime[2] + ", " + dateAndTime[3] + " ";
        TextView rideSubTitleText = binding.tvSubtitle;
        rideSubTitleText.setText(subtitleText + dateAndTime[4]);

        subtitleText = dateAndTime[1] + " " + dateAndTime[2] + ", " + dateAndTime[3] + " ";
        rideSubTitleText = binding.getRoot().findViewById(R.id.trip_time);
        rideSubTitleText.setText(subtitleText + dateAndTime[4]);

        ImageView profilePic = binding.getRoot().findViewById(R.id.taxi_driver_iv_completed);
        TextView carDetailText = binding.getRoot().findViewById(R.id.taxi_car_details_completed);
        TextView titleText = binding.getRoot().findViewById(R.id.taxi_diver_name_completed);

        // Title-cases both vehicle fields and joins them as "Class , Model".
        carDetailText.setText(StringUtil.toTitleCase(binding.getViewModel().getEnterpriseTripReport().getVehicleClass()) + " , " +
                StringUtil.toTitleCase(binding.getViewModel().getEnterpriseTripReport().getVehicleModel()));
        titleText.setText(StringUtil.toTitleCase(binding.getViewModel().getEnterpriseTripReport().getDriverName()));

        // Falls back to the default rider drawable both while loading and when the image fails to
        // load.
        GlideApp.with(activity).load(binding.getViewModel().getEnterpriseTripReport().getDriverImageURI())
                .placeholder(R.drawable.taxi_rider_default)
                .error(R.drawable.taxi_rider_default)
                .into(profilePic);

        RelativeLayout downloadPdf = binding.getRoot().findViewById(R.id.download_pdf);
        // Every action on this screen uses FragmentClickListener, told apart only by its code: 0
        // call, 1 email, 2 PDF download, 3 email invoice, 4 action bar, 5 need help, 6 done.
        downloadPdf.setOnClickListener(new FragmentClickListener(this, 2));

        View emailInvoice = binding.getRoot().findViewById(R.id.email_invoice);
        emailInvoice.setOnClickListener(new FragmentClickListener(this, 3));

        binding.buttonNeedHelp.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_regular));

        LinearLayout callLayout = binding.getRoot().findViewById(R.id.call_layout);
        LinearLayout emailLayout = binding.getRoot().findViewById(R.id.email_layout);
        // A completed ride hides the help and done bar, removes the padding and shows the email
        // and call row. Any other ride shows the bar and adds 180 raw pixels of bottom padding,
        // since setPadding takes pixels, not dp.
        if(binding.getViewModel().isCompletedRide()){
            binding.rlHelpAndDone.setVisibility(View.GONE);
            binding.tripReportNestedSchrollView.setPadding(0,0,0,0);
            binding.getRoot().findViewById(R.id.email_call_layout).setVisibility(View.VISIBLE);
        }else {
            binding.rlHelpAndDone.setVisibility(View.VISIBLE);
            binding.tripReportNestedSchrollView.setPadding(0,0,0,180);
            binding.getRoot().findViewById(R.id.email_call_layout).setVisibility(View.GONE);
        }

        binding.buttonDone.setTypeface(ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));

        binding.buttonNeedHelp.setOnClickListener(new FragmentClickListener(this, 5));
        binding.buttonDone.setOnClickListener(new FragmentClickListener(this, 6));
        callLayout.setOnClickListener(new FragmentClickListener(this, 0));
        emailLayout.setOnClickListener(new FragmentClickListener(this, 1));

        initializeReferAndEarnLayout();


        // The rating dialog is considered only for a non-completed ride while the activity is
        // still alive.
        if(!binding.getViewModel().isCompletedRide() && !activity.isFinishing() && !activity.isDestroyed()){
            boolean isHappyExperience = SharedPreferencesHelper.getHappyExperience(activity);
            boolean isEvenRide = false;
            if (UserDataCache.getCacheInstance() != null) {
                long noOfRidesAsPassenger = UserDataCache.getCacheInstance().getLoggedInUserProfile().getNoofridesaspassenger();
                long noOfRidesAsRider = UserDataCache.getCacheInstance().getLoggedInUserProfile().getNoofridesasrider();
                long totalRides = noOfRidesAsPassenger + noOfRidesAsRider;
                // For example, 3 passenger rides plus 5 rider rides make 8, which is even. If the
                // cache is missing, isEvenRide stays false.
                isEvenRide = totalRides % 2 == 0;
            }

            long minDateAllowRateUsDialogStatus = SharedPreferencesHelper.getMinDateAllowRateUsDialogStatus(activity);
            // This day count is only forwarded to the dialog and does not affect whether the
            // dialog is shown.
            int differenceBetweenTheDatesInDays = DateUtils.getDifferenceBetweenTheDatesInDays(new Date(), new Date(minDateAllowRateUsDialogStatus));

            long happyorSadExperienceMinDate = SharedPreferencesHelper.getHappyorSadExperienceMinDate(activity);
            int differenceBetteenTheSessionInDays = DateUtils.getDifferenceBetweenTheDatesInDays(new Date(), new Date(happyorSadExperienceMinDate));

            // parseBoolean is true only for "true" in any letter case, so a null or other rate-us
            // status counts as not yet rated. Independently, more than 30 days since the
            // happy-or-sad date, for example 31, shows the dialog even when every other condition
            // fails.
            boolean showBottomDialog = UserDataCache.getCacheInstance() != null && !Boolean.parseBoolean(UserDataCache.getCacheInstance().getRateUsStatus()) && isHappyExperience && isEvenRide;
            if (showBottomDialog || differenceBetteenTheSessionInDays > 30) {
                CustomBottomDialog customBottomDialog = new CustomBottomDialog(activity, isHappyExperience, isEvenRide, differenceBetteenTheSessionInDays,differenceBetweenTheDatesInDays,null);
                FragmentManager fm = activity.getSupportFragmentManager();
                FragmentTransaction customDialogFragment = fm.beginTransaction();
                customDialogFragment.add(customBottomDialog, "customDialogFragment");
                // commitAllowingStateLoss lets the dialog be added even after the activity has
                // saved its state.
                customDialogFragment.commitAllowingStateLoss();
            }
        }
        // Covers the case where the map became ready before the report loaded, redrawing markers
        // and route now that the report is filled.
        if (googleMap != null) {
            onMapReadySupportMapFragment(googleMap);
        }
    }

    public void parseInputData() {

    }

    /**
     * The callback is created and registered once with this fragment as lifecycle owner; later
     * calls only toggle it.
     */
    public void setOnBackPressCallBack(boolean state) {
        if (backPressCallback != null) {
            backPressCallback.setEnabled(state);
        } else {
            backPressCallback = new BackPressCallback(this, state);
            // Registered with this fragment as its LifecycleOwner, so the dispatcher uses it only
            // while the fragment is at least started and drops it when the fragment is destroyed.
            requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        }
    }
}
