/*
 * Abstract base for a ride chat screen that loads a ride's group chat history, listens for new
 * group messages and sends the user's own messages, while subclasses supply the views, adapters
 * and personal-chat behaviour. onCreateView reads the ride id and ride type from the arguments,
 * clears the ride's unread flag, registers for live messages and asks the active-rides cache for
 * ride details. That callback builds the adapter and then fetches the ride's group messages from
 * the group chat cache, falling back to getGroupChatMessagesFromSQLLite when the fetch fails.
 * Loaded history is de-duplicated by chat time before it reaches addMessageToAdapter, and a fraud
 * check can scroll to the bottom and switch the adapter into its fraud view.
 */
package com.syvitia.quickride.androidapp.groupchat.display;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ChatMessageAdapterRecycler;
import com.syvitia.quickride.androidapp.PersonalChatAdapterRecycler;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.conversation.ConversationCache;
import com.syvitia.quickride.androidapp.groupchat.GroupChatMessageListener;
import com.syvitia.quickride.androidapp.groupchat.GroupChatSendingRetrofit;
import com.syvitia.quickride.androidapp.groupchat.GroupChatSendingViaMqttAsyncTask;
import com.syvitia.quickride.androidapp.groupchat.RideGroupChatMessageReceiver;
import com.syvitia.quickride.androidapp.groupchat.RidesGroupChatCache;
import com.syvitia.quickride.androidapp.groupchat.contextual.ChatContextualUtil;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyRidesCacheListener;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.GroupChatMessage;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.MatchedRegularPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.AddMessageRunnable;
import unnamed.ChatSendingFailureListener;
import unnamed.GroupChatSendListener;
import unnamed.MiscHelpers;

public abstract class ChatBaseFragment extends QuickRideFragment implements GroupChatMessageListener, ConversationCache.ConversationDataReceiver {
    public final String logTag15 = ChatBaseFragment.class.getName();
    protected View rootView;
    public RecyclerView listOfConversationMessages;
    public ChatMessageAdapterRecycler chatMessagesAdapter;
    public PersonalChatAdapterRecycler conversationAdapter;
    /**
     * Signed-in user's id from SessionManager, set in onCreateView; compared with each incoming
     * message's sender to decide whether to count it and play the alert tone, and stamped on
     * outgoing messages.
     */
    public long userId;
    public String userName;
    /**
     * Parsed from the "id" argument in onCreateView; stays 0 when no arguments were passed, and
     * sendMessage refuses to send while it is 0.
     */
    public long currentRideId;
    /**
     * From the "rideType" argument; "TAXIPOOL" in any case makes ride-detail lookups use id 0 and
     * tags outgoing messages as TAXIPOOL, while anything else, null included, is treated as
     * CARPOOL.
     */
    public String rideType;
    public List<String> contextualChatList;
    /**
     * Counts messages received from other users, including restricted ones that are neither
     * sounded nor shown.
     */
    public int groupMessageCount;
    public NestedScrollView groupScrollView;

    public static final int DEFAULT_POSITION = 0;

    public ChatBaseFragment() {
    }

    /**
     * Returns null for a null date; otherwise formats as day, short month name, 12-hour time with
     * minutes and an AM/PM marker.
     */
    public static String getFormattedStringForDisplayingDateAndTime(Date date) {
        if (date == null) {
            return null;
        }
        return DateUtils.getDateOrTimeStringForADateFormat(date, "dd MMM h:mm a");
    }

    /**
     * Always lets the subclass show the group conversation first; then adds each message left
     * after de-duplication and runs the fraud check on that de-duplicated list. A null or empty
     * list adds nothing and skips the fraud check.
     */
    public static void displayGroupMessages(ChatBaseFragment fragment, List<GroupChatMessage> groupChatMessages) {

        fragment.showGroupConversationMessages();
        if (CollectionUtils.isNotEmpty(groupChatMessages)) {
            List<GroupChatMessage> filterList = fragment.filterListOfMessage(new ArrayList<>(groupChatMessages));
            if (!CollectionUtils.isEmpty(filterList)) {
                for (GroupChatMessage groupChatMessage : filterList) {
                    fragment.addMessageToAdapter(groupChatMessage);
                }
            }
            fragment.checkAndDisplayFraudUserConversationTextForGroupChat(filterList);
        }

    }

