/*
 * Shows products matching a title chosen on the search screen, in a two-column grid. The first
 * onCreateView reads the location, title and trade type from the arguments, hides the keyboard and
 * sets the action bar title. It then starts a product search with this fragment as the receiver.
 * The results callback builds a new adapter for each reply. The inflated view is cached, so coming
 * back reuses it without another request. Item clicks open the posted product detail with the
 * adapter's bundle as is.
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
import com.syvitia.quickride.androidapp.QuickShare.adapters.SearchedProductsRvAdapter;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetSearchedProductsRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.OnItemClickListener;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.product.modal.search.MatchedProductListing;

import java.util.ArrayList;
import java.util.List;

public class ProductSearchResultFragment extends QuickRideFragment implements OnItemClickListener, GetSearchedProductsRetrofit.SearchedProductListDataReceiver {

    public View rootView;
    public RecyclerView recyclerView;
    public String queryTitle;
    public AppCompatActivity hostActivity;
    public String tradeType;
    /**
     * Overwritten by the "location" argument when the view is first created.
     */
    public LocationInfo location = new LocationInfo();

    public ProductSearchResultFragment() {
        new ArrayList<>();
    }


    @Override
    public void matchedProductListData(List<MatchedProductListing> shoeList) {
        androidx.recyclerview.widget.RecyclerView.LayoutManager mLayoutManager;
        Context context =  getContext();
        // A span count of 2 lays the products out in two columns.
        mLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(mLayoutManager);
        SearchedProductsRvAdapter mAdapter = new SearchedProductsRvAdapter(context, shoeList, ProductSearchResultFragment.this);
        recyclerView.setAdapter(mAdapter);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (rootView != null) {
            // Cached view: no argument read and no new search.
            return rootView;
        } else {
            rootView = inflater.inflate(R.layout.fragment_product_search_result, container, false);
            // Needs an AppCompatActivity host; any other activity type throws on this cast.
            KeyBoardUtil.hideKeyboard(hostActivity = (AppCompatActivity) getActivity());

            Bundle data = getArguments();
            // A null arguments bundle throws here. A missing "location" leaves location null, and
            // the request line then throws.
            location = (LocationInfo) data.getSerializable("location");
            queryTitle = data.getString("searchQueryTitle");
            tradeType = data.getString("tradeType");
            ActionBarUtils.setCustomActionBar(hostActivity.getSupportActionBar(), hostActivity, queryTitle);

            // Set before the request is started, since matchedProductListData depends on it.
            recyclerView = rootView.findViewById(R.id.rv_searched_items);

            // Coordinates are sent as text built by concatenation, along with an empty third
            // argument, the title and the trade type.
            GetSearchedProductsRetrofit searchedProduct = new GetSearchedProductsRetrofit("" + location.getLat(), "" + location.getLon(), "", queryTitle, tradeType, this);

            return rootView;
        }
    }


    @Override
    public void onItemClick(Bundle bundle) {
        // Unlike the request result screen, no location is added to the bundle.
        navigate(R.id.action_productSearchResultFragment_to_otherPostedProductDetailFragment, bundle, 0);
    }
}
