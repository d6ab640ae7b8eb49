/*
 * Handles a click on the live ride bottom sheet. It looks up the sheet's fragment through the
 * binding and acts on the kind fixed at construction.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.rideview.RideViewPopUpMenu;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarpoolLiveRideBottomSheetView;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;

/**
 * Kind 0 edits the current ride of the live ride sheet; any other kind mails support from its
 * help section.
 */
public final class LiveRideSheetActionClickListener implements View.OnClickListener {
    public final CarpoolLiveRideBottomSheetView view;
    public final int kind;

    public LiveRideSheetActionClickListener(CarpoolLiveRideBottomSheetView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // The binding's fragment is cast to QuickRideFragment, whose activity is used for the
        // support mail.
        QuickRideFragment fragment = (QuickRideFragment) view.binding.getFragment();
        if (kind == 0) {
            // The current ride is read from the binding's view model at click time, not when the
            // listener was built.
            RideViewPopUpMenu.handleUpdateRide(view.binding.getViewmodel().getCurrentRide(), fragment);
            return;
        }
        ClientCommunicationUtils.sendEmailToSupport(fragment.activity);
    }
}
