/*
 * Builds the first step of ride creation, in which the user picks start and end places, a start
 * time and a role: finding a pool as "Passenger", offering a pool as "Rider", or requesting a
 * driver as "DriverRequest". Location results and saved routes fill the start and end fields,
 * which feed route drawing and an optional booking fragment. After each change,
 * setBackgroundColorForCreateRideButton checks the fields and turns the create button grey or
 * green. The second-level segment list changes rideType, and rideType drives the seat or vehicle
 * text, the payment row and the recurring-ride row, which is backed by the shared regularRide
 * object. The wallet row loads its balance asynchronously and, while a wallet dialog is open,
 * listens for one payment-method-change broadcast on a context it stores. The nested listener
 * classes carry the promo, create-ride, instant driver booking and saved-route follow-ups back
 * into this fragment.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.GoogleMap;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.FindRideOfferRideSubSegmentedRecyclerView;
import com.syvitia.quickride.androidapp.QuickRideBookingFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.QuickRideSegment;
import com.syvitia.quickride.androidapp.account.bill.BillActionDispatcher;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.common.FindAndOfferRideSegmentSelector;
import com.syvitia.quickride.androidapp.common.MapView;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.linkedwallet.GetBalanceOfAllLinkedWalletRetrofit;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.referral.PromoCodeApplyDialog;
import com.syvitia.quickride.androidapp.referral.PromoCodeCheckListener;
import com.syvitia.quickride.androidapp.regularride.Dialog.RegularRideCreationModalDialog;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.AdvanceAmountForDriverBookingDialogue;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.DriverBookingRequestRetrofit;
import com.syvitia.quickride.androidapp.rideview.otp.ProgressAndACKBottomSheetDialogue;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxipool.TaxiPoolModalDialog;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteRouteDeleteRetrofit;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.LinkedWalletUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.LatLng;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.UserPreferredRoute;
import com.syvitia.quickride.domain.model.promotion.UserCouponCode;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.LocationUtils;

import java.sql.Time;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import unnamed.ErrorLogger;
import unnamed.FindRideActionClickListener;
import unnamed.FindRideFieldClickListener;
import unnamed.ImageLoader;
import unnamed.MainThreadTask;
import unnamed.MiscHelpers;
import unnamed.OtherReasonCheckedListener;
import androidx.core.content.ContextCompat;
import unnamed.ViewUtils;

/**
 * Fields used here but not declared here, such as rideType, startLatitude, regularRide, routes,
 * selectedRouteId and activity, come from RideCreationFirstStepBaseFragment. Most view fields
 * below stay null until initializeFromLocationSelectionControls binds them, so that method must
 * run before the others are used.
 */
public class FindRideAndOfferRideFragment extends RideCreationFirstStepBaseFragment {
    public View rootView;
    public Button createRideButton;
    public TextView fromLocationText;
    public TextView toLocationText;
    public TextView seatsOrNumberText;
    public TextView dateTimeText;
    public static final String assuredPassStatus = "Displayed";
    public ImageView changeSeatsIcon;
    public ImageView changeVehicleIcon;
    public AppCompatImageView walletIcon;
    public TextView walletNameText;
    public TextView walletBalanceText;
    public TextView recurringDaysText;
    public TextView seatsOrNumberRecText;
    public ImageView seatOrCarIcon;
    public ImageView seatOrCarRecIcon;
    public ImageView changeVehicleRecIcon;
    /**
     * Adapter for the second-level segments. Its selected item ("FIND_POOL", "OFFER_POOL",
     * "ROUTE_TRIP") switches the role and sets the driver journey type. It is created during view
     * setup and is null before then.
     */
    protected FindRideOfferRideSubSegmentedRecyclerView findRideOfferRideSubSegmentedRecyclerView;


    public RelativeLayout recurringRideLayout;
    public RelativeLayout dateVehicleLayout;
    public RelativeLayout recVehicleLayout;
    public CompoundButton recurringRideSwitch;
    public View dividerView;
    public RelativeLayout showWalletLayout;
    public AppCompatImageView applyPromoIcon;
    public AppCompatTextView promoAckText;
    public AppCompatImageView cancelPromoIcon;
    public RelativeLayout promoAppliedLayout;
    public RecyclerView secondLevelRecyclerView;

    /**
     * Stores the bundle as the fragment arguments. getArguments() later reads "journeyType" from
     * it and passes it to createRide and getRide.
     */
    public FindRideAndOfferRideFragment(Bundle arguments) {
        super();
        setArguments(arguments);
    }

