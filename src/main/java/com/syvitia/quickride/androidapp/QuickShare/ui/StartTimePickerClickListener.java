/*
 * Opens a 12-hour time picker for the start of a pick-up window, starting at a fixed hour and
 * minute. StartTimeSetListener writes the chosen time into the shared times array and shows it in
 * timeView.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public final class StartTimePickerClickListener implements View.OnClickListener {
     public final AppCompatActivity activity;
     /**
      * Shared with the date-time sheet's done button: slot 0 holds the 24-hour hour and slot 1 the
      * minute, both 0 until a time is picked.
      */
     public final int[] times;
     public final TextView timeView;
     public final int hour;
     public final int minute;

      @Override
      public final void onClick(View v) {
         // The last argument false asks the platform picker for a 12-hour clock with AM/PM.
         TimePickerDialog timePickerDialog = new TimePickerDialog(activity, new StartTimeSetListener(this), hour, minute, false);
         timePickerDialog.setTitle("Select Time");
         timePickerDialog.show();
      }
     public StartTimePickerClickListener(AppCompatActivity activity, int[] whenStartFrom, TextView tv4, int hour, int min) {
         this.activity = activity;
         this.times = whenStartFrom;
         this.timeView = tv4;
         this.hour = hour;
         this.minute = min;
      }
  }
