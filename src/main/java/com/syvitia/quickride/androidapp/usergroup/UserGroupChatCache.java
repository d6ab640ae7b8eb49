package com.syvitia.quickride.androidapp.usergroup;

import android.content.Context;
import android.util.Log;
import android.util.LongSparseArray;

import com.syvitia.quickride.androidapp.groupchat.RidesGroupChatCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.notification.SortingUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.GroupConversationMessage;
import com.syvitia.quickride.domain.model.UserGroup;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.util.GsonUtils;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.ViewUtils;

/**
 * Singleton holding group chat messages in memory per group id, backed by SQLite. Unread counts
 * are backed by shared preferences.
 */
public class UserGroupChatCache {

    public final String logTag = RidesGroupChatCache.class.getName();
    public UserGroupMessagePersistenceHelper persistenceHelper;
    public static UserGroupChatCache instance;
    public final LongSparseArray<List<GroupConversationMessage>> messagesByGroup = new LongSparseArray<>();
    public final LongSparseArray<GroupConversationListener> chatListeners = new LongSparseArray<>();
    public final LongSparseArray<Integer> unreadCounts = new LongSparseArray<>();
    public final ArrayList<GroupConversationListener> countListeners = new ArrayList<>();
    /**
     * Per-group flag checked before a server fetch. A missing key counts as not in progress.
     */
    public final ConcurrentHashMap<Long, Boolean> fetchInProgress = new ConcurrentHashMap<>();

    public UserGroupChatCache(Context context) {
        persistenceHelper = new UserGroupMessagePersistenceHelper(context);
    }

    /**
     * Persisted messages are wiped even if the instance has lost its helper. A new helper is made
     * from the application context for this.
     */
    public static synchronized void clearUserSession() {
        if (instance != null) {
            if(instance.persistenceHelper == null){
                instance.persistenceHelper = new UserGroupMessagePersistenceHelper(QuickRideApplication.getInstance().getApplicationContext());
            }
           instance.persistenceHelper.clearSqlLiteData();
            instance.releaseInstance();
        }
    }


    public static synchronized UserGroupChatCache createNewInstance(Context context) {
        if (instance != null) {
            // The old instance's maps are cleared before it is replaced.
            instance.releaseInstance();
        }
        instance = new UserGroupChatCache(context);
        return instance;
    }

    public static synchronized UserGroupChatCache getInstance() {
        return instance;
    }

    public static void subscribeToAllUserGrooupChatMessages() {
        UserDataCache dataCache = UserDataCache.getCacheInstance();
        if (dataCache != null) {
            List<UserGroup> userGroups = dataCache.getUserGroupOfUser();
            if (userGroups != null && !userGroups.isEmpty()) {
                for (UserGroup userGroup : userGroups) {
                    // Only groups where the user's status is CONFIRMED (any case) are subscribed.
                    if (!"CONFIRMED".equalsIgnoreCase(userGroup.getCurrentUserStatus()))
                        continue;
                    UserGroupChatMQTTListener userGroupChatMQTTListener = new UserGroupChatMQTTListener();
                    userGroupChatMQTTListener.subscribeToGroup(userGroup.getId(), true);
                }
            }
        }

    }

    /**
     * Clears the static instance whichever object this is called on. getInstance() then returns
     * null until createNewInstance().
     */
    public final synchronized void releaseInstance() {
        if (instance != null) {
            messagesByGroup.clear();
            chatListeners.clear();
            unreadCounts.clear();
            persistenceHelper = null;
            instance = null;
        }
    }

    public void clearLocalMemoryOnSessionInitializationFailure() {
        Log.d(logTag, "Clearing local memory on session initialization failure");
        releaseInstance();
    }

    public void deleteChatMessagesOfGroup(long groupId) {
        Log.i(logTag, "deleting of messages of a group " + groupId);
        messagesByGroup.remove(groupId);
        if (persistenceHelper != null)
            persistenceHelper.deleteChatMessagedOfARide(String.valueOf(groupId));

        resetUnreadMessageOfGroup(groupId);
        UserGroupChatMQTTListener userGroupChatMQTTListener = new UserGroupChatMQTTListener();
        userGroupChatMQTTListener.unSubscribeToRide(groupId);
    }

    public List<GroupConversationMessage> getGroupChatMessagesFromSQLLite(long groupID) {
        if (persistenceHelper == null) {
            return null;
        }
        return persistenceHelper.getGroupChatMessagesOfAGroup(groupID);
    }

