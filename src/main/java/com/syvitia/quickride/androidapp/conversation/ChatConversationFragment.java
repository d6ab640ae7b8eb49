/*
 * Personal one-to-one chat screen. onCreateView reads the conversation and display flags from the
 * arguments and registers the fragment with ConversationCache under the conversation's phone
 * number; onDestroyView removes that registration. sendMessage builds a ConversationMessage, shows
 * it in the list at once, runs a fraud check and sends it through the cache. Incoming messages are
 * acknowledged on the thread pool and added to the list on the UI thread. A picked location comes
 * back through onFragmentResult under request code 250 and is sent as a message. initializeViews
 * decides whether calling is enabled from the user's verification status and the conversation's
 * call privacy setting.
 */
package com.syvitia.quickride.androidapp.conversation;

import android.content.Context;
import android.content.res.Resources;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.syvitia.quickride.QuickRideApplication;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.groupchat.contextual.ChatContextualUtil;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.CallOptionUtil;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.ConversationMessage;
import com.syvitia.quickride.domain.model.Location;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.CallIconClickListener;
import unnamed.ChatConversationCallback;
import unnamed.ChatConversationObserver;
import unnamed.ChatViewClickListener;
import unnamed.ClickActionHandler;
import unnamed.ChatLayoutChangeListener;
import unnamed.ClickHandler;
import unnamed.ErrorLogger;
import unnamed.MessageUpdateRunnable;
import unnamed.MiscHelpers;
import unnamed.MultiActionClickListener;
import unnamed.RunnableDispatcher;
import unnamed.SwitchClickListener2;
import unnamed.TaskRunnable7;
import unnamed.ViewUtils;

/**
 * Fragment which displays the personal chat ui and is also responsible for chat actions.
 */
public class ChatConversationFragment extends QuickRideFragment implements ConversationCache.ConversationDataReceiver {

    private static final String TAG = "com.syvitia.quickride.androidapp.conversation.ChatConversationFragment";

    /**
     * Argument keys that callers put into the fragment's bundle.
     */
    public static final String DISPLAY_CALL_AND_MESSAGE_VIEW = "DISPLAY_CALL_AND_MESSAGE_VIEW";

    public static final String DISPLAY_CALL_ICON = "DISPLAY_CALL_ICON";

    public static final String CHAT_TEMPALTES = "CHAT_TEMPALTES";

    public static final String CONVERSATION = "CONVERSATION";

    public static final String RIDE_STATUS = "RIDE_STATUS";

    public static final String PASSENGER_STATUS = "PASSENGER_STATUS";

    public static final String SOURCE_APPLICATION = "SOURCE_APPLICATION";

    /**
     * Request code that onFragmentResult matches to recognise a location picked for sharing.
     */
    public static final int SELECT_LOCATION_REQUEST_CODE = 250;

