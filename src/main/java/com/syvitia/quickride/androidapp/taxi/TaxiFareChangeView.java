/*
 * Shows a fare-adjustment control for a taxi passenger and reports each fare the passenger picks.
 * displayView decides whether the control appears, then hands the views to
 * setSliderAndFareChangeButtons. That method sets the slider range and wires the slider, the
 * amount text and the plus and minus icons to one shared one-element fare array, so each control
 * starts from the last chosen value. Every accepted change reaches a
 * CustomerTaxiFareChangeListener; the one built in displayView stores the fare, logs an analytics
 * event, and then either broadcasts the fare inside the app or schedules a delayed update.
 */
package com.syvitia.quickride.androidapp.taxi;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.TaxiFareChangeViewBinding;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.google.android.material.slider.Slider;

import java.util.HashMap;

import unnamed.DialogActionClickListener;
import unnamed.FareLabelFormatter;
import unnamed.TaxiFareDecrementListener;
import unnamed.TaxiFareIncrementListener;
import unnamed.TaxiFareUpdateTask;

public class TaxiFareChangeView {
    public static final int DEFAULT_CHANGE_FARE_FOR_PLUS_MINUS_ICON = 10;
    /**
     * Intent extra key under which the broadcast carries the new fare as a double.
     */
    public static final String UPDATED_FARE = "updatedFare";
    public final TaxiFareChangeViewBinding binding;
    /**
     * Last fare chosen in this view, read back through getUpdatedFare.
     */
    public double updatedFare;
    /**
     * Built with no arguments, so it runs the delayed fare update tasks on the looper of the
     * thread that created this view.
     */
    public final Handler handler = new Handler();
    /**
     * Pending delayed update, kept so that a newer change can cancel it before it runs.
     */
    public TaxiFareUpdateTask taskToUpdateFare;

    public TaxiFareChangeView(TaxiFareChangeViewBinding binding) {
        this.binding = binding;
    }

    /**
     * Hides the whole view and returns when either fare is negative or TaxiBookingUtils reports
     * fare change disabled for these paid amounts; otherwise it shows the view and binds the
     * controls. broadcastUpdate picks how changes leave the view: as an in-app broadcast, or as a
     * TaxiFareUpdateTask that later reports through fareUpdateListener.
     */
    public void displayView(double maxFareForCustomerChangableFareForSlaveUser, final double currentFare,
                            final boolean broadcastUpdate, final long taxiPassengerId,
                            double totalTaxiRidePaidAmount, double totalTaxiRidePaidAmountWithoutDiscount,
                            TaxiRidePassenger taxiPassenger,
                            final RetrofitResponseListener<TaxiRidePassengerDetails> fareUpdateListener) {
        final TaxiFareChangeViewBinding binding = this.binding;
        if (maxFareForCustomerChangableFareForSlaveUser < 0.0 || currentFare < 0.0 ||
                !TaxiBookingUtils.isFareChangeEnabled(totalTaxiRidePaidAmount, totalTaxiRidePaidAmountWithoutDiscount,
                        taxiPassenger)) {
            binding.getRoot().setVisibility(View.GONE);
            return;
        }
        // Holds the fare the view opened with. The change listener below replaces it on each change.
        updatedFare = currentFare;
        binding.getRoot().setVisibility(View.VISIBLE);
        final AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
        TaxiFareChangeView.setSliderAndFareChangeButtons(maxFareForCustomerChangableFareForSlaveUser, currentFare,
                totalTaxiRidePaidAmount, totalTaxiRidePaidAmountWithoutDiscount, binding.fareSlider,
                binding.changedFareTxt, binding.changedFareAmountTxt,
                binding.changeFareMinusIcon, binding.changeFarePlusIcon, taxiPassengerId,
                broadcastUpdate,
                new TaxiFareChangeView.CustomerTaxiFareChangeListener() {
                    @Override
                    public void fareChanged(double changedFare) {
                        updatedFare = changedFare;
                        HashMap<String, Object> eventMap = new HashMap<>();
                        eventMap.put("userId", SessionManager.getInstance().getUserId());
                        eventMap.put("changedFare", changedFare + "");
                        eventMap.put("taxiPassengerId", taxiPassengerId + "");
                        eventMap.put("eventUniqueField", "userId");
                        AnalyticsWrapper.getAnalyticsWrapper(QuickRideApplication.getInstance().getCurrentActivity())
                                .triggerEvent("qrTaxiFareAmplify", eventMap);
                        // In broadcast mode nothing is scheduled here; receivers of
                        // TAXI_FARE_CHANGE get the fare under UPDATED_FARE, and setPackage limits
                        // delivery to this app's package.
                        if (broadcastUpdate) {
                            Intent intent = new Intent();
                            intent.setAction("TAXI_FARE_CHANGE");
                            intent.putExtra(TaxiFareChangeView.UPDATED_FARE, changedFare);
                            intent.setPackage("com.syvitia.quickride");
                            QuickRideApplication.getInstance().sendBroadcast(intent);
                        } else {
                            // Cancelling the pending task first debounces the update: several plus
                            // taps within 1.5 seconds send only the last fare, 1500 ms after the
                            // final tap.
                            handler.removeCallbacks(taskToUpdateFare);
                            taskToUpdateFare = new TaxiFareUpdateTask(taxiPassengerId, changedFare, fareUpdateListener);
                            handler.postDelayed(taskToUpdateFare, 1500);
                        }
                    }
                });

        binding.changeFareInfoIcon
                .setOnClickListener(new DialogActionClickListener(currentActivity, 1));
    }

