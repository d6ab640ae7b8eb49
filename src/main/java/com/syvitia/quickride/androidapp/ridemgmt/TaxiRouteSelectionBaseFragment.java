package com.syvitia.quickride.androidapp.ridemgmt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.LocationUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.CallbackDispatcher4;
import unnamed.MapPolyline;

/**
 * Route editing for a booked taxi ride. The arguments carry the ride's details ("scheduleRide"),
 * its current route ("scheduleRoute") and whether the taxi has started ("isStarted"). Map, via
 * points and route saving are those of the taxi booking screen; this class adds the ride's pickup,
 * drop and start time.
 */
public abstract class TaxiRouteSelectionBaseFragment extends TaxiBookingRouteSelectionBaseFragment {
    public TaxiRidePassenger taxiRidePassenger;
    public Location pickupLocation;
    public Location dropLocation;
    /**
     * Once the taxi has started, pickup and start time can no longer be changed.
     */
    public boolean isTaxiStarted;
    /**
     * Set when the map centre has been taken as a new via point.
     */
    public boolean viaPointChanged;
    public TextView startTimeTv;
    public ImageView startTimeIv;
    public Date startDate;
    public final List<MapPolyline> routePolylineList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view kept from an earlier call is returned as is; only the action bar is set again.
        if (rootView != null) {
            setActionBar();
            return rootView;
        }
        activity = (AppCompatActivity) getActivity();
        Bundle bundle = getArguments();
        TaxiRidePassengerDetails taxiRidePassengerDetails = (TaxiRidePassengerDetails) bundle.getSerializable(SCHEDULE_RIDE);
        taxiRidePassenger = taxiRidePassengerDetails != null ? taxiRidePassengerDetails.getTaxiRidePassenger() : null;
        isTaxiStarted = bundle.getBoolean("isStarted", false);
        routePath = (RideRoute) bundle.getSerializable(SCHEDULE_ROUTE);
        originalRouteId = routePath.getRouteId();
        if (taxiRidePassenger != null) {
            pickupLocation = new Location(taxiRidePassenger.getStartLat(), taxiRidePassenger.getStartLng(), taxiRidePassenger.getStartAddress());
            dropLocation = new Location(taxiRidePassenger.getEndLat(), taxiRidePassenger.getEndLng(), taxiRidePassenger.getEndAddress());
            // the taxi trip as the ride whose route the booking screen's route code edits and saves
            ride = new com.syvitia.quickride.domain.model.Ride(taxiRidePassenger.getId(), taxiRidePassenger.getUserId(), "Taxi",
                    taxiRidePassenger.getStartAddress(), taxiRidePassenger.getStartLat(), taxiRidePassenger.getStartLng(), taxiRidePassenger.getEndAddress(),
                    taxiRidePassenger.getEndLat(), taxiRidePassenger.getEndLng(), new Date(taxiRidePassenger.getStartTimeMs()),
                    new Date(taxiRidePassenger.getExpectedEndTimeMs()), taxiRidePassenger.getStatus());
        }
        // Same via point rules as the booking screen: a route without way points is the main
        // route, and more than five parsed via points are dropped.
        if (routePath.getWaypoints() == null || routePath.getWaypoints().isEmpty() || routePath.getWaypoints().equalsIgnoreCase("null")) {
            mainRoute = routePath;
        } else {
            wayPoints = LocationUtils.extractViaPoints(routePath.getWaypoints());
            if (wayPoints.size() > 5) {
                wayPoints.clear();
            }
        }
        userPreferredRoute = UserDataCache.getCacheInstance().getUserPreferredRoute(routePath.getRouteId());
        rootView = setContentView(inflater, container);
        setActionBar();
        return rootView;
    }

    /**
     * Binds the inflated layout and returns it.
     */
    public abstract View setView(View view);

    /**
     * Shows the ride's start time.
     */
    public void setStartDate(Date date) {
        startDate = date;
        if (startTimeTv != null) {
            startTimeTv.setText(DateUtils.getFormattedStringForDisplayOnlyTime(date));
        }
    }

    /**
     * Opens the date and time picker for the start time, no earlier than now. The chosen time
     * comes back through applyDate.
     */
    public void selectPickTime() {
        if (isTaxiStarted) {
            return;
        }
        Date current = startDate != null ? startDate : new Date();
        new DateTimePicker(activity, new Date(), current, new CallbackDispatcher4(this, 11)).displayDateTimePicker();
    }

    public static void applyDate(TaxiRouteSelectionBaseFragment fragment, Date date) {
        fragment.setStartDate(date);
    }

    /**
     * Returns to the live view of the taxi ride.
     */
    public void navigateToLiveRideView(TaxiRidePassenger taxiRidePassenger, boolean isRouteUpdated) {
        Bundle bundle = new Bundle();
        bundle.putLong("TAXI_TRIP_ID", taxiRidePassenger.getId());
        bundle.putBoolean("ROUTE_UPDATED", isRouteUpdated);
        navigate(R.id.action_global_taxiLiveRideFragment, bundle, 0);
    }
}