    public RecyclerView conversationList;
    public EditText messageEditText;
    public ConversationAdapter conversationAdapter;
    /**
     * Logged-in user's id, parsed from the session. It is the sender id of outgoing messages and
     * is also given to the adapter.
     */
    public long userId;
    public boolean showCallAndMessageView;
    public String rideStatus;
    public String passengerStatus;
    public String sourceApplication;
    public View rootView;
    public List<String> chatTemplates = new ArrayList<>();
    /**
     * Read from the CONVERSATION argument. Its phone number is the key for registration in
     * ConversationCache and the receiver of outgoing messages.
     */
    public Conversation conversation = null;
    /**
     * Decided in initializeViews. It dims the contact icon and controls the call tip banner.
     */
    public boolean callEnabled = false;
    public boolean showCallIcon;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(TAG, "on create view for MyRidesFragmentNew");
        rootView = inflater.inflate(R.layout.dialog_conversation, container, false);
        try {
            removeActionBar();
            Bundle bundle = getArguments();
            if (bundle != null) {
                conversation = (Conversation) bundle.getSerializable(CONVERSATION);
                ConversationCache.getSingleInstance().updateConversationMessgStatus(conversation);
                // showCallAndMessageView defaults to false and showCallIcon to true when their
                // keys are absent.
                showCallAndMessageView = Boolean.valueOf(bundle.getBoolean(DISPLAY_CALL_AND_MESSAGE_VIEW, false));
                rideStatus = bundle.getString(RIDE_STATUS);
                passengerStatus = bundle.getString(PASSENGER_STATUS);
                sourceApplication = bundle.getString(SOURCE_APPLICATION);
                showCallIcon = Boolean.valueOf(bundle.getBoolean(DISPLAY_CALL_ICON, true));
            }
            chatTemplates = ChatContextualUtil.getContextualChatTemplates(activity, bundle);
            // A non-numeric session user id throws here, and the catch below logs it like any
            // other setup failure.
            userId = Long.parseLong(SessionManager.getInstance().getUserId());
            // Clears any earlier "PersonalChat" notifications grouped under this conversation's
            // phone number.
            if (conversation != null)
                NotificationStore.getInstance(activity).removeOldNotificationOfSameGroupNameAndGroupValue("PersonalChat", String.valueOf(conversation.getPhone()));
            // Runs after the conversation, userId and flags are set, because initializeViews reads
            // all of them.
            initializeViews();
            // Registers this fragment both as listener and as cache entry, keyed by phone number.
            // onDestroyView removes both entries.
            if (ConversationCache.getSingleInstance() != null)
                ConversationCache.getSingleInstance().addChatConversationFragmentListener(conversation.getPhone(), this);
            ConversationCache.getSingleInstance().addChatConversationFragmentInCache(conversation.getPhone(), this);
        } catch (Throwable t) {
            // Setup failures are only logged, so the view is still returned even if only partly
            // initialised.
            Log.e(TAG, "onCreateView failed", t);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (ConversationCache.getSingleInstance() != null) {
            // Unregisters from the cache so that messages arriving after the view is gone are not
            // delivered here.
            ConversationCache.getSingleInstance().removeChatConversationFragmentInCache(conversation.getPhone());
        }
        if (ConversationCache.getSingleInstance() != null)
            ConversationCache.getSingleInstance().removeChatConversationFragmentListener(conversation.getPhone());
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle result) {
        super.onFragmentResult(requestCode, result);
        if (requestCode == SELECT_LOCATION_REQUEST_CODE) {
            Location location = (Location) result.getSerializable("Location");
            if (location != null) {
                String locationAddress = location.getAddress();
                // A missing, empty or literal "null" address falls back to "latitude:longitude",
                // so 12.9 and 77.6 become "12.9:77.6".
                if (locationAddress == null || locationAddress.isEmpty() || locationAddress.equalsIgnoreCase("null")) {
                    locationAddress = location.getLatitude() + ":" + location.getLongitude();
                }
                // The text reads "Location : <address>", and the Location object also supplies the
                // coordinates.
                sendMessage(String.format("Location : %s", locationAddress), location);
            }
        }
    }

