/*
 * Runs the taxi tab of the home screen: a pickup and destination search bar over a map, a segment
 * switch between point-to-point taxi and rental packages, and a bottom sheet with ride
 * information. initialiseSegmentedListView builds the switch, picks the layout for the current
 * rideType, creates the bottom sheet and registers the broadcast receiver, which onPause
 * unregisters. Location picks go to a selection fragment and come back through onFragmentResult
 * into beneficiaryDataModel. Once both locations are known, validateAndMoveToCommuteCreation opens
 * driver booking or taxi booking. Each start-location update fetches nearby partner vehicles and
 * draws them as markers in taxiLocationMarkers.
 */
package com.syvitia.quickride.androidapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.common.FindAndOfferRideSegmentSelector;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.TaxiBookingForOthersDataModel;
import com.syvitia.quickride.androidapp.taxi.booking.GetAllRentalPackagesRetrofit;
import com.syvitia.quickride.androidapp.taxi.booking.GetNearByPartnersLocationsRetrofit;
import com.syvitia.quickride.androidapp.taxi.booking.PromotionBottomSheetDialog;
import com.syvitia.quickride.androidapp.taxi.booking.RentalTaxiBookingUtils;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.Person;
import com.syvitia.quickride.domain.model.promotion.UserCouponCode;
import com.syvitia.quickride.taxi.model.book.rental.RentalPackageConfig;
import com.syvitia.quickride.taxi.model.supply.location.PartnerRecentLocationInfo;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.LocationUtils;
import com.facebook.FacebookSdk;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import com.google.android.gms.maps.model.Marker;
import unnamed.MiscHelpers;
import unnamed.ViewUtils;

/**
 * Registers itself as the beneficiary data listener (onCreateView passes this to the model) and as
 * the bottom sheet's visibility listener, which drives the map and pin margins in onVisible and
 * onNotVisible.
 */
public class TaxiHomePageFragment extends QuickrideHomePageFragment implements TaxiBookingForOthersDataModel.OnDataChangeListener,QuickrideHomePageFragment.OnViewVisibleListener {
    /**
     * Bundle keys for the "book for someone else" contact. They are written when leaving for
     * location selection or booking and read back in onFragmentResult.
     */
    public static final String OTHER_BENEFICIARY_NAME = "otherBeneficiaryName";
    public static final String OTHER_BENEFICIARY_NUMBER = "otherBeneficiaryNum";
    public static final String SELECT_DESTINATION = "selectDestination";
    public static final String IS_DISPLAY_BOOK_FOR_SOMEONE = "isDisplayBookForSomeone";

    /**
     * Holds the same view as the bottom sheet, cast to a scroll view; applyBottomSheetLayout reads
     * its height and posts layout work on it.
     */
    public NestedScrollView bottomSheetScrollView;
    public BottomSheetBehavior bottomSheetBehavior;
    public FindRideOfferRideSubSegmentedRecyclerView subSegmentedRecyclerView;
    /**
     * Registered in initialiseSegmentedListView and unregistered in onPause, so its callbacks only
     * arrive between those two calls.
     */
    public final RideUpdateReceiver broadcastReceiver = new RideUpdateReceiver();
    /**
     * initializeBottomSheetView declares a local View with the same name, so that method writes
     * this field through "this.".
     */
    public TaxiHomePageBottomSheetView bottomSheetView;
    /**
     * Markers for nearby partner vehicles currently on the map; showTaxiLocations removes and
     * rebuilds all of them on each non-empty response.
     */
    public final ArrayList<Marker> taxiLocationMarkers = new ArrayList<>();
    /**
     * Created lazily in onCreateView and set to null after navigating to booking, so each new
     * visit to the page starts with an empty beneficiary.
     */
    public TaxiBookingForOthersDataModel beneficiaryDataModel;
    public final SubSegmentSelectionListener segmentSelectedListener = new SubSegmentSelectionListener();

    @Override
    public void OnBeneficiaryDataChanged() {

    }

