/*
 * Shows airport terminals as tappable rows and reports the chosen terminal to a listener. Each
 * row's text is the terminal number. Tapping a row passes that terminal's config object, not its
 * position, to OnItemClickListener.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.databinding.AirportTerminalSelectionViewBinding;
import com.syvitia.quickride.domain.model.TaxiAirportTerminalConfig;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class TaxiAirportTerminalAdapter extends RecyclerView.Adapter<TaxiAirportTerminalAdapter.ViewHolder> {


    /**
     * Held as a raw List, so each element is cast to TaxiAirportTerminalConfig when bound; an
     * element of another type throws ClassCastException.
     */
    public final List terminals;
    public final OnItemClickListener itemClickListener;

    public TaxiAirportTerminalAdapter(List<TaxiAirportTerminalConfig> terminals, OnItemClickListener itemClickListener) {
        this.terminals = terminals;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // CollectionUtils.size returns 0 for a null list, so a null terminals list shows no rows
        // instead of throwing.
        return CollectionUtils.size(terminals);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TaxiAirportTerminalConfig terminalConfig = (TaxiAirportTerminalConfig) terminals.get(position);
        holder.binding.terminal.setText(terminalConfig.getTerminalNo());
        // The lambda captures the config bound at this moment, so a recycled holder reports the
        // terminal it currently shows.
        holder.binding.terminal.setOnClickListener(v -> itemClickListener.onItemClick(terminalConfig));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AirportTerminalSelectionViewBinding binding = AirportTerminalSelectionViewBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new ViewHolder(binding);
    }


    /**
     * Keeps the generated binding so onBindViewHolder reaches the terminal view without looking it
     * up again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final AirportTerminalSelectionViewBinding binding;

        public ViewHolder(AirportTerminalSelectionViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public interface OnItemClickListener {
        void onItemClick(TaxiAirportTerminalConfig terminal);
    }
}
