/*
 * Gives a ViewPager2 two search pages: position 1 is the request search fragment and any other
 * position is the listing search fragment.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.syvitia.quickride.androidapp.QuickShare.ui.ProductListingSearchFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.ProductRequestSearchFragment;

public class SearchPagerAdapter extends FragmentStateAdapter {


    public SearchPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // getItemCount is 2, so in practice position 0 gives listing search and 1 gives request
        // search.
        if (position != 1) {
            return new ProductListingSearchFragment();
        }
        return new ProductRequestSearchFragment();
    }

    @Override
    public int getItemCount() {
        return 2;
    }

}
