/*
 * Shows QRPledgeItem rows in a RecyclerView, each with a title, a description and an image, with a
 * divider between rows. The adapter reads the list it was given on every bind and count, so a
 * caller that changes that list must notify the adapter.
 */
package com.syvitia.quickride.androidapp.usermgmt.onboardflow;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import java.util.List;

import unnamed.ViewUtils;

public class QRPledgeAdapter extends RecyclerView.Adapter<QRPledgeAdapter.QRPledgeViewHolder> {

    /**
     * Held as given, not copied; list order is row order.
     */
    public final List<QRPledgeItem> items;

    /**
     * Holds the four row views, looked up once per inflated row and reused on each rebind.
     */
    public static class QRPledgeViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView descriptionView;
        public final ImageView imageView;
        public final View dividerView;

        public QRPledgeViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.ll_pledge_title);
            descriptionView = itemView.findViewById(R.id.ll_pledge_description);
            imageView = itemView.findViewById(R.id.ll_pledge_image);
            dividerView = itemView.findViewById(R.id.view_pledge_1);
        }
    }

    public QRPledgeAdapter(List<QRPledgeItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public QRPledgeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, because RecyclerView attaches the row itself.
        View contactViewItem = ViewUtils.inflate(parent, R.layout.row_qr_pledge, parent, false);
        QRPledgeViewHolder viewHolder = new QRPledgeViewHolder(contactViewItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull QRPledgeViewHolder viewHolder, int position) {
        QRPledgeItem item = items.get(position);
        viewHolder.titleView.setText(item.getTitle());
        viewHolder.descriptionView.setText(item.getDescription());
        viewHolder.imageView.setImageResource(item.getImage());
        // This is the index of the last row, and every row before it shows the divider. With three
        // items, rows 0 and 1 show it and row 2 hides it. Setting GONE explicitly matters because
        // recycled rows keep their old visibility.
        int size = getItemCount() - 1;
        if (position < size) {
            viewHolder.dividerView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.dividerView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
