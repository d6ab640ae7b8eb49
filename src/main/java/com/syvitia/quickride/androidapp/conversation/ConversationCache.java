package com.syvitia.quickride.androidapp.conversation;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.ConversationMessage;
import com.syvitia.quickride.domain.model.GroupChatMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;

/**
 * Personal chat conversations in memory, keyed by the chat partner's user id, mirrored by the
 * persistence helper. Open chat screens register here by partner id to get new messages and
 * status changes.
 */
public class ConversationCache {

    public static ConversationCache instance = null;

    public final String logTag = ConversationCache.class.getName();

    public Map<Long, Conversation> conversations = new ConcurrentHashMap<>();
    public Map<Long, ConversationDataReceiver> chatConversationFragmentListeners = new ConcurrentHashMap<>();
    public Map<Long, ChatConversationFragment> chatConversationFragments = new ConcurrentHashMap<>();
    public Context context;

    public final ConversationCachePersistentHelper persistentHelper;

    /**
     * Gets a whole conversation, a new message of it, or a status change of one of its messages.
     */
    public interface ConversationDataReceiver {
        void receiveConversation(Conversation conversation);

        void receiveNewConversationMessage(ConversationMessage conversationMessage);

        void receiveConversationMessageStatus(ConversationMessage conversationMessage);
    }

    public interface FraudConversationReciver {
        void isFraudConversation(boolean isFraudUserConversation);
    }

    public ConversationCache(Context context) {
        this.context = context;
        persistentHelper = new ConversationCachePersistentHelper(context);
    }

    public static ConversationCache getSingleInstance() {
        return instance;
    }

    public static synchronized ConversationCache createNewInstance(Context context) {
        instance = new ConversationCache(context);
        return instance;
    }

    /**
     * Clears only memory; persisted messages remain. removeConversationCache clears both.
     */
    public static synchronized void clearLocalMemoryOnSessionInitializationFailure() {
        if (instance != null) {
            instance.conversations = null;
            instance.chatConversationFragmentListeners = null;
            instance.chatConversationFragments = null;
            instance.context = null;
            instance = null;
        }
    }

    public static synchronized void removeConversationCache() {
        if (instance != null) {
            instance.persistentHelper.clearSqlLiteData();
        }
        clearLocalMemoryOnSessionInitializationFailure();
    }

    public Map<Long, Conversation> getAllConversations() {
        return conversations;
    }

    public void addConversationToCache(Conversation conversation) {
        conversations.put(conversation.getPhone(), conversation);
    }

    /**
     * Hands the conversation with userId to the receiver: from memory, else built from the stored
     * messages and the contact (or the user's basic info when contact is null).
     */
    public void getConversation(long userId, Contact contact, ConversationDataReceiver receiver) {
        ConversationEntityCreator.getConversationObject(userId, contact, receiver);
    }

    public List<ConversationMessage> getAllConversationsMessagesOfAPersonFromSQLLiteNew(long userId) {
        List<ConversationMessage> messages = persistentHelper.getAllConversationMessagesOfAPerson(userId);
        // Rows that failed to parse come back as null entries.
        messages.removeAll(Collections.singleton(null));
        return messages;
    }

    public void addChatConversationFragmentListener(long userId, ConversationDataReceiver receiver) {
        chatConversationFragmentListeners.put(userId, receiver);
    }

    public void removeChatConversationFragmentListener(long userId) {
        chatConversationFragmentListeners.remove(userId);
    }

    public void addChatConversationFragmentInCache(long userId, ChatConversationFragment fragment) {
        chatConversationFragments.put(userId, fragment);
    }

    public void removeChatConversationFragmentInCache(long userId) {
        chatConversationFragments.remove(userId);
    }