    public List<GroupConversationMessage> getGroupChatMessagesOfAGroup(long groupId) {
        Log.i(logTag, "getting all group chat messages of a group " + groupId);
        // The first access loads from SQLite and sorts ascending. Later calls return the cached
        // list without re-sorting.
        List<GroupConversationMessage> messages = messagesByGroup.get(groupId);
        if (messages == null) {
            messages = getGroupChatMessagesFromSQLLite(groupId);
            SortingUtils.sortUserGroupMessagesInAscendingOrder(messages);
            messagesByGroup.put(groupId, messages);
        }
        return messages;
    }

    public void loadGroupChatMessagesOfARideFromServer(long groupId, final UserGroupMessageRetrievalRetrofit.UserGroupChatMessageReceiver callback) {
        // Checking for null first avoids unboxing a missing entry.
        if(fetchInProgress.get(groupId)!=null && fetchInProgress.get(groupId))
            return;
        List<GroupConversationMessage> groupChatMessagesOfRide = getGroupChatMessagesOfAGroup(groupId);
        long lastMessageTime = 0;
        if (groupChatMessagesOfRide != null && !groupChatMessagesOfRide.isEmpty()) {
            // The list is ascending, so the last element is the newest message.
            lastMessageTime = groupChatMessagesOfRide.get(groupChatMessagesOfRide.size() - 1).getTime();
        }
        // With no local messages (or a time of 0), no server fetch is made.
        if (lastMessageTime == 0) {
            return;
        }
        new UserGroupMessageRetrievalRetrofit(groupId, lastMessageTime, new UserGroupMessageRetrievalRetrofit.UserGroupChatMessageReceiver() {
            @Override
            public void receiveGroupChatMessages(List<GroupConversationMessage> messages, long groupId) {
                for (GroupConversationMessage message : messages) {
                    if (addMessage(message)) {
                        incrementUnreadCount(groupId);
                    }
                    if(callback!=null){
                        callback.receiveGroupChatMessages(messages,groupId);
                    }
                    fetchInProgress.put(groupId,true);
                }
            }

            @Override
            public void handleException(Throwable e, long groupId) {
            }
        });
    }

    /**
     * A null or zero count both start from 0. Example: null becomes 1, 3 becomes 4.
     */
    public final void incrementUnreadCount(long groupId) {
        Integer count = unreadCounts.get(groupId);
        if (count == null || count == 0)
            count = 0;
        count = count + 1;
        unreadCounts.put(groupId, count);
        // Update count to Shared Pref
        SharedPreferencesHelper.updateUnreadMessagesCountOfAGroup(QuickRideApplication.getInstance().getApplicationContext(), groupId);
    }

    public int getUnreadMessageCountOfGroup(long groupId) {
        Integer count = unreadCounts.get(groupId);
        // Zero is treated as unknown, so the stored count is reloaded from shared preferences and
        // cached.
        if (count == null || count == 0) {
            count = SharedPreferencesHelper.getUnreadMessageCountOfGroup(groupId, QuickRideApplication.getInstance().getApplicationContext());
            unreadCounts.put(groupId, count);
        }
        return count;

    }


    public void resetUnreadMessageOfGroup(long groupId) {
        unreadCounts.remove(groupId);
        SharedPreferencesHelper.resetUnreadMessageCountOfGroup(groupId, QuickRideApplication.getInstance().getApplicationContext());
    }

    public GroupConversationMessage getLastMessageOfGroup(long groupId) {
        List<GroupConversationMessage> messages = messagesByGroup.get(groupId);
        messages = SortingUtils.sortUserGroupMessagesInAscendingOrder(messages);
        if (messages != null && !messages.isEmpty()) {
            return (GroupConversationMessage) ViewUtils.getFromEnd(messages, -1);
        }
        return null;
    }

    /**
     * One listener per group; a later call replaces the earlier one.
     */
    public void addUserGroupChatListener(long groupId, GroupConversationListener listener) {
        chatListeners.put(groupId, listener);
    }

    public void addUserGroupChatCountListener(GroupConversationListener listener) {
        countListeners.add(listener);
    }

    public void newGroupAdded(UserGroup userGroup) {
        new UserGroupChatMQTTListener().subscribeToGroup(userGroup.getId(), false);
    }

    public void removeUserGroupChatCountListener(GroupConversationListener listener) {
        if (CollectionUtils.isEmpty(countListeners)) {
            Log.e(logTag, "removeUserGroupChatCountListener userGroupChatListenerList is null");
            return;
        }
        countListeners.remove(listener);
    }

    public void removeUserGroupChatListener(long groupId) {
        chatListeners.remove(groupId);
    }

