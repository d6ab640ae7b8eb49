/*
 * Stores user notifications in one SQLite table of text columns and converts them to and from
 * UserNotification objects. fillValues maps an object to ContentValues for saveNotification, and
 * toNotification rebuilds one from a cursor row by column position, so the column order in
 * onCreate and the order in which onUpgrade appends columns must agree. Callers share one helper
 * from getInstance; the synchronized query and insert methods open the database, use it and close
 * it each time. onUpgrade brings an older schema up to version 7 by adding missing columns.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Date;

import org.shadow.apache.commons.lang3.StringUtils;

public final class NotificationDatabaseHelper extends SQLiteOpenHelper {
    public final String logTag = NotificationDatabaseHelper.class.getName();
 
// All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 7;
    // Database Name
    private static final String DATABASE_NAME = "quickridenf.db";
    //Table Name
    private static final String NOTIFICATION_TABLE_NAME = "notifications";

    // Notifications Table Columns names
    private static final String NOTIFICATION_ID = "id";
    private static final String NOTIFICATION_TIME = "time";
    private static final String NOTIFICATION_TYPE = "type";
    private static final String NOTIFICATION_TITLE = "title";
    private static final String NOTIFICATION_PRIORITY = "priority";
    private static final String NOTIFICATION_GROUPNAME = "groupName";
    private static final String NOTIFICATION_GROUPVALUE = "groupValue";
    private static final String NOTIFICATION_DESCRIPTION = "description";
    private static final String NOTIFICATION_ACTIONREQUIRED = "actionrequired";
    private static final String NOTIFICATION_ACTIONSTATUS = "actionstatus";
    private static final String NOTIFICATION_ACTIONPARAMS = "actionParams";
    private static final String NOTIFICATION_ICONURI = "iconUri";
    private static final String NOTIFICATION_UNIQUEID = "uniqueId";
    private static final String NOTIFICATION_STATUS = "status";
    private static final String NOTIFICATION_CLASS_NAME = "msgClassName";
    private static final String EXPIRY_TIME = "expiry";
    private static final String SEND_FROM = "sendFrom";

    /**
     * Created on the first getInstance call; read directly before that, it is null.
     */
    public static NotificationDatabaseHelper instance;

    public NotificationDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Synchronized so concurrent first calls build a single helper; it keeps the application
     * context, not the caller's context.
     */
    public static synchronized NotificationDatabaseHelper getInstance(Context context){
        if(instance==null){
            instance = new NotificationDatabaseHelper(context.getApplicationContext());
        }

        return instance;
    }
 
    // Creating Tables
    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Every column is text. This order fixes the indexes 0 to 16 that toNotification reads,
        // and id is the primary key.
        String CREATE_NOTIFICATION_TABLE = "create table if not exists notifications (" + NOTIFICATION_ID +
                " varchar primary key, "+NOTIFICATION_TIME+" varchar, type varchar,title varchar,priority varchar, groupName varchar, groupValue varchar, description varchar, " +
                "actionrequired varchar, actionstatus varchar, actionParams varchar , iconUri varchar,"+NOTIFICATION_UNIQUEID+

                " varchar,"+NOTIFICATION_STATUS+

                " varchar,msgClassName" +" varchar, expiry varchar ," +SEND_FROM + " varchar);";

        db.execSQL(CREATE_NOTIFICATION_TABLE);

    }

    public final synchronized boolean isNotificationPresent(long uniqueId, String groupName,String groupValue)
    {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try
        {

            // uniqueId is a long written into the SQL text, while the group values are bound;
            // String.valueOf turns a null group name or value into the text "null".
            String selectQuery = "SELECT * FROM " + NOTIFICATION_TABLE_NAME + " WHERE "+  NOTIFICATION_UNIQUEID+ " ="+uniqueId+" and "
                    +  NOTIFICATION_GROUPNAME+ " =? and " +NOTIFICATION_GROUPVALUE+ " =?";
             cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(groupName), String.valueOf(groupValue)});

            // Any matching row counts as present; an exception is logged and also yields false.
            if (cursor == null || cursor.getCount() == 0)
                return false;

            return true;
        }  catch (Exception e) {
            Log.e(logTag,"isNotificationAlreadyPresent failed : ",e);
        }finally {
            // Each call closes the database it opened; the next getReadableDatabase or
            // getWritableDatabase call opens it again.
            db.close();
            if(cursor != null){
                cursor.close();
            }
        }
        return false;
    }

    public static void fillValues(UserNotification notification, ContentValues values) {
        values.put(NOTIFICATION_ID, notification.getId());
        // Times are stored as decimal text of milliseconds, which toNotification parses back with
        // Long.parseLong.
        values.put(NOTIFICATION_TIME, String.valueOf(notification.getTime().getTime()));
        values.put(NOTIFICATION_TYPE, notification.getType());
        values.put(NOTIFICATION_TITLE, notification.getTitle());
        values.put(NOTIFICATION_PRIORITY, notification.getPriority());
        values.put(NOTIFICATION_GROUPNAME, notification.getGroupName());
        values.put(NOTIFICATION_GROUPVALUE, notification.getGroupValue());
        values.put(NOTIFICATION_DESCRIPTION, notification.getDescription());
        values.put(NOTIFICATION_ACTIONREQUIRED, notification.getIsActionRequired());
        values.put(NOTIFICATION_ACTIONSTATUS, notification.getIsActionTaken());
        values.put(NOTIFICATION_ACTIONPARAMS, notification.getMsgObjectJson());
        values.put(NOTIFICATION_ICONURI, notification.getIconUri());
        values.put(NOTIFICATION_UNIQUEID, notification.getUniqueId());
        values.put(NOTIFICATION_STATUS, notification.getStatus());
        values.put(NOTIFICATION_CLASS_NAME, notification.getMsgClassName());
        // An expiry of zero or less leaves the column out, so it stays null and toNotification
        // skips it.
        if(notification.getExpiryTime() > 0){
            values.put(EXPIRY_TIME, String.valueOf(notification.getExpiryTime()));
        }
        values.put(SEND_FROM,notification.getSendFrom());
    }
 
    // Inserting a single notification
    public final synchronized void saveNotification(UserNotification notification) {
        ContentValues values = new ContentValues();
        fillValues(notification, values);
 
        // Inserting Row
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // SQLiteDatabase.insert returns -1 instead of throwing when a row is rejected, for
            // example for a repeated id, so the catch sees only other failures.
            db.insert(NOTIFICATION_TABLE_NAME, null, values);
        }catch (Exception e){
            Log.e(logTag,"Saving notification failed : ",e);
        }finally {
            db.close(); // Closing database connection
        }
    }

 
    /**
     * Reads the cursor's current row by position, so the caller must have moved onto a row of a
     * query returning all columns in table order. Any parse failure, such as a null in column 8 or
     * non-numeric text in column 0, is logged and returns null instead of a partial object.
     */
    public final UserNotification toNotification(Cursor cursor){
        UserNotification notification = new UserNotification();
        try {
            notification.setId(Integer.parseInt(cursor.getString(0)));
            notification.setTime(new Date(Long.parseLong(cursor.getString(1))));
            notification.setType(cursor.getString(2));
            notification.setTitle(cursor.getString(3));
            notification.setPriority(Integer.parseInt(cursor.getString(4)));
            notification.setGroupName(cursor.getString(5));
            notification.setGroupValue(cursor.getString(6));
            notification.setDescription(cursor.getString(7));
            // Any text other than "0", in any letter case, reads as true.
            notification.setIsActionRequired(!cursor.getString(8).equalsIgnoreCase("0"));
            notification.setIsActionTaken(!cursor.getString(9).equalsIgnoreCase("0"));
            notification.setMsgObjectJson(cursor.getString(10));
            notification.setIconUri(cursor.getString(11));
            notification.setUniqueId(Long.parseLong(cursor.getString(12)));
            notification.setStatus(cursor.getString(13));
            notification.setMsgClassName(cursor.getString(14));
            String expiryTimeStr = cursor.getString(15);
            if(expiryTimeStr != null && !expiryTimeStr.trim().isEmpty()){
                notification.setExpiryTime(Long.parseLong(expiryTimeStr));

            }

            // A null or empty sendFrom becomes 0 instead of failing the whole row.
            notification.setSendFrom(StringUtils.isNotEmpty(cursor.getString(16)) ? Long.parseLong(cursor.getString(16)):0);
            return notification;
        }catch (Exception e){
            Log.e(logTag,"Processing notification failed : ",e);
        }
        return null;
    }

    /**
     * Errors, such as the column already existing, are logged and swallowed so the upgrade steps
     * after it still run.
     */
    public final void addExpiryColumn(SQLiteDatabase db) {

        try {
            db.execSQL(
                    "ALTER TABLE " + NOTIFICATION_TABLE_NAME + " ADD COLUMN "+EXPIRY_TIME+" varchar ");
        } catch (Throwable e) {
            Log.e(logTag,"doVersionFourUpdates failed",e);
        }
    }

    /**
     * Same pattern for the sendFrom column, the last one version 7 adds.
     */
    public final void addSendFromColumn(SQLiteDatabase db) {

        try {
            db.execSQL(
                    "ALTER TABLE " + NOTIFICATION_TABLE_NAME + " ADD COLUMN "+SEND_FROM+" varchar ");
        } catch (Throwable e) {
            Log.e(logTag,"doVersionSevenUpdates failed",e);
        }
    }
    // Upgrading database
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Each case runs every step needed from that version to version 7 and then breaks, so no
        // case falls through; versions outside 1 to 6 change nothing. Columns are appended in the
        // order onCreate declares them, keeping toNotification's indexes valid.
        switch (oldVersion)
        {
            case 1:

                // Existing rows get '0' for uniqueId and 'OPEN' for status from the column
                // defaults; unlike case 2, errors from these two statements are not caught and
                // leave onUpgrade with an exception.
                db.execSQL(
                        "ALTER TABLE " + NOTIFICATION_TABLE_NAME + " ADD COLUMN "+NOTIFICATION_UNIQUEID+" varchar DEFAULT '0'");
                db.execSQL(
                        "ALTER TABLE " + NOTIFICATION_TABLE_NAME + " ADD COLUMN "+NOTIFICATION_STATUS+" varchar DEFAULT 'OPEN'");
                try {

                    db.execSQL(
                            "ALTER TABLE " + NOTIFICATION_TABLE_NAME + " ADD COLUMN "+NOTIFICATION_CLASS_NAME+" varchar");
                } catch (Throwable e) {
                    Log.e(logTag,"doVersionFourUpdates failed",e);
                }

                addExpiryColumn(db);
                updateReferralUrl();
                addSendFromColumn(db);
                break;
            case 2:

                try {

                    db.execSQL(
                            "ALTER TABLE " + NOTIFICATION_TABLE_NAME + " ADD COLUMN "+NOTIFICATION_UNIQUEID+" varchar DEFAULT '0'");
                }catch (Throwable e){
                    Log.e(logTag,"doVersionThreeUpdates add cloumn uniqueId failed",e);
                }
                try {
                    db.execSQL(
                            "ALTER TABLE " + NOTIFICATION_TABLE_NAME + " ADD COLUMN "+NOTIFICATION_STATUS+" varchar DEFAULT 'OPEN'");
                }catch (Throwable e){
                    Log.e(logTag,"doVersionThreeUpdates add cloumn status failed",e);
                }
                try {

                    db.execSQL(
                            "ALTER TABLE " + NOTIFICATION_TABLE_NAME + " ADD COLUMN "+NOTIFICATION_CLASS_NAME+" varchar");
                } catch (Throwable e) {
                    Log.e(logTag,"doVersionFourUpdates failed",e);
                }

                addExpiryColumn(db);
                updateReferralUrl();
                addSendFromColumn(db);
                break;

            case 3:
                try {

                    db.execSQL(
                            "ALTER TABLE " + NOTIFICATION_TABLE_NAME + " ADD COLUMN "+NOTIFICATION_CLASS_NAME+" varchar");
                } catch (Throwable e) {
                    Log.e(logTag,"doVersionFourUpdates failed",e);
                }
                addExpiryColumn(db);
                updateReferralUrl();
                addSendFromColumn(db);
                break;

            case 4:
                addExpiryColumn(db);
                updateReferralUrl();
                addSendFromColumn(db);
                break;
            case 5:
                // Version 5 already has the expiry column, so only the referral reset and the
                // sendFrom column remain.
                updateReferralUrl();
                addSendFromColumn(db);
                break;
            case 6:
                addSendFromColumn(db);
        }


    }

    /**
     * Resets the stored app referral URL in shared preferences through the application instance;
     * failures are logged so the upgrade continues.
     */
    public final void updateReferralUrl(){
        try {
            SharedPreferencesHelper.updateAppReferralUrl(QuickRideApplication.getInstance().getApplicationContext(), "");
        } catch (Throwable e) {
            Log.e(logTag,"doVersionFourUpdates failed",e);
        }
    }

    public final synchronized Date findOldestNotificationDate(){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try{
            // min compares the time column as text, which matches numeric order only while every
            // stored millisecond value has the same number of digits.
            String selectQuery = "SELECT min("+ NOTIFICATION_TIME+") FROM " + NOTIFICATION_TABLE_NAME;
            cursor = db.rawQuery(selectQuery, null);

            // On an empty table min still returns one row holding null, so Long.parseLong throws;
            // the catch logs it and the method returns null.
            if (cursor != null && cursor.getCount() != 0) {
                cursor.moveToFirst();
                Date oldestDate = new Date(Long.parseLong(cursor.getString(0)));
                return  oldestDate;
            }
        } catch (Exception e) {
            Log.e(logTag,"findOldestNotificationDateTime : ",e);
        }finally {
            db.close();
            if(cursor != null){
                cursor.close();
            }
        }

        return null;
    }

}
