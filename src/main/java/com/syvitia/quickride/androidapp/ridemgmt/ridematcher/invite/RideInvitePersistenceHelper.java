/*
 * Keeps ride invitations and the basic profiles of invited users in a local SQLite database, in
 * two tables that onCreate builds in full and onUpgrade extends column by column. putInviteValues
 * and putUserBasicInfoValues turn a model into ContentValues. Each synchronized public method then
 * opens the database, runs one insert, update or delete, and closes it. Reads fetch every row with
 * a fixed column order and rebuild models by position in readRideInvite and readUserBasicInfo,
 * keyed by id in a LongSparseArray. Failures are logged and swallowed, so callers get no error
 * signal.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.util.LongSparseArray;

import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.UserBasicInfo;

import java.util.Date;

import unnamed.ErrorLogger;
import unnamed.ViewUtils;

/**
 * Every public data method is synchronized on this helper and closes the database before it
 * returns, so a database handle obtained elsewhere from this helper can be closed by these calls.
 */
public class RideInvitePersistenceHelper extends SQLiteOpenHelper {
    public final String logTag = RideInvitePersistenceHelper.class.getName();

    /**
     * Adds the newest schema step and ends every onUpgrade branch. onCreate already declares both
     * columns, so fresh installs never reach it. Existing rows get riderPoints 0 and newRiderFare
     * -1.
     */
    public static void addRiderFareColumns(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("ALTER TABLE invitations ADD COLUMN riderPoints INTEGER default 0");
        sqLiteDatabase.execSQL("ALTER TABLE invitations ADD COLUMN newRiderFare REAL default -1");
    }

    /**
     * Writes all 33 invitations columns, so saveRideInvite and updateRideInvite both set every
     * field. Dates become epoch milliseconds, with null stored as 0. Booleans become the text
     * "true" or "false" through String.valueOf. readRideInvite reverses both conventions.
     */
    public static void putInviteValues(RideInvite vo, ContentValues cv) {
        cv.put("id", Long.valueOf(vo.getId()));
        cv.put("rideId", Long.valueOf(vo.getRideId()));
        cv.put("riderId", Long.valueOf(vo.getRiderId()));
        cv.put("passengerRideId", Long.valueOf(vo.getPassengerRideId()));
        cv.put("passengerId", Long.valueOf(vo.getPassengerId()));
        cv.put("fromLoc", vo.getFromLoc());
        cv.put("toLoc", vo.getToLoc());
        // A null start time is saved as 0, which readRideInvite treats as no date; a real time of
        // exactly 0 milliseconds would therefore also read back as unset.
        if (vo.getStartTime() != null)
            cv.put("startTime", Long.valueOf(vo.getStartTime().getTime()));
        else
            cv.put("startTime", 0);
        cv.put("pickupAddress", vo.getPickupAddress());
        cv.put("pickupLatitude", Double.valueOf(vo.getPickupLatitude()));
        cv.put("pickupLongitude", Double.valueOf(vo.getPickupLongitude()));
        if (vo.getPickupTime() != null)
            cv.put("pickupTime", Long.valueOf(vo.getPickupTime().getTime()));
        else
            cv.put("pickupTime", 0);
        cv.put("dropAddress", vo.getDropAddress());
        cv.put("dropLatitude", Double.valueOf(vo.getDropLatitude()));
        cv.put("dropLongitude", Double.valueOf(vo.getDropLongitude()));
        if (vo.getDropTime() != null)
            cv.put("dropTime", Long.valueOf(vo.getDropTime().getTime()));
        else
            cv.put("dropTime", 0);
        cv.put("matchedDistance", Double.valueOf(vo.getMatchedDistance()));
        cv.put("points", Double.valueOf(vo.getPoints()));
        cv.put("noOfSeats", Integer.valueOf(vo.getNoOfSeats()));
        cv.put("invitingUserGender", vo.getInvitingUserGender());
        cv.put("invitingUserName", vo.getInvitingUserName());
        cv.put("invitationStatus", vo.getInvitationStatus());
        cv.put("rideType", vo.getRideType());
        cv.put("invitingUserId", Long.valueOf(vo.getInvitingUserId()));
        if (vo.getLastUpdatedTime() != null)
            cv.put("lastUpdatedTime", Long.valueOf(vo.getLastUpdatedTime().getTime()));
        else
            cv.put("lastUpdatedTime", 0);
        cv.put("senderImgUri", vo.getSenderImgUri());
        cv.put("newFare", Double.valueOf(vo.getNewFare()));
        // Booleans are stored as text; on read, Boolean.parseBoolean maps anything other than
        // "true" (case-insensitive) to false, matching the 'false' defaults that onUpgrade gives
        // older rows.
        cv.put("fareChange", String.valueOf(vo.getFareChange()));
        cv.put("autoInvite", String.valueOf(vo.getAutoInvite()));
        if (vo.getInvitationTime() != null)
            cv.put("invitationTime", Long.valueOf(vo.getInvitationTime().getTime()));
        else
            cv.put("invitationTime", 0);
        cv.put("passengerRequiresHelmet", String.valueOf(vo.isPassengerRequiresHelmet()));
        cv.put("riderPoints", Double.valueOf(vo.getRiderPoints()));
        cv.put("newRiderFare", Double.valueOf(vo.getNewRiderFare()));
    }

