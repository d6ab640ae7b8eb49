/*
 * Answers a location-saving confirmation dialog for an AddFavouriteLocationView. The view,
 * arguments and position captured at construction are passed unchanged to saveFavouriteLocation on
 * the primary action. The secondary action does nothing, so choosing it saves nothing.
 */
package unnamed;

import android.os.Bundle;

import com.syvitia.quickride.androidapp.usermgmt.favourites.AddFavouriteLocationView;
import com.syvitia.quickride.androidapp.usermgmt.profile.LocationSavingConfirmationDialog;

public final class LocationSaveDialogListener implements LocationSavingConfirmationDialog.ModelDialogActionListener
{
    public final AddFavouriteLocationView view;
    public final Bundle arguments;
    public final int position;
    public LocationSaveDialogListener(AddFavouriteLocationView view, Bundle arguments, int position)
    {
      this.view = view;
      this.arguments = arguments;
      this.position = position;
    }

    @Override
    public final void doPrimaryAction() {
        AddFavouriteLocationView.saveFavouriteLocation(view,arguments,position);
    }

    @Override
    public final void doSecondaryAction() {

    }
}
