/*
 * Receives the chosen start time, saves it in 24-hour form to the click listener's shared array,
 * and then shows a 12-hour label with AM or PM.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.annotation.SuppressLint;
import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class StartTimeSetListener implements TimePickerDialog.OnTimeSetListener{
    public final StartTimePickerClickListener outer;
     @Override
     @SuppressLint("DefaultLocale")
     public final void onTimeSet(TimePicker view, int hour , int minute) {
         outer.times[0] = hour;
         outer.times[1] = minute;
         String AM_PM ;
         if(hour < 12) {
             AM_PM = "AM";
         } else {
             AM_PM = "PM";
         }
         // 0 and 12 both show as 12; other hours use hour % 12, so 23:40 becomes "11:40 PM ".
         hour = (hour == 12 || hour == 0) ? 12 : hour % 12;
         outer.timeView.setText(String.format("%02d:%02d %s ",  hour, minute, AM_PM));
     }
    public StartTimeSetListener(StartTimePickerClickListener startTimePickerClickListener){
        this.outer = startTimePickerClickListener;
     }
 }
