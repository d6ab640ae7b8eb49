/*
 * Keeps the app's local SQLite store for cached user and vehicle images, favourite and recent
 * locations, favourite partners, preferred routes and pickup points, route groups, ride match
 * alerts and trip report bookkeeping. The framework helper builds the current schema in onCreate
 * and brings an older file forward in onUpgrade by running numbered steps in order. Nearly every
 * public method opens its own handle, does one job, logs most failures instead of throwing, and
 * closes the handle. Static converters map objects to ContentValues and cursor rows back to
 * objects by column position, so they depend on the column order each getter requests. Most
 * columns are varchar, and numbers are written as their String.valueOf text.
 */
package com.syvitia.quickride.androidapp.usermgmt.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.FavouritePartner;
import com.syvitia.quickride.domain.model.FavouritePartnerOld;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.RideMatchAlertRegistration;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;
import com.syvitia.quickride.domain.model.UserPreferredPickupDrop;
import com.syvitia.quickride.domain.model.UserPreferredRoute;
import com.syvitia.quickride.domain.model.UserRouteGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import unnamed.ViewUtils;
import unnamed.MiscHelpers;
import unnamed.ImageLoader;

/**
 * Extends SQLiteOpenHelper, so one instance opens, creates and upgrades quickride.db; it keeps no
 * other state of its own, and the instance methods other than deleteOldImages fetch a handle from
 * the framework on demand.
 */
public class UserManagementPersistentHelper extends SQLiteOpenHelper {

    /**
     * Version handed to the framework; a device holding a lower stored version gets onUpgrade with
     * that old number. Raising it needs a new step added to every case of the switch, a case for
     * the previous top version, and the matching change in the create strings used by onCreate.
     */
    private static final int DATABASE_VERSION = 16;

    /**
     * Image cache keyed by userId text, which callers fill with a uri. lastUsedTime holds epoch
     * milliseconds and sets the eviction order in deleteOldImages and
     * removeOlderUserImageBeforeTime.
     */
    private static final String DATABASE_CREATE = "create table if not exists userimages (userId varchar primary key , image BLOB ," +
            "lastUsedTime INTEGER);";

    /**
     * One image per vehicleOwnerId; the primary key makes a second insert for the same key fail,
     * so replacing an image goes through updateVehicleImage.
     */
    private static final String VEHICLE_IMAGES_TABLE_CREATE = "create table if not exists vehicleimages (vehicleOwnerId varchar primary key , image BLOB );";

    /**
     * Keyed by favouriteLocationName, so two locations with the same name cannot both be kept. The
     * latitude column is spelled lattitude, and every reader and writer uses that spelling.
     */
    private static final String FAVOURITE_LOCATIONS_TABLE_CREATE = "create table if not exists " +
            "favouriteLocations (favouriteLocationName varchar primary key , address varchar , phone varchar , " +
            "longitude varchar , lattitude varchar , id varchar , city varchar, state varchar ) ;";

    /**
     * No primary key, so one place can be stored many times. timeInMs is text holding epoch
     * milliseconds and is what readers sort on; time is only a readable copy.
     */
    private static final String RECENT_LOCATIONS_TABLE_CREATE = "create table if not exists " +
            "recentLocations (locationname varchar , locationdescription varchar , placeid varchar," +
            "latitude varchar,longitude varchar,time varchar , city varchar , state varchar, timeInMs varchar ) ;";

    /**
     * Same layout as recentLocations except for the city and state columns.
     */
    private static final String RECENT_SEARCH_LOCATIONS_TABLE_CREATE = "create table if not exists " +
            "recentSearchLocations (locationname varchar , locationdescription varchar , placeid varchar," +
            "latitude varchar,longitude varchar,time varchar, timeInMs varchar ) ;";

    /**
     * Every value, coordinates and memberCount included, is stored as text and parsed back in
     * cursorToRouteGroup.
     */
    private static final String RIDE_PATH_GROUPS_TABLE_CREATE = "create table if not exists " +
            "ridePathGroups (id varchar primary key, groupName varchar,creatorId varchar," +
            "fromLocationAddress varchar,toLocationAddress varchar,fromLocationLatitude varchar," +
            "fromLocationLongitude varchar,toLocationLatitude varchar,toLocationLongitude varchar," +
            "imageURI varchar,memberCount varchar);" ;

    /**
     * enableAutoConfirm defaults to the text false, so rows inserted by
     * saveUserAllFavouritePartners, which never sets it, start as false until
     * updateUserFavouritePartner changes them.
     */
    private static final String FAVOURITE_PARTNERS_TABLE_CREATE = "create table if not exists " +
            "favouritePartners (id varchar primary key , userId varchar , " +
            "favouritePartnerUserId varchar , favouritePartnerName varchar , gender varchar , imageUri varchar , " +
            "enableAutoConfirm varchar default 'false') ;";

    /**
     * fromlocation, tolocation and routeName are the three columns the version nine step adds to
     * older files, so the two definitions must stay alike.
     */
    private static final String USER_PREFERRED_ROUTE_TABLE_CREATE = "create table if not exists " +
            "userPreferredRoute (id varchar primary key , userId varchar , " +
            "routeId varchar , fromLatitude varchar , fromLongitude varchar , toLatitude varchar , toLongitude varchar ," +
            "fromlocation varchar, tolocation varchar,routeName varchar) ;";

    /**
     * createdDate and lastModifiedDate hold epoch milliseconds as text, written by
     * pickupDropToValues and parsed by cursorToPickupDrop.
     */
    private static final String USER_PREFERRED_PICKUPDROP_TABLE_CREATE = "create table if not exists " +
            "userPreferredPickupDrop (id varchar primary key,userId varchar," +
            "latitude varchar,longitude varchar,type varchar,note varchar,createdDate varchar,lastModifiedDate varchar) ;";

    /**
     * The composite key lets one completed ride pair with several shown-ride ids. A
     * tripReportShownRideId of 0 marks a completed ride whose report is still pending, which is
     * what getTripReportNotShownRides looks for.
     */
    private static final String USER_TRIP_REPORT_SHOWN_DETAILS_TABLE_CREATE = "create table if not exists " +
            "tripReportShownDetails (completedRideId varchar , tripReportShownRideId varchar , rideType varchar " +
            ",lastUpdatedTime INTEGER, primary key (completedRideId, tripReportShownRideId));";

    /**
     * Unlike the version thirteen ALTER, status has no default here, so on a fresh install a null
     * status stays null and cursorToRideMatchAlertRegistration substitutes Active.
     */
    private static final String RIDE_MATCH_ALERT_REGISTRATION_TABLE_CREATE = "create table if not exists rideMatchAlertRegistration (id varchar primary key , userId varchar , " +
            "startLat varchar , startLng varchar,endLat varchar,endLng varchar,rideType varchar,rideStartTime varchar,routeId varchar" +
            ",lastModifiedTime varchar,expiryTime varchar,status varchar,startAddr varchar,endAddr varchar);";

