/*
 * Shows the user's placed orders in a RecyclerView, one card per ListingRequestResponse.
 * onCreateViewHolder inflates the card, and onBindViewHolder fills in the date, prices, status
 * styling, title and image, then wires click handlers that build Bundles for the two callbacks
 * given to the constructor. Deletion requests leave through PopupMenuClickListener or
 * DeleteClickListener to itemDeleteListener. Within this class the list changes only through add,
 * swap, refresh and deleteRejectedProduct, each of which calls notifyDataSetChanged so every
 * visible row is rebound. The list may be null after refresh, which getItemCount treats as empty.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import android.content.Context;
import java.util.TimeZone;
import androidx.core.content.ContextCompat;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemClickListener;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemDelete;
import com.syvitia.quickride.androidapp.QuickShare.dataModel.Constants;
import com.syvitia.quickride.databinding.PlacedOrderSingleItemBinding;
import com.syvitia.quickride.product.modal.ListingRequestResponse;
import com.syvitia.quickride.product.modal.order.OrderStatus;
import com.syvitia.quickride.util.StringUtils;


import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.ViewUtils;
import unnamed.NullSafeCollections;
import unnamed.DataBinderMapperHolder;

public class PlacedOrderRvAdapter extends RecyclerView.Adapter<PlacedOrderRvAdapter.ReceivedRequestViewHolder> {
    /**
     * Used here for resources, colors and toasts; DeleteClickListener casts it to
     * AppCompatActivity for its dialog, and PopupMenuClickListener builds its menu with it.
     */
    public final Context context;
    /**
     * Backing list, held by the reference passed in rather than a copy; it may be null after
     * refresh or swap.
     */
    public List<ListingRequestResponse> placedOrders;
    /**
     * Receives a Bundle holding the order under "ListingRequestResponse" when a card whose order
     * is not cancelled is tapped.
     */
    public final OnItemClickListener itemClickListener;
    /**
     * Called from both delete paths: the popup menu sends only the order, while the confirmation
     * dialog also sends "from" set to "toDelete" and the position.
     */
    public final OnItemDelete itemDeleteListener;

    public PlacedOrderRvAdapter(Context context,
                                List<ListingRequestResponse> placedOrders,
                                final OnItemClickListener itemClickListener,
                                final OnItemDelete itemDeleteListener) {
        this.placedOrders = placedOrders;
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.itemDeleteListener = itemDeleteListener;

    }

    /**
     * Appends to the current list in place, so the list must be non-null, which it is not after
     * refresh.
     */
    public void add(List<ListingRequestResponse> listingRequestResponseList) {
        placedOrders.addAll(listingRequestResponseList);
        notifyDataSetChanged();
    }

    /**
     * Removes the row at position only when the list has entries. The whole-set notify rebinds
     * every row, so each later row gets a new DeleteClickListener with its shifted position; for
     * example, removing position 1 of 3 rebinds the old position 2 as 1.
     */
    public void deleteRejectedProduct(int position) {
        if (!NullSafeCollections.isEmpty(placedOrders)) {
            placedOrders.remove(position);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ReceivedRequestViewHolder holder, int position) {
        // Most view properties below are set on both sides of each branch, because holders are
        // reused and a value left over from an earlier row would otherwise show through.
        ListingRequestResponse listingRequest = placedOrders.get(position);
        Date creationDate = new Date(listingRequest.getProductOrderDto().getCreationDateInMs());

        // The calendar is fixed to the Asia/Kolkata zone, so the day shown does not depend on the
        // device's zone. Calendar.MONTH is zero-based and indexes Constants.monthName directly, so
        // a creation time in the first month uses monthName[0].
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"));
        cal.setTime(creationDate);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        // The text is the day, a space, the month name, a space and the year, with no leading
        // zero, so the ninth day gives "9 " rather than "09 ".
        String articleName = cal.get(Calendar.DATE) + " " + Constants.monthName[month] + " " + year;
        holder.receivedRequestRecyclerviewItemBinding.tvDate.setText(articleName);

        //handling price setting
        if (listingRequest.getProductOrderDto().getPricePerDay() != null) {
            // Each price view is shown only when its value is non-null, formatted by
            // StringUtils.getAmountWithTwoDecimals after the rupees symbol, and the per-day price
            // gets a "/day" suffix. The trade type switch below may hide one of them again.
            holder.receivedRequestRecyclerviewItemBinding.tvFarePerday.setVisibility(View.VISIBLE);
            holder.receivedRequestRecyclerviewItemBinding.tvFarePerday.setText(context.getResources().getString(R.string.rupees_symbol) + StringUtils.getAmountWithTwoDecimals(listingRequest.getProductOrderDto().getPricePerDay()) + "/day");
        } else {
            holder.receivedRequestRecyclerviewItemBinding.tvFarePerday.setVisibility(View.GONE);
        }
        if (listingRequest.getProductOrderDto().getFinalPrice() != null) {
            holder.receivedRequestRecyclerviewItemBinding.tvFareSell.setVisibility(View.VISIBLE);
            holder.receivedRequestRecyclerviewItemBinding.tvFareSell.setText(context.getResources().getString(R.string.rupees_symbol) + StringUtils.getAmountWithTwoDecimals(listingRequest.getProductOrderDto().getFinalPrice()));
        } else {
            holder.receivedRequestRecyclerviewItemBinding.tvFareSell.setVisibility(View.GONE);
        }

        //handling status
        if (ViewUtils.hasOrderStatus(listingRequest, OrderStatus.PLACED.name())) {
            // The status branches are checked in order and the first match wins; each one sets
            // text, text color, alpha and dot tint together, so no style from a recycled row
            // remains.
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setText(listingRequest.getProductOrderDto().getStatus());
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setTextColor(context.getResources().getColor(R.color.black));
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setAlpha(0.5f);
            holder.receivedRequestRecyclerviewItemBinding.ivDot.setColorFilter(ContextCompat.getColor(context, R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
            holder.receivedRequestRecyclerviewItemBinding.ivDot.setAlpha(0.5f);
        } else if (ViewUtils.hasOrderStatus(listingRequest, OrderStatus.ACCEPTED.name())) {
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setText(listingRequest.getProductOrderDto().getStatus());
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setTextColor(context.getResources().getColor(R.color.black));
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setAlpha(0.5f);
            holder.receivedRequestRecyclerviewItemBinding.ivDot.setColorFilter(ContextCompat.getColor(context, R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
            holder.receivedRequestRecyclerviewItemBinding.ivDot.setAlpha(0.5f);
        } else if (ViewUtils.hasOrderStatus(listingRequest, OrderStatus.PICKUP_IN_PROGRESS.name())) {
            // Underscores become spaces, so a status string "PICKUP_IN_PROGRESS" reads "PICKUP IN
            // PROGRESS".
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setText(listingRequest.getProductOrderDto().getStatus().replace("_", " "));
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setTextColor(context.getResources().getColor(R.color.black));
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setAlpha(0.5f);
            holder.receivedRequestRecyclerviewItemBinding.ivDot.setColorFilter(ContextCompat.getColor(context, R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
            holder.receivedRequestRecyclerviewItemBinding.ivDot.setAlpha(0.5f);
        } else if (ViewUtils.hasOrderStatus(listingRequest, OrderStatus.PICKUP_COMPETE.name())) {
            // Only this branch and the cancelled one use full opacity and a colored tint; every
            // other branch is black at half alpha.
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setText(context.getResources().getString(R.string.rent_in_progress));
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setTextColor(Color.parseColor("#00B557"));
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setAlpha(1f);
            holder.receivedRequestRecyclerviewItemBinding.ivDot.setColorFilter(ContextCompat.getColor(context, R.color.hundred_00B557), android.graphics.PorterDuff.Mode.SRC_IN);
            holder.receivedRequestRecyclerviewItemBinding.ivDot.setAlpha(1f);
        } else if (ViewUtils.hasOrderStatus(listingRequest, OrderStatus.RETURN_PICKUP_IN_PROGRESS.name())) {
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setText(context.getResources().getString(R.string.return_product_in_progress));
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setTextColor(context.getResources().getColor(R.color.black));
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setAlpha(0.5f);
            holder.receivedRequestRecyclerviewItemBinding.ivDot.setColorFilter(ContextCompat.getColor(context, R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
            holder.receivedRequestRecyclerviewItemBinding.ivDot.setAlpha(0.5f);
        } else if (ViewUtils.hasOrderStatus(listingRequest, OrderStatus.CLOSED.name())) {
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setText(listingRequest.getProductOrderDto().getStatus());
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setTextColor(context.getResources().getColor(R.color.black));
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setAlpha(0.5f);
            holder.receivedRequestRecyclerviewItemBinding.ivDot.setColorFilter(ContextCompat.getColor(context, R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
            holder.receivedRequestRecyclerviewItemBinding.ivDot.setAlpha(0.5f);
        } else if (ViewUtils.hasOrderStatus(listingRequest, OrderStatus.CANCELLED.name())) {
            // Cancelled orders are labelled with the rejected string in the _e20000 color; they
            // are also the orders that get a toast on tap and the delete icon below.
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setText(context.getResources().getString(R.string.rejected));
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setTextColor(context.getResources().getColor(R.color._e20000));
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setAlpha(1f);
            holder.receivedRequestRecyclerviewItemBinding.ivDot.setColorFilter(ContextCompat.getColor(context, R.color._e20000), android.graphics.PorterDuff.Mode.SRC_IN);
            holder.receivedRequestRecyclerviewItemBinding.ivDot.setAlpha(1f);
        } else {
            // Any status not matched above is shown as its raw string with underscores turned into
            // spaces.
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setText(listingRequest.getProductOrderDto().getStatus().replace("_", " "));
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setTextColor(context.getResources().getColor(R.color.black));
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setAlpha(0.5f);
            holder.receivedRequestRecyclerviewItemBinding.ivDot.setColorFilter(ContextCompat.getColor(context, R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
            holder.receivedRequestRecyclerviewItemBinding.ivDot.setAlpha(0.5f);
        }

        //handling buy or sell text
        String buySell = context.getResources().getString(R.string.buy_text);
        // The label is always set to the buy text here, whatever the trade type.
        holder.buySellText.setText(buySell);

        // Trade type picks which included layout shows and overrides the earlier price visibility.
        // SELL keeps only the sale price and RENT only the per-day price, each still hidden when
        // null. Any other value leaves the include layouts as the view already had them and keeps
        // the price visibility set above.
        switch (listingRequest.getProductOrderDto().getTradeType()) {
            case "SELL":
                holder.receivedRequestRecyclerviewItemBinding.includeSell.setVisibility(View.VISIBLE);
                holder.receivedRequestRecyclerviewItemBinding.includeRent.setVisibility(View.GONE);

                holder.receivedRequestRecyclerviewItemBinding.tvFarePerday.setVisibility(View.GONE);
                holder.receivedRequestRecyclerviewItemBinding.tvFareSell.setVisibility(listingRequest.getProductOrderDto().getFinalPrice() != null ? View.VISIBLE : View.GONE);
                break;

            case "RENT":
                holder.receivedRequestRecyclerviewItemBinding.includeSell.setVisibility(View.GONE);
                holder.receivedRequestRecyclerviewItemBinding.includeRent.setVisibility(View.VISIBLE);

                holder.receivedRequestRecyclerviewItemBinding.tvFarePerday.setVisibility(listingRequest.getProductOrderDto().getPricePerDay() != null ? View.VISIBLE : View.GONE);
                holder.receivedRequestRecyclerviewItemBinding.tvFareSell.setVisibility(View.GONE);
                break;
        }

        // The lambda captures this bind's listingRequest; a cancelled order only shows a toast
        // instead of reaching itemClickListener.
        holder.receivedRequestRecyclerviewItemBinding.cvCard.setOnClickListener(view -> {
            if (ViewUtils.hasOrderStatus(listingRequest, OrderStatus.CANCELLED.name())) {
                Toast.makeText(context, "Order rejected by seller", Toast.LENGTH_LONG).show();
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("ListingRequestResponse", listingRequest);
                itemClickListener.onItemClick(bundle);
            }
        });

        // Title and image are cleared before the try, so if anything inside throws, the row does
        // not keep a recycled item's title or image.
        holder.receivedRequestRecyclerviewItemBinding.tvTitle.setText("");
        holder.receivedRequestRecyclerviewItemBinding.ivProductImage.setImageURI((Uri) null);
        try {
            if (listingRequest.getProductListingDto() != null) {
                holder.receivedRequestRecyclerviewItemBinding.tvTitle.setText(listingRequest.getProductListingDto().getTitle());
                // imageList is a comma-separated string and only its first entry is loaded; for
                // example, "a.jpg,b.jpg" loads "a.jpg".
                String[] imageLink2 = listingRequest.getProductListingDto().getImageList().split(",");
                holder.receivedRequestRecyclerviewItemBinding.ivProductImage.setImageURI(Uri.parse(imageLink2[0]));
            } else {
                // Without a listing DTO, the title comes from the listing request DTO and no image
                // is loaded.
                holder.receivedRequestRecyclerviewItemBinding.tvTitle.setText(listingRequest.getProductListingRequestDto().getTitle());
            }
        } catch (Exception e) {
            // missing listing data leaves title and image unset
        }

        // The popup-menu icon appears only for orders in the PLACED, ACCEPTED or
        // PICKUP_IN_PROGRESS state.
        if (ViewUtils.hasOrderStatus(listingRequest, OrderStatus.PLACED.name()) || ViewUtils.hasOrderStatus(listingRequest, OrderStatus.ACCEPTED.name()) || ViewUtils.hasOrderStatus(listingRequest, OrderStatus.PICKUP_IN_PROGRESS.name())) {
            holder.receivedRequestRecyclerviewItemBinding.ivMore.setVisibility(View.VISIBLE);
        } else {
            holder.receivedRequestRecyclerviewItemBinding.ivMore.setVisibility(View.GONE);
        }

        // A new listener is attached on every bind, even while the icon is hidden, so it refers to
        // this holder and order.
        holder.receivedRequestRecyclerviewItemBinding.ivMore.setOnClickListener(new PopupMenuClickListener(this, holder, listingRequest));

        if (ViewUtils.hasOrderStatus(listingRequest, OrderStatus.CANCELLED.name())) {
            // The separate delete icon appears only for cancelled orders and asks for confirmation
            // before reporting the delete.
            holder.receivedRequestRecyclerviewItemBinding.ivMore2.setVisibility(View.VISIBLE);
        } else {
            holder.receivedRequestRecyclerviewItemBinding.ivMore2.setVisibility(View.GONE);
        }

        // The position is captured at bind time and sent with the delete Bundle; list changes made
        // through this class rebind all rows, which renews it.
        holder.receivedRequestRecyclerviewItemBinding.ivMore2.setOnClickListener(new DeleteClickListener(this, listingRequest, position));
    }

    @NonNull
    @Override
    public ReceivedRequestViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflate the layout, initialize the View Holder
        PlacedOrderSingleItemBinding receivedRequestRecyclerviewItemBinding = (PlacedOrderSingleItemBinding) DataBinderMapperHolder.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.placed_order_single_item, viewGroup, false, null);
        // The binding's root is passed both as the binding view and as itemView; the holder looks
        // up tv_buy_sell in the latter.
        return new ReceivedRequestViewHolder(receivedRequestRecyclerviewItemBinding, receivedRequestRecyclerviewItemBinding.getRoot());
    }

    @Override
    public int getItemCount() {
        // A null list, as left by refresh, counts as zero rows.
        if (placedOrders == null) {
            return 0;
        } else {
            return placedOrders.size();
        }
    }

    /**
     * Returns the live list, not a copy, so a caller that changes it must notify the adapter
     * itself.
     */
    public List<ListingRequestResponse> getAllPlacedOrderList() {
        return placedOrders;
    }

    public void refresh() {
        // Dropping the list makes getItemCount report zero and empties the screen; swap, not add,
        // must be used to show orders again.
        placedOrders = null;
        notifyDataSetChanged();
    }

    public void swap(List<ListingRequestResponse> listingRequestData) {
        // Replaces the list reference with the given one, which may be null.
        placedOrders = listingRequestData;
        notifyDataSetChanged();
    }

    /**
     * Holds the card's data binding plus tv_buy_sell found by id; onBindViewHolder uses both, and
     * PopupMenuClickListener reads ivMore through the binding.
     */
    public static class ReceivedRequestViewHolder extends RecyclerView.ViewHolder {

        public PlacedOrderSingleItemBinding receivedRequestRecyclerviewItemBinding;
        public final TextView buySellText;

        public ReceivedRequestViewHolder(@NonNull PlacedOrderSingleItemBinding receivedRequestRecyclerviewItemBinding,
                                  @NonNull View itemView) {
            super(receivedRequestRecyclerviewItemBinding.getRoot());
            this.receivedRequestRecyclerviewItemBinding = receivedRequestRecyclerviewItemBinding;
            buySellText = itemView.findViewById(R.id.tv_buy_sell);
        }

    }
}
