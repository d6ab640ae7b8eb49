/*
 * Lists ride risk assessments, showing each one's description and status. An entry whose status
 * equals "Open", ignoring case, gets gray status text and a visible mark-as-resolved action. Every
 * other status is shown in green with the action hidden. The action's click listener is built from
 * this adapter, the entry and its bound position. The list is held by reference and not copied.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.databinding.RiskRaisedViewBinding;
import com.syvitia.quickride.taxi.model.riskyrides.RideRiskAssessment;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import unnamed.AdapterClickListener;
import unnamed.DatabaseFunction;

public class RaisedRisksAdapter extends RecyclerView.Adapter<RaisedRisksAdapter.RaisedRiskViewHolder> {
    /**
     * Read directly by getItemCount and onBindViewHolder, so any change to it must be followed by
     * a notify call.
     */
    public final List<RideRiskAssessment> risks;
    public DatabaseFunction onSuccessListener;

    public RaisedRisksAdapter(List<RideRiskAssessment> risks, DatabaseFunction onSuccessListener) {
        this.risks = risks;
        this.onSuccessListener = onSuccessListener;
    }

    /**
     * The lint rule is suppressed because the bound position is captured in the click listener; it
     * can go stale if items move without a rebind.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RaisedRiskViewHolder holder, int position) {
        RideRiskAssessment rideRiskAssessment = risks.get(position);
        holder.binding.riskReasonTv.setText(rideRiskAssessment.getDescription());
        holder.binding.riskStatusTv.setText(rideRiskAssessment.getStatus());
        // Both branches set the text colour and the action's visibility, because recycled rows
        // keep whatever the previous item set.
        if (StringUtils.equalsIgnoreCase(rideRiskAssessment.getStatus(), "Open")) {
            holder.binding.riskStatusTv.setTextColor(holder.binding.riskStatusTv.getResources().getColor(R.color.gray_text));
            holder.binding.markAsResolvedTv.setVisibility(View.VISIBLE);
        } else {
            holder.binding.markAsResolvedTv.setVisibility(View.GONE);
            holder.binding.riskStatusTv.setTextColor(holder.binding.riskStatusTv.getResources().getColor(R.color.green));
        }
        holder.binding.markAsResolvedTv.setOnClickListener(new AdapterClickListener(this, rideRiskAssessment, position, 2));
    }

    @NonNull
    @Override
    public RaisedRiskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RiskRaisedViewBinding binding = RiskRaisedViewBinding.inflate(inflater, parent, false);
        return new RaisedRiskViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return risks.size();
    }

    /**
     * Holds the inflated row binding so binding can reach its views directly.
     */
    public static class RaisedRiskViewHolder extends RecyclerView.ViewHolder {
        public final RiskRaisedViewBinding binding;

        public RaisedRiskViewHolder(@NonNull RiskRaisedViewBinding _binding) {
            super(_binding.getRoot());
            binding = _binding;
        }
    }
}
