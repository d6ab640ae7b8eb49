/*
 * Drives the body of the live taxi ride screen. The constructor hands the shared fragment and view
 * model to each section's binding and wraps each section in its own view object. reload() then
 * uses the view model's ride state to decide which sections are visible, and asks each one to
 * refresh. A pending ride gets the booking, searching, airport landing, member and invite cards,
 * and an allotted ride gets driver details and extra payments; the sections common to both are
 * refreshed after that, and an outstation override runs last of all. For some pending bookings
 * that have not started allocation, a self-reposting 10 s tick on the root view sends a status
 * broadcast. ETA, speed and invitation updates are forwarded to the driver details and member
 * sections.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.content.Intent;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.InviteByContactView;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxipool.CarpoolRiderBestMatchesPageView;
import com.syvitia.quickride.androidapp.taxipool.TaxiRideShareUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.databinding.TaxiLiveRideContentViewBinding;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.booking.RentalTaxiBookingUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerBasicInfo;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import unnamed.NullSafeCollections;

/**
 * Holds one wrapper per section. All wrappers except carpoolRiderView and landingView are made in
 * the constructor; those two are set only by the reload paths, and only when their conditions are
 * met.
 */
public class TaxiLiveRideContentView {

    public final TaxiLiveRideContentViewBinding binding;
    public final TaxiLiveRideDriverDetailsView driverDetailsView;
    public final TaxiLiveRideOffersView offersView;
    public final TaxiLiveRideLocalTripDetailsView localTripDetailsView;
    public final TaxiLiveRideEtiquetteView etiquetteView;
    public final TaxiLiveRidePoolTaxiView poolTaxiView;
    public final TaxiLiveRideInfoView infoView;
    public final SearchingBestDriverView searchingBestDriverView;
    public final OutStationTaxiBookedView outStationTaxiBookedView;
    public final PreferredDriverView preferredDriverView;
    public final TaxiLiveRideJoinStatusMembersView joinStatusMembersView;
    public final TaxiLiveRideBottomActionsView bottomActionsView;
    public final TaxiLiveRideAdditionalPaymentsView additionalPaymentsView;
    public final TaxiLiveRidePaymentView paymentView;
    public final TaxiLiveRideHelpView helpView;
    public CarpoolRiderBestMatchesPageView carpoolRiderView;
    /** The landing card of a trip whose pickup is at the airport; made when such a trip is first shown. */
    public LandedInAirportConformationView landingView;
    /**
     * The binding passed in must already carry its fragment and view model, because both are
     * copied from it into every section binding here. The info and etiquette sections get only the
     * view model, and the offers section gets neither.
     */
    public TaxiLiveRideContentView(TaxiLiveRideContentViewBinding binding){
        this.binding = binding;
        // Registers this object as the layout's view variable, so layout expressions can call into
        // it.
        this.binding.setView(this);
        this.binding.taxiLiveRideDriverDetailsView.setFragment(this.binding.getFragment());
        this.binding.taxiLiveRideDriverDetailsView.setViewmodel(this.binding.getViewmodel());
        this.driverDetailsView = new TaxiLiveRideDriverDetailsView(this.binding.taxiLiveRideDriverDetailsView);
        this.binding.beforeAlloactionView.setFragment(this.binding.getFragment());
        this.binding.beforeAlloactionView.setViewmodel(this.binding.getViewmodel());
        this.searchingBestDriverView = new SearchingBestDriverView(this.binding.beforeAlloactionView);
        this.binding.preferredDriverView.setFragment(this.binding.getFragment());
        this.binding.preferredDriverView.setViewmodel(this.binding.getViewmodel());
        this.preferredDriverView = new PreferredDriverView(this.binding.preferredDriverView);
        this.binding.taxiLiveRideDetailsView.setFragment(this.binding.getFragment());
        this.binding.taxiLiveRideDetailsView.setViewmodel(this.binding.getViewmodel());
        // This wrapper is not kept in a field. Its constructor registers it with its binding
        // through setView, so the binding holds the reference. reload only ever hides this
        // section.
        new TaxiLiveRideDetailsView(this.binding.taxiLiveRideDetailsView);
        this.binding.taxiPoolMyTaxiView.setFragment(this.binding.getFragment());
        this.binding.taxiPoolMyTaxiView.setViewmodel(this.binding.getViewmodel());
        this.poolTaxiView = new TaxiLiveRidePoolTaxiView(this.binding.taxiPoolMyTaxiView);
        this.binding.outstationTaxiBookedView.setFragment(this.binding.getFragment());
        this.binding.outstationTaxiBookedView.setViewmodel(this.binding.getViewmodel());
        this.outStationTaxiBookedView = new OutStationTaxiBookedView(this.binding.outstationTaxiBookedView);
        this.binding.taxiLiveRideJoinStatusMembersView.setFragment(this.binding.getFragment());
        this.binding.taxiLiveRideJoinStatusMembersView.setViewmodel(this.binding.getViewmodel());
        this.joinStatusMembersView = new TaxiLiveRideJoinStatusMembersView(this.binding.taxiLiveRideJoinStatusMembersView);
        this.binding.taxiLiveRidePaymentView.setFragment(this.binding.getFragment());
        this.binding.taxiLiveRidePaymentView.setViewmodel(this.binding.getViewmodel());
        this.paymentView = new TaxiLiveRidePaymentView(this.binding.taxiLiveRidePaymentView);
        this.binding.taxiLocalTripDetailsView.setFragment(this.binding.getFragment());
        this.binding.taxiLocalTripDetailsView.setViewmodel(this.binding.getViewmodel());
        this.localTripDetailsView = new TaxiLiveRideLocalTripDetailsView(this.binding.taxiLocalTripDetailsView);
        this.binding.taxiLiveRideBottomActionsView.setFragment(this.binding.getFragment());
        this.binding.taxiLiveRideBottomActionsView.setViewmodel(this.binding.getViewmodel());
        this.bottomActionsView = new TaxiLiveRideBottomActionsView(this.binding.taxiLiveRideBottomActionsView);
        this.binding.taxiLiveRideInfoView.setViewmodel(this.binding.getViewmodel());
        this.infoView = new TaxiLiveRideInfoView(this.binding.taxiLiveRideInfoView);
        this.binding.taxiLiveRideEtiquetteView.setViewmodel(this.binding.getViewmodel());
        this.etiquetteView = new TaxiLiveRideEtiquetteView(this.binding.taxiLiveRideEtiquetteView);
        this.offersView = new TaxiLiveRideOffersView(this.binding.taxiLiveRideOffersView);
        this.binding.taxiLiveRideHelpView.setFragment(this.binding.getFragment());
        this.binding.taxiLiveRideHelpView.setViewmodel(this.binding.getViewmodel());
        this.helpView = new TaxiLiveRideHelpView(this.binding.taxiLiveRideHelpView, this.binding.getViewmodel());
        this.binding.taxiLiveRideAdditionalPaymentsView.setFragment(this.binding.getFragment());
        this.binding.taxiLiveRideAdditionalPaymentsView.setViewmodel(this.binding.getViewmodel());
        this.additionalPaymentsView = new TaxiLiveRideAdditionalPaymentsView(this.binding.taxiLiveRideAdditionalPaymentsView);
    }

