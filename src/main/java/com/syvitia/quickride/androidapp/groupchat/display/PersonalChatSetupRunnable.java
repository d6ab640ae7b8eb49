/*
 * Runnable that prepares a ChatFragment's personal-message list for one ride's conversation: it
 * gives the list a vertical linear layout with nested scrolling off, attaches a new
 * PersonalChatAdapterRecycler kept on the fragment, scrolls the list and the outer scroll view to
 * the latest message, then runs the fraud check on the conversation's messages.
 */
package com.syvitia.quickride.androidapp.groupchat.display;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.androidapp.PersonalChatAdapterRecycler;
import com.syvitia.quickride.androidapp.conversation.Conversation;

public final class PersonalChatSetupRunnable implements Runnable {
    public final Conversation conversation;
    public final ChatFragment fragment;
    public final long rideId;

    public PersonalChatSetupRunnable(ChatFragment chatFragment, long ridId, Conversation conversation) {
        this.fragment = chatFragment;
        this.rideId = ridId;
        this.conversation = conversation;
    }

    @Override
    public void run() {
        fragment.personalMessagesList.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager myLayoutManager = new LinearLayoutManager(fragment.personalMessagesList.getContext(), LinearLayoutManager.VERTICAL, false);
        fragment.personalMessagesList.setLayoutManager(myLayoutManager);
        fragment.personalMessagesList.setVisibility(View.VISIBLE);

        // Replaces any earlier adapter on the fragment; the posted scroll below reads this field
        // when it runs.
        fragment.conversationAdapter = new PersonalChatAdapterRecycler(fragment.activity, rideId, conversation);
        fragment.personalMessagesList.setAdapter(fragment.conversationAdapter);
        fragment.personalMessagesList.post(new Runnable() {
            @Override
            public void run() {
                // an empty conversation has no last message to scroll to
                if (fragment.conversationAdapter.getItemCount() > 0) fragment.personalMessagesList.smoothScrollToPosition(fragment.conversationAdapter.getItemCount() - 1);
            }
        });
        // Posted so the outer scroll to the bottom happens after the list has laid out its items.
        fragment.personalScrollView.post(new Runnable() {
            @Override
            public void run() {
                fragment.personalScrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
        ChatFragment.checkFraudConversation(fragment, conversation.getConversationMsgs());
    }
}
