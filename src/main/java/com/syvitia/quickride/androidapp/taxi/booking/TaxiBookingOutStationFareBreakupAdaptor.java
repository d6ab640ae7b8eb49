/*
 * Shows a fare breakup as a RecyclerView list with one row per map entry. Each row shows the
 * entry's key as the item label and its value as a currency amount.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import java.util.Map;

public class TaxiBookingOutStationFareBreakupAdaptor extends RecyclerView.Adapter<TaxiBookingOutStationFareBreakupAdaptor.FareBreakupViewHolder> {

    public final Map<String, String> fareBreakup ;

    public TaxiBookingOutStationFareBreakupAdaptor( final Map<String, String> fareBreakup) {
        this.fareBreakup = fareBreakup;
    }

    @Override
    public void onBindViewHolder(@NonNull FareBreakupViewHolder holder, int position) {
        // Keys and values are each copied to an array on every bind and indexed by position, so
        // rows follow the map's iteration order and each key pairs with the value at the same
        // index.
        String fareKey=(String) fareBreakup.keySet().toArray()[position];
        String fareValue=(String) fareBreakup.values().toArray()[position];
        holder.fareItemView.setText(fareKey);
        // The value is shown after a currency sign written as a Unicode escape.
        holder.fareValueView.setText(String.format("\u20B9%s", fareValue));
    }

    @NonNull
    @Override
    public FareBreakupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_outstation_fair_breakup, null);
        return new FareBreakupViewHolder( layout );
    }

    @Override
    public int getItemCount() {
        return fareBreakup.size();
    }

    @Override
    public int getItemViewType(int index) {
        // Returning the position makes every row its own view type, so RecyclerView never reuses a
        // holder between positions.
        return index;
    }

    public static final class FareBreakupViewHolder extends  RecyclerView.ViewHolder {

        public final TextView fareItemView;
        public final TextView fareValueView;


        public FareBreakupViewHolder(@NonNull View layout) {
            super(layout);
            this.fareItemView = layout.findViewById(R.id.fare_item);
            this.fareValueView = layout.findViewById(R.id.fare);
        }
    }
}
