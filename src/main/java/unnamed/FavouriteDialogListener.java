/*
 * Connects a modal dialog's actions to saving a favourite location. Only the secondary action does
 * anything: it passes the bundle and position captured at construction to saveFavouriteLocation.
 */
package unnamed;

import android.os.Bundle;

import com.syvitia.quickride.androidapp.usermgmt.favourites.AddFavouriteLocationView;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class FavouriteDialogListener implements QuickRideModalDialog.ModelDialogActionListener {
   public final AddFavouriteLocationView view;
   public final Bundle extras;
   public final int index;

   public FavouriteDialogListener(AddFavouriteLocationView view, Bundle extras, int index) {
      this.view = view;
      this.extras = extras;
      this.index = index;
   }

   /**
    * This is left empty, so choosing the primary action saves nothing.
    */
   @Override
   public final void doPrimaryAction() {
   }

   @Override
   public final void doSecondaryAction() {
      Bundle bundle = this.extras;
      int position = this.index;
      AddFavouriteLocationView.saveFavouriteLocation(this.view, bundle, position);
   }

   /**
    * Checkbox changes are ignored and have no effect on what is saved.
    */
   @Override
   public final void handleCheckBox(boolean checked) {
   }
}
