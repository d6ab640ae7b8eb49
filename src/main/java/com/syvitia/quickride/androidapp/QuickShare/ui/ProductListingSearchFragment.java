/*
 * Shows search suggestions for the query that another part of the activity posts into the shared
 * SearchViewModel, and lets the user pick one to open full results. A query update with position 0
 * and at least two characters starts a GetSearchQueryListRetrofit request with the query's
 * coordinates and trade type. The fragment is passed in as that request's receiver, so the answer
 * comes back through categoryListData or categoryListNotFound. Those callbacks fill the adapter
 * and toggle between the list and the no-product layout. A tapped row reaches onStringSelected,
 * which passes the text, the last trade type and the stored location to the result screen.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.adapters.SearchItemsRvAdapter;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetSearchQueryListRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.SearchProductObjects;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.SearchViewModel;
import com.syvitia.quickride.androidapp.QuickShare.utils.MyDividerItemDecoration;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.List;

import unnamed.ErrorLogger;

public class ProductListingSearchFragment extends QuickRideFragment implements SearchItemsRvAdapter.StringsAdapterListener, GetSearchQueryListRetrofit.SearchListDataReceiver {
    public RecyclerView recyclerView;
    public RelativeLayout noProductLayout;
    public SearchItemsRvAdapter adapter;
    public View rootView;
    /**
     * Holds the trade type of the most recent query that actually sent a request, and
     * onStringSelected forwards it; it stays null until the first such query.
     */
    public String tradeType;

    @Override
    public void categoryListData(List<String> arrayList) {
        // A null or empty result only shows the no-product layout; swap is not called, so the
        // adapter keeps whatever items it had before.
        if (null != arrayList && arrayList.size() > 0) {
            adapter.swap(arrayList);
            setResultsVisible(true);
        } else {
            setResultsVisible(false);
        }
    }

    @Override
    public void categoryListNotFound() {
        setResultsVisible(false);
    }

    /**
     * Keeps exactly one of the two views visible: true shows the list and hides the empty layout,
     * false does the reverse.
     */
    public final void setResultsVisible(boolean val) {
        if (val) {
            recyclerView.setVisibility(View.VISIBLE);
            noProductLayout.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            noProductLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_product_listing_search, container, false);
        recyclerView = rootView.findViewById(R.id.rv_search_items);
        noProductLayout = rootView.findViewById(R.id.in_no_prod);
        // The list starts visible so the empty-state layout is hidden before any result arrives.
        setResultsVisible(true);
        TextView postRequestTextView = rootView.findViewById(R.id.tv_post_request);
        ArrayList<String> arrayList = new ArrayList<>();
        // The adapter starts with an empty list that categoryListData later replaces through swap,
        // and this fragment is its listener, so row taps land in onStringSelected.
        adapter = new SearchItemsRvAdapter(arrayList, this);
        FacebookSdk.getApplicationContext();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.addItemDecoration(new MyDividerItemDecoration((AppCompatActivity) getActivity(), LinearLayoutManager.VERTICAL, 0));
        recyclerView.setAdapter(adapter);
        postRequestTextView.setOnClickListener(view -> navigate(R.id.action_global_productRequestPostFragment));
        // Scoped to the activity, so this is the same SearchViewModel instance that any other
        // fragment of this activity gets from requireActivity().
        SearchViewModel model =
                new ViewModelProvider(requireActivity()).get(SearchViewModel.class);

        // Tied to the view lifecycle so the observer is dropped when the view is destroyed and
        // never touches views that no longer exist.
        model.getQuery().observe(this.getViewLifecycleOwner(), value -> {
            SearchProductObjects searchProductObject = (SearchProductObjects) value;
            // Only updates whose position is 0 are handled; for example, an update with position 1
            // is ignored here.
            if (null != searchProductObject && searchProductObject.getPosition() == 0) {
                // A null query only refreshes the adapter and sends no request.
                if (null == searchProductObject.getQueryString()) {
                    adapter.refresh();
                } else {
                    // A query shorter than two characters sends no request. Only an empty query
                    // clears the list; a one-character query keeps the old items.
                    if (searchProductObject.getQueryString().length() < 2) {
                        if (searchProductObject.getQueryString().length() == 0) {
                            adapter.refresh();
                            adapter.swap(new ArrayList<>());
                        }
                        return;
                    }
                    setResultsVisible(true);
                    String query = searchProductObject.getQueryString();
                    tradeType = searchProductObject.getTradetype();
                    Double latt = searchProductObject.getLatt();
                    Double log = searchProductObject.getLongitude();
                    // The coordinates become strings by concatenation, so 12.97 is sent as "12.97"
                    // and a null Double is sent as "null"; the third argument is always empty.
                    new GetSearchQueryListRetrofit(latt + "", log + "", "", query, tradeType, this);
                }
            }

        });
        return rootView;
    }

    @Override
    public void onStringSelected(String s) {
        // The chosen text goes under "searchQueryTitle", next to the last query's trade type and
        // the QuickShare location read from shared preferences.
        Bundle bundle = ErrorLogger.bundleOf("searchQueryTitle", s);
        bundle.putString("tradeType", tradeType);
        bundle.putSerializable("location", SharedPreferencesHelper.getQuickShareLocation(((AppCompatActivity) getActivity())));
        navigate(R.id.action_global_productListingSearchFragment_to_productSearchResultFragment, bundle,0);
    }
}
