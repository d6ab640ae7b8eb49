/*
 * Shows a list of apps, given as ResolveInfo entries, with each row holding an icon and a label,
 * and passes a tapped entry to an OnItemClickListener. onCreateViewHolder inflates
 * UpiAppIconsBinding into a ViewHolder. onBindViewHolder loads the icon and label through the
 * package manager of the row's context. It also sets a new click listener on every bind, so a
 * recycled row reports the entry it currently shows.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.androidapp.util.OnItemClickListener;
import com.syvitia.quickride.databinding.UpiAppIconsBinding;

import java.util.List;

public class UPIAppListAdapter extends RecyclerView.Adapter<UPIAppListAdapter.ViewHolder> {

    /**
     * The list is stored as given and read directly by getItemCount and onBindViewHolder. Any
     * later change to it needs a matching notify call on the adapter before the RecyclerView shows
     * it.
     */
    public final List<ResolveInfo> resolveInfos;
    public final OnItemClickListener<ResolveInfo> listener;

    public UPIAppListAdapter(List<ResolveInfo> resolveInfos, OnItemClickListener<ResolveInfo> listener) {
        this.resolveInfos = resolveInfos;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull UPIAppListAdapter.ViewHolder holder, int position) {
        final ResolveInfo info = resolveInfos.get(position);
        holder.binding.upiAppImage.setImageDrawable(info.loadIcon(holder.itemView.getContext().getPackageManager()));
        holder.binding.appName.setText(info.loadLabel(holder.itemView.getContext().getPackageManager()).toString());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The captured info is the entry bound at this position when onBindViewHolder ran.
                listener.onItemSelected(info);
            }
        });
    }

    @NonNull
    @Override
    public UPIAppListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        UpiAppIconsBinding binding = UpiAppIconsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new UPIAppListAdapter.ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return resolveInfos.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final UpiAppIconsBinding binding;

        public ViewHolder(UpiAppIconsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
