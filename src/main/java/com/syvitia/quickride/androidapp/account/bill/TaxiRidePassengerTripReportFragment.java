/*
 * Shows the passenger's trip report for a taxi ride: the route map, trip time and distance, fare
 * breakup, payment method, driver details, driver rating, refer-and-earn, coupon and support
 * actions. onCreateView reads the passenger, an optional invoice and a completed-ride flag from
 * the arguments. It then either renders the report at once or shows placeholders while the invoice
 * is fetched; prepareTripReportForUser does the rendering once taxiRideInvoice is set. The
 * completedRide flag picks between two modes: a map with the standard action bar, or an in-layout
 * bar with an analytics event, a rate-us prompt and home navigation on back. Map drawing can run
 * before or after the invoice arrives, so onMapReadySupportMapFragment clears and rebuilds its
 * markers and polylines on each call. Many results come back through separate callback and
 * observer classes that are handed this fragment and call its public members.
 */
package com.syvitia.quickride.androidapp.account.bill;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.EmailLayoutClickListener;
import com.syvitia.quickride.androidapp.FeedbackSubmitCallback;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.RentalRideStopPointsObserver;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.UserCouponCodeGenerateRetrofit;
import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.viewModel.TaxiRidePassengerTripReportViewModel;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.feedback.UserFeedBackDilog;
import com.syvitia.quickride.androidapp.referral.ReferAndEarnUtil;
import com.syvitia.quickride.androidapp.referral.mvvmpattern.ReferAndEarnViewModel;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.booking.PassengerFareBreakupRetrievalRetrofit;
import com.syvitia.quickride.androidapp.taxi.live.HighAlertReceiver;
import com.syvitia.quickride.androidapp.taxi.live.PassengerPaymentDetailsRetrofit;
import com.syvitia.quickride.androidapp.taxi.live.TaxiCustomerFeedbackView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiRidePassengerTripReportRetrofit;
import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.LiveRideCallSupportBottomSheetDialog;
import com.syvitia.quickride.androidapp.taxipool.outstation.OutStationTaxiFareSummaryAdaptor;
import com.syvitia.quickride.androidapp.taxipool.outstation.PassengerFareBreakupInfo;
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
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.RatingBarUtil;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.ActivityTaxiPassengerTripreportBinding;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.LinkedWalletTransaction;
import com.syvitia.quickride.domain.model.promotion.UserCouponCode;
import com.syvitia.quickride.taxi.finance.TaxiRideInvoice;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.taxi.model.book.rental.RentalTaxiRideStopPoint;
import com.syvitia.quickride.taxi.model.fare.PassengerFareBreakUp;
import com.syvitia.quickride.taxi.model.feedback.TaxiRideDetailedFeedback;
import com.syvitia.quickride.util.DateUtils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.willy.ratingbar.ScaleRatingBar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.CallbackDispatcher4;
import unnamed.FareBreakupListener;
import unnamed.TripReportSuccessListener;

public class TaxiRidePassengerTripReportFragment extends QuickRideFragment implements CustomMapFragment.OnMapReadyListenerCustomMapFragment, HighAlertReceiver {

    /**
     * Null until it is passed in the arguments or loaded by the trip report request.
     * prepareTripReportForUser dereferences it, so that method must only run once this is set.
     */
    public TaxiRideInvoice taxiRideInvoice ;
    /**
     * Read from the "isCompletedRide" argument. True selects the map view, the standard action bar
     * and a plain back press. False selects the in-layout bar, the analytics event, the rate-us
     * prompt and navigation to the taxi home page on back.
     */
    public boolean completedRide;
    public ActivityTaxiPassengerTripreportBinding binding;
    /**
     * Created once by setOnBackPressCallBack and then only enabled or disabled, so the dispatcher
     * never holds two callbacks from this fragment.
     */
    public OnBackPressedCallback backPressCallback;
    public TaxiRidePassenger taxiRidePassenger;
    public TaxiCustomerFeedbackView taxiCustomerFeedbackView;
    public UserFeedBackDilog feedbackDialog;
    /**
     * Either loaded from the trip cache or rebuilt in onResume. initializeTaxipoolFeedBackView
     * reads its driver rating to decide whether the rating bar is locked.
     */
    public TaxiRideDetailedFeedback taxiRideDetailedFeedback;
    public com.syvitia.quickride.taxi.model.feedback.TaxiRideFeedback feedback;
    public ScaleRatingBar ratingBar;
    public TextView feedbackTitle;
    /**
     * Argument key for the passenger. receiveHighAlert also reads it from the alert bundle.
     */
    public static final String FLD_TAXI_RIDE_PASSENGER = "TAXI_RIDE_PASSENGER";
    public static final String FLD_TAXI_RIDE_INVOICE = "TAXI_RIDE_INVOICE";
    /**
     * Keeps at most one decimal digit and drops a trailing zero: 12.34 becomes "12.3" and 12.0
     * becomes "12".
     */
    public final DecimalFormat distanceFormat = new DecimalFormat("###.#");

    public GoogleMap googleMap;
    public Marker pickupMarker;
    public Marker dropMarker;
    public RecyclerView rv_fare_break_up;
    /**
     * Holds the dark route lines drawn on the map so the next redraw can remove them before
     * drawing again.
     */
    public final ArrayList<Polyline> scheduledPolylines = new ArrayList<>();
    /**
     * Holds the green lines for the travelled path of local trips, cleared on each redraw for the
     * same reason.
     */
    public final ArrayList<Polyline> actualPolylines = new ArrayList<>();

    public TextView title, suTitle;
    public ImageView rideCompletedImage;

    /**
     * Within two hours of the ride end (7,200,000 ms), it asks the view model for ride support
     * agent details behind a progress dialog, and FeedbackSubmitCallback receives that dialog.
     * Later than that, it opens the generic live-ride support bottom sheet for the passenger
     * instead. Example: a ride ending at t lets a press at t + 90 min take the agent path, while a
     * press at t + 3 h takes the bottom sheet.
     */
    public static void openRideSupport(TaxiRidePassengerTripReportFragment fragment, long rideEndTime) {

        long currentTime = System.currentTimeMillis();
        long scheduledTimeInMs = rideEndTime + 7200000L;
        if (currentTime <= scheduledTimeInMs) {
            ProgressDialog progressDialog = new ProgressDialog(fragment.activity);
            progressDialog.show();
            fragment.binding.getViewmodel().
                    getRideSupportAgentDetails(fragment.taxiRidePassenger.getTaxiGroupId(), new FeedbackSubmitCallback(fragment, progressDialog, 2));
        } else {
            LiveRideCallSupportBottomSheetDialog supportBottomSheetDialog = new LiveRideCallSupportBottomSheetDialog(fragment.activity);
            supportBottomSheetDialog.showDialog(fragment.taxiRidePassenger);
        }
    }

