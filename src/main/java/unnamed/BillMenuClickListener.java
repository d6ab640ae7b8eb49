/*
 * Forwards each popup menu item click to the trip report fragment, together with the activity it
 * was created with.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.account.bill.UserTripReportFragment;

public final class BillMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final UserTripReportFragment fragment;
    public final AppCompatActivity activity;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        this.fragment.handleMenuClick(this.activity, menuItem);
        // Returning false reports the click as not consumed by this listener.
        return false;
    }

    public BillMenuClickListener(UserTripReportFragment userTripReportFragment, AppCompatActivity appCompatActivity) {
        this.fragment = userTripReportFragment;
        this.activity = appCompatActivity;
    }
}
