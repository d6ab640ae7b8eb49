package com.syvitia.quickride.androidapp.util.sectionedrecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One block of rows in a SectionedRecyclerAdapter: its own row layout, row count, holder and binding.
 */
public abstract class Section<VH extends RecyclerView.ViewHolder> {

    public abstract int getLayout();

    public abstract int getItemCount();

    public abstract VH getViewHolder(View view);

    public abstract void onBind(VH holder, int position);
}
