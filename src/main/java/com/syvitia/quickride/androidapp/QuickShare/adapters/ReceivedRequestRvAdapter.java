/*
 * Binds a list of ListingRequestResponse orders into RecyclerView rows that show the borrower,
 * product, price, booked date range and order status, with call, chat, accept and menu actions.
 * onBindViewHolder derives each row's text and visibilities from the order's trade type and
 * status. It sets every visibility in both branches because recycled holders keep the previous
 * row's state. Accepting runs from AcceptClickListener through the date dialog and
 * AcceptDateTimeListener to acceptListener. Row taps go to itemClickListener and menu picks to
 * ReceivedRequestMenuListener. The requests list is shared state that swap replaces, add extends
 * and refresh clears to null.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import android.graphics.Color;
import androidx.core.content.ContextCompat;
import android.graphics.PorterDuff;
import android.os.Bundle;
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
import com.syvitia.quickride.androidapp.QuickShare.dataModel.Constants;
import com.syvitia.quickride.androidapp.QuickShare.utils.ImageUtil;
import com.syvitia.quickride.androidapp.QuickShare.utils.QuickShareUtils;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.util.ProfileUtils;
import com.syvitia.quickride.databinding.ReceivedRequestRecyclerviewItemBinding;
import com.syvitia.quickride.product.modal.ListingRequestResponse;
import com.syvitia.quickride.product.modal.TradeType;
import com.syvitia.quickride.product.modal.order.OrderStatus;
import com.syvitia.quickride.util.StringUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import unnamed.DataBinderMapperHolder;
import unnamed.ViewUtils;

/**
 * Rows are backed directly by the requests list; getItemCount treats a null list as empty, so the
 * adapter may hold null between refresh and the next swap.
 */
public class ReceivedRequestRvAdapter extends RecyclerView.Adapter<ReceivedRequestRvAdapter.ReceivedRequestViewHolder>  {

    /**
     * Used as the context for resources, image loading, popup menus, calls and chat, and passed to
     * the accept date dialog.
     */
    public final AppCompatActivity activity;
    /**
     * Held by reference, not copied: add appends to the caller's list and swap replaces it; null
     * after refresh.
     */
    public List<ListingRequestResponse> requests;
    /**
     * Receives a Bundle describing a tapped row whose order is not cancelled.
     */
    public final OnItemClickListener itemClickListener;
    /**
     * Receives the accepted request with the pick-up and return dates chosen in the dialog,
     * reached through AcceptDateTimeListener.
     */
    public final OnRequestAccepted acceptListener;
    public final OnItemDelete deleteListener;

    public ReceivedRequestRvAdapter(AppCompatActivity activity,
                                    List<ListingRequestResponse> requests,
                                    OnItemClickListener itemClickListener,
                                    OnRequestAccepted acceptListener,
                                    OnItemDelete deleteListener) {
        this.requests = requests;
        this.activity = activity;
        this.itemClickListener = itemClickListener;
        this.acceptListener = acceptListener;
        this.deleteListener = deleteListener;
    }

    @NonNull
    @Override
    public ReceivedRequestRvAdapter.ReceivedRequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView adds the item view to the parent
        // itself; the holder keeps the binding for later binds.
        ReceivedRequestRecyclerviewItemBinding receivedRequestRecyclerviewItemBinding = (ReceivedRequestRecyclerviewItemBinding) DataBinderMapperHolder.inflate
                (LayoutInflater.from(parent.getContext()), R.layout.received_request_recyclerview_item, parent, false, null);
        ReceivedRequestViewHolder holder = new ReceivedRequestViewHolder(receivedRequestRecyclerviewItemBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ReceivedRequestViewHolder holder, int position) {
        ListingRequestResponse request = requests.get(position);

        // The order's creation time in epoch milliseconds becomes the posted label, read in the
        // Asia/Kolkata zone so the shown day does not depend on the device's zone.
        Date date = new Date(request.getProductOrderDto().getCreationDateInMs());//Timestamp to date
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"));
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);

        // Calendar.MONTH is zero-based, so it indexes monthName directly: day 5 of the third month
        // gives "5 " + monthName[2] + " " + year.
        int m = calendar.get(Calendar.MONTH);
        int date1 = calendar.get(Calendar.DATE);
        String mm = date1 + " "+Constants.monthName[m]+" "+year;

