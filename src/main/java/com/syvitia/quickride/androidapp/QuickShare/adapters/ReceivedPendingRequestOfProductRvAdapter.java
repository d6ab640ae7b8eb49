/*
 * Lists received requests for the user's products, each showing the borrower's name, company,
 * rating and image, the requested period, the price, and whether the order is to rent or to buy.
 * Each row wires three actions. The accept button opens the pickup time dialog through
 * AcceptButtonClickListener and PickUpDateTimeListener, which end at acceptListener. The more icon
 * opens a cancel popup menu handled by ReceivedPendingRequestMenuListener. A tap on the row passes
 * the request to itemClickListener. Those helper listeners hold this adapter and read its public
 * fields.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemClickListener;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemDelete;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.databinding.ReceivedPendingRequestRecyclerviewItemBinding;
import com.syvitia.quickride.product.modal.ListingRequestResponse;
import com.syvitia.quickride.product.modal.TradeType;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import unnamed.DataBinderMapperHolder;

public class ReceivedPendingRequestOfProductRvAdapter extends RecyclerView.Adapter<ReceivedPendingRequestOfProductRvAdapter.PendingRequestViewHolder> {
    /**
     * Used for resources and the popup menu, and read by AcceptButtonClickListener to open the
     * pickup dialog.
     */
    public final AppCompatActivity activity;
    /**
     * The adapter has no method to replace this list; a null list shows no rows.
     */
    public final List<ListingRequestResponse> requests;
    public final OnRequestAccepted acceptListener;
    public final OnItemDelete deleteListener;
    public final OnItemClickListener itemClickListener;
    public final String TAG = ReceivedPendingRequestOfProductRvAdapter.class.getName();

    public ReceivedPendingRequestOfProductRvAdapter(AppCompatActivity activity, List<ListingRequestResponse> requests, OnRequestAccepted acceptListener, OnItemDelete deleteListener, OnItemClickListener itemClickListener) {
        this.activity = activity;
        this.requests = requests;
        this.acceptListener = acceptListener;
        this.deleteListener = deleteListener;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public PendingRequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ReceivedPendingRequestRecyclerviewItemBinding layoutBinding = (ReceivedPendingRequestRecyclerviewItemBinding) DataBinderMapperHolder.inflate(LayoutInflater.from(parent.getContext()), R.layout.received_pending_request_recyclerview_item, parent, false, null);
        return new PendingRequestViewHolder(layoutBinding);
    }

    /**
     * Called through PickUpDateTimeListener only after the user has chosen the pickup and unlock
     * times in the dialog.
     */
    public interface OnRequestAccepted {
        void onAcceptClick(ListingRequestResponse request, Date pickupTime, Date unlockTime);
    }

    @Override
    public int getItemCount() {
        if(requests==null){
            return 0;
        }
        return requests.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PendingRequestViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ListingRequestResponse sentRequest = requests.get(position);
        holder.receivedPendingRequestRecyclerviewItemBinding.requesterName.setText(sentRequest.getBorrowerInfo().getName());
        holder.receivedPendingRequestRecyclerviewItemBinding.companyName.setText(sentRequest.getBorrowerInfo().getCompanyName() == null ? "-" :  sentRequest.getBorrowerInfo().getCompanyName());
        holder.receivedPendingRequestRecyclerviewItemBinding.rating.setText(sentRequest.getBorrowerInfo().getRating() + "(" + sentRequest.getBorrowerInfo().getNoOfReviews() + ")");
        // A rating of 0 is shown as a "new" label and hides the star and the rating text.
        if(sentRequest.getBorrowerInfo().getRating() == 0f ){
            holder.receivedPendingRequestRecyclerviewItemBinding.tvNewLabel.setVisibility(View.VISIBLE);
            holder.receivedPendingRequestRecyclerviewItemBinding.ivStar.setVisibility(View.GONE);
            holder.receivedPendingRequestRecyclerviewItemBinding.rating.setVisibility(View.GONE);
        }else{
            holder.receivedPendingRequestRecyclerviewItemBinding.tvNewLabel.setVisibility(View.GONE);
            holder.receivedPendingRequestRecyclerviewItemBinding.ivStar.setVisibility(View.VISIBLE);
            holder.receivedPendingRequestRecyclerviewItemBinding.rating.setVisibility(View.VISIBLE);
        }
        // The period is shown only when the order has a non-zero start time. The start is
        // formatted by DateUtils with the pattern "dd" and the end by SimpleDateFormat with "dd
        // MMM" in the default locale and time zone, so an end on March 7 gives "07 Mar".
        if(sentRequest.getProductOrderDto().getFromTimeInMs() != 0){
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMM");
                String date1 = DateUtils.getDateOrTimeStringForADateFormat( new Date(sentRequest.getProductOrderDto().getFromTimeInMs()),"dd");
                String date2 = sdf.format(new Date(sentRequest.getProductOrderDto().getToTimeInMs()));
                String duration = "("+date1 +" - " + date2+ ")";
                holder.receivedPendingRequestRecyclerviewItemBinding.tvDuration.setText(duration);
                holder.receivedPendingRequestRecyclerviewItemBinding.tvDuration.setVisibility(View.VISIBLE);
            }catch (Exception e){
                // On failure only the log is written, and the duration view keeps the visibility
                // the recycled view already had.
                Log.e(TAG, "failed in getDateOrTimeStringForADateFormat", e);
            }

        }else{
            holder.receivedPendingRequestRecyclerviewItemBinding.tvDuration.setVisibility(View.GONE);
        }
        ImageCache.getInstance().getUserTinyImage(activity, sentRequest.getBorrowerInfo().getImageURI(), sentRequest.getBorrowerInfo().getGender(), 1,
                holder.receivedPendingRequestRecyclerviewItemBinding.requesterProfileImage, null,null,false);

        // The check ignores case, so "rent" and "RENT" both show the per-day price; any other
        // order type shows the final price, which is unboxed to a double.
        if(TradeType.RENT.name().equalsIgnoreCase(sentRequest.getProductOrderDto().getTradeType())){
            holder.receivedPendingRequestRecyclerviewItemBinding.tvPrice.setText(activity.getResources().getString(R.string.rupees_symbol) + StringUtils.getAmountWithTwoDecimals(sentRequest.getProductOrderDto().getPricePerDay().doubleValue()) + "/day");
        }else{
            double totalFare = sentRequest.getProductOrderDto().getFinalPrice();
            holder.receivedPendingRequestRecyclerviewItemBinding.tvPrice.setText(activity.getResources().getString(R.string.rupees_symbol) + StringUtils.getAmountWithTwoDecimals(totalFare));
        }


        String tradeTypeStr =  sentRequest.getProductListingDto().getTradeType();
        // The rent and sell blocks are shown only for listings offered either way, and the order's
        // own trade type picks one. Unlike the outer check, these cases are case-sensitive, other
        // values leave both blocks as they were, and a null order trade type throws
        // NullPointerException in the switch.
        if(tradeTypeStr!=null && "SELL_OR_RENT".equalsIgnoreCase(tradeTypeStr)) {
            switch (sentRequest.getProductOrderDto().getTradeType()) {
                case "RENT":
                    holder.receivedPendingRequestRecyclerviewItemBinding.includeRent.setVisibility(View.VISIBLE);
                    holder.receivedPendingRequestRecyclerviewItemBinding.includeSell.setVisibility(View.GONE);
                    break;

                case "SELL":
                    holder.receivedPendingRequestRecyclerviewItemBinding.includeRent.setVisibility(View.GONE);
                    holder.receivedPendingRequestRecyclerviewItemBinding.includeSell.setVisibility(View.VISIBLE);
                    break;
            }
        }
        else{
            holder.receivedPendingRequestRecyclerviewItemBinding.includeRent.setVisibility(View.GONE);
            holder.receivedPendingRequestRecyclerviewItemBinding.includeSell.setVisibility(View.GONE);
        }

        // A new listener is set on each bind so it carries this row's request to the pickup
        // dialog.
        holder.receivedPendingRequestRecyclerviewItemBinding.btAccept.setOnClickListener( new AcceptButtonClickListener(this, sentRequest));


        holder.receivedPendingRequestRecyclerviewItemBinding.ivMore.setOnClickListener(
                view -> {

                    // The menu is built fresh on each tap and anchored to the more icon; its
                    // listener gets this adapter and the row's request.
                    PopupMenu popup = new PopupMenu(activity, holder.receivedPendingRequestRecyclerviewItemBinding.ivMore);
                    popup.inflate(R.menu.product_cancel_menu);

                    popup.setOnMenuItemClickListener(new ReceivedPendingRequestMenuListener(this,sentRequest));
                    popup.show();
                }
        );
        // The request is sent under the key "ListingRequestResponse"; itemClickListener is called
        // without a null check, so it must be non-null.
        holder.receivedPendingRequestRecyclerviewItemBinding.constraintMain.setOnClickListener(v->{
            Bundle bundle = new Bundle();
            bundle.putSerializable("ListingRequestResponse", sentRequest);
            itemClickListener.onItemClick(bundle);
        });

    }

    public class PendingRequestViewHolder extends RecyclerView.ViewHolder {
        public ReceivedPendingRequestRecyclerviewItemBinding receivedPendingRequestRecyclerviewItemBinding;

        public PendingRequestViewHolder(ReceivedPendingRequestRecyclerviewItemBinding receivedPendingRequestRecyclerviewItemBinding) {
            super(receivedPendingRequestRecyclerviewItemBinding.getRoot());
            this.receivedPendingRequestRecyclerviewItemBinding = receivedPendingRequestRecyclerviewItemBinding;
        }
    }
}
