/*
 * Builds the search screen for posted products and requests. The location and the starting spinner
 * index come from the arguments, the query field gets focus with the keyboard shown, and a
 * ViewPager2 of search pages is kept in step with its tabs. Typing is handed to a
 * SearchTextWatcher that gets this fragment and the tab layout. The fragment also holds an
 * activity-scoped SearchViewModel and public query fields that the attached listeners are
 * constructed with.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.adapters.SearchPagerAdapter;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.SearchViewModel;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import unnamed.SearchActionClickListener;
import unnamed.SearchTabSelectedListener;
import unnamed.TabTitleConfigurator;

public class ProductPostAndRequestSearchFragment extends QuickRideFragment {
    public final String tag = ProductPostAndRequestSearchFragment.class.getName();

    /**
     * Replaced in onCreateView by the "location" argument, which may set it to null if that key is
     * missing.
     */
    public LocationInfo location = new LocationInfo();
    public Spinner tradeTypeSpinner;
    public Bundle arguments;
    public EditText queryEditText;
    public View rootView;
    public long lastQueryTime = 0;
    public SearchViewModel searchViewModel;
    public String searchQuery = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_product_post_and_request_search, container, false);
        arguments = getArguments();
        // The arguments are required here; a fragment created without arguments throws a
        // NullPointerException at this line.
        this.location = (LocationInfo) arguments.getSerializable("location");
        tradeTypeSpinner = (Spinner) rootView.findViewById(R.id.sp_buy_rent);
        // A missing "trade_type_menu" selects spinner index 0.
        int tradeType = arguments.getInt("trade_type_menu", 0);
        tradeTypeSpinner.setSelection(tradeType);
        queryEditText = (EditText) rootView.findViewById(R.id.tv_cat_search);
        RelativeLayout mRlNoProducts = (RelativeLayout) rootView.findViewById(R.id.in_no_prod);

        ViewPager2 pager = rootView.findViewById(R.id.view_pager);
        pager.setAdapter(new SearchPagerAdapter(activity));
        // Focus is requested before the keyboard is shown so that typing goes into the query
        // field.
        queryEditText.requestFocus();
        KeyBoardUtil.showKeyBoard(activity);
        // Activity-scoped, so ProductListingSearchFragment in the same activity observes this same
        // instance.
        searchViewModel =
                new ViewModelProvider(requireActivity()).get(SearchViewModel.class);
        TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);

        // The Tab Mediator helps synchronize the viewPager with the selected tabs
        // When the tab is clicked, the viewPager switches to the corresponding page
        // When the page is scrolled, the corresponding tab is selected
        new TabLayoutMediator(tabLayout, pager, new TabTitleConfigurator()).attach();
        tabLayout.addOnTabSelectedListener(new SearchTabSelectedListener(this));
        ActionBarUtils.setCustomActionBarWithOnClickListener(activity.getSupportActionBar(), activity, "Search", new SearchActionClickListener(this), null);
        // The watcher gets both the fragment and the tab layout, so it can reach the fragment's
        // public fields and the current tabs.
        queryEditText.addTextChangedListener(new SearchTextWatcher(this, tabLayout));
        return rootView;
    }
}
