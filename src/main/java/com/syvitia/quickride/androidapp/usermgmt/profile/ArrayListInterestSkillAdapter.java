/*
 * Keeps its own copy of the tag list and a separate selected list. addItemsAsSelected grows both
 * and refreshes the whole list, and onBindViewHolder turns membership in the selected list into
 * the chip's selected state. Click handlers are set only when the adapter is editable.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Interest or skill tags of a profile, one chip a tag. Selected tags show in the selected state;
 * on an editable list a tap on a chip goes to the listener. Tags added as selected that are not in
 * the list yet are appended to it.
 */
public class ArrayListInterestSkillAdapter extends RecyclerView.Adapter<ArrayListInterestSkillAdapter.TagViewHolder> {
    public final List<String> items;
    /**
     * Holds no duplicates and keeps the order of selection, since entries only come in through
     * addItemsAsSelected with a contains check.
     */
    public final List<String> selectedItems = new ArrayList<>();
    public final boolean isInterest;
    public final boolean isEditable;
    public final OnItemClickListener listener;

    public ArrayListInterestSkillAdapter(List<String> items, boolean isInterest, boolean isEditable, OnItemClickListener listener) {
        // Copying means later changes to the caller's list do not show here, and tags added as
        // selected never change the caller's list.
        this.items = new ArrayList<>(items);
        this.isInterest = isInterest;
        this.isEditable = isEditable;
        this.listener = listener;
    }

    public void addItemsAsSelected(String item) {
        // Null and empty tags are ignored, so no blank chip is added.
        if (item == null || item.isEmpty()) {
            return;
        }
        // Example: with items [Music, Art] and no selection, adding "Cricket" gives items [Music,
        // Art, Cricket] and selectedItems [Cricket]. Adding "Art" afterwards changes only
        // selectedItems.
        if (!items.contains(item)) {
            items.add(item);
        }
        if (!selectedItems.contains(item)) {
            selectedItems.add(item);
        }
        notifyDataSetChanged();
    }

    public void addItemsAsSelected(List<String> itemsToSelect) {
        // Each tag goes through the single-tag overload, so each one triggers its own full
        // refresh.
        for (String item : itemsToSelect) {
            addItemsAsSelected(item);
        }
    }

    public List<String> getSelectedItems() {
        // Returns the live list, not a copy, so changes made by the caller change what the chips
        // show at the next bind.
        return selectedItems;
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_interest_skill, parent, false);
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        final String item = items.get(position);
        holder.tagText.setText(item);
        holder.tagText.setSelected(selectedItems.contains(item));
        if (isEditable) {
            holder.itemView.setOnClickListener(v -> listener.onItemClick(item));
        } else {
            // A read-only list sets no click handler, and any handler set on the view earlier is
            // removed.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(String item);
    }

    public static final class TagViewHolder extends RecyclerView.ViewHolder {
        public final TextView tagText;

        public TagViewHolder(View itemView) {
            super(itemView);
            tagText = itemView.findViewById(R.id.interest_skill_text);
        }
    }
}
