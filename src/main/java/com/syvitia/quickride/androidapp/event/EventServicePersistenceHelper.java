/*
 * Stores incoming event messages in a local SQLite table "eventservice", one row per message
 * unique ID, with topic name, insert time, JSON text and a status flag. New rows start as
 * unprocessed "U". updateStatusOfMessage changes the flag, and getAllUnprocessedMessages groups
 * the JSON of "U" rows by topic. Every public instance method is synchronized, opens the database
 * and closes it in a finally block, so each call stands alone. Errors raised inside the query
 * blocks are logged, not thrown. onUpgrade deletes stale rows according to the schema version
 * being upgraded from.
 */
package com.syvitia.quickride.androidapp.event;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.syvitia.quickride.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventServicePersistenceHelper extends SQLiteOpenHelper
{
	private static final String CLASS_NAME = EventServicePersistenceHelper.class.getName();

	public static final String MESSAGE_STATUS_UNPROCESSED = "U";
	public static final String MESSAGE_STATUS_PROCESSED = "P";

	public EventServicePersistenceHelper(Context context)
	{


		// Schema version 4; opening a database created with a lower version runs onUpgrade with
		// that old version.
		super(context, "quickrideeventservice.db", null, 4);
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		// All columns are varchar, so time holds the epoch milliseconds as text, and id is the
		// primary key that rejects a second row for the same message.
		db.execSQL("create table if not exists eventservice (id varchar primary key, time varchar, topicname varchar," +
				" jsonmessage varchar, messagestatus varchar );");
	}

	public synchronized void deleteAllMessages()
	{
		SQLiteDatabase db = getWritableDatabase();
		try
		{

			// A null where clause deletes every row, whatever its status.
			db.delete("eventservice", null, null);
		}
		catch(Throwable th)
		{
			Log.e(CLASS_NAME, "Error while clearing all messages from persistence ",th);
		}
		finally
		{
			db.close();
		}
	}


	public synchronized void deleteMessage(QuickRideMessageEntity message)
	{
		SQLiteDatabase db = getWritableDatabase();
		String whereClause = "id=?";
		// The unique ID is bound as a parameter, so it is matched exactly and never parsed as SQL.
		String[] whereArgs = { message.getUniqueID() };
		try
		{

			db.delete("eventservice", whereClause, whereArgs);
		}
		catch(Throwable th)
		{
			Log.e(CLASS_NAME, "Error while deleting message from persistence ",th);
		}
		finally
		{
			db.close();
		}
	}

	public synchronized List<QuickRideMessageEntity> getAllMessages()
	{
		List<QuickRideMessageEntity> messages = new ArrayList<>();
		String[] columnNames = { "jsonmessage" };
		Cursor cursor = null;
		SQLiteDatabase db = getReadableDatabase();
		try
		{
			// Reads only the JSON column of every row, both processed and unprocessed.
			cursor = db.query("eventservice", columnNames, null, null, null, null, null);
			cursor.moveToFirst();
			while(!cursor.isAfterLast())
			{
				QuickRideMessageEntity message = null;
				// A parse failure is caught per row, so one bad row is skipped while the others
				// are still returned.
				try
				{
					message =  (QuickRideMessageEntity)ParsingUtils.getObjectForJsonString(QuickRideMessageEntity.class, cursor.getString(0));
				}
				catch(Throwable th)
				{
					Log.e(CLASS_NAME, "Error while parsing message from persistence ",th);
				}
				if(message!=null)
				{
					messages.add(message);
				}
				cursor.moveToNext();
			}
		}
		catch(Throwable th)
		{
			Log.e(CLASS_NAME, "Error while getting all messages from persistence ",th);
		}
		finally
		{
			if(cursor!=null)
			{
				cursor.close();
			}
			db.close();
		}
		Log.d(CLASS_NAME, messages.size() + " messages read from persistence");
		return messages;
	}

	public synchronized Map<String,List<String>> getAllUnprocessedMessages()
	{
		Map<String,List<String>>	topicNameToMessageList= new HashMap<>();


		String[] columnNames = { "jsonmessage","topicname" };
		Cursor cursor = null;
		SQLiteDatabase db = getReadableDatabase();
		try
		{
			// Only rows still flagged unprocessed are read.
			cursor = db.query("eventservice",columnNames,"messagestatus='U'",null,null,null,null);
			cursor.moveToFirst();
			while(!cursor.isAfterLast())
			{
				String jsonMsg = cursor.getString(0);
				// Rows with null JSON are skipped; a null topic name is still a valid HashMap key.
				if(jsonMsg != null)
				{
					String topicName = cursor.getString(1);
					List<String> messages = topicNameToMessageList.get(topicName);

					// The list for a topic is created on its first message, and messages keep
					// cursor order within it.
					if (messages == null) {
						messages = new ArrayList<>();
						topicNameToMessageList.put(topicName,messages);
					}
					messages.add(jsonMsg);
				}
				cursor.moveToNext();
			}
		}
		catch(Throwable th)
		{
			Log.e(CLASS_NAME, "Error while getting all messages from persistence ",th);
		}
		finally
		{
			if(cursor!=null)
			{
				cursor.close();
			}
			db.close();
		}
		// The logged count is the number of distinct topics, not messages.
		Log.d(CLASS_NAME, topicNameToMessageList.size() + " unprocessed messages read from persistence");
		return topicNameToMessageList;
	}

	public synchronized void persistNewMessage(String topicName,QuickRideMessageEntity message, String jsonMessage)
	{
		SQLiteDatabase db = getWritableDatabase();
		try
		{
			ContentValues valuesToInsert = new ContentValues();
			valuesToInsert.put("id",message.getUniqueID());
			valuesToInsert.put("jsonmessage",jsonMessage);
			valuesToInsert.put("messagestatus",MESSAGE_STATUS_UNPROCESSED);
			valuesToInsert.put("topicname",topicName);
			// Insert time is the current epoch milliseconds as a string, which later time-based
			// purges compare against.
			valuesToInsert.put("time",String.valueOf(Calendar.getInstance().getTimeInMillis()));
			// SQLiteDatabase.insert returns -1 instead of throwing on a constraint failure, so a
			// repeated unique ID leaves the existing row unchanged.
			db.insert("eventservice",null,valuesToInsert);



		}
		catch(Throwable th)
		{
			Log.e(CLASS_NAME, "Could not persist new Mqtt message ",th);
		}
		finally
		{
			db.close();
		}
	}

	public synchronized void purgeAllMessagesBeforeTime(Date timeBefore)
	{
		SQLiteDatabase db = getWritableDatabase();
		// The cutoff is the epoch milliseconds of timeBefore, written into the SQL directly; a
		// Date with getTime() 5000 gives "time <= 5000".
		String whereClause = "time <= " + String.valueOf(timeBefore.getTime());
		Log.d(CLASS_NAME,"Purging old messages with condition : " + whereClause);
		try
		{

			int deletedRowsCnt = db.delete("eventservice", whereClause, null);
			Log.d(CLASS_NAME,"No of old messages purged : " + deletedRowsCnt );
		}
		catch (Exception e)
		{
			Log.e(CLASS_NAME,"Purging old messages failed : ", e);
		}
		finally
		{
			db.close();
		}
	}

	public synchronized void updateStatusOfMessage(QuickRideMessageEntity msg, String status)
	{
		ContentValues values = new ContentValues(3);
		values.put("messagestatus", status);
		String whereClause = "id=?";
		String[] whereArgs = { msg.getUniqueID() };
		SQLiteDatabase db = getWritableDatabase();
		try
		{

			// Only the status column changes, and an ID with no stored row updates nothing.
			db.update("eventservice", values, whereClause, whereArgs);
		}
		catch (Exception e)
		{
			Log.e(CLASS_NAME, "Error while updating status of message ", e);
		}
		finally
		{
			db.close();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		// Each case runs the cleanups still needed from that version. An old version of 1 runs all
		// three, 2 skips the processed-row delete, and 3 removes only rows without a time.
		switch (oldVersion)
		{
		case 1 :
				deleteMessagesThatAreProcessed(db);
				deleteMessagesOlderThanOneDay(db);
				deleteMessagesWithNullTime(db);
				break;
		case 2 :
				deleteMessagesOlderThanOneDay(db);
				deleteMessagesWithNullTime(db);
				break;
		case 3 :deleteMessagesWithNullTime(db);

		}
	}

	private static void deleteMessagesThatAreProcessed(SQLiteDatabase db)
	{
		try
		{

			// Rows with no status are removed together with processed ones.
			int deletedMessagesCnt = db.delete("eventservice", "messagestatus is null or messagestatus ='P'", null);
			Log.d(CLASS_NAME, "Deleted " + deletedMessagesCnt + " messages from persistence");
		}
		catch(Throwable th)
		{
			Log.e(CLASS_NAME, "Error while upgrading from version 1 to 2 ",th);
		}
	}

	public static void deleteMessagesOlderThanOneDay(SQLiteDatabase db)
	{
		// The cutoff comes from DateUtils.subtractDays applied to the current time with 1, and
		// rows with a time at or before it are deleted.
		Date olderThanDate = DateUtils.subtractDays(new Date(),1);
		String whereClause = "time <= " + String.valueOf(olderThanDate.getTime()) ;
		try
		{

			int deletedMessagesCnt = db.delete("eventservice", whereClause, null);
			Log.d(CLASS_NAME, "Deleted " + deletedMessagesCnt + " messages from persistence");
		}
		catch(Throwable th)
		{
			Log.e(CLASS_NAME, "Error while upgrading to version 3 ",th);
		}
	}

	public static void deleteMessagesWithNullTime(SQLiteDatabase db)
	{
		// A null time makes any "time <=" comparison yield NULL, so those rows escape the
		// time-based purges and are removed here.
		String whereClause = "time is null" ;
		try
		{

			int deletedMessagesCnt = db.delete("eventservice", whereClause, null);
			Log.d(CLASS_NAME, "Deleted " + deletedMessagesCnt + " messages from persistence");
		}
		catch(Throwable th)
		{
			Log.e(CLASS_NAME, "Error while upgrading to version 4 ",th);
		}
	}

}