        holder.receivedRequestRecyclerviewItemBinding.tvProductPostedTime.setText(mm);

        holder.receivedRequestRecyclerviewItemBinding.tvProductTitle.setText(request.getProductListingDto().getTitle());

        // The listing stores its images as one comma-separated string and only the first entry is
        // shown, e.g. "a.jpg,b.jpg" yields "a.jpg"; a string without commas is used whole.
        String imgUrl = request.getProductListingDto().getImageList();
        String[] imgUrlStringArray = imgUrl.split(",");
        String imgUri = imgUrlStringArray[0];

        ImageUtil.setProductImage(imgUri, holder.receivedRequestRecyclerviewItemBinding.ivProductImage,request.getProductListingDto().getCategoryCode(), activity);

        holder.receivedRequestRecyclerviewItemBinding.requesterName.setText(request.getBorrowerInfo().getName());

        // A missing company name shows as "-", but the raw value, possibly null, is still passed
        // to the verification badge below.
        holder.receivedRequestRecyclerviewItemBinding.companyName.setText(request.getBorrowerInfo().getCompanyName() == null ? "-"  : request.getBorrowerInfo().getCompanyName());

        // The rating value is directly followed by the review count in parentheses, with no space
        // between them.
        holder.receivedRequestRecyclerviewItemBinding.rating.setText(request.getBorrowerInfo().getRating() + "(" + request.getBorrowerInfo().getNoOfReviews() + ")");
        ProfileUtils.setProfileVerificationInfo(activity, null, holder.receivedRequestRecyclerviewItemBinding.ivVer,
                request.getBorrowerInfo().getCompanyName(), request.getBorrowerInfo().getProfileVerificationData());

        // A rating of exactly 0 marks a new borrower: the new label replaces the star and the
        // rating text, which was filled in regardless.
        if (request.getBorrowerInfo().getRating() == 0){
            holder.receivedRequestRecyclerviewItemBinding.tvNewLabel.setVisibility(View.VISIBLE);
            holder.receivedRequestRecyclerviewItemBinding.ivStar.setVisibility(View.GONE);
            holder.receivedRequestRecyclerviewItemBinding.rating.setVisibility(View.GONE);
        } else {
            holder.receivedRequestRecyclerviewItemBinding.tvNewLabel.setVisibility(View.GONE);
            holder.receivedRequestRecyclerviewItemBinding.ivStar.setVisibility(View.VISIBLE);
            holder.receivedRequestRecyclerviewItemBinding.rating.setVisibility(View.VISIBLE);
        }

        // Rent orders show the per-day price with a "/day" suffix, and any other trade type shows
        // the final price. This match ignores case, unlike the exact switch in
        // updateTradeTypeVisibility.
        if(TradeType.RENT.name().equalsIgnoreCase(request.getProductOrderDto().getTradeType())) {
            holder.receivedRequestRecyclerviewItemBinding.tvPrice.setText(activity.getResources().getString(R.string.rupees_symbol) + StringUtils.getAmountWithTwoDecimals(request.getProductOrderDto().getPricePerDay().doubleValue()) + "/day");
        } else {
            double finalPrice = request.getProductOrderDto().getFinalPrice();
            holder.receivedRequestRecyclerviewItemBinding.tvPrice.setText(activity.getResources().getString(R.string.rupees_symbol) + StringUtils.getAmountWithTwoDecimals(finalPrice));
        }
        updateTradeTypeVisibility(holder.receivedRequestRecyclerviewItemBinding,request);

        // Shows the booked range as "(dd MMM - dd MMM)", a two-digit day and short month for each
        // end. This SimpleDateFormat uses the device's default locale and time zone, not the
        // Kolkata zone used for the posted date.
        try {
            final DateFormat dateFormat = new SimpleDateFormat("dd MMM");
            String strDt = "(" + dateFormat.format(new Date(request.getProductOrderDto().getFromTimeInMs())) + " - "
                    + dateFormat.format(new Date(request.getProductOrderDto().getToTimeInMs())) + ")";
            holder.receivedRequestRecyclerviewItemBinding.tvDuration.setText(strDt);
        }catch (Exception e){
            // duration label is optional; leave it unchanged on failure
        }

