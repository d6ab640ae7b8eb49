/*
 * Handles email changes for the account screen but reacts only to a communication email change, by
 * running a refresh of the fragment's email views on the UI thread of the fragment's activity.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import com.syvitia.quickride.domain.model.UserProfile;

public final class CommunicationEmailChangeReceiver implements MyAccountBaseFragment.EmailChangeReceiver {
    public final MyAccountBaseFragment fragment;
    public final UserProfile profile;

    public CommunicationEmailChangeReceiver(MyAccountBaseFragment myAccountBaseFragment, UserProfile userProfile) {
        this.fragment = myAccountBaseFragment;
        this.profile = userProfile;
    }

    @Override
    public final void officialEmailChanged() {
    }

    @Override
    public final void communicationEmailChanged() {
        this.fragment.activity.runOnUiThread(new CommunicationEmailRefreshRunnable(this));
    }
}
