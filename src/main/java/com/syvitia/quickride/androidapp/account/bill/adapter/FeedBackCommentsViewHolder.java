package com.syvitia.quickride.androidapp.account.bill.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.databinding.FeedbackTagsBinding;

/**
 * Row of FeedBackCommentsAdapter; the adapter sets the binding right after inflating it.
 */
public final class FeedBackCommentsViewHolder extends RecyclerView.ViewHolder {
    public FeedbackTagsBinding binding;

    public FeedBackCommentsViewHolder(View itemView) {
        super(itemView);
    }
}
