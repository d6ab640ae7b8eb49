/*
 * Shows all seven weekdays of a recurring taxi ride as rows that the user can switch on or off and
 * give a pickup time. The constructor copies the ride's per-day values into selectedDays and
 * timesByDay, keyed 1 for Monday through 7 for Sunday, and rows are bound from those maps. Tapping
 * a day name or select view toggles the day through selectDay or deselectDay, which also write the
 * ride's day field, and tapping a time opens a time picker. The ride is shared and changed in
 * place, and itemClickListener is told after each toggle.
 */
package com.syvitia.quickride.androidapp.taxi.regularTaxi;

import android.util.LongSparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.databinding.RowWeekDayTaxiBinding;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;
import com.syvitia.quickride.util.DateUtils;

import java.sql.Time;
import java.util.ArrayList;
import java.util.Date;

import unnamed.HolderClickListener;
import unnamed.MultiActionClickListener;
import unnamed.WeekDayTimeSetListener;

public class RegularTaxiRideWeekDatesAdapter extends RecyclerView.Adapter<RegularTaxiRideWeekDatesAdapter.RegularTaxiRideWeekDatesAdaptorHolder> {
    public final String logTag = RegularTaxiRideWeekDatesAdapter.class.getName();
    /**
     * These weekday numbers match the keys of selectedDays and timesByDay and the cases of
     * setDayDate; row position p shows weekday p + 1.
     */
    public static final int MONDAY = 1;
    public static final int TUESDAY = 2;
    public static final int WEDNESDAY = 3;
    public static final int THURSDAY = 4;
    public static final int FRIDAY = 5;
    public static final int SATURDAY = 6;
    public static final int SUNDAY = 7;

    /**
     * Indexed by weekday number minus one, so the weekdays string array must start with Monday and
     * hold at least seven entries.
     */
    public final String[] weekdayNames;

    /**
     * Sparse boolean array indicating which weekdays have been selected
     */
    public final SparseBooleanArray selectedDays;

    /**
     * Holds a time for every weekday from 1 to 7, selected or not; unselected days carry the
     * ride's start hour and minute so that a later selection or picker has a default.
     */
    public final LongSparseArray<Time> timesByDay;
    public final AppCompatActivity activity;
    public final RegularTaxiRide ride;
    /**
     * Time.toString texts in Monday-to-Sunday order, so index 0 is Monday.
     */
    public final ArrayList<String> timeStrings = new ArrayList<>();
    public final ItemClickListener itemClickListener;
    public final View.OnClickListener clickListener = new WeekDayClickListener();

    public static class RegularTaxiRideWeekDatesAdaptorHolder extends RecyclerView.ViewHolder {
        public final RowWeekDayTaxiBinding binding;

