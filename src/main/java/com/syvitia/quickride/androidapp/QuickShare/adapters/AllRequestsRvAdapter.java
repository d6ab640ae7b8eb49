/*
 * Shows product requests in a RecyclerView, with each row's views reached through a data-binding
 * object that the view holder keeps. The adapter holds the caller's list by reference. add appends
 * to that list in place, swap replaces it, and refresh sets it to null, which getItemCount reports
 * as zero rows. Binding a row fills its text, user image, time and distance line, trade-type
 * labels and category label. It also builds a GetProductCommentsRetrofit for the request id with a
 * CommentsCountListener tied to the holder, and that listener writes the comment count into the
 * same row. Card and offer-button clicks hand a Bundle to the OnItemClickListener; share only
 * calls QuickShareUtils.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetProductCommentsRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.cache.QuickShareCache;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemClickListener;
import com.syvitia.quickride.androidapp.QuickShare.utils.QuickShareUtils;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.databinding.ProductRequestSingleRowBinding;
import com.syvitia.quickride.product.modal.CategoryDTO;
import com.syvitia.quickride.product.modal.search.MatchedProductListingRequest;

import java.util.Date;
import java.util.List;

import unnamed.DataBinderMapperHolder;
import unnamed.ErrorLogger;

public class AllRequestsRvAdapter extends RecyclerView.Adapter<AllRequestsRvAdapter.ReceivedRequestViewHolder> {
    /**
     * Null after refresh until swap supplies a new list; the adapter reads this list without
     * copying it.
     */
    public List<MatchedProductListingRequest> requests;
    public final AppCompatActivity activity;
    public final OnItemClickListener itemClickListener;

    public AllRequestsRvAdapter(AppCompatActivity  activity, List<MatchedProductListingRequest> requests, OnItemClickListener itemClickListener) {
        this.requests = requests;
        this.activity = activity;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Appends into the held list object itself, so that list must be non-null and mutable here.
     * notifyDataSetChanged rebinds every row, not only the new ones.
     */
    public void add(final List<MatchedProductListingRequest> requests) {
        this.requests.addAll(requests);
        notifyDataSetChanged();
    }

    /**
     * Keeps the generated binding so binding code and CommentsCountListener can set child views
     * directly.
     */
    public static class ReceivedRequestViewHolder extends RecyclerView.ViewHolder {
        public ProductRequestSingleRowBinding receivedRequestRecyclerviewItemBinding;

        public ReceivedRequestViewHolder(ProductRequestSingleRowBinding receivedRequestRecyclerviewItemBinding) {
            super(receivedRequestRecyclerviewItemBinding.getRoot());
            this.receivedRequestRecyclerviewItemBinding = receivedRequestRecyclerviewItemBinding;
        }
    }

    @Override
    public ReceivedRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The cast relies on
        // product_request_single_row producing a ProductRequestSingleRowBinding.
        ProductRequestSingleRowBinding receivedRequestRecyclerviewItemBinding = (ProductRequestSingleRowBinding) DataBinderMapperHolder.inflate(LayoutInflater.from(parent.getContext()), R.layout.product_request_single_row, parent, false, null);
        return new ReceivedRequestViewHolder(receivedRequestRecyclerviewItemBinding);
    }

    @Override
    public int getItemCount() {
        if( this.requests == null){
            return 0;
        }
        return this.requests.size();
    }

    /**
     * Drops the list reference instead of clearing it, so the caller's list keeps its items.
     */
    public void refresh() {
        this.requests=null;
        notifyDataSetChanged();
    }
    /**
     * Stores the given reference as is; later changes the caller makes to that list appear on the
     * next rebind.
     */
    public void swap(final List<MatchedProductListingRequest> requests) {
        this.requests = requests;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ReceivedRequestViewHolder holder, int position) {
        // position comes from RecyclerView and stays below getItemCount, so it is within the
        // list's bounds.
        final MatchedProductListingRequest item=requests.get(position);
        holder.receivedRequestRecyclerviewItemBinding.tvTitle.setText(item.getTitle());
        holder.receivedRequestRecyclerviewItemBinding.tvDescription.setText(item.getDescription());
        holder.receivedRequestRecyclerviewItemBinding.tvName.setText(item.getName());

        ImageCache.getInstance().getUserTinyImage(activity, item.getImageURI(), item.getGender(), 1, holder.receivedRequestRecyclerviewItemBinding.imgView,null,null,false);
            Date time = item.getRequestedTime();
            // With no requested time the duration text is cleared. Otherwise it is the
            // formatted time, a space, then the distance.
            if(time != null){
                String timeHelper = QuickShareUtils.getFormattedStringForProductsInDayTime(activity, time)+" "+QuickShareUtils.getFormattedDistanceString(item.getDistance());
                holder.receivedRequestRecyclerviewItemBinding.duration.setText(timeHelper);
            }else {
                holder.receivedRequestRecyclerviewItemBinding.duration.setText("");
            }
        // The "type" key holds this adapter's simple class name, and the listener receives the
        // whole request as a Serializable.
        holder.receivedRequestRecyclerviewItemBinding.cardView.setOnClickListener(v -> {
            Bundle extras = ErrorLogger.bundleOf("type",AllRequestsRvAdapter.class.getSimpleName());
            extras.putSerializable("MatchedProductListingRequest",item);
            itemClickListener.onItemClick(extras);
        });
        // Share does not reach itemClickListener; it only passes the activity to
        // preparePromotionDetails.
        holder.receivedRequestRecyclerviewItemBinding.share.setOnClickListener(v->
        {
            Bundle extras = ErrorLogger.bundleOf("type",AllRequestsRvAdapter.class.getSimpleName());
            extras.putSerializable("MatchedProductListingRequest",item);
            QuickShareUtils.preparePromotionDetails(activity);
        });
        // The "tvOfferProduct" type and the extra requestId let the listener tell this click apart
        // from a card click that carries the same request.
        holder.receivedRequestRecyclerviewItemBinding.tvOfferProduct.setOnClickListener(v->
        {
            Bundle extras = ErrorLogger.bundleOf("type","tvOfferProduct");
            extras.putString("requestId",item.getId());
            extras.putSerializable("MatchedProductListingRequest",item);
            itemClickListener.onItemClick(extras);
        });


        TextView tvSell = holder.receivedRequestRecyclerviewItemBinding.tvSell;
        View tvRent = holder.receivedRequestRecyclerviewItemBinding.tvRent;
        // RENT shows only the rent view, SELL shows only the sell view with buy_text, and
        // SELL_OR_RENT shows both. Any other value changes neither view, so a recycled row keeps
        // the visibility it had from its last binding.
        switch (item.getTradeType()) {
            case "RENT":
                tvSell.setVisibility(View.GONE);
                tvRent.setVisibility(View.VISIBLE);
                break;
            case "SELL":
                tvSell.setVisibility(View.VISIBLE);
                tvSell.setText(activity.getResources().getString(R.string.buy_text));
                tvRent.setVisibility(View.GONE);
                break;
            case "SELL_OR_RENT":
                tvSell.setVisibility(View.VISIBLE);
                tvSell.setText(activity.getResources().getString(R.string.buy_text));
                tvRent.setVisibility(View.VISIBLE);
                break;
        }

        // The category code is resolved through the shared QuickShareCache. When no category
        // matches, the label is hidden instead of being left with another row's text.
        CategoryDTO categoryById = QuickShareCache.getSingleInstance(activity).getCategoryUsingCode(item.getCategoryCode());

        if(categoryById != null){
            holder.receivedRequestRecyclerviewItemBinding.tvCategory.setVisibility(View.VISIBLE);
            holder.receivedRequestRecyclerviewItemBinding.tvCategory.setText(categoryById.getDisplayName());
        }else {
            holder.receivedRequestRecyclerviewItemBinding.tvCategory.setVisibility(View.GONE);
        }

        // A new instance is built each time a row is bound, so scrolling a row back into view
        // repeats this for the same request id.
        new GetProductCommentsRetrofit(item.getId(), new CommentsCountListener(holder));
    }
}
