/*
 * Shows the seven weekdays of a regular ride as a list in which each row can be switched on or off
 * and given its own time. The constructor copies the ride's per-day times into selectedDays and
 * timesByDay and fills gaps with the ride's start time. The bind code reads that state, and taps
 * go through selectDay, deselectDay or pickTimeForDay. selectDay and deselectDay change the local
 * maps and the ride's day fields via setTimeForWeekday, then refresh every row. Only taps handled
 * by WeekDayClickListener also report the ride to itemClickListener.
 */
package com.syvitia.quickride.androidapp.regularride;

import android.content.res.Resources;
import android.util.LongSparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.domain.model.RegularRide;
import com.syvitia.quickride.util.DateUtils;

import java.sql.Time;
import java.util.ArrayList;
import java.util.Date;

import unnamed.ViewUtils;
import unnamed.RegularRideTimeSetListener;

public class RegularRideWeekDatesAdaptor extends RecyclerView.Adapter<RegularRideWeekDatesAdaptor.RegularRideWeekDatesAdaptorHolder> {

    public final String className = RegularRideWeekDatesAdaptor.class.getName();
    /**
     * Indexed with day - 1, so the weekdays array must hold at least seven names, starting with
     * Monday.
     */
    public final String[] weekdayNames;
    /**
     * Keyed by day 1 to 7; a day never put reads as false, which the bind code shows as
     * unscheduled.
     */
    public final SparseBooleanArray selectedDays;
    /**
     * Holds a time for every scheduled day and, for regular ride types, a start-time placeholder
     * for each unscheduled day too; keys match the day constants.
     */
    public final LongSparseArray<Time> timesByDay;
    /**
     * Filled only in the constructor, with one entry per day put: seven for regular ride types,
     * five otherwise.
     */
    public final ArrayList<String> timeLabels = new ArrayList<>();
    public final ItemClickListener itemClickListener;
    public final AppCompatActivity activity;
    public final RegularRide regularRide;
    public final WeekDayClickListener dayClickListener = new WeekDayClickListener();
    /**
     * Day numbers equal adapter position plus one, and are also used as view ids in the rows.
     */
    public static final int MONDAY = 1,TUESDAY=2,WEDNESDAY=3,THURSDAY=4,FRIDAY=5,SATURDAY=6,SUNDAY=7;