    /**
     * A single Runnable instance is kept so that removeCallbacks matches the tick posted earlier.
     * A fresh method reference on each call need not compare equal, and then old ticks would not
     * be removed.
     */
    private final Runnable allocationStatusCheck = this::scheduleAllocationStatusCheck;

    /**
     * Reposts itself on the root view every 10000 ms (10 s), whether or not a broadcast went
     * out. Each call replaces the pending tick, so only one chain runs, and it stops once the
     * root view is detached.
     */
    public final void scheduleAllocationStatusCheck() {
        // The broadcast goes out only after allocation has started and while the searching card is
        // GONE. In any other state the tick just reposts itself.
        if(binding.getViewmodel().isAllocationStarted() && binding.beforeAlloactionView.getRoot().getVisibility() == View.GONE){
            Intent getTaxiAllocationStatusIntent = new Intent();
            getTaxiAllocationStatusIntent.setAction("TAXI_RIDE_ALLOCATION_STATUS_ACTION");
            getTaxiAllocationStatusIntent.setPackage("com.syvitia.quickride");
            QuickRideApplication.getInstance().sendBroadcast(getTaxiAllocationStatusIntent);
        }
        binding.getRoot().removeCallbacks(allocationStatusCheck);
        binding.getRoot().postDelayed(allocationStatusCheck, 10000);
    }

