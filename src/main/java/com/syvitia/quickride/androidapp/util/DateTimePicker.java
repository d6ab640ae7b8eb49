/*
 * Shows a dark-themed alert dialog with a date picker and a time picker whose minute wheel moves
 * in 5-minute steps, and passes the chosen moment to an OnDateTimeSetListener when OK is pressed.
 * buildDateTimeView inflates the layout and stores the picker views in fields. The display
 * methods, the change listeners and ButtonClickListener all read those fields, so the view must be
 * built first. An optional minimum time raises the starting selection, and any picker change below
 * it snaps both pickers back to the minimum. generateTimeSlots separately lists the half-hour
 * slots of a day.
 */
package com.syvitia.quickride.androidapp.util;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class DateTimePicker {
	public final String logTag=DateTimePicker.class.getCanonicalName();
	/**
	 * One instance handles both the OK and Cancel buttons.
	 */
	public DateTimePicker.ButtonClickListener clickListener;
	public DatePicker datePicker;
	public TimePicker timePicker;
	public AppCompatActivity activity;
	public Calendar minCalendar,selectedCalendar;
	public OnDateTimeSetListener dateTimeSetListener;
	public String title;
	/**
	 * The minute picker holds an index, not minutes: minutes are index times 5, e.g. index 7 means
	 * 35.
	 */
	public  static final int TIME_PICKER_INTERVAL=5;
	public TextView titleView;
	public View dividerView;
	/**
	 * The title, when not blank, is shown above the pickers.
	 */
	public DateTimePicker(AppCompatActivity activity, String title, Date dateTime, OnDateTimeSetListener dateTimeSetListener)
	{
		this.activity = activity;
		if (this.clickListener == null) 
		{
			this.clickListener = new DateTimePicker.ButtonClickListener();
		}
		selectedCalendar = Calendar.getInstance();
		selectedCalendar.setTime(dateTime);
		this.dateTimeSetListener = dateTimeSetListener;
		this.title = title;
	}
	public DateTimePicker(AppCompatActivity activity, Date dateTime, OnDateTimeSetListener dateTimeSetListener) 
	{
		this.activity = activity;
		if (this.clickListener == null) 
		{
			this.clickListener = new DateTimePicker.ButtonClickListener();
		}
		selectedCalendar = Calendar.getInstance();
		selectedCalendar.setTime(dateTime);
		this.dateTimeSetListener = dateTimeSetListener;
	}

	/**
	 * minDateTime becomes the lower bound; this form sets no title.
	 */
	public DateTimePicker(AppCompatActivity activity, Date minDateTime,Date dateTime, OnDateTimeSetListener dateTimeSetListener)
	{
		this.activity = activity;
		if (this.clickListener == null)
		{
			this.clickListener = new DateTimePicker.ButtonClickListener();
		}
		minCalendar = Calendar.getInstance();
		selectedCalendar = Calendar.getInstance();
		selectedCalendar.setTime(dateTime);
		minCalendar.setTime(minDateTime);
		this.dateTimeSetListener = dateTimeSetListener;
	}

	public void displayDateTimePicker() 
	{
		try 
		{
			AlertDialog.Builder bld = new AlertDialog.Builder(this.activity, AlertDialog.THEME_HOLO_DARK);
			bld.setNegativeButton(activity.getResources().getString(R.string.cancel), this.clickListener);
			bld.setPositiveButton(activity.getResources().getString(R.string.ok), this.clickListener);
			AlertDialog dialog = bld.create();
			View view = buildDateTimeView(dialog.getLayoutInflater());
			dialog.setView(view);
			if (!this.activity.isFinishing()){
				dialog.show();
			}
		} 
		catch (Throwable th) 
		{
			Log.e(logTag, "displayDateTimePicker failed", th);
		}
	}

	public void displayDatePicker()
	{
		try
		{
			AlertDialog.Builder bld = new AlertDialog.Builder(this.activity,AlertDialog.THEME_HOLO_DARK);
			bld.setNegativeButton(this.activity.getResources().getString(R.string.cancel),this.clickListener);
			bld.setPositiveButton(this.activity.getResources().getString(R.string.ok),this.clickListener);
			AlertDialog dialog = bld.create();
			View view =this.buildDateTimeView(dialog.getLayoutInflater());
			// The picker fields exist only after the view is built, so hiding must come after
			// that. OK still reads the hidden time picker, which keeps the starting time.
			this.timePicker.setVisibility(View.GONE);
			this.dividerView.setVisibility(View.GONE);
			dialog.setView(view);
			dialog.show();
		}
		catch (Throwable th)
		{
			Log.e(this.logTag, "displayDatePicker failed", th);
		}

	}

	public void displayTimePicker()
	{
		try
		{
			AlertDialog.Builder bld = new AlertDialog.Builder(this.activity,AlertDialog.THEME_HOLO_DARK);
			bld.setNegativeButton(this.activity.getResources().getString(R.string.cancel),this.clickListener);
			bld.setPositiveButton(this.activity.getResources().getString(R.string.ok),this.clickListener);
			AlertDialog dialog = bld.create();
			View view =this.buildDateTimeView(dialog.getLayoutInflater());
			TextView title = titleView;
			// Made visible even when no title text was set.
			title.setVisibility(View.VISIBLE);
			this.datePicker.setVisibility(View.GONE);
			this.dividerView.setVisibility(View.GONE);
			dialog.setView(view);
			dialog.show();
		}
		catch (Throwable th)
		{
			Log.e(this.logTag, "displayTimePicker failed", th);
		}
	}
	
	/**
	 * Returns null, after logging, if anything fails while inflating or setting up the view.
	 */
	public final View buildDateTimeView(LayoutInflater layoutInflater)
	{
		View view = null;
		final String datePickerTittle = this.title;
		try 
		{
			 view = layoutInflater.inflate(R.layout.date_time_alert, null);
			 this.datePicker = ((DatePicker) view.findViewById(R.id.date_picker_alert));
			 this.timePicker = ((TimePicker) view.findViewById(R.id.time_picker_alert));
			 this.titleView = ((TextView) view.findViewById(R.id.time_picker_tittle));
            if(StringUtils.isNotBlank(datePickerTittle)){
				this.titleView.setVisibility(View.VISIBLE);
				this.titleView.setText(datePickerTittle);
            }
			 this.dividerView = view.findViewById(R.id.date_time_divider);
			 // Despite its name this holds the minimum. A starting time earlier than it is raised
			 // to it, e.g. a minimum of 10:00 and a selection of 09:30 start at 10:00. After that,
			 // selectedCalendar refers to the same Calendar object as minCalendar.
			 final Calendar maxCalendar=minCalendar;
			 if ((maxCalendar != null) && (this.selectedCalendar.before(maxCalendar))) {
				 this.selectedCalendar = maxCalendar;
			 }
			 // Month is zero-based here, as Calendar gives it.
			 this.datePicker.init(this.selectedCalendar.get(Calendar.YEAR), this.selectedCalendar.get(Calendar.MONTH), this.selectedCalendar.get(Calendar.DATE),
					 				this.dateChangedListener);
			 this.datePicker.setDescendantFocusability(DateTimePicker.this.datePicker.FOCUS_BLOCK_DESCENDANTS);
			this.timePicker.setCurrentHour(this.selectedCalendar.get(Calendar.HOUR_OF_DAY));
			 this.timePicker.setDescendantFocusability(DateTimePicker.this.timePicker.FOCUS_BLOCK_DESCENDANTS);
			 // Converts minutes to a wheel index by rounding down, e.g. 37 minutes becomes index
			 // 7, shown as "35".
			 this.timePicker.setCurrentMinute(this.selectedCalendar.get(Calendar.MINUTE) / TIME_PICKER_INTERVAL);
			 this.timePicker.setOnTimeChangedListener(this.timeChangedListener);
			 // Looks up the platform's internal minute wheel by its id name. If it is not found,
			 // the exception is caught below and null is returned.
			 final NumberPicker minutePicker  = (NumberPicker) this.timePicker.findViewById(Resources.getSystem().getIdentifier("minute", "id", "android"));
			 // The labels are cleared first so the range can change without clashing with the old
			 // labels.
			 minutePicker.setDisplayedValues(null);
			 minutePicker.setMinValue(0);
			 minutePicker.setMaxValue(11); 
			 minutePicker.setLongClickable(false);
			 ArrayList<String> displayedValues = new ArrayList<String>();
			 // Produces 12 labels, "00", "05" up to "55", one for each index from 0 to 11.
			 for(int i=0;i<60;i+=TIME_PICKER_INTERVAL){
		         displayedValues.add(String.format("%02d", i));
		     }
			minutePicker.setDisplayedValues(displayedValues.toArray(new String[displayedValues.size()]));
			return view;
		} catch (Throwable th) 
		{
			Log.e(logTag, "createDateTimeView failed", th);
		}
		return null;
	}
	public final DatePicker.OnDateChangedListener dateChangedListener = new DatePicker.OnDateChangedListener()
	{
		public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth)
		{
			// A date change is checked against the minimum using the time currently shown.
			DateTimePicker.this.adjustToMinimumDate(DateTimePicker.this.timePicker.getCurrentHour(),DateTimePicker.this.timePicker.getCurrentMinute());
		}
	};
	/**
	 * Limits the date picker to today plus the given number of years, e.g. 1 allows dates up to
	 * one year from now.
	 */
	public void setMaxDate(DatePicker datePicker, int numberOfYears) {
		Calendar maxCalendar = Calendar.getInstance();
		maxCalendar.setTime(new Date());
		maxCalendar.add(maxCalendar.YEAR,numberOfYears);
		datePicker.setMaxDate(maxCalendar.getTime().getTime());
	}

	public final TimePicker.OnTimeChangedListener timeChangedListener = new TimePicker.OnTimeChangedListener()
	{
		public void onTimeChanged(TimePicker view, int hourOfDay, int minute)
		{
			DateTimePicker.this.adjustToMinimumDate(hourOfDay,minute);
		}
	};


	/**
	 * Combines the picked date, the hour and the minute index times 5 into one Calendar, with
	 * seconds taken from the current clock. If the result is before the minimum, both pickers are
	 * reset to the minimum. For example, a minimum of 10:20 and a pick of 10:05 on that day resets
	 * the time to hour 10, index 4. Re-initialising the date picker also attaches the date
	 * listener again.
	 */
	public void adjustToMinimumDate(int hour, int minute)
	{
		Calendar selected = Calendar.getInstance();
		selected.set(Calendar.HOUR_OF_DAY, hour);
		selected.set(Calendar.MINUTE,minute*TIME_PICKER_INTERVAL);
		selected.set(Calendar.YEAR,this.datePicker.getYear());
		selected.set(Calendar.MONTH,this.datePicker.getMonth());
		selected.set(Calendar.DATE,this.datePicker.getDayOfMonth());
		if ((this.minCalendar !=null) && (selected.before(this.minCalendar)))
		{
			this.timePicker.setCurrentHour(this.minCalendar.get(Calendar.HOUR_OF_DAY));
			this.timePicker.setCurrentMinute(this.minCalendar.get(Calendar.MINUTE)/TIME_PICKER_INTERVAL);
			this.datePicker.init(this.minCalendar.get(Calendar.YEAR),this.minCalendar.get(Calendar.MONTH),this.minCalendar.get(Calendar.DATE),this.dateChangedListener);
		}
	}
	/**
	 * The half-hour slots of the day holding timeInMillis, as "hh:mm a - hh:mm a", leaving out the
	 * slots that are already over.
	 */
	public String[] generateTimeSlots(long timeInMillis) {
		Calendar slot = Calendar.getInstance();
		slot.setTimeInMillis(timeInMillis);
		// Starts from midnight of the given day.
		slot.set(Calendar.HOUR_OF_DAY, 0);
		slot.set(Calendar.MINUTE, 0);
		slot.set(Calendar.SECOND, 0);
		slot.set(Calendar.MILLISECOND, 0);
		// The loop ends once adding 30 minutes crosses into the next day, which gives 48 slots on
		// an ordinary day, the last ending at "12:00 AM".
		int day = slot.get(Calendar.DAY_OF_YEAR);
		long now = System.currentTimeMillis();
		SimpleDateFormat format = new SimpleDateFormat("hh:mm a", Locale.getDefault());
		List<String> slots = new ArrayList<>();
		while (slot.get(Calendar.DAY_OF_YEAR) == day) {
			String start = format.format(slot.getTime());
			slot.add(Calendar.MINUTE, 30);
			// A slot is kept when its end is still ahead, so the slot in progress stays, e.g. at
			// 10:10 "10:00 AM - 10:30 AM" is listed.
			if (slot.getTimeInMillis() > now) {
				slots.add(start + " - " + format.format(slot.getTime()));
			}
		}
		return slots.toArray(new String[0]);
	}
	/**
	 * Null until the dialog view has been built.
	 */
	public DatePicker getmDatePicker() {
		return this.datePicker;
	}
	public final class ButtonClickListener implements DialogInterface.OnClickListener {
		public void onClick(DialogInterface dlg, int which){
			// -1 is DialogInterface.BUTTON_POSITIVE; Cancel and other buttons report nothing.
			if (-1 == which) {
				Calendar selectedTime = Calendar.getInstance();
				selectedTime.set(Calendar.YEAR, DateTimePicker.this.datePicker.getYear());
				selectedTime.set(Calendar.MONTH, DateTimePicker.this.datePicker.getMonth());
				selectedTime.set(Calendar.DATE, DateTimePicker.this.datePicker.getDayOfMonth());
				selectedTime.set(Calendar.HOUR_OF_DAY,DateTimePicker.this.timePicker.getCurrentHour());
				selectedTime.set(Calendar.MINUTE,
						DateTimePicker.this.timePicker.getCurrentMinute()*TIME_PICKER_INTERVAL);
				Calendar minCalendar=DateTimePicker.this.minCalendar;
				if(minCalendar!=null ){
					Date selected = selectedTime.getTime();
					Date selectedDateTime = selected;
					Date minDateTime = minCalendar.getTime();
					// When the pick is before the minimum, only the minute field is replaced by
					// the minimum's minute; the date and hour stay as picked.
					if (selectedDateTime.before(minDateTime)) {
						selectedTime.set(Calendar.MINUTE, minCalendar.get(Calendar.MINUTE));
					}
				}
				// The listener must be set, since it is called without a null check.
				DateTimePicker.this.dateTimeSetListener.DateTimeSet(selectedTime.getTime());
			}
		}
	}
	public static abstract interface OnDateTimeSetListener{
		public abstract void DateTimeSet(Date selectedDate);
	}

}