    public RegularRideWeekDatesAdaptor(AppCompatActivity activity, RegularRide regularRide,  final ItemClickListener itemClickListener) {
        final Resources res = activity.getResources();
        weekdayNames = res.getStringArray(R.array.weekdays);
        this.regularRide = regularRide;
        this.activity = activity;
        selectedDays = new SparseBooleanArray(7);
        timesByDay = new LongSparseArray<Time>(7);
        // For regular ride types the ride's own day fields decide selection, and a null day is
        // unscheduled with the start time as a placeholder. For example, with a start of 08:30 and
        // getTuesday() null, day 2 is stored as not selected at 08:30:00.
        if ("RegularRider".equalsIgnoreCase(regularRide.getRideType()) || "RegularPassenger".equalsIgnoreCase(regularRide.getRideType())) {
            for (int i = MONDAY; i <= SUNDAY; i++) {
                Time eachDay  = null;
                switch (i) {
                    case MONDAY:
                        eachDay = regularRide.getMonday();
                        break;
                    case TUESDAY:
                        eachDay = regularRide.getTuesday();
                        break;
                    case WEDNESDAY:
                        eachDay = regularRide.getWednesday();
                        break;
                    case THURSDAY:
                        eachDay = regularRide.getThursday();
                        break;
                    case FRIDAY:
                        eachDay = regularRide.getFriday();
                        break;
                    case SATURDAY:
                        eachDay = regularRide.getSaturday();
                        break;
                    case SUNDAY:
                        eachDay = regularRide.getSunday();
                        break;
                }
                // Hours and minutes come from the deprecated Date getters, so they follow the
                // device's default time zone; seconds are set to zero.
                Date startTime = regularRide.getStartTime();
                if (eachDay == null) {
                    selectedDays.put(i, false);
                    timesByDay.put(i, new Time(startTime.getHours(), startTime.getMinutes(), 0));
                    timeLabels.add((new Time(startTime.getHours(), startTime.getMinutes(), 0)).toString());
                } else {
                    selectedDays.put(i, true);
                    timesByDay.put(i, eachDay);
                    timeLabels.add(eachDay.toString());
                }
            }
        } else {
            // Any other ride type starts with Monday to Friday selected at the start time.
            // Saturday and Sunday are never put, so they read as unselected with no stored time,
            // and the ride's own day fields are not written here.
            for(int i =MONDAY;i<=FRIDAY;i++) {
                selectedDays.put(i, true);
                Date startTime = regularRide.getStartTime();
                timesByDay.put(i, new Time(startTime.getHours(), startTime.getMinutes(), 0));
                timeLabels.add((new Time(startTime.getHours(), startTime.getMinutes(), 0)).toString());
            }
        }
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RegularRideWeekDatesAdaptorHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        final View rowView = ViewUtils.inflate(parent,R.layout.row_week_day,parent,false);
        RegularRideWeekDatesAdaptorHolder holder = new RegularRideWeekDatesAdaptorHolder(rowView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RegularRideWeekDatesAdaptorHolder holder, final int position) {
        // Position 0 is Monday, since the day constants start at 1.
        int day = position + 1;
        holder.weekdayName.setText(weekdayNames[day - 1]);
        holder.weekdayTime.setText(DateUtils.getTimeStringFromDateWithMeridianInSameLine(timesByDay.get(day)));
        // The day number doubles as the view id on the name, time and select views, so a shared
        // listener can read the day from v.getId().
        holder.weekdayName.setId(day);

        final TextView weekdayName = holder.weekdayName;
        weekdayName.setId(day);
        // These tag strings are what the click listeners compare to choose between deselecting and
        // selecting.
        if (selectedDays.get(day)) {
            weekdayName.setTag("green mark");
        } else {
            weekdayName.setTag("grey status");
        }
        weekdayName.setOnClickListener(dayClickListener);
        final TextView weekdayTime = holder.weekdayTime;
        weekdayTime.setId(day);
        // An Integer tag marks this view as the time field for WeekDayClickListener. The listener
        // set at the end of this method replaces dayClickListener here, so time taps open the
        // picker without notifying itemClickListener.
        weekdayTime.setTag(R.id.weekday_time);
        weekdayTime.setOnClickListener(dayClickListener);
        final ImageView weekdaySelect = holder.weekdaySelect;
        weekdaySelect.setId(day);
        if (selectedDays.get(day)) {
            weekdaySelect.setTag("green mark");
        } else {
            weekdaySelect.setTag("grey status");
        }
        weekdaySelect.setOnClickListener(dayClickListener);
        // Toggles the day from the status icon's tag, which weekDayType sets below on every bind;
        // this path does not notify itemClickListener.
        View.OnClickListener statusClickListener = new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if (v.getTag() == "green mark") {
                    deselectDay(RegularRideWeekDatesAdaptor.this, day);
                } else {
                    selectDay(RegularRideWeekDatesAdaptor.this, day);
                }
            }
        };
        holder.weekdaySelectStatus.setOnClickListener(statusClickListener);
        // A selected day shows its time underlined in dark text. An unselected one replaces the
        // time set above with "Not Scheduled" in gray.
        if (selectedDays.get(day)) {
            weekdayTime.setBackground(activity.getResources().getDrawable(R.drawable.ic_line_below));
            weekdayTime.setTextColor(activity.getResources().getColor(R.color._3e3e3e));
            weekDayType(holder, activity.getResources(), true);
        } else {
            weekdayTime.setTextColor(activity.getResources().getColor(R.color.gray));
            weekdayTime.setText("Not Scheduled");
            weekDayType(holder, activity.getResources(), false);
        }
        weekdayTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickTimeForDay(RegularRideWeekDatesAdaptor.this, v.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always seven rows, whatever the ride type.
        return 7;
    }

    /**
     * Keeps the status icon's image, the name colour and the status tag in step, so the tag
     * checked by statusClickListener matches what is shown.
     */
    private void weekDayType(RegularRideWeekDatesAdaptorHolder holder, Resources resources, boolean enable) {
        if (enable) {
            holder.weekdayName.setTextColor(resources.getColor(R.color._3e3e3e));
            holder.weekdaySelectStatus.setImageDrawable(resources.getDrawable(R.drawable.ic_group_right));
            holder.weekdaySelectStatus.setTag("green mark");
        } else {
            holder.weekdayName.setTextColor(resources.getColor(R.color.gray));
            holder.weekdaySelectStatus.setImageDrawable(resources.getDrawable(R.drawable.ic_group_circle_grey));
            holder.weekdaySelectStatus.setTag("grey status");
        }
    }

    /**
     * Turning a day on resets its time to the ride's start time, discarding any earlier choice. It
     * then writes that time onto the ride before every row is redrawn.
     */
    public static void selectDay(RegularRideWeekDatesAdaptor adaptor, int day) {
        Time defaultTime = new Time(adaptor.regularRide.getStartTime().getHours(), adaptor.regularRide.getStartTime().getMinutes(), 0);
        adaptor.timesByDay.put(day, defaultTime);
        adaptor.selectedDays.put(day, true);
        adaptor.setTimeForWeekday(defaultTime, day);
        adaptor.notifyDataSetChanged();
    }

