/*
 * Answers a modal dialog about a favourite location. Only the secondary action does anything: it
 * saves the location using the view, bundle and index captured at construction. The primary action
 * and checkbox changes are ignored.
 */
package unnamed;

import android.os.Bundle;

import com.syvitia.quickride.androidapp.usermgmt.favourites.AddFavouriteLocationView;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class FavouriteLocationDialogListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final AddFavouriteLocationView addFavouriteLocationView;
    public final Bundle bundle;
    public final int locationIndex;

    public FavouriteLocationDialogListener(AddFavouriteLocationView addFavouriteLocationView, Bundle bundle, int locationIndex) {
        this.addFavouriteLocationView = addFavouriteLocationView;
        this.bundle = bundle;
        this.locationIndex = locationIndex;
    }

    /**
     * Left empty, so the primary button saves nothing.
     */
    @Override // com.syvitia.quickride.androidapp.util.QuickRideModalDialog.ModelDialogActionListener
    public final void doPrimaryAction() {
    }

    @Override // com.syvitia.quickride.androidapp.util.QuickRideModalDialog.ModelDialogActionListener
    public final void doSecondaryAction() {
        // The view, bundle and location index are all captured when the dialog is created and
        // handed to saveFavouriteLocation.
        AddFavouriteLocationView.saveFavouriteLocation(this.addFavouriteLocationView, this.bundle, this.locationIndex);
    }

    /**
     * The checkbox state is not used.
     */
    @Override // com.syvitia.quickride.androidapp.util.QuickRideModalDialog.ModelDialogActionListener
    public final void handleCheckBox(boolean checked) {
    }
}