    /**
     * Reads the support phone number from the cached client configuration and hands it to
     * CallUtils together with the hosting activity.
     */
    public void checkAndAskCallPermissionForUser()
    {
        ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
        CallUtils.getInstance().makeCallToSupport(clientConfiguration.getCallQuickRideForSupport(), activity, null, null);

    }

    /**
     * Runs only after the invoice is known. The feedback is looked up by group, passenger and user
     * ids, and the result comes back through TaxiRideFeedbackCallback.
     */
    public void getTaxiRideFeedBackReport() {
        if (taxiRideInvoice == null) {
            return;
        }
        TaxiTripCache.getInstance().getTaxiRideFeedback(taxiRidePassenger.getTaxiGroupId(), taxiRidePassenger.getId(), taxiRidePassenger.getUserId(),
                new TaxiRideFeedbackCallback(this));
    }

    /**
     * The one-element arrays are shared mutable holders. The observers write the bonus, commission
     * and referral code into them as the LiveData values arrive, and the refer click listener
     * reads the latest values when tapped. The commission observer also gets the bonus holder so
     * it can format the text with both numbers.
     */
    public void initializeReferAndEarnLayout() {
        final AppCompatActivity context = activity;
        // Scoped to the activity, so the referral values are shared with other screens of the same
        // activity.
        ReferAndEarnViewModel referAndEarnViewModel = (ReferAndEarnViewModel) new ViewModelProvider(context).get(ReferAndEarnViewModel.class);
        final int[] referralBonus = new int[1];
        final int[] percentCommissionForReferredUser = new int[1];
        final String[] referralCode = new String[1];
        TextView aboutReferAndEarn = binding.getRoot().findViewById(R.id.tv_about_refer_and_earn);
        TextView referralCodeTV = binding.getRoot().findViewById(R.id.referral_code_text);
        // Shows the cached referral code straight away, before any of the observers below fire.
        referralCodeTV.setText(String.format(getString(R.string.refer_quickride_get_offer_for_each_referral), UserDataCache.getCacheInstance().getReferralCode()));
        referAndEarnViewModel.getTotalReferralBonus().observe(getViewLifecycleOwner(), new TotalReferralBonusObserver(this, referralBonus, aboutReferAndEarn, 0));
        referAndEarnViewModel.getPercentCommissionForReferredUser().observe(getViewLifecycleOwner(), new ReferralCommissionObserver(this, percentCommissionForReferredUser, aboutReferAndEarn, referralBonus, 0));
        referAndEarnViewModel.getReferralCode().observe(getViewLifecycleOwner(), new ReferralCodeObserver(0, referralCode));
        final String[] preparedString = new String[1];
        // The prepared promotion text is written into preparedString asynchronously; a tap on the
        // layout before then sees whatever the holder contains at that moment.
        ReferAndEarnUtil.preparePromotionDetails(activity, new PromotionDetailsCallback(0, preparedString));
        LinearLayout referTaxiLL = binding.getRoot().findViewById(R.id.refer_taxi_ll);
        referTaxiLL.setOnClickListener(new ReferTaxiClickListener(this, preparedString, referralCode, referralBonus));
    }


    /**
     * Called from onResume on every resume, so it must be repeatable. It re-finds the views, takes
     * the feedback from the field or the cache, and replaces rather than adds LiveData observers.
     */
    public void initializeTaxipoolFeedBackView() {
        feedbackTitle = binding.getRoot().findViewById(R.id.taxipool_feedback_title);
        feedbackTitle.setVisibility(View.VISIBLE);
        ratingBar = binding.getRoot().findViewById(R.id.taxi_feedback_rating_bar);
        taxiCustomerFeedbackView = binding.getRoot().findViewById(R.id.taxiCustomerFeedbackView);

        // A feedback object already set by onResume or by the feedback callback takes priority
        // over the cache.
        if (taxiRideDetailedFeedback == null) {
            taxiRideDetailedFeedback = TaxiTripCache.getInstance().getTaxiRideDetailedFeedback(taxiRidePassenger.getId());
        }
        // With no feedback known, the title stays visible but the rating bar gets no listener or
        // style.
        if (taxiRideDetailedFeedback == null) {
            return;
        }
        ratingBar.setOnClickListener(null);
        // A positive stored rating means the driver was already rated. The bar is then filled in
        // yellow and locked, and the title names the driver from the invoice, so the invoice must
        // be loaded on this path. A rating of 0 leaves the bar editable with white stars.
        if (taxiRideDetailedFeedback.getRatingToDriver() > 0) {
            RatingBarUtil.disableRatingBar(ratingBar, taxiRideDetailedFeedback.getRatingToDriver());
            ratingBar.setFilledDrawable(activity.getResources().getDrawable(R.drawable.ic_star_yellow_without_border));
            feedbackTitle.setText(activity.getResources().getString(R.string.you_rated_driver, taxiRideInvoice.getToUserName()));
            ratingBar.setEnabled(false);
            ratingBar.setIsIndicator(true);
        } else {
            RatingBarUtil.enableRatingBar(ratingBar, taxiRideDetailedFeedback.getRatingToDriver());
            ratingBar.setFilledDrawable(activity.getResources().getDrawable(R.drawable.ic_white_star_new));
            feedbackTitle.setText(R.string.how_was_your_taxipool_experience_please_feedback);
        }
        // The rating change listener is set on both paths; the locked bar is marked as an
        // indicator, so it should not produce user changes.
        ratingBar.setOnRatingChangeListener(new CallbackDispatcher4(this, 0));
        // Both observers use observeReplacing because this method runs on every resume. Plain
        // observe calls would stack duplicate observers on the same LiveData.
        observeReplacing(binding.getViewmodel().getTaxiRideDriverQualityFeedbackParamConfigListMutableLiveData(), new FeedbackConfigObserver(this, 0));
        observeReplacing(binding.getViewmodel().getTaxiRideDetailedFeedbackDetailsMutableLiveData(taxiRidePassenger.getTaxiGroupId(), taxiRidePassenger.getId()), new FeedbackConfigObserver(this, 1));
    }

    /**
     * Removes every observer bound to the view lifecycle owner on this LiveData, not only an
     * earlier copy of this observer, and then adds the new one. LiveData replays its current value
     * to a new observer once it is active, so the view is refreshed on each call.
     */
    private <T> void observeReplacing(LiveData<T> liveData, Observer<? super T> observer) {
        liveData.removeObservers(getViewLifecycleOwner());
        liveData.observe(getViewLifecycleOwner(), observer);
    }