    public static void deselectDay(RegularRideWeekDatesAdaptor adaptor, int day) {
        // The local time is reset to the start time so a later reselect or time pick starts from
        // it, while the ride's day field is cleared to null.
        Time defaultTime = new Time(adaptor.regularRide.getStartTime().getHours(), adaptor.regularRide.getStartTime().getMinutes(), 0);
        adaptor.timesByDay.put(day, defaultTime);
        adaptor.selectedDays.put(day, false);
        adaptor.setTimeForWeekday(null, day);
        RegularRide regularRide = adaptor.regularRide;
        // All seven ride fields are checked rather than the local map, so any day cleared earlier
        // counts as unscheduled here.
        boolean validRegularRide = regularRide.getSunday() != null || regularRide.getMonday() != null || regularRide.getTuesday() != null
                || regularRide.getWednesday() != null || regularRide.getThursday() != null || regularRide.getFriday() != null
                || regularRide.getSaturday() != null;
        // The ride must keep at least one scheduled day. Clearing the last one shows a message and
        // writes the default time back onto the ride for that day, marking it selected again.
        if (!validRegularRide) {
            Toast.makeText(adaptor.activity,adaptor.activity.getResources().getString(R.string.invalid_regular_ride),Toast.LENGTH_LONG).show();
            adaptor.selectedDays.put(day, true);
            adaptor.setTimeForWeekday(defaultTime, day);
            adaptor.notifyDataSetChanged();
        }
        adaptor.notifyDataSetChanged();
    }

    /**
     * A null time clears the ride's day. A day outside 1 to 7 matches no case and changes nothing.
     */
    public final void setTimeForWeekday(Time regularRideTime, int day) {
        switch (day) {
            case MONDAY:
                regularRide.setMonday(regularRideTime);
                break;
            case TUESDAY:
                regularRide.setTuesday(regularRideTime);
                break;
            case WEDNESDAY:
                regularRide.setWednesday(regularRideTime);
                break;
            case THURSDAY:
                regularRide.setThursday(regularRideTime);
                break;
            case FRIDAY:
                regularRide.setFriday(regularRideTime);
                break;
            case SATURDAY:
                regularRide.setSaturday(regularRideTime);
                break;
            case SUNDAY:
                regularRide.setSunday(regularRideTime);
                break;
        }
    }

    /**
     * Unselected days fall back to the ride's start time, and here its seconds are kept, unlike
     * the zeroed seconds used elsewhere.
     */
    public Time getScheduledTimeForWeekdayForAdapter(int day) {
        if (selectedDays.get(day)) {
            return timesByDay.get(day);
        }
        return new Time(regularRide.getStartTime().getHours(), regularRide.getStartTime().getMinutes(), regularRide.getStartTime().getSeconds());
    }

    /**
     * Opens a time picker preset to the day's current time, with a RegularRideTimeSetListener that
     * is given this adapter and the day.
     */
    public static void pickTimeForDay(RegularRideWeekDatesAdaptor adaptor, int day) {
        Time preScheduledTimeForWeekday = adaptor.getScheduledTimeForWeekdayForAdapter(day);
        // Covers a null from the lookup by using the start time with zero seconds.
        if(preScheduledTimeForWeekday == null) {
            preScheduledTimeForWeekday = new Time(adaptor.regularRide.getStartTime().getHours(), adaptor.regularRide.getStartTime().getMinutes(), 0);
        }
        RegularRideTimeSetListener rideTimeSetListener = new RegularRideTimeSetListener(adaptor,day);
        DateTimePicker tp = new DateTimePicker(adaptor.activity,preScheduledTimeForWeekday,rideTimeSetListener);
        tp.displayTimePicker();
    }

    /**
     * Receives the ride after each tap handled by WeekDayClickListener.
     */
    public interface ItemClickListener {
        void onClick(RegularRide regularRide);
    }

    /**
     * Shared by the name, time and select views of every row. It finds the day from the view id
     * and the action from the tag, so each of those views must carry a tag, which the bind code
     * sets.
     */
    private class WeekDayClickListener implements View.OnClickListener {
        @Override
        public void onClick(final View v) {
            final Object tag = v.getTag();
            final ItemClickListener itemClickListener;
            // Only the time field carries an Integer tag equal to R.id.weekday_time; the string
            // tags fall through to toggling.
            if (tag.equals(R.id.weekday_time)) {
                pickTimeForDay(RegularRideWeekDatesAdaptor.this, v.getId());
            } else {
                if (v.getTag() == "green mark") {
                    deselectDay(RegularRideWeekDatesAdaptor.this, v.getId());
                } else {
                    selectDay(RegularRideWeekDatesAdaptor.this, v.getId());
                }
            }
            // Runs after either branch, so the listener is called right after the toggle or after
            // the picker is opened.
            itemClickListener = RegularRideWeekDatesAdaptor.this.itemClickListener;

            if (itemClickListener != null) {
                itemClickListener.onClick(regularRide);
            }
        }
    }

    /**
     * Holds the four row views looked up once from row_week_day.
     */
    public class RegularRideWeekDatesAdaptorHolder extends RecyclerView.ViewHolder {
        public final TextView weekdayName;
        public final TextView weekdayTime;
        public final ImageView weekdaySelect;
        public final ImageView weekdaySelectStatus;

        public RegularRideWeekDatesAdaptorHolder(View view) {
            super(view);
            weekdayName = (TextView) view.findViewById(R.id.weekday_name);
            weekdayTime = (TextView) view.findViewById(R.id.weekday_time);
            weekdaySelect = (ImageView) view.findViewById(R.id.weekday_select);
            weekdaySelectStatus = (ImageView) view.findViewById(R.id.weekday_select_status);
        }
    }
}
