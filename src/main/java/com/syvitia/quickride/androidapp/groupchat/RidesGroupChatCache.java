/*
 * Keeps the group chat messages of each ride in memory, backed by an SQLite table reached through
 * ChatDatabaseHelper and by per-ride flags kept in shared preferences. One process-wide instance
 * is built by createNewInstance and returned by getInstance; resetState and clearUserSession drop
 * it again. Messages come in through the server history loader, through
 * receivedNewGroupChatMessage for pushed messages, or through addMessage, and each of these paths
 * drops restricted messages and stores the rest. A per-ride read status decides whether a request
 * is served from the cache and database or reloaded from the server, while a separate unread flag
 * records unseen messages for the ride.
 */
package com.syvitia.quickride.androidapp.groupchat;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.util.Log;
import android.util.LongSparseArray;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.notification.SortingUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.GroupChatMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.ViewUtils;
import unnamed.RideChatNotificationListener;
import unnamed.GroupChatHistoryLoader;
import unnamed.ErrorLogger;
import unnamed.ChatDatabaseHelper;

public class RidesGroupChatCache
{
   	/**
   	 * Log tag is the fully qualified class name.
   	 */
   	public final String tag = RidesGroupChatCache.class.getName();
   	public Context context;
   	/**
   	 * Set by createNewInstance and set back to null by resetState, so getInstance can return null
   	 * between sessions.
   	 */
   	public static RidesGroupChatCache instance;
   	/**
   	 * Set to null by resetState; addMessage, the SQLite loader, the server callback and
   	 * deleteChatMessagesOfARide skip their database work when it is null.
   	 */
   	public ChatDatabaseHelper dbHelper;

	/**
	 * Messages per ride id, filled lazily from SQLite or the server; a ride with no entry has not
	 * been loaded yet.
	 */
	public final LongSparseArray<List<GroupChatMessage>> messagesByRide = new LongSparseArray<>();

	/**
	 * At most one listener per ride; registering again for the same ride replaces the previous
	 * one.
	 */
	public final LongSparseArray<GroupChatMessageListener> listenersByRide = new LongSparseArray<>();
	/**
	 * Listeners notified for messages of every ride, in registration order.
	 */
	public final ArrayList<GroupChatMessageListener> messageListeners = new ArrayList<>();

	/**
	 * In-memory mirror of the unread flag saved in shared preferences; a missing entry means it is
	 * read from preferences.
	 */
	public final LongSparseArray<Boolean> unreadFlags = new LongSparseArray<>();
	/**
	 * True means the cached or stored messages count as current, so no server fetch is needed; a
	 * missing entry is filled from preferences on the next lookup.
	 */
	public final LongSparseArray<Boolean> readStatuses = new LongSparseArray<>();

	public RidesGroupChatCache(Context context)
   	{
   		this.context = context;
       	dbHelper = new ChatDatabaseHelper(context);
   	}
   	/**
   	 * Clears the stored user data through the helper, recreating the helper if it is missing, then
   	 * resets in-memory state, which also drops the singleton; it does nothing when no instance
   	 * exists.
   	 */
   	public static synchronized void clearUserSession()
   	{
   		if(instance != null)
   		{
   			if (instance.dbHelper == null) {
				instance.dbHelper = new ChatDatabaseHelper(instance.context);
			}
   			instance.dbHelper.clearUserDate();
   		}
   		else
   		{
   			return ;
   		}
   		instance.resetState();
   	}
   	public static synchronized RidesGroupChatCache createNewInstance(Context context)
   	{
   		// The old instance is reset first so its listeners and maps are emptied before it is
   		// replaced.
   		if(instance != null)
   		{
   			instance.resetState();
   		}
   		instance = new RidesGroupChatCache(context);
    	return instance;
   	}
    public static synchronized RidesGroupChatCache getInstance()
    {
        return instance;
    }

    /**
     * Preferences are written only on the change from not unread to unread; repeat calls for the
     * same ride touch memory only.
     */
    public final void markRideUnread(long rideId) {
		boolean unread = this.unreadFlags.get(rideId, false);
		if (!unread) {
			this.unreadFlags.put(rideId, true);
			SharedPreferencesHelper.putUnreadFlagOfARide(String.valueOf(rideId), context);
		}
	}

