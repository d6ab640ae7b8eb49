/*
 * Bottom sheet for changing the time of a recurring taxi ride. It shows an optional weekday
 * schedule text, the ride's week dates and its current start time on an edit button. The edit
 * button opens the date-time picker on the live ride. The confirm and dismiss listeners share a
 * one-element flag, and the dismiss listener also receives a clone of the ride made before any
 * listener is attached.
 */
package com.syvitia.quickride.androidapp.taxi.regularTaxi;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.databinding.DialogRecurringTaxiRideEditDateBinding;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;

import unnamed.ClickHandler2;
import unnamed.DateConfirmClickListener;
import unnamed.DateEditDismissListener;

public class RegularTaxiRideDateEditDialog extends BottomSheetDialogue {

    public final RegularTaxiRideUtils.RecurringTaxiRideUpdateListener updateListener;

    public RegularTaxiRideDateEditDialog(String weekDays, RegularTaxiRide ride, RegularTaxiRideUtils.RecurringTaxiRideUpdateListener updateListener) {
        super(QuickRideApplication.getInstance().getCurrentActivity(), R.style.BottomSheetDialogTheme);
        this.updateListener = updateListener;
        initializeDateEditView(weekDays, ride);
    }

    public void initializeDateEditView(String weekDays, RegularTaxiRide ride){
        // A one-element array lets the confirm and dismiss listeners share one mutable flag, which
        // starts false. A plain local boolean could not be changed by one listener and seen by the
        // other.
        boolean[] confirmWasExecuted = {false};

        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        DialogRecurringTaxiRideEditDateBinding binding = DialogRecurringTaxiRideEditDateBinding.inflate(activity.getLayoutInflater());
        setBottomSheetBehavior(binding);
        // The clone is made before any listener can change the ride. It goes only to the dismiss
        // listener, together with the live ride.
        RegularTaxiRide clonedRegularTaxiRide = RegularTaxiRideUtils.getClonedRegularTaxiRide(ride);
        // A null weekDays leaves the layout's own text in place.
        if(weekDays!=null)
            binding.tvWeekSchedule.setText(weekDays);
        // The week dates are drawn from the live ride, not from the clone.
        RegularTaxiRideUtils.setRegularTaxiRideWeekDates(activity,binding.rvWeekDays,ride);

        // The button label is formatted from the ride's start time in milliseconds.
        binding.editButton.setText(DateUtils.getTimeStringFromDateWithMeridianInSameLine(new Date(ride.getStartTimeMs())));
        binding.editButton.setOnClickListener(new DateEditClickListener(activity, ride, binding));
        // The confirm listener gets the same flag array as the dismiss listener below, so the
        // dismiss handler can tell whether confirm ran.
        binding.bConfirm.setOnClickListener(new DateConfirmClickListener(this, ride, activity, confirmWasExecuted));

        setOnDismissListener(new DateEditDismissListener(this, confirmWasExecuted, ride, clonedRegularTaxiRide, binding));
        binding.icCancelEdit.setOnClickListener(new ClickHandler2(this, 22));
    }

    public static final int UNSET = 0;

}