        ImageCache.getInstance().getUserTinyImage(activity, request.getBorrowerInfo().getImageURI(), request.getBorrowerInfo().getGender(),
                1, holder.receivedRequestRecyclerviewItemBinding.requesterProfileImage,
                null, null, false);

        // Set on every bind, even when the button ends up hidden, so a recycled button always
        // refers to this row's request; a click opens the date dialog and ends in
        // acceptListener.onAcceptClick.
        holder.receivedRequestRecyclerviewItemBinding.btAccept.setOnClickListener(new AcceptClickListener(this, request));

        // PLACED orders get the accept, chat, call and menu actions and hide the status row; every
        // other status hides those actions and shows the status row.
        if (ViewUtils.hasStatus(request, OrderStatus.PLACED.name())){
            holder.receivedRequestRecyclerviewItemBinding.view1.setVisibility(View.VISIBLE);
            holder.receivedRequestRecyclerviewItemBinding.btAccept.setVisibility(View.VISIBLE);
            holder.receivedRequestRecyclerviewItemBinding.ibMessage. setVisibility(View.VISIBLE);
            holder.receivedRequestRecyclerviewItemBinding.ibCall.setVisibility(View.VISIBLE);

            holder.receivedRequestRecyclerviewItemBinding.rlStatus.setVisibility(View.GONE);
            holder.receivedRequestRecyclerviewItemBinding.ivMore.setVisibility(View.VISIBLE);
        } else {
            holder.receivedRequestRecyclerviewItemBinding.view1.setVisibility(View.GONE);
            // INVISIBLE keeps the space these buttons occupy in the layout, while view1 is removed
            // from layout with GONE.
            holder.receivedRequestRecyclerviewItemBinding.btAccept.setVisibility(View.INVISIBLE);
            holder.receivedRequestRecyclerviewItemBinding.ibMessage.setVisibility(View.INVISIBLE);
            holder.receivedRequestRecyclerviewItemBinding.ibCall.setVisibility(View.INVISIBLE);

            holder.receivedRequestRecyclerviewItemBinding.rlStatus.setVisibility(View.VISIBLE);
            holder.receivedRequestRecyclerviewItemBinding.ivMore.setVisibility(View.INVISIBLE);
        }
        // The after-accept menu button appears only for ACCEPTED and PICKUP_IN_PROGRESS, and it
        // opens the same popup as ivMore.
        if (ViewUtils.hasStatus(request, OrderStatus.ACCEPTED.name()) || ViewUtils.hasStatus(request, OrderStatus.PICKUP_IN_PROGRESS.name())){
            holder.receivedRequestRecyclerviewItemBinding.ivMoreAfterAccept.setVisibility(View.VISIBLE);
        } else {
            holder.receivedRequestRecyclerviewItemBinding.ivMoreAfterAccept.setVisibility(View.GONE);
        }

