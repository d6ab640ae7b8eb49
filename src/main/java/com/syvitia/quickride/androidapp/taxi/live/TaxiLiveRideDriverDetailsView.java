/*
 * Drives the driver-details card of a live taxi ride from the view model held by the data binding,
 * which also receives this object through setView. reload is the main entry point: it fills the
 * driver, vehicle, chat, OTP, address and odometer views from the ride group, the passenger and
 * the fare break-up cached for the trip, then calls updateETA and, outside the odometer case,
 * updateWaitingTimer. One Handler on the constructing thread carries two repeating one-second
 * checks, the waiting-timer tick and the driver-change poll. updateSpeed turns two successive
 * location fixes into the speed text.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.LiveRideCallSupportBottomSheetDialog;
import com.syvitia.quickride.androidapp.taxiconversation.TaxiChatRepository;
import com.syvitia.quickride.androidapp.taxipool.TaxiPoolModalDialog;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.androidapp.util.OnItemClickListener;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.TaxiLiveRideDriverDetailsViewBinding;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.domain.model.RouteMetrics;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.taxi.model.book.rental.RentalTaxiRideStopPoint;
import com.syvitia.quickride.taxi.model.chat.TaxiConversationMessage;
import com.syvitia.quickride.taxi.model.fare.PassengerFareBreakUp;
import com.syvitia.quickride.taxi.model.riskyrides.RideRiskAssessment;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.LocationUtils;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.ClickHandler2;
import unnamed.ClickDispatcher2;
import unnamed.DriverDetailsUpdater;
import unnamed.CallbackDispatcher5;
import unnamed.RiskVisibilityListener;

public class TaxiLiveRideDriverDetailsView {
    public final TaxiLiveRideDriverDetailsViewBinding binding;
    /**
     * Bound to the looper of the thread that builds this view, so every delayed runnable posted on
     * it runs on that thread.
     */
    public final Handler handler = new Handler(Looper.myLooper());
    /**
     * One tick of the waiting timer. It re-enters updateWaitingTimer on the current activity's UI
     * thread only while the passenger status is still DriverReachPickup, so the one-second chain
     * ends by itself once the driver leaves pickup.
     */
    public final Runnable pickupReachCheckRunnable;
    public final View.OnClickListener changeDriverClickListener;
    public final OnSingleClickListener changeDriverSingleClickListener;
    public final Runnable fragmentResumeRunnable;
    /**
     * Latch for the new-driver sheet. Once set, handleDriverChangeStatus returns at once, and
     * nothing here clears it.
     */
    public boolean newDriverAssigned = false;
    /**
     * Created lazily on the first reload that needs it and reused afterwards, so the
     * remove-then-observe pair in reload never leaves two copies attached to the LiveData.
     */
    private RiskVisibilityListener riskVisibilityListener;

    public TaxiLiveRideDriverDetailsView(TaxiLiveRideDriverDetailsViewBinding binding) {
        this.binding = binding;
        this.pickupReachCheckRunnable = new Runnable() {
            @Override
            public void run() {
                // Any other status ends the tick chain without posting again.
                if (!"DriverReachPickup".equalsIgnoreCase(binding.getViewmodel().getTaxiRidePassenger().getStatus())) {
                    return;
                }
                QuickRideApplication.getInstance().getCurrentActivity().runOnUiThread(TaxiLiveRideDriverDetailsView.this::updateWaitingTimer);
            }
        };
        // Used when reload passes false, which it does while a change is already requested or the
        // driver was already changed; this opens the "requested" bottom sheet.
        this.changeDriverClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new changeDriverRequestedBottomSheet(QuickRideApplication.getInstance().getCurrentActivity(), R.style.BottomSheetDialogTheme).
                        displayChangeDriverBottomSheet(binding.getViewmodel().getTaxiRidePassenger());
            }
        };
        // Used when reload passes isChangeDriverCanBeShown() as true; this opens the sheet for
        // making a new change request.
        this.changeDriverSingleClickListener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                new ChangeDriverBottomSheetDialog(QuickRideApplication.getInstance().getCurrentActivity(), R.style.BottomSheetDialogTheme).displayChangeDriverBottomSheet(binding.getViewmodel().getTaxiRidePassenger());
            }
        };
        // The driver-change poll. It only re-checks while the fragment is resumed, so polling
        // pauses for good once the fragment leaves the resumed state until another call to
        // handleDriverChangeStatus.
        this.fragmentResumeRunnable = new Runnable() {
            @Override
            public void run() {
                if (ActivityUtils.isFragmentResumed(binding.getFragment())) {
                    handleDriverChangeStatus();
                }
            }
        };
        binding.setView(this);

    }

    public final void updateChangeDriverView(boolean isSingleClick) {
        // Hidden when the driver was already swapped through the change-driver flow or the view
        // model does not allow the option; otherwise shown.
        binding.changeDriverRequestedTv.setVisibility(binding.getViewmodel().isDriverChangedByChangeDriverMethod() || !binding.getViewmodel().isChangeDriverCanBeShown() ? View.GONE : View.VISIBLE);
        binding.changeDriverRequestedTv.setText(binding.getViewmodel().isChangeDriverRequested() ? R.string.change_driver_requested : R.string.request_for_change_of_driver);
        // The text colour follows the same requested flag as the label, so the pending state and
        // the offer state look different.
        binding.changeDriverRequestedTv.setTextColor(QuickRideApplication.getInstance().getCurrentActivity().getResources().getColor(binding.getViewmodel().isChangeDriverRequested() ? R.color._AA8A02 : R.color.blue_link));
        binding.changeDriverRequestedTv.setOnClickListener(isSingleClick ? changeDriverSingleClickListener : changeDriverClickListener);
    }

    public final void updateWaitingTimer() {
        // Cancelling any queued tick first keeps a single one-second chain, even when reload and
        // the runnable both call in.
        handler.removeCallbacks(pickupReachCheckRunnable);
        TaxiRidePassengerDetails taxiRidePassengerDetails = binding.getViewmodel().getTaxiRidePassengerDetails();
        TaxiRidePassenger taxiRidePassenger = binding.getViewmodel().getTaxiRidePassenger();
        if (isWaitingTimerRequired(taxiRidePassenger, taxiRidePassengerDetails)) {
            binding.waitingChargesAlert.setText(binding.waitingChargesAlert.getResources().getString(R.string.waiting_alert_desc, String.valueOf(taxiRidePassengerDetails.getWaitingChargePerMinute()), String.valueOf(taxiRidePassengerDetails.getFreeWaitingMinutes())));
            // The waiting start time is still in the future, so the layouts are shown without the
            // running timer. The method is re-armed 9 s before that start; for example, 30 s ahead
            // gives 30000 - 9000 = 21000 ms. A wait of 10000 ms or less falls back to 1000 ms, so
            // 15 s ahead gives 6000, which becomes 1000.
            if (System.currentTimeMillis() < taxiRidePassengerDetails.getWaitingTimerStartTime()) {
                // Check again shortly before the waiting timer is due to start
                long timeToNotify = taxiRidePassengerDetails.getWaitingTimerStartTime() - System.currentTimeMillis() - 9000;
                new Handler(Looper.myLooper()).postDelayed(new DriverDetailsUpdater(this), timeToNotify > 10000 ? timeToNotify : 1000);
                // Any trip type other than Local gets the rental layout.
                if ("Local".equalsIgnoreCase(taxiRidePassenger.getTripType())) {
                    localWaitingTimer(true);
                } else {
                    rentalWaitingTimer(true);
                }
                return;
            }

            // The timer is running: the layout shows the timer and the charges line, the elapsed
            // waiting time is written, and the next tick is queued one second later.
            if ("Local".equalsIgnoreCase(taxiRidePassenger.getTripType())) {
                localWaitingTimer(false);
            } else {
                rentalWaitingTimer(false);
            }
            this.showWaitingTime(binding.getViewmodel().getTripWaitingTime(), binding.getViewmodel().getTaxiRidePassenger());
            handler.postDelayed(pickupReachCheckRunnable, 1000);
        } else {
            // Leaving pickup, or a trip that gets no waiting charges, hides the charges card and
            // both timer layouts.
            binding.waitChargesCard.setVisibility(View.GONE);
            binding.waitingTimerLocalLyt.getRoot().setVisibility(View.GONE);
            binding.waitingTimerRentalLyt.getRoot().setVisibility(View.GONE);
        }
    }

    public final void updatePickupAddressVisibility() {
        if (binding.getViewmodel().isDriverStarted() || binding.getViewmodel().isTaxiStarted() || binding.getViewmodel().isTaxiReached()) {
            binding.pickupAddress.setVisibility(View.GONE);
        } else {
            binding.pickupAddress.setVisibility(View.GONE);
        }
    }

    public final void updateSpeedDisplay(double speed) {
        Log.d(TaxiLiveRideDriverDetailsView.class.getName(), "speed() " + speed);
        // Speeds below 1 hide the label instead of showing a near-zero value.
        if (speed < 1) {
            binding.taxiSpeedBelowEta.setVisibility(View.GONE);
        } else {
            binding.taxiSpeedBelowEta.setVisibility(View.VISIBLE);
            // The "##.#" pattern keeps at most one decimal, so 23.46 is shown as 23.5.
            binding.taxiSpeedBelowEta.setText(binding.taxiSpeedBelowEta.getResources().getString(R.string.taxi_speed, new DecimalFormat("##.#").format(speed)));
        }
    }

    public void displayRaisedAlerts(View view) {
        AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
        List<RideRiskAssessment> rideRiskAssessments = binding.getViewmodel().getRideRiskAssessmentsLiveData().getValue();
        // No action when there is no live activity, the activity is finishing, or there are no
        // assessments to show.
        if (currentActivity == null || currentActivity.isFinishing() || CollectionUtils.isEmpty(rideRiskAssessments)) {
            return;
        }
        TaxiPoolModalDialog.displayRideRiskAssements(currentActivity, binding.getViewmodel().getRideRiskAssessmentsLiveData().getValue(), new CallbackDispatcher5(this, 9));
    }

    /**
     * Shows the new-driver sheet once, when the change status becomes NewDriverAllotted. Until
     * then it re-checks every second through fragmentResumeRunnable.
     */
    public final void handleDriverChangeStatus() {
        if (this.newDriverAssigned) {
            return;
        }
        TaxiRidePassengerDetails taxiRidePassengerDetails = binding.getViewmodel().getTaxiRidePassengerDetails();
        // With no passenger details or no driver-change info, no poll is scheduled, so the check
        // stops here.
        if (taxiRidePassengerDetails == null) {
            return;
        }
        if (taxiRidePassengerDetails.getTaxiRideDriverChangeInfo() == null) {
            return;
        }
        if ("NewDriverAllotted".equalsIgnoreCase(taxiRidePassengerDetails.getTaxiRideDriverChangeInfo().getDriverChangeStatus())) {
            NewDriverAssignedBottomSheet taxiLiveRideDriverDetails = new NewDriverAssignedBottomSheet(QuickRideApplication.getInstance().getCurrentActivity(), R.style.BottomSheetDialogTheme);
            TaxiRidePassengerDetails currentPassengerDetails = binding.getViewmodel().getTaxiRidePassengerDetails();
            taxiLiveRideDriverDetails.displayNewDriverAssignedBottomSheet(currentPassengerDetails);
            // The sheet closes by itself after 3 s, and a fresh taxi location is requested so the
            // map follows the new vehicle.
            handler.postDelayed(taxiLiveRideDriverDetails::dismiss, 3000);
            binding.getViewmodel().getTaxiLocationFromServer();
            this.newDriverAssigned = true;
        } else {
            // Removing before posting keeps one pending poll even if this is reached from reload
            // and from the runnable at the same time.
            this.handler.removeCallbacks(this.fragmentResumeRunnable);
            this.handler.postDelayed(this.fragmentResumeRunnable, 1000);
        }
    }

    /**
     * Splits elapsed milliseconds into hours, minutes and seconds. For example, 3725000 ms gives 1
     * h, 62 % 60 = 2 min and 3725 % 60 = 5 s, written "01:02:05". Hours are not wrapped, so a wait
     * of 25 h shows "25:…".
     */
    public final void showWaitingTime(long millis, TaxiRidePassenger taxiRidePassenger) {
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;
        String formattedTime = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        if ("Local".equalsIgnoreCase(taxiRidePassenger.getTripType())) {
            binding.waitingTimerLocalLyt.timerTextView.setText(formattedTime);
        } else {
            binding.waitingTimerRentalLyt.timerTextView.setText(formattedTime);
        }
    }

    public boolean isWaitingTimerRequired(TaxiRidePassenger taxiRidePassenger, TaxiRidePassengerDetails taxiRidePassengerDetails) {
        // A timer is required only when all four hold: the driver is at pickup, a waiting start
        // time was set (above 0), the journey is not a round trip, and the ride is not an
        // AnySharing share.
        return "DriverReachPickup".equalsIgnoreCase(taxiRidePassenger.getStatus()) &&
                taxiRidePassengerDetails.getWaitingTimerStartTime() > 0 &&
                !"roundTrip".equalsIgnoreCase(taxiRidePassenger.getJourneyType()) &&
                !"AnySharing".equalsIgnoreCase(taxiRidePassenger.getShareType());
    }

    /**
     * The Local counterpart of rentalWaitingTimer. The details icon opens the charges card and
     * cancelAction closes it; the listeners are replaced on each call, so repeated ticks do not
     * stack them.
     */
    public void localWaitingTimer(boolean waitingTimerYetToStart) {
        binding.waitingTimerRentalLyt.getRoot().setVisibility(View.GONE);
        binding.waitingTimerLocalLyt.getRoot().setVisibility(View.VISIBLE);
        binding.waitingTimerLocalLyt.detailsAlertIcon.setVisibility(View.VISIBLE);
        binding.cancelAction.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                binding.waitChargesCard.setVisibility(View.GONE);
            }
        });
        binding.waitingTimerLocalLyt.detailsAlertIcon.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                binding.waitChargesCard.setVisibility(View.VISIBLE);
            }
        });
        if (waitingTimerYetToStart) {
            binding.waitingTimerLocalLyt.timerTextView.setVisibility(View.GONE);
            binding.waitingTimerLocalLyt.waitingChargesApplied.setVisibility(View.GONE);
        } else {
            binding.waitingTimerLocalLyt.timerTextView.setVisibility(View.VISIBLE);
            binding.waitingTimerLocalLyt.waitingChargesApplied.setVisibility(View.VISIBLE);
        }
    }

    public void reload() {
        final TaxiRideGroup taxiRideGroup = binding.getViewmodel().getTaxiRideGroup();
        // With no ride group there is nothing to show, so the whole card is hidden.
        if (taxiRideGroup == null) {
            binding.getRoot().setVisibility(View.GONE);
            return;
        }
        updateChangeDriverView(false);
        // Once a taxi is allotted, the driver and vehicle row replaces the boarding-point row. A
        // pending change request also restarts the driver-change poll.
        if (binding.getViewmodel().isTaxiAllotted()) {
            binding.taxiDriverAndVehicleRl.setVisibility(View.VISIBLE);
            binding.changeDriverRequestedTv.setVisibility(View.VISIBLE);
            binding.taxipoolBoardingPointRl.setVisibility(View.GONE);
            if (binding.getViewmodel().isChangeDriverRequested()) {
                updateChangeDriverView(false);
                handleDriverChangeStatus();
            } else if (binding.getViewmodel().isDriverChangedByChangeDriverMethod()) {
                updateChangeDriverView(false);
            } else {
                updateChangeDriverView(binding.getViewmodel().isChangeDriverCanBeShown());
            }
        } else if (taxiRideGroup.isDynamicAllotment()) {
            binding.taxiDriverAndVehicleRl.setVisibility(View.GONE);
            binding.changeDriverRequestedTv.setVisibility(View.GONE);
            binding.taxipoolBoardingPointRl.setVisibility(View.VISIBLE);
        }

        TaxiRidePassenger taxiRidePassenger = binding.getViewmodel().getTaxiRidePassenger();
        if (taxiRideGroup.getPickupLandMark() != null) {
            binding.taxiBoardingTv.setText("Please walk to " + taxiRideGroup.getPickupLandMark() + "\nfor pickup");
        } else {
            binding.taxiBoardingTv.setText("Please walk to Boarding Point for pickup");
        }
        binding.taxiDriverNameTv.setText(StringUtil.toTitleCase(taxiRideGroup.getDriverName()));
        // The rating row appears only for ratings of 4 or more.
        if (taxiRideGroup.getDriverRating() >= 4) {
            binding.driverRatingView.setVisibility(View.VISIBLE);
            binding.rating.setText(String.valueOf(taxiRideGroup.getDriverRating()));
        } else {
            binding.driverRatingView.setVisibility(View.GONE);
        }

        if (binding.getViewmodel().isTaxiAllotted()) {
            binding.chatLl.setVisibility(View.VISIBLE);
        } else {
            binding.chatLl.setVisibility(View.GONE);
        }

        // Choosing a reason in the support dialog stores that risk assessment on the view model.
        binding.alertQuickRideSupport.setOnClickListener(v ->
                TaxiPoolModalDialog.displayReasonAlertDialogForTaxiRidePassenger(QuickRideApplication.getInstance().getCurrentActivity(), binding.getViewmodel().getTaxiRidePassengerDetails(), new OnItemClickListener() {
                    @Override
                    public void onItemSelected(Object data) {
                        RideRiskAssessment selectedRideRiskAssessement = (RideRiskAssessment) data;
                        binding.getViewmodel().setRideRiskAssessment(selectedRideRiskAssessement);
                    }
                }));

        AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
        // Falls back to the default avatar when there is no image URI or the activity cannot host
        // a Glide load; Glide also uses it while loading and on error.
        if (taxiRideGroup.getDriverImageURI() != null && ImageUtils.isValidContextForGlide(currentActivity)) {
            GlideApp.with(currentActivity).load(taxiRideGroup.getDriverImageURI()).placeholder(R.drawable.taxi_rider_default).error(R.drawable.taxi_rider_default).into(binding.taxiPoolDriverIv);
        } else {
            binding.taxiPoolDriverIv.setImageResource(R.drawable.taxi_rider_default);
        }
        // Support and raised-risk views apply only once a taxi is allotted or started.
        if ((!binding.getViewmodel().isTaxiAllotted() && !binding.getViewmodel().isTaxiStarted())) {
            binding.alertQuickRideSupport.setVisibility(View.GONE);
            binding.raisedRiskTv.setVisibility(View.GONE);
            binding.raisedRiskView.setVisibility(View.GONE);
        } else {
            binding.alertQuickRideSupport.setVisibility(View.VISIBLE);
            if (riskVisibilityListener == null) {
                riskVisibilityListener = new RiskVisibilityListener(this);
            }
            // Detaching before observing stops repeated reload calls from adding the same observer
            // again to the fragment's lifecycle.
            binding.getViewmodel().getRideRiskAssessmentsLiveData().removeObserver(riskVisibilityListener);
            binding.getViewmodel().getRideRiskAssessmentsLiveData().observe(binding.getFragment(), riskVisibilityListener);
        }
        String vehicleNumber = taxiRideGroup.getVehicleNumber();
        // Blank numbers show as empty, and numbers under 5 characters are only upper-cased. Longer
        // ones are formatted by StringUtil with the index pair {2, 6} for exactly 8 characters and
        // {2, 5} otherwise.
        binding.taxiCarNumberDetailsTv.setText(StringUtils.isBlank(vehicleNumber) ? "" : vehicleNumber.length() < 5 ? StringUtils.upperCase(vehicleNumber) : StringUtil.getDisplayAbleVehicleNumber(StringUtils.upperCase(vehicleNumber), vehicleNumber.length() == 8 ? new int[]{2, 6} : new int[]{2, 5}));
        binding.vehicleManufacturer.setText(StringUtil.toTitleCase(taxiRideGroup.getVehicleModel()));
        binding.vehicleTaxiPointsTv.setVisibility(View.GONE);

        binding.taxiDriverCallLayout.setOnClickListener(new ClickHandler2(this, 18));

        binding.chatLl.setOnClickListener(new ClickDispatcher2(this, 7));

        // A null result means nothing is unread, so a dimmed (0.4 alpha) prompt to message the
        // driver is shown. Otherwise the message text from the pair's second element is shown at
        // full opacity.
        Pair<?, TaxiConversationMessage> lastMessageInfo = TaxiChatRepository.getInstance().getUnreadMessageCount(binding.getViewmodel().getTaxiRidePassenger(), binding.getViewmodel().getTaxiRideGroup().getPartnerId());
        if (lastMessageInfo == null) {
            binding.openMessageCount.setVisibility(View.GONE);
            binding.openMessageLogo.setVisibility(View.VISIBLE);
            binding.unreadMessageText.setVisibility(View.VISIBLE);
            binding.unreadMessageText.setAlpha(0.4F);
            binding.unreadMessageText.setText(QuickRideApplication.getInstance().getCurrentActivity().getResources().getString(R.string.msg_your_driver));
        } else {
            binding.openMessageCount.setVisibility(View.VISIBLE);
            binding.openMessageLogo.setVisibility(View.GONE);
            binding.unreadMessageText.setVisibility(View.VISIBLE);
            binding.unreadMessageText.setAlpha(1F);
            binding.unreadMessageText.setText(lastMessageInfo.second.getMessage());
        }
        binding.taxiSupportCallLayout.setOnClickListener(view -> {
            new LiveRideCallSupportBottomSheetDialog(QuickRideApplication.getInstance().getCurrentActivity()).toDisplayLiveRideCallSupportBottomSheetDialog(binding.getViewmodel().getSupportAgentDetailsMutableLiveData().getValue(), binding.getViewmodel().getTaxiRideGroup(), binding.getViewmodel().getTaxiRidePassenger());
        });
        // Before the trip starts, the pickup section and the support call are shown. After it
        // starts, the drop ETA and drop OTP take their place.
        boolean taxiStarted = binding.getViewmodel().isTaxiStarted();
        binding.pickupView.setVisibility(taxiStarted ? View.GONE : View.VISIBLE);
        binding.dropEta.setVisibility(taxiStarted ? View.VISIBLE : View.GONE);
        binding.dropOtpView.setVisibility(taxiStarted ? View.VISIBLE : View.GONE);
        binding.taxiSupportCallLayout.setVisibility(taxiStarted ? View.GONE : View.VISIBLE);
        // "NA" and empty both count as no destination set.
        boolean isDropAddressSetForOutstationTrip = !"NA".equalsIgnoreCase(binding.getViewmodel().getTaxiRidePassenger().getEndAddress()) && !StringUtils.isEmpty(binding.getViewmodel().getTaxiRidePassenger().getEndAddress());
        // For rentals, a last stop point means a destination exists. Its address is hidden until
        // the trip starts, and the destination icon appears only while no stop has been added.
        if (binding.getViewmodel().isRentalTaxi()) {
            RentalTaxiRideStopPoint lastStopPoint = binding.getViewmodel().getRentalTaxiLastStopPoint();
            boolean isAddStop = lastStopPoint != null;
            binding.dropAddress.setVisibility(isAddStop && !taxiStarted ? View.GONE : View.VISIBLE);
            binding.dropAddress.setText(isAddStop ? lastStopPoint.getStopPointAddress() : "Enter Destination");
            binding.destImg.setVisibility(isAddStop ? View.GONE : View.VISIBLE);
        } else {
            binding.pickupAddress.setText(binding.getViewmodel().getTaxiRidePassenger().getStartAddress());
            binding.dropAddress.setVisibility(taxiStarted ? View.VISIBLE : View.GONE);
            binding.pickupAddress.setVisibility(View.GONE);
            binding.dropAddress.setText(isDropAddressSetForOutstationTrip ? binding.getViewmodel().getTaxiRidePassenger().getEndAddress() : "Add Destination");
            binding.destImg.setVisibility(View.GONE);
        }
        // May be null. Only the odometer branch and the final divider check test it; the click
        // listener below receives it as it is.
        PassengerFareBreakUp fareBreakUp = TaxiTripCache.getInstance().getPassengerFareBreakupForTrip(binding.getViewmodel().getTaxiRidePassenger().getId());

        boolean displayTripOtp;
        // A started trip with a recorded end odometer swaps the pickup and drop rows for the
        // odometer summary. For example, 1200 to 1254.5 shows 54.5 travelled under "#0.##", and a
        // difference of 0 or less clears the text.
        if (fareBreakUp != null && taxiStarted && fareBreakUp.getEndOdometerReading() > 0) {
            binding.rentalOutstationOtpDetails.setVisibility(View.VISIBLE);
            binding.pickupView.setVisibility(View.GONE);
            binding.dropView.setVisibility(View.GONE);
            DecimalFormat formatter = new DecimalFormat("#0.##");
            double distanceTravelled = fareBreakUp.getEndOdometerReading() - fareBreakUp.getStartOdometerReading();
            binding.distanceTravelledTv.setText(distanceTravelled > 0 ? binding.distanceTravelledTv.getResources().getString(R.string.distance_travelled, formatter.format(distanceTravelled)) : null);
            // taxiStarted is true inside this branch, so the trip OTP counts as displayed.
            displayTripOtp = taxiStarted;
            binding.rentalOutstationOtpText.setText("End OTP " + taxiRidePassenger.getDropOtp());
            binding.viewDivider.setVisibility(View.VISIBLE);
            binding.endOdometerReadingLl.setVisibility(fareBreakUp.getEndOdometerReading() == 0 ? View.GONE : View.VISIBLE);
            binding.startMeter.setText(formatter.format(fareBreakUp.getStartOdometerReading()));
            binding.endMeter.setText(fareBreakUp.getEndOdometerReading() == 0 ? "-" : formatter.format(fareBreakUp.getEndOdometerReading()));
            updateETA();
        } else {
            binding.rentalOutstationOtpDetails.setVisibility(View.GONE);
            // Address views are capped at 65% of the screen width, for example 702 px on a 1080 px
            // screen.
            int width = (int) ((DisplayUtils.getWidthOfTheScreen(currentActivity) * 0.65));
            binding.dropAddress.setWidth(width);
            binding.pickupAddress.setWidth(width);
            updateETA();
            // Local trips show the pickup OTP inline. Other trip types show otpView instead, whose
            // click opens the odometer review dialog.
            if (taxiRidePassenger.getPickupOtp() != null) {
                displayTripOtp = true;
                if ("Local".equalsIgnoreCase(taxiRidePassenger.getTripType())) {
                    binding.otpViewLocal.setVisibility(View.VISIBLE);
                    binding.taxiOtpText.setText("OTP " + taxiRidePassenger.getPickupOtp());
                    binding.otpView.setVisibility(View.GONE);
                } else {
                    binding.otpViewLocal.setVisibility(View.GONE);
                    binding.otpView.setVisibility(View.VISIBLE);
                }
                binding.otpView.setOnClickListener(new RentalOdometerReviewClickListener(currentActivity, taxiRidePassenger, fareBreakUp));
            } else {
                binding.otpView.setVisibility(View.GONE);
                displayTripOtp = false;
                // With no OTP row above it, a visible pickup time is pushed 20 dp down from the
                // top.
                if (binding.pickupTime.getVisibility() == View.VISIBLE) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.pickupTime.getLayoutParams();
                    marginLayoutParams.setMargins(0, DisplayUtils.dpToPx(20), 0, 0);
                    binding.pickupTime.setLayoutParams(marginLayoutParams);
                }
            }
            // The drop OTP replaces the pickup OTP only after the trip has started.
            if (taxiRidePassenger.getDropOtp() != null && taxiStarted) {
                displayTripOtp = true;
                binding.dropOtpView.setVisibility(View.VISIBLE);
                binding.taxiDropOtpText.setText("OTP " + taxiRidePassenger.getDropOtp());

            } else {
                binding.dropOtpView.setVisibility(View.GONE);
            }
            // The waiting timer is only refreshed outside the odometer case. It hides itself
            // unless the driver is waiting at pickup.
            updateWaitingTimer();
        }
        // Outstation and rental rides that have not started override the choices made above:
        // otpView follows displayTripOtp, the pickup section is forced visible, and the drop OTP
        // is hidden.
        if ((binding.getViewmodel().isOutstationTaxi() || binding.getViewmodel().isRentalTaxi()) && !binding.getViewmodel().isTaxiStarted()) {
            binding.otpView.setVisibility(displayTripOtp ? View.VISIBLE : View.GONE);
            binding.pickupView.setVisibility(View.VISIBLE);
            binding.dropOtpView.setVisibility(View.GONE);
        }

        // Once an outstation or rental ride has started, both OTP and drop rows are hidden. The
        // divider is kept only when an end odometer reading exists.
        if ((binding.getViewmodel().isRentalTaxi() || binding.getViewmodel().isOutstationTaxi()) && binding.getViewmodel().isTaxiStarted()) {
            binding.otpView.setVisibility(View.GONE);
            binding.dropView.setVisibility(View.GONE);

            if (fareBreakUp != null && fareBreakUp.getEndOdometerReading() > 0) {
                binding.viewDivider.setVisibility(View.VISIBLE);
            } else {
                binding.viewDivider.setVisibility(View.GONE);
            }
        }
    }

    public void rentalWaitingTimer(boolean waitingTimerYetToStart) {
        binding.waitingTimerRentalLyt.getRoot().setVisibility(View.VISIBLE);
        binding.waitingTimerRentalLyt.detailsAlertIcon.setVisibility(View.VISIBLE);
        binding.waitingTimerLocalLyt.getRoot().setVisibility(View.GONE);
        binding.cancelAction.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                binding.waitChargesCard.setVisibility(View.GONE);
            }
        });
        binding.waitingTimerRentalLyt.detailsAlertIcon.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                binding.waitChargesCard.setVisibility(View.VISIBLE);
            }
        });
        if (waitingTimerYetToStart) {
            binding.waitingTimerRentalLyt.timerTextView.setVisibility(View.GONE);
            binding.waitingTimerRentalLyt.waitingChargesApplied.setVisibility(View.GONE);
        } else {
            binding.waitingTimerRentalLyt.timerTextView.setVisibility(View.VISIBLE);
            binding.waitingTimerRentalLyt.waitingChargesApplied.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the latest route metrics from the view model. Without them it falls back to the
     * scheduled times; with them it shows either a drop or a pickup time, depending on what the
     * view model says the metrics refer to.
     */
    public void updateETA() {
        final RouteMetrics eta = binding.getViewmodel().getEtaResponseMutableLiveData().getValue();
        TaxiRidePassenger taxiRidePassenger = binding.getViewmodel().getTaxiRidePassenger();
        if (eta == null) {
            // Trip end is the actual start (or the scheduled start when the actual one is 0) plus
            // the duration, clamped to now if already past. The text is set while the label stays
            // hidden.
            if (binding.getViewmodel().isTaxiStarted()) {
                binding.dropEta.setVisibility(View.GONE);
                long durationInMins = taxiRidePassenger.getDurationInMins();
                Date tripEndTime = DateUtils.addMinutes(taxiRidePassenger.getActualStartTimeMs() != 0 ? new Date(taxiRidePassenger.getActualStartTimeMs()) : new Date(taxiRidePassenger.getStartTimeMs()), (int) durationInMins);
                tripEndTime = tripEndTime.before(new Date()) ? new Date() : tripEndTime;
                binding.dropEta.setText("Drop at  " + DateUtils.getRequiredFormatStringBasedOnFormat(tripEndTime, "h:mm a"));
            } else {
                binding.dropEta.setVisibility(View.GONE);
                // A pickup time that has already passed is shown as now.
                final Date pickupDate = System.currentTimeMillis() > taxiRidePassenger.getPickupTimeMs() ? new Date() : new Date(taxiRidePassenger.getPickupTimeMs());
                binding.pickupTime.setText("Pickup at  " + DateUtils.getRequiredFormatStringBasedOnFormat(pickupDate, "h:mm a"));
            }
            updatePickupAddressVisibility();
            return;
        }
        // The ETA is the creation time of the metrics plus the in-traffic duration in minutes. For
        // example, a duration of 12 adds 720000 ms.
        Date etaDate = new Date(eta.getCreationTimeMillis() + (eta.getJourneyDurationInTraffic() * 60 * 1000));
        String etaDateString = DateUtils.getRequiredFormatStringBasedOnFormat(etaDate, "h:mm a");

        Date minimumStartDate;
        if (binding.getViewmodel().isDropETA(eta)) {
            binding.dropEta.setVisibility(View.VISIBLE);
            binding.dropEta.setText("Drop at " + etaDateString);
        } else {
            updatePickupAddressVisibility();
            minimumStartDate = System.currentTimeMillis() > taxiRidePassenger.getPickupTimeMs() ? new Date() : new Date(taxiRidePassenger.getPickupTimeMs());
            // A pickup ETA earlier than the floor is not shown. For example, with pickup scheduled
            // at 10:30, now 10:00 and ETA 10:20, the text reads "Pickup at 10:30 AM".
            if (binding.getViewmodel().isPickupETA(eta) && etaDate.after(minimumStartDate)) {
                binding.pickupTime.setText("Pickup at " + etaDateString);
            } else {
                binding.pickupTime.setText("Pickup at " + DateUtils.getRequiredFormatStringBasedOnFormat(minimumStartDate, "h:mm a"));
            }

        }

    }

    /**
     * Speed is distance over the time between the two fixes, in hours, shown only once the driver
     * has started. The unit follows whatever LocationUtils.getDistance returns.
     */
    public void updateSpeed(RideParticipantLocation fRideParticipantLocation, RideParticipantLocation fBeforeRideParticipantLocation) {
        if (!binding.getViewmodel().isDriverStarted()) {
            binding.taxiSpeedBelowEta.setVisibility(View.GONE);
            return;
        }
        double distance = LocationUtils.getDistance(fRideParticipantLocation.getLatitude(), fRideParticipantLocation.getLongitude(), fBeforeRideParticipantLocation.getLatitude(), fBeforeRideParticipantLocation.getLongitude());
        double timeInSecondsBeforeRideParticipants = DateUtils.calculateTimeDifferenceBetweenDatesInSecs(fBeforeRideParticipantLocation.getLastUpdateTime(), fRideParticipantLocation.getLastUpdateTime());
        double timeInSecondsBeforRideParticipant = DateUtils.calculateTimeDifferenceBetweenDatesInSecs(new Date(), fBeforeRideParticipantLocation.getLastUpdateTime());
        // No movement while the previous fix is at least 60 s old counts as standing still, and 0
        // hides the label.
        if (distance == 0 && timeInSecondsBeforRideParticipant >= 60) {
            updateSpeedDisplay(0);
            return;
        }
        // Fixes under a second apart are skipped, which keeps the division below from blowing up.
        if (timeInSecondsBeforeRideParticipants < 1) {
            return;
        }
        // Seconds become hours, so 10 s gives about 0.00278 h, and 0.05 distance units over it
        // gives about 18 per hour.
        double time = timeInSecondsBeforeRideParticipants / 3600;
        double speed = time == 0 || distance == 0 ? 0 : distance / time;
        updateSpeedDisplay(speed);
    }

}
