/*
 * Shows trip terms entries in a RecyclerView, one row per TaxiTnCData with its description text
 * and an icon. When an entry has an image URI, GlideApp loads the icon from it; otherwise the row
 * gets a fixed arrow drawable.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.taxi.model.fare.TaxiTnCData;

import java.util.List;

public class TripExtaInfoAdapter extends RecyclerView.Adapter<TripExtaInfoAdapter.TripExtaInfoAdapterHolder> {

    /**
     * Only the reference is kept, and its size is the item count, so later changes to the list
     * appear only after an adapter notify call.
     */
    public final List<TaxiTnCData> taxiTnCList;

    public TripExtaInfoAdapter(List<TaxiTnCData> taxiTnCList) {
        this.taxiTnCList = taxiTnCList;
    }

    @Override
    public TripExtaInfoAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row root's layout width and height attributes are
        // not applied and the layout manager supplies default params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_taxi_info, null);
        return new TripExtaInfoAdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(TripExtaInfoAdapterHolder holder, int position) {
        holder.infoText.setText(taxiTnCList.get(position).getDescription());
        // A null URI skips Glide and sets the arrow directly. This also replaces any icon left
        // over from a recycled row.
        if(taxiTnCList.get(position).getImageUri() != null){
            // Glide is bound to the current activity rather than the parent's context, and the
            // same arrow serves as both placeholder and error image.
            GlideApp.with(QuickRideApplication.getInstance().getCurrentActivity()).load(taxiTnCList.get(position).getImageUri())
                    .placeholder(R.drawable.ic_right_arrow_new)
                    .error(R.drawable.ic_right_arrow_new)
                    .into(holder.infoIcon);
        }else {
            holder.infoIcon.setImageResource(R.drawable.ic_right_arrow_new);
        }
    }

    @Override
    public int getItemCount() {
        return taxiTnCList.size();
    }

    /**
     * Looks up the icon and text views once, when the holder is created, so binding does not
     * search the row again.
     */
    public static class TripExtaInfoAdapterHolder extends RecyclerView.ViewHolder {
        public final TextView infoText;
        public final AppCompatImageView infoIcon;

        public TripExtaInfoAdapterHolder(View itemView) {
            super(itemView);
            infoIcon = itemView.findViewById(R.id.info_icon);
            infoText = itemView.findViewById(R.id.info_text);
        }
    }
}
