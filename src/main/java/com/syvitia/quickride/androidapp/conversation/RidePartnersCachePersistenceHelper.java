/*
 * Stores ride partner contacts in a local SQLite table named ridePartner and maps them to and from
 * Contact objects. toContentValues and toContact are the converters used by the write and read
 * paths. The public synchronized methods each open a database, do one job and close it, while
 * insertRidePartner and updateAllLastUpdateTime work on a database the caller already holds.
 * onUpgrade applies schema changes through the upgradeToVersion steps, some of which also rewrite
 * every row's update date or migrate the user's auto-confirm ride preferences.
 */
package com.syvitia.quickride.androidapp.conversation;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.util.DateUtils;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.shadow.apache.commons.lang3.StringUtils;

/*
Ride partners stored in the ridePartner table:
 */
public class RidePartnersCachePersistenceHelper  extends SQLiteOpenHelper {

    public final String logTag = RidePartnersCachePersistenceHelper.class.getName();

    public RidePartnersCachePersistenceHelper(Context context){
        // Opens quickrideridepartner.db at schema version 7. Raising this number makes
        // SQLiteOpenHelper call onUpgrade with the stored version on the next open.
        super(context, "quickrideridepartner.db", null, 7);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // contactId is the first column, which getExpiredRidePartners relies on when it reads
            // index 0 of SELECT *. A fresh install gets all seventeen columns at once, so no
            // upgrade step runs.
            String createStatement = "create table if not exists ridePartner (contactId varchar primary key not null , " +
                    "contactName varchar , contactGender varchar , contactType varchar , imageUri varchar, supportCall varchar,contactNo varchar," +
                    "contactUpdateDate INTEGER, contactUserId varchar, contactStatus varchar, enableChatAndCall varchar default 'true', " +
                    "autoConfirmStatus varchar  default 'DEFAULT', lastResponseTime varchar  default 0, companyName  varchar  default null," +
                    "defaultRole varchar default null,noOfPassengerRide Integer default 0,noOfRiderRide Integer default 0 ) ;";
            db.execSQL(createStatement);
        }catch (Exception e){
            // A failure is only logged; onCreate does not rethrow it.
            Log.e(logTag,"ridePartner failed",e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // oldVersion is the schema version stored on the device. Cases 1 and 2 add their own
        // columns inline, then call the remaining steps in order before breaking.
        switch (oldVersion) {
            case 1:
                String contactStatusUpdateStatement = "ALTER TABLE ridePartner ADD COLUMN contactStatus varchar default 'RIDE_COMPLETED_RIDE_PARTNER'";
                db.execSQL(contactStatusUpdateStatement);
                try {
                    db.execSQL("ALTER TABLE ridePartner ADD COLUMN enableChatAndCall varchar default 'true'");
                }catch (Exception e){
                    Log.e(logTag,"Version Three Updating failed",e);
                }
                upgradeToVersionFour(db);
                upgradeToVersionFive(db);
                upgradeToVersionSix(db);
                upgradeToVersionSeven(db);
                break;
            case 2:
                try {
                    db.execSQL("ALTER TABLE ridePartner ADD COLUMN enableChatAndCall varchar default 'true'");
                }catch (Exception e){
                    Log.e(logTag,"Version Three Updating failed",e);
                }
                upgradeToVersionFour(db);
                upgradeToVersionFive(db);
                upgradeToVersionSix(db);
                upgradeToVersionSeven(db);
                break;
            case 3:
                upgradeToVersionFour(db);
                upgradeToVersionFive(db);
                upgradeToVersionSix(db);
                upgradeToVersionSeven(db);
            case 4:
                upgradeToVersionFive(db);
                upgradeToVersionSix(db);
                upgradeToVersionSeven(db);
            case 5:
                upgradeToVersionSix(db);
                upgradeToVersionSeven(db);
            // A version-6 database needs only the last step.
            case 6:
                upgradeToVersionSeven(db);
        }
    }

    /**
     * Adds autoConfirmStatus, then migrates the logged-in user's auto-confirm preference. It reads
     * from UserDataCache when that exists, otherwise from SharedPreferences, and writes back to
     * the same place it read from.
     */
    public final void upgradeToVersionFour(SQLiteDatabase db) {
        try {
            Log.d("RIDE_PARTNER_TABLE_NAME", "doVersionFourUpdates: userDataCache : ia null");
            String contactStatusUpdateStatement = "ALTER TABLE ridePartner ADD COLUMN autoConfirmStatus varchar default 'DEFAULT'";
            db.execSQL(contactStatusUpdateStatement);
            UserDataCache userDataCache = UserDataCache.getCacheInstance();
            RidePreferences currentUserRidePreferences;
            if(userDataCache!=null) {
                currentUserRidePreferences = userDataCache.getLoggedInUserRidePreferences();
            }else {
                currentUserRidePreferences = SharedPreferencesHelper.getCurrentUserRidePreferences(QuickRideApplication.getInstance());
            }
            // With no stored preferences there is nothing to migrate; the column has already been
            // added by this point.
            if (currentUserRidePreferences == null) return;
            // Example: SELECTED_FAVPARTNERS becomes FAVPARTNERS with partner auto-confirm on. The
            // next check then turns auto-confirm on, because the value is no longer NEVER.
            if (currentUserRidePreferences.getAutoConfirmRides().equalsIgnoreCase("SELECTED_FAVPARTNERS")) {
                currentUserRidePreferences.setAutoConfirmRides("FAVPARTNERS");
                currentUserRidePreferences.setAutoConfirmPartnerEnabled(true);
            }

            if (!currentUserRidePreferences.getAutoConfirmRides().equalsIgnoreCase("NEVER")) {
                currentUserRidePreferences.setAutoConfirmEnabled(true);
            }

            // This check must stay after the one above. NEVER becomes FAVPARTNERS with
            // auto-confirm off; if this ran first, the preceding check would see FAVPARTNERS and
            // turn auto-confirm back on.
            if (currentUserRidePreferences.getAutoConfirmRides().equalsIgnoreCase("NEVER")) {
                currentUserRidePreferences.setAutoConfirmEnabled(false);
                currentUserRidePreferences.setAutoConfirmRides("FAVPARTNERS");
            }

            if(userDataCache!=null) {
                userDataCache.storeLoggedInUserRidePreferences(currentUserRidePreferences);
            }else {
                SharedPreferencesHelper.storeCurrentUserRidePreferences(QuickRideApplication.getInstance(),currentUserRidePreferences);
            }
        } catch (Exception e) {
            // Any exception, such as a duplicate column or a null getAutoConfirmRides value, is
            // logged and only ends this step.
            Log.e(logTag, "Version Four Updating failed", e);
        }
    }

    /**
     * Adds lastResponseTime and companyName, then back-dates every row's contactUpdateDate by the
     * expiry threshold. For example, a threshold of 30 days sets each row to exactly 30 days
     * before now. If the first ALTER throws, the second ALTER and the back-dating are skipped.
     */
    public final void upgradeToVersionFive(SQLiteDatabase db) {
        try {
            String createStmtForLastResponseTime = "ALTER TABLE ridePartner ADD COLUMN lastResponseTime varchar default 0";
            String createStmtForCompanyName = "ALTER TABLE ridePartner ADD COLUMN companyName varchar default null";
            db.execSQL(createStmtForLastResponseTime);
            db.execSQL(createStmtForCompanyName);
            updateAllLastUpdateTime(db,DateUtils.subtractDays(new Date(), RidePartnersCache.getThresholdDaysForRidePartnersExpiry()));
        }catch (Exception e){
            Log.e(logTag,"Version Five Updating failed",e);
        }
    }

    /**
     * Adds defaultRole, stored as 'BOTH' for existing rows, and back-dates every row the same way
     * as version five.
     */
    public final void upgradeToVersionSix(SQLiteDatabase db) {
        try {
            String upgradeVersionSix = "ALTER TABLE ridePartner ADD COLUMN defaultRole varchar default 'BOTH' ";
            db.execSQL(upgradeVersionSix);
            updateAllLastUpdateTime(db,DateUtils.subtractDays(new Date(), RidePartnersCache.getThresholdDaysForRidePartnersExpiry()));
        }catch (Exception e){
            Log.e(logTag,"Version Six Updating failed",e);
        }
    }
    /**
     * Adds the two ride-count columns with default 0 and back-dates every row again.
     */
    public final void upgradeToVersionSeven(SQLiteDatabase db) {
        try {
            String upgradeToVersionSeven = "ALTER TABLE ridePartner ADD COLUMN noOfPassengerRide INTEGER default 0 ";
            String upgradeToVersionSeven1 = "ALTER TABLE ridePartner ADD COLUMN noOfRiderRide INTEGER default 0 ";
            db.execSQL(upgradeToVersionSeven);
            db.execSQL(upgradeToVersionSeven1);
            updateAllLastUpdateTime(db,DateUtils.subtractDays(new Date(), RidePartnersCache.getThresholdDaysForRidePartnersExpiry()));
        }catch (Exception e){
            Log.e(logTag,"Version seven Updating failed",e);
        }
    }

    /**
     * Builds the row for insert or update. It also writes back into the given Contact, setting a
     * null update time to now and a null default role to "Both", so callers see those values
     * afterwards.
     */
    public static ContentValues toContentValues(Contact contact) {
        ContentValues values = new ContentValues();
        values.put("contactId", contact.getContactId());
        values.put("contactName", contact.getContactName());
        values.put("contactGender", contact.getContactGender());
        values.put("contactType", contact.getContactType());
        values.put("imageUri", contact.getContactImageURI());
        values.put("supportCall", contact.getSupportCall());
        // contactNo and contactUserId are stored as text and parsed back with Long.parseLong in
        // toContact.
        values.put("contactNo", String.valueOf(contact.getContactNo()));
        if(contact.getUpdateTime()==null){
            contact.setUpdateTime(new Date());
        }
        // Stored as epoch milliseconds, the unit that getExpiredRidePartners compares against.
        values.put("contactUpdateDate", contact.getUpdateTime().getTime());
        values.put("contactUserId", String.valueOf(contact.getUserId()));
        values.put("contactStatus", String.valueOf(contact.getContactStatus()));
        values.put("enableChatAndCall", String.valueOf(contact.getEnableChatAndCall()));
        values.put("autoConfirmStatus",String.valueOf(contact.getAutoConfirmStatus()));
        values.put("lastResponseTime",String.valueOf(contact.getLastResponseTime()));
        values.put("companyName",contact.getCompanyName());
        if (contact.getDefaultRole() == null){
            contact.setDefaultRole("Both");
        }
        values.put("defaultRole",contact.getDefaultRole());
        values.put("noOfPassengerRide",contact.getNoOfRidesAsRider());
        values.put("noOfRiderRide",contact.getNoOfRidesAsPassenger());
        return values;
    }

    /**
     * Reads columns by position, so the cursor must list them in the order of selectColumns in
     * getAllRidePartnerContacts. A non-numeric contactNo or contactUserId throws
     * NumberFormatException here.
     */
    public static Contact toContact(Cursor cursor) {
        Contact contact = new Contact();
        contact.setContactId(cursor.getString(0));
        contact.setContactName(cursor.getString(1));
        contact.setContactGender(cursor.getString(2));
        contact.setContactType(cursor.getString(3));
        contact.setContactImageURI(cursor.getString(4));
        contact.setSupportCall(cursor.getString(5));
        contact.setContactNo(Long.parseLong(cursor.getString(6)));
        contact.setUpdateTime(new Date(cursor.getLong(7)));
        contact.setUserId(Long.parseLong(cursor.getString(8)));
        contact.setContactStatus(cursor.getString(9));
        if(cursor.getString(10)==null) /*done to avoid null pointer exception*/
            contact.setEnableChatAndCall(true);
        else
          contact.setEnableChatAndCall(Boolean.parseBoolean(cursor.getString(10)));
        contact.setAutoConfirmStatus(cursor.getString(11));
        // Null or empty text gives 0 instead of a parse error.
        contact.setLastResponseTime(StringUtils.isNotEmpty(cursor.getString(12))?Long.parseLong(cursor.getString(12)):0L);
        contact.setCompanyName(cursor.getString(13));
        // A null or empty role falls back to "Both", the same value toContentValues writes.
        if(StringUtils.isEmpty(cursor.getString(14))){
            contact.setDefaultRole("Both");
        }else {
            contact.setDefaultRole(cursor.getString(14));
        }
        contact.setNoOfRidesAsRider(cursor.getInt(15));
        contact.setNoOfRidesAsPassenger(cursor.getInt(16));
        return contact;
    }

    /**
     * Removes a single ride partner.
     *
     * @param myindex contact id of the ride partner
     */
    public synchronized void removeRidePartner(String myindex) {
        // Every public method opens its own handle and closes it in finally; synchronized keeps
        // calls on one helper instance from overlapping.
        SQLiteDatabase db = getWritableDatabase();
        String where = "contactId = ?";

        try {
            // An id with no matching row deletes nothing and is not an error.
            db.delete("ridePartner", where, new String[]{myindex});
            return;
        } catch (Exception e) {
            Log.e(logTag,"removeRidePartner failed : ",e);
        } finally {
            db.close();
        }
    }

    /**
     * insertRidePartner logs its own failures, so this returns normally when the insert fails, for
     * example on an existing contactId.
     */
    public synchronized void saveRidePartner(Contact contact) {
        SQLiteDatabase db = getWritableDatabase();
        try {
            insertRidePartner(contact, db);
        } finally {
            db.close();
        }
    }

    /**
     * Inserts one row at a time without a transaction. A failing contact is logged and skipped,
     * and the others are still stored.
     */
    public synchronized void saveRidePartnersInBulk(List<Contact> contacts) {
        SQLiteDatabase db = getWritableDatabase();
        try {
            for(Contact contact : contacts) {
                insertRidePartner(contact, db);
            }
        } finally {
            db.close();
        }
    }

    public synchronized void updateRidePartner(Contact contact){
        ContentValues values = toContentValues(contact);
        SQLiteDatabase db = getWritableDatabase();
        try {
            // Replaces every column of the row with that contactId. When no row matches, nothing
            // is written and no row is added.
            db.update("ridePartner", values,"contactId= ?", new String[]{contact.getContactId()});
        }catch (Exception e){
            Log.e(logTag,"updateRidePartner failed"+e.toString());
        } finally {
            db.close();
        }
    }

    /**
     * Uses the caller's open database and never closes it. insertOrThrow throws on a duplicate
     * contactId primary key; this is caught here, so the existing row stays unchanged.
     */
    public final synchronized void insertRidePartner(Contact contact, SQLiteDatabase db) {
        ContentValues values = toContentValues(contact);
        try {
            db.insertOrThrow("ridePartner", null, values);
        } catch (Throwable th) {
            Log.e(logTag, "saveRideParticipant FAILED", th);
        }
    }

    public synchronized void clearSqlLiteData() {
        SQLiteDatabase db= getWritableDatabase();
        try{
            Log.i(logTag,"Clearing ride participant data");
            // A null where clause deletes every row, but the table itself stays.
            db.delete("ridePartner",null,null);
        }catch (Exception e) {
            Log.e(logTag, "Clearing ride participant data FAILED", e);
        } finally {
            db.close();
        }
    }

    /**
     * Deletes the same rows as clearSqlLiteData; only the log text differs.
     */
    public synchronized void clearSqlLiteRidePartnerData() {
        SQLiteDatabase db= getWritableDatabase();
        try{
            Log.i(logTag,"Clearing personal chat data");
            db.delete("ridePartner",null,null);
        }catch (Exception e) {
            Log.e(logTag, "Clearing personal chat data FAILED", e);
        } finally {
            db.close();
        }
    }

    public synchronized Map<String, Contact> getAllRidePartnerContacts() {
        // ConcurrentHashMap rejects null keys and values, which is why rows with a null contactId
        // are skipped below.
        Map<String,Contact> ridePartners = new ConcurrentHashMap<String,Contact>();
        // This order defines the indices toContact reads, from 0 for contactId to 16 for
        // noOfRiderRide.
        String[] selectColumns = {"contactId",
                "contactName",
                "contactGender",
                "contactType",
                "imageUri",
                "supportCall",
                "contactNo",
                "contactUpdateDate",
                "contactUserId",
                "contactStatus",
                "enableChatAndCall",
                "autoConfirmStatus",
                "lastResponseTime",
                "companyName",
                "defaultRole",
                "noOfPassengerRide",
                "noOfRiderRide"};
        SQLiteDatabase database = getReadableDatabase();
        Cursor cursor = null;
        try{
            cursor = database.query("ridePartner", selectColumns, null, null, null, null,  null);
            // On an empty table moveToFirst finds no row and isAfterLast is already true, so an
            // empty map is returned.
            cursor.moveToFirst();
            while ( ! cursor.isAfterLast()){
                Contact contact = toContact(cursor);
                if(contact.getContactId()!=null){
                    ridePartners.put(contact.getContactId(), contact);
                }
                cursor.moveToNext();
            }
        }catch (Exception e){
            // A failure part-way through, such as a parse error in toContact, ends the loop and
            // returns the contacts read so far.
            Log.e(logTag,"getAllRidePartnerContacts from SQLite_FAILED",e);
        }finally {
            if(cursor != null)
                cursor.close();
            database.close();
        }
        return ridePartners;
    }

    /**
     * Sets contactUpdateDate on every row to the given date. It leaves db open because it runs on
     * the database handed to onUpgrade.
     */
    public final void updateAllLastUpdateTime(SQLiteDatabase db, Date date) {
        ContentValues values = new ContentValues(2);
        values.put("contactUpdateDate", date.getTime());
        try {
            db.update("ridePartner", values, null, null);
        } catch (Exception e) {
            Log.e(logTag, "updateLastUpdatedTimeForAll to SQLite_FAILED", e);
        }
    }

    /**
     * Returns ids whose contactUpdateDate is at or before thresholdTime in epoch milliseconds. For
     * example, rows at 1000 and 2000 with a threshold of 2000 are both returned.
     */
    public synchronized List<String> getExpiredRidePartners(long thresholdTime){
        SQLiteDatabase database = getReadableDatabase();
        List<String> expiredRidePartners = new ArrayList<String>();
        Cursor cursor = null;
        try{
            // SELECT * returns columns in table order, where contactId comes first, hence
            // getString(0).
            cursor = database.rawQuery("SELECT * from ridePartner WHERE contactUpdateDate<="+thresholdTime,null);
            cursor.moveToFirst();
            while(!cursor.isAfterLast()){
                if(cursor.getString(0)!=null)
                    expiredRidePartners.add(cursor.getString(0));
                cursor.moveToNext();
            }
        }catch (Exception e){
            // on failure the ids read so far are returned
        }finally {
            if(cursor != null)
                cursor.close();
            database.close();
        }
        return expiredRidePartners;
    }
}