    public void onSlide() {
        if(offersView != null) {
            offersView.onSlide();
        }
    }

    /**
     * Does nothing until reload has looked up carpoolRiderView. That happens only in the pending
     * branch, when carpoolers are to be offered.
     */
    public void refreshCarpoolRiderAdapterView() {
        if(null != carpoolRiderView) {
            carpoolRiderView.refreshAdapter();
        }
    }

    /**
     * A pickup at the airport waits for the passenger to land: until the landing is confirmed the
     * card asks for it (its dialog sends the confirmation), then it shows the driver being found.
     */
    public void reloadAirportLanding(TaxiRideGroup taxiRideGroup) {
        TaxiRidePassenger passenger = binding.getViewmodel().getTaxiRidePassenger();
        // Returns without touching the card when there is no passenger, no group, or the start
        // address fails itIsBangaloreAirport.
        if (passenger == null || taxiRideGroup == null || !RentalTaxiBookingUtils.itIsBangaloreAirport(passenger.getStartAddress())) return;
        if (landingView == null) {
            // The card is inserted into the searching card's parent at the searching card's index,
            // so it sits just before that card. The cast requires the parent to be a ViewGroup.
            android.view.ViewGroup parent = (android.view.ViewGroup) binding.beforeAlloactionView.getRoot().getParent();
            com.syvitia.quickride.databinding.LandedInAirportConformationViewBinding card =
                    com.syvitia.quickride.databinding.LandedInAirportConformationViewBinding.inflate(android.view.LayoutInflater.from(parent.getContext()), parent, false);
            parent.addView(card.getRoot(), parent.indexOfChild(binding.beforeAlloactionView.getRoot()));
            // The card gets the shared view model before its wrapper is built, like the sections
            // in the constructor.
            card.setViewmodel(binding.getViewmodel());
            // Built once; later calls reuse it and only change its visibility.
            landingView = new LandedInAirportConformationView(binding.getFragment().activity, card);
        }
        landingView.binding.getRoot().setVisibility(View.VISIBLE);
        // A nonzero landing time means the passenger has confirmed landing, so the card goes to
        // the driver-receiving state and the booking-confirmed prompt is skipped. Zero means
        // landing is not yet confirmed.
        if (passenger.getCustomerLandingConfirmedTimeMs() != 0) {
            landingView.reloadReceivingDriverDetails();
            return;
        }
        landingView.reloadBookingConfirmed(taxiRideGroup, new com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener<TaxiRideGroup>() {
            @Override
            public void success(TaxiRideGroup group) {
                // Removes this passenger's cached details, then asks the view model to load them
                // again. The next load therefore starts without the entry cached before the
                // confirmation.
                TaxiTripCache.getInstance().removeTaxiRidePassengerDetails(passenger.getId());
                binding.getViewmodel().getTaxiRidePassengerDetailsFromCache();
            }

            @Override
            public void failed(Throwable error) {
                // A failure only reports the error through the fragment's activity; the card keeps
                // its current state.
                ErrorProcessUtil.processException(binding.getFragment().activity, error, false, null);
            }
        });
    }

