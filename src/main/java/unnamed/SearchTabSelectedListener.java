package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.syvitia.quickride.androidapp.QuickShare.callbacks.SearchProductObjects;
import com.syvitia.quickride.androidapp.QuickShare.ui.ProductPostAndRequestSearchFragment;
import com.syvitia.quickride.product.modal.TradeType;

/**
 * Tab switch on the QuickShare search screen (0 products, 1 requests): publishes the current query
 * again for the newly selected tab, so that its list searches with the text already typed.
 */
public final class SearchTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final ProductPostAndRequestSearchFragment fragment;

    public SearchTabSelectedListener(ProductPostAndRequestSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Nothing is searched again until some text has been typed.
        if (fragment.searchQuery == null || fragment.searchViewModel == null) {
            return;
        }
        String tradeType = fragment.tradeTypeSpinner.getSelectedItemPosition() == 1 ? TradeType.RENT.name() : TradeType.SELL.name();
        double latitude = fragment.location == null ? 0 : fragment.location.getLat();
        double longitude = fragment.location == null ? 0 : fragment.location.getLon();
        fragment.searchViewModel.setQuery(new SearchProductObjects(fragment.searchQuery, tradeType, latitude, longitude, tab.getPosition()));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
