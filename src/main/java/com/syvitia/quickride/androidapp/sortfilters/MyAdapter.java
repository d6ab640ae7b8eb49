package com.syvitia.quickride.androidapp.sortfilters;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.syvitia.quickride.domain.model.Ride;

/**
 * Pages of the sort and filter screen: the sort options first, the filters second (the filters tab
 * sits at index 1 of the tab layout, where FiltersFragment shows its counter).
 */
public class MyAdapter extends FragmentStatePagerAdapter {

    private final int numOfTabs;
    private final Ride ride;
    private final TabLayout tabLayout;
    private final AppCompatActivity activity;

    public MyAdapter(FragmentManager fm, int numOfTabs, Ride ride, TabLayout tabLayout, AppCompatActivity activity) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.numOfTabs = numOfTabs;
        this.ride = ride;
        this.tabLayout = tabLayout;
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new SortFragment(ride);
        }
        return new FiltersFragment(ride, tabLayout, activity);
    }

    @Override
    public int getCount() {
        return numOfTabs;
    }
}
