/*
 * An image slider adapter for the auto image slider library that shows a list of SliderItem
 * drawables with Glide. Items enter one at a time with addItem or all at once with renewItems, and
 * leave with deleteItem. Each change calls notifyDataSetChanged so the slider redraws. getCount
 * reports the current list size.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.dataModel.SliderItem;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderItemViewHolder> {
    /**
     * The list starts empty, so getCount is 0 before any item is added. renewItems replaces this
     * reference with the caller's list.
     */
    public List<SliderItem> sliderItems = new ArrayList<>();

    /**
     * The context argument is not stored. Binding takes its context from each view instead.
     */
    public SliderAdapter(Context context) {
    }


    public void addItem(SliderItem sliderItem) {
        sliderItems.add(sliderItem);
        notifyDataSetChanged();
    }


    /**
     * The position must be within the current list, or List.remove throws
     * IndexOutOfBoundsException.
     */
    public void deleteItem(int position) {
        sliderItems.remove(position);
        notifyDataSetChanged();
    }

    /**
     * The caller's list is kept as given, so later changes the caller makes to it show up after
     * the next notify.
     */
    public void renewItems(List<SliderItem> sliderItems) {
        this.sliderItems = sliderItems;
        notifyDataSetChanged();
    }



    @Override
    public void onBindViewHolder(SliderItemViewHolder viewHolder, final int position) {
        SliderItem sliderItem = sliderItems.get(position);
        Context context = viewHolder.rootView.getContext();
        // Glide loads whatever getDrawable returns and scales it with fitCenter to fit inside the
        // slide's image view.
        Glide.with(context)
                .load(sliderItem.getDrawable())
                .fitCenter()
                .into(viewHolder.imageView);
    }

    @Override
    public SliderItemViewHolder onCreateViewHolder(ViewGroup parent) {
        // The slide layout is inflated without a parent, and the holder wraps the whole inflated
        // view.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);
        return new SliderItemViewHolder(inflate);
    }

    @Override
    public int getCount() {
        return sliderItems.size();
    }

    /**
     * Keeps the root view for its context and the slide's image view.
     */
    public final class SliderItemViewHolder extends SliderViewAdapter.ViewHolder {
        public final View rootView;
        public final ImageView imageView;

        public SliderItemViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_auto_image_slider);
            rootView = itemView;
        }
    }

}
