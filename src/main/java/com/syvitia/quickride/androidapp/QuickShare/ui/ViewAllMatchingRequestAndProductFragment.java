/*
 * Lists either the requests that match a product listing or the products that match a request,
 * both taken from QuickShareCache, depending on the DISPLAY_MATCHING_REQUEST_VIEW argument. The
 * view is built once and kept in rootView, so coming back to this screen reuses the same list and
 * only resets the action bar title. A tap on an item adds the id that the detail screen needs to
 * the item's bundle and then opens that detail screen.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.adapters.MatchingProductRvAdapter;
import com.syvitia.quickride.androidapp.QuickShare.adapters.ProductMatchingRequestRvAdapter;
import com.syvitia.quickride.androidapp.QuickShare.cache.QuickShareCache;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemClickListener;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.product.modal.ProductListingDto;

public class ViewAllMatchingRequestAndProductFragment extends QuickRideFragment implements OnItemClickListener {
    /**
     * Argument key: true shows matching requests, and false or missing shows matching products.
     */
    public static final String DISPLAY_MATCHING_REQUEST_VIEW = "DISPLAY_MATCHING_REQUEST_VIEW";
    public static final String PRODUCT_REQUEST_ID = "PRODUCT_REQUEST_ID";
    public Bundle argsBundle;
    public View rootView;
    public boolean displayMatchingRequest;
    /**
     * Used only when a matching request is tapped, to pass the listing id on.
     */
    public ProductListingDto productListing;
    /**
     * Used only when a matching product is tapped, passed on as "requestId".
     */
    public String productRequestId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);

        // A view kept from an earlier pass is returned as is, with its arguments and adapter
        // unchanged; only the title is set again.
        if(rootView != null) {
            customizeActionBar();
            return rootView;
        }

        rootView = inflater.inflate(R.layout.view_all_matching_request_and_product_fragment, container, false);
        argsBundle = getArguments();
        // Arguments are read only on the first pass, when the view is first built.
        displayMatchingRequest = argsBundle.getBoolean(DISPLAY_MATCHING_REQUEST_VIEW, false);
        productListing = (ProductListingDto)argsBundle.getSerializable("ProductListingDto");
        productRequestId = argsBundle.getString(PRODUCT_REQUEST_ID);

        customizeActionBar();

        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        // Picks the adapter for the mode; each gets this fragment as its click listener and the
        // matching list held in the cache.
        if(displayMatchingRequest) {
            ProductMatchingRequestRvAdapter adapter = new ProductMatchingRequestRvAdapter(getContext(),
                    QuickShareCache.getSingleInstance(activity).getMatchedProductListingRequests(), 0, this);
            recyclerView.setAdapter(adapter);
        } else {
            MatchingProductRvAdapter adapter = new MatchingProductRvAdapter(getContext(),
                    QuickShareCache.getSingleInstance(activity).getMatchedProductListing(), 0, this);
            recyclerView.setAdapter(adapter);
        }

        return rootView;
    }

    public final void customizeActionBar() {
        String screenName = "";
        // The title follows the mode set from the arguments.
        if(displayMatchingRequest) {
            screenName = activity.getResources().getString(R.string.matching_request);
        } else {
            screenName = activity.getResources().getString(R.string.matching_products);
        }

        ActionBarUtils.setCustomActionBar(activity.getSupportActionBar(), activity, screenName);
    }

    @Override
    public void onItemClick(Bundle args) {
        // Items from the request adapter are tagged by their "type" value. A tap on one asks the
        // next screen to send an offer for this product listing, and any other item opens the
        // product detail screen with the request id added.
        if("ProductMatchingRequestRvAdapter".equals(args.getString("type"))) {
            args.putBoolean("SEND_OFFER_PRODUCT_NOTIFICATION", true);
            args.putString("PRODUCT_LISTING_ID", productListing.getId());
            navigate(R.id.action_global_postedRequestDetailFragment, args, 0);
        } else {
            args.putString("requestId", productRequestId);
            navigate(R.id.action_global_otherPostedProductDetailFragment, args, 0);
        }
    }
}
