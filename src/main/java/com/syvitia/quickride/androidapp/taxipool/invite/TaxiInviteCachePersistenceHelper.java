/*
 * Caches taxi ride invites in a local SQLite table, one row per invite keyed by its id, with every
 * field stored as text. Writes build the row through putInviteValues, and reads go through
 * getAllTaxiInvitations, which selects the columns in a fixed order that createInviteFromCursor
 * reads back by position and parses into numbers. Each method that touches the database opens it,
 * runs one statement, logs and swallows any exception from that statement, then closes the
 * database. These methods are synchronized on the helper, so one call cannot close the connection
 * while another is using it.
 */
package com.syvitia.quickride.androidapp.taxipool.invite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;

import java.util.HashMap;
import java.util.Map;

public class TaxiInviteCachePersistenceHelper extends SQLiteOpenHelper {
    public final String logTag = TaxiInviteCachePersistenceHelper.class.getName();

    public TaxiInviteCachePersistenceHelper(Context context) {
        // Database file name and schema version 1. A table change needs a new version and steps in
        // onUpgrade, which is empty.
        super(context, "taxiinvites.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column is varchar, so ids, coordinates, fares and seat counts are stored as text
        // and parsed back in createInviteFromCursor. Reads do not depend on the column order here;
        // they depend on the columns array in getAllTaxiInvitations.
        db.execSQL("create table if not exists taxiRideInvite (id varchar primary key, " +
                "taxiRideGroupId varchar, invitingUserId varchar," +
                "invitingRideId varchar,invitingRideType varchar, invitedUserId varchar, " +
                "invitedRideId varchar,invitedRideType varchar, status varchar," +
                "invitingUserName varchar, invitedUserName varchar, invitingUserImageURI varchar," +
                "invitedUserImageURI varchar, invitingUserGender varchar," +
                "invitedUserGender varchar, fromLat varchar," +
                "fromLng varchar,toLat varchar, toLng varchar, overviewPolyLine varchar," +
                "minFare varchar," +
                "maxFare varchar,fixedFareRefId varchar, distance varchar," +
                "pickupTimeMs varchar, noOfSeats varchar);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    /**
     * Inserts a new row. If a row with the same id exists, the primary key rejects the insert and
     * the stored invite stays as it was, so changes to a known invite go through
     * updateTaxiRideInvite.
     */
    public synchronized void saveTaxiRideInvite(TaxiRideInvite taxiRideInvite) {
        ContentValues contentValues = new ContentValues();
        putInviteValues(taxiRideInvite, contentValues);
        SQLiteDatabase mDatabase = getWritableDatabase();
        try {
            mDatabase.insert("taxiRideInvite", null, contentValues);
        } catch (Throwable e) {
            Log.e(logTag, "Saving taxi invitation failed" + e.toString());
        } finally {
            // Closing here means every call reopens the database through its next
            // getWritableDatabase or getReadableDatabase.
            mDatabase.close();
        }
    }

    /**
     * Rewrites all columns of the row whose id matches the invite's id. When no such row exists
     * nothing is written, because update does not insert.
     */
    public synchronized void updateTaxiRideInvite(TaxiRideInvite taxiRideInvite) {
        ContentValues contentValues = new ContentValues();
        putInviteValues(taxiRideInvite, contentValues);
        SQLiteDatabase mDatabase = getWritableDatabase();
        try {
            String where = "id = ?";
            mDatabase.update("taxiRideInvite", contentValues, where,
                    new String[]{String.valueOf(taxiRideInvite.getId())});
        } catch (Throwable e) {
            Log.e(logTag, "updateTaxiRideInvite failed" + e.toString());
        } finally {
            mDatabase.close();
        }
    }

    /**
     * Maps each invite field to the column of the same name. Numeric values become text through
     * the columns' text affinity when they are stored.
     */
    public static void putInviteValues(TaxiRideInvite taxiRideInvite, ContentValues contentValues) {
        contentValues.put("id", taxiRideInvite.getId());
        contentValues.put("taxiRideGroupId", taxiRideInvite.getTaxiRideGroupId());
        contentValues.put("invitingUserId", taxiRideInvite.getInvitingUserId());
        contentValues.put("invitingRideId", taxiRideInvite.getInvitingRideId());
        contentValues.put("invitingRideType", taxiRideInvite.getInvitingRideType());
        contentValues.put("invitedUserId", taxiRideInvite.getInvitedUserId());
        contentValues.put("invitedRideId", taxiRideInvite.getInvitedRideId());
        contentValues.put("invitedRideType", taxiRideInvite.getInvitedRideType());
        contentValues.put("status", taxiRideInvite.getStatus());
        contentValues.put("invitingUserName", taxiRideInvite.getInvitingUserName());
        contentValues.put("invitedUserName", taxiRideInvite.getInvitedUserName());
        contentValues.put("invitingUserImageURI", taxiRideInvite.getInvitingUserImageURI());
        contentValues.put("invitedUserImageURI", taxiRideInvite.getInvitedUserImageURI());
        contentValues.put("invitingUserGender", taxiRideInvite.getInvitingUserGender());
        contentValues.put("invitedUserGender", taxiRideInvite.getInvitedUserGender());
        contentValues.put("fromLat", taxiRideInvite.getFromLat());
        contentValues.put("fromLng", taxiRideInvite.getFromLng());
        contentValues.put("toLat", taxiRideInvite.getToLat());
        contentValues.put("toLng", taxiRideInvite.getToLng());
        contentValues.put("overviewPolyLine", taxiRideInvite.getOverviewPolyLine());
        contentValues.put("minFare", taxiRideInvite.getMinFare());
        contentValues.put("maxFare", taxiRideInvite.getMaxFare());
        contentValues.put("fixedFareRefId", taxiRideInvite.getFixedFareRefId());
        contentValues.put("distance", taxiRideInvite.getDistance());
        // A pickup time of 0 is left out rather than stored. On insert the column stays null,
        // which createInviteFromCursor skips; on update the column keeps its earlier value.
        if (taxiRideInvite.getPickupTimeMs() != 0) {
            contentValues.put("pickupTimeMs", taxiRideInvite.getPickupTimeMs());
        }
        contentValues.put("noOfSeats", taxiRideInvite.getNoOfSeats());
    }

    /**
     * Changes only the status column of one invite and leaves the other columns as stored. An
     * unknown id updates nothing.
     */
    public synchronized void updateStatusOfTaxiInvitation(String taxiInviteId, String newStatus) {
        SQLiteDatabase mDatabase = getWritableDatabase();
        ContentValues updateValues = new ContentValues(3);
        updateValues.put("status", newStatus);
        String where = "id = ?";
        try {
            mDatabase.update("taxiRideInvite", updateValues, where, new String[]{String.valueOf(taxiInviteId)});
        } catch (Exception e) {
            Log.e(logTag, "updateStatusOfTaxiInvitation failed", e);
        } finally {
            mDatabase.close();
        }
    }

    /**
     * Removes the row with this id. An unknown id removes nothing and raises no error.
     */
    public synchronized void deleteTaxiInvitation(String id) {
        SQLiteDatabase mDatabase = getWritableDatabase();
        String where = "id=?";
        try {
            mDatabase.delete("taxiRideInvite", where, new String[]{String.valueOf(id)});
        } catch (Exception e) {
            Log.e(logTag, "Deleting taxi invitation failed" + e.toString());
        } finally {
            mDatabase.close();
        }
    }

    /**
     * @return map of <taxiRideInviteId,<taxiRideInvite object>
     */
    public synchronized Map<String, TaxiRideInvite> getAllTaxiInvitations() {
        Map<String, TaxiRideInvite> taxiRideInviteMap = new HashMap<>();
        // The order of these names fixes cursor positions 0 to 25, which createInviteFromCursor
        // reads. Adding or moving a column means changing both places together.
        String[] columns = new String[]{"id","taxiRideGroupId", "invitingUserId","invitingRideId",
                "invitingRideType", "invitedUserId", "invitedRideId","invitedRideType",
                 "status", "invitingUserName", "invitedUserName",
                "invitingUserImageURI", "invitedUserImageURI", "invitingUserGender",
                "invitedUserGender", "fromLat","fromLng", "toLat", "toLng","overviewPolyLine",
                "minFare", "maxFare", "fixedFareRefId", "distance",
                "pickupTimeMs", "noOfSeats"};
        SQLiteDatabase mDatabase = getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = mDatabase.query("taxiRideInvite", columns, null, null, null, null, null);
            // On an empty table moveToFirst fails and the cursor is already after the last row, so
            // the loop never runs and an empty map is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                TaxiRideInvite taxiRideInvite = createInviteFromCursor(cursor);
                // Rows that fail to parse come back as null and are skipped, so one bad row does
                // not stop the others from loading.
                if(taxiRideInvite != null) {
                    // Keyed by id. Because id is the primary key, each row gets its own entry.
                    taxiRideInviteMap.put(taxiRideInvite.getId(), taxiRideInvite);
                }
                cursor.moveToNext();
            }
        } catch (Exception e) {
            // If an error happens mid-loop, the map still holds the invites read so far and is
            // returned.
            Log.e(logTag, "Reading taxi invitations failed" + e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            mDatabase.close();
        }
        return taxiRideInviteMap;
    }

    /**
     * Builds an invite from the current cursor row by column position and parses the text back
     * into numbers. Any failure, such as a null or non-numeric value in a numeric column, is
     * logged, and null is returned instead of a partly filled invite.
     */
    public final TaxiRideInvite createInviteFromCursor(Cursor cursor) {
        TaxiRideInvite taxiRideInvite = new TaxiRideInvite();
        try {
            taxiRideInvite.setId(cursor.getString(0));
            taxiRideInvite.setTaxiRideGroupId(Long.parseLong(cursor.getString( 1)));
            taxiRideInvite.setInvitingUserId(Long.parseLong(cursor.getString(2)));
            taxiRideInvite.setInvitingRideId(Long.parseLong(cursor.getString(3)));
            taxiRideInvite.setInvitingRideType(cursor.getString(4));
            taxiRideInvite.setInvitedUserId(Long.parseLong(cursor.getString(5)));
            taxiRideInvite.setInvitedRideId(Long.parseLong(cursor.getString(6)));
            taxiRideInvite.setInvitedRideType(cursor.getString(7));
            taxiRideInvite.setStatus(cursor.getString(8));
            taxiRideInvite.setInvitingUserName(cursor.getString(9));
            taxiRideInvite.setInvitedUserName(cursor.getString(10));
            taxiRideInvite.setInvitingUserImageURI(cursor.getString(11));
            taxiRideInvite.setInvitedUserImageURI(cursor.getString(12));
            taxiRideInvite.setInvitingUserGender(cursor.getString(13));
            taxiRideInvite.setInvitedUserGender(cursor.getString(14));
            taxiRideInvite.setFromLat(Double.parseDouble(cursor.getString(15)));
            taxiRideInvite.setFromLng(Double.parseDouble(cursor.getString(16)));
            taxiRideInvite.setToLat(Double.parseDouble(cursor.getString(17)));
            taxiRideInvite.setToLng(Double.parseDouble(cursor.getString(18)));
            taxiRideInvite.setOverviewPolyLine(cursor.getString(19));
            taxiRideInvite.setMinFare(Double.parseDouble(cursor.getString(20)));
            taxiRideInvite.setMaxFare(Double.parseDouble(cursor.getString(21)));
            taxiRideInvite.setFixedFareRefId(cursor.getString(22));
            taxiRideInvite.setDistance(Double.parseDouble(cursor.getString(23)));
            // Pickup time may be null, since a zero time is never written, or it may be blank.
            // Either case leaves the invite's default pickup time.
            String temp = cursor.getString(24);
            if(temp != null && !temp.trim().isEmpty()) {
                long pickupTimeMs = Long.parseLong(temp);
                taxiRideInvite.setPickupTimeMs(pickupTimeMs);
            }
            taxiRideInvite.setNoOfSeats(Integer.parseInt(cursor.getString(25)));
            return taxiRideInvite;
        }catch(Exception ex) {
            Log.e(logTag,"createTaxiRideInviteForOneRow failed ",ex);
        }
        return null;
    }

    /**
     * Deletes every row but keeps the table, so later saves need no onCreate.
     */
    public synchronized void clearAllTaxiInvitations() {
        SQLiteDatabase mDatabase = getWritableDatabase();
        try {
            mDatabase.delete("taxiRideInvite", null, null);
        } catch (Exception e) {
            Log.e(logTag, "Deleting taxi invitations tables failed" + e.toString());
        } finally {
            mDatabase.close();
        }
    }
}
