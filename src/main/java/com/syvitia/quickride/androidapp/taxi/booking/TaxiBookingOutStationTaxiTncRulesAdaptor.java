/*
 * Shows outstation taxi rules as rows, and the last row always stands for the cancellation policy.
 * The constructor turns a null list into an empty one, so counting and binding never see null.
 * Binding chooses the text and the divider's visibility by whether the row is last. Every row gets
 * a click listener, but it only acts for the last position.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.NavigationUtils;
import com.syvitia.quickride.taxi.model.fare.TaxiTnCData;

import java.util.ArrayList;
import java.util.List;

public class TaxiBookingOutStationTaxiTncRulesAdaptor extends RecyclerView.Adapter<TaxiBookingOutStationTaxiTncRulesAdaptor.OutStationTaxiRulesViewHolder> {
    public List<TaxiTnCData> rulesList;
    public final AppCompatActivity activity;

    public TaxiBookingOutStationTaxiTncRulesAdaptor(List<TaxiTnCData> rulesList, AppCompatActivity activity) {
        this.rulesList = rulesList;
        this.activity = activity;
        if(rulesList == null) {
            this.rulesList = new ArrayList<>();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull OutStationTaxiRulesViewHolder holder, int position) {
        TaxiTnCData taxiRulesData = rulesList.get(position);
        // The last row ignores its item's description and shows the policy string with a colored
        // phrase, and its divider is hidden. With three items, only position 2 does this.
        if (position == getItemCount() - 1) {
            holder.rulesText.setText(Html.fromHtml(activity.getResources().getString(R.string.outstation_cancellation_policy) +
                    "<font color='#007AFF'> cancellation policy </font>"));
            holder.bottomView.setVisibility(View.INVISIBLE);
        } else {
            holder.rulesText.setText(taxiRulesData.getDescription());
            holder.bottomView.setVisibility(View.VISIBLE);
        }
        holder.rulesText.setTag(position);
        // The lambda keeps the position passed to this bind; a click on any other row does
        // nothing.
        View.OnClickListener listener = v -> {
            if (position == getItemCount() - 1) {
                NavigationUtils.navigateToCancellationPolicy(activity, "https://carpool.example/outstation_cp.php");
            }
        };
        holder.rulesText.setOnClickListener(listener);
    }

    @NonNull
    @Override
    public OutStationTaxiRulesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_outstation_taxi_rules, null);
        return new OutStationTaxiRulesViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return rulesList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static final class OutStationTaxiRulesViewHolder extends RecyclerView.ViewHolder {
        public final TextView rulesText;
        public final View bottomView;

        public OutStationTaxiRulesViewHolder(View itemView) {
            super(itemView);
            rulesText = itemView.findViewById(R.id.taxi_rules);
            bottomView = itemView.findViewById(R.id.view_bottom);
        }
    }
}
