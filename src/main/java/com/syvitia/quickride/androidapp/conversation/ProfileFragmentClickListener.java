/*
 * Click handler that opens the profile fragment for the conversation's counterpart, passing the
 * phone value as USER_ID.
 */
package com.syvitia.quickride.androidapp.conversation;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;

public final class ProfileFragmentClickListener implements View.OnClickListener {
    public final ConversationAdapter adapter;

    @Override
    public final void onClick(View view) {
        ConversationAdapter conversationAdapter = this.adapter;
        conversationAdapter.getClass();
        Bundle bundle = new Bundle();
        // The phone is sent as text, and the join action is turned off.
        bundle.putString("USER_ID", String.valueOf(conversationAdapter.conversation.getPhone()));
        bundle.putBoolean("isJoinActionRequired", false);
        // The cast throws ClassCastException unless the adapter's activity is a
        // QuickRideHomeActivity; no dismiss listener is called here.
        QuickRideHomeActivity quickRideHomeActivity = (QuickRideHomeActivity) conversationAdapter.activity;
        quickRideHomeActivity.navigate(R.id.action_global_profile_Fragment, bundle);
    }

    public ProfileFragmentClickListener(ConversationAdapter conversationAdapter) {
        this.adapter = conversationAdapter;
    }
}
