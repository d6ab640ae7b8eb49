/*
 * Lists filter names and highlights the one equal to selectedFilter, ignoring case. A click passes
 * the tapped name to the listener. The adapter never changes selectedFilter itself, so the
 * highlight moves only when the caller updates the field and rebinds.
 */
package com.syvitia.quickride.androidapp.offers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewUtils;

public class OfferFilterAdapter extends RecyclerView.Adapter<OfferFilterAdapter.OfferFilterViewHolder> {

    public final List<String> filters;
    public final OnItemClickListener listener;
    public final AppCompatActivity activity;
    /**
     * Matched without regard to case; a null value matches no row.
     */
    public String selectedFilter;

    public OfferFilterAdapter(AppCompatActivity activity, ArrayList<String> filters,String selectedFilter, OnItemClickListener listener) {
        this.activity = activity;
        this.filters = filters;
        this.listener = listener;
        this.selectedFilter = selectedFilter;
    }

    @Override
    public OfferFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OfferFilterViewHolder(ViewUtils.inflate(parent, R.layout.offer_filter_item, parent, false));
    }

    public interface OnItemClickListener {
        void onClick(String filterName);

    }


    @Override
    public void onBindViewHolder(OfferFilterViewHolder holder, int position) {
        String value = filters.get(position);
        holder.filterName.setText(value);
        // Both branches set background, text colour and alpha, so a recycled row never keeps the
        // other row's state.
        if(value.equalsIgnoreCase(selectedFilter)){
            holder.wholeLayout.setBackgroundResource(R.drawable.round_green_btn);
            holder.filterName.setTextColor(activity.getResources().getColor(R.color.white));
            holder.filterName.setAlpha(1);
        } else {
            holder.wholeLayout.setBackgroundResource(R.drawable.rounded_corner_light_grey_5);
            holder.filterName.setTextColor(activity.getResources().getColor(R.color.black));
            holder.filterName.setAlpha(0.5f);
        }
        // value is captured at bind time, so the click reports the name shown in that row.
        holder.itemView.setOnClickListener(view -> listener.onClick(value));
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }


    public static final class OfferFilterViewHolder extends RecyclerView.ViewHolder {

         public final TextView filterName;
         public final RelativeLayout wholeLayout;

        public OfferFilterViewHolder(View itemView) {
            super(itemView);
            filterName = itemView.findViewById(R.id.filter_name);
            wholeLayout = itemView.findViewById(R.id.whole_Layout);

        }
    }

}
