/*
 * Routes the callbacks of seven listener interfaces through one class that holds a receiver, an
 * argument and a type code. Each interface method casts receiver and argument to the pair it
 * expects, then acts on the UI. The actions are filling a stop list, starting an insurance claim,
 * updating favourite icons, booking a driver, sharing a referral, opening route-deviation
 * confirmation and handling taxi bottom-bar actions. All three fields are final, so an instance
 * stays bound to one pairing and must be handed only to the listener whose method matches the
 * objects it was built with.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.bill.adapter.RiderParticipantsAdaptor;
import com.syvitia.quickride.androidapp.account.TaxiRidePassengerAddedStopsAdapter;
import com.syvitia.quickride.androidapp.referral.ReferAndEarnUtil;
import com.syvitia.quickride.androidapp.ridemgmt.FindRideAndOfferRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideCancelAlertDialog;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.AdvanceAmountForDriverBookingDialogue;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteContactsFragment;
import com.syvitia.quickride.androidapp.rideview.routedeviation.RouteDeviationStatusListener;
import com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideBottomActionsAdapter;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideBottomActionsView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.usermgmt.favourites.RemoveFavouritePartnerRetrofit;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.MiscHelpers;
import unnamed.ValueConsumer;

// Shared callback; receiver and argument are interpreted by whichever interface method is invoked.
public final class BillActionDispatcher implements ValueConsumer, QuickRideModalDialog.ClaimTypeListner, RemoveFavouritePartnerRetrofit.RemoveFavPartnerReceiver, AdvanceAmountForDriverBookingDialogue.AdvancePaymentReceiver, ReferAndEarnUtil.ReferAndEarnListerner, RouteDeviationStatusListener, TaxiLiveRideBottomActionsAdapter.ItemClickListener {
    /**
     * type is read only by onLiveDataValue: 0 fills the trip report's added-stops list, and any other
     * value refreshes the live ride fare. Every other method ignores it and casts receiver and
     * argument to the types its own caller paired, so a mismatched pairing throws
     * ClassCastException.
     */
    public final int type;
    /**
     * Cast by each callback to the object it updates or reads, as described for type above.
     */
    public final Object receiver;
    public final Object argument;

    @Override
    public final void onLiveDataValue(Object o) {
        switch (type) {
            case 0: {
                TaxiRidePassengerTripReportFragment taxiRidePassengerTripReportFragment = (TaxiRidePassengerTripReportFragment) this.receiver;
                RecyclerView recyclerView = (RecyclerView) this.argument;
                Map<String, Object> map = (Map<String, Object>) o;
                String taxiRideInvoice = TaxiRidePassengerTripReportFragment.FLD_TAXI_RIDE_INVOICE;
                taxiRidePassengerTripReportFragment.getClass();
                // Stop points are looked up in TaxiTripCache by the passenger's id, rather than
                // read from the delivered map.
                List taxiRidePassengerStopPointsFromCache = TaxiTripCache.getInstance().getAllRentalTaxiStopPointsFromCache(taxiRidePassengerTripReportFragment.taxiRidePassenger.getId());
                // CollectionUtils.isNotEmpty is false for null as well as for an empty list, so
                // both cases hide the list.
                if (!CollectionUtils.isNotEmpty(taxiRidePassengerStopPointsFromCache)) {
                    recyclerView.setVisibility(View.GONE);
                } else {
                    // Copying first means the removal below changes only this list, not the list
                    // the cache returned.
                    ArrayList finalTaxiRideStopPointsList = new ArrayList<>(taxiRidePassengerStopPointsFromCache);
                    // The last stop point is dropped: cached [A, B, C] shows [A, B], while a
                    // single cached point leaves an empty adapter and a list that is not hidden.
                    finalTaxiRideStopPointsList.remove(finalTaxiRideStopPointsList.size() - 1);
                    ArrayList finalTaxiRideStopPoints = new ArrayList<>(finalTaxiRideStopPointsList);
                    TaxiRidePassengerAddedStopsAdapter addedStopsAdapter = new TaxiRidePassengerAddedStopsAdapter(finalTaxiRideStopPoints, false, null);
                    QuickRideApplication.getInstance().getCurrentActivity();
                    // A vertical, non-reversed LinearLayoutManager is built from the
                    // RecyclerView's own context.
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
                    recyclerView.setAdapter(addedStopsAdapter);
                }
                break;
            }
            default: {
                TaxiLiveRideFragment f = (TaxiLiveRideFragment) this.receiver;
                TaxiRidePassenger passenger = (TaxiRidePassenger) this.argument;
                Map<String, Object> map = (Map<String, Object>) o;
                int i = TaxiLiveRideFragment.TO_LOCATION_SELECTION_REQUEST_CODE;
                // The fare is refreshed for the passenger fixed at construction, whatever value
                // was delivered.
                f.refreshFareBreakup(passenger);
                break;
            }
        }
    }

    @Override
    public void claimTypeSelected(int claimType) {
        UserTripReportFragment f = (UserTripReportFragment) this.receiver;
        AppCompatActivity activity = (AppCompatActivity) this.argument;
        int zeroValue = UserTripReportFragment.DEFAULT_INT;
        // refId is parsed as a long, so a non-numeric id throws NumberFormatException before any
        // request is made. ClaimInsuranceCallback reloads the receipt when the claim succeeds.
        new ClaimPolicyForRideRetrofit(activity, f.rideBillingDetail.getFromUserId(), f.rideBillingDetail.getToUserId(), f.riderRideId, Long.parseLong(f.rideBillingDetail.getRefId()), claimType, new ClaimInsuranceCallback(f));
    }

    @Override
    public void favouritePartnerRemoved() {
        RiderParticipantsAdaptor riderParticipantsAdaptor = (RiderParticipantsAdaptor) this.receiver;
        RiderParticipantsAdaptor.TripReportHolder holder = (RiderParticipantsAdaptor.TripReportHolder) this.argument;
        AppCompatActivity activity = riderParticipantsAdaptor.activity;
        // The toast comes first; the two visibility changes then swap the favourite icon for the
        // favourite layout in this row.
        MiscHelpers.showToast(activity, R.string.removed_to_fav, activity, 0);
        holder.binding.favouriteLayout.setVisibility(View.VISIBLE);
        holder.binding.favUserIcon.setVisibility(View.GONE);
    }

    @Override
    public void payNow() {
        // Booking is delegated to the fragment's static helper together with the advance-amount
        // dialog that triggered it.
        FindRideAndOfferRideFragment.createDriverBookingRequest((FindRideAndOfferRideFragment) this.receiver, (AdvanceAmountForDriverBookingDialogue) this.argument);
    }

    @Override
    public void success(String s) {
        InviteContactsFragment fragment = (InviteContactsFragment) this.receiver;
        Contact contact = (Contact) this.argument;
        // The message is greetings, a space, usingQuickRide, a space, the referral text s, two
        // spaces, a dash and the contact's name; for s = "X" it ends "X  - " plus the name.
        String message = fragment.requireContext().getResources().getString(R.string.greetings) + " "
                + fragment.requireContext().getResources().getString(R.string.usingQuickRide) + " " + s
                + "  - " + contact.getContactName();
        String subject = fragment.requireContext().getResources().getString(R.string.email_subject);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", message);
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        // Request code 520 lets the fragment recognise the return from the share chooser in its
        // activity-result handling.
        fragment.startActivityForResult(Intent.createChooser(intent, "Share Referral Message"), 520);
    }

    @Override
    public void routeDeviated(boolean deviated) {
        CarpoolLiveRideViewModel carpoolLiveRideViewModel = (CarpoolLiveRideViewModel) this.receiver;
        RideParticipantLocation location = (RideParticipantLocation) this.argument;
        carpoolLiveRideViewModel.getClass();
        // A false flag does nothing; only a deviation opens the confirmation screen.
        if (deviated) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("FLD_CURRENT_LOCATION", location);
            bundle.putSerializable("FLD_CURRENT_RIDE", carpoolLiveRideViewModel.getRiderRide());
            ((QuickRideHomeActivity) QuickRideApplication.getInstance().getCurrentActivity())
                    .navigate(R.id.action_rideViewFragment_to_routeDeviationConfirmFragment, bundle, 150);
        }
    }

    @Override
    public void onTypeItemClick(String dialogType) {
        TaxiLiveRideBottomActionsView taxiLiveRideBottomActionsView = (TaxiLiveRideBottomActionsView) this.receiver;
        TaxiRidePassenger finalTaxiRidePassenger = (TaxiRidePassenger) this.argument;
        taxiLiveRideBottomActionsView.getClass();
        // Labels are matched ignoring case, and a label matching none of the three does nothing.
        if ("Cancel Ride".equalsIgnoreCase(dialogType)) {
            new RideCancelAlertDialog().displayRideCancelAlertDialogForTaxiRidePassenger(QuickRideApplication.getInstance().getCurrentActivity(), finalTaxiRidePassenger, null);
        } else if ("Schedule Return Trip".equalsIgnoreCase(dialogType)) {
            Bundle bundle = new Bundle();
            // isReturnRide tells the booking screen that this is a return trip for the passenger
            // passed alongside it.
            bundle.putBoolean("isReturnRide", true);
            bundle.putSerializable("FLD_TAXI_PASSENGER_RIDE", finalTaxiRidePassenger);
            taxiLiveRideBottomActionsView.binding.getFragment().navigate(R.id.action_global_taxiBookingFragment, bundle, 0);
        } else if ("Reschedule".equalsIgnoreCase(dialogType)) {
            // Rescheduling opens the pick-time selection on the hosting fragment rather than
            // navigating away.
            taxiLiveRideBottomActionsView.binding.getFragment().selectPickTime();
        }
    }

    /**
     * The constructor takes receiver and argument before the type code; type matters only for
     * onLiveDataValue.
     */
    public BillActionDispatcher(Object receiver, Object argument, int type) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }
}
