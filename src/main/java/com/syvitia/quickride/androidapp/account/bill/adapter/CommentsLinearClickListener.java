/*
 * The holder's position is looked up at click time, and the comment at that index is toggled
 * through the adapter's static toggleSelection. This keeps the selection state in the adapter
 * rather than in the row.
 */
package com.syvitia.quickride.androidapp.account.bill.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Toggles the comment of the clicked row and hands the selection to the adapter's listener.
 */
public final class CommentsLinearClickListener implements View.OnClickListener {
    public final FeedBackCommentsAdapter adapter;
    public final FeedBackCommentsViewHolder holder;

    public CommentsLinearClickListener(FeedBackCommentsAdapter adapter, FeedBackCommentsViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        FeedBackCommentsAdapter.toggleSelection(adapter, adapter.comments.get(position), position);
        // The listener is optional. When set, it receives the adapter's whole selected list after
        // the toggle, not just the one comment clicked.
        if (adapter.listener != null) {
            adapter.listener.onClick(adapter.selectedComments);
        }
    }
}