    @Override
    public void initializePromotionDialog() {
        new PromotionBottomSheetDialog(QuickRideApplication.getInstance().getCurrentActivity());
    }

    /**
     * Does nothing without a start location. On success the list goes to showTaxiLocations; on
     * failure nothing happens, so markers from an earlier fetch stay on the map.
     */
    public void getNearByPartners() {
        if(startLocation == null){
            return;
        }
        new GetNearByPartnersLocationsRetrofit(startLocation.getLatitude(), startLocation.getLongitude(), null, new RetrofitResponseListener<List<PartnerRecentLocationInfo>>() {
            @Override
            public void success(List<PartnerRecentLocationInfo> partnerRecentLocationInfos) {
                showTaxiLocations(partnerRecentLocationInfos);
            }

            @Override
            public void failed(Throwable t) {
            }
        });
    }

    @Override
    public void initializeBottomSheetView() {
        // The car image from the shared layout is not used on the taxi tab.
        ImageView carImageView = rootView.findViewById(R.id.car_image);
        carImageView.setVisibility(View.GONE);

        LinearLayout linearLayout = rootView.findViewById(R.id.bottom_view_holder);

        bottomSheetView = new TaxiHomePageBottomSheetView(activity, linearLayout);

        // The cast below requires the bottom_sheet view to be a NestedScrollView, otherwise a
        // ClassCastException is thrown here.
        View bottomSheetView = rootView.findViewById(R.id.bottom_sheet);
        bottomSheetScrollView = (NestedScrollView)bottomSheetView;
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);
        // The fragment is passed for both arguments of populateSheet.
        this.bottomSheetView.populateSheet(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When rootView already exists from an earlier pass, the existing sheet is repopulated
        // before super.onCreateView runs.
        if(rootView != null){
            if(bottomSheetView != null){
                bottomSheetView.populateSheet(this, this);
            }
        }
        // Recreates the model when a previous navigation to booking has cleared it.
        if(beneficiaryDataModel == null) {
            beneficiaryDataModel = new TaxiBookingForOthersDataModel(false, this);
        }
        // The lookups below rely on super.onCreateView having inflated the view and set rootView
        // and activity.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        TextView destinationText = view.findViewById(R.id.tv_to_location);
        destinationText.setText(R.string.enter_desination_address);
        ViewUtils.setTextColor(activity, R.color.blue, destinationText);
        LinearLayout offerDisplayLayout = rootView.findViewById(R.id.offer_display_lyt);
        displayInfoGenericOffer(offerDisplayLayout);
        // Picks up a destination handed in through the fragment arguments, if one is waiting.
        readEndLocationArgument();
        return view;
    }

