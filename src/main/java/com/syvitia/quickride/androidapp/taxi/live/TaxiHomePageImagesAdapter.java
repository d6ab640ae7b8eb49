/*
 * Binds a list of image URL strings into RecyclerView rows, one row per URL, by passing each
 * string to the row's image view. Each row is inflated from RowTaxiHomeImagesBinding, and its
 * holder keeps that binding for later binds.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.databinding.RowTaxiHomeImagesBinding;

import java.util.List;

public class TaxiHomePageImagesAdapter extends RecyclerView.Adapter<TaxiHomePageImagesAdapter.ViewHolder> {

    /**
     * Held by reference; its current size is the item count.
     */
    public final List<String> imageUrls;


    public TaxiHomePageImagesAdapter(List<String> images) {
        this.imageUrls = images;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final RowTaxiHomeImagesBinding b = RowTaxiHomeImagesBinding.inflate(inflater);
        return new ViewHolder(b);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String imageUrl = imageUrls.get(position);
        holder.setData(imageUrl);
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final RowTaxiHomeImagesBinding binding;

        public ViewHolder(RowTaxiHomeImagesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setData(String url) {
            // The URL string is passed as is, with no check for null or empty.
            binding.image.setImageURI(url);
        }
    }
}
