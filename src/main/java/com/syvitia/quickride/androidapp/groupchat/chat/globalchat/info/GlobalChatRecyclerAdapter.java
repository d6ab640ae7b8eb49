/*
 * Keeps two lists. allChatInfos holds every row last passed to updateAdapterData, and chatInfos
 * holds what the RecyclerView shows. Both are replaced together, while the filter rebuilds only
 * chatInfos from a copy of allChatInfos. A row's view type picks one of three holders, and binding
 * branches on the holder class and then on the row's chat object. Android's Filter runs
 * performFiltering on a worker thread and publishResults on the UI thread, which is why
 * allChatInfos is written and copied under its own lock.
 */
package com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.groupchat.chat.ChatViewHolders;
import com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info.pojo.PersonalChatAndGroupInfo;
import com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info.pojo.RideChatInfo;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.UserGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.CreateGroupClickListener;
import unnamed.GlobalChatContactClickListener;
import unnamed.MultiClickListener;
import unnamed.PersonalChatImageReceiver;
import unnamed.UserGroupInfoClickListener;

/**
 * Rows of the chat lists: ride chats, group chats and personal chats (name, picture and unread
 * count), the "create new group" row and the favourite / ride partner headers. A tap on a chat row
 * goes to the item click listener; the search text filters the chat rows by name.
 */
