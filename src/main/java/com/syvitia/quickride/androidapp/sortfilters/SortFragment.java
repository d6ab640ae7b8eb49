/*
 * Lets the user pick one sort order for a ride's results and stores it per ride id in
 * UserDataCache as FilterAndSortData. onCreateView binds the radio buttons, then
 * restoreSelectedSort reads the saved data and calls one select method. Each select method checks
 * its radio, sets its alpha to 1.0 and dims the others to 0.6, and writes the matching sort flags
 * into filterSortDraft. Apply copies the saved filter fields into the draft and stores it. Clear
 * resets the draft to the recommended sort and stores it at once.
 */
package com.syvitia.quickride.androidapp.sortfilters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.FilterAndSortData;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.Ride;

import unnamed.ErrorLogger;
import unnamed.SortOptionCheckedChangeListener;

public class SortFragment extends QuickRideFragment {
    public static final String LOG_TAG = "com.syvitia.quickride.androidapp.sortfilters.SortFragment";

    public RadioButton routeHighToLowRadio;
    public RadioGroup sortRadioGroup;
    public RadioButton pointsHighToLowRadio;
    public RadioButton recommendedRadio;
    public RadioButton lastActiveRadio;
    public RadioButton pickupPointDistanceRadio;
    public RadioButton pickupTimeRadio;
    /**
     * savedFilterSort is what the cache held at the last restore and may be null; filterSortDraft
     * is the working copy that the select methods edit and that Apply and Clear store.
     */
    public FilterAndSortData savedFilterSort, filterSortDraft;
    public View rootView;
    protected Ride ride;
    public LinearLayout clearButtonLayout;
    public LinearLayout applyButtonLayout;

    public SortFragment(Ride ride) {
        this.ride = ride;
    }

