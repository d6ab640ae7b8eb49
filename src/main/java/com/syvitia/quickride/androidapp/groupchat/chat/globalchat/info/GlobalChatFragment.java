/*
 * onCreateView inflates the layout once and reuses it on later calls. It wires the clicks, then
 * runs getAdapterData, prepareAdapterData and handleContacts in that order. The first fills
 * userGroups and ridePartners from the caches, the second turns them into rows of the shared
 * personalChatAndGroupInfos list for the adapter, and the third toggles the empty view. Each
 * change in the search field calls filterMessages. Tapping a contact asks ConversationCache for
 * its conversation, and PersonalChatReceiver passes it on through the UI thread. For each
 * confirmed group, its chat messages are also requested from the server.
 */
package com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.conversation.Conversation;
import com.syvitia.quickride.androidapp.conversation.ConversationCache;
import com.syvitia.quickride.androidapp.conversation.RidePartnersCache;
import com.syvitia.quickride.androidapp.groupchat.chat.ContactsChatBaseFragment;
import com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info.pojo.PersonalChatAndGroupInfo;
import com.syvitia.quickride.androidapp.usergroup.UserGroupChatCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.ConversationMessage;
import com.syvitia.quickride.domain.model.UserGroup;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickActionHandler;
import unnamed.ClickHandler;
import unnamed.DispatchRunnable3;
import unnamed.GlobalChatClickListener;
import unnamed.GlobalChatMessagesReceiver;
import unnamed.MenuItemClickHandler;

/**
 * The chat screen: the user's confirmed groups, then the ride partners, in one searchable list. A
 * search icon swaps the title bar for the search field; the settings menu opens the call history;
 * the invite row opens the referral invite screen.
 */
public class GlobalChatFragment extends ContactsChatBaseFragment implements TextWatcher {

    public static final int DEFAULT_INDEX = 0;

    public View rootView;
    public TextView titleTv;
    public ImageView searchIcon;
    public LinearLayout secondLayout;
    public ImageView chatIcon;
    public LinearLayout settingsLayout;
    public EditText searchEditText;
    /**
     * Filled by getAdapterData with only the groups whose current user status is CONFIRMED.
     */
    public final List<UserGroup> userGroups = new ArrayList<>();
    /**
     * Filled by getAdapterData from RidePartnersCache; it stays empty when that cache is absent.
     */
    public final List<Contact> ridePartners = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // activity is refreshed before the early return, so handlers use the current activity even
        // when the old view is reused.
        activity = (AppCompatActivity) getActivity();
        // A view kept from an earlier call is returned as it is: its listeners stay attached and
        // its data is not reloaded.
        if (rootView != null) {
            return rootView;
        }
        rootView = inflater.inflate(R.layout.fragment_global_chat, container, false);
        titleTv = rootView.findViewById(R.id.global_chat_title);
        searchIcon = rootView.findViewById(R.id.global_chat_search_icon);
        secondLayout = rootView.findViewById(R.id.global_chat_search_layout);
        chatIcon = rootView.findViewById(R.id.global_chat_back);
        settingsLayout = rootView.findViewById(R.id.global_chat_settings);
        searchEditText = rootView.findViewById(R.id.global_chat_search_et);
        RecyclerView chatList = rootView.findViewById(R.id.global_chat_list);

        // This comes before prepareAdapterData, which pushes its rows into
        // globalChatRecyclerAdapter.
        createAdapter(chatList);
        chatIcon.setOnClickListener(new ClickHandler(this, 6));
        searchIcon.setOnClickListener(new ClickActionHandler(this, 17));
        rootView.findViewById(R.id.global_chat_search_cancel).setOnClickListener(new GlobalChatClickListener(this, 0));
        rootView.findViewById(R.id.global_chat_invite).setOnClickListener(new GlobalChatClickListener(this, 1));
        // A new popup with a single item is built on each tap, anchored to the tapped view.
        settingsLayout.setOnClickListener(view -> {
            PopupMenu popupMenu = new PopupMenu(activity, view);
            popupMenu.getMenu().add(R.string.call_history);
            popupMenu.setOnMenuItemClickListener(new MenuItemClickHandler(this, 2));
            popupMenu.show();
        });
        // Every keystroke, and every setText, reaches onTextChanged.
        searchEditText.addTextChangedListener(this);