    public UserManagementPersistentHelper(Context context) {
        // No file is opened here; creation or upgrade happens on the first getWritableDatabase or
        // getReadableDatabase call.
        super(context, "quickride.db", null,
                DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // Builds the full current schema in one pass, so a fresh install never runs the doVersion
        // steps; each string already holds the columns those steps add by ALTER. These four, the
        // next four and the three execSQL calls below cover all eleven create strings.
        ViewUtils.executeStatements(database, DATABASE_CREATE, VEHICLE_IMAGES_TABLE_CREATE,
                FAVOURITE_LOCATIONS_TABLE_CREATE, RECENT_LOCATIONS_TABLE_CREATE);
        ViewUtils.executeStatements(database, RIDE_PATH_GROUPS_TABLE_CREATE, FAVOURITE_PARTNERS_TABLE_CREATE,
                USER_PREFERRED_ROUTE_TABLE_CREATE, RECENT_SEARCH_LOCATIONS_TABLE_CREATE);
        // The last three tables are created one by one; any new table needs its create string
        // added here as well as in a new upgrade step.
        database.execSQL(USER_PREFERRED_PICKUPDROP_TABLE_CREATE);
        database.execSQL(USER_TRIP_REPORT_SHOWN_DETAILS_TABLE_CREATE);
        database.execSQL(RIDE_MATCH_ALERT_REGISTRATION_TABLE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Each case lists every step from the version after oldVersion up to sixteen and then
        // breaks, instead of falling through. For example oldVersion 12 runs thirteen, fourteen,
        // fifteen and sixteen: status, then city and state, then startAddr and endAddr, then
        // timeInMs. An oldVersion with no case runs nothing.
        switch (oldVersion) {
            case 1:
                // Versions one and two have no ridePathGroups table, so it is created before the
                // shared chain; the if-not-exists form makes the statement harmless when the table
                // is already there.
                db.execSQL(RIDE_PATH_GROUPS_TABLE_CREATE);
                doVersionFourUpdates(db);
                doVersionFiveUpdates(db);
                doVersionSixUpdates(db);
                doVersionSevenUpdates(db);
                doVersionEightUpdates(db);
                doVersionNineUpdates(db);
                doVersionTenUpdates(db);
                doVersionElevenUpdates(db);
                doVersionTwelveUpdates(db);
                doVersionThirteenUpdates(db);
                doVersionFourteenUpdates(db);
                doVersionFifteenUpdates(db);
                doVersionSixteenUpdates(db);
                break;
            // Same chain as version one, since both lack ridePathGroups.
            case 2:
                db.execSQL(RIDE_PATH_GROUPS_TABLE_CREATE);
                doVersionFourUpdates(db);
                doVersionFiveUpdates(db);
                doVersionSixUpdates(db);
                doVersionSevenUpdates(db);
                doVersionEightUpdates(db);
                doVersionNineUpdates(db);
                doVersionTenUpdates(db);
                doVersionElevenUpdates(db);
                doVersionTwelveUpdates(db);
                doVersionThirteenUpdates(db);
                doVersionFourteenUpdates(db);
                doVersionFifteenUpdates(db);
                doVersionSixteenUpdates(db);
                break;
            // From version three on, ridePathGroups already exists and the chain starts at step
            // four.
            case 3:
                doVersionFourUpdates(db);
                doVersionFiveUpdates(db);
                doVersionSixUpdates(db);
                doVersionSevenUpdates(db);
                doVersionEightUpdates(db);
                doVersionEightUpdates(db);
                doVersionNineUpdates(db);
                doVersionTenUpdates(db);
                doVersionElevenUpdates(db);
                doVersionTwelveUpdates(db);
                doVersionThirteenUpdates(db);
                doVersionFourteenUpdates(db);
                doVersionFifteenUpdates(db);
                doVersionSixteenUpdates(db);
                break;
            // Every later case drops the first step of the one above it; the steps must run in
            // ascending order because later ALTERs expect the tables the earlier steps create.
            case 4:
                doVersionFiveUpdates(db);
                doVersionSixUpdates(db);
                doVersionSevenUpdates(db);
                doVersionEightUpdates(db);
                doVersionNineUpdates(db);
                doVersionTenUpdates(db);
                doVersionElevenUpdates(db);
                doVersionTwelveUpdates(db);
                doVersionThirteenUpdates(db);
                doVersionFourteenUpdates(db);
                doVersionFifteenUpdates(db);
                doVersionSixteenUpdates(db);
                break;
            case 5:
                doVersionSixUpdates(db);
                doVersionSevenUpdates(db);
                doVersionEightUpdates(db);
                doVersionNineUpdates(db);
                doVersionTenUpdates(db);
                doVersionElevenUpdates(db);
                doVersionTwelveUpdates(db);
                doVersionThirteenUpdates(db);
                doVersionFourteenUpdates(db);
                doVersionFifteenUpdates(db);
                doVersionSixteenUpdates(db);
                break;
            case 6:
                doVersionSevenUpdates(db);
                doVersionEightUpdates(db);
                doVersionNineUpdates(db);
                doVersionTenUpdates(db);
                doVersionElevenUpdates(db);
                doVersionTwelveUpdates(db);
                doVersionThirteenUpdates(db);
                doVersionFourteenUpdates(db);
                doVersionFifteenUpdates(db);
                doVersionSixteenUpdates(db);
                break;
            case 7:
                doVersionEightUpdates(db);
                doVersionNineUpdates(db);
                doVersionTenUpdates(db);
                doVersionElevenUpdates(db);
                doVersionTwelveUpdates(db);
                doVersionThirteenUpdates(db);
                doVersionFourteenUpdates(db);
                doVersionFifteenUpdates(db);
                doVersionSixteenUpdates(db);
                break;
            case 8:
                doVersionNineUpdates(db);
                doVersionTenUpdates(db);
                doVersionElevenUpdates(db);
                doVersionTwelveUpdates(db);
                doVersionThirteenUpdates(db);
                doVersionFourteenUpdates(db);
                doVersionFifteenUpdates(db);
                doVersionSixteenUpdates(db);
                break;
            case 9:
                doVersionTenUpdates(db);
                doVersionElevenUpdates(db);
                doVersionTwelveUpdates(db);
                doVersionThirteenUpdates(db);
                doVersionFourteenUpdates(db);
                doVersionFifteenUpdates(db);
                doVersionSixteenUpdates(db);
                break;
            case 10:
                doVersionElevenUpdates(db);
                doVersionTwelveUpdates(db);
                doVersionThirteenUpdates(db);
                doVersionFourteenUpdates(db);
                doVersionFifteenUpdates(db);
                doVersionSixteenUpdates(db);
                break;
            case 11:
                doVersionTwelveUpdates(db);
                doVersionThirteenUpdates(db);
                doVersionFourteenUpdates(db);
                doVersionFifteenUpdates(db);
                doVersionSixteenUpdates(db);
                break;
            case 12:
                doVersionThirteenUpdates(db);
                doVersionFourteenUpdates(db);
                doVersionFifteenUpdates(db);
                doVersionSixteenUpdates(db);
                break;
            case 13:
                doVersionFourteenUpdates(db);
                doVersionFifteenUpdates(db);
                doVersionSixteenUpdates(db);
                break;
            case 14:
                doVersionFifteenUpdates(db);
                doVersionSixteenUpdates(db);
                break;
            case 15:
                doVersionSixteenUpdates(db);
                break;
        }

    }

    /**
     * Adds lastUsedTime with default 0, so images cached before the upgrade rank as least recently
     * used and are the first removed by deleteOldImages and removeOlderUserImageBeforeTime.
     * Throwable is caught so the chain in onUpgrade continues.
     */
    private static void doVersionFourUpdates(SQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE userimages ADD COLUMN lastUsedTime INTEGER default 0");
        }catch (Throwable t){
            Log.e(UserManagementPersistentHelper.class.getName(), "doVersionFourUpdates failed", t);
        }
    }

    /**
     * Creates favouritePartners without enableAutoConfirm; step eight adds that column, so the two
     * steps must stay in this order.
     */
    public static void doVersionFiveUpdates(SQLiteDatabase db) {
        try {
            db.execSQL("create table if not exists favouritePartners (id varchar primary key , userId varchar , " +
                    "favouritePartnerUserId varchar , favouritePartnerName varchar , gender varchar , imageUri varchar ) ;");
        } catch (Throwable t) {
            Log.e(UserManagementPersistentHelper.class.getName(), "doVersionFiveUpdates failed", t);
        }
    }
    /**
     * Creates userPreferredRoute in its first layout; step nine later adds fromlocation,
     * tolocation and routeName.
     */
    public static void doVersionSixUpdates(SQLiteDatabase db) {
        try {
            db.execSQL("create table if not exists userPreferredRoute (id varchar primary key , userId varchar , " +
                    "routeId varchar , fromLatitude varchar , fromLongitude varchar , toLatitude varchar , toLongitude varchar ) ;");
        } catch (Throwable t) {
            Log.e(UserManagementPersistentHelper.class.getName(), "doVersionSixUpdates failed", t);
        }
    }

    /**
     * First layout of recentSearchLocations; timeInMs only arrives in step sixteen.
     */
    public static void doVersionSevenUpdates(SQLiteDatabase db) {
        try {
            db.execSQL("create table if not exists recentSearchLocations (locationname varchar , locationdescription varchar , " +
                    "placeid varchar,latitude varchar,longitude varchar,time varchar ) ;");
        } catch (Throwable t) {
            Log.e(UserManagementPersistentHelper.class.getName(), "doVersionSevenUpdates failed", t);
        }
    }

    /**
     * An ALTER that adds a column already present throws; the catch logs it and the next step in
     * onUpgrade still runs.
     */
    public static void doVersionEightUpdates(SQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE favouritePartners"
                    + " ADD COLUMN enableAutoConfirm"
                    + " varchar default 'false'");
        } catch (Exception ee) {
            Log.e(UserManagementPersistentHelper.class.getName(), "Version Eight Updating failed", ee);
        }
    }

    /**
     * All three ALTERs share one try, so if the first fails the other two are not attempted in
     * this step.
     */
    public static void doVersionNineUpdates(SQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE userPreferredRoute"
                    + " ADD COLUMN fromlocation"
                    + " varchar");
            db.execSQL("ALTER TABLE userPreferredRoute"
                    + " ADD COLUMN tolocation varchar");
            db.execSQL("ALTER TABLE userPreferredRoute"
                    + " ADD COLUMN routeName varchar");
        } catch (Exception ee) {
            Log.e(UserManagementPersistentHelper.class.getName(), "Version Eight Updating failed", ee);
        }
    }

    /**
     * Reuses the current create string, so the table gets its final layout directly and no later
     * step alters it.
     */
    public static void doVersionTenUpdates(SQLiteDatabase db) {
        try {
            db.execSQL(USER_PREFERRED_PICKUPDROP_TABLE_CREATE);
        } catch (Throwable t) {
            Log.e(UserManagementPersistentHelper.class.getName(), "doVersionTenUpdates failed", t);
        }
    }

    /**
     * Also reuses the current create string, including the composite primary key.
     */
    public static void doVersionElevenUpdates(SQLiteDatabase db) {
        try {
            db.execSQL(USER_TRIP_REPORT_SHOWN_DETAILS_TABLE_CREATE);
        } catch (Throwable t) {
            Log.e(UserManagementPersistentHelper.class.getName(), "doVersionElevenUpdates failed", t);
        }
    }

    /**
     * Creates rideMatchAlertRegistration without status, startAddr and endAddr, which steps
     * thirteen and fifteen add.
     */
    public static void doVersionTwelveUpdates(SQLiteDatabase db) {
        try {
            db.execSQL("create table if not exists rideMatchAlertRegistration (id varchar primary key , userId varchar , " +
                    "startLat varchar , startLng varchar,endLat varchar,endLng varchar,rideType varchar,rideStartTime varchar," +
                    "routeId varchar,lastModifiedTime varchar,expiryTime varchar);");
        } catch (Throwable t) {
            Log.e(UserManagementPersistentHelper.class.getName(), "doVersionTwelveUpdates failed",t);
        }
    }

    /**
     * Rows already present receive status Active from the column default.
     */
    public static void doVersionThirteenUpdates(SQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE rideMatchAlertRegistration"
                    + " ADD COLUMN status"
                    + " varchar default 'Active'");
        } catch (Exception ee) {
            Log.e(UserManagementPersistentHelper.class.getName(), "Version Thirteen Updating failed", ee);
        }
    }

    /**
     * Adds city and state to both location tables; a failure on one statement skips the statements
     * after it within this step.
     */
    public static void doVersionFourteenUpdates(SQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE recentLocations"
                    + " ADD COLUMN city varchar ");
            db.execSQL("ALTER TABLE recentLocations"
                    + " ADD COLUMN state varchar ");
            db.execSQL("ALTER TABLE favouriteLocations"
                    + " ADD COLUMN state varchar ");
            db.execSQL("ALTER TABLE favouriteLocations"
                    + " ADD COLUMN city varchar ");
        } catch (Exception ee) {
            Log.e(UserManagementPersistentHelper.class.getName(), "Version Fourteen Updating failed", ee);
        }
    }

    /**
     * Rows saved before this step keep null addresses, which cursorToRideMatchAlertRegistration
     * turns into the text null.
     */
    public static void doVersionFifteenUpdates(SQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE rideMatchAlertRegistration"
                    + " ADD COLUMN startAddr"
                    + " varchar ");
            db.execSQL("ALTER TABLE rideMatchAlertRegistration"
                    + " ADD COLUMN endAddr"
                    + " varchar ");
        } catch (Exception ee) {
            Log.e(UserManagementPersistentHelper.class.getName(), "Version Fifteen Updating failed", ee);
        }
    }

    /**
     * Rows saved before this step keep a null timeInMs; SQLite orders null lowest, so in the
     * timeInMs desc queries they come after every timed row.
     */
    public static void doVersionSixteenUpdates(SQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE recentLocations"
                    + " ADD COLUMN timeInMs varchar ");

            db.execSQL("ALTER TABLE recentSearchLocations"
                    + " ADD COLUMN timeInMs varchar ");
        } catch (Exception ee) {
            Log.e(UserManagementPersistentHelper.class.getName(), "Version Sixteen Updating failed", ee);
        }
    }

    /**
     * Reads by position in the order getFavouriteLocations requests: name, address, phone,
     * longitude, lattitude, id. phone and id go through Long.valueOf and the coordinates through
     * parseDouble, so non-numeric text in any of them throws NumberFormatException. The city and
     * state at positions 6 and 7 are not read.
     */
    public static UserFavouriteLocation cursorToFavouriteLocation(Cursor cursor) {
        UserFavouriteLocation favouriteLocation = new UserFavouriteLocation();
        favouriteLocation.setName(cursor.getString(0));
        favouriteLocation.setAddress(cursor.getString(1));
        favouriteLocation.setPhone(Long.valueOf(cursor.getString(2)));
        favouriteLocation.setLongitude(Double.parseDouble((cursor.getString(3))));
        favouriteLocation.setLatitude(Double.parseDouble((cursor.getString(4))));
        favouriteLocation.setId(Long.valueOf(cursor.getString(5)));
        return favouriteLocation;
    }

    /**
     * Reads positions 0 to 4 only, so it serves both getRecentSearchLocations, which asks for five
     * columns, and the recent location queries, whose city and state at positions 5 and 6 stay off
     * the Location. A null latitude or longitude text makes parseDouble throw.
     */
    public static Location cursorToLocation(Cursor cursor) {
        Location location = new Location();
        location.setName(cursor.getString(0));
        location.setAddress(cursor.getString(1));
        location.setPlaceId(cursor.getString(2));
        location.setLatitude(Double.parseDouble((cursor.getString(3))));
        location.setLongitude(Double.parseDouble((cursor.getString(4))));
        return location;
    }
    /**
     * Positions follow getUserPreferredPickupPoint. type and note pass through String.valueOf, so
     * a null column comes back as the text null rather than null. Dates are rebuilt from epoch
     * milliseconds: the text 5000 becomes new Date(5000).
     */
    public static UserPreferredPickupDrop cursorToPickupDrop(Cursor cursor) {
        UserPreferredPickupDrop pickupDrop = new UserPreferredPickupDrop();
        pickupDrop.setId(Long.valueOf(cursor.getString(0)));
        pickupDrop.setUserId(Long.valueOf(cursor.getString(1)));
        pickupDrop.setLatitude(Double.parseDouble((cursor.getString(2))));
        pickupDrop.setLongitude(Double.parseDouble((cursor.getString(3))));
        pickupDrop.setType(String.valueOf(cursor.getString(4)));
        pickupDrop.setNote(String.valueOf(cursor.getString(5)));
        pickupDrop.setCreatedDate(new Date(Long.parseLong(cursor.getString(6))));
        pickupDrop.setLastModifiedDate(new Date(Long.parseLong(cursor.getString(7))));
        return pickupDrop;
    }

    /**
     * Writes every field as text; String.valueOf turns a null type or note into the text null.
     * createdDate and lastModifiedDate must be non-null because getTime is called on them; in the
     * save and update methods that exception is caught and nothing is written.
     */
    public static ContentValues pickupDropToValues(UserPreferredPickupDrop pickupPoint){
        ContentValues cv = new ContentValues();
        cv.put("id", String.valueOf(pickupPoint.getId()));
        cv.put("userId", String.valueOf(pickupPoint.getUserId()));
        cv.put("latitude", String.valueOf(pickupPoint.getLatitude()));
        cv.put("longitude", String.valueOf(pickupPoint.getLongitude()));
        cv.put("type", String.valueOf(pickupPoint.getType()));
        cv.put("note", String.valueOf(pickupPoint.getNote()));
        cv.put("createdDate", String.valueOf(pickupPoint.getCreatedDate().getTime()));
        cv.put("lastModifiedDate", String.valueOf(pickupPoint.getLastModifiedDate().getTime()));
        return cv;
    }
    /**
     * A null fromLocation, toLocation or routeName becomes the text null here, which
     * cursorToPreferredRoute reads back as unset.
     */
    public static ContentValues preferredRouteToValues(UserPreferredRoute route){
        ContentValues cv = new ContentValues();
        cv.put("id", String.valueOf(route.getId()));
        cv.put("userId", String.valueOf(route.getUserId()));
        cv.put("routeId", String.valueOf(route.getRouteId()));
        cv.put("fromLatitude", String.valueOf(route.getFromLatitude()));
        cv.put("fromLongitude", String.valueOf(route.getFromLongitude()));
        cv.put("toLatitude", String.valueOf(route.getToLatitude()));
        cv.put("toLongitude", String.valueOf(route.getToLongitude()));
        cv.put("fromlocation", String.valueOf(route.getFromLocation()));
        cv.put("tolocation", String.valueOf(route.getToLocation()));
        cv.put("routeName",    String.valueOf(route.getRouteName()));
        return cv;
    }
    /**
     * A null rideStartTime, lastModifiedTime or expiryTime is left out of the values: an insert
     * then stores null, and an update leaves that column as it was. rideType, status and both
     * addresses are put as given, so null stays null.
     */
    public static ContentValues rideMatchAlertRegistrationToValues(RideMatchAlertRegistration rideMatchAlertRegistration){
        ContentValues cv = new ContentValues();
        cv.put("id", String.valueOf(rideMatchAlertRegistration.getId()));
        cv.put("userId", String.valueOf(rideMatchAlertRegistration.getUserId()));
        cv.put("startLat", String.valueOf(rideMatchAlertRegistration.getStartLat()));
        cv.put("startLng", String.valueOf(rideMatchAlertRegistration.getStartLng()));
        cv.put("endLat", String.valueOf(rideMatchAlertRegistration.getEndLat()));
        cv.put("endLng", String.valueOf(rideMatchAlertRegistration.getEndLng()));
        cv.put("rideType", rideMatchAlertRegistration.getRideType());
        if(rideMatchAlertRegistration.getRideStartTime() != null) {
            cv.put("rideStartTime", String.valueOf(rideMatchAlertRegistration.getRideStartTime().getTime()));
        }
        cv.put("routeId", String.valueOf(rideMatchAlertRegistration.getRouteId()));
        if(rideMatchAlertRegistration.getLastModifiedTime() != null) {
            cv.put("lastModifiedTime", String.valueOf(rideMatchAlertRegistration.getLastModifiedTime().getTime()));
        }
        if(rideMatchAlertRegistration.getExpiryTime() != null) {
            cv.put("expiryTime", String.valueOf(rideMatchAlertRegistration.getExpiryTime().getTime()));
        }
        cv.put("status", rideMatchAlertRegistration.getStatus());
        cv.put("startAddr", rideMatchAlertRegistration.getStartAddr());
        cv.put("endAddr", rideMatchAlertRegistration.getEndAddr());
        return cv;
    }
    /**
     * Positions follow getRideMatchAlertRegistrations. id, userId and routeId use getLong, letting
     * SQLite convert the stored text to a number. Null or blank time columns leave the Date unset,
     * which reverses how rideMatchAlertRegistrationToValues skips null times.
     */
    public static RideMatchAlertRegistration cursorToRideMatchAlertRegistration(Cursor cursor) {
        RideMatchAlertRegistration rideMatchAlertRegistration = new RideMatchAlertRegistration();
        rideMatchAlertRegistration.setId(Long.valueOf(cursor.getLong(0)));
        rideMatchAlertRegistration.setUserId(Long.valueOf(cursor.getLong(1)));
        rideMatchAlertRegistration.setStartLat(Double.parseDouble((cursor.getString(2))));
        rideMatchAlertRegistration.setStartLng(Double.parseDouble((cursor.getString(3))));
        rideMatchAlertRegistration.setEndLat(Double.parseDouble((cursor.getString(4))));
        rideMatchAlertRegistration.setEndLng(Double.parseDouble((cursor.getString(5))));
        rideMatchAlertRegistration.setRideType(String.valueOf(cursor.getString(6)));
        String beginDateStr = cursor.getString(7);
        if(beginDateStr != null && ! beginDateStr.trim().isEmpty())
            rideMatchAlertRegistration.setRideStartTime(new Date(Long.parseLong(beginDateStr)));

        rideMatchAlertRegistration.setRouteId(cursor.getLong(8));
        String lastModifiedTimeStr = cursor.getString(9);
        if(lastModifiedTimeStr != null && ! lastModifiedTimeStr.trim().isEmpty()) {
            rideMatchAlertRegistration.setLastModifiedTime(new Date(Long.parseLong(lastModifiedTimeStr)));
        }
        String expiryDateStr = cursor.getString(10);
        if(expiryDateStr != null && ! expiryDateStr.trim().isEmpty())
            rideMatchAlertRegistration.setExpiryTime(new Date(Long.parseLong(expiryDateStr)));
        // A null status, as a fresh-install row may have, or an empty one reads as Active.
        String status = cursor.getString(11);
        if(status != null && ! StringUtils.isEmpty(status)){
            rideMatchAlertRegistration.setStatus(status);
        } else {
            rideMatchAlertRegistration.setStatus("Active");
        }
        // String.valueOf turns a null address, as in rows saved before step fifteen, into the text
        // null.
        rideMatchAlertRegistration.setStartAddr(String.valueOf(cursor.getString(12)));
        rideMatchAlertRegistration.setEndAddr(String.valueOf(cursor.getString(13)));
        return rideMatchAlertRegistration;
    }
    /**
     * Ids and coordinates must parse. The three text columns are taken only when non-empty and not
     * the text null in any letter case, which matches how preferredRouteToValues stores a null
     * field, so a saved null reads back as unset.
     */
    public static UserPreferredRoute cursorToPreferredRoute(Cursor cursor) {
        UserPreferredRoute route = new UserPreferredRoute();
        route.setId(Long.valueOf(cursor.getString(0)));
        route.setUserId(Long.valueOf(cursor.getString(1)));
        route.setRouteId(Long.valueOf(cursor.getString(2)));
        route.setFromLatitude(Double.parseDouble((cursor.getString(3))));
        route.setFromLongitude(Double.parseDouble((cursor.getString(4))));
        route.setToLatitude(Double.parseDouble((cursor.getString(5))));
        route.setToLongitude(Double.parseDouble((cursor.getString(6))));
        String fromLoc = cursor.getString(7);
        if(fromLoc != null && ! fromLoc.isEmpty() && ! "null".equalsIgnoreCase(fromLoc)) {
            route.setFromLocation(fromLoc);
        }
        String toLoc = cursor.getString(8);
        if(toLoc != null && ! toLoc.isEmpty() && ! "null".equalsIgnoreCase(toLoc)) {
            route.setToLocation(toLoc);
        }
        String routeName = cursor.getString(9);
        if(routeName != null && ! routeName.isEmpty() && ! "null".equalsIgnoreCase(routeName)) {
            route.setRouteName(routeName);
        }
        return route;
    }

    /**
     * Positions follow getUserRidePathGroups; memberCount must be integer text, so 12 parses while
     * 12.0 throws NumberFormatException.
     */
    public static UserRouteGroup cursorToRouteGroup(Cursor cursor) {
        UserRouteGroup routeGroup = new UserRouteGroup();
        routeGroup.setId(Long.valueOf(cursor.getString(0)));
        routeGroup.setGroupName(cursor.getString(1));
        routeGroup.setCreatorId(Long.valueOf(cursor.getString(2)));
        routeGroup.setFromLocationAddress(cursor.getString(3));
        routeGroup.setToLocationAddress(cursor.getString(4));
        routeGroup.setFromLocationLatitude(Double.valueOf(cursor.getString(5)));
        routeGroup.setFromLocationLongitude(Double.valueOf(cursor.getString(6)));
        routeGroup.setToLocationLatitude(Double.valueOf(cursor.getString(7)));
        routeGroup.setToLocationLongitude(Double.valueOf(cursor.getString(8)));
        routeGroup.setImageURI(cursor.getString(9));
        routeGroup.setMemberCount(Integer.valueOf(cursor.getString(10)));
        return routeGroup;
    }

    /**
     * Positions follow getFavouritePartners; enableAutoConfirm is not requested, so it never
     * reaches the returned object.
     */
    public static FavouritePartner cursorToFavouritePartner(Cursor cursor) {
        FavouritePartner favouritePartner = new FavouritePartner();
        favouritePartner.setId(Long.valueOf(cursor.getString(0)));
        favouritePartner.setUserId(Long.valueOf(cursor.getString(1)));
        favouritePartner.setFavouritePartnerUserId(Long.valueOf(cursor.getString(2)));
        favouritePartner.setName(cursor.getString(3));
        favouritePartner.setGender(cursor.getString(4));
        favouritePartner.setImageUri(cursor.getString(5));
        return favouritePartner;
    }

    /**
     * To set the uri image to the SQL_lite DB
     */
    public synchronized void saveUserImage(String uri, byte[] data) {
        // Synchronized so two saves on this instance do not interleave insert and eviction.
        // CONFLICT_IGNORE keeps an existing row for the same userId and drops the new bytes, so
        // refreshing a cached image needs updateUserImage.
        ContentValues values = new ContentValues(3);
        values.put("userId", uri);
        values.put("image", data);
        values.put("lastUsedTime", new Date().getTime());
        SQLiteDatabase database = null;
        try {
            database = this.getWritableDatabase();
            database.enableWriteAheadLogging();
            database.insertWithOnConflict("userimages", null, values,
                    SQLiteDatabase.CONFLICT_IGNORE);
            // After each insert, trims the cache toward 30 images while sparing the image of the
            // user id held by SessionManager.
            deleteOldImages(SessionManager.getInstance().getUserId(), 30, database);
        } catch (Exception sqle) {
            Log.e(UserManagementPersistentHelper.class.getName(), "saveImage from SQLite_FAILED", sqle);
        } finally {
            if (database != null) {
                database.close();
            }
        }

    }

    /**
     * To update the uri image to the SQL_lite DB
     */
    public void updateUserImage(String uri, byte[] image) {
        // Only the image column changes; lastUsedTime keeps its value, and a uri not yet cached
        // gets no row. getWritableDatabase sits before the try, so a failure to open reaches the
        // caller.
        ContentValues values = new ContentValues(3);
        values.put("image", image);
        String whereClause = "userId = ?";
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            database.update("userimages", values, whereClause, new String[]{uri});
        } catch (Exception sqle) {
            Log.e(UserManagementPersistentHelper.class.getName(), "updateUserImage to SQLite_FAILED", sqle);
        } finally {
            database.close();
        }
    }

    /**
     * Stamps the row with the current epoch milliseconds so the image moves to the back of the
     * eviction order used by deleteOldImages.
     */
    public void updateLastUsedTimeOfImage(String uri) {
        ContentValues values = new ContentValues(3);
        values.put("lastUsedTime", new Date().getTime());
        String whereClause = "userId = ?";
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            database.update("userimages", values, whereClause, new String[]{uri});
        } catch (Exception sqle) {
            Log.e(UserManagementPersistentHelper.class.getName(), "updateLastUsedTimeOfImage to SQLite_FAILED", sqle);
        } finally {
            database.close();
        }
    }

    /**
     * Reads the user image from the SQL_lite DB and refreshes its last used time.
     */
    public byte[] getUserImage(String uri) {
        String whereClause = "userId=?";
        String[] columns = new String[]{"image"};
        byte[] image = null;
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        List<Bitmap> list = new ArrayList<Bitmap>();
        try {
            cursor = database.query("userimages", columns, whereClause, new String[]{uri}, null, null, null);
            // userId is the primary key, so there is at most one row to read.
            if (cursor.moveToFirst()) {
                image = cursor.getBlob(cursor.getColumnIndex("image"));
                // decodeByteArray returns null for bytes it cannot decode; the next line then
                // throws, the catch logs it, and the stored bytes are still returned but
                // lastUsedTime is not refreshed.
                Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
                double height = bitmap.getHeight();
                // Scales to width 512 keeping the aspect ratio: a 1024 by 768 image gives 512 /
                // 1024 * 768 = 384 for the height.
                list.add(Bitmap.createScaledBitmap(bitmap, 512, (int) (512.0 / bitmap.getWidth() * height), true));
            }
            // Only a found row is refreshed, so a cache miss does not write to the table.
            if (image != null) {
                updateLastUsedTimeOfImage(uri);
            }
        } catch (Exception sqle) {
            Log.e(UserManagementPersistentHelper.class.getName(), "getUserImage from SQLite_FAILED", sqle);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.close();

        }
        // Returns the bytes as stored, or null when nothing is cached or the query failed.
        return image;
    }

    /**
     * To set the uri image to the SQL_lite DB
     */
    public void saveVehicleImage(String uri, byte[] data) {
        // Plain insert: if vehicleOwnerId already exists, the framework's insert logs the
        // constraint error and returns -1 instead of throwing, so the old image stays.
        ContentValues values = new ContentValues(3);
        values.put("vehicleOwnerId", uri);
        values.put("image", data);
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            database.insert("vehicleimages", null, values);
        } catch (Exception sqle) {
            Log.e(UserManagementPersistentHelper.class.getName(), "saveVehicleImage to SQLite_FAILED", sqle);
        } finally {
            database.close();
        }
    }

    /**
     * To get the vehicle Image from the data base
     *
     * @return image
     */
    public byte[] getVehicleImage(String uri) {
        byte[] image = null;

        String whereClause = "vehicleOwnerId=?";
        String[] columns = new String[]{"image"};
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = database.query("vehicleimages", columns, whereClause,
                    new String[]{uri}, null, null, null);
            if (cursor.moveToFirst()) {
                // Index 0 works because image is the only requested column; returns null when no
                // row matches.
                image = cursor.getBlob(0);
            }

        } catch (Exception sqle) {
            Log.e(UserManagementPersistentHelper.class.getName(), "getVehicleImage from SQLite_FAILED", sqle);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.close();
        }
        return image;
    }

    /**
     * To update the uri image to the SQL_lite DB
     */
    public void updateVehicleImage(String uri, byte[] image) {
        // Only the image column of an existing row changes; a uri with no row is not added.
        ContentValues values = new ContentValues(3);
        values.put("image", image);
        String whereClause = "vehicleOwnerId = ?";
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            database.update("vehicleimages", values, whereClause, new String[]{uri});
        } catch (Exception sqle) {
            Log.e(UserManagementPersistentHelper.class.getName(), "updateVehicleImage in SQLite_FAILED", sqle);
        } finally {
            database.close();
        }
    }

    /**
     * To save all favouriteLocations to local data base
     */
    public void saveUserAllFavouriteLocations(
            List<UserFavouriteLocation> favouriteLocations) {
        // Uses replace, so a name already stored overwrites that row, unlike
        // saveUserFavouriteLocation. One try wraps the loop with no transaction: a failure stops
        // the remaining items while rows already written stay.
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            for (UserFavouriteLocation favouriteLocation : favouriteLocations) {
                ContentValues values = new ContentValues();
                values.put("favouriteLocationName", favouriteLocation.getName());
                values.put("address",
                        favouriteLocation.getAddress());
                values.put("phone",
                        String.valueOf(favouriteLocation.getPhone()));
                values.put("longitude",
                        String.valueOf(favouriteLocation.getLongitude()));
                // lattitude is the column's own spelling and must match the create string and
                // getFavouriteLocations.
                values.put("lattitude",String.valueOf(favouriteLocation.getLatitude()));
                values.put("id",String.valueOf(favouriteLocation.getId()));
                // String.valueOf stores a null city or state as the text null.
                values.put("city",
                        String.valueOf(favouriteLocation.getCity()));
                values.put("state",
                        String.valueOf(favouriteLocation.getState()));
                database.replace("favouriteLocations", null, values);
            }
        } catch (Exception ex) {
            Log.e(UserManagementPersistentHelper.class.getName(), "saveUserAllFavouriteLocations FAILED", ex);
        } finally {
            database.close();
        }
    }

    /**
     * Matches rows by favouritePartnerUserId text, which saveUserAllFavouritePartners writes with
     * String.valueOf, so the quoted number matches. value is written as given, in the same text
     * form as the column default false.
     */
    public void updateUserFavouritePartner(long favouritePartnerUserId, String value) {
        ContentValues values = new ContentValues();
        values.put("enableAutoConfirm",
                value);
        SQLiteDatabase database = this.getWritableDatabase();
        String whereClause = " favouritePartnerUserId"
                + " = '" + favouritePartnerUserId + "'";
        try {
            database.update("favouritePartners", values, whereClause, null);
        } catch (Exception sqle) {
            Log.e(UserManagementPersistentHelper.class.getName(), "updateUserFavouritePartner to SQLite_FAILED", sqle);
        } finally {
            database.close();
        }
    }

    /**
     * Insert without conflict handling: a route whose id is already stored is not written, since
     * insert reports the failure through a return value that is ignored here.
     */
    public void saveUserPreferredRoute(UserPreferredRoute preferredRoute) {
        ContentValues values = preferredRouteToValues(preferredRoute);
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            database.insert("userPreferredRoute", null, values);
        } catch (Exception exception) {
            Log.e(UserManagementPersistentHelper.class.getName(), "saveUserPreferredRoute FAILED", exception);
        } finally {
            database.close();
        }
    }
    /**
     * Each route has its own try, so one that throws during conversion does not stop the rest;
     * close runs after the loop outside any finally.
     */
    public void saveUserPreferredRoutesInBulk(List<UserPreferredRoute> preferredRoute){
        SQLiteDatabase database = this.getWritableDatabase();
        for(UserPreferredRoute route : preferredRoute) {
            try {
                ContentValues values = preferredRouteToValues(route);
                database.insert("userPreferredRoute", null, values);
            } catch (Exception exception) {
                Log.e(UserManagementPersistentHelper.class.getName(), "saveUserPreferredRoutesInBulk FAILED", exception);
            }
        }
        database.close();
    }
    public void updateUserPreferredRoute(UserPreferredRoute preferredRoute) {

        ContentValues values =  preferredRouteToValues(preferredRoute);
        SQLiteDatabase database = this.getWritableDatabase();

        try {
            // Rewrites every column, id included, on the row whose id matches; the text column
            // compares equal to the numeric literal because SQLite gives the literal the column's
            // text affinity.
            database.update("userPreferredRoute", values, "id= " + preferredRoute.getId(), null);
        } catch (Exception exception) {
            Log.e(UserManagementPersistentHelper.class.getName(), "updateUserPreferredRoute failed" + exception.toString());
        } finally {
            database.close();
        }
    }
    public void deleteUserPreferredRoute(long preferredRouteId) {

        SQLiteDatabase database = this.getWritableDatabase();
        try {

            // Matches by id in the same way as updateUserPreferredRoute; an id with no row deletes
            // nothing.
            database.delete("userPreferredRoute", "id= " + preferredRouteId, null);
        } catch (Exception exception) {
            Log.e(UserManagementPersistentHelper.class.getName(), "deleteUserPreferredRoute failed" + exception.toString());
        } finally {
            database.close();
        }
    }
    /**
     * To save all RouteGroups to local data base
     */
    public void saveUserAllRouteGroups(List<UserRouteGroup> routeGroups) {
        // Plain inserts: a group whose id exists fails without throwing, so the loop continues
        // with the next group.
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            for (UserRouteGroup routeGroup : routeGroups) {
                ContentValues values = new ContentValues();
                values.put("id",
                        String.valueOf(routeGroup.getId()));
                values.put("groupName", routeGroup.getGroupName());
                values.put("creatorId",
                        String.valueOf(routeGroup.getCreatorId()));
                values.put("fromLocationAddress",
                        routeGroup.getFromLocationAddress());
                values.put("toLocationAddress",
                        routeGroup.getToLocationAddress());
                values.put("fromLocationLatitude",
                        String.valueOf(routeGroup.getFromLocationLatitude()));
                values.put("fromLocationLongitude",
                        String.valueOf(routeGroup.getFromLocationLongitude()));
                values.put("toLocationLatitude",
                        String.valueOf(routeGroup.getToLocationLatitude()));
                values.put("toLocationLongitude",
                        String.valueOf(routeGroup.getToLocationLongitude()));
                values.put("imageURI",
                        routeGroup.getImageURI());
                values.put("memberCount",
                        String.valueOf(routeGroup.getMemberCount()));
                database.insert("ridePathGroups",null, values);
            }
        } catch (Exception insertError) {
            Log.e(UserManagementPersistentHelper.class.getName(), "saveUserAllRouteGroups FAILED", insertError);
        } finally {
            database.close();
        }
    }

    /**
     * To save a single Ride path group to local data base
     */
    public void saveUserRidePathGroup(UserRouteGroup routeGroup) {
        // Builds the same values as saveUserAllRouteGroups; both must stay in step with the
        // ridePathGroups columns and with cursorToRouteGroup.
        ContentValues values = new ContentValues();
        values.put("id",
                String.valueOf(routeGroup.getId()));
        values.put("groupName", routeGroup.getGroupName());
        values.put("creatorId",
                String.valueOf(routeGroup.getCreatorId()));
        values.put("fromLocationAddress",
                routeGroup.getFromLocationAddress());
        values.put("toLocationAddress",
                routeGroup.getToLocationAddress());
        values.put("fromLocationLatitude",
                String.valueOf(routeGroup.getFromLocationLatitude()));
        values.put("fromLocationLongitude",
                String.valueOf(routeGroup.getFromLocationLongitude()));
        values.put("toLocationLatitude",
                String.valueOf(routeGroup.getToLocationLatitude()));
        values.put("toLocationLongitude",
                String.valueOf(routeGroup.getToLocationLongitude()));
        values.put("imageURI",
                routeGroup.getImageURI());
        values.put("memberCount",
                String.valueOf(routeGroup.getMemberCount()));
        // insert data into data base
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            database.insert("ridePathGroups",null, values);
        } catch (Exception ex) {
            Log.e(UserManagementPersistentHelper.class.getName(), "saveUserRidePathGroup FAILED", ex);
        } finally {
            database.close();
        }

    }

    /**
     * To save a user FavouriteLocation
     */
    public void saveUserFavouriteLocation(UserFavouriteLocation favouriteLocation) {
        // Plain insert, so a name already stored keeps its old row, whereas
        // saveUserAllFavouriteLocations replaces it. The capacity 3 only sizes the map; eight
        // values are put.
        ContentValues values = new ContentValues(3);
        values.put("favouriteLocationName", favouriteLocation.getName());
        values.put("address", favouriteLocation.getAddress());
        values.put("phone", String.valueOf(favouriteLocation.getPhone()));
        values.put("longitude", String.valueOf(favouriteLocation.getLongitude()));
        values.put("lattitude", String.valueOf(favouriteLocation.getLatitude()));
        values.put("id", String.valueOf(favouriteLocation.getId()));
        values.put("city", String.valueOf(favouriteLocation.getCity()));
        values.put("state", String.valueOf(favouriteLocation.getState()));
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            database.insert("favouriteLocations", null, values);
        } catch (Exception ex) {
            Log.e(UserManagementPersistentHelper.class.getName(), "saveFavouriteLoc FAILED", ex);
        }finally{
            database.close();
        }

    }

    public void saveUserPreferredPickupPoint(UserPreferredPickupDrop pickupPoint) {
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            // Conversion happens inside the try, so a pickup point with a null date is logged and
            // not written.
            ContentValues values = pickupDropToValues(pickupPoint);
            database.insert("userPreferredPickupDrop", null, values);
        } catch (Exception exception) {
            Log.e(UserManagementPersistentHelper.class.getName(), "saveUserPreferredRoutesInBulk FAILED", exception);
        }
        database.close();
    }
    /**
     * Matches by id, so only the row with the given point's id receives these values.
     */
    public void updateUserPreferredPickupPoint(UserPreferredPickupDrop pickupPoint) {
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            ContentValues values = pickupDropToValues(pickupPoint);
            // Rewrites all columns, createdDate included, from the given object, so callers must
            // pass the original creation date.
            database.update("userPreferredPickupDrop", values, "id = ?", new String[]{String.valueOf(pickupPoint.getId())});
        } catch (Exception exception) {
            Log.e(UserManagementPersistentHelper.class.getName(), "saveUserPreferredRoutesInBulk FAILED", exception);
        }
        database.close();
    }

    /**
     * Synchronized like saveUserImage. CONFLICT_IGNORE on the (completedRideId,
     * tripReportShownRideId) key means saving the pair 100 and 0 a second time keeps the first row
     * and its lastUpdatedTime.
     */
    public synchronized void saveTripReportShownRides(long lastPaidRideId, long tripReportShownRideId, String rideType) {
        ContentValues values = new ContentValues(3);
        values.put("completedRideId", String.valueOf(lastPaidRideId));
        values.put("tripReportShownRideId", String.valueOf(tripReportShownRideId));
        values.put("rideType", rideType);
        values.put("lastUpdatedTime", new Date().getTime());
        SQLiteDatabase database = null;

        try {
            database = this.getWritableDatabase();
            database.enableWriteAheadLogging();
            database.insertWithOnConflict("tripReportShownDetails", null, values,
                    SQLiteDatabase.CONFLICT_IGNORE);
        } catch (Exception e) {
            Log.e(UserManagementPersistentHelper.class.getName(), "saveTripReportShownRides from SQLite_FAILED", e);
        } finally {
            if (database != null){
                database.close();
            }
        }
    }
    public void saveRecentLocation(Location location) {
        // Open the database for writing
        SQLiteDatabase db = this.getWritableDatabase();
        // Always adds a new row, so revisiting a place leaves several rows for it;
        // getRecentLocationForPlaceId picks the newest by timeInMs.
        ContentValues values = new ContentValues();
        values.put("locationname", location.getName());
        values.put("locationdescription", location.getAddress());
        values.put("placeid", location.getPlaceId());
        values.put("latitude", String.valueOf(location.getLatitude()));
        values.put("longitude", String.valueOf(location.getLongitude()));
        // time holds Date.toString text; ordering uses timeInMs, and current epoch milliseconds
        // all have thirteen digits, so text order matches numeric order.
        values.put("time", String.valueOf(Calendar.getInstance().getTime()));
        values.put("timeInMs", String.valueOf(System.currentTimeMillis()));
        values.put("city", String.valueOf(location.getCity()));
        values.put("state", String.valueOf(location.getState()));
        try {
            db.insert("recentLocations", null, values);
        } catch (Exception e) {
            Log.e(UserManagementPersistentHelper.class.getName(), "saveRecentLocation in SQLite_FAILED", e);
        }finally{
            db.close();
        }
    }

    /**
     * Inserts one new row per location and removes none. Each row reads the clock in its own
     * iteration, so rows from one call may share a timeInMs and have no fixed order among
     * themselves. One try covers the loop.
     */
    public  void saveRecentSearchLocationList(List<Location> locationList){
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            for (Location location : locationList) {
                ContentValues values = new ContentValues();
                values.put("locationname", location.getName());
                values.put("locationdescription", location.getAddress());
                values.put("placeid", location.getPlaceId());
                values.put("latitude", String.valueOf(location.getLatitude()));
                values.put("longitude", String.valueOf(location.getLongitude()));
                values.put("time", String.valueOf(Calendar.getInstance().getTime()));
                values.put("timeInMs", String.valueOf(System.currentTimeMillis()));
                db.insert("recentSearchLocations", null, values);
            }
        } catch (Exception e) {
            Log.e(UserManagementPersistentHelper.class.getName(), "saveRecentSearchLocationList in SQLite_FAILED", e);
        } finally{
            db.close();
        }
    }
    public void saveRideMatchAlertRegistration(RideMatchAlertRegistration rideMatchAlertRegistration) {
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            ContentValues values = rideMatchAlertRegistrationToValues(rideMatchAlertRegistration);
            // Insert without conflict handling: an id already stored is not written again.
            database.insert("rideMatchAlertRegistration", null, values);
        } catch (Exception ex) {
            Log.e(UserManagementPersistentHelper.class.getName(), "saveRideMatchAlertRegistration FAILED", ex);
        }
        database.close();
    }
    public void updateRideMatchAlertRegistration(RideMatchAlertRegistration rideMatchAlertRegistration) {
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            ContentValues values = rideMatchAlertRegistrationToValues(rideMatchAlertRegistration);
            // Matches on the id quoted as text, the form the values store; an id with no row
            // inserts nothing.
            database.update("rideMatchAlertRegistration", values, " id = '" + rideMatchAlertRegistration.getId() + "'",null);
        } catch (Exception ex) {
            Log.e(UserManagementPersistentHelper.class.getName(), "updateRideMatchAlertRegistration FAILED", ex);
        }
        database.close();
    }
    public void saveRideMatchAlertRegistrationInBulk(List<RideMatchAlertRegistration> rideMatchAlertRegistrationList) {
        SQLiteDatabase database = this.getWritableDatabase();
        // Each registration has its own try, so one failing conversion does not stop the others.
        for(RideMatchAlertRegistration rideMatchAlertRegistration : rideMatchAlertRegistrationList) {
            try {
                ContentValues values = rideMatchAlertRegistrationToValues(rideMatchAlertRegistration);
                database.insert("rideMatchAlertRegistration", null, values);
            } catch (Exception ex) {
                Log.e(UserManagementPersistentHelper.class.getName(), "saveRideMatchAlertRegistrationInBulk FAILED", ex);
            }
        }
        database.close();
    }
    public  void saveUserAllFavouritePartners(List<FavouritePartner> favouritePartners){
        SQLiteDatabase database = this.getWritableDatabase();
        // enableAutoConfirm is never set, so new rows get the default false; a partner whose id
        // already exists is not inserted again and keeps its existing setting.
        try {
            for (FavouritePartnerOld favouritePartnerOld : favouritePartners) {
                ContentValues values = new ContentValues();
                values.put("id", favouritePartnerOld.getId());
                values.put("userId",
                        String.valueOf(favouritePartnerOld.getUserId()));
                values.put("favouritePartnerUserId",
                        String.valueOf(favouritePartnerOld.getFavouritePartnerUserId()));
                values.put("favouritePartnerName",
                        favouritePartnerOld.getName());
                values.put("gender",
                        String.valueOf(favouritePartnerOld.getGender()));
                values.put("imageUri",
                        String.valueOf(favouritePartnerOld.getImageUri()));
                database.insert("favouritePartners", null, values);
            }
        } catch (Exception ex) {
            Log.e(UserManagementPersistentHelper.class.getName(), "saveUserAllFavouritePartners FAILED", ex);
        } finally{
            database.close();
        }
    }

    public List<UserFavouriteLocation> getFavouriteLocations() {
        List<UserFavouriteLocation> favouriteLocations = new ArrayList<UserFavouriteLocation>();
        // From the data base gave all favourite locations
        String[] columns = new String[]{"favouriteLocationName",
                "address", "phone",
                "longitude", "lattitude","id",
                "city", "state"};
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = database.query("favouriteLocations", columns, null, null, null, null, null);
            // On an empty cursor moveToFirst leaves it after the last row, so the loop does not
            // run and the empty list is returned.
            cursor.moveToFirst();
            favouriteLocations = new ArrayList<UserFavouriteLocation>();
            while (!cursor.isAfterLast()) {
                UserFavouriteLocation favouriteLocation = cursorToFavouriteLocation(cursor);
                // Rows with a zero latitude or longitude are dropped. A row that fails to parse
                // ends the loop through the catch, and the list keeps the rows added before it.
                if(favouriteLocation.getLatitude() != 0 && 0 != favouriteLocation.getLongitude()) {
                    favouriteLocations.add(favouriteLocation);
                }
                cursor.moveToNext();
            }
        } catch (Exception sqle) {
            Log.e(UserManagementPersistentHelper.class.getName(), "getFavouriteLocations_FAILED", sqle);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.close();
        }
        return favouriteLocations;
    }

    /**
     * To delete the favourite location from SQLlite DB
     */
    public void deleteUserFavouriteLocation(String name) {
        SQLiteDatabase database = this.getWritableDatabase();
        String whereClause = " favouriteLocationName = ?";
        // delete the data from data base
        try {
            // The name is passed as a bound argument, so quotes inside it are matched as ordinary
            // characters.
            database.execSQL("delete from favouriteLocations where" + whereClause, new Object[]{name});
        } catch (Exception sqle) {
            Log.e(UserManagementPersistentHelper.class.getName(), "deleteUFavouriteLocations FAILED", sqle);
        } finally {
            database.close();
        }
    }

    public void deleteUserFavouritePartner(long partnerUserId) {
        SQLiteDatabase database = this.getWritableDatabase();
        // Deletes every row for that partner user id; the number is quoted to compare against the
        // text column.
        String whereClause = " favouritePartnerUserId = '" + partnerUserId + "'";
        // delete the data from data base
        try {
            database
                    .execSQL("delete from favouritePartners"
                            + " where" + whereClause);
        } catch (Exception sqle) {
            Log.e(UserManagementPersistentHelper.class.getName(), "deleteUserFavouritePartner FAILED", sqle);
        } finally {
            database.close();
        }
    }

    public List<FavouritePartner> getFavouritePartners() {
        // Starts as null, so the method returns null, not an empty list, when the query throws
        // before the list is built; callers need to check.
        List<FavouritePartner> favouritePartners = null;
        String[] columns = new String[]{"id",
                "userId",
                "favouritePartnerUserId",
                "favouritePartnerName",
                "gender",
                "imageUri"
        };
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = database.query(
                    "favouritePartners",
                    columns, null, null, null, null, null);
            cursor.moveToFirst();
            favouritePartners = new ArrayList<FavouritePartner>();
            while (!cursor.isAfterLast()) {
                FavouritePartner favouritePartner = cursorToFavouritePartner(cursor);
                // Rows with a zero userId or partner user id are skipped.
                if(favouritePartner.getUserId() !=0  && favouritePartner.getFavouritePartnerUserId() !=0 ){
                    favouritePartners.add(favouritePartner);
                }
                cursor.moveToNext();
            }
        } catch (Exception sqle) {
            Log.e(UserManagementPersistentHelper.class.getName(), "getFavouritePartners", sqle);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.close();
        }

        return favouritePartners;
    }

    public Location getRecentLocationForPlaceId(String placeId) {
        Location location = null;
        String[] columns = new String[]{"locationname",
                "locationdescription",
                "placeid",
                "latitude",
                "longitude",
                "city",
                "state"};
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            // Among rows for the placeId, the newest by timeInMs comes first; rows without
            // timeInMs rank last.
            cursor = database.query("recentLocations",
                    columns, "placeid = ?", new String[]{placeId}, null, null, "timeInMs desc");
            cursor.moveToFirst();
            // moveToFirst runs before the count check; with zero rows nothing is read and null is
            // returned.
            if (cursor.getCount() != 0) {
                location = cursorToLocation(cursor);
            }
        } catch (Exception sqle) {
            Log.e(UserManagementPersistentHelper.class.getName(), "getRecentLocations from SQLite_FAILED", sqle);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.close();
        }

        return location;
    }

    public List<Location> getRecentSearchLocations(){
        // The capacity 5 is only a starting size; every stored search location is returned, newest
        // first.
        List<Location> locationList = new ArrayList<>(5);
        String[] columns = new String[]{"locationname",
                "locationdescription",
                "placeid",
                "latitude",
                "longitude"
        };
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = database.query("recentSearchLocations",
                    columns, null, null, null, null, "timeInMs desc");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                Location location = cursorToLocation(cursor);
                locationList.add(location);
                cursor.moveToNext();
            }
        } catch (Exception sqle) {
            Log.e(UserManagementPersistentHelper.class.getName(), "getRecentSearchLocations from SQLite_FAILED", sqle);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.close();
        }

        return locationList;
    }
    public List<Location> getRecentLocations(){
        List<Location> locationList = new ArrayList<>(5);
        String[] columns = new String[]{"locationname",
                "locationdescription",
                "placeid",
                "latitude",
                "longitude",
                "city",
                "state"};
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = database.query("recentLocations",
                    columns, null, null, null, null, "timeInMs" +" desc");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                Location location = cursorToLocation(cursor);
                // Rows with a zero latitude or longitude are dropped, the same rule
                // getFavouriteLocations uses.
                if(location.getLatitude() != 0 && 0 != location.getLongitude()) {
                    locationList.add(location);
                }
                cursor.moveToNext();
            }
        } catch (Exception sqle) {
            Log.e(UserManagementPersistentHelper.class.getName(), "getRecentLocations from SQLite_FAILED", sqle);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.close();
        }

        return locationList;
    }

    public List<RideMatchAlertRegistration> getRideMatchAlertRegistrations() {
        // Returns an empty list both when the table is empty and when the query fails.
        List<RideMatchAlertRegistration> rideMatchAlertRegistrations = new ArrayList<>();

        String[] columns = new String[]{"id",
                "userId","startLat",
                "startLng", "endLat",
                "endLng","rideType",
                "rideStartTime","routeId",
                "lastModifiedTime","expiryTime",
                "status",
                "startAddr",
                "endAddr"};
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = database.query("rideMatchAlertRegistration", columns, null, null, null, null, null);
            if(cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    RideMatchAlertRegistration rideMatchAlertRegistration = cursorToRideMatchAlertRegistration(cursor);
                    rideMatchAlertRegistrations.add(rideMatchAlertRegistration);
                    cursor.moveToNext();
                }
            }

        } catch (Exception sqle) {
            Log.e(UserManagementPersistentHelper.class.getName(), "getRideMatchAlertRegistrations failed", sqle);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.close();
        }

        return rideMatchAlertRegistrations;
    }

    public List<UserPreferredPickupDrop> getUserPreferredPickupPoint() {
        // Every stored pickup point is returned; a row with non-numeric ids or dates stops the
        // loop through the catch.
        List<UserPreferredPickupDrop> pickupDrops = new ArrayList<>();

        String[] columns = new String[]{"id",
                "userId","latitude",
                "longitude", "type",
                "note","createdDate",
                "lastModifiedDate"};
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = database.query("userPreferredPickupDrop", columns, null, null, null, null, null);
            if(cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    UserPreferredPickupDrop pickupPoint = cursorToPickupDrop(cursor);
                    pickupDrops.add(pickupPoint);
                    cursor.moveToNext();
                }
            }
        } catch (Exception sqle) {
            Log.e(UserManagementPersistentHelper.class.getName(), "getUserPreferredRoutes failed", sqle);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.close();
        }

        return pickupDrops;
    }
    public List<UserPreferredRoute> getUserPreferredRoutes() {
        // The list is replaced inside the try, so a failed query returns this empty starting list
        // rather than null.
        List<UserPreferredRoute> preferredRoutes = new ArrayList<>(4);

        String[] columns = new String[]{"id",
                "userId",
                "routeId",
                "fromLatitude",
                "fromLongitude",
                "toLatitude",
                "toLongitude",
                "fromlocation",
                "tolocation",
                "routeName"};
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = database.query("userPreferredRoute", columns, null, null, null, null, null);
            cursor.moveToFirst();
            preferredRoutes = new ArrayList<UserPreferredRoute>();
            while (!cursor.isAfterLast()) {
                UserPreferredRoute preferredRoute = cursorToPreferredRoute(cursor);
                preferredRoutes.add(preferredRoute);
                cursor.moveToNext();
            }
        } catch (Exception sqle) {
            Log.e(UserManagementPersistentHelper.class.getName(), "getUserPreferredRoutes failed", sqle);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.close();
        }

        return preferredRoutes;
    }

    public List<UserRouteGroup> getUserRidePathGroups() {


        // Unlike getUserPreferredRoutes, this starts as null, so a failed query returns null.
        List<UserRouteGroup> groups = null;
        String[] columns = new String[]{"id",
                "groupName",
                "creatorId",
                "fromLocationAddress",
                "toLocationAddress",
                "fromLocationLatitude",
                "fromLocationLongitude",
                "toLocationLatitude",
                "toLocationLongitude",
                "imageURI",
                "memberCount"};
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = database.query("ridePathGroups",
                    columns, null, null, null, null, null);
            cursor.moveToFirst();
            groups = new ArrayList<UserRouteGroup>();
            while (!cursor.isAfterLast()) {
                UserRouteGroup group = cursorToRouteGroup(cursor);
                groups.add(group);
                cursor.moveToNext();
            }
        } catch (Exception sqle) {
            Log.e(UserManagementPersistentHelper.class.getName(), "getUserRouteGroups failed", sqle);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.close();
        }

        return groups;
    }

    public void deleteRidePathGroup(long id) {
        SQLiteDatabase database = this.getWritableDatabase();
        // Compares the quoted id with the text column; an id with no row deletes nothing.
        String whereClause = " id = '" + id + "'";
        // delete the data from data base
        try {
            database.execSQL("delete from ridePathGroups where" + whereClause);
        } catch (Exception sqle) {
            Log.e(UserManagementPersistentHelper.class.getName(), "deleteRidePathGroup FAILED", sqle);
        } finally {
            database.close();
        }
    }

    /**
     * Empties nine tables but leaves userPreferredPickupDrop and tripReportShownDetails; the
     * latter has clearTripreportShownDetails. One try covers all deletes, so a failure leaves the
     * tables after it untouched. The tables themselves stay, so no schema step reruns.
     */
    public void clearSqlLiteData() {
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            database.delete("userimages",null,null);
            database.delete("vehicleimages",null,null);
            database.delete("favouriteLocations",null,null);
            database.delete("recentLocations",null,null);
            database.delete("ridePathGroups",null,null);
            database.delete("favouritePartners",null,null);
            database.delete("userPreferredRoute",null,null);
            database.delete("recentSearchLocations",null,null);
            database.delete("rideMatchAlertRegistration",null,null);
        } catch (Exception ex) {
            Log.e(UserManagementPersistentHelper.class.getName(), "Deleting tables failed", ex);
        } finally {
            database.close();
        }
    }

    /**
     * Called by both check-and-update methods before they save a fresh pair, so that path leaves
     * only the entry just saved.
     */
    public void clearTripreportShownDetails() {
        SQLiteDatabase database = this.getWritableDatabase();
        try{
            database.execSQL("delete from tripReportShownDetails");
        } catch (Exception ex) {
            Log.e(UserManagementPersistentHelper.class.getName(), "clearTripreportShownDetails failed : ", ex);
        } finally {
            database.close();
        }
    }

    /**
     * Counts all images and, once there are more than imageLimit, deletes the rows whose
     * lastUsedTime equals the oldest timestamp among images not belonging to uid. One timestamp
     * group goes per call: with 32 rows, a limit of 30 and no ties, one row is removed and 31
     * remain. The handle passed in is closed in the finally.
     */
    public void deleteOldImages(String uid, int imageLimit, SQLiteDatabase database) {
        try {
            long count = DatabaseUtils.queryNumEntries(database, "userimages");
            if (count > imageLimit) {
                database.execSQL("delete from userimages where lastUsedTime =(SELECT min(lastUsedTime) FROM userimages" +
                        " where userId != ?)", new Object[]{uid});
            }
        } catch (Exception ex) {
            Log.e(UserManagementPersistentHelper.class.getName(), "delete images FAILED", ex);
        } finally {
            database.close();
        }
    }

    public void deleteRecentLocation(Location location){
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete the location which is passed as argument.
        try {
            // Matches the text of each coordinate as String.valueOf writes it, so the same double
            // value, such as 12.97, finds rows saved from it; every row at that point is removed.
            // Only SQLiteException is caught here.
            db.delete("recentLocations", "latitude = ? AND longitude = ?",
                    new String[]{String.valueOf(location.getLatitude()),
                            String.valueOf(location.getLongitude())});
        } catch (SQLiteException e) {
            Log.e(UserManagementPersistentHelper.class.getName(), "deleteRecentLocation from SQL lite failed", e);
        } finally {
            db.close();
        }
    }

    public void deleteRecentSearchLocation(Location location) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete the location which is passed as argument.
        try {
            // Same coordinate-text match as deleteRecentLocation, applied to
            // recentSearchLocations.
            db.delete("recentSearchLocations", "latitude = ? AND longitude = ?",
                    new String[]{String.valueOf(location.getLatitude()),
                            String.valueOf(location.getLongitude())});
        } catch (SQLiteException e) {
            Log.e(UserManagementPersistentHelper.class.getName(), "deleteRecentSearchLocation from SQL lite failed", e);
        } finally {
            db.close();
        }
    }

    public void deleteRideMatchAlertRegistration(RideMatchAlertRegistration rideMatchAlertRegistration){
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            // Matches id the same way as deleteUserPreferredRoute; close sits outside any finally.
            database.delete("rideMatchAlertRegistration", "id= " + rideMatchAlertRegistration.getId(), null);
        } catch (Exception ex) {
            Log.e(UserManagementPersistentHelper.class.getName(), "deleteRideMatchAlertRegistration FAILED", ex);
        }
        database.close();
    }

    public void removeOlderUserImageBeforeTime(Date date, String uid) {
        SQLiteDatabase database = this.getWritableDatabase();
        // Deletes images last used at or before the given instant, except uid's own; a date at
        // millisecond 5000 removes rows stamped 5000 or lower, including rows upgraded with the
        // default 0.
        String whereClause = "lastUsedTime <= " + date.getTime() + " and " +
                "userId != ?";
        try {
            database.delete("userimages", whereClause, new String[]{uid});
        } catch (Exception ex) {
            Log.e(UserManagementPersistentHelper.class.getName(), "Deleting old images failed : ", ex);
        } finally {
            database.close();
        }
    }

    public void checkAndUpdateCompletedRideIdToTripReportShownDetails(long lastPaidRideId, String rideType) {
        // Finds the newest row pairing lastPaidRideId with rideType. With none, the table is
        // cleared and the pair (lastPaidRideId, 0) is saved, marking a report still to be shown:
        // from an empty table and ride 100, getTripReportNotShownRides then returns 100 mapped to
        // that type.
        String whereClause = "completedRideId = " + lastPaidRideId + " and " +
                "rideType=?";
        String[] columns = new String[]{"tripReportShownRideId"};
        boolean entryFound = false;
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        long tripReportRideId = -1;
        try {
            cursor = database.query("tripReportShownDetails", columns, whereClause, new String[]{rideType}, null, null, "lastUpdatedTime DESC");
            if(cursor != null && cursor.moveToFirst()) {
                tripReportRideId = Long.parseLong(cursor.getString(0));
                cursor.moveToNext();
                entryFound = true;
            }

            // A found row with a positive tripReportShownRideId passes the ride id to
            // updateCompletedRideIdToTripReportDisplayed; a found row holding 0 is left as it is.
            if(!entryFound){
                clearTripreportShownDetails();
                saveTripReportShownRides(lastPaidRideId, 0, rideType);
            } else if(tripReportRideId > 0){
                updateCompletedRideIdToTripReportDisplayed(String.valueOf(lastPaidRideId), rideType);
            }
        } catch (Exception sqle) {
            Log.e(UserManagementPersistentHelper.class.getName(), "checkAndUpdateCompletedRideIdToTripReportShownDetails from SQLite_FAILED", sqle);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.close();
        }
    }

    /**
     * Looks up the completed ride for the given trip report shown ride; stores a new entry if none is found,
     * otherwise updates the existing one.
     */
    public void checkAndUpdatetripReportShownRideIdToTripReportShownDetails(long tripReportShownRideId, String rideType) {
        // Mirror of the completed-ride check: with no row for this tripReportShownRideId and
        // rideType, the table is cleared and the pair (0, tripReportShownRideId) is saved.
        String whereClause = "tripReportShownRideId = " + tripReportShownRideId + " and " +
                "rideType=?";
        String[] columns = new String[]{"completedRideId"};
        boolean entryFound = false;
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        long completedRideId = -1;
        try {
            cursor = database.query("tripReportShownDetails", columns, whereClause, new String[]{rideType}, null, null, "lastUpdatedTime DESC");
            if(cursor != null && cursor.moveToFirst()) {
                completedRideId = Long.parseLong(cursor.getString(0));
                entryFound = true;
            }

            // A found row leads to updateTripReportShownRideIdToTripReportDisplayed only when its
            // completedRideId is above 0; a row holding 0 is left unchanged.
            if(!entryFound){
                clearTripreportShownDetails();
                saveTripReportShownRides(0, tripReportShownRideId, rideType);
            } else if(completedRideId > 0){
                updateTripReportShownRideIdToTripReportDisplayed(String.valueOf(completedRideId), rideType);
            }
        } catch (Exception sqle) {
            Log.e(UserManagementPersistentHelper.class.getName(), "checkAndUpdateCompletedRideIdToTripReportShownDetails from SQLite_FAILED", sqle);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.close();
        }
    }

    /**
     * Sets lastUpdatedTime to now and completedRideId to the given text on rows of that rideType
     * whose tripReportShownRideId equals that same text; when no row matches, nothing is created.
     */
    public final void updateCompletedRideIdToTripReportDisplayed(String completedRideId, String rideType) {
        ContentValues values = new ContentValues(3);
        values.put("lastUpdatedTime", new Date().getTime());
        values.put("completedRideId", completedRideId);

        String whereClause = "tripReportShownRideId = ? and rideType= ?";

        SQLiteDatabase database = this.getWritableDatabase();
        try {
            database.update("tripReportShownDetails", values, whereClause, new String[]{completedRideId, rideType});
        } catch (Exception sqle) {
            Log.e(UserManagementPersistentHelper.class.getName(), "updateCompletedRideIdToTripReportDisplayed to SQLite_FAILED", sqle);
        } finally {
            database.close();
        }
    }

    /**
     * Sets lastUpdatedTime to now and tripReportShownRideId to the given text on rows of that
     * rideType whose completedRideId equals that same text; no row is created when none matches.
     */
    public final void updateTripReportShownRideIdToTripReportDisplayed(String tripReportShownRideId, String rideType) {
        ContentValues values = new ContentValues(3);
        values.put("lastUpdatedTime", new Date().getTime());
        values.put("tripReportShownRideId", tripReportShownRideId);

        String whereClause = "completedRideId = ? and rideType= ?";

        SQLiteDatabase database = this.getWritableDatabase();
        try {
            database.update("tripReportShownDetails", values, whereClause, new String[]{tripReportShownRideId, rideType});
        } catch (Exception sqle) {
            Log.e(UserManagementPersistentHelper.class.getName(), "updateTripReportShownRideIdToTripReportDisplayed to SQLite_FAILED", sqle);
        } finally {
            database.close();
        }
    }
    /**
     * Reads rows still marked with tripReportShownRideId 0, newest first. The literal 0 matches
     * the stored text 0 through the column's text affinity.
     */
    public Map<Long,String> getTripReportNotShownRides(){
        String[] columns = new String[]{"completedRideId", "rideType"};
        SQLiteDatabase db = this.getReadableDatabase();
        Map<Long,String> notShownRide = new HashMap<>();
        Cursor cursor = null;
        try {
            cursor = db.query("tripReportShownDetails",
                    columns, "tripReportShownRideId=0", null,null, null,
                    "lastUpdatedTime DESC");
            // Only the first row is read, so the map holds at most one ride; it is empty when none
            // is pending or the query fails.
            if(cursor != null && cursor.moveToFirst()){
                notShownRide.put(Long.parseLong(cursor.getString(0)),cursor.getString(1));
            }
        } catch (Exception ex){
            Log.e(UserManagementPersistentHelper.class.getName(), "getTripReportNotShownRides from SQLite_FAILED", ex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }

        return notShownRide;
    }
}