    public void receivedNewGroupChatMessage(GroupConversationMessage message) {
        Log.i(logTag, "receiving of messages ");
        UserDataCache cache = UserDataCache.getCacheInstance();
        // Messages for groups not in the user's list are dropped.
        UserGroup userGroup = cache.getUserGroupOfUserFromTheList(message.getGroupId());
        if (userGroup == null)
            return;

        // The user's own messages are not added, counted or notified.
        if (message.getSenderId() != Long.valueOf(SessionManager.getInstance().getCurrentSession().getUserId())) {
            boolean added = addMessage(message);
            // Duplicates stop here, so they are never counted or notified twice.
            if (!added)
                return;

            incrementUnreadCount(message.getGroupId());
            if (CollectionUtils.isNotEmpty(countListeners)) {
                for (GroupConversationListener listener : countListeners) {
                    listener.newChatMessageReceived(message);
                }
            }

            // If the group's chat is open, its count is cleared and the listener gets the message.
            // Otherwise a system notification is built.
            GroupConversationListener listener = chatListeners.get(userGroup.getId());
            if (listener != null) {
                resetUnreadMessageOfGroup(message.getGroupId());
                listener.newChatMessageReceived(message);
            } else {
                // Notify only if the user has conversation messages enabled
                if (!UserDataCache.getCacheInstance().getLoggedInUserNotificationSettings().getConversationMessages()) {
                    return;
                }
                NotificationHandler notificationHandler = new OfflineGroupConversationMessageHandler();
                UserNotification notification = new UserNotification();
                // All messages of a group share this id. Group ids beyond the int range are
                // truncated by the cast.
                notification.setId((int) message.getGroupId());
                notification.setTime(new Date(System.currentTimeMillis()));
                notification.setTitle(message.getSenderName() + "@" + userGroup.getName());
                notification.setDescription(message.getMessage());
                notification.setType("NOT_TYPE_USER_GROUP_CHAT");
                notification.setIsActionRequired(true);
                notification.setGroupName("UserGroup");
                notification.setIconUri(userGroup.getImageURI());
                notification.setGroupValue(String.valueOf(message.getGroupId()));
                notification.setPriority(0);
                Map<String, String> map = new HashMap<>();
                // OfflineGroupConversationMessageHandler copies this entry into the navigation
                // bundle.
                map.put("id", String.valueOf(message.getGroupId()));
                notification.setMsgObjectJson(GsonUtils.getJSONTextFromObject(map));
                notification.setUniqueId(Calendar.getInstance().getTimeInMillis());
                notificationHandler.handleNewUserNotification(notification, QuickRideApplication.getInstance().getApplicationContext(), null);
            }
        }
    }

    /**
     * Returns true only for a new message. A message is a duplicate if it has the same uniqueID,
     * or the same time and text. An empty or missing cached list is reloaded from SQLite first.
     */
    public boolean addMessage(GroupConversationMessage message) {
        Log.i(logTag, "adding of message");
        List<GroupConversationMessage> messages = messagesByGroup.get(message.getGroupId());
        if (messages == null || messages.isEmpty()) {
            messages = getGroupChatMessagesFromSQLLite(message.getGroupId());
        }
        if (messages == null) {
            messages = new ArrayList<>();
        }
        Log.d(logTag, "Checking whether message is duplicate");
        boolean isDuplicate = false;
        for (GroupConversationMessage msg : messages) {
            if (msg.getUniqueID().equals(message.getUniqueID()) || (msg.getTime() == message.getTime() && msg.getMessage().equals(message.getMessage()))) {
                isDuplicate = true;
                break;
            }
        }

        if (isDuplicate)
            return false;
        messages.add(message);
        // The message is written to SQLite before the cached list is stored back for the group.
        persistenceHelper.addChatMessage(message);
        messagesByGroup.put(message.getGroupId(), messages);
        return true;
    }

    /**
     * Replaces the message with the same uniqueID in memory and SQLite. If the group is not
     * cached, it is simply added. The re-add still checks time and text against the other
     * messages.
     */
    public void overrideMessage(GroupConversationMessage message) {
        List<GroupConversationMessage> messages = messagesByGroup.get(message.getGroupId());
        if (messages == null) {
            addMessage(message);
            return;
        }
        GroupConversationMessage itemToRemove = null;
        for (GroupConversationMessage msg : messages) {
            if (msg.getUniqueID().equals(message.getUniqueID())) {
                itemToRemove = msg;
                break;
            }
        }
        if (itemToRemove != null) {
            persistenceHelper.deleteChatMessage(itemToRemove.getUniqueID());
            messages.remove(itemToRemove);
        }
        addMessage(message);
    }

    public interface GroupConversationListener {
        public void newChatMessageReceived(GroupConversationMessage message);
    }

}