    @Override
    public void displayExploreServiceDialog() {
        RelativeLayout exploreServiceLayout = rootView.findViewById(R.id.taxi_explore_service_rl);
        // The intro panel shows until the user taps "lets start" once; that tap stores a
        // preference flag, so later visits hide the panel.
        if (!SharedPreferencesHelper.getIsDisplayTaxiInfoDisplayed(activity)) {
            exploreServiceLayout.setVisibility(View.VISIBLE);
            exploreServiceLayout.findViewById(R.id.lets_start_rl).setOnClickListener(view -> {
                SharedPreferencesHelper.storeTaxiInfoDisplayed(activity, true);
                exploreServiceLayout.setVisibility(View.GONE);
            });
        } else {
            exploreServiceLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void startLocationSelectionActivity(Location location, int callBackCode) {
        reuseExistingData = true;
        Bundle extras = new Bundle();
        extras.putBoolean("SELECT_PREF_ROUTE", true);
        extras.putBoolean("FavReq", true);
        extras.putSerializable("LocationInputData", startLocation);
        // The current beneficiary contact is forwarded so the selection screen can return it, and
        // onFragmentResult then stores it back in the model.
        extras.putString(OTHER_BENEFICIARY_NAME, beneficiaryDataModel.getOtherBeneficiaryName());
        extras.putString(OTHER_BENEFICIARY_NUMBER, beneficiaryDataModel.getOtherBeneficiaryNumber());
        extras.putString("LocationActionTitle", getLocationActionTitle(callBackCode));
        // callBackCode comes back as requestCode in onFragmentResult, which handles 502 and 503.
        navigate(R.id.action_global_taxilocationSelectionFragment, extras, callBackCode);
    }

    @Override
    public String getLocationActionTitle(int callBackCode) {
        // 502 gets the pickup title and 503 the destination title; any other code yields null.
        if (callBackCode == 502) {
            return activity.getResources().getString(R.string.pickup_location_title);
        } else if (callBackCode == 503) {
            return activity.getResources().getString(R.string.destination_title);
        }
        return null;
    }

    @Override
    public void validateAndMoveToCommuteCreation() {
        // For rentals only the pickup matters, so a known start location refreshes the rental
        // section (and refetches packages) before the destination check.
        if(startLocation !=  null && "Rental".equalsIgnoreCase(rideType)){
            showRentalLayout();
        }
        // Reads an argument-supplied destination first so it counts in the check below.
        readEndLocationArgument();
        if (endLocation != null && startLocation != null) {
            if (rideType != null) {
                // Driver requests leave for driver booking without clearing endLocation.
                if ("DriverRequest".equalsIgnoreCase(rideType)) {
                    this.navigateToDriverBooking();
                    return;
                }
                // Case-sensitive substring test: "Outstation" is kept, "rental" (lower case) or an
                // unknown type becomes "Local".
                if(!StringUtils.containsAny(rideType, "Local", "Outstation", "Rental")){
                    rideType = "Local";
                }
                navigateToTaxiBooking();
                // Clearing the destination keeps a later call from navigating again with the same
                // end location.
                setEmptyEndLocations();
                endLocation =null;
            }
        }
    }

    /**
     * Reads the destination only when none is set yet, then writes null back into the arguments so
     * the same value is not consumed a second time when the view is recreated.
     */
    public final void readEndLocationArgument() {
        if(endLocation == null && getArguments() != null) {
            endLocation = (Location) getArguments().getSerializable("endLocation");
            if(endLocation != null) {
                Bundle bundle = this.getArguments();
                bundle.putSerializable("endLocation", null);
                this.setArguments(bundle);
                setEndAddress(endLocation.getAddress());
            }
        }
    }

    @Override
    public void initialiseSegmentedListView() {
        // Only the second-level segment row is used on this tab.
        View firstLevelRecyclerView = findRideOfferRideSegmentView.findViewById(R.id.first_level_rv);
        firstLevelRecyclerView.setVisibility(View.GONE);

        RecyclerView secondLevelRecyclerView = findRideOfferRideSegmentView.findViewById(R.id.second_level_rv);

        // The segment list depends on the current rideType, so
        // initializeRideTypeWithRecentRideType must have given it a value first.
        subSegmentedRecyclerView = new FindRideOfferRideSubSegmentedRecyclerView(QuickRideSegment.getSecondLevelQuickRideSegmentList(this.rideType),segmentSelectedListener);
        MiscHelpers.setLinearLayoutManager(LinearLayoutManager.HORIZONTAL, secondLevelRecyclerView);
        secondLevelRecyclerView.setAdapter(subSegmentedRecyclerView);
        // The initial layout and highlighted segment follow rideType, ignoring case; anything but
        // "Rental" shows the taxi layout.
        if(StringUtils.equalsIgnoreCase(rideType, "Rental")){
            showRentalLayout();
            subSegmentedRecyclerView.setSelectedItem("RENTAL");
        }else {
            showTaxiLayout();
            subSegmentedRecyclerView.setSelectedItem("TAXI");
        }

        expandCollapseCardView.setVisibility(View.GONE);

        // The bottom sheet is created here, so onStart and onPause, which use bottomSheetView,
        // depend on this method having run.
        initializeBottomSheetView();

        IntentFilter filter = new IntentFilter();
        filter.addAction("TAXI_RIDE_PASSENGER_NEW_RIDE_ACTION");
        filter.addAction("TAXI_RIDE_PASSENGER_STATUS_ACTION");
        filter.addAction("TAXI_RIDE_COUPON_CODE_ACTION");
        // Every call registers the receiver again; onPause is the only place it is unregistered.
        activity.registerReceiver(broadcastReceiver, filter);
    }

    @Override
    public void initializeRideTypeWithRecentRideType() {
        // Falls back to point-to-point taxi when no ride type was set.
        if(rideType == null){
            rideType = "Local";
        }
    }

    /**
     * Hides the destination input and its markers, because a rental booking only sends the start
     * location and a package.
     */
    public final void showRentalLayout() {
        rootView.findViewById(R.id.rental_rl).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.iv_red_circle).setVisibility(View.GONE);
        rootView.findViewById(R.id.iv_to_location).setVisibility(View.GONE);
        rootView.findViewById(R.id.taxi_booking_header_view).setVisibility(View.GONE);
        rootView.findViewById(R.id.carpool_image).setVisibility(View.GONE);
        handlePinOnMapVisibility();
        rootView.findViewById(R.id.search_expand_ll).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.carpool_text).setVisibility(View.GONE);
        rootView.findViewById(R.id.fl_map_view).setVisibility(View.VISIBLE);

        initializeEndLocationSuggestion();
        tvToLocation.setVisibility(View.GONE);
        rootView.findViewById(R.id.view_to).setVisibility(View.GONE);

        RecyclerView rentalRecyclerView = rootView.findViewById(R.id.rental_fare_km_recycler);
        ShimmerFrameLayout shimmerFrameLayout = rootView.findViewById(R.id.shimmer_view_container);

        // Without a start location only the layout changes; no package fetch or analytics event
        // happens.
        if (startLocation == null){
            return;
        }
        // The shimmer placeholder stands in for the package list until the request answers.
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        rentalRecyclerView.setVisibility(View.GONE);
        String name = null;
        long contactNo = 0L;
        // name stays null and contactNo stays 0 when there is no current user.
        Person person = UserDataCache.getCacheInstance(QuickRideApplication.getInstance() .getCurrentActivity() ).getCurrentUser();
        if(person != null) {
            name = person.getName();
            contactNo = Long.parseLong(String.valueOf(person.getContactNo()));
        }
        new GetAllRentalPackagesRetrofit(startLocation.getLatitude(), startLocation.getLongitude(), startLocation.getAddress(), startLocation.getCity(), new Date(), new RetrofitResponseListener<List<RentalPackageConfig>>() {
            @Override
            public void success(List<RentalPackageConfig> allRentalPackages) {
                shimmerFrameLayout.setVisibility(View.GONE);
                rentalRecyclerView.setVisibility(View.VISIBLE);
                // Reduces the packages to distinct entries by kilometre allowance before display.
                List<RentalPackageConfig> distinctRentalPackageList = RentalTaxiBookingUtils.getDistinctRentalPackagesForKM(allRentalPackages);
                RentalOptionsDisplayAdapter rentalDisplayAdapter = new RentalOptionsDisplayAdapter(activity, distinctRentalPackageList, new RentalPackageClickListener(TaxiHomePageFragment.this));
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager( FacebookSdk.getApplicationContext(),LinearLayoutManager.HORIZONTAL,false);
                rentalRecyclerView.setLayoutManager(linearLayoutManager);
                rentalRecyclerView.setAdapter(rentalDisplayAdapter);
            }

            @Override
            public void failed(Throwable t) {
                shimmerFrameLayout.setVisibility(View.GONE);
                // On failure the whole rental section is hidden, not only the shimmer.
                rootView.findViewById(R.id.rental_rl).setVisibility(View.GONE);
                ErrorProcessUtil.processException(activity, t, false, null);
            }
        },name,contactNo);

        // The analytics event fires as soon as the request is sent, whatever its result, because
        // the fetch is asynchronous.
        HashMap<String, Object> data = new HashMap<>();
        data.put("userId", getLoggedinUserId());
        data.put("tripType", "Rental");
        data.put("fromAddress",startLocation.getAddress());
        data.put("startTime", DateUtils.getFormattedStringForDBStorageFromDateTime(new Date()));
        data.put("eventUniqueField", "userId");
        AnalyticsWrapper.getAnalyticsWrapper(activity).triggerEvent("qrTaxiRentalSelected", data);
    }

