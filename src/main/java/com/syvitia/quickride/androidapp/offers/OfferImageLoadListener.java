/*
 * Glide listener that clears a list cell's loading state once its image request ends, whether it
 * succeeds or fails: the progress bar is hidden and the rounded layout's minimum height drops to
 * 0. Both callbacks return false, so Glide still puts the loaded image or the error drawable into
 * the target.
 */
package com.syvitia.quickride.androidapp.offers;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class OfferImageLoadListener implements RequestListener<Drawable> {

     public final OfferListAdapter.OfferViewHolder holder;

    public OfferImageLoadListener(OfferListAdapter.OfferViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);
        holder.roundedLayout.setMinimumHeight(0);
        return false;
    }


    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);
        holder.roundedLayout.setMinimumHeight(0);
        return false;
    }

}
