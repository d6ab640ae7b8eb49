/*
 * Shows recent product requests as cards in a RecyclerView, backed by a list that callers can
 * replace, extend or clear. Each bind fills a reused RecentRequestHolder with the request's title,
 * name, distance, poster and category images, trade-type badges and posting time. A card click
 * passes the bound request to the shared OnItemClickListener inside a Bundle. getItemCount reports
 * zero while the list is null, so refresh() empties the view without a new list.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemClickListener;
import com.syvitia.quickride.androidapp.QuickShare.utils.QuickShareUtils;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.product.modal.search.MatchedProductListingRequest;

import java.util.Date;
import java.util.List;

import unnamed.ErrorLogger;

//adapter for recent requests
public class RecentRequestRvAdapter extends RecyclerView.Adapter<RecentRequestRvAdapter.RecentRequestHolder> {

    public final Context context;
    public List<MatchedProductListingRequest> requests;
    public final OnItemClickListener itemClickListener;
    /**
     * Only the exact value 2 caps the row count; any other value shows the whole list.
     */
    public final int itemLimit;

    /**
     * The list reference is stored as given, so later changes to the caller's list show up here
     * after a notify call.
     */
    public RecentRequestRvAdapter(Context context, List<MatchedProductListingRequest> requestSearches, int itemLimit, OnItemClickListener itemClickListener) {
        this.requests = requestSearches;
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.itemLimit = itemLimit;

    }

    /**
     * Appends in place to the list last passed to the constructor or swap, so that caller-owned
     * list grows too; it needs a non-null list, which refresh() does not leave behind.
     */
    public void add(List<MatchedProductListingRequest> requestSearches) {
        requests.addAll(requestSearches);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list is the cleared state set by refresh(), and reporting zero keeps
        // onBindViewHolder from reading it.
        if (requests == null) {
            return 0;
        }
        // Example: with itemLimit 2 and five requests the count is min(5, 2) = 2, so only the
        // first two are bound; with itemLimit 3 all five show.
        if (itemLimit == 2) {
            return Math.min(requests.size(), 2);
        }
        return requests.size();
    }

    /**
     * Drops the list rather than clearing it, so the caller's list is left untouched and the
     * adapter reports zero items.
     */
    public void refresh() {
        requests = null;
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole list and redraws every row; passing null acts like refresh().
     */
    public void swap(List<MatchedProductListingRequest> requestSearches) {
        requests = requestSearches;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecentRequestHolder holder, int position) {
        // Position is always below getItemCount, so when the cap is 2 only indexes 0 and 1 are
        // read.
        final MatchedProductListingRequest request = requests.get(position);
        holder.description.setText(request.getTitle());
        holder.userName.setText(request.getName());
        String formattedDistance = QuickShareUtils.getFormattedDistanceString(request.getDistance());
        holder.distance.setText(formattedDistance);
        // The poster image is loaded through the app's ImageCache using the request's image URI
        // and gender.
        ImageCache.getInstance().getUserTinyImage(context, request.getImageURI(), request.getGender(), 1, holder.posterImage, null, null, false);
        // Glide shows the category placeholder while loading and the same drawable if the load
        // fails, so the view never keeps a recycled holder's old image.
        GlideApp.with(holder.itemView.getContext())
                .load(request.getCategoryImageURL()).placeholder(R.drawable.ic_round_category_24).
                diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).error(R.drawable.ic_round_category_24).into(holder.categoryImage);


        // The listener is rebuilt on every bind and captures this bind's request, so a recycled
        // card always reports the item it now shows.
        View.OnClickListener clickListener = view -> {
            Bundle args = ErrorLogger.createBundle("type", "RecentRequestRvAdapter");
            args.putSerializable("MatchedProductListingRequest", request);
            itemClickListener.onItemClick(args);
        };
        holder.card.setOnClickListener(clickListener);

        // trade type
        switch (request.getTradeType()) {
            // SELL_OR_RENT and SELL show the sell badge and set its text to buy_text; RENT hides
            // the sell badge and leaves its text unchanged.
            case "SELL_OR_RENT":
                holder.sellLayout.setVisibility(View.VISIBLE);
                holder.rentLayout.setVisibility(View.VISIBLE);
                holder.buySell.setText(context.getResources().getString(R.string.buy_text));
                break;
            case "RENT":
                holder.sellLayout.setVisibility(View.GONE);
                holder.rentLayout.setVisibility(View.VISIBLE);
                break;
            case "SELL":
                holder.sellLayout.setVisibility(View.VISIBLE);
                holder.rentLayout.setVisibility(View.GONE);
                holder.buySell.setText(context.getResources().getString(R.string.buy_text));
                break;
        }

        Date postedTime = request.getRequestedTime();
        if (postedTime != null) {
            // The context is cast to AppCompatActivity here, so the adapter must be built with an
            // AppCompatActivity when requests carry a posting time.
            final String postedAt = QuickShareUtils.getFormattedStringForProductsInDayTime((AppCompatActivity) context, postedTime);

            holder.timeAge.setText(postedAt);
        } else {
            // The text is cleared so a recycled holder does not keep the previous request's age.
            holder.timeAge.setText("");
        }

    }

    @Override
    public RecentRequestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches the view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.recent_request_single_item, parent, false);
        return new RecentRequestHolder(v);
    }

    public static class RecentRequestHolder extends RecyclerView.ViewHolder {
        public final TextView userName;
        public final TextView timeAge;
        public final TextView distance;
        public final TextView buySell;
        public final TextView description;
        public final ImageView categoryImage;
        public final ImageView posterImage;
        public final CardView card;
        public final LinearLayout rentLayout;
        public final LinearLayout sellLayout;

        /**
         * Looks up each child view once per inflated card so binds reuse the stored references.
         */
        public RecentRequestHolder(@NonNull View itemView) {
            super(itemView);

            userName = itemView.findViewById(R.id.tv_user_name);
            timeAge = itemView.findViewById(R.id.tv_time_age);
            distance = itemView.findViewById(R.id.tv_distance);
            buySell = itemView.findViewById(R.id.tv_buy_sell);
            description = itemView.findViewById(R.id.tv_description);
            categoryImage = itemView.findViewById(R.id.iv_category);
            posterImage = itemView.findViewById(R.id.iv_poster);
            card = itemView.findViewById(R.id.cv_card);
            rentLayout = itemView.findViewById(R.id.include_rent);
            sellLayout = itemView.findViewById(R.id.include_sell);

        }

    }
}
