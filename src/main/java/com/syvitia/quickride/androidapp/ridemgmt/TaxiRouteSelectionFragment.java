/*
 * Route editing screen for a taxi ride. It shows the pickup and drop addresses, a map, via points
 * added as stops, and the start time, and it supplies the base fragment's hooks for markers,
 * adapter refresh and map recentring. Most clicks are handled by a few shared listener classes,
 * each built with this fragment and an integer, so one class serves several controls. Whether the
 * taxi has started changes the start-edit icon and the start-time styling. Back either closes the
 * screen, returns to the live ride view, or asks for confirmation when a preferred route is being
 * edited.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.UserPreferredRoute;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.ImageLoader;
import com.google.android.gms.maps.model.BitmapDescriptor;
import unnamed.ViewUtils;

public class TaxiRouteSelectionFragment extends TaxiRouteSelectionBaseFragment {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Shared by both getMarker overloads: the single-argument one loads the default drawable only
     * while this is null, and the indexed one overwrites it with a lettered bitmap on every call.
     */
    public BitmapDescriptor viaPointMarkerIcon;

    /**
     * Opens the favourites screen only when the tapped item's title matches the my_routes string,
     * ignoring case; other items do nothing.
     */
    public static void openMyRoutes(TaxiRouteSelectionFragment taxiRouteSelectionFragment, MenuItem menuItem) {
        if(menuItem.getTitle().toString().equalsIgnoreCase(taxiRouteSelectionFragment.activity.getString(R.string.my_routes))) {
            taxiRouteSelectionFragment.navigate(R.id.action_global_favouritesDisplayFragment, new Bundle(), 233);
        }
    }

    /**
     * If the route id is unchanged the screen finishes. If the route changed and no preferred
     * route is being edited, it goes back to the live ride view for taxiRidePassenger. Otherwise a
     * yes/no dialog appears, and only its no button finishes the screen.
     */
    public void backPressed() {

        if(originalRouteId == routePath.getRouteId()){
            finish();
            return;
        }

        if(userPreferredRoute == null){
            navigateToLiveRideView(taxiRidePassenger, false);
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
    }

    @Override
    public Marker getMarker(Location viaPoint, int viaPointIndex) {
        View markerIcon = activity.getLayoutInflater().inflate(R.layout.location_marker_name,null);
        TextView locName = markerIcon.findViewById(R.id.loc_name);
        // Index 0 is labelled A, 1 is labelled B and 2 is labelled C; the label is rendered from
        // an unparented inflated layout into a new bitmap on each call.
        locName.setText(Character.toString((char) ('A' + viaPointIndex)));
        viaPointMarkerIcon = BitmapDescriptorFactory.fromBitmap(ImageUtils.makeIcon(markerIcon, activity));
        return GoogleMapUtils.addMarker(googleMap, new LatLng(viaPoint.getLatitude(), viaPoint.getLongitude()),
                false, true, viaPointMarkerIcon);
    }

    /**
     * Does nothing until googleMap is set, or while there are no route polylines; otherwise it
     * fits the map to all polylines plus whichever of the start and end markers exist, passing 50
     * to the zoom helper.
     */
    public void recenterMapView(){
        if(googleMap == null){
            return;
        }
        if(CollectionUtils.isNotEmpty(routePolylineList)){
            ArrayList<Marker> markers = new ArrayList<>();
            if(startMarker != null){
                markers.add(startMarker);
            }
            if(endMarker != null){
                markers.add(endMarker);
            }
            GoogleMapUtilsv2.fixZoomForMultiplePolylines(googleMap,routePolylineList,markers,50);
        }
    }

    @Override
    public void setActionBar() {
        String title= getString(R.string.ride_edit);
        View customActionBar =setCustomActionBar(R.layout.actionbar_route_selection);

        TextView title_text = customActionBar.findViewById(R.id.actionbar_routeselection_title);
        title_text.setText(title);

        LinearLayout backIv = customActionBar.findViewById(R.id.actionbar_routeselection_back_button);
        // Back and add-stop share TaxiViaPointBackClickListener and are told apart by the integer:
        // 1 here, 0 in setView.
        backIv.setOnClickListener(new TaxiViaPointBackClickListener(this,1));

        LinearLayout moreBtn = customActionBar.findViewById(R.id.actionbar_routeselection_more_Button);
        List<UserPreferredRoute> userPreferredRoutes = UserDataCache.getCacheInstance().getUserPreferredRouteOfUser();

        // The more button stays INVISIBLE, keeping its layout space, unless the
        // ENABLE_SAVED_ROUTE_SELECTION argument is true and the user has at least one cached
        // preferred route; arguments must be present, or getArguments().getBoolean throws.
        if(!getArguments().getBoolean("ENABLE_SAVED_ROUTE_SELECTION",false) || userPreferredRoutes == null || userPreferredRoutes.isEmpty()){
            moreBtn.setVisibility(View.INVISIBLE);
        }
        else{
            // TaxiRouteMapControlsListener is also used with 0 for the current-path card and with
            // 1 for cancelling a via point.
            moreBtn.setOnClickListener(new TaxiRouteMapControlsListener(this,2));
        }
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container) {
        // Inflating is kept apart from wiring so that setView can run on a given view; rootView is
        // assigned first.
        rootView = inflater.inflate(R.layout.fragment_taxi_edit_route,container,false);
        return setView(rootView);
    }

    @Override
    public View setView(View view) {
        // When there is no taxi ride the activity is closed and the view is returned without
        // wiring, leaving the fields below unset.
        if(taxiRidePassenger == null) {
            activity.finish();
            return view;
        }

        viaPointsListView = view.findViewById(R.id.viaPointsList);
        TextView fromLocationTv = (TextView) view.findViewById(R.id.route_edit_fromlocation);
        TextView toLocationTv = (TextView) view.findViewById(R.id.route_edit_tolocation);
        TextView addViaPointTv = (TextView) view.findViewById(R.id.route_edit_add_viapoint);
        View toLocationLl = view.findViewById(R.id.edit_to_location_ll);
        ImageView editStartIv = view.findViewById(R.id.edit_from_location_iv);
        View editStartLl = view.findViewById(R.id.edit_from_location_ll);
        View cardViewCurrentPath = view.findViewById(R.id.card_view_currentPath_rideview);
        ViewUtils.setTextFromResource(activity, R.string.add_stop, addViaPointTv);
        // pickupLocation and dropLocation must not be null at this point, or these calls throw.
        fromLocationTv.setText(pickupLocation.getAddress());
        toLocationTv.setText(dropLocation.getAddress());

        CustomMapFragment.newInstance(this, R.id.fl_map_view);

        // Once the taxi has started, the start-edit icon is hidden, and further down the start
        // time is drawn in black with a reschedule timer icon instead of the blue link styling.
        if(isTaxiStarted){
            editStartIv.setVisibility(View.GONE);
        }
        else {
            editStartIv.setVisibility(View.VISIBLE);
        }

        cardViewCurrentPath.setOnClickListener(new TaxiRouteMapControlsListener(this,0));
        toLocationLl.setOnClickListener(new TaxiDestinationClickListener(this,0));
        editStartLl.setOnClickListener(new TaxiStartClickListener(this,0));
        addViaPointTv.setOnClickListener(new TaxiViaPointBackClickListener(this,0));

        saveRouteCardView = view.findViewById(R.id.edit_route_save_button);
        saveRouteTextView = view.findViewById(R.id.edit_route_save_text);
        saveRouteCardView.setOnClickListener(confirmRouteAndPointClickListener);
        viaPointPin = view.findViewById(R.id.via_point_pin);

        View cancelViaPoint = view.findViewById(R.id.via_point_cancel);
        cancelViaPoint.setOnClickListener(new TaxiRouteMapControlsListener(this,1));

        View viaPointName = view.findViewById(R.id.via_point_name);
        viaPointName.setOnClickListener(new TaxiDestinationClickListener(this,1));

        startTimeTv = view.findViewById(R.id.start_time_tv);
        startTimeIv = view.findViewById(R.id.start_time_iv);

        if(isTaxiStarted){
            ViewUtils.setTextColorFromResource(activity, R.color.black, startTimeTv);
            ImageLoader.setImageFromResource(activity, R.drawable.ic_rescedule_timer, startTimeIv);
        }
        else {
            ViewUtils.setTextColorFromResource(activity, R.color. blue_link, startTimeTv);
            ImageLoader.setImageFromResource(activity, R.drawable.noun_time_blue, startTimeIv);
        }
        // The time shown is the ride's start time in milliseconds, and it is set after startTimeTv
        // and startTimeIv have been looked up.
        setStartDate(new Date(taxiRidePassenger.getStartTimeMs()));
        startTimeTv.setOnClickListener(new TaxiStartClickListener(this,1));
        return view;
    }
}