        // The order matters: rows are built from the lists that getAdapterData has just filled,
        // and the empty view is judged from those same lists.
        getAdapterData();
        prepareAdapterData();
        handleContacts();
        return rootView;
    }

    /** Hides the search field again, clears it and shows the whole list. */
    public static void resetSearch(GlobalChatFragment fragment, View view) {
        fragment.searchEditText.setText("");
        fragment.secondLayout.setVisibility(View.GONE);
        fragment.titleTv.setVisibility(View.VISIBLE);
        fragment.searchIcon.setVisibility(View.VISIBLE);
        fragment.chatIcon.setVisibility(View.VISIBLE);
        fragment.settingsLayout.setVisibility(View.VISIBLE);
        KeyBoardUtil.closeKeyBoard(view, fragment.activity);
    }

    @Override
    public void getAdapterData() {
        // Cleared first so that repeated calls do not add duplicate groups.
        userGroups.clear();
        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
        if (userDataCache != null && userDataCache.getUserGroupOfUser() != null) {
            for (UserGroup userGroup : userDataCache.getUserGroupOfUser()) {
                // Calling equalsIgnoreCase on the literal accepts any letter case and rejects a
                // null status: "confirmed" counts, null does not.
                if ("CONFIRMED".equalsIgnoreCase(userGroup.getCurrentUserStatus())) {
                    userGroups.add(userGroup);
                    UserGroupChatCache userGroupChatCache = UserGroupChatCache.getInstance();
                    if (userGroupChatCache != null) {
                        // A server load is started for each confirmed group every time this method
                        // runs.
                        userGroupChatCache.loadGroupChatMessagesOfARideFromServer(userGroup.getId(), new GlobalChatMessagesReceiver(this));
                    }
                }
            }
        }
        ridePartners.clear();
        RidePartnersCache ridePartnersCache = RidePartnersCache.getSingleInstance();
        if (ridePartnersCache != null) {
            ridePartners.addAll(ridePartnersCache.getAllRidePartners());
        }
    }

    @Override
    public void prepareAdapterData() {
        // The create-new-group row always comes first, then one row per group, then a header and
        // the partner rows only when there are partners. For example, 2 groups and 3 partners give
        // 1+2+1+3 = 7 rows.
        personalChatAndGroupInfos.clear();
        personalChatAndGroupInfos.add(new PersonalChatAndGroupInfo("", PersonalChatAndGroupInfo.TYPE_CREATE_NEW_GROUP));
        for (UserGroup userGroup : userGroups) {
            personalChatAndGroupInfos.add(new PersonalChatAndGroupInfo(userGroup, PersonalChatAndGroupInfo.TYPE_GROUP_CHAT));
        }
        if (!ridePartners.isEmpty()) {
            // The header carries an empty string as its chat object, so the adapter's search never
            // matches it.
            personalChatAndGroupInfos.add(new PersonalChatAndGroupInfo("", PersonalChatAndGroupInfo.TYPE_RIDE_PARTNER));
            for (Contact contact : ridePartners) {
                personalChatAndGroupInfos.add(new PersonalChatAndGroupInfo(contact, PersonalChatAndGroupInfo.TYPE_PERSONAL_CHAT));
            }
        }
        globalChatRecyclerAdapter.updateAdapterData(personalChatAndGroupInfos);
    }

    @Override
    public void handleContacts() {
        // The empty view shows only when both lists are empty, even though the create-new-group
        // row is still in the list then.
        rootView.findViewById(R.id.global_chat_empty).setVisibility(userGroups.isEmpty() && ridePartners.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Opens the personal chat with the contact once its conversation is loaded. */
    @Override
    public void displayChatDialog(Contact contact) {
        // The contact id is a string parsed to long, and a non-numeric id throws
        // NumberFormatException here.
        ConversationCache.getSingleInstance().getConversation(Long.parseLong(contact.getContactId()), contact, new PersonalChatReceiver(this));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change, including the clear done by resetSearch.
        filterMessages(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /** Hands a loaded conversation to the UI thread, which opens the chat. */
    public static final class PersonalChatReceiver implements ConversationCache.ConversationDataReceiver {
        public final GlobalChatFragment fragment;

        public PersonalChatReceiver(GlobalChatFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void receiveConversation(Conversation conversation) {
            // Posting through runOnUiThread keeps the follow-up on the main thread, whatever
            // thread the cache calls back on.
            fragment.activity.runOnUiThread(new DispatchRunnable3(this, conversation, 7));
        }

        @Override
        public void receiveNewConversationMessage(ConversationMessage conversationMessage) {
        }

        @Override
        public void receiveConversationMessageStatus(ConversationMessage conversationMessage) {
        }
    }
}