	public void addMessage(GroupChatMessage message, long rideId){
		Log.i(tag,"adding of message");
		List<GroupChatMessage> rideGroupChatMessagesList = this.messagesByRide.get(rideId);
		// An empty or missing list is reloaded from SQLite so the new message is appended to the
		// stored history instead of starting a fresh one.
		if (rideGroupChatMessagesList == null || rideGroupChatMessagesList.isEmpty()) {
			rideGroupChatMessagesList = getGroupChatMessagesFromSQLLite(String.valueOf(rideId));
		}
		if (rideGroupChatMessagesList == null) {
			rideGroupChatMessagesList = new ArrayList<>();
		}
		// Restricted messages are neither cached nor inserted into the database.
		if(StringUtil.isRestrictedMessage(message.getMessage(),message.getLatitude(),message.getLongitude()))
			return;
		rideGroupChatMessagesList.add(message);
		if (dbHelper != null) {
			dbHelper.insertMessage(message);
		}
		// The put is needed because the list may be one just loaded or created here.
		this.messagesByRide.put(rideId, rideGroupChatMessagesList);
	}

	public void addRideGroupChatListener(long rideId, GroupChatMessageListener rideGroupChatMessageListener){
		// A ride id of 0 is logged and ignored rather than registered.
		if(listenersByRide == null || rideId == 0){
			Log.e(tag,"addRideGroupChatListener rideGroupChatListeners is null");
			return;
		}
		this.listenersByRide.put(rideId, rideGroupChatMessageListener);
	}

	public void addRideGroupChatMessageListener(GroupChatMessageListener rideGroupChatMessageListener){
		if(rideGroupChatMessageListener == null ){
			Log.e(tag,"addRideGroupChatListener addRideGroupChatMessageListener is null");
			return;
		}
		messageListeners.add(rideGroupChatMessageListener);
	}

	/**
	 * Any caller still holding this object afterwards sees empty maps and a null context and
	 * helper.
	 */
	public final synchronized void resetState()
   	{
   		RidesGroupChatCache.instance = null;
   		messagesByRide.clear();
		listenersByRide.clear();
		messageListeners.clear();
		unreadFlags.clear();
		readStatuses.clear();
		this.dbHelper = null;
   		this.context = null;
   	}

	public final synchronized void setChatMsgReadStatus(long rideId, boolean read)
	{
		// True is saved in memory and preferences; false removes both entries, so the next lookup
		// falls back to preferences, whose entry is now gone.
		if (read)
		{
			readStatuses.put(rideId,read);
			SharedPreferencesHelper.putChatMsgReadStatusOfARide(String.valueOf(rideId), QuickRideApplication.getInstance().getApplicationContext());
		}
		else
		{
			readStatuses.remove(rideId);
			SharedPreferencesHelper.removeChatMsgReadStatusOfARide(String.valueOf(rideId),context);
		}
	}

	public void clearLocalMemoryOnSessionInitializationFailure() {
		Log.d(tag, "Clearing local memory on session initialization failure");
		resetState();
	}
   	
   	public void deleteChatMessagesOfARide(long rideId){
		Log.i(tag, "deleting of messages of a ride " + rideId);
		// Clearing the read status first stops a later request from treating the emptied cache as
		// current.
		setChatMsgReadStatus(rideId,false);
		messagesByRide.remove(rideId);
		Log.i(tag,"deleting of messages of a ride from SQL lite ");
		if (dbHelper != null) {
			dbHelper.deleteRideMessages(String.valueOf(rideId));
		}
	}

	/**
	 * Returns null only when there is no helper; otherwise a list ordered by chat time ascending,
	 * which is empty if the query fails. The cursor and the database are both closed after each
	 * read.
	 */
	public List<GroupChatMessage> getGroupChatMessagesFromSQLLite(String rideId) {
		List<GroupChatMessage> mList = null;
		if (dbHelper == null) {
			return mList;
		}
		Log.i(dbHelper.tag, "getting of all chat messages");
		mList = new ArrayList<>();
		String[] columns = new String[]{"id", "userId", "rideId", "userName", "chatTime", "message", "status", "address", "latitude", "longitide", "rideType"};
		String selection = "rideId = ?";
		Cursor cursor = null;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		try {
			cursor = db.query("groupChat", columns, selection, new String[]{rideId}, null, null, "chatTime asc");
			for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) mList.add(ChatDatabaseHelper.fromCursor(cursor));
		} catch (Exception e) {
			Log.e(dbHelper.tag, " getGroupChatofARide FAILED", e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			if (db != null && db.isOpen()) {
				db.close();
			}
		}
		return mList;
	}

