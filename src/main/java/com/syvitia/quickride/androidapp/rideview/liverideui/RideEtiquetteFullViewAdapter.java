/*
 * Shows ride-etiquette media one full screen width per row. Items whose media type is "IMAGE" load
 * the big URL, and every other type loads the small URL. Each bind resets the row to its image
 * state with a progress bar, loads the bitmap with Glide into a RoundedVideoThumbnailTarget with a
 * BitmapLoadListener, and attaches a RideEtiquetteVideoClickListener for that media item.
 */
package com.syvitia.quickride.androidapp.rideview.liverideui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.databinding.EtiquetteFullRowBinding;
import com.syvitia.quickride.domain.model.taxi.UserRideEtiquetteMedia;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class RideEtiquetteFullViewAdapter extends RecyclerView.Adapter<RideEtiquetteFullViewAdapter.VideoImageViewHolder> {

    public final List<UserRideEtiquetteMedia> mediaList;

    public final AppCompatActivity activity;


    public RideEtiquetteFullViewAdapter(List<UserRideEtiquetteMedia> mediaList, AppCompatActivity activity) {
        this.mediaList = mediaList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public VideoImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EtiquetteFullRowBinding binding = EtiquetteFullRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The row's width is forced to the screen width, so on a 1080 px screen each row is 1080
        // px wide. This relies on the inflated root already having layout params, which inflating
        // with the parent supplies.
        int screenWidth = DisplayUtils.getWidthOfTheScreen(activity);

        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        layoutParams.width = screenWidth;
        binding.getRoot().setLayoutParams(layoutParams);

        return new VideoImageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoImageViewHolder holder, int position) {
        final UserRideEtiquetteMedia item = mediaList.get(position);
        // StringUtils.equalsIgnoreCase handles null safely, so a null media type falls through to
        // the small URL.
        String imageUrl = StringUtils.equalsIgnoreCase(item.getMediaType(), "IMAGE") ? item.getBigMediaUrl() : item.getSmallMediaUrl();
        holder.bindView(imageUrl, this.activity, item);
    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }


    public static class VideoImageViewHolder extends RecyclerView.ViewHolder {

        public final EtiquetteFullRowBinding binding;

        public VideoImageViewHolder(EtiquetteFullRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindView(String mediaUrl, AppCompatActivity context, UserRideEtiquetteMedia media) {
            // Visibility is reset on every bind because holders are reused across positions.
            binding.imageView1.setVisibility(View.VISIBLE);
            binding.videView.setVisibility(View.GONE);
            binding.progressbar.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .asBitmap()
                    .load(mediaUrl)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .listener(new BitmapLoadListener())
                    .into(new RoundedVideoThumbnailTarget(this,binding.imageView1,context));

            // The click listener gets this holder and the media item, so each rebind replaces the
            // previous item's handler.
            binding.imageView1.setOnClickListener(new RideEtiquetteVideoClickListener(this, media));
        }

    }
}
