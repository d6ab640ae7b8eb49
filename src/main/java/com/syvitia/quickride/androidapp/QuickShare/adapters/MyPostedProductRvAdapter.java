/*
 * Binds a user's own product listings into RecyclerView cards showing title, status label and dot
 * colour, modified or creation date, sale and rent prices or a free-text marker, a pending request
 * count and the first image. Taps are not handled here. Each one is forwarded as a Bundle carrying
 * the ProductListingDto: card taps go to OnItemClickListener, pending-request taps to
 * OnPendingRequestClickListener, and the "more" button to ItemMenuClickListener, whose menus reach
 * deleteListener and activeToggleListener through this adapter's public fields. The list can be
 * swapped, appended to, cleared or patched at one position, and each change is followed by the
 * matching notify call.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemClickListener;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemDelete;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemInActiveOrActive;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnPendingRequestClickListener;
import com.syvitia.quickride.androidapp.QuickShare.dataModel.Constants;
import com.syvitia.quickride.product.modal.ActiveProductListingResponse;
import com.syvitia.quickride.product.modal.ProductListingDto;
import com.syvitia.quickride.product.modal.TradeType;
import com.syvitia.quickride.util.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import unnamed.ColorResolver;

public class MyPostedProductRvAdapter extends RecyclerView.Adapter<MyPostedProductRvAdapter.RecentlyAddedHolder> {

    /**
     * Not final because swap and refresh replace it, and refresh sets it to null. The list object
     * passed in is held as is, and add and notifyItemChangedForData modify that same object.
     */
    public List<ActiveProductListingResponse> productList;
    public final Context context;
    public final OnItemClickListener itemClickListener;
    public final OnItemDelete deleteListener;
    public final OnItemInActiveOrActive activeToggleListener;
    public final OnPendingRequestClickListener pendingRequestListener;
    public final String logTag = MyPostedProductRvAdapter.class.getName();

    public MyPostedProductRvAdapter(Context context, List<ActiveProductListingResponse> items, OnItemClickListener productListener, OnItemDelete deleteListener, OnItemInActiveOrActive activeToggleListener, OnPendingRequestClickListener pendingRequestListener) {
        this.productList = items;
        this.context = context;
        this.itemClickListener = productListener;
        this.deleteListener = deleteListener;
        this.activeToggleListener = activeToggleListener;
        this.pendingRequestListener = pendingRequestListener;
    }

    @Override
    public RecentlyAddedHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.recently_posted_product_single_item, parent, false);
        return new RecentlyAddedHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecentlyAddedHolder holder, final int position) {
        // The outer try covers steps before the inner one, such as productList.get at a bad
        // position or getTitle when getProductListingDto returns null. It only logs, so the holder
        // keeps whatever the previous bind set.
        try {

            ActiveProductListingResponse activeProductListingResponse = productList.get(position);
            final ProductListingDto dto = activeProductListingResponse.getProductListingDto();

            holder.titleView.setText(dto.getTitle());
            // Placeholder only: every branch of updateStatusDisplay, called below, replaces this
            // text.
            holder.statusView.setText(dto.getStatus());
            Long count = activeProductListingResponse.getCountOfActiveRequests();
            try {
                // The badge shows only for a non-null count of at least 1 on an ACTIVE listing.
                // For example, a count of 3 on an ACTIVE listing shows "3", while a count of 3 on
                // an INACTIVE listing, or a count of 0, hides it. Every path sets visibility so a
                // recycled holder never keeps another row's badge.
                if (count != null && activeProductListingResponse.getCountOfActiveRequests() >= 1) {
                    if (ProductListingDto.ProductListingStatus.ACTIVE.name().equalsIgnoreCase(dto.getStatus())) {
                        holder.pendingStatusLayout.setVisibility(View.VISIBLE);
                        holder.requestCountView.setText(String.valueOf(activeProductListingResponse.getCountOfActiveRequests()));
                    } else {
                        holder.pendingStatusLayout.setVisibility(View.GONE);
                    }
                } else {
                    holder.pendingStatusLayout.setVisibility(View.GONE);
                }
                // The modified date wins over the creation date. If both are null,
                // calendar.setTime throws and the inner catch runs.
                Date date = dto.getModifiedDate() != null ? dto.getModifiedDate() : dto.getCreationDate();
                // A fixed Asia/Kolkata zone makes the displayed day independent of the device's
                // time zone.
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"));
                calendar.setTime(date);
                final int year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based (0 is January) and is used directly as the index
                // into Constants.monthName, while Calendar.DATE is the one-based day of the month.
                final int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DATE);

                // The day is not zero-padded, so the seventh shows as "7".
                holder.dateView.setText(day + " " + Constants.monthName[month] + " " + year);

                // Null and 0.0 both count as no price. Each fare view sets its visibility on both
                // paths because holders are recycled. A pricePerDay of 250.0 becomes the rupee
                // symbol, then StringUtils.getAmountWithTwoDecimals(250.0), then the per_day
                // suffix.
                if (dto.getPricePerDay() != null && dto.getPricePerDay() != 0.0) {
                    holder.perDayFareView.setVisibility(View.VISIBLE);
                    holder.perDayFareView.setText("" + context.getResources()
                            .getString(R.string.rupees_symbol) + StringUtils.getAmountWithTwoDecimals(dto.getPricePerDay())
                            + context.getResources().getString(R.string.per_day));
                } else {
                    holder.perDayFareView.setVisibility(View.GONE);
                }

                if (dto.getFinalPrice() != null && dto.getFinalPrice() != 0.0) {
                    holder.sellFareView.setVisibility(View.VISIBLE);
                    holder.sellFareView.setText("" + context.getResources()
                            .getString(R.string.rupees_symbol) + StringUtils.getAmountWithTwoDecimals(dto.getFinalPrice()));
                } else {
                    holder.sellFareView.setVisibility(View.GONE);
                }

                if (dto.getPricePerMonth() != null && dto.getPricePerMonth() != 0.0) {
                    holder.perMonthFareView.setText("" + context.getResources()
                            .getString(R.string.rupees_symbol) + StringUtils.getAmountWithTwoDecimals(dto.getPricePerMonth())
                            + context.getResources().getString(R.string.per_month));
                    holder.perMonthFareView.setVisibility(View.VISIBLE);
                } else {
                    holder.perMonthFareView.setVisibility(View.GONE);
                }
                // This must run after the fare blocks above, because updateTradeTypeVisibility
                // hides the fare views they just showed when the listing counts as free.
                updateStatusDisplay(holder, dto);
                updateTradeTypeVisibility(holder.sellLayout, holder.rentLayout, holder.perDayFareView, holder.sellFareView, dto, holder.perMonthFareView, holder.freeTextLayout);

                // RESERVED and SOLD listings get no menu button; every other status, null
                // included, shows it.
                final boolean isNotShowMoreImage = ProductListingDto.ProductListingStatus.RESERVED.name()
                        .equalsIgnoreCase(dto.getStatus()) || ProductListingDto.ProductListingStatus.SOLD.name()
                        .equalsIgnoreCase(dto.getStatus()) ? true : false;

                if (isNotShowMoreImage) {
                    holder.moreImage.setVisibility(View.GONE);
                } else {
                    holder.moreImage.setVisibility(View.VISIBLE);
                }

                // Only the first comma-separated entry is shown, so "a.jpg,b.jpg" displays a.jpg.
                // A null image list makes split throw, which sends control to the inner catch.
                final String[] listOfImage = dto.getImageList().split(",");
                holder.productImage.setImageURI(Uri.parse(listOfImage[0]));

                // Listeners are set again on every bind so that they capture this row's final dto
                // rather than one from an earlier bind of the recycled holder.
                holder.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ProductListingDto", dto);
                        bundle.putString("from", "MyPostedProductRvAdapter");
                        itemClickListener.onItemClick(bundle);
                    }
                });


                // A new ItemMenuClickListener per bind captures this bind's position, which the
                // menu listeners send on under the "position" key.
                holder.moreImage.setOnClickListener(new ItemMenuClickListener(this, dto, holder, position));

                holder.pendingStatusLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ProductListingDto", dto);
                        pendingRequestListener.onPendingRequestClick(bundle);
                    }
                });
            } catch (Exception e) {
                // Resets the holder by clearing the image, hiding the menu button and removing all
                // three click listeners, so a recycled holder cannot fire callbacks with a
                // previous row's listing. Text set before the failure stays as it was.
                Log.e(logTag, "Error ", e);
                holder.productImage.setImageURI((Uri) null);
                holder.moreImage.setVisibility(View.GONE);
                holder.cardView.setOnClickListener(null);
                holder.moreImage.setOnClickListener(null);
                holder.pendingStatusLayout.setOnClickListener(null);
            }

        } catch (Exception e) {
            // Logs only the message, without the exception.
            Log.e(logTag, "Error ");
        }
    }


    /**
     * Sets the status label's text, colour and alpha, and the dot's tint and alpha. Every branch
     * sets all of them so recycled holders never keep another row's look. REVIEW and INACTIVE use
     * string resources. REJECTED shows the raw status in _e20000 at full opacity, and any other
     * status shows the raw text in black at half opacity.
     */
    public final void updateStatusDisplay(RecentlyAddedHolder holder, ProductListingDto dto) {
        if (ProductListingDto.ProductListingStatus.REVIEW.name().equalsIgnoreCase(dto.getStatus())) {
            holder.statusView.setText(context.getResources().getString(R.string.in_review));
            int fontColor = context.getResources().getColor(R.color.black);
            holder.statusView.setTextColor(fontColor);
            holder.statusView.setAlpha(0.5f);
            int color = ColorResolver.getColor(context, R.color.black);
            // SRC_IN paints the colour only where the dot image is opaque, which keeps its shape.
            holder.dotImage.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            holder.dotImage.setAlpha(0.5f);
        } else if (ProductListingDto.ProductListingStatus.REJECTED.name().equalsIgnoreCase(dto.getStatus())) {
            holder.statusView.setText(dto.getStatus());
            int fontColor = context.getResources().getColor(R.color._e20000);
            holder.statusView.setTextColor(fontColor);
            holder.statusView.setAlpha(1f);
            int color = ColorResolver.getColor(context, R.color._e20000);
            holder.dotImage.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            holder.dotImage.setAlpha(1f);
        } else if (ProductListingDto.ProductListingStatus.INACTIVE.name().equalsIgnoreCase(dto.getStatus())) {
            holder.statusView.setText(context.getResources().getString(R.string.in_active));
            int fontColor = context.getResources().getColor(R.color.black);
            holder.statusView.setTextColor(fontColor);
            holder.statusView.setAlpha(0.5f);
            int color = ColorResolver.getColor(context, R.color.black);
            holder.dotImage.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            holder.dotImage.setAlpha(0.5f);
        } else {
            holder.statusView.setText(dto.getStatus());
            int fontColor = context.getResources().getColor(R.color.black);
            holder.statusView.setTextColor(fontColor);
            holder.statusView.setAlpha(0.5f);
            int color = ColorResolver.getColor(context, R.color.black);
            holder.dotImage.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            holder.dotImage.setAlpha(0.5f);
        }
    }

    /**
     * Static, and depends only on its arguments. In the free case it hides all three fare views,
     * shows the free text, and shows the sell and rent layouts matching the trade type, hiding
     * both for an unknown type. Otherwise it hides the free text and chooses layouts with the
     * switch below.
     */
    public static void updateTradeTypeVisibility(LinearLayout sellLayout, LinearLayout rentLayout, TextView perDayFareView, TextView sellFareView, ProductListingDto dto, TextView perMonthFareView, LinearLayout freeTextLayout) {
        // Products of category CT008 or without any price get the free text instead of fares
        boolean isFreeCategory = "CT008".equalsIgnoreCase(dto.getCategoryCode());
        if (isFreeCategory || isTradeTypeFreeCondition(dto)) {
            perDayFareView.setVisibility(View.GONE);
            perMonthFareView.setVisibility(View.GONE);
            sellFareView.setVisibility(View.GONE);
            freeTextLayout.setVisibility(View.VISIBLE);
            if (TradeType.SELL.name().equalsIgnoreCase(dto.getTradeType())) {
                sellLayout.setVisibility(View.VISIBLE);
                rentLayout.setVisibility(View.GONE);
            } else if (TradeType.RENT.name().equalsIgnoreCase(dto.getTradeType())) {
                rentLayout.setVisibility(View.VISIBLE);
                sellLayout.setVisibility(View.GONE);
            } else if (TradeType.SELL_OR_RENT.name().equalsIgnoreCase(dto.getTradeType())) {
                rentLayout.setVisibility(View.VISIBLE);
                sellLayout.setVisibility(View.VISIBLE);
            } else {
                rentLayout.setVisibility(View.GONE);
                sellLayout.setVisibility(View.GONE);
            }
        } else {
            freeTextLayout.setVisibility(View.GONE);
            // Unlike the equalsIgnoreCase checks above, the string switch is case-sensitive. A
            // null trade type throws NullPointerException, which the inner catch absorbs when
            // called from onBindViewHolder. An unmatched value such as "sell" leaves both layouts'
            // visibility unchanged.
            switch (dto.getTradeType()) {
                case "SELL" -> {
                    sellLayout.setVisibility(View.VISIBLE);
                    rentLayout.setVisibility(View.GONE);
                }
                case "SELL_OR_RENT" -> {
                    sellLayout.setVisibility(View.VISIBLE);
                    rentLayout.setVisibility(View.VISIBLE);
                }
                case "RENT" -> {
                    sellLayout.setVisibility(View.GONE);
                    rentLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * True when the listing has no nonzero price for its trade type. SELL checks only finalPrice,
     * RENT needs both the daily and monthly prices empty, and SELL_OR_RENT needs all three empty.
     * For example, RENT with pricePerDay 0 and pricePerMonth null gives true, while RENT with
     * pricePerMonth 1500 gives false. A null or unknown trade type gives false. The null checks
     * come first so the == 0 comparisons never unbox null.
     */
    private static boolean isTradeTypeFreeCondition(ProductListingDto dto) {
        String tradeType = dto.getTradeType();
        if ("SELL".equalsIgnoreCase(tradeType)) {
            return null == dto.getFinalPrice() || dto.getFinalPrice() == 0;
        } else if ("RENT".equalsIgnoreCase(tradeType)) {
            return (null == dto.getPricePerDay() || dto.getPricePerDay() == 0) && (null == dto.getPricePerMonth() || dto.getPricePerMonth() == 0);
        } else if ("SELL_OR_RENT".equalsIgnoreCase(tradeType)) {
            return (null == dto.getFinalPrice() || dto.getFinalPrice() == 0) && (null == dto.getPricePerDay() || dto.getPricePerDay() == 0) && (null == dto.getPricePerMonth() || dto.getPricePerMonth() == 0);
        }
        return false;
    }



    /**
     * Appends to the held list and redraws every row. productList must be non-null, so after
     * refresh call swap first.
     */
    public void add(List<ActiveProductListingResponse> list) {
        productList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (productList == null) {
            return 0;
        }
        return productList.size();
    }

    /**
     * Replaces one entry and rebinds only that row. The position must lie in 0..size-1, otherwise
     * List.set throws IndexOutOfBoundsException.
     */
    public void notifyItemChangedForData(int position, ActiveProductListingResponse response) {
        productList.set(position, response);
        notifyItemChanged(position);
    }

    /**
     * With the list dropped, getItemCount returns 0 and no rows show until swap supplies a new
     * list.
     */
    public void refresh() {
        this.productList = null;
        notifyDataSetChanged();
    }

    /**
     * Takes the given list reference as is and redraws all rows.
     */
    public void swap(List<ActiveProductListingResponse> productList) {
        this.productList = productList;
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once when the holder is created, so onBindViewHolder only updates
     * these cached references.
     */
    public class RecentlyAddedHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView statusView;
        public final TextView dateView;
        public final SimpleDraweeView productImage;
        public final LinearLayout rentLayout;
        public final LinearLayout sellLayout;
        public final TextView perDayFareView;
        public final TextView perMonthFareView;
        public final TextView sellFareView;
        public final ImageView dotImage;
        public final ImageView moreImage;
        public final CardView cardView;
        public final LinearLayout freeTextLayout;
        public final RelativeLayout pendingStatusLayout;
        public final TextView requestCountView;

        public RecentlyAddedHolder(View view) {
            super(view);
            this.titleView = view.findViewById(R.id.tv_title);
            TextView descriptionView = view.findViewById(R.id.tv_description);
            TextView distanceView = view.findViewById(R.id.tv_distance);
            TextView buySellView = view.findViewById(R.id.tv_buy_sell);
            this.cardView = view.findViewById(R.id.cv_card);
            this.productImage = view.findViewById(R.id.iv_product_image);
            this.statusView = view.findViewById(R.id.tv_status);
            this.dateView = view.findViewById(R.id.tv_date);
            this.rentLayout = view.findViewById(R.id.include_rent);
            this.sellLayout = view.findViewById(R.id.include_sell);
            this.perMonthFareView = view.findViewById(R.id.tv_fare_permonth);
            this.perDayFareView = view.findViewById(R.id.tv_fare_perday);
            this.sellFareView = view.findViewById(R.id.tv_fare_sell);
            this.dotImage = view.findViewById(R.id.iv_dot);
            this.moreImage = view.findViewById(R.id.iv_more);
            this.freeTextLayout = view.findViewById(R.id.rl_free_text);
            this.pendingStatusLayout = view.findViewById(R.id.rl_pending_status);
            this.requestCountView = view.findViewById(R.id.tv_number_request);
        }
    }
}
