package unnamed;

import com.syvitia.quickride.androidapp.MatchedUserShowFragment;
import com.syvitia.quickride.androidapp.regularride.MatchedRegularUsersBaseSection;

public final class MatchedUserListener implements MatchedRegularUsersBaseSection.MatchedRegularUsersAdapterListener {
    public final MatchedUserShowFragment fragment;

    /**
     * Forwards item events from the regular-ride matched-users section to the fragment that owns
     * it.
     */
    public MatchedUserListener(MatchedUserShowFragment matchedUserShowFragment) {
        fragment = matchedUserShowFragment;
    }

    @Override // com.syvitia.quickride.androidapp.regularride.MatchedRegularUsersBaseSection.MatchedRegularUsersAdapterListener
    public final void onChangeListener(int position) {
        // The position is ignored; the whole section adapter is refreshed.
        fragment.sectionAdapter.notifyDataSetChanged();
    }

    @Override // com.syvitia.quickride.androidapp.regularride.MatchedRegularUsersBaseSection.MatchedRegularUsersAdapterListener
    public final void onClickListener(int position) {
        MatchedUserShowFragment showFragment = fragment;
        // The position indexes recommendedUsers and is passed on unchanged, so it must match that
        // list's order.
        showFragment.onMatchedUserSelection(showFragment.recommendedUsers.get(position), showFragment.recommendedUsers, position);
    }
}
