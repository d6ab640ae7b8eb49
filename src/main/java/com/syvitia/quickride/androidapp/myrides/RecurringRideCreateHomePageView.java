/*
 * Home page card view offering to set up recurring rides between the user's saved Home and Office
 * locations, with one card for each direction. initializeRecurringRideView checks the active
 * regular rides in MyActiveRidesCache to find which directions already exist. It hides the cards
 * for those directions, and hides the whole view when both exist. showRecurringCard makes a card
 * visible, sizes it, and wires it to open ride creation with the recurring flag set. ButterKnife
 * binds the card views after inflation, so initializeRecurringRideView must run after
 * onFinishInflate.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.ridemgmt.RideCreationFirstStepBaseFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.domain.model.LatLng;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.RegularRide;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;
import com.syvitia.quickride.util.LocationUtils;

import java.util.List;

public class RecurringRideCreateHomePageView extends RelativeLayout {

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.rl_create_recurring)
    RelativeLayout createRecurringRL;

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Bound fields stay null until this runs.
        ButterKnife.bind(this);
    }

    public RecurringRideCreateHomePageView(Context context) {
        super(context);
    }

    public RecurringRideCreateHomePageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecurringRideCreateHomePageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RecurringRideCreateHomePageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @BindView(R.id.rl_create_recurring2)
    RelativeLayout createRecurringRL2;

    /**
     * Returns null when the user cache is absent or no favourite has this name; otherwise returns
     * a Location built from its coordinates and address.
     */
    public static Location getFavouriteLocation(String favouriteLocationName) {
        if (UserDataCache.getCacheInstance() == null) {
            return null;
        }
        UserFavouriteLocation userFavouriteLocation = UserDataCache.getCacheInstance().getFavouriteLocationWithName(favouriteLocationName);
        Location favouriteLocation = null;
        if (userFavouriteLocation != null) {
            favouriteLocation = new Location(userFavouriteLocation.getLatitude(), userFavouriteLocation.getLongitude(), userFavouriteLocation.getAddress());
        }
        return favouriteLocation;
    }

    /**
     * Direction matters: ride start to given start and ride end to given end must both be within a
     * distance of 1, as measured by LocationUtils.getDistance. A ride from Office to Home does not
     * match a Home to Office query.
     */
    public static boolean isSameRoute(RegularRide regularRide, Location startLocation, Location endLocation) {
        LatLng rideStartLL = new LatLng(regularRide.getStartLatitude(), regularRide.getStartLongitude());
        LatLng startLL = new LatLng(startLocation.getLatitude(), startLocation.getLongitude());
        if (LocationUtils.getDistance(rideStartLL, startLL) <= 1) {

            LatLng rideEndLL = new LatLng(regularRide.getEndLatitude(), regularRide.getEndLongitude());
            LatLng ednLL = new LatLng(endLocation.getLatitude(), endLocation.getLongitude());
                return LocationUtils.getDistance(rideEndLL, ednLL) <= 1;
        }

        return false;
    }

    public void initializeRecurringRideView(final AppCompatActivity activity, View profilePicLayout) {
        // Both directions count as absent by default, so both cards are shown when the rides cache
        // is missing.
        boolean isHomeOfficeRouteAbsent = true;
        boolean isOfficeHomeRouteAbsent = true;
        Location homeLocation = getFavouriteLocation("Home");
        Location officeLocation = getFavouriteLocation("Office");
        MyActiveRidesCache ridesCacheInstance = MyActiveRidesCache.getRidesCacheInstance();
        if (ridesCacheInstance != null) {
            List<RegularRide> activeRegularRides = ridesCacheInstance.getActiveRegularRides();
            // Without both favourites, the check falls back to counting rides: 0 rides keeps both
            // cards, 1 ride hides only the first card, and 2 or more hides both.
            if (homeLocation == null || officeLocation == null) {
                isHomeOfficeRouteAbsent = activeRegularRides.size() >= 1 ? false : true;
                isOfficeHomeRouteAbsent = activeRegularRides.size() < 2 ? true : false;
            } else {
                // Once a matching ride clears a flag, it stays cleared, because its check is
                // skipped for later rides.
                for (RegularRide ride : activeRegularRides) {
                    if (isHomeOfficeRouteAbsent) {
                        isHomeOfficeRouteAbsent = !isSameRoute(ride, homeLocation, officeLocation);
                    }

                    if (isOfficeHomeRouteAbsent) {
                        isOfficeHomeRouteAbsent = !isSameRoute(ride, officeLocation, homeLocation);
                    }
                }
            }
        }

        // When both directions exist, the whole view and the profile picture layout are hidden.
        if (!isHomeOfficeRouteAbsent && !isOfficeHomeRouteAbsent) {
            this.setVisibility(View.GONE);
            if (profilePicLayout != null) {
                profilePicLayout.setVisibility(View.GONE);
            }
            return;
        }

        if (isHomeOfficeRouteAbsent) {
            TextView whatIsRecurring = createRecurringRL.findViewById(R.id.what_is_recurring_txt);
            // The locations may be null here when a favourite is missing; they are passed on as
            // is.
            showRecurringCard(createRecurringRL, whatIsRecurring, profilePicLayout, activity, homeLocation, officeLocation);
        } else {
            createRecurringRL.setVisibility(View.GONE);
        }

        if (isOfficeHomeRouteAbsent) {
            TextView homeDummyTV = this.createRecurringRL2.findViewById(R.id.tv_home_dummy);
            TextView officeDummyTV = this.createRecurringRL2.findViewById(R.id.tv_office_dummy);
            TextView whatIsRecurring = createRecurringRL2.findViewById(R.id.what_is_recurring_txt);
            // The second card reverses the route, starting at Office and ending at Home, and its
            // two labels are rewritten to match.
            showRecurringCard(createRecurringRL2, whatIsRecurring, profilePicLayout, activity, officeLocation, homeLocation);
            homeDummyTV.setText("Office");
            officeDummyTV.setText("Home");
        } else {
            createRecurringRL2.setVisibility(View.GONE);
        }
    }


    public final void showRecurringCard(final RelativeLayout recurringRL, TextView whatIsRecurring, final View profilePicLayout, final AppCompatActivity activity, Location startLocation, Location endLocation) {
        // Showing either card makes the whole view and the profile layout visible again, undoing
        // an earlier hide.
        this.setVisibility(View.VISIBLE);
        if (profilePicLayout != null) {
            profilePicLayout.setVisibility(View.VISIBLE);
        }
        recurringRL.setVisibility(View.VISIBLE);
        int screenWidth = DisplayUtils.getWidthOfTheScreen(activity);
        ViewGroup.LayoutParams layoutParams = recurringRL.getLayoutParams();
        // Card width is 80% of screen width; for example, 1080 px gives 864.
        layoutParams.width = (int) (screenWidth * 0.8);
        recurringRL.setLayoutParams(layoutParams);
        recurringRL.setPadding(DisplayUtils.dpToPx(15), DisplayUtils.dpToPx(10), DisplayUtils.dpToPx(25), DisplayUtils.dpToPx(10));

        final Location finalStartLocation = startLocation;
        final Location finalEndLocation = endLocation;
        recurringRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click casts the activity to QuickRideHomeActivity to navigate, so only that
                // activity type works here; the bundle carries both locations and sets
                // SET_RECURRING_RIDE.
                Bundle bundle = new Bundle();
                bundle.putSerializable("startLocation", finalStartLocation);
                bundle.putSerializable("endLocation", finalEndLocation);
                bundle.putBoolean(RideCreationFirstStepBaseFragment.SET_RECURRING_RIDE, true);
                ((QuickRideHomeActivity) activity).navigate(R.id.action_quickrideHomePageFragment_to_findRideAndOfferRideFragment, bundle);
            }
        });

        whatIsRecurring.setVisibility(View.VISIBLE);
        // The explainer link opens the recurring ride info dialog.
        whatIsRecurring.setOnClickListener(new PassNotAvailableClickListener(activity));
    }
}