    /**
     * Writes the nine invitedUsers columns that getAllUserBasicInfos reads back;
     * verificationStatus is stored as "true" or "false" text.
     */
    public static void putUserBasicInfoValues(UserBasicInfo userBasicInfo, ContentValues cv) {
        cv.put("userId", Long.valueOf(userBasicInfo.getUserId()));
        cv.put("gender", userBasicInfo.getGender());
        cv.put("userName", userBasicInfo.getName());
        cv.put("imageUri", userBasicInfo.getImageURI());
        cv.put("companyName", userBasicInfo.getCompanyName());
        cv.put("rating", Float.valueOf(userBasicInfo.getRating()));
        cv.put("noOfReviews", Integer.valueOf(userBasicInfo.getNoOfReviews()));
        cv.put("callSupport",userBasicInfo.getCallSupport());
        cv.put("verificationStatus",String.valueOf(userBasicInfo.getVerificationStatus()));
    }


    public RideInvitePersistenceHelper(Context context) {
        // Uses database file quickrideri.db at schema version 9. Raising the version makes
        // onUpgrade run with the device's old version, so a new schema step needs new cases there
        // and the matching column in onCreate.
        super(context, "quickrideri.db", null, 9);
    }

    public synchronized void saveUserBasicInfo(UserBasicInfo basicInfo) {
        ContentValues cv = new ContentValues();
        putUserBasicInfoValues(basicInfo, cv);
        SQLiteDatabase db = getWritableDatabase();
        try {
            // insert does not replace an existing row with the same userId; it fails without
            // throwing, so changing a stored profile goes through updateUserBasicInfo.
            db.insert("invitedUsers", null, cv);
        } catch (Exception e) {
            Log.e(this.logTag, "Saving invited user failed" + e.toString());
        } finally {
            // Closing in finally releases the handle even when the statement fails; the next call
            // reopens it through getWritableDatabase.
            db.close();
        }
    }

    public synchronized void deleteUserBasicInfo(long userId) {
        SQLiteDatabase db = getWritableDatabase();
        // The id is concatenated into the WHERE clause; being a long it yields only digits and a
        // sign, for example userId=1234.
        String cond = "userId=" + userId;
        try {
            db.delete("invitedUsers", cond, null);
        } catch (Exception e) {
            Log.e(this.logTag, "Deleting invited user failed" + e.toString());
        } finally {
            db.close();
        }
    }

    public synchronized void clearAllUserBasicInfos() {
        SQLiteDatabase db = getWritableDatabase();
        try {
            // A null where clause deletes every row in the table.
            db.delete("invitedUsers", null, null);
        } catch (Exception e) {
            Log.e(this.logTag, "Deleting invited users tables failed" + e.toString());
        } finally {
            db.close();
        }
    }

