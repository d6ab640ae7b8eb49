package unnamed;

import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideDetailsView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideJoinStatusMembersView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiPoolMemberAdapterListener;
import com.syvitia.quickride.androidapp.taxi.live.TaxiPoolMemberData;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;

/**
 * Tap on a taxi pool member. Kind 0 is a taxi invitation row of the carpool live ride: it opens
 * the inviting user's profile. Kind 1 is a member row of the taxi live ride, handled by that view.
 */
public final class MemberClickListener implements TaxiPoolMemberAdapterListener {
    public final Object view;
    public final int kind;

    public MemberClickListener(Object view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onItemClick(TaxiPoolMemberData data) {
        if (kind == 1) {
            ((TaxiLiveRideJoinStatusMembersView) view).onItemClick(data);
            return;
        }
        CarPoolLiveRideDetailsView detailsView = (CarPoolLiveRideDetailsView) view;
        long userId = data.getUserId();
        // User id 0 and the logged-in user open nothing.
        if (userId == 0 || UserDataCache.getLoggedInUserUserId() == userId) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("USER_ID", String.valueOf(userId));
        bundle.putBoolean("isJoinActionRequired", false);
        detailsView.binding.getFragment().navigate(R.id.action_global_profileDisplayFragment, bundle, 0);
    }
}
