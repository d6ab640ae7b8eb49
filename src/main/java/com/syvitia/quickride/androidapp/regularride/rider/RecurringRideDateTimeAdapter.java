/*
 * Lists recurring ride instances by start date and time, each with a check box, and tracks the
 * checked ones in selectedRides. Every ride starts out selected. Binding sets each box from that
 * list, and the box's listener adds or removes the ride. Callers read the result through
 * getSelectedRides.
 */
package com.syvitia.quickride.androidapp.regularride.rider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideInstanceCancelCallBack;
import com.syvitia.quickride.databinding.RecurringRideDateTimeRvBinding;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class RecurringRideDateTimeAdapter extends RecyclerView.Adapter<RecurringRideDateTimeAdapter.RecurringRideDateTimeViewHolder>
{

    public final List<Ride> rides;
    public final RideInstanceCancelCallBack cancelCallBack;
    /**
     * Replaced in the constructor by a copy of all rides, so every instance starts selected.
     * Membership is tested with contains and remove, so it relies on Ride.equals.
     */
    public ArrayList selectedRides = new ArrayList();

    public RecurringRideDateTimeAdapter(List<Ride> rides, RideInstanceCancelCallBack cancelCallBack) {
        this.rides = rides;
        this.cancelCallBack = cancelCallBack;

        selectedRides = new ArrayList(rides);

    }
    @NonNull
    @Override
    public RecurringRideDateTimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RecurringRideDateTimeRvBinding redeemBinding = RecurringRideDateTimeRvBinding.inflate(inflater, parent, false);
        return new RecurringRideDateTimeViewHolder(redeemBinding);
    }


    @Override
    public void onBindViewHolder(@NonNull RecurringRideDateTimeViewHolder holder, int position)
    {
        Ride ride = rides.get(position);

        holder.binding.dateTv1.setText(DateUtils.getCustomDateAndTimeStringWithFullMonthName(ride.getStartTime()));

        // The listener is cleared before setChecked, so restoring a recycled row's state does not
        // fire the previous row's listener and change the selection.
        holder.binding.cancelBtn1.setOnCheckedChangeListener(null);
        holder.binding.cancelBtn1.setChecked(selectedRides.contains(ride));

        holder.binding.cancelBtn1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // The position is read when the box is toggled rather than captured at bind
                    // time, so it follows the row if items move.
                    int currentPosition = holder.getAdapterPosition();

                    Ride toggledRide = rides.get(currentPosition);

                    if (isChecked) {
                        selectedRides.add(toggledRide);
                    } else {
                        selectedRides.remove(toggledRide);
                    }

            }
        });
    }

    @Override
    public int getItemCount() {
        // CollectionUtils.size returns 0 for a null list, so a null list shows no rows.
        return CollectionUtils.size(rides);
    }

    /**
     * Returns the live list, not a copy, so callers see later toggles.
     */
    public List<Ride>getSelectedRides(){
        return  selectedRides;
    }

    public static class RecurringRideDateTimeViewHolder extends RecyclerView.ViewHolder{

        public final RecurringRideDateTimeRvBinding binding;
        public RecurringRideDateTimeViewHolder(@NonNull RecurringRideDateTimeRvBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
