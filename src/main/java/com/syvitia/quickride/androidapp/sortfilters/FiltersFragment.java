/*
 * Shows the ride-match filter screen for one ride and turns the user's choices into a
 * FilterAndSortData that is cached per ride id. onCreateView binds every control first, then
 * restoreFilterState reads the cached ride preferences, security preferences and any saved filter
 * data, and rebuilds a fresh filterData while restyling the tiles and counting active filters. The
 * select and deselect methods keep the on-screen highlight and the flags in filterData in step,
 * and filterCounterLive mirrors filterCount on the second tab's badge and on the clear button.
 * Apply stores filterData and, when the time range was widened or the route match lowered, stores
 * and sends the ride preferences and clears the matched-users cache for this ride.
 */
package com.syvitia.quickride.androidapp.sortfilters;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.FilterAndSortData;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.preferences.RidePreferencesUpdateAsyncTask;
import com.syvitia.quickride.androidapp.usermgmt.preferences.SecurityPreferencesUpdateRetrofit;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.SecurityPreferences;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.Vehicle;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

import unnamed.ActiveUsersCheckedListener;
import unnamed.FiltersCheckListener;
import unnamed.AllVehicleClickListener;
import unnamed.VehicleTypeToggleListener;
import unnamed.FilterClickListener;
import unnamed.StartingPointClickListener;
import unnamed.EndPointToggleListener;
import unnamed.Min15ClickListener;
import unnamed.CallbackDispatcher4;
import unnamed.Min30ClickListener;
import unnamed.FiltersClickListener;
import unnamed.ImageLoader;
import unnamed.Hr1ClickListener;
import unnamed.Hr1_5ClickListener;
import unnamed.Hr2ClickListener;
import unnamed.SameGenderClickListener;
import unnamed.StringFormatter;

/**
 * Holds one ride's filter editing session; the ride, the tab strip that carries the badge and the
 * host activity all arrive through the constructor and are kept for the fragment's life.
 */
public class FiltersFragment extends QuickRideFragment {

    public static final String LOG_TAG = FiltersFragment.class.getName();
    public LinearLayout startingPointLayout, endPointLayout;
    public TextView startingPointText, endPointText;
    public LinearLayout min15Layout, min30Layout, min45Layout, hr1Layout, hr1_5Layout, hr2Layout, timeRangeLayout;
    public TextView min15Text, min30Text, min45Text, hr1Text, hr1_5Text, hr2Text;
    public LinearLayout allVehicleLayout, carLayout, bikeLayout;
    public AppCompatImageView carIcon, bikeIcon;
    public TextView carOnlyText, bikeOnlyText;
    public LinearLayout applyButtonLayout, clearButtonLayout, viaStartEndLayout, routeMatchLayout;
    public CompoundButton verifiedUsersSwitch, sameGenderSwitch, activeUsersSwitch, favouritesSwitch;
    /**
     * filterData is the working copy edited on screen and rebuilt by every restoreFilterState
     * call; savedFilterData is what the cache held for this ride id, or null, and supplies the
     * sort flags at apply time.
     */
    public FilterAndSortData filterData, savedFilterData;
    /**
     * timeRangeChanged is recomputed by every time-tile select method; apply pushes ride
     * preferences for it, and pushes security preferences only when securityChanged is set.
     */
    public boolean timeRangeChanged = false, securityChanged = false;
    public RidePreferences ridePreferences;
    public User currentUser;
    public ClientConfiguration clientConfiguration;
    public RatingBar ratingBar;
    /**
     * Last value reported by the rating bar listener, kept as a float so half stars survive.
     */
    public float rating;
    public SecurityPreferences securityPreferences;
    /**
     * Seek bar values captured when the route match dialog is cancelled, one per ride role.
     */
    public int routeMatchPassenger, routeMatchRider;
    public TextView routeMatchText;
    public final AppCompatActivity activity;

    public View rootView;
    protected Ride ride;
    public final TabLayout tabLayout;
    /**
     * Running number of active filters shown on the tab badge; raised by the restore and the
     * rating listener, lowered by the rating listener and forced to 0 by clear.
     */
    public int filterCount = 0;
    /**
     * Read on apply when securityChanged is set, to decide the same-gender and unverified-user
     * flags written to securityPreferences.
     */
    public boolean sameGenderOnly = false, verifiedOnly = false;
    /**
     * Set to true only when the route match dialog lowers the percentage below the stored
     * preference; apply then persists and sends ride preferences.
     */
    public boolean routePercentageChanged = false;
    public LinearLayout vehicleOptionLayout;