    /**
     * Reverses showRentalLayout: destination input, markers and header are visible again, and the
     * rental section is hidden.
     */
    public final void showTaxiLayout() {
        rootView.findViewById(R.id.rental_rl).setVisibility(View.GONE);

        tvToLocation.setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.iv_to_location).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.iv_red_circle).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.view_to).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.taxi_booking_header_view).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.carpool_image).setVisibility(View.GONE);
        handlePinOnMapVisibility();
        rootView.findViewById(R.id.search_expand_ll).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.carpool_text).setVisibility(View.GONE);
        rootView.findViewById(R.id.fl_map_view).setVisibility(View.VISIBLE);

        initializeEndLocationSuggestion();
    }


    @Override
    public String getActionBarTitle() {
        return StringUtil.toTitleCase(com.syvitia.quickride.QuickRideApplication.TAXI.getShortCode());
    }

    @Override
    public void displayCouponCodeView() {
        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
        RelativeLayout offersLayout = rootView.findViewById(R.id.available_coupon_code);
        offersLayout.setVisibility(View.GONE);
        // The coupon banner appears at most once per UserDataCache instance; the flag is set at
        // the end of this method.
        if(userDataCache == null || userDataCache.isCouponDisplayed()){
            return;
        }
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        if (null == configurationCache || CollectionUtils.isEmpty(configurationCache.getUserCouponCodes())) {
            return;
        }
        UserCouponCode existingCoupon = null;
        List<UserCouponCode> userCouponCodeList = configurationCache.getUserCouponCodes();
        if(!CollectionUtils.isEmpty(userCouponCodeList)) {
            for (UserCouponCode usercoupon : userCouponCodeList) {
                // A coupon qualifies when it has no expiry or is not yet past it, has uses left,
                // and is Active or Locked in any case. For example, max 3 and used 3 gives 0 and
                // is skipped. The first match in list order wins.
                if((usercoupon.getExpiryTime() == null || !(new Date()).after(usercoupon.getExpiryTime()))
                        && usercoupon.getMaxAllowedTimes() - usercoupon.getUsedTimes() > 0
                        && (("Active".equalsIgnoreCase(usercoupon.getStatus()) || "Locked".equalsIgnoreCase(usercoupon.getStatus())))) {
                    existingCoupon = usercoupon;
                    break;
                }
            }
        }

        if (existingCoupon != null) {
            // The drop pin is hidden while the coupon banner is shown.
            rootView.findViewById(R.id.pin_drop).setVisibility(View.GONE);
            offersLayout.setVisibility(View.VISIBLE);
            setOffersLayout(offersLayout);
            TextView couponCode = rootView.findViewById(R.id.coupon_code);
            ImageView cancel = rootView.findViewById(R.id.cancel_button_coupon);
            // Plays the coupon icon animation one second after the banner appears.
            Handler handler = new Handler();
            ImageView couponImageView = rootView.findViewById(R.id.iv_coupons_image);
            Runnable animationRunnable = new TaskRunnable(couponImageView);
            handler.postDelayed(animationRunnable, 1000);
            String date = DateUtils.getDateOrTimeStringForADateFormat(existingCoupon.getExpiryTime(), "dd-MM-yyyy");
            couponCode.setText(String.format(getString(R.string.your_coupon_is),existingCoupon.getCouponCode() + ", " + activity.getResources().getString(R.string.valid_till_text, date)));
            // Tapping cancel plays the icon animation again and hides only the cancel button; the
            // banner itself stays visible.
            cancel.setOnClickListener(new ClickDispatcher(couponImageView,cancel));
            userDataCache.setCouponDisplayed(true);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle result) {
        // Both location codes carry the chosen Location and the beneficiary contact; only 502
        // checks the start location against the user's current position. Code 113 carries a chosen
        // contact. super always runs afterwards.
        if (502 == requestCode
                || 503 == requestCode) {
            Location location = (Location) result.getSerializable("Location");
            beneficiaryDataModel.addOtherUserContactDetails(result.getString(OTHER_BENEFICIARY_NAME), result.getString(OTHER_BENEFICIARY_NUMBER));
            if (502 == requestCode) {
                beneficiaryDataModel.validateStartLocationAndDisplayBookingForOption(location, userCurrentLocation);
            }
        } else if(113 == requestCode){
            beneficiaryDataModel.handleContactSelection(result);
        }
        super.onFragmentResult(requestCode, result);
    }

    @Override
    public void showAssuredPassDialog() {
    }

    @Override
    public void onPause() {
        Log.d("com.syvitia.quickride.androidapp.TaxiHomePageFragment", "onPause() called inside TaxiHomePageFragment");
        super.onPause();
        // Paired with registration in initialiseSegmentedListView.
        unRegisterBroadcastReceiver();
        // The info slider runs from onStart until onPause.
        bottomSheetView.startOrStopInfoSlider(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        bottomSheetView.startOrStopInfoSlider(true);
    }

    public void navigateToTaxiBooking() {
        Bundle bundle = new Bundle();
        bundle.putString("TRIP_TYPE", rideType);
        // A preferred route takes precedence; the start and end locations and the minimum-distance
        // check apply only without one.
        if (preferredRoute != null) {
            bundle.putSerializable("SELECTED_ROUTE", preferredRoute);
        } else {
            bundle.putSerializable("startLocation", startLocation);
            bundle.putSerializable("endLocation", endLocation);
            // When the points are too close, a toast is shown and the method returns before
            // navigating, so beneficiaryDataModel is kept.
            if(checkForMinimumDistance(startLocation, endLocation)){
                MiscHelpers.showToast(activity, R.string.less_distance_bw_two_points, activity,Toast.LENGTH_SHORT);
                return;
            }
        }
        bundle.putString(OTHER_BENEFICIARY_NAME, beneficiaryDataModel.getOtherBeneficiaryName());
        bundle.putString(OTHER_BENEFICIARY_NUMBER, beneficiaryDataModel.getOtherBeneficiaryNumber());
        bundle.putBoolean("SET_ACTION_BAR", true);
        navigate(R.id.action_global_taxiBookingFragment, bundle, 0);
        // Dropping the model makes onCreateView build a fresh one, so the beneficiary does not
        // carry over to the next booking.
        beneficiaryDataModel = null;
    }

    public void navigateToRentalTaxiBooking(RentalPackageConfig rentalPackageConfig) {
        Bundle bundle = new Bundle();
        bundle.putString("TRIP_TYPE", rideType);
        bundle.putString(OTHER_BENEFICIARY_NAME, beneficiaryDataModel.getOtherBeneficiaryName());
        bundle.putString(OTHER_BENEFICIARY_NUMBER, beneficiaryDataModel.getOtherBeneficiaryNumber());
        bundle.putSerializable("startLocation", startLocation);
        bundle.putSerializable("selectedRentalPackage", rentalPackageConfig);
        bundle.putBoolean("SET_ACTION_BAR", true);
        navigate(R.id.action_global_taxiBookingFragment, bundle, 0);
        beneficiaryDataModel = null;
    }

    public void unRegisterBroadcastReceiver() {
        Log.d("com.syvitia.quickride.androidapp.TaxiHomePageFragment", "unRegisterBroadcastReceiver() called inside TaxiHomePageFragment");
        try {
            // Unregistering a receiver that is not registered throws, so the exception is logged
            // instead of crashing the pause.
            activity.unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            Log.e("com.syvitia.quickride.androidapp.TaxiHomePageFragment", "unRegisterBroadcastReceiver() failed with exception", e);
        }
    }

    public void showTaxiLocations(List<PartnerRecentLocationInfo> partnerRecentLocationInfoList) {
        // Nothing is drawn before the map is ready, and an empty response leaves the existing
        // markers in place.
        if (googleMap == null) {
            return;
        }
        if (CollectionUtils.isEmpty(partnerRecentLocationInfoList)) {
            return;
        }
        // Old markers are removed from the map and from the list first, so repeated fetches do not
        // pile up duplicates.
        if(CollectionUtils.isNotEmpty(taxiLocationMarkers)){
            Iterator<Marker> iterator = taxiLocationMarkers.iterator();
            while (iterator.hasNext()){
                Marker marker = iterator.next();
                marker.remove();
            }
            taxiLocationMarkers.clear();
        }
        for (PartnerRecentLocationInfo recentLocationInfo : partnerRecentLocationInfoList) {
            LatLng latLng = new LatLng(recentLocationInfo.getLatitude(), recentLocationInfo.getLongitude());
            try {
                if (googleMap != null) {
                    // The icon is chosen by the partner's vehicle class and drawn at z-index 7.
                    Marker marker = GoogleMapUtilsv2.addMarker(googleMap, latLng, false, false, TaxiBookingUtils.getVehicleTypeBitmapDescriptor(recentLocationInfo.getVehicleClass()), GoogleMapUtilsv2.Z_INDEX_7);
                    if (marker != null) {
                        // The anchor offset and the rotation by bearing make the vehicle icon face
                        // its direction of travel.
                        marker.setAnchor(0.3f, 0.3f);
                        taxiLocationMarkers.add(marker);
                        marker.setRotation(recentLocationInfo.getBearing());
                    }
                }
            } catch (Throwable e) {
                Log.e("com.syvitia.quickride.androidapp.TaxiHomePageFragment", "showTaxiLocations failed " + recentLocationInfo, e);
            }
        }

    }

    @Override
    public void startLocationUpdated() {
        if (startLocation != null) {
            getNearByPartners();
        }
    }

    /**
     * Spins the view once while scaling by -1 on both axes. From the normal scale of 1, it shrinks
     * to 0 over 500 ms.
     */
    class TaskRunnable implements Runnable {
        View couponImageView;

        TaskRunnable(View couponImageView) {
            this.couponImageView = couponImageView;
        }

        @Override
        public void run() {
            couponImageView.animate().setInterpolator(new AccelerateInterpolator()).rotationBy(360).scaleXBy(-1).scaleYBy(-1).setDuration(500).start();
        }
    }

    /**
     * Click handler for the coupon cancel button: it plays the same shrink-and-spin animation and
     * hides the button.
     */
    private class ClickDispatcher implements View.OnClickListener{
        View couponImageView;
        View cancelCouponCode;
        ClickDispatcher(View couponImageView,View cancelCouponCode) {
            this.couponImageView = couponImageView;
            this.cancelCouponCode = cancelCouponCode;
        }
        @Override
        public void onClick(View view) {
            couponImageView.animate().setInterpolator(new AccelerateInterpolator()).rotationBy(360).scaleXBy(-1).scaleYBy(-1).setDuration(500).start();
            cancelCouponCode.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the selected segment to rideType and its layout; any other label is ignored. The item
     * is selected again so the highlight matches.
     */
    private class SubSegmentSelectionListener implements FindAndOfferRideSegmentSelector.SegmentSelectedListener {

        @Override
        public void onSegmentSelected() {
            String selectedOption = subSegmentedRecyclerView.getSelectedItem();
            switch (selectedOption) {
                case "RENTAL":
                    rideType = "Rental";
                    showRentalLayout();
                    subSegmentedRecyclerView.setSelectedItem("RENTAL");
                    break;
                case "TAXI":
                    rideType = "Local";
                    showTaxiLayout();
                    subSegmentedRecyclerView.setSelectedItem("TAXI");
                    break;
            }
        }
    }

    /**
     * The coupon action re-runs displayCouponCodeView; the two ride actions repopulate the bottom
     * sheet.
     */
    private class RideUpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("com.syvitia.quickride.androidapp.TaxiHomePageFragment", "OnbroadcastReceiver of NewTaxiRidePassengerStatusUpdateListener");
            if ("TAXI_RIDE_COUPON_CODE_ACTION".equalsIgnoreCase(intent.getAction())) {
                displayCouponCodeView();
                return;
            }
            bottomSheetView.populateSheet(TaxiHomePageFragment.this, TaxiHomePageFragment.this);
        }
    }

    /**
     * Returns true when the trip is too short to book; a null start counts as too short. The
     * boundary is a distance of 0.7 as returned by LocationUtils.getDistance: 0.5 gives true and
     * 1.2 gives false.
     */
    public boolean checkForMinimumDistance(Location startLocation, Location endLocation) {
        if(startLocation == null){
            return true;
        }
        double distance = LocationUtils.getDistance(startLocation.getLatitude(),startLocation.getLongitude(),endLocation.getLatitude(),endLocation.getLongitude());
        if(distance > 0.7){
            return false;
        }
        return true;
    }

    /**
     * Hides the pin while the offers layout is shown.
     */
    public void handlePinOnMapVisibility() {
        // Called from both layout switches, so switching segments keeps the pin consistent with
        // the coupon banner.
        if(offersLayout != null){
            rootView.findViewById(R.id.pin_drop).setVisibility(View.GONE);
            return;
        }
        rootView.findViewById(R.id.pin_drop).setVisibility(View.VISIBLE);
    }

    @Override
    public void onNotVisible() {
        ViewGroup.MarginLayoutParams marginMapLayoutParams = (ViewGroup.MarginLayoutParams)mapLayout.getLayoutParams();
        ViewGroup.MarginLayoutParams marginForPinLayoutParams = (ViewGroup.MarginLayoutParams)pinDrop.getLayoutParams();
        // Posting defers the work until after layout, so bottomSheetScrollView.getHeight() returns
        // a measured size.
        bottomSheetScrollView.post(() -> {
            applyBottomSheetLayout(marginMapLayoutParams, marginForPinLayoutParams);
        });
    }
    @Override
    public void onVisible() {
        ViewGroup.MarginLayoutParams marginMapLayoutParams = (ViewGroup.MarginLayoutParams)mapLayout.getLayoutParams();
        ViewGroup.MarginLayoutParams marginForPinLayoutParams = (ViewGroup.MarginLayoutParams)pinDrop.getLayoutParams();
        bottomSheetScrollView.post(() -> {
            applyBottomSheetLayout(marginMapLayoutParams, marginForPinLayoutParams);
        });
    }

    private void applyBottomSheetLayout(ViewGroup.MarginLayoutParams marginMapLayoutParams, ViewGroup.MarginLayoutParams marginForPinLayoutParams) {

        // Starts from half the screen height and caps it at the sheet's measured height once that
        // is known, then subtracts 40. For example, a 2000 px screen gives 1000; an 800 px sheet
        // lowers it to 800, then 760. The result becomes the bottom margin of the map and pin and
        // the peek height of the collapsed sheet.
        int heightOfBottomSheet = (int)(DisplayUtils.getHeightOfTheScreen(activity)*0.5);
        int currentBottomSheetHeight = bottomSheetScrollView.getHeight();
        if(currentBottomSheetHeight > 0){
            heightOfBottomSheet = Math.min(heightOfBottomSheet,currentBottomSheetHeight);
        }
        heightOfBottomSheet = heightOfBottomSheet - 40;
        marginMapLayoutParams.setMargins(0,0 , 0, heightOfBottomSheet);
        marginForPinLayoutParams.setMargins(0,0 , 0, heightOfBottomSheet);
        mapLayout.setLayoutParams(marginMapLayoutParams);
        pinDrop.setLayoutParams(marginForPinLayoutParams);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheetBehavior.setPeekHeight(heightOfBottomSheet,false);
    }
}
