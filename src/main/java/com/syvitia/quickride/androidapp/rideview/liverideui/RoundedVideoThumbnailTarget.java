/*
 * Glide target for a video thumbnail in the ride etiquette list. Once the bitmap arrives, it hides
 * the item's progress bar and shows the image with rounded corners in the holder's first image
 * view.
 */
package com.syvitia.quickride.androidapp.rideview.liverideui;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

public final class RoundedVideoThumbnailTarget extends BitmapImageViewTarget {

    public final RideEtiquetteFullViewAdapter.VideoImageViewHolder holder;
    public final AppCompatActivity activity;

    public RoundedVideoThumbnailTarget(RideEtiquetteFullViewAdapter.VideoImageViewHolder holder, AppCompatImageView imageView, AppCompatActivity activity) {
        super(imageView);
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final void setResource(Bitmap resource) {
        // The superclass first sets the plain bitmap on the view passed to the constructor. The
        // rounded drawable below then replaces what imageView1 shows, so if both are the same
        // view, the rounded version is the one that stays.
        super.setResource(resource);
        holder.binding.progressbar.setVisibility(View.GONE);
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
        //convert thumbnail to rounded bitmap
        roundedBitmapDrawable.setCornerRadius(20);
        // Set the new rounded bitmap drawable to the holder image view to show
        holder.binding.imageView1.setImageDrawable(roundedBitmapDrawable);
    }
}
