package unnamed;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteMatchedUsersFragment;

/**
 * Closing the search on the invite screen: the search is cleared and collapsed, and the multi-invite
 * and filter/sort layouts that opening the search hid (FilterSortClickListener) are shown again.
 */
public final class SearchCloseListener implements SearchView.OnCloseListener {
    public final InviteMatchedUsersFragment fragment;

    public SearchCloseListener(InviteMatchedUsersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onClose() {
        fragment.inviteUsersAndGroupsFragment.handleSearchViewCloseListener();
        fragment.rootView.findViewById(R.id.multi_invite_layout).setVisibility(View.VISIBLE);
        fragment.rootView.findViewById(R.id.filter_and_sort_floating_layout).setVisibility(View.VISIBLE);
        // false lets the SearchView carry out its own close handling.
        return false;
    }
}
