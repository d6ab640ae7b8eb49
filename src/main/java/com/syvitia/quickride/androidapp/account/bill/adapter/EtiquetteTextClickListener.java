/*
 * The position is read when the text is clicked, not when the row was bound, so a recycled holder
 * toggles the etiquette it currently shows in the adapter's etiquettes list.
 */
package com.syvitia.quickride.androidapp.account.bill.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Toggles the etiquette of the clicked row and hands the selection to the adapter's listener.
 */
public final class EtiquetteTextClickListener implements View.OnClickListener {
    public final FeedBackCommentsDisplayAdapter adapter;
    public final FeedBackDisplayViewHolder holder;

    public EtiquetteTextClickListener(FeedBackCommentsDisplayAdapter adapter, FeedBackDisplayViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        FeedBackCommentsDisplayAdapter.toggleSelection(adapter, adapter.etiquettes.get(position), position);
        // After the toggle, the optional listener gets the adapter's full selected-etiquettes
        // list, so it sees the combined selection rather than only the row clicked.
        if (adapter.listener != null) {
            adapter.listener.onClick(adapter.selectedEtiquettes);
        }
    }
}
