/*
 * Keeps a local SQLite copy of one-to-one chat messages in the personalChat table, one row per
 * message keyed by its unique id. User ids, times and coordinates are stored as text and parsed
 * back into numbers when rows are read. Most public methods are synchronized on the helper, open a
 * database from it and close it again in their finally block, so no connection is kept between
 * calls. onUpgrade brings databases from versions 1 to 3 up to the version 4 schema that onCreate
 * builds directly. Reads, writes and status updates all match rows by id, sourceId or destId.
 */
package com.syvitia.quickride.androidapp.conversation;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.ConversationMessage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.ViewUtils;

public class ConversationCachePersistentHelper extends SQLiteOpenHelper
{
    public final String logTag = ConversationCachePersistentHelper.class.getName();

    public ConversationCachePersistentHelper(Context context)
    {
        // Version 4 matches the onCreate schema; a database stored with version 1, 2 or 3 is
        // passed to onUpgrade with that number as oldVersion.
        super(context,"quickridepersonalchat.db",null, 4);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // latitude, longitude and address default to 0, so rows whose coordinates were never set
        // still parse with Double.parseDouble in readMessageFromCursor.
        db.execSQL("create table if not exists personalChat (id varchar primary key not null , sourceId varchar , destId varchar , message varchar , chatTime varchar, msgStatus integer, msgType integer,latitude varchar default 0,longitude varchar default 0,address varchar default 0, sourceApplication varchar) ;");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // Each case ends with break and adds exactly what that old version lacks, so one branch
        // alone reaches the version 4 columns.
        switch (oldVersion)
        {
            case 1:
                // Version 1 rows are kept under a temporary name so their data can be copied into
                // a table rebuilt with the destId, msgStatus and msgType columns.
                db.execSQL("ALTER TABLE personalChat RENAME TO quickridetemp");
                db.execSQL("create table if not exists personalChat (id varchar primary key not null , sourceId varchar , destId varchar , message varchar , chatTime varchar, msgStatus integer , msgType integer) ;");

                // Only id, sourceId, message and chatTime carry over; destId, msgStatus and
                // msgType are still empty here and are filled in row by row in the next step.
                db.execSQL("INSERT INTO personalChat(id, sourceId,message,chatTime)"+
                        "SELECT id,sourceId,message,chatTime FROM quickridetemp;");
                // Must run before the drop, because it reads the old rows from quickridetemp.
                createAllConversationMessagesFromOldVersion(db);
                db.execSQL("DROP TABLE quickridetemp;");
                // The newer columns are added after the copy, so copied rows get their defaults: 0
                // for the location columns and null for sourceApplication.
                db.execSQL("ALTER TABLE personalChat ADD COLUMN latitude varchar default 0");
                db.execSQL("ALTER TABLE personalChat ADD COLUMN longitude varchar default 0");
                db.execSQL("ALTER TABLE personalChat ADD COLUMN address varchar default 0");
                db.execSQL("ALTER TABLE personalChat ADD COLUMN sourceApplication varchar");
                break;
            case 2:
                // Version 2 has the version 1 message columns but none of the four columns added
                // later.
                ViewUtils.executeAll(db, "ALTER TABLE personalChat ADD COLUMN latitude varchar default 0"
                                , "ALTER TABLE personalChat ADD COLUMN longitude varchar default 0"
                                , "ALTER TABLE personalChat ADD COLUMN address varchar default 0",
                                  "ALTER TABLE personalChat ADD COLUMN sourceApplication varchar");
                break;
            case 3:
                // Version 3 lacks only sourceApplication.
                db.execSQL("ALTER TABLE personalChat ADD COLUMN sourceApplication varchar");
                break;
        }
    }

