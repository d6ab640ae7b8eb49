package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.view.View;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxipool.invite.TimeSlotBottomSheetDialogue;
import com.syvitia.quickride.androidapp.util.DateTimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * Confirm button of the time-slot sheet (kind 6). The picked day and the start of the picked slot
 * ("hh:mm a - hh:mm a") give the time in milliseconds, handed to the success listener once the
 * sheet is closed. No slot, or a slot that is no longer offered for that day, goes to the
 * validation listener with a message; a slot text that can't be read goes to the error listener.
 */
public final class TimeSlotConfirmClickListener implements View.OnClickListener {
    public final TimeSlotBottomSheetDialogue dialogue;
    public final DateTimePicker dateTimePicker;
    public final RetrofitResponseListener<Long> successListener;
    public final RetrofitResponseListener<String> validationErrorListener;
    public final RetrofitResponseListener<String> serverErrorListener;
    public final int kind;

    public TimeSlotConfirmClickListener(TimeSlotBottomSheetDialogue dialogue, DateTimePicker dateTimePicker, RetrofitResponseListener<Long> successListener,
                                        RetrofitResponseListener<String> validationErrorListener, RetrofitResponseListener<String> serverErrorListener, int kind) {
        this.dialogue = dialogue;
        this.dateTimePicker = dateTimePicker;
        this.successListener = successListener;
        this.validationErrorListener = validationErrorListener;
        this.serverErrorListener = serverErrorListener;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Object slot = dialogue.binding.timeSlotSpinner.getSelectedItem();
        if (slot == null) {
            validationErrorListener.success("Please select a time slot");
            return;
        }
        Calendar selected = Calendar.getInstance();
        try {
            selected.setTime(new SimpleDateFormat("hh:mm a", Locale.getDefault()).parse(slot.toString().split(" - ")[0]));
        } catch (ParseException e) {
            serverErrorListener.failed(e);
            return;
        }
        selected.set(dialogue.binding.datePicker.getYear(), dialogue.binding.datePicker.getMonth(), dialogue.binding.datePicker.getDayOfMonth());
        selected.set(Calendar.SECOND, 0);
        selected.set(Calendar.MILLISECOND, 0);
        if (!Arrays.asList(dateTimePicker.generateTimeSlots(selected.getTimeInMillis())).contains(slot.toString())) {
            validationErrorListener.success("This time slot is over, please select another one");
            return;
        }
        dialogue.dismiss();
        successListener.success(selected.getTimeInMillis());
    }
}
