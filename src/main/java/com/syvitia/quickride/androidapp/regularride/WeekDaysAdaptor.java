/*
 * Shows the seven weekdays of a regular ride as tappable circles and edits the ride's per-day
 * times in place. Positions 0 to 6 map to Monday through Sunday, and while binding, a day that has
 * a time is drawn as selected and its index is added to selectedDays. A tap runs toggleDay, which
 * writes the ride's start time or null into that day and restores the day if clearing it would
 * leave none. It then rebuilds selectedDays by rebinding every item, and after that the
 * ItemClickListener is told about the edited ride.
 */
package com.syvitia.quickride.androidapp.regularride;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.domain.model.RegularRide;

import java.sql.Time;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.ImageLoader;
import unnamed.ViewUtils;

/**
 * @noinspection unused
 */
public class WeekDaysAdaptor extends RecyclerView.Adapter<WeekDaysAdaptor.WeekDaysAdaptorHolder> {

    public final AppCompatActivity activity;
    public final RegularRide regularRide;
    public final ItemClickListener itemClickListener;
    /**
     * Indices of the days that currently have a time. Only styleDayHolder fills it during binding,
     * and toggleDay replaces it with an empty list just before rebinding, so it is accurate only
     * after all seven items are bound.
     */
    public ArrayList selectedDays = new ArrayList();
    /**
     * Picks the filled circle used for selected days: one drawable when true and a black one when
     * false.
     */
    public final boolean lightTheme;
    /**
     * When true, day circles are 30dp instead of 42dp. It is read at bind time, so a change shows
     * only after the items are rebound.
     */
    public boolean mediumSize = false;


    public WeekDaysAdaptor(AppCompatActivity activity, RegularRide regularRide, ItemClickListener itemClickListener, boolean lightTheme) {
        this.activity = activity;
        this.regularRide = regularRide;
        this.itemClickListener = itemClickListener;
        this.lightTheme = lightTheme;
    }

    public void setIsMediumSize(boolean isMediumSize) {
        mediumSize = isMediumSize;
    }

    public class WeekDaysAdaptorHolder extends RecyclerView.ViewHolder {

        public TextView time;
        public TextView day;
        public LinearLayout weekDayLyt;
        public LinearLayout wholeLayout;

        public WeekDaysAdaptorHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.weekday_info_time);
            day = itemView.findViewById(R.id.weekday_info_name);
            weekDayLyt = itemView.findViewById(R.id.week_day_layout);
            wholeLayout = itemView.findViewById(R.id.whole_Layout);

            // Three views of one item share the same tap logic; each reads the day index from its
            // own tag, which onBindViewHolder sets to the item position.
            weekDayLyt.setOnClickListener(view -> {
                // Without a ride there are no day times to change, so the tap is ignored.
                if (regularRide == null) {
                    return;
                }
                // The tag holds the position stored by onBindViewHolder, for example 2 for
                // Wednesday.
                int id = (Integer) weekDayLyt.getTag();
                toggleDay(WeekDaysAdaptor.this, id);

                // The listener is told after the toggle, so it receives the ride with the day
                // already changed.
                if (itemClickListener != null) {
                    itemClickListener.onClick(regularRide);
                }
            });

            wholeLayout.setOnClickListener(view -> {
                if (regularRide == null) {
                    return;
                }
                int id = (Integer) wholeLayout.getTag();
                toggleDay(WeekDaysAdaptor.this, id);

                if (itemClickListener != null) {
                    itemClickListener.onClick(regularRide);
                }
            });

