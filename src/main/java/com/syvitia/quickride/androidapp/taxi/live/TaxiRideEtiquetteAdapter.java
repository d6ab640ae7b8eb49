/*
 * Shows ride etiquette media as thumbnails in a RecyclerView. Each row loads the item's small
 * media URL with Glide as a bitmap. The image goes into a BlurredImageTarget that draws into the
 * row's ImageView. Every row gets a RidesViewAllClickListener built from this adapter and the
 * row's position. The activity scopes the Glide requests.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.OnItemClickListener;
import com.syvitia.quickride.domain.model.taxi.UserRideEtiquetteMedia;

import java.util.List;

import unnamed.BitmapImageListener;
import unnamed.BlurredImageTarget;
import unnamed.RidesViewAllClickListener;
import unnamed.ViewUtils;

public class TaxiRideEtiquetteAdapter extends RecyclerView.Adapter<TaxiRideEtiquetteAdapter.VideoImageViewHolder> {

    public final List<UserRideEtiquetteMedia> mediaList;
    public final OnItemClickListener<UserRideEtiquetteMedia>itemClickListener;
    public final AppCompatActivity activity;


    public TaxiRideEtiquetteAdapter(List<UserRideEtiquetteMedia> mediaList, AppCompatActivity activity, OnItemClickListener<UserRideEtiquetteMedia> itemClickListener) {
        this.mediaList = mediaList;
        this.activity = activity;
        this.itemClickListener = itemClickListener;
    }


    @Override
    public VideoImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated from taxi_video_image_lyt without attaching to the parent, which
        // RecyclerView requires.
        return new VideoImageViewHolder(ViewUtils.inflate(parent,
                R.layout.taxi_video_image_lyt,
                parent,
                false));
    }

    @Override
    public void onBindViewHolder(VideoImageViewHolder holder, int position) {

        UserRideEtiquetteMedia userRideEtiquetteMedia = mediaList.get(position);


        // Glide.with(activity) ties the request to the activity's lifecycle. The same rounded
        // black drawable is used as both placeholder and error image, so a failed load looks the
        // same as one still in progress.
        Glide.with(activity)
                .asBitmap()
                .load(userRideEtiquetteMedia.getSmallMediaUrl())
                .placeholder(R.drawable.black_with_white_rounded_corner)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .error(R.drawable.black_with_white_rounded_corner)
                .listener(new BitmapImageListener())
                .into(new BlurredImageTarget(holder.imageView,
                        activity, holder.imageView));

        // The listener keeps the position from bind time together with this adapter and the
        // constant 2.
        holder.itemView.setOnClickListener(new RidesViewAllClickListener(TaxiRideEtiquetteAdapter.this,
                position,
                2));
    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }

    public static class VideoImageViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;

        public VideoImageViewHolder(View itemView) {
            super(itemView);
             // The image view is looked up once per holder and reused for each bind.
             imageView = itemView.findViewById(R.id.image_view_1);
        }
    }
}