    /**
     * The bounds come from TaxiBookingUtils using the pickup fare; the paid amount with discount
     * feeds the maximum and the amount without discount feeds the minimum. Repeated calls on the
     * same slider replace its listeners rather than adding to them.
     */
    public static void setSliderAndFareChangeButtons(double maxFareVal, double currentFare, double totalPaidAmount,
                                                     double totalPaidAmountWithoutDiscount, final Slider fareSlider,
                                                     final TextView amountLabelTxt, final TextView amountTxt,
                                                     TextView changeFareMinusIcon, TextView changeFarePlusIcon, long taxiPassengerId,
                                                     boolean broadcastUpdate, final TaxiFareChangeView.CustomerTaxiFareChangeListener fareUpdateListener) {
        // A zero pickup fare falls back to the current fare, so the bounds below still have a base
        // value.
        maxFareVal = maxFareVal == 0 ? currentFare : maxFareVal;
        double maxFare = TaxiBookingUtils.getMaximumCustomerChangeableFareForTaxi(maxFareVal, totalPaidAmount);
        final double minFare = TaxiBookingUtils.getMinimumCustomerChangeableFareForTaxi(maxFareVal, totalPaidAmountWithoutDiscount);

        // A zero current fare starts the control at the pickup fare; for example, current 0 with
        // pickup 300 starts at 300.
        double roundOffCurrentFare = currentFare == 0 ? maxFareVal : currentFare;
        // The amount shows this value before it is clamped below, so a fare under the minimum
        // still displays as given.
        amountTxt.setText(amountTxt.getResources().getString(R.string.Rs) +
                StringUtil.getPointsWithTwoDecimal(roundOffCurrentFare));
        // Raising the start value to the minimum keeps it inside the slider range; for example,
        // start 180 with minimum 200 becomes 200.
        if (roundOffCurrentFare < minFare) {
            roundOffCurrentFare = minFare;
        }
        // A current fare above the allowed maximum widens the slider range
        if (roundOffCurrentFare > maxFare) {
            maxFare = roundOffCurrentFare;
        }
        // This one-element array is a shared mutable cell: the slider, the amount click listener
        // and the plus and minus listeners all read and write the same current fare. The cast
        // truncates, so 249.75 becomes 249.
        final double[] fareValues = {(int) roundOffCurrentFare};
        // The pickup fare that setFareButtonsVisible compares against. It differs from maxFare,
        // which is the slider's upper bound.
        final double pickupFare = maxFareVal;
        setFareButtonsVisible(broadcastUpdate, amountLabelTxt, amountTxt, maxFareVal, fareValues[0]);

        // Setting slider values
        fareSlider.clearOnChangeListeners();
        // Without this, a rebind would leave older touch callbacks firing on the same slider.
        fareSlider.clearOnSliderTouchListeners();
        fareSlider.setValueFrom((float) minFare);
        fareSlider.setValueTo((float) maxFare);
        // The slider first goes to the pickup fare and moves to the start value only when that
        // value is positive.
        fareSlider.setValue((float) maxFareVal);
        if (roundOffCurrentFare > 0) {
            fareSlider.setValue((float) roundOffCurrentFare);
        }

        // Listen for custom fare setting
        amountTxt.setOnClickListener(new FareChangeClickListener
                (minFare, fareValues, maxFare, fareSlider, broadcastUpdate,
                        amountLabelTxt, amountTxt, maxFareVal, fareUpdateListener));

        fareSlider.setLabelFormatter(new FareLabelFormatter());
        fareSlider.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(Slider touchedSlider) {
            }

            // Acting only when the finger lifts reports one change per drag rather than one per
            // movement. The value is rounded to a whole amount (249.6 becomes 250), written back
            // to the slider and the shared cell, then displayed and passed to the listener.
            @Override
            public void onStopTrackingTouch(Slider touchedSlider) {
                Slider slider = (Slider) touchedSlider;
                fareValues[0] = Math.round(slider.getValue()); // For approximate values
                slider.setValue((float) fareValues[0]);
                setFareButtonsVisible(broadcastUpdate, amountLabelTxt, amountTxt, pickupFare, fareValues[0]);
                amountTxt.setText(amountTxt.getResources().getString(R.string.Rs) +
                        StringUtil.getPointsWithTwoDecimal(slider.getValue()));
                fareUpdateListener.fareChanged(fareValues[0]);
            }
        });

        // The decrement and increment listeners share fareValues, and each gets the range bound
        // for its own direction plus the same views and pickup fare.
        changeFareMinusIcon.setOnClickListener(new TaxiFareDecrementListener(fareValues, minFare,
                fareSlider, broadcastUpdate, amountLabelTxt, amountTxt, pickupFare, fareUpdateListener));

        changeFarePlusIcon.setOnClickListener(new TaxiFareIncrementListener(fareValues, maxFare,
                fareSlider, broadcastUpdate, amountLabelTxt, amountTxt, pickupFare, fareUpdateListener));
    }

    /**
     * Hides the amount label and text only in broadcast mode when the chosen fare equals the
     * pickup fare: pickup 300 with result 300 hides them, while 290 shows them. Outside broadcast
     * mode both stay visible.
     */
    public static void setFareButtonsVisible(boolean broadcastUpdate, TextView amountLabelTxt, TextView amountTxt,
                                             double maxFare, double result) {
        if (broadcastUpdate && maxFare == result) {
            amountLabelTxt.setVisibility(View.GONE);
            amountTxt.setVisibility(View.GONE);
        } else {
            amountLabelTxt.setVisibility(View.VISIBLE);
            amountTxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the opening fare from displayView until a change arrives, then the latest changed
     * fare.
     */
    public double getUpdatedFare() {
        return updatedFare;
    }

    /**
     * Receives each fare accepted by the slider, the amount dialog or the plus and minus icons.
     */
    public interface CustomerTaxiFareChangeListener {
        public void fareChanged(double changedFare);
    }

    /**
     * Opens a fare entry dialog from the amount text and applies the returned value the same way a
     * slider release does, except that it does not round.
     */
    public static final class FareChangeClickListener implements View.OnClickListener {
        private final double minFare;
        private final double[] fareValues;
        private final double maxFare;
        private final Slider fareSlider;
        private final boolean broadcastUpdate;
        private final TextView amountLabelTxt;
        private final TextView amountTxt;
        private final double maxFareVal;
        private final TaxiFareChangeView.CustomerTaxiFareChangeListener fareUpdateListener;

        /**
         * Instantiates a new Fare change click listener.
         *
         * @param minFare           the min fare
         * @param fareValues        the fare values
         * @param maxFare           the max fare
         * @param fareSlider        the fare slider
         * @param broadcastUpdate   the broadcast update
         * @param amountLabelTxt    the amount label txt
         * @param amountTxt         the amount txt
         * @param maxFareVal        the max fare val
         * @param fareUpdateListener the fare update listener
         */
        public FareChangeClickListener(double minFare, double[] fareValues, double maxFare, Slider fareSlider,
                                       boolean broadcastUpdate, TextView amountLabelTxt, TextView amountTxt,
                                       double maxFareVal, CustomerTaxiFareChangeListener fareUpdateListener) {
            this.minFare = minFare;
            this.fareValues = fareValues;
            this.maxFare = maxFare;
            this.fareSlider = fareSlider;
            this.broadcastUpdate = broadcastUpdate;
            this.amountLabelTxt = amountLabelTxt;
            this.amountTxt = amountTxt;
            this.maxFareVal = maxFareVal;
            this.fareUpdateListener = fareUpdateListener;
        }

        @Override
        public void onClick(View v) {
            AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
            // The dialog opens at the shared current fare, so it reflects earlier slider or button
            // changes.
            new TaxiCustomerFareChangeDialog(currentActivity, minFare, fareValues[0], maxFare, new FareDialogResultListener(this));
        }

        private static final class FareDialogResultListener implements RetrofitResponseListener<Double> {
            private final FareChangeClickListener clickListener;

            /**
             * Instantiates a new Fare dialog result listener.
             *
             * @param clickListener the click listener
             */
            public FareDialogResultListener(FareChangeClickListener clickListener) {
                this.clickListener = clickListener;
            }

            @Override
            public void success(Double result) {
                // Writing into the shared cell lets later plus, minus and slider actions continue
                // from the entered fare.
                clickListener.fareValues[0] = result;
                clickListener.fareSlider.setValue((float) clickListener.fareValues[0]);
                setFareButtonsVisible(clickListener.broadcastUpdate, clickListener.amountLabelTxt,
                        clickListener.amountTxt, clickListener.maxFareVal, clickListener.fareValues[0]);
                clickListener.amountTxt.setText(clickListener.amountTxt.getResources().getString(R.string.Rs) +
                        StringUtil.getPointsWithTwoDecimal(result));
                clickListener.fareUpdateListener.fareChanged(clickListener.fareValues[0]);
            }

            @Override
            public void failed(Throwable error) {
                /**
                 * No action on failure
                 */
            }
        }
    }
}
