/*
 * Watches camera moves on the live taxi ride map and also acts as an info dialog action. Camera
 * moves caused by the user mark the fragment as moved by the user and show the current-path card.
 * Developer animations hide that card. The dialog action presses back on the fragment's activity.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import android.view.View;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class TaxiLiveCameraListener implements GoogleMap.OnCameraMoveStartedListener, QuickRideModalDialog.InfoDialogActionListener {
    public final TaxiLiveRideFragment fragment;

    public TaxiLiveCameraListener(TaxiLiveRideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doAction() {
        ((QuickRideFragment) fragment).activity.onBackPressed();
    }

    @Override
    public final void onCameraMoveStarted(int i) {
        // In GoogleMap, 1 is a gesture and 2 is an API animation started by a user action, such as
        // the zoom controls.
        if (i == 1 || i == 2) {
            fragment.userMovedMap = true;
            fragment.binding.cardViewCurrentPathRideview.setVisibility(View.VISIBLE);
        }
        // Reason 3 is a developer animation; it hides the card but leaves userMovedMap as it was,
        // so an earlier user move is not forgotten.
        if (i == 3) {
            fragment.binding.cardViewCurrentPathRideview.setVisibility(View.GONE);
        }
    }
}
