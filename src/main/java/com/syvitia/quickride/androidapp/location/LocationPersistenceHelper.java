/*
 * Caches location details in a local SQLite table, location_info, inside quickridelocation.db.
 * Lookups find a row by exact coordinates or by formatted address and return its first match, or
 * null. Saving inserts a row stamped with the current time. If the table then holds more than 50
 * rows, the row used least recently is removed, and updateRecentUsedTime refreshes that stamp.
 * Every public method opens the database itself and closes it before returning. For the two
 * lookups, getLocationInfoFromDB does the closing.
 */
package com.syvitia.quickride.androidapp.location;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.syvitia.quickride.domain.model.LocationInfo;

import java.util.Date;

public class LocationPersistenceHelper extends SQLiteOpenHelper {

    static final String LOCATION_DB_NAME = "quickridelocation.db";

    public LocationPersistenceHelper(Context context) {
        // Schema version 1. Because onUpgrade is empty, raising the version would not change the
        // table.
        super(context, LOCATION_DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Both time columns hold epoch milliseconds from Date.getTime; "if not exists" makes a
        // repeated create harmless.
        db.execSQL("create table if not exists location_info ("
                + "id INT primary key ,"
                + "latitude double,"
                + "longitude double,country varchar,"
                + "state varchar,"
                + "city varchar,"
                + "areaName varchar,"
                + "streetName varchar,"
                + "locationName varchar,"
                + "formattedAddress varchar,"
                + "creationDate INT,"
                + "recentUsedTime INT"
                + ");");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    }

    public LocationInfo getLocationInfo(double lat, double lon){
        final String TABLE_NAME = "location_info";
        // Column order must match the indices read in getLocationInfoFromDB, from 0 for id to 9
        // for formattedAddress; the two time columns are not read.
        final String[] COLUMNS = {"id", "latitude", "longitude", "country",
                "state", "city", "areaName", "streetName", "locationName","formattedAddress"};
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        // Rows match only when the stored doubles are exactly equal to the given coordinates.
        final String WHERE_CLAUSE = "latitude = " + lat + " AND longitude = " + lon;
        LocationInfo location = null;
        try {
            // The limit "1" returns at most one row, and getLocationInfoFromDB closes both the
            // cursor and the database.
            final Cursor cursor = sqLiteDatabase.query(TABLE_NAME,
                    COLUMNS, WHERE_CLAUSE, null, null, null, null,"1");
            location = getLocationInfoFromDB(cursor, sqLiteDatabase);
        } catch (Throwable e){
            Log.e("com.syvitia.quickride.androidapp.location.LocationPersistenceHelper", "getLocationInfo failed ", e);
        }

        return location;
    }
    public LocationInfo getLocationInfo(String formattedAddress){
        final String TABLE_NAME = "location_info";
        final String[] COLUMNS = {"id", "latitude", "longitude", "country",
                "state", "city", "areaName", "streetName", "locationName","formattedAddress"};
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        final String WHERE_CLAUSE = "formattedAddress = ?";
        LocationInfo location = null;
        try {
            final Cursor cursor = sqLiteDatabase.query(TABLE_NAME,
                    COLUMNS, WHERE_CLAUSE, new String[]{String.valueOf(formattedAddress)}, null, null, null,"1");
            location = getLocationInfoFromDB(cursor, sqLiteDatabase);
        } catch (Throwable e){
            Log.e("com.syvitia.quickride.androidapp.location.LocationPersistenceHelper", "getLocationInfo failed ", e);
        }

        return location;
    }

    /**
     * Reads at most the first row: the loop breaks after one pass, so it acts as "if a row
     * exists". An empty cursor leaves location null. The passed database is closed here, so
     * callers must not use it afterwards.
     */
    public LocationInfo getLocationInfoFromDB(Cursor cursor, SQLiteDatabase sqLiteDatabase){
        LocationInfo location = null;
        try {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                location = new LocationInfo();
                location.setId(cursor.getLong(0));
                location.setLat(cursor.getDouble(1));
                location.setLon(cursor.getDouble(2));
                location.setCountry(cursor.getString(3));
                location.setState(cursor.getString(4));
                location.setCity(cursor.getString(5));
                location.setAreaName(cursor.getString(6));
                location.setStreetName(cursor.getString(7));
                location.setLocationName(cursor.getString(8));
                location.setFormattedAddress((cursor.getString(9)));
                cursor.moveToNext();
                break;
            }
        }catch (Throwable e){
            Log.e("com.syvitia.quickride.androidapp.location.LocationPersistenceHelper", "getLocationInfo failed ", e);
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
            sqLiteDatabase.close();
        }

        return location;
    }


    public void saveLocationInfo(LocationInfo locationInfo){
        final String TABLE_NAME = "location_info";
        // Both timestamps are set to now, so a fresh row counts as the most recently used.
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        ContentValues values = new ContentValues();
        // The id comes from the caller and is the primary key. SQLiteDatabase.insert returns -1 on
        // a duplicate instead of throwing, and the trim below still runs.
        values.put("id", locationInfo.getId());
        values.put("latitude", locationInfo.getLat());
        values.put("longitude", locationInfo.getLon());
        values.put("country", locationInfo.getCountry());
        values.put("state", locationInfo.getState());
        values.put("city", locationInfo.getCity());
        values.put("areaName", locationInfo.getAreaName());
        values.put("streetName", locationInfo.getStreetName());
        values.put("locationName", locationInfo.getLocationName());
        values.put("formattedAddress", locationInfo.getFormattedAddress());
        values.put("creationDate", new Date().getTime());
        values.put("recentUsedTime", new Date().getTime());
        try {
            sqLiteDatabase.insert(TABLE_NAME, null, values);
            long count = DatabaseUtils.queryNumEntries(sqLiteDatabase,TABLE_NAME);
            // With 51 rows, every row holding the smallest recentUsedTime is deleted, so ties can
            // remove more than one row.
            if(count > 50) {
                sqLiteDatabase.delete(TABLE_NAME, "recentUsedTime=(SELECT min(recentUsedTime) FROM location_info)", null);
            }
        }
        catch (Exception e){
            Log.e("com.syvitia.quickride.androidapp.location.LocationPersistenceHelper", "saveLocationInfo failed : ",e);
        } finally {
            // Closed in finally, so the database is released even when the insert or trim fails.
            sqLiteDatabase.close();
        }
    }

    /**
     * Moves a row's recentUsedTime forward so the trim in saveLocationInfo spares it. An id with
     * no row updates nothing and gives no error.
     */
    public void updateRecentUsedTime(long id, Date recentUsedTime){
        final String TABLE_NAME = "location_info";
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("recentUsedTime", recentUsedTime.getTime());
        try{
            sqLiteDatabase.update(TABLE_NAME,values, "id=" + id, null);
        }catch (Exception e){
            Log.e("com.syvitia.quickride.androidapp.location.LocationPersistenceHelper", "updateRecentUsedTime failed : ",e);
        } finally {
            sqLiteDatabase.close();
        }
    }

}
