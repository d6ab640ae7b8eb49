/*
 * Click handler for one matched user in a route list; the action code decides what the click does.
 * Codes 0 and 2 pass the user to the adapter's fare-change handling. Code 1 navigates to vehicle
 * details with a bundle built from the user. Any other code may show a pass-holder dialog. It
 * reads the adapter's activity and ride but keeps no state of its own.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserRouteRecyclerAdapter;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Vehicle;

public final class RouteClickListener implements View.OnClickListener {

    public final MatchedUserRouteRecyclerAdapter adapter;
    public final MatchedUser user;
    public final int action;

    /**
     * action is fixed at construction, and every code other than 0, 1 and 2 falls into the default
     * branch.
     */
    public RouteClickListener(MatchedUserRouteRecyclerAdapter adapter, MatchedUser user, int action) {
        this.action = action;
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
            case 2:
                adapter.handleFareChange(user);
                break;
            case 1: {
                // USER_ID is always set, but USER_VEHICLE only for a MatchedRider or
                // MatchedRegularRider, so other users navigate with the id alone. The navigation
                // cast requires the adapter's activity to be the home activity type, or a
                // ClassCastException is thrown.
                Bundle bundle = new Bundle();
                bundle.putLong("USER_ID", user.getUserid());
                if (user instanceof MatchedRider) {
                    MatchedRider rider = (MatchedRider) user;
                    // The Vehicle is rebuilt from the match fields with 0 as its first argument,
                    // and capacity is narrowed to short, keeping only the low 16 bits. For
                    // example, 65537 becomes 1.
                    bundle.putSerializable("USER_VEHICLE",
                            new Vehicle(0L, rider.getUserid(), rider.getModel(), rider.getVehicleNumber(),
                            (short) rider.getCapacity(), rider.getFare(), rider.getVehicleImageURI(),
                            rider.getVehicleMakeAndCategory(), rider.getAdditionalFacilities(),
                            rider.getVehicleType()));
                } else if (user instanceof MatchedRegularRider) {
                    MatchedRegularRider rider = (MatchedRegularRider) user;
                    bundle.putSerializable("USER_VEHICLE",
                            new Vehicle(0L, rider.getUserid(), rider.getModel(), rider.getVehicleNumber(),
                            (short) rider.getCapacity(), rider.getFare(), rider.getVehicleImageURI(),
                            rider.getVehicleMakeAndCategory(), rider.getAdditionalFacilities(),
                            rider.getVehicleType()));
                }
                ((QuickRideHomeActivity) adapter.activity).navigate(R.id.vehicleIconToVehicleDetailsView, bundle);
                break;
            }
            default:
                // The dialog shows only when the ride type equals "Rider" ignoring case and the
                // user's ride pass id is nonzero; otherwise the click does nothing. A null ride
                // type makes equalsIgnoreCase return false. The message joins the user's name and
                // two strings with single spaces.
                if ("Rider".equalsIgnoreCase(adapter.ride.getRideType()) && user.getRidePassId() != 0.0) {
                    AppCompatActivity activity = adapter.activity;
                    QuickRideModalDialog.userHavingPassInfo(
                            activity,
                            activity.getString(R.string.commute_pass_holder),
                            user.getName() + " " + activity.getString(R.string.commute_pass_holder_name) + " " + activity.getString(R.string.commute_pass_holder_can_not_chnage_fare)
                    );
                }

                break;
        }
    }
}
