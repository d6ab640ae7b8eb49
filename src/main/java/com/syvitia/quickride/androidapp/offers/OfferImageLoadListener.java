package com.syvitia.quickride.androidapp.offers;

import android.graphics.drawable.Drawable;
import android.view.View;

import unnamed.ImageLoadError;
import unnamed.ImageLoadListener;

/**
 * Clears the loading state of one OfferListAdapter row.
 */
public final class OfferImageLoadListener implements ImageLoadListener<Drawable> {

     public final OfferListAdapter.OfferViewHolder holder;

    public OfferImageLoadListener(OfferListAdapter.OfferViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(Drawable resource) {
        // Success and failure both hide the spinner and drop the minimum height, so the row never
        // stays at placeholder size.
        holder.progressBar.setVisibility(View.GONE);
        holder.roundedLayout.setMinimumHeight(0);
        return false;
    }


    @Override
    public void onLoadFailed(ImageLoadError imageLoadError) {
        holder.progressBar.setVisibility(View.GONE);
        holder.roundedLayout.setMinimumHeight(0);
    }

}
