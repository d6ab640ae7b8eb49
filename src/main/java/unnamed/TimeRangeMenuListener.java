/*
 * Handles picks from a time-range popup menu on the invite-matched-users fragment. The chosen
 * title becomes the label text, and the label is matched against six fixed strings. A match stores
 * that window in minutes on both the filter data and the fragment, then applies the filters. The
 * matched-user list fades in after every pick.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteMatchedUsersFragment;

public final class TimeRangeMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final InviteMatchedUsersFragment fragment;

    public TimeRangeMenuListener(InviteMatchedUsersFragment inviteMatchedUsersFragment) {
        this.fragment = inviteMatchedUsersFragment;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        InviteMatchedUsersFragment inviteMatchedUsersFragment = this.fragment;
        // The title is written first, and each check below reads it back from the text view, so
        // the label and the comparisons always agree.
        inviteMatchedUsersFragment.timeRangeTextView.setText(menuItem.getTitle());
        // Comparison ignores case. Picking ±30 Min matches only the second check, which stores 30
        // in both places and calls applyFilters once; a title matching none of the six leaves the
        // filters unchanged.
        if (inviteMatchedUsersFragment.timeRangeTextView.getText().toString().equalsIgnoreCase("±15 Min")) {
            inviteMatchedUsersFragment.filterAndSortData.setIsTimeRange(15L);
            inviteMatchedUsersFragment.timeRangeMinutes = 15;
            inviteMatchedUsersFragment.applyFilters();
        }
        if (inviteMatchedUsersFragment.timeRangeTextView.getText().toString().equalsIgnoreCase("±30 Min")) {
            inviteMatchedUsersFragment.filterAndSortData.setIsTimeRange(30L);
            inviteMatchedUsersFragment.timeRangeMinutes = 30;
            inviteMatchedUsersFragment.applyFilters();
        }
        if (inviteMatchedUsersFragment.timeRangeTextView.getText().toString().equalsIgnoreCase("±45 Min")) {
            inviteMatchedUsersFragment.filterAndSortData.setIsTimeRange(45L);
            inviteMatchedUsersFragment.timeRangeMinutes = 45;
            inviteMatchedUsersFragment.applyFilters();
        }
        if (inviteMatchedUsersFragment.timeRangeTextView.getText().toString().equalsIgnoreCase("±1 hr")) {
            inviteMatchedUsersFragment.filterAndSortData.setIsTimeRange(60L);
            inviteMatchedUsersFragment.timeRangeMinutes = 60;
            inviteMatchedUsersFragment.applyFilters();
        }
        // The two longest windows are written with a plus sign rather than ±, so a menu title must
        // carry exactly that text to select 90 or 120 minutes.
        if (inviteMatchedUsersFragment.timeRangeTextView.getText().toString().equalsIgnoreCase("+1.5 hr")) {
            inviteMatchedUsersFragment.filterAndSortData.setIsTimeRange(90L);
            inviteMatchedUsersFragment.timeRangeMinutes = 90;
            inviteMatchedUsersFragment.applyFilters();
        }
        if (inviteMatchedUsersFragment.timeRangeTextView.getText().toString().equalsIgnoreCase("+2 hr")) {
            inviteMatchedUsersFragment.filterAndSortData.setIsTimeRange(120L);
            inviteMatchedUsersFragment.timeRangeMinutes = 120;
            inviteMatchedUsersFragment.applyFilters();
        }
        // Runs after every pick, matched or not; the true return marks the click as consumed.
        inviteMatchedUsersFragment.rv_matched_user.startAnimation(inviteMatchedUsersFragment.fadeInAnimation);
        return true;
    }
}
