/*
 * Lists requests that match one of the user's products, showing each requester's image, name,
 * company, verification mark, rating, distance and how long ago the request was made. getItemCount
 * can cap the list at three rows, which gives a short preview of a longer list. Tapping a row
 * sends the request, tagged with this adapter's type, to the item click listener.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import android.content.Context;
import java.util.TimeZone;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemClickListener;
import com.syvitia.quickride.androidapp.QuickShare.dataModel.Constants;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.ProfileUtils;
import com.syvitia.quickride.databinding.ProductMatchingRequestRowBinding;
import com.syvitia.quickride.product.modal.search.MatchedProductListingRequest;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.NumberUtils;


import java.util.Calendar;
import java.util.List;

import unnamed.DataBinderMapperHolder;
import unnamed.StringFormatter;

public class ProductMatchingRequestRvAdapter extends RecyclerView.Adapter<ProductMatchingRequestRvAdapter.MatchingRequestHolder> {

    public List<MatchedProductListingRequest> requests;
    public final Context context;
    /**
     * Only the value 3 changes anything; any other value shows the whole list.
     */
    public final int maxItems;
    public final OnItemClickListener itemClickListener;

    public ProductMatchingRequestRvAdapter(Context context, List<MatchedProductListingRequest> requests, int maxItems, OnItemClickListener itemClickListener) {
        this.requests = requests;
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.maxItems = maxItems;
    }

    public void swap(List<MatchedProductListingRequest> requests) {
        this.requests = requests;
        notifyDataSetChanged();
    }

    /**
     * Appends in place, so the current list must be non-null and must support addAll.
     */
    public void add(List<MatchedProductListingRequest> requests) {
        this.requests.addAll(requests);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if(requests==null){
            return 0;
        }
        // A value of 3 limits the list to at most three rows
        if(maxItems == 3){
            // For example, 5 requests show 3 rows and 2 requests show 2.
            return Math.min(requests.size(), 3);
        }
        return requests.size();
    }

    public void refresh() {
        requests = null;
        notifyDataSetChanged();
    }

    /**
     * Holds only the binding; the click listener is set in onBindViewHolder because it needs the
     * request for that position.
     */
    public static class MatchingRequestHolder extends RecyclerView.ViewHolder {
        public final ProductMatchingRequestRowBinding binding;

        public MatchingRequestHolder(ProductMatchingRequestRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public MatchingRequestHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProductMatchingRequestRowBinding layoutBinding = (ProductMatchingRequestRowBinding) DataBinderMapperHolder.inflate(LayoutInflater.from(parent.getContext()), R.layout.product_matching_request_row, parent, false, null);
        return new MatchingRequestHolder(layoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MatchingRequestHolder holder, int position) {
        MatchedProductListingRequest request = requests.get(position);
        ImageCache.getInstance().getUserTinyImage(context, request.getImageURI(), request.getGender(), 1, holder.binding.requesterProfileImage, null, null,false);
        ProductMatchingRequestRowBinding binding = holder.binding;
        binding.requesterName.setText(request.getName());
        // A difference of 0 days shows "today" and 1 shows "yesterday". Older requests show the
        // day and month in the Asia/Kolkata time zone. Calendar.MONTH is zero-based, so a request
        // on March 5 shows "5 " followed by monthName[2].
        int daysDiff = DateUtils.getTheDifferenceInDays(request.getRequestedTime());
        if (daysDiff == 0) {
            binding.requestedTimeTv.setText(context.getResources().getString(R.string.today));
        } else if (daysDiff == 1) {
            binding.requestedTimeTv.setText(context.getResources().getString(R.string.yesterday));
        } else {
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"));
            calendar.setTime(request.getRequestedTime());
            int month = calendar.get(Calendar.MONTH);
            String rDateStr = calendar.get(Calendar.DAY_OF_MONTH) + " " + Constants.monthName[month];
            binding.requestedTimeTv.setText(rDateStr);
        }

        binding.companyName.setText(request.getCompanyName() == null ? "-" : request.getCompanyName());
        ProfileUtils.setProfileVerificationInfo(QuickRideApplication.getInstance().getCurrentActivity(), null,
                binding.ivVer, request.getCompanyName(), request.getProfileVerificationData());
        binding.rating.setText(request.getRating() + "(" + request.getNoOfReviews() + ")");
        // A rating of 0 is shown as a "new" label and hides the star and the rating text.
        if (request.getRating() == 0) {
            binding.tvNewLabel.setVisibility(View.VISIBLE);
            binding.ivStar.setVisibility(View.GONE);
            binding.rating.setVisibility(View.GONE);
        } else {
            binding.tvNewLabel.setVisibility(View.GONE);
            binding.ivStar.setVisibility(View.VISIBLE);
            binding.rating.setVisibility(View.VISIBLE);
        }

        // Distance is in kilometres. Below 1 km it is shown in whole metres, truncated by the int
        // cast, so 0.4567 km becomes 456.7 and then "456 m". From 1 km upward it is rounded to two
        // decimals, e.g. 2.345 km is rounded by NumberUtils.round.
        if (request.getDistance() < 1) {
            binding.distanceTv.setText(((int) (request.getDistance() * 1000)) + " m");
        } else {
            binding.distanceTv.setText(NumberUtils.round(request.getDistance(), 2) + " km");
        }

        // A new listener is created on each bind so it holds the request for the position being
        // bound. itemClickListener is called without a null check, so it must be non-null.
        binding.matchingRequestLl.setOnClickListener(view -> {
            Bundle bundle = StringFormatter.createBundle("type", "ProductMatchingRequestRvAdapter");
            bundle.putSerializable("MatchedProductListingRequest", request);
            itemClickListener.onItemClick(bundle);
        });

    }
}
