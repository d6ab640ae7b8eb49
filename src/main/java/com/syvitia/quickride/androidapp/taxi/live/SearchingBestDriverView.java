/*
 * Drives the bottom sheet shown while a taxi booking waits for a driver. reload() is the entry
 * point: it wires the buttons, hides the sheet if allocation has not started, otherwise shows
 * either the reschedule view or the progress view. It then registers a broadcast receiver and
 * starts a check that reposts itself every 30 seconds. Each check moves to the reschedule view
 * once pickup time has expired or no drivers are available, and otherwise refreshes the progress
 * view. The fare change view and the allocation countdown are rebuilt only when the fare or the
 * stored allocation end time changes. When the fragment's view is destroyed, the pending check and
 * the receiver are both removed.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.TaxiFareChangeView;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.TaxiTripUtils;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingUtils;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiLiveRideInstantBookingHighFareView;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiLiveRideInstantBookingRescheduleView;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.databinding.BeforeAlloactionStartViewBinding;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroupSuggestionUpdate;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import unnamed.AllocationCountDownTimer;
import unnamed.BestDriverSearchListener;
import unnamed.ClickActionListener;
import unnamed.ClickDispatcher2;
import unnamed.DispatchingRunnable;

/**
 * Works only on the data-binding object passed in; its view model supplies every passenger and
 * fare value read here.
 */
public class SearchingBestDriverView {
    public final BeforeAlloactionStartViewBinding binding;
    /**
     * The countdown for the current allocation window; it is replaced and the old one cancelled
     * whenever the stored end time changes.
     */
    public AllocationCountDownTimer countDownTimer;
    /**
     * Bound to the main looper, so the periodic check runs on the UI thread and may touch views
     * directly.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TaxiLiveRideInstantBookingRescheduleView rescheduleView;
    public final TaxiLiveRideInstantBookingHighFareView highFareView;
    /**
     * One fixed Runnable instance, so that removeCallbacks(timeoutRunnable) can match the callback
     * posted earlier; a fresh method reference would not be removed.
     */
    public final Runnable timeoutRunnable = this::startAllocationTimer;
    /**
     * Zero means no end time has been read yet, which forces the first countdown to be built.
     */
    public long lastAllocationEndTime;
    /**
     * Cached fare view, recreated only when its fare no longer matches the passenger's initial
     * fare.
     */
    public TaxiFareChangeView fareChangeView;
    public final SuggestionStatusReceiver statusReceiver = new SuggestionStatusReceiver();
    /**
     * The activity that registered statusReceiver; it stays null until reload() registers, which
     * is what lets onDestroy skip unregistering.
     */
    public AppCompatActivity receiverActivity;

