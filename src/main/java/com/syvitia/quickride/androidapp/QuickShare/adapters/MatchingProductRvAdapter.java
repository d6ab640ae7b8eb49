/*
 * Lists matched product listings in a RecyclerView through a data-binding row holder. For each
 * listing it shows the title, a posted date, the distance in metres or kilometres, the first
 * image, and price labels whose visibility depends on the trade type. With maxItems of 3 the count
 * is capped at three rows. The listing list is held by reference and changed through add, swap and
 * refresh. A row click sends the listing in a Bundle to the OnItemClickListener.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import android.content.Context;
import java.util.TimeZone;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemClickListener;
import com.syvitia.quickride.androidapp.QuickShare.dataModel.Constants;
import com.syvitia.quickride.androidapp.QuickShare.utils.ImageUtil;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.MatchingProductRowBinding;
import com.syvitia.quickride.product.modal.search.MatchedProductListing;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.NumberUtils;


import java.util.Calendar;
import java.util.List;

import unnamed.DataBinderMapperHolder;

public class MatchingProductRvAdapter extends RecyclerView.Adapter<MatchingProductRvAdapter.MatchingProductHolder> {
    public List<MatchedProductListing> listings;
    public final Context context;
    public final OnItemClickListener itemClickListener;
    /**
     * Only 3 caps the row count; any other value shows every listing.
     */
    public final int maxItems;

    public MatchingProductRvAdapter(Context context, List<MatchedProductListing> listings, int maxItems, OnItemClickListener itemClickListener) {
        this.listings = listings;
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.maxItems = maxItems;
    }

    public void add(final List<MatchedProductListing> listings) {
        this.listings.addAll(listings);
        notifyDataSetChanged();
    }

    public static class MatchingProductHolder extends RecyclerView.ViewHolder {
        public final MatchingProductRowBinding binding;

        public MatchingProductHolder(MatchingProductRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public MatchingProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MatchingProductRowBinding matchingProductRowBinding = (MatchingProductRowBinding) DataBinderMapperHolder.inflate(LayoutInflater.from(parent.getContext()), R.layout.matching_product_row, parent, false, null);
        return new MatchingProductHolder(matchingProductRowBinding);
    }

    @Override
    public int getItemCount() {
        if(this.listings==null){
            return 0;
        }
        if(maxItems == 3) {
            return Math.min(this.listings.size(), 3);
        }
        return this.listings.size();
    }

    public void refresh() {
        this.listings=null;
        notifyDataSetChanged();
    }

    /**
     * Shows the monthly price only when it is present and not 0.0. The text is "₹", then
     * StringUtil's two-decimal form of the price, then the per_month string. Otherwise the view is
     * hidden.
     */
    public void setRentPerMonthPrice(MatchedProductListing listing, MatchingProductRowBinding binding) {
        if (listing.getPricePerMonth() != null && listing.getPricePerMonth() != 0.0) {
            binding.tvFarePermonth.setVisibility(View.VISIBLE);
            binding.tvFarePermonth.setText("₹" + StringUtil.getPointsWithTwoDecimal(listing.getPricePerMonth()) + context.getResources().getString(R.string.per_month));
        } else {
            binding.tvFarePermonth.setVisibility(View.GONE);
        }
    }

    public void swap(final List<MatchedProductListing> listings) {
        this.listings =listings;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(final MatchingProductHolder holder, int position) {
        final MatchedProductListing listing = listings.get(position);
        holder.binding.requestTitle.setText(listing.getTitle());
        // 0 days shows "today" and 1 shows "yesterday". Otherwise the text is the day of month and
        // a name from Constants.monthName, indexed by Calendar's zero-based MONTH in the
        // Asia/Kolkata zone; for example, 5 March gives "5 " plus monthName[2].
        int isDate = DateUtils.getTheDifferenceInDays(listing.getCreationDate());
        if(isDate == 0)
            holder.binding.postedTimeTv.setText(context.getResources().getString(R.string.today));
        else if(isDate == 1)
            holder.binding.postedTimeTv.setText(context.getResources().getString(R.string.yesterday));
        else
        {
            Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"));
            cal.setTime(listing.getCreationDate());
            int month   = cal.get(Calendar.MONTH);
            String strDay = cal.get(Calendar.DAY_OF_MONTH) + " " + Constants.monthName[month];
            holder.binding.postedTimeTv.setText(strDay);
        }
        // Under 1 km the value is turned into whole metres by truncation, so 0.4567 becomes 456.7
        // and shows "456 m". From 1 km up it is passed through NumberUtils.round to two places and
        // shown with " km".
        if (listing.getDistance() < 1) {
            int meters = (int) (listing.getDistance() * 1000);
            holder.binding.distanceTv.setText(meters + " m");
        }
        else{
            holder.binding.distanceTv.setText(NumberUtils.round(listing.getDistance(), 2) + " km");
        }
        // Only the text is set here when a price exists. The trade-type switch below sets the
        // final visibility, which brings back a view that a recycled row had hidden.
        if (listing.getPricePerDay() != null) {
            holder.binding.tvFarePerday.setText(context.getResources().getString(R.string.rupees_symbol)+StringUtil.getPointsWithTwoDecimal(listing.getPricePerDay())+"/day");
        } else {
            holder.binding.tvFarePerday.setVisibility(View.GONE);
        }
        if (listing.getFinalPrice() != null) {
            holder.binding.tvFareSell.setText(context.getResources().getString(R.string.rupees_symbol)+StringUtil.getPointsWithTwoDecimal(listing.getFinalPrice()));
        } else {
            holder.binding.tvFareSell.setVisibility(View.GONE);
        }
        // imageList is a comma-separated string, and only the first entry is shown. The context
        // must be an AppCompatActivity for this cast to succeed.
        ImageUtil.setProductImage(listing.getImageList().split(",")[0], holder.binding.ivProductImage, listing.getCategoryCode(), (AppCompatActivity) context);
        // Decides which price labels stay visible. A trade type other than these three keeps the
        // visibility set by the null checks above.
        switch (listing.getTradeType()) {
            case "RENT":
                // Rent types show the per-day price whenever it exists and always hide or show the
                // monthly price through setRentPerMonthPrice.
                holder.binding.tvFarePerday.setVisibility(listing.getPricePerDay() != null ? View.VISIBLE : View.GONE);
                holder.binding.tvFareSell.setVisibility(View.GONE);
                setRentPerMonthPrice(listing, holder.binding);
                break;
            case "SELL":
                holder.binding.tvFarePerday.setVisibility(View.GONE);
                holder.binding.tvFareSell.setVisibility(listing.getFinalPrice() != null ? View.VISIBLE : View.GONE);
                holder.binding.tvFarePermonth.setVisibility(View.GONE);
                break;
            case "SELL_OR_RENT":
                holder.binding.tvFarePerday.setVisibility(listing.getPricePerDay() != null ? View.VISIBLE : View.GONE);
                holder.binding.tvFareSell.setVisibility(listing.getFinalPrice() != null ? View.VISIBLE : View.GONE);
                setRentPerMonthPrice(listing, holder.binding);
                break;
        }
        // The listing goes under the "MatchedProductListing" key with no type tag, unlike the
        // Bundles the request adapter sends.
        holder.binding.matchingProductLl.setOnClickListener(view -> {
            Bundle extras = new Bundle();
            extras.putSerializable("MatchedProductListing",listing);
            itemClickListener.onItemClick(extras);
        });
    }
}
