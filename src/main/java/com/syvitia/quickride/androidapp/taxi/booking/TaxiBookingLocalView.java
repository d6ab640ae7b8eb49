/*
 * Drives the local-taxi booking panel through its data binding, using the binding's view model as
 * the shared state. The panel can book a one-off ride, a recurring regular ride, or, for airport
 * trips, a return leg as well. reload recomputes visibility, texts and colours from the view
 * model. The select methods change the booking context and colours, then open a date-time picker
 * or the regular-ride dialog, whose callbacks write the chosen times back to the view model. The
 * colour setters take colour resource ids; blue marks the selected option and grey the other one.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import android.graphics.PorterDuff;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideDateEditDialog;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideUtils;
import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.databinding.TaxiBookingLocalViewBinding;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;

import unnamed.TextColorHelper;
import unnamed.CallbackDispatcher4;
import unnamed.CallbackDispatcher5;
import androidx.core.content.ContextCompat;

public class TaxiBookingLocalView {

    /**
     * The binding supplies the views and, through getViewmodel and getFragment, the state and the
     * fragment that reload and the handlers call.
     */
    public final TaxiBookingLocalViewBinding binding;

    public TaxiBookingLocalView(TaxiBookingLocalViewBinding binding) {
        this.binding = binding;
    }

    /**
     * color is a resource id; the icon resolves it against the current activity, and timeTv
     * resolves it through its own resources.
     */
    public final void setStartTimeColor(int color) {
        binding.icStartTime.setColorFilter(ContextCompat.getColor(QuickRideApplication.getInstance().getCurrentActivity(), color), PorterDuff.Mode.SRC_IN);
        TextColorHelper.setTextColorRes(binding.tvStartTime, color);
        binding.timeTv.setTextColor(binding.timeTv.getResources().getColor(color));
    }



    /**
     * This does the same as setStartTimeColor and also colours the onward label, so that both legs
     * can be highlighted together.
     */
    public final void setOnwardColor(int color) {
        binding.icStartTime.setColorFilter(ContextCompat.getColor(QuickRideApplication.getInstance().getCurrentActivity(), color), PorterDuff.Mode.SRC_IN);
        TextColorHelper.setTextColorRes(binding.tvStartTime, color);
        binding.timeTv.setTextColor(binding.timeTv.getResources().getColor(color));
        TextColorHelper.setTextColorRes(binding.onward, color);
    }

    public final void setDailyColor(int color) {
        binding.icDaily.setColorFilter(ContextCompat.getColor(QuickRideApplication.getInstance().getCurrentActivity(), color), PorterDuff.Mode.SRC_IN);
        binding.tvDailyTxt.setTextColor(binding.tvStartTime.getResources().getColor(color));

    }

    public final void setReturnColor(int color) {
        binding.icReturnStartTime.setColorFilter(ContextCompat.getColor(QuickRideApplication.getInstance().getCurrentActivity(), color), PorterDuff.Mode.SRC_IN);
        TextColorHelper.setTextColorRes(binding.tvReturnStartTime, color);
        TextColorHelper.setTextColorRes(binding.returnTimeTv, color);
        TextColorHelper.setTextColorRes(binding.returnTaxi, color);
    }

    public void reload() {
        // When an existing regular ride is being updated, the whole panel is hidden and none of
        // the other state is applied.
        if (binding.getViewmodel().isRegularTaxiRideUpdate()) {
            binding.getRoot().setVisibility(View.GONE);
            return;
        }
        // Business trips hide the daily (recurring) option.
        if ("Business".equalsIgnoreCase(binding.getViewmodel().getEnterpriseTripType())) {
            binding.tvDailyTxt.setVisibility(View.GONE);
            binding.icDaily.setVisibility(View.GONE);
        } else {
            binding.tvDailyTxt.setVisibility(View.VISIBLE);
            binding.icDaily.setVisibility(View.VISIBLE);
        }

        binding.getRoot().setVisibility(View.VISIBLE);

        // The onward time text is updated only while the onward leg is in focus and a pickup time
        // has been set.
        if (!binding.getViewmodel().isUserSelectedReturnTrip() && binding.getViewmodel().getLocalPickupTime() != null) {
            Date pickupTime = binding.getViewmodel().getLocalPickupTime();
            // A pickup within two minutes shows "Now", followed by the time ten minutes later; for
            // example, a 9:00 pickup shows "(9:10 AM)".
            if (DateUtils.calculateTimeDifferenceFromCurrentTimeInMins(pickupTime) <= 2) {
                binding.tvStartTime.setText("Now");
                binding.timeTv.setVisibility(View.VISIBLE);
                Date laterPickupTime = DateUtils.addMinutes(pickupTime, 10);
                binding.timeTv.setText("(" + DateUtils.getRequiredFormatStringBasedOnFormat(laterPickupTime, "h:mm a") + ")");
            } else {
                binding.tvStartTime.setText(DateUtils.getDateOrTimeStringForADateFormat(pickupTime, "dd MMM, hh:mm a"));
                binding.timeTv.setVisibility(View.GONE);
            }
        }

        boolean isDuplicateRegularTaxi = binding.getViewmodel().isDuplicateRegularTaxi();
        boolean isAirportTaxi = binding.getViewmodel().isTaxiFromOrToAirportLocation();

        // The one-off context applies unless the panel is in a regular-ride context that is
        // neither a duplicate nor an airport trip; in that case the context is forced to
        // contextCreateTaxiRide.
        if (!binding.getViewmodel().isRegularTaxiRideContext() || isDuplicateRegularTaxi || isAirportTaxi) {
            binding.getViewmodel().setBookingContext("contextCreateTaxiRide");
            // When the return leg is selected, the start-time colour is left as
            // setReturnAvailableTaxiRecyclerView set it.
            if (!binding.getViewmodel().isUserSelectedReturnTrip()) {
                setStartTimeColor(R.color.blue_link);
            }
            setDailyColor(R.color._999999);
            binding.rlRecurringRide.setVisibility(View.GONE);
        } else {
            // In the regular-ride context, the daily option is highlighted and the recurring row
            // shows the regular ride's start time and weekdays.
            setStartTimeColor(R.color._999999);
            setDailyColor(R.color.blue_link);
            Date regularTaxiRidePickUpTime = new Date(binding.getViewmodel().getRegularTaxiRide().getStartTimeMs());
            binding.recurringRideTime.setText(DateUtils.getDateOrTimeStringForADateFormat(regularTaxiRidePickUpTime, "dd MMM, hh:mm a"));
            String displayWeekDays = RegularTaxiRideUtils.getWeekDaysStringFromRegularRide(binding.getViewmodel().getRegularTaxiRide());
            binding.tvDays.setText(displayWeekDays);
            binding.rlRecurringRide.setVisibility(View.VISIBLE);
        }

        // Duplicate and airport trips hide the regular-taxi option and the extra info; the extra
        // info is not shown again here in other cases.
        if (isDuplicateRegularTaxi || isAirportTaxi) {
            binding.regularTaxi.setVisibility(View.GONE);
            binding.extraInfo1.setVisibility(View.GONE);

        } else {
            binding.regularTaxi.setVisibility(View.VISIBLE);
        }

        if (isAirportTaxi) {
            binding.bookNowReturn.setVisibility(View.VISIBLE);
        } else {
            binding.bookNowReturn.setVisibility(View.GONE);
        }

        if (isAirportTaxi) {
            // Without a return pickup time, the return field shows the discount text; otherwise it
            // is blanked here and filled by the return-time block below.
            binding.tvReturnStartTime.setText(binding.getViewmodel().getLocalReturnPickupTime() == null ? QuickRideApplication.getInstance().getResources().getString(R.string.get_5_discount) : "");
            binding.tvReturnStartTime.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    selectReturnPickTime(binding.returnTimeTv);
                }
            });

            // The onward and return labels and the cancel action appear only once a return time
            // exists.
            if (binding.getViewmodel().getLocalReturnPickupTime() != null) {
                binding.onward.setVisibility(View.VISIBLE);
                binding.returnTaxi.setVisibility(View.VISIBLE);
                binding.cancelAction.setVisibility(View.VISIBLE);
            }
        } else {
            // A non-airport trip drops any return selection, resets the start-time colour and
            // refreshes the fragment's return-trip coupon view.
            binding.onward.setVisibility(View.GONE);
            binding.returnTaxi.setVisibility(View.GONE);
            setStartTimeColor(R.color.blue_link);
            binding.getViewmodel().setUserSelectedReturnTrip(false);
            binding.getFragment().reloadReturnTripCouponView();
        }

        if (binding.getViewmodel().getLocalReturnPickupTime() != null) {
            Date returnPickupTime = binding.getViewmodel().getLocalReturnPickupTime();
            // The return time follows the same two-minute rule as the onward time, showing the
            // time ten minutes later in brackets.
            if (DateUtils.calculateTimeDifferenceFromCurrentTimeInMins(returnPickupTime) <= 2) {
                binding.tvReturnStartTime.setText("Time");
                binding.returnTimeTv.setVisibility(View.VISIBLE);
                Date laterPickupTime = DateUtils.addMinutes(returnPickupTime, 10);
                binding.returnTimeTv.setText("(" + DateUtils.getRequiredFormatStringBasedOnFormat(laterPickupTime, "h:mm a") + ")");
            } else {
                binding.tvReturnStartTime.setText(DateUtils.getDateOrTimeStringForADateFormat(returnPickupTime, "dd MMM, hh:mm a"));
                binding.returnTimeTv.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Choosing the pickup time always puts the onward leg back in focus.
     */
    public void selectPickTime(View view) {
        binding.getViewmodel().setUserSelectedReturnTrip(false);
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        // In the regular-ride context, tapping switches back to a one-off ride and sets the
        // current pickup time again instead of opening a picker.
        if (binding.getViewmodel().isRegularTaxiRideContext()) {
            binding.getViewmodel().setBookingContext("contextCreateTaxiRide");
            setStartTimeColor(R.color.blue_link);
            setDailyColor(R.color._999999);
            binding.rlRecurringRide.setVisibility(View.GONE);
            binding.getViewmodel().setLocalPickupTime(binding.getViewmodel().getLocalPickupTime());
        } else {
            // The picker's minimum time depends on the pickup location, and it opens at the
            // current pickup time.
            DateTimePicker dateTimePicker = new DateTimePicker(activity, TaxiBookingUtils.getMinPickupTimeAcceptedForLocalTaxi(binding.getViewmodel().getPickupLocation()), binding.getViewmodel().getLocalPickupTime(), new CallbackDispatcher5(this, 4));
            dateTimePicker.displayDateTimePicker();
        }
    }

    /**
     * The context and colours switch to recurring before the dialog opens; cancelling the dialog
     * reverts them only if no recurring time was chosen.
     */
    public void selectRecurringTaxi(View v) {
        binding.getViewmodel().setBookingContext("contextCreateRegularTaxi");
        setStartTimeColor(R.color._999999);
        setDailyColor(R.color.blue_link);

        RegularTaxiRideDateEditDialog regularTaxiRideDateEditDialog = new RegularTaxiRideDateEditDialog(null, binding.getViewmodel().getRegularTaxiRide(), new RegularTaxiRideUtils.RecurringTaxiRideUpdateListener() {
            @Override
            public void updateRegularRideTime(RegularTaxiRide regularTaxiRide) {
                // A chosen regular ride shows the recurring row with its weekdays and time and
                // stores its start time in the view model.
                binding.rlRecurringRide.setVisibility(View.VISIBLE);
                String displayWeekDays = RegularTaxiRideUtils.getWeekDaysStringFromRegularRide(regularTaxiRide);
                binding.tvDays.setText(displayWeekDays);
                binding.recurringRideTime.setText(DateUtils.getDateOrTimeStringForADateFormat(new Date(regularTaxiRide.getStartTimeMs()), "dd MMM, hh:mm a"));
                binding.getViewmodel().setRegularTaxiRidePickupTime(new Date(regularTaxiRide.getStartTimeMs()));
            }

            @Override
            public void cancelRegularRide(RegularTaxiRide ride) {
                //nothing here
            }

            @Override
            public void onCancelDialog() {
                // A visible recurring row means a time was chosen earlier, so the recurring
                // selection is kept.
                if (binding.rlRecurringRide.getVisibility() != View.VISIBLE) {
                    binding.getViewmodel().setBookingContext("contextCreateTaxiRide");
                    setStartTimeColor(R.color.blue_link);
                    setDailyColor(R.color._999999);
                }
            }

            @Override
            public void updateRegularTaxiRideStatus(RegularTaxiRide regularTaxiRide) {
                //nothing here
            }
        });

    }

    public void selectReturnPickTime(View view) {
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        // Like selectPickTime, but for the return leg: in the regular-ride context it switches to
        // a one-off ride and sets the stored return time again.
        if (binding.getViewmodel().isRegularTaxiRideContext()) {
            binding.getViewmodel().setBookingContext("contextCreateTaxiRide");
            setStartTimeColor(R.color.blue_link);
            setDailyColor(R.color._999999);
            binding.rlRecurringRide.setVisibility(View.GONE);
            binding.getViewmodel().setLocalReturnPickupTime(binding.getViewmodel().getLocalReturnPickupTime());
        } else {
            // With no return time yet, the picker opens at the current time; its minimum comes
            // from the drop location, where the return leg starts.
            Date date = binding.getViewmodel().getLocalReturnPickupTime() == null ? new Date() : binding.getViewmodel().getLocalReturnPickupTime();
            DateTimePicker dateTimePicker = new DateTimePicker(activity, TaxiBookingUtils.getMinPickupTimeAcceptedForLocalTaxi(binding.getViewmodel().getDropLocation()), date, new CallbackDispatcher4(this, 24));
            dateTimePicker.displayDateTimePicker();
        }
    }

    /**
     * Shows the onward and return labels and the cancel action, highlights whichever leg the user
     * selected, then refreshes the fragment's return-trip coupon view.
     */
    public void setReturnAvailableTaxiRecyclerView() {
        binding.onward.setVisibility(View.VISIBLE);
        binding.returnTaxi.setVisibility(View.VISIBLE);
        binding.cancelAction.setVisibility(View.VISIBLE);

        if (binding.getViewmodel().isUserSelectedReturnTrip()) {
            setOnwardColor(R.color.gray);
            setReturnColor(R.color.blue);
        } else {
            setOnwardColor(R.color.blue);
            setReturnColor(R.color.gray);
        }
        binding.getFragment().reloadReturnTripCouponView();
    }
}