    public SearchingBestDriverView(BeforeAlloactionStartViewBinding binding) {
        this.binding = binding;
        // Hands this object to the layout so data-bound expressions can call its methods.
        this.binding.setView(this);
        rescheduleView = new TaxiLiveRideInstantBookingRescheduleView(binding.taxiBookingRescheduleView);
        highFareView = new TaxiLiveRideInstantBookingHighFareView(binding.taxiBookingHighFareView);
        this.binding.circularProgressBar.setProgress(300000);
        this.binding.circularProgressBar.setMax(300000);
        // When the fragment's view is destroyed, the timeout stops and the receiver that reload
        // registered is unregistered.
        binding.getFragment().getViewLifecycleOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                handler.removeCallbacks(timeoutRunnable);
                if (receiverActivity != null) {
                    receiverActivity.unregisterReceiver(statusReceiver);
                }
            }
        });
    }

    /**
     * One tick of the periodic check. When rescheduling is needed it returns without reposting, so
     * the 30-second loop stops once the reschedule view is shown.
     */
    public final void startAllocationTimer() {

        if (TaxiTripUtils.isPickupTimeExpired(binding.getViewmodel().getTaxiRidePassengerDetails()) || TaxiTripUtils.isDriversNotAvailable(binding.getViewmodel().getTaxiRidePassengerDetails())) {
            showRescheduleView();
            return;
        }
        loadProgressView();
        // Removes any pending tick before posting, so repeated calls from reload() or from the
        // receiver leave only one tick queued; the next one runs 30000 ms (30 s) later.
        handler.removeCallbacks(timeoutRunnable);
        handler.postDelayed(timeoutRunnable, 30000);
    }

    /**
     * Switches the sheet fully to the reschedule state: hides the fare change, countdown, progress
     * and high-fare sections, stops both animations, then binds and reloads the reschedule view.
     */
    public final void showRescheduleView() {
        binding.taxiFareChangeLyt.getRoot().setVisibility(View.GONE);
        binding.allocatingTimeRl.setVisibility(View.GONE);
        binding.allocationInProgressAnimation.cancelAnimation();
        binding.taxiBookingRescheduleView.getRoot().setVisibility(View.VISIBLE);
        binding.allocationProgressAnimation.cancelAnimation();
        binding.taxiBookingHighFareView.getRoot().setVisibility(View.GONE);
        binding.progressRl.setVisibility(View.GONE);
        binding.taxiBookingRescheduleView.setModel(binding.getViewmodel());
        rescheduleView.reload();
    }

    public void handleActionView(int visibility) {
        binding.actionView.setVisibility(visibility);
        binding.view.setVisibility(visibility);

    }

    public void loadProgressView() {
        // Rebuilds the fare view when there is none or when its fare differs from the passenger's
        // initial fare, e.g. a view showing 200 after the initial fare became 250; otherwise the
        // existing view is kept.
        if (fareChangeView == null || (fareChangeView.getUpdatedFare() != binding.getViewmodel().getTaxiRidePassenger().getInitialFare())) {
            fareChangeView = new TaxiFareChangeView(binding.taxiFareChangeLyt);
            fareChangeView.displayView(binding.getViewmodel().getTaxiRidePassenger().getOriginalFare(), binding.getViewmodel().getTaxiRidePassenger().getInitialFare(), false, binding.getViewmodel().getTaxiRidePassenger().getId(),
                    binding.getViewmodel().getMaxFarePercentageForIncrease(), binding.getViewmodel().getMaxFarePercentageForDecrease(), binding.getViewmodel().getTaxiRidePassenger(), new BestDriverSearchListener(this));
        }

        // If allocation cannot be started for this passenger, the countdown row is hidden and no
        // timer is touched.
        if (!TaxiTripUtils.isAllocationCanBeStarted(binding.getViewmodel().getTaxiRidePassenger())) {
            binding.allocatingTimeRl.setVisibility(View.GONE);
        } else {
            // Reads the allocation end time stored per passenger id in shared preferences.
            long allocationStartTime = SharedPreferencesHelper.getTaxiAllocationEndTime(binding.getViewmodel().getTaxiRidePassenger().getId(), QuickRideApplication.getInstance().getApplicationContext());
            // The countdown is rebuilt only on the first load, after the stored end time changes,
            // or when no timer exists. A periodic refresh with an unchanged time therefore leaves
            // the running countdown alone.
            if (lastAllocationEndTime == 0 || (lastAllocationEndTime != allocationStartTime) || countDownTimer == null) {
                lastAllocationEndTime = allocationStartTime;
                long allocationProgressTimeInSeconds = TaxiTripUtils.getAllocationProgressTimeInSeconds(binding.getViewmodel().getTaxiRidePassengerDetails());
                // A remaining time of zero or less hides the countdown row instead of starting a
                // timer.
                if (allocationProgressTimeInSeconds > 0) {
                    binding.circularProgressBar.setMax(300000);
                    binding.allocatingTimeRl.setVisibility(View.VISIBLE);
                    binding.getFragment().handleBottomSheetHeight();
                    // Cancels the old timer first so that two countdowns never update the same
                    // views.
                    if (countDownTimer != null)
                        countDownTimer.cancel();
                    // The remaining time is converted from seconds to milliseconds with a 1000 ms
                    // step, e.g. 45 s becomes 45000 and gives 45 ticks.
                    countDownTimer = new AllocationCountDownTimer(this, allocationProgressTimeInSeconds * 1000, 1000);
                    countDownTimer.start();
                } else {
                    binding.allocatingTimeRl.setVisibility(View.GONE);
                }
            }
        }
        // The fare change layout is shown only when the view model's increase and decrease
        // percentages allow a fare change for this passenger.
        if (TaxiBookingUtils.isFareChangeEnabled(binding.getViewmodel().getMaxFarePercentageForIncrease(), binding.getViewmodel().getMaxFarePercentageForDecrease(), binding.getViewmodel().getTaxiRidePassenger()))
            binding.taxiFareChangeLyt.getRoot().setVisibility(View.VISIBLE);
        else binding.taxiFareChangeLyt.getRoot().setVisibility(View.GONE);
        // Every path through this method ends in the progress state: the reschedule view is hidden
        // and both animations play.
        binding.taxiBookingRescheduleView.getRoot().setVisibility(View.GONE);
        binding.allocationProgressAnimation.playAnimation();
        binding.allocationInProgressAnimation.playAnimation();
    }

    /**
     * Entry point that sets up the whole sheet. It registers statusReceiver on the current
     * activity each time it passes the allocation-started check.
     */
    public void reload() {
        binding.taxiBookingRescheduleView.description.setText(QuickRideApplication.getInstance().getCurrentActivity().getResources().getString(R.string.request_to_wait));
        binding.cancel.setOnClickListener(new ClickDispatcher2(this, 6));

        binding.taxiCallLayout.setOnClickListener(new ClickActionListener(2));

        binding.taxiBookingRescheduleView.getRoot().setVisibility(View.GONE);
        // Before allocation has started, the sheet is hidden and the method returns before
        // registering the receiver or posting a tick, so onDestroy has nothing to undo.
        if (!binding.getViewmodel().isAllocationStarted()) {
            binding.bookingProgressBottomSheet.setVisibility(View.GONE);
            return;
        }
        binding.bookingProgressBottomSheet.setVisibility(View.VISIBLE);
        binding.progressRl.setVisibility(View.VISIBLE);
        // Same condition as startAllocationTimer; when it holds, the call at the end of this
        // method shows the reschedule view a second time and posts no tick.
        if (TaxiTripUtils.isPickupTimeExpired(binding.getViewmodel().getTaxiRidePassengerDetails()) || TaxiTripUtils.isDriversNotAvailable(binding.getViewmodel().getTaxiRidePassengerDetails())) {
            showRescheduleView();
        } else {
            binding.taxiBookingRescheduleView.setModel(binding.getViewmodel());
            loadProgressView();
            binding.actionView.setVisibility(View.VISIBLE);
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("TAXI_GROUP_SUGGESTION_STATUS_ACTION");
        intentFilter.addAction("TAXI_GROUP_FIND_DRIVER_WITH_HIGH_FARE_STATUS_ACTION");
        // The activity is stored so that onDestroy unregisters from the same activity that
        // registered.
        receiverActivity = QuickRideApplication.getInstance().getCurrentActivity();
        receiverActivity.registerReceiver(statusReceiver, intentFilter);

        // Runs the first check at once; if it does not switch to rescheduling, it schedules the
        // 30-second repeat.
        startAllocationTimer();
    }

    /**
     * Reacts to two broadcast actions, matched without regard to case: a group suggestion update
     * and a status update for a driver search at a higher fare.
     */
    private class SuggestionStatusReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase("TAXI_GROUP_SUGGESTION_STATUS_ACTION")) {
                TaxiRidePassengerDetails taxiRidePassengerDetails = TaxiTripCache.getInstance().getTaxiRidePassengerDetails(binding.getViewmodel().getTaxiRidePassenger().getId());
                TaxiRideGroup taxiRideGroup;
                TaxiRideGroupSuggestionUpdate taxiRideGroupSuggestionUpdate = null;
                // The group is looked up through the trip cache by the passenger id. If the
                // details or the group are missing, no suggestion is read and the update stays
                // null.
                if (taxiRidePassengerDetails != null && (taxiRideGroup = taxiRidePassengerDetails.getTaxiRideGroup()) != null) {
                    taxiRideGroupSuggestionUpdate = SharedPreferencesHelper.getTaxiRideGroupSuggestion(taxiRideGroup.getId());
                    // Keeps a stored suggestion only when its action is
                    // DRIVER_WITH_HIGHER_FARE_AVAILABLE; any other action is discarded as if none
                    // were stored.
                    if (taxiRideGroupSuggestionUpdate == null || (!"DRIVER_WITH_HIGHER_FARE_AVAILABLE".equalsIgnoreCase(taxiRideGroupSuggestionUpdate.getAction())))
                        taxiRideGroupSuggestionUpdate = null;
                }
                // A higher-fare suggestion replaces the reschedule view with the high-fare view
                // and expands the bottom sheet so it can be seen.
                if (taxiRideGroupSuggestionUpdate != null) {
                    binding.taxiBookingRescheduleView.getRoot().setVisibility(View.GONE);
                    highFareView.reload(taxiRideGroupSuggestionUpdate);
                    binding.taxiBookingHighFareView.getRoot().setVisibility(View.VISIBLE);
                    BottomSheetBehavior.from(binding.bookingProgressBottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                } else if (TaxiTripUtils.isDriversNotAvailable(binding.getViewmodel().getTaxiRidePassengerDetails())) {
                    showRescheduleView();
                }
            } else if (intent.getAction().equalsIgnoreCase("TAXI_GROUP_FIND_DRIVER_WITH_HIGH_FARE_STATUS_ACTION")) {
                binding.taxiBookingRescheduleView.setModel(binding.getViewmodel());
                loadProgressView();
                binding.actionView.setVisibility(View.VISIBLE);
            }
        }
    }
}
