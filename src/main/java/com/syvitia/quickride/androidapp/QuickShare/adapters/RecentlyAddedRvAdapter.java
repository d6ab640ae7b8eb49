/*
 * Shows recently added product listings as cards, with the same list handling as the request
 * adapter: the constructor or swap sets the list, add appends in place, refresh nulls it and
 * getItemCount treats null as empty. onBindViewHolder resets a reused holder in a fixed order. It
 * picks the tag, sets each price row from its null check, then lets the category and trade type
 * override those rows before loading the first product image and wiring the click. Because later
 * steps override earlier visibility choices, moving one of these blocks changes which rows appear.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemClickListener;
import com.syvitia.quickride.androidapp.QuickShare.utils.QuickShareUtils;
import com.syvitia.quickride.product.modal.TradeType;
import com.syvitia.quickride.product.modal.search.MatchedProductListing;
import com.syvitia.quickride.util.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import unnamed.ErrorLogger;

//adapter for recently added products
public class RecentlyAddedRvAdapter extends RecyclerView.Adapter<RecentlyAddedRvAdapter.RecentlyAddedHolder> {

    public final Context context;
    public List<MatchedProductListing> listings;

    /**
     * Only the exact value 6 caps the row count; any other value shows every listing.
     */
    public final int itemLimit;
    public final OnItemClickListener itemClickListener;

    public RecentlyAddedRvAdapter(Context context, List<MatchedProductListing> listings, int itemLimit, OnItemClickListener itemClickListener) {
        this.listings = listings;
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.itemLimit = itemLimit;
    }

    /**
     * Grows the list object held by the adapter, which is the caller's own list, and needs that
     * list to be non-null.
     */
    public void add(List<MatchedProductListing> listings) {
        this.listings.addAll(listings);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (listings == null) {
            return 0;
        }
        // Example: itemLimit 6 with ten listings gives min(10, 6) = 6 rows; with four listings it
        // gives 4.
        if (itemLimit == 6) {
            return Math.min(listings.size(), 6);
        }
        return listings.size();
    }

    /**
     * Nulls the list so getItemCount returns zero and the caller's list is left untouched.
     */
    public void refresh() {
        listings = null;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list and rebinds every row; null acts like refresh().
     */
    public void swap(List<MatchedProductListing> listings) {
        this.listings = listings;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecentlyAddedHolder holder, int position) {
        final MatchedProductListing listing = listings.get(position);
        holder.title.setText(listing.getTitle());
        final String formattedDistance = QuickShareUtils.getFormattedDistanceString(listing.getDistance());
        holder.distance.setText(formattedDistance);

        int sdk = android.os.Build.VERSION.SDK_INT;
        // The tag row is made visible first because a recycled holder may have hidden it; each
        // branch below hides it again when the listing gets no tag.
        holder.tagLayout.setVisibility(View.VISIBLE);
        // From API N the tag drawables come from Context.getDrawable; below it the lowerversion
        // variants come from Resources.getDrawable, with the same choice order in both branches.
        if (sdk >= Build.VERSION_CODES.N) {
            // CT008 is checked before condition, so a CT008 listing whose condition matches
            // brand_new still gets the CT008 tag.
            if ("CT008".equalsIgnoreCase(listing.getCategoryCode())) {
                holder.tagImage.setImageDrawable(context.getDrawable(R.drawable.ic_free_tag_for_adaptor));
            } else if (context.getResources().getString(R.string.brand_new).equalsIgnoreCase(listing.getProductCondition())) {
                holder.tagImage.setImageDrawable(context.getDrawable(R.drawable.ic_brand_new_tag_for_adaptor));
            } else {
                holder.tagLayout.setVisibility(View.GONE);
            }
        } else {
            if ("CT008".equalsIgnoreCase(listing.getCategoryCode())) {
                holder.tagImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_free_tag_for_adaptor_lowerversion));
            } else if (context.getResources().getString(R.string.brand_new).equalsIgnoreCase(listing.getProductCondition())) {
                holder.tagImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_brand_new_tag_for_adaptor_lowerversion));
            } else {
                holder.tagLayout.setVisibility(View.GONE);
            }
        }


        // Each price row is shown only when its price is set; the text is the rupees_symbol
        // resource, the amount from StringUtils and the unit suffix.
        if (listing.getPricePerDay() != null) {
            holder.pricePerDayView.setVisibility(View.VISIBLE);
            String formattedPrice = context.getResources().getString(R.string.rupees_symbol) + StringUtils.getAmountWithTwoDecimals(listing.getPricePerDay()) + context.getResources().getString(R.string.per_day);
            holder.pricePerDayView.setText(formattedPrice);
        } else {
            holder.pricePerDayView.setVisibility(View.GONE);
        }

        if (listing.getFinalPrice() != null) {
            holder.finalPriceView.setVisibility(View.VISIBLE);
            holder.finalPriceView.setText(context.getResources().getString(R.string.rupees_symbol) + StringUtils.getAmountWithTwoDecimals(listing.getFinalPrice()));
        } else {
            holder.finalPriceView.setVisibility(View.GONE);
        }

        // The monthly row is also hidden when the price is exactly 0.0, a check the daily and
        // final prices do not get.
        if (listing.getPricePerMonth() != null && listing.getPricePerMonth() != 0.0 ) {
            holder.pricePerMonthView.setVisibility(View.VISIBLE);
            String formattedPrice = context.getResources().getString(R.string.rupees_symbol) + StringUtils.getAmountWithTwoDecimals(listing.getPricePerMonth()) + context.getResources().getString(R.string.per_month);
            holder.pricePerMonthView.setText(formattedPrice);
        } else {
            holder.pricePerMonthView.setVisibility(View.GONE);
        }

        String productTradeType = listing.getTradeType();


        // For CT008 all three price rows are hidden and the free text shown, overriding the price
        // checks above whatever values are set.
        if ("CT008".equalsIgnoreCase(listing.getCategoryCode())) {
            holder.pricePerDayView.setVisibility(View.GONE);
            holder.pricePerMonthView.setVisibility(View.GONE);
            holder.finalPriceView.setVisibility(View.GONE);
            holder.freeTextLayout.setVisibility(View.VISIBLE);

            // Trade type is matched case-insensitively against the TradeType names; any other
            // value, including null, shows both badges.
            if (TradeType.SELL.name().equalsIgnoreCase(productTradeType)) {
                holder.sellLayout.setVisibility(View.VISIBLE);
                holder.rentLayout.setVisibility(View.GONE);
            } else if (TradeType.RENT.name().equalsIgnoreCase(productTradeType)) {
                holder.rentLayout.setVisibility(View.VISIBLE);
                holder.sellLayout.setVisibility(View.GONE);
            } else {
                holder.rentLayout.setVisibility(View.VISIBLE);
                holder.sellLayout.setVisibility(View.VISIBLE);
            }

        } else {
            holder.freeTextLayout.setVisibility(View.GONE);

            // Unlike the CT008 branch, this switch matches exact uppercase strings, and a null
            // trade type matches no case.
            switch (productTradeType == null ? "" : productTradeType) {
                // SELL_OR_RENT forces the daily and final price rows visible, overriding the null
                // checks above; the monthly row keeps its earlier state.
                case "SELL_OR_RENT":
                    holder.sellLayout.setVisibility(View.VISIBLE);
                    holder.rentLayout.setVisibility(View.VISIBLE);
                    holder.pricePerDayView.setVisibility(View.VISIBLE);
                    holder.finalPriceView.setVisibility(View.VISIBLE);
                    break;
                // Example: a RENT listing with final price 500 still has that row hidden here, and
                // its daily row is forced visible.
                case "RENT":
                    holder.sellLayout.setVisibility(View.GONE);
                    holder.rentLayout.setVisibility(View.VISIBLE);
                    holder.pricePerDayView.setVisibility(View.VISIBLE);
                    holder.finalPriceView.setVisibility(View.GONE);

                    break;
                // SELL hides both rent price rows even when they were set above, leaving only the
                // final price.
                case "SELL":
                    holder.sellLayout.setVisibility(View.VISIBLE);
                    holder.rentLayout.setVisibility(View.GONE);
                    holder.pricePerDayView.setVisibility(View.GONE);
                    holder.pricePerMonthView.setVisibility(View.GONE);
                    holder.finalPriceView.setVisibility(View.VISIBLE);
                    break;
            }
        }

        try {
            // The image list is comma-separated and only the first entry is shown, e.g.
            // "a.jpg,b.jpg" shows a.jpg.
            final String imgUri[] = listing.getProductImgList().split(",");
            holder.productImage.setImageURI(Uri.parse(imgUri[0]));
        } catch (Exception e) {
            Log.d("RecentlyAddedRvAdapter", "Image uri parsing error", e);
            holder.productImage.setImageURI((Uri) null);
        }


        // Rebuilt on each bind so the captured listing always matches what the card shows.
        View.OnClickListener clickListener = view -> {
            Bundle args = ErrorLogger.createBundle("type", "RecentlyAddedRvAdapter");
            args.putSerializable("MatchedProductListing", listing);
            itemClickListener.onItemClick(args);
        };
        holder.card.setOnClickListener(clickListener);

    }

    @Override
    public RecentlyAddedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching; RecyclerView adds the view to the parent itself.
        View v = LayoutInflater.from(context).inflate(R.layout.recently_added_single_item, parent, false);
        return new RecentlyAddedHolder(v);
    }

    public class RecentlyAddedHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView distance;
        public final CardView card;
        public final LinearLayout freeTextLayout;
        public final RelativeLayout tagLayout;
        public final SimpleDraweeView productImage;
        public final LinearLayout rentLayout;
        public final LinearLayout sellLayout;
        public final TextView pricePerDayView;
        public final TextView pricePerMonthView;
        public final TextView finalPriceView;
        public final ImageView tagImage;

        /**
         * Child views are found once per inflated card; the description and buy/sell lookups stay
         * local and are not kept.
         */
        public RecentlyAddedHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            TextView description = itemView.findViewById(R.id.tv_description);
            distance = itemView.findViewById(R.id.tv_distance);
            TextView buySell = itemView.findViewById(R.id.tv_buy_sell);
            card = itemView.findViewById(R.id.cv_card);
            freeTextLayout = itemView.findViewById(R.id.rl_free_text);
            productImage = itemView.findViewById(R.id.iv_product_image);
            tagImage = itemView.findViewById(R.id.image_tag);
            tagLayout = itemView.findViewById(R.id.rl_tag);
            rentLayout = itemView.findViewById(R.id.include_rent);
            sellLayout = itemView.findViewById(R.id.include_sell);
            pricePerDayView = itemView.findViewById(R.id.tv_fare_perday);
            pricePerMonthView = itemView.findViewById(R.id.tv_fare_permonth);
            finalPriceView = itemView.findViewById(R.id.tv_fare_sell);
        }

    }
}
