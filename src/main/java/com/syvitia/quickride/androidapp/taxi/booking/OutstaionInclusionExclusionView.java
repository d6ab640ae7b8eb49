/*
 * A collapsible, tabbed panel of taxi booking rules, built on a RelativeLayout, with four pages
 * titled Inclusions, Exclusions, Facilities and T&C. Each page is a fragment that lists the
 * TaxiTnCData found under its position in a map. The child views are bound in onFinishInflate, so
 * initializeInclusionExclusionData must be called only after the layout has been inflated.
 * setExpanded shows or hides the pager and rotates both arrows. The click handlers read those
 * rotations back as the only record of whether the panel is open.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.databinding.OutstationInclusionExclusionRulesViewBinding;
import com.syvitia.quickride.taxi.model.fare.TaxiTnCData;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OutstaionInclusionExclusionView extends RelativeLayout {
    /**
     * Fixes the adapter's page count. It must agree with the four titles added below, and the map
     * must hold keys 0 to 3 for every page to get a list.
     */
    public static int NO_OF_PAGES = 4;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.pager)
    ViewPager2 viewPager;

    @BindView(R.id.collapse_info)
    ImageView collapse_info;

    @BindView(R.id.expand_info)
    ImageView expand_info;

    /**
     * The mediator reads titles by tab position. Each call to initializeInclusionExclusionData
     * appends four more, so a second call leaves eight entries, and tabs 0 to 3 still show the
     * first four.
     */
    public final ArrayList tabTitles = new ArrayList<>();

    public OutstaionInclusionExclusionView( Context context) {
        super(context);
    }

    public OutstaionInclusionExclusionView( Context context,  AttributeSet attrs) {
        super(context, attrs);
    }

    public OutstaionInclusionExclusionView( Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public OutstaionInclusionExclusionView( Context context,  AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Fills the @BindView fields from the inflated children; every method below that touches
        // the tabs, pager or arrows depends on this having run.
        ButterKnife.bind(this);
    }

    public void initializeInclusionExclusionData( QuickRideFragment quickRideFragment,  Map<Integer, List<TaxiTnCData>> items, boolean revised) {
        tabTitles.add(getResources().getString(R.string.inclusions));
        tabTitles.add("Exclusions");
        tabTitles.add("Facilities");
        tabTitles.add("T&C");
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.text_color));
        tabLayout.setTabGravity(TabLayout.GRAVITY_START);
        // The adapter is tied to the given fragment, so its pages follow that fragment's
        // lifecycle.
        InclusionExclusionPagerAdapter adapter = new InclusionExclusionPagerAdapter(quickRideFragment,items);
        viewPager.setAdapter(adapter);
        // Opens on position 1, the Exclusions page, with no scroll animation.
        viewPager.setCurrentItem(1, false);
        // Stops the pager from saving its own state with the view hierarchy, so the starting page
        // comes from the call above rather than from a restored state.
        viewPager.setSaveEnabled(false);
        // Creates one tab per adapter page and labels tab n with tabTitles[n]; this only works
        // because the adapter was set first.
        new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> tab.setText((CharSequence) tabTitles.get(position))
        ).attach();
        // On every page selection, the same position is requested again with smooth scrolling.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                viewPager.setCurrentItem(position, true);
            }
        });
        // When revised is true, the expand arrow is shown and the panel starts collapsed; when it
        // is false, that arrow is hidden and the panel starts open.
        expand_info.setVisibility(revised ? View.VISIBLE:View.GONE);
        setExpanded(!revised);
        // Each arrow toggles the section based on its current rotation
        collapse_info.setOnClickListener(view -> {
            // A rotation of 180 is set only by setExpanded(false). Clicking while collapsed
            // therefore expands the panel, and clicking at 0 collapses it.
            setExpanded(collapse_info.getRotation() == 180);
        });
        expand_info.setOnClickListener(view -> {
           // The expand arrow sits at 270 when collapsed, so a click expands; at 90 a click
           // collapses.
           setExpanded(expand_info.getRotation() == 270);
        });
    }

    /**
     * Toggles the section the same way as the collapse arrow: a rotation of 180 means collapsed.
     */
    public static void handleClick(OutstaionInclusionExclusionView view) {
        view.setExpanded(view.collapse_info.getRotation() == 180);
    }

    /**
     * The exact angles 0/90 and 180/270 are compared by the listeners and by handleClick, so
     * changing them here means changing those comparisons too.
     */
    public final void setExpanded(boolean isExpanded) {
        if (isExpanded){
            viewPager.setVisibility(View.VISIBLE);
            collapse_info.setRotation(0);
            expand_info.setRotation(90);
        } else {
            viewPager.setVisibility(View.GONE);
            collapse_info.setRotation(180);
            expand_info.setRotation(270);
        }

    }

    /**
     * Supplies one fragment per tab, each carrying the list stored under its position in the map.
     */
    public static class InclusionExclusionPagerAdapter extends FragmentStateAdapter {
        public final Map<Integer, List<TaxiTnCData>> itemsByPage;

        public InclusionExclusionPagerAdapter( Fragment fragment,  Map<Integer, List<TaxiTnCData>> items) {
            super(fragment);
            this.itemsByPage = items;
        }

        @Override
        public int getItemCount() {
            // The count stays at four whatever the map holds.
            return NO_OF_PAGES;
        }

        @Override
        public Fragment createFragment(int position) {
            // Return a NEW fragment instance in createFragment(int)
            Fragment fragment = new InclusionExclusionFragment();
            Bundle args = new Bundle();
            // The value is null when the map has no entry for this position. The cast throws
            // ClassCastException if the list's class is not Serializable.
            args.putSerializable(InclusionExclusionFragment.ARG_OBJECT, (Serializable) itemsByPage.get(position));
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Shows one page's list in a RecyclerView, reading it from the arguments set by the adapter.
     */
    public static class InclusionExclusionFragment extends Fragment {
        public static final String ARG_OBJECT = "object";

        public OutstationInclusionExclusionRulesViewBinding binding;

        @Override
        public View onCreateView( LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // Inflated without a parent, so the layout's root layout parameters are not taken from
            // the container.
            binding = OutstationInclusionExclusionRulesViewBinding.inflate(inflater);
            return binding.getRoot();
        }

        @Override
        public void onViewCreated( View rootView,  Bundle savedInstanceState) {
            // Get the arguments from the bundle
            List<TaxiTnCData> taxiTnCDataList = (List<TaxiTnCData>) getArguments().getSerializable(ARG_OBJECT);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            binding.rvTaxiExtraInfo.setLayoutManager(mLayoutManager);
            // The list is handed over as stored, including null when the page had no entry.
            TaxiBookingOutStationTaxiTNCAdaptor adaptorOutStationTaxiTNC = new TaxiBookingOutStationTaxiTNCAdaptor(taxiTnCDataList);
            binding.rvTaxiExtraInfo.setAdapter(adaptorOutStationTaxiTNC);
        }
    }
}
