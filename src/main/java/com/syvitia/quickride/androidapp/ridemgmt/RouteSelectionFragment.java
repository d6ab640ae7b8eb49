/*
 * Runs the route-edit screen on top of RouteSelectionBaseFragment: it inflates the layout, custom
 * action bar and map, places via-point markers, shows the chosen route's distance and duration,
 * and decides what leaving the screen does. Its buttons start the base class's via-point flow by
 * setting newViaPoint and needsValidation before calling enableViaPointSelection. On back, an
 * unchanged route id just finishes, a route with no saved preference is saved, and an edited
 * preferred route asks the user before saving under its existing name.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import com.google.android.gms.maps.model.Marker;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.location.RouteClientCache;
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

import unnamed.ImageLoader;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import unnamed.ViewUtils;

public class RouteSelectionFragment extends RouteSelectionBaseFragment {

    /**
     * Assigned in setContentView only when a ride is present; setSelectedRouteText writes to it,
     * so it must run after that.
     */
    public TextView distanceDurationText;
    /**
     * Shared by both getMarker overloads: the one-argument form creates it from a drawable only
     * while it is null, and the indexed form replaces it with a lettered icon on each call. A
     * later one-argument call therefore reuses the last letter icon.
     */
    public BitmapDescriptor viaPointMarkerIcon;

    /**
     * If originalRouteId equals the current path's id, the route did not change and the screen
     * just closes. Otherwise a route with no preferred-route record is saved directly. An existing
     * record prompts first: yes saves under its current name, no closes without saving.
     */
    public void backPressed() {
        if (originalRouteId == routePath.getRouteId()) {
            finish();
        } else {
            if(userPreferredRoute == null) {
                saveRouteSelected();
            }else {
                QuickRideModalDialog.ModelDialogActionListener dialogActionListener = new QuickRideModalDialog.ModelDialogActionListener() {
                    @Override
                    public void doPrimaryAction() {
                        saveCustomizedRoute(userPreferredRoute.getRouteName());
                    }

                    @Override
                    public void doSecondaryAction() {
                        finish();
                    }

                    @Override
                    public void handleCheckBox(boolean checked) {

                    }
                };
                QuickRideModalDialog.displayConfirmationsDialog(activity,
                        activity.getResources().getString(R.string.update_edit_route_confirm_message),
                        activity.getResources().getString(R.string.yes_button),
                        activity.getResources().getString(R.string.no_button),
                        dialogActionListener);
            }
        }
    }

    @Override
    public Marker getMarker(Location via) {
        if (viaPointMarkerIcon == null) {
            viaPointMarkerIcon = BitmapDescriptorFactory.fromResource(R.drawable.route_edit_viapoint_marker);
        }
       return GoogleMapUtils.addMarker(googleMap,  new LatLng(via.getLatitude(), via.getLongitude()),false, true, viaPointMarkerIcon);
    }


    @Override
    public void setActionBar() {
        // The title is the route selection label, plus " - " and the name when the preferred route
        // has a non-empty name, for example the label followed by " - Office".
        String headerText = activity.getResources().getString(R.string.route_selection);
        if (userPreferredRoute != null && userPreferredRoute.getRouteName() != null && !userPreferredRoute.getRouteName().isEmpty()) {
            headerText += " - " + userPreferredRoute.getRouteName();
        }
        ActionBar supportActionbar = activity.getSupportActionBar();
        supportActionbar.setDisplayShowTitleEnabled(false);
        supportActionbar.setDisplayShowHomeEnabled(false);
        LayoutInflater inflator = LayoutInflater.from(activity);
        // Inflated with no parent because setCustomView below attaches it to the action bar.
        View cView = inflator.inflate(R.layout.actionbar_route_selection, null);
        TextView actionBarTextView = cView.findViewById(R.id.actionbar_routeselection_title);
        actionBarTextView.setText(headerText);

        LinearLayout backButton = cView.findViewById(R.id.actionbar_routeselection_back_button);
        backButton.setOnClickListener(v -> backPressed());
        LinearLayout moreButton = cView.findViewById(R.id.actionbar_routeselection_more_Button);

        // The more button is wired and shown only if the arguments enable saved-route selection
        // and the cached list of the user's preferred routes is non-empty. Otherwise it is made
        // INVISIBLE, which still keeps its space in the layout.
        List<UserPreferredRoute> savedRoutes = UserDataCache.getCacheInstance().getUserPreferredRouteOfUser();
        boolean show  = false;
        if(getArguments().getBoolean("ENABLE_SAVED_ROUTE_SELECTION", false) && savedRoutes != null && !savedRoutes.isEmpty()) {
            moreButton.setOnClickListener(new MoreMenuClickListener(this));
            show = true;
        }

        if(!show) {
            moreButton.setVisibility(View.INVISIBLE);
        }
        supportActionbar.setCustomView(cView);
        supportActionbar.setDisplayShowCustomEnabled(true);
        // After setCustomView the view sits inside the action bar's Toolbar, so its parent is cast
        // to Toolbar to zero the start and end content insets and let the custom view use the full
        // width.
        Toolbar parent = (Toolbar) cView.getParent();
        parent.setContentInsetsAbsolute(0, 0);
        activity.getSupportActionBar().show();
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_edit_route, container, false);
        // Without a ride there is nothing to edit, so the activity is closed and the bare inflated
        // view is returned. The view fields below, distanceDurationText included, stay unset.
        if (ride == null) {
            activity.finish();
            return rootView;
        }
        viaPointsListView = rootView.findViewById(R.id.viaPointsList);
        distanceDurationText = rootView.findViewById(R.id.select_route_distance_and_duration);

        TextView fromLocation = rootView.findViewById(R.id.route_edit_fromlocation);
        TextView toLocation = rootView.findViewById(R.id.route_edit_tolocation);
        TextView addViaPoint = rootView.findViewById(R.id.route_edit_add_viapoint);
        ViewUtils.setStringResource(activity, R.string.add_via_point, addViaPoint);

        fromLocation.setText(ride.getStartAddress());
        toLocation.setText(ride.getEndAddress());

        CustomMapFragment.newInstance(this, R.id.fl_map_view);

        // Start the new via point in the middle of the current route
        addViaPoint.setOnClickListener(v -> {
            // The current route's overview polyline is decoded to points and the middle one is
            // taken: 9 points give index 4, 10 give index 5, and a single point gives index 0.
            List<LatLng> latLngList = RouteClientCache.getInstance().getLatLngListForPolyline(routePath.getOverviewPolyline());
            LatLng latLng = latLngList.get(latLngList.size() / 2);
            newViaPoint = new Location(latLng.latitude, latLng.longitude, null);
            needsValidation = true;
            enableViaPointSelection(true, latLng);
        });

        saveRouteCardView = rootView.findViewById(R.id.edit_route_save_button);
        saveRouteTextView = rootView.findViewById(R.id.edit_route_save_text);
        // Save taps go to confirmRouteAndPointClickListener, a field of the base class.
        saveRouteCardView.setOnClickListener(confirmRouteAndPointClickListener);

        viaPointPin = rootView.findViewById(R.id.via_point_pin);
        // Cancel drops the pending via point and leaves selection mode with no position.
        rootView.findViewById(R.id.via_point_cancel).setOnClickListener(v -> {
            newViaPoint = null;
            enableViaPointSelection(false, null);
        });
        rootView.findViewById(R.id.via_point_name).setOnClickListener(v -> {
            // A via point being edited stays selected, so the place picked replaces it.
            navigateToLocationSelectionActivity(newViaPoint);
        });

        return rootView;
    }

    @Override
    public void setSelectedRouteText(RideRoute route){
        // Distance is formatted according to the application name, and the KM string is appended.
        String labelDtetails = AppUtil.getDistanceBasedOnApp(route.getDistance(), QuickRideApplication.getApplicationName(activity.getApplicationContext()))+"";
        labelDtetails = ImageLoader.appendResourceString(activity,R.string.KM, new StringBuilder().append(labelDtetails));
        int durationInMinutes = route.getDuration();
        String label = null;
        // Duration picks one of three formats, each after three spaces: 45 gives "45 mins", 120
        // gives "2 h" because 120 % 60 is 0, and 135 gives "2 h 15 mins" from 135 / 60 = 2 and 135
        // % 60 = 15.
        if (durationInMinutes <= 59) {
            label = labelDtetails + "   " + durationInMinutes + " mins";
        } else if (durationInMinutes % 60 == 0) {
            label = labelDtetails + "   " + durationInMinutes / 60 + " h";
        } else {
            label = labelDtetails + "   " + durationInMinutes / 60 + " h " + durationInMinutes % 60
                    + " mins";
        }
        distanceDurationText.setText(label);
        distanceDurationText.setVisibility(View.VISIBLE);

    }

    @Override
    public Marker getMarker(Location via, int index) {
        View iconView = activity.getLayoutInflater().inflate(R.layout.location_marker_name, null);
        TextView iconTextView = iconView.findViewById(R.id.loc_name);
        // Label the via points A, B, C, ...
        iconTextView.setText(Character.toString((char) (index + 65)));
        // The label view is rendered to a new bitmap for each marker, and the result overwrites
        // the shared viaPointMarkerIcon.
        viaPointMarkerIcon = BitmapDescriptorFactory.fromBitmap(ImageUtils.makeIcon(iconView, activity));
        return GoogleMapUtils.addMarker(googleMap, new LatLng(via.getLatitude(), via.getLongitude()),false, true, viaPointMarkerIcon);
    }

    @Override
    public void notifyAdapter() {
        viaPointsAdapter.notifyDataSetChanged();
    }
}