    //only for old version update
    private void createAllConversationMessagesFromOldVersion(SQLiteDatabase db)
    {
        // 'Cursor' is used to iterate through the query result
        Cursor cursor = null;
        try
        {
            // Layout of the version 1 table; the loop reads index 1 (phone) and index 2
            // (sourceId).
            String[] columns = {"id", "phone", "sourceId", "message", "sourceName", "imageURI", "gender", "chatTime"};

            cursor = db.query("quickridetemp",  // The table to query
                    columns, null, null, null, null, null);

            cursor.moveToFirst();

            // Read all rows
            while (!cursor.isAfterLast())
            {
                // The session user is the local user; every migrated row has this user on one side
                // of the chat.
                long currentUserId = Long.valueOf(SessionManager.getInstance().getUserId());
                Long destId = Long.valueOf(cursor.getString(2));
                // Index 2 is sourceId, so this tests whether the local user sent the message.
                // Example: local user 100, row sourceId 100, phone 200 gives destId 200; a row
                // with sourceId 200 gives destId 100.
                if (destId == currentUserId)
                {
                    updateDestIdStatusAndType(cursor.getString(0), Long.valueOf(cursor.getString(1)), db);
                }else
                {
                    updateDestIdStatusAndType(cursor.getString(0), currentUserId, db);
                }

                cursor.moveToNext();
            }

        } catch (Throwable t)
        {
            // Any failure, such as a non-numeric id, ends the loop; rows not yet reached keep an
            // empty destId.
            Log.e(logTag, "createAllConversationMessagesFromOldVersion FAILED", t);
        } finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }

    }

    public final void updateDestIdStatusAndType(String id, long destId, SQLiteDatabase database)
    {
        // Values go in as strings; SQLite converts them into the integer columns msgStatus and
        // msgType.
        ContentValues contentValuesForStatus = new ContentValues(3);
        contentValuesForStatus.put("destId", String.valueOf(destId));
        contentValuesForStatus.put("msgStatus", String.valueOf(4));
        contentValuesForStatus.put("msgType", String.valueOf(1));
        try
        {
            // Works on the caller's open database and does not close it, so it can run inside
            // onUpgrade.
            database.update("personalChat", contentValuesForStatus, "id = ?", new String[]{String.valueOf(id)});
        } catch (Exception e)
        {
            Log.e(logTag, "updateTheDestIdStatusAndTypeOfTheMessage failed", e);
        }

    }

    /**
     * Returns the messages where userId is on either side, oldest first; on a query failure it
     * returns what was read so far, possibly an empty list.
     */
    public synchronized List<ConversationMessage> getAllConversationMessagesOfAPerson(long userId)
    {
        Log.i(logTag, "getAllConversationMessagesOfAPerson");
        List<ConversationMessage> chatMsgList = new ArrayList<ConversationMessage>();
        // 'Cursor' is used to iterate through the query result
        Cursor cursor = null;
        SQLiteDatabase db = this.getReadableDatabase();
        try
        {

            String[] columns = {"id", "sourceId", "destId", "chatTime", "message", "msgStatus", "msgType", "latitude", "longitude", "address", "sourceApplication"};
            // Matches both directions, so messages sent to userId and messages received from
            // userId are both returned.
            String selection = "sourceId = " + userId + " or destId = " + userId;

            // chatTime is stored as text, so it is cast for the sort; a plain text order would put
            // "9" after "10".
            cursor = db.query("personalChat",  // The table to query
                    columns,             // The columns to return
                    selection,      // The columns for the WHERE clause
                    null,           // The values for the WHERE clause
                    null,           // don't group the rows
                    null,           // don't filter by row groups
                    "CAST (chatTime AS LONG INTEGER)"            // sort by chat time
            );
            cursor.moveToFirst();
            // Read all rows
            while (!cursor.isAfterLast())
            {
                // readMessageFromCursor returns null for a row it cannot parse, and that null is
                // still added to the list.
                ConversationMessage createdChatMsgObject = readMessageFromCursor(cursor);
                chatMsgList.add(createdChatMsgObject);
                cursor.moveToNext();
            }


        } catch (Throwable t)
        {
            Log.e(logTag, "getAllConversationMessagesOfAPerson FAILED", t);
        } finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
            // The helper's database is closed after every call; the next call opens it again.
            db.close();
        }
        return chatMsgList;
    }

    /**
     * Column positions must follow the columns array in getAllConversationMessagesOfAPerson: id,
     * sourceId, destId, chatTime, message, msgStatus, msgType, latitude, longitude, address,
     * sourceApplication. Returns null if any field fails to parse.
     */
    public final ConversationMessage readMessageFromCursor(Cursor cursor)
    {
        try
        {
            ConversationMessage chatMsgreturned = new ConversationMessage();
            chatMsgreturned.setUniqueID(cursor.getString(0));
            chatMsgreturned.setSourceId(Long.valueOf(cursor.getString(1)));
            chatMsgreturned.setDestId(Long.valueOf(cursor.getString(2)));
            chatMsgreturned.setTime(Long.valueOf(cursor.getString(3)));
            chatMsgreturned.setMessage(cursor.getString(4));
            chatMsgreturned.setMsgStatus(cursor.getInt(5));
            chatMsgreturned.setMsgType(cursor.getInt(6));
            // Coordinates are stored as the String.valueOf text of a double, for example "12.97",
            // and parsed back here.
            chatMsgreturned.setLatitude(Double.parseDouble(cursor.getString(7)));
            chatMsgreturned.setLongitude(Double.parseDouble(cursor.getString(8)));
            chatMsgreturned.setAddress(cursor.getString(9));
            chatMsgreturned.setSourceApplication(cursor.getString(10));
            return chatMsgreturned;
        } catch (Throwable t)
        {
            Log.e(logTag, "Error in createPersonalChatMessageForOneRow", t);
        }
        return null;
    }

    /**
     * Returns the distinct receivers other than the session user, or null if the query fails. The
     * user id is compared as text because destId is a varchar column.
     */
    public synchronized Set<Long> getAllRecentConversationDestIds()
    {
        SQLiteDatabase db = this.getReadableDatabase();
        HashSet<Long> allDestIds = new HashSet<Long>();
        Cursor cursor = null;
        try
        {
            String sql = "SELECT DISTINCT destId FROM personalChat WHERE destId != '" + SessionManager.getInstance().getUserId() + "'";
            cursor = db.rawQuery(sql, null);
            if (cursor.moveToFirst())
            {
                do
                {
                    allDestIds.add(Long.valueOf(cursor.getString(cursor.getColumnIndex("destId"))));
                } while (cursor.moveToNext());
            }
        } catch (Exception e)
        {
            Log.e(logTag, "getAllRecentConversationDestIds failed", e);
            // Returning null is distinct from an empty set; getAllUserIds checks for both.
            return null;
        } finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
            db.close();
        }

        return allDestIds;
    }
    /**
     * Same as getAllRecentConversationDestIds, but for senders other than the session user.
     */
    public synchronized Set<Long> getAllRecentConversationSourceIds()
    {
        SQLiteDatabase db = this.getReadableDatabase();
        HashSet<Long> allSourceIds = new HashSet<Long>();
        Cursor cursor = null;
        try
        {
            String sql = "SELECT DISTINCT sourceId FROM personalChat WHERE sourceId != '" + SessionManager.getInstance().getUserId() + "'";
            cursor = db.rawQuery(sql, null);
            if (cursor.moveToFirst())
            {
                do
                {
                    allSourceIds.add(Long.valueOf(cursor.getString(cursor.getColumnIndex("sourceId"))));
                } while (cursor.moveToNext());
            }
        } catch (Exception e)
        {
            Log.e(logTag, "getAllRecentConversationSourceIds failed", e);
            return null;
        } finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
            db.close();
        }
        return allSourceIds;
    }


    /**
     * Union of chat partners from both directions, with duplicates removed by the set; list order
     * is not defined. Example: sources {5, 7}, destinations {7, 9} give three ids: 5, 7 and 9.
     */
    public synchronized List<Long> getAllUserIds()
    {
        Set<Long> allUserIds=null;
        try
        {
            allUserIds=new HashSet<>();
            // Each helper call opens and closes its own database; a null result is skipped rather
            // than ending the method.
            Set<Long> onlySourceIds = getAllRecentConversationSourceIds();
            if(onlySourceIds!=null && !onlySourceIds.isEmpty())
            {
                allUserIds.addAll(onlySourceIds);
            }
            Set<Long> onlyDestIds = getAllRecentConversationDestIds();
            if(onlyDestIds!=null && !onlyDestIds.isEmpty())
            {
                allUserIds.addAll(onlyDestIds);
            }
            List<Long> userIdsList = new ArrayList<>();
            userIdsList.addAll(allUserIds);
            return userIdsList;
        }catch(Throwable t)
        {
            Log.e(logTag,"Error while getting all conversation user Ids",t);
        }
        return null;
    }

    /**
     * Returns the stored msgStatus for the id, or 3 when no row matches or the query fails.
     */
    public synchronized int getChatMessageStatus(String uniqueID)
    {
        Log.d(logTag, "getChatMessageStatus");
        Cursor cursor = null;
        // status returned when the message is not found
        int status = 3;
        SQLiteDatabase db = this.getReadableDatabase();
        try
        {
            String sql = "SELECT msgStatus FROM personalChat WHERE id=?";
            String[] selectionArgs = {"" + uniqueID};
            cursor = db.rawQuery(sql, selectionArgs);
            // Only the first matching row is read; id is the primary key, so there is at most one.
            if (cursor.getCount() > 0)
            {
                cursor.moveToFirst();
                status = cursor.getInt(cursor.getColumnIndex("msgStatus"));
            }
        } catch (Exception e)
        {
            Log.e(logTag, "getChatMessageStatus failed", e);
        } finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
            db.close();
        }
        return status;

    }
    /**
     * Returns false without writing when a row with this unique id already exists, and true after
     * a successful insert. A failed insert is logged and the error is thrown on to the caller.
     */
    public synchronized boolean persistConversationMessage(ConversationMessage cm)
    {
        // isMessagePersisted opens and closes its own database, so the writable database below is
        // opened only after that check.
        if(isMessagePersisted(cm))
        {
            return false;
        }
        // Numbers are stored as text to match the varchar columns; for example getTime() 1700
        // becomes "1700".
        ContentValues values = new ContentValues();
        values.put("id", cm.getUniqueID());
        values.put("sourceId", String.valueOf(cm.getSourceId()));
        values.put("message", cm.getMessage());
        values.put("destId", String.valueOf(cm.getDestId()));
        values.put("chatTime", String.valueOf(cm.getTime()));
        values.put("msgStatus", cm.getMsgStatus());
        values.put("msgType", cm.getMsgType());
        values.put("latitude", String.valueOf(cm.getLatitude()));
        values.put("longitude", String.valueOf(cm.getLongitude()));
        values.put("address", cm.getAddress());
        values.put("sourceApplication", cm.getSourceApplication());
        SQLiteDatabase db = this.getWritableDatabase();
        try
        {
            db.insertOrThrow("personalChat", null, values);
        } catch (Throwable t)
        {
            Log.e(logTag, "persistConversationMessage FAILED " + cm, t);
            throw t;
        } finally
        {
            db.close();
        }
        return true;
    }

    /**
     * Returns true when a row with the message's unique id exists, and also when the query throws.
     * In that case persistConversationMessage skips the insert and returns false.
     */
    public final boolean isMessagePersisted(ConversationMessage cm)
    {
        Cursor cursor = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String removeMsgQuery = "SELECT * from personalChat WHERE id=?";
        try
        {
            cursor = db.rawQuery(removeMsgQuery, new String[]{String.valueOf(cm.getUniqueID())});
            if (cursor != null && cursor.moveToFirst())
            {
                //present in DB
                return true;
            } else
            {
                return false;
            }
        } catch (Exception e)
        {
            return true;
        } finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
            db.close();
        }
    }

    /**
     * Deletes every message where userId is the sender or the receiver.
     */
    public synchronized void removeAllConversationMessages(long userId)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // Builds: delete from personalChat where destId ='<userId>' or sourceId ='<userId>'.
        String removeMsgQuery = ("delete from personalChat where " + "destId" + " =" + "'" + userId + "'") + " or " + ("sourceId" + " =" + "'" + userId + "'");
        try
        {
            db.execSQL(removeMsgQuery);
        } catch (Exception e)
        {
            Log.e(logTag, "removeAllConversationMessages FAILED", e);
        } finally
        {
            db.close();
        }

    }

    /**
     * Deletes every row but keeps the table, so later inserts need no schema work.
     */
    public synchronized void clearSqlLiteData()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        try
        {
            Log.i(logTag, "Clearing personal chat data");
            db.delete("personalChat", null, null);

        } catch (Exception e)
        {
            Log.e(logTag, "Clearing personal chat data FAILED", e);
        } finally
        {
            db.close();
        }
    }

    /**
     * Changes only msgStatus of the single row whose id is uniqueID; no matching row means nothing
     * is changed.
     */
    public synchronized void updateChatMessageStatus(String uniqueID, int status)
    {
        ContentValues contentValues = new ContentValues(3);
        contentValues.put("msgStatus", status);
        SQLiteDatabase db = this.getWritableDatabase();
        String where = "id = ?";
        try
        {
            db.update("personalChat", contentValues, where, new String[]{String.valueOf(uniqueID)});
        } catch (Exception e)
        {
            Log.e(logTag, "updateChatMessageStatus failed", e);
        } finally
        {
            db.close();
        }
    }

    /**
     * Sets status on every message addressed to userId, except rows whose status is already 4,
     * which are left unchanged.
     */
    public synchronized void updateAllChatMessagesStatus(long userId, int status)
    {
        ContentValues contentValues = new ContentValues(3);
        contentValues.put("msgStatus", status);
        String where = "destId = '" + userId + "' AND msgStatus != 4";
        SQLiteDatabase db = this.getWritableDatabase();
        try
        {
            db.update("personalChat", contentValues, where, null);
        } catch (Exception e)
        {
            Log.e(logTag, "updateAllChatMessagesStatus failed", e);
        } finally
        {
            db.close();
        }

    }
}
