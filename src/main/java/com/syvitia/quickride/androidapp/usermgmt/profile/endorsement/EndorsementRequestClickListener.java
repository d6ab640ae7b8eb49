/*
 * Sends an endorsement request when the user taps request on a row of the endorsable users list.
 * The single user is wrapped in a one-element list for SendRequestForEndorsementRetrofit and sent
 * with the signed-in user's id. On success the row's status becomes Initiated and the adapter
 * redraws it; on failure the error goes to ErrorProcessUtil.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.endorsement;

import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit.SendRequestForEndorsementRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.EndorsableUser;

import java.util.ArrayList;
import java.util.List;

/**This class is handler class for click request in endorsable users recycler view */
public final class EndorsementRequestClickListener implements EndorsableUsersRecyclerAdapter.OnClickListener {

    public final RequestForEndorsementFragment fragment;

    public EndorsementRequestClickListener(RequestForEndorsementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestClicked(EndorsableUser endorsableUser) {
        List<EndorsableUser> endorsableUsers = new ArrayList<>();
        endorsableUsers.add(endorsableUser);
        new SendRequestForEndorsementRetrofit(fragment.activity, SessionManager.getInstance().getUserId(), endorsableUsers,
                new SendRequestForEndorsementRetrofit.GetEndorsableUsersReceiver() {
            @Override
            public void received() {
                // The status changes only after the server accepts, so a failed send leaves the
                // row as it was.
                endorsableUser.setEndorsementStatus("Initiated");
                fragment.adapter.updateEndorsableUserData(endorsableUser);
            }

            @Override
            public void failed(Throwable error) {
                ErrorProcessUtil.processException(fragment.activity, error,
                        false, null);
            }
        });
    }
}
