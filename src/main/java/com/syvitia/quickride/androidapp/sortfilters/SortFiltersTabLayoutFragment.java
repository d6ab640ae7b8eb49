/*
 * Sets up a sort and filter screen for one ride. It hides both kinds of action bar, reads the Ride
 * from the fragment arguments, adds a Sort by tab and a Filters tab, and hands them to a MyAdapter
 * that backs the ViewPager. Two listeners keep the pager and the tabs in step, one for each
 * direction, and the cancel row navigates up. onCreateView must run before onViewCreated, because
 * it stores the activity that the later step uses.
 */
package com.syvitia.quickride.androidapp.sortfilters;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.domain.model.Ride;
import com.google.android.material.tabs.TabLayout;

public class SortFiltersTabLayoutFragment extends QuickRideFragment {
    protected Ride ride;
    public AppCompatActivity activity;
    public ViewPager viewPager;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Stored here because onViewCreated uses it to reach both action bars.
        activity = (AppCompatActivity) getActivity();
        return inflater.inflate(R.layout.sort_and_filter_tablayout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The framework and support action bars are separate objects, and either may be null, so
        // each is checked and hidden on its own.
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        androidx.appcompat.app.ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }

        // The arguments must be non-null and hold a Ride under "ride"; otherwise this line throws.
        ride = (Ride) getArguments().getSerializable("ride");
        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);
        LinearLayout cancel = view.findViewById(R.id.cancel_button_layout);

        TabLayout.Tab sortTab = tabLayout.newTab();
        sortTab.setText("Sort by");
        sortTab.setCustomView(R.layout.sort_by_tablayout);
        // The second argument selects the tab only if it is the first one added, so Sort by at
        // position 0 starts selected and Filters does not.
        tabLayout.addTab(sortTab, tabLayout.getTabCount() == 0);

        TabLayout.Tab filtersTab = tabLayout.newTab();
        filtersTab.setText("Filters");
        filtersTab.setCustomView(R.layout.notification_badge);
        tabLayout.addTab(filtersTab, tabLayout.getTabCount() == 0);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The tab count is read after both addTab calls, so the adapter receives 2.
        MyAdapter adapter = new MyAdapter(getChildFragmentManager(), tabLayout.getTabCount(), ride, tabLayout, activity);
        viewPager.setAdapter(adapter);

        // Swiping the pager updates the selected tab, and the tab listener below moves the pager
        // when a tab is tapped.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public final void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public final void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public final void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateUp();
            }
        });
    }
}
