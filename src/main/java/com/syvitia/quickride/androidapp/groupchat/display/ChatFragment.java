/*
 * Shows a ride's chat screen with one group conversation and a row of personal chats, one per
 * other participant, and switches the same screen between the two modes. createAdapter builds an
 * avatar for each other participant through setChatParticipentLayout, which also registers this
 * fragment for that person's conversation events. Tapping an avatar runs selectParticipant and
 * openChatConversationWindow, and the group icon runs showGroupChat. Sparse arrays keyed by user
 * id hold each participant's views, unread count and open flag, and isGroupChat is passed to
 * sendMessage to pick the group or the open personal chat. Incoming personal messages arrive
 * through receiveNewConversationMessage and are applied on the UI thread, and onDestroyView
 * removes the listeners registered along the way.
 */
package com.syvitia.quickride.androidapp.groupchat.display;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ChatMessageAdapterRecycler;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.conversation.ChatTemplateAdapter;
import com.syvitia.quickride.androidapp.conversation.Conversation;
import com.syvitia.quickride.androidapp.conversation.ConversationCache;
import com.syvitia.quickride.androidapp.conversation.RidePartnersCache;
import com.syvitia.quickride.androidapp.groupchat.RidesGroupChatCache;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.image.store.ImageReceiver;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.NavigationUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.ConversationMessage;
import com.syvitia.quickride.domain.model.GroupChatMessage;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.UserBasicInfo;
import com.syvitia.quickride.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.CallbackDispatcher4;
import unnamed.ChatMenuItemListener;
import unnamed.NullSafeCollections;
import unnamed.ContextColorHelper;
import unnamed.MiscHelpers;
import unnamed.RidePartnersCallback;
import unnamed.ScrollToBottomRunnable;
import unnamed.TaskRunnable7;
import unnamed.ViewUtils;

/**
 * onClick(View) handles only the send button, while onClick(View, int, GroupChatMessage) receives
 * taps on group messages from ChatMessageAdapterRecycler and opens their location.
 */
public class ChatFragment extends ChatBaseFragment implements View.OnClickListener, ChatMessageAdapterRecycler.ItemClickListener {
    public final String logTag = ChatFragment.class.getName();
    public RelativeLayout groupChatLayout;
    public List<RideParticipant> rideParticipants = new ArrayList<>();
    public Conversation currentConversation;
    public LinearLayout rideParticipantsLayout;
    public ImageView groupIconImage;
    public TextView groupNameText;
    /**
     * Maps each other participant's user id to their avatar ImageView. selectParticipant finds the
     * tapped participant by comparing the clicked view to these entries by reference, and
     * setChatParticipentLayout skips any user id already present here.
     */
    public LongSparseArray<ImageView> ridePaticipantImage = new LongSparseArray<>();
    public LongSparseArray<TextView> userNameList = new LongSparseArray<>();
    public LinearLayout groupChatContainer;
    public LinearLayout settingsLayout;
    public LinearLayout personalChatContainer;
    /**
     * True while the group conversation is on screen. It is passed to sendMessage, so typed,
     * template and location messages go to the group or to the open personal chat;
     * selectParticipant and showGroupChat flip it.
     */
    public boolean isGroupChat = true;
    /**
     * Chooses which settings menu the action bar opens: the variant with a call entry when true.
     * openChatConversationWindow sets it from the conversation's call privacy setting.
     */
    public boolean callEnabled;
    public NestedScrollView personalScrollView;
    public RecyclerView personalMessagesList;
    public LinearLayout groupChatTextLayout,personalChatTextLayout,groupChatTextToBeShownLayout;
    public TextView groupChatTextView,personalChatTextView;
    public HorizontalScrollView templateScrollView;

    /**
     * User id to the ring layout around each participant's avatar; the selected ring gets the
     * green border drawable.
     */
    public final LongSparseArray<RelativeLayout> participantLayouts = new LongSparseArray<>();
    /**
     * The layout currently drawn as selected, starting as the group header. selectParticipant
     * clears its background before moving the highlight, and returns early if the tapped
     * participant's ring is already this one.
     */
    public RelativeLayout selectedParticipantLayout;


    public EditText messageEditText;
    public ImageView sendButton;
    /**
     * Location picked on the map. sendPersonalMessage attaches it to the next personal message and
     * then clears it; null means a plain text message.
     */
    public Location selectedLocation;
    /**
     * These three arrays are filled together in setChatParticipentLayout, so a non-null badge view
     * means a count and an open flag also exist for that user id, which the unboxing in
     * receiveNewConversationMessage relies on.
     */
    public final LongSparseArray<TextView> unreadCountViews  = new LongSparseArray<>();
    public final LongSparseArray<Integer> unreadCounts = new LongSparseArray<>();
    public final LongSparseArray<Boolean> personalChatOpened = new LongSparseArray<>();
    /**
     * User id of the participant whose personal chat is open. It is 0 until the first selection,
     * and showGroupChat leaves it unchanged.
     */
    public long selectedUserId = 0;
    public TextView groupMessageCountText,titleText;