    /**
     * Registers this fragment for currentRideId, so the ride id must already be set; does nothing
     * when the cache instance is null.
     */
    private void registerRideChatListener() {
        RidesGroupChatCache chatCache = RidesGroupChatCache.getInstance();
        if (chatCache != null) {
            chatCache.addRideGroupChatListener(currentRideId, this);
        }
    }

    /**
     * Only logs the exception text; nothing is shown to the user.
     */
    @Override
    public void handleException(Throwable exception) {
        Log.e(logTag15, exception.toString());
    }

    public abstract void customizeActionBar();

    public abstract void setContentView();

    public abstract void showGroupConversationMessages();

    public abstract void addMessageToAdapter(GroupChatMessage groupChatMessage);

    @Override
    public void chatMessagesInitializedFromServer() {

    }

    /**
     * Builds the subclass adapter before requesting messages so the messages have an adapter to go
     * into. rideDetailInfo is null when the ride-detail lookup failed, so createAdapter must
     * accept null. A null cache instance means no history is loaded and the live listener is not
     * re-registered here.
     */
    public void createChatMessageAdapter(RideDetailInfo rideDetailInfo) {
        createAdapter(rideDetailInfo);
        RidesGroupChatCache ridesGroupChatCache = RidesGroupChatCache.getInstance();
        if (ridesGroupChatCache != null)
            ridesGroupChatCache.getGroupChatMessagesOfARide(currentRideId, new RideGroupChatMessageReceiver() {

                @Override
                public void receiveGroupChatMessages(List<GroupChatMessage> messages, long rideId) {
                    displayGroupMessages(ChatBaseFragment.this,messages);
                    reregisterRideChatListener(ChatBaseFragment.this);
                }

                @Override
                public void handleException(Throwable exception, long rideId) {
                    // The toast is skipped once the activity is finishing, but the stored messages
                    // are still displayed.
                    if (!activity.isFinishing()) {
                        MiscHelpers.showToast(activity, R.string.couldNotLoadLatestGroupChatMsg, activity, Toast.LENGTH_SHORT);
                    }
                    RidesGroupChatCache chatInstance = RidesGroupChatCache.getInstance();
                    if (chatInstance != null) {
                        // Looks up the stored messages by the ride id in string form.
                        List<GroupChatMessage> groupMessages = chatInstance.getGroupChatMessagesFromSQLLite(String.valueOf(rideId));
                        displayGroupMessages(ChatBaseFragment.this,groupMessages);
                        reregisterRideChatListener(ChatBaseFragment.this);
                    }

                }
            });
    }

    public abstract void createAdapter(RideDetailInfo rideDetailInfo);

    /**
     * Keeps the first message for each chat time, compared with ==, and drops later ones,
     * preserving order. Each item is checked against every kept item, so the work grows with the
     * square of the list size. For chat times 100, 200, 100 the result holds the first two
     * messages; an empty input gives an empty list.
     */
    public List<GroupChatMessage> filterListOfMessage(List<GroupChatMessage> originalList) {
        List<GroupChatMessage> listWithUniqueElements = new ArrayList<>();
        for (GroupChatMessage item : originalList) {
            boolean containsItem = false;
            Iterator<GroupChatMessage> iterator = listWithUniqueElements.iterator();
            while (iterator.hasNext()) {
                GroupChatMessage element = iterator.next();
                if (element.getChatTime() == item.getChatTime()) {
                    containsItem = true;
                    break;
                }
            }
            if (!containsItem) {
                listWithUniqueElements.add(item);
            }
        }
        return listWithUniqueElements;
    }


