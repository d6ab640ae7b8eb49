/*
 * Shows a driver- or system-added extra charge on a taxi trip and lets the passenger confirm or
 * dispute it. The screen reads taxiRidePassengerId and fareDetails from its arguments in
 * onCreateView. It then fetches passenger details, and fetches them again on every fare-breakup
 * change; updateRideAmount shows the trip fare without the charge. Back presses are blocked by a
 * dispatcher callback until isBackNavigationPending is set. The flag is set at once for
 * system-added charges, and for other charges by a successful submitResponse, which then opens the
 * live ride screen.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import com.syvitia.quickride.androidapp.util.PermissionSeekUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.booking.PassengerFareBreakupRetrievalRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.TaxiAdditionalCashAddedHighAlertBinding;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.taxi.model.fare.PassengerFareBreakUp;
import com.syvitia.quickride.taxi.model.trip.TaxiTripExtraFareDetails;

import unnamed.ObservableState;
import unnamed.SupportCallClickListener;

public class TaxiAdditionalCashAddedHighAlertFragment extends QuickRideFragment {
    public TaxiAdditionalCashAddedHighAlertBinding binding;
    public boolean isBackNavigationPending;
    public ObservableState backPressCallback;
    public String taxiRidePassengerId;
    public TaxiTripExtraFareDetails extraFareDetails;

    /**
     * Takes the fare breakup cached for the payload's passenger id and shows its total minus this
     * charge. For example, a total of 1250.00 with an extra amount of 200.00 shows 1050.00. With
     * nothing cached it starts a breakup fetch instead.
     */
    public static void updateRideAmount(TaxiAdditionalCashAddedHighAlertFragment fragment, TaxiRidePassengerDetails payload) {
        TaxiTripCache taxiTripCache = TaxiTripCache.getInstance();
        PassengerFareBreakUp passengerFareBreakUpForTrip = taxiTripCache
                .getPassengerFareBreakupForTrip(payload.getTaxiRidePassenger().getId());
        if (passengerFareBreakUpForTrip != null) {
            fragment.binding.rideAmount.setText(fragment.activity.getResources().getString(R.string.amount_placeholder,
                    StringUtil.getPointsWithTwoDecimal( passengerFareBreakUpForTrip.getTotalFare() - fragment.extraFareDetails.getAmount()))
            );
        } else {
            fragment.refreshOutstationTaxiFareDetails();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        removeActionBar();
        binding = TaxiAdditionalCashAddedHighAlertBinding.inflate(inflater);
        // The arguments come from the notification bundle, so they carry the message JSON keys as
        // strings and the parsed charge under fareDetails.
        taxiRidePassengerId = getArguments().getString("taxiRidePassengerId");
        extraFareDetails = (TaxiTripExtraFareDetails) getArguments().getSerializable("fareDetails");
        // The callback is registered before the view exists, so a back press right after opening
        // is already held.
        setOnBackPressCallBack(true);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The callback is registered with this screen as owner.
        // Disabling it while paused stops it from catching back presses meant for other screens.
        setOnBackPressCallBack(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setOnBackPressCallBack(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without charge details the label falls back to a fixed text, and the cash amount is left
        // unset.
        if (extraFareDetails == null) {
            binding.paidBy.setText("Added by driver");
        } else {
            binding.paidBy.setText(activity.getResources().getString(R.string.paid_by_driver, extraFareDetails.getFareType()));
            binding.cashAmount.setText(activity.getResources().getString(R.string.amount_placeholder, StringUtil.getPointsWithTwoDecimal( extraFareDetails.getAmount())));
        }
        // The details request is answered by PassengerDetailsListener; the observer below repeats
        // it whenever the cache publishes new fare breakups.
        binding.ongoingTripDetails.setVisibility(View.GONE);
        TaxiTripCache.getInstance().getTaxiRidePassengerDetails(Long.parseLong(taxiRidePassengerId), new PassengerDetailsListener(this));
        // the ride amount follows the trip's fare breakup: the one cached as the charge's notification opens this screen can predate the charge
        TaxiTripCache.getInstance().getPassengerFareBreakupMutableLiveData().observe(getViewLifecycleOwner(),
                breakups -> TaxiTripCache.getInstance().getTaxiRidePassengerDetails(Long.parseLong(taxiRidePassengerId), new PassengerDetailsListener(this)));
        binding.supportCall.setOnClickListener(v -> PermissionSeekUtil.callSupportExecutiveWithPermission(activity));
        // Charges added by the system cannot be disputed: the confirm and dispute buttons are
        // hidden, the description replaces the payer text, and the cancel icon is the way out.
        // Setting the flag lets the first back press leave.
        if (extraFareDetails != null && "SYSTEM".equalsIgnoreCase(extraFareDetails.getAddedBy())) {
            binding.bottomActions.setVisibility(View.GONE);
            binding.paidBy.setText(extraFareDetails.getDescription());
            binding.cancelImg.setVisibility(View.VISIBLE);
            isBackNavigationPending = true;
        } else {
            binding.bottomActions.setVisibility(View.VISIBLE);
            binding.cancelImg.setVisibility(View.GONE);
        }

        binding.buttonConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                submitResponse("ACCEPTED");
            }
        });

        binding.buttonDispute.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                submitResponse("REJECTED");
            }
        });

        // A CONFIRM or Dispute tap on the notification arrives here, matched case-insensitively,
        // and is submitted without user input. Removing the key afterwards stops a recreated view
        // from submitting the same answer again.
        String actionToPerform = getArguments().getString("ACTION_PERFORMED");
        getArguments().remove("ACTION_PERFORMED");
        if ("CONFIRM".equalsIgnoreCase(actionToPerform)) {
            submitResponse("ACCEPTED");
        } else if ("Dispute".equalsIgnoreCase(actionToPerform)) {
            submitResponse("REJECTED");
        }
        // The cancel icon goes through the dispatcher, so it obeys the same back-press gating as
        // the system back button.
        binding.cancelImg.setOnClickListener( c-> activity.onBackPressed());
    }

    /**
     * Sends the charge id, passenger id and ACCEPTED or REJECTED to the server. It needs
     * extraFareDetails, because the charge id comes from it.
     */
    public final void submitResponse(String action) {
        new TaxiUpdateAdditionalCashPaymentsAddedByDriverRetrofit(extraFareDetails.getId(), taxiRidePassengerId, action, new RetrofitResponseListener() {
            @Override
            public void success(Object object) {
                // The flag must be set before onBackPressed; otherwise the callback would hold
                // this press too and the screen would stay.
                TaxiAdditionalCashAddedHighAlertFragment.this.isBackNavigationPending = true;
                TaxiAdditionalCashAddedHighAlertFragment.this.activity.onBackPressed();
                Bundle bundle = new Bundle();
                bundle.putLong("TAXI_TRIP_ID", Long.parseLong(taxiRidePassengerId));
                TaxiAdditionalCashAddedHighAlertFragment.this.navigate(R.id.action_global_taxiLiveRideFragment, bundle, 0);
                // Stored notifications of the extra-fare group whose id field matches this charge
                // are dropped, so the answered charge is not offered again.
                NotificationStore.getInstance(activity).removeOldNotificationOfSameGroupType("NOT_TYPE_QT_EXTRA_FARE_DETAILS_ADDED_TO_CUSTOMER", extraFareDetails.getId(), "id");
            }

            @Override
            public void failed(Throwable error) {
                // On failure the screen stays open with back still blocked, so the passenger can
                // retry.
                ErrorProcessUtil.processException(activity, error, false, null);
            }
        }).execute();
    }

    /**
     * No listener is passed; a new breakup reaches this screen through the cache observer set in
     * onViewCreated.
     */
    public void refreshOutstationTaxiFareDetails() {
        new PassengerFareBreakupRetrievalRetrofit(Long.parseLong(taxiRidePassengerId),
                false, null).execute();
    }

    /**
     * The callback is created once and only toggled afterwards. onPause and onResume switch it off
     * and on, so it acts only while this screen is in front.
     */
    public final void setOnBackPressCallBack(boolean isEnabled) {
        if (backPressCallback != null) {
            backPressCallback.setEnabled(isEnabled);
        } else {
            // Back presses are swallowed until leaving the screen is allowed.
            backPressCallback = new ObservableState(isEnabled) {
                @Override
                public void refresh() {
                    // When leaving is allowed, the callback clears the flag and disables itself
                    // before calling onBackPressed again, so the dispatcher passes that press to
                    // the next handler instead of back here.
                    if (isBackNavigationPending) {
                        isBackNavigationPending = false;
                        setOnBackPressCallBack(false);
                        activity.onBackPressed();
                    }
                }
            };
            // Registering with this fragment as lifecycle owner lets the dispatcher drop the
            // callback when the fragment is destroyed.
            requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        }
    }
}