   	/**
   	 * Get all group chat messages of a given ride.
   	 * @param rideId rideId of the ride for which group chat messages to be downloaded.
   	 * @param rideGroupChatMessageReceiver receiver of the messages, may be null
   	 */
   	public void getGroupChatMessagesOfARide(long rideId, RideGroupChatMessageReceiver rideGroupChatMessageReceiver){
   		Log.i(tag, "getting all group chat messages of a ride " + rideId);
   		List<GroupChatMessage> chatMessages;
		boolean consideredAsRead;
		// The lock covers only the lazy copy of the read status from preferences into memory; the
		// message map is read outside it.
		synchronized (this)
		{
			Boolean readStatus = readStatuses.get(rideId);
			if (readStatus == null)
			{
				readStatus = SharedPreferencesHelper.getChatMsgReadStatusOfARide(String.valueOf(rideId), context);
				readStatuses.put(rideId, readStatus);
			}
			consideredAsRead = readStatus;
		}

		// Read path: the in-memory list, else SQLite, whose result is cached even when it is null
		// because no helper exists.
		if (consideredAsRead) {
			chatMessages = messagesByRide.get(rideId);
			if (chatMessages == null) {
				chatMessages = getGroupChatMessagesFromSQLLite(String.valueOf(rideId));
				messagesByRide.put(rideId, chatMessages);
			}
			if(rideGroupChatMessageReceiver != null){
				rideGroupChatMessageReceiver.receiveGroupChatMessages(chatMessages, rideId);
			}
		} else {
			loadGroupChatMessagesOfARideFromServer(rideId, rideGroupChatMessageReceiver);
		}
	}

	/**
	 * Loads the chat messages of a ride from the server.
	 */
	public void loadGroupChatMessagesOfARideFromServer(long rideId, RideGroupChatMessageReceiver rideGroupChatMessageReceiver) {
		// The callback merges the server history into the cache before notifying anyone.
		new GroupChatHistoryLoader(rideId, new RideGroupChatMessageReceiver() {
			@Override
			public void receiveGroupChatMessages(List<GroupChatMessage> chatMessages, long rideId) {
				Log.i(tag, "Initializing group chat messages retrieved from server for rider ride Id : " +rideId);
				List<GroupChatMessage> cachedChatMessages = messagesByRide.get(rideId);
				if (cachedChatMessages == null) {
					cachedChatMessages = new ArrayList<>();
				}
				// Status 1 is set on every server message, since status 0 is what
				// isThereAnyFailedMessage and updateAllFailedMessagesToSent treat as failed.
				for (GroupChatMessage chatMessage : chatMessages) {
					chatMessage.setMessageStatus(1);
				}
				for (GroupChatMessage chatMessage: chatMessages) {
					if(StringUtil.isRestrictedMessage(chatMessage.getMessage(),chatMessage.getLatitude(),chatMessage.getLongitude()))
						continue;
					// Skips a server message that matches a cached one by sender, chat time and
					// text, so reloading never doubles a message.
					if (isMessageCached(cachedChatMessages, chatMessage))
						continue;
					cachedChatMessages.add(chatMessage);
				}
				if (dbHelper != null) {
					// The whole merged list is handed to the helper, not only the new messages.
					dbHelper.insertAll(cachedChatMessages,String.valueOf(rideId));
				}
				messagesByRide.put(rideId, SortingUtils.sortGroupChatInAscendingOrder(cachedChatMessages));
				// The ride is marked unread and listeners are told only when the server returned
				// at least one message, but the ride is marked read either way so the next request
				// uses the cache.
				if(chatMessages.size() > 0){
					markRideUnread(rideId);
					GroupChatMessageListener rideGroupChatMessageListener = listenersByRide.get(rideId);
					if (rideGroupChatMessageListener != null) {
						rideGroupChatMessageListener.chatMessagesInitializedFromServer();
					}
					if(CollectionUtils.isNotEmpty(messageListeners)){
						for(GroupChatMessageListener groupChatMessageListener : messageListeners){
							groupChatMessageListener.chatMessagesInitializedFromServer();
						}
					}
				}
				setChatMsgReadStatus(rideId, true);
				if(rideGroupChatMessageReceiver != null){
					// The receiver gets the list as the server sent it, with status set to 1, not
					// the merged cache list.
					rideGroupChatMessageReceiver.receiveGroupChatMessages(chatMessages, rideId);
				}
			}

			@Override
			public void handleException(Throwable ex, long rideId) {
				// Marking the ride not read means the next request tries the server again.
				setChatMsgReadStatus(rideId,false);
				GroupChatMessageListener rideGroupChatMessageListener = listenersByRide.get(rideId);
				if (rideGroupChatMessageListener != null) {
					rideGroupChatMessageListener.handleException(ex);
				}
				if (CollectionUtils.isNotEmpty(messageListeners)) {
					for (GroupChatMessageListener groupChatMessageListener : messageListeners) {
						groupChatMessageListener.handleException(ex);
					}
				}
				if(rideGroupChatMessageReceiver != null){
					rideGroupChatMessageReceiver.handleException(ex, rideId);
				}
			}
		});
	}

