/*
 * Shows one image per offer, each inside a rounded layout with a loading spinner. Binding starts a
 * Glide load whose OfferImageLoadListener hides the spinner when the load ends. It also sets a
 * click on the image that hands the offer to the listener. updateOfferList swaps in a new list and
 * redraws every row.
 */
package com.syvitia.quickride.androidapp.offers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.androidapp.util.RoundedLayout;
import com.syvitia.quickride.domain.model.Offer;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewUtils;

public class OfferListAdapter extends RecyclerView.Adapter<OfferListAdapter.OfferViewHolder> {

    /**
     * Not final because updateOfferList replaces it; the adapter holds the caller's list as given.
     */
    public List<Offer> offers;
    public final OfferListAdapterListener listener;
    public final AppCompatActivity activity;

    public OfferListAdapter(AppCompatActivity activity, ArrayList<Offer> offers, OfferListAdapterListener listener) {

        this.activity = activity;
        this.offers = offers;
        this.listener = listener;
    }

    @Override
    public OfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OfferViewHolder(ViewUtils.inflate(parent, R.layout.recycler_view_offer_item, parent, false));
    }

    public interface OfferListAdapterListener {
        void onClick(Offer offer);
    }


    @Override
    public void onBindViewHolder(OfferViewHolder holder, int position) {
        Offer offer = offers.get(position);

        if (ImageUtils.isValidContextForGlide(activity)) {
            GlideApp.with(activity).load(offer.getofferScreenImageUri())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .error(R.drawable.loading)
                    .listener(new OfferImageLoadListener(holder))
                    .into(holder.offerImage);

            // The offer is read from offers by the bound position at click time, so it comes from
            // whatever list is current then; with a null listener the click does nothing.
            View.OnClickListener clickListener = (v) -> {
                Offer offerClick = offers.get(position);
                if (listener != null) {
                    listener.onClick(offerClick);
                }
            };
            holder.offerImage.setOnClickListener(clickListener);
        }

        // Corner radius and border are reset on every bind, with 15 dp converted to pixels.
        holder.roundedLayout.setCornerRadius(DisplayUtils.dpToPx(15));

        holder.roundedLayout.showBorder(false);
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    /**
     * Marks the whole data set as changed, so every visible row is rebound against the new list.
     */
    public void updateOfferList(List<Offer> offers){
       this.offers = offers;
       notifyDataSetChanged();
    }

    /**
     * Unlike the strip adapter's getItem, an index out of range throws here instead of returning
     * null.
     */
    public Offer getItem(int position){
        return offers.get(position);
    }


    public static final class OfferViewHolder extends RecyclerView.ViewHolder {

        public final ImageView offerImage;
        public final ProgressBar progressBar;
        public final RoundedLayout roundedLayout;


        public OfferViewHolder(View itemView) {
            super(itemView);
           roundedLayout = itemView.findViewById(R.id.roundedCorner);;
            offerImage = itemView.findViewById(R.id.offers_image_view);
            progressBar = itemView.findViewById(R.id.pb_loading);

        }
    }

}
