/*
 * Saves a ride's route as the user's preferred (default) route. The via points come either from
 * the list given to setDefaultRoute or from the waypoints of rideRoute. When no preferred route is
 * cached for the ride, a dialog asks for a name, filled in from the start and end addresses.
 * Otherwise the user confirms the overwrite and the existing name is reused. saveRoute sends the
 * ride's endpoints, addresses, name, existing preferred route and via points through
 * SaveRouteRetrofit, with a RouteSaveListener for this handler.
 */
package com.syvitia.quickride.androidapp.rideview.routedeviation;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.SaveRouteRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.UserPreferredRoute;
import java.util.List;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.util.LocationUtils;

import unnamed.AllowButtonClickListener;
import unnamed.CancelButtonClickListener;
import unnamed.RouteSaveListener;
import unnamed.SaveRouteCallback;

public class SaveNewRouteActionsHandler {

    public final RiderRide ride;
    public final RideRoute rideRoute;
    public final AppCompatActivity activity;
    public final SaveRouteCallback callback;

    /**
     * Set by setNewRouteAsDefault and passed on to SaveRouteRetrofit; null means no preferred
     * route existed yet.
     */
    public UserPreferredRoute userPreferredRoute;
    /** Via locations of a route given without a RideRoute; null when rideRoute holds them. */
    public List<Location> viaPoints;

    public SaveNewRouteActionsHandler(RiderRide ride, RideRoute rideRoute, AppCompatActivity activity, SaveRouteCallback callback){
        this.ride = ride;
        this.rideRoute = rideRoute;
        this.activity=activity;
        this.callback = callback;
    }

    /**
     * For a route given as via locations rather than a RideRoute; dialogs open on the current
     * activity. setDefaultRoute supplies the via locations.
     */
    public SaveNewRouteActionsHandler(RiderRide ride, SaveRouteCallback callback) {
        this(ride, null, QuickRideApplication.getInstance().getCurrentActivity(), callback);
    }

    /**
     * Saves the route through the given via locations as the ride's default, asking for a name or
     * for confirmation as setNewRouteAsDefault does.
     */
    public void setDefaultRoute(List<Location> locations) {
        // Must be set before setNewRouteAsDefault, because saveRoute reads viaPoints when the save
        // runs.
        viaPoints = locations;
        setNewRouteAsDefault();
    }

    public void setNewRouteAsDefault() {
        // Read again on each call, so the choice between a new route and an update follows the
        // current cache.
        userPreferredRoute = UserDataCache.getCacheInstance().getUserPreferredRoute(ride);
        if (userPreferredRoute == null) {
            showRouteSaveDialog(activity);
        } else {
            QuickRideModalDialog.displayConfirmationsDialog(activity, activity.getResources().getString(R.string.update_edit_route_confirm_message),
                    activity.getResources().getString(R.string.yes_button), activity.getResources().getString(R.string.no_button), new QuickRideModalDialog.ModelDialogActionListener() {
                        @Override
                        public void doPrimaryAction() {
                            // An update keeps the existing route name.
                            saveRoute(SaveNewRouteActionsHandler.this, userPreferredRoute.getRouteName());
                        }

                        @Override
                        public void doSecondaryAction() {
                        }

                        @Override
                        public void handleCheckBox(boolean checked) {
                        }
                    });
        }
    }

    private void showRouteSaveDialog(AppCompatActivity activity) {
        try {
            ViewGroup viewGroup = activity.findViewById(android.R.id.content);
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.route_selection_alert, viewGroup, false);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(dialogView);
            AlertDialog alertDialog = builder.create();
            alertDialog.setCancelable(true);
            Button okButton = dialogView.findViewById(R.id.allow_button);
            EditText routeNameEditText = dialogView.findViewById(R.id.route_name_editText);
            // The name is prefilled from the start and end addresses, for example "Airport Road"
            // and "Mall" give "Airp Mall ".
            routeNameEditText.setText(buildRouteName());
            okButton.setOnClickListener(new AllowButtonClickListener(this,dialogView,alertDialog));
            TextView cancelButton = dialogView.findViewById(R.id.cancel_button);
            cancelButton.setOnClickListener(new CancelButtonClickListener(alertDialog));
            alertDialog.show();
        } catch (Exception e) {
            Log.e(SaveNewRouteActionsHandler.class.getName(),"Exception in route save : ",e);
        }
    }

    public final String buildRouteName() {
        String startLoc = ride.getStartAddress();
        String destLoc = ride.getEndAddress();

        String defaultRouteName = abbreviate(startLoc);
        defaultRouteName = defaultRouteName + abbreviate(destLoc);

        return defaultRouteName;
    }

    /**
     * A null input gives ""; longer strings are cut to their first four characters; a trailing
     * space is always added. A 5-character string is cut to 4, while a 4-character one stays
     * whole.
     */
    public static String abbreviate(String destLoc) {
        if(destLoc != null){
            if(destLoc.length() >= 5)
                destLoc = destLoc.substring(0,4);
            destLoc += " ";
            return destLoc;
        }
        return "";
    }

    public static void saveRoute(SaveNewRouteActionsHandler handler, String routeName){
        RiderRide riderRide = handler.ride;
        // An explicit via list takes precedence; otherwise via points come from rideRoute's
        // waypoints, so one of the two must be present.
        new SaveRouteRetrofit(riderRide.getStartLatitude(), riderRide.getStartLongitude(), riderRide.getEndLatitude(), riderRide.getEndLongitude(), riderRide.getStartAddress(), riderRide.getEndAddress(),
                routeName,handler.userPreferredRoute, handler.viaPoints != null ? handler.viaPoints : LocationUtils.extractViaPoints(handler.rideRoute.getWaypoints()), true, handler.activity, new RouteSaveListener(handler));

    }
}