    /**
     * Closes every open chat screen. Each one removes itself from the cache in onDestroyView, so a
     * copy of the list is walked.
     */
    public void dismissAllChatConversationFragments() {
        List<ChatConversationFragment> fragments = new ArrayList<>(chatConversationFragments.values());
        for (final ChatConversationFragment fragment : fragments) {
            if (fragment.checkActivityValid()) {
                continue;
            }
            fragment.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        fragment.navigateUp();
                    } catch (Throwable t) {
                        Log.e(logTag, "dismissAllChatConversationFragments failed", t);
                    }
                }
            });
        }
    }

    /**
     * Stores and caches a message the current user sends, starts the tracker that marks it failed
     * when no status comes back, and sends it.
     */
    public void sendChatMessage(ConversationMessage message) {
        try {
            persistentHelper.persistConversationMessage(message);
        } catch (Throwable t) {
            Log.e(logTag, "sendChatMessage: persisting failed", t);
        }
        Conversation conversation = conversations.get(message.getDestId());
        if (conversation != null) {
            if (conversation.getConversationMsgs() == null) {
                conversation.setConversationMsgs(new ArrayList<ConversationMessage>());
            }
            // The chat screen may share this list and have added the message already.
            if (findMessage(conversation, message.getUniqueID()) == null) {
                conversation.getConversationMsgs().add(message);
            }
        }
        MessageStatusTracker.getMessageStatusTrackerInstance().startStatusTracker();
        new ConversationMessageSendingRetrofit(message);
    }

    /**
     * A status message updates the status of the message it names. A new message is stored once
     * (a repeat of a stored id is dropped), added to the partner's conversation once (by the open
     * chat showing that partner, else here), and passed to the open chat with that partner, or else
     * notified to the user when someone else sent it.
     */
    public void receiveNewConversationMessage(final ConversationMessage message) {
        if (message.getMsgType() == ConversationMessage.MSG_TYPE_STATUS) {
            updateConversationMessageStatus(message);
            return;
        }
        try {
            if (!persistentHelper.persistConversationMessage(message)) {
                return;
            }
        } catch (Throwable t) {
            Log.e(logTag, "receiveNewConversationMessage: persisting failed", t);
        }
        final long currentUserId = Long.parseLong(SessionManager.getInstance().getUserId());
        long partnerId = message.getSourceId() == currentUserId ? message.getDestId() : message.getSourceId();
        final ConversationDataReceiver listener = chatConversationFragmentListeners.get(partnerId);
        RidePartnersCache ridePartnersCache = RidePartnersCache.getSingleInstance();
        Contact contact = ridePartnersCache == null ? null : ridePartnersCache.getRidePartner(partnerId);
        ConversationEntityCreator.getConversationObjectWithBasicDetails(partnerId, contact, listener == null ? message : null, new ConversationDataReceiver() {
            @Override
            public void receiveConversation(Conversation conversation) {
                if (listener != null) {
                    listener.receiveNewConversationMessage(message);
                    // The chat showing the partner adds it (on the main thread) to the list its adapter shares with the conversation; else it is added here after.
                    new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> { if (findMessage(conversation, message.getUniqueID()) == null) conversation.getConversationMsgs().add(message); });
                } else if (message.getSourceId() != currentUserId) {
                    OfflineConversationMessageNotifier.notifyUserWithNewConversationMessage(context, message);
                }
            }

            @Override
            public void receiveNewConversationMessage(ConversationMessage conversationMessage) {
            }

            @Override
            public void receiveConversationMessageStatus(ConversationMessage conversationMessage) {
            }
        });
    }

    public int getConversationMessageStatus(String uniqueId) {
        return persistentHelper.getChatMessageStatus(uniqueId);
    }

    /**
     * Applies the status of statusMessage to the message whose id is its actualMessageId, in
     * SQLite and in memory, and tells the open chat. A status behind the stored one
     * (ConversationMessage.checkIfStatusValid gives true, e.g. DELIVERED after READ) is dropped.
     */
    public void updateConversationMessageStatus(ConversationMessage statusMessage) {
        String messageId = statusMessage.getActualMessageId();
        int newStatus = statusMessage.getMsgStatus();
        int oldStatus = persistentHelper.getChatMessageStatus(messageId);
        if (ConversationMessage.checkIfStatusValid(oldStatus, newStatus)) {
            return;
        }
        persistentHelper.updateChatMessageStatus(messageId, newStatus);
        updateCachedMessageStatus(statusMessage.getSourceId(), messageId, newStatus);
        updateCachedMessageStatus(statusMessage.getDestId(), messageId, newStatus);
        notifyMessageStatus(statusMessage.getSourceId(), statusMessage);
        notifyMessageStatus(statusMessage.getDestId(), statusMessage);
    }

    /**
     * Marks a message of the current user as failed, in memory and SQLite, and tells the open chat
     * with its receiver.
     */
    public void updateConversationMessageStatusAsFailed(ConversationMessage message) {
        message.setMsgStatus(ConversationMessage.MSG_STATUS_FAILED);
        persistentHelper.updateChatMessageStatus(message.getUniqueID(), ConversationMessage.MSG_STATUS_FAILED);
        notifyMessageStatus(message.getDestId(), message);
    }

    /**
     * Called when a chat is opened: the partner's messages not yet read become read, in memory and
     * SQLite, and the partner gets a read acknowledgement for each.
     */
    public void updateConversationMessgStatus(Conversation conversation) {
        if (conversation == null || conversation.getConversationMsgs() == null) {
            return;
        }
        for (ConversationMessage message : new ArrayList<>(conversation.getConversationMsgs())) {
            if (message == null || message.getSourceId() != conversation.getPhone()
                    || message.getMsgStatus() == ConversationMessage.MSG_STATUS_READ) {
                continue;
            }
            message.setMsgStatus(ConversationMessage.MSG_STATUS_READ);
            persistentHelper.updateChatMessageStatus(message.getUniqueID(), ConversationMessage.MSG_STATUS_READ);
            QuickRideThreadPoolExecutor.getInstance().execute(new MessageAckSenderTask(message, ConversationMessage.MSG_STATUS_READ, context));
        }
    }

    /**
     * Clearing a chat deletes the stored messages with that user and empties the cached list.
     */
    public void handleChatClearScenario(long userId) {
        persistentHelper.removeAllConversationMessages(userId);
        Conversation conversation = conversations.get(userId);
        if (conversation != null && conversation.getConversationMsgs() != null) {
            conversation.getConversationMsgs().clear();
        }
    }

    /**
     * A blocked user's conversation is dropped from memory and SQLite.
     */
    public void handleUserBlockedScenario(long blockedUserId) {
        persistentHelper.removeAllConversationMessages(blockedUserId);
        conversations.remove(blockedUserId);
    }

    /**
     * The code holds no rule for telling a fraud user's message, so none is reported; the callers
     * only act on a positive result.
     */
    public void isFraudUserConversation(long userId, String message, FraudConversationReciver receiver) {
        receiver.isFraudConversation(false);
    }

    /**
     * Same as isFraudUserConversation, for a whole conversation.
     */
    public void containsFraudUserConversation(List<ConversationMessage> messages, FraudConversationReciver receiver) {
        receiver.isFraudConversation(false);
    }

    /**
     * Same as isFraudUserConversation, for the messages of a group chat.
     */
    public void containsFraudUserConversationInGroup(List<GroupChatMessage> messages, FraudConversationReciver receiver) {
        receiver.isFraudConversation(false);
    }

    public final ConversationMessage findMessage(Conversation conversation, String uniqueId) {
        if (conversation.getConversationMsgs() == null || uniqueId == null) {
            return null;
        }
        for (ConversationMessage message : conversation.getConversationMsgs()) {
            if (message != null && uniqueId.equals(message.getUniqueID())) {
                return message;
            }
        }
        return null;
    }

    public final void updateCachedMessageStatus(long userId, String uniqueId, int status) {
        Conversation conversation = conversations.get(userId);
        if (conversation == null) {
            return;
        }
        ConversationMessage message = findMessage(conversation, uniqueId);
        if (message != null) {
            message.setMsgStatus(status);
        }
    }

    public final void notifyMessageStatus(long userId, ConversationMessage statusMessage) {
        ConversationDataReceiver listener = chatConversationFragmentListeners.get(userId);
        if (listener != null) {
            listener.receiveConversationMessageStatus(statusMessage);
        }
    }
}