        // Status text and dot are made visible first; the final else below hides them again for
        // statuses that match none of the branches.
        holder.receivedRequestRecyclerviewItemBinding.tvStatus.setVisibility(View.VISIBLE);
        holder.receivedRequestRecyclerviewItemBinding.ivDot.setVisibility(View.VISIBLE);
        // Checks run in order and the first match wins. Each branch sets text, color, alpha and
        // dot tint together, so no value carries over from a recycled row.
        if (ViewUtils.hasStatus(request, OrderStatus.PLACED.name())){
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setText(request.getProductOrderDto().getStatus());
            ViewUtils.setStatusTextColor(activity, R.color.black, holder.receivedRequestRecyclerviewItemBinding.tvStatus);
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setAlpha(0.5f);
            holder.receivedRequestRecyclerviewItemBinding.ivDot.setColorFilter(ContextCompat.getColor(activity, R.color.black),
                    PorterDuff.Mode.SRC_IN);
            holder.receivedRequestRecyclerviewItemBinding.ivDot.setAlpha(0.5f);
        } else if (ViewUtils.hasStatus(request, OrderStatus.ACCEPTED.name())){
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setText(request.getProductOrderDto().getStatus());
            ViewUtils.setStatusTextColor(activity, R.color.black, holder.receivedRequestRecyclerviewItemBinding.tvStatus);
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setAlpha(0.5f);
            holder.receivedRequestRecyclerviewItemBinding.ivDot.setColorFilter(ContextCompat.getColor(activity, R.color.black),
                    PorterDuff.Mode.SRC_IN);
            holder.receivedRequestRecyclerviewItemBinding.ivDot.setAlpha(0.5f);
        } else if (ViewUtils.hasStatus(request, OrderStatus.PICKUP_IN_PROGRESS.name())){
            // Underscores become spaces, so a PICKUP_IN_PROGRESS status reads "PICKUP IN
            // PROGRESS".
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setText(request.getProductOrderDto().getStatus().replace("_", " "));
            ViewUtils.setStatusTextColor(activity, R.color.black, holder.receivedRequestRecyclerviewItemBinding.tvStatus);
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setAlpha(0.5f);
            holder.receivedRequestRecyclerviewItemBinding.ivDot.setColorFilter(ContextCompat.getColor(activity, R.color.black),
                    PorterDuff.Mode.SRC_IN);
            holder.receivedRequestRecyclerviewItemBinding.ivDot.setAlpha(0.5f);
        } else if (ViewUtils.hasStatus(request, OrderStatus.PICKUP_COMPETE.name())) {
            ViewUtils.setStatusText(activity, R.string.rent_in_progress, holder.receivedRequestRecyclerviewItemBinding.tvStatus);
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setTextColor(Color.parseColor("#00B557"));
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setAlpha(1f);
            holder.receivedRequestRecyclerviewItemBinding.ivDot.setColorFilter(ContextCompat.getColor(activity, R.color.hundred_00B557), 
                    PorterDuff.Mode.SRC_IN);
            holder.receivedRequestRecyclerviewItemBinding.ivDot.setAlpha(1f);
        } else if (ViewUtils.hasStatus(request, OrderStatus.RETURN_PICKUP_IN_PROGRESS.name())) {
            ViewUtils.setStatusText(activity, R.string.return_product_in_progress, holder.receivedRequestRecyclerviewItemBinding.tvStatus);
            ViewUtils.setStatusTextColor(activity, R.color.black, holder.receivedRequestRecyclerviewItemBinding.tvStatus);
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setAlpha(0.5f);
            holder.receivedRequestRecyclerviewItemBinding.ivDot.setColorFilter(ContextCompat.getColor(activity, R.color.black),
                    PorterDuff.Mode.SRC_IN);
            holder.receivedRequestRecyclerviewItemBinding.ivDot.setAlpha(0.5f);
        } else if (ViewUtils.hasStatus(request, OrderStatus.CLOSED.name()) || ViewUtils.hasStatus(request, OrderStatus.RETURNED.name())) {
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setText(OrderStatus.CLOSED.name());
            ViewUtils.setStatusTextColor(activity, R.color.black, holder.receivedRequestRecyclerviewItemBinding.tvStatus);
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setAlpha(0.5f);
            holder.receivedRequestRecyclerviewItemBinding.ivDot.setColorFilter(ContextCompat.getColor(activity, R.color.black),
                    PorterDuff.Mode.SRC_IN);
            holder.receivedRequestRecyclerviewItemBinding.ivDot.setAlpha(0.5f);
        } else {
            holder.receivedRequestRecyclerviewItemBinding.tvStatus.setVisibility(View.GONE);
            holder.receivedRequestRecyclerviewItemBinding.ivDot.setVisibility(View.GONE);
        }

        updateTradeTypeVisibility(holder.receivedRequestRecyclerviewItemBinding, request);

