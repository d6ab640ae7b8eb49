/*
 * Shows the user's recurring taxi rides in a RecyclerView, with a generated binding per row. Each
 * bind fills the route, time and weekdays and sets the status switch from the ride status. It then
 * attaches a switch listener and a row click that builds an edit dialog for the ride at that
 * position. When there is more than one ride, rows are narrowed to 80% of the screen width.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideEditDialog;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideUtils;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.databinding.TaxiRideRecuringSingleRowBinding;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.TaxiRecurringRideStatusListener;

public class MyTaxiRecurringRidesRVAdapter extends RecyclerView.Adapter<MyTaxiRecurringRidesRVAdapter.MyTaxiRecurringRidesViewHolder> {
    public List<RegularTaxiRide> rides;
    public final RegularTaxiRideUpdateListener updateListener;

    public MyTaxiRecurringRidesRVAdapter(List<RegularTaxiRide> rides, RegularTaxiRideUpdateListener updateListener) {
        this.rides = rides;
        this.updateListener = updateListener;
    }

    /**
     * Replaces the list reference and rebinds all rows; rows already created keep the width chosen
     * when they were made.
     */
    public void updateData(List<RegularTaxiRide> rides) {
        this.rides = rides;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyTaxiRecurringRidesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TaxiRideRecuringSingleRowBinding binding = TaxiRideRecuringSingleRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Checked when a row is created, not when it is bound. Example: a screen 1080 px wide
        // gives rows 864 px wide.
        if (rides.size() > 1) {
            int screenWidth = DisplayUtils.getWidthOfTheScreen(QuickRideApplication.getInstance().getCurrentActivity());
            ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
            layoutParams.width = (int) (screenWidth * 0.8);
            binding.getRoot().setLayoutParams(layoutParams);
        }
        return new MyTaxiRecurringRidesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyTaxiRecurringRidesViewHolder holder, int position) {
        RegularTaxiRide ride = rides.get(position);

        holder.binding.tvHomeAddress.setText(ride.getStartAddress());
        holder.binding.tvOfficeAddress.setText(ride.getEndAddress());
        // The formatted string needs at least five space-separated tokens; tokens 3 and 4, joined
        // by a space, form the time text.
        String[] timearr = DateUtils.getCustomDateAndTimeStringWithDayWithoutAt(new Date(ride.getStartTimeMs())).split(" ");
        holder.binding.tvTime.setText(timearr[3] + " " + timearr[4]);
        String week = RegularTaxiRideUtils.getWeekDaysStringFromRegularRide(ride);
        if(week.isEmpty()){
            holder.binding.tvDays.setText("NA");
        } else {
            holder.binding.tvDays.setText(week);
        }
        // Cleared so the setChecked calls below do not reach the listener from this view's
        // previous binding.
        holder.binding.switchRecurringTaxi.setOnCheckedChangeListener(null);
        // Any status other than Suspended, ignoring case, shows the switch as on.
        if ("Suspended".equalsIgnoreCase(ride.getStatus())) {
            holder.binding.switchRecurringTaxi.setChecked(false);
        } else {
            holder.binding.switchRecurringTaxi.setChecked(true);
        }

        holder.binding.rlMain.setOnClickListener(v -> {
            // On click, the ride is read from the current list at the position captured at bind
            // time.
            RegularTaxiRide clickedRide = getItemForPosition(position);
            new RegularTaxiRideEditDialog(clickedRide, new TaxiRecurringRideUpdateListener(this));
        });
        
        // Attached after the state is set, so the setChecked calls above are reported to no
        // listener.
        holder.binding.switchRecurringTaxi.setOnCheckedChangeListener(new TaxiRecurringRideStatusListener(this, position));
    }

    public RegularTaxiRide getItemForPosition(int position){
        return this.rides.get(position);
    }

    @Override
    public int getItemCount() {
        // CollectionUtils.size returns 0 for a null list, so no rows are created or bound and
        // rides.size() in onCreateViewHolder is never reached with null.
        return CollectionUtils.size(rides);
    }


    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class MyTaxiRecurringRidesViewHolder extends RecyclerView.ViewHolder {
        public final TaxiRideRecuringSingleRowBinding binding;

        public MyTaxiRecurringRidesViewHolder(@NonNull TaxiRideRecuringSingleRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Callbacks for a changed ride and for a ride given a new status string.
     */
    public interface RegularTaxiRideUpdateListener {
        void regularTaxiRideUpdate(RegularTaxiRide ride);
        void regularTaxiRideStatusUpdate(RegularTaxiRide ride , String rideStatus);
    }
}
