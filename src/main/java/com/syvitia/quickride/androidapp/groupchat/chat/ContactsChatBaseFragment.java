/*
 * Base for the chat-list tabs. It owns personalChatAndGroupInfos, the row list handed to
 * GlobalChatRecyclerAdapter in createAdapter. Subclasses load their source data in getAdapterData,
 * fill the list in prepareAdapterData, and set layout visibility in handleContacts. Because the
 * adapter holds the same list object, each rebuild must end with updateAdapterData, and
 * createAdapter must run before any method that touches globalChatRecyclerAdapter. Row clicks come
 * back through onItemClicked, which opens a conversation, a group's details, a ride chat or group
 * creation, depending on the row's content.
 */
package com.syvitia.quickride.androidapp.groupchat.chat;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.conversation.Conversation;
import com.syvitia.quickride.androidapp.conversation.ConversationCache;
import com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info.GlobalChatRecyclerAdapter;
import com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info.pojo.PersonalChatAndGroupInfo;
import com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info.pojo.RideChatInfo;
import com.syvitia.quickride.androidapp.groupchat.contextual.ChatContextualUtil;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.ConversationMessage;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.UserGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.CallbackAdapter2;
import unnamed.MainThreadTask;
import unnamed.MiscHelpers;

public abstract class ContactsChatBaseFragment extends QuickRideFragment implements GlobalChatRecyclerAdapter.OnClickListener, ConversationCache.ConversationDataReceiver {
    /**
     * Final reference: the list is cleared and refilled in place, never replaced, so the adapter
     * keeps seeing the same instance.
     */
    protected final List<PersonalChatAndGroupInfo> personalChatAndGroupInfos = new ArrayList<>();
    protected GlobalChatRecyclerAdapter globalChatRecyclerAdapter;
    public static final int DEFAULT_POSITION = 0;
    /**
     * Null until initializeDataReceiver runs; until then updateReceiveData does nothing.
     */
    public CallbackAdapter2 dataReceiver = null;

    public void createAdapter(RecyclerView recyclerView_chat) {
        globalChatRecyclerAdapter = new GlobalChatRecyclerAdapter(activity, personalChatAndGroupInfos, this,false);
        MiscHelpers.setLinearLayoutManager(RecyclerView.VERTICAL, recyclerView_chat);
        recyclerView_chat.setAdapter(globalChatRecyclerAdapter);
    }

    /**
     * Requires the host activity to be a QuickRideHomeActivity, because of the cast below; a null
     * group is ignored.
     */
    public void navigateToGroupInfo(UserGroup userGroup) {
        if (userGroup == null) return;
        Bundle bundle = new Bundle();
        bundle.putSerializable("USER_GROUP_OBJECT", userGroup);
        ((QuickRideHomeActivity) activity).navigate(R.id.action_global_userGroupCompleteInfoFragment, bundle);
    }

    @Override
    public void onItemClicked(PersonalChatAndGroupInfo personalChatAndGroupInfo) {
        String LOG_TAG = "com.syvitia.quickride.androidapp.groupchat.chat.ContactsChatBaseFragment";
        // Dispatch is by the runtime type of the row's chat info. Rows whose info matches none of
        // these types fall through to the view-type check.
        if (personalChatAndGroupInfo.getChatInfo() instanceof Contact) {
            Contact contact = (Contact) personalChatAndGroupInfo.getChatInfo();
            displayChatDialog(contact);
        } else if (personalChatAndGroupInfo.getChatInfo() instanceof UserGroup) {
            UserGroup userGroup = (UserGroup) personalChatAndGroupInfo.getChatInfo();
            navigateToGroupInfo(userGroup);
        } else if (personalChatAndGroupInfo.getChatInfo() instanceof RideChatInfo) {
            RideChatInfo rideChatInfo = (RideChatInfo) personalChatAndGroupInfo.getChatInfo();
            Log.i(LOG_TAG, "navigating to chat activity");
            // Navigation needs a ride and a live activity; otherwise the click only closes the
            // keyboard.
            if (rideChatInfo.getRide() != null && null != activity && !activity.isFinishing()) {
                Ride ride = rideChatInfo.getRide();
                // Ride type "Rider" (matched ignoring case) uses the ride's own id. Any other type
                // is read as a PassengerRide through getRideId. The chosen id is sent to the chat
                // fragment as a string.
                long rideId = "Rider".equalsIgnoreCase(ride.getRideType()) ? ride.getId() : ((PassengerRide) ride).getRideId();
                Bundle bundle = new Bundle();
                // The carpool template messages travel to the chat fragment as one Serializable
                // bundle entry next to the ride type and id.
                List<String> contextualMessages = ChatContextualUtil.getContextualMessagesForCarpoolOrTaxipool(activity,"CARPOOL");
                bundle.putString("rideType", "CARPOOL");
                bundle.putString("id", String.valueOf(rideId));
                bundle.putSerializable("CHAT_TEMPALTES", (Serializable) contextualMessages);
                navigate(R.id.action_global_chatFragment,bundle);
            }
        } else if (personalChatAndGroupInfo.getViewType() == 5) {
            // the "create new group" row
            navigate(R.id.globalChatFragment_to_createNewUserGroupFragment);
        }

        // Runs after every branch, including clicks that matched no row type.
        KeyBoardUtil.closeKeyBoard(activity);
    }

    /**
     * Called by subclasses after fresh source data arrives; does nothing before
     * initializeDataReceiver.
     */
    public void updateReceiveData() {
        if (dataReceiver != null) dataReceiver.dataReceived();
    }

    public void initializeDataReceiver() {
        dataReceiver = new CallbackAdapter2(this, 4);
    }

    /**
     * Preparing PersonalChatAndGroupInfo object to bind data to recyclerView
     */
    public abstract void prepareAdapterData();

    /**
     * Handle Group or Contacts by getting data from the caches
     */
    public abstract void getAdapterData();


    public abstract void handleContacts();

    public interface DataReceiver {
        void dataReceived();
    }

    /**
     * Contact ids are parsed with Long.parseLong, so a non-numeric id throws
     * NumberFormatException. The received conversation is handled through runOnUiThread, whichever
     * thread the cache answers on. Message and status callbacks are ignored here.
     */
    public void displayChatDialog(Contact contact) {
        ConversationCache.getSingleInstance().getConversation(Long.parseLong(contact.getContactId()), contact, new ConversationCache.ConversationDataReceiver() {
            @Override
            public void receiveNewConversationMessage(ConversationMessage message) {
            }

            @Override
            public void receiveConversation(Conversation conversation) {
                activity.runOnUiThread(new MainThreadTask(ContactsChatBaseFragment.this, conversation, 10));
            }

            @Override
            public void receiveConversationMessageStatus(ConversationMessage message) {
            }
        });
    }

    /**
     * The fragment's own ConversationDataReceiver callbacks are empty; conversations reach it only
     * through the receiver made in displayChatDialog.
     */
    @Override
    public void receiveConversation(Conversation conversation) {

    }

    @Override
    public void receiveConversationMessageStatus(ConversationMessage conversationMessage) {

    }

    @Override
    public void receiveNewConversationMessage(ConversationMessage conversationMessage) {

    }

    /**
     * Delegates to the adapter's Filter, which filters asynchronously; createAdapter must have run
     * first.
     */
    public void filterMessages(CharSequence text) {
        globalChatRecyclerAdapter.getFilter().filter(text);
    }

}
