/*
 * Holds one row's binding; its click listener is set once in the constructor and reads the
 * position at tap time, so it stays right as rows move or are reused.
 */
package com.syvitia.quickride.androidapp.account.bill;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.databinding.RowOtherIssueTypeBinding;

/**
 * Row of OtherIssuesTypeArrayAdapter; a tap on the row reports its position to the adapter's
 * item click listener.
 */
public final class IssueTypeViewHolder extends RecyclerView.ViewHolder {
    public final OtherIssuesTypeArrayAdapter adapter;
    public final RowOtherIssueTypeBinding binding;

    public IssueTypeViewHolder(OtherIssuesTypeArrayAdapter adapter, RowOtherIssueTypeBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        binding.getRoot().setOnClickListener(view -> {
            int position = getAdapterPosition();
            // NO_POSITION comes while the row is being removed or not yet laid out; such taps, and
            // taps with no listener set, are dropped.
            if (position != RecyclerView.NO_POSITION && adapter.itemClickListener != null) {
                adapter.itemClickListener.onItemClick(position);
            }
        });
    }
}
