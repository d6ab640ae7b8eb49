/*
 * Feeds a RecyclerView with the messages of a user-group chat. Every row inflates the same layout,
 * which holds both a sent and a received container. While binding, the adapter shows one container
 * and hides the other, depending on whether the current user sent the message. Tapping a received
 * sender's name opens that user's profile through the home activity's navigation. New messages are
 * appended with add, which refilters the whole list.
 */
package com.syvitia.quickride.androidapp;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usergroup.UserGroupChatFragment;
import com.syvitia.quickride.domain.model.GroupConversationMessage;
import com.syvitia.quickride.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ViewUtils;

public class UserGroupMessagesAdpRecycler extends RecyclerView.Adapter<UserGroupMessagesAdpRecycler.Holder>{

    public final AppCompatActivity activity;
    public List<GroupConversationMessage> messages = new ArrayList<>();
    public final long currentUserId;

    public UserGroupMessagesAdpRecycler(AppCompatActivity activity , List<GroupConversationMessage> messages) {
        this.activity = activity;
        // The current user id is read once, so rows are split into sent and received against the
        // user who was logged in when the adapter was built.
        currentUserId = ViewUtils.getCurrentUserId();
        this.messages = messages;
    }

    /**
     * Appends the message and replaces the list with the filtered result. The insertion is
     * reported at the last index of the filtered list; if filtering removes or reorders items,
     * that index may not be where the new message ended up.
     */
    public void add(GroupConversationMessage message) {
        messages.add(message);
        messages = UserGroupChatFragment.filterListOfMessage(messages);
        notifyItemInserted(messages.size() - 1);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        GroupConversationMessage message=messages.get(position);
        // Because rows are recycled, each branch hides the other container and shows its own;
        // leaving this out would let a reused row show both sides.
        if(message.getSenderId()==currentUserId){
            TextView message_text = holder.itemView.findViewById(R.id.sent_message_participant_message);
            TextView message_time = holder.itemView.findViewById(R.id.message_sender_sent_time);
            LinearLayout layout = holder.sentContainer;
            View view = holder.itemView.findViewById(R.id.chat_view_message_sent);
            message_text.setText(message.getMessage());
            message_time.setText(DateUtils.getFormattedStringForDisplayingDateAndTime(new Date(message.getTime())));
            layout.setGravity(Gravity.END);
            holder.receivedContainer.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
        } else {
            TextView name = holder.itemView.findViewById(R.id.received_message_participant_name);
            TextView message_text = holder.itemView.findViewById(R.id.received_message_participant_message);
            ImageView profilePicIV = holder.itemView.findViewById(R.id.received_message_participant_photo);
            // The participant photo is always hidden for received messages.
            profilePicIV.setVisibility(View.GONE);
            // The sender id is stored as a boxed Long tag, which the shared click listener casts
            // back to long when the name is tapped.
            name.setTag(message.getSenderId());
            name.setOnClickListener(holder.profileClickListener);
            View chat_view=holder.itemView.findViewById(R.id.chat_view_message_received);
            TextView message_time = holder.itemView.findViewById(R.id.received_message_time);
            message_text.setText(message.getMessage());
            message_time.setText(DateUtils.getFormattedStringForDisplayingDateAndTime(new Date(message.getTime())));
            name.setText(message.getSenderName());
            LinearLayout layout = holder.receivedContainer;
            layout.setGravity(Gravity.START);
            holder.sentContainer.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
            View messageStatusImageView = holder.itemView.findViewById(R.id.groupChatmessageStatusImageView);
            messageStatusImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the activity's inflater with attachToRoot false, so the RecyclerView stays in
        // charge of adding the row itself.
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = layoutInflater.inflate(R.layout.view_chat_expanision, parent, false);
        return new Holder(itemView);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Caches the two containers once per row. The other child views are looked up again on every
     * bind.
     */
    public class Holder extends RecyclerView.ViewHolder {
        public static final int ZERO_INDEX = 0;

        public final LinearLayout sentContainer;
        public final LinearLayout receivedContainer;

        /**
         * One listener per holder serves every message bound to it; it reads the tag at click
         * time, so it always uses the sender of the currently bound message.
         */
        public final View.OnClickListener profileClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long userId =(Long) v.getTag();
                viewProfile(userId);
            }
        };

        public Holder(View itemView) {
            super(itemView);
            sentContainer = itemView.findViewById(R.id.sent_message_container);
            receivedContainer = itemView.findViewById(R.id.received_message_container);
        }

        /**
         * Requires the adapter's activity to be a QuickRideHomeActivity, since the cast on
         * navigation fails for any other activity; the profile screen gets the id as a string and
         * is told that no join action is needed.
         */
        public void viewProfile(long userId) {
            Bundle bundle = new Bundle();
            bundle.putString("USER_ID", String.valueOf(userId));
            bundle.putBoolean("isJoinActionRequired", false);
            ((QuickRideHomeActivity) activity).navigate(R.id.action_global_profileDisplayFragment, bundle);
        }

    }
}
