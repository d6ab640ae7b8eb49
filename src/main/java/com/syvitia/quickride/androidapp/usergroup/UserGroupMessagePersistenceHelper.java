/*
 * Stores group chat messages on the device in one SQLite table, usergroupChat, inside
 * quickrideusergroupchat.db. Every value, including ids and times, is written as text, and reads
 * parse groupId, senderId and time back into numbers. Each public operation opens the database,
 * runs its statement or query and closes it again, so nothing stays open between calls. Rows can
 * be removed per group, per uniqueID or all at once.
 */
package com.syvitia.quickride.androidapp.usergroup;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.GroupConversationMessage;

import java.util.ArrayList;
import java.util.List;

public class UserGroupMessagePersistenceHelper extends SQLiteOpenHelper {

    public final String tag = UserGroupMessagePersistenceHelper.class.getName();

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Only the id column is numeric; groupId, senderId and time are varchar, which decides how
        // the selection and the ordering in getGroupChatMessagesOfAGroup behave.
        String command = "create table if not exists usergroupChat (id integer primary key autoincrement not null , groupId varchar , senderId varchar , senderName varchar , message varchar, time varchar,uniqueID varchar);";
        db.execSQL(command);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public UserGroupMessagePersistenceHelper(Context context) {
        // Version 1 with the default cursor factory; the table is created through onCreate on
        // first open.
        super(context, "quickrideusergroupchat.db", null, 1);
    }

    /** adding of the message that is sent or received to the db.
        *restricted messages from other users are not stored.
     columns that are added are "groupId, senderId, senderName, message, time, uniqueID"
     */
    public void addChatMessage(final GroupConversationMessage message) {
        // Only restricted messages from other senders are skipped; the current user's own messages
        // are stored whatever their text. A current session must exist, since its user id is read
        // for every message.
        if(message.getSenderId()!=Long.valueOf(SessionManager.getInstance().getCurrentSession().getUserId()) && StringUtil.isRestrictedMessage(message.getMessage(), 0, 0))
            return;
        final ContentValues cv = new ContentValues(3);
        cv.put("groupId", String.valueOf(message.getGroupId()));
        cv.put("senderId", String.valueOf(message.getSenderId()));
        // String.valueOf turns a null name or text into the string 'null', which is what a later
        // read returns.
        cv.put("senderName", String.valueOf(message.getSenderName()));
        cv.put("message", String.valueOf(message.getMessage()));
        cv.put("time", String.valueOf(message.getTime()));
        // uniqueID is stored so deleteChatMessage can find the row; cursorToMessage does not copy
        // it back into the message.
        cv.put("uniqueID", String.valueOf(message.getUniqueID()));
        // Each insert opens and closes the database, so a batch of n messages opens it n times.
        final SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.insert("usergroupChat", null, cv);
        } catch (Exception e) {
            Log.e(tag, "addChatMessage FAILED", e);
        } finally {
            Log.i(tag, "adding of chat messages done");
            db.close();
        }
    }

    /**
     * Messages are inserted one at a time with no transaction, so each insert succeeds or fails on
     * its own; a null list throws NullPointerException.
     */
    public void addAllMessagesOfARide(final List<GroupConversationMessage> messagesOfARide) {
            Log.i(tag, "adding of all chat messages");
            for (final GroupConversationMessage message : messagesOfARide) {
                this.addChatMessage(message);
            }
        }


    /** constructing a GroupConversationMessage from data that is fetched from the cursor from the db
     */
    public static GroupConversationMessage cursorToMessage(final Cursor cursor) {
        final GroupConversationMessage groupConversationMessage = new GroupConversationMessage();
        // Indexes follow the columns array in getGroupChatMessagesOfAGroup: 1 groupId, 2 senderId,
        // 3 senderName, 4 message, 5 time. Stored text that is not a number, such as 'null', makes
        // Long.valueOf throw NumberFormatException.
        groupConversationMessage.setGroupId(Long.valueOf(cursor.getString(1)));
        groupConversationMessage.setSenderId(Long.valueOf(cursor.getString(2)));
        groupConversationMessage.setSenderName(cursor.getString(3));
        groupConversationMessage.setMessage(cursor.getString(4));
        groupConversationMessage.setTime(Long.valueOf(cursor.getString(5)));
        return groupConversationMessage;
    }


    public void deleteChatMessagedOfARide(final String groupId) {
        final SQLiteDatabase db = this.getWritableDatabase();
        final String deleteCommand = "delete from usergroupChat where groupId = ?";
        try {
            Log.i(tag, "deleting of chat messages of one groupd");
            // The bound value is the given string, matched as text, so '42' removes every stored
            // row of group 42.
            db.execSQL(deleteCommand, new Object[] { String.valueOf(groupId) });
        } catch (Exception e) {
            Log.e(tag, "deleteChatMessagedOfARide FAILED", e);
        } finally {
            db.close();
        }
    }

    /**
     to delete a message of the given unique id.
     each message that is added to the data base has a unique id. this is used to identify a message for deletion.
     */
    public void deleteChatMessage(final String messageId) {
        final SQLiteDatabase db = this.getWritableDatabase();
        final String selectCommand = "uniqueID = ?";
        try {
            Log.i(tag, "deleting of chat message");
            // Every row whose uniqueID equals the given text is removed, so several rows sharing
            // one id all go.
            final String deleteCommand = "delete from usergroupChat where " + selectCommand;
            db.execSQL(deleteCommand, new Object[] { String.valueOf(messageId) });
        } catch (Exception e) {
            Log.e(tag, "deleteChatMessage FAILED", e);
        } finally {
            db.close();
        }
    }

    /**
     *getting all the messages of the given group id
     *if a specific message is needed some constraints can be given on the query below.
     * return a list of GroupConversationMessage in increasing order of time.
     */
    public List<GroupConversationMessage> getGroupChatMessagesOfAGroup(long groupId) {
        Log.i(tag, "getting of all chat messages");
        final ArrayList<GroupConversationMessage> groupsMessageHistory = new ArrayList<>();
        final String[] columns = new String[] { "id", "groupId", "senderId", "senderName", "message", "time","uniqueID" };
        // The long is written into the clause as a number; SQLite applies the column's text
        // affinity to it, so 42 matches the stored '42'.
        final String groupSelectionQuery = "groupId = " + String.valueOf(groupId);
        Cursor cursor = null;
        final SQLiteDatabase db = this.getReadableDatabase();
        try {
            // 'time asc' compares text, which agrees with numeric order only while all stored
            // times have the same number of digits.
            cursor = db.query("usergroupChat", columns, groupSelectionQuery, null, null, null, "time asc");
            // On an empty result moveToFirst fails and isAfterLast is true, so the loop body never
            // runs and an empty list is returned.
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                final GroupConversationMessage userConversationMessage = cursorToMessage(cursor);
                groupsMessageHistory.add(userConversationMessage);
            }
        } catch (Exception e) {
            // A failure partway is logged, and the messages read so far are still returned.
            Log.e(tag, " getGroupChatofARide FAILED", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }
        return groupsMessageHistory;
    }

    public void clearSqlLiteData() {
        String tripTable = "usergroupChat";
        String selection = null;

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Log.i(this.tag, "Clearing group chat data");
            // A null selection deletes every row of every group; the table itself stays.
            db.delete(tripTable,selection,null);
        } catch(Exception e) {
            Log.e(this.tag, "delete table FAILED", e);
        } finally {
            db.close();
        }
    }

}
