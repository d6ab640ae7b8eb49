/*
 * Click handler for an item in the ride etiquette full-view list. For video media only, it swaps
 * the item's image for its video view, shows a progress bar and loads the large media URL into the
 * player.
 */
package com.syvitia.quickride.androidapp.rideview.liverideui;

import android.view.View;

import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.domain.model.taxi.UserRideEtiquetteMedia;

import org.apache.commons.lang3.StringUtils;

import unnamed.VideoPreparedListener;

public final class RideEtiquetteVideoClickListener extends OnSingleClickListener {
    public final RideEtiquetteFullViewAdapter.VideoImageViewHolder holder;
    public final UserRideEtiquetteMedia media;

    public RideEtiquetteVideoClickListener(RideEtiquetteFullViewAdapter.VideoImageViewHolder holder, UserRideEtiquetteMedia media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onSingleClick(View v) {
        // The media type check ignores case, so "video" also matches; any other type makes the
        // click do nothing.
        if (StringUtils.equalsIgnoreCase(media.getMediaType(), "VIDEO")) {
            holder.binding.imageView1.setVisibility(View.GONE);
            holder.binding.videView.setVisibility(View.VISIBLE);
            holder.binding.progressbar.setVisibility(View.VISIBLE);
            // Set path of the video file to be played to the videoview
            holder.binding.videoView1.setVideoPath(media.getBigMediaUrl());
            // Further playback setup is handed to VideoPreparedListener, which receives this
            // listener and runs once the player is ready.
            holder.binding.videoView1.setOnPreparedListener(new VideoPreparedListener(this));
        }
    }
}
