/*
 * Holds the RecyclerView view holders for chat list rows. Each holder looks up its child views by
 * id once, in its constructor, from the inflated row. Binding code then reads these fields instead
 * of searching the view tree on every bind.
 */
package com.syvitia.quickride.androidapp.groupchat.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

public class ChatViewHolders {

    /**
     * Holder for a row with a single text view, the partner text.
     */
    public static class PertnerRideHolde extends RecyclerView.ViewHolder {
        public TextView partner;
        public PertnerRideHolde(View view) {
            super(view);
            partner = itemView.findViewById(R.id.favirate_partner_tv);
        }
    }

    /**
     * Holder for the group row layout and its new-group image.
     */
    public static class NewGroupHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rl_group_layout;
        public ImageView create_new_group_image;

        public NewGroupHolder(View v) {
            super(v);
            rl_group_layout = itemView.findViewById(R.id.rl_group);
            create_new_group_image = itemView.findViewById(R.id.new_group_image);
        }
    }

    /**
     * Holder for a conversation row with picture, name, received-message time, unread count,
     * latest message text and a contextual logo text view.
     */
    public static class PersonalChatHolder extends RecyclerView.ViewHolder {
        public ImageView userImage;
        public TextView userName;
        public TextView receivedMessageTime;
        public TextView unreadMsgCount;
        public TextView recentMessage;
        public View view;
        public RelativeLayout relativeLayout;
        public TextView contextual_logo_tv;

        public PersonalChatHolder(View v) {
            super(v);
            userImage = (ImageView) itemView.findViewById(R.id.user_image);
            userName = (TextView) itemView.findViewById(R.id.user_name);
            receivedMessageTime = (TextView) itemView.findViewById(R.id.tv_time);
            unreadMsgCount = (TextView) itemView.findViewById(R.id.msg_count);
            recentMessage = (TextView) itemView.findViewById(R.id.user_msg);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_tv_layout);
            contextual_logo_tv = itemView.findViewById(R.id.contextual_logo_tv);
        }
    }

}
