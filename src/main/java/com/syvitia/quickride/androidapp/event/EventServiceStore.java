/*
 * Keeps recently seen messages in a size-capped LinkedHashMap keyed by unique ID and mirrors
 * additions and evictions to the SQLite persistence helper. addNewMessage rejects IDs already in
 * memory, so the map works as a duplicate filter. loadAllMessagesFromPersistence refills it from
 * stored rows.
 */
package com.syvitia.quickride.androidapp.event;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventServiceStore extends LinkedHashMap<String, QuickRideMessageEntity>
{
	public final int maxSize;
	public EventServicePersistenceHelper persistenceHelper = null;

	public EventServiceStore(int maxSize, Context context)
	{

		// The true flag orders entries by access, so the least recently read or written entry is
		// evicted; capacity maxSize + 1 holds the extra entry briefly before eviction.
		super(maxSize + 1, (float) .75, true);
		this.maxSize = maxSize;
		try
		{
			persistenceHelper = new EventServicePersistenceHelper(context);
		}
		catch(Throwable th)
		{
			Log.e("com.syvitia.quickride.androidapp.event.EventServiceStore","Error while creating EventServicePersistenceHelper : ", th);
		}
	}

	public synchronized boolean addNewMessage(String topicName,QuickRideMessageEntity message, String jsonMessage)
	{

		// Duplicates are judged only against messages still in memory, not against all persisted
		// rows.
		if (isDuplicateMessage(message.getUniqueID())) return false;

		// Storing before persisting lets removeEldestEntry evict and delete the eldest row when
		// the cap is passed.
		super.put(message.getUniqueID(), message);
		persistenceHelper.persistNewMessage(topicName,message, jsonMessage);
		return true;
	}

	public synchronized boolean isDuplicateMessage(String uniqueKey)
	{
		return super.containsKey(uniqueKey);
	}

	@Override
	public boolean removeEldestEntry(Map.Entry<String, QuickRideMessageEntity> eldest)
	{
		// With maxSize 100, adding the 101st entry makes size 101, so the eldest entry is dropped
		// and its row deleted.
		boolean removeEntry = (this.size() > maxSize);
		if (removeEntry)
		{
			// Evicted entries are removed from persistence as well
			QuickRideMessageEntity msg = eldest.getValue();
			synchronized (this)
			{
				persistenceHelper.deleteMessage(msg);
			}
		}

		return removeEntry;
	}

	public void loadAllMessagesFromPersistence()
	{
		List<QuickRideMessageEntity> messages = persistenceHelper.getAllMessages();
		for (int i = 0; i < messages.size(); i++)
		{
			QuickRideMessageEntity msg = messages.get(i);
			// Entries loaded past maxSize are evicted here too, which also deletes their rows.
			super.put(msg.getUniqueID(), msg);
		}
	}

	public void clearMessagesFromPersistence()
	{

		persistenceHelper.deleteAllMessages();
		super.clear();
	}

	public void clearMessagesFromLocalMemory()
	{
		// Clears memory only; persisted rows stay for a later reload.
		super.clear();
	}



	public Map<String,List<String>> getAllUnprocessedMessages()
	{
		return persistenceHelper.getAllUnprocessedMessages();
	}

	public void purgeAllMessagesBeforeTime(Date timeBefore)
	{
		persistenceHelper.purgeAllMessagesBeforeTime(timeBefore);
	}

	public void updateStatusOfMessage(QuickRideMessageEntity msg, String status)
	{
		persistenceHelper.updateStatusOfMessage(msg,status);
	}
}
