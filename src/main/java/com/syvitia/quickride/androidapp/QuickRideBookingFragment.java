/*
 * Two-tab booking screen that pages between a carpool child (position 0) and a taxi child
 * (position 1) in a ViewPager2. onCreateView inflates the layout once, reads the starting tab and
 * the start and end locations from the arguments, builds a custom action bar with tab buttons and
 * then sets up the pager. Tab clicks and swipes both go through handlePageChange and
 * updateTabSelection, which keep currentPosition, the pager item and the tab highlight in step.
 * The start location, end location, start time and route are held here and pushed into the child
 * of whichever page becomes selected.
 */
package com.syvitia.quickride.androidapp;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.FindRideAndOfferRideFragment;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.UserPreferredRoute;

import java.util.Date;

public class QuickRideBookingFragment extends QuickRideFragment {
    public static final String FLD_END_LOCATION = "endLocation";
    public static final String FLD_START_LOCATION = "startLocation";
    public static final String QUICKRIDE_BOOKING_FRAGMENT_TO_SET = "QUICKRIDE_BOOKING_FRAGMENT_TO_SET";
    public static final String SET_ACTION_BAR = "SET_ACTION_BAR";
    /**
     * These are the pager positions that createFragment and updateTabSelection map to the two
     * children.
     */
    public static final int TAXI_BOOKING_FRAGMENT = 1 ;
    public static final int CARPOOL_BOOKING_FRAGMENT = 0;
    public View rootView;
    public ViewPager2 viewPager;
    public View actionBarView;
    public Location startLocation;
    public Location endLocation;
    public Date startTime;
    public RideRoute selectedRoute;
    /**
     * Defaults to carpool; onCreateView and every page change overwrite it.
     */
    public int currentPosition = 0;
    /**
     * The adapter sets each child when it creates that page, so each child stays null until its
     * page has been created.
     */
    public FindRideAndOfferRideFragment carpoolFragment;
    public TaxiBookingFragment taxiFragment;