    /**
     * An invoice from the arguments lets the report render at once, after a payment status check.
     * Without one, the loading placeholders stay up until TripReportDetailsCallback receives the
     * invoice from the request.
     */
    public void initializeTripReportDetails(TaxiRidePassenger taxiRidePassenger) {
        if (taxiRideInvoice != null) {
            checkPaymentDetails();
            setLoadingVisible(false);
            prepareTripReportForUser();
        } else {
            setLoadingVisible(true);
            new TaxiRidePassengerTripReportRetrofit(taxiRidePassenger.getId(), new TripReportDetailsCallback(this)).execute();
        }
    }

    /**
     * True when the invoice status is one of the three settled values, compared ignoring case, or
     * when the passenger has no pending amount. Example: status "PENDING" with a pending amount of
     * 0 still counts as paid. Without an invoice it is always false.
     */
    public boolean isPaymentCompleted() {
        if (taxiRideInvoice == null) {
            return false;
        }
        return "CAPTURED_FROM_USER".equalsIgnoreCase(taxiRideInvoice.getStatus()) ||
                "DEBITED_FROM_USER".equalsIgnoreCase(taxiRideInvoice.getStatus()) ||
                "CREDITED_TO_USER".equalsIgnoreCase(taxiRideInvoice.getStatus()) || taxiRidePassenger.getPendingAmount() <= 0;
    }

    /**
     * Compares only the ids of the stored passenger and the given passenger, not their other
     * fields.
     */
    public boolean isValidTripDetails(TaxiRidePassenger taxiRidePassenger) {
        return this.taxiRidePassenger.getId() == taxiRidePassenger.getId();
    }

