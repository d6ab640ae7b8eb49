/*
 * Supplies a ViewPager2 with two pages: position 0 builds a new ReceivedFragment and position 1 a
 * PlacedFragment, each through newInstance. FragmentStateAdapter saves and restores their state.
 */
package com.syvitia.quickride.androidapp.QuickShare.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.syvitia.quickride.androidapp.QuickShare.ui.PlacedFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.ReceivedFragment;

public class ViewPagerAdapter extends FragmentStateAdapter {


    public ViewPagerAdapter(FragmentActivity activity) {
        super(activity);

    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            ReceivedFragment lendingCategoryFragment = ReceivedFragment.newInstance();
            return lendingCategoryFragment;

        } else if (position == 1) {
            PlacedFragment lendingCategoryFragment = PlacedFragment.newInstance();
            return lendingCategoryFragment;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // This count must match the positions handled in createFragment, since any other position
        // returns null.
        return 2;
    }
}