public class GlobalChatRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    public interface OnClickListener {
        void onItemClicked(PersonalChatAndGroupInfo personalChatAndGroupInfo);
    }

    public final AppCompatActivity activity;
    public final OnClickListener itemClickListener;
    public final boolean isFromContacts;
    /** Every row handed to the adapter. */
    public final List<PersonalChatAndGroupInfo> allChatInfos = new ArrayList<>();
    /** The rows shown, after the search filter. */
    public final List<PersonalChatAndGroupInfo> chatInfos = new ArrayList<>();

    public GlobalChatRecyclerAdapter(AppCompatActivity activity, List<PersonalChatAndGroupInfo> chatInfos, OnClickListener itemClickListener, boolean isFromContacts) {
        this.activity = activity;
        this.itemClickListener = itemClickListener;
        this.isFromContacts = isFromContacts;
        // Both lists start as copies of the given rows, and a null list leaves them empty.
        updateAdapterData(chatInfos);
    }

    public void updateAdapterData(List<PersonalChatAndGroupInfo> infos) {
        // This takes the same lock the filter uses to copy allChatInfos, so a filter never copies
        // a half-cleared list.
        synchronized (allChatInfos) {
            allChatInfos.clear();
            chatInfos.clear();
            if (infos != null) {
                allChatInfos.addAll(infos);
                chatInfos.addAll(infos);
            }
        }
        // Any active search is dropped, since chatInfos is reset to all rows instead of being
        // filtered again.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return chatInfos.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return chatInfos.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Favourite and ride partner headers share one layout, and every other type, group and
        // personal chats included, gets the chat row layout.
        switch (viewType) {
            case PersonalChatAndGroupInfo.TYPE_CREATE_NEW_GROUP:
                return new ChatViewHolders.NewGroupHolder(inflater.inflate(R.layout.create_new_group_chat_layout, parent, false));
            case PersonalChatAndGroupInfo.TYPE_FAVORITE_PARTNER:
            case PersonalChatAndGroupInfo.TYPE_RIDE_PARTNER:
                return new ChatViewHolders.PertnerRideHolde(inflater.inflate(R.layout.faviourate_partner_view, parent, false));
            default:
                return new ChatViewHolders.PersonalChatHolder(inflater.inflate(R.layout.personal_chat_layout, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PersonalChatAndGroupInfo info = chatInfos.get(position);
        // The branch is chosen by holder class, which matches the view type because
        // onCreateViewHolder built the holder from it.
        if (holder instanceof ChatViewHolders.NewGroupHolder) {
            ((ChatViewHolders.NewGroupHolder) holder).rl_group_layout.setOnClickListener(new CreateGroupClickListener(this));
            return;
        }
        if (holder instanceof ChatViewHolders.PertnerRideHolde) {
            ((ChatViewHolders.PertnerRideHolde) holder).partner.setText(info.getViewType() == PersonalChatAndGroupInfo.TYPE_FAVORITE_PARTNER
                    ? R.string.favourite_partners : R.string.ride_partners);
            return;
        }
        ChatViewHolders.PersonalChatHolder chatHolder = (ChatViewHolders.PersonalChatHolder) holder;
        // Recycled holders can carry state from another row, so these views are hidden first; only
        // ride chats with unread messages show one again.
        chatHolder.recentMessage.setVisibility(View.GONE);
        chatHolder.receivedMessageTime.setVisibility(View.GONE);
        chatHolder.unreadMsgCount.setVisibility(View.GONE);
        Object chatInfo = info.getChatInfo();
        if (chatInfo instanceof Contact) {
            Contact contact = (Contact) chatInfo;
            chatHolder.userName.setText(contact.getContactName());
            // The picture arrives through PersonalChatImageReceiver, which is given this holder.
            ImageCache.getInstance().getUserTinyImage(activity, contact.getContactImageURI(), contact.getContactGender(), 1,
                    null, new PersonalChatImageReceiver(this, chatHolder), contact.getContactImageURI(), true);
            chatHolder.userImage.setOnClickListener(new GlobalChatContactClickListener(this, contact));
        } else if (chatInfo instanceof UserGroup) {
            UserGroup group = (UserGroup) chatInfo;
            chatHolder.userName.setText(group.getName());
            chatHolder.userImage.setImageResource(R.drawable.user_group_icon);
            chatHolder.userImage.setOnClickListener(new UserGroupInfoClickListener(this, group));
        } else if (chatInfo instanceof RideChatInfo) {
            RideChatInfo rideChatInfo = (RideChatInfo) chatInfo;
            // A ride chat without a ride shows an empty name.
            chatHolder.userName.setText(rideChatInfo.getRide() != null ? rideChatInfo.getRide().getStartAddress() : "");
            chatHolder.userImage.setImageResource(R.drawable.user_group_icon);
            // A count of 0 leaves the badge hidden, and a count of 3 shows "3".
            if (rideChatInfo.getUnreadMessageCount() > 0) {
                chatHolder.unreadMsgCount.setVisibility(View.VISIBLE);
                chatHolder.unreadMsgCount.setText(String.valueOf(rideChatInfo.getUnreadMessageCount()));
            }
        }
        // Set on every chat row, whatever kind of chat object it carries.
        chatHolder.itemView.setOnClickListener(new MultiClickListener(this, info, 7));
    }

    /** The name a chat row is searched by; rows without one are never matched. */
    public static String getSearchName(PersonalChatAndGroupInfo info) {
        Object chatInfo = info.getChatInfo();
        if (chatInfo instanceof Contact) return ((Contact) chatInfo).getContactName();
        if (chatInfo instanceof UserGroup) return ((UserGroup) chatInfo).getName();
        if (chatInfo instanceof RideChatInfo) {
            RideChatInfo rideChatInfo = (RideChatInfo) chatInfo;
            return rideChatInfo.getRide() != null ? rideChatInfo.getRide().getStartAddress() : null;
        }
        return null;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<PersonalChatAndGroupInfo> result = new ArrayList<>();
                // Both sides are trimmed and lower-cased with Locale.ROOT, so a search for "  Ann
                // " matches "JoAnna".
                String text = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
                List<PersonalChatAndGroupInfo> snapshot;
                synchronized (allChatInfos) {
                    // The copy is taken under the lock, and the loop runs on the copy outside it.
                    snapshot = new ArrayList<>(allChatInfos);
                }
                for (PersonalChatAndGroupInfo info : snapshot) {
                    String name = getSearchName(info);
                    // Empty text keeps every row, headers included. Any other text keeps only chat
                    // rows whose name contains it, so the create-new-group row and the headers
                    // disappear.
                    if (text.isEmpty() || (name != null && name.toLowerCase(Locale.ROOT).contains(text))) {
                        result.add(info);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                filterResults.count = result.size();
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Only chatInfos is replaced, so clearing the search rebuilds the full list from
                // the untouched allChatInfos.
                chatInfos.clear();
                chatInfos.addAll((List<PersonalChatAndGroupInfo>) results.values);
                notifyDataSetChanged();
            }
        };
    }
}
