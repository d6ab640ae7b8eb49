/*
 * Renders taxi terms entries as rows, each with a text line and an icon. Binding a row rebuilds
 * its description word by word. When the description matches the outstation cancellation-policy
 * string, the row shows that string with a colored phrase and a click listener instead. The icon
 * loads through Glide, with an arrow drawable as fallback. Every position gets its own view type,
 * so a holder is only reused for the row it was built for.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.taxi.model.fare.TaxiTnCData;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.CancellationPolicyClickListener;

public class TaxiBookingOutStationTaxiTNCAdaptor extends RecyclerView.Adapter<TaxiBookingOutStationTaxiTNCAdaptor.OutStationTaxiTncViewHolder> {
    /**
     * Read on every bind and count; a null list yields zero rows because getItemCount goes through
     * CollectionUtils.size.
     */
    public final List<TaxiTnCData> tncList;

    public TaxiBookingOutStationTaxiTNCAdaptor(List<TaxiTnCData> tncList) {
        this.tncList = tncList;
    }

    @Override
    public void onBindViewHolder(@NonNull OutStationTaxiTncViewHolder holder, int position) {
        TaxiTnCData taxiTncData = tncList.get(position);
        String description = taxiTncData.getDescription();
        StringBuilder sb = new StringBuilder();
        // Words are split on single spaces and rejoined, each followed by one space. A word
        // containing the code becomes just the sign, with no space after it, so any other
        // characters in that word are dropped. For example, "Toll 20B9 50" builds "Toll ₹50 ".
        String[] split = description.split(" ");
        if (split.length > 0) {
            for (String s : split) {
                // words carrying the rupee code are replaced by the rupee sign
                if (s.contains("20B9")) {
                    sb.append("₹");
                } else {
                    sb.append(s).append(" ");
                }
            }
        }
        String descriptionResult = sb.toString();

        // The check uses the raw description, not the rebuilt text, and ignores case. The text
        // then shown comes from the current activity's resources plus a colored phrase.
        if (taxiTncData.getDescription().equalsIgnoreCase(QuickRideApplication.getInstance().getResources().
                getString(R.string.outstation_cancellation_policy))) {
            holder.descriptionText.setText(Html.fromHtml(QuickRideApplication.getInstance().getCurrentActivity().getResources().getString(R.string.outstation_cancellation_policy) +
                    "<font color='#007AFF'> cancellation policy </font>"));
            CancellationPolicyClickListener listener = new CancellationPolicyClickListener();
            holder.descriptionText.setOnClickListener(listener);
        } else {
            holder.descriptionText.setText(descriptionResult);
            // Clears any listener left from an earlier bind of this holder, so plain rows do not
            // act on clicks.
            holder.descriptionText.setOnClickListener(null);
        }

        // The arrow drawable is Glide's placeholder and error image, and is set directly when the
        // URI is null, so every row ends up with an icon.
        if (taxiTncData.getImageUri() != null) {
            GlideApp.with(QuickRideApplication.getInstance().getCurrentActivity()).load(taxiTncData.getImageUri()).placeholder(R.drawable.ic_right_arrow_new).error(R.drawable.ic_right_arrow_new).into(holder.fareImageView);
        } else {
            holder.fareImageView.setImageResource(R.drawable.ic_right_arrow_new);
        }
    }

    @NonNull
    @Override
    public OutStationTaxiTncViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_outstation_taxi_info, null);
        return new OutStationTaxiTncViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(tncList);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public static final class OutStationTaxiTncViewHolder extends RecyclerView.ViewHolder {
        public final TextView descriptionText;
        public final AppCompatImageView fareImageView;

        public OutStationTaxiTncViewHolder(View itemView) {
            super(itemView);
            descriptionText = itemView.findViewById(R.id.info);
            fareImageView = itemView.findViewById(R.id.fare_item);
        }
    }
}
