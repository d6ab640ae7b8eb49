package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteMatchedRidersFragment;
import com.syvitia.quickride.taxi.model.book.MatchedTaxiRideGroup;

/**
 * Keeps the best matched taxi group on the riders list and rebuilds the list with it, as the fare
 * listener beside it does; a failure keeps the last group.
 */
public final class BestTaxiGroupListener implements RetrofitResponseListener<MatchedTaxiRideGroup> {
    public final InviteMatchedRidersFragment fragment;

    public BestTaxiGroupListener(InviteMatchedRidersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void success(MatchedTaxiRideGroup group) {
        fragment.matchedTaxiRideGroup = group;
        fragment.prepareMatchedUserAdapterData();
    }

    @Override
    public final void failed(Throwable error) {
    }
}