    /**
     * Taxipool chats look up ride details with id 0 instead of the current ride id. When the
     * active-rides cache is unavailable it returns without building an adapter or loading any
     * messages.
     */
    public void getRideParticipantsInfoAndPrepareAdapter() {
        long rideId = ("TAXIPOOL".equalsIgnoreCase(rideType)) ? 0 : currentRideId;
        if (MyActiveRidesCache.getRidesCacheInstance() == null) {
            return;
        }
        // Only the ride-detail and failure callbacks act; the other listener methods do nothing
        // here.
        MyActiveRidesCache.getRidesCacheInstance().getRideDetailInfo(rideId, new MyRidesCacheListener() {
            @Override
            public void receiveClosedRides(Map<Long, RiderRide> stringRiderRideMap, Map<Long, PassengerRide> stringPassengerRideMap, Map<Long, RegularRiderRide> stringRegularRiderRideMap, Map<Long, RegularPassengerRide> stringRegularPassengerRideMap) {

            }

            @Override
            public void receiveActiveRides(Map<Long, RiderRide> riderRideHashMap, Map<Long, PassengerRide> passengerRideHashMap, Map<Long, RegularRiderRide> regularRiderRideHashMap, Map<Long, RegularPassengerRide> regularPassengerRideHashMap) {
            }

            @Override
            public void receiveRideDetailInfo(RideDetailInfo rideDetailInfo) {
                // A null result stops here, so no adapter is built and no history loaded, whereas
                // the failure path below goes on with null.
                if (rideDetailInfo == null) {
                    return;
                }

                createChatMessageAdapter(rideDetailInfo);
            }

            @Override
            public void receiveRegularPassengersInfo(List<MatchedRegularPassenger> regularPassengers) {

            }

            @Override
            public void receiveRegularRiderInfo(MatchedRegularRider regularRider) {

            }

            @Override
            public void onRetrievalFailure(RestClientException exception) {
                Log.e(logTag15, "Getting ride detail info failed");
                // Goes on without ride details so the chat history is still loaded.
                createChatMessageAdapter(null);

            }
        });
    }

    public abstract void notifyStatusOfChatMessage();

