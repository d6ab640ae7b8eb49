/*
 * Handles a click on a matched user's route item in a mode fixed at construction. Mode 0 passes
 * the user to the adapter's fare change handling. Any other mode may show a dialog saying a
 * commute pass holder's fare cannot be changed.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserRouteRecyclerAdapter;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.MatchedUser;

public final class RouteItemClickListener implements android.view.View.OnClickListener {
    public final MatchedUserRouteRecyclerAdapter adapter;
    public final MatchedUser user;
    public final int mode;

    public RouteItemClickListener(MatchedUserRouteRecyclerAdapter adapter, MatchedUser user, int i) {
        this.mode = i;
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                adapter.handleFareChange(user);
                break;
            }
            default: {
                // Shows the dialog only when the ride type is "Rider", ignoring case, and the
                // user's pass id is nonzero. Otherwise the click does nothing.
                if ("Rider".equalsIgnoreCase(adapter.ride.getRideType()) && (user.getRidePassId() != 0.0)) {
                    AppCompatActivity activity = adapter.activity;
                    // The message joins the user's name and two string resources, separated by
                    // single spaces.
                    QuickRideModalDialog.userHavingPassInfo(activity, activity.getString(R.string.commute_pass_holder), user.getName() + " " + adapter.activity.getString(R.string.commute_pass_holder_name) + " " + adapter.activity.getString(R.string.commute_pass_holder_can_not_chnage_fare));
                }
            }
        }
    }
}
