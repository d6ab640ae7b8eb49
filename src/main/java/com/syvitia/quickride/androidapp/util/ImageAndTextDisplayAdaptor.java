/*
 * Feeds a RecyclerView with rows that each show a text and a drawable, held as a Pair of label and
 * resource id. A click reports the row's pair to the listener. An optional selected list dims
 * every row not in it, and setSelected swaps that list and rebinds every row.
 */
package com.syvitia.quickride.androidapp.util;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.databinding.ImageTextRowBinding;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ImageAndTextDisplayAdaptor extends RecyclerView.Adapter<ImageAndTextDisplayAdaptor.ImageAndTextAdaptorHolder>{
    @NonNull
    private final List<Pair<String,Integer>> items;
    @Nullable
    private List<Pair<String,Integer>> selectedItems;

    @NonNull
    public final OnItemClickListener<Pair<String,Integer>> itemClickListener;

    public ImageAndTextDisplayAdaptor(@NonNull List<Pair<String,Integer>> items, @Nullable List<Pair<String,Integer>> selectedItems , @NonNull  OnItemClickListener<Pair<String,Integer>> itemClickListener) {
        this.items = items;
        this.selectedItems = selectedItems;
        this.itemClickListener = itemClickListener;
    }


    public void setSelected(List<Pair<String,Integer>> selectedItems)
    {
        this.selectedItems = selectedItems;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull ImageAndTextAdaptorHolder holder, int position) {
        Pair<String,Integer> item = items.get(position);
        holder.setData(item);
        // The click listener is set on every bind, so a reused view always reports the item it now
        // shows.
        holder.itemView.setOnClickListener(view -> itemClickListener.onItemSelected(item));
        // A null or empty selection means no filter and all rows stay at full alpha; Pair.equals
        // compares both members, so with selection [("A",1)] the row ("B",2) is dimmed to 0.5 and
        // an equal ("A",1) row stays at 1.
        if(!CollectionUtils.isEmpty(selectedItems) && !selectedItems.contains(item))
            holder.itemView.setAlpha(0.5f);
        else
            holder.itemView.setAlpha(1f);
    }

    @NonNull
    @Override
    public ImageAndTextAdaptorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater)parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The row binding is inflated with no parent view.
        return new ImageAndTextAdaptorHolder(ImageTextRowBinding.inflate(inflater));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Using the position as the view type gives each position its own type, so a row view is only
     * reused for the same position.
     */
    public int getItemViewType(int pos) {
        return pos;
    }

    public static class ImageAndTextAdaptorHolder extends RecyclerView.ViewHolder{

        private final ImageTextRowBinding binding;

        public ImageAndTextAdaptorHolder(ImageTextRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        public void setData(Pair<String,Integer> item)
        {
            ImageTextRowBinding binding = this.binding;
            // The Integer half of the pair is a drawable resource id and the String half is the
            // label.
            binding.image.setImageResource(item.second);
            binding.text.setText(item.first);
        }
    }
}
