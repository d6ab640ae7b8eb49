/*
 * Builds the outstation taxi booking review screen from the fragment's arguments: trip dates,
 * pickup and drop addresses, trip length, estimated fare, an itemised fare breakup, vehicle image
 * and details, inclusions and exclusions, and the advance payment amount. The selected fare,
 * payment type and payment mode are held in TaxiBookingOutStationReviewViewmodel, which the layout
 * binding, the payment sub-view and the book button all read. A broadcast receiver, once
 * registered, writes a successful payment method change into that view model and reloads the
 * payment view. Pressing book copies the chosen values into the arguments bundle and returns it
 * through navigateUp.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.OutstationBookingPaymentViewBinding;
import com.syvitia.quickride.databinding.OutstationReviewBookingScreenViewBinding;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.taxi.model.fare.FareForVehicleClass;
import com.syvitia.quickride.taxi.model.fare.TaxiTnCData;
import com.syvitia.quickride.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Triple;

import unnamed.BackClickListener3;
import unnamed.MiscHelpers;

public class TaxiBookingOutStationReviewFragment extends QuickRideFragment {

    public static final String LOG_TAG = "com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingOutStationReviewFragment";
    public static int REQUEST_CODE = 150;
    /**
     * Argument key under which the caller passes the selected FareForVehicleClass.
     */
    public static String SELECTED_OUTSTATION_TAXI = "SELECTED_OUTSTATION_TAXI";
    /**
     * Bundle key under which the chosen coupon is returned when the user books.
     */
    public static String USER_COUPONCODE = "UserCouponCode";
    public OutstationReviewBookingScreenViewBinding binding;
    /**
     * Kept as a field so that paymentReceiver can reload the payment view after the payment method
     * changes.
     */
    public OutstationBookingPaymentView paymentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(LOG_TAG, "onCreate view called in OutStationTaxiBookingReviewFragment");
        binding = OutstationReviewBookingScreenViewBinding.inflate(inflater);

        // Every later step reads the arguments, so without them the screen shows an error toast,
        // goes back, and returns the inflated but unbound layout.
        if (getArguments() == null) {
            MiscHelpers.showToast(activity, R.string.something_went_wrong_text, activity, 0);
            activity.onBackPressed();
            return binding.getRoot();
        }
        if (activity.getSupportActionBar() != null) {
            removeActionBar();
        }
        binding.setFragment(this);
        // The view model is scoped to this fragment, so the selected taxi and payment choices live
        // as long as the fragment does rather than the activity.
        TaxiBookingOutStationReviewViewmodel reviewViewmodel = new ViewModelProvider(this).get(TaxiBookingOutStationReviewViewmodel.class);
        binding.setViewModel(reviewViewmodel);

        FareForVehicleClass  selectedOutStationTaxi = (FareForVehicleClass) getArguments().getSerializable(SELECTED_OUTSTATION_TAXI);
        binding.getViewModel().setSelectedTaxi(selectedOutStationTaxi);
        // The payment type arrives with the arguments; paymentReceiver may replace it later.
        binding.getViewModel().setSelectedPaymentType(getArguments().getString("paymentType"));

        String journeyType  =getArguments().getString("journeyType");
        // Both times are parsed from the storage-format strings in the arguments; the end time is
        // shown only for round trips.
        Date startTime = DateUtils.getDateTimeFromStorageFormatString(getArguments().getString("startTime"));
        Date expectedEndTime = DateUtils.getDateTimeFromStorageFormatString(getArguments().getString("expectedEndTime"));
        // The formatted date string is split on spaces; the first token is dropped and tokens one
        // to four are rejoined as "t1 t2, t3 t4", so the format must yield at least five tokens.
        String[] onWayDateTime = DateUtils.getCustomDateAndTimeStringWithDayWithoutAt(startTime).split(" ",0);
        binding.tvDateTimeOneWay.setText(onWayDateTime[1]+" " +onWayDateTime[2]+", "+ onWayDateTime[3]+ " "+onWayDateTime[4]);
        // Any other journey type is treated as one way and the return date row is hidden.
        if("RoundTrip".equalsIgnoreCase(journeyType)){
            String[] roundTripDateTime = DateUtils.getCustomDateAndTimeStringWithDayWithoutAt(expectedEndTime).split(" ",0);
            binding.tvDateTimeRoundTrip.setText(roundTripDateTime[1]+" " +roundTripDateTime[2]+", "+ roundTripDateTime[3]+ " "+roundTripDateTime[4]);
        }else{
            binding.rlDateRoundTrip.setVisibility(View.GONE);
        }

        Location outstationPickUp = (Location) getArguments().getSerializable("PICKUP");
        binding.tvFromLocation.setText(outstationPickUp.getAddress());

        Location drop = (Location) getArguments().getSerializable("DROP");
        binding.tvToLocation.setText(drop.getAddress());

        binding.vehicleClass.setText(binding.getViewModel().getSelectedTaxi().getVehicleClass());

        if ("RoundTrip".equalsIgnoreCase(journeyType)){
            binding.bookingTittle.setText(
                    activity.getResources().getString(
                            R.string.round_trip_to_city,StringUtil.getCityNameForTaxiOutStation(drop.getCity())));
        }else{
            binding.bookingTittle.setText(
                    activity.getResources().getString(
                            R.string.one_way_trip_to_city, StringUtil.getCityNameForTaxiOutStation(drop.getCity())));
        }
        //format trip length
        int tripDays = ((binding.getViewModel().getSelectedTaxi().getTimeDuration() / 1440));
        int leftOutHrs = ((binding.getViewModel().getSelectedTaxi().getTimeDuration() / 60) % 24);
        String tripLengthInHr = "";

        // For example, 2820 minutes gives 1 day and 47 % 24 = 23 hours, so it shows "2 days"; 1800
        // minutes gives 1 day and 6 hours, so it shows "1 days 6 hours".
        if((leftOutHrs == 23)){
            tripDays = tripDays + 1;  // e.g. 1 day 23 hrs is shown as 2 days and no hrs
        }else if (tripDays > 0 && leftOutHrs > 0) {
            tripLengthInHr = leftOutHrs + " hours";
        }
        // Trips under a day still show one day. For example, 300 minutes gives 0 days and 5 hours;
        // the hours are skipped because tripDays is 0, and the result is "1 days".
        if (tripDays == 0) {
            tripDays = 1;
        }
        binding.tvDistance.setText(StringUtil.getPointsWithOneDecimal(binding.getViewModel().getSelectedTaxi().getDistance())+" km, "+tripDays+" days "+ tripLengthInHr);
        binding.tvEstimatedFare.setText(binding.tvEstimatedFare.getResources().getString(R.string.amount_placeholder,StringUtil.getPointsWithTwoDecimal(binding.getViewModel().getSelectedTaxi().getMaxTotalFare())));


        //fare breakup
        Map<String, String> fareBreakpData = new LinkedHashMap<>();
        FareForVehicleClass taxi = binding.getViewModel().getSelectedTaxi();
        // The base fare row is shown only when both the per-km rate and the minimum metered fare
        // are non-zero. The base fare is added to both ends of the metered range.
        if (taxi.getMinBaseKmFare() != 0 && taxi.getMinMeteredFare() != 0) {
            String metrdFare = null;
            // Equal minimum and maximum metered fares show one amount. Otherwise they show a range
            // "low-high", where only the low end goes through the two-decimal formatter.
            if(taxi.getMinMeteredFare() == taxi.getMaxMeteredFare()){
                metrdFare = StringUtil.getPointsWithTwoDecimal(taxi.getMinMeteredFare() + taxi.getBaseFare());
            } else {
                metrdFare = StringUtil.getPointsWithTwoDecimal(taxi.getMinMeteredFare() + taxi.getBaseFare()) + "-" + (taxi.getMaxMeteredFare() + taxi.getBaseFare());
            }
            // For round trips the row label also carries the per-km rate, giving for example
            // "<base fare> <rupee symbol>12/km".
            if("roundTrip".equalsIgnoreCase(journeyType)){
                fareBreakpData.put(new StringBuilder().append(activity.getResources().getString(R.string.base_fare)).append(" ")
                        .append(activity.getResources().getString(R.string.rupees_symbol))
                        .append(taxi.getMinBaseKmFare())
                        .append("/km")
                        .toString() , metrdFare);
            }else{
                fareBreakpData.put(activity.getResources().getString(R.string.base_fare), metrdFare);
            }
        }
        // Each of the following charges is listed only when it is non-zero, so a zero charge
        // produces no row.
        if (taxi.getDriverBata() != 0) {
            fareBreakpData.put(activity.getResources().getString(R.string.driver_allowance), StringUtil.getPointsWithTwoDecimal(taxi.getDriverBata()));
        }
        if (taxi.getNightCharges() != 0) {
            fareBreakpData.put(activity.getResources().getString(R.string.night_time_allowance), StringUtil.getPointsWithTwoDecimal(taxi.getNightCharges()));
        }
        if (taxi.getTollCharges() != 0) {
            fareBreakpData.put(activity.getResources().getString(R.string.toll_charges), StringUtil.getPointsWithTwoDecimal(taxi.getTollCharges()));
        }
        if (taxi.getParkingCharges() != 0) {
            fareBreakpData.put(activity.getResources().getString(R.string.parking_charges), StringUtil.getPointsWithTwoDecimal(taxi.getParkingCharges()));
        }
        if (taxi.getMinGst() != 0) {
            String totalGst;
            // GST follows the same pattern as the metered fare: one value when the minimum equals
            // the maximum, otherwise a "min-max" range.
            if(taxi.getMinGst() == taxi.getMaxGst()){
                totalGst = StringUtil.getPointsWithTwoDecimal(taxi.getMinGst());
            }else{
                totalGst = StringUtil.getPointsWithTwoDecimal(taxi.getMinGst())+"-"+(taxi.getMaxGst());
            }
            fareBreakpData.put(activity.getResources().getString(R.string.gst), totalGst);
        }

        // Whether the row appears depends only on the minimum fee. The tax is added to each end
        // before comparing, so the row shows a single amount only when both totals match.
        if (taxi.getMinPlatformFee() != 0) {
            double minPlatformFee = taxi.getMinPlatformFee() + taxi.getMinPlatformFeeTax();
            double maxPlatformFee = taxi.getMaxPlatformFee() + taxi.getMaxPlatformFeeTax();
            String platformFeeWithTax;
            if(minPlatformFee == maxPlatformFee){
                platformFeeWithTax = StringUtil.getPointsWithTwoDecimal(minPlatformFee);
            } else{
                platformFeeWithTax = StringUtil.getPointsWithTwoDecimal(minPlatformFee) + "-" + StringUtil.getPointsWithTwoDecimal(maxPlatformFee);
            }
            fareBreakpData.put("Platform Fee with Tax", platformFeeWithTax);
        }

        if (taxi.getInterStateCharges() != 0) {
            fareBreakpData.put(activity.getResources().getString(R.string.inter_state_tax), StringUtil.getPointsWithTwoDecimal(taxi.getInterStateCharges()));
        }
        // Unlike the other rows, the extra hour fare is shown as its raw String.valueOf form
        // without two-decimal formatting.
        if (taxi.getExtraHourFare() != 0) {
            fareBreakpData.put(activity.getResources().getString(R.string.extra_hour_fare), String.valueOf(taxi.getExtraHourFare()));
        }

        TaxiBookingOutStationFareBreakupAdaptor taxiBookingOutStationFareBreakupAdaptor
                = new TaxiBookingOutStationFareBreakupAdaptor(fareBreakpData);
        LinearLayoutManager llManager = new LinearLayoutManager(binding.rvFareBreakUp.getContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvFareBreakUp.setLayoutManager(llManager);
        binding.rvFareBreakUp.setAdapter(taxiBookingOutStationFareBreakupAdaptor);

        //Data setter
        FareForVehicleClass selectedTaxiFare = binding.getViewModel().getSelectedTaxi();
        Triple<Integer, Integer, Integer> taxiData = null;

        // Any share type other than "Exclusive" (case-insensitive) gets the sharing icon. For
        // exclusive rides, the Auto and Bike taxi types are checked before the vehicle class.
        if (!"Exclusive".equalsIgnoreCase(selectedTaxiFare.getShareType())) {
            taxiData = Triple.of(R.drawable.ic_taxi_share, R.string.economic_rides, R.string.sharing);
        } else {
            if ("Auto".equalsIgnoreCase(selectedTaxiFare.getTaxiType()))
                taxiData = Triple.of(R.drawable.ic_taxi_auto, R.string.at_your_door_step, R.string.hatchBack);
            else if ("Bike".equalsIgnoreCase(selectedTaxiFare.getTaxiType())) {
                taxiData = Triple.of(R.drawable.ic_taxi_bike, R.string.fast_and_pocket_friendly, R.string.bike);
            } else if ("Hatchback".equalsIgnoreCase(selectedTaxiFare.getVehicleClass())) {
                taxiData = Triple.of(R.drawable.ic_taxi_hatchback, R.string.hatchback_example, R.string.hatchBack);
            } else if ("Sedan".equalsIgnoreCase(selectedTaxiFare.getVehicleClass())) {
                taxiData = Triple.of(R.drawable.ic_taxi_sedan, R.string.sedan_example, R.string.sedan);
            } else if ("SUV".equalsIgnoreCase(selectedTaxiFare.getVehicleClass())) {
                taxiData = Triple.of(R.drawable.ic_taxi_suv, R.string.suv_example, R.string.suv);
            } else if ("CrossOver".equalsIgnoreCase(selectedTaxiFare.getVehicleClass())) {
                taxiData = Triple.of(R.drawable.ic_taxi_suv, R.string.suv_example, R.string.cross_over);
            } else if ("TT".equalsIgnoreCase(selectedTaxiFare.getVehicleClass())) {
                taxiData = Triple.of(R.drawable.ic_taxi_tt, R.string.tt_example, R.string.tempo_traveller);
            } else if ("Sedan-Electric".equalsIgnoreCase(selectedTaxiFare.getVehicleClass())) {
                taxiData = Triple.of(R.drawable.sedan_electric_icon, R.string.sedan_electric_example, R.string.sedan_electric);
            } else if ("SUV-Electric".equalsIgnoreCase(selectedTaxiFare.getVehicleClass())) {
                taxiData = Triple.of(R.drawable.suv_electric, R.string.suv_electric_example, R.string.suv_electric);
            }
        }
        // Only the drawable in the left slot of the triple is used here. When no branch matches,
        // taxiData stays null and the image view keeps its layout default.
        if (taxiData != null) {
            binding.ivCarTypeImage.setImageResource(taxiData.getLeft());
        }
        binding.tvTaxiModelDetails.setText(selectedTaxiFare.getVehicleDescription());
        binding.taxiCapacityTv.setText(selectedTaxiFare.getSeatCapacity() + " Seater");

        //inclusion exclusion section
        FareForVehicleClass selectedTaxi = binding.getViewModel().getSelectedTaxi();
        OutstaionInclusionExclusionView outstionInclusionExclusionView = (OutstaionInclusionExclusionView) binding.outstionInclusion;

        // The inclusion view reads keys 0 to 3 as inclusions, exclusions, facilities and extras. A
        // missing summary or list becomes an empty list, so each key always maps to a non-null
        // list.
        Map<Integer,List<TaxiTnCData>> localInclusionMap = new HashMap<>();
        localInclusionMap.put(0, selectedTaxi.getTaxiTnCSummary() != null && selectedTaxi.getTaxiTnCSummary().getInclusions() != null ?
                selectedTaxi.getTaxiTnCSummary().getInclusions() : new ArrayList<>());
        localInclusionMap.put(1, selectedTaxi.getTaxiTnCSummary() != null && selectedTaxi.getTaxiTnCSummary().getExclusions() != null ?
                selectedTaxi.getTaxiTnCSummary().getExclusions() : new ArrayList<>());
        localInclusionMap.put(2, selectedTaxi.getTaxiTnCSummary() != null && selectedTaxi.getTaxiTnCSummary().getFacilities() != null ?
                selectedTaxi.getTaxiTnCSummary().getFacilities() : new ArrayList<>());
        List<TaxiTnCData> extrasData = new ArrayList<>();
        if(selectedTaxi.getTaxiTnCSummary() != null && CollectionUtils.isNotEmpty(selectedTaxi.getTaxiTnCSummary().getExtras())){
            extrasData.addAll(selectedTaxi.getTaxiTnCSummary().getExtras());
        }
        // The cancellation policy text is always appended after any server extras, so key 3 holds
        // at least one entry.
        TaxiTnCData cancellationPolicy = new TaxiTnCData();
        cancellationPolicy.setDescription(activity.getResources().getString(R.string.outstation_cancellation_policy));
        extrasData.add(cancellationPolicy);
        localInclusionMap.put(3, extrasData);

        outstionInclusionExclusionView.initializeInclusionExclusionData(binding.getFragment(), localInclusionMap, false);

        // The payment sub-view is bound to its view object, this fragment and the shared view
        // model before reload, so that reload reads the current selections.
        OutstationBookingPaymentViewBinding outstationBookingPaymentViewBinding = binding.paymentView;
        paymentView = new OutstationBookingPaymentView(outstationBookingPaymentViewBinding);
        outstationBookingPaymentViewBinding.setView(paymentView);
        outstationBookingPaymentViewBinding.setFragment(this);
        outstationBookingPaymentViewBinding.setViewmodel(binding.getViewModel());
        paymentView.reload();

        binding.supportCallRl.setOnClickListener(new SupportCallClickListener());

        binding.backButton.setOnClickListener(new BackClickListener3(this,11));

        // The advance percentage from the cached client configuration drives both the label and
        // the amount. For example, a max total fare of 4500 at 20% gives Math.round(4500*20/100.0)
        // = 900.
        ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
        binding.twentyPercentTv.setText("Pay "+clientConfiguration.getOutStationTaxiAdvancePaymentPercentage()+"%");
        // The advance is computed on the maximum total fare and rounded to a whole amount before
        // display.
        double twentyPercentPrize = Math.round((binding.getViewModel().getSelectedTaxi().getMaxTotalFare()* clientConfiguration.getOutStationTaxiAdvancePaymentPercentage())/100.0);
        binding.twentyPercentPrize.setText(activity.getResources().getString(R.string.rupees_symbol)+StringUtil.getPointsWithTwoDecimal(twentyPercentPrize));
        // The button text rounds the advance again, to a long, so it shows no decimals.
        binding.bookOutstationTaxi.setText(activity.getResources().getString(R.string.book_outstation_taxi, String.valueOf(Math.round(twentyPercentPrize))));
        binding.bookOutstationTaxi.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The values are written into the fragment's own arguments bundle, which is then
                // passed back. The request code used for navigateUp comes from the caller's
                // "FRAGMENT_REQUEST_CODE" argument.
                Bundle bundle = getArguments();
                bundle.putInt("advPaymentPercent", clientConfiguration.getOutStationTaxiAdvancePaymentPercentage());
                bundle.putSerializable(USER_COUPONCODE,binding.getViewModel().getUserCouponCode());
                bundle.putString("paymentMode",binding.getViewModel().getSelectedPaymentMode());
                bundle.putString("paymentType",binding.getViewModel().getSelectedPaymentType());
                navigateUp(bundle.getInt("FRAGMENT_REQUEST_CODE"), bundle);
            }
        });
        return binding.getRoot();
    }

    /**
     * Registers paymentReceiver on the current activity for payment method changes. The receiver
     * unregisters itself after its first broadcast, so each change needs a new registration.
     */
    public void registerPaymentBroadcastReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_PAYMENT_METHOD_CHANGE");
        QuickRideApplication.getInstance().getCurrentActivity().registerReceiver(paymentReceiver, filter);
    }

    @Override
    public void onDestroyView() {
        // unregisterReceiver throws when the receiver is not registered, which happens after it
        // has already received a broadcast or if it was never registered. That is why any
        // Throwable is caught and logged here.
        super.onDestroyView();
        try {
            QuickRideApplication.getInstance().getCurrentActivity().unregisterReceiver(paymentReceiver);
        } catch (Throwable t) {
            Log.e(LOG_TAG, "unRegisterPaymentBroadcastReceiver", t);
        }
    }

    public final BroadcastReceiver paymentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Unregistering first means each registration handles at most one broadcast, even
                // when the action does not match or the status is not success.
                QuickRideApplication.getInstance().getCurrentActivity().unregisterReceiver(paymentReceiver);
            } catch (Throwable t) {
                Log.e(LOG_TAG, "unRegisterPaymentBroadcastReceiver", t);
            }
            if (!StringUtils.equalsAnyIgnoreCase(intent.getAction(), "ACTION_PAYMENT_METHOD_CHANGE"))
                return;

            // Only a success status updates the selection. A "CASH" payment type, compared
            // ignoring case, sets mode "CASH"; every other type, including null, sets "ONLINE".
            // The payment view is reloaded either way.
            String status = intent.getStringExtra("STATUS");
            if (StringUtils.equalsIgnoreCase(intent.getAction(), "ACTION_PAYMENT_METHOD_CHANGE") && "PAYMENT_STATUS_SUCCESS".equalsIgnoreCase(status)) {
                String paymentType = intent.getStringExtra("PAYMENT_TYPE");
                binding.getViewModel().setSelectedPaymentMode(StringUtils.equalsIgnoreCase(paymentType, "CASH")?"CASH":"ONLINE");
                binding.getViewModel().setSelectedPaymentType(paymentType);
            }
            paymentView.reload();
        }
    };
}