    /**
     * Messages from other users bump groupMessageCount and play the alert tone; a restricted
     * message returns early, so it is never added to the adapter. The user's own messages are
     * added without sound.
     */
    @Override
    public void newChatMessageReceived(GroupChatMessage messageObject) {
        Log.d(logTag15, "newChatMessageReceived in chatActivity");

        if (userId != messageObject.getUserId()) {
            groupMessageCount++;
            if (StringUtil.isRestrictedMessage(messageObject.getMessage(), messageObject.getLatitude(), messageObject.getLongitude()))
                return;

            // Each alert creates its own player, which releases itself when playback completes.
            MediaPlayer player = MediaPlayer.create(activity, R.raw.chat_message_alert_tone);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            player.start();
        }
        // Posted through runOnUiThread so the adapter is touched on the UI thread whichever thread
        // delivers the callback.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                addMessageToAdapter(messageObject);
            }
        });
    }

    /**
     * The user id and ride id must be set before the unread flag is cleared, the listener
     * registered and ride details requested, since all of these key on currentRideId.
     * Long.parseLong throws if the session user id or the "id" argument is not a number.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Log.i(logTag15, "on create view for MyRidesFragmentNew");
        rootView = inflater.inflate(R.layout.activity_chat, container, false);
        Bundle arg = getArguments();
        if (arg != null) {
            rideType = arg.getString("rideType");
        }

        contextualChatList = ChatContextualUtil.getContextualChatTemplates(activity,arg);
        setContentView();

        customizeActionBar();

        userId = Long.parseLong(SessionManager.getInstance().getUserId());
        userName = UserDataCache.getCacheInstance().getUserName(activity);

        Bundle bundle = getArguments();
        if (bundle != null) {
            currentRideId = Long.parseLong(bundle.getString("id"));
        }

        RidesGroupChatCache ctoCache = RidesGroupChatCache.getInstance();
        if (ctoCache != null) {
            ctoCache.removeUnreadMessageFlagOfARide(currentRideId);
        }
        registerRideChatListener();
        getRideParticipantsInfoAndPrepareAdapter();

        // Removes any stored notification grouped under GroupChat for this ride.
        NotificationStore.getInstance(activity).removeOldNotificationOfSameGroupNameAndGroupValue("GroupChat", String.valueOf(currentRideId));

        return rootView;
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    public abstract void messageEditTextReload();

    public abstract void setTempletViewVisibility();
    /**
     * Group path: needs non-empty text and a data connection, builds a message stamped with the
     * current time, and rejects it when the ride id or user id is 0. Valid messages are shown
     * locally, published over MQTT unless restricted, and fraud-checked. Personal path defers to
     * the subclass. Both paths end by resetting template visibility and the edit text, even when
     * nothing was sent.
     */
    public void sendMessage(boolean isGroupChat) {
        if (isGroupChat) {
            Log.d(logTag15, "sending messages in chatActivity");
            String message = getMessage();
            Location chatMsgLocation = getLocation();

            if (!message.isEmpty()) {
                if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
                    if (!activity.isFinishing()) {
                        MiscHelpers.showToast(activity, R.string.internet_error, activity, Toast.LENGTH_SHORT);
                    }
                } else {

                    // Without a location the message carries a single-space name and coordinates
                    // 0, 0.
                    String msgLocationName = " ";
                    double msgLocationLatitude = 0;
                    double msgLocationLongitude = 0;
                    if (chatMsgLocation != null) {
                        msgLocationName = chatMsgLocation.getAddress();
                        msgLocationLatitude = chatMsgLocation.getLatitude();
                        msgLocationLongitude = chatMsgLocation.getLongitude();
                    }

                    String typeOfRide = "TAXIPOOL".equalsIgnoreCase(rideType) ? "TAXIPOOL" : "CARPOOL";

                    final GroupChatMessage messageObject = new GroupChatMessage(0, currentRideId, userId, userName, System.currentTimeMillis(),
                            message, msgLocationLatitude, msgLocationLongitude, msgLocationName, typeOfRide);

                    if (messageObject.getRideId() == 0 || messageObject.getUserId() == 0) {
                        if (!activity.isFinishing()) {
                            MiscHelpers.showToast(activity, R.string.invalidData, activity, Toast.LENGTH_SHORT);
                        }
                        Log.e(logTag15, "Required data is null " + messageObject.getRideId() + ", " + messageObject.getUserId());
                    } else {

                        // Prefixes the unique id with gpchat_ and the sender id, so user 42 gives
                        // gpchat_42_ followed by the message's own id.
                        messageObject.setUniqueID("gpchat_" + userId + "_" + messageObject.getUniqueID());

                        // Shown in the list before publishing, so it appears even if sending
                        // fails; the failure listener below gets this same message object.
                        activity.runOnUiThread(new AddMessageRunnable(this, messageObject));

                        // Restricted messages are still shown locally but not published over MQTT.
                        if (!StringUtil.isRestrictedMessage(message, messageObject.getLatitude(), messageObject.getLongitude())) {
                            GroupChatSendingViaMqttAsyncTask groupChatSendingViaMqttAsyncTask = new GroupChatSendingViaMqttAsyncTask(messageObject, new ChatSendingFailureListener(this, messageObject));
                            groupChatSendingViaMqttAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
                        }

                        GroupChatSendingRetrofit groupChatSendingRetrofit = new GroupChatSendingRetrofit(messageObject, new GroupChatSendListener(this, messageObject));

                        // FraudChatViewHandler switches the adapter into its fraud view if the
                        // cache reports this sender and text as a fraud conversation.
                        ConversationCache.getSingleInstance().isFraudUserConversation(messageObject.getUserId(), messageObject.getMessage(), new FraudChatViewHandler(this));
                    }
                }
            }
        } else {
            sendPersonalMessage();
            initMessageEditText();
        }
        setTempletViewVisibility();
        messageEditTextReload();

    }
    public abstract void sendPersonalMessage();
    public abstract void initMessageEditText();

    public abstract String getMessage();

    public abstract Location getLocation();

    public abstract void setMessageText(String s, Location o);

    /**
     * On a positive answer it scrolls the list and the outer scroll view to the bottom, turns on
     * the adapter's fraud view and redraws the whole list; a negative answer changes nothing.
     */
    public void checkAndDisplayFraudUserConversationTextForGroupChat(List<GroupChatMessage> messages) {

        ConversationCache.getSingleInstance().containsFraudUserConversationInGroup(messages, new ConversationCache.FraudConversationReciver() {
            @Override
            public void isFraudConversation(boolean isFraudUserConversation) {
                if (isFraudUserConversation) {

                    listOfConversationMessages.smoothScrollToPosition(chatMessagesAdapter.getItemCount() - 1);
                    // Posted so the full scroll runs after pending layout, once the new content
                    // height is known.
                    groupScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            groupScrollView.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                    chatMessagesAdapter.setDisplayFraudChatView(true);
                    chatMessagesAdapter.notifyDataSetChanged();
                }
            }
        });


    }

    /**
     * Registers the fragment again for its current ride after messages are loaded, through the
     * same method onCreateView uses.
     */
    public static void reregisterRideChatListener(ChatBaseFragment fragment) {
        fragment.registerRideChatListener();
    }

}
