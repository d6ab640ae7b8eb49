/*
 * Route selection screen for a taxi booking. It shows the ride's start and end addresses, a map, a
 * via-point list and a save button, and it supplies the base fragment's hooks for markers, adapter
 * refresh and the distance-and-duration label. Via points are picked through
 * navigateToLocationSelectionActivity with selectedViaPoint set to -1. The more button opens a
 * saved-routes popup only when the caller allows it and the user has saved routes.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.UserPreferredRoute;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import com.google.android.gms.maps.model.BitmapDescriptor;

public class TaxiBookingRouteSelectionFragment extends TaxiBookingRouteSelectionBaseFragment {

    public static final int NO_VIA_POINT = 0;
    /**
     * Shared by both getMarker overloads: the single-argument one loads the default via-point
     * drawable only while this is null, but the indexed one replaces it with a lettered bitmap on
     * every call, so after any indexed marker the single-argument overload reuses the last
     * lettered icon.
     */
    public BitmapDescriptor viaPointMarkerIcon;
    public TextView distanceDurationTextView;

    /**
     * Static so that lambdas can call it; the popup is anchored to the tapped view, and its item
     * clicks go to a TaxiFavouritesMenuListener bound to the given fragment.
     */
    public static void showRouteMenu(TaxiBookingRouteSelectionFragment taxiBookingRouteSelectionFragment, View v) {
        PopupMenu menu =new PopupMenu(taxiBookingRouteSelectionFragment.activity,v);
        menu.getMenuInflater().inflate(R.menu.menu_routes, menu.getMenu());
        menu.setOnMenuItemClickListener(new TaxiFavouritesMenuListener(taxiBookingRouteSelectionFragment));
        menu.show();
    }

    /**
     * There are three outcomes: if the route id matches the one at entry the screen just finishes;
     * if the route changed and no preferred route is being edited, the current route is returned
     * through sendResult; otherwise a yes/no dialog appears, and only its no button finishes the
     * screen.
     */
    public void backPressed() {

        if(originalRouteId == routePath.getRouteId()){
            finish();
            return;
        }

        if(userPreferredRoute == null){
            sendResult(routePath);
        }
        else {
            QuickRideModalDialog.displayConfirmationsDialog(activity, activity.getResources().getString(R.string.update_edit_route_confirm_message), activity.getResources().getString(R.string.yes_button),
                    activity.getResources().getString(R.string.no_button), new QuickRideModalDialog.ModelDialogActionListener() {
                        @Override
                        public void doPrimaryAction() {

                        }

                        @Override
                        public void doSecondaryAction() {
                            finish();
                        }

                        @Override
                        public void handleCheckBox(boolean isChecked) {

                        }
                    });
        }
    }

    @Override
    public Marker getMarker(Location via) {
        if(viaPointMarkerIcon == null){
            viaPointMarkerIcon = BitmapDescriptorFactory.fromResource(R.drawable.route_edit_viapoint_marker);
        }
        return GoogleMapUtils.addMarker(googleMap, new LatLng(via.getLatitude(), via.getLongitude()),
                false, true, viaPointMarkerIcon);
    }

    @Override
    public void notifyAdapter() {
        viaPointsAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSelectedRouteText(RideRoute ridePath) {
        // The distance text comes from AppUtil for this application's name, followed by the KM
        // string, and three spaces separate it from the duration.
        String rideDistanceAndDuration = AppUtil.getDistanceBasedOnApp(ridePath.getDistance(), QuickRideApplication.getApplicationName(activity.getApplicationContext())) + getResources().getString(R.string.KM);
        int duration = ridePath.getDuration();
        // The duration is read as minutes: 45 gives "45 mins", 120 gives "2 h" and 135 gives "2 h
        // 15 mins", because duration / 60 gives the whole hours and hour holds the minutes left
        // over.
        if (duration <= 59) {
            rideDistanceAndDuration = rideDistanceAndDuration + "   " + duration + " mins";
        } else {
            int hour = duration %60 ;
            if (hour == 0) {
                rideDistanceAndDuration = rideDistanceAndDuration + "   " + (duration / 60) + " h";
            } else {
                rideDistanceAndDuration = rideDistanceAndDuration + "   " + (duration / 60) + " h " + hour + " mins";
            }
        }
        distanceDurationTextView.setText(rideDistanceAndDuration);
        distanceDurationTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public Marker getMarker(Location viaPoint, int viaPointIndex) {
        View markerIcon = activity.getLayoutInflater().inflate(R.layout.location_marker_name,null);
        TextView locName = markerIcon.findViewById(R.id.loc_name);
        // Markers are labelled by index, so 0 shows A, 1 shows B and 2 shows C.
        locName.setText(Character.toString((char) ('A' + viaPointIndex)));
        // The layout is inflated with no parent and rendered to a bitmap by ImageUtils.makeIcon,
        // so every call builds a new icon.
        viaPointMarkerIcon = BitmapDescriptorFactory.fromBitmap(ImageUtils.makeIcon(markerIcon, activity));
        return GoogleMapUtils.addMarker(googleMap, new LatLng(viaPoint.getLatitude(), viaPoint.getLongitude()),
                false, true, viaPointMarkerIcon);
    }

    @Override
    public void setActionBar() {
        String title= getString(R.string.route_selection);
        View customActionBar =setCustomActionBar(R.layout.actionbar_route_selection);

        TextView title_text = customActionBar.findViewById(R.id.actionbar_routeselection_title);
        title_text.setText(title);

        LinearLayout backIv = customActionBar.findViewById(R.id.actionbar_routeselection_back_button);
        backIv.setOnClickListener(v -> backPressed());

        LinearLayout moreBtn = customActionBar.findViewById(R.id.actionbar_routeselection_more_Button);
        List<UserPreferredRoute> userPreferredRoutes = UserDataCache.getCacheInstance().getUserPreferredRouteOfUser();

        // The more button stays INVISIBLE, which keeps its space in the layout, unless the
        // ENABLE_SAVED_ROUTE_SELECTION argument is true and the cached preferred-route list holds
        // at least one route; arguments must be present, or this call throws.
        if(!getArguments().getBoolean("ENABLE_SAVED_ROUTE_SELECTION",false) || userPreferredRoutes == null || userPreferredRoutes.isEmpty()){
            moreBtn.setVisibility(View.INVISIBLE);
        }
        else{
            moreBtn.setOnClickListener((view)-> showRouteMenu(TaxiBookingRouteSelectionFragment.this,view));
        }
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_edit_route,container,false);
        rootView = view;
        // When there is no ride the activity is closed and the inflated view is returned without
        // any wiring, so none of the fields set below are initialised in that case.
        if(ride == null) {
            activity.finish();
            return rootView;
        }

        viaPointsListView = view.findViewById(R.id.viaPointsList);
        distanceDurationTextView = (TextView) rootView.findViewById(R.id.select_route_distance_and_duration);
        TextView fromLocationTv = (TextView) rootView.findViewById(R.id.route_edit_fromlocation);
        TextView toLocationTv = (TextView) rootView.findViewById(R.id.route_edit_tolocation);
        TextView addViaPointTv = (TextView) rootView.findViewById(R.id.route_edit_add_viapoint);
        fromLocationTv.setText(ride.getStartAddress());
        toLocationTv.setText(ride.getEndAddress());

        CustomMapFragment.newInstance(this, R.id.fl_map_view);
        addViaPointTv.setOnClickListener(v -> startViaPointSelection(this));

        saveRouteCardView = rootView.findViewById(R.id.edit_route_save_button);
        saveRouteTextView = rootView.findViewById(R.id.edit_route_save_text);
        saveRouteCardView.setOnClickListener(confirmRouteAndPointClickListener);

        viaPointPin = rootView.findViewById(R.id.via_point_pin);
        View cancelViaPoint = rootView.findViewById(R.id.via_point_cancel);
        cancelViaPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the pending via point before via-point selection mode is turned off, so a
                // cancelled pick is not kept.
                newViaPoint =null;
                enableViaPointSelection(false,null);
            }
        });

        View viaPointName = rootView.findViewById(R.id.via_point_name);
        viaPointName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reopens location selection with the pending via point so it can be changed, then
                // sets selectedViaPoint to -1, the same as a fresh add.
                navigateToLocationSelectionActivity(newViaPoint);
                selectedViaPoint = -1;
            }
        });
        return view;
    }
    /**
     * Starts a fresh via-point pick: no current location is passed, and selectedViaPoint is set to
     * -1, a value that no list position takes.
     */
    public static void startViaPointSelection(TaxiBookingRouteSelectionFragment ride_status) {

        ride_status.navigateToLocationSelectionActivity(null);
        ride_status.selectedViaPoint = -1;
    }
}