    /**
     * Rebuilds filterSortDraft as a new object and picks the first true flag in a fixed order:
     * route, points, response time, passenger route, pickup time, recommended. The clear button
     * shows for any choice except recommended. Any Throwable is logged and swallowed, so the later
     * steps are then skipped.
     */
    public final void restoreSelectedSort() {
        try {
            savedFilterSort = UserDataCache.getCacheInstance().getUserFilterAndSortData(ride.getId());
            // The ride type is compared case-insensitively; for "Rider" the pickup point distance
            // option is hidden.
            if (ride.getRideType().equalsIgnoreCase("Rider"))
                pickupPointDistanceRadio.setVisibility(View.GONE);
            else
                pickupPointDistanceRadio.setVisibility(View.VISIBLE);
            // With nothing saved, the radio that gets checked depends only on FilterAndSortData's
            // default flags; if none is true, no select method runs.
            if (savedFilterSort == null) {
                filterSortDraft = new FilterAndSortData();
                filterSortDraft.setRideId(ride.getId());
                if (filterSortDraft.getRoutePercentageHighToLow()) {
                    selectRouteSort();
                    clearButtonLayout.setVisibility(View.VISIBLE);
                } else if (filterSortDraft.getPointsLowToHigh()) {
                    selectPointsSort();
                    clearButtonLayout.setVisibility(View.VISIBLE);
                } else if (filterSortDraft.getResponseTimeHighToLow()) {
                    selectResponseTimeSort();
                    clearButtonLayout.setVisibility(View.VISIBLE);
                } else if (filterSortDraft.getPassengerRoutePercentageHighToLow()) {
                    selectPassengerRouteSort();
                    clearButtonLayout.setVisibility(View.VISIBLE);
                } else if (filterSortDraft.getPickupTimeLowToHigh()) {
                    selectPickupTimeSort();
                    clearButtonLayout.setVisibility(View.VISIBLE);
                } else if (filterSortDraft.getSortRecommended()) {
                    selectRecommendedSort();
                    clearButtonLayout.setVisibility(View.GONE);

                }
            } else {
                // The flags are read from savedFilterSort, but the select methods write into the
                // new draft, so the draft ends up with the same sort choice. Its ride id is not
                // set here; Apply and Clear set it.
                filterSortDraft = new FilterAndSortData();
                if (savedFilterSort.getRoutePercentageHighToLow()) {
                    selectRouteSort();
                    clearButtonLayout.setVisibility(View.VISIBLE);
                } else if (savedFilterSort.getPointsLowToHigh()) {
                    selectPointsSort();
                    clearButtonLayout.setVisibility(View.VISIBLE);
                } else if (savedFilterSort.getResponseTimeHighToLow()) {
                    selectResponseTimeSort();
                    clearButtonLayout.setVisibility(View.VISIBLE);
                } else if (savedFilterSort.getPassengerRoutePercentageHighToLow()) {
                    selectPassengerRouteSort();
                    clearButtonLayout.setVisibility(View.VISIBLE);
                } else if (savedFilterSort.getPickupTimeLowToHigh()) {
                    selectPickupTimeSort();
                    clearButtonLayout.setVisibility(View.VISIBLE);
                } else if (filterSortDraft.getSortRecommended()) {
                    selectRecommendedSort();
                    clearButtonLayout.setVisibility(View.GONE);
                }
            }
        } catch (Throwable t) {
            ErrorLogger.logException("defaultSelectedCheckBox ", t, LOG_TAG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.sort_layout, null);
        clearButtonLayout = rootView.findViewById(R.id.ll_clear_button);
        applyButtonLayout = rootView.findViewById(R.id.ll_apply_button);
        sortRadioGroup = rootView.findViewById(R.id.sort_radio_button_group);
        pointsHighToLowRadio = rootView.findViewById(R.id.rb_points_high_to_low);
        routeHighToLowRadio = rootView.findViewById(R.id.rb_route_high_to_low);
        recommendedRadio = rootView.findViewById(R.id.rb_recommnd);
        lastActiveRadio = rootView.findViewById(R.id.rb_last_active);
        pickupPointDistanceRadio = rootView.findViewById(R.id.pickuppoint_distance_low_high);
        pickupTimeRadio = rootView.findViewById(R.id.pickuptime_low_to_high);
        // Runs after every radio and the clear layout are bound, because the select methods use
        // them. It also runs before the group listener is attached at the
        // setOnCheckedChangeListener call, so these programmatic checks do not reach
        // SortOptionCheckedChangeListener.
        restoreSelectedSort();


        // Only the label changes with the ride type; the points radio still maps to the
        // PointsLowToHigh flag in selectPointsSort.
        if (ride.getRideType().equalsIgnoreCase("Rider"))
            pointsHighToLowRadio.setText(getActivity().getResources().getText(R.string.points_high_to_low));
        else
            pointsHighToLowRadio.setText(getActivity().getResources().getText(R.string.points_low_to_high));


        // Only the first checked radio in this order is brightened; the alphas set by the select
        // methods are otherwise left as they are.
        if (pointsHighToLowRadio.isChecked())
            pointsHighToLowRadio.setAlpha(1.0f);
        else if (routeHighToLowRadio.isChecked())
            routeHighToLowRadio.setAlpha(1.0f);
        else if (lastActiveRadio.isChecked())
            lastActiveRadio.setAlpha(1.0f);
        else if (pickupPointDistanceRadio.isChecked())
            pickupPointDistanceRadio.setAlpha(1.0f);
        else if (pickupTimeRadio.isChecked())
            pickupTimeRadio.setAlpha(1.0f);
        else if (recommendedRadio.isChecked())
            recommendedRadio.setAlpha(1.0f);

        // From here on, user taps on the group go to the listener, which receives this fragment.
        sortRadioGroup.setOnCheckedChangeListener(new SortOptionCheckedChangeListener(this));

        // Copies the filter choices from savedFilterSort into the draft, so storing the draft
        // keeps the filters. If nothing was saved, the draft is stored with only its sort fields.
        // A failure while copying is logged, and the draft is stored anyway.
        applyButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (savedFilterSort != null) {
                        // Bike is checked before car; if neither is set, the draft keeps its own
                        // vehicle type values.
                        if (savedFilterSort.getVehicleTypeBikeOnly()) {
                            filterSortDraft.setVehicleTypeBikeOnly(true);
                            filterSortDraft.setVehicleTypeAll(false);
                        } else if (savedFilterSort.getVehicleTypeCarOnly()) {
                            filterSortDraft.setVehicleTypeCarOnly(true);
                            filterSortDraft.setVehicleTypeAll(false);
                        }
						// Both flags are written on each path, so exactly one of verified-only and
						// all-users is true in the draft.
						if (savedFilterSort.getVerifiedUserOnly()) {
                            filterSortDraft.setVerifiedUserOnly(true);
                            filterSortDraft.setAllVerifiedAndNonVerifiedUser(false);
                        } else {
                            filterSortDraft.setVerifiedUserOnly(false);
                            filterSortDraft.setAllVerifiedAndNonVerifiedUser(true);
                        }
                        // As with vehicle type, the draft's gender flags are left untouched when
                        // neither male nor female only is saved.
                        if (savedFilterSort.getMaleOnly()) {
                            filterSortDraft.setMaleOnly(true);
                            filterSortDraft.setFemaleOnly(false);
                            filterSortDraft.setAllGender(false);
                        } else if (savedFilterSort.getFemaleOnly()) {
                            filterSortDraft.setFemaleOnly(true);
                            filterSortDraft.setMaleOnly(false);
                            filterSortDraft.setAllGender(false);
                        }
                        if (savedFilterSort.getActiveUsersLastOneBusinessDay())
                            filterSortDraft.setActiveUsersLastOneBusinessDay(true);
						else
                            filterSortDraft.setActiveUsersLastOneBusinessDay(false);
						// Only a positive rating is copied; zero or below leaves the draft's
						// value.
						if (savedFilterSort.getIsRatings() > 0)
                            filterSortDraft.setIsRatings(savedFilterSort.getIsRatings());
                        // If both start and end point are saved as true, the end point wins
                        // because it is checked second.
                        if (savedFilterSort.getRideStartingPoint()) {
                            filterSortDraft.setRideStartingPoint(true);
                            filterSortDraft.setRideEndPoint(false);
                        }
                        if (savedFilterSort.getRideEndPoint()) {
                            filterSortDraft.setRideStartingPoint(false);
                            filterSortDraft.setRideEndPoint(true);
                        }
						if (savedFilterSort.getFavouritesUserOnly())
                            filterSortDraft.setFavouritesUserOnly(true);
						else
                            filterSortDraft.setFavouritesUserOnly(false);
						// A saved range is rounded up to the next bucket: 20 becomes 30 and 100
						// becomes 120. Values of zero or below, or above 120, are not copied.
						if (savedFilterSort.getIsTimeRange() > 0) {
                            if (savedFilterSort.getIsTimeRange() <= 15) filterSortDraft.setIsTimeRange(15);
                            else if (savedFilterSort.getIsTimeRange() <= 30) filterSortDraft.setIsTimeRange(30);
                            else if (savedFilterSort.getIsTimeRange() <= 45) filterSortDraft.setIsTimeRange(45);
                            else if (savedFilterSort.getIsTimeRange() <= 60) filterSortDraft.setIsTimeRange(60);
                            else if (savedFilterSort.getIsTimeRange() <= 90) filterSortDraft.setIsTimeRange(90);
                            else if (savedFilterSort.getIsTimeRange() <= 120) filterSortDraft.setIsTimeRange(120);
                        }

                        // The route percentage value is copied only when allRoutePercentage is
                        // true.
                        if (savedFilterSort.getAllRoutePercentage()) {
                            filterSortDraft.setAllRoutePercentage(true);
                            filterSortDraft.setRoutePercentage(savedFilterSort.getRoutePercentage());
                        } else
                            filterSortDraft.setAllRoutePercentage(false);
					}
                } catch (Throwable t) {
                    ErrorLogger.logException("getAppliedFilters ", t, LOG_TAG);
                }
                // Set after the try block, so the draft is stored under this ride even if copying
                // failed part way.
                filterSortDraft.setRideId(ride.getId());
                UserDataCache.getCacheInstance().storeUserFilterAndSortData(filterSortDraft);
                // Navigates up only when hosted inside the tab fragment.
                if (getParentFragment() instanceof SortFiltersTabLayoutFragment)
                    navigateUp();

            }
        });

        // Clears the five sort flags, sets recommended, and stores the result without waiting for
        // Apply. restoreSelectedSort then reads the stored data back and rebuilds the draft and
        // radios, and the clear button is hidden whatever that restore chose.
        clearButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterSortDraft.setRideId(ride.getId());
                filterSortDraft.setRoutePercentageHighToLow(false);
                filterSortDraft.setPointsLowToHigh(false);
                filterSortDraft.setResponseTimeHighToLow(false);
                filterSortDraft.setPassengerRoutePercentageHighToLow(false);
                filterSortDraft.setPickupTimeLowToHigh(false);
                filterSortDraft.setSortRecommended(true);
                UserDataCache.getCacheInstance().storeUserFilterAndSortData(filterSortDraft);
                restoreSelectedSort();
                clearButtonLayout.setVisibility(View.GONE);
                if (getParentFragment() instanceof SortFiltersTabLayoutFragment)
                    navigateUp();
            }
        });
        return rootView;
    }

    /**
     * lastActiveRadio stands for the response-time sort. Checking a RadioButton in a RadioGroup
     * unchecks the others. This method sets only its own flag and clears the other four sort
     * flags; sortRecommended is left unchanged.
     */
    public final void selectResponseTimeSort() {
        lastActiveRadio.setChecked(true);
        lastActiveRadio.setAlpha(1.0f);
        pointsHighToLowRadio.setAlpha(0.6f);
        routeHighToLowRadio.setAlpha(0.6f);
        pickupPointDistanceRadio.setAlpha(0.6f);
        pickupTimeRadio.setAlpha(0.6f);
        filterSortDraft.setResponseTimeHighToLow(true);
        filterSortDraft.setPointsLowToHigh(false);
        filterSortDraft.setRoutePercentageHighToLow(false);
        filterSortDraft.setPassengerRoutePercentageHighToLow(false);
        filterSortDraft.setPickupTimeLowToHigh(false);

    }

    /**
     * Like the other select methods, this leaves sortRecommended as it was. If that flag was true,
     * both flags are now true, and restore still picks pickup time because it tests recommended
     * last.
     */
    public final void selectPickupTimeSort() {
        pickupTimeRadio.setChecked(true);
        pointsHighToLowRadio.setAlpha(0.6f);
        routeHighToLowRadio.setAlpha(0.6f);
        lastActiveRadio.setAlpha(0.6f);
        pickupPointDistanceRadio.setAlpha(0.6f);
        pickupTimeRadio.setAlpha(1.0f);
        filterSortDraft.setPickupTimeLowToHigh(true);
        filterSortDraft.setPointsLowToHigh(false);
        filterSortDraft.setRoutePercentageHighToLow(false);
        filterSortDraft.setResponseTimeHighToLow(false);
        filterSortDraft.setPassengerRoutePercentageHighToLow(false);
    }

    /**
     * The pickup point distance radio maps to the passenger route percentage flag.
     */
    public final void selectPassengerRouteSort() {
        pickupPointDistanceRadio.setChecked(true);
        pointsHighToLowRadio.setAlpha(0.6f);
        routeHighToLowRadio.setAlpha(0.6f);
        lastActiveRadio.setAlpha(0.6f);
        pickupPointDistanceRadio.setAlpha(1.0f);
        pickupTimeRadio.setAlpha(0.6f);
        filterSortDraft.setPassengerRoutePercentageHighToLow(true);
        filterSortDraft.setPointsLowToHigh(false);
        filterSortDraft.setRoutePercentageHighToLow(false);
        filterSortDraft.setResponseTimeHighToLow(false);
        filterSortDraft.setPickupTimeLowToHigh(false);

    }

    /**
     * Sets PointsLowToHigh whatever the radio's label reads for a Rider ride.
     */
    public final void selectPointsSort() {
        pointsHighToLowRadio.setChecked(true);
        pointsHighToLowRadio.setAlpha(1.0f);
        routeHighToLowRadio.setAlpha(0.6f);
        lastActiveRadio.setAlpha(0.6f);
        pickupPointDistanceRadio.setAlpha(0.6f);
        pickupTimeRadio.setAlpha(0.6f);
        filterSortDraft.setPointsLowToHigh(true);
        filterSortDraft.setRoutePercentageHighToLow(false);
        filterSortDraft.setResponseTimeHighToLow(false);
        filterSortDraft.setPassengerRoutePercentageHighToLow(false);
        filterSortDraft.setPickupTimeLowToHigh(false);
    }

    /**
     * This is the only method that sets sortRecommended to true. It also explicitly unchecks the
     * route radio.
     */
    public final void selectRecommendedSort() {
        recommendedRadio.setChecked(true);
        recommendedRadio.setAlpha(1.0f);
        routeHighToLowRadio.setChecked(false);
        routeHighToLowRadio.setAlpha(0.6f);
        pointsHighToLowRadio.setAlpha(0.6f);
        lastActiveRadio.setAlpha(0.6f);
        pickupPointDistanceRadio.setAlpha(0.6f);
        pickupTimeRadio.setAlpha(0.6f);
        filterSortDraft.setRoutePercentageHighToLow(false);
        filterSortDraft.setPointsLowToHigh(false);
        filterSortDraft.setResponseTimeHighToLow(false);
        filterSortDraft.setPassengerRoutePercentageHighToLow(false);
        filterSortDraft.setPickupTimeLowToHigh(false);
        filterSortDraft.setSortRecommended(true);
    }

    /**
     * Chosen first by restoreSelectedSort when its flag is true, ahead of every other sort flag.
     */
    public final void selectRouteSort() {
        routeHighToLowRadio.setChecked(true);
        routeHighToLowRadio.setAlpha(1.0f);
        pointsHighToLowRadio.setAlpha(0.6f);
        lastActiveRadio.setAlpha(0.6f);
        pickupPointDistanceRadio.setAlpha(0.6f);
        pickupTimeRadio.setAlpha(0.6f);
        filterSortDraft.setRoutePercentageHighToLow(true);
        filterSortDraft.setPointsLowToHigh(false);
        filterSortDraft.setResponseTimeHighToLow(false);
        filterSortDraft.setPassengerRoutePercentageHighToLow(false);
        filterSortDraft.setPickupTimeLowToHigh(false);
    }


}