    public FiltersFragment(Ride ride, TabLayout tabLayout, AppCompatActivity activity) {
        this.ride = ride;
        this.tabLayout = tabLayout;
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated with a null parent, so layout parameters on the layout's root element are not
        // applied and the view is returned as is.
        rootView = inflater.inflate(R.layout.filter_layout, null);
        // User rating
        ratingBar = (RatingBar) rootView.findViewById(R.id.feedback_userRating);

        // Keeps filterCount in step with the rating bar. A positive rating counts once: moving
        // from 3 to 4 stars first removes the old count (filterData already holds 3) and then adds
        // one, so the badge stays unchanged; dropping to 0 removes one.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float ratingValue, boolean fromUser) {
               rating = ratingValue;
                // The rating is copied into filterData after the count is adjusted, because the
                // adjustment reads the previous rating from filterData.
                if(rating > 0)
                {
                    if(filterData.getIsRatings() > 0) {
                        --filterCount;
                    }
                    filterCounterLive(++filterCount);
                    filterData.setIsRatings(rating);
                }
                else {
                    // A zero rating means the filter was cleared, so the badge goes down by one.
                    filterCounterLive(--filterCount);
                    filterData.setIsRatings(rating);
                }
            }
        });
        // All views must be bound before restoreFilterState runs, since the restore writes to
        // every switch, tile and text found here.
        applyButtonLayout = rootView.findViewById(R.id.ll_apply_button);
        clearButtonLayout = rootView.findViewById(R.id.ll_clear_button);
        viaStartEndLayout = rootView.findViewById(R.id.ll_viaStartEnd);
        routeMatchLayout = rootView.findViewById(R.id.ll_route_match);
        routeMatchText = rootView.findViewById(R.id.tv_route_match);
        vehicleOptionLayout = rootView.findViewById(R.id.ll_vehicle_option_layout);

        verifiedUsersSwitch = rootView.findViewById(R.id.switch_verified_users_only);
        activeUsersSwitch = rootView.findViewById(R.id.switch_active_users);
        sameGenderSwitch = rootView.findViewById(R.id.switch_same_gender_only);
        favouritesSwitch = (CompoundButton) rootView.findViewById(R.id.switch_favourites);

        allVehicleLayout = rootView.findViewById(R.id.ll_all_vehicle_layout);
        carLayout = rootView.findViewById(R.id.ll_car_layout);
        carIcon = rootView.findViewById(R.id.iv_car_vehicle);
        carOnlyText = rootView.findViewById(R.id.tv_vehicle_type_car_only);
        bikeLayout = rootView.findViewById(R.id.ll_bike_layout);
        bikeIcon = rootView.findViewById(R.id.iv_bike_vehicle);
        bikeOnlyText = rootView.findViewById(R.id.tv_vehicle_type_bike_only);

        startingPointLayout = rootView.findViewById(R.id.ll_starting_point);
        endPointLayout = rootView.findViewById(R.id.ll_end_point);
        startingPointText = rootView.findViewById(R.id.tv_starting_point);
        endPointText = rootView.findViewById(R.id.tv_end_point);
        //Layouts
        min15Layout = rootView.findViewById(R.id.ll_15min);
        min30Layout = rootView.findViewById(R.id.ll_30min);
        min45Layout = rootView.findViewById(R.id.ll_45min);
        hr1Layout = rootView.findViewById(R.id.ll_1hr);
        hr1_5Layout = rootView.findViewById(R.id.ll_1_5hr);
        timeRangeLayout = rootView.findViewById(R.id.time_range_layout);
        hr2Layout = rootView.findViewById(R.id.ll_2hr);
        //Text
        min15Text = rootView.findViewById(R.id.tv_15min);
        min30Text = rootView.findViewById(R.id.tv_30min);
        min45Text = rootView.findViewById(R.id.tv_45min);
        hr1Text = rootView.findViewById(R.id.tv_1hr);
        hr1_5Text = rootView.findViewById(R.id.tv_1_5hr);
        hr2Text = rootView.findViewById(R.id.tv_2hr);

        //restore filter state
        restoreFilterState();
        //click events
        verifiedUsersSwitch.setOnClickListener(new VerifiedUserToggleListener(this));
        // Listeners are attached only after restoreFilterState has set the switches, so the two
        // OnCheckedChangeListeners below do not fire for the setChecked calls made during the
        // restore. Each listener object is built around this fragment.
        sameGenderSwitch.setOnClickListener(new SameGenderClickListener(this));
        activeUsersSwitch.setOnCheckedChangeListener(new ActiveUsersCheckedListener(this));
        favouritesSwitch.setOnCheckedChangeListener(new FiltersCheckListener(this));

        // Each vehicle, end-point and time tile gets its own listener object constructed with this
        // fragment.
        allVehicleLayout.setOnClickListener(new AllVehicleClickListener(this));
        carLayout.setOnClickListener(new VehicleTypeToggleListener(this));
        bikeLayout.setOnClickListener(new FilterClickListener(this));
        startingPointLayout.setOnClickListener(new StartingPointClickListener(this));
        endPointLayout.setOnClickListener(new EndPointToggleListener(this));

        min15Layout.setOnClickListener(new Min15ClickListener(this));
        min30Layout.setOnClickListener(new Min30ClickListener(this));
        min45Layout.setOnClickListener(new FiltersClickListener(this));
        hr1Layout.setOnClickListener(new Hr1ClickListener(this));
        hr1_5Layout.setOnClickListener(new Hr1_5ClickListener(this));
        hr2Layout.setOnClickListener(new Hr2ClickListener(this));

        // Publishes the count reached during the restore, which also sets whether the clear button
        // is visible.
        filterCounterLive(this.filterCount);

        applyButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The ride id keys the cached entry, which restoreFilterState later reads back
                    // with getUserFilterAndSortData(ride.getId()).
                    filterData.setRideId(ride.getId());
                    // restoreFilterState builds filterData from a new object and copies only
                    // filter fields, so the sort choice from savedFilterData has to be copied in
                    // before storing or it would be lost.
                    applySortOrder();

                    //Update updated filter data
                    UserDataCache.getCacheInstance().storeUserFilterAndSortData(filterData);

                    // Only a widened window sets timeRangeChanged. Example: preference 30, user
                    // picks the 60 tile, so 60 > 30 sets the flag and applyTimeThreshold("60")
                    // stores 60 as the new threshold before it is cached, the matched-users cache
                    // is cleared and the preference is sent.
                    if (timeRangeChanged) {
                        // getIsTimeRange is turned into text because applyTimeThreshold matches
                        // exact strings such as "60".
                        applyTimeThreshold(String.valueOf(filterData.getIsTimeRange()));
                        //Update local ride preference instance
                        UserDataCache.getCacheInstance().storeLoggedInUserRidePreferences(ridePreferences);
                        //Update ride preference to server
                        refreshMatchedUsers();
                        RidePrefrencesCallAsyncTask(ridePreferences);

                        //ask for a refreshed matched list
                        filterData.setRemoveOlderDataAndFetchRefreshList(true);
                        // Stored a second time because the first store above happened before the
                        // refresh flag was set on filterData.
                        UserDataCache.getCacheInstance().storeUserFilterAndSortData(filterData);
                    }

                    // Security preferences are edited in place and sent only when securityChanged
                    // is set; a failure here is logged and the rest of apply still runs.
                    if (securityChanged){
                        try {
                            if (sameGenderOnly)
                                securityPreferences.setShareRidesWithSameGenderUsersOnly(true);
                            else
                                securityPreferences.setShareRidesWithSameGenderUsersOnly(false);

                            // The unverified-user flag is written only when verifiedOnly is true;
                            // otherwise the value already held in securityPreferences stays as it
                            // is.
                            if (verifiedOnly)
                                securityPreferences.setShareRidesWithUnVeririfiedUsers(true);
                            saveSecurityPreferences(securityPreferences);
                        } catch (Throwable throwable) {
                            Log.e(LOG_TAG, "llApplyButtonClickedSecurity " + throwable);
                        }

                    }

                    // The lowered percentage was already written into ridePreferences when the
                    // dialog was cancelled, so here it is only cached, the matched list cleared
                    // and the preference sent, then a refreshed list requested.
                    if (routePercentageChanged){
                        UserDataCache.getCacheInstance().storeLoggedInUserRidePreferences(ridePreferences);
                        //Update ride preference to server
                        refreshMatchedUsers();
                        RidePrefrencesCallAsyncTask(ridePreferences);

                        //ask for a refreshed matched list
                        filterData.setRemoveOlderDataAndFetchRefreshList(true);
                        UserDataCache.getCacheInstance().storeUserFilterAndSortData(filterData);


                    }

                    // The screen closes only when it sits inside SortFiltersTabLayoutFragment; the
                    // cast needs the host activity to be a QuickRideHomeActivity, and any
                    // throwable in this handler lands in the catch below.
                    if (getParentFragment() instanceof SortFiltersTabLayoutFragment) {
                        ((QuickRideHomeActivity) activity).navigateUp();
                    }

                } catch (Throwable t) {
                    // Any failure during apply is logged and the screen stays open with its
                    // current state.
                    StringFormatter.logError("SecurityPreferences filters ", t, LOG_TAG);
                }
            }
        });

        clearButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clear rewrites filterData to its defaults, caches it, then lets
                // restoreFilterState rebuild the screen from that cached copy.
                long timeRange = ridePreferences.getRideMatchTimeThreshold();
                filterData.setRideId(ride.getId());
                filterData.setIsTimeRange(timeRange);
                filterData.setVerifiedUserOnly(false);
                filterData.setAllVerifiedAndNonVerifiedUser(true);
                filterData.setActiveUsersLastOneBusinessDay(false);
                filterData.setVehicleTypeAll(true);
                filterData.setVehicleTypeCarOnly(false);
                filterData.setVehicleTypeBikeOnly(false);
                filterData.setIsRatings(0);
                // The time range ends at 0, so the following restore takes the preference
                // threshold when choosing which time tile to highlight.
                filterData.setIsTimeRange(0);
                filterData.setRoutePercentage(0);

                // The route percentage is reset to the stored preference for this ride's role,
                // e.g. a passenger preference of 60 becomes "60" and then 60; any other ride type
                // keeps 0.
                if("Passenger".equalsIgnoreCase(ride.getRideType())) {
                    String matchText = String.valueOf(ridePreferences.getRideMatchPercentageAsPassenger());
                    filterData.setRoutePercentage(Integer.parseInt(matchText));
                }  else if ("Rider".equalsIgnoreCase(ride.getRideType())){
                    String RidematchText = String.valueOf(ridePreferences.getRideMatchPercentageAsRider());
                    filterData.setRoutePercentage(Integer.parseInt(RidematchText));
                }

                filterData.setRideEndPoint(false);
                filterData.setRideStartingPoint(false);
                filterData.setAllGender(true);
                filterData.setMaleOnly(false);
                filterData.setFemaleOnly(false);
                filterData.setFavouritesUserOnly(false);
                // Stored before restoreFilterState so the restore reads these defaults back as
                // savedFilterData.
                UserDataCache.getCacheInstance().storeUserFilterAndSortData(filterData);

                //SecurityPreferences
                if (securityPreferences.getShareRidesWithSameGenderUsersOnly()){
                    securityPreferences.setShareRidesWithSameGenderUsersOnly(false);
                    saveSecurityPreferences(securityPreferences);
                }

                // The restore may add to filterCount while rebuilding, so the count is forced back
                // to 0 afterwards and the badge hidden.
                restoreFilterState();
                clearButtonLayout.setVisibility(View.GONE);
                filterCount = 0;
                filterCounterLive(0);
                if (getParentFragment() instanceof SortFiltersTabLayoutFragment) {
                    ((QuickRideHomeActivity) activity).navigateUp();
                }
            }
        });

        // Tapping the route match tile opens the percentage dialog, whose cancel handler updates
        // routeMatchText and the route flags.
        routeMatchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadOfferRidePerDialog();
            }
        });

        return rootView;
    }

    // Clears the matched users cached for this ride
    public final void refreshMatchedUsers(){
        try{
            // The casts depend on the type string: "Passenger" requires a PassengerRide and
            // "Rider" a RiderRide, and a mismatch throws inside the try and is only logged.
            // Passenger rides pass seat count and preferred vehicle; rider rides pass available
            // seats, fare per km and vehicle type. Other types clear nothing.
            if("Passenger".equalsIgnoreCase(ride.getRideType())) {
                MatchedUsersCache matchedUsersCache = MatchedUsersCache.getInstance();
                matchedUsersCache.removeMatchedRidersForRide(ride, ride.getRoutePathPolyline(), ((PassengerRide) ride).getNoOfSeats(), ridePreferences.getPreferredVehicle());
            } else if ("Rider".equalsIgnoreCase(ride.getRideType())) {
                MatchedUsersCache matchedUsersCache = MatchedUsersCache.getInstance();
                matchedUsersCache.removeMatchedPassengersForRide(ride, ride.getRoutePathPolyline(), ((RiderRide)ride).getAvailableSeats(),((RiderRide)ride).getFarePerKm(),((RiderRide)ride).getVehicleType());
            }
        }catch (Throwable throwable){
            StringFormatter.logError("ReCallAsynCallRefresh ",throwable,LOG_TAG);
        }
    }

    /**
     * Starts the async update of the given ride preferences, with the minimum fare converted for saving.
     *
     * @param grantedRidePreferences
     */
    public void RidePrefrencesCallAsyncTask(RidePreferences grantedRidePreferences) {
        // The fare is read from the ridePreferences field rather than the parameter; in the calls
        // shown both are the same object. The minimum fare goes through text, e.g. 2.5 becomes
        // "2.5" and then 2.5f, before conversion for saving.
        Vehicle vehicle = new Vehicle();
        vehicle.setFare(AppUtil.getFareBasedOnAppWhenSaving(Float.parseFloat(String.valueOf(ridePreferences.getMinFare())), QuickRideApplication.getApplicationName(getContext())));

        // The task is given the application's current activity rather than this fragment's
        // activity, and runs on the shared thread pool so it does not wait behind other async
        // tasks.
        RidePreferencesUpdateAsyncTask ridePreferencesUpdateAsyncTask = new RidePreferencesUpdateAsyncTask(QuickRideApplication.getInstance().getCurrentActivity(),
                grantedRidePreferences, false, vehicle, false,false, false);

        ridePreferencesUpdateAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }

    /**
     * Copies exactly one sort choice from the saved data, checked in this order: route percentage,
     * points, response time, passenger route percentage, pickup time, recommended. The first flag
     * found set wins and the others are cleared; e.g. saved points and response time both true
     * gives points only. With no saved data or no flag set, filterData keeps its defaults.
     */
    public final void applySortOrder() {
        if (savedFilterData != null) {
            if (savedFilterData.getRoutePercentageHighToLow()) {
                filterData.setRoutePercentageHighToLow(true);
                filterData.setPointsLowToHigh(false);
                filterData.setResponseTimeHighToLow(false);
                filterData.setPassengerRoutePercentageHighToLow(false);
                filterData.setPickupTimeLowToHigh(false);
            }else if (savedFilterData.getPointsLowToHigh()) {
                filterData.setPointsLowToHigh(true);
                filterData.setRoutePercentageHighToLow(false);
                filterData.setResponseTimeHighToLow(false);
                filterData.setPassengerRoutePercentageHighToLow(false);
                filterData.setPickupTimeLowToHigh(false);
            } else if (savedFilterData.getResponseTimeHighToLow()) {
                filterData.setResponseTimeHighToLow(true);
                filterData.setPointsLowToHigh(false);
                filterData.setRoutePercentageHighToLow(false);
                filterData.setPassengerRoutePercentageHighToLow(false);
                filterData.setPickupTimeLowToHigh(false);
            } else if (savedFilterData.getPassengerRoutePercentageHighToLow()) {
                filterData.setPassengerRoutePercentageHighToLow(true);
                filterData.setPointsLowToHigh(false);
                filterData.setRoutePercentageHighToLow(false);
                filterData.setResponseTimeHighToLow(false);
                filterData.setPickupTimeLowToHigh(false);
            } else if (savedFilterData.getPickupTimeLowToHigh()) {
                filterData.setPickupTimeLowToHigh(true);
                filterData.setPointsLowToHigh(false);
                filterData.setRoutePercentageHighToLow(false);
                filterData.setResponseTimeHighToLow(false);
                filterData.setPassengerRoutePercentageHighToLow(false);
            } else if (savedFilterData.getSortRecommended()) {
                filterData.setPickupTimeLowToHigh(false);
                filterData.setPointsLowToHigh(false);
                filterData.setRoutePercentageHighToLow(false);
                filterData.setResponseTimeHighToLow(false);
                filterData.setPassengerRoutePercentageHighToLow(false);
                filterData.setSortRecommended(true);
            }
        }
    }

    /**
     * Only the six exact tile values change the threshold; any other text, such as "0" or "20",
     * leaves ridePreferences unchanged.
     */
    public final void applyTimeThreshold(String threshold) {
        if (threshold.equalsIgnoreCase("15"))
            ridePreferences.setRideMatchTimeThreshold(15);
        else if (threshold.equalsIgnoreCase("30"))
            ridePreferences.setRideMatchTimeThreshold(30);
        else if (threshold.equalsIgnoreCase("45"))
            ridePreferences.setRideMatchTimeThreshold(45);
        else if (threshold.equalsIgnoreCase("60"))
            ridePreferences.setRideMatchTimeThreshold(60);
        else if (threshold.equalsIgnoreCase("90"))
            ridePreferences.setRideMatchTimeThreshold(90);
        else if (threshold.equalsIgnoreCase("120"))
            ridePreferences.setRideMatchTimeThreshold(120);
    }

    /**
     * The three gender helpers keep exactly one of allGender, maleOnly and femaleOnly set; they
     * change flags only, not the screen.
     */
    public final void selectMaleOnly() {
        filterData.setAllGender(false);
        filterData.setMaleOnly(true);
        filterData.setFemaleOnly(false);
    }

    public final void selectFemaleOnly() {
        filterData.setAllGender(false);
        filterData.setMaleOnly(false);
        filterData.setFemaleOnly(true);
    }

    public final void selectAllGender() {
        filterData.setAllGender(true);
        filterData.setMaleOnly(false);
        filterData.setFemaleOnly(false);
    }

    /**
     * Dims both vehicle tiles and marks all vehicles; the all-vehicles tile itself is not restyled
     * here.
     */
    public final void selectAllVehicles() {
        deselectCarOnly();
        deselectBikeOnly();

        filterData.setVehicleTypeAll(true);
        filterData.setVehicleTypeCarOnly(false);
        filterData.setVehicleTypeBikeOnly(false);
    }

    /**
     * Selected tiles use the azure border, icon and text at full opacity; deselected ones use the
     * black border and 0.6 opacity. Only the bike tile is dimmed because car is the one being
     * selected.
     */
    public final void selectCarOnly() {
        ImageLoader.setDrawableBackground(this,R.drawable.rounded_azure_solid_border,carLayout);
        carIcon.setBackgroundResource(R.drawable.ic_car_svg_icon_azure);
        carLayout.setAlpha(1);
        carOnlyText.setTextColor(getActivity().getResources().getColor(R.color.azure));

        deselectBikeOnly();

        filterData.setVehicleTypeAll(false);
        filterData.setVehicleTypeCarOnly(true);
        filterData.setVehicleTypeBikeOnly(false);
    }

    /**
     * Restyles the car tile only; the vehicle flags in filterData are left to the select methods.
     */
    public final void deselectCarOnly() {
        ImageLoader.setDrawableBackground(this,R.drawable.rounded_black_border,carLayout);
        carIcon.setBackgroundResource(R.drawable.ic_car_svg_icon);
        carLayout.setAlpha((float) 0.6);
        carOnlyText.setTextColor(getActivity().getResources().getColor(R.color.filters_black_opacity50));
    }

    /**
     * Car is dimmed first so at most one vehicle tile is highlighted, then the flags are set to
     * bike only.
     */
    public final void selectBikeOnly() {
        deselectCarOnly();
        ImageLoader.setDrawableBackground(this,R.drawable.rounded_azure_solid_border,bikeLayout);
        bikeIcon.setBackgroundResource(R.drawable.ic_bike_azure_svg);
        bikeLayout.setAlpha(1);
        bikeOnlyText.setTextColor(getActivity().getResources().getColor(R.color.azure));

        filterData.setVehicleTypeAll(false);
        filterData.setVehicleTypeCarOnly(false);
        filterData.setVehicleTypeBikeOnly(true);
    }

    /**
     * Restyles the bike tile only and leaves filterData untouched.
     */
    public final void deselectBikeOnly() {
        ImageLoader.setDrawableBackground(this,R.drawable.rounded_black_border,bikeLayout);
        bikeIcon.setBackgroundResource(R.drawable.ic_bike_svg);
        bikeLayout.setAlpha((float) 0.6);
        bikeOnlyText.setTextColor(getActivity().getResources().getColor(R.color.filters_black_opacity50));
    }

    /**
     * Start and end point are exclusive: highlighting one dims the other and the two flags are set
     * opposite each other.
     */
    public final void selectEndPoint() {
        ImageLoader.setDrawableBackground(this,R.drawable.rounded_black_border,startingPointLayout);
        startingPointLayout.setAlpha((float) 0.6);
        startingPointText.setTextColor(getActivity().getResources().getColor(R.color.filters_black_opacity50));

        ImageLoader.setDrawableBackground(this,R.drawable.rounded_azure_solid_border,endPointLayout);
        endPointLayout.setAlpha(1);
        endPointText.setTextColor(getActivity().getResources().getColor(R.color.azure));

        filterData.setRideEndPoint(true);
        filterData.setRideStartingPoint(false);

    }

    /**
     * Mirror of selectEndPoint with the roles swapped, leaving rideStartingPoint true and
     * rideEndPoint false.
     */
    public final void selectStartingPoint() {
        ImageLoader.setDrawableBackground(this,R.drawable.rounded_azure_solid_border,startingPointLayout);
        startingPointLayout.setAlpha(1);
        startingPointText.setTextColor(getActivity().getResources().getColor(R.color.azure));

        ImageLoader.setDrawableBackground(this, R.drawable.rounded_black_border, endPointLayout);
        endPointLayout.setAlpha((float) 0.6);
        endPointText.setTextColor(getActivity().getResources().getColor(R.color.filters_black_opacity50));

        filterData.setRideEndPoint(false);
        filterData.setRideStartingPoint(true);
    }

    public final void restoreFilterState() {
        try{
            // Reads all inputs fresh on every call; savedFilterData is null when nothing has been
            // cached for this ride id.
            ridePreferences = UserDataCache.getCacheInstance().getLoggedInUserRidePreferences();
            savedFilterData = UserDataCache.getCacheInstance().getUserFilterAndSortData(ride.getId());
            securityPreferences = UserDataCache.getCacheInstance().getLoggedInUsersSecurityPreferences();
            currentUser = SharedPreferencesHelper.getCurrentUser(getContext());

            double longDistance = Configuration.getClientConfigurationFromCache().getLongDistanceForUser();
            double rideDistance = ride.getDistance();

            // Time tiles appear only for rides shorter than the configured long distance; a ride
            // of exactly that distance or more hides them.
            if (rideDistance < longDistance)
                timeRangeLayout.setVisibility(View.VISIBLE);
            else
                timeRangeLayout.setVisibility(View.GONE);

            // Rider rides hide the vehicle and start/end options; the ride type is read directly,
            // so a null type throws into the outer catch.
            if (ride.getRideType().equalsIgnoreCase("Rider")){
                vehicleOptionLayout.setVisibility(View.GONE);
                viaStartEndLayout.setVisibility(View.GONE);
            } else {
                vehicleOptionLayout.setVisibility(View.VISIBLE);
                viaStartEndLayout.setVisibility(View.VISIBLE);
            }


            // Falls back to an empty ClientConfiguration when the cache has none, so
            // clientConfiguration is never left null after this point.
            if(ConfigurationCache.getSingleInstance() != null){
                clientConfiguration = ConfigurationCache.getSingleInstance().getClientConfiguration();
            }
            if(clientConfiguration == null){
                clientConfiguration = new ClientConfiguration();
            }

            // With nothing saved, every check below reads the defaults of the new
            // FilterAndSortData, so the flags and counts here come from those defaults.
            if (savedFilterData == null) {
                //If user has no data, the cache will be null and new filter data will be generated.
                filterData = new FilterAndSortData();
                SecurityPreferences securityPreferences = new SecurityPreferences();

                // When unverified sharing is allowed, the switch follows the filter flag and a
                // checked switch counts as one filter. When it is not allowed, the switch is
                // forced on and the verified flag set, but nothing is added to filterCount.
                if (this.securityPreferences.getShareRidesWithUnVeririfiedUsers()){
                    if (filterData.getVerifiedUserOnly()) {
                        verifiedUsersSwitch.setChecked(true);
                        filterData.setVerifiedUserOnly(true);
                        filterData.setAllVerifiedAndNonVerifiedUser(false);
                        filterCount++;
                        filterCounterLive(this.filterCount);
                    } else {
                        verifiedUsersSwitch.setChecked(false);
                        filterData.setVerifiedUserOnly(false);
                        filterData.setAllVerifiedAndNonVerifiedUser(true);
                    }
                } else {
                    verifiedUsersSwitch.setChecked(true);
                    filterData.setVerifiedUserOnly(true);
                    filterData.setAllVerifiedAndNonVerifiedUser(false);
                }

                // The active-users and favourites switches each mirror their flag and add one to
                // the count when on; setChecked here does not trigger their listeners because
                // those are attached after this restore.
                if (filterData.getActiveUsersLastOneBusinessDay()) {
                    activeUsersSwitch.setChecked(true);
                    filterData.setActiveUsersLastOneBusinessDay(true);
                    filterCount++;
                    filterCounterLive(this.filterCount);
                } else {
                    activeUsersSwitch.setChecked(false);
                    filterData.setActiveUsersLastOneBusinessDay(false);
                }
                if (filterData.getFavouritesUserOnly()) {
                    favouritesSwitch.setChecked(true);
                    filterData.setFavouritesUserOnly(true);
                    filterCount++;
                    filterCounterLive(this.filterCount);
                } else {
                    favouritesSwitch.setChecked(false);
                    filterData.setFavouritesUserOnly(false);
                }

                // All vehicles takes precedence over the single-type flags; only a car-only or
                // bike-only choice counts as a filter, and with no flag set the tiles keep their
                // inflated look.
                if (filterData.getVehicleTypeAll()) {
                    selectAllVehicles();
                } else if (filterData.getVehicleTypeCarOnly()) {
                    selectCarOnly();
                    filterCount++;
                    filterCounterLive(this.filterCount);
                } else if (filterData.getVehicleTypeBikeOnly()) {
                    selectBikeOnly();
                    filterCount++;
                    filterCounterLive(this.filterCount);
                }

                // The gender filter applies only when same-gender sharing is on in the security
                // settings. The switch is checked for a user whose gender is "M" or "F". The saved
                // gender flag counts only when it matches the user's own gender.
                if (this.securityPreferences.getShareRidesWithSameGenderUsersOnly()){
                    if (this.currentUser.getGender().equalsIgnoreCase("M")) {
                        sameGenderSwitch.setChecked(true);
                        if (filterData.getMaleOnly()) {
                            selectMaleOnly();
                            filterCount++;
                            filterCounterLive(this.filterCount);
                        }
                    } else if (this.currentUser.getGender().equalsIgnoreCase("F")){
                        sameGenderSwitch.setChecked(true);
                        if (filterData.getFemaleOnly()) {
                            selectFemaleOnly();
                            filterCount++;
                            filterCounterLive(this.filterCount);
                        }
                    }

                } else {
                    // Without same-gender sharing the switch is turned off and the gender flags
                    // reset to all; with it on, a gender other than "M" or "F" leaves the switch
                    // and flags untouched.
                    sameGenderSwitch.setChecked(false);
                    selectAllGender();
                }

                // An unset point is dimmed by setting the background directly instead of through
                // ImageLoader, with the same black border and 0.6 opacity as the deselect style.
                if (filterData.getRideStartingPoint()) {
                    selectStartingPoint();
                    filterCount++;
                    filterCounterLive(this.filterCount);
                } else {
                    startingPointLayout.setBackground(getActivity().getResources().getDrawable(R.drawable.rounded_black_border));
                    startingPointLayout.setAlpha((float) 0.6);
                    startingPointText.setTextColor(getActivity().getResources().getColor(R.color.filters_black_opacity50));
                    filterData.setRideStartingPoint(false);
                }
                if (filterData.getRideEndPoint()) {
                    selectEndPoint();
                    filterCount++;
                    filterCounterLive(this.filterCount);
                } else {
                    endPointLayout.setBackground(getActivity().getResources().getDrawable(R.drawable.rounded_black_border));
                    endPointLayout.setAlpha((float) 0.6);
                    endPointText.setTextColor(getActivity().getResources().getColor(R.color.filters_black_opacity50));
                    filterData.setRideEndPoint(false);
                }

                // Saved minutes pick the smallest tile not below them, e.g. 40 highlights 45;
                // values above 120 highlight nothing. Each select call also recomputes
                // timeRangeChanged against the preference.
                if (filterData.getIsTimeRange() > 0) {
                    if (filterData.getIsTimeRange() <= 15)
                        selectMin15();
                    else if (filterData.getIsTimeRange() <= 30)
                        selectMin30();
                    else if (filterData.getIsTimeRange() <= 45)
                        selectMin45();
                    else if (filterData.getIsTimeRange() <= 60)
                        selectHr1();
                     else if (filterData.getIsTimeRange() <= 90)
                         selectHr1_5();
                    else if (filterData.getIsTimeRange() <= 120)
                        selectHr2();

                } else {
                    // With no saved range the preference threshold picks the tile. A threshold of
                    // 20 highlights the 30 tile, and since 30 > 20 timeRangeChanged becomes true,
                    // so apply would then store 30 as the threshold.
                    long timePointSelect = ridePreferences.getRideMatchTimeThreshold();
                    if (timePointSelect <= 15)
                        selectMin15();
                    else if (timePointSelect <= 30)
                        selectMin30();
                    else if (timePointSelect <= 45)
                        selectMin45();
                    else if (timePointSelect <= 60)
                        selectHr1();
                   else if (timePointSelect <= 90)
                        selectHr1_5();
                    else if (timePointSelect <= 120)
                        selectHr2();
                }
                // The bar is set before the rating is copied, and only a positive rating adds to
                // the count.
                if (filterData.getIsRatings() > 0){
                    ratingBar.setRating(filterData.getIsRatings());
                    float savedRating = filterData.getIsRatings();
                    filterData.setIsRatings(savedRating);
                    filterCount++;
                    filterCounterLive(this.filterCount);
                }else {
                    ratingBar.setRating(filterData.getIsRatings());
                    float savedRating = filterData.getIsRatings();
                    filterData.setIsRatings(savedRating);
                }
                // A positive saved percentage is shown; otherwise the text falls back to the
                // stored preference for this ride's role.
                if (filterData.getRoutePercentage() > 0){
                    String matchText = String.valueOf(filterData.getRoutePercentage());
                    routeMatchText.setText(matchText);
                } else {
                    if("Passenger".equalsIgnoreCase(ride.getRideType())) {
                        String matchText = String.valueOf(ridePreferences.getRideMatchPercentageAsPassenger());
                        routeMatchText.setText(matchText);
                    }  else if ("Rider".equalsIgnoreCase(ride.getRideType())){
                        String RidematchText = String.valueOf(ridePreferences.getRideMatchPercentageAsRider());
                        routeMatchText.setText(RidematchText);
                    }
                }

            } else {
                // Same rebuild as the branch above, but each decision reads savedFilterData while
                // writing into a new filterData, so only the fields copied here survive into what
                // apply stores.
                try {
                    SecurityPreferences securityPreferences = new SecurityPreferences();
                    filterData = new FilterAndSortData();
                    if (this.securityPreferences.getShareRidesWithUnVeririfiedUsers()){
                        // The saved verified flag is honoured only when unverified sharing is
                        // allowed; otherwise the switch and flag are forced on without counting.
                        if (savedFilterData.getVerifiedUserOnly()) {
                            verifiedUsersSwitch.setChecked(true);
                            filterData.setVerifiedUserOnly(true);
                            filterData.setAllVerifiedAndNonVerifiedUser(false);
                            filterCount++;
                            filterCounterLive(this.filterCount);
                        } else {
                            verifiedUsersSwitch.setChecked(false);
                            filterData.setVerifiedUserOnly(false);
                            filterData.setAllVerifiedAndNonVerifiedUser(true);
                        }
                    } else {
                        verifiedUsersSwitch.setChecked(true);
                        filterData.setVerifiedUserOnly(true);
                        filterData.setAllVerifiedAndNonVerifiedUser(false);
                    }

                    if (savedFilterData.getActiveUsersLastOneBusinessDay()) {
                        activeUsersSwitch.setChecked(true);
                        filterData.setActiveUsersLastOneBusinessDay(true);
                        filterCount++;
                        filterCounterLive(this.filterCount);
                    } else {
                        activeUsersSwitch.setChecked(false);
                        filterData.setActiveUsersLastOneBusinessDay(false);
                    }

                    if (savedFilterData.getFavouritesUserOnly()) {
                        favouritesSwitch.setChecked(true);
                        filterData.setFavouritesUserOnly(true);
                        filterCount++;
                        filterCounterLive(this.filterCount);
                    } else {
                        favouritesSwitch.setChecked(false);
                        filterData.setFavouritesUserOnly(false);
                    }

                    // All vehicles wins over the single types, and only car-only or bike-only is
                    // counted.
                    if (savedFilterData.getVehicleTypeAll()) {
                        selectAllVehicles();
                    } else if (savedFilterData.getVehicleTypeCarOnly()) {
                        selectCarOnly();
                        filterCount++;
                        filterCounterLive(this.filterCount);
                    } else if (savedFilterData.getVehicleTypeBikeOnly()) {
                        selectBikeOnly();
                        filterCount++;
                        filterCounterLive(this.filterCount);
                    }
                    // The saved gender flag is restored and counted only when same-gender sharing
                    // is on and it matches the user's gender.
                    if (this.securityPreferences.getShareRidesWithSameGenderUsersOnly()){
                        if (this.currentUser.getGender().equalsIgnoreCase("M")) {
                            sameGenderSwitch.setChecked(true);
                            if (savedFilterData.getMaleOnly()) {
                                selectMaleOnly();
                                filterCount++;
                                filterCounterLive(this.filterCount);
                            }
                        } else if (this.currentUser.getGender().equalsIgnoreCase("F")){
                            sameGenderSwitch.setChecked(true);
                            if (savedFilterData.getFemaleOnly()) {
                                selectFemaleOnly();
                                filterCount++;
                                filterCounterLive(this.filterCount);
                            }
                        }

                    } else {
                        sameGenderSwitch.setChecked(false);
                        selectAllGender();
                    }

                    // The saved start or end point is highlighted and counted; an unset one is
                    // dimmed and its flag written as false.
                    if (savedFilterData.getRideStartingPoint()) {
                        selectStartingPoint();
                        filterCount++;
                        filterCounterLive(this.filterCount);
                    } else {
                        startingPointLayout.setBackground(getActivity().getResources().getDrawable(R.drawable.rounded_black_border));
                        startingPointLayout.setAlpha((float) 0.6);
                        startingPointText.setTextColor(getActivity().getResources().getColor(R.color.filters_black_opacity50));
                        filterData.setRideStartingPoint(false);
                    }
                    if (savedFilterData.getRideEndPoint()) {
                        selectEndPoint();
                        filterCount++;
                        filterCounterLive(this.filterCount);
                    } else {
                        endPointLayout.setBackground(getActivity().getResources().getDrawable(R.drawable.rounded_black_border));
                        endPointLayout.setAlpha((float) 0.6);
                        endPointText.setTextColor(getActivity().getResources().getColor(R.color.filters_black_opacity50));
                        filterData.setRideEndPoint(false);
                    }

                    // Same tile mapping as the unsaved branch: saved minutes round up to the next
                    // tile, with the preference threshold used when the saved value is 0 or less.
                    if (savedFilterData.getIsTimeRange() > 0) {
                        if (savedFilterData.getIsTimeRange() <= 15)
                            selectMin15();
                        else if (savedFilterData.getIsTimeRange() <= 30)
                            selectMin30();
                        else if (savedFilterData.getIsTimeRange() <= 45)
                            selectMin45();
                        else if (savedFilterData.getIsTimeRange() <= 60)
                            selectHr1();
                        else if (savedFilterData.getIsTimeRange() <= 90)
                            selectHr1_5();
                        else if (savedFilterData.getIsTimeRange() <= 120)
                            selectHr2();

                    } else {
                        long timePointSelect = ridePreferences.getRideMatchTimeThreshold();
                        if (timePointSelect <= 15)
                            selectMin15();
                        else if (timePointSelect <= 30)
                            selectMin30();
                        else if (timePointSelect <= 45)
                            selectMin45();
                        else if (timePointSelect <= 60)
                            selectHr1();
                        else if (timePointSelect <= 90)
                            selectHr1_5();
                        else if (timePointSelect <= 120)
                            selectHr2();
                    }

                    // The saved rating is shown on the bar and copied into filterData in both
                    // cases.
                    if (savedFilterData.getIsRatings() > 0){
                        ratingBar.setRating(savedFilterData.getIsRatings());
                        float savedRating = savedFilterData.getIsRatings();
                        filterData.setIsRatings(savedRating);
                    }else {
                        ratingBar.setRating(savedFilterData.getIsRatings());
                        float savedRating = savedFilterData.getIsRatings();
                        filterData.setIsRatings(savedRating);
                    }
                    // A positive saved percentage is shown and copied into filterData; otherwise
                    // only the text shows the role's preference and filterData keeps its default.
                    if (savedFilterData.getRoutePercentage() > 0){
                        String matchText = String.valueOf(savedFilterData.getRoutePercentage());
                        routeMatchText.setText(matchText);
                        filterData.setRoutePercentage(savedFilterData.getRoutePercentage());
                    } else {
                        if("Passenger".equalsIgnoreCase(ride.getRideType())) {
                            String matchText = String.valueOf(ridePreferences.getRideMatchPercentageAsPassenger());
                            routeMatchText.setText(matchText);
                        }  else if ("Rider".equalsIgnoreCase(ride.getRideType())){
                            String RidematchText = String.valueOf(ridePreferences.getRideMatchPercentageAsRider());
                            routeMatchText.setText(RidematchText);
                        }
                    }
                } catch (Throwable t) {
                    // A failure while restoring saved data is logged and the screen keeps whatever
                    // was set before the failure.
                    Log.e(LOG_TAG,"defaultSetMinimumRouteMatch "+t);
                }
            }
        }catch (Throwable throwable){
            // Failures before the branch, such as reading the configuration or the ride distance,
            // end the restore here.
            StringFormatter.logError("defaultSetMinimumRouteMatch ",throwable,LOG_TAG);
        }
    }

    /**
     * Highlights the 60-minute tile and dims the other five. With a 45 preference, 60 > 45 sets
     * timeRangeChanged; with a 60 preference it is cleared.
     */
    public final void selectHr1() {
        deselectMin15();
        deselectMin30();
        deselectMin45();

        ImageLoader.setDrawableBackground(this,R.drawable.rounded_azure_solid_border,hr1Layout);
        hr1Layout.setAlpha(1);
        hr1Text.setTextColor(getActivity().getResources().getColor(R.color.azure));

        deselectHr1_5();
        deselectHr2();

        filterData.setIsTimeRange(60);
        timeRangeChanged = 60 > ridePreferences.getRideMatchTimeThreshold();
    }

    /**
     * The deselect helpers only restyle their tile; the time value in filterData is written by the
     * select methods alone.
     */
    public final void deselectHr1() {
        ImageLoader.setDrawableBackground(this,R.drawable.rounded_black_border,hr1Layout);
        hr1Layout.setAlpha((float) 0.6);
        hr1Text.setTextColor(getActivity().getResources().getColor(R.color.filters_black_opacity50));
    }

    /**
     * Highlights the 45-minute tile; 45 > 30 sets timeRangeChanged for a 30 preference, while a 45
     * or 60 preference clears it.
     */
    public final void selectMin45() {
        deselectMin15();
        deselectMin30();

        ImageLoader.setDrawableBackground(this, R.drawable.rounded_azure_solid_border, min45Layout);
        min45Layout.setAlpha(1);
        min45Text.setTextColor(getActivity().getResources().getColor(R.color.azure));

        deselectHr1();
        deselectHr1_5();
        deselectHr2();

        filterData.setIsTimeRange(45);
        timeRangeChanged = 45 > ridePreferences.getRideMatchTimeThreshold();
    }

    public final void deselectMin45() {
        ImageLoader.setDrawableBackground(this, R.drawable.rounded_black_border, min45Layout);
        min45Layout.setAlpha((float) 0.6);
        min45Text.setTextColor(getActivity().getResources().getColor(R.color.filters_black_opacity50));
    }

    /**
     * Highlights the 90-minute tile after dimming the four shorter tiles and the 2-hour tile.
     */
    public final void selectHr1_5() {
        deselectMin15();
        deselectMin30();
        deselectMin45();
        deselectHr1();
        ImageLoader.setDrawableBackground(this, R.drawable.rounded_azure_solid_border, hr1_5Layout);
        hr1_5Layout.setAlpha(1);
        hr1_5Text.setTextColor(getActivity().getResources().getColor(R.color.azure));
        deselectHr2();
        filterData.setIsTimeRange(90);
        // With a 60 preference the choice widens the window, 90 > 60, so apply will raise the
        // threshold to 90.
        timeRangeChanged = 90 > ridePreferences.getRideMatchTimeThreshold();
    }

    public final void deselectHr1_5() {
        ImageLoader.setDrawableBackground(this, R.drawable.rounded_black_border, hr1_5Layout);
        hr1_5Layout.setAlpha((float) 0.6);
        hr1_5Text.setTextColor(getActivity().getResources().getColor(R.color.filters_black_opacity50));
    }

    /**
     * Highlights the 2-hour tile; any preference below 120 sets timeRangeChanged.
     */
    public final void selectHr2() {
        deselectMin15();
        deselectMin30();
        deselectMin45();
        deselectHr1();
        deselectHr1_5();

        ImageLoader.setDrawableBackground(this, R.drawable.rounded_azure_solid_border, hr2Layout);
        hr2Layout.setAlpha(1);
        hr2Text.setTextColor(getActivity().getResources().getColor(R.color.azure));

        filterData.setIsTimeRange(120);
        timeRangeChanged = 120 > ridePreferences.getRideMatchTimeThreshold();
    }

    public final void deselectHr2() {
        ImageLoader.setDrawableBackground(this, R.drawable.rounded_black_border, hr2Layout);
        hr2Layout.setAlpha((float) 0.6);
        hr2Text.setTextColor(getActivity().getResources().getColor(R.color.filters_black_opacity50));
    }

    /**
     * Highlights the 30-minute tile; only a preference below 30, such as 15, sets
     * timeRangeChanged.
     */
    public final void selectMin30() {
        deselectMin15();

        ImageLoader.setDrawableBackground(this,R.drawable.rounded_azure_solid_border,min30Layout);
        min30Layout.setAlpha(1);
        min30Text.setTextColor(getActivity().getResources().getColor(R.color.azure));

        deselectMin45();
        deselectHr1();
        deselectHr1_5();
        deselectHr2();

        filterData.setIsTimeRange(30);
        timeRangeChanged = 30 > ridePreferences.getRideMatchTimeThreshold();
    }

    public final void deselectMin30() {
        ImageLoader.setDrawableBackground(this,R.drawable.rounded_black_border,min30Layout);
        min30Layout.setAlpha((float) 0.6);
        min30Text.setTextColor(getActivity().getResources().getColor(R.color.filters_black_opacity50));
    }

    /**
     * Each time button highlights itself, dims the other five and records its minutes in
     * filterData. timeRangeChanged is set when the choice is wider than the stored preference
     * and cleared otherwise. So after widening a 30 preference to 60 and then picking 15, apply
     * leaves the preference as it is.
     */
    public final void selectMin15() {
        // Highlighted before the others are dimmed; the order does not matter because each call
        // styles a different tile.
        ImageLoader.setDrawableBackground(this,R.drawable.rounded_azure_solid_border,min15Layout);
        min15Layout.setAlpha(1);
        min15Text.setTextColor(getActivity().getResources().getColor(R.color.azure));

        deselectMin30();
        deselectMin45();
        deselectHr1();
        deselectHr1_5();
        deselectHr2();

        filterData.setIsTimeRange(15);
        timeRangeChanged = 15 > ridePreferences.getRideMatchTimeThreshold();
    }

    public final void deselectMin15() {
        ImageLoader.setDrawableBackground(this,R.drawable.rounded_black_border,min15Layout);
        min15Layout.setAlpha((float) 0.6);
        min15Text.setTextColor(getActivity().getResources().getColor(R.color.filters_black_opacity50));
    }

    /**
     * Builds the route match dialog each time it is opened; the value chosen is read back only
     * when the dialog is cancelled.
     */
    public void loadOfferRidePerDialog() {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.offer_ride_per_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        SeekBar seekBar = (SeekBar) dialog.findViewById(R.id.routeMatchSeekBarAsRider);
        TextView title = (TextView) dialog.findViewById(R.id.titleTextView);
        EditText routeMatchEdit = (EditText) dialog.findViewById(R.id.routeMatchEditText);

        if ("Rider".equalsIgnoreCase(ride.getRideType())){
            // The starting value is parsed from routeMatchText, which restoreFilterState fills
            // with a number; both roles start the same way and other ride types keep the bar's
            // default.
            seekBar.setProgress(Integer.valueOf(routeMatchText.getText().toString()));
            title.setText(getResources().getString(R.string.minimum_route_match_percentage));
            routeMatchEdit.setText(String.valueOf(seekBar.getProgress()));
        } else if ("Passenger".equalsIgnoreCase(ride.getRideType())) {
            seekBar.setProgress(Integer.valueOf(routeMatchText.getText().toString()));
            title.setText(getResources().getString(R.string.minimum_route_match_percentage));
            routeMatchEdit.setText(String.valueOf(seekBar.getProgress()));
        }
        try {

            // Clamps the bar to the configured bounds for the role; other ride types use the
            // passenger bounds. Example: with a rider minimum of 30, dragging to 10 calls
            // setProgress(30), which fires this listener again with 30 and then passes both
            // checks.
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    ClientConfiguration clientConfiguration = ConfigurationCache.getSingleInstance().getClientConfiguration();

                    if ("Rider".equalsIgnoreCase(ride.getRideType())){

                        if(progress < clientConfiguration.getRideMatchMinPercentageRider()){
                            seekBar.setProgress(clientConfiguration.getRideMatchMinPercentageRider());
                        }
                        if(progress > clientConfiguration.getRideMatchMaxPercentageRider()){
                            seekBar.setProgress(clientConfiguration.getRideMatchMaxPercentageRider());
                        }
                        title.setText(getResources().getString(R.string.minimum_route_match_percentage));

                    } else {
                        if(progress < clientConfiguration.getRideMatchMinPercentagePassenger()){
                            seekBar.setProgress(clientConfiguration.getRideMatchMinPercentagePassenger());
                        }
                        if(progress > clientConfiguration.getRideMatchMaxPercenatgePassenger()){
                            seekBar.setProgress(clientConfiguration.getRideMatchMaxPercenatgePassenger());
                        }
                        title.setText(getResources().getString(R.string.minimum_route_match_percentage));
                    }

                }
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // On release the role's warning check runs, then the text box is set to the
                    // bar's value; that text change feeds back into afterTextChanged, which sets
                    // the same value again.
                    ClientConfiguration clientConfiguration = ConfigurationCache.getSingleInstance().getClientConfiguration();
                    if ("Rider".equalsIgnoreCase(ride.getRideType())){
                        handleOfferRidePerScenario(clientConfiguration, seekBar);
                        routeMatchEdit.setText(String.valueOf(seekBar.getProgress()));
                    } else {
                        handleFindRidePerScenario(clientConfiguration, seekBar);
                        routeMatchEdit.setText(String.valueOf(seekBar.getProgress()));
                    }
                }
            });

            routeMatchEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try{
                        // Typed values move the bar, where the clamp above applies. Empty or
                        // non-numeric text is ignored. The warning compares with the maximum
                        // for this ride's role.
                        seekBar.setProgress(Integer.parseInt(editable.toString()));
                        ClientConfiguration config = ConfigurationCache.getSingleInstance().getClientConfiguration();
                        // The maximum is chosen by role so the warning matches the clamp that the
                        // bar applies.
                        int maxPercentage = "Rider".equalsIgnoreCase(ride.getRideType()) ? config.getRideMatchMaxPercentageRider() : config.getRideMatchMaxPercenatgePassenger();
                        if (Integer.parseInt(editable.toString()) > maxPercentage){
                            if (!getActivity().isFinishing())
                                Toast.makeText(FiltersFragment.this.activity,FiltersFragment.this.activity.getResources().getString(R.string.max_ride_match_toast)+ " "+maxPercentage+"%", Toast.LENGTH_SHORT).show();
                        }
                    }catch (Exception ignored){
                    }
                }
            });

            // The dialog can be cancelled, and cancelling commits the bar's value. Equal to the
            // preference: nothing changes. Higher: only filterData narrows, e.g. preference 50 and
            // bar 70 gives a filter of 70. Lower: the preference itself is lowered, e.g. 40, and
            // routePercentageChanged makes apply send it.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if ("Rider".equalsIgnoreCase(ride.getRideType())){
                    routeMatchRider = seekBar.getProgress();
                    int routePrecentageInPreference = ridePreferences.getRideMatchPercentageAsRider();

                    if (routeMatchRider == routePrecentageInPreference){
                        routeMatchText.setText(routeMatchRider+"");
                        routePercentageChanged = false;
                    } else if (routeMatchRider > routePrecentageInPreference){
                        routeMatchText.setText(routeMatchRider+"");
                        filterData.setRoutePercentage(routeMatchRider);
                        routePercentageChanged = false;
                    } else {
                        routeMatchText.setText(routeMatchRider+"");
                        ridePreferences.setRideMatchPercentageAsRider(routeMatchRider);
                        routePercentageChanged = true;
                    }

                } else {
                    // Any ride type other than rider uses the passenger preference.
                    routeMatchPassenger = seekBar.getProgress();
                    int routePrecentageInPreference = ridePreferences.getRideMatchPercentageAsPassenger();

                    if (routeMatchPassenger == routePrecentageInPreference){
                        routeMatchText.setText(routeMatchPassenger+"");
                        routePercentageChanged = false;
                    } else if (routeMatchPassenger > routePrecentageInPreference){
                        routeMatchText.setText(routeMatchPassenger+"");
                        filterData.setRoutePercentage(routeMatchPassenger);
                        routePercentageChanged = false;
                    } else {
                        routeMatchText.setText(routeMatchPassenger+"");
                        ridePreferences.setRideMatchPercentageAsPassenger(routeMatchPassenger);
                        routePercentageChanged = true;
                    }
                }
            }
        });

            dialog.setCancelable(true);
            // The dialog takes 95% of the screen width, e.g. 1080 px gives 1026 px, and wraps its
            // content in height.
            dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen((AppCompatActivity) this.getActivity()) * 0.95), ViewGroup.LayoutParams.WRAP_CONTENT);
            // Not shown when the activity is finishing, since a window cannot be added to it then.
            if (!getActivity().isFinishing()) {
                dialog.show();
            }
        }catch (Throwable t){
            StringFormatter.logError("setOnCancelListener ",t,LOG_TAG);
        }
    }

    /**
     * A configured threshold of 0 means unset and becomes 70. At or above the threshold a toast
     * explains the limit, e.g. progress 75 with an unset threshold shows the message built with
     * 70.
     */
    public void handleFindRidePerScenario(ClientConfiguration clientConfiguration, SeekBar seekBar){
        try {
            int threshold = clientConfiguration.getRideMatchMaxPercentForFindingMatches();
            if (threshold == 0){
                threshold = 70;
            }

            if (seekBar.getProgress() >= threshold) {
                if (!activity.isFinishing()) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(activity.getResources().getString(R.string.above));
                    stringBuilder.append(" ");
                    stringBuilder.append(threshold);
                    stringBuilder.append("% ");
                    stringBuilder.append(activity.getResources().getString(R.string.ride_match_percent_to_get_matches));
                    stringBuilder.append(threshold);
                    stringBuilder.append("%");
                    Toast.makeText(activity,stringBuilder.toString(),Toast.LENGTH_SHORT).show();
                }
            }
        }catch (Throwable t){
            StringFormatter.logError("handleFindRidePerScenario ",t,LOG_TAG);
        }
    }

    /**
     * Same check and message as handleFindRidePerScenario, used for rider rides: threshold 0
     * becomes 70 and the toast appears at or above it.
     */
    public void  handleOfferRidePerScenario(ClientConfiguration clientConfiguration, SeekBar seekBar){
        try {
            int threshold = clientConfiguration.getRideMatchMaxPercentForFindingMatches();
            if (threshold == 0){
                threshold = 70;
            }

            if (seekBar.getProgress() >= threshold) {

                if (!activity.isFinishing()) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(activity.getResources().getString(R.string.above));
                    stringBuilder.append(" ");
                    stringBuilder.append(threshold);
                    stringBuilder.append("% ");
                    stringBuilder.append(activity.getResources().getString(R.string.ride_match_percent_to_get_matches));
                    stringBuilder.append(threshold);
                    stringBuilder.append("%");
                    Toast.makeText(activity,stringBuilder.toString(),Toast.LENGTH_SHORT).show();
                }

            }
        }catch (Throwable t){
            StringFormatter.logError("handleOfferRidePerScenario ",t,LOG_TAG);
        }
    }

    /**
     * Clears the matched-users cache for this ride first, then creates the update request with the
     * host activity, the preferences and a CallbackDispatcher4 built around this fragment; the
     * request object itself is not kept.
     */
    public final void saveSecurityPreferences(SecurityPreferences securityPreferences){
        {
            try {
                refreshMatchedUsers();
                SecurityPreferencesUpdateRetrofit securityPreferencesUpdateRetrofit = new SecurityPreferencesUpdateRetrofit(activity, securityPreferences, new CallbackDispatcher4(this,21));
            } catch (Throwable throwable) {
                StringFormatter.logError("SecurityPreferences filters ",throwable,LOG_TAG);
            }
        }
    }
    /**
     * The badge lives on the custom view of the tab at index 1; a missing tab or custom view
     * throws NullPointerException. A positive count, e.g. 3, shows "3" and the clear button, while
     * 0 or a negative count hides both.
     */
    public void filterCounterLive(int counter){
        TabLayout.Tab getTabFilter = this.tabLayout.getTabAt(1);
        Objects.requireNonNull(getTabFilter);
        View getView = getTabFilter.getCustomView();
        Objects.requireNonNull(getView);
        TextView filterCountTextView = getView.findViewById(R.id.tv_filter_count);
        filterCountTextView.setBackgroundResource(R.drawable.invite_button_pressed);
        if (counter > 0){
            filterCountTextView.setVisibility(View.VISIBLE);
            filterCountTextView.setText(String.valueOf(counter));
            clearButtonLayout.setVisibility(View.VISIBLE);
        } else {
            filterCountTextView.setVisibility(View.GONE);
            clearButtonLayout.setVisibility(View.GONE);
        }

    }
}