    public void sendMessage(String messageText, Location location) {
        Log.d(TAG, "sending messages in personal chat");
        // When there is no data connection, the message is dropped. An error is shown only while
        // the activity is alive and not finishing.
        if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
            if (activity != null && !activity.isFinishing())
                MiscHelpers.showMessage(activity, R.string.internet_error, activity, 0);
        } else {
            ConversationMessage conversationMessage = new ConversationMessage(userId, conversation.getPhone(), System.currentTimeMillis(), messageText, 3, 1);
            if (location != null) {
                conversationMessage.setAddress(location.getAddress());
                conversationMessage.setLatitude(location.getLatitude());
                conversationMessage.setLongitude(location.getLongitude());
            }
            conversationMessage.setSourceApplication(sourceApplication);
            conversationMessage.setMsgObjType("chat");
            // Prefixes the unique id, so source id 42 and unique id "x" become "chat_42_x".
            conversationMessage.setUniqueID("chat_" + conversationMessage.getSourceId() + "_" + conversationMessage.getUniqueID());
            // The message is added to the list before it is sent, so it appears at once and the
            // input box is cleared.
            updateNewMessageToTheAdapter(conversationMessage);
            // Fraud check on this single message; the ChatConversationCallback receives the
            // result.
            ConversationCache.getSingleInstance().isFraudUserConversation(conversationMessage.getSourceId(), conversationMessage.getMessage(), new ChatConversationCallback(this, 0));
            ConversationCache.getSingleInstance().sendChatMessage(conversationMessage);
        }
    }

    @Override
    public void receiveNewConversationMessage(ConversationMessage conversationMessage) {
        // The acknowledgement is sent on the thread pool, while the list update is posted to the
        // UI thread.
        MessageAckSenderTask myTask = new MessageAckSenderTask(conversationMessage, 4, activity);
        QuickRideThreadPoolExecutor.getInstance().execute(myTask);
        activity.runOnUiThread(new MessageUpdateRunnable(this, conversationMessage, 4));
    }

    @Override
    public void receiveConversation(Conversation conversation) {

    }

    @Override
    public void receiveConversationMessageStatus(ConversationMessage messageStatus) {
        // Any status change for a message triggers a UI-thread refresh.
        activity.runOnUiThread(new TaskRunnable7(this, 13));
    }

    /**
     * Inflates one template chip with a 10dp margin on every side and adds it to ll. Tapping it
     * sends its text as a plain message with no location.
     */
    public void setTempletDefaultChatText(LinearLayout ll, String groupChatText, AppCompatActivity activity) {
        View view = View.inflate(activity, R.layout.chat_templet_text_layout, null);
        TextView textView = view.findViewById(R.id.tv_default_groupchat_text);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(dpToPx(10, activity), dpToPx(10, activity), dpToPx(10, activity), dpToPx(10, activity));
        textView.setText(groupChatText);
        textView.setLayoutParams(lp);

        textView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String messageText = textView.getText().toString();
                sendMessage(messageText, null);
            }
        });

        ll.addView(view);

    }

    // Always converts 10dp, whatever value is passed
    public final int dpToPx(int dp, AppCompatActivity activity) {
        Resources r = activity.getResources();
        // The int cast truncates the result, so a density of 2.0 gives 20 px.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, r.getDisplayMetrics());
        return px;
    }

    public void updateNewMessageToTheAdapter(ConversationMessage conversationMessage) {
        // Clears the typed text, appends the message and scrolls to it, then reruns the fraud
        // check over the whole conversation.
        messageEditText.setText("");
        conversationAdapter.add(conversationMessage);
        scrollToLatestMessage();
        List<ConversationMessage> allConversationMessages = conversation.getConversationMsgs();
        ConversationCache.getSingleInstance().containsFraudUserConversation(allConversationMessages, new ChatConversationCallback(this, 1));
    }

    public final void refreshChatTemplates(List<ConversationMessage> allConversationMessages) {
        // Inspects an element taken from the end of the message list. If its source application is
        // P2P or TAXIPOOL, the templates are replaced by an empty list and the template view is
        // rebuilt.
        if (!CollectionUtils.isEmpty(allConversationMessages)) {
            ConversationMessage message = (ConversationMessage) ViewUtils.elementFromEnd(allConversationMessages, -1);
            if (QuickRideApplication.P2P.getShortCode().equalsIgnoreCase(message.getSourceApplication()) ||
                    QuickRideApplication.TAXIPOOL.getShortCode().equalsIgnoreCase(message.getSourceApplication())) {
                chatTemplates = new ArrayList<>();
                setupChatTemplates();
            }
        }
    }

    public final void scrollToLatestMessage() {
        // Scrolls only when the list has items. The scroll is posted so it runs after the list has
        // been laid out.
        if (conversationAdapter != null && conversationAdapter.getItemCount() > 0) {
            conversationList.post(new RunnableDispatcher(this, 15));
        }
    }

    public final void setupChatTemplates() {
        RecyclerView templateTextsList = rootView.findViewById(R.id.template_text_layout);
        // Templates are laid out in a two-column vertical staggered grid, and a new adapter is
        // built on every call.
        templateTextsList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        ChatTemplateAdapter templateAdapter = new ChatTemplateAdapter(chatTemplates, new ChatConversationObserver(this));
        templateTextsList.setAdapter(templateAdapter);
    }

    public final void initializeViews() {
        TextView userName = rootView.findViewById(R.id.chatTitle);
        userName.setText(StringUtil.toTitleCase(conversation.getName()));
        TextView alertTextView = rootView.findViewById(R.id.alert_textview);


        ImageView backButton = rootView.findViewById(R.id.iv_back);
        ((TextView) rootView.findViewById(R.id.chatTitle)).setOnClickListener(new SwitchClickListener2(this, 16));

        RelativeLayout headerRelativeLayout = rootView.findViewById(R.id.headerLayout);
        headerRelativeLayout.setOnClickListener(new ChatViewClickListener(this, 0));


        LinearLayout alertLinearLayout = rootView.findViewById(R.id.alert_textview_layout);
        ImageView closeButton = rootView.findViewById(R.id.closeButton);
        LinearLayout messageLayout = rootView.findViewById(R.id.ll_send_message);
        backButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                KeyBoardUtil.closeKeyboardAlways(activity);
                activity.onBackPressed();
            }
        });
        ClientConfiguration configuration = Configuration.getClientConfigurationFromCache();
        // When sending is disabled, the input row is hidden, and the edit text, send button,
        // templates and location button are never set up.
        if (configuration.getDisableSendSMSForCompanyCode()) {
            messageLayout.setVisibility(View.GONE);
        } else {
            messageEditText = rootView.findViewById(R.id.conv_editText);
            ImageView sendMessage = rootView.findViewById(R.id.sendButton);
            sendMessage.setOnClickListener(new ClickHandler(this, 4));
            setupChatTemplates();
            ImageView locationButton = rootView.findViewById(R.id.location_button);
            locationButton.setVisibility(View.VISIBLE);
            locationButton.setOnClickListener(new ClickActionHandler(this, 15));
        }

        conversationList = rootView.findViewById(R.id.conversation_list);
        Context itemProductList = conversationList.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(itemProductList, RecyclerView.VERTICAL, false);
        conversationList.setLayoutManager(layoutManager);
        conversationAdapter = new ConversationAdapter(userId, activity, conversation, new ChatConversationCallback(this, 2));
        conversationList.setAdapter(conversationAdapter);
        scrollToLatestMessage();
        // The adapter's LiveData is observed with the view lifecycle, so observation ends when the
        // view is destroyed.
        conversationAdapter.getConversationMessageMutableLiveData().observe(getViewLifecycleOwner(), new ChatConversationObserver(this));
        List<ConversationMessage> allConversationMessages = conversation.getConversationMsgs();
        // Runs the fraud check over the existing messages when the screen opens.
        ConversationCache.getSingleInstance().containsFraudUserConversation(allConversationMessages, new ChatConversationCallback(this, 1));
        refreshChatTemplates(conversation.getConversationMsgs());
        conversationList.addOnLayoutChangeListener(new ChatLayoutChangeListener(this));
        LinearLayout phoneLayout = rootView.findViewById(R.id.settingsLayout);
        ImageView contactImageView = rootView.findViewById(R.id.iv_contact);
        contactImageView.setVisibility(View.VISIBLE);


        // Reason shown when calling is unavailable; read later by the contact click listener
        final String[] message = {null};
        UserDataCache userDataCache =  UserDataCache.getCacheInstance(activity);
        // The checks run in order. An unverified logged-in user disables calls unless
        // showCallAndMessageView is set. Otherwise setting "1" enables calls, and "2" defers to
        // CallOptionUtil. Any other value, null included, disables calls with a reason message.
        if (!showCallAndMessageView &&
                userDataCache!=null &&  userDataCache.getLoggedInUserProfile()!=null && !userDataCache.getLoggedInUserProfile().getVerificationstatus()) {
            callEnabled = false;
            message[0] = activity.getResources().getString(R.string.user_disabled_chat_call_from_unverified);
        } else if ("1".equalsIgnoreCase(conversation.getCallPrivacySetting())) {
            callEnabled = true;
        } else if ("2".equalsIgnoreCase(conversation.getCallPrivacySetting())) {
            callEnabled = CallOptionUtil.callOptionCanBeEnabled(conversation.getCallPrivacySetting(), conversation.getPhone());
            if (!callEnabled) {
                message[0] = activity.getResources().getString(R.string.calling_disabled_before_confirm);
            }
        } else {
            callEnabled = false;
            message[0] = activity.getResources().getString(R.string.voice_calls_disabled_text);
        }
        phoneLayout.setOnClickListener(new ChatViewClickListener(this, 1));
        // A disabled call icon is dimmed to half opacity but keeps its click listener, which
        // receives the reason in message.
        if (!callEnabled) {
            contactImageView.setAlpha(0.5f);
        }
        contactImageView.setOnClickListener(new CallIconClickListener(this, contactImageView, message));
        // This decides the icon's final visibility and overrides the VISIBLE set above.
        if (showCallIcon) {
            contactImageView.setVisibility(View.VISIBLE);
        } else {
            contactImageView.setVisibility(View.GONE);
        }

        final float density = activity.getResources().getDisplayMetrics().density;
        // Converts 50dp to pixels, rounding half up: a density of 1.5 gives 75.5, which becomes
        // 75, and 2.0 gives 100.
        final int height = (int) (50 * density + 0.5f);

        if (rideStatus != null) {
            // The call tip banner shows only while the ride has started, calling is enabled and
            // the passenger has not started. In every other case the header is fixed at 50dp.
            if ("Started".equalsIgnoreCase(rideStatus) && callEnabled && !"Started".equalsIgnoreCase(passengerStatus)) {
                alertLinearLayout.setVisibility(View.VISIBLE);
                // The tip text is written into alertTextView with the conversation name and a
                // space in front of it.
                ErrorLogger.appendTextFromResource(activity, R.string.text_for_call_tip, new StringBuilder().append(conversation.getName()).append(" "), alertTextView);
            } else {
                headerRelativeLayout.getLayoutParams().height = height;
            }
        } else {
            headerRelativeLayout.getLayoutParams().height = height;
        }
        // The close button receives the same 50dp height along with both layouts.
        closeButton.setOnClickListener(new MultiActionClickListener(height, 1, alertLinearLayout, headerRelativeLayout));
    }
}