        public RegularTaxiRideWeekDatesAdaptorHolder(RowWeekDayTaxiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public RegularTaxiRideWeekDatesAdapter(AppCompatActivity activity, RegularTaxiRide ride, ItemClickListener itemClickListener) {
        this.weekdayNames = activity.getResources().getStringArray(R.array.weekdays);
        this.ride = ride;
        this.activity = activity;
        this.selectedDays = new SparseBooleanArray(7);
        this.timesByDay = new LongSparseArray<>(7);

        // i runs from 1 to 7 and picks the matching day field of the ride; a null time from
        // getTimeFromMs marks the day as unselected.
        for (int i = 1; i <= 7; i++) {
            Time time = null;
            switch (i) {
                case 1:
                    time = RegularTaxiRideUtils.getTimeFromMs(ride.getMonday());
                    break;
                case 2:
                    time = RegularTaxiRideUtils.getTimeFromMs(ride.getTuesday());
                    break;
                case 3:
                    time = RegularTaxiRideUtils.getTimeFromMs(ride.getWednesday());
                    break;
                case 4:
                    time = RegularTaxiRideUtils.getTimeFromMs(ride.getThursday());
                    break;
                case 5:
                    time = RegularTaxiRideUtils.getTimeFromMs(ride.getFriday());
                    break;
                case 6:
                    time = RegularTaxiRideUtils.getTimeFromMs(ride.getSaturday());
                    break;
                case 7:
                    time = RegularTaxiRideUtils.getTimeFromMs(ride.getSunday());
                    break;
            }
            Date startDate = new Date(ride.getStartTimeMs());
            if (time == null) {
                selectedDays.put(i, false);
                // Seconds are dropped: a ride starting at 08:45:30 gives 08:45:00 for each
                // unselected day.
                Time timeNow = new Time(startDate.getHours(), startDate.getMinutes(), 0);
                timesByDay.put(i, timeNow);
                timeStrings.add(timeNow.toString());
            } else {
                selectedDays.put(i, true);
                timesByDay.put(i, time);
                timeStrings.add(time.toString());
            }
        }
        this.itemClickListener = itemClickListener;
    }


    @Override
    public void onBindViewHolder(RegularTaxiRideWeekDatesAdaptorHolder holder, int position) {
        // Converts the 0-based row position into the 1-based weekday key, so position 0 is Monday
        // (1).
        int baseIndex = position + 1;
        RowWeekDayTaxiBinding binding = holder.binding;
        binding.weekdayName.setText(weekdayNames[baseIndex - 1]);
        binding.weekdayTime.setText(DateUtils.getTimeStringFromDateWithMeridianInSameLine(timesByDay.get(baseIndex)));
        // The view id carries the weekday number and the tag carries the state;
        // WeekDayClickListener reads both back to learn which day was tapped and whether to select
        // or deselect it.
        binding.weekdayName.setId(baseIndex);
        binding.weekdayName.setTag((selectedDays.get(baseIndex)) ? "green mark" : "grey status");
        binding.weekdayName.setOnClickListener(clickListener);
        binding.weekdayTime.setId(baseIndex);
        // The time view is tagged with an Integer resource id instead of a state string, which is
        // how WeekDayClickListener tells a time tap from a toggle tap.
        binding.weekdayTime.setTag(R.id.weekday_time);
        binding.weekdayTime.setOnClickListener(clickListener);

        binding.weekdaySelect.setId(baseIndex);
        binding.weekdaySelect.setTag((selectedDays.get(baseIndex)) ? "green mark" : "grey status");
        binding.weekdaySelect.setOnClickListener(clickListener);

        binding.weekdaySelectStatus.setOnClickListener(new HolderClickListener(this, baseIndex, 4));

        binding.weekDaySelectRl.setOnClickListener(new MultiActionClickListener(baseIndex, 2, this, holder));

        if (selectedDays.get(baseIndex)) {
            binding.weekdayTime.setTextColor(activity.getResources().getColor(R.color.blue));
            binding.weekdayName.setTextColor(activity.getResources().getColor(R.color._3e3e3e));
            binding.weekdaySelectStatus.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_group_right));
            binding.weekdaySelectStatus.setTag("green mark");
        } else {
            binding.weekdayTime.setTextColor(activity.getResources().getColor(R.color.gray));
            binding.weekdayName.setTextColor(activity.getResources().getColor(R.color.gray));
            binding.weekdaySelectStatus.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_group_circle_grey));
            binding.weekdaySelectStatus.setTag("grey status");
        }

        // Replaces the listener set above, so a tap on the time opens the picker directly and does
        // not reach itemClickListener.
        binding.weekdayTime.setOnClickListener(v -> showTimePicker(this, v.getId()));

    }

    @Override
    public RegularTaxiRideWeekDatesAdaptorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowWeekDayTaxiBinding binding = RowWeekDayTaxiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RegularTaxiRideWeekDatesAdaptorHolder(binding);
    }

    @Override
    public int getItemCount() {
        return 7;
    }


    /**
     * Starts from the day's stored time, or from the ride's start hour and minute if none comes
     * back, and hands the chosen time to a WeekDayTimeSetListener for this adapter and weekday.
     */
    public static void showTimePicker(RegularTaxiRideWeekDatesAdapter adapter, int weekday) {
        Time time = adapter.getScheduledTimeForWeekdayForAdapter(weekday);
        if (time == null) {
            RegularTaxiRide ride = adapter.ride;
            Date date = new Date(ride.getStartTimeMs());
            time = new Time(date.getHours(), date.getMinutes(), 0);
        }
        WeekDayTimeSetListener listener = new WeekDayTimeSetListener(adapter, weekday);
        new DateTimePicker(adapter.activity, time, listener).displayTimePicker();
    }

    private class WeekDayClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // A time tap opens the picker; any other tap flips the day, deselecting it when its
            // tag says "green mark" and selecting it otherwise.
            if (v.getTag().equals(R.id.weekday_time)) {
                showTimePicker(RegularTaxiRideWeekDatesAdapter.this, v.getId());
            } else {
                if (v.getTag() == "green mark") {
                    deselectDay(v.getId());
                } else {
                    selectDay(v.getId());
                }
            }
            if (itemClickListener != null) {
                itemClickListener.onClick(ride);
            }
        }
    }


    /**
     * Resets the day's time to the ride's start hour and minute, so a time picked earlier for that
     * day is replaced, and writes the ride's full start timestamp into the day field.
     */
    public final void selectDay(int weekday) {
        Date date = new Date(ride.getStartTimeMs());
        Time time = new Time(date.getHours(), date.getMinutes(), 0);
        timesByDay.put(weekday, time);
        selectedDays.put(weekday, true);
        setDayDate(new Date(ride.getStartTimeMs()), weekday);
        RegularTaxiRideWeekDatesAdapter.this.notifyDataSetChanged();
    }


    /**
     * Keeps a default time for the row but writes 0 into the ride's day field; both toggle methods
     * rebind all seven rows.
     */
    public final void deselectDay(int weekday) {
        Date date = new Date(ride.getStartTimeMs());
        Time time = new Time(date.getHours(), date.getMinutes(), 0);
        timesByDay.put(weekday, time);
        selectedDays.put(weekday, false);
        setDayDate(null, weekday);
        RegularTaxiRideWeekDatesAdapter.this.notifyDataSetChanged();
    }

    /**
     * Writes the date in milliseconds, or 0 for null, into the ride field for the weekday number
     * given as position; a value outside 1 to 7 changes nothing.
     */
    public final void setDayDate(Date date, int position) {
        long result = date != null ? date.getTime() : 0;
        switch (position) {
            case MONDAY:
                ride.setMonday(result);
                break;
            case TUESDAY:
                ride.setTuesday(result);
                break;
            case WEDNESDAY:
                ride.setWednesday(result);
                break;
            case THURSDAY:
                ride.setThursday(result);
                break;
            case FRIDAY:
                ride.setFriday(result);
                break;
            case SATURDAY:
                ride.setSaturday(result);
                break;
            case SUNDAY:
                ride.setSunday(result);
                break;
        }
    }

    /**
     * Selected days return their stored time; unselected days return the ride's start time with
     * its seconds, unlike the constructor's defaults, which drop them.
     */
    public Time getScheduledTimeForWeekdayForAdapter(int baseIndex) {

        if (selectedDays.get(baseIndex)) {
            return timesByDay.get(baseIndex);
        } else {
            Date date = new Date(ride.getStartTimeMs());
            Time time = new Time(date.getHours(), date.getMinutes(), date.getSeconds());
            return time;
        }
    }

    /**
     * Receives the shared ride after each tap handled by WeekDayClickListener.
     */
    public interface ItemClickListener {
        void onClick(RegularTaxiRide ride);
    }
}
