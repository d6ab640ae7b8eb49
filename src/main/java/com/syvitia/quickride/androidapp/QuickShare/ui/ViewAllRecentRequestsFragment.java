/*
 * Lists recent product requests near the location passed in the arguments, and lets the user
 * either open a request or offer a product for it. The root view is inflated once and kept, so
 * coming back to this fragment reuses it and only sets the action bar title again. Offering first
 * fetches the user's own posted products in the request's category and trade type. With none, it
 * goes straight to adding a product; otherwise a bottom sheet lists them, with an action that also
 * leads to adding one. selectedRequest and pendingBundle carry the clicked request across that
 * asynchronous fetch.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.adapters.AllRequestsRvAdapter;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetPostedProductByCategoryRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetRecentRequestRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.cache.QuickShareCache;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemClickListener;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.product.modal.CategoryDTO;
import com.syvitia.quickride.product.modal.ProductListingDto;
import com.syvitia.quickride.product.modal.search.MatchedProductListingRequest;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ViewAllRecentRequestsFragment extends QuickRideFragment implements  OnItemClickListener , GetRecentRequestRetrofit.RecentRequestReceiver, GetPostedProductByCategoryRetrofit.PostedProductByCategoryDataReceiver {

    public AllRequestsRvAdapter requestsAdapter;
    public static final int DEFAULT_INDEX = 0;
    /**
     * The request whose offer button was clicked last; navigateToAddProduct reads its category
     * code.
     */
    public MatchedProductListingRequest selectedRequest;
    public ProgressDialog progressDialog;
    public Bundle actualArguments;
    public View rootView;
    /**
     * The clicked item's bundle, kept until navigateToAddProduct adds location and category to it
     * and passes it on.
     */
    public Bundle pendingBundle;
    public LocationInfo locationInfo;
    public final String logTag14 = ViewAllRecentRequestsFragment.class.getName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // When the view is recreated, the cached root view is returned as it is, so no second
        // fetch is made and the list keeps its items. Only the action bar is set again.
        if (rootView != null) {
            ActionBar actionBar = activity.getSupportActionBar();
            ActionBarUtils.setCustomActionBar(actionBar,activity,"Recent Requests");
            return rootView;
        }
        rootView = inflater.inflate(R.layout.view_all_requested_fragment, container, false);
        actualArguments = getArguments();
        // The location is expected under "location" in the arguments; without it no request fetch
        // is made and the list stays empty.
        locationInfo = (LocationInfo) actualArguments.getSerializable("location");
        ActionBar actionBar = activity.getSupportActionBar();
        ActionBarUtils.setCustomActionBar(actionBar,activity,"Recent Requests");
        RecyclerView mRecyclerView = rootView.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        requestsAdapter = new AllRequestsRvAdapter((AppCompatActivity)getActivity(), null,this);
        mRecyclerView.setAdapter(requestsAdapter);
        if (locationInfo != null) {
            progressDialog = ProgressDialog.show(getActivity(), "", "Fetching request. Please wait...", true);
            progressDialog.setCancelable(false);
            progressDialog.show();
          // The first argument is an empty string rather than a category code. Lat and lon are
          // sent as strings with the fixed values "0" and "50".
          new GetRecentRequestRetrofit("", locationInfo.getLat() + "", locationInfo.getLon() + "", "0", "50", actualArguments.getString("categoryType"), this);
        }
        return rootView;
    }

    @Override
    public void RecentRequestListData(List<MatchedProductListingRequest> data) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The adapter starts with no data and gets its items only here.
        requestsAdapter.swap(data);
    }

    @Override
    public void getMyPostedProductListDataByCategory(List<ProductListingDto> data) {
        // A null or empty result counts as having no posted products in that category.
        if(CollectionUtils.isEmpty(data)) {
            navigateToAddProduct();
        } else {
            ProductModelDialog.openPostedProductByCategoryBottomSheetDialog(activity, data,this, selectedRequest,new ProductModelDialog.ProductModalDialogListener() {
                @Override
                public void doPositiveAction() {
                    navigateToAddProduct();
                }
            });
        }
    }
    /**
     * A failed fetch of posted products shows nothing and leaves the screen as it was.
     */
    @Override
    public void getMyPostedProductListDataByCategoryFailed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed only when the fragment itself is destroyed, since the root view
        // is kept across view recreations.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void recentRequestListDataFailed(Throwable t) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onItemClick(Bundle bundle) {
        // Each bundle must hold a "type" string. "tvOfferProduct", in any case, starts the offer
        // flow; any other value opens the request detail with the location added.
        String  type =  bundle.getString("type");
        if(  type.equalsIgnoreCase("tvOfferProduct")){
            pendingBundle = bundle;
            selectedRequest = (MatchedProductListingRequest) bundle.getSerializable("MatchedProductListingRequest");
            // The request is saved first because the posted-products callback and
            // navigateToAddProduct both read it later.
            new GetPostedProductByCategoryRetrofit(activity,selectedRequest.getCategoryCode(),selectedRequest.getTradeType(), this);
        } else {
            bundle.putSerializable("location",locationInfo);
            navigate(R.id.action_viewAllRequestsFragment_to_postedRequestDetailFragment, bundle, 0);
        }
    }

    public final void navigateToAddProduct() {
        // The request's category must be in the cache; if it is not, nothing navigates and only a
        // debug line is logged.
        CategoryDTO category = QuickShareCache.getSingleInstance(getContext()).getCategoryUsingCode(selectedRequest.getCategoryCode());
        if (category != null) {
            pendingBundle.putSerializable("location",locationInfo);
            pendingBundle.putSerializable("CategoryDTO", category);
            navigate(R.id.action_viewAllRequestsFragment_to_addProductDetailsStep1, pendingBundle, 0);
        }
        else
            Log.d(logTag14, "openPostProductScreenView" + selectedRequest.getCategoryCode());
    }
}
