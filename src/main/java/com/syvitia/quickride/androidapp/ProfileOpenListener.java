/*
 * Opens the profile of the conversation's other party, passing the phone value as USER_ID and
 * marking that no join action is needed.
 */
package com.syvitia.quickride.androidapp;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.R;

public final class ProfileOpenListener implements View.OnClickListener {
    public final PersonalChatAdapterRecycler adapter;

    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // The phone value is turned into a string key, and the adapter's activity must be a
        // QuickRideHomeActivity for the cast before navigation to work.
        bundle.putString("USER_ID", String.valueOf(adapter.conversation.getPhone()));
        bundle.putBoolean("isJoinActionRequired", false);
        ((QuickRideHomeActivity) adapter.activity).navigate(R.id.action_global_profileDisplayFragment, bundle);
    }

    public ProfileOpenListener(PersonalChatAdapterRecycler adapter) {
        this.adapter = adapter;
    }
}