    public synchronized void updateUserBasicInfo(UserBasicInfo basicInfo) {
        ContentValues cv = new ContentValues();
        putUserBasicInfoValues(basicInfo, cv);
        SQLiteDatabase db = getWritableDatabase();
        try {
            // Only the row with a matching userId is rewritten; if there is none, nothing is
            // inserted and the call has no effect.
            db.update("invitedUsers", cv, "userId = " + basicInfo.getUserId(), null);
        } catch (Exception e) {
            Log.e(this.logTag, "updating invited user failed" + e.toString());
        } finally {
            db.close();
        }
    }

    public synchronized void saveRideInvite(RideInvite vo) {
        ContentValues cv = new ContentValues();
        putInviteValues(vo, cv);
        SQLiteDatabase db = getWritableDatabase();
        try {
            // Catches Throwable, unlike the invitedUsers methods, so errors raised during the
            // insert are also logged rather than propagated.
            db.insert("invitations", null, cv);
        } catch (Throwable ex) {
            Log.e(this.logTag, "Saving invitation failed" + ex.toString());
        } finally {
            db.close();
        }
    }

    public synchronized void updateRideInvite(RideInvite vo) {
        ContentValues cv = new ContentValues();
        putInviteValues(vo, cv);
        SQLiteDatabase db = getWritableDatabase();
        try {
            // Rewrites every column of the row with this invite's id; a missing row is not
            // created.
            db.update("invitations", cv, "id = " + vo.getId(), null);
        } catch (Throwable ex) {
            Log.e(this.logTag, "updating invitation failed" + ex.toString());
        } finally {
            db.close();
        }
    }

