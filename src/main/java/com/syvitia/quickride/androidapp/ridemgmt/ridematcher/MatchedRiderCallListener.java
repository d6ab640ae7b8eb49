/*
 * Receives the server's answer to whether one matched user may be called before the ride is
 * confirmed. It then either places the call through CallUtils or tells the user with a toast,
 * using the activity of the adapter it was built with.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.MatchedUser;

/**
 * Places the call to a matched user once calling before ride confirmation is allowed for them;
 * otherwise tells the user that call and chat are disabled.
 */
public final class MatchedRiderCallListener implements RetrofitResponseListener<Boolean> {
    public final MatchedUsersAdapterRecyclerView adapterView;
    public final MatchedUser matchedUser;

    public MatchedRiderCallListener(MatchedUsersAdapterRecyclerView adapterView, MatchedUser matchedUser) {
        this.adapterView = adapterView;
        this.matchedUser = matchedUser;
    }

    @Override
    public final void success(Boolean callEnabled) {
        // Boolean.TRUE.equals treats a null answer as not allowed. The matched user's id is passed
        // both as the callee and as the user id, together with their ride id.
        if (Boolean.TRUE.equals(callEnabled)) {
            CallUtils.getInstance().makeCallToCoRider(String.valueOf(matchedUser.getUserid()), adapterView.activity,
                    String.valueOf(matchedUser.getUserid()), String.valueOf(matchedUser.getRideid()));
        } else if (!adapterView.activity.isFinishing()) {
            // The toast is shown only while the activity is not finishing.
            Toast.makeText(adapterView.activity, R.string.call_chat_disabled, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void failed(Throwable error) {
        // A failed check places no call and leaves the message to the shared error handling.
        ErrorProcessUtil.processException(adapterView.activity, error, false, null);
    }
}
