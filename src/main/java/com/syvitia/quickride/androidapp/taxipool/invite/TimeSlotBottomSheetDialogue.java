/*
 * Lets the user pick a day and a time slot in a bottom sheet. Slots for a day come from the
 * DateTimePicker and fill a spinner through populateTimeSlotSpinner. The spinner is refilled by
 * the date-change listener whenever the picked day changes. displayTimeSlotBottomSheetDialog must
 * run first, because it creates the shared binding that the listener and populateTimeSlotSpinner
 * both use. Confirming hands the sheet, picker and three result listeners to a
 * TimeSlotConfirmClickListener; back and cancel only dismiss.
 */
package com.syvitia.quickride.androidapp.taxipool.invite;

import android.view.View;
import android.widget.DatePicker;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.QuickShare.ui.TimeSlotConfirmClickListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.databinding.TimeSlotBottomSheetDialogBinding;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public class TimeSlotBottomSheetDialogue extends BottomSheetDialogue {

    /**
     * Spinner position selected when no earlier choice applies: on first display without a
     * scheduled time, and after every date change.
     */
    public static final int defaultSlotIndex = 0;
    public final AppCompatActivity activity;

    /**
     * Public so the nested date listener can reach the spinner; null until
     * displayTimeSlotBottomSheetDialog inflates it.
     */
    public TimeSlotBottomSheetDialogBinding binding;

    public TimeSlotBottomSheetDialogue(AppCompatActivity activity, int leavingInMinutes) {
        super(activity, leavingInMinutes);
        this.activity = activity;
    }

    public void displayTimeSlotBottomSheetDialog(DateTimePicker dateTimePicker, Date schedTime, String selectedTimeSlotText, RetrofitResponseListener<Long> successListener, RetrofitResponseListener<String> validationErrorListener, RetrofitResponseListener<String> serverErrorListener) {
        binding = TimeSlotBottomSheetDialogBinding.inflate(activity.getLayoutInflater());
        super.setBottomSheetBehavior(binding);
        Calendar todayCalendar = Calendar.getInstance();
        int currentHour = todayCalendar.get(Calendar.HOUR_OF_DAY);
        // From 23:00 onward the earliest selectable day becomes tomorrow, so a booking cannot
        // start in the last hour of today.
        if(currentHour >= 23){
            todayCalendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        // Setting the minimum one second earlier keeps it just before the instant selected on the
        // next line, so that day is not ruled out.
        binding.datePicker.setMinDate(todayCalendar.getTimeInMillis() - 1000);
        binding.datePicker.updateDate(todayCalendar.get(Calendar.YEAR), todayCalendar.get(Calendar.MONTH), todayCalendar.get(Calendar.DAY_OF_MONTH));
        // init attaches the listener while keeping the date already set; later updateDate calls
        // refill the spinner through TimeSlotDateChangeListener.
        binding.datePicker.init(binding.datePicker.getYear(), binding.datePicker.getMonth(), binding.datePicker.getDayOfMonth(),
                new TimeSlotDateChangeListener(this,dateTimePicker));
        if (schedTime != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(schedTime);
            binding.datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // Slots are built from the full scheduled timestamp, time of day included, and the
            // spinner is filled again directly.
            String[] timeSlots = dateTimePicker.generateTimeSlots(calendar.getTimeInMillis());
            populateTimeSlotSpinner(timeSlots);
            if (StringUtils.isNotBlank(selectedTimeSlotText)) {
                for (int i = 0; i < timeSlots.length; i++) {
                    // Picks the first slot whose text contains the saved text. If none matches,
                    // the adapter's default first position stays.
                    if (timeSlots[i].contains(selectedTimeSlotText)) {
                        binding.timeSlotSpinner.setSelection(i);
                        break;
                    }
                }
            }
        } else {
            // With no scheduled time, slots are generated for the current instant.
            String[] timeSlots = dateTimePicker.generateTimeSlots(Calendar.getInstance().getTimeInMillis());
            populateTimeSlotSpinner(timeSlots);
            binding.timeSlotSpinner.setSelection(defaultSlotIndex);
        }
        binding.confirmButton.setOnClickListener(new TimeSlotConfirmClickListener(this,dateTimePicker,successListener, validationErrorListener, serverErrorListener, 6));
        binding.backButton.setOnClickListener(new TimeSlotDismissClickListener(this, 0));
        binding.cancelBtn.setOnClickListener(new TimeSlotDismissClickListener(this, 1));
    }

    /**
     * Replaces the adapter on every call, so any earlier selection is lost and callers must set
     * the position afterwards.
     */
    public final void populateTimeSlotSpinner(String[] slots) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, slots);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.timeSlotSpinner.setAdapter(adapter);
    }

    /**
     * Closes the time-slot sheet from its back button (0) or its cancel button (1).
     */
    public static final class TimeSlotDismissClickListener implements View.OnClickListener {
        public final TimeSlotBottomSheetDialogue dialogue;
        public final int button;

        public TimeSlotDismissClickListener(TimeSlotBottomSheetDialogue dialogue, int button) {
            this.dialogue = dialogue;
            this.button = button;
        }

        @Override
        public void onClick(View v) {
            dialogue.dismiss();
        }
    }

    /**
     * Refills the time-slot spinner with the slots of the day picked in the sheet's date picker and
     * selects the first slot again.
     */
    public static final class TimeSlotDateChangeListener implements DatePicker.OnDateChangedListener {
        public final TimeSlotBottomSheetDialogue dialogue;
        public final DateTimePicker dateTimePicker;

        public TimeSlotDateChangeListener(TimeSlotBottomSheetDialogue dialogue, DateTimePicker dateTimePicker) {
            this.dialogue = dialogue;
            this.dateTimePicker = dateTimePicker;
        }

        @Override
        public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            Calendar calendar = Calendar.getInstance();
            // Calendar.set changes only the date fields, so the current time of day is kept.
            // Picking the 5th at 14:30 generates slots from the 5th at 14:30.
            calendar.set(year, monthOfYear, dayOfMonth);
            dialogue.populateTimeSlotSpinner(dateTimePicker.generateTimeSlots(calendar.getTimeInMillis()));
            dialogue.binding.timeSlotSpinner.setSelection(TimeSlotBottomSheetDialogue.defaultSlotIndex);
        }
    }
}
