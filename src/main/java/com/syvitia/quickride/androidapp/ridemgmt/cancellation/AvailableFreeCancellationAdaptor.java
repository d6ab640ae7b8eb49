/*
 * Shows one car icon per free-cancellation seat, grey for a used slot and green for one still
 * available. The constructor fills carAvailability once, with all used slots first and then the
 * available ones. onBindViewHolder reads the entry at each position and picks the drawable, and
 * getItemCount returns the list size, so the row never changes after construction.
 */
package com.syvitia.quickride.androidapp.ridemgmt.cancellation;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import java.util.ArrayList;

public class AvailableFreeCancellationAdaptor extends RecyclerView.Adapter<AvailableFreeCancellationAdaptor.CarViewHolder> {
    public final ArrayList carAvailability = new ArrayList<>();

    /**
     * Worked example: max 4, joined 3, pending 1 gives blankCount = 4 - 3 + 1 = 2, so the list
     * becomes [0, 0, 1, 1], which is two grey cars then two green ones. A blankCount at or above
     * the maximum makes every car grey, a blankCount of zero or less makes every car green, and a
     * maximum of 0 gives an empty row. The long counts are cast to int, which truncates very large
     * values.
     */
    public AvailableFreeCancellationAdaptor(long maxFreeCancellationSeats,long currentJoinedSeatsCount,int pendingCancellationSeatCount) {
        int itemCount = (int) maxFreeCancellationSeats;

        // 0 marks a used (grey) slot, 1 a still available (green) one
        int  blankCount = (int)maxFreeCancellationSeats - (int)currentJoinedSeatsCount + pendingCancellationSeatCount;
        for (int i =  0; i < itemCount; i++) {
            if (blankCount > 0) {
                carAvailability.add(i, 0);
                blankCount--;
            } else {
                carAvailability.add(i, 1);
            }
        }
    }

    /**
     * The layout is inflated with a null root, so no parent is used for its layout params; the
     * annotation silences the lint warning about that.
     */
    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public CarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.available_free_cancellation_adapter, null);
        return new CarViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CarViewHolder holder, int position) {
        // The raw list holds boxed Integers, so the cast unboxes the stored 0 or 1.
        if (((int) carAvailability.get(position)) == 0) {
            holder.carImage.setImageResource(R.drawable.ic_cancellation_grey_car);
        } else {
            holder.carImage.setImageResource(R.drawable.ic_cancellation_green_car);
        }
    }

    @Override
    public int getItemCount() {
        return carAvailability.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    public static final class CarViewHolder extends RecyclerView.ViewHolder {
        public final ImageView carImage;

        public CarViewHolder(View v1) {
            super(v1);
            carImage = v1.findViewById(R.id.iv_cancellation_car);
        }
    }
}
