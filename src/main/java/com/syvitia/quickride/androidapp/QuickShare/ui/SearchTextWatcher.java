package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.tabs.TabLayout;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.SearchProductObjects;
import com.syvitia.quickride.product.modal.TradeType;

/**
 * Publishes each change of the search text to the shared search model, with the trade type of the
 * buy/rent spinner (position 1 is rent), the search location and the selected tab (0 products,
 * 1 requests), so that the tab's list searches again.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final ProductPostAndRequestSearchFragment fragment;
    public final TabLayout tabLayout;

    public SearchTextWatcher(ProductPostAndRequestSearchFragment fragment, TabLayout tabLayout) {
        this.fragment = fragment;
        this.tabLayout = tabLayout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.searchQuery = s.toString();
        fragment.lastQueryTime = SystemClock.elapsedRealtime();
        String tradeType = fragment.tradeTypeSpinner.getSelectedItemPosition() == 1 ? TradeType.RENT.name() : TradeType.SELL.name();
        double latitude = fragment.location == null ? 0 : fragment.location.getLat();
        double longitude = fragment.location == null ? 0 : fragment.location.getLon();
        fragment.searchViewModel.setQuery(new SearchProductObjects(fragment.searchQuery, tradeType, latitude, longitude,
                tabLayout.getSelectedTabPosition()));
    }
}
