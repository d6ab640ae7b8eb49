/*
 * Runs the chat screen for one user group. onCreateView reads the group from its arguments, sets
 * up the action bar and calls initializeView. initializeView shows cached messages through
 * loadMessages, registers the fragment with UserGroupChatCache for new messages, and then starts a
 * server fetch whose listener calls loadMessages again. Incoming messages reach
 * newChatMessageReceived and are appended on the UI thread. Sent messages are echoed locally first
 * and then sent off the main thread by SendMessageTask.
 */
package com.syvitia.quickride.androidapp.usergroup;

import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.UserGroupMessagesAdpRecycler;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.CommunicationRestClient;
import com.syvitia.quickride.androidapp.conversation.ChatTemplateAdapter;
import com.syvitia.quickride.androidapp.event.EventServiceProxyFactory;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupCompleteInfoFragment;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.GroupConversationMessage;
import com.syvitia.quickride.domain.model.UserGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import unnamed.ChatInputFocusListener;
import unnamed.ChatTemplateClickListener;
import unnamed.MiscHelpers;
import unnamed.SentMessageRunnable;
import unnamed.ViewUtils;

/*
  *Messaging screen for a group conversation.
 */
public class UserGroupChatFragment extends QuickRideFragment implements View.OnClickListener,UserGroupChatCache.GroupConversationListener{
    /**
     * Host activity, set in onCreateView; every UI post, toast and action bar change goes through
     * it, so no method using it may run before onCreateView.
     */
    public AppCompatActivity activity;

    /**
     * Current user's id. It is compared with each incoming sender to decide on the alert tone and
     * the restricted-message filter, and it is stamped on outgoing messages.
     */
    public long userId;
    public String userName;

    public ImageView sendButton;
    public EditText messageEditText;
    public RecyclerView messagesRecyclerView;
    public UserGroupMessagesAdpRecycler messagesAdapter;
    /**
     * Group whose messages are shown, taken from the 'id' argument. It keys the cache listener,
     * the unread reset and the server fetch, and sendMessage refuses to send while it is 0.
     */
    public long groupId;

    public static final String LOG_TAG = UserGroupChatFragment.class.getName();
    /**
     * Outer scroll container; it is scrolled to the bottom after loading, receiving and sending
     * messages.
     */
    public  NestedScrollView scrollView;
    public String groupName;
    /**
     * Group object from the arguments; when it is null the action bar shows no group details and
     * tapping them does nothing.
     */
    public UserGroup userGroup;
    public View rootView;

