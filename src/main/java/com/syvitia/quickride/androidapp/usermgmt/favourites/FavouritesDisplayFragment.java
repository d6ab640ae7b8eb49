/*
 * Hosts a three-page pager of favourite locations, ride partners and routes, under a custom action
 * bar whose back area runs the activity's back handling. initializeViewPagerAndTabs builds the
 * adapter through prepareFavouriteFragments and links the tab strip. It then opens the page held
 * in fragmentToSet, or forces the routes page. The adapter writes the locations and partners page
 * fragments into fields of the outer fragment. Page changes made by code or by swipe go through
 * handlePageChange, which keeps fragmentToSet in step with the shown page.
 */
package com.syvitia.quickride.androidapp.usermgmt.favourites;

import android.os.BaseBundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syvitia.quickride.R;
import com.google.android.material.tabs.TabLayout;

public class FavouritesDisplayFragment extends FavouriteDisplayBaseFragment implements View.OnClickListener, ViewPager.OnPageChangeListener {

    public static final String LOG_TAG = FavouritesDisplayFragment.class.getName();

    /**
     * Set in initializeViewPagerAndTabs; a handlePageChange call before that fails inside its try
     * block and is only logged.
     */
    public ViewPager viewPager;

    public FavouritesDisplayFragment() {
        // Required empty public constructor
    }


    @Override
    public void customiseActionBar(boolean isFromAutoConfirm) {
        Log.i(LOG_TAG, "Favourite partners display activity actionbar customization");
        ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setDisplayShowHomeEnabled(false);
        }
        // Stored before the header is built, so the flag is kept even when there is no support
        // action bar.
        this.isFromAutoConfirm = isFromAutoConfirm;


        LayoutInflater li = LayoutInflater.from(activity);
        // Inflated without a parent because setCustomView attaches it to the action bar further
        // down.
        View favouritesHeader = li.inflate(R.layout.action_bar_favourite_partner, null);
        TextView title = favouritesHeader.findViewById(R.id.title);
        LinearLayout back = favouritesHeader.findViewById(R.id.fav_back);
        back.setOnClickListener(v -> {
            activity.onBackPressed();
        });
        if (supportActionBar != null) {
            supportActionBar.setCustomView(favouritesHeader);
            title.setText("Favourites");

            supportActionBar.setDisplayShowCustomEnabled(true);
            ((Toolbar) favouritesHeader.getParent()).setContentInsetsAbsolute(0,0);
            supportActionBar.show();
        }
    }

    public void navigate() {

    }

    @Override
    public void initializeViewPagerAndTabs() {
        try {
            TabLayout tabLayout = rootView.findViewById(R.id.tabs);
            viewPager = rootView.findViewById(R.id.viewpager);
            prepareFavouriteFragments();
            tabLayout.setupWithViewPager(viewPager);
            BaseBundle arguments = getArguments();
            // request code 233 opens the routes page with the tabs hidden
            if(arguments == null || arguments.getInt("FRAGMENT_REQUEST_CODE", -1) != 233){
                handlePageChange(fragmentToSet);
            }else {
                // Index 2 is the FavouriteRoutesFragment page in the adapter.
                handlePageChange(2);
                tabLayout.setVisibility(View.GONE);
            }
        } catch (Throwable throwable) {
            Log.e(LOG_TAG, "initializeViewPagerAndTabs failed ", throwable);
        }
    }

    @Override
    public void onClick(View v) {

    }

    public void prepareFavouriteFragments() {
        try {
            FavouritesPagerAdapter adapter = new FavouritesPagerAdapter(getChildFragmentManager(), activity);
            viewPager.setAdapter(adapter);
            // With three pages and a limit of 2, every page stays within reach of the current one,
            // so all three stay created.
            viewPager.setOffscreenPageLimit(2);
            // Both selection calls run before the listener is added, so this first selection does
            // not reach onPageSelected.
            viewPager.setCurrentItem(fragmentToSet);
            handlePageChange(fragmentToSet);
            viewPager.addOnPageChangeListener(this);
        } catch (Throwable throwable) {
            Log.e(LOG_TAG, "prepareFavouriteFragments failed", throwable);
        }
    }

    /**
     * An instance of this class is used to provide position wise fragment
     */
    public final class FavouritesPagerAdapter extends FragmentPagerAdapter {
        /**
         * Matches the cases 0 to 2 in getItem and getPageTitle; any other position gets null from
         * both.
         */
        public final int pageCount = 3;
        public final AppCompatActivity activity;

        public FavouritesPagerAdapter(FragmentManager fm,
                                      AppCompatActivity activity) {
            super(fm);
            this.activity = activity;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A restored pager hands back its pages without getItem, so the fields are set here.
            Object item = super.instantiateItem(container, position);
            if (position == 0) favouriteLocationsFragment = (FavouriteLocationsFragment) item;
            if (position == 1) favouritePartnersFragment = (FavouritePartnersFragment) item;
            return item;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    favouriteLocationsFragment = (new FavouriteLocationsFragment());
                    return favouriteLocationsFragment;
                case 1:
                    favouritePartnersFragment = (new FavouritePartnersFragment());
                    return favouritePartnersFragment;
                case 2:
                    // The routes page is not kept in a field, unlike the other two pages.
                    return (new FavouriteRoutesFragment());
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return activity.getString(R.string.locations);
                case 1:
                    return activity.getString(R.string.ride_partners);
                case 2:
                    return activity.getString(R.string.routes);
                default:
                    return null;
            }
        }
    }

    /**
     * fragmentToSet is assigned before the pager call, so the index is kept even if setCurrentItem
     * throws. For example, onPageSelected(1) records 1, then sets the already current page again.
     */
    public void handlePageChange(int position) {
        try {
            fragmentToSet = position;
            viewPager.setCurrentItem(position);
        } catch (Throwable throwable) {
            Log.e(LOG_TAG, "handlePageChange failed", throwable);
        }
    }

    /**
     * Reached on a swipe or a tab tap after prepareFavouriteFragments registers the listener;
     * setting the same item again does not change the page.
     */
    @Override
    public void onPageSelected(int position) {
        handlePageChange(position);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
