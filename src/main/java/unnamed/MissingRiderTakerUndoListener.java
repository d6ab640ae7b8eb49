package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.rideview.routedeviation.RouteDeviationActionMissingRiderTakerView;

/**
 * Undo on the route deviation card that lists ride takers the new route misses: the deviation
 * listener is told the change is undone.
 */
public final class MissingRiderTakerUndoListener implements View.OnClickListener {
    public final RouteDeviationActionMissingRiderTakerView view;

    public MissingRiderTakerUndoListener(RouteDeviationActionMissingRiderTakerView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        if (view.listener != null) {
            view.listener.undone();
        }
    }
}