        if (!(ViewUtils.hasStatus(request, OrderStatus.CANCELLED.name()))) {
            holder.receivedRequestRecyclerviewItemBinding.constraintMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bundle carries "prod_status", true only when the status equals PLACED
                    // ignoring case, and the whole request under "ListingRequestResponse".
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("prod_status", request.getProductOrderDto().getStatus().equalsIgnoreCase(OrderStatus.PLACED.name()));
                    bundle.putSerializable("ListingRequestResponse", request);
                    itemClickListener.onItemClick(bundle);
                }
            });
        } else {
            // Cancelled rows get no tap action; the listener is cleared because a recycled row may
            // still carry one from an earlier request.
            holder.receivedRequestRecyclerviewItemBinding.constraintMain.setOnClickListener(null);
        }

        // Both menu buttons open the same popup for this row's request, always anchored to ivMore.
        holder.receivedRequestRecyclerviewItemBinding.ivMore.setOnClickListener(v -> showPopupMenu(this, holder, request));
        holder.receivedRequestRecyclerviewItemBinding.ivMoreAfterAccept.setOnClickListener(v -> showPopupMenu(this, holder, request));

        // Call and chat both target the borrower's user id, which is read at click time.
        holder.receivedRequestRecyclerviewItemBinding.ibCall.setOnClickListener(v -> {
            long mRequesterId = request.getBorrowerInfo().getUserId();
            QuickShareUtils.makeCall(activity, mRequesterId);
        });

        holder.receivedRequestRecyclerviewItemBinding.ibMessage.setOnClickListener(v -> {
            long mRequesterId = request.getBorrowerInfo().getUserId();
            QuickShareUtils.openQuickShareChat(activity, mRequesterId, true);
        });
    }

    /**
     * Shows the rent block, the sell block or both, based on the order's trade type. Matching is
     * exact and case-sensitive, and any other value leaves both blocks' visibility unchanged.
     */
    public static void updateTradeTypeVisibility(ReceivedRequestRecyclerviewItemBinding binding, ListingRequestResponse requestResponse) {

        switch (requestResponse.getProductOrderDto().getTradeType()){
            case "RENT" ->{
                binding.includeRent.setVisibility(View.VISIBLE);
                binding.includeSell.setVisibility(View.GONE);
            }
            case "SELL" ->{
                binding.includeSell.setVisibility(View.VISIBLE);
                binding.includeRent.setVisibility(View.GONE);
            }
            case "SELL_OR_RENT" ->{
                binding.includeRent.setVisibility(View.VISIBLE);
                binding.includeSell.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds a new popup from product_cancel_menu on each click. Item picks are handled by
     * ReceivedRequestMenuListener, which is given the adapter and this request.
     */
    public static void showPopupMenu(ReceivedRequestRvAdapter adapter,
                                     ReceivedRequestRvAdapter.ReceivedRequestViewHolder holder,
                                     ListingRequestResponse request) {
        PopupMenu popup = new PopupMenu(adapter.activity, holder.receivedRequestRecyclerviewItemBinding.ivMore);
        popup.inflate(R.menu.product_cancel_menu);
        popup.setOnMenuItemClickListener(new ReceivedRequestMenuListener(adapter, request));
        popup.show();
    }

    @Override
    public int getItemCount() {
        // A null list, as left by refresh, counts as zero rows.
        if(requests == null){
            return 0;
        }
        return requests.size();
    }

    /**
     * Appends in place to the held list, so requests must be non-null; after refresh, swap in a
     * list first. notifyDataSetChanged rebinds every row, not only the new ones.
     */
    public void add(List<ListingRequestResponse> newItems) {
        requests.addAll(newItems);
        notifyDataSetChanged();
    }
    /**
     * Keeps the item binding so each bind reaches the row's views without lookups.
     */
    public static class ReceivedRequestViewHolder extends RecyclerView.ViewHolder {
        public ReceivedRequestRecyclerviewItemBinding receivedRequestRecyclerviewItemBinding;

        public ReceivedRequestViewHolder(@NonNull ReceivedRequestRecyclerviewItemBinding receivedRequestRecyclerviewItemBinding) {
            super(receivedRequestRecyclerviewItemBinding.getRoot());
            this.receivedRequestRecyclerviewItemBinding = receivedRequestRecyclerviewItemBinding;
        }
    }

    /**
     * Drops the list reference, leaving the list itself untouched, and redraws as empty; add
     * cannot be used again until swap supplies a list.
     */
    public void refresh(){
        requests = null;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, and null after refresh.
     */
    public List<ListingRequestResponse> getAllReceivedOrderList(){
        return requests;
    }

    /**
     * Implemented by the host; the third parameter receives the return date chosen in the dialog,
     * as passed by AcceptDateTimeListener.
     */
    public interface OnRequestAccepted{
        void onAcceptClick(ListingRequestResponse listingRequestResponse , Date pickup , Date accepted  );
    }

    /**
     * Replaces the held list with the given one, e.g. a filtered subset, and rebinds every row;
     * the previous list is not changed.
     */
    public void swap(List<ListingRequestResponse> filteredList) {
        this.requests  = filteredList ;
        notifyDataSetChanged ();
    }
}