    /**
     * Visibility is set step by step, so later steps can override earlier ones. The pending or
     * allotted split comes first, then the common sections, then the preferred-driver choice, and
     * the outstation block last.
     */
    public void reload() {

        // These flags are read once. isTaxiPending may be cleared below for dynamic allotment.
        boolean isOutstation = binding.getViewmodel().isOutstationTaxi();
        boolean isExclusive = binding.getViewmodel().isExclusiveTaxi();
        boolean isTaxiPending = binding.getViewmodel().isTaxiPending();

        TaxiRidePassenger taxiRidePassenger = binding.getViewmodel().getTaxiRidePassenger();
        if(taxiRidePassenger != null) {
            // A passenger in the Requested status (matched case-insensitively), or one with a
            // nonzero enterprise id, cannot edit pickup, drop, route or vehicle type. For them the
            // edit controls are hidden and the location rows lose their click handlers.
            if (StringUtils.equalsIgnoreCase(taxiRidePassenger.getStatus(), "Requested")
                    || binding.getViewmodel().getEnterpriseIdFromTaxiRidePassengerDetails() != 0) {
                binding.taxiLocalTripDetailsView.editFromLocationIv.setVisibility(View.GONE);
                binding.taxiLocalTripDetailsView.toLocationEditIv.setVisibility(View.GONE);
                binding.taxiLocalTripDetailsView.editRouteTv.setVisibility(View.GONE);
                binding.taxiLocalTripDetailsView.fromLocationRl.setOnClickListener(null);
                binding.taxiLocalTripDetailsView.toLocationRl.setOnClickListener(null);
                binding.taxiLocalTripDetailsView.editVehicleTypeTv.setVisibility(View.GONE);
            } else {
                binding.taxiLocalTripDetailsView.editFromLocationIv.setVisibility(View.VISIBLE);
                binding.taxiLocalTripDetailsView.toLocationEditIv.setVisibility(View.VISIBLE);
                binding.taxiLocalTripDetailsView.editRouteTv.setVisibility(View.VISIBLE);
                binding.taxiLocalTripDetailsView.editVehicleTypeTv.setVisibility(View.VISIBLE);
            }
        }
        // With dynamic allotment the ride goes through the allotted branch below even while it is
        // pending.
        if(binding.getViewmodel().isDynamicAllotment())
            isTaxiPending = false;

        // The booked-for-someone-else banner shows only until the taxi has started.
        if(binding.getViewmodel().isBookedForOtherCommuter() && !binding.getViewmodel().isTaxiStarted()){
            binding.taxiBookedForOtherView.getRoot().setVisibility(View.VISIBLE);
        }else {
            binding.taxiBookedForOtherView.getRoot().setVisibility(View.GONE);
        }
        if(isTaxiPending) {
            binding.taxiLiveRideDriverDetailsView.getRoot().setVisibility(View.GONE);
            TaxiRideGroup taxiRideGroup = binding.getViewmodel().getTaxiRideGroup();
            binding.taxiLiveRideAdditionalPaymentsView.getRoot().setVisibility(View.GONE);
            // Runs on every pending reload. For rides not starting at the airport it returns at
            // once, and the cards below are still set.
            reloadAirportLanding(taxiRideGroup);
            // Example: an exclusive local taxi takes this branch, and so does a pool-my-taxi
            // exclusive booking whose group has 1 passenger. A group of 2, or a booking with no
            // group loaded, does not.
            if((isExclusive && !isOutstation) || (TaxiRideShareUtils.isUserEnabledPoolMyTaxiForExclusiveTaxi(binding.getViewmodel().getTaxiRidePassenger())
                    && taxiRideGroup != null && taxiRideGroup.getNoOfPassengers() < 2)) {
                binding.centerLine.setVisibility(View.VISIBLE);
                // Once allocation has started, only the searching card is shown. Before that, the
                // booked card is shown and the status tick is armed again on each reload.
                if (binding.getViewmodel().isAllocationStarted()) {
                    binding.taxiLiveRideDetailsView.getRoot().setVisibility(View.GONE);
                    binding.outstationTaxiBookedView.getRoot().setVisibility(View.GONE);
                    binding.taxiLiveRideJoinStatusMembersView.getRoot().setVisibility(View.GONE);
                    binding.beforeAlloactionView.getRoot().setVisibility(View.VISIBLE);
                    searchingBestDriverView.reload();
                } else {
                    binding.taxiLiveRideDetailsView.getRoot().setVisibility(View.GONE);
                    binding.outstationTaxiBookedView.getRoot().setVisibility(View.VISIBLE);
                    binding.taxiLiveRideJoinStatusMembersView.getRoot().setVisibility(View.GONE);
                    binding.beforeAlloactionView.getRoot().setVisibility(View.GONE);
                    outStationTaxiBookedView.reload(false);
                    scheduleAllocationStatusCheck();
                }
            } else {
                // Other pending bookings show the member list instead of a booking card. The
                // exception is an exclusive outstation booking, which shows neither here.
                binding.taxiLiveRideDetailsView.getRoot().setVisibility(View.GONE);
                binding.outstationTaxiBookedView.getRoot().setVisibility(View.GONE);
                if(isOutstation && isExclusive){
                    binding.taxiLiveRideJoinStatusMembersView.getRoot().setVisibility(View.GONE);
                }else {
                    binding.centerLine.setVisibility(View.VISIBLE);
                    binding.taxiLiveRideJoinStatusMembersView.getRoot().setVisibility(View.VISIBLE);
                    joinStatusMembersView.reload();
                    // A group with 0 available seats hides the invite block. A group not yet
                    // loaded counts as having seats.
                    if (binding.getViewmodel().getTaxiRideGroup() != null && binding.getViewmodel().getTaxiRideGroup().getAvailableSeats() == 0) {
                        binding.inviteContactView.setVisibility(View.GONE);
                    }else {
                        binding.inviteContactView.setVisibility(View.VISIBLE);
                        TaxiRidePassenger ridePassenger = binding.getViewmodel().getTaxiRidePassenger();
                        // The invite view needs a Ride built from the passenger. A start or
                        // expected end time of 0 becomes a null date rather than the epoch.
                        Ride ride = new Ride(ridePassenger.getId(), ridePassenger.getUserId(), "Taxi", ridePassenger.getStartAddress(),
                                ridePassenger.getStartLat(), ridePassenger.getStartLng(), ridePassenger.getEndAddress(),
                                ridePassenger.getEndLat(), ridePassenger.getEndLng(),
                                ridePassenger.getStartTimeMs() != 0 ? new Date(ridePassenger.getStartTimeMs()) : null,
                                ridePassenger.getExpectedEndTimeMs() != 0 ? new Date(ridePassenger.getExpectedEndTimeMs()) : null,
                                ridePassenger.getStatus());
                        InviteByContactView inviteByContact = binding.getRoot().findViewById(R.id.invite_contact_view);
                        // A nonzero enterprise id hides the invite view that was just made
                        // visible. Otherwise the view gets its divider line and the taxipool
                        // invite text.
                        if(binding.getViewmodel().getEnterpriseIdFromTaxiRidePassengerDetails() != 0) {
                            inviteByContact.setVisibility(View.GONE);
                        } else {
                            inviteByContact.setVisibility(View.VISIBLE);
                            inviteByContact.findViewById(R.id.view_line).setVisibility(View.VISIBLE);
                            inviteByContact.initializeInviteContactView(ride, binding.getFragment(),
                                    binding.inviteContactView.getResources().getString(R.string.invite_your_contacts_to_join_taxipool));
                        }
                    }
                }
            }
            List<TaxiRidePassengerBasicInfo> taxiRideOtherPassengers = binding.getViewmodel().getTaxiRideOtherPassengers();
            UserDataCache cache = UserDataCache.getCacheInstance();
            // With no user cache, the preference defaults to showing carpoolers.
            boolean isUserOptedForShowingCarpoolers = cache != null
                    ? cache.getLoggedInUserRidePreferences().isShowCarpoolersForTaxiRide() : true;
            // Carpoolers are offered only when both the client config and the user's preference
            // allow it and no other passenger shares this taxi. Looking up carpoolRiderView here
            // is what enables refreshCarpoolRiderAdapterView.
            if(Configuration.getClientConfigurationFromCache().isShowCarpoolersForTaxiRide()
                    && isUserOptedForShowingCarpoolers && NullSafeCollections.isEmpty(taxiRideOtherPassengers)){
                carpoolRiderView = binding.getRoot().findViewById(R.id.taxi_live_ride_carpool_rider_view);
                carpoolRiderView.initializeCarpoolRiderBestMatchCardView(carpoolRiderView,binding
                        .getViewmodel().getTaxiRidePassenger(),binding.getFragment());
            }
        }else {
            // Allotted or dynamic-allotment branch. Driver details replace every booking card, the
            // airport card if one was made, and the carpool and invite views.
            binding.taxiLiveRideDriverDetailsView.getRoot().setVisibility(View.VISIBLE);
            driverDetailsView.reload();
            if (landingView != null) landingView.binding.getRoot().setVisibility(View.GONE);
            binding.centerLine.setVisibility(View.VISIBLE);
            binding.taxiLiveRideDetailsView.getRoot().setVisibility(View.GONE);
            binding.beforeAlloactionView.getRoot().setVisibility(View.GONE);
            binding.outstationTaxiBookedView.getRoot().setVisibility(View.GONE);
            binding.taxiLiveRideCarpoolRiderView.setVisibility(View.GONE);
            binding.inviteContactView.setVisibility(View.GONE);
            // The member list applies only to shared rides.
            if(isExclusive){
                binding.taxiLiveRideJoinStatusMembersView.getRoot().setVisibility(View.GONE);
            }else {
                binding.taxiLiveRideJoinStatusMembersView.getRoot().setVisibility(View.VISIBLE);
                joinStatusMembersView.reload();
            }
            // Extra payments apply only to outstation and rental trips; for example, a local
            // exclusive taxi hides them.
            if(isOutstation || binding.getViewmodel().isRentalTaxi()) {
                binding.taxiLiveRideAdditionalPaymentsView.getRoot().setVisibility(View.VISIBLE);
                additionalPaymentsView.reload();
            } else {
                binding.taxiLiveRideAdditionalPaymentsView.getRoot().setVisibility(View.GONE);
            }
        }

        // The sections from here on are shown and refreshed whatever the ride state.
        binding.taxiLocalTripDetailsView.getRoot().setVisibility(View.VISIBLE);
        localTripDetailsView.reload();

        binding.taxiLiveRideBottomActionsView.getRoot().setVisibility(View.VISIBLE);
        bottomActionsView.reload();


        infoView.reload();

        binding.taxiLiveRideEtiquetteView.getRoot().setVisibility(View.VISIBLE);
        etiquetteView.reload();

        binding.taxiLiveRideOffersView.getRoot().setVisibility(View.GONE);
        offersView.reload();


        binding.taxiLiveRidePaymentView.getRoot().setVisibility(View.VISIBLE);
        paymentView.reload();
        poolTaxiView.reload();
        // Before a taxi is allotted, the preferred-driver section follows the searching card. If
        // the searching card is VISIBLE, searchingDriver is GONE and
        // preferredDriverView.reload(true) runs; if it is hidden, searchingDriver is VISIBLE and
        // reload(false) runs. The local boolean shadows the field, hence this.preferredDriverView.
        if (!binding.getViewmodel().isTaxiAllotted()){
            boolean preferredDriverView = binding.beforeAlloactionView.getRoot().getVisibility() == View.VISIBLE;
             int searchingDriver = preferredDriverView ? View.GONE : View.VISIBLE;
            searchingBestDriverView.handleActionView(searchingDriver);
            this.preferredDriverView.reload(preferredDriverView);
        } else {
            binding.preferredDriverView.getRoot().setVisibility(View.GONE);
        }
        // Runs after everything else, so it overrides the pending branch for outstation rides. An
        // allotted ride shows only the trip details; otherwise the booked card is shown and
        // reloaded with true.
        if(isOutstation) {
            if (binding.getViewmodel().isTaxiAllotted()) {
                binding.beforeAlloactionView.getRoot().setVisibility(View.GONE);
                binding.taxiLiveRideDetailsView.getRoot().setVisibility(View.GONE);
                binding.outstationTaxiBookedView.getRoot().setVisibility(View.GONE);
                binding.taxiLocalTripDetailsView.getRoot().setVisibility(View.VISIBLE);
                localTripDetailsView.reload();
            } else {
                binding.beforeAlloactionView.getRoot().setVisibility(View.GONE);
                binding.taxiLiveRideDetailsView.getRoot().setVisibility(View.GONE);
                binding.outstationTaxiBookedView.getRoot().setVisibility(View.VISIBLE);
                outStationTaxiBookedView.reload(isOutstation);
            }
        }
        // The help section is always shown, last.
        binding.taxiLiveRideHelpView.getRoot().setVisibility(View.VISIBLE);
        helpView.reload();
    }

    public void updateETA() {
        driverDetailsView.updateETA();
    }

    public void updateSpeed(RideParticipantLocation start,RideParticipantLocation end) {
        driverDetailsView.updateSpeed(start,end);
    }

    /**
     * Reloads the member list without changing its visibility, so a hidden list stays hidden.
     */
    public void updateTaxiInvitationStatus() {
        joinStatusMembersView.reload();
    }
}
