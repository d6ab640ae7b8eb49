package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

/**
 * Handles the cancel/edit popup menu of a favourite row: remove asks for confirmation before
 * deleting, edit opens the editor for the selected row.
 */
public final class CancelEditMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final FavouritesAdapter owner;

    public CancelEditMenuListener(FavouritesAdapter favouritesAdapter) {
        this.owner = favouritesAdapter;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.menu_remove) {
            QuickRideModalDialog.displayConfirmationsDialog(owner.activity,
                    owner.activity.getResources().getString(R.string.delete_favourite_confirm),
                    new FavouriteDeleteDialogListener(owner));
            return true;
        }
        if (id == R.id.menu_edit) {
            FavouritesAdapter.openFavouriteEditor(owner);
            return true;
        }
        return false;
    }
}