    /**
     * Shared by every avatar image and ring layout that setChatParticipentLayout creates.
     */
    public View.OnClickListener personalChatImageOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            selectParticipant(view);
        }
    };

    /**
     * Switches the screen to one participant's personal chat. The view must carry the avatar or
     * ring id, and the loop then looks for the participant whose stored avatar is that exact view.
     * On a match it moves the open flag and the highlight to that participant, hides the group
     * views, clears their unread badge and requests their conversation.
     */
    public final void selectParticipant(View view) {
        if(!(view.getId() == R.id.rideParticipantImage_rideview || view.getId() == R.id.rl_group_chat) || rideParticipants == null || rideParticipants.isEmpty()){
            return;
        }
        for(int i = 0 ; i < rideParticipants.size(); i++) {
            RideParticipant rideParticipant = rideParticipants.get(i);
            if (view != ridePaticipantImage.get(rideParticipant.getUserId())) {
                continue;
            }
            // Tapping the participant who is already highlighted does nothing, so their
            // conversation isn't fetched again.
            if (participantLayouts.get(rideParticipant.getUserId()) == selectedParticipantLayout) {
                return;
            }
            // Only one personal chat is marked open at a time, so the previous one is cleared
            // before the new one is set. Before any selection selectedUserId is 0, so this writes
            // a false entry under key 0.
            personalChatOpened.put(selectedUserId, false);
            personalChatOpened.put(rideParticipants.get(i).getUserId(),true);
            selectedUserId = rideParticipants.get(i).getUserId();

            if (participantLayouts != null) {
                participantLayouts.get(rideParticipant.getUserId());
                participantLayouts.get(rideParticipant.getUserId()).setBackgroundResource(R.drawable.circle_back_green_border);
            }
            titleText.setText(StringUtil.toTitleCase(rideParticipant.getName()));
            // The early return above ensures the old and new layouts differ, so clearing the old
            // background here doesn't erase the green ring set just before.
            selectedParticipantLayout.setBackgroundResource(0);
            selectedParticipantLayout = participantLayouts.get(rideParticipant.getUserId());
            groupChatContainer.setVisibility(View.GONE);
            groupScrollView.setVisibility(View.GONE);
            // The group unread count restarts from zero; addMessageToAdapter shows it whenever a
            // personal chat is open and the count is above zero.
            groupMessageCount = 0;
            personalChatContainer.setVisibility(View.VISIBLE);
            personalScrollView.setVisibility(View.VISIBLE);
            // For taxi pools the group header keeps its background; for any other ride type it
            // drops to the grey ring.
            if(!("TAXIPOOL").equalsIgnoreCase(rideType)){
                groupChatLayout.setBackgroundResource(R.drawable.grey_circle_border);
            }
            settingsLayout.setVisibility(View.VISIBLE);
            groupChatTextLayout.setVisibility(View.GONE);
            groupChatTextToBeShownLayout.setVisibility(View.GONE);
            personalChatTextLayout.setVisibility(View.VISIBLE);
            personalChatTextView.setText(getResources().getString(R.string.personal_chat_text));
            groupNameText.setTypeface(groupNameText.getTypeface(), Typeface.NORMAL);
            Spannable WordToSpan = new SpannableString(personalChatTextView.getText().toString());
            // Colours characters 0 to 13 of the personal chat hint black, so the string resource
            // must be at least 14 characters long.
            WordToSpan.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            personalChatTextView.setText(WordToSpan, TextView.BufferType.SPANNABLE);
            isGroupChat = false;
            if (unreadCountViews.get(rideParticipants.get(i).getUserId()) != null) {
                unreadCountViews.get(rideParticipants.get(i).getUserId()).setText("");
                unreadCountViews.get(rideParticipants.get(i).getUserId()).setVisibility(View.GONE);
                // Opening the chat counts as reading it, so the badge text, its visibility and the
                // stored count all reset.
                unreadCounts.put(rideParticipants.get(i).getUserId(),0);
            }
            // The conversation arrives through ConversationReceiver, which sets
            // currentConversation on the UI thread.
            openChatConversationWindow(rideParticipants.get(i).getUserId(), rideParticipants.get(i).getName(), rideParticipants.get(i).getGender(),
                    rideParticipants.get(i).getImageURI(), rideParticipants.get(i).getCallSupport(), rideParticipants.get(i).getEnableChatAndCall());

            break;
        }
    }

    /**
     * Multiplies by the display density and truncates; for example, 10 dp at a density of 2.75
     * gives 27.5, which is cast to 27 px.
     */
    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics());
    }

    /**
     * Builds the participant row and the group message adapter for a ride; a null info returns
     * before anything is cleared.
     */
    @Override
    public void createAdapter(RideDetailInfo rideDetailInfo) {
        if(rideDetailInfo == null){
            return;
        }
        ridePaticipantImage.clear();
        rideParticipants = rideDetailInfo.getRideParticipants();
        Ride currentRide = rideDetailInfo.getCurrentUserRide();

        // Unless the current user's ride type is Rider, the list is narrowed to participants with
        // an overlapping route. The full list is kept only when the user passes the moderation
        // check and appears in the list, and the loop stops at that point. Example: for [A
        // overlapping, current user, B not overlapping], moderation on keeps all three, while
        // moderation off leaves A, plus the current user only if their own route flag is set.
        if(!NullSafeCollections.isEmpty(rideParticipants) && !"Rider".equalsIgnoreCase(currentRide.getRideType())) {
            List<RideParticipant> passengers = new ArrayList<>();
            boolean pMEnabledForCurrentUser = RideViewUtils.isPassengerEligibleForRideModeration(currentRide, rideParticipants);
            boolean isCreatedByCurrentUser = false;
            for(RideParticipant rideParticipant: rideParticipants){
                if(pMEnabledForCurrentUser && rideParticipant.getUserId() == userId){
                    isCreatedByCurrentUser = true;
                    break;
                }
                if(rideParticipant.getHasOverlappingRoute()){
                    passengers.add(rideParticipant);
                }
            }
            if(!isCreatedByCurrentUser) {
                rideParticipants = passengers;
            }
        }

        // The rider is looked up once from the possibly narrowed list and passed to every layout
        // for the moderator icon check.
        RideParticipant riderInfo = RideViewUtils.getRiderParticipantInfo(rideParticipants);

        // The current user gets no avatar; every other participant is laid out and registered for
        // conversation events.
        for(int i = 0; i < rideParticipants.size() ; i++){
            if(ViewUtils.getCurrentUserId() == rideParticipants.get(i).getUserId()){
                continue;
            }
            setChatParticipentLayout(rideParticipants.get(i),riderInfo);
        }
        // The adapter receives the full ride details, not the narrowed list held in
        // rideParticipants.
        chatMessagesAdapter = new ChatMessageAdapterRecycler(activity, userId,rideDetailInfo, this);
    }


    /**
     * Replaces the title with a custom white bar holding back, all chats, share location and
     * settings controls, and keeps titleText so that later mode switches can change the heading.
     */
    @Override
    public void customizeActionBar() {
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        View v = LayoutInflater.from(activity).inflate(R.layout.actionbar_chat, null);
        LinearLayout backIcon = (LinearLayout) v.findViewById(R.id.back_icon);
        RelativeLayout rlactionBar = (RelativeLayout) v.findViewById(R.id.rv_action_bar);
        rlactionBar.setBackgroundResource(R.color.white);
        titleText = (TextView) v.findViewById(R.id.title_tv);
        TextView allChatsText = (TextView) v.findViewById(R.id.all_chats_tv);
        allChatsText.setVisibility(View.VISIBLE);
        allChatsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeKeyBoard(view);
                navigate(R.id.action_global_GlobalChatFragment);
            }
        });
        titleText.setText(getString(R.string.group_chat));
        ImageView locationIcon = (ImageView) v.findViewById(R.id.share_location);
        settingsLayout = (LinearLayout) v.findViewById(R.id.settingsLayout);

        // The settings menu belongs to a personal chat; selectParticipant makes this layout
        // visible again.
        if(isGroupChat){
            settingsLayout.setVisibility(View.GONE);
        }
            locationIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeKeyBoard(v);
                // Clearing the avatar map means setChatParticipentLayout no longer treats these
                // participants as already shown. Request code 250 is matched in onFragmentResult.
                ridePaticipantImage.clear();
                navigate(R.id.action_global_locationSelectionFromMapFragment,new Bundle(),250);
            }
        });

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeKeyBoard(v);
                activity.onBackPressed();
            }
        });

        settingsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu variant follows callEnabled, which openChatConversationWindow sets for
                // the selected participant.
                if(callEnabled)
                {
                    showChatSettingsMenu(ChatFragment.this, R.menu.menu_chat_setting_with_call,v);
                }
                else {
                    showChatSettingsMenu(ChatFragment.this, R.menu.menu_chat_setting_without_call, v);
                }
            }
        });
        actionBar.setCustomView(v);
        actionBar.setDisplayShowCustomEnabled(true);

        // setCustomView attaches the view to the Toolbar, so its parent can be cast and the
        // content insets zeroed, letting the custom bar span the full width.
        Toolbar parent = (Toolbar) v.getParent();
        parent.setContentInsetsAbsolute(0, 0);

        actionBar.show();
    }

    /**
     * Reads fragment.currentConversation, so it must run after ConversationUpdateTask has
     * delivered a conversation. Item action3 stays visible only when that conversation holds at
     * least one message.
     */
    public static void showChatSettingsMenu(ChatFragment fragment, int menuId, View view) {
        PopupMenu popup = new PopupMenu(fragment.activity, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(menuId, popup.getMenu());
        MenuItem item = popup.getMenu().findItem(R.id.action3 );
        item.setVisible(true);
        if(fragment.currentConversation.getConversationMsgs() == null || fragment.currentConversation.getConversationMsgs().isEmpty())
            item.setVisible(false);
        fragment.activity.invalidateOptionsMenu();

        // ChatMenuItemListener handles the menu item clicks for this fragment.
        popup.setOnMenuItemClickListener(new ChatMenuItemListener(fragment));
        popup.show();
    }

    public void closeKeyBoard(View v){
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }


    /**
     * Appends an incoming or sent group message. While a personal chat is open, the group badge
     * shows groupMessageCount. If the adapter doesn't exist yet, it is prepared through
     * getRideParticipantsInfoAndPrepareAdapter and this message is not added here.
     */
    @Override
    public void addMessageToAdapter(GroupChatMessage message) {
        if(!isGroupChat && groupMessageCount>0){
            groupMessageCountText.setVisibility(View.VISIBLE);
            groupMessageCountText.setText(String.valueOf(groupMessageCount));
        }
        if (chatMessagesAdapter == null) {
            getRideParticipantsInfoAndPrepareAdapter();
        } else {
            chatMessagesAdapter.add(message);
            if(chatMessagesAdapter.getItemCount() >=1){
                listOfConversationMessages.smoothScrollToPosition(chatMessagesAdapter.getItemCount() - 1);
            }
            listOfConversationMessages.smoothScrollToPosition(chatMessagesAdapter.getItemCount() - 1);
            // Posted so that the scroll runs after the new row has been laid out.
            groupScrollView.post(new Runnable() {
                @Override
                public void run() {
                    groupScrollView.fullScroll(View.FOCUS_DOWN);
                }
            });
            chatMessagesAdapter.notifyDataSetChanged();
            messageEditTextReload();
            ArrayList<GroupChatMessage> messages = new ArrayList<>();
            messages.add(message);
            // Only the new message is checked for fraud content here, not the whole history.
            checkAndDisplayFraudUserConversationTextForGroupChat(messages);
        }
    }


    /**
     * Binds the chat screen's views, sets up the group header and template list, and wires the
     * send button. A user who needs a subscription is sent away, and the method returns before the
     * group header and templates are set up, which leaves those fields null.
     */
    @Override
    public void setContentView(){
        LinearLayout chatMessageEditor = (LinearLayout) rootView.findViewById(R.id.chat_message_editor);
        templateScrollView = (HorizontalScrollView) rootView.findViewById(R.id.hs_templet_text);
        // The message editor is hidden when the client configuration sets this flag; the other
        // views are still bound.
        if(Configuration.getClientConfigurationFromCache().getDisableSendSMSForCompanyCode()){
            chatMessageEditor.setVisibility(View.GONE);
        }
        sendButton = (ImageView) rootView.findViewById(R.id.sendButton);
        // messageEditText is looked up inside messageEditTextReload, so this call must come before
        // anything reads the editor.
        messageEditTextReload();
        sendButton.setOnClickListener(this);

        listOfConversationMessages = rootView.findViewById(R.id.chat_feature_list_of_messages);
        groupChatContainer = (LinearLayout) rootView.findViewById(R.id.ll_groupchat_layout);
        groupChatTextLayout = (LinearLayout) rootView.findViewById(R.id.ll_groupchat_text);
        groupChatTextToBeShownLayout = (LinearLayout) rootView.findViewById(R.id.ll_groupchat_text_to_be_shown);
        personalChatTextLayout = (LinearLayout) rootView.findViewById(R.id.ll_personal_chat_text_to_be_shown);
        groupChatTextView = (TextView) rootView.findViewById(R.id.tv_groupchat_text_to_be_shown);
        personalChatTextView = (TextView) rootView.findViewById(R.id.tv_personal_chat_text_to_be_shown);
        personalChatContainer = (LinearLayout) rootView.findViewById(R.id.ll_personalchat_layout);
        personalScrollView = (NestedScrollView) rootView.findViewById(R.id.personal_scroll_view);
        groupScrollView = (NestedScrollView) rootView.findViewById(R.id.group_scroll_view);
        rideParticipantsLayout = (LinearLayout) rootView.findViewById(R.id.ll_rideParticipants);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.template_text_layout);
        personalMessagesList = rootView.findViewById(R.id.chat_feature_list_of_indivitual_messages);


        groupChatTextLayout.setVisibility(View.GONE);
        personalChatTextLayout.setVisibility(View.GONE);
        groupChatTextToBeShownLayout.setVisibility(View.VISIBLE);

        ClientConfiguration clientCofiguration = ConfigurationCache.getSingleInstance().getClientConfiguration();
        UserDataCache userCache = UserDataCache.getCacheInstance();

        if(userCache.isSubscriptionRequiredForUser() && clientCofiguration.isEnableUserSubscriptionFeature()){
            NavigationUtils.navigateToSubscriptionRequiredFragment();
            return;
        }
        groupChatTextView.setText(getResources().getString(R.string.group_chat_text));
        Spannable WordToSpan = new SpannableString(groupChatTextView.getText().toString());
        // Colours characters 7 to 17 of the group chat hint black, so the string resource must be
        // at least 18 characters long.
        WordToSpan.setSpan(new ForegroundColorSpan(Color.BLACK), 7, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        groupChatTextView.setText(WordToSpan, TextView.BufferType.SPANNABLE);
        View v = rootView.findViewById(R.id.include_group_chat);
        groupMessageCountText = v.findViewById(R.id.tv_number_of_message);
        groupChatLayout = (RelativeLayout) v.findViewById(R.id.rl_group_chat);
        // Group mode starts as the selection, so the first selectParticipant clears this header's
        // background.
        selectedParticipantLayout = groupChatLayout;
        groupChatLayout.setBackgroundResource(R.drawable.circle_back_green_border_group);
        // Uses the same 5 dp padding as each participant ring in setChatParticipentLayout.
        groupChatLayout.setPadding(dpToPx(5),dpToPx(5),dpToPx(5),dpToPx(5));
        groupIconImage = (ImageView) v.findViewById(R.id.rideParticipantImage_rideview);
        groupNameText = (TextView) rootView.findViewById(R.id.rideParticipantName_rideview);
        if("TAXIPOOL".equalsIgnoreCase(rideType)){
            groupIconImage.setImageResource(R.drawable.ic_group_chat_taxi_image);
            groupNameText.setText(getString(R.string.taxipool_text));
        }else {
            groupIconImage.setImageResource(R.drawable.ic_group_icon);
            groupNameText.setText(getString(R.string.all_users));
        }
        groupIconImage.setColorFilter(ContextColorHelper.getColor(activity, R.color.white), PorterDuff.Mode.MULTIPLY);
        groupScrollView.post(new Runnable() {
            @Override
            public void run() {
                groupScrollView.fullScroll(View.FOCUS_DOWN);
            }
        });

        groupIconImage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showGroupChat(ChatFragment.this);
            }
        });

        groupChatLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showGroupChat(ChatFragment.this);
            }
        });

        // Templates are laid out in two vertical staggered columns, and the gap strategy lets
        // items move between columns to fill gaps.
        StaggeredGridLayoutManager GridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        GridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        recyclerView.setLayoutManager(GridLayoutManager);
        recyclerView.setAdapter(new ChatTemplateAdapter(contextualChatList,
                new ChatTemplateAdapter.OnItemClickListener() {
                    // A tapped template is sent at once, to the group or to the open personal chat
                    // depending on isGroupChat.
                    @Override
                    public void onItemClick(String item) {
                        setMessageText(item,null);
                        sendMessage(isGroupChat);
                    }
                }));
    }

    /**
     * Returns the screen to group mode, undoing selectParticipant. It hides the personal views and
     * settings, resets the group badge, restores the group highlight and title, and clears the
     * previous participant's ring and open flag.
     */
    public static void showGroupChat(ChatFragment fragment) {
        if(fragment.settingsLayout != null) {
            fragment.settingsLayout.setVisibility(View.GONE);
        }
        fragment.groupMessageCount = 0;
        fragment.groupMessageCountText.setVisibility(View.INVISIBLE);
        fragment.personalScrollView.setVisibility(View.GONE);
        fragment.personalChatContainer.setVisibility(View.GONE);
        if("TAXIPOOL".equalsIgnoreCase(fragment.rideType)){
            fragment.groupIconImage.setImageResource(R.drawable.ic_group_chat_taxi_image);
        }else {
            fragment.groupIconImage.setImageResource(R.drawable.ic_group_icon);
        }
        // The header is null when setContentView returned at the subscription check, so it is
        // looked up again from rootView.
        if(fragment.groupChatLayout == null) {
            View view = fragment.rootView.findViewById(R.id.include_group_chat);
            fragment.groupChatLayout = view.findViewById(R.id.rl_group_chat);
        }
        if(fragment.groupChatLayout != null){
            fragment.groupChatLayout.setBackgroundResource(R.drawable.circle_back_green_border_group);
        }
        fragment.selectedParticipantLayout = fragment.groupChatLayout;
        fragment.groupChatContainer.setVisibility(View.VISIBLE);
        fragment.groupScrollView.setVisibility(View.VISIBLE);
        fragment.titleText.setText(fragment.getString(R.string.group_chat));
        fragment.groupScrollView.post(new ScrollToBottomRunnable(fragment));
        fragment.groupChatTextLayout.setVisibility(View.GONE);
        fragment.personalChatTextLayout.setVisibility(View.GONE);
        fragment.groupChatTextToBeShownLayout.setVisibility(View.VISIBLE);
        fragment.groupChatTextView.setText(fragment.getResources().getString(R.string.group_chat_text));
        Spannable WordToSpan = new SpannableString(fragment.groupChatTextView.getText().toString());
        WordToSpan.setSpan(new ForegroundColorSpan(Color.BLACK), 7, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        fragment.groupChatTextView.setText(WordToSpan, TextView.BufferType.SPANNABLE);
        // The session user id must be a numeric string, because Long.parseLong throws otherwise.
        // Only a participant with a ring loses the highlight; before any selection selectedUserId
        // is 0 and the lookup finds nothing.
        if(Long.parseLong(SessionManager.getInstance().getUserId()) != fragment.selectedUserId) {
            if (fragment.participantLayouts.get(fragment.selectedUserId) != null) {
                fragment.participantLayouts.get(fragment.selectedUserId).setBackgroundResource(0);
                fragment.personalChatOpened.put(fragment.selectedUserId, false);
            }
        }
        fragment.isGroupChat = true;
        // Shows the template row again in group mode if it was hidden.
        if(fragment.templateScrollView.getVisibility() == View.GONE || fragment.templateScrollView.getVisibility() == View.INVISIBLE){
            fragment.templateScrollView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Empty or restricted input shows a toast and nothing is sent. matches("") is true only for
     * the empty string, so text made only of spaces gets past this check.
     */
    @Override
    public void onClick(View v) {
        if (v == sendButton) {
            if (ViewUtils.isRestrictedInput(messageEditText) || messageEditText.getText().toString().matches("")) {
                Toast.makeText(activity, "Please write message to send.", Toast.LENGTH_LONG).show();
                return;
            }
            sendMessage(isGroupChat);
        }
    }


    /**
     * Removes the listeners this fragment registered: the group chat listener for the current
     * ride, and one conversation listener for each other participant, matching the registrations
     * in setChatParticipentLayout.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RidesGroupChatCache instance = RidesGroupChatCache.getInstance();
        if(instance!=null) {
            instance.removeRideGroupChatListener(currentRideId);
        }
        if(ConversationCache.getSingleInstance() == null){
            return;
        }
        if(rideParticipants != null && !rideParticipants.isEmpty()) {
            for(RideParticipant participant : rideParticipants) {
                // The current user never had a listener registered, so they are skipped; a null
                // session user id skips every participant.
                if(SessionManager.getInstance().getUserId() == null || ViewUtils.getCurrentUserId() == participant.getUserId()){
                    continue;
                }
                ConversationCache.getSingleInstance().removeChatConversationFragmentListener(participant.getUserId());
            }
        }
    }

    /**
     * Adds an avatar, a name and an unread badge for one participant and records their views in
     * the arrays keyed by user id. The conversation listener is registered before the duplicate
     * check, so a participant already shown is registered again but their views are not rebuilt.
     */
    public void setChatParticipentLayout(RideParticipant rideParticipant, RideParticipant riderInfo)
    {
        long userId = rideParticipant.getUserId();
        if(ConversationCache.getSingleInstance() != null)
            ConversationCache.getSingleInstance().addChatConversationFragmentListener(userId, this);
        if(ridePaticipantImage.get(rideParticipant.getUserId()) != null){
            String message = "Duplicate after image from S3" + rideParticipant.getUserId();
            Log.d(logTag,message);
            return;
        }
        View view = View.inflate(activity, R.layout.groupchat_participant_profile, null);
        ImageView rideParticipantImage = (ImageView) view.findViewById(R.id.rideParticipantImage_rideview);
        TextView rideParticipantName = (TextView) view.findViewById(R.id.rideParticipantName_rideview);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_group_chat);
        TextView messageCountText = (TextView) view.findViewById(R.id.tv_number_of_message);
        // The image arrives through the receiver, which rounds the bitmap and sets it on the
        // avatar captured here; a failure only logs the user id.
        ImageCache.getInstance().getUserTinyImage(activity
                , rideParticipant.getImageURI(), rideParticipant.getGender()
                , 1, null, new ImageReceiver() {
                    @Override
                    public void imageRetrievalSuccess(String imageURI, Bitmap bitmapImage, int options) {
                        rideParticipantImage.setImageBitmap(ImageUtils.getRoundedShape(bitmapImage));
                    }

                    @Override
                    public void imageRetrievalFailed(String imageURI, String reason, int options) {
                        Log.e(logTag, "Image retrieval failed for user : " + rideParticipant.getUserId());
                    }
                },String.valueOf(rideParticipant.getUserId()),true);


        // StringUtils shortens names longer than the displayable limit of 12.
        rideParticipantName.setText(StringUtils.stripStringToDisplayableLength(rideParticipant.getName(), 12));
        ImageView ivModeratorIcon = view.findViewById(R.id.chat_view_moderatorIcon);
        // The moderator badge appears only when this participant isn't the rider, both have ride
        // moderation enabled and both are in Started status. Every other case hides it, including
        // a null rider.
        if(riderInfo != null && riderInfo.getUserId() != rideParticipant.getUserId() && rideParticipant.getRideModerationEnabled() && riderInfo.getRideModerationEnabled()
                && "Started".equalsIgnoreCase(riderInfo.getStatus()) && "Started".equalsIgnoreCase(rideParticipant.getStatus())){
            ivModeratorIcon.setVisibility(View.VISIBLE);
        }else{
            ivModeratorIcon.setVisibility(View.GONE);
        }
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int marginPx = dpToPx(10);
        layoutParams.setMargins(marginPx, marginPx, marginPx, marginPx);
        relativeLayout.setPadding(dpToPx(5),dpToPx(5),dpToPx(5),dpToPx(5));
        view.setLayoutParams(layoutParams);
        rideParticipantImage.setOnClickListener(personalChatImageOnClickListener);
        relativeLayout.setOnClickListener(personalChatImageOnClickListener);
        rideParticipantsLayout.addView(view);
        // Stored after inflation, so both the duplicate check above and the lookup in
        // selectParticipant can find this avatar.
        ridePaticipantImage.put(rideParticipant.getUserId(),rideParticipantImage);
        participantLayouts.put(rideParticipant.getUserId(),relativeLayout);
        unreadCountViews.put(rideParticipant.getUserId(), messageCountText);
        unreadCounts.put(rideParticipant.getUserId(),0);
        personalChatOpened.put(rideParticipant.getUserId(), false);
        userNameList.put(rideParticipant.getUserId(),rideParticipantName);

        //If there is only two person in riderParticipants list then select the participant.
        if(rideParticipants.size() == 2) selectParticipant(rideParticipantImage);
    }

    /**
     * Handles a personal message from any ride partner. The sender is found by user id, and a
     * sender without a badge view is ignored. The count is raised on the calling thread and the
     * views are updated on the UI thread; for example, two messages to a closed chat show a badge
     * of 2.
     */
    @Override
    public void receiveNewConversationMessage(final ConversationMessage message) {
        int index = 0;
        for (; index < rideParticipants.size(); index++) {
            if(rideParticipants.get(index).getUserId() != message.getSourceId()) {
                continue;
            }
            if (unreadCountViews.get(rideParticipants.get(index).getUserId()) == null) {
                break;
            }
            final int finalIndex = index;
            // Unboxes the stored count, which exists for every user id that has a badge view. The
            // count keeps rising while the chat is open and is reset only when selectParticipant
            // opens that participant.
            unreadCounts.put(rideParticipants.get(index).getUserId(), unreadCounts.get(rideParticipants.get(index).getUserId()) + 1);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A closed chat shows the running count on its badge.
                    if (!personalChatOpened.get(rideParticipants.get(finalIndex).getUserId())) {
                        unreadCountViews.get(rideParticipants.get(finalIndex).getUserId()).setVisibility(View.VISIBLE);
                        unreadCountViews.get(rideParticipants.get(finalIndex).getUserId()).setText(String.valueOf(unreadCounts.get(rideParticipants.get(finalIndex).getUserId())));
                    }
                    if (conversationAdapter == null) {
                        Log.e(logTag,"conversation adapter is null when receiveNewConversationMessage");
                        return;
                    }
                    // A message is shown live only when its chat is open and it isn't restricted;
                    // it is also spoken aloud if a ride has started.
                    if (personalChatOpened.get(rideParticipants.get(finalIndex).getUserId()) &&
                            !StringUtil.isRestrictedMessage(message.getMessage(), message.getLatitude(), message.getLongitude())) {
                        String msg = currentConversation.getName() + " says " + message.getMessage();
                        checkAndSpeakOutChatMessage(msg);
                        conversationAdapter.add(message);
                        conversationAdapter.notifyDataSetChanged();
                        messageEditTextReload();
                        personalMessagesList.post(new Runnable() {
                            @Override
                            public void run() {
                                personalMessagesList.smoothScrollToPosition(conversationAdapter.getItemCount()-1);
                            }
                        });
                        personalScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                personalScrollView.fullScroll(View.FOCUS_DOWN);
                            }
                        });
                        checkFraudConversation(ChatFragment.this, currentConversation.getConversationMsgs());
                    }
                    // For a closed chat the message is appended to the cached conversation, so the
                    // cached copy includes it; a null or empty list is replaced by a new list that
                    // holds it.
                    if (!personalChatOpened.get(rideParticipants.get(finalIndex).getUserId())) {
                        // Adding new message in the offline copy of conversationMessageList
                        ConversationCache conversationCache = ConversationCache.getSingleInstance();
                        if (conversationCache != null) {
                            Conversation conversation = conversationCache.getAllConversations().get(message.getSourceId());
                            if (conversation != null) {
                                List<ConversationMessage> conversationMsgList = conversation.getConversationMsgs();
                                if (!NullSafeCollections.isEmpty(conversationMsgList)) {
                                    conversationMsgList.add(message);
                                } else {
                                    conversationMsgList = new ArrayList<>();
                                    conversationMsgList.add(message);
                                    conversation.setConversationMsgs(conversationMsgList);
                                }
                            }
                        }
                    }
                }
            });
            break;
        }
    }

    /**
     * Speaks only while the user has a started ride; any failure is logged and swallowed so that
     * message handling continues.
     */
    private void checkAndSpeakOutChatMessage(String message) {
        try {
            if (MyActiveRidesCache.getRidesCacheInstance().isThereAnyStartedRide()) {
                NotificationStore.getInstance(activity).checkSettingsAndNotifyToNotificationTTSListener(message);
            }
        } catch (Throwable e) {
            Log.e(logTag, "checkAndSpeakOutChatMessage failed", e);
        }
    }

    /**
     * Builds a contact from the participant's basic info and asks the cache for that conversation,
     * with results going to ConversationReceiver. callEnabled then follows currentConversation's
     * call privacy setting, which must be non-null here: "1" sets it, "2" hands the decision to
     * RidePartnersCallback over all ride partners, and any other value clears it.
     */
    public void openChatConversationWindow(long chatParticipantId, String chatParticipantName,
                                           String chatParticipantGender, String chatParticipantImageURI, String callSupport, boolean enableChatAndCall
    ) {
        Contact participant = RidePartnersCache.createContactForUser(new UserBasicInfo(chatParticipantId, chatParticipantImageURI, chatParticipantGender, chatParticipantName,callSupport, enableChatAndCall));
        ConversationCache.getSingleInstance().getConversation(chatParticipantId, participant, new ConversationReceiver(this));
        if("1".equalsIgnoreCase(currentConversation.getCallPrivacySetting())){
            callEnabled = true;
        }else if("2".equalsIgnoreCase(currentConversation.getCallPrivacySetting())){
            RidePartnersCache.getSingleInstance().getAllRidePartners(new RidePartnersCallback(this));
        }else {
            callEnabled = false;
        }
    }

    @Override
    public void notifyStatusOfChatMessage() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (chatMessagesAdapter == null)
                    createChatMessageAdapter(null);

                if (chatMessagesAdapter != null)
                    chatMessagesAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void receiveConversation(Conversation incomingConversation) {

    }

    @Override
    public void receiveConversationMessageStatus(ConversationMessage message) {
        // Status changes to personal messages only refresh the personal adapter; nothing happens
        // before that adapter exists.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (conversationAdapter == null) {
                    Log.e(logTag,"conversation adapter is null when receiveConversationMessageStatus");
                    return;
                }
                conversationAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public Location getLocation() {
        return selectedLocation;
    }

    @Override
    public String getMessage() {
        return messageEditText.getText().toString();
    }

    /**
     * Sends the typed text as a personal message in the current conversation. Without a data
     * connection a toast is shown and nothing is sent. Otherwise the message is shown locally,
     * then sent, then checked for fraud, and the final scroll to the bottom runs in either case.
     */
    @Override
    public void sendPersonalMessage() {
        String paymentStr = getMessage();
        Location selectedLocation = getLocation();
        Log.d(logTag, "sending messages in personal chat");
        if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
            if (!activity.isFinishing())
                MiscHelpers.showToast(activity, R.string.internet_error, activity, Toast.LENGTH_SHORT);
        } else {
            ConversationMessage paymentDetailsMessage = new ConversationMessage(userId, currentConversation.getPhone(),
                    System.currentTimeMillis(), paymentStr, 3, 1);
            if (selectedLocation != null) {
                paymentDetailsMessage.setAddress(selectedLocation.getAddress());
                paymentDetailsMessage.setLatitude(selectedLocation.getLatitude());
                paymentDetailsMessage.setLongitude(selectedLocation.getLongitude());
                // Cleared so the location isn't attached to the next message as well.
                this.selectedLocation = null;
            }
            paymentDetailsMessage.setMsgObjType("chat");
            // Adds a chat prefix and the sender id to the unique id; for sender 42 and id abc it
            // becomes chat_42_abc.
            paymentDetailsMessage.setUniqueID("chat_" + paymentDetailsMessage.getSourceId() + "_" + paymentDetailsMessage.getUniqueID());
            updateNewMessageToTheAdapter(paymentDetailsMessage);
            ConversationCache.getSingleInstance().sendChatMessage(paymentDetailsMessage);
            // A positive fraud result scrolls the personal list to the bottom and turns on the
            // adapter's fraud view.
            ConversationCache.getSingleInstance().isFraudUserConversation(paymentDetailsMessage.getSourceId(),paymentDetailsMessage.getMessage(), new ConversationCache.FraudConversationReciver() {
                @Override
                public void isFraudConversation(boolean isFraudConversation) {
                    if(isFraudConversation) {
                        personalMessagesList.post(new Runnable() {
                            @Override
                            public void run() {
                                personalMessagesList.smoothScrollToPosition(conversationAdapter.getItemCount()-1);
                            }
                        });
                        personalScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                personalScrollView.fullScroll(View.FOCUS_DOWN);
                            }
                        });
                        conversationAdapter.setDisplayFraudChatView(true);
                        conversationAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
        personalScrollView.post(new Runnable() {
            @Override
            public void run() {
                personalScrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Runs on the UI thread because it changes the adapter data behind visible views, and then
     * rechecks the whole conversation for fraud.
     */
    public void updateNewMessageToTheAdapter(ConversationMessage message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                conversationAdapter.add(message);
                conversationAdapter.notifyDataSetChanged();
                checkFraudConversation(ChatFragment.this, currentConversation.getConversationMsgs());
            }
        });
    }

    @Override
    public void initMessageEditText() {
        messageEditText.setText("");
    }

    /**
     * Stores the location for the next send and puts the text in the editor with the cursor at its
     * end. It also makes the send button visible, looking the button up if setContentView hasn't
     * bound it yet.
     */
    @Override
    public void setMessageText(String message, Location location) {
        selectedLocation = location;
        messageEditText.setText( message);
        messageEditText.setSelection(messageEditText.getText().length(),messageEditText.getText().length());
        if(sendButton == null)
        {
            sendButton = (ImageView)rootView.findViewById(R.id.sendButton);
        }
        sendButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void messageEditTextReload(){
        // Looks up the editor again on every call, focuses it and opens the keyboard;
        // TaskRunnable7 is posted 50 ms later.
        messageEditText  = rootView.findViewById(R.id.textMessageArea_ChatView);
        messageEditText.setFocusable(true);
        messageEditText.requestFocus();
        KeyBoardUtil.showKeyBoard(activity, messageEditText);
        messageEditText.postDelayed(new TaskRunnable7(this,15), 50);
    }

    @Override
    public void showGroupConversationMessages() {
        // Attaches chatMessagesAdapter to the group list with a vertical, top-first layout.
        listOfConversationMessages.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        listOfConversationMessages.setLayoutManager(layoutManager);
        listOfConversationMessages.setVisibility(View.VISIBLE);
        listOfConversationMessages.setAdapter(chatMessagesAdapter);
    }

    @Override
    public void setTempletViewVisibility() {
        if(templateScrollView.getVisibility() == View.GONE || templateScrollView.getVisibility() == View.INVISIBLE){
            templateScrollView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns the map picker's result into a location message and sends it at once in the current
     * chat mode.
     */
    @Override
    public void onFragmentResult(int resultCode, Bundle result) {
        super.onFragmentResult(resultCode, result);
        // 250 is the request code used when picking a location on the map
        if(resultCode == 250){
            Location selectedLocation = (Location) result.getSerializable("Location");
            if(selectedLocation != null) {
                String address = selectedLocation.getAddress();
                // A missing, empty or literal "null" address falls back to coordinates: latitude
                // 12.97 and longitude 77.59 give "Location : 12.97:77.59".
                if(address== null || address.isEmpty() || address.equalsIgnoreCase("null")){
                    address = selectedLocation.getLatitude()+":"+selectedLocation.getLongitude();
                }
                String locationMessage = String.format("Location : %s", address);
                setMessageText(locationMessage,selectedLocation);
                sendMessage(isGroupChat);
            }
        }
    }

    /**
     * Opens a group message's location in a maps app. Both coordinates must be non-zero, so a
     * point with either one at exactly 0 is ignored; for 12.97 and 77.59 the URI is
     * geo:12.97,77.59?q=12.97,77.59. If no app can handle it, a centred toast appears while the
     * activity is alive.
     */
    @Override
    public void onClick(View view, int position, GroupChatMessage message) {
        try {
            if(message.getLatitude() != 0 && message.getLongitude() != 0) {
                String uri = "geo:" + message.getLatitude() + "," + message.getLongitude() + "?q=" + message.getLatitude() + "," + message.getLongitude();
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            }
        }catch (ActivityNotFoundException anfe) {
            if(this.activity != null && !this.activity.isFinishing()) {
                Toast toast = Toast.makeText(this.activity, "Please Install Google Maps ", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }catch (Throwable e){
            Log.e(logTag, "initialiseNavigationIcon failed", e);
        }
    }

    /**
     * Hands the messages to the cache's fraud check, and CallbackDispatcher4 receives the result
     * for this fragment.
     */
    public static void checkFraudConversation(ChatFragment fragment, List<ConversationMessage> conversationMsgs) {
        ConversationCache.getSingleInstance().containsFraudUserConversation(conversationMsgs,
                new CallbackDispatcher4(fragment, 5));
    }

}