	/**
	 * Linear scan; text is compared with Objects.equals, so two null texts count as equal.
	 */
	private static boolean isMessageCached(List<GroupChatMessage> cached, GroupChatMessage message) {
		for (GroupChatMessage existing : cached) {
			if (existing.getUserId() == message.getUserId() && existing.getChatTime() == message.getChatTime()
					&& Objects.equals(existing.getMessage(), message.getMessage())) {
				return true;
			}
		}
		return false;
	}

	public GroupChatMessage getLastMessageOfGroup(long rideId) {
		List<GroupChatMessage> messages = messagesByRide.get(rideId);
		// Only the in-memory list is consulted; a ride not yet loaded gives null even if SQLite
		// holds messages.
		if (CollectionUtils.isEmpty(messages)) {
			return null;
		}
		List<GroupChatMessage> sortedMessages = SortingUtils.sortGroupChatInAscendingOrder(messages);
		if (sortedMessages == null || sortedMessages.isEmpty()) {
			return null;
		}
		return (GroupChatMessage) ViewUtils.getFromEnd(sortedMessages, -1);
	}

	public boolean getUnreadMessageFlagOfRide(long rideId){
		Boolean unreadMessage = this.unreadFlags.get(rideId);
		if(unreadMessage == null){
			// The preference value is returned but not copied into memory, so every later call
			// goes back to preferences until the flag is set.
			unreadMessage = SharedPreferencesHelper.getUnreadFlagOfARide(String.valueOf(rideId), this.context);
		}
		return unreadMessage;
	}

	public boolean isThereAnyFailedMessage(long rideId){
		boolean failedMessageFound =  true;
		SQLiteDatabase database = dbHelper.getReadableDatabase();
		Cursor cursor = null;
		try{
			// Looks for rows of the ride with status 0; any match gives true, while an empty
			// result or a query exception gives false.
			String query  =  "SELECT * from groupChat WHERE status='0' and rideId='"+rideId+"'";
			cursor = database.rawQuery(query, null);
			if (cursor == null || cursor.getCount() <= 0) {
				failedMessageFound = false;
            }
		}catch (Exception e) {
			failedMessageFound =  false;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			database.close();
		}
		return failedMessageFound;
	}

