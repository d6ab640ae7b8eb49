/*
 * Lists the fare bids drivers have placed on a taxi trip, one card per bid, each with photo, name,
 * rating, ETA, offered fare and an accept button. updateItems swaps in a new list and rebinds
 * every row. A tap on accept hands the bid at that row to the item listener supplied at
 * construction.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.androidapp.util.OnItemClickListener;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.databinding.PreferedDriverItemViewBinding;
import com.syvitia.quickride.taxi.model.trip.request.TaxiTripBidRequest;
import com.syvitia.quickride.util.StringUtils;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class TaxiDriverBidFareDetailsAdapter extends RecyclerView.Adapter<TaxiDriverBidFareDetailsAdapter.TaxiDriverBiddedFareViewHolder> {

    public List<TaxiTripBidRequest> bidRequests;
    public final OnItemClickListener<TaxiTripBidRequest> itemClickListener;

    public TaxiDriverBidFareDetailsAdapter(List<TaxiTripBidRequest> bidRequests, OnItemClickListener<TaxiTripBidRequest> itemClickListener) {
        this.bidRequests = bidRequests;
        this.itemClickListener = itemClickListener;
    }

    /**
     * The list is replaced, not copied. notifyDataSetChanged redraws every row, since no per-item
     * differences are computed.
     */
    public void updateItems(List<TaxiTripBidRequest> bidRequests) {
        this.bidRequests = bidRequests;
        notifyDataSetChanged();
    }

    public static class TaxiDriverBiddedFareViewHolder extends RecyclerView.ViewHolder {
        public final PreferedDriverItemViewBinding binding;

        public TaxiDriverBiddedFareViewHolder(PreferedDriverItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @Override
    public TaxiDriverBiddedFareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PreferedDriverItemViewBinding binding = PreferedDriverItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TaxiDriverBiddedFareViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TaxiDriverBiddedFareViewHolder holder, int position) {
        TaxiTripBidRequest bidRequest = bidRequests.get(position);
        // Images load through the application's current activity rather than the row's own
        // context.
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();

        // Glide runs only with an image URI and a context it accepts; the default driver picture
        // is used otherwise, and also as placeholder and on load error.
        if (bidRequest.getDriverImageUri() != null && ImageUtils.isValidContextForGlide(activity)) {
            GlideApp.with(activity).load(bidRequest.getDriverImageUri()).placeholder(R.drawable.taxi_rider_default).error(R.drawable.taxi_rider_default).into(holder.binding.taxiDriverImg);
        } else {
            holder.binding.taxiDriverImg.setImageResource(R.drawable.taxi_rider_default);
        }
        holder.binding.driverName.setText(bidRequest.getDriverName());
        holder.binding.rating.setText(String.valueOf(bidRequest.getDriverRating()));
        // An ETA of exactly 0 minutes shows the nearby text instead of a minute count.
        if( bidRequest.getDriverEtaInMins() == 0 ) {
            holder.binding.driverEta.setText(holder.binding.driverEta.getResources().getString(R.string.near_by_txt));
        } else {
            holder.binding.driverEta.setText(holder.binding.driverEta.getResources().getString(R.string.eta_mins_txt, String.valueOf(bidRequest.getDriverEtaInMins())));
        }
        // The fare is floored before formatting, so a bid of 349.75 is shown as 349.00.
        holder.binding.driverFare.setText(holder.binding.driverFare.getResources().getString(R.string.amount_placeholder, StringUtils.getAmountWithTwoDecimals(Math.floor(bidRequest.getNewCustomerFare()))));
        holder.binding.acceptBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The position is fixed at bind time, but the bid is read from the current list
                // when the tap happens.
                itemClickListener.onItemSelected(bidRequests.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // CollectionUtils.size counts a null list as 0, so the adapter shows no rows before any
        // bids arrive.
        return CollectionUtils.size(bidRequests);
    }
}
