/*
 * A RecyclerView adapter that shows matched product listings as cards with a title, distance,
 * corner tag, rent and sell price rows, and a first image. onBindViewHolder decides visibility in
 * layers. It starts with null checks on each price, then the category code CT008 or the trade type
 * overrides them. Holders are recycled, so every view it can hide is set explicitly on each bind.
 * Data enters through the constructor, add, swap and refresh, and each ends with
 * notifyDataSetChanged. Taps are reported as a Bundle to the supplied OnItemClickListener.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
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
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.product.modal.TradeType;
import com.syvitia.quickride.product.modal.search.MatchedProductListing;
import com.syvitia.quickride.util.StringUtils;

import java.util.List;

public class SearchedProductsRvAdapter extends RecyclerView.Adapter<SearchedProductsRvAdapter.RecentlyAddedHolder> {

    public final Context context;
    public final OnItemClickListener listener;
    /**
     * The list is stored by reference and can become null after refresh(). Every method that reads
     * it other than getItemCount assumes it is non-null.
     */
    public List<MatchedProductListing> products;

    public SearchedProductsRvAdapter(Context context, List<MatchedProductListing> products, OnItemClickListener listener) {
        this.products = products;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Appends to the current list in place, which is the same list object given to the constructor
     * or swap. That list must therefore be non-null and modifiable.
     */
    public void add(List<MatchedProductListing> productList) {
        products.addAll(productList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so a cleared adapter renders no rows instead of failing.
        return products == null ? 0 : products.size();
    }

    /**
     * Dropping the reference empties the view. After this, use swap to supply a new list before
     * add can be called.
     */
    public void refresh() {
        this.products = null;
        notifyDataSetChanged();
    }

    /**
     * Shows the monthly rent only when it is set and non-zero. For example, 1500 becomes the rupee
     * symbol, then the two-decimal amount, then the per_month string. A value of 0 or null hides
     * the view.
     */
    public void setRentPerMonthPrice(MatchedProductListing product, RecentlyAddedHolder holder) {
        if (product.getPricePerMonth() != null && product.getPricePerMonth() != 0) {
            holder.perMonthPriceView.setVisibility(View.VISIBLE);
            String perMonthStr = context.getResources().getString(R.string.rupees_symbol) + StringUtils.getAmountWithTwoDecimals(product.getPricePerMonth())
                    + context.getResources().getString(R.string.per_month);
            holder.perMonthPriceView.setText(perMonthStr);
        } else {
            holder.perMonthPriceView.setVisibility(View.GONE);
        }

    }

    public void swap(List<MatchedProductListing> productList) {
        this.products = productList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecentlyAddedHolder holder, int position) {
        // The product is looked up by adapter position and captured by the click lambda below, so
        // the lambda reports the listing bound at this moment.
        MatchedProductListing product = products.get(position);
        holder.titleView.setText(product.getTitle());
        String distance = QuickShareUtils.getFormattedDistanceString(product.getDistance());
        holder.distanceView.setText(distance);

        // The tag row is made visible first because a recycled holder may still have it hidden
        // from an earlier product. The branches below hide it again where needed.
        holder.tagLayout.setVisibility(View.VISIBLE);
        // API 24 and later use one pair of tag drawables, and older releases use the _lowerversion
        // variants. The choice of tag is the same in both branches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if ("CT008".equalsIgnoreCase(product.getCategoryCode()))
                holder.tagImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_free_tag_for_adaptor));
            else {
                // The condition is compared case-insensitively with the localized brand_new string
                // resource. A listing that is neither CT008 nor brand new shows no tag.
                if (product.getProductCondition().equalsIgnoreCase(context.getResources().getString(R.string.brand_new)))
                    holder.tagImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_brand_new_tag_for_adaptor));
                else
                    holder.tagLayout.setVisibility(View.GONE);
            }
        } else {
            if ("CT008".equalsIgnoreCase(product.getCategoryCode()))
                holder.tagImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_free_tag_for_adaptor_lowerversion));
            else {
                if (product.getProductCondition().equalsIgnoreCase(context.getResources().getString(R.string.brand_new)))
                    holder.tagImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_brand_new_tag_for_adaptor_lowerversion));
                else
                    holder.tagLayout.setVisibility(View.GONE);
            }
        }
        // These first price checks only depend on null. The category and trade-type logic below
        // may hide the views again, so the final state is decided there.
        if (product.getPricePerDay() != null) {
            holder.perDayPriceView.setVisibility(View.VISIBLE);
            String perDayStr = context.getResources().getString(R.string.rupees_symbol) + StringUtils.getAmountWithTwoDecimals(product.getPricePerDay().doubleValue())
                    + "/day";
            holder.perDayPriceView.setText(perDayStr);
        } else
            holder.perDayPriceView.setVisibility(View.GONE);

        // The sell price is formatted from finalPrice with the same helper as the rent prices.
        if (product.getFinalPrice() != null) {
            holder.sellPriceView.setVisibility(View.VISIBLE);
            String sellPriceStr = context.getResources().getString(R.string.rupees_symbol) + StringUtils.getAmountWithTwoDecimals(product.getFinalPrice().doubleValue());
            holder.sellPriceView.setText(sellPriceStr);
        } else
            holder.sellPriceView.setVisibility(View.GONE);

        // Category CT008 hides all three price views and shows the free-text row. The trade type
        // then only chooses which of the sell and rent layouts appear, and any other value hides
        // both.
        if ("CT008".equalsIgnoreCase(product.getCategoryCode())) {
            holder.perDayPriceView.setVisibility(View.GONE);
            holder.perMonthPriceView.setVisibility(View.GONE);
            holder.sellPriceView.setVisibility(View.GONE);
            holder.freeTextLayout.setVisibility(View.VISIBLE);
            if (TradeType.SELL.name().equalsIgnoreCase(product.getTradeType())) {
                holder.sellLayout.setVisibility(View.VISIBLE);
                holder.rentLayout.setVisibility(View.GONE);
            } else if (TradeType.RENT.name().equalsIgnoreCase(product.getTradeType())) {
                holder.rentLayout.setVisibility(View.VISIBLE);
                holder.sellLayout.setVisibility(View.GONE);

            } else if (TradeType.SELL_OR_RENT.name().equalsIgnoreCase(product.getTradeType())) {
                holder.rentLayout.setVisibility(View.VISIBLE);
                holder.sellLayout.setVisibility(View.VISIBLE);
            } else {
                holder.rentLayout.setVisibility(View.GONE);
                holder.sellLayout.setVisibility(View.GONE);
            }
        } else {
            holder.freeTextLayout.setVisibility(View.GONE);
            // The switch matches the exact upper-case names, unlike the case-insensitive checks in
            // the CT008 branch. A trade type other than these three matches no case and sets no
            // visibility here.
            switch (product.getTradeType()) {
                case "SELL":
                    holder.sellLayout.setVisibility(View.VISIBLE);
                    holder.rentLayout.setVisibility(View.GONE);
                    holder.perDayPriceView.setVisibility(View.GONE);
                    holder.perMonthPriceView.setVisibility(View.GONE);
                    holder.sellPriceView.setVisibility(product.getFinalPrice() != null ? View.VISIBLE : View.GONE);
                    break;

                case "RENT":
                    holder.sellLayout.setVisibility(View.GONE);
                    holder.rentLayout.setVisibility(View.VISIBLE);
                    holder.perDayPriceView.setVisibility(product.getPricePerDay() != null ? View.VISIBLE : View.GONE);
                    // Unlike the per-day view, the monthly view is also hidden when its value is
                    // 0, so this goes through setRentPerMonthPrice.
                    setRentPerMonthPrice(product, holder);
                    holder.sellPriceView.setVisibility(View.GONE);
                    break;

                // Both layouts are shown, and each price still depends on its own value being
                // present.
                case "SELL_OR_RENT":
                    holder.sellLayout.setVisibility(View.VISIBLE);
                    holder.rentLayout.setVisibility(View.VISIBLE);
                    holder.perDayPriceView.setVisibility(product.getPricePerDay() != null ? View.VISIBLE : View.GONE);
                    setRentPerMonthPrice(product, holder);
                    holder.sellPriceView.setVisibility(product.getFinalPrice() != null ? View.VISIBLE : View.GONE);
                    break;
            }
        }

        try {
            // Only the first entry of the comma-separated image list is loaded. For "a.jpg,b.jpg",
            // the card loads "a.jpg". Glide shows the category icon while loading and on load
            // failure.
            String imgUri = product.getProductImgList().split(",")[0];
            GlideApp.with(holder.itemView.getContext())
                    .load(imgUri)
                    .placeholder(R.drawable.ic_round_category_24)
                    .error(R.drawable.ic_round_category_24)
                    .into(holder.productImage);
        } catch (Exception e) {
            // a missing or malformed image list clears the image
            GlideApp.with(holder.itemView.getContext()).clear(holder.productImage);
        }
        // A new listener is set on every bind, which replaces the one from the holder's earlier
        // product.
        View.OnClickListener handler = view -> {
            Bundle data = new Bundle();
            data.putString("type", "RecentlyAddedRvAdapter");
            data.putSerializable("MatchedProductListing", product);
            listener.onItemClick(data);
        };
        holder.cardView.setOnClickListener(handler);
    }

    @NonNull
    @Override
    public RecentlyAddedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the RecyclerView add the view itself
        // while the layout parameters still come from the parent.
        final View view = LayoutInflater.from(context).inflate(R.layout.recently_added_single_item, parent, false);
        return new RecentlyAddedHolder(view);
    }

    /**
     * Caches the card's child views once per inflated item, so binding avoids repeated
     * findViewById calls.
     */
    public class RecentlyAddedHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final TextView distanceView;
        public final TextView sellPriceView;
        public final TextView perDayPriceView;
        public final CardView cardView;
        public final ImageView productImage;
        public final LinearLayout rentLayout;
        public final LinearLayout sellLayout;
        public final ImageView tagImage;
        public final RelativeLayout tagLayout;
        public final LinearLayout freeTextLayout;
        public final TextView perMonthPriceView;

        public RecentlyAddedHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            TextView descriptionView = itemView.findViewById(R.id.tv_description);
            distanceView = itemView.findViewById(R.id.tv_distance);
            TextView buySellView = itemView.findViewById(R.id.tv_buy_sell);
            cardView = itemView.findViewById(R.id.cv_card);
            productImage = itemView.findViewById(R.id.iv_product_image);
            tagImage = itemView.findViewById(R.id.image_tag);
            tagLayout = itemView.findViewById(R.id.rl_tag);
            rentLayout = itemView.findViewById(R.id.include_rent);
            sellLayout = itemView.findViewById(R.id.include_sell);
            perDayPriceView = itemView.findViewById(R.id.tv_fare_perday);
            perMonthPriceView = itemView.findViewById(R.id.tv_fare_permonth);
            sellPriceView = itemView.findViewById(R.id.tv_fare_sell);
            freeTextLayout = itemView.findViewById(R.id.rl_free_text);
        }
    }
}
