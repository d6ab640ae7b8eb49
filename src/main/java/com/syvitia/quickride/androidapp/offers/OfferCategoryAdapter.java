/*
 * Supplies the rows of the horizontal offer strip: one card per offer, followed by a single
 * view-more row at the end. Each position is its own view type, so onCreateViewHolder spots the
 * extra row by comparing the type with the offer count and inflates the matching layout. A card
 * click passes its offer to the listener. The view-more click passes a new Offer whose deep link
 * is set to OfferListView.
 */
package com.syvitia.quickride.androidapp.offers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.domain.model.Offer;

import java.util.List;

import org.shadow.apache.commons.lang3.StringUtils;

public class OfferCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<Offer> offers;
    public final OfferListAdapterListener listener;
    public final AppCompatActivity activity;

    public OfferCategoryAdapter(AppCompatActivity activity, List<Offer> offers, OfferListAdapterListener listener) {
        this.activity = activity;
        this.offers = offers;
        this.listener = listener;
    }

    /**
     * Returns null for the view-more position and beyond, which callers use to skip that row; a
     * negative index still throws from the list.
     */
    public Offer getItem(int index) {
        if (index >= offers.size())
            return null;
        return offers.get(index);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof OfferCategoryViewHolder) {

            Offer offer = offers.get(position);

            OfferCategoryViewHolder offerViewHolder =  (OfferCategoryViewHolder) holder;
            // The image load and the card click listener are set only when the activity can still
            // be used with Glide; otherwise no click listener is set in this bind.
            if (ImageUtils.isValidContextForGlide(activity)) {
                GlideApp.with(activity).load(offer.getInAppOffersSmallImageUri())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.loading)
                        .into(offerViewHolder.offerImage);

                holder.itemView.setOnClickListener(view -> listener.onClick(offer));
            }

            // Each text is set even when blank, so a recycled card does not keep text from a
            // previous offer.
            if (StringUtils.isNotBlank(offer.getOfferTitle())) {
                offerViewHolder.titleText.setText(offer.getOfferTitle());
            } else {
                offerViewHolder.titleText.setText("");
            }

            if (StringUtils.isNotBlank(offer.getCategory())) {
                offerViewHolder.categoryText.setText(offer.getCategory());
            } else {
                offerViewHolder.categoryText.setText("");
            }

            if (StringUtils.isNotBlank(offer.getOfferMessage())) {
                offerViewHolder.messageText.setText(offer.getOfferMessage());
            } else {
                offerViewHolder.messageText.setText("");
            }

            if (StringUtils.isNotBlank(offer.getOfferSubTitle())) {
                offerViewHolder.subTitleText.setText(offer.getOfferSubTitle());
            }else {
                offerViewHolder.subTitleText.setText("");
            }
        } else {
            holder.itemView.setOnClickListener(view -> {
               Offer offerListView = new Offer();
               offerListView.setDeepLinkUrl("OfferListView");
               listener.onClick(offerListView);
            });

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Because getItemViewType returns the position, a viewType equal to offers.size() is the
        // last position. Example: 3 offers give cards at positions 0 to 2 and view more at 3.
        if (viewType == offers.size()) {
            View view = inflater.inflate(R.layout.row_offers_view_more, parent, false);
            return new OfferViewMoreViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.row_offers_view, parent, false);

            // getItemCount is above 1 only when there is at least one offer. Cards then take 85%
            // of the screen width, for example 918 px on a 1080 px screen.
            if(getItemCount()>1) {
                int widthOfTheScreen = DisplayUtils.getWidthOfTheScreen(activity);
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.width = ((int) ((widthOfTheScreen) * 0.85));
                view.setLayoutParams(params);
            }

            return new OfferCategoryViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for view more, so the count is never 0, even with no offers.
        return offers.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Gives each position a distinct type, so RecyclerView does not share holders between
        // positions; onCreateViewHolder relies on this to find the view-more row.
        return position;
    }

    public interface OfferListAdapterListener {

        void onClick(Offer offer);
    }

    public static final class OfferCategoryViewHolder extends RecyclerView.ViewHolder {

        public final ImageView offerImage;

        public final TextView categoryText;
        public final TextView titleText;
        public final TextView subTitleText;
        public final TextView messageText;

        public OfferCategoryViewHolder(View itemView) {
            super(itemView);

            offerImage = itemView.findViewById(R.id.offer_image);
            categoryText = itemView.findViewById(R.id.offer_category);
            titleText = itemView.findViewById(R.id.tv_offer_title);
            subTitleText = itemView.findViewById(R.id.tv_offer_sub_title);
            messageText = itemView.findViewById(R.id.tv_offer_message);
        }

    }

    public static final class OfferViewMoreViewHolder extends RecyclerView.ViewHolder {

        public OfferViewMoreViewHolder(View itemView) {
            super(itemView);
        }
    }
}