    public synchronized LongSparseArray<UserBasicInfo> getAllUserBasicInfos() {
        LongSparseArray<UserBasicInfo> basicInfos = new LongSparseArray<>();

        // This order fixes the cursor positions readUserBasicInfo uses: userId is 0 and
        // verificationStatus is 8.
        String[] columns = {"userId", "gender", "userName", "imageUri","companyName","rating", "noOfReviews","callSupport","verificationStatus" };
        SQLiteDatabase db = getReadableDatabase();
        Cursor c = null;
        try {
            c = db.query("invitedUsers", columns, null, null, null, null, null);
            // Rows that fail to parse come back null and are skipped; a repeated userId would
            // overwrite the earlier entry in the sparse array.
            for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
                UserBasicInfo basicInfo = readUserBasicInfo(c);
                if (basicInfo != null) {
                    basicInfos.put(basicInfo.getUserId(), basicInfo);
                }
            }
        } catch (Exception e) {
            // On a failure partway through, the returned map still holds the rows read before the
            // error.
            Log.e(this.logTag, "Reading invited users failed" + e.toString());
        } finally {
            if (c != null)
                c.close();
            db.close();
        }
        return basicInfos;
    }

    public synchronized LongSparseArray<RideInvite> getAllInvitations() {
        LongSparseArray<RideInvite> vos = new LongSparseArray<>();
        Cursor c = null;
        // The order must match readRideInvite's positions 0 to 32. A new column has to be appended
        // here, in putInviteValues and in onCreate, and added in an onUpgrade step.
        String[] columns = {"id", "rideId", "riderId", "passengerRideId", "passengerId", "fromLoc", "toLoc",
                "startTime", "pickupAddress", "pickupLatitude", "pickupLongitude", "pickupTime", "dropAddress", "dropLatitude",
                "dropLongitude", "dropTime", "matchedDistance", "points", "noOfSeats", "invitingUserGender", "invitingUserName",
                "invitationStatus", "rideType", "invitingUserId", "lastUpdatedTime", "senderImgUri","newFare","fareChange","autoInvite","invitationTime", "passengerRequiresHelmet", "riderPoints", "newRiderFare"};
        SQLiteDatabase db = getReadableDatabase();
        try {
            // Rows come back newest start time first, but LongSparseArray keeps its keys sorted by
            // id, so the result does not keep this order.
            c = db.query("invitations", columns, null, null, null, null, "startTime desc");
            for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
                RideInvite vo = readRideInvite(c);
                if (vo != null) vos.put(vo.getId(), vo);
            }
        } catch (Exception ex) {
            Log.e(this.logTag, "Reading invitations failed" + ex.toString());
        } finally {
            if (c != null)
                c.close();
            db.close();
        }
        return vos;
    }

    /**
     * Rebuilds a profile from the cursor's current row by column position, so the cursor must
     * follow the column list in getAllUserBasicInfos. It only reads the cursor it is given and is
     * not synchronized. If any getter throws, it returns null.
     */
    public final UserBasicInfo readUserBasicInfo(Cursor cursor) {

        UserBasicInfo basicInfo = new UserBasicInfo();
        try {
            basicInfo.setUserId(cursor.getLong(0));
            basicInfo.setGender(cursor.getString(1));
            basicInfo.setName(cursor.getString(2));
            basicInfo.setImageURI(cursor.getString(3));
            basicInfo.setCompanyName(cursor.getString(4));
            basicInfo.setRating(cursor.getFloat(5));
            basicInfo.setNoOfReviews(cursor.getInt(6));
            basicInfo.setCallSupport(cursor.getString(7));
            // Null or any value other than "true" gives false.
            basicInfo.setVerificationStatus(Boolean.parseBoolean(cursor.getString(8)));

        } catch (Exception e) {
            Log.e(this.logTag, "Processing invited user failed" + e.toString());
            basicInfo = null;
        }
        return basicInfo;
    }

    /**
     * Rebuilds an invite by position from a cursor shaped like the column list in
     * getAllInvitations. A stored time of 0 leaves the date unset, and any other value becomes new
     * Date(value). Pickup and drop times also fill the raw millisecond fields through setPkTime
     * and setDpTime. Any exception yields null, so the caller skips the row.
     */
    public final RideInvite readRideInvite(Cursor cursor) {
        RideInvite vo = new RideInvite();
        try {
            vo.setId(cursor.getLong(0));
            vo.setRideId(cursor.getLong(1));
            vo.setRiderId(cursor.getLong(2));
            vo.setPassengerRideId(cursor.getLong(3));
            vo.setPassengerId(cursor.getLong(4));
            vo.setFromLoc(cursor.getString(5));
            vo.setToLoc(cursor.getString(6));
            // The boxed Long is unboxed for the comparison, so the check against 0 is numeric.
            Long temp = cursor.getLong(7);
            if (temp != 0) {
                vo.setStartTime(new Date(temp));
            }
            vo.setPickupAddress(cursor.getString(8));
            vo.setPickupLatitude(cursor.getDouble(9));
            vo.setPickupLongitude(cursor.getDouble(10));
            temp = cursor.getLong(11);
            if (temp != 0) {
                vo.setPickupTime(new Date(temp));
                vo.setPkTime(temp);
            }

            vo.setDropAddress(cursor.getString(12));
            vo.setDropLatitude(cursor.getDouble(13));
            vo.setDropLongitude(cursor.getDouble(14));
            temp = cursor.getLong(15);
            if (temp != 0) {
                vo.setDropTime(new Date(temp));
                vo.setDpTime(temp);
            }
            vo.setMatchedDistance(cursor.getDouble(16));
            vo.setPoints(cursor.getDouble(17));
            vo.setNoOfSeats(cursor.getInt(18));
            vo.setInvitingUserGender(cursor.getString(19));
            vo.setInvitingUserName(cursor.getString(20));
            vo.setInvitationStatus(cursor.getString(21));
            vo.setRideType(cursor.getString(22));
            vo.setInvitingUserId(cursor.getLong(23));
            temp = cursor.getLong(24);
            if (temp != 0)
                vo.setLastUpdatedTime(new Date(temp));
            vo.setSenderImgUri(cursor.getString(25));
            vo.setNewFare(cursor.getDouble(26));
            vo.setFareChange(Boolean.parseBoolean(cursor.getString(27)));
            vo.setAutoInvite(Boolean.parseBoolean(cursor.getString(28)));
            Long invitationTime = cursor.getLong(29);
            if(invitationTime != 0)
                vo.setInvitationTime(new Date(invitationTime));
            vo.setPassengerRequiresHelmet(Boolean.parseBoolean(cursor.getString(30)));
            vo.setRiderPoints(cursor.getDouble(31));
            vo.setNewRiderFare(cursor.getDouble(32));

        } catch (Exception e) {
            Log.e(this.logTag, "Processing invitation failed ", e);
            vo = null;
        }
        return vo;
    }

    public synchronized void deleteInvitation(long id) {
        SQLiteDatabase db = getWritableDatabase();
        String cond = "id=" + id;
        try {
            db.delete("invitations", cond, null);
        } catch (Exception e) {
            Log.e(this.logTag, "Deleting invitation failed" + e.toString());
        } finally {
            db.close();
        }
    }

    public synchronized void deleteInvitationOfRide(String isRider, long rideId) {
        SQLiteDatabase db = getWritableDatabase();
        // The delete matches on rideId only when isRider equals "Rider" ignoring case; any other
        // value, null included, matches passengerRideId. For example ("rider", 42) deletes rows
        // with rideId=42, and ("Passenger", 42) deletes rows with passengerRideId=42.
        String cond = "Rider".equalsIgnoreCase(isRider)? ("rideId=" + rideId) : ("passengerRideId=" + rideId);
        try {
            db.delete("invitations", cond, null);
        } catch (Exception e) {
            Log.e(this.logTag, "Deleting invitation failed" + e.toString());
        } finally {
            db.close();
        }
    }

    public synchronized void clearAllInvitations() {
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.delete("invitations", null, null);
        } catch (Exception e) {
            Log.e(this.logTag, "Deleting invitations tables failed" + e.toString());
        } finally {
            db.close();
        }
    }

    public synchronized void updateStatusOfInvitation(long id, String status) {
        // Only invitationStatus changes; the other columns of the row keep their values.
        ContentValues cv = new ContentValues(3);
        cv.put("invitationStatus", status);
        String where = "id = " + id;
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.update("invitations", cv, where, null);
        } catch (Exception ex) {
            Log.e(this.logTag, "updateStatusOfInvitation failed", ex);
        } finally {
            db.close();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Declares every column the upgrades add, so a fresh install at version 9 never passes
        // through onUpgrade. "if not exists" makes a repeated call harmless.
        db.execSQL("create table if not exists invitations (id INTEGER primary key, rideId INTEGER, riderId INTEGER,passengerRideId INTEGER,passengerId INTEGER, fromLoc varchar, toLoc varchar, startTime INTEGER, pickupAddress varchar, pickupLatitude REAL, pickupLongitude REAL , pickupTime varchar,dropAddress varchar,dropLatitude REAL,dropLongitude REAL, dropTime varchar, matchedDistance varchar, points INTEGER , noOfSeats INTEGER,invitingUserGender varchar,invitingUserName varchar, invitationStatus varchar, rideType varchar,invitingUserId INTEGER,lastUpdatedTime INTEGER,senderImgUri varchar,newFare REAL,fareChange varchar,autoInvite varchar,invitationTime INTEGER,passengerRequiresHelmet varchar, riderPoints INTEGER, newRiderFare REAL);");
        db.execSQL("create table if not exists invitedUsers (userId INTEGER primary key, gender varchar, userName varchar,imageUri varchar,companyName varchar, rating REAL, noOfReviews INTEGER, callSupport varchar, verificationStatus varchar);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Each case takes one old version straight to version 9 and ends with break, so later
        // cases do not run; an old version with no case adds nothing. Example: a version 4
        // database gets invitationTime and passengerRequiresHelmet, then riderPoints and
        // newRiderFare.
        switch (oldVersion) {
            // The new newFare column starts at 0 on every existing row, and the UPDATE then turns
            // those zeros into -1, so invites saved before this step end with newFare -1.
            case 1: ViewUtils.executeStatements(sqLiteDatabase,
                    "ALTER TABLE invitations ADD COLUMN newFare REAL default 0",
                    "UPDATE invitations SET newFare = -1 WHERE newFare = 0",
                    "ALTER TABLE invitations ADD COLUMN fareChange varchar default 'false'",
                    "ALTER TABLE invitations ADD COLUMN autoInvite varchar default 'false'");
                    sqLiteDatabase.execSQL("ALTER TABLE invitations ADD COLUMN invitationTime INTEGER default 0");
                    sqLiteDatabase.execSQL("ALTER TABLE invitations ADD COLUMN passengerRequiresHelmet varchar default 'false'");
                    addRiderFareColumns(sqLiteDatabase);
                    break;
            case 2: ViewUtils.executeStatements(sqLiteDatabase, "UPDATE invitations SET newFare = -1 WHERE newFare = 0",
                            "ALTER TABLE invitations ADD COLUMN fareChange varchar default 'false'",
                            "ALTER TABLE invitations ADD COLUMN autoInvite varchar default 'false'",
                            "ALTER TABLE invitations ADD COLUMN invitationTime INTEGER default 0");
                    sqLiteDatabase.execSQL("ALTER TABLE invitations ADD COLUMN passengerRequiresHelmet varchar default 'false'");
                    addRiderFareColumns(sqLiteDatabase);
                    break;
            case 3: sqLiteDatabase.execSQL("ALTER TABLE invitations ADD COLUMN autoInvite varchar default 'false'");
                    sqLiteDatabase.execSQL("ALTER TABLE invitations ADD COLUMN invitationTime INTEGER default 0");
                    sqLiteDatabase.execSQL("ALTER TABLE invitations ADD COLUMN passengerRequiresHelmet varchar default 'false'");
                    addRiderFareColumns(sqLiteDatabase);
                    break;
            case 4: sqLiteDatabase.execSQL("ALTER TABLE invitations ADD COLUMN invitationTime INTEGER default 0");
                    sqLiteDatabase.execSQL("ALTER TABLE invitations ADD COLUMN passengerRequiresHelmet varchar default 'false'");
                    addRiderFareColumns(sqLiteDatabase);
                    break;
            case 5: sqLiteDatabase.execSQL("ALTER TABLE invitations ADD COLUMN passengerRequiresHelmet varchar default 'false'");
                    // From this case on, invitationTime is added through
                    // ensureInvitationTimeColumn, which adds it only when a query on it fails,
                    // instead of through an unconditional ALTER.
                    ensureInvitationTimeColumn(sqLiteDatabase);
                    addRiderFareColumns(sqLiteDatabase);
                    break;
            case 6: ensureInvitationTimeColumn(sqLiteDatabase);
                    addRiderFareColumns(sqLiteDatabase);
                    break;
            // Versions 7 and 8 need only the two rider fare columns.
            case 7: addRiderFareColumns(sqLiteDatabase);
                    break;
            case 8: addRiderFareColumns(sqLiteDatabase);
                    break;
        }
    }

    /**
     * Probes the column with a one-row select. If that throws, the column is taken to be missing
     * and is added with default 0. A failure of that ALTER is reported through ErrorLogger and not
     * rethrown, so the upgrade continues.
     */
    public final void ensureInvitationTimeColumn(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL("select invitationTime from invitations limit 1");
            Log.d(logTag, "invitationTime column is already present");
        } catch (Throwable th) {
            Log.e(logTag, "Error while checking if invitations table contains invitationTime column; assuming it doesn't contain; will add this column : ", th);
            try {
                sqLiteDatabase.execSQL("ALTER TABLE invitations ADD COLUMN invitationTime INTEGER default 0");
            } catch (Throwable th2) {
                ErrorLogger.logError("Error while altering the invitations table : ", th2, logTag);
            }
        }
    }
}
