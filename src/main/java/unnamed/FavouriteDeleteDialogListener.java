/*
 * Dialog listener whose primary action hands the favourite location at the adapter's selected
 * position to a new FavouriteDeletionRetrofit, together with the adapter's activity and listener.
 * The checkbox and secondary actions do nothing.
 */
package unnamed;

import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteDeletionRetrofit;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;

public final class FavouriteDeleteDialogListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final FavouritesAdapter owner;

    @Override // com.syvitia.quickride.androidapp.util.QuickRideModalDialog.ModelDialogActionListener
    public final void handleCheckBox(boolean checked) {
    }

    @Override // com.syvitia.quickride.androidapp.util.QuickRideModalDialog.ModelDialogActionListener
    public final void doSecondaryAction() {
    }

    public FavouriteDeleteDialogListener(FavouritesAdapter favouritesAdapter) {
        this.owner = favouritesAdapter;
    }

    @Override // com.syvitia.quickride.androidapp.util.QuickRideModalDialog.ModelDialogActionListener
    public final void doPrimaryAction() {
        FavouritesAdapter favouritesAdapter = this.owner;
        // selectedPosition is read when the user confirms, not when the listener is built. The
        // adapter's selection must therefore still index into locations at that moment.
        UserFavouriteLocation location = favouritesAdapter.locations.get(favouritesAdapter.selectedPosition);
        // The instance is not kept. Constructing it, with these three arguments, is the whole
        // call.
        new FavouriteDeletionRetrofit(location, favouritesAdapter.activity, favouritesAdapter.favoriteListener);
    }
}