    // Applies a newly picked start time to the view, the booking fragment and the regular ride.
    public static void updateStartTime(FindRideAndOfferRideFragment fragment, Date startTime) {
        // The value is stored here and again inside setTimeText, so the booking fragment and the
        // nearest-match lookups below see the new time.
        fragment.startTime = startTime;
        fragment.setTimeText(startTime);
        QuickRideBookingFragment quickRideBookingFragment = fragment.quickRideBookingFragment;
        if (quickRideBookingFragment != null) {
            quickRideBookingFragment.setStartTime(fragment.startTime);
        }
        fragment.getAndUpdateNearestRideMatchOptions();
        fragment.getNearestOptionsForRoute();
        // The regular ride gets its own start date derived from the picked time, not the picked
        // time itself.
        if (fragment.regularRide != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startTime);
            // If the picked time has already passed, the calendar falls back to the current
            // moment, seconds included.
            if (calendar.before(Calendar.getInstance())) {
                calendar = Calendar.getInstance();
            }
            // For a one-off ride the regular ride is set to start a day later. For example,
            // picking 08:00 today at 09:00 gives now, then plus one day, so 09:00 tomorrow. In
            // recurring mode no day is added.
            if (!fragment.isRecurringRide) {
                calendar.add(Calendar.DATE, 1);
            }
            fragment.regularRide.setFromDate(calendar.getTime());
            fragment.regularRide.setStartTime(calendar.getTime());
            // The Time is built from the hour and minute only, with seconds fixed at 0. For
            // 09:00:37 tomorrow, 09:00:00 is passed to updateTime.
            Time time = new Time(calendar.getTime().getHours(), calendar.getTime().getMinutes(), 0);
            RegularRideCreationModalDialog.updateTime(fragment.regularRide, time);
        }
    }

    // Hides the advance amount dialog and sends the driver booking request while showing progress.
    public static void createDriverBookingRequest(FindRideAndOfferRideFragment fragment, AdvanceAmountForDriverBookingDialogue advanceAmountDialogue) {
        // The advance-amount dialog is hidden, not dismissed, and is passed to
        // DriverBookingRequestHandler together with the progress sheet.
        advanceAmountDialogue.hide();
        ProgressAndACKBottomSheetDialogue progressDialogue = new ProgressAndACKBottomSheetDialogue(fragment.activity);
        progressDialogue.show();
        // startTime is dereferenced without a null check. The create-click path sets it to now or
        // later before this dialog is opened.
        long startTimeInMillis = fragment.startTime.getTime();
        String selectedItem = fragment.findRideOfferRideSubSegmentedRecyclerView.getSelectedItem();
        // Only the "ROUTE_TRIP" segment maps to "RoundTrip"; any other selection, including
        // "ONE_WAY"-style ids, is sent as "OneWay". getSelectedItem() must not return null here.
        String journeyType = !selectedItem.equals("ROUTE_TRIP") ? "OneWay" : "RoundTrip";
        new DriverBookingRequestRetrofit(fragment.startAddress, fragment.endAddress, fragment.startLatitude, fragment.startLongitude,
                fragment.endLatitude, fragment.endLongitude, startTimeInMillis, 0L, journeyType, fragment.driverRequestVehicleType)
                .createDriverBookingRequest(new DriverBookingRequestHandler(fragment, advanceAmountDialogue, progressDialogue));
    }

    /**
     * In both states recVehicleLayout is hidden. The date and vehicle row shows only for a one-off
     * ride, because recurring mode shows its schedule in the recurring row instead.
     */
    public final void updateRideTypeVisibility() {
        if (isRecurringRide) {
            recVehicleLayout.setVisibility(View.GONE);
            dateVehicleLayout.setVisibility(View.GONE);
        } else {
            recVehicleLayout.setVisibility(View.GONE);
            dateVehicleLayout.setVisibility(View.VISIBLE);
        }
    }




    @Override
    public void setTimeAndSeatTextView() {
        if ("Passenger".equals(rideType)) {
            seatsOrNumberText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            seatsOrNumberText.setGravity(Gravity.START);
            createRideButton.setText(activity.getResources().getString(R.string.find_ride_cap));
            // The plural is picked from the count. With seats 2 the text is "2 " followed by the
            // seats string; with 1 it is "1 " followed by the seat string.
            if (seats > 1) {
                seatsOrNumberText.setText(String.format("%d %s", seats, activity.getResources().getString(R.string.seats)));
            } else {
                seatsOrNumberText.setText(String.format("%d %s", seats, activity.getResources().getString(R.string.seat)));
            }

            changeVehicleIcon.setVisibility(View.GONE);
            changeVehicleRecIcon.setVisibility(View.GONE);
            changeSeatsIcon.setVisibility(View.VISIBLE);
            seatOrCarIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_passenger_seat));
            seatOrCarRecIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_passenger_seat));
        } else if ("Rider".equals(rideType)) {
            seatsOrNumberText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            seatsOrNumberText.setGravity(Gravity.START);
            createRideButton.setText(activity.getResources().getString(R.string.off_ride_cap));
            seatOrCarIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_car_grey));
            seatOrCarRecIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_car_grey));
            // For a rider, the text comes from the vehicle details. That call also re-evaluates
            // the create button.
            setVehicleDetailsToUI();
        } else if ("DriverRequest".equalsIgnoreCase(rideType)) {
            createRideButton.setText(activity.getResources().getString(R.string.request_driver));
            // A driver request cannot be recurring, so the whole recurring row is hidden and the
            // seat text shows the chosen vehicle type.
            rootView.findViewById(R.id.rl_recurring_ride).setVisibility(View.GONE);
            seatOrCarIcon.setVisibility(View.VISIBLE);
            seatOrCarIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_car_grey));
            seatsOrNumberText.setText(driverRequestVehicleType);
            changeVehicleIcon.setVisibility(View.VISIBLE);
        }
        // Recurring mode replaces any role label set above with the post-recurring-rides label.
        if(isRecurringRide) {
            createRideButton.setText(activity.getResources().getString(R.string.post_recurring_rides));
        }
        setTimeTextView();
    }

    @Override
    public void setTimeTextView() {
        if (dateTimeText != null) {
            if (startTime == null) {
                startTime = new Date();
            }
            dateTimeText.setText(DateUtils.getCustomShortDateAndTimeString(startTime));
        }
    }

    /**
     * Rebinds the recurring views on every call and sets the promo icon and the recurring row from
     * the current locations and the cached regular rides. It is called from several paths, so it
     * must stay repeatable without side effects that build up.
     */
    public final void setupRecurringRideOptions() {
        recurringRideLayout = rootView.findViewById(R.id.rl_recurring_ride);
        recurringRideSwitch = rootView.findViewById(R.id.enable_recurring_ride);

        recurringDaysText = rootView.findViewById(R.id.tv_days);

        // Both branches first make the promo icon invisible. Only a passenger whose recurring
        // switch is off gets it back.
        if (recurringRideSwitch.isChecked()) {
            applyPromoIcon.setVisibility(View.INVISIBLE);
        } else {
            applyPromoIcon.setVisibility(View.INVISIBLE);
            if ("Passenger".equalsIgnoreCase(rideType)) {
                applyPromoIcon.setVisibility(View.VISIBLE);
            }
        }

        recurringRideSwitch.setOnCheckedChangeListener(new OtherReasonCheckedListener(this, 0));
        recurringRideLayout.setOnClickListener(new FindRideOptionClickListener(this, 2));
        // A default regular ride is built from the ride in the arguments. If even that gives null,
        // the row is left as set up so far and the method returns.
        if (regularRide == null) {
            regularRide = RegularRideCreationModalDialog.getDefaultRegularRideObj(getRide(getArguments()));
        }
        if (regularRide == null)
            return;

        // The days summary sets the switch and the row visibility itself. The chain below then
        // overrides the switch in every branch.
        updateRecurringDaysSummary();
        Ride ride = regularRide;
        MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        // isDuplicateRegularRide also copies the current start and end into regularRide. That is
        // why the distance check on the next branch measures the places the user has just chosen.
        if(isDuplicateRegularRide(ride)) {
            recurringRideLayout.setVisibility(View.GONE);
            recurringRideSwitch.setChecked(false);
        } else if( (LocationUtils.getDistance(new LatLng(ride.getStartLatitude(), ride.getStartLongitude()), new LatLng(ride.getEndLatitude(), ride.getEndLongitude())) >= Configuration.getClientConfigurationFromCache().getMinDistanceForInterCityRide())) {
            recurringRideLayout.setVisibility(View.VISIBLE);
            recurringRideSwitch.setChecked(false);
        } else if(myActiveRidesCache == null ||
                ((myActiveRidesCache.getRegularPassengerRides() != null && myActiveRidesCache.getRegularPassengerRides().size() >= 2) ||
                        (myActiveRidesCache.getRegularRiderRides() != null && myActiveRidesCache.getRegularRiderRides().size() >= 2))) {
            recurringRideLayout.setVisibility(View.VISIBLE);
            recurringRideSwitch.setChecked(false);
        } else if (isRecurringRide) {
            recurringRideLayout.setVisibility(View.VISIBLE);
            recurringRideSwitch.setChecked(true);
        } else {
            recurringRideLayout.setVisibility(View.VISIBLE);
            recurringRideSwitch.setChecked(false);
        }

        getSelectedRouteDistance(routes, selectedRouteId);
        // In recurring mode the switch is hidden, because the ride is already recurring and was
        // checked above when no earlier branch applied.
        if (isRecurringRide) {
            recurringRideSwitch.setVisibility(View.GONE);
        }
    }

    @Override
    public void setBackgroundColorForCreateRideButton() {
        if (createRideButton == null) {
            if (rootView == null) {
                return;
            }
            createRideButton = rootView.findViewById(R.id.btn_ride_create);
        }

        if (createRideButton != null) {
            if (isRecurringRide) {
                setupRecurringRideOptions();
            }
            // Both validators copy the visible texts back into startAddress and endAddress. Any
            // state that was never confirmed with coordinates therefore fails here.
            if (!validateRideStartAddress() || !validateRideEndAddress()) {
                MiscHelpers.setButtonBackground(activity, R.drawable.rounded_grey_drawable, createRideButton);
                rootView.findViewById(R.id.drive_u_disclaimer).setVisibility(View.GONE);
                return;
            }
            // A rider without a vehicle gets the add-vehicle button in place of the seat row, and
            // the button stays grey.
            if ("Rider".equals(rideType) && isVehicleNotConfigured()) {
                seatOrCarIcon.setVisibility(View.GONE);
                rootView.findViewById(R.id.drive_u_disclaimer).setVisibility(View.GONE);
                rootView.findViewById(R.id.view_seats).setVisibility(View.GONE);
                rootView.findViewById(R.id.add_vehicle_btn).setVisibility(View.VISIBLE);
                MiscHelpers.setButtonBackground(activity, R.drawable.rounded_grey_drawable, createRideButton);
                seatsOrNumberText.setVisibility(View.GONE);
                return;
            }
            // A driver request needs only valid addresses. It turns green and shows the
            // disclaimer, skipping the seat and recurring setup.
            if ("DriverRequest".equalsIgnoreCase(rideType)) {
                MiscHelpers.setButtonBackground(activity, R.drawable.green_rounded_corner, createRideButton);
                rootView.findViewById(R.id.drive_u_disclaimer).setVisibility(View.VISIBLE);
                return;
            }
            // A rider with a configured vehicle gets the seat row and the recurring options back
            // before the button turns green.
            if ("Rider".equals(rideType) && !isVehicleNotConfigured()) {
                rootView.findViewById(R.id.view_seats).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.add_vehicle_btn).setVisibility(View.GONE);
                seatsOrNumberText.setVisibility(View.VISIBLE);
                seatOrCarIcon.setVisibility(View.VISIBLE);
                setupRecurringRideOptions();
                rootView.findViewById(R.id.drive_u_disclaimer).setVisibility(View.GONE);
                MiscHelpers.setButtonBackground(activity, R.drawable.green_rounded_corner, createRideButton);
                return;
            }
            // Passengers, and any other ride type, reach this point. They get the seat row and the
            // recurring options, and the button turns green.
            rootView.findViewById(R.id.add_vehicle_btn).setVisibility(View.GONE);
            rootView.findViewById(R.id.view_seats).setVisibility(View.VISIBLE);
            seatsOrNumberText.setVisibility(View.VISIBLE);
            seatOrCarIcon.setVisibility(View.VISIBLE);
            setupRecurringRideOptions();
            rootView.findViewById(R.id.drive_u_disclaimer).setVisibility(View.GONE);
            MiscHelpers.setButtonBackground(activity, R.drawable.green_rounded_corner, createRideButton);
        }
    }

    @Override
    public void driverRequestVehicleTypeSelected(String selectedItem) {
        seatsOrNumberText.setText(selectedItem);
    }

    @Override
    public void initialiseLocationIcon() {
        // Binds the current-location icon on first use. In every case where the icon exists it
        // ends up visible.
        if (ivCurrLocation == null && rootView != null) {
            ivCurrLocation = rootView.findViewById(R.id.iv_curr_location);
            ivCurrLocation.setVisibility(View.VISIBLE);
            return;
        }
        if (ivCurrLocation != null) {
            ivCurrLocation.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initializeFromLocationSelectionControls(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_new_ride,
                container, false);
        fromLocationText = rootView.findViewById(R.id.tv_from_location);
        toLocationText = rootView.findViewById(R.id.tv_to_location);
        createRideButton = rootView.findViewById(R.id.btn_ride_create);
        createRideButton.setTypeface(ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
        ivCurrLocation = rootView.findViewById(R.id.iv_curr_location);
        seatsOrNumberText = rootView.findViewById(R.id.tv_seats_or_number);
        dateTimeText = rootView.findViewById(R.id.tv_date_time);
        rlBase = rootView.findViewById(R.id.cv_base);
        changeSeatsIcon = rootView.findViewById(R.id.iv_change_seats);
        changeVehicleIcon = rootView.findViewById(R.id.iv_change_vehicle);
        promoAckText = rootView.findViewById(R.id.promo_ack);

        ImageView fromLocationIcon = rootView.findViewById(R.id.iv_from_location);
        ImageView toLocationIcon = rootView.findViewById(R.id.iv_to_location);
        ImageView swapIcon = rootView.findViewById(R.id.iv_swap);
        seatOrCarIcon = rootView.findViewById(R.id.iv_seat_or_car);
        ImageView changeDateTimeIcon = rootView.findViewById(R.id.iv_change_date_or_time);
        recVehicleLayout = rootView.findViewById(R.id.rl_rec_vehicle);
        dateVehicleLayout = rootView.findViewById(R.id.rl_date_vehicle);
        applyPromoIcon = rootView.findViewById(R.id.apply_promo);
        dividerView = rootView.findViewById(R.id.devider);
        showWalletLayout = rootView.findViewById(R.id.show_wallet);
        walletIcon = rootView.findViewById(R.id.icon);
        walletNameText = rootView.findViewById(R.id.name);
        walletBalanceText = rootView.findViewById(R.id.balance);
        promoAppliedLayout = rootView.findViewById(R.id.rl_promo_applied);
        cancelPromoIcon = rootView.findViewById(R.id.cancel);

        // Cancelling a promo clears appliedPromoCode and brings back the apply icon, so createRide
        // no longer sees a code.
        cancelPromoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appliedPromoCode = null;
                applyPromoIcon.setVisibility(View.VISIBLE);
                promoAppliedLayout.setVisibility(View.GONE);
                promoAckText.setVisibility(View.GONE);
            }
        });

        seatOrCarRecIcon = rootView.findViewById(R.id.iv_seat_or_car_rec);
        seatsOrNumberRecText = rootView.findViewById(R.id.tv_seats_or_number_rec);
        changeVehicleRecIcon = rootView.findViewById(R.id.iv_change_vehicle_rec);
        secondLevelRecyclerView = rootView.findViewById(R.id.second_level_rv);

        // The map fragment is attached to the container inside the layout's MapView. The fragment
        // is passed as the map callback target.
        CustomMapFragment.newInstance(this, ((MapView) rootView.findViewById(R.id.fl_map_view)).mapContainer.getId());

        // A missing "journeyType" argument counts as a one-way trip.
        String journeyType = getArguments().getString("journeyType", "OneWay");
        // Picks the segment list key. "DriverRequest" with "OneWay" gives
        // "DRIVER_REQUEST_ONE_WAY", with "RoundTrip" gives "DRIVER_REQUEST_ROUND_TRIP", and other
        // ride types pass through unchanged. This local shadows the rideType field, which stays as
        // it was.
        String rideType = this.rideType.equalsIgnoreCase("DriverRequest") ? journeyType.equalsIgnoreCase("OneWay") ? "DRIVER_REQUEST_ONE_WAY" : "DRIVER_REQUEST_ROUND_TRIP" : this.rideType;
        // Segment taps reach segmentSelectionListener. That field is assigned in the field
        // initializers, before this method can run.
        findRideOfferRideSubSegmentedRecyclerView = new FindRideOfferRideSubSegmentedRecyclerView(QuickRideSegment.getSecondLevelQuickRideSegmentList(rideType), segmentSelectionListener);
        MiscHelpers.setLinearLayoutManager(RecyclerView.HORIZONTAL, secondLevelRecyclerView);
        secondLevelRecyclerView.setAdapter(findRideOfferRideSubSegmentedRecyclerView);

        swapIcon.setOnClickListener(new FindRideOptionClickListener(this, 0));
        applyPromoIcon.setOnClickListener(new PromoApplyClickListener(this));
        rootView.findViewById(R.id.add_vehicle_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens vehicle saving with request code 111 and IS_FROM_RIDE_CREATION set.
                // onResume later re-evaluates the create button when the user returns.
                Bundle bundle = ImageLoader.createBooleanBundle("IS_FROM_RIDE_CREATION", true);
                navigate(R.id.action_global_vehicleSavingActivity, bundle, 111);
            }
        });
        createRideButton.setOnClickListener(new CreateRideClickListener(this));

        // A bold prompt hint marks an empty field, and normal weight marks a real address. The
        // reset, validate and swap methods keep to the same rule.
        if (startAddress == null || startAddress.isEmpty()) {
            fromLocationText.setHint(activity.getResources().getString(R.string.enter_ride_start_address));
            fromLocationText.setTypeface(null, Typeface.BOLD);
        } else {
            fromLocationText.setTypeface(null, Typeface.NORMAL);
            fromLocationText.setText(startAddress);
        }

        if (endAddress == null || endAddress.isEmpty()) {
            toLocationText.setHint(activity.getResources().getString(R.string.enter_ride_end_address));
            toLocationText.setTypeface(null, Typeface.BOLD);
        } else {
            toLocationText.setTypeface(null, Typeface.NORMAL);
            toLocationText.setText(endAddress);
        }


        fromLocationIcon.setOnClickListener(new FindRideFieldClickListener(this, 0));
        toLocationIcon.setOnClickListener(new FindRideActionClickListener(this, 0));
        ivCurrLocation.setOnClickListener(new FindRideLocationDateClickListener(this, 0));

        changeSeatsIcon.setOnClickListener(new FindRideOptionClickListener(this, 1));
        changeVehicleIcon.setOnClickListener(new FindRideFieldClickListener(this, 1));
        changeVehicleRecIcon.setOnClickListener(new FindRideActionClickListener(this, 1));
        changeDateTimeIcon.setOnClickListener(new FindRideLocationDateClickListener(this, 1));

    }

    @Override
    public View returnRootView() {
        return rootView;
    }

    @Override
    public void fillSelectedFromLocation(Location selectedLocation) {
        stopLocationUpdates();
        startLatitude = selectedLocation.getLatitude();
        startLongitude = selectedLocation.getLongitude();
        setStartAddress(selectedLocation.getAddress());
        moveMarkerToStartPoint(15, false);

        if (activity instanceof QuickRideHomeActivity) {
            ((QuickRideHomeActivity) activity).checkAndUpdatePrimaryRegionOfUser(selectedLocation.getLatitude(), selectedLocation.getLongitude(), null);
        }
    }

    @Override
    public void fillSelectedToLocation(Location selectedLocation) {
        if (selectedLocation == null) {
            endLatitude = 0.0;
            endLongitude = 0.0;
            setEndAddress(null);
        } else {
            endLatitude = selectedLocation.getLatitude();
            endLongitude = selectedLocation.getLongitude();
            setEndAddress(selectedLocation.getAddress());
        }
    }

    @Override
    public void setStartAddress(String address) {
        startAddress = address;
        try {
            this.activity.runOnUiThread(new MainThreadTask(this, address, 15));
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.ridemgmt.FindRideAndOfferRideFragment", "Setting start address failed", e);
        }
    }

    @Override
    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
        if(toLocationText != null){
            toLocationText.setText(endAddress);
            toLocationText.setTypeface(null, Typeface.NORMAL);
        } else if (rootView != null){
            toLocationText = rootView.findViewById(R.id.tv_to_location);
            toLocationText.setText(endAddress);
            toLocationText.setTypeface(null, Typeface.NORMAL);
        }

        setBackgroundColorForCreateRideButton();
    }

    @Override
    public void removeLocationIconVisibility() {
    }

    @Override
    public void setEmptyStartLocations() {
        startAddress = null;
        startLatitude = 0.0;
        startLongitude = 0.0;
        fromLocationText.setText(null);
        fromLocationText.setHint(activity.getResources().getString(R.string.enter_ride_start_address));
        fromLocationText.setTypeface(null, Typeface.BOLD);
    }

    @Override
    public void setEmptyEndLocations() {
        endAddress = null;
        endLatitude = 0.0;
        endLongitude = 0.0;
        toLocationText.setText(null);
        toLocationText.setHint(activity.getResources().getString(R.string.enter_ride_end_address));
        toLocationText.setTypeface(null, Typeface.BOLD);
    }

    @Override
    public boolean validateRideStartAddress() {
        if (fromLocationText != null) {
            startAddress = fromLocationText.getText().toString();
            if (!startAddress.isEmpty() && startLatitude != 0.0 && startLongitude != 0.0 &&
                    !ViewUtils.isInvalidText(activity, R.string.enter_ride_start_address, startAddress)) {
                return true;
            }
            fromLocationText.setHint(activity.getResources().getString(R.string.enter_ride_start_address));
            fromLocationText.setTypeface(null, Typeface.BOLD);
            return false;
        }
        return true;
    }

    @Override
    public boolean validateRideEndAddress() {
        if (toLocationText != null) {
            endAddress = toLocationText.getText().toString();
            if (!endAddress.isEmpty() && endLatitude != 0.0 && endLongitude != 0.0 &&
                    !ViewUtils.isInvalidText(activity, R.string.enter_ride_end_address, endAddress)) {
                return true;
            }
            toLocationText.setHint(activity.getResources().getString(R.string.enter_ride_end_address));
            toLocationText.setTypeface(null, Typeface.BOLD);
            return false;
        }
        return true;
    }

    @Override
    public void setFromLocationHint() {
        fromLocationText.setHint(activity.getResources().getString(R.string.enter_ride_start_address));
        fromLocationText.setTypeface(null, Typeface.BOLD);
    }

    @Override
    public void setVehicleDetailsToUI() {
        if (userVehicle == null) {
            return;
        }
        if (activity.getResources().getString(R.string.bike).equals(userVehicle.getVehicleType())) {
            ImageLoader.loadImage(activity, R.drawable.ic_gray_bike, seatOrCarIcon);
            ImageLoader.loadImage(activity, R.drawable.ic_gray_bike, seatOrCarRecIcon);
        } else {
            seatOrCarIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_car_grey));
            seatOrCarRecIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_car_grey));
        }
        // A registration longer than three characters is shortened to its last four. For example,
        // regno "AB12CD3456", fare 4.0 and capacity 3 give "3456", "4", 3 and the seats string; a
        // fare of 4.5 stays "4.5". The length check keeps substring(length - 4) in range.
        if(userVehicle.getRegno() != null && userVehicle.getRegno().length() > 3){
            seatsOrNumberText.setText(activity.getResources().getString(R.string.offer_ride_vehicle_details, userVehicle.getRegno().substring(userVehicle.getRegno().length() - 4),
                    userVehicle.getFare() == Math.round(userVehicle.getFare()) ? String.valueOf((int)userVehicle.getFare()): String.valueOf(userVehicle.getFare()),
                    userVehicle.getCapacity(), userVehicle.getCapacity() == 1 ?activity.getResources().getString(R.string.seat) :
                            activity.getResources().getString(R.string.seats)));
            seatsOrNumberRecText.setText(userVehicle.getRegno());
        } else {
            // Shorter or missing registrations fall back to the model in both the one-off and
            // recurring texts.
            seatsOrNumberText.setText(userVehicle.getModel());
            seatsOrNumberRecText.setText(userVehicle.getModel());
        }
        changeVehicleIcon.setVisibility(View.VISIBLE);
        if (isRecurringRide) {
            changeVehicleRecIcon.setVisibility(View.VISIBLE);
        }

        changeSeatsIcon.setVisibility(View.GONE);
        setBackgroundColorForCreateRideButton();
    }

    @Override
    public void swapRideLocations() {
        try {
            Log.d("com.syvitia.quickride.androidapp.ridemgmt.FindRideAndOfferRideFragment", "swapRideLocations()");
            String fromText = fromLocationText.getText().toString();
            // A text equal to the end prompt counts as empty, so the start shows its own prompt
            // instead of copying that text.
            if (toLocationText.getText().toString().equals(activity.getResources().getString(R.string.enter_ride_end_address))) {
                fromLocationText.setTypeface(null, Typeface.BOLD);
                fromLocationText.setHint(activity.getResources().getString(R.string.enter_ride_start_address));
            } else {
                fromLocationText.setText(toLocationText.getText().toString());
                fromLocationText.setTypeface(null, Typeface.NORMAL);
            }
            if (activity.getResources().getString(R.string.enter_ride_start_address).equals(fromText)) {
                toLocationText.setHint(activity.getResources().getString(R.string.enter_ride_end_address));
                toLocationText.setTypeface(null, Typeface.BOLD);
            } else {
                toLocationText.setText(fromText);
                toLocationText.setTypeface(null, Typeface.NORMAL);
            }
            // The booking fragment gets crossed locations built before the coordinate swap: its
            // end takes the old start and its start takes the old end.
            if (quickRideBookingFragment != null) {
                quickRideBookingFragment.setEndLocation(new Location(startLatitude, startLongitude, startAddress));
                quickRideBookingFragment.setStartLocation(new Location(endLatitude, endLongitude, endAddress));
            }
            // The old start is held in a temporary variable so that each pair can be exchanged.
            // For example, start 12.9 and end 13.0 become start 13.0 and end 12.9.
            double previousStartLatitude = startLatitude;
            startLatitude = endLatitude;
            endLatitude = previousStartLatitude;
            double previousStartLongitude = startLongitude;
            startLongitude = endLongitude;
            endLongitude = previousStartLongitude;
            getRoutes();
            setBackgroundColorForCreateRideButton();
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.ridemgmt.FindRideAndOfferRideFragment", "swapRideLocations() failed", e);
        }
    }

    @Override
    public void moveToFromLocation() {
        if (ivCurrLocation != null) {
            ivCurrLocation.setVisibility(View.VISIBLE);
        }
        moveMarkerToStartPoint(15, true);
    }

    @Override
    public void setTimeText(Date time) {
        dateTimeText.setText(DateUtils.getCustomShortDateAndTimeString(time));
        this.startTime = time;
    }

    @Override
    public void updateViewsWithRideData(Ride userRide) {
        fromLocationText = rootView.findViewById(R.id.tv_from_location);
        toLocationText = rootView.findViewById(R.id.tv_to_location);
        rideType = userRide.getRideType();
        initializeMatchOptionTypeSelectionViews();

        if (userRide.getStartLatitude() != 0.0 && userRide.getStartLongitude() != 0.0) {
            stopLocationUpdates();
            startLatitude = userRide.getStartLatitude();
            startLongitude = userRide.getStartLongitude();
        }
        if (userRide.getEndLatitude() != 0.0 && userRide.getEndLongitude() != 0.0) {
            endLatitude = userRide.getEndLatitude();
            endLongitude = userRide.getEndLongitude();
        }
        if (userRide.getStartTime() != null) {
            startTime = userRide.getStartTime();
            if (dateTimeText != null) {
                dateTimeText.setText(DateUtils.getCustomShortDateAndTimeString(startTime));
            }
        }
        if (userRide.getStartAddress() != null && !userRide.getStartAddress().isEmpty()) {
            startAddress = userRide.getStartAddress();
            fromLocationText.setText(userRide.getStartAddress());
            fromLocationText.setTypeface(null, Typeface.NORMAL);
        }
        if (userRide.getEndAddress() != null && !userRide.getEndAddress().isEmpty()) {
            endAddress = userRide.getEndAddress();
            toLocationText.setText(userRide.getEndAddress());
            toLocationText.setTypeface(null, Typeface.NORMAL);
        }
        // A route id of 0 means the ride has no stored route, so routes are computed from the
        // coordinates. Otherwise the cached route is drawn, or it is fetched asynchronously.
        if (userRide.getRouteId() == 0L) {
            getRoutes();
        } else {
            RideRoute route = MyRoutesCache.getInstance().getUserRoute(userRide.getRouteId());
            if (route != null) {
                ArrayList<RideRoute> rideRouteList = new ArrayList<>(1);
                rideRouteList.add(route);
                drawAndHandleReceivedRoutes(rideRouteList);
            } else {
                MyRoutesCache.getInstance().getUserRouteAsysnc(userRide.getRouteId(), startLatitude, startLongitude, endLatitude, endLongitude,
                        userRide.getWaypoints(), ViewUtils.appendParts(new StringBuilder("Android.App."), rideType, ".RouteId.RideCreationView"),
                        "driving", activity,
                        new GetRideRouteRetrofit.RideRouteReceiver() {
                            @Override
                            public void receiveRideRoute(RideRoute rideRoute) {
                                // The fetch can finish after the view is gone, so a null root view
                                // drops the result.
                                if (rootView == null) {
                                    return;
                                }
                                ArrayList<RideRoute> rideRouteList = new ArrayList<>(1);
                                // A route whose endpoints are all zero is treated as not found and
                                // is not drawn.
                                if (rideRoute != null && (rideRoute.getFromLatitude() != 0.0 || rideRoute.getFromLongitude() != 0.0
                                        || rideRoute.getToLatitude() != 0.0 || rideRoute.getToLongitude() != 0.0)) {
                                    rideRouteList.add(rideRoute);
                                    drawAndHandleReceivedRoutes(rideRouteList);
                                }
                            }

                            @Override
                            public void receiveRideRouteFailed() {

                            }
                        });
            }
        }

    }

    @Override
    public void driverBookingOptionSelected() {
        applyPromoIcon.setVisibility(View.GONE);
        dividerView.setVisibility(View.GONE);
        showWalletLayout.setVisibility(View.GONE);
        rideType = "DriverRequest";
        setTimeAndSeatTextView();
        recVehicleLayout.setVisibility(View.GONE);
        dateVehicleLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void findPassengersOptionSelected() {
        if (regularRide != null) {
            regularRide.setRideType("RegularRider");
        }
        dateVehicleLayout.setVisibility(View.VISIBLE);
        applyPromoIcon.setVisibility(View.GONE);
        dividerView.setVisibility(View.GONE);
        showWalletLayout.setVisibility(View.GONE);
        updateRideTypeVisibility();
        userSelectedRiderRole();
        setTimeAndSeatTextView();
        findRideOfferRideSubSegmentedRecyclerView.setSelectedItem("OFFER_POOL");
    }

    @Override
    public void findRidersOptionSelected() {
        if (regularRide != null) {
            regularRide.setRideType("RegularPassenger");
        }
        dateVehicleLayout.setVisibility(View.VISIBLE);
        dividerView.setVisibility(View.VISIBLE);
        showWalletLayout.setVisibility(View.VISIBLE);
        updateRideTypeVisibility();
        userSelectedPassengerRole();
        setTimeAndSeatTextView();
        updatePaymentMethodView();
        findRideOfferRideSubSegmentedRecyclerView.setSelectedItem("FIND_POOL");
    }

    @Override
    public void rideCreatedFailed(Throwable tr) {
    }

    @Override
    public void createRideFailed(Throwable throwable) {
        RideManagementUtils.handleRideCreationFailureException(throwable, this.activity, false);
    }


    @Override
    public void handleResultFromSelectFromLocationActivity(Bundle bundle, int requestCode) {
        Location selectedLocation;
        UserPreferredRoute userRoute = (UserPreferredRoute) bundle.getSerializable("SELECTED_ROUTE");
        if (userRoute != null) {
            Location fromLocation = new Location(userRoute.getFromLatitude(), userRoute.getFromLongitude(), userRoute.getFromLocation());
            Location toLocation = new Location(userRoute.getToLatitude(), userRoute.getToLongitude(), userRoute.getToLocation());
            stopLocationUpdates();
            startLatitude = fromLocation.getLatitude();
            startLongitude = fromLocation.getLongitude();
            setStartAddress(fromLocation.getAddress());

            endLatitude = toLocation.getLatitude();
            endLongitude = toLocation.getLongitude();
            setEndAddress(toLocation.getAddress());
            selectedRouteId = userRoute.getRouteId();
            RideRoute saveRideRoute = userRoute.getRideRoute();
            // With no stored route, the result arrives in SavedRouteReceiver and this method
            // returns before touching the booking fragment.
            if (saveRideRoute == null) {
                MyRoutesCache.getInstance().getUserRouteAsysnc(userRoute.getRouteId(), startLatitude, startLongitude, endLatitude, endLongitude, null,
                        ViewUtils.appendParts(new StringBuilder("Android.App."), rideType, ".RouteId.RideCreationView"), "driving", activity,
                        new SavedRouteReceiver(this, bundle, userRoute));
                return;
            }
            // A stored route with all endpoints at zero is not used. The code falls through to the
            // plain Location handling below.
            if (saveRideRoute.getFromLatitude() != 0.0 || saveRideRoute.getFromLongitude() != 0.0
                    || saveRideRoute.getToLatitude() != 0.0 || saveRideRoute.getToLongitude() != 0.0) {
                Log.d("com.syvitia.quickride.androidapp.ridemgmt.FindRideAndOfferRideFragment", "checkAndMoveToLocationSelection rideRoute: " + saveRideRoute);
                bundle.putSerializable("scheduleRoute", saveRideRoute);
                userSelectedRoute(bundle);
                return;
            }
        }

        selectedLocation = (Location) bundle.getSerializable("Location");
        Log.d("com.syvitia.quickride.androidapp.ridemgmt.FindRideAndOfferRideFragment", "Result from location selection activity - Selected location : [" + selectedLocation + "]");
        // A result with no Location changes nothing.
        if (selectedLocation == null) {
            return;
        }

        if (502 == requestCode) {
            fillSelectedFromLocation(selectedLocation);
        }
        if (503 == requestCode) {
            fillSelectedToLocation(selectedLocation);
        }
        // For request codes other than 502 and 503, this step and the route refresh still run with
        // the current locations.
        if (quickRideBookingFragment != null) {
            quickRideBookingFragment.setStartLocation(new Location(startLatitude, startLongitude, startAddress));
            quickRideBookingFragment.setEndLocation(new Location(endLatitude, endLongitude, endAddress));
        }
        getRoutes();


    }

    @Override
    public String isValidData(Object data, int requestCode) {
        String errorMessage = null;
        com.google.android.gms.maps.model.LatLng oldFromLatLong = new com.google.android.gms.maps.model.LatLng(startLatitude, startLongitude);
        com.google.android.gms.maps.model.LatLng oldToLatLong = new com.google.android.gms.maps.model.LatLng(endLatitude, endLongitude);
        errorMessage = LocationClientUtils.validateSelectedLocations(activity, oldFromLatLong, oldToLatLong, data, requestCode);
        return errorMessage;
    }

    @Override
    public void checkStartAndEndLocationAreSame(Bundle data, int requestCode) {
        Location selectedLocation = (Location) data.getSerializable("Location");
        if (502 == requestCode) {
            if (MyRoutesCache.validateRoutePreConditions(selectedLocation.getLatitude(), selectedLocation.getLongitude(),
                    endLatitude, endLongitude)) {
                setEmptyEndLocations();
            }
        }
    }

    @Override
    public void initializeMarkerImages() {
        riderMarkerIcon = BitmapDescriptorFactory.fromResource(R.drawable.rider_marker);
        passengerMarkerIcon = BitmapDescriptorFactory.fromResource(R.drawable.passenger_marker);
        bikeRiderMarkerIcon = BitmapDescriptorFactory.fromResource(R.drawable.motorcycle_black);
    }

    @Override
    public void initializeStartEndIcons() {
        BitmapDescriptorFactory.fromResource(R.drawable.icon_location_marker_red);
        BitmapDescriptorFactory.fromResource(R.drawable.icon_location_marker_green);
    }

    @Override
    public void customiseActionBar() {
        if (!showActionBar) {
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null)
                actionBar.show();
            return;
        }
        String name = isRecurringRide? "Recurring Ride" : QuickRideSegment.getFirstLevelSegmentForRideType(rideType);
        ActionBarUtils.setCustomActionBar(activity.getSupportActionBar(), activity, StringUtil.toTitleCase(name));
    }

    @Override
    public void userSelectedPassengerRole() {
        rideType = "Passenger";
        getNearestOptionsForRoute();
    }

    @Override
    public void userSelectedRiderRole() {
        rideType = "Rider";
        getNearestOptionsForRoute();
    }


    @Override
    public boolean isDuplicateRegularRide(Ride ride) {
        if(ride == null)
            return false;
        if(startAddress != null && startLatitude != 0.0 && startLongitude != 0.0) {
            ride.setStartAddress(startAddress);
            ride.setStartLatitude(startLatitude);
            ride.setStartLongitude(startLongitude);
        }
        if(endAddress != null && endLatitude != 0.0 && endLongitude != 0.0) {
            ride.setEndAddress(endAddress);
            ride.setEndLatitude(endLatitude);
            ride.setEndLongitude(endLongitude);
        }
        MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        if (myActiveRidesCache == null)
            return false;
        if (myActiveRidesCache.checkForRedundancyOfRegularRide(ride) != null)
            return true;
        return false;
    }

    @Override
    public boolean isRegularRideCreationEnabled() {
        if (recurringRideSwitch != null)
            return recurringRideSwitch.isChecked();
        return false;
    }

    /**
     * Reacts to second-level segment taps. "FIND_POOL" selects the passenger role and "OFFER_POOL"
     * the rider role, while other ids are ignored here. Both redraw every route with the selected
     * one highlighted. The selected item must not be null, because a switch on a null String
     * throws.
     */
    public final FindAndOfferRideSegmentSelector.SegmentSelectedListener segmentSelectionListener = new FindAndOfferRideSegmentSelector.SegmentSelectedListener() {
        @Override
        public void onSegmentSelected() {
            String id = findRideOfferRideSubSegmentedRecyclerView.getSelectedItem();
            switch (id) {
                case "FIND_POOL":
                    findRidersOptionSelected();
                    // Only the passenger branch refreshes the recurring row explicitly. For a
                    // rider with a vehicle, the button check that follows does the same.
                    setupRecurringRideOptions();
                    setBackgroundColorForCreateRideButton();
                    drawAllPossibleRoutesWithSelectedRoute(routes, selectedRouteId);
                    break;
                case "OFFER_POOL":
                    findPassengersOptionSelected();
                    setBackgroundColorForCreateRideButton();
                    drawAllPossibleRoutesWithSelectedRoute(routes, selectedRouteId);
                    break;
                default:
            }
        }
    };

    /**
     * Decides what the wallet row shows. "PAYMENT_LINK" shows the payment-link entry, "INAPP" the
     * default wallet, and any other value the linked wallet of that type, or of the user's default
     * type when blank. The wallet row's click listener is reinstalled on every call.
     */
    public final void updatePaymentMethodView() {
        showWalletLayout.setOnClickListener(new FindRideActionClickListener(this, 2));
        if(StringUtils.equalsIgnoreCase(selectedPaymentType, "PAYMENT_LINK")) {
            showWalletInfo(Pair.create(R.drawable.ic_payment_link, R.string.pay_by_other_modes));
            walletBalanceText.setVisibility(View.GONE);
            return;
        } else if(StringUtils.equalsIgnoreCase(selectedPaymentType, "INAPP")) {
            showDefaultWalletInfo();
            return;
        }
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        LinkedWallet wallet = userDataCache.getLinkedWalletOfUserForType(selectedPaymentType);
        if (StringUtils.isBlank(selectedPaymentType)) {
            wallet = userDataCache.getLinkedWalletOfUserForType(userDataCache.getDefaultLinkedWalletTypeOfUser());
        }
        // No linked wallet, or no icon and name pair for its type, falls back to the default
        // wallet display.
        if (wallet == null) {
            showDefaultWalletInfo();
            return;
        }
        Pair<Integer, Integer> tuple = LinkedWalletUtils.getWalletInfoTuple(wallet.getType());
        if (tuple == null) {
            showDefaultWalletInfo();
            return;
        }
        showWalletInfo(tuple);
        // An expired wallet shows red relink text instead of a balance. Tapping it opens the
        // relink dialog and starts listening for the payment-method change.
        if (StringUtils.equalsIgnoreCase(wallet.getStatus(), "EXPIRED")) {
            walletBalanceText.setVisibility(View.VISIBLE);
            walletBalanceText.setText(R.string.expired_relink);
            walletBalanceText.setTextColor(walletBalanceText.getResources().getColor(R.color.red));
            final LinkedWallet expiredWallet = wallet;
            walletBalanceText.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    PaymentUtils.displayWalletRelinkDialog(QuickRideApplication.getInstance().getCurrentActivity(), false, false, null, false, true, expiredWallet.getType());
                    registerPaymentBroadcastReceiver();
                }
            });
            return;
        }
        ArrayList<String> walletTypes = new ArrayList<>();
        walletTypes.add(wallet.getType());
        // The balance stays hidden until linkedWalletBalanceListener receives the result for this
        // single wallet type.
        walletBalanceText.setVisibility(View.GONE);
        new GetBalanceOfAllLinkedWalletRetrofit(UserDataCache.getLoggedInUserUserId(), walletTypes, QuickRideApplication.getInstance().getCurrentActivity(), linkedWalletBalanceListener);
    }

    /**
     * Default display: no icon, the in-app wallet name, no balance.
     */
    public final void showDefaultWalletInfo() {
        walletIcon.setVisibility(View.GONE);
        walletNameText.setText(walletNameText.getResources().getString(R.string.quick_ride_wallet));
        walletBalanceText.setVisibility(View.GONE);
    }

    /**
     * The pair holds a drawable resource first and a string resource second.
     */
    public final void showWalletInfo(Pair<Integer, Integer> tuple) {
        walletIcon.setVisibility(View.VISIBLE);
        walletIcon.setImageResource(tuple.first);
        walletNameText.setText(walletNameText.getResources().getString(tuple.second));
    }

    /**
     * Works out the wallet again from selectedPaymentType when the result arrives, so a later
     * selection takes precedence. A type missing from the map hides the balance; for example, a
     * map value of 120.5 is shown as "120.5".
     */
    public final GetBalanceOfAllLinkedWalletRetrofit.GetLinkedWalletBalancesReceiver linkedWalletBalanceListener = new GetBalanceOfAllLinkedWalletRetrofit.GetLinkedWalletBalancesReceiver() {
        @Override
        public void received(Map<String, Double> linkedWallets) {
            UserDataCache userDataCache = UserDataCache.getCacheInstance();
            LinkedWallet wallet = userDataCache.getLinkedWalletOfUserForType(selectedPaymentType);
            if (StringUtils.isBlank(selectedPaymentType)) {
                wallet = userDataCache.getLinkedWalletOfUserForType(userDataCache.getDefaultLinkedWalletTypeOfUser());
            }
            if (wallet == null) {
                showDefaultWalletInfo();
                return;
            }
            Double balance = linkedWallets.get(wallet.getType());
            if (balance == null) {
                walletBalanceText.setVisibility(View.GONE);
            } else {
                walletBalanceText.setVisibility(View.VISIBLE);
                walletBalanceText.setText(String.valueOf(balance));
            }
        }
    };

    /**
     * Context the receiver is registered on, or null when it is not registered. Unregistering must
     * use the same context.
     */
    private Context paymentReceiverContext;

    /**
     * Unregisters first, so repeated wallet taps do not register the same receiver twice. The
     * current activity becomes the registration context.
     */
    public void registerPaymentBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_PAYMENT_METHOD_CHANGE");
        try {
            unregisterPaymentBroadcastReceiver();
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.ridemgmt.FindRideAndOfferRideFragment", "unRegisterPaymentBroadcastReceiver", e);
        }
        paymentReceiverContext = QuickRideApplication.getInstance().getCurrentActivity();
        paymentReceiverContext.registerReceiver(paymentMethodChangeReceiver, intentFilter);
    }

    /**
     * The field is cleared before unregistering, so a failed unregister is not retried against the
     * same context. Callers catch and log any exception.
     */
    private void unregisterPaymentBroadcastReceiver() {
        Context context = paymentReceiverContext;
        paymentReceiverContext = null;
        if (context != null) {
            context.unregisterReceiver(paymentMethodChangeReceiver);
        }
    }

    /**
     * Handles one change and then unregisters. A matching action updates selectedPaymentType only
     * when STATUS is "PAYMENT_STATUS_SUCCESS", but the wallet row is redrawn either way.
     */
    public final BroadcastReceiver paymentMethodChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                unregisterPaymentBroadcastReceiver();
            } catch (Throwable e) {
                Log.e("com.syvitia.quickride.androidapp.ridemgmt.FindRideAndOfferRideFragment", "unRegisterPaymentBroadcastReceiver", e);
            }

            if (!StringUtils.equalsAnyIgnoreCase(intent.getAction(), "ACTION_PAYMENT_METHOD_CHANGE")) {
                return;
            }
            String status = intent.getStringExtra("STATUS");
            if (StringUtils.equalsIgnoreCase(intent.getAction(), "ACTION_PAYMENT_METHOD_CHANGE")
                    && "PAYMENT_STATUS_SUCCESS".equalsIgnoreCase(status)) {
                selectedPaymentType = intent.getStringExtra("PAYMENT_TYPE");
            }
            updatePaymentMethodView();
        }
    };
    /**
     * Opens the add-wallet dialog and listens for the resulting payment-method change.
     */
    public void showWallet(View v) {
        PaymentUtils.checkLinkedWalletAndShowAddWalletDialog(false, null, false, false, false, null, false);
        registerPaymentBroadcastReceiver();
    }
    /**
     * Builds the recurring-days label from the regular ride. Each day whose getter is non-null is
     * added in order Sunday to Saturday, each after the first joined with ", " through
     * concatWithSeparator. An "ODD" or "EVEN" date type replaces the list with the odd-days or
     * even-days string.
     */
    public final void updateRecurringDaysSummary(){
        if (regularRide == null)
            return;
        String daysString = null;
        if (regularRide.getSunday() != null) {
            daysString = StringUtil.toTitleCase(activity.getResources().getString(R.string.sun));
        }
        if (regularRide.getMonday() != null) {
            if (daysString != null) {
                daysString = ErrorLogger.concatWithSeparator(daysString, ", ").append(StringUtil.toTitleCase(activity.getResources().getString(R.string.mon))).toString();
            } else {
                daysString = StringUtil.toTitleCase(activity.getResources().getString(R.string.mon));
            }
        }
        if (regularRide.getTuesday() != null) {
            if (daysString != null) {
                daysString = ErrorLogger.concatWithSeparator(daysString, ", ").append(StringUtil.toTitleCase(activity.getResources().getString(R.string.tue))).toString();
            } else {
                daysString = StringUtil.toTitleCase(activity.getResources().getString(R.string.tue));
            }
        }
        if (regularRide.getWednesday() != null) {
            if (daysString != null) {
                daysString = ErrorLogger.concatWithSeparator(daysString, ", ").append(StringUtil.toTitleCase(activity.getResources().getString(R.string.wed))).toString();
            } else {
                daysString = StringUtil.toTitleCase(activity.getResources().getString(R.string.wed));
            }
        }
        if (regularRide.getThursday() != null) {
            if (daysString != null) {
                daysString = ErrorLogger.concatWithSeparator(daysString, ", ").append(StringUtil.toTitleCase(activity.getResources().getString(R.string.thu))).toString();
            } else {
                daysString = StringUtil.toTitleCase(activity.getResources().getString(R.string.thu));
            }
        }
        if (regularRide.getFriday() != null) {
            if (daysString != null) {
                daysString = ErrorLogger.concatWithSeparator(daysString, ", ").append(StringUtil.toTitleCase(activity.getResources().getString(R.string.fri))).toString();
            } else {
                daysString = StringUtil.toTitleCase(activity.getResources().getString(R.string.fri));
            }
        }
        if (regularRide.getSaturday() != null) {
            if (daysString != null) {
                daysString = ErrorLogger.concatWithSeparator(daysString, ", ").append(StringUtil.toTitleCase(activity.getResources().getString(R.string.sat))).toString();
            } else {
                daysString = StringUtil.toTitleCase(activity.getResources().getString(R.string.sat));
            }
        }

        if ("ODD".equalsIgnoreCase(regularRide.getDateType())) {
            daysString = activity.getResources().getString(R.string.odd_days);
        } else if ("EVEN".equalsIgnoreCase(regularRide.getDateType())) {
            daysString = activity.getResources().getString(R.string.even_days);
        }
        // With no days selected the recurring row is hidden and the switch turned off.
        if (daysString != null) {
            recurringDaysText.setText(String.format("%s - %s", activity.getResources().getString(R.string.regular_ride), daysString));
            Date startDate = regularRide.getFromDate();
            // A missing from-date is shown as the current time.
            if (startDate == null)
               startDate = Calendar.getInstance().getTime();
            String startDateTxt = activity.getResources().getString(R.string.start_date) + " - " + DateUtils.getCustomShortDateAndTimeString(startDate);
            // In recurring mode the plain label set above is replaced by the start date and the
            // schedule on two lines.
            if(isRecurringRide) {
                recurringDaysText.setText(String.format("%s  \n%s - %s", startDateTxt, activity.getResources().getString(R.string.schedule), daysString));
                ViewUtils.setTextColorResource(activity, R.color.gender_layout, recurringDaysText);
            }

            if(isRecurringRide) {
                recurringRideSwitch.setChecked(true);
            } else {
                // With auto-setting enabled, setChecked(true) runs only when the switch is already
                // checked, so its state is unchanged. With auto-setting off the switch is forced
                // off.
                if (SharedPreferencesHelper.getEnableAutoSettingRecurringRide(activity)) {
                    if (recurringRideSwitch.isChecked())
                        recurringRideSwitch.setChecked(true);
                } else {
                    recurringRideSwitch.setChecked(false);
                }
            }
            recurringRideLayout.setVisibility(View.VISIBLE);

        } else {
            recurringRideLayout.setVisibility(View.GONE);
            recurringRideSwitch.setChecked(false);
        }
    }

    /**
     * Applies a start, end and time supplied from outside. The start must not be null, while a
     * null end clears it. A null route triggers route computation; otherwise only its id is kept
     * as selected.
     */
    public void updateLocationAndStartTime(Location startLocation, Location endLocation, Date rideTime, RideRoute route) {
        fillSelectedFromLocation(startLocation);
        fillSelectedToLocation(endLocation);
        if (route == null) {
            getRoutes();
        } else {
            selectedRouteId = route.getRouteId();
        }
        Date today = Calendar.getInstance().getTime();
        // A missing or past ride time is replaced with the current time. For example, a time ten
        // minutes ago becomes now.
        if(rideTime == null || rideTime.getTime() < today.getTime()) {
            rideTime = today;
        }
        setTimeText(rideTime);
        onMapReady();
    }

    @Override
    public void onMapReadySupportMapFragment(GoogleMap googleMap) {
        this.googleMap = googleMap;
        setPaddingToMap();
        checkAndMoveToLocationSelection();
        onMapReady();
        customiseActionBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        onMapReady();
        setBackgroundColorForCreateRideButton();
    }

    @Override
    public void onDestroy() {
        try {
            unregisterPaymentBroadcastReceiver();
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.ridemgmt.FindRideAndOfferRideFragment", "unRegisterPaymentBroadcastReceiver", e);
        }
        super.onDestroy();
    }

    /**
     * Opens the promo dialog for the session user. A valid code comes back through
     * PromoCodeCheckCallback.
     */
    public final class PromoApplyClickListener implements View.OnClickListener {

        public final FindRideAndOfferRideFragment fragment;

        public PromoApplyClickListener(FindRideAndOfferRideFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            PromoCodeApplyDialog.showPromoCodeApplyDialog(fragment.activity, new PromoCodeCheckCallback(this), SessionManager.getInstance().getUserId(), null, false);
        }
    }

    /**
     * Only the valid case is handled. It stores the code for ride creation, swaps the apply icon
     * for the applied banner and confirms with a toast.
     */
    public final class PromoCodeCheckCallback implements PromoCodeCheckListener {

        public final PromoApplyClickListener promoApplyClickListener;

        public PromoCodeCheckCallback(PromoApplyClickListener promoApplyClickListener) {
            this.promoApplyClickListener = promoApplyClickListener;
        }

        @Override
        public void promoCodeValid(String promoCode, String promoText, UserCouponCode userCouponCode) {
            FindRideAndOfferRideFragment fragment = promoApplyClickListener.fragment;
            fragment.appliedPromoCode = promoCode;
            fragment.applyPromoIcon.setVisibility(View.GONE);
            fragment.promoAppliedLayout.setVisibility(View.VISIBLE);
            fragment.promoAckText.setVisibility(View.VISIBLE);
            fragment.promoAckText.setText(promoText);
            fragment.cancelPromoIcon.setVisibility(View.VISIBLE);
            Toast.makeText(fragment.activity, fragment.activity.getResources().getString(R.string.applied_promo, promoText), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Runs the create flow once per click. A set subscription-status flag stops it with the
     * subscription dialog, then the start address, end address and duplicate checks must all pass.
     * After that the action depends on rideType.
     */
    public final class CreateRideClickListener extends OnSingleClickListener {

        public final FindRideAndOfferRideFragment fragment;

        public CreateRideClickListener(FindRideAndOfferRideFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSingleClick(View v) {
            if(SharedPreferencesHelper.getUserSubscriptionStatus(fragment.activity)){
                QuickRideModalDialog.openUserSubscriptionDialog(fragment.activity);
                return;
            }
            // isValid becomes true only when both addresses pass and checkForDuplication returns
            // true. A failed address check shows its toast while the activity is alive.
            boolean isValid = false;
            if (!fragment.validateRideStartAddress()) {
                if (fragment.activity != null && !fragment.activity.isFinishing()) {
                    MiscHelpers.showToast(fragment.activity, R.string.enter_ride_start_address, fragment.activity, 0);
                }

            } else if (!fragment.validateRideEndAddress()) {
                if (fragment.activity != null && !fragment.activity.isFinishing()) {
                    MiscHelpers.showToast(fragment.activity, R.string.enter_ride_end_address, fragment.activity, 0);
                }
            } else {
                isValid = fragment.checkForDuplication();
            }
            if (!isValid) {
                return;
            }
            if ("Rider".equals(fragment.rideType)) {
                final ClientConfiguration configuration = ConfigurationCache.getSingleInstance().getClientConfiguration();
                UserDataCache userDataCache = UserDataCache.getCacheInstance();
                // A rider is sent to the subscription screen only when subscription details are
                // loaded, the user needs one and the feature is enabled. Otherwise the vehicle is
                // checked and the ride created.
                if (userDataCache.getUserSubscriptionDetailsMutableLiveData().getValue() != null && userDataCache.isSubscriptionRequiredForUser() && configuration.isEnableUserSubscriptionFeature()) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("actionBarIsRequired", false);
                    fragment.navigate(R.id.action_global_subscriptionRequiredFragment2, bundle);
                } else {
                    fragment.checkVehicleDetailsAndCreateRide();
                }
            } else if ("DriverRequest".equalsIgnoreCase(fragment.rideType)) {
                // A missing or past start time is moved to now before any booking dialog uses it.
                if (fragment.startTime == null) {
                    fragment.startTime = Calendar.getInstance().getTime();
                }
                if (fragment.startTime.before(Calendar.getInstance().getTime())) {
                    fragment.startTime = Calendar.getInstance().getTime();
                }

                int thresholdTime=Configuration.getClientConfigurationFromCache().getDriverInstantBookingThresholdTimeInMins();
                // A threshold of 0 turns the instant-booking check off. Otherwise a start earlier
                // than now plus the threshold asks the user to accept a later time.
                // remainingTimeInMins is the helper's difference between that cutoff and the
                // start: with a 30-minute threshold at 10:00 and a 10:10 start, a 20-minute
                // difference moves the shown time to 10:30.
                if(thresholdTime!=0 && fragment.startTime.before((DateUtils.addMinutes(new Date(),thresholdTime)))){
                    int remainingTimeInMins=DateUtils.calculateTimeDifferenceBetweenDatesInMins((DateUtils.addMinutes(new Date(),thresholdTime)),fragment.startTime);
                    String time = DateUtils.getTwelveHourTimeFormatForDate(DateUtils.addMinutes(fragment.startTime,remainingTimeInMins));
                    TaxiPoolModalDialog.displayTaxiPoolActionButtonInfoDialog(fragment.activity,String.format(fragment.activity.getResources().getString(R.string.driver_booking_instant),ViewUtils.appendInt("",thresholdTime),time), fragment.activity.getResources().getString(R.string.confirm_button), fragment.activity.getResources().getString(R.string.cancel_cap), new TaxiPoolActionListener(CreateRideClickListener.this,remainingTimeInMins));
                } else {
                    // Starts far enough ahead go straight to the advance-amount dialog. Its
                    // dispatcher is built with this fragment, the dialog and action 3.
                    AdvanceAmountForDriverBookingDialogue advanceAmountDialogue = new AdvanceAmountForDriverBookingDialogue(fragment.activity);
                    advanceAmountDialogue.setListner(new BillActionDispatcher(fragment, advanceAmountDialogue, 3));
                    advanceAmountDialogue.show();
                }
            } else {
                // Passengers, and any other ride type, create the ride directly from the
                // fragment's arguments.
                fragment.createRide(fragment.getArguments());
            }
        }
    }

    /**
     * On confirm, the start is moved later by the given minutes, shown, and the advance-amount
     * dialog is opened. Cancel leaves the start and the form unchanged.
     */
    public final class TaxiPoolActionListener implements TaxiPoolModalDialog.TaxiPoolActionDialogListener {

        public final CreateRideClickListener createRideClickListener;
        public final int minutes;

        public TaxiPoolActionListener(CreateRideClickListener createRideClickListener, int minutes) {
            this.createRideClickListener = createRideClickListener;
            this.minutes = minutes;
        }

        @Override
        public void clickOnAction() {
            createRideClickListener.fragment.startTime = DateUtils.addMinutes(createRideClickListener.fragment.startTime,minutes);
            createRideClickListener.fragment.setTimeText(createRideClickListener.fragment.startTime);

            AdvanceAmountForDriverBookingDialogue advanceAmountDialogue = new AdvanceAmountForDriverBookingDialogue(createRideClickListener.fragment.activity);
            advanceAmountDialogue.setListner(new BillActionDispatcher(createRideClickListener.fragment, advanceAmountDialogue, 3));
            advanceAmountDialogue.show();
        }

        @Override
        public void onCancelAction() {
            // noop
        }
    }

    /**
     * Receives a saved route fetched by id. A route with a non-zero endpoint is put in the bundle
     * as "scheduleRoute", stored back on the saved route and applied. Otherwise the user is asked
     * whether to delete the saved route. A failed fetch does nothing.
     */
    public final class SavedRouteReceiver implements GetRideRouteRetrofit.RideRouteReceiver {
        public final FindRideAndOfferRideFragment outerFragment;
        public final Bundle bundle;
        public final UserPreferredRoute userRoute;

        public SavedRouteReceiver(FindRideAndOfferRideFragment outerFragment, Bundle bundle, UserPreferredRoute userRoute) {
            this.outerFragment = outerFragment;
            this.bundle = bundle;
            this.userRoute = userRoute;
        }

        @Override
        public void receiveRideRoute(RideRoute rideRoute) {
            if (rideRoute != null && (rideRoute.getFromLatitude() != 0.0 || rideRoute.getFromLongitude() != 0.0
                    || rideRoute.getToLatitude() != 0.0 || rideRoute.getToLongitude() != 0.0)) {
                bundle.putSerializable("scheduleRoute", rideRoute);
                userRoute.setRideRoute(rideRoute);
                bundle.putSerializable("SELECTED_ROUTE", userRoute);
                outerFragment.userSelectedRoute(bundle);
            } else {
                QuickRideModalDialog.displayNextStepAlertDialog(outerFragment.activity,
                        null, outerFragment.activity.getResources().getString(R.string.ride_route_not_found),
                        outerFragment.activity.getResources().getString(R.string.ride_route_not_found_sub_text),
                        "CONFIRM", "CANCEL", new DeleteRouteActionListener(this), true, false);
            }
        }

        @Override
        public void receiveRideRouteFailed() {
            // noop
        }
    }

    /**
     * Confirming deletes the saved route by its id and owner id. Nothing here waits for the result
     * or refreshes the form.
     */
    public final class DeleteRouteActionListener implements QuickRideModalDialog.ModelDialogActionListener {

        public final SavedRouteReceiver savedRouteReceiver;

        public DeleteRouteActionListener(SavedRouteReceiver savedRouteReceiver) {
            this.savedRouteReceiver = savedRouteReceiver;
        }

        @Override
        public void doPrimaryAction() {
            SavedRouteReceiver savedRouteReceiver = this.savedRouteReceiver;
            new FavouriteRouteDeleteRetrofit(savedRouteReceiver.userRoute.getId(), savedRouteReceiver.userRoute.getUserId());
        }

        @Override
        public void doSecondaryAction() {
            // noop
        }

        @Override
        public void handleCheckBox(boolean check) {
            // noop
        }
    }

    /**
     * Android re-creates fragments through a public no-argument constructor and restores the saved
     * arguments itself. This constructor sets nothing.
     */
    public FindRideAndOfferRideFragment() {
    }
}
