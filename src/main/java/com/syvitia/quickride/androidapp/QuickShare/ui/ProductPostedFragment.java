/*
 * Shows the confirmation screen after a product listing is posted. It has the title, the first
 * image, the prices that fit the trade type and a verify-profile prompt for unverified users.
 * bindViews fills all of this from the ProductListingDto argument and then asks
 * GetMatchingProductRequestRetrofit for matching requests. The answer comes back through
 * matchingRequestListData or matchingRequestListDataFailed. The inflated view is kept in rootView,
 * so a later onCreateView reuses it without rebinding or fetching again, and only re-registers the
 * action bar removal and the back-press callback.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.adapters.ProductMatchingRequestRvAdapter;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetMatchingProductRequestRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.ProductUpdateRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.cache.QuickShareCache;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemClickListener;
import com.syvitia.quickride.androidapp.QuickShare.utils.ImageUtil;
import com.syvitia.quickride.androidapp.QuickShare.utils.QuickShareUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.ProductPostedFragmentBinding;
import com.syvitia.quickride.product.modal.ListingLocationDto;
import com.syvitia.quickride.product.modal.ProductListingDto;
import com.syvitia.quickride.product.modal.search.MatchedProductListingRequest;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.PostedBackPressedCallback;
import unnamed.ClickActionHandler;
import unnamed.SwitchClickListener2;
import unnamed.ClickRouter;
import unnamed.DataBinderMapperHolder;
import unnamed.ImageLoader;
import unnamed.ErrorLogger;

public class ProductPostedFragment extends QuickRideFragment implements ProductUpdateRetrofit.ProductUpdatedListener,
        GetMatchingProductRequestRetrofit.MatchingRequestReceiver, OnItemClickListener {
    /**
     * Index into the comma-separated image list; the first image is shown.
     */
    public static final int DEFAULT_POSITION = 0;
    public final String tag = ProductPostedFragment.class.getName();
    public LinearLayout rentLayout;
    public LinearLayout sellLayout;
    public TextView perDayPriceText;
    public TextView perMonthPriceText;
    public TextView sellPriceText;
    public TextView moreRequestsText;
    public AppCompatActivity activity;
    public RecyclerView matchingRequestList;
    public ProductMatchingRequestRvAdapter matchingRequestAdapter;
    public LinearLayout matchingRequestLayout;
    /**
     * Only assigned when more than three requests arrive; until then it is null, which is also
     * what the adapter receives at bind time.
     */
    public List<MatchedProductListingRequest> matchingRequests;
    public ProductListingDto productListing;
    public View rootView;
    public View verifyProfileView;
    public Bundle arguments;
    /**
     * Inflated once on the first onCreateView and reused with rootView afterwards.
     */
    public ProductPostedFragmentBinding binding;

    @Override
    public void productUpdatedSuccessfully(ProductListingDto product) {

    }

    @Override
    public void matchingRequestListData(List<MatchedProductListingRequest> matchedProductListingRequests) {
        // The adapter is swapped before the emptiness check, so an empty or null result still
        // replaces its contents.
        matchingRequestAdapter.swap(matchedProductListingRequests);
        if (!CollectionUtils.isEmpty(matchedProductListingRequests)) {
            // verifyProfileView is hidden in every outcome of the fetch: non-empty, empty and
            // failed.
            verifyProfileView.setVisibility(View.GONE);
            matchingRequestLayout.setVisibility(View.VISIBLE);
            // One request uses the singular label and more use the plural, e.g. 4 builds the
            // plural label followed by " (4", with ")" passed as the suffix.
            if (matchedProductListingRequests.size() == 1) {
                ImageLoader.appendSuffixAndSetText(new StringBuilder(activity.getResources().getString(R.string.matching_request)).append(" (").append(matchedProductListingRequests.size()), ")", binding.tvMatchingRequest);
            } else {
                ImageLoader.appendSuffixAndSetText(new StringBuilder(activity.getResources().getString(R.string.matching_requests)).append(" (").append(matchedProductListingRequests.size()), ")", binding.tvMatchingRequest);
            }
            // More than three requests keeps the full list for the "more" screen and formats the
            // extra count, e.g. 5 requests gives "2 " to more_text.
            if (matchedProductListingRequests.size() > 3) {
                matchingRequests = matchedProductListingRequests;
                ErrorLogger.setFormattedText(activity, R.string.more_text, new StringBuilder().append(matchedProductListingRequests.size() - 3).append(" "), this.moreRequestsText);
            } else {
                this.moreRequestsText.setVisibility(View.GONE);
            }
        } else {
            // A null or empty list hides the whole matching-request section.
            verifyProfileView.setVisibility(View.GONE);
            matchingRequestLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void matchingRequestListDataFailed(Throwable e) {
        // A failed fetch leaves the screen the same way as an empty result.
        verifyProfileView.setVisibility(View.GONE);
        matchingRequestLayout.setVisibility(View.GONE);
    }

    /**
     * Requires activity, arguments and productListing to be set first, as onCreateView does; a
     * null listing or title fails here, and that failure is caught in onCreateView.
     */
    public final void bindViews(View rootView) {
        this.rentLayout = rootView.findViewById(R.id.include_rent);
        this.sellLayout = rootView.findViewById(R.id.include_sell);
        this.perDayPriceText = rootView.findViewById(R.id.tv_fare_perday);
        this.perMonthPriceText = rootView.findViewById(R.id.tv_fare_permonth);
        this.sellPriceText = rootView.findViewById(R.id.tv_fare_sell);

        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        RelativeLayout verifyProfileLayout = rootView.findViewById(R.id.rl_verify_profile);
        RelativeLayout productDetailsLayout = rootView.findViewById(R.id.rl_product_details);
        Button addMoreButton = rootView.findViewById(R.id.button_add_more);
        Button doneButton = rootView.findViewById(R.id.button_done);
        verifyProfileView = rootView.findViewById(R.id.view_verify_profile);
        View shareLayout = rootView.findViewById(R.id.ll_share);
        TextView matchingRequestTextView = rootView.findViewById(R.id.tv_matching_request);
        matchingRequestList = rootView.findViewById(R.id.rv_matching_request);
        moreRequestsText = rootView.findViewById(R.id.tv_more_matching_request_count);
        matchingRequestLayout = rootView.findViewById(R.id.matching_request_ll);

        // The 3 passed here matches the threshold above which the "more" text appears.
        matchingRequestAdapter = new ProductMatchingRequestRvAdapter(getContext(), matchingRequests,3, this);
        matchingRequestList.setAdapter(matchingRequestAdapter);
        // Caches the full list and sets DISPLAY_MATCHING_REQUEST_VIEW on this fragment's own
        // arguments bundle, so the flag stays in those arguments after navigating.
        moreRequestsText.setOnClickListener(v -> {
            QuickShareCache.getSingleInstance(activity).addMatchedProductListingRequests(matchingRequests);
            arguments.putBoolean("DISPLAY_MATCHING_REQUEST_VIEW", true);
            navigate(R.id.action_global_viewAllMatchingRequestAndProductFragment, arguments,0);
        });
        shareLayout.setOnClickListener((v) -> QuickShareUtils.preparePromotionDetails(activity));
        tvTitle.setText(productListing.getTitle());
        // Each price is shown only when present and is written as the rupee symbol plus
        // getPointsWithTwoDecimal of the value; the per-day text also gets "/day".
        if (this.productListing.getPricePerDay() != null) {
            StringBuilder perDayBuilder = new StringBuilder();
            ImageLoader.appendResourceString(activity, R.string.rupees_symbol, perDayBuilder);
            this.perDayPriceText.setText(perDayBuilder.append(StringUtil.getPointsWithTwoDecimal(this.productListing.getPricePerDay().doubleValue())).append("/day").toString());
        }
        if (this.productListing.getFinalPrice() != null) {
            StringBuilder sellBuilder = new StringBuilder();
            ImageLoader.appendResourceString(activity, R.string.rupees_symbol, sellBuilder);
            this.sellPriceText.setText(sellBuilder.append(StringUtil.getPointsWithTwoDecimal(this.productListing.getFinalPrice().doubleValue())).append("").toString());
        }
        // Takes the first entry of the comma-separated list, e.g. "a.jpg,b.jpg" gives "a.jpg"; a
        // null image list throws.
        ImageUtil.setProductImage(productListing.getImageList().split(",")[DEFAULT_POSITION], binding.ivProductImage, productListing.getCategoryCode(), activity);
        verifyProfileLayout.setOnClickListener(v -> navigate(R.id.action_global_verifyProfileFragment, 0));
        productDetailsLayout.setOnClickListener(new ClickActionHandler(this, 7));
        // A verified profile hides both the prompt and its view; otherwise both are shown.
        if (UserDataCache.getCacheInstance().getLoggedInUserProfileVerificationData().getProfileVerified()) {
            verifyProfileLayout.setVisibility(View.GONE);
            verifyProfileView.setVisibility(View.GONE);
        } else {
            verifyProfileLayout.setVisibility(View.VISIBLE);
            verifyProfileView.setVisibility(View.VISIBLE);
        }

        // Only these three trade types change visibility; any other value leaves the layouts as
        // they were inflated.
        switch (productListing.getTradeType()) {
            case "SELL_OR_RENT": {
                sellLayout.setVisibility(View.VISIBLE);
                rentLayout.setVisibility(View.VISIBLE);
                perDayPriceText.setVisibility(View.VISIBLE);
                // Only the rent cases format the monthly price; for SELL the monthly text keeps
                // its inflated visibility.
                setRentPerMonthPrice();
                sellPriceText.setVisibility(View.VISIBLE);
                break;
            }
            case "RENT": {
                sellLayout.setVisibility(View.GONE);
                rentLayout.setVisibility(View.VISIBLE);
                perDayPriceText.setVisibility(View.VISIBLE);
                setRentPerMonthPrice();
                sellPriceText.setVisibility(View.GONE);
                break;
            }
            case "SELL": {
                sellLayout.setVisibility(View.VISIBLE);
                rentLayout.setVisibility(View.GONE);
                perDayPriceText.setVisibility(View.GONE);
                sellPriceText.setVisibility(View.VISIBLE);
                break;
            }
        }

        addMoreButton.setOnClickListener(new SwitchClickListener2(this, 7));
        doneButton.setOnClickListener(new ClickRouter(this, 5));
        // Uses the first listing location, so getLocations must be non-empty; "0" and "50" are
        // passed through as strings, and this fragment is the receiver.
        new GetMatchingProductRequestRetrofit(productListing.getTitle(), productListing.getCategoryCode(), String.valueOf(((ListingLocationDto) productListing.getLocations().get(0)).getLat()), String.valueOf(((ListingLocationDto) productListing.getLocations().get(0)).getLng()), "0", "50", productListing.getTradeType(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(tag, "on create view for ProductPostedFragment");
        // A second call returns the cached view without rebinding or a new fetch, but re-registers
        // the back callback because the previous view lifecycle owner removed it.
        if (rootView != null) {
            removeActionBar();
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new PostedBackPressedCallback(this));
            return rootView;
        }
        binding = (ProductPostedFragmentBinding) DataBinderMapperHolder.inflate(inflater, R.layout.product_posted_fragment, container, false, null);
        rootView = binding.getRoot();
        this.activity = (AppCompatActivity) getActivity();
        this.arguments = getArguments();
        this.productListing = (ProductListingDto) arguments.getSerializable("ProductListingDto");
        // Any failure while binding is only logged, and the partly bound view is still returned.
        try {
            bindViews(rootView);
            removeActionBar();
            PostedBackPressedCallback backPressedCallback = new PostedBackPressedCallback(
                    this
            );
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressedCallback);
        } catch (Throwable t) {
            Log.e(tag, "onViewCreated: failed ", t);
        }
        return rootView;
    }

    @Override
    public void onItemClick(Bundle b) {
        // Adds the notification flag and this listing's id to the bundle supplied by the clicked
        // row before navigating.
        b.putBoolean("SEND_OFFER_PRODUCT_NOTIFICATION", true);
        b.putString("PRODUCT_LISTING_ID", productListing.getId());
        navigate(R.id.action_global_postedRequestDetailFragment, b,0);
    }

    public void setRentPerMonthPrice() {
        // A null or 0.0 monthly price hides the text; e.g. 3000 is formatted with two decimals
        // after the rupee symbol and passed into the per_month string.
        if (productListing.getPricePerMonth() != null && productListing.getPricePerMonth().doubleValue() != 0.0) {
            perMonthPriceText.setVisibility(View.VISIBLE);
            StringBuilder perMonthBuilder = new StringBuilder();
            ImageLoader.appendResourceString(activity, R.string.rupees_symbol, perMonthBuilder);
            StringBuilder priceBuilder = perMonthBuilder.append(StringUtil.getPointsWithTwoDecimal(productListing.getPricePerMonth().doubleValue()));
            ErrorLogger.setFormattedText(activity, R.string.per_month, priceBuilder, this.perMonthPriceText);
        } else {
            perMonthPriceText.setVisibility(View.GONE);
        }
    }
}
