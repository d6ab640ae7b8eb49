/*
 * Keeps group chat messages for rides in one local SQLite table, one row per message, and maps
 * rows back into message objects. Each write method opens the writable database, runs its
 * statement, logs and swallows any exception, then closes the database, so callers never see a
 * failure. A new database gets the full current table at once. An older one is upgraded by adding
 * the columns its version lacks, ending with a rideType column added only if absent. Incoming
 * messages from other users that are flagged as restricted are dropped before storing.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.GroupChatMessage;

import java.util.List;

public final class ChatDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Log tag for every message this helper writes: the fully qualified class name.
     */
    public final String tag = ChatDatabaseHelper.class.getName();


    public ChatDatabaseHelper(Context context) {

        // Opens quickridechat.db at schema version 4; a file of a lower version goes through
        // onUpgrade, a new file through onCreate.
        super(context,"quickridechat.db",null,4);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Builds the table at the current schema, so onUpgrade never runs for it; the longitude
        // column is named longitide, and every read and write here uses that name or its position.
        sqLiteDatabase.execSQL("create table if not exists groupChat (id integer primary key autoincrement not null , userId varchar , rideId varchar , userName varchar , chatTime varchar, message varchar, status integer, address varchar, latitude varchar, longitide varchar, rideType varchar default 'CARPOOL');");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each case takes one old version straight to 4 and ends in break rather than falling
        // through, so it repeats every later step itself. From 2, for example, it adds address,
        // latitude and longitide, then rideType, and only version 1 also gets status. Any other
        // old version matches no case and changes nothing.
        switch (oldVersion) {
            case 1:
                MenuItemTitles.executeAll(db, "ALTER TABLE groupChat ADD COLUMN status integer DEFAULT '1' ", "ALTER TABLE groupChat ADD COLUMN address varchar", "ALTER TABLE groupChat ADD COLUMN latitude varchar not null default 0", "ALTER TABLE groupChat ADD COLUMN longitide varchar not null default 0");
                addRideTypeColumn(db);
                break;
            case 2:
                db.execSQL("ALTER TABLE groupChat ADD COLUMN address varchar");
                db.execSQL("ALTER TABLE groupChat ADD COLUMN latitude varchar not null default 0");
                db.execSQL("ALTER TABLE groupChat ADD COLUMN longitide varchar not null default 0");
                addRideTypeColumn(db);
                break;
            case 3:
                addRideTypeColumn(db);
                break;
        }
    }

    /**
     * Adds rideType only when the column is missing, so it cannot fail on a duplicate column; it
     * finds out by asking a cursor over the table for the column's index.
     */
    public final void addRideTypeColumn(SQLiteDatabase db) {
        boolean alreadyExists = false;
        try {
            Cursor cursor = db.rawQuery("SELECT * FROM groupChat", null);
            try (cursor) {
                int index = cursor.getColumnIndex("rideType");
                alreadyExists = index >= 0;
            }
        } catch (Throwable e) {
            Log.e(tag, "Duplicate column check for rideType failed ", e);
        }
        // If the check itself threw, alreadyExists is still false and the ALTER is attempted
        // anyway.
        if (!alreadyExists) {
            db.execSQL("ALTER TABLE groupChat ADD COLUMN rideType varchar DEFAULT 'CARPOOL' ");
        }
    }

    /**
     * Binds rideId as a parameter; a failure is logged rather than thrown, and the database is
     * closed either way.
     */
    public final void deleteRideMessages(String rideId){
        SQLiteDatabase sqld = getWritableDatabase();
        try {
            Log.i(tag,"deleting of chat messages of one ride");
            sqld.execSQL("delete from groupChat where rideId = ?", new Object[]{rideId});
        } catch (Exception e){
            Log.e(tag,"deleteChatMessagedOfARide FAILED",e);
        }finally {
            sqld.close();
        }
    }

    /**
     * Reads by column position, so the cursor must hold the groupChat columns in table order, as
     * SELECT * gives. id, userId, rideId and chatTime are read as text and parsed to Long, which
     * throws NumberFormatException on null or non-numeric text.
     */
    public static GroupChatMessage fromCursor(Cursor cursor){
        GroupChatMessage groupChatMessage = new GroupChatMessage();
        groupChatMessage.setId(Long.valueOf(cursor.getString(0)));
        groupChatMessage.setUserId(Long.valueOf(cursor.getString(1)));
        groupChatMessage.setRideId(Long.valueOf(cursor.getString(2)));
        groupChatMessage.setUserName(cursor.getString(3));
        groupChatMessage.setChatTime(Long.valueOf(cursor.getString(4)));
        groupChatMessage.setMessage(cursor.getString(5));
        groupChatMessage.setMessageStatus(cursor.getInt(6));
        groupChatMessage.setAddress(cursor.getString(7));
        if(String.valueOf(cursor.getDouble(8)) != null){
            groupChatMessage.setLatitude(cursor.getDouble(8));
        }
        if(String.valueOf(cursor.getDouble(9)) != null){
            groupChatMessage.setLongitude(cursor.getDouble(9));
        }
        groupChatMessage.setRideType(cursor.getString(10));
        return groupChatMessage;
    }

    /**
     * Stores one message and writes its new row id back into it. A message from another user is
     * skipped without notice when StringUtil flags it as restricted; the current user's own
     * messages are never filtered.
     */
    public final void insertMessage(GroupChatMessage message) {
        // The session's user id is text and is parsed on every call; the restriction check runs
        // only when the two ids differ.
        if (message.getUserId() != Long.parseLong(SessionManager.getInstance().getCurrentSession().getUserId()) && StringUtil.isRestrictedMessage(message.getMessage(),message.getLatitude(),message.getLongitude())) {
            return;
        }

        ContentValues contentValues = new ContentValues(3);
        contentValues.put("userId",String.valueOf(message.getUserId()));
        contentValues.put("rideId", String.valueOf(message.getRideId()));
        contentValues.put("userName", message.getUserName());
        contentValues.put("chatTime", String.valueOf(message.getChatTime()));
        contentValues.put("message", message.getMessage());
        contentValues.put("status", message.getMessageStatus());
        contentValues.put("address", message.getAddress());
        if (String.valueOf(message.getLatitude()) != null){
                contentValues.put("latitude", String.valueOf(message.getLatitude()));
        }
        if (String.valueOf(message.getLongitude()) != null){
            contentValues.put("longitide", String.valueOf(message.getLongitude()));
        }
        contentValues.put("rideType", message.getRideType());
        SQLiteDatabase sqld = getWritableDatabase();
        try {
            // SQLiteDatabase.insert returns -1 instead of throwing on most failures, so the
            // message can end up with id -1.
            long id = sqld.insert("groupChat", null, contentValues);
            message.setId(id);
        } catch (Exception e){
            Log.e(tag,"addChatMessage FAILED",e);
        }finally {
            Log.i(tag,"adding of chat messages done");
            sqld.close();
        }
    }

    /**
     * Removes every stored chat message, for the end of a user session.
     */
    public final void clearUserDate() {
        SQLiteDatabase sqld = getWritableDatabase();
        try {
            Log.i(tag, "deleting all chat messages");
            sqld.execSQL("delete from groupChat");
        } catch (Exception e) {
            Log.e(tag, "clearUserDate FAILED", e);
        } finally {
            sqld.close();
        }
    }

    /**
     * Replaces the stored messages of one ride with the given ones, in one transaction; each
     * message gets the row id it was stored under.
     */
    public final void insertAll(List<GroupChatMessage> messages, String rideId) {
        SQLiteDatabase sqld = getWritableDatabase();
        try {
            // The delete and every insert share one transaction: if any step throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back, so the ride keeps
            // its old messages.
            sqld.beginTransaction();
            sqld.execSQL("delete from groupChat where rideId = ?", new Object[]{rideId});
            // Only the rideId argument decides what is deleted; each message is stored under its
            // own getRideId, and unlike insertMessage no restriction filter applies.
            for (GroupChatMessage message : messages) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("userId", String.valueOf(message.getUserId()));
                contentValues.put("rideId", String.valueOf(message.getRideId()));
                contentValues.put("userName", message.getUserName());
                contentValues.put("chatTime", String.valueOf(message.getChatTime()));
                contentValues.put("message", message.getMessage());
                contentValues.put("status", message.getMessageStatus());
                contentValues.put("address", message.getAddress());
                contentValues.put("latitude", String.valueOf(message.getLatitude()));
                contentValues.put("longitide", String.valueOf(message.getLongitude()));
                contentValues.put("rideType", message.getRideType());
                message.setId(sqld.insert("groupChat", null, contentValues));
            }
            sqld.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e(tag, "insertAll FAILED", e);
        } finally {
            sqld.endTransaction();
            sqld.close();
        }
    }

    /**
     * Marks the failed messages of one ride as sent.
     */
    public final void updateAllFailedMessageStatusToSent(long rideId) {
        SQLiteDatabase sqld = getWritableDatabase();
        try {
            // rideId is bound as text to match its varchar column, while both statuses are bound
            // as the message status constants.
            sqld.execSQL("update groupChat set status = ? where rideId = ? and status = ?",
                    new Object[]{GroupChatMessage.GROUP_CHAT_MESSAGE_STATUS_SENT, String.valueOf(rideId), GroupChatMessage.GROUP_CHAT_MESSAGE_STATUS_FAILED});
        } catch (Exception e) {
            Log.e(tag, "updateAllFailedMessageStatusToSent FAILED", e);
        } finally {
            sqld.close();
        }
    }

    /**
     * Stores the status of one message, found by its row id.
     */
    public final void updateChatMessageStatus(GroupChatMessage message) {
        SQLiteDatabase sqld = getWritableDatabase();
        try {
            // Matches on the integer row id, so the message must carry the id it was given on
            // insert.
            sqld.execSQL("update groupChat set status = ? where id = ?", new Object[]{message.getMessageStatus(), message.getId()});
        } catch (Exception e) {
            Log.e(tag, "updateChatMessageStatus FAILED", e);
        } finally {
            sqld.close();
        }
    }
}
