/*
 * Shows ride-etiquette media as thumbnails in a RecyclerView. Each bind loads the item's small
 * media URL as a bitmap with Glide, using a rounded placeholder and error drawable, into a
 * BlurredBitmapTarget built from the row's image view. Every row also gets a HolderClickListener
 * carrying this adapter and the bound position.
 */
package com.syvitia.quickride.androidapp.rideview.liverideui;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.OnItemClickListener;
import com.syvitia.quickride.domain.model.taxi.UserRideEtiquetteMedia;

import java.util.List;

import unnamed.BitmapRequestListener;
import unnamed.BlurredBitmapTarget;
import unnamed.HolderClickListener;
import unnamed.ViewUtils;

public class RideEtiquetteAdapter extends RecyclerView.Adapter<RideEtiquetteAdapter.VideoImageViewHolder> {

    public final List<UserRideEtiquetteMedia> mediaList;
    public final AppCompatActivity activity;

    /**
     * Typed to UserRideEtiquetteMedia, the element type of mediaList.
     */
    public final OnItemClickListener<UserRideEtiquetteMedia> listener;

    public RideEtiquetteAdapter(List<UserRideEtiquetteMedia> mediaList, AppCompatActivity activity, OnItemClickListener<UserRideEtiquetteMedia> listener) {
        this.mediaList = mediaList;
        this.activity = activity;
        this.listener=listener;

    }

    @NonNull
    @Override
    public VideoImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.video_image_lyt, parent, false);
        return new VideoImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoImageViewHolder holder, int position) {
        // The item must exist at this position, so mediaList has to stay in step with the counts
        // already reported to RecyclerView.
        final UserRideEtiquetteMedia item = mediaList.get(position);
        final ImageView view = holder.imageView;

        // The load is skipped when the activity is finishing or destroyed; in every
        // other state Glide is started against it.
        if (activity.isFinishing() || activity.isDestroyed()) {
            Log.d(RideEtiquetteAdapter.class.getName(), "Image is not loaded Activity is Finished or Destroyed");
        } else {
            Glide.with(activity)
                    .asBitmap()
                    .load(item.getSmallMediaUrl()).placeholder(R.drawable.black_with_white_rounded_corner)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .error(R.drawable.black_with_white_rounded_corner)
                    .listener(new BitmapRequestListener())
                    .into(new BlurredBitmapTarget(view,activity,view));
        }
        // The position is fixed at bind time. If the list changes without a rebind, the click
        // refers to the old index.
        holder.itemView.setOnClickListener(new HolderClickListener(this,position,2));
    }

    @Override
    public int getItemCount() {
        // mediaList must be non-null, because size() is called on it directly.
        return mediaList.size();
    }

    public static class VideoImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public VideoImageViewHolder(@NonNull final View itemView) {

            super(itemView);
            // The image view is looked up once per holder and reused on each rebind.
            imageView = itemView.findViewById(R.id.image_view_1);
        }
    }
}