    public void initializeInputData() {
        UserPreferredRoute selectedFavoriteRoute;
        Ride ride;
        if (getArguments() == null) {
            return;
        }
        // A favorite route under "SELECTED_ROUTE" takes precedence, then a ride under
        // "FLD_PASSENGER_RIDE", and only then the plain start and end locations.
        if (!(getArguments() == null || (selectedFavoriteRoute = (UserPreferredRoute) getArguments().getSerializable("SELECTED_ROUTE")) == null)) {
            this.startLocation = new Location(selectedFavoriteRoute.getFromLatitude(), selectedFavoriteRoute.getFromLongitude(), selectedFavoriteRoute.getFromLocation());
            this.endLocation = new Location(selectedFavoriteRoute.getToLatitude(), selectedFavoriteRoute.getToLongitude(), selectedFavoriteRoute.getToLocation());
        } else if (!(getArguments() == null || (ride = (Ride) getArguments().getSerializable("FLD_PASSENGER_RIDE")) == null)) {
            this.startLocation = new Location(ride.getStartLatitude(), ride.getStartLongitude(), ride.getStartAddress());
            this.endLocation = new Location(ride.getEndLatitude(), ride.getEndLongitude(), ride.getEndAddress());
        } else if (getArguments() != null) {
            // In this last branch either location is null when its key is absent from the
            // arguments.
            this.startLocation = (Location) getArguments().getSerializable("startLocation");
            this.endLocation = (Location) getArguments().getSerializable(FLD_END_LOCATION);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the view is recreated, the retained rootView is returned and only the action bar is
        // rebuilt; the pager and input data are not set up again.
        if (this.rootView != null) {
            setupActionBar();
            return this.rootView;
        }
        this.rootView = getLayoutInflater().inflate(R.layout.quickride_booking_fragment, container, false);
        if (!(getArguments() == null || getArguments() == null)) {
            // getInt returns 0 for an absent key, so the screen then opens on the carpool tab.
            this.currentPosition = getArguments().getInt(QUICKRIDE_BOOKING_FRAGMENT_TO_SET);
        }
        this.viewPager = this.rootView.findViewById(R.id.viewpager_qr_booking);
        // Runs after currentPosition and viewPager are set, which setupActionBar and
        // prepareQRBookingFragments both rely on.
        initializeInputData();
        setupActionBar();
        prepareQRBookingFragments();
        return this.rootView;
    }

    public final void updateTabSelection() {
        // The views are looked up on every call, so actionBarView must already be set by
        // setupActionBar.
        TextView carpoolTabText = this.actionBarView.findViewById(R.id.carpool_txt);
        View belowCarPool = this.actionBarView.findViewById(R.id.view_below_carpool);
        TextView taxiTabText = this.actionBarView.findViewById(R.id.taxi_txt);
        View belowTaxi = this.actionBarView.findViewById(R.id.view_below_taxi);

        // The selected tab gets green text and a visible underline, and the other tab gets black
        // text and a hidden underline. A position other than 0 or 1 leaves both tabs unchanged.
        if (this.currentPosition == CARPOOL_BOOKING_FRAGMENT) {
            carpoolTabText.setTextColor(this.activity.getResources().getColor(R.color.green));
            belowCarPool.setVisibility(View.VISIBLE);
            taxiTabText.setTextColor(this.activity.getResources().getColor(R.color.black));
            belowTaxi.setVisibility(View.GONE);
        } else if (this.currentPosition == TAXI_BOOKING_FRAGMENT) {
            taxiTabText.setTextColor(this.activity.getResources().getColor(R.color.green));
            belowTaxi.setVisibility(View.VISIBLE);
            carpoolTabText.setTextColor(this.activity.getResources().getColor(R.color.black));
            belowCarPool.setVisibility(View.GONE);
        }
    }

    public final void setupActionBar() {
        // The returned bar is kept in actionBarView because updateTabSelection and the listeners
        // below read it.
        this.actionBarView = setCustomActionBar(R.layout.actionbar_qr_booking);
        LinearLayout back_arrow_lyt = this.actionBarView.findViewById(R.id.ll_action_bar);
        back_arrow_lyt.setOnClickListener(view -> this.activity.onBackPressed());
        RelativeLayout carpool_selection_lyt = actionBarView.findViewById(R.id.carpool_selection_lyt);
        RelativeLayout taxi_selection_lyt = actionBarView.findViewById(R.id.taxi_selection_lyt);

        updateTabSelection();

        // Each tab click sets the position, moves the pager and repaints the tabs. Moving the
        // pager to a different page also fires onPageSelected below.
        carpool_selection_lyt.setOnClickListener(view -> {
            this.currentPosition = CARPOOL_BOOKING_FRAGMENT;
            this.handlePageChange(this.currentPosition);
            updateTabSelection();
        });

        taxi_selection_lyt.setOnClickListener(view -> {
            this.currentPosition = TAXI_BOOKING_FRAGMENT;
            handlePageChange(this.currentPosition);
            updateTabSelection();
        });
    }


    public void prepareQRBookingFragments() {
        try {
            QuickRideBookingFragment.BookingPagerAdapter sectionsPagerAdapter = new QuickRideBookingFragment.BookingPagerAdapter(this);
            this.viewPager.setAdapter(sectionsPagerAdapter);
            // A limit of 4 exceeds the two pages, so both children stay alive once they are
            // created.
            this.viewPager.setOffscreenPageLimit(4);
            // The starting tab is applied before the callback is registered, so this call itself
            // does not reach onPageSelected.
            handlePageChange(this.currentPosition);
            this.viewPager.setSaveEnabled(false);
            this.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
                public final void onPageSelected(int position) {
                    QuickRideBookingFragment.this.handlePageChange(position);
                    QuickRideBookingFragment.this.updateTabSelection();
                    // The newly selected child receives the current locations, start time and
                    // route; a child that has not been created yet is skipped.
                    if (position == 0 && QuickRideBookingFragment.this.carpoolFragment != null) {
                        QuickRideBookingFragment.this.carpoolFragment.updateLocationAndStartTime(QuickRideBookingFragment.this.startLocation, QuickRideBookingFragment.this.endLocation, QuickRideBookingFragment.this.startTime, QuickRideBookingFragment.this.selectedRoute);
                    }
                    if (position == 1 && QuickRideBookingFragment.this.taxiFragment != null) {
                        QuickRideBookingFragment.this.taxiFragment.updateLocationAndStartTime(QuickRideBookingFragment.this.startLocation, QuickRideBookingFragment.this.endLocation, QuickRideBookingFragment.this.startTime, QuickRideBookingFragment.this.selectedRoute);
                    }
                }
            });
        } catch (Throwable e) {
            // Any failure during pager setup is logged and swallowed.
            Log.e("com.syvitia.quickride.androidapp.QuickRideBookingFragment", "prepareQRBookingFragments failed ", e);
        }
    }

    public void handlePageChange(int position) {
        this.currentPosition = position;
        this.viewPager.setCurrentItem(position);
    }

    public void swapLocation() {
        Location temp = this.startLocation;
        this.startLocation = this.endLocation;
        this.endLocation = temp;
        // Example: with start A and end B, the start becomes B, the end becomes A and
        // selectedRoute becomes null.
        setSelectedRoute(null);
    }

    public RideRoute getSelectedRoute() {
        return selectedRoute;
    }

    public final class BookingPagerAdapter extends FragmentStateAdapter {
        public BookingPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @Override
        public final long getItemId(int position) {
            return super.getItemId(position);
        }

        @Override
        public final Fragment createFragment(int position) {
            // Both children get the same argument bundle. Any other position returns null, but
            // with an item count of 2 only positions 0 and 1 are created.
            if (position == CARPOOL_BOOKING_FRAGMENT) {
                QuickRideBookingFragment.this.carpoolFragment = new FindRideAndOfferRideFragment(QuickRideBookingFragment.this.getArguments());
                return QuickRideBookingFragment.this.carpoolFragment;
            } else if (position != TAXI_BOOKING_FRAGMENT) {
                return null;
            } else {
                QuickRideBookingFragment.this.taxiFragment = new TaxiBookingFragment(QuickRideBookingFragment.this.getArguments());
                return QuickRideBookingFragment.this.taxiFragment;
            }
        }

        @Override
        public final int getItemCount() {
            return 2;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle result) {
        super.onFragmentResult(requestCode, result);
    }

    public void setSelectedRoute(RideRoute selectedRoute) {
        this.selectedRoute = selectedRoute;
    }

    public void setEndLocation(Location endLocation) {
        this.endLocation = endLocation;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setStartLocation(Location startLocation) {
        this.startLocation = startLocation;
    }
}
