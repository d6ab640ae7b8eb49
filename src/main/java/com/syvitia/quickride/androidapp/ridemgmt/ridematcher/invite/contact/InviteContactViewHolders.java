/*
 * Holds the RecyclerView view holders for the invite list adapter, one for each kind of row it
 * inflates. Each holder looks up its child views once, in its constructor, so that recycled rows
 * can be bound through plain field access without repeated findViewById calls. The adapter chooses
 * a holder from the row's view type and casts back to that same class when binding. A holder's
 * lookups must therefore match the layout it is created with.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.contact;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

public class InviteContactViewHolders {

    /**
     * Contact row, used for every view type the adapter does not list explicitly. It shows a name
     * or initial, photo, organisation or number, invite status, last response time, and the
     * request, chat and menu controls.
     */
    public static class MyContacts extends RecyclerView.ViewHolder {
        public TextView contactName;
        public TextView organization_name;
        public ImageView userImage;
        public TextView requestText;
        public ImageView ivChat;
        public ImageView iv_menu;
        public TextView lastResponseTime;
        public RelativeLayout requestStatus;
        public ImageView invitationStatusImage;
        public TextView invitationStatusTextView;
        public TextView contactUserName;
        public ImageView contactUserQuickrideLabel;
        public View view ;

        public MyContacts(View itemView) {
            super(itemView);

            contactName = itemView.findViewById(R.id.contact_user_name);
            organization_name = itemView.findViewById(R.id.organization_name);
            userImage = itemView.findViewById(R.id.contact_user_image);
            requestText = itemView.findViewById(R.id.request_text);
            ivChat = itemView.findViewById(R.id.iv_chat);
            iv_menu =itemView.findViewById(R.id.iv_menu);
            lastResponseTime = itemView.findViewById(R.id.tv_last_response_time);
            requestStatus = itemView.findViewById(R.id.request_status);
            invitationStatusImage = itemView.findViewById(R.id.invitation_status_image);
            invitationStatusTextView = itemView.findViewById(R.id.invitation_status);
            contactUserName=itemView.findViewById(R.id.tv_contact_user_name);
            contactUserQuickrideLabel=itemView.findViewById(R.id.contact_user_quickride_label);
            // findViewById returns null for an id missing from the inflated layout, so any layout
            // given to this holder needs all thirteen ids.
            view =itemView.findViewById(R.id.view);
        }
    }


    /**
     * Shared by the two permission-prompt row types. The adapter attaches a different button
     * handler for each, and for one of them it hides the title.
     */
    public static class NoPermissionViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public Button showPhoneBookContacts;

        public NoPermissionViewHolder(View itemView) {
            super(itemView);
            showPhoneBookContacts = itemView.findViewById(R.id.show_phone_book_contacts);
            title = itemView.findViewById(R.id.no_permission_txt);
        }
    }

    /**
     * Holds no view references, because the adapter binds nothing to the loading row.
     */
    public static class LoadingContactsViewHolder extends RecyclerView.ViewHolder {
        public LoadingContactsViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Also backs the no-contacts-for-filter row, since neither layout has anything to bind.
     */
    public static class DividerViewHolder extends RecyclerView.ViewHolder {

        public DividerViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Used for section headers and link rows. The adapter changes only the text, style and tap
     * handling of the title, according to the view type.
     */
    public static class SingleItemHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public SingleItemHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_invite_text);
        }
    }

    /**
     * Suggested route-group row. The adapter always hides joinTextView and attaches its tap
     * handler to inviteLayout.
     */
    public static class SuggestedGroupHolder extends RecyclerView.ViewHolder {
        public TextView groupName;
        public TextView fromLocation;
        public TextView toLocation;
        public TextView noOfMembers;
        public ImageView groupImageView;
        public LinearLayout inviteLayout ;
        public TextView joinTextView;

        public SuggestedGroupHolder(View itemView) {
            super(itemView);

            groupName = itemView.findViewById(R.id.groupName);
            fromLocation = itemView.findViewById(R.id.fromLocationTextView);
            toLocation = itemView.findViewById(R.id.toLocationTextView);
            noOfMembers = itemView.findViewById(R.id.noOfMembers);
            groupImageView = itemView.findViewById(R.id.groupImage);
            joinTextView = itemView.findViewById(R.id.joinTextView);
            inviteLayout = itemView.findViewById(R.id.invite_layout);
        }
    }

    /**
     * Row for one of the user's groups. The adapter hides memberCount when the count is zero or
     * less.
     */
    public static class UserGroupHolder extends RecyclerView.ViewHolder {

        public TextView userGroupName;
        public ImageView userGroupIcon;
        public TextView memberCount;
        public LinearLayout inviteLayout;

        public UserGroupHolder(View itemView) {
            super(itemView);
            userGroupName = itemView.findViewById(R.id.circle_name);
            userGroupIcon = itemView.findViewById(R.id.circle_icon);
            memberCount = itemView.findViewById(R.id.circle_member_count);
            inviteLayout = itemView.findViewById(R.id.invite_layout);
        }
    }
}
