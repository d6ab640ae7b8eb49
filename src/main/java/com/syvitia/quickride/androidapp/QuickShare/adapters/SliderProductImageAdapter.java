/*
 * An image slider adapter that shows product photos from a list of image URI strings. Each string
 * is parsed with Uri.parse and set on a Fresco SimpleDraweeView, which does the loading. The list
 * is changed through addItem, deleteItem or renewItems, each followed by notifyDataSetChanged, and
 * getCount reports its size.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvitia.quickride.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class SliderProductImageAdapter extends SliderViewAdapter<SliderProductImageAdapter.SliderProductImageAdapterVH> {
    /**
     * The list starts empty, and renewItems replaces it with the caller's list reference.
     */
    public List<String> sliderItems = new ArrayList<>();

    /**
     * The context argument is not kept.
     */
    public SliderProductImageAdapter(Context context) {
    }


    public void addItem(String imageURLs) {
        sliderItems.add(imageURLs);
        notifyDataSetChanged();
    }


    /**
     * An out-of-range position makes List.remove throw IndexOutOfBoundsException.
     */
    public void deleteItem(int position) {
        sliderItems.remove(position);
        notifyDataSetChanged();
    }

    public void renewItems(List<String> sliderItems) {
        this.sliderItems = sliderItems;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SliderProductImageAdapterVH viewHolder, int position) {
        String sliderItem = sliderItems.get(position);
        // Each stored string is parsed into a Uri only at bind time.
        viewHolder.image.setImageURI(Uri.parse(sliderItem));
    }

    @Override
    public SliderProductImageAdapterVH onCreateViewHolder(ViewGroup parent) {
        // The layout is inflated with no parent, and the holder looks up the drawee view inside
        // it.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_image_slider, null);
        return new SliderProductImageAdapterVH(inflate);
    }

    @Override
    public int getCount() {
        return sliderItems.size();
    }

    /**
     * Static, because it needs nothing from the adapter beyond the inflated view.
     */
    public static class SliderProductImageAdapterVH extends SliderViewAdapter.ViewHolder {

        public final SimpleDraweeView image;

        public SliderProductImageAdapterVH(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_auto_image_slider);
        }
    }
}
