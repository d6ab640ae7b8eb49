/*
 * Shows the multi-invite status dialog, built from the retrofit's responses and the map of
 * selected users, with an action that does nothing on dismissal.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import java.util.HashMap;
import java.util.Map;

public final class MultiInviteStatusRunnable implements Runnable {
    public final InviteSelectedPassengersRetrofit retrofit;
    public final Map selectedUsers;
    @Override
    public void run() {
        // responses is read when run executes, not when this object is built, so it reflects the
        // retrofit's state at that moment.
        MultiInviteStatusDialog multiInviteStatusDialog = new MultiInviteStatusDialog();
        multiInviteStatusDialog.displayMultiInviteStatusDialog(retrofit.activity, retrofit.responses,
                selectedUsers, new EmptyDialogActionListener());
    }

    public MultiInviteStatusRunnable(InviteSelectedPassengersRetrofit inviteSelectedPassengersRetrofit, HashMap hashMap) {
        retrofit = inviteSelectedPassengersRetrofit;
        selectedUsers = hashMap;
    }
}
