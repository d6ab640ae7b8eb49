/*
 * Shows the user's listing requests as rows in a RecyclerView, one data-bound card per
 * ListingRequestResponse. The adapter keeps one list reference, which add extends and swap or
 * refresh replace, and each of these redraws the whole list with notifyDataSetChanged. Binding a
 * row formats the requested date, styles the status, looks up the category display name in
 * QuickShareCache, sets the rent and sell labels from the trade type, and wires two actions. A
 * card tap goes to itemClickListener, and the delete item of the overflow popup goes to
 * itemDeleteListener. Both receive a Bundle holding the response under "ListingRequestResponse"
 * and "from" set to "MyRequestRvAdapter".
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import android.content.Context;
import java.util.TimeZone;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.cache.QuickShareCache;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemClickListener;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemDelete;
import com.syvitia.quickride.androidapp.QuickShare.dataModel.Constants;
import com.syvitia.quickride.databinding.MyRequestedProductSingleItemBinding;
import com.syvitia.quickride.product.modal.CategoryDTO;
import com.syvitia.quickride.product.modal.ListingRequestResponse;
import com.syvitia.quickride.product.modal.ProductListingDto;
import com.syvitia.quickride.product.modal.ProductListingRequestDto;


import java.util.Calendar;
import java.util.Date;
import java.util.List;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

public class MyRequestRvAdapter extends RecyclerView.Adapter<MyRequestRvAdapter.ReceivedRequestViewHolder> {
    public final OnItemClickListener itemClickListener;
    public final OnItemDelete itemDeleteListener;
    public final Context context;
    /**
     * Can be null after refresh; getItemCount treats null as an empty list.
     */
    public List<ListingRequestResponse> requests;

    public MyRequestRvAdapter(Context context, List<ListingRequestResponse> requests, OnItemClickListener itemClickListener, OnItemDelete itemDeleteListener) {
        this.requests = requests;
        this.context = context;
        this.itemClickListener=itemClickListener;
        this.itemDeleteListener=itemDeleteListener;
    }

    public void add(List<ListingRequestResponse> listingRequestResponses) {
        // Appends into the list object currently held, which is the one passed to the constructor
        // or to swap, so the caller's list grows as well.
        this.requests.addAll(listingRequestResponses);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which is how refresh empties the view.
        if (this.requests == null)
            return 0;
        return this.requests.size();
    }
    public void refresh(){
        // Drops the reference rather than clearing the list, so the list the caller passed in
        // keeps its items.
        this.requests=null;
        notifyDataSetChanged();
    }

    public void swap(List<ListingRequestResponse> listingRequests) {
        // Later add calls write into this new list, not the one held before.
        this.requests = listingRequests;
        notifyDataSetChanged();
    }

    @Override
    public MyRequestRvAdapter.ReceivedRequestViewHolder onCreateViewHolder(ViewGroup viewHolder, int position) {
        final LayoutInflater layoutInflater = LayoutInflater.from(viewHolder.getContext());
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        MyRequestedProductSingleItemBinding receivedRequestRecyclerviewItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.my_requested_product_single_item, viewHolder, false, null);
        return new ReceivedRequestViewHolder(receivedRequestRecyclerviewItemBinding);
    }

    @Override
    public void onBindViewHolder(final ReceivedRequestViewHolder holder, int position) {
        final ListingRequestResponse listingRequest = requests.get(position);
        // Any exception while formatting is swallowed, and tvDate is cleared.
        try {
            Date date = listingRequest.getProductListingRequestDto().getRequestedTime();
            // Fields are read in the Asia/Kolkata zone whatever the device zone is. For example,
            // 20:00 UTC on the 5th is 01:30 on the 6th there, so the row shows day 6.
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"));
            calendar.setTime(date);
            // Despite its name, timeslot holds the year.
            int timeslot = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            // Calendar.MONTH is zero-based, so January reads monthName[0]. The result is the day
            // without zero padding, the month name and the year, separated by spaces.
            String trip_date = "" + calendar.get(Calendar.DATE) + " " + Constants.monthName[month] + " " + timeslot;
            holder.receivedRequestRecyclerviewItemBinding.tvDate.setText(trip_date);
        } catch (Exception e) {
            holder.receivedRequestRecyclerviewItemBinding.tvDate.setText("");
        }
        ProductListingRequestDto listingRequestDto=listingRequest.getProductListingRequestDto();
        // Status is matched case-insensitively against enum names. REVIEW shows the localized
        // in_review text, while the other branches show the raw status string. Each branch sets
        // all five text and dot properties because holders are recycled, and a property left unset
        // would keep the previous row's style.
        if (ProductListingRequestDto.ProductListingRequestStatus.REVIEW.name().equalsIgnoreCase(listingRequestDto.getStatus())) {
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setText(context.getResources().getString(R.string.in_review));
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setTextColor(context.getResources().getColor(R.color.black));
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setAlpha(0.5f);
            holder.receivedRequestRecyclerviewItemBinding.ivDot.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.SRC_IN);
            holder.receivedRequestRecyclerviewItemBinding.ivDot.setAlpha(0.5f);
        }
        else if(ProductListingDto.ProductListingStatus.REJECTED.name().equalsIgnoreCase(listingRequestDto.getStatus())){
            // A rejected status is the only one drawn in red at full opacity; the dot stays
            // half-transparent black.
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setText(listingRequestDto.getStatus());
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setTextColor(context.getResources().getColor(R.color._e20000));
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setAlpha(1f);
            holder.receivedRequestRecyclerviewItemBinding.ivDot.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.SRC_IN);
            holder.receivedRequestRecyclerviewItemBinding.ivDot.setAlpha(0.5f);
        }
        else {
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setText(listingRequestDto.getStatus());
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setTextColor(context.getResources().getColor(R.color.black));
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setAlpha(0.5f);
            holder.receivedRequestRecyclerviewItemBinding.ivDot.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.SRC_IN);
            holder.receivedRequestRecyclerviewItemBinding.ivDot.setAlpha(0.5f);
        }
        CategoryDTO categoryDTO = QuickShareCache.getSingleInstance(context).getCategoryUsingCode(listingRequest.getProductListingRequestDto().getCategoryCode());
        // An unknown category code, which gives a null here, hides the category label instead of
        // showing stale text.
        if (categoryDTO != null) {
            holder.receivedRequestRecyclerviewItemBinding.tvCategory.setVisibility(View.VISIBLE);
            holder.receivedRequestRecyclerviewItemBinding.tvCategory.setText(categoryDTO.getDisplayName());
        } else {
            holder.receivedRequestRecyclerviewItemBinding.tvCategory.setVisibility(View.GONE);
        }

        MyRequestedProductSingleItemBinding binding = holder.receivedRequestRecyclerviewItemBinding;
        // Both the SELL and SELL_OR_RENT cases label tvSell with buy_text. Any other trade type
        // changes neither label, so they keep whatever visibility the recycled view last had.
        switch (listingRequest.getProductListingRequestDto().getTradeType()) {
            case "SELL_OR_RENT":
                binding.tvRent.setVisibility(View.VISIBLE);
                binding.tvSell.setVisibility(View.VISIBLE);
                binding.tvSell.setText(context.getResources().getString(R.string.buy_text));
                break;
            case "RENT":
                binding.tvRent.setVisibility(View.VISIBLE);
                binding.tvSell.setVisibility(View.GONE);
                break;
            case "SELL":
                binding.tvRent.setVisibility(View.GONE);
                binding.tvSell.setVisibility(View.VISIBLE);
                binding.tvSell.setText(context.getResources().getString(R.string.buy_text));
                break;
        }
        // The lambda captures this position's response, and a new listener replaces the previous
        // one on every bind.
        holder.receivedRequestRecyclerviewItemBinding.cvCard.setOnClickListener(view -> {
            Bundle bundle=new Bundle();
            bundle.putSerializable("ListingRequestResponse",  listingRequest);
            bundle.putString("from","MyRequestRvAdapter");
            itemClickListener.onItemClick(bundle);
        });
        // An exception while setting title or description is ignored, which leaves whatever text
        // the view held before.
        try {
            holder.receivedRequestRecyclerviewItemBinding.tvTitle.setText(listingRequest.getProductListingRequestDto().getTitle());
            holder.receivedRequestRecyclerviewItemBinding.tvProdDec.setText(listingRequest.getProductListingRequestDto().getDescription());
        } catch (Exception e) {

        }
        // Rejected requests hide the overflow icon. A listener is still attached below but cannot
        // be reached while the icon is gone.
        if (ProductListingRequestDto.ProductListingRequestStatus.REJECTED.name().equalsIgnoreCase(listingRequest.getProductListingRequestDto().getStatus())) {
            holder.receivedRequestRecyclerviewItemBinding.ivMore.setVisibility(View.GONE);
        } else {
            holder.receivedRequestRecyclerviewItemBinding.ivMore.setVisibility(View.VISIBLE);
        }
        holder.receivedRequestRecyclerviewItemBinding.ivMore.setOnClickListener(new ViewMoreClickListener(this,holder,listingRequest));
    }     private final class ViewMoreClickListener implements View.OnClickListener{
        /**
         * The adapter supplies the popup context and the delete callback, the holder supplies the
         * anchor view, and response is the row captured at bind time.
         */
        private final MyRequestRvAdapter adapter;
        private final ReceivedRequestViewHolder holder;
        private final ListingRequestResponse response;

        private ViewMoreClickListener(MyRequestRvAdapter adapter, ReceivedRequestViewHolder holder, ListingRequestResponse response) {
            this.adapter = adapter;
            this.holder = holder;
            this.response = response;
        }

        @Override
        public final void onClick(View view) {
            // The popup is anchored on the row's overflow icon and built fresh on every tap.
            PopupMenu popup = new PopupMenu(adapter.context, holder.receivedRequestRecyclerviewItemBinding.ivMore);
//inflating menu from xml resource
            popup.inflate(R.menu.product_delete_menu);
//adding click listener
            popup.setOnMenuItemClickListener(new DeleteMenuItemClickListener(this));
//displaying the popup
            popup.show();
        }

        /**
         * Reaches the response and the adapter through the enclosing listener, so a delete acts on
         * the row that was bound when the popup opened.
         */
        private final class DeleteMenuItemClickListener implements PopupMenu.OnMenuItemClickListener{
            private final ViewMoreClickListener viewMoreClickListener;

            private DeleteMenuItemClickListener(ViewMoreClickListener viewMoreClickListener) {
                this.viewMoreClickListener = viewMoreClickListener;
            }

            @Override
            public final boolean onMenuItemClick(MenuItem item) {
                // Only delete_item is handled and consumed with true; any other item returns false
                // so the menu does not treat it as consumed.
                switch (item.getItemId()) {
                    case R.id.delete_item:
                        Bundle bundle=new Bundle();
                        bundle.putSerializable("ListingRequestResponse",  viewMoreClickListener.response);
                        bundle.putString("from","MyRequestRvAdapter");
                        // The adapter does not remove the row itself. It stays on screen until the
                        // list is changed through swap, refresh or add.
                        viewMoreClickListener.adapter.itemDeleteListener.onItemDelete(bundle);
                        return true;
                    default:
                        return false;
                }
            }
        }
    }

    /**
     * Keeps the generated binding so that bind code reaches child views directly, without looking
     * them up by id on each bind.
     */
    public static class ReceivedRequestViewHolder extends RecyclerView.ViewHolder {
        public MyRequestedProductSingleItemBinding receivedRequestRecyclerviewItemBinding;

        public ReceivedRequestViewHolder(MyRequestedProductSingleItemBinding receivedRequestRecyclerviewItemBinding) {
            super(receivedRequestRecyclerviewItemBinding.getRoot());
            this.receivedRequestRecyclerviewItemBinding = receivedRequestRecyclerviewItemBinding;

        }

    }

}
