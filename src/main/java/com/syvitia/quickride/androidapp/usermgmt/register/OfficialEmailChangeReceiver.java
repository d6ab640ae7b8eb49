/*
 * Handles email changes but reacts only to an official email change, by running a refresh of the
 * account fragment on its activity's UI thread; the communication-email callback is empty.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import com.syvitia.quickride.domain.model.UserProfile;

public final class OfficialEmailChangeReceiver implements MyAccountBaseFragment.EmailChangeReceiver {
    public final MyAccountBaseFragment fragment;
    public final UserProfile profile;

    public OfficialEmailChangeReceiver(MyAccountBaseFragment myAccountBaseFragment, UserProfile userProfile) {
        this.fragment = myAccountBaseFragment;
        this.profile = userProfile;
    }

    @Override
    public final void communicationEmailChanged() {
    }

    @Override
    public final void officialEmailChanged() {
        this.fragment.activity.runOnUiThread(new OfficialEmailRefreshRunnable(this));
    }
}
