/*
 * Click handler whose behavior is fixed at construction by an action code. Code 0 continues a
 * rejection through the adapter's route interface. Any other value shows a modal last-response
 * dialog from the adapter's activity.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserRouteRecyclerAdapter;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class MatchedUserRouteClickListener implements View.OnClickListener {
    public final MatchedUserRouteRecyclerAdapter adapter;
    public final int action;

    public MatchedUserRouteClickListener(MatchedUserRouteRecyclerAdapter matchedUserRouteRecyclerAdapter, int action) {
        this.action = action;
        this.adapter = matchedUserRouteRecyclerAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MatchedUserRouteRecyclerAdapter matchedUserRouteRecyclerAdapter = this.adapter;
                // routeInterface is read at click time, so if the adapter's field is null when the
                // view is clicked, this throws NullPointerException.
                matchedUserRouteRecyclerAdapter.routeInterface.continueReject();
                return;
            default:
                MatchedUserRouteRecyclerAdapter dialogAdapter = this.adapter;
                AppCompatActivity activity = dialogAdapter.activity;
                // The dialog text comes from the last_response string; false, null and 0 are
                // passed as fixed values.
                QuickRideModalDialog.displayLastResponseDialog(activity, activity.getString(R.string.last_response), false, null, 0);
        }
    }
}
