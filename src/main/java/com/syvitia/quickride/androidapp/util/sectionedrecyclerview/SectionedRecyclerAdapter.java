/*
 * Joins sections into one list and maps each position to its section by walking the sections in
 * order, subtracting each one's row count. The section index is the view type. onCreateViewHolder
 * inflates that section's layout and holder, and onBindViewHolder gives the section a position
 * counted within it. Sections can only be added, and each add refreshes the whole list.
 */
package com.syvitia.quickride.androidapp.util.sectionedrecyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter made of sections shown one after another; the view type of a row is the
 * index of its section.
 */
public class SectionedRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected final AppCompatActivity activity;
    private final List<Section> sections = new ArrayList<>();

    public SectionedRecyclerAdapter(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void addSection(Section section) {
        sections.add(section);
        notifyDataSetChanged();
    }

    /**
     * Rebinds the rows of the given section; a section not added here changes nothing.
     */
    public void notifySectionChanged(Section section) {
        if (!sections.contains(section)) {
            return;
        }
        // Refreshes the whole list, not only this section's rows.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is an index into sections, as returned by getItemViewType; the cast holds only
        // if each section's holder is a VH.
        Section section = sections.get(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(section.getLayout(), parent, false);
        return (VH) section.getViewHolder(view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull VH holder, int position) {
        for (Section section : sections) {
            // With sections of 3 and 2 rows, position 4 is not below 3, so 3 is subtracted and
            // section 1 binds its row 1.
            if (position < section.getItemCount()) {
                section.onBind(holder, position);
                return;
            }
            position -= section.getItemCount();
        }
    }

    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < sections.size(); i++) {
            if (position < sections.get(i).getItemCount()) {
                return i;
            }
            position -= sections.get(i).getItemCount();
        }
        // A position past all rows falls back to section 0.
        return 0;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections) {
            count += section.getItemCount();
        }
        return count;
    }
}
