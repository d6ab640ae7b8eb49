/*
 * Draws a horizontal row of seat icons, one per seat, with the first filledSeats icons shown as
 * taken. display builds the adapter from the counts and attaches it to a RecyclerView with a
 * horizontal, non-reversed LinearLayoutManager. Each bind sets the icon size and image on the
 * recycled view.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.databinding.MatchedRiderSeatsAdapterViewBinding;

public class MatchedRiderSeatsAdapter extends RecyclerView.Adapter<MatchedRiderSeatsAdapter.MatchedRiderSeatsViewHolder> {

    public MatchedRiderSeatsAdapterViewBinding binding;
    /**
     * Fixed when the adapter is built; changing the seat counts means building a new adapter
     * through display.
     */
    public final int itemCount;
    public final int filledSeats;
    public final boolean useLargeSeats;

    public MatchedRiderSeatsAdapter(int itemCount, int filledSeats, boolean useLargeSeats) {
        this.itemCount = itemCount;
        this.filledSeats = filledSeats;
        this.useLargeSeats = useLargeSeats;
    }

    public static void display(RecyclerView recyclerView, int itemCount, int filledSeats, boolean useLargeSeats) {

        QuickRideApplication.getInstance().getCurrentActivity();
        MatchedRiderSeatsAdapter adapter = new MatchedRiderSeatsAdapter(itemCount, filledSeats, useLargeSeats);
        // Orientation 0 is horizontal, and false keeps the first seat at the start of the row.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBindViewHolder(MatchedRiderSeatsViewHolder holder, int position) {
        ViewGroup.LayoutParams imageParams = holder.binding.seatsImgView.getLayoutParams();
        if (useLargeSeats) {
            imageParams.width = DisplayUtils.dpToPx(20);
            imageParams.height = DisplayUtils.dpToPx(20);
        } else {
            imageParams.width = DisplayUtils.dpToPx(14);
            imageParams.height = DisplayUtils.dpToPx(14);
        }
        if (position < filledSeats)
            holder.binding.seatsImgView.setBackgroundResource(R.drawable.ic_user_seat_filled);
        else
            holder.binding.seatsImgView.setBackgroundResource(R.drawable.ic_user_seat_not_filled);
        // The params are assigned back so the new 20dp or 14dp size takes effect on the reused
        // view.
        holder.binding.seatsImgView.setLayoutParams(imageParams);
    }

    @Override
    public MatchedRiderSeatsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the list's own context (there may be no current activity while the list
        // lays out). The binding field keeps only the most recently created holder's binding.
        binding = MatchedRiderSeatsAdapterViewBinding.inflate(android.view.LayoutInflater.from(parent.getContext()));
        return new MatchedRiderSeatsViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public static class MatchedRiderSeatsViewHolder extends RecyclerView.ViewHolder {
        public final MatchedRiderSeatsAdapterViewBinding binding;

        public MatchedRiderSeatsViewHolder(MatchedRiderSeatsAdapterViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
