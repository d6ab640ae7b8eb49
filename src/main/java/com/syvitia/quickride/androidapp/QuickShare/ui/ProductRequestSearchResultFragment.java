/*
 * Shows product requests matching a suggestion chosen on the search screen. The first onCreateView
 * reads the location, title and trade type from the arguments, hides the keyboard and titles the
 * action bar. It then starts a search with those values, passing this fragment as the receiver.
 * The results callback installs a single-column adapter. The inflated view is cached, so a return
 * to this fragment reuses it without searching again. Item clicks add the location to the bundle
 * and open the request detail.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.adapters.RecentRequestRvAdapter;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetSearchedProductRequestRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemClickListener;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.product.modal.search.MatchedProductListingRequest;

import java.util.ArrayList;
import java.util.List;

public class ProductRequestSearchResultFragment extends QuickRideFragment implements OnItemClickListener, GetSearchedProductRequestRetrofit.SearchedProductRequestListDataReceiver {

    public View rootView;
    public RecyclerView recyclerView;
    public String queryTitle;
    public AppCompatActivity hostActivity;
    public String tradeType;
    /**
     * Replaced by the "location" argument on first view creation.
     */
    public LocationInfo location = new LocationInfo();

    public ProductRequestSearchResultFragment() {
        new ArrayList<>();
    }


    /**
     * Builds a fresh layout manager and adapter on every call, replacing any earlier results. The
     * view type 0 is handed to the adapter.
     */
    @Override
    public void matchedProductRequestListData(List<MatchedProductListingRequest> shoeList) {
        androidx.recyclerview.widget.RecyclerView.LayoutManager mLayoutManager;
        Context context =  getContext();
        final int viewType = 0;
        // A span count of 1 gives a single-column list.
        mLayoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(mLayoutManager);
        RecentRequestRvAdapter mAdapter = new RecentRequestRvAdapter(context, shoeList, viewType, ProductRequestSearchResultFragment.this);
        recyclerView.setAdapter(mAdapter);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (rootView != null) {
            // Reused view: the arguments are not reread and no new request is made.
            return rootView;
        } else {
            rootView = inflater.inflate(R.layout.fragment_product_search_result, container, false);
            // Fails with a ClassCastException if the host activity is not an AppCompatActivity.
            KeyBoardUtil.hideKeyboard(hostActivity = (AppCompatActivity) getActivity());

            // Arguments are required. A null bundle throws on the next line, and a missing
            // "location" leaves location null so the request line throws.
            Bundle data = getArguments();
            location = (LocationInfo) data.getSerializable("location");
            queryTitle = data.getString("searchQueryTitle");
            tradeType = data.getString("tradeType");
            ActionBarUtils.setCustomActionBar(hostActivity.getSupportActionBar(), hostActivity, queryTitle);

            // Looked up before the request starts, because the results callback needs recyclerView
            // to set the layout manager and adapter.
            recyclerView = rootView.findViewById(R.id.rv_searched_items);
            GetSearchedProductRequestRetrofit searchedProduct = new GetSearchedProductRequestRetrofit("" + location.getLat(), "" + location.getLon(), "", queryTitle, tradeType, this);

            return rootView;
        }
    }


    @Override
    public void onItemClick(Bundle bundle) {
        // The location is added here because the bundle from the adapter carries only item data
        // into the detail screen.
        bundle.putSerializable("location", location);
        navigate(R.id.action_productRequestSearchResultFragment_to_postedRequestDetailFragment, bundle, 0);
    }
}
