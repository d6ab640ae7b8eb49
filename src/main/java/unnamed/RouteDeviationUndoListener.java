/*
 * Click handler for the undo action of a route deviation view. It tells the view's listener the
 * action was undone, then detaches it.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.rideview.routedeviation.RouteDeviationActionListener;
import com.syvitia.quickride.androidapp.rideview.routedeviation.RouteDeviationActionMissingRiderTakerView;

public final class RouteDeviationUndoListener implements View.OnClickListener {
    public final RouteDeviationActionMissingRiderTakerView view;

    @Override
    public final void onClick(View view) {
        RouteDeviationActionListener routeDeviationActionListener = this.view.listener;
        if (routeDeviationActionListener != null) {
            routeDeviationActionListener.undone();
            // Clearing the listener makes later clicks do nothing, so undone fires at most once
            // for each listener set on the view.
            this.view.listener = null;
        }
    }

    public RouteDeviationUndoListener(RouteDeviationActionMissingRiderTakerView routeDeviationActionMissingRiderTakerView) {
        this.view = routeDeviationActionMissingRiderTakerView;
    }
}
