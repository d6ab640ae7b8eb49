/*
 * Drives the taxi booking screen: it wires the outstation, local start-time and rental sub-views
 * to a shared binding and view model, and fills one RecyclerView with either rental packages or
 * taxi fares. reload() is the entry point that attaches the right adapter, rebuilds the
 * second-level segment selector, registers LiveData observers and writes the pickup and drop
 * texts. The update methods turn a DetailedEstimatedFare or the rental package list into adapter
 * rows, pick the selected row's index and scroll to it. The onward, return and cancel controls
 * switch the one taxi adapter between outbound and return fares. The remaining handlers open
 * location pickers, swap locations, call support and show an airport dialog.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.AirportBottomSheetDialog;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.FindRideOfferRideSubSegmentedRecyclerView;
import com.syvitia.quickride.androidapp.QuickRideBookingFragment;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideSegment;
import com.syvitia.quickride.androidapp.common.FindAndOfferRideSegmentSelector;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.databinding.TaxiBookingContentViewBinding;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.taxi.model.book.rental.RentalPackageConfig;
import com.syvitia.quickride.taxi.model.fare.DetailedEstimatedFare;
import com.syvitia.quickride.taxi.model.fare.FareForVehicleClass;
import com.syvitia.quickride.util.LocationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.AirportDialogCallback;
import unnamed.CallbackDispatcher2;
import unnamed.CallbackDispatcher4;
import unnamed.CallbackDispatcher5;
import androidx.core.content.ContextCompat;
import unnamed.ViewUtils;

public class TaxiBookingContentView {

    /**
     * Holds the generated binding; the view model and fragment are always read through it, so both
     * must be set on the binding before this class is built.
     */
    public final TaxiBookingContentViewBinding binding;
    /**
     * Vertical layout manager of availableTaxiRv, kept so scrollAvailableTaxiTo can ask which rows
     * are completely visible.
     */
    public final LinearLayoutManager layoutManager;
    /**
     * Both adapters start with empty lists; neither is attached to the RecyclerView until reload()
     * picks one by trip type.
     */
    public final AvailableRentalTaxiRecyclerViewAdapter rentalTaxiAdapter;
    /**
     * Shared by the onward and the return taxi lists; whichever of
     * setAvailableTaxiRecyclerViewAdapter or returnAvailableTaxiRecyclerViewAdapter ran last
     * decides which fares it shows.
     */
    public final AvailableTaxiRecyclerViewAdapter taxiAdapter;
    /**
     * Null until reload() runs, and replaced with a new instance on every reload(), so the segment
     * listener only works once reload() has been called.
     */
    public FindRideOfferRideSubSegmentedRecyclerView subSegmentView;
    /**
     * Keeps the last airport dialog created by checkIsAirportTerminalLocation.
     */
    public AirportBottomSheetDialog airportBottomSheetDialog;
    public final TaxiBookingOutStationView outStationView;
    public final TaxiBookingLocalView localView;
    public final TaxiBookingRentalView rentalView;
    /**
     * Reacts to taps on the second-level TAXI/RENTAL segments by switching the view model's trip
     * type and fetching fares for it again.
     */
    public final FindAndOfferRideSegmentSelector.SegmentSelectedListener segmentSelectedListener = new FindAndOfferRideSegmentSelector.SegmentSelectedListener() {
        @Override
        public void onSegmentSelected() {
            // Taps are ignored while a booking is running, so the trip type cannot change under an
            // in-flight booking.
            if (binding.getViewmodel().getIsBookingInProgress()) return;
            // Any segment other than "TAXI" or "RENTAL" falls through with no change.
            switch (subSegmentView.getSelectedItem()) {
                case "TAXI":
                    binding.getViewmodel().setTripType("Local");
                    updateTripTypeViews();
                    binding.getViewmodel().notifyBookingData(null);
                    // Booking data is cleared with null before fares are requested, so stale fares
                    // of the old trip type are not kept.
                    binding.getViewmodel().getAvailableTaxiFares(true);
                    // A return leg is priced only when a local return pickup time has already been
                    // chosen.
                    if (binding.getViewmodel().getLocalReturnPickupTime() != null)
                        binding.getViewmodel().getReturnAvailableTaxiFares();
                    // The selection is set back on the segment view after the refetch so the
                    // highlighted segment matches the new trip type.
                    subSegmentView.setSelectedItem("TAXI");
                    break;
                case "RENTAL":
                    binding.getViewmodel().setTripType("Rental");
                    updateTripTypeViews();
                    binding.getViewmodel().notifyBookingData(null);
                    binding.getViewmodel().getAvailableTaxiFares(true);
                    subSegmentView.setSelectedItem("RENTAL");
                    break;
            }
        }
    };

    /**
     * Builds the three time/package sub-views in the same order each time: give the sub-binding
     * the fragment, create the view on it, bind view and view model, then reload it.
     */
    public TaxiBookingContentView(TaxiBookingContentViewBinding binding) {
        this.binding = binding;
        binding.setView(this);
        binding.outstationTimeView.setFragment(binding.getFragment());
        outStationView = new TaxiBookingOutStationView(binding.outstationTimeView);
        binding.outstationTimeView.setView(outStationView);
        binding.outstationTimeView.setViewmodel(binding.getViewmodel());
        outStationView.reload();
        binding.startTimeView.setFragment(binding.getFragment());
        localView = new TaxiBookingLocalView(binding.startTimeView);
        binding.startTimeView.setView(localView);
        binding.startTimeView.setViewmodel(binding.getViewmodel());
        localView.reload();
        binding.rentalView.setFragment(binding.getFragment());
        rentalView = new TaxiBookingRentalView(binding.rentalView);
        binding.rentalView.setView(rentalView);
        binding.rentalView.setViewmodel(binding.getViewmodel());
        rentalView.reload();
        RecyclerView recyclerView = binding.availableTaxiRv;
        // The layout manager is created with the application's current activity as its context,
        // not the fragment's.
        Activity activity = QuickRideApplication.getInstance().getCurrentActivity();
        layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The rental adapter gets the user coupon code that the view model holds at construction
        // time; later updateData calls pass the current code.
        rentalTaxiAdapter = new AvailableRentalTaxiRecyclerViewAdapter(new ArrayList<>(), null,
                binding.getViewmodel().getUserCouponCode());
        taxiAdapter = new AvailableTaxiRecyclerViewAdapter(new ArrayList<>(),
                binding.getViewmodel().getTripType(), null,
                binding.getViewmodel().getUserCouponCode(),
                null);
    }

    /**
     * Shows or hides the route rows for the trip type. Rental hides the destination row, swap
     * button and both time views and shows the package view. Otherwise the rental view is hidden
     * and the route is shown in full.
     */
    public final void updateTripTypeViews() {
        binding.tvFromLocation.setVisibility(View.VISIBLE);
        binding.viewFrom.setVisibility(View.VISIBLE);
        binding.ivGreenCircle.setVisibility(View.VISIBLE);
        if (binding.getViewmodel().isRentalTaxi()) { // If tax type as rental taxi
            binding.tvToLocation.setVisibility(View.GONE);
            binding.ivRedCircle.setVisibility(View.GONE);
            binding.viewTo.setVisibility(View.GONE);
            binding.outstationTimeView.getRoot().setVisibility(View.GONE);
            binding.startTimeView.getRoot().setVisibility(View.GONE);
            binding.ivSwap.setVisibility(View.GONE);
            binding.rentalView.getRoot().setVisibility(View.VISIBLE);
            binding.taxiTitle.setVisibility(View.GONE);
        } else {
            binding.rentalView.getRoot().setVisibility(View.GONE);
            binding.tvToLocation.setVisibility(View.VISIBLE);
            binding.ivRedCircle.setVisibility(View.VISIBLE);
            binding.viewTo.setVisibility(View.VISIBLE);
            binding.outstationTimeView.getRoot().setVisibility(View.VISIBLE);
            binding.ivSwap.setVisibility(View.VISIBLE);
            boolean isOutStationTrip = "Outstation".equalsIgnoreCase(binding.getViewmodel().getTripType());
            // Overrides the VISIBLE set just above, so the outstation time row ends up shown only
            // for "Outstation" trips, compared case-insensitively.
            binding.outstationTimeView.getRoot().setVisibility(isOutStationTrip ? View.VISIBLE : View.GONE);
            // Example: trip type "Local" and no regular taxi ride update gives true and shows the
            // start time row; "Outstation", or any regular ride update, hides it.
            boolean isLocalTrip = !("Outstation".equalsIgnoreCase(binding.getViewmodel().getTripType()) || binding.getViewmodel().isRegularTaxiRideUpdate());
            binding.startTimeView.getRoot().setVisibility(isLocalTrip ? View.VISIBLE : View.GONE);
            binding.taxiTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Scrolls only when the target row lies outside the completely visible range. Example: rows
     * 0..2 fully visible, index 4 scrolls, index 1 does not.
     */
    public final void scrollAvailableTaxiTo(int index) {
        int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (index > layoutManager.findLastCompletelyVisibleItemPosition() || index < firstCompletelyVisibleItemPosition) {
            binding.availableTaxiRv.smoothScrollToPosition(index);
        }
    }

    /**
     * Returns the same adapter as getAvailableTaxiRecyclerViewAdapter, because the onward and
     * return lists share it.
     */
    public AvailableTaxiRecyclerViewAdapter getReturnAvailableTaxiRecyclerViewAdapter() {
        return taxiAdapter;
    }

    public AvailableRentalTaxiRecyclerViewAdapter getAvailableRentalTaxiRecyclerViewAdapter() {
        return rentalTaxiAdapter;
    }

    public AvailableTaxiRecyclerViewAdapter getAvailableTaxiRecyclerViewAdapter() {
        return taxiAdapter;
    }

    /**
     * The color argument is a color resource id. It is resolved against the current activity to
     * tint the start-time icon with SRC_IN, and applied as text color to the label, time and
     * "onward" views.
     */
    public final void applyStartTimeColor(int color) {
        binding.startTimeView.icStartTime.setColorFilter(ContextCompat.getColor(QuickRideApplication.getInstance().getCurrentActivity(),
                color), android.graphics.PorterDuff.Mode.SRC_IN);
        ViewUtils.setTextColorRes(binding.startTimeView.tvStartTime, color);
        TextView timeTv = binding.startTimeView.timeTv;
        timeTv.setTextColor(timeTv.getResources().getColor(color));
        ViewUtils.setTextColorRes(binding.startTimeView.onward, color);
    }

    /**
     * Mirror of applyStartTimeColor for the return-time icon, label, time text and return button;
     * the toggle listeners call both with opposite colors.
     */
    public final void applyReturnTimeColor(int color) {
        binding.startTimeView.icReturnStartTime.setColorFilter(ContextCompat.getColor(QuickRideApplication.getInstance().getCurrentActivity(),
                color), android.graphics.PorterDuff.Mode.SRC_IN);
        ViewUtils.setTextColorRes(binding.startTimeView.tvReturnStartTime, color);
        ViewUtils.setTextColorRes(binding.startTimeView.returnTimeTv, color);
        ViewUtils.setTextColorRes(binding.startTimeView.returnTaxi, color);
    }

    /**
     * Rebuilds the screen from the view model. Call it after the trip type, locations or return
     * choice change; the adapter, segment selector, observers, route texts and active sub-view all
     * follow the current state.
     */
    public void reload() {
        if (binding.getViewmodel().isRentalTaxi()) // If tax type as rental taxi
            binding.availableTaxiRv.setAdapter(rentalTaxiAdapter);
        else {
            // The return list loads only when a return pickup time exists and the user has the
            // return leg selected; otherwise the onward/return/cancel controls are hidden.
            if ((binding.getViewmodel().getLocalReturnPickupTime() != null) && binding.getViewmodel().isUserSelectedReturnTrip()) {
                returnAvailableTaxiRecyclerViewAdapter();
                setReturnAvailableTaxiRecyclerView();
            } else {
                binding.startTimeView.onward.setVisibility(View.GONE);
                binding.startTimeView.returnTaxi.setVisibility(View.GONE);
                binding.startTimeView.cancelAction.setVisibility(View.GONE);
            }
            // The taxi adapter is attached after any return load, so it shows return fares in that
            // case and onward fares otherwise.
            binding.availableTaxiRv.setAdapter(taxiAdapter);
        }
        // The segment list comes from the current trip type, and a new selector is attached each
        // time with the shared listener.
        List<QuickRideSegment> tripQuickRideSegments = QuickRideSegment.getSecondLevelQuickRideSegmentList(binding.getViewmodel().getTripType());
        subSegmentView = new FindRideOfferRideSubSegmentedRecyclerView(tripQuickRideSegments, segmentSelectedListener);
        AppCompatActivity activity = ((QuickRideFragment) binding.getFragment()).activity;
        binding.secondLevelRv.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        binding.secondLevelRv.setAdapter(subSegmentView);

        // The selected segment is set from isRentalTaxi so the highlight matches the adapter
        // chosen above.
        if (binding.getViewmodel().isRentalTaxi()) {
            subSegmentView.setSelectedItem("RENTAL");
        } else {
            subSegmentView.setSelectedItem("TAXI");
        }

        // Observers are tied to the fragment's view lifecycle owner, so LiveData stops delivering
        // to them once that view is destroyed.
        binding.getViewmodel().getAllRentalPackagesForKmAndTimeMutableLiveData().observe(binding.getFragment().getViewLifecycleOwner()
                , new CallbackDispatcher4(this, 22));

        binding.getViewmodel().getDetailEstimatedFareMutableLiveData().observe(binding.getFragment().getViewLifecycleOwner(),
                new CallbackDispatcher5(this, 2));

        // Return fare updates are observed only for a trip with a return pickup time that starts
        // or ends at an airport.
        if ((binding.getViewmodel().getLocalReturnPickupTime() != null) && binding.getViewmodel().isTaxiFromOrToAirportLocation()) {
            binding.getViewmodel().getDetailReturnEstimatedFareMutableLiveData().observe(binding.getFragment().getViewLifecycleOwner(),
                    new CallbackDispatcher2(this, 5));
        }

        updateTripTypeViews();
        Location pickupLoc = binding.getViewmodel().getPickupLocation();
        // A known pickup shows its address in normal weight; with no pickup the text is cleared
        // and a bold hint is shown instead.
        if (pickupLoc != null) {
            binding.tvFromLocation.setText(pickupLoc.getAddress());
            binding.tvFromLocation.setTypeface(null, Typeface.NORMAL);
        } else {
            binding.tvFromLocation.setText("");
            binding.tvFromLocation.setHint(binding.tvFromLocation.getResources().getString(R.string.enter_ride_start_address));
            binding.tvFromLocation.setTypeface(null, Typeface.BOLD);
        }

        Location dropLoc = binding.getViewmodel().getDropLocation();
        // Same handling for the drop location, with its own hint string.
        if (dropLoc != null) {
            binding.tvToLocation.setText(dropLoc.getAddress());
            binding.tvToLocation.setTypeface(null, Typeface.NORMAL);
        } else {
            binding.tvToLocation.setText("");
            binding.tvToLocation.setHint(binding.tvToLocation.getResources().getString(R.string.enter_where_to_address));
            binding.tvToLocation.setTypeface(null, Typeface.BOLD);
        }

        // Only the sub-view for the active trip type is reloaded: outstation, rental, or local as
        // the fallback.
        if ("Outstation".equalsIgnoreCase(binding.getViewmodel().getTripType()))
            outStationView.reload();
        else if (binding.getViewmodel().isRentalTaxi())
            rentalView.reload();
        else
            localView.reload();
        binding.getFragment().reloadReturnTripCouponView();
    }

    /**
     * Refreshes the visible list after new fare or package data and scrolls to the selected row.
     * It returns early, without scrolling, when the data it needs is absent.
     */
    public void updateAdapterData() {
        int index;
        if (binding.getViewmodel().isRentalTaxi()) {
            if (rentalTaxiAdapter == null || binding.getViewmodel().getAllRentalPackagesForSelectedPackageRange() == null) {
                return;
            }
            // The selected package is reset against the current range before the list is read, so
            // the selection refers to an entry of that list.
            RentalPackageConfig selectedRentalPackage = binding.getViewmodel().resetSelectedRentalPackage(
                    binding.getViewmodel().getAllRentalPackagesForSelectedPackageRange());
            List<RentalPackageConfig> rentalPackageConfigs = binding.getViewmodel().getAllRentalPackagesForSelectedPackageRange();
            if (CollectionUtils.isEmpty(rentalPackageConfigs))
                return;
            // When only the selected taxi should be shown, the list becomes a single entry, so the
            // index below is 0 for it.
            rentalPackageConfigs = binding.getViewmodel().isDisplaySelectedTaxiOnly() ? Collections.singletonList(selectedRentalPackage) : rentalPackageConfigs;
            rentalTaxiAdapter.updateData(rentalPackageConfigs, selectedRentalPackage, false,
                    binding.getViewmodel().getCustomerUpdatedFareOfTaxi(), binding.getViewmodel().getUserCouponCode());
            index = rentalPackageConfigs.indexOf(selectedRentalPackage);
            // Book Now is enabled with the number of packages shown.
            binding.getFragment().enableBookNow(true, CollectionUtils.size(rentalPackageConfigs));
        } else {
            if (taxiAdapter == null || binding.getViewmodel().getDetailEstimatedFare() == null) {
                return;
            }
            // A regular taxi ride update skips the refresh when the estimated fare is for an
            // outstation trip.
            if (binding.getViewmodel().isRegularTaxiRideUpdate() && ("Outstation".equalsIgnoreCase(binding.getViewmodel().getDetailEstimatedFare().getTripType()))) {
                return;
            }

            // The return list is shown only when all three hold: a return time exists, the user
            // selected the return leg, and the trip is to or from an airport. Otherwise the onward
            // list is shown.
            if ((binding.getViewmodel().getLocalReturnPickupTime() != null)
                    && binding.getViewmodel().isUserSelectedReturnTrip()
                    && binding.getViewmodel().isTaxiFromOrToAirportLocation()) {
                index = returnAvailableTaxiRecyclerViewAdapter();
            } else {
                index = setAvailableTaxiRecyclerViewAdapter();
            }
        }
        scrollAvailableTaxiTo(index);
        binding.getFragment().reloadReturnTripCouponView();
    }

    /**
     * Handles new return fare data. It leaves the list unchanged when the fares are empty, or when
     * the return leg is not selected or the trip is not an airport trip.
     */
    public void updateReturnTaxiAdapter(DetailedEstimatedFare detailedEstimatedFare, boolean isLoading) {

        List<FareForVehicleClass> fareForVehicleClasses = TaxiBookingUtils.classifyAvailableTaxiFares(detailedEstimatedFare);
        if (CollectionUtils.isEmpty(fareForVehicleClasses))
            return;
        if (!binding.getViewmodel().isUserSelectedReturnTrip() || !binding.getViewmodel().isTaxiFromOrToAirportLocation())
            return;
        // In selected-only mode an unresolved return selection gives an empty list rather than a
        // list holding null.
        if (binding.getViewmodel().isDisplaySelectedTaxiOnly()) {
            FareForVehicleClass selectedReturnTaxi = binding.getViewmodel().resetReturnSelectedTaxi(fareForVehicleClasses);
            fareForVehicleClasses = selectedReturnTaxi != null ? Collections.singletonList(selectedReturnTaxi) : new ArrayList<>();
        }
        // Uses the return coupon held in its LiveData and, when the user has a system coupon, that
        // coupon's code.
        taxiAdapter.updateData(fareForVehicleClasses, binding.getViewmodel().getTripType(),
                binding.getViewmodel().resetReturnSelectedTaxi(fareForVehicleClasses), binding.getViewmodel().getReturnUserCouponCodeMutableLiveData().getValue(), isLoading,
                binding.getViewmodel().getCustomerUpdatedFareOfTaxi(), binding.getViewmodel().isRegularTaxiRideContext(), binding.getViewmodel().getUserSystemCouponCode() != null ? binding.getViewmodel().getUserSystemCouponCode().getSystemCouponCode() : null);
        // Once loading ends, the list is rebuilt from the view model's stored return fare, which
        // also updates Book Now and rebinds the controls.
        if (!isLoading)
            returnAvailableTaxiRecyclerViewAdapter();
        setReturnAvailableTaxiRecyclerView();
    }

    /**
     * Handles new onward fare data without touching the index, scroll position or Book Now. Unlike
     * setAvailableTaxiRecyclerViewAdapter it has no empty check, passes the loading flag, and
     * passes no system coupon code.
     */
    public void updateTaxiAdapter(DetailedEstimatedFare detailedEstimatedFare, boolean isLoading) {

        List<FareForVehicleClass> fareForVehicleClasses = TaxiBookingUtils.classifyAvailableTaxiFares(detailedEstimatedFare);
        if (binding.getViewmodel().isDisplaySelectedTaxiOnly()) {
            FareForVehicleClass selectedTaxi = binding.getViewmodel().resetSelectedTaxi(fareForVehicleClasses);
            fareForVehicleClasses = selectedTaxi != null ? Collections.singletonList(selectedTaxi) : new ArrayList<>();
        }
        taxiAdapter.updateData(fareForVehicleClasses, binding.getViewmodel().getTripType(),
                binding.getViewmodel().resetSelectedTaxi(fareForVehicleClasses), binding.getViewmodel().getUserCouponCode(), isLoading,
                binding.getViewmodel().getCustomerUpdatedFareOfTaxi(), binding.getViewmodel().isRegularTaxiRideContext(), null);
    }

    /**
     * Fills the taxi adapter with onward fares from the stored estimate and returns the selected
     * row's index. It returns 0, and leaves Book Now unchanged, when there are no fares.
     */
    public int setAvailableTaxiRecyclerViewAdapter() {
        List<FareForVehicleClass> fareForVehicleClasses = TaxiBookingUtils.classifyAvailableTaxiFares(binding.getViewmodel().getDetailEstimatedFare());
        int index = 0;
        if (CollectionUtils.isNotEmpty(fareForVehicleClasses)) {
            if (binding.getViewmodel().isDisplaySelectedTaxiOnly()) {
                FareForVehicleClass selectedTaxi = binding.getViewmodel().resetSelectedTaxi(fareForVehicleClasses);
                fareForVehicleClasses = selectedTaxi != null ? Collections.singletonList(selectedTaxi) : new ArrayList<>();
            }
            taxiAdapter.updateData(fareForVehicleClasses, binding.getViewmodel().getTripType(),
                    binding.getViewmodel().resetSelectedTaxi(fareForVehicleClasses), binding.getViewmodel().getUserCouponCode(), false,
                    binding.getViewmodel().getCustomerUpdatedFareOfTaxi(), binding.getViewmodel().isRegularTaxiRide(), null);
            // resetSelectedTaxi is asked again on the final list, so in selected-only mode its
            // single entry gives index 0.
            index = fareForVehicleClasses.indexOf(binding.getViewmodel().resetSelectedTaxi(fareForVehicleClasses));
            // Book Now is enabled only once a taxi is selected; the list size is passed either
            // way.
            if (binding.getViewmodel().getSelectedTaxi() != null) {
                binding.getFragment().enableBookNow(true, fareForVehicleClasses.size());
            } else {
                binding.getFragment().enableBookNow(false, fareForVehicleClasses.size());
            }
        }
        return index;
    }

    /**
     * Return-leg counterpart of setAvailableTaxiRecyclerViewAdapter. It reads the stored return
     * estimate, uses the return coupon and the system coupon code, rebinds the toggle controls,
     * and always calls enableBookNow with true.
     */
    public int returnAvailableTaxiRecyclerViewAdapter() {
        binding.getViewmodel().getDetailReturnEstimatedFareMutableLiveData().getValue().getData();
        List<FareForVehicleClass> fareForVehicleClasses = TaxiBookingUtils.classifyAvailableTaxiFares(binding.getViewmodel().getDetailReturnEstimatedFare());
        int index = 0;
        if (CollectionUtils.isNotEmpty(fareForVehicleClasses)) {
            // In selected-only mode the list is a single entry holding whatever
            // resetReturnSelectedTaxi returns.
            fareForVehicleClasses = binding.getViewmodel().isDisplaySelectedTaxiOnly() ?
                    Collections.singletonList(binding.getViewmodel().resetReturnSelectedTaxi(fareForVehicleClasses))
                    : fareForVehicleClasses;
            taxiAdapter.updateData(fareForVehicleClasses, binding.getViewmodel().getTripType(),
                    binding.getViewmodel().resetReturnSelectedTaxi(fareForVehicleClasses), binding.getViewmodel().getReturnUserCouponCodeMutableLiveData().getValue(), false,
                    binding.getViewmodel().getCustomerUpdatedFareOfTaxi(), binding.getViewmodel().isRegularTaxiRide(), binding.getViewmodel().getUserSystemCouponCode() != null ? binding.getViewmodel().getUserSystemCouponCode().getSystemCouponCode() : null);
            index = fareForVehicleClasses.indexOf(binding.getViewmodel().resetReturnSelectedTaxi(fareForVehicleClasses));
            setReturnAvailableTaxiRecyclerView();

        }
        binding.getFragment().enableBookNow(true, fareForVehicleClasses.size());
        return index;
    }

    /**
     * Rebuilds the rental list from the current package range. It passes true in the third
     * updateData argument, where updateAdapterData passes false, and it neither scrolls nor
     * enables Book Now.
     */
    public void updateRentalTaxiAdapter() {
        RentalPackageConfig selectedRentalPackage = binding.getViewmodel().resetSelectedRentalPackage(
                binding.getViewmodel().getAllRentalPackagesForSelectedPackageRange());
        List<RentalPackageConfig> rentalPackageConfigs = binding.getViewmodel().getAllRentalPackagesForSelectedPackageRange();
        rentalPackageConfigs = binding.getViewmodel().isDisplaySelectedTaxiOnly() ? Collections.singletonList(selectedRentalPackage) : rentalPackageConfigs;
        rentalTaxiAdapter.updateData(rentalPackageConfigs, selectedRentalPackage, true,
                binding.getViewmodel().getCustomerUpdatedFareOfTaxi(), binding.getViewmodel().getUserCouponCode());
    }

    /**
     * Lets localView set up the return row, then binds the onward, return and cancel buttons;
     * reload() and the return update methods call this again each time return fares are shown.
     */
    public void setReturnAvailableTaxiRecyclerView() {
        localView.setReturnAvailableTaxiRecyclerView();

        // Onward: clears the return choice, highlights the start time, and reloads the coupon view
        // and the onward fare list.
        binding.startTimeView.onward.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                binding.getViewmodel().setUserSelectedReturnTrip(false);
                applyStartTimeColor(R.color.blue);
                applyReturnTimeColor(R.color.gray);
                binding.getFragment().reloadReturnTripCouponView();
                setAvailableTaxiRecyclerViewAdapter();
            }
        });

        // Return: the reverse of onward; it highlights the return time and loads return fares into
        // the shared adapter.
        binding.startTimeView.returnTaxi.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                binding.getViewmodel().setUserSelectedReturnTrip(true);
                applyStartTimeColor(R.color.gray);
                applyReturnTimeColor(R.color.blue);
                binding.getFragment().reloadReturnTripCouponView();
                returnAvailableTaxiRecyclerViewAdapter();
            }
        });

        // Cancel: drops the return pickup time and selection and reloads onward fares. It then
        // resets the colors: start time blue, return time text cleared, return icon red and return
        // label blue.
        binding.startTimeView.cancelAction.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                binding.getViewmodel().setLocalReturnPickupTime(null);
                binding.getViewmodel().setUserSelectedReturnTrip(false);
                setAvailableTaxiRecyclerViewAdapter();
                binding.getFragment().reloadReturnTripCouponView();
                applyStartTimeColor(R.color.blue);
                binding.startTimeView.returnTimeTv.setText("");
                binding.startTimeView.icReturnStartTime.setColorFilter(ContextCompat.getColor(QuickRideApplication.getInstance().getCurrentActivity(),
                        R.color.red), android.graphics.PorterDuff.Mode.SRC_IN);
                ViewUtils.setTextColorRes(binding.startTimeView.tvReturnStartTime, R.color.blue);
            }
        });
    }

    /**
     * Acts only when isAirportTerminal is true, and then needs a non-null location. It shows no
     * dialog when the location is within 0.4 of either reference point, or more than 1.0 from the
     * first.
     */
    public void checkIsAirportTerminalLocation(boolean isAirportTerminal, Location location, boolean isFrom) {
        if (isAirportTerminal) {
            List<Location> airportLoc = new ArrayList<>();
            airportLoc.add(new Location(13.19954896718734, 77.7084437598804, null));
            airportLoc.add(new Location(13.198717305671606, 77.71566644310951, null));
            for (Location airportLocation : airportLoc) {
                if (LocationUtils.getDistance(location.getLatitude(), location.getLongitude(), airportLocation.getLatitude(), airportLocation.getLongitude()) <= 0.4) {
                    return;
                }
            }

            // Reaching this point means each reference point is more than 0.4 away.
            if (!isAirportBengaluru(airportLoc, location))
                return;

            // Because of the checks above, the first reference point already passes the >= 0.4
            // test, so the dialog opens on the first pass. Example: 0.7 from the first point is
            // within 1.0, so the dialog shows; 1.5 from it returns with none.
            for (Location airportLocation : airportLoc) {
                if (LocationUtils.getDistance(location.getLatitude(), location.getLongitude(), airportLocation.getLatitude(), airportLocation.getLongitude()) >= 0.4) {
                    // The callback gets the checked location and whether it was the from side.
                    airportBottomSheetDialog = new AirportBottomSheetDialog(QuickRideApplication.getInstance().getCurrentActivity(), new AirportDialogCallback(this, location, isFrom));
                    airportBottomSheetDialog.displayAirportBottomSheetDialog(QuickRideApplication.getInstance().getCurrentActivity());
                    return;
                }
            }
        }
    }

    /**
     * True when the location is within 1.0 of the first entry of airportLoc; the list must have at
     * least one entry.
     */
    public boolean isAirportBengaluru(List<Location> airportLoc, Location location) {
        if (LocationUtils.getDistance(location.getLatitude(), location.getLongitude(), airportLoc.get(0).getLatitude(), airportLoc.get(0).getLongitude()) <= 1.0)
            return true;
        else
            return false;
    }

    /**
     * Opens the location picker for pickup with request code 502, passing the current pickup and
     * the book-for-someone details. Taps are ignored while a booking is in progress.
     */
    public void selectPickupLocation(View view) {
        if (binding.getViewmodel().getIsBookingInProgress()) return;
        Bundle data = new Bundle();
        data.putBoolean("SELECT_PREF_ROUTE", true);
        data.putBoolean("FavReq", true);
        data.putSerializable("LocationInputData", binding.getViewmodel().getPickupLocation());
        Fragment parentFragment = binding.getFragment().getParentFragment();
        // In a regular taxi ride the picker is told not to offer booking for someone else.
        if (binding.getViewmodel().isRegularTaxiRideContext()) {
            data.putBoolean("isDisplayBookForSomeone", false);
        }
        data.putString("otherBeneficiaryName", binding.getFragment().taxiBookingForOthersDataModel.getOtherBeneficiaryName());
        data.putString("otherBeneficiaryNum", binding.getFragment().taxiBookingForOthersDataModel.getOtherBeneficiaryNumber());
        // Navigation goes through the parent when it is a QuickRideFragment; otherwise this
        // fragment navigates itself.
        if (parentFragment instanceof QuickRideFragment)
            ((QuickRideFragment) parentFragment).navigate(R.id.action_global_taxilocationSelectionFragment, data, 502);
        else
            binding.getFragment().navigate(R.id.action_global_taxilocationSelectionFragment, data, 502);
    }

    /**
     * Same as selectPickupLocation, but for the drop location with request code 503.
     */
    public void selectDropLocation(View view) {
        if (binding.getViewmodel().getIsBookingInProgress()) return;
        Bundle data = new Bundle();
        data.putBoolean("SELECT_PREF_ROUTE", true);
        data.putBoolean("FavReq", true);
        Fragment parentFragment = binding.getFragment().getParentFragment();
        if (binding.getViewmodel().isRegularTaxiRideContext()) {
            data.putBoolean("isDisplayBookForSomeone", false);
        }
        data.putString("otherBeneficiaryName", binding.getFragment().taxiBookingForOthersDataModel.getOtherBeneficiaryName());
        data.putString("otherBeneficiaryNum", binding.getFragment().taxiBookingForOthersDataModel.getOtherBeneficiaryNumber());
        data.putSerializable("LocationInputData", binding.getViewmodel().getDropLocation());
        if (parentFragment instanceof QuickRideFragment)
            ((QuickRideFragment) parentFragment).navigate(R.id.action_global_taxilocationSelectionFragment, data, 503);
        else
            binding.getFragment().navigate(R.id.action_global_taxilocationSelectionFragment, data, 503);
    }

    /**
     * Dials the taxi support number from the cached client configuration through the current
     * activity.
     */
    public void callSupportTeam(View view) {
        ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
        CallUtils.getInstance().makeCallToSupport(clientConfiguration.getQuickRideSupportNumberForTaxi(), QuickRideApplication.getInstance().getCurrentActivity(), null,null);
    }

    /**
     * Swaps pickup and drop in the view model. When the parent is a QuickRideBookingFragment it is
     * told to swap too; otherwise only the view model changes.
     */
    public void swapLocations(View view) {
        if (binding.getViewmodel().getIsBookingInProgress()) return;
        binding.getViewmodel().swapLocations();
        if (binding.getFragment().getParentFragment() instanceof QuickRideBookingFragment) {
            ((QuickRideBookingFragment) binding.getFragment().getParentFragment()).swapLocation();
        }
    }

    public TaxiBookingContentViewBinding getBinding() {
        return binding;
    }
}
