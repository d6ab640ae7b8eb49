/*
 * RecyclerView adapter that shows help video rows from a list of HelpScreenViewItem, each with a
 * title, a duration and a thumbnail. Tapping a row opens an in-app web dialog that plays that
 * video by its id. The activity supplies resources for the thumbnails and hosts the dialog.
 */
package com.syvitia.quickride.androidapp.usermgmt.preferences;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.WebViewDialog;
import com.syvitia.quickride.databinding.HelpScreenVideosViewBinding;

import java.util.ArrayList;
import java.util.List;

public class HelpScreenVideosRecyclerViewAdapter extends RecyclerView.Adapter<HelpScreenVideosRecyclerViewAdapter.ViewHolder> {

    /**
     * The empty list is replaced by the constructor argument; getItemCount calls size on it, so it
     * must not be null.
     */
    public List<HelpScreenViewItem> items = new ArrayList<>();
    public final AppCompatActivity activity;

    public HelpScreenVideosRecyclerViewAdapter(List<HelpScreenViewItem> items, AppCompatActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE);
        HelpScreenVideosViewBinding helpScreenVideosViewBinding = HelpScreenVideosViewBinding.inflate(inflater, parent, false);
        return new ViewHolder(helpScreenVideosViewBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final HelpScreenViewItem viewItem = items.get(position);
        holder.binding.title.setText(viewItem.getVideoTitle());
        // The duration is whole seconds with the unit appended, for example 75 shows as "75
        // seconds".
        holder.binding.videoDuration.setText(viewItem.getVideoDuration() + " seconds");
        // The thumbnail int is used as a drawable resource id.
        holder.binding.videoThumbnail.setImageDrawable(activity.getResources().getDrawable(viewItem.getVideoThumbnail()));
        holder.binding.getRoot().setOnClickListener(v -> {
            // The dialog receives an embed address built from the video id with autoplay turned
            // on, together with a fixed title.
            WebViewDialog webViewDialog = new WebViewDialog(activity, null, null, null, null, viewItem == null ? null :"https://www.youtube.com/embed/" + viewItem.getVideoId() + "?autoplay=1", "Help Videos", null);
            DialogUtils.getAppPopupDialogAction().showDialog(activity, webViewDialog);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the row's views without lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final HelpScreenVideosViewBinding binding;
        public ViewHolder(HelpScreenVideosViewBinding helpScreenVideosViewBinding) {
            super(helpScreenVideosViewBinding.getRoot());
            binding = helpScreenVideosViewBinding;
        }
    }
}