            day.setOnClickListener(view -> {
                if (regularRide == null) {
                    return;
                }
                int id = (Integer) day.getTag();
                toggleDay(WeekDaysAdaptor.this, id);

                if (itemClickListener != null) {
                    itemClickListener.onClick(regularRide);
                }
            });
        }
    }

    /**
     * A null time means the day is not part of the ride, and it is drawn with the unselected
     * colour and background. Each non-null day appends its index, so rebinding without first
     * clearing selectedDays adds duplicate entries.
     */
    public final void styleDayHolder(Time time, WeekDaysAdaptorHolder holder, int index) {
        if (time == null) {
            ViewUtils.setTextColorResource(activity, R.color._939393, holder.day);
            ImageLoader.setBackgroundRes(activity, R.drawable.circle_background_e0e0e0, holder.weekDayLyt);

        } else {
            selectedDays.add(index);
            ViewUtils.setTextColorResource(activity, R.color.white, holder.day);
            if (lightTheme) {
                ImageLoader.setBackgroundRes(activity, R.drawable.circle_background, holder.weekDayLyt);

            } else {
                ImageLoader.setBackgroundRes(activity, R.drawable.circle_background_black, holder.weekDayLyt);

            }
        }


    }

    @Override
    public void onBindViewHolder(@NonNull WeekDaysAdaptorHolder holder, int position) {

        // With no ride, the holder keeps whatever its layout or an earlier bind left in it.
        if (regularRide == null) {
            return;
        }

        holder.time.setVisibility(View.GONE);

            // Positions are Calendar constants shifted by two: MONDAY is 2 and maps to 0, and
            // SATURDAY is 7 and maps to 5. Sunday, whose Calendar value is 1, is given the literal
            // 6, so the week runs Monday first.
            switch (position) {
                case Calendar.MONDAY - 2:
                    holder.day.setText(activity.getResources().getString(R.string.mon));
                    styleDayHolder(regularRide.getMonday(), holder, position);
                    break;
                case Calendar.TUESDAY - 2:
                    holder.day.setText(activity.getResources().getString(R.string.tue));
                    styleDayHolder(regularRide.getTuesday(), holder, position);
                    break;
                case Calendar.WEDNESDAY - 2:
                    holder.day.setText(activity.getResources().getString(R.string.wed));
                    styleDayHolder(regularRide.getWednesday(), holder, position);
                    break;
                case Calendar.THURSDAY - 2:
                    holder.day.setText(activity.getResources().getString(R.string.thu));
                    styleDayHolder(regularRide.getThursday(), holder, position);
                    break;
                case Calendar.FRIDAY - 2:
                    holder.day.setText(activity.getResources().getString(R.string.fri));
                    styleDayHolder(regularRide.getFriday(), holder, position);
                    break;
                case Calendar.SATURDAY - 2:
                    holder.day.setText(activity.getResources().getString(R.string.sat));
                    styleDayHolder(regularRide.getSaturday(), holder, position);
                    break;
                case 6:
                    holder.day.setText(activity.getResources().getString(R.string.sun));
                    styleDayHolder(regularRide.getSunday(), holder, position);
                    break;
                default:
                    break;
            }


        // The layout params object is changed and then set again so that the new size takes
        // effect.
        ViewGroup.LayoutParams layoutParams = holder.weekDayLyt.getLayoutParams();
        if (mediumSize) {
            layoutParams.height = DisplayUtils.dpToPx(30);
            layoutParams.width = DisplayUtils.dpToPx(30);
        } else {
            layoutParams.height = DisplayUtils.dpToPx(42);
            layoutParams.width = DisplayUtils.dpToPx(42);
        }
        holder.weekDayLyt.setLayoutParams(layoutParams);

        // The position is stored as both id and tag on all three clickable views; the click
        // handlers read the tag to know which day was tapped.
        holder.weekDayLyt.setId(position);
        holder.weekDayLyt.setTag(position);
        holder.day.setId(position);
        holder.day.setTag(position);
        holder.wholeLayout.setId(position);
        holder.wholeLayout.setTag(position);

    }

    @NonNull
    @Override
    public WeekDaysAdaptorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.week_day_info, null);
        return new WeekDaysAdaptorHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each of the seven days its own view type, so a holder made
        // for one day is never reused for another.
        return position;
    }

    @Override
    public int getItemCount() {
        // Always seven, one item per weekday, whatever the ride contains.
        return 7;
    }

    /**
     * Example: if Tuesday (index 1) is the only day with a time, tapping it clears Tuesday and
     * finds all seven days null. It then shows the invalid-ride toast and puts the start time
     * back, so this path never leaves the ride with no days.
     */
    public static void toggleDay(WeekDaysAdaptor adaptor, int index) {
        RegularRide regularRide = adaptor.regularRide;
        // Membership in selectedDays, not the ride's own field, decides whether the tap clears or
        // sets the day; the boxed index matches by value.
        if (adaptor.selectedDays.contains(index)) {
            adaptor.setDayTime(null, index);
            boolean invalidRide = regularRide.getSunday() == null && regularRide.getMonday() == null && regularRide.getTuesday() == null && regularRide.getWednesday() == null
                    && regularRide.getThursday() == null && regularRide.getFriday() == null && regularRide.getSaturday() == null;
            if (invalidRide) {
                Toast.makeText(adaptor.activity, adaptor.activity.getResources().getString(R.string.invalid_regular_ride), Toast.LENGTH_SHORT).show();
                adaptor.setDayTime(regularRide.getStartTime(), index);
            }
        } else {

            adaptor.setDayTime(regularRide.getStartTime(), index);
        }

        // Cleared here because notifyDataSetChanged rebinds every day, and styleDayHolder adds
        // back each day that now has a time.
        adaptor.selectedDays = new ArrayList();
        adaptor.notifyDataSetChanged();
    }

    /**
     * Only the hour and minute of startTime are kept, with seconds set to zero; for example, a
     * start of 08:45:30 is stored as 08:45:00. A null startTime removes the day, and positions
     * outside 0 to 6 change nothing.
     */
    public final void setDayTime(Date startTime, int position) {
        switch (position) {
            case Calendar.MONDAY - 2:
                if (startTime == null) {
                    regularRide.setMonday(null);
                } else {
                    regularRide.setMonday(new Time(startTime.getHours(), startTime.getMinutes(), 0));
                }
                break;
            case Calendar.TUESDAY - 2:
                if (startTime == null) {
                    regularRide.setTuesday(null);
                } else {
                    regularRide.setTuesday(new Time(startTime.getHours(), startTime.getMinutes(), 0));
                }
                break;
            case Calendar.WEDNESDAY - 2:
                if (startTime == null) {
                    regularRide.setWednesday(null);
                } else {
                    regularRide.setWednesday(new Time(startTime.getHours(), startTime.getMinutes(), 0));
                }
                break;
            case Calendar.THURSDAY - 2:
                if (startTime == null) {
                    regularRide.setThursday(null);
                } else {
                    regularRide.setThursday(new Time(startTime.getHours(), startTime.getMinutes(), 0));
                }
                break;
            case Calendar.FRIDAY - 2:
                if (startTime == null) {
                    regularRide.setFriday(null);
                } else {
                    regularRide.setFriday(new Time(startTime.getHours(), startTime.getMinutes(), 0));
                }
                break;
            case Calendar.SATURDAY - 2:
                if (startTime == null) {
                    regularRide.setSaturday(null);
                } else {
                    regularRide.setSaturday(new Time(startTime.getHours(), startTime.getMinutes(), 0));
                }
                break;
            case 6:
                if (startTime == null) {
                    regularRide.setSunday(null);
                } else {
                    regularRide.setSunday(new Time(startTime.getHours(), startTime.getMinutes(), 0));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called after each tapped day is toggled, with the same RegularRide object the adapter
     * edited.
     */
    public interface ItemClickListener {
        void onClick(RegularRide regularRide);
    }

}