    public void onBackPressed() {
        // The callback is disabled first so that activity.onBackPressed goes to the next handler
        // in the dispatcher. While it stays enabled, that call would route straight back into this
        // method.
        if (completedRide) {
            setOnBackPressCallBack(false);
            activity.onBackPressed();
        } else {
            UserDataCache userDataCache = UserDataCache.getCacheInstance();
            if (userDataCache != null) {
                // Refreshes the user's valid system coupons from the server before leaving for the
                // taxi home page.
                userDataCache.getUserValidSystemCouponsFromServer();
            }
            this.navigate(R.id.action_global_taxiHomePageFragment, null);
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerTripReportFragment", "on create view for TaxiRidePassengerTripReportFragment");
        binding = ActivityTaxiPassengerTripreportBinding.inflate(inflater);
        // The view model is scoped to this fragment, so it lives as long as the fragment and not
        // the activity.
        binding.setViewmodel((TaxiRidePassengerTripReportViewModel) new ViewModelProvider(this).get(TaxiRidePassengerTripReportViewModel.class));
        // Registered first so back presses are handled even while the report is still loading.
        setOnBackPressCallBack(true);
        // Must run before the next line, which reads completedRide, and before any use of
        // taxiRidePassenger.
        parseInputData();
        if (!completedRide) {
            UserManagementPersistentHelper userManagementPersistentHelper = new UserManagementPersistentHelper(activity);
            // Records this ride id and taxi type with the persistent helper, only for the
            // non-completed mode.
            userManagementPersistentHelper.checkAndUpdatetripReportShownRideIdToTripReportShownDetails(taxiRidePassenger.getId(), taxiRidePassenger.getTaxiType());
            if (taxiRidePassenger != null) {
                // The analytics event "qrTaxiRideEnd" is sent only in the non-completed mode. It
                // carries the passenger's trip, address, time and payment fields, and userId is
                // named as the event's unique field.
                HashMap<String, Object> eventMap = new HashMap<>();
                eventMap.put("userId", SessionManager.getInstance().getUserId());
                eventMap.put("taxiPassengerId", String.valueOf(taxiRidePassenger.getId()));
                eventMap.put("tripType", taxiRidePassenger.getTripType());
                eventMap.put("fromAddress", taxiRidePassenger.getStartAddress());
                eventMap.put("toAddress", taxiRidePassenger.getEndAddress());
                eventMap.put("startTime", DateUtils.getFormattedStringForDBStorageFromDateTime(new Date(taxiRidePassenger.getStartTimeMs())));
                eventMap.put("shareType", taxiRidePassenger.getShareType());
                eventMap.put("paymentMode", taxiRidePassenger.getPaymentMode());
                eventMap.put("paymentType", taxiRidePassenger.getPaymentType());
                eventMap.put("eventUniqueField", "userId");
                AnalyticsWrapper analyticsWrapper = AnalyticsWrapper.getAnalyticsWrapper(QuickRideApplication.getInstance().getApplicationContext());
                analyticsWrapper.triggerEvent("qrTaxiRideEnd", eventMap);
            }
        }
        // These views must be found before initializeTripReportDetails below, because
        // prepareTripReportForUser writes to title, suTitle, rideCompletedImage and
        // rv_fare_break_up.
        rv_fare_break_up = binding.getRoot().findViewById(R.id.rv_fare_break_up);
        title = binding.getRoot().findViewById(R.id.tv_title);
        suTitle = binding.getRoot().findViewById(R.id.tv_subtitle);
        rideCompletedImage = binding.getRoot().findViewById(R.id.iv_ride_completed);

        View nestedScrollView = binding.getRoot().findViewById(R.id.scroll_view);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(nestedScrollView);
        // The bottom sheet peeks at the screen height minus 170 dp. Example: a screen of 2000 px
        // at a density of 3 gives 2000 - 510 = 1490 px.
        bottomSheetBehavior.setPeekHeight(DisplayUtils.getHeightOfTheScreen(activity) - DisplayUtils.dpToPx(170), true);
        if (!completedRide) {
            // In the non-completed mode, the same scroll_view is also resized to that height so
            // the sheet content fills it.
            RelativeLayout relativeLayout = binding.getRoot().findViewById(R.id.scroll_view);
            ViewGroup.LayoutParams lp = relativeLayout.getLayoutParams();
            lp.height = DisplayUtils.getHeightOfTheScreen(activity) - DisplayUtils.dpToPx(170);
            relativeLayout.setLayoutParams(lp);
        }
        initializeTripReportDetails(taxiRidePassenger);

        if (completedRide) {
            binding.rlActionbar.setVisibility(View.GONE);
            binding.map.setVisibility(View.VISIBLE);
            // This fragment is passed as the map-ready listener, so onMapReadySupportMapFragment
            // runs when the map is ready, possibly before the invoice has loaded.
            CustomMapFragment.newInstance(this, R.id.fl_map_view);
            AppCompatActivity appCompatActivity = activity;
            // The custom action bar's click listener is given code 5, which differs from the codes
            // used for the report's other buttons.
            ActionBarUtils.setCustomActionBarWithOnClickListener(appCompatActivity.getSupportActionBar(), appCompatActivity, "Trip Details",
                    new TripReportClickListener(this, 5), null);

        } else {
            binding.rlActionbar.setVisibility(View.VISIBLE);
            binding.map.setVisibility(View.GONE);
            ActionBar actionBar = activity.getSupportActionBar();
            // The in-layout action bar replaces the activity's action bar in this mode.
            actionBar.hide();
        }
        // The returned LiveData is not kept here. initializeTaxipoolFeedBackView makes the same
        // call with the same ids and observes the result.
        binding.getViewmodel().getTaxiRideDetailedFeedbackDetailsMutableLiveData(taxiRidePassenger.getTaxiGroupId(), taxiRidePassenger.getId());
        binding.getViewmodel().getTaxiRideDriverQualityFeedbackParamConfig();
        // Clears the shared preferences stored for this taxi ride passenger.
        SharedPreferencesHelper.clearSharedPreferencesByTaxiRidePassenger(taxiRidePassenger, activity);
        TaxiRidePassengerDetails taxiRidePassengerDetails = TaxiTripCache.getInstance().getTaxiRidePassengerDetails(taxiRidePassenger.getId());
        // Cached details are shown at once. Otherwise PassengerDetailsCallback receives them
        // asynchronously and is expected to call showPoolingSavings.
        if (taxiRidePassengerDetails == null) {
            TaxiTripCache.getInstance().getTaxiRidePassengerDetails(taxiRidePassenger.getId(), new PassengerDetailsCallback(this));
        } else {
            showPoolingSavings(taxiRidePassengerDetails);
        }
        return binding.getRoot();
    }

    @Override
    public void onMapReadySupportMapFragment(GoogleMap gm) {
        // The map is stored even when drawing is skipped below, so prepareTripReportForUser can
        // redraw it later.
        this.googleMap = gm;
        if (taxiRidePassenger == null) return;
        // A callback that arrives after the fragment is gone must not touch the map, which would
        // draw with a detached activity.
        if(!ActivityUtils.isFragmentAlive(this))    return;
        googleMap.clear();
        // Top padding of 20 dp and bottom padding of 100 dp keep the route and markers clear of
        // the screen edges when zoomed to fit.
        googleMap.setPadding(0, DisplayUtils.dpToPx(20), 0, DisplayUtils.dpToPx(100));
        // This method can run twice, once when the map is ready and again from
        // prepareTripReportForUser. The old lines are removed so routes are not drawn twice.
        if (scheduledPolylines != null) {
            for (Polyline polyline : scheduledPolylines) {
                polyline.remove();
            }
            scheduledPolylines.clear();
        }
        if (actualPolylines != null) {
            for (Polyline polyline : actualPolylines) {
                polyline.remove();
            }
            actualPolylines.clear();
        }
        final LatLng pickupLocation = new LatLng(taxiRidePassenger.getStartLat(), taxiRidePassenger.getStartLng());
        if (pickupMarker != null) {
            pickupMarker.remove();
        }
        // The pickup icon is anchored at its centre so the icon's middle sits on the pickup
        // coordinates.
        pickupMarker = GoogleMapUtilsv2.addMarker(googleMap, pickupLocation, false, false, GoogleMapUtils.getBitmapDescriptor(R.drawable.ic_pickup_icon_marker, activity), 1.0f);
        if (pickupMarker != null) {
            pickupMarker.setAnchor(0.5F, 0.5f);
        }
        ArrayList<String> scheduledPolyLineChunks = new ArrayList<>();
        // For rentals, the scheduled list gets the latest cached stop point's scheduled path and
        // then the actual path of each cached stop point. All of these are drawn in the same dark
        // colour. Other trip types use the passenger's route polyline only when it is not blank.
        if ("Rental".equalsIgnoreCase(taxiRidePassenger.getTripType())) {
            RentalTaxiRideStopPoint rentalTaxiRideStopPoint = TaxiTripCache.getInstance().getLatestRentalTaxiStopPointFromCache(taxiRidePassenger.getId());
            if (rentalTaxiRideStopPoint != null) {
                scheduledPolyLineChunks.add(rentalTaxiRideStopPoint.getScheduledTravelledPath());
            }
            List<RentalTaxiRideStopPoint> rentalTaxiRideStopPoints = TaxiTripCache.getInstance().getAllRentalTaxiStopPointsFromCache(taxiRidePassenger.getId());
            if (CollectionUtils.isNotEmpty(rentalTaxiRideStopPoints)) {
                for (RentalTaxiRideStopPoint stopPoint : rentalTaxiRideStopPoints) {
                    scheduledPolyLineChunks.add(stopPoint.getActualTravelledPath());
                }
            }
        } else {
            if (StringUtils.isNotBlank(taxiRidePassenger.getRoutePolyline())) {
                scheduledPolyLineChunks.add(taxiRidePassenger.getRoutePolyline());
            }
        }
        ArrayList<String> actualPolyLineChunks = new ArrayList<>();
        // Only local trips get a green line for the travelled path, and that path is added without
        // a blank check.
        if ("Local".equalsIgnoreCase(taxiRidePassenger.getTripType())) {
            actualPolyLineChunks.add(taxiRidePassenger.getActualTravelledPath());
        }
        // The drop marker and the zoom to fit pickup and drop are applied only when at least one
        // line list is non-empty. With no paths at all, only the pickup marker is shown.
        if (CollectionUtils.isNotEmpty(scheduledPolyLineChunks)) {
            for (String polyLineChunk : scheduledPolyLineChunks) {
                scheduledPolylines.add(GoogleMapUtils.drawRoutePathOnMap(googleMap, polyLineChunk, activity, R.color._292828, 8, GoogleMapUtils.Z_INDEX_5));
            }
            final LatLng dropLocation = new LatLng(taxiRidePassenger.getEndLat(), taxiRidePassenger.getEndLng());
            addDropMarker(dropLocation);
            List<LatLng> dropLatLngs = Arrays.asList(pickupLocation, dropLocation);
            GoogleMapUtils.zoomToFitLatLongs(googleMap, dropLatLngs, 0);
        }
        // When both lists are non-empty, the drop marker is added twice and addDropMarker removes
        // the first one, so only one drop marker stays on the map.
        if (CollectionUtils.isNotEmpty(actualPolyLineChunks)) {
            for (String polyLineChunk : actualPolyLineChunks) {
                actualPolylines.add(GoogleMapUtils.drawRoutePathOnMap(googleMap, polyLineChunk, activity, R.color.green_normal, 8,
                        GoogleMapUtils.Z_INDEX_5));
            }
            final LatLng dropLocation = new LatLng(taxiRidePassenger.getEndLat(), taxiRidePassenger.getEndLng());
            addDropMarker(dropLocation);
            List<LatLng> dropLatLngs = Arrays.asList(pickupLocation, dropLocation);
            GoogleMapUtils.zoomToFitLatLongs(googleMap, dropLatLngs, 0);
        }
    }

    /**
     * The first call creates the callback with the given enabled state and registers it against
     * this fragment's lifecycle, so the dispatcher drops it when the fragment is destroyed. Later
     * calls only toggle it.
     */
    public void setOnBackPressCallBack(boolean isEnable) {
        if (backPressCallback != null) {
            backPressCallback.setEnabled(isEnable);
            return;
        }
        backPressCallback = new OnBackPressedCallback(isEnable) {
            @Override
            public void handleOnBackPressed() {
                // A back press that reaches a callback of a fragment no longer alive is ignored.
                if (!ActivityUtils.isFragmentAlive(TaxiRidePassengerTripReportFragment.this)) {
                    return;
                }
                onBackPressed();
            }
        };

        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disabled while paused so back presses are not handled by a fragment that is not in the
        // foreground; onResume enables it again.
        setOnBackPressCallBack(false);

    }

    @Override
    public void onResume() {
        super.onResume();
        setOnBackPressCallBack(true);
        // A completed ride with an invoice reloads feedback from the trip cache. Any other case
        // starts a fresh feedback object for this passenger, with the rating given on this screen,
        // and redraws the rating view.
        if (completedRide && taxiRideInvoice != null) {
            getTaxiRideFeedBackReport();
        } else {
            taxiRideDetailedFeedback = new TaxiRideDetailedFeedback();
            taxiRideDetailedFeedback.setTaxiRidePassengerId(taxiRidePassenger.getId());
            taxiRideDetailedFeedback.setUserId(taxiRidePassenger.getUserId());
            if (feedback != null) {
                // The cast to int drops any fractional part of the rating, because the detailed
                // feedback stores a whole number.
                taxiRideDetailedFeedback.setRatingToDriver((int) feedback.getRating());
            }
            initializeTaxipoolFeedBackView();

        }
    }

    /**
     * Requires an arguments bundle. The invoice may be absent, which leads to the fetch path, and
     * the completed flag defaults to false. The passenger is read without a fallback, and the rest
     * of the screen dereferences it.
     */
    public void parseInputData() {
        taxiRideInvoice = (TaxiRideInvoice) getArguments().getSerializable(FLD_TAXI_RIDE_INVOICE);
        completedRide = getArguments().getBoolean("isCompletedRide", false);
        taxiRidePassenger = (TaxiRidePassenger) getArguments().getSerializable(FLD_TAXI_RIDE_PASSENGER);
    }

    @Override
    public boolean receiveHighAlert(Bundle data) {
        // The alert bundle must carry a passenger under the same key; the return value tells
        // whether the alert concerns this ride.
        TaxiRidePassenger passenger = (TaxiRidePassenger) data.getSerializable(FLD_TAXI_RIDE_PASSENGER);
        return taxiRidePassenger.getId() == passenger.getId();
    }

    // removes existing marker & add marker with new drop location
    public final void addDropMarker(final LatLng dropLocation) {
        if (dropMarker != null) {
            dropMarker.remove();
        }
        // The drop marker uses a higher z-index (Z_INDEX_7) than the route lines (Z_INDEX_5), so
        // it is drawn above them.
        dropMarker = GoogleMapUtilsv2.addMarker(googleMap, dropLocation, false, false,
                BitmapDescriptorFactory.fromResource(R.drawable.ic_drop_marker), GoogleMapUtilsv2.Z_INDEX_7);
        if (dropMarker != null) {
            dropMarker.setAnchor(0.5f, 0.5f);
        }
    }

    public void setCouponCodeTextView(List<UserCouponCode> userCouponCodes) {
        TextView couponCodeTextView = binding.getRoot().findViewById(R.id.coupon_code_text);
        // The return-trip text is set whatever the coupon list holds; only the validity line below
        // depends on it.
        ApiRequestUtils.showStringInTextView(activity, R.string.schedule_trip_return_text, couponCodeTextView);
        TextView couponCodeTextView1 = binding.getRoot().findViewById(R.id.valid_date);
        if (CollectionUtils.isEmpty(userCouponCodes)) {
            couponCodeTextView1.setVisibility(View.GONE);
            return;
        }
        UserCouponCode couponCodeToDisplay = null;
        if (!CollectionUtils.isEmpty(userCouponCodes)) {
            // Picks the first code in list order that passes all checks. A null expiry counts as
            // not expired. The code must have uses left, so max 3 with 3 used is skipped, and its
            // status must be Active or Locked, ignoring case.
            for (UserCouponCode code : userCouponCodes) {
                if (code.getExpiryTime() != null && new Date().after(code.getExpiryTime())) {
                    continue;
                }
                if (code.getMaxAllowedTimes() - code.getUsedTimes() <= 0) continue;
                if (!"Active".equalsIgnoreCase(code.getStatus()) && !"Locked".equalsIgnoreCase(code.getStatus()))
                    continue;
                couponCodeToDisplay = code;
                break;
            }
        }
        if (couponCodeToDisplay == null) {
            couponCodeTextView1.setVisibility(View.GONE);
            return;
        }
        // The expiry date is shown as day-month-year, followed by the coupon code in the formatted
        // text.
        String dateString = DateUtils.getDateOrTimeStringForADateFormat(couponCodeToDisplay.getExpiryTime(), "dd-MM-yyyy");
        couponCodeTextView1.setText(String.format(getString(R.string.coupon_code_text), dateString, couponCodeToDisplay.getCouponCode()));
        couponCodeTextView1.setVisibility(View.VISIBLE);
    }

    /**
     * Swaps the report container and the loading placeholders, so exactly one of them is visible.
     */
    public final void setLoadingVisible(boolean isLoadingScreenVisible) {
        if (isLoadingScreenVisible) {
            binding.taxipoolTripReportRl.setVisibility(View.GONE);
            binding.placeholders.setVisibility(View.VISIBLE);
        } else {
            binding.taxipoolTripReportRl.setVisibility(View.VISIBLE);
            binding.placeholders.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void prepareTripReportForUser() {
        Log.i("com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerTripReportFragment", "preparing trip report for user");

        // Requires both taxiRideInvoice and taxiRidePassenger. It runs either from
        // initializeTripReportDetails or after the invoice request succeeds, and fills every
        // section of the report from them.
        TextView tv_invoice = binding.getRoot().findViewById(R.id.taxi_invoice_no);
        TextView from_location = binding.getRoot().findViewById(R.id.taxi_from_location);
        TextView to_location = binding.getRoot().findViewById(R.id.taxi_to_location);
        TextView rideId = binding.getRoot().findViewById(R.id.ride_id);
        rideId.setText(getString(R.string.ride_id, taxiRidePassenger.getTaxiGroupId()));
        final RecyclerView resultsRV = binding.getRoot().findViewById(R.id.all_locations_rv);
        // The stop point LiveData is observed with the view lifecycle, so
        // RentalRideStopPointsObserver fills the locations list whenever the cached stop points
        // change.
        TaxiTripCache.getInstance().getRentalTaxiRideStopPointsListMutableLiveData(taxiRidePassenger.getId(), taxiRidePassenger.getTaxiGroupId()).
                observe(getViewLifecycleOwner(), new RentalRideStopPointsObserver(this, resultsRV, 1));
        TextView viewFare = binding.getRoot().findViewById(R.id.taxi_fare);
        // Tapping the fare and tapping the collapse icon share one listener class and differ only
        // by code, 0 or 1.
        viewFare.setOnClickListener(new FareViewClickListener(this, 0));
        AppCompatImageView collapseFareSummery = binding.getRoot().findViewById(R.id.collapse_fare_summery);
        collapseFareSummery.setOnClickListener(new FareViewClickListener(this, 1));

        from_location.setText(taxiRideInvoice.getStartLocation());
        to_location.setText(taxiRideInvoice.getEndLocation());

        final TextView paymentText = binding.getRoot().findViewById(R.id.payment_text);

        String paymentDescription = null;
        String paymentDesc = taxiRideInvoice.getPaymentType();
        // The payment type string is turned into wallet keys. QR_PPI_WALLET is shown as QuickRide
        // Wallet, and other keys are shown as they are, each followed by a comma. The loop stops
        // at the first INAPP key, which marks an in-app wallet payment.
        List<String> walletKeys = LinkedWalletTransaction.getTxnWallets(paymentDesc);
        if (!CollectionUtils.isEmpty(walletKeys)) {
            StringBuilder paidMethods = new StringBuilder();
            boolean qrWallet = false;
            for (String walletKey : walletKeys) {
                if ("QR_PPI_WALLET".equalsIgnoreCase(walletKey)) {
                    paidMethods.append("QuickRide Wallet,");
                } else {
                    paidMethods.append(walletKey).append(",");
                }
                if ("INAPP".equalsIgnoreCase(walletKey)) {
                    qrWallet = true;
                    break;
                }
            }
            // A mix of the in-app wallet and other methods is described by stripping the INAPP and
            // QR_WALLET tokens from the raw payment type. Example: "UPI,INAPP" leaves "UPI", which
            // is title-cased into the payment description. If nothing remains, it reads as paid by
            // the QuickRide wallet.
            if (qrWallet && walletKeys.size() > 1) {
                String pgPaidTxn = paymentDesc.replace("INAPP,", "").replace(",INAPP", "")
                        .replace("QR_WALLET,", "").replace(",QR_WALLET", "").replace("QR_WALLET", "");
                if (StringUtils.isBlank(pgPaidTxn)) {
                    paymentDescription = activity.getString(R.string.paid_by_quickride_wallet);
                } else {
                    paymentDescription = activity.getString(R.string.payment_description, StringUtil.toTitleCase(pgPaidTxn));
                }
            } else if (qrWallet) {
                paymentDescription = activity.getString(R.string.paid_by_quickride_wallet);
            } else if (StringUtils.isNotBlank(paidMethods.toString())) {
                paymentDescription = activity.getString(R.string.payment_via, StringUtil.toTitleCase(paidMethods.substring(0, paidMethods.length() - 1)));
            } else {
                paymentDescription = activity.getString(R.string.paid_by_quickride_wallet);
            }
        }
        // A null description means no wallet keys were found, and the payment line is hidden.
        if (paymentDescription != null) {
            paymentText.setText(paymentDescription);
        } else {
            paymentText.setVisibility(View.GONE);
        }
        // The invoice number is shown only when the invoice has tax above zero.
        if ((taxiRideInvoice.getTax() > 0.0)) {
            tv_invoice.setText(getResources().getString(R.string.invoice_no, taxiRideInvoice.getId()));
            tv_invoice.setVisibility(View.VISIBLE);
        } else {
            tv_invoice.setVisibility(View.GONE);
        }

        String dateText = DateUtils.getCustomDateAndTimeStringWithDayWithoutAt(new Date(taxiRidePassenger.getStartTimeMs()));
        // The date string must split into at least five space-separated words. The subtitle joins
        // words 0 to 4 with commas, and the trip time line leaves out word 0.
        String[] dateTextSplit = dateText.split(" ");
        suTitle.setText(dateTextSplit[0] + ", " + dateTextSplit[1] + " " + dateTextSplit[2] + ", " + dateTextSplit[3] + " " + dateTextSplit[4]);
        TextView tripTime = binding.getRoot().findViewById(R.id.trip_time);
        tripTime.setText(dateTextSplit[1] + " " + dateTextSplit[2] + ", " + dateTextSplit[3] + " " + dateTextSplit[4]);

        ImageView driver_image_view = binding.getRoot().findViewById(R.id.taxi_driver_iv_completed);
        final TextView driverName = binding.getRoot().findViewById(R.id.taxi_diver_name_completed);
        TextView carDetails = binding.getRoot().findViewById(R.id.taxi_car_details_completed);
        final TextView tv_fare = binding.getRoot().findViewById(R.id.taxi_fare);
        carDetails.setText(StringUtil.toTitleCase(taxiRideInvoice.getVehicleClass()) + " , " + StringUtil.toTitleCase(taxiRideInvoice.getVehicleModel()));

        GlideApp.with(activity).load(taxiRideInvoice.getDriverImageURI())
                .placeholder(R.drawable.taxi_rider_default)
                .error(R.drawable.taxi_rider_default).into(driver_image_view);
        driverName.setText(StringUtil.toTitleCase(taxiRideInvoice.getToUserName()));
        tv_fare.setText(tv_fare.getResources().getString(R.string.amount_placeholder, StringUtil.getPointsWithOneDecimal(taxiRideInvoice.getAmount())));
        TextView journeyType = binding.getRoot().findViewById(R.id.journey_type);
        TextView totalDistance = binding.getRoot().findViewById(R.id.trip_distance_time);

        // Takes the whole trip time in minutes and splits it into days, hours and minutes.
        // Example: 1565 min gives 1565 / 1440 = 1 day by integer division, (1565 / 60) % 24 = 26 %
        // 24 = 2 hours and 1565 % 60 = 5 mins, so the text is "1 day 2 hours 5 mins".
        long totalTimeSpentInMins = DateUtils.calculateTimeDifferenceBetweenDatesInMinsInExact(new Date(taxiRideInvoice.getEndTimeMs()), new Date(taxiRideInvoice.getStartTimeMs()));
        final double days = (totalTimeSpentInMins / (24 * 60));
        final double minutes = (totalTimeSpentInMins % 60);
        int hours = (int) ((totalTimeSpentInMins / 60) % 24);

        String daysString = "";
        String hourString = "";
        String minuteString = "";
        // Zero parts are left out and single units use the singular, so 60 minutes shows as "1
        // hour " with no day or minute text.
        if (days != 0) {
            daysString = (int) days + ((int) days == 1 ? " day " : " days ");
        }
        if (hours != 0) {
            hourString = hours + ((hours == 1) ? " hour " : " hours ");
        }
        if (minutes != 0) {
            minuteString = (int) minutes + ((int) minutes == 1 ? " min " : " mins ");
        }
        totalDistance.setText(distanceFormat.format(taxiRideInvoice.getDistance()) + " km, " + daysString + hourString + minuteString);

        // Each of the three trip types builds the fare summary adapter from the invoice first and
        // then requests the full fare breakup. Only the helper that builds the starting rows and
        // the callback differ. The journey type text is set for outstation trips, but its view
        // stays hidden in every branch.
        if ("Outstation".equalsIgnoreCase(taxiRidePassenger.getTripType())) {
            title.setText(getResources().getString(R.string.thankyou_for_taking_quickride));
            rideCompletedImage.setImageResource(R.drawable.car_img_trip_report);
            journeyType.setVisibility(View.GONE);
            if ("RoundTrip".equalsIgnoreCase(taxiRidePassenger.getJourneyType())) {
                journeyType.setText("Round Trip");
            } else {
                journeyType.setText("One Way Trip");
            }
            final OutStationTaxiFareSummaryAdaptor outStationTaxiFareSummaryAdaptor = new OutStationTaxiFareSummaryAdaptor(activity, 0L, taxiRidePassenger.getId(), PassengerFareBreakupInfo.getFareBreakupInfo(activity, taxiRideInvoice, null));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            rv_fare_break_up.setLayoutManager(linearLayoutManager);
            rv_fare_break_up.setAdapter(outStationTaxiFareSummaryAdaptor);
            new PassengerFareBreakupRetrievalRetrofit(taxiRidePassenger.getId(), true,
                    new FareBreakupCallback(this, outStationTaxiFareSummaryAdaptor, 2)).execute();
        } else if ("Rental".equalsIgnoreCase(taxiRidePassenger.getTripType())) {
            final OutStationTaxiFareSummaryAdaptor outStationTaxiFareSummaryAdaptor = new OutStationTaxiFareSummaryAdaptor(activity, 0L, taxiRidePassenger.getId(), PassengerFareBreakupInfo.getRentalFareBreakUpInfo(activity, taxiRideInvoice, null));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            rv_fare_break_up.setLayoutManager(linearLayoutManager);
            rv_fare_break_up.setAdapter(outStationTaxiFareSummaryAdaptor);
            new PassengerFareBreakupRetrievalRetrofit(taxiRidePassenger.getId(), true,
                    new FareBreakupCallback(this, outStationTaxiFareSummaryAdaptor, 1)).execute();
            title.setText(getResources().getString(R.string.thankyou_for_taking_quickride));
            rideCompletedImage.setImageResource(R.drawable.car_img_trip_report);
            journeyType.setVisibility(View.GONE);
        } else {
            final OutStationTaxiFareSummaryAdaptor outStationTaxiFareSummaryAdaptor = new OutStationTaxiFareSummaryAdaptor(activity, 0L, taxiRidePassenger.getId(), PassengerFareBreakupInfo.getFareBreakupInfoLocalTrip(activity, taxiRideInvoice, null));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            rv_fare_break_up.setLayoutManager(linearLayoutManager);
            rv_fare_break_up.setAdapter(outStationTaxiFareSummaryAdaptor);

            // Local and other trip types use FareBreakupListener instead of FareBreakupCallback,
            // and only this branch starts the coupon code generation request.
            new PassengerFareBreakupRetrievalRetrofit(taxiRidePassenger.getId(), true,
                    new FareBreakupListener(this, outStationTaxiFareSummaryAdaptor)).execute();
            title.setText(getResources().getString(R.string.thankyou_for_taking_quickride));
            new UserCouponCodeGenerateRetrofit(new TripReportSuccessListener(this));
            rideCompletedImage.setImageResource(R.drawable.car_img_trip_report);
            journeyType.setVisibility(View.GONE);
        }
        View emailInvoice = binding.getRoot().findViewById(R.id.email_invoice);
        // Each report button gets a TripReportClickListener with its own code (0 to 4 and 6), and
        // the listener acts on that code.
        emailInvoice.setOnClickListener(new TripReportClickListener(this, 0));
        RelativeLayout download = binding.getRoot().findViewById(R.id.download_pdf);
        download.setOnClickListener(new TripReportClickListener(this, 6));

        binding.buttonNeedHelp.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_regular));
        LinearLayout call_layout = binding.getRoot().findViewById(R.id.call_layout);
        LinearLayout email_layout = binding.getRoot().findViewById(R.id.email_layout);
        binding.rlHelpAndDone.setVisibility(View.VISIBLE);
        // setPadding takes raw pixels, so this bottom padding of 180 does not scale with screen
        // density.
        binding.tripReportNestedSchrollView.setPadding(0, 0, 0, 180);
        binding.getRoot().findViewById(R.id.email_call_layout).setVisibility(View.GONE);

        binding.buttonDone.setTypeface(ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
        binding.buttonNeedHelp.setOnClickListener(new TripReportClickListener(this, 1));
        binding.buttonDone.setOnClickListener(new TripReportClickListener(this, 2));
        call_layout.setOnClickListener(new TripReportClickListener(this, 3));
        email_layout.setOnClickListener(new TripReportClickListener(this, 4));

        RelativeLayout returnTaxi = binding.getRoot().findViewById(R.id.return_taxi_lyt);
        // Rentals hide the return taxi option and its divider and skip the coupon text. Other trip
        // types wire the return taxi tap and fill the coupon line from the cached configuration.
        if ("Rental".equalsIgnoreCase(taxiRidePassenger.getTripType())) {
            binding.getRoot().findViewById(R.id.view_above_return_taxi).setVisibility(View.GONE);
            returnTaxi.setVisibility(View.GONE);
        } else {
            Button returnTaxiButton = binding.getRoot().findViewById(R.id.return_taxi);

            returnTaxi.setOnClickListener(new ReturnTaxiClickListener(this));
            returnTaxiButton.setOnClickListener(new EmailLayoutClickListener(this, returnTaxi, 2));

            ConfigurationCache config = ConfigurationCache.getSingleInstance();
            if (config != null) {
                setCouponCodeTextView(config.getUserCouponCodes());
            }
        }
        initializeReferAndEarnLayout();

        // The rate-us check runs only in the non-completed mode and only once payment is settled.
        if (!completedRide && isPaymentCompleted()) {
            showRateUsDialog();
        }
        // If the map was ready before the invoice arrived, it is redrawn now with the loaded data.
        if (googleMap != null) {
            onMapReadySupportMapFragment(googleMap);
        }
    }


    /**
     * The savings banner appears only when the group has more than one passenger. CO2 saved is
     * 0.254 kg per km of the group distance, so 40 km gives 10.16 kg, shown rounded as 10.
     */
    public final void showPoolingSavings(TaxiRidePassengerDetails taxiRidePassengerDetails) {
        TaxiRideGroup taxiRideGroup = taxiRidePassengerDetails.getTaxiRideGroup();
        if (taxiRideGroup == null) {
            return;
        }
        if (taxiRideGroup.getNoOfPassengers() > 1) {
            binding.namasteImgRl.setVisibility(View.VISIBLE);
            double co2EmissionSavingKgPerKm = 0.254;
            double emmissionSaved = co2EmissionSavingKgPerKm * taxiRideGroup.getDistance();
            binding.subtitleDesc.setText(activity.getString(R.string.thank_you_for_pooling_your_taxi, Math.round(emmissionSaved)));
            TextView discountPointsInfo = binding.getRoot().findViewById(R.id.discount_points_info_completed);
            PassengerFareBreakUp passengerFareBreakUp = TaxiTripCache.getInstance().getPassengerFareBreakupForTrip(taxiRidePassenger.getId());
            double couponDiscount = 0;
            if (taxiRideInvoice != null) {
                couponDiscount = taxiRideInvoice.getCouponDiscount();
            }
            // Shared-ride savings from the cached breakup are added to the invoice's coupon
            // discount. The saved text is written even when the view is hidden for a zero total.
            // Without a cached breakup, the breakup is fetched and PoolingFareBreakupCallback
            // fills the same view.
            if (passengerFareBreakUp != null) {
                double totalDiscount = passengerFareBreakUp.getSavedDueToSharing() + couponDiscount;
                if (totalDiscount > 0.0) {
                    discountPointsInfo.setVisibility(View.VISIBLE);
                } else {
                    discountPointsInfo.setVisibility(View.GONE);
                }
                discountPointsInfo.setText("Saved " + activity.getResources().getString(R.string.amount_placeholder, StringUtil.getPointsWithTwoDecimal(totalDiscount)));
            } else {
                new PassengerFareBreakupRetrievalRetrofit(taxiRidePassenger.getId(), false,
                        new PoolingFareBreakupCallback(this, discountPointsInfo)).execute();
            }
        }
    }


    public final void showRateUsDialog() {

        // Adding a dialog fragment to a finishing or destroyed activity would fail, so the prompt
        // is skipped then.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        boolean happyExperience = SharedPreferencesHelper.getHappyExperience(activity);
        boolean isThisFifthRide = false;
        if (UserDataCache.getCacheInstance() != null) {
            long numberOfRidesAsPassenger = UserDataCache.getCacheInstance().getLoggedInUserProfile().getNoofridesaspassenger();
            long numberOfRidesAsRider = UserDataCache.getCacheInstance().getLoggedInUserProfile().getNoofridesasrider();
            long totalRidesAsPassCmRd = numberOfRidesAsPassenger + numberOfRidesAsRider;
            // True when the passenger and rider ride counts add up to an even number, so with 3 +
            // 4 = 7 rides it is false.
            isThisFifthRide = totalRidesAsPassCmRd % 2 == 0;
        }
        long maxDateSinceRateUsDialogDisplayed = SharedPreferencesHelper.getMinDateAllowRateUsDialogStatus(activity);
        int differenceBetweenTheDatesInDays = DateUtils.getDifferenceBetweenTheDatesInDays(new Date(), new Date(maxDateSinceRateUsDialogDisplayed));
        long maxDateSinceHappyOrSadExperienceShown = SharedPreferencesHelper.getHappyorSadExperienceMinDate(activity);
        int diffBetweenHappyOrSaddTimeAndCurrentTimeInDays = DateUtils.getDifferenceBetweenTheDatesInDays(new Date(), new Date(maxDateSinceHappyOrSadExperienceShown));
        // The dialog opens when the user has not rated yet, had a happy experience and has an even
        // ride total. It also opens whenever the happy-or-sad prompt date is more than 30 days
        // from now, whatever the other conditions are.
        if ((UserDataCache.getCacheInstance() != null && !Boolean.parseBoolean(UserDataCache.getCacheInstance().getRateUsStatus())
                && happyExperience && isThisFifthRide) || diffBetweenHappyOrSaddTimeAndCurrentTimeInDays > 30) {
            CustomBottomDialog customBottomDialogFragment = new CustomBottomDialog(activity, happyExperience, isThisFifthRide, diffBetweenHappyOrSaddTimeAndCurrentTimeInDays, differenceBetweenTheDatesInDays, null);
            FragmentManager fragmentTransaction = activity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction1 = fragmentTransaction.beginTransaction();
            fragmentTransaction1.add(customBottomDialogFragment, "customDialogFragment");
            // commitAllowingStateLoss lets the dialog be added even after the activity has saved
            // its state, where commit would throw; the dialog may then be lost when the activity
            // is recreated.
            fragmentTransaction1.commitAllowingStateLoss();
        }
    }

    /**
     * Settled invoices need no request. Otherwise a progress dialog that cannot be dismissed with
     * back stays up until PaymentDetailsCallback, which receives the dialog, handles the payment
     * details response.
     */
    public final void checkPaymentDetails() {
        if (isPaymentCompleted()) {
            return;
        }
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setOnBackPressedRemovable(false);
        progressDialog.show();
        new PassengerPaymentDetailsRetrofit(taxiRidePassenger.getId(),
                new PaymentDetailsCallback(this, progressDialog)).execute();
    }
}
