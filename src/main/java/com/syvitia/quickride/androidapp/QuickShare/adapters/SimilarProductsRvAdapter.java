/*
 * A RecyclerView adapter for a similar-products strip that mirrors SearchedProductsRvAdapter's
 * card binding with a different layout. It has no corner tag, formats prices with
 * StringUtil.getPointsWithTwoDecimal and appends a literal "/Month". The image is set on a
 * SimpleDraweeView by URI. displayLimit can cap the number of rows shown. Price visibility is
 * layered in the same way: null checks first, then category CT008 or the trade type decides the
 * final state. Taps are reported as a Bundle tagged "SimilarProductsRvAdapter".
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemClickListener;
import com.syvitia.quickride.androidapp.QuickShare.utils.QuickShareUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.product.modal.TradeType;
import com.syvitia.quickride.product.modal.search.MatchedProductListing;
import com.syvitia.quickride.util.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class SimilarProductsRvAdapter extends RecyclerView.Adapter<SimilarProductsRvAdapter.RecentlyAddedHolder> {

    public final Context context;
    public final OnItemClickListener listener;
    /**
     * The only value this code acts on is 6, which caps the row count. Any other value shows every
     * product.
     */
    public final int displayLimit;
    /**
     * This holds the same reference passed to the constructor or swap, and refresh() sets it to
     * null.
     */
    public List<MatchedProductListing> products;

    public SimilarProductsRvAdapter(Context context, List<MatchedProductListing> products, int displayLimit, OnItemClickListener listener) {
        this.products = products;
        this.context = context;
        this.listener = listener;
        this.displayLimit = displayLimit;
    }

    /**
     * Mutates the shared list in place, so it requires a non-null, modifiable list.
     */
    public void add(List<MatchedProductListing> productList) {
        products.addAll(productList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (products == null) {
            return 0;
        } else {
            // With 9 products, a limit of 6 gives 6 rows and a limit of 4 gives all 9. With 3
            // products and a limit of 6, the result is 3. onBindViewHolder therefore only sees
            // positions below the cap.
            if (displayLimit == 6) {
                return Math.min(products.size(), 6);
            } else {
                return products.size();
            }
        }
    }

    /**
     * Nulling the list makes getItemCount return 0, and swap must then supply a list before add is
     * used.
     */
    public void refresh() {
        this.products = null;
        notifyDataSetChanged();
    }

    /**
     * A monthly price of 0 is treated as absent. For example, 800 is shown as the rupee symbol,
     * then the two-decimal amount, then "/Month".
     */
    public void setRentPerMonthPrice(MatchedProductListing product, RecentlyAddedHolder holder) {
        if (product.getPricePerMonth() != null && product.getPricePerMonth() != 0) {
            holder.perMonthPriceView.setVisibility(VISIBLE);
            String perMonthStr = context.getResources().getString(R.string.rupees_symbol) + StringUtils.getAmountWithTwoDecimals(product.getPricePerMonth())
                    + "/Month";
            holder.perMonthPriceView.setText(perMonthStr);
        } else {
            holder.perMonthPriceView.setVisibility(GONE);
        }

    }

    public void swap(List<MatchedProductListing> productList) {
        this.products = productList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecentlyAddedHolder holder, int position) {
        MatchedProductListing product = products.get(position);
        holder.titleView.setText(product.getTitle());
        String distance = QuickShareUtils.getFormattedDistanceString(product.getDistance());
        holder.distanceView.setText(distance);

        // This is the provisional per-day state, which the CT008 branch or the trade-type switch
        // below may override.
        if (product.getPricePerDay() != null) {
            holder.perDayPriceView.setVisibility(VISIBLE);
            String perDayStr = context.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(product.getPricePerDay().doubleValue())
                    + "/day";
            holder.perDayPriceView.setText(perDayStr);
        } else {
            holder.perDayPriceView.setVisibility(GONE);
        }

        // This is the provisional sell price state, and it is overridden by the same later rules.
        if(product.getFinalPrice()!=null){
            holder.sellPriceView.setVisibility(VISIBLE);
            String sellPriceStr = context.getResources().getString(R.string.rupees_symbol)+StringUtil.getPointsWithTwoDecimal(product.getFinalPrice().doubleValue());
            holder.sellPriceView.setText(sellPriceStr);
        }else {
            holder.sellPriceView.setVisibility(GONE);
        }
        // For category CT008 every price view is hidden and the free-text row is shown. The trade
        // type only picks the layouts, and an unmatched value hides both.
        if ("CT008".equalsIgnoreCase(product.getCategoryCode())) {
            holder.perDayPriceView.setVisibility(GONE);
            holder.perMonthPriceView.setVisibility(GONE);
            holder.sellPriceView.setVisibility(GONE);
            holder.freeTextLayout.setVisibility(VISIBLE);
            if (TradeType.SELL.name().equalsIgnoreCase(product.getTradeType())) {
                holder.sellLayout.setVisibility(VISIBLE);
                holder.rentLayout.setVisibility(GONE);
            }else if (TradeType.RENT.name().equalsIgnoreCase(product.getTradeType())) {
                holder.rentLayout.setVisibility(VISIBLE);
                holder.sellLayout.setVisibility(GONE);

            }else if (TradeType.SELL_OR_RENT.name().equalsIgnoreCase(product.getTradeType())) {
                holder.rentLayout.setVisibility(VISIBLE);
                holder.sellLayout.setVisibility(VISIBLE);
            }else  {
                holder.rentLayout.setVisibility(GONE);
                holder.sellLayout.setVisibility(GONE);
            }
        }else {
            holder.freeTextLayout.setVisibility(GONE);
            // Only the exact upper-case names match here. A different trade type leaves the
            // layouts as the recycled holder had them.
            switch (product.getTradeType()) {
                case "SELL":
                    holder.sellLayout.setVisibility(VISIBLE);
                    holder.rentLayout.setVisibility(GONE);
                    holder.perDayPriceView.setVisibility(GONE);
                    holder.sellPriceView.setVisibility(product.getFinalPrice() != null ? VISIBLE : GONE);
                    holder.perMonthPriceView.setVisibility(GONE);
                    break;

                case "RENT":
                    holder.sellLayout.setVisibility(GONE);
                    holder.rentLayout.setVisibility(VISIBLE);

                    holder.perDayPriceView.setVisibility(product.getPricePerDay() != null ? VISIBLE : GONE);
                    // This re-applies both the null and zero checks for the monthly rent.
                    setRentPerMonthPrice(product,holder);

                    holder.sellPriceView.setVisibility(GONE);
                    break;

                case "SELL_OR_RENT":
                    holder.sellLayout.setVisibility(VISIBLE);
                    holder.rentLayout.setVisibility(VISIBLE);

                    holder.perDayPriceView.setVisibility(product.getPricePerDay() != null ? VISIBLE : GONE);
                    setRentPerMonthPrice(product,holder);

                    holder.sellPriceView.setVisibility(product.getFinalPrice() != null ? VISIBLE : GONE);
                    break;
            }
        }
        try {
            // Only the first entry of the comma-separated image list is displayed.
            String imgUri = product.getProductImgList().split(",")[0];
            holder.productImage.setImageURI(Uri.parse(imgUri));
        } catch (Exception e) {
            // A failure is logged under the tag "RecentlyAddedRvAdapter", and the image is reset
            // so the recycled view does not keep another product's picture.
            Log.d("RecentlyAddedRvAdapter", "Image uri parsing error", e);
            holder.productImage.setImageURI((Uri) null);
        }
        // The lambda captures this bind's product, and each bind replaces the card's earlier
        // listener.
        View.OnClickListener handler = view -> {
            Bundle data = new Bundle();
            data.putString("type", "SimilarProductsRvAdapter");
            data.putSerializable("MatchedProductListing", product);
            listener.onItemClick(data);
        };
        holder.cardView.setOnClickListener(handler);
    }

    @NonNull
    @Override
    public RecentlyAddedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the similar-product card layout, inflated against the parent but not attached.
        final View view = LayoutInflater.from(context).inflate(R.layout.similar_product_single_item, parent, false);
        return new RecentlyAddedHolder(view);
    }

    /**
     * Holds the card's child views, which are looked up once when the holder is created.
     */
    public class RecentlyAddedHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final TextView distanceView;
        public final TextView sellPriceView;
        public final TextView perDayPriceView;
        public final CardView cardView;
        public final SimpleDraweeView productImage;
        public final LinearLayout rentLayout;
        public final LinearLayout sellLayout;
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
            rentLayout = itemView.findViewById(R.id.include_rent);
            sellLayout = itemView.findViewById(R.id.include_sell);
            perDayPriceView = itemView.findViewById(R.id.tv_fare_perday);
            perMonthPriceView = itemView.findViewById(R.id.tv_fare_permonth);
            sellPriceView = itemView.findViewById(R.id.tv_fare_sell);
            freeTextLayout = itemView.findViewById(R.id.rl_free_text);
        }
    }
}
