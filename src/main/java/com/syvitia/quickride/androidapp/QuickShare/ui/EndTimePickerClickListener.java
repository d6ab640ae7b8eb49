/*
 * Opens a 12-hour time picker for the end of a pick-up window, starting at a fixed hour and
 * minute. EndTimeSetListener writes the chosen time into the shared times array and shows it in
 * timeView.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public final class EndTimePickerClickListener implements View.OnClickListener {

     public final AppCompatActivity activity;
     /**
      * Two-slot array shared with the caller: slot 0 receives the 24-hour hour and slot 1 the
      * minute.
      */
     public final int[] times;
     public final TextView timeView;
     public final int hour;
     public final int minute;

     @Override
     public final void onClick(View v) {
          // The last argument false asks the platform picker for a 12-hour clock with AM/PM.
          TimePickerDialog timePickerDialog = new TimePickerDialog(activity, new EndTimeSetListener(this), hour, minute, false);
          timePickerDialog.setTitle("Select Time");
         timePickerDialog.show();
     }
     public EndTimePickerClickListener(AppCompatActivity activity, int[] whenEndsOn, TextView tv5, int hour, int min) {
         this.activity = activity;
         this.times = whenEndsOn;
         this.timeView = tv5;
         this.hour = hour;
         this.minute = min;
     }
 }
