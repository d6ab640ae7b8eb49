package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteMatchedRidersFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteMatchedUsersFragment;
import com.syvitia.quickride.taxi.model.book.MatchedTaxiRideGroup;

public final class MatchedTaxiGroupListener implements RetrofitResponseListener {
    public final InviteMatchedRidersFragment fragment;

    public MatchedTaxiGroupListener(InviteMatchedRidersFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Failures are ignored, and the fragment keeps whatever group it had before.
     */
    @Override
    public void failed(Throwable th) {
    }

    /**
     * data must be a MatchedTaxiRideGroup. The group is stored on the fragment before the adapter
     * data is rebuilt, so the rebuild sees the new group.
     */
    @Override
    public void success(Object data) {
        MatchedTaxiRideGroup matchedTaxiRideGroup = (MatchedTaxiRideGroup) data;
        InviteMatchedUsersFragment inviteMatchedUsersFragment = this.fragment;
        inviteMatchedUsersFragment.matchedTaxiRideGroup = matchedTaxiRideGroup;
        inviteMatchedUsersFragment.prepareMatchedUserAdapterData();
    }
}
