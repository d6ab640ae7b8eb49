package unnamed;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import android.widget.PopupMenu;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.favourites.HomeAndOfficePopUpMenu;

/**
 * Items of the home/office location menu (kind 0). The menu's items carry no ids, so an item is
 * told by its title: "update" edits the selected location and "delete" removes it.
 */
public final class EndorsementMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final AppCompatActivity activity;
    public final HomeAndOfficePopUpMenu.PopUpMenuSelector selector;
    public final int kind;

    public EndorsementMenuListener(AppCompatActivity activity, HomeAndOfficePopUpMenu.PopUpMenuSelector selector, int kind) {
        this.activity = activity;
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        String title = String.valueOf(item.getTitle());
        if (title.equals(activity.getString(R.string.update))) {
            selector.updateSelected();
            return true;
        }
        if (title.equals(activity.getString(R.string.delete))) {
            selector.deleteSelected();
            return true;
        }
        return false;
    }
}