    /**
     * Called when a new message arrives for the group; adds it to the list of messages.
     */
    @Override
    public void newChatMessageReceived(GroupConversationMessage message){
        Log.d(LOG_TAG,"newChatMessageReceived in chatActivity");
        // Messages from the current user skip both the restriction check and the alert tone; only
        // other senders' messages can be dropped here.
        if(userId != message.getSenderId()) {
            if(StringUtil.isRestrictedMessage(message.getMessage(), 0, 0))
                return;
            // The player releases itself on completion, so each alert uses a fresh player and the
            // fragment keeps none.
            MediaPlayer player = MediaPlayer.create(activity.getApplicationContext(), R.raw.chat_message_alert_tone);
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
        // Adapter and scroll changes are posted to the UI thread because RecyclerView must be
        // changed there; runOnUiThread runs at once when already on it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            messagesAdapter.add(message);
            // Targets the newly added last item; with a single message the target is position 0.
            messagesRecyclerView.smoothScrollToPosition(messagesAdapter.getItemCount() - 1);
                // Always scroll to bottom
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                    }
                });
            }
        });
    }

    /**
     *Method to initialize the view with the chat messages.
     */
    public final void loadMessages() {

        // Reads this group's stored history from UserGroupChatCache; the fragment keeps no copy
        // outside the adapter.
        List<GroupConversationMessage> messages = UserGroupChatCache.getInstance().getGroupChatMessagesOfAGroup(groupId);

        // Drops later messages that share a timestamp with an earlier one, so a message stored
        // twice is listed once.
        messages = filterListOfMessage(messages);

        // A new adapter is built on every call, replacing the previous one rather than merging
        // into it.
        this.messagesAdapter = new UserGroupMessagesAdpRecycler(activity, messages);
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // stackFromEnd lays items out from the bottom, so a short history sits next to the input
        // box and the newest message is visible.
        llm.setStackFromEnd(true);
        messagesRecyclerView.setLayoutManager(llm);
        // messageEditText is null when the editor is hidden by configuration.
        // setOnFocusChangeListener keeps only one listener, so whichever is set last wins: this
        // one or ChatInputFocusListener from initializeView. The server reload calls this method
        // again after initializeView has run.
        if (this.messageEditText != null) {
            this.messageEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                }
            });
        }

        messagesRecyclerView.setAdapter(messagesAdapter);


    }
    /** Method to customize the top action bar that floats over the chat messages
     * */
    public void customizeActionBar() {
        // The host activity must provide a support action bar; the title and home icon are turned
        // off in favour of the custom view.
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View customView = layoutInflater.inflate(R.layout.actionbar_chat, null);
        LinearLayout backLayout = (LinearLayout) customView.findViewById(R.id.back_icon);
        ImageView shareIcon = (ImageView)customView.findViewById(R.id.share_location);
        LinearLayout settingsIcon = (LinearLayout)customView.findViewById(R.id.settingsLayout);
        TextView allChatsTv = (TextView)customView.findViewById(R.id.all_chats_tv);
        RelativeLayout usergroupDetailsLayout = (RelativeLayout)customView.findViewById(R.id.user_group_details_rl);
        TextView userGroupNameTv = customView.findViewById(R.id.user_group_name);
        TextView userCountTv = customView.findViewById(R.id.user_count_txt);
        TextView titleTv = customView.findViewById(R.id.title_tv);
        shareIcon.setVisibility(View.GONE);
        settingsIcon.setVisibility(View.GONE);
        allChatsTv.setVisibility(View.GONE);
        // The back area delegates to the activity's own back handling.
        backLayout.setOnClickListener(view -> ((AppCompatActivity) activity).onBackPressed());

        // Group details appear only when the name argument is non-blank and the group object is
        // present; otherwise only the title view is shown, with the text the layout gives it.
        if(StringUtils.isNotBlank(groupName) && userGroup!=null){
            usergroupDetailsLayout.setVisibility(View.VISIBLE);
            userGroupNameTv.setText(StringUtil.toTitleCase(groupName));
            // For example, a group whose member count is 12 shows '12 Riders'.
            userCountTv.setText(UserGroupCompleteInfoFragment.getMemberCountInAGroup(userGroup)+" Riders");
            titleTv.setText(StringUtil.toTitleCase(userGroup.getName()));
            titleTv.setVisibility(View.VISIBLE);
        }else{
            usergroupDetailsLayout.setVisibility(View.GONE);
            titleTv.setVisibility(View.VISIBLE);
        }

        usergroupDetailsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a group object there is nothing to pass, so the tap is ignored;
                // otherwise the group info screen opens with its chat icon hidden.
                if(userGroup!=null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("USER_GROUP_OBJECT", userGroup);
                    bundle.putBoolean("isDisplayChatIcon", false);
                    navigate(R.id.action_global_userGroupCompleteInfoFragment, bundle);
                }
            }
        });

        actionBar.setCustomView(customView);
        actionBar.setDisplayShowCustomEnabled(true);
        // After setCustomView the custom view's parent is the action bar's Toolbar; clearing its
        // content insets lets the custom layout span the full width.
        Toolbar parent = (Toolbar) customView.getParent();
        parent.setContentInsetsAbsolute(0, 0);
        actionBar.show();

    }
    /**
     * Method to initialize the view after connection with server.
     */
    public void initializeView() {
        Log.d(LOG_TAG, "Creating view after session is initialized");

        // Initialize text editor
        LinearLayout chatEditor = (LinearLayout) rootView
                .findViewById(R.id.chat_message_editor);

        /* Hide the message editor when sending is disabled by configuration */
        if(Configuration.getClientConfigurationFromCache().getDisableSendSMSForCompanyCode()) {
            // With the editor hidden, messageEditText and sendButton stay null, so no send can be
            // triggered; this is why later code checks messageEditText for null.
            chatEditor.setVisibility(View.GONE);
        }else{
            messageEditText = (EditText) rootView.findViewById(R.id.textMessageArea_ChatView);
            sendButton = (ImageView) rootView.findViewById(R.id.sendButton);
            // The fragment handles the click itself in onClick.
            sendButton.setOnClickListener(this);

        }
        messagesRecyclerView = (RecyclerView) rootView.findViewById(R.id.chat_feature_list_of_messages);
        scrollView = (NestedScrollView) rootView.findViewById(R.id.group_scroll_view);
        // Opening the chat clears the group's unread count. The listener is keyed by group id,
        // removed again in onStop and registered again in onStart.
        UserGroupChatCache.getInstance().resetUnreadMessageOfGroup(groupId);
        UserGroupChatCache.getInstance().addUserGroupChatListener(groupId,this);
        // Cached messages are shown before any server data arrives.
        loadMessages();

        /**
         * Configuring the recycler view for the chat templates
         */
        RecyclerView templateLayout = (RecyclerView) rootView.findViewById(R.id.template_text_layout);
        // Canned replies come from the chat_templates string array, and a tap on one is handled by
        // ChatTemplateClickListener with this fragment.
        List<String> templates = Arrays.asList(getResources().getStringArray(R.array.chat_templates));
        // Templates are laid out in two vertical staggered columns.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        templateLayout.setLayoutManager(staggeredGridLayoutManager);
        if(CollectionUtils.isNotEmpty(templates)){
            for (int i=0;i<=templates.size();i++) {
                ChatTemplateAdapter templateAdapter = new ChatTemplateAdapter(templates, new ChatTemplateClickListener(this));
                templateLayout.setAdapter(templateAdapter);
            }
        }

        if (messageEditText != null) {
            // Replaces the focus listener that loadMessages set a few lines above.
            messageEditText.setOnFocusChangeListener(new ChatInputFocusListener(this));
        }

        // The scroll is posted so it runs after layout, when the content height is known; calling
        // fullScroll straight away would use the old height.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
            }
        });
        // Started last, once the screen is built; ChatRetrievalListener reloads the list from the
        // cache when the fetch succeeds.
        UserGroupChatCache.getInstance().loadGroupChatMessagesOfARideFromServer(groupId, new ChatRetrievalListener(this));

    }

    @Override
    public void onClick(final View view) {
        // Only the send button is acted on here; clicks on any other view are ignored.
        if (view == this.sendButton) {
            this.sendMessage();
        }
    }

    /**
     * Sending the user message to the server
     */
    public final void sendMessage() {
        Log.d(LOG_TAG, "sending messages in chatActivity");

        String messageText = messageEditText.getText().toString();
        // Only an empty string is rejected; whitespace-only text is still sent.
        if (messageText.isEmpty()) {
            return;
        }

        // Without a data connection nothing is echoed or sent, and the toast is skipped if the
        // activity is already finishing.
        if(!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)){
            if(!activity.isFinishing())
                MiscHelpers.showToast(activity,R.string.internet_error,activity,Toast.LENGTH_SHORT);
            return;

        }

        GroupConversationMessage groupConversationMessage = new GroupConversationMessage();
        groupConversationMessage.setGroupId(groupId);
        groupConversationMessage.setSenderId(userId);
        groupConversationMessage.setSenderName(userName);
        groupConversationMessage.setMessage(messageText);
        // Send time is the device clock in milliseconds; filterListOfMessage later treats two
        // messages with the same time as one.
        groupConversationMessage.setTime(new Date().getTime());
        // A groupId or sender id of 0 stops here: the message is neither shown nor sent, and an
        // invalid-data toast appears instead.
        if (groupConversationMessage.getGroupId() != 0 && groupConversationMessage.getSenderId() != 0) {
            // The local echo runs before the network send, so the message appears even if sending
            // later fails; the failure is then shown as an error.
            activity.runOnUiThread(new SentMessageRunnable(this, groupConversationMessage));
            // The task runs on the app's shared thread pool instead of AsyncTask's default serial
            // executor.
            new SendMessageTask(groupConversationMessage, activity).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());

            // Always scroll to bottom
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                }
            });
        } else {
            Toast.makeText(activity,activity.getResources().getString(R.string.invalidData), Toast.LENGTH_SHORT).show();
            Log.e(LOG_TAG, "Required data is null " + groupConversationMessage.getGroupId() + ", " + groupConversationMessage.getSenderId());
        }
    }


    /**
     * Task to send the group messages to server
     */
    public static final class SendMessageTask extends AsyncTask<Void,Void,Throwable> {

        /**
         * Replaced by the server's copy after a successful send.
         */
        public GroupConversationMessage message;
        /**
         * Used only to report errors in onPostExecute.
         */
        public final AppCompatActivity activity;
        public SendMessageTask(GroupConversationMessage message, AppCompatActivity activity) {
            this.message = message;
            this.activity = activity;
        }

        @Override
        public final Throwable doInBackground(Void... params) {
            try {
                // Restricted text is not published on the live topic, but the next step still
                // sends it to the server.
                if (this.message != null && !StringUtil.isRestrictedMessage(this.message.getMessage(), 0, 0)) {
                    // The topic is the group chat prefix plus the group id, so group 42 gives
                    // 'usergroup/chat/42'.
                    String chatTopic = UserGroupChatMQTTListener.USER_GROUP_CHAT_TOPIC + this.message.getGroupId();
                    EventServiceProxyFactory.getEventServiceProxy(chatTopic).publishMessage(chatTopic, this.message);
                }
                // The returned message replaces the local one, so overrideMessage stores the
                // server's version.
                this.message = CommunicationRestClient.sendGroupConversationMessage(this.message);
                // store the message returned by the server in the cache
                UserGroupChatCache.getInstance().overrideMessage(this.message);
            } catch (final Throwable e) {
                Log.e(LOG_TAG, "Error while sending group chat message to server : ", e);
                // Returning the throwable hands it to onPostExecute on the UI thread; the
                // background thread never touches the UI itself.
                return e;
            }
            // null signals that the publish step and the server send both completed.
            return null;
        }

        @Override
        public final void onPostExecute(Throwable error) {
            // Runs on the UI thread and receives null on success or the caught throwable on
            // failure.
            ErrorProcessUtil.processException(activity, error, false, null);
        }
    }

    /**
     *method by which we create the view for each group and initialzie the listeners , data.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Log.i(LOG_TAG, "on create view for MyRidesFragmentNew");
        this.rootView = inflater.inflate(R.layout.user_group_chat_layout, container, false);
        // These fields are filled before customizeActionBar and initializeView run, because both
        // read the activity, group name, group object and id.
        this.activity = (AppCompatActivity) getActivity();
        userId = ViewUtils.getCurrentUserId();
        userName = UserDataCache.getCacheInstance().getUserName(activity);
        // getArguments must be non-null; there is no fallback when the fragment is opened without
        // arguments.
        groupName = this.getArguments().getString("name");
        userGroup = (UserGroup) this.getArguments().getSerializable("USER_GROUP_OBJECT");
        // The id may arrive as a long or as a string. A missing or zero long falls back to the
        // string, so '42' gives 42; if neither is present, Long.parseLong(null) throws
        // NumberFormatException.
        groupId = this.getArguments().getLong("id", 0);
        if (groupId == 0) {
            groupId = Long.parseLong(this.getArguments().getString("id"));
        }
        customizeActionBar();
        initializeView();

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // On the first start this repeats the registration initializeView already made for the
        // same group id.
        UserGroupChatCache.getInstance().addUserGroupChatListener(groupId, this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // After onStop this fragment gets no new messages. The listener is registered again in
        // onStart.
        UserGroupChatCache userGroupChatCache = UserGroupChatCache.getInstance();
        if (userGroupChatCache != null)
            userGroupChatCache.removeUserGroupChatListener(groupId);
    }

    /**
     * Converts dp to pixels for the activity's display, truncating the result: 5 dp at density 1.5
     * is 7.5 and returns 7.
     */
    public final int toPixels(int dip, AppCompatActivity activity) {
        Resources r = activity.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, r.getDisplayMetrics());
    }

    /** Filters the given list of messages into another list,so that no two messages with same time
     * stamp are present in the returned list
     * */
    public static List<GroupConversationMessage> filterListOfMessage(List<GroupConversationMessage> messages) {
        // Keeps the first message seen for each timestamp and preserves input order. For times
        // [100, 200, 100] the first two messages are kept, and a null list gives an empty list.
        ArrayList<GroupConversationMessage> filteredMessageList = new ArrayList<>();
        if(messages == null) {
            return filteredMessageList;
        }
        for(GroupConversationMessage message : messages){
            boolean isContainTimeStamp = false;
            // This is a linear search over the kept messages, so the filter is quadratic in list
            // size. Messages from different senders with the same time also collapse into one.
            for(GroupConversationMessage filteredMessages : filteredMessageList){
                if (filteredMessages.getTime() == message.getTime()) {
                    isContainTimeStamp = true;
                    break;
                }
            }
            if (!isContainTimeStamp) {
                filteredMessageList.add(message);
            }
        }

        return filteredMessageList;
    }

}