   	public void playChatMessageAlert() {
		MediaPlayer mp = MediaPlayer.create(context, R.raw.chat_message_alert_tone);
		// Each alert creates its own player, which releases itself once the tone has finished
		// playing.
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer player) {
				player.release();
			}
		});
		mp.start();
	}
   	
   	/**
   	 * This method will be called whenever a new group chat message is received.
   	 * @param chatMessage New chat message received.
   	 */
   	public void receivedNewGroupChatMessage(GroupChatMessage chatMessage){
   		Log.i(tag,"receiving of messages ");
   		long rideId = chatMessage.getRideId();
   		long senderUserId = chatMessage.getUserId();
   		// The session user id is held as a string and parsed to a long for the comparison.
   		long loggedInUserId = Long.parseLong(SessionManager.getInstance().getCurrentSession().getUserId());
   		if(senderUserId == loggedInUserId){
   			//IF logged user is the sender of this message, don't process
   			return;
   		}
   		// The ride is marked unread even for a restricted message, which addMessage has already
   		// dropped; the alert and the listeners run only for allowed messages.
   		addMessage(chatMessage, rideId);
   		markRideUnread(rideId);
   		if(StringUtil.isRestrictedMessage(chatMessage.getMessage(),chatMessage.getLatitude(),chatMessage.getLongitude()))
   			return;
		playChatMessageAlert();
		if(CollectionUtils.isNotEmpty(messageListeners)){
			for(GroupChatMessageListener groupChatMessageListener : messageListeners){
				if(groupChatMessageListener != null) {
					groupChatMessageListener.newChatMessageReceived(chatMessage);
				}
			}
		}
		// Becomes false only when no listener exists for the ride and the user has turned off
		// conversation notifications; the spoken notice is skipped then.
		boolean notify = true;
		GroupChatMessageListener rideGroupChatMessageListener = listenersByRide.get(rideId);
		if (rideGroupChatMessageListener != null) {
			rideGroupChatMessageListener.newChatMessageReceived(chatMessage);
		} else {
			if (!UserDataCache.getCacheInstance().getLoggedInUserNotificationSettings().getConversationMessages()) {
				notify = false;
			} else {
				OfflineChatMessageNotificationHandler offlineChatMessageNotificationHandler = new OfflineChatMessageNotificationHandler();
				// Taxi-pool messages are looked up with ride id 0 instead of their own ride id.
				long groupRideId = "TAXIPOOL".equalsIgnoreCase(chatMessage.getRideType())
						? 0 : chatMessage.getRideId();
				MyActiveRidesCache.getRidesCacheInstance().getRideDetailInfo(groupRideId, new RideChatNotificationListener(this, chatMessage, offlineChatMessageNotificationHandler));

			}
		}
		if (!notify) {
			return;
		}
		/* Notify chat message in TTS */
		try {
			// Spoken only while some ride is in progress; any throwable is logged so a failure
			// here cannot break message receipt.
			if (MyActiveRidesCache.getRidesCacheInstance().isThereAnyStartedRide()) {
				String chatMessageTxt = chatMessage.getUserName() + " says " + chatMessage.getMessage();
				NotificationStore.getInstance(context).checkSettingsAndNotifyToNotificationTTSListener(chatMessageTxt);
			}
		} catch (Throwable ex) {
			ErrorLogger.logError("checkAndSpeakOutChatMessage failed",ex,tag);
		}
   	}
   	
   	public void removeRideGroupChatListener(long rideId){
		if(listenersByRide == null){
			Log.e(tag,"removeRideGroupChatListener rideGroupChatListeners is null");
			return;
		}
		this.listenersByRide.remove(rideId);
	}

	public void removeRideGroupChatMessageListener(GroupChatMessageListener groupChatMessageListener){
		// Removal is skipped, with an error logged, when no global listeners are registered.
		if(CollectionUtils.isEmpty(messageListeners)){
			Log.e(tag,"removeRideGroupChatMessageListener groupChatMessageListenerList is null");
			return;
		}
		this.messageListeners.remove(groupChatMessageListener);
	}
	
	public void removeUnreadMessageFlagOfARide(long rideId){
		this.unreadFlags.remove(rideId);
		SharedPreferencesHelper.removeUnreadMessageFlagOfARide(String.valueOf(rideId), this.context);
	}

	public void updateAllFailedMessagesToSent(long rideId) {
		Log.i(tag, "updateAllFailedMessagesToSent for " + rideId);
		List<GroupChatMessage> groupChatMessages = messagesByRide.get(rideId);
		// Returns before the database update when the ride has no cached messages, so rows stay as
		// they are in that case.
		if (groupChatMessages == null || groupChatMessages.isEmpty()) {
			return;
		}
		for(GroupChatMessage groupChatMessage: groupChatMessages){
			if(groupChatMessage.getMessageStatus() == 0){
				groupChatMessage.setMessageStatus(1);
			}
		}
		dbHelper.updateAllFailedMessageStatusToSent(rideId);
	}
	public void updateChatMessageStatus(GroupChatMessage chatMessage){
		dbHelper.updateChatMessageStatus(chatMessage);
	}

    public GroupChatMessageListener getGroupChatMessageListener(long rideId)
	{
		return listenersByRide.get(rideId);
	}

	/**
	 * Marks the new ride read, so its first chat request reads the cache and database instead of
	 * the server.
	 */
	public void riderRideCreated(long rideId) {
		setChatMsgReadStatus(rideId,true);
	}
}
