/*
 * Lists only the weekdays a recurring taxi ride is booked on, each with its pickup time, for
 * display. The constructor walks from Monday to Sunday once, skips days whose time from
 * RegularTaxiRideUtils.getTimeFromMs is null, and packs the rest into consecutive positions
 * starting at 1. Binding looks up both maps by row position plus one. The ride is read only in the
 * constructor, so later changes need a new adapter.
 */
package com.syvitia.quickride.androidapp.taxi.regularTaxi;

import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.databinding.RegularTaxiRideSelectDaysInfoBinding;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;
import com.syvitia.quickride.util.DateUtils;

import java.sql.Time;

/**
 *  Adapter for Selected week days
 */

public class SelectedWeekDaysAdapter extends RecyclerView.Adapter<SelectedWeekDaysAdapter.SelectedWeekDaysAdapterHolder> {


    public static final int MONDAY = 1;
    public static final int TUESDAY = 2;
    public static final int WEDNESDAY = 3;
    public static final int THURSDAY = 4;
    public static final int FRIDAY = 5;
    public static final int SATURDAY = 6;
    public static final int SUNDAY = 7;

    public final String[] weekdayNames;

    /**
     * Maps a packed position 1..n to the weekday number 1..7; for a ride booked on Monday and
     * Thursday it holds {1: 1, 2: 4}.
     */
    public final LongSparseArray<Integer> weekdayNumbers;

    /**
     * Pickup time for each packed position, under the same keys as weekdayNumbers.
     */
    public final LongSparseArray<Time> timesByPosition;

    public SelectedWeekDaysAdapter(RegularTaxiRide ride) {

        weekdayNames = QuickRideApplication.getInstance().getCurrentActivity().getResources().getStringArray(R.array.weekdays_list);
        weekdayNumbers = new LongSparseArray<>(7);
        timesByPosition = new LongSparseArray<>(7);
        // Next free position; it only advances for a booked day, so positions have no gaps.
        int index = 1;
        for (int i = 1; i <= 7; i++) {
            Time time = null;
            switch (i) {
                case MONDAY:
                    time = RegularTaxiRideUtils.getTimeFromMs(ride.getMonday());
                    break;
                case TUESDAY:
                    time = RegularTaxiRideUtils.getTimeFromMs(ride.getTuesday());
                    break;
                case WEDNESDAY:
                    time = RegularTaxiRideUtils.getTimeFromMs(ride.getWednesday());
                    break;
                case THURSDAY:
                    time = RegularTaxiRideUtils.getTimeFromMs(ride.getThursday());
                    break;
                case FRIDAY:
                    time = RegularTaxiRideUtils.getTimeFromMs(ride.getFriday());
                    break;
                case SATURDAY:
                    time = RegularTaxiRideUtils.getTimeFromMs(ride.getSaturday());
                    break;
                case SUNDAY:
                    time = RegularTaxiRideUtils.getTimeFromMs(ride.getSunday());
                    break;
            }
            if (time != null) {
                weekdayNumbers.put(index, i);
                timesByPosition.put(index, time);
                index++;
            }
        }
    }

    @Override
    public SelectedWeekDaysAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RegularTaxiRideSelectDaysInfoBinding binding = RegularTaxiRideSelectDaysInfoBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new SelectedWeekDaysAdapterHolder(binding);
    }

    @Override
    public void onBindViewHolder(SelectedWeekDaysAdapterHolder holder, int position) {
        // Turns the weekday number into an array index: in the Monday-and-Thursday example, row 1
        // looks up position 2, which is weekday 4, and shows weekdayNames[3].
        holder.binding.weekdayInfoName.setText(weekdayNames[weekdayNumbers.get(position + 1) - 1]);
        holder.binding.weekdayInfoTime.setText(DateUtils.getTimeStringFromDateWithMeridianInSameLine(timesByPosition.get(position + 1)));
    }

    @Override
    public int getItemCount() {
        // Equals the number of booked days, so a ride with no days set shows no rows.
        return timesByPosition.size();
    }


    public static class SelectedWeekDaysAdapterHolder extends RecyclerView.ViewHolder {
        public final RegularTaxiRideSelectDaysInfoBinding binding;

        public SelectedWeekDaysAdapterHolder(RegularTaxiRideSelectDaysInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
