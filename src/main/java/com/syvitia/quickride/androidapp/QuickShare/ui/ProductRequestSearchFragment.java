/*
 * Shows search suggestions for product requests as the user types. A vertical list starts with an
 * empty adapter. The fragment then observes a SearchViewModel shared at activity scope, reacting
 * only to updates with position 1. A query of two or more characters starts a request with that
 * update's latitude, longitude and trade type, passing this fragment as the receiver, whose
 * callbacks swap in the returned strings or show the empty view. Picking a suggestion opens the
 * result screen with the title, the latest trade type and the stored location.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.adapters.SearchRequestItemsRvAdapter;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetRequestQueryListRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.SearchProductObjects;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.SearchViewModel;
import com.syvitia.quickride.androidapp.QuickShare.utils.MyDividerItemDecoration;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.List;

import unnamed.ValueConsumer;

public class ProductRequestSearchFragment extends QuickRideFragment implements SearchRequestItemsRvAdapter.RequestStringAdapterListener, GetRequestQueryListRetrofit.RequestSearchListDataReceiver {

    public View rootView;
    public RecyclerView recyclerView;
    public SearchRequestItemsRvAdapter adapter;
    /**
     * Shown instead of the list when a request returns no suggestions or none are found.
     */
    public RelativeLayout emptyView;
    /**
     * Trade type of the most recent query that started a request; null until the first one, and
     * forwarded when a suggestion is picked.
     */
    public String tradeType;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_product_request_search, container, false);
        recyclerView = rootView.findViewById(R.id.rv_search_items);
        emptyView = rootView.findViewById(R.id.in_no_prod);
        // Must run after both views are looked up, since setListVisible touches both of them.
        setListVisible(true);
        TextView tv_post_request = rootView.findViewById(R.id.tv_post_request);
        tv_post_request.setText("Post a Product");
        List<String> sounList = new ArrayList<>();

        adapter = new SearchRequestItemsRvAdapter(sounList, this);
        FacebookSdk.getApplicationContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity, 1, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new MyDividerItemDecoration(activity, LinearLayoutManager.VERTICAL, 0));
        recyclerView.setAdapter(adapter);

        tv_post_request.setOnClickListener(view -> {

            navigate(R.id.action_global_productRequestPostFragment);

        });


        // Scoped to the host activity, so every fragment of that activity asking this way gets the
        // same SearchViewModel and sees the same query updates.
        ViewModelProvider mActivity = new ViewModelProvider(requireActivity());
        SearchViewModel viewModel = mActivity.get(SearchViewModel.class);
        // Tied to the view's lifecycle owner, so the observer follows this view and not the
        // fragment instance.
        viewModel.getQuery().observe(getViewLifecycleOwner(), new Observer<Object>() {
            @Override
            public final void onChanged(Object value) {
                // Any posted value that is not a SearchProductObjects fails this cast with a
                // ClassCastException.
                SearchProductObjects selected = (SearchProductObjects) value;


                // Null updates and updates with any other position are ignored.
                if (selected != null && selected.getPosition() == 1) {


                    // A null query only refreshes the adapter; no request is sent and the
                    // visibility is left as it is.
                    if (selected.getQueryString() == null) {
                        adapter.refresh();

                    } else {
                        // A query shorter than two characters sends no request. An empty query
                        // clears the list first.
                        if (selected.getQueryString().length() < 2) {
                            //when user clicks backspace to complete delete the string
                            if (selected.getQueryString().length() == 0) {

                                // Example: "a" returns with the list unchanged, "" empties it, and
                                // "ab" reaches the request below.
                                adapter.refresh();
                                List<String> swapList = new ArrayList<>();
                                adapter.swap(swapList);
                            }
                            // Leaves only onChanged; the observer stays registered for later
                            // updates.
                            return;
                        }


                        //Update list when user types in search bar
                        setListVisible(true);
                        String argSearchString = selected.getQueryString();
                        tradeType = selected.getTradetype();
                        Double argLattitute = selected.getLatt();
                        Double argLongitude = selected.getLongitude();
                        // Concatenating with "" turns each Double into text, so a null coordinate
                        // is sent as "null". The object is not kept; replies arrive through this
                        // fragment's receiver methods.
                        GetRequestQueryListRetrofit getQueryList = new GetRequestQueryListRetrofit("" + argLattitute, "" + argLongitude, "", argSearchString, tradeType, ProductRequestSearchFragment.this);


                    }
                }

            }
        });

        return rootView;
    }

    /**
     * Keeps exactly one of the list and the empty view visible.
     */
    public final void setListVisible(boolean flag) {
        if (flag) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onRequestStringSelected(String searchQueryTitle) {
        Bundle data = new Bundle();
        data.putString("searchQueryTitle", searchQueryTitle);
        data.putString("tradeType", tradeType);
        data.putSerializable("location", SharedPreferencesHelper.getQuickShareLocation(activity));

        navigate(R.id.action_global_productRequestSearchFragment_to_productRequestSearchResultFragment, data, 0);
    }


    @Override
    public void productRequestListData(List<String> shoeList) {
        if (shoeList != null && shoeList.size() > 0) {
            adapter.swap(shoeList);
            setListVisible(true);
        } else {
            setListVisible(false);
        }

    }

    @Override
    public void productRequestListNotFound() {
        setListVisible(false);
    }
}
