/*
 * Keeps a local SQLite cache of rider, passenger, regular rider and regular passenger rides, plus
 * per-ride last-synced times and a list of rides pending cancellation. onCreate builds all seven
 * tables at the current schema, and onUpgrade brings each older version forward through a switch
 * of version-specific steps. Static record writers turn a domain object into ContentValues,
 * storing numbers and times mostly as decimal text, and they take a caller's handle so bulk saves
 * can reuse one. The public instance methods are synchronized on the shared helper from
 * getInstance, and each opens a handle and closes it in a finally block. Readers query a fixed
 * column list and rebuild objects by column position; a row whose status is closed is deleted as
 * it is read and left out of the returned map.
 */
package com.syvitia.quickride.androidapp.myrides.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.RiderRide;

import java.util.concurrent.ConcurrentHashMap;

import java.sql.Time;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.ErrorLogger;
import unnamed.ViewUtils;

/**
 * MyRidesPersistence Helper responsible for managing database tables.
 *
 */
public class MyRidesCachePersistenceHelper extends SQLiteOpenHelper {

    /**
     * Holds the single helper built by getInstance. Because the field is public and not final, any
     * class can read or replace it, although only getInstance assigns it in this class.
     */
    public static MyRidesCachePersistenceHelper instance;

    /**
     * Creating the helper opens nothing yet, since SQLiteOpenHelper waits for the first
     * getReadableDatabase or getWritableDatabase call before it creates or upgrades the file.
     * Going through getInstance lets all callers share one helper and so one lock for the
     * synchronized methods.
     */
    public MyRidesCachePersistenceHelper(Context context) {
        super(context,DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Builds the helper lazily on the first call and returns the same object afterwards. The
     * method is synchronized on the class, so two first calls cannot both build one. It keeps the
     * application context rather than the caller's context, so an Activity passed in is not held
     * by the helper.
     */
    public static synchronized MyRidesCachePersistenceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new MyRidesCachePersistenceHelper(context.getApplicationContext());
        }
        return instance;
    }

    private static final String DATABASE_NAME = "quickriderc.db";

    /**
     * When this number is raised, onUpgrade runs with the stored old version. Every version below
     * it needs a case there that brings its tables up to the schema in the CREATE statements,
     * while fresh installs go through onCreate instead.
     */
    private static final int DATABASE_VERSION = 24;

    //Ride types
    private static final String RIDER_RIDE_TYPE = "Rider";
    /**
     * These strings, together with the rider type above, are matched case-insensitively against
     * Ride.getRideType() to choose a table in saveRidesInBulk, updateRideRouteChanges and
     * updateRideStartAndEndTime.
     */
    private static final String PASSENGER_RIDE_TYPE = "Passenger";
    private static final String REGULAR_RIDER_RIDE_TYPE = "RegularRider";
    private static final String REGULAR_PASSENGER_RIDE_TYPE = "RegularPassenger";

    //Closed ride statuses
    private static final String CANCELLED = "Cancelled";
    /**
     * These values, with CANCELLED above, are the four statuses the cursor readers treat as
     * closed. A row holding any of them, in any letter case, is deleted from its table and left
     * out of the map the reader returns.
     */
    private static final String COMPLETED = "Completed";
    private static final String ARCH_CANCEL_STATUS = "ArchCancel";
    private static final String ARCH_COMPLETED_STATUS = "ArchCom";

    //Vehicle types
    private static final String CAR = "Car";
    /**
     * These model names, with CAR above, are what getVehicleTypeCategory folds into the three
     * categories Car, Bike and Taxi when populateVehicleTypes back-fills the VEHICLETYPE column
     * during an upgrade.
     */
    private static final String BIKE = "Bike";
    private static final String TAXI = "Taxi";
    private static final String HATCH_BACK = "Hatch Back";
    private static final String PREMIUM = "Premium";
    private static final String SEDAN = "Sedan";
    private static final String SUV = "SUV";
    private static final String KOMBI = "Kombi";
    private static final String SPORTS_BIKE = "Sports Bike";
    private static final String SCOOTER = "Scooter";
    private static final String REGULAR_BIKE_VEHICLE_TYPE = "Regular Bike";
    private static final String CRUISE_BIKE_VEHICLE_TYPE = "Cruise Bike";

    /**
     * This column is shared by both last-synced-time tables and holds epoch milliseconds as text.
     * The readers skip a row when it is NULL.
     */
    private static final String LAST_SYNCED_TIME_COLUMN = "LASTSYNCEDTIME";

    //Rider Ride Table
    private static final String RIDER_RIDE_TABLE = "RIDERRIDE";
    /**
     * Pairs each rider ride's ID with its last synced time. Rows here are kept apart from
     * RIDERRIDE and are removed only through deleteClosedRiderRideLastSyncedTime or
     * clearRiderRideLastSyncedTimeTable.
     */
    private static final String RIDER_RIDE_LAST_SYNCED_TIME_TABLE = "RIDERRIDELASTSYNCTIME";
    /**
     * The primary key is stored as text, and WHERE clauses compare it with a bare number such as
     * ID = 42. SQLite applies the column's TEXT affinity to the literal, so 42 matches the stored
     * "42".
     */
    private static final String RIDER_RIDE_ID_COLUMN = "ID";
    private static final String RIDER_USER_ID_COLUMN = "USERID";
    private static final String RIDER_USER_NAME_COLUMN = "USERNAME";
    private static final String RIDER_START_ADDRESS_COLUMN = "FROMLOCADDRESS";
    private static final String RIDER_START_LATITUDE_COLUMN = "FROMLOCLATITUDE";
    private static final String RIDER_START_LONGITUDE_COLUMN = "FROMLOCLONGITUDE";
    private static final String RIDER_END_ADDRESS_COLUMN = "TOLOCADDRESS";
    private static final String RIDER_END_LATITUDE_COLUMN = "TOLOCLATITUDE";
    private static final String RIDER_END_LONGITUDE_COLUMN = "TOLOCLONGITUDE";
    private static final String RIDER_DISTANCE_COLUMN = "DISTANCE";
    private static final String RIDER_FAREKM_COLUMN = "FAREKM";
    private static final String RIDER_STATUS_COLUMN = "STATUS";
    /**
     * Times in this table are epoch milliseconds written as decimal text from Date.getTime(), and
     * they are read back with Long.parseLong.
     */
    private static final String RIDER_START_TIME_COLUMN = "STARTTIME";
    private static final String RIDER_EXPECTED_END_TIME_COLUMN = "EXPECTEDENDTIME";
    private static final String RIDER_ACTUAL_START_TIME_COLUMN = "ACTUALSTARTTIME";
    private static final String RIDER_ACTUAL_END_TIME_COLUMN = "ACTUALENDTIME";
    private static final String RIDER_VEHICLE_NUMBER_COLUMN = "VEHICLENUMBER";
    private static final String RIDER_VEHICLE_MODEL_COLUMN = "VEHICLEMODEL";
    private static final String RIDER_AVAILABLE_SEATS_COLUMN = "AVAILABLESEATS";
    private static final String RIDER_NO_OF_PASSENGERS_COLUMN = "NOOFPASSENGERS";
    private static final String RIDER_PATH_TRAVELLED = "RIDERPATH_TRAVELLED";
    private static final String RIDER_ROUTE_PATH_POLYLINE_COLUMN = "ROUTEPATHPOLYLINE";
    private static final String RIDER_WAYPOINTS_COLUMN = "WAYPOINTS";
    private static final String RIDER_VEHICLE_MAKE_CATEGORY_COLUMN = "VEHICLEMAKEANDCATEGORY";
    private static final String RIDER_ADDITIONAL_FACILITIES_COLUMN = "ADDITIONALFACILITIES";
    /**
     * VERSION is declared INTEGER in every ride table and is written with the ride's numeric
     * version. Most other columns hold text instead.
     */
    private static final String VERSION_COLUMN = "VERSION";
    private static final String RIDER_ROUTEID_COLUMN = "ROUTEID";
    private static final String RIDER_CAPACITY_COLUMN = "CAPACITY";
    private static final String RIDER_VEHICLE_TYPE_COLUMN = "VEHICLETYPE";
    private static final String RIDER_NOTES_COLUMN = "RIDENOTES";
    /**
     * Holds "true" or "false" from String.valueOf(boolean). The reader uses Boolean.parseBoolean,
     * so any other text reads as false. Older rows get 'false' from the upgrade default.
     */
    private static final String RIDER_FREEZE_COLUMN = "FREEZERIDE";
    /**
     * Cumulative distance is stored as decimal text. Rows that existed before the upgrade get a
     * default of 0, which parses as 0.0.
     */
    private static final String  RIDER_CUM_DIST_COLUMN = "CUMULATIVEOVERLAPDISTANCE";
    /**
     * The rider writer and reader use PASSENGER_REGULAR_RIDE_ID_COLUMN instead of this name.
     * SQLite column names ignore letter case, so REGULARRIDEID and regularRideId refer to the same
     * column in both RIDERRIDE and PASSENGERRIDE.
     */
    private static final String RIDER_REGULAR_RIDE_ID_COLUMN = "regularRideId";

    //Passenger Ride Table
    private static final String PASSENGER_RIDE_TABLE = "PASSENGERRIDE";
    private static final String PASSENGER_RIDE_LAST_SYNCED_TIME_TABLE = "PASSENGERRIDELASTSYNCTIME";
    /**
     * The rider and passenger tables share column names such as ID, STATUS, STARTTIME,
     * EXPECTEDENDTIME and ROUTEPATHPOLYLINE. That is what lets updateRideRouteChanges and
     * updateRideStartAndEndTime apply one ContentValues to either table.
     */
    private static final String PASSENGER_RIDE_ID_COLUMN = "ID";
    /**
     * Holds the id of the matched rider ride as text. unJoinPassengerFromRiderRide resets it to
     * "0", and updatePassengerRideStatusAndRiderRideId sets it.
     */
    private static final String RIDE_ID_COLUMN = "RIDEID";
    private static final String RIDER_ID_COLUMN = "RIDERID";
    private static final String RIDER_NAME_COLUMN = "RIDERNAME";
    private static final String PASSENGER_USER_ID_COLUMN = "PASSENGERUSERID";
    private static final String PASSENGER_USER_NAME_COLUMN = "PASSENGERNAME";
    private static final String PASSENGER_START_ADDRESS_COLUMN = "FROMLOCADDRESS";
    private static final String PASSENGER_START_LATITUDE_COLUMN = "FROMLOCLATITUDE";
    private static final String PASSENGER_START_LONGITUDE_COLUMN = "FROMLOCLONGITUDE";
    private static final String PASSENGER_END_ADDRESS_COLUMN = "TOLOCADDRESS";
    private static final String PASSENGER_END_LATITUDE_COLUMN = "TOLOCLATITUDE";
    private static final String PASSENGER_END_LONGITUDE_COLUMN = "TOLOCLONGITUDE";
    private static final String PASSENGER_PICKUP_LOC_ADDRESS_COLUMN = "PICKUPLOCADDRESS";
    private static final String PASSENGER_PICKUP_LOC_LATITUDE_COLUMN = "PICKUPLOCLATITUDE";
    private static final String PASSENGER_PICKUP_LOC_LONGITUDE_COLUMN = "PICKUPLOCLONGITUDE";
    /**
     * Holds epoch milliseconds as text, or an empty string after an unjoin. The reader leaves the
     * pickup time unset when the value is NULL or blank after trimming.
     */
    private static final String PASSENGER_PICK_TIME_COLUMN = "PICKUPTIME";
    private static final String PASSENGER_DROP_LOC_ADDRESS_COLUMN = "DROPLOCADDRESS";
    private static final String PASSENGER_DROP_LOC_LATITUDE_COLUMN = "DROPLOCLATITUDE";
    private static final String PASSENGER_DROP_LOC_LONGITUDE_COLUMN = "DROPLOCLONGITUDE";
    private static final String PASSENGER_DROP_TIME_COLUMN = "DROPTIME";
    private static final String PASSENGER_POINTS_COLUMN = "POINTS";
    private static final String RATER_ROUTE_PATH_POLYLINE_COLUMN = "ROUTEPATHPOLYLINE";
    private static final String PASSENGER_PICKUP_AND_DROP_POLYLINE_COLUMN = "PICKUPANDDROP_POLYLINE";
    private static final String PASSENGER_DISTANCE_COLUMN = "DISTANCE";
    private static final String PASSENGER_START_TIME_COLUMN = "STARTTIME";
    private static final String PASSENGER_EXPECTED_END_TIME_COLUMN = "EXPECTEDENDTIME";
    private static final String PASSENGER_STATUS_COLUMN = "STATUS";
    private static final String PASSENGER_NO_OF_SEATS_COLUMN = "NOOFSEATS";
    private static final String PASSENGER_WAYPOINTS_COLUMN = "WAYPOINTS";
    /**
     * The taxi ride id is stored as text, with a default of 0 from the upgrade. The reader parses
     * it with Long.valueOf only when it is not blank.
     */
    private static final String PASSENGER_TAXI_RIDE_ID_COLUMN = "TAXIRIDEID";
    /**
     * Declared REAL. addRegularDurationColumns rewrites stored zeros to -1 during an upgrade,
     * while unJoinPassengerFromRiderRide writes 0 directly.
     */
    private static final String PASSENGER_NEW_FARE_COLUMN = "newFare";
    private static final String PASSENGER_RIDE_OVERLAPPING_DISTANCE_COLUMN="OVERLAPDISTANCE";
    private static final String PASSENGER_PAYMENT_TYPE_COLUMN = "pymtType";
    /**
     * The parent id and relay leg, on the next line, are written only when the ride has a value,
     * so an update with null keeps what was stored before. The reader treats NULL or empty text as
     * unset.
     */
    private static final String PASSENGER_PARENT_RIDE_ID_COLUMN = "parentId";
    private static final String PASSENGER_RELAY_LEG_COLUMN = "relayLeg";
    private static final String PASSENGER_REGULAR_RIDE_ID_COLUMN = "REGULARRIDEID";

    /*RegularRiderRide*/
    private static final String REGULAR_RIDER_RIDE_TABLE = "REGULARRIDERRIDE";
    private static final String REGULAR_RIDER_ID_COLUMN = "ID";
    private static final String REGULAR_RIDER_USER_ID_COLUMN = "USERID";
    private static final String REGULAR_RIDER_USER_NAME_COLUMN = "USERNAME";
    private static final String REGULAR_RIDER_START_ADDRESS_COLUMN = "FROMLOCADDRESS";
    private static final String REGULAR_RIDER_START_LATITUDE_COLUMN = "FROMLOCLATITUDE";
    private static final String REGULAR_RIDER_START_LONGITUDE_COLUMN = "FROMLOCLONGITUDE";
    private static final String REGULAR_RIDER_END_ADDRESS_COLUMN = "TOLOCADDRESS";
    private static final String REGULAR_RIDER_END_LATITUDE_COLUMN = "TOLOCLATITUDE";
    private static final String REGULAR_RIDER_END_LONGITUDE_COLUMN = "TOLOCLONGITUDE";
    private static final String REGULAR_RIDER_DISTANCE_COLUMN = "DISTANCE";
    private static final String REGULAR_RIDER_STATUS_COLUMN = "STATUS";
    private static final String REGULAR_RIDER_START_TIME_COLUMN = "STARTTIME";
    /**
     * Parsed with Integer.parseInt and no blank check, so it must always hold digits. Rows that
     * existed before the column get a default of 0 from addRegularDurationColumns.
     */
    private static final String REGULAR_RIDER_DURATION_COLUMN = "DURATION";
    private static final String REGULAR_RIDER_VEHICLE_NUMBER_COLUMN = "VEHICLENUMBER";
    private static final String REGULAR_RIDER_VEHICLE_MODEL_COLUMN = "VEHICLEMODEL";
    private static final String REGULAR_RIDER_FARE_COLUMN = "FAREKM";
    private static final String REGULAR_RIDER_AVAILABLE_SEATS_COLUMN = "AVAILABLESEATS";
    private static final String REGULAR_RIDER_NO_OF_PASSENGERS_COLUMN = "NOOFPASSENGERS";
    private static final String REGULAR_RIDER_FROM_DATE_COLUMN = "FROMDATE";
    private static final String REGULAR_RIDER_TO_DATE_COLUMN = "TODATE";
    /**
     * Each weekday column holds a time as epoch milliseconds text, or NULL when the ride has no
     * time for that day. The readers wrap a stored value in java.sql.Time.
     */
    private static final String REGULAR_RIDER_SUNDAY_COLUMN = "SUNDAY";
    private static final String REGULAR_RIDER_MONDAY_COLUMN = "MONDAY";
    private static final String REGULAR_RIDER_TUESDAY_COLUMN = "TUESDAY";
    private static final String REGULAR_RIDER_WEDNESDAY_COLUMN = "WEDNESDAY";
    /**
     * The upgrade SQL in onUpgrade spells this column the same way in literal text, so this value
     * and those strings must stay equal.
     */
    private static final String REGULAR_RIDER_THURSDAY_COLUMN = "THURSEDAY";
    private static final String REGULAR_RIDER_FRIDAY_COLUMN = "FRIDAY";
    private static final String REGULAR_RIDER_SATURDAY_COLUMN = "SATURDAY";
    private static final String REGULAR_RIDER_VEHICLE_MAKE_CATEGORY_COLUMN = "VEHICLEMAKEANDCATEGORY";
    private static final String REGULAR_RIDER_ADDITIONAL_FACILITIES_COLUMN = "ADDITIONALFACILITIES";
    /**
     * The upgrades add DATETYPE with a default of 'ALL', so rows created before it read back as
     * ALL.
     */
    private static final String REGULAR_RIDER_DATE_TYPE_COLUMN = "DATETYPE";
    private static final String REGULAR_RIDE_VERSION_COLUMN = "VERSION";
    private static final String REGULAR_RIDER_ROUTEID_COLUMN = "ROUTEID";
    private static final String REGULAR_RIDER_VEHICLE_TYPE_COLUMN = "VEHICLETYPE";
    private static final String REGULAR_RIDE_EXPECTED_END_TIME_COLUMN = "EXPECTEDENDTIME";


    /* Regular Passenger Ride */
    private static final String REGULAR_PASSENGER_RIDE_TABLE = "REGULARPASSENGERRIDE";
    private static final String REGULAR_PASSENGER_RIDE_ID_COLUMN = "ID";
    /**
     * In the regular passenger table this column holds getRegularRiderRideId() as text, and the
     * reader sets it back with setRegularRiderRideId.
     */
    private static final String REGULAR_RIDE_ID_COLUMN = "RIDEID";
    private static final String REGULAR_PASSENGER_RIDER_ID_COLUMN = "RIDERID";
    private static final String REGULAR_PASSENGER_USER_ID_COLUMN = "PASSENGERUSERID";
    private static final String REGULAR_PASSENGER_USER_NAME_COLUMN = "PASSENGERNAME";
    private static final String REGULAR_PASSENGER_START_ADDRESS_COLUMN = "FROMLOCADDRESS";
    private static final String REGULAR_PASSENGER_START_LATITUDE_COLUMN = "FROMLOCLATITUDE";
    private static final String REGULAR_PASSENGER_START_LONGITUDE_COLUMN = "FROMLOCLONGITUDE";
    private static final String REGULAR_PASSENGER_END_ADDRESS_COLUMN = "TOLOCADDRESS";
    private static final String REGULAR_PASSENGER_END_LATITUDE_COLUMN = "TOLOCLATITUDE";
    private static final String REGULAR_PASSENGER_END_LONGITUDE_COLUMN = "TOLOCLONGITUDE";
    private static final String REGULAR_PICKUP_LOC_ADDRESS_COLUMN = "PICKUPLOCADDRESS";
    private static final String REGULAR_PICKUP_LOC_LATITUDE_COLUMN = "PICKUPLOCLATITUDE";
    private static final String REGULAR_PICKUP_LOC_LONGITUDE_COLUMN = "PICKUPLOCLONGITUDE";
    private static final String REGULAR_PICKUP_TIME_COLUMN = "PICKUPTIME";
    private static final String REGULAR_DROP_LOC_ADDRESS_COLUMN = "DROPLOCADDRESS";
    private static final String REGULAR_DROP_LOC_LATITUDE_COLUMN = "DROPLOCLATITUDE";
    private static final String REGULAR_DROP_LOC_LONGITUDE_COLUMN = "DROPLOCLONGITUDE";
    private static final String REGULAR_DROP_TIME_COLUMN = "DROPTIME";
    private static final String REGULAR_PASSENGER_POINTS_COLUMN = "POINTS";
    private static final String REGULAR_PASSENGER_DISTANCE_COLUMN = "DISTANCE";
    private static final String REGULAR_PASSENGER_RIDE_OVERLAPPING_DISTANCE_COLUMN="OVERLAPDISTANCE";
    private static final String REGULAR_PASSENGER_START_TIME_COLUMN = "STARTTIME";
    private static final String REGULAR_PASSENGER_EXPECTED_END_TIME_COLUMN = "EXPECTEDENDTIME";
    private static final String REGULAR_PASSENGER_STATUS_COLUMN = "STATUS";
    private static final String REGULAR_PASSENGER_FROM_DATE_COLUMN = "FROMDATE";
    private static final String REGULAR_PASSENGER_TO_DATE_COLUMN = "TODATE";
    private static final String REGULAR_PASSENGER_SUNDAY_COLUMN = "SUNDAY";
    private static final String REGULAR_PASSENGER_MONDAY_COLUMN = "MONDAY";
    private static final String REGULAR_PASSENGER_TUESDAY_COLUMN = "TUESDAY";
    private static final String REGULAR_PASSENGER_WEDNESDAY_COLUMN = "WEDNESDAY";
    private static final String REGULAR_PASSENGER_THURSDAY_COLUMN = "THURSEDAY";
    private static final String REGULAR_PASSENGER_FRIDAY_COLUMN = "FRIDAY";
    private static final String REGULAR_PASSENGER_SATURDAY_COLUMN = "SATURDAY";
    private static final String REGULAR_PASSENGER_DATE_TYPE_COLUMN = "DATETYPE";
    /**
     * This has the same value as the polyline column the regular rider table uses, so one constant
     * names the column in both regular tables.
     */
    private static final String REGULAR_PASSENGER_START_ROUTE_PATH_POLYLINE_COLUMN = "ROUTEPATHPOLYLINE";
    private static final String REGULAR_PASSENGER_VERSION_COLUMN = "VERSION";
    private static final String REGULAR_PASSENGER_ROUTEID_COLUMN = "ROUTEID";
    private static final String REGULAR_PASSENGER_NO_OF_SEATS_COLUMN = "NOOFSEATS";
    private static final String REGULAR_PASSENGER_DURATION_COLUMN = "DURATION";

    //Pending cancellation rides
    private static final String PENDING_CANCELLATION_RIDES = "PENDINGCANCELLATIONRIDES";
    /**
     * ID is the primary key, so each ride id can be pending only once. RIDETYPE, on the next line,
     * stores the ride's type string exactly as given.
     */
    private static final String PENDING_CANCELLATION_RIDES_ID_COLUMN = "ID";
    private static final String PENDING_CANCELLATION_RIDES_TYPE_COLUMN = "RIDETYPE";

    /**
     * Nearly every column is varchar, which gives TEXT affinity in SQLite, so numbers and times
     * are kept as decimal text and parsed back by the readers. regularRideId is declared long,
     * which contains no INT in its name and so gets NUMERIC affinity.
     */
    private static final String CREATE_RIDER_RIDE_TABLE_PREPARED_STATEMENT = "create table if not exists " +
            RIDER_RIDE_TABLE + " (" + RIDER_RIDE_ID_COLUMN + " varchar primary key," + RIDER_USER_ID_COLUMN + " varchar,"
            + RIDER_USER_NAME_COLUMN + " varchar,"
            + RIDER_START_ADDRESS_COLUMN + " varchar,"+RIDER_START_LATITUDE_COLUMN + " varchar," + RIDER_START_LONGITUDE_COLUMN
            + " varchar," + RIDER_END_ADDRESS_COLUMN + " varchar,"+RIDER_END_LATITUDE_COLUMN + " varchar," + RIDER_END_LONGITUDE_COLUMN + " varchar,"
            + RIDER_START_TIME_COLUMN+ " varchar," + RIDER_EXPECTED_END_TIME_COLUMN+" varchar,"+ RIDER_DISTANCE_COLUMN + " varchar,"
            + RIDER_STATUS_COLUMN + " varchar,"+ RIDER_ROUTE_PATH_POLYLINE_COLUMN + " varchar,"
            + RIDER_PATH_TRAVELLED + " varchar," + RIDER_ACTUAL_START_TIME_COLUMN +" varchar," + RIDER_ACTUAL_END_TIME_COLUMN +" varchar,"
            + RIDER_VEHICLE_NUMBER_COLUMN + " varchar," +RIDER_VEHICLE_MODEL_COLUMN +" varchar,"
            + RIDER_FAREKM_COLUMN+ " varchar, "+RIDER_CAPACITY_COLUMN+" INTEGER, " + RIDER_AVAILABLE_SEATS_COLUMN + " varchar," + RIDER_NO_OF_PASSENGERS_COLUMN
            + " varchar,"+ RIDER_WAYPOINTS_COLUMN + " varchar, " + RIDER_VEHICLE_MAKE_CATEGORY_COLUMN + " varchar, " + RIDER_ADDITIONAL_FACILITIES_COLUMN
            + " varchar," + VERSION_COLUMN + " INTEGER," + RIDER_ROUTEID_COLUMN + " varchar," + RIDER_VEHICLE_TYPE_COLUMN + " varchar," + RIDER_NOTES_COLUMN
            + " varchar,"+ RIDER_FREEZE_COLUMN + " varchar," + RIDER_CUM_DIST_COLUMN + " varchar,"
            + RIDER_REGULAR_RIDE_ID_COLUMN + " long);";

    /**
     * Reuses the rider constants for ACTUALSTARTTIME, ACTUALENDTIME, VERSION, ROUTEID, RIDENOTES
     * and regularRideId, so both tables carry identical names for those columns. newFare is the
     * one REAL column.
     */
    private static final String CREATE_PASSENGER_RIDE_TABLE_PREPARED_STATEMENT = "create table if not exists " +
            PASSENGER_RIDE_TABLE + " ("+PASSENGER_RIDE_ID_COLUMN+" varchar primary key,"+RIDE_ID_COLUMN+" varchar,"
            +RIDER_ID_COLUMN+" varchar,"+RIDER_NAME_COLUMN+" varchar,"+PASSENGER_USER_ID_COLUMN+" varchar,"
            +PASSENGER_USER_NAME_COLUMN+" varchar,"+PASSENGER_START_ADDRESS_COLUMN+" varchar,"+PASSENGER_START_LATITUDE_COLUMN+" varchar,"
            +PASSENGER_START_LONGITUDE_COLUMN+" varchar,"+PASSENGER_END_ADDRESS_COLUMN+" varchar,"+PASSENGER_END_LATITUDE_COLUMN+" varchar,"
            +PASSENGER_END_LONGITUDE_COLUMN+" varchar,"+PASSENGER_PICKUP_LOC_ADDRESS_COLUMN+" varchar,"+PASSENGER_PICKUP_LOC_LATITUDE_COLUMN+" varchar,"
            +PASSENGER_PICKUP_LOC_LONGITUDE_COLUMN+" varchar,"+PASSENGER_PICK_TIME_COLUMN+" varchar,"+PASSENGER_DROP_LOC_ADDRESS_COLUMN+" varchar,"
            +PASSENGER_DROP_LOC_LATITUDE_COLUMN+" varchar,"+PASSENGER_DROP_LOC_LONGITUDE_COLUMN+" varchar,"+PASSENGER_DROP_TIME_COLUMN+" varchar,"
            +PASSENGER_DISTANCE_COLUMN + " varchar," + PASSENGER_RIDE_OVERLAPPING_DISTANCE_COLUMN+ " varchar,"+PASSENGER_POINTS_COLUMN+" varchar,"
            +RATER_ROUTE_PATH_POLYLINE_COLUMN+" varchar, "+ PASSENGER_PICKUP_AND_DROP_POLYLINE_COLUMN+ " varchar,"
            +PASSENGER_START_TIME_COLUMN+" varchar,"+PASSENGER_EXPECTED_END_TIME_COLUMN+" varchar,"+PASSENGER_STATUS_COLUMN+" varchar,"
            +RIDER_ACTUAL_START_TIME_COLUMN+" varchar,"+ RIDER_ACTUAL_END_TIME_COLUMN+ " varchar," + PASSENGER_NO_OF_SEATS_COLUMN + " varchar," + PASSENGER_WAYPOINTS_COLUMN + " varchar," + VERSION_COLUMN + " INTEGER," + RIDER_ROUTEID_COLUMN + " varchar," + RIDER_NOTES_COLUMN
            + " varchar," + PASSENGER_TAXI_RIDE_ID_COLUMN + " varchar," + PASSENGER_NEW_FARE_COLUMN + " REAL," + PASSENGER_PAYMENT_TYPE_COLUMN + " varchar,"
            + PASSENGER_PARENT_RIDE_ID_COLUMN + " varchar," + PASSENGER_RELAY_LEG_COLUMN + " varchar,"
            + RIDER_REGULAR_RIDE_ID_COLUMN + " long);";

    /**
     * New installs get every column here at once, while older databases receive the later columns
     * through onUpgrade. The set matches the column list read by getAllRegularRiderRides.
     */
    private static final String CREATE_REGULAR_RIDE_TABLE_PREPARED_STATEMENT = "create table if not exists " +
            REGULAR_RIDER_RIDE_TABLE + " (" + REGULAR_RIDER_ID_COLUMN + " varchar primary key," + REGULAR_RIDER_USER_ID_COLUMN + " varchar,"
            + REGULAR_RIDER_USER_NAME_COLUMN + " varchar,"
            + REGULAR_RIDER_START_ADDRESS_COLUMN + " varchar,"+REGULAR_RIDER_START_LATITUDE_COLUMN + " varchar," + REGULAR_RIDER_START_LONGITUDE_COLUMN + " varchar,"
            +REGULAR_RIDER_END_ADDRESS_COLUMN+ " varchar,"+REGULAR_RIDER_END_LATITUDE_COLUMN + " varchar," + REGULAR_RIDER_END_LONGITUDE_COLUMN + " varchar,"
            + REGULAR_RIDER_DISTANCE_COLUMN + " varchar,"+REGULAR_RIDER_STATUS_COLUMN + " varchar,"+ REGULAR_RIDER_START_TIME_COLUMN +" varchar,"
            +REGULAR_RIDER_DURATION_COLUMN +" varchar," + REGULAR_RIDER_VEHICLE_NUMBER_COLUMN + " varchar,"+REGULAR_RIDER_VEHICLE_MODEL_COLUMN + " varchar,"
            + REGULAR_RIDER_FARE_COLUMN + " varchar,"+REGULAR_RIDER_AVAILABLE_SEATS_COLUMN + " varchar,"+ REGULAR_RIDER_NO_OF_PASSENGERS_COLUMN + " varchar,"
            +REGULAR_RIDER_FROM_DATE_COLUMN + " varchar,"+REGULAR_RIDER_TO_DATE_COLUMN + " varchar," + REGULAR_RIDER_SUNDAY_COLUMN + " varchar,"
            + REGULAR_RIDER_MONDAY_COLUMN + " varchar,"+REGULAR_RIDER_TUESDAY_COLUMN + " varchar,"+ REGULAR_RIDER_WEDNESDAY_COLUMN +" varchar,"
            +REGULAR_RIDER_THURSDAY_COLUMN + " varchar," + REGULAR_RIDER_FRIDAY_COLUMN + " varchar,"+REGULAR_RIDER_SATURDAY_COLUMN + " varchar,"+ REGULAR_RIDER_VEHICLE_MAKE_CATEGORY_COLUMN + " varchar,"
            +REGULAR_RIDER_DATE_TYPE_COLUMN+ " varchar," + REGULAR_RIDER_ADDITIONAL_FACILITIES_COLUMN + " varchar," + REGULAR_RIDE_VERSION_COLUMN + " INTEGER,"
            + REGULAR_RIDER_ROUTEID_COLUMN + " varchar," + REGULAR_RIDER_VEHICLE_TYPE_COLUMN + " varchar," + REGULAR_RIDE_EXPECTED_END_TIME_COLUMN + " varchar,"
            + REGULAR_PASSENGER_START_ROUTE_PATH_POLYLINE_COLUMN + " varchar);";



    /**
     * REGULAR_RIDE_EXPECTED_END_TIME_COLUMN and REGULAR_PASSENGER_EXPECTED_END_TIME_COLUMN both
     * hold EXPECTEDENDTIME, so the table declares the column once and either constant addresses
     * it.
     */
    private static final String CREATE_REGULAR_PASSENGER_RIDE_TABLE_PREPARED_STATEMENT = "create table if not exists " +
            REGULAR_PASSENGER_RIDE_TABLE + " ("+REGULAR_PASSENGER_RIDE_ID_COLUMN+" varchar primary key,"+REGULAR_RIDE_ID_COLUMN+" varchar,"
            +REGULAR_PASSENGER_RIDER_ID_COLUMN+" varchar,"+RIDER_NAME_COLUMN+" varchar,"+REGULAR_PASSENGER_USER_ID_COLUMN+" varchar,"+
            REGULAR_PASSENGER_USER_NAME_COLUMN+" varchar,"+REGULAR_PASSENGER_START_ADDRESS_COLUMN+" varchar,"
            +REGULAR_PASSENGER_START_LATITUDE_COLUMN+" varchar,"+REGULAR_PASSENGER_START_LONGITUDE_COLUMN+" varchar,"
            +REGULAR_PASSENGER_END_ADDRESS_COLUMN+" varchar,"+REGULAR_PASSENGER_END_LATITUDE_COLUMN+" varchar," +
            REGULAR_PASSENGER_END_LONGITUDE_COLUMN+" varchar,"+REGULAR_PASSENGER_START_TIME_COLUMN+" varchar,"+REGULAR_PASSENGER_DURATION_COLUMN+" varchar,"
            +REGULAR_PICKUP_LOC_ADDRESS_COLUMN+" varchar,"+REGULAR_PICKUP_LOC_LATITUDE_COLUMN+" varchar,"+REGULAR_PICKUP_LOC_LONGITUDE_COLUMN+" varchar,"
            +REGULAR_DROP_LOC_ADDRESS_COLUMN+" varchar,"+REGULAR_DROP_LOC_LATITUDE_COLUMN+" varchar,"+REGULAR_DROP_LOC_LONGITUDE_COLUMN+" varchar,"
            + REGULAR_PASSENGER_DISTANCE_COLUMN + " varchar," + REGULAR_PASSENGER_RIDE_OVERLAPPING_DISTANCE_COLUMN+ " varchar,"+REGULAR_PASSENGER_POINTS_COLUMN+" varchar,"
            +REGULAR_PASSENGER_STATUS_COLUMN+" varchar,"+REGULAR_PICKUP_TIME_COLUMN+" varchar," + REGULAR_DROP_TIME_COLUMN+ " varchar,"+REGULAR_PASSENGER_FROM_DATE_COLUMN+" varchar,"+REGULAR_PASSENGER_TO_DATE_COLUMN+" varchar,"
            + REGULAR_PASSENGER_SUNDAY_COLUMN + " varchar," + REGULAR_PASSENGER_MONDAY_COLUMN+ " varchar,"+REGULAR_PASSENGER_TUESDAY_COLUMN+" varchar,"+REGULAR_PASSENGER_WEDNESDAY_COLUMN+" varchar,"
            +REGULAR_PASSENGER_THURSDAY_COLUMN+" varchar,"+REGULAR_PASSENGER_FRIDAY_COLUMN+" varchar," + REGULAR_PASSENGER_SATURDAY_COLUMN + " varchar,"
            + REGULAR_PASSENGER_DATE_TYPE_COLUMN + " varchar," + REGULAR_PASSENGER_VERSION_COLUMN + " INTEGER,"+ REGULAR_PASSENGER_ROUTEID_COLUMN + " varchar,"
            +REGULAR_PASSENGER_NO_OF_SEATS_COLUMN+ " varchar,"
            + REGULAR_RIDE_EXPECTED_END_TIME_COLUMN + " varchar," + REGULAR_PASSENGER_START_ROUTE_PATH_POLYLINE_COLUMN + " varchar);";

    /**
     * LASTSYNCEDTIME has no declared type, so SQLite stores whatever is written without
     * conversion; the writers store epoch milliseconds as text, or NULL when no time is given.
     */
    private static final String CREATE_LAST_SYNC_TABLE_PREPARED_STATEMENT = "create table if not exists " +
            RIDER_RIDE_LAST_SYNCED_TIME_TABLE + " (" + RIDE_ID_COLUMN + " varchar primary key,"
            + LAST_SYNCED_TIME_COLUMN+")";

    /**
     * Keyed by the passenger ride client id, with the same untyped time column as the rider
     * last-synced table.
     */
    private static final String CREATE_PASSENGER_LAST_SYNC_TABLE_PREPARED_STATEMENT = "create table if not exists " +
            PASSENGER_RIDE_LAST_SYNCED_TIME_TABLE + " (" + RIDE_ID_COLUMN + " varchar primary key,"
            + LAST_SYNCED_TIME_COLUMN+")";

    /**
     * The ID primary key makes a second insert for the same ride id return -1 instead of adding a
     * row.
     */
    private static final String CREATE_PENDING_CANCELLATION_TABLE_PREPARED_STATEMENT = "create table if not exists " +
            PENDING_CANCELLATION_RIDES + " (" + PENDING_CANCELLATION_RIDES_ID_COLUMN + " varchar primary key,"
            + PENDING_CANCELLATION_RIDES_TYPE_COLUMN+" varchar)";

    /**
     * SQLiteOpenHelper calls this only when the file has no stored version. It creates all seven
     * tables in their current form, so onUpgrade never runs for a fresh install.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        ViewUtils.execAll(sqLiteDatabase, CREATE_RIDER_RIDE_TABLE_PREPARED_STATEMENT,
                CREATE_PASSENGER_RIDE_TABLE_PREPARED_STATEMENT,
                CREATE_REGULAR_RIDE_TABLE_PREPARED_STATEMENT,
                CREATE_REGULAR_PASSENGER_RIDE_TABLE_PREPARED_STATEMENT);
        sqLiteDatabase.execSQL(CREATE_LAST_SYNC_TABLE_PREPARED_STATEMENT);
        sqLiteDatabase.execSQL(CREATE_PASSENGER_LAST_SYNC_TABLE_PREPARED_STATEMENT);
        sqLiteDatabase.execSQL(CREATE_PENDING_CANCELLATION_TABLE_PREPARED_STATEMENT);
    }

    /**
     * No case falls through into the next: each one repeats every later step and ends with break,
     * so a database at version N runs exactly the list under case N. Version 22, for example, adds
     * parentId and relayLeg and then regularRideId. A step for a new schema version has to be
     * appended to every case. SQLiteOpenHelper runs this inside a transaction, so an uncaught
     * SQLiteException rolls the upgrade back and is thrown from getWritableDatabase.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Each case runs the upgrade steps needed from that old version onwards
        switch (oldVersion) {
           // Version 1 had neither regular table, so they are created here already holding
           // EXPECTEDENDTIME. Later in this case, the ALTERs that add that column to them fail and
           // are caught inside addRegularTimingColumns and addRoutePolylineColumns.
           case 1:
               // NOOFSEATS defaults to '1', so passenger rides stored before it existed read as
               // one seat.
               ViewUtils.execAll(sqLiteDatabase, "ALTER TABLE PASSENGERRIDE ADD COLUMN NOOFSEATS varchar DEFAULT '1'",
                       "create table if not exists REGULARRIDERRIDE (ID varchar primary key,USERID varchar,USERNAME varchar,FROMLOCADDRESS varchar,FROMLOCLATITUDE varchar,FROMLOCLONGITUDE varchar,TOLOCADDRESS varchar,TOLOCLATITUDE varchar,TOLOCLONGITUDE varchar,DISTANCE varchar,STATUS varchar,STARTTIME varchar,EXPECTEDENDTIME varchar,VEHICLENUMBER varchar,VEHICLEMODEL varchar,FAREKM varchar,AVAILABLESEATS varchar,NOOFPASSENGERS varchar,FROMDATE varchar,TODATE varchar,SUNDAY varchar,MONDAY varchar,TUESDAY varchar,WEDNESDAY varchar,THURSEDAY varchar,FRIDAY varchar,SATURDAY varchar);",
                       "create table if not exists REGULARPASSENGERRIDE (ID varchar primary key,RIDEID varchar,RIDERID varchar,RIDERNAME varchar,PASSENGERUSERID varchar,PASSENGERNAME varchar,FROMLOCADDRESS varchar,FROMLOCLATITUDE varchar,FROMLOCLONGITUDE varchar,TOLOCADDRESS varchar,TOLOCLATITUDE varchar,TOLOCLONGITUDE varchar,STARTTIME varchar,EXPECTEDENDTIME varchar,PICKUPLOCADDRESS varchar,PICKUPLOCLATITUDE varchar,PICKUPLOCLONGITUDE varchar,DROPLOCADDRESS varchar,DROPLOCLATITUDE varchar,DROPLOCLONGITUDE varchar,DISTANCE varchar,OVERLAPDISTANCE varchar,POINTS varchar,STATUS varchar,PICKUPTIME varchar,DROPTIME varchar,FROMDATE varchar,TODATE varchar,SUNDAY varchar,MONDAY varchar,TUESDAY varchar,WEDNESDAY varchar,THURSEDAY varchar,FRIDAY varchar,SATURDAY varchar);",
                       "ALTER TABLE PASSENGERRIDE ADD COLUMN WAYPOINTS varchar");
               ViewUtils.execAll(sqLiteDatabase, "ALTER TABLE RIDERRIDE ADD COLUMN WAYPOINTS varchar",
                       "ALTER TABLE RIDERRIDE ADD COLUMN VEHICLEMAKEANDCATEGORY varchar",
                       "ALTER TABLE REGULARRIDERRIDE ADD COLUMN VEHICLEMAKEANDCATEGORY varchar",
                       "ALTER TABLE REGULARPASSENGERRIDE ADD COLUMN DATETYPE varchar DEFAULT 'ALL' ");
               sqLiteDatabase.execSQL("ALTER TABLE REGULARRIDERRIDE ADD COLUMN DATETYPE varchar DEFAULT 'ALL' ");
               // Uses create if not exists, so this step does no harm when the tables are already
               // present.
               createLastSyncedTimeTables(sqLiteDatabase);
               addRideColumns(sqLiteDatabase);
               addSeatsAndCapacityColumns(sqLiteDatabase);
               // Must run after REGULARRIDERRIDE exists, because it alters that table and reads
               // its vehicle models.
               populateVehicleTypes(sqLiteDatabase);
               addRideNotesColumns(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN TAXIRIDEID VARCHAR default 0");
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN newFare REAL default 0");
               // Runs after newFare is added on the line above, because it also rewrites newFare.
               // A row that just got the default 0 therefore ends with -1.
               addRegularDurationColumns(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN FREEZERIDE varchar default 'false'");
               sqLiteDatabase.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN CUMULATIVEOVERLAPDISTANCE varchar default 0");
               // This writes a shared preference, not a schema change. A failure is logged and the
               // upgrade goes on.
               enableBackgroundLocationUpdates();
               addRegularTimingColumns(sqLiteDatabase);
               addRoutePolylineColumns(sqLiteDatabase);
               createPendingCancellationTable(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN pymtType varchar default null");
               addParentAndRelayColumns(sqLiteDatabase);
               addRegularRideIdColumns(sqLiteDatabase);
               break;
           // Version 2 already has REGULARRIDERRIDE, REGULARPASSENGERRIDE and NOOFSEATS, so this
           // case begins with WAYPOINTS.
           case 2:
               ViewUtils.execAll(sqLiteDatabase, "ALTER TABLE PASSENGERRIDE ADD COLUMN WAYPOINTS varchar",
                       "ALTER TABLE RIDERRIDE ADD COLUMN WAYPOINTS varchar",
                       "ALTER TABLE RIDERRIDE ADD COLUMN VEHICLEMAKEANDCATEGORY varchar",
                       "ALTER TABLE REGULARRIDERRIDE ADD COLUMN VEHICLEMAKEANDCATEGORY varchar");
               sqLiteDatabase.execSQL("ALTER TABLE REGULARPASSENGERRIDE ADD COLUMN DATETYPE varchar DEFAULT 'ALL' ");
               sqLiteDatabase.execSQL("ALTER TABLE REGULARRIDERRIDE ADD COLUMN DATETYPE varchar DEFAULT 'ALL' ");
               createLastSyncedTimeTables(sqLiteDatabase);
               addRideColumns(sqLiteDatabase);
               addSeatsAndCapacityColumns(sqLiteDatabase);
               populateVehicleTypes(sqLiteDatabase);
               addRideNotesColumns(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN TAXIRIDEID VARCHAR default 0");
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN newFare REAL default 0");
               addRegularDurationColumns(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN FREEZERIDE varchar default 'false'");
               sqLiteDatabase.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN CUMULATIVEOVERLAPDISTANCE varchar default 0");
               enableBackgroundLocationUpdates();
               addRegularTimingColumns(sqLiteDatabase);
               addRoutePolylineColumns(sqLiteDatabase);
               createPendingCancellationTable(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN pymtType varchar default null");
               addParentAndRelayColumns(sqLiteDatabase);
               addRegularRideIdColumns(sqLiteDatabase);
               break;
           // Version 3 databases already have WAYPOINTS on both ride tables, so this list starts
           // at VEHICLEMAKEANDCATEGORY.
           case 3:
               ViewUtils.execAll(sqLiteDatabase, "ALTER TABLE RIDERRIDE ADD COLUMN VEHICLEMAKEANDCATEGORY varchar",
                       "ALTER TABLE REGULARRIDERRIDE ADD COLUMN VEHICLEMAKEANDCATEGORY varchar",
                       "ALTER TABLE REGULARPASSENGERRIDE ADD COLUMN DATETYPE varchar DEFAULT 'ALL' ",
                       "ALTER TABLE REGULARRIDERRIDE ADD COLUMN DATETYPE varchar DEFAULT 'ALL' ");
               createLastSyncedTimeTables(sqLiteDatabase);
               addRideColumns(sqLiteDatabase);
               addSeatsAndCapacityColumns(sqLiteDatabase);
               populateVehicleTypes(sqLiteDatabase);
               addRideNotesColumns(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN TAXIRIDEID VARCHAR default 0");
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN newFare REAL default 0");
               addRegularDurationColumns(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN FREEZERIDE varchar default 'false'");
               sqLiteDatabase.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN CUMULATIVEOVERLAPDISTANCE varchar default 0");
               enableBackgroundLocationUpdates();
               addRegularTimingColumns(sqLiteDatabase);
               addRoutePolylineColumns(sqLiteDatabase);
               createPendingCancellationTable(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN pymtType varchar default null");
               addParentAndRelayColumns(sqLiteDatabase);
               addRegularRideIdColumns(sqLiteDatabase);
               break;
           // From version 4 the only regular-table gap is DATETYPE. It is added without a try
           // here, so an existing column would abort the upgrade.
           case 4:
               sqLiteDatabase.execSQL("ALTER TABLE REGULARPASSENGERRIDE ADD COLUMN DATETYPE varchar DEFAULT 'ALL' ");
               sqLiteDatabase.execSQL("ALTER TABLE REGULARRIDERRIDE ADD COLUMN DATETYPE varchar DEFAULT 'ALL' ");
               createLastSyncedTimeTables(sqLiteDatabase);
               addRideColumns(sqLiteDatabase);
               addSeatsAndCapacityColumns(sqLiteDatabase);
               populateVehicleTypes(sqLiteDatabase);
               addRideNotesColumns(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN TAXIRIDEID VARCHAR default 0");
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN newFare REAL default 0");
               addRegularDurationColumns(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN FREEZERIDE varchar default 'false'");
               sqLiteDatabase.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN CUMULATIVEOVERLAPDISTANCE varchar default 0");
               enableBackgroundLocationUpdates();
               addRegularTimingColumns(sqLiteDatabase);
               addRoutePolylineColumns(sqLiteDatabase);
               createPendingCancellationTable(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN pymtType varchar default null");
               addParentAndRelayColumns(sqLiteDatabase);
               addRegularRideIdColumns(sqLiteDatabase);
               break;
           // addRegularDateTypeColumns puts each ALTER in its own try, so a DATETYPE column that
           // already exists only logs, and the rest of this case still runs.
           case 5:
               addRegularDateTypeColumns(sqLiteDatabase);
               createLastSyncedTimeTables(sqLiteDatabase);
               addRideColumns(sqLiteDatabase);
               addSeatsAndCapacityColumns(sqLiteDatabase);
               populateVehicleTypes(sqLiteDatabase);
               addRideNotesColumns(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN TAXIRIDEID VARCHAR default 0");
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN newFare REAL default 0");
               addRegularDurationColumns(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN FREEZERIDE varchar default 'false'");
               sqLiteDatabase.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN CUMULATIVEOVERLAPDISTANCE varchar default 0");
               enableBackgroundLocationUpdates();
               addRegularTimingColumns(sqLiteDatabase);
               addRoutePolylineColumns(sqLiteDatabase);
               createPendingCancellationTable(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN pymtType varchar default null");
               addParentAndRelayColumns(sqLiteDatabase);
               addRegularRideIdColumns(sqLiteDatabase);
               break;
           // Versions 6 and 7 take the same steps. They leave out createLastSyncedTimeTables,
           // which case 5 still runs.
           case 6:
           case 7:
               addRegularDateTypeColumns(sqLiteDatabase);
               addRideColumns(sqLiteDatabase);
               addSeatsAndCapacityColumns(sqLiteDatabase);
               populateVehicleTypes(sqLiteDatabase);
               addRideNotesColumns(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN TAXIRIDEID VARCHAR default 0");
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN newFare REAL default 0");
               addRegularDurationColumns(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN FREEZERIDE varchar default 'false'");
               sqLiteDatabase.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN CUMULATIVEOVERLAPDISTANCE varchar default 0");
               enableBackgroundLocationUpdates();
               addRegularTimingColumns(sqLiteDatabase);
               addRoutePolylineColumns(sqLiteDatabase);
               createPendingCancellationTable(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN pymtType varchar default null");
               addParentAndRelayColumns(sqLiteDatabase);
               addRegularRideIdColumns(sqLiteDatabase);
               break;
           // From version 8 the VERSION, ROUTEID and ADDITIONALFACILITIES columns exist, so
           // addRideColumns is not called.
           case 8:
               addRegularDateTypeColumns(sqLiteDatabase);
               addSeatsAndCapacityColumns(sqLiteDatabase);
               populateVehicleTypes(sqLiteDatabase);
               addRideNotesColumns(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN TAXIRIDEID VARCHAR default 0");
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN newFare REAL default 0");
               addRegularDurationColumns(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN FREEZERIDE varchar default 'false'");
               sqLiteDatabase.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN CUMULATIVEOVERLAPDISTANCE varchar default 0");
               enableBackgroundLocationUpdates();
               addRegularTimingColumns(sqLiteDatabase);
               addRoutePolylineColumns(sqLiteDatabase);
               createPendingCancellationTable(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN pymtType varchar default null");
               addParentAndRelayColumns(sqLiteDatabase);
               addRegularRideIdColumns(sqLiteDatabase);
               break;
           // Version 9 starts at the vehicle type back-fill.
           case 9:
               populateVehicleTypes(sqLiteDatabase);
               addRideNotesColumns(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN TAXIRIDEID VARCHAR default 0");
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN newFare REAL default 0");
               addRegularDurationColumns(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN FREEZERIDE varchar default 'false'");
               sqLiteDatabase.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN CUMULATIVEOVERLAPDISTANCE varchar default 0");
               enableBackgroundLocationUpdates();
               addRegularTimingColumns(sqLiteDatabase);
               addRoutePolylineColumns(sqLiteDatabase);
               createPendingCancellationTable(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN pymtType varchar default null");
               addParentAndRelayColumns(sqLiteDatabase);
               addRegularRideIdColumns(sqLiteDatabase);
               break;
           case 10:
               addRideNotesColumns(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN TAXIRIDEID VARCHAR default 0");
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN newFare REAL default 0");
               addRegularDurationColumns(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN FREEZERIDE varchar default 'false'");
               sqLiteDatabase.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN CUMULATIVEOVERLAPDISTANCE varchar default 0");
               enableBackgroundLocationUpdates();
               addRegularTimingColumns(sqLiteDatabase);
               addRoutePolylineColumns(sqLiteDatabase);
               createPendingCancellationTable(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN pymtType varchar default null");
               addParentAndRelayColumns(sqLiteDatabase);
               addRegularRideIdColumns(sqLiteDatabase);
               break;
           // Version 11 already has RIDENOTES and starts at the taxi ride id.
           case 11:
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN TAXIRIDEID VARCHAR default 0");
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN newFare REAL default 0");
               addRegularDurationColumns(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN FREEZERIDE varchar default 'false'");
               sqLiteDatabase.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN CUMULATIVEOVERLAPDISTANCE varchar default 0");
               enableBackgroundLocationUpdates();
               addRegularTimingColumns(sqLiteDatabase);
               addRoutePolylineColumns(sqLiteDatabase);
               createPendingCancellationTable(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN pymtType varchar default null");
               addParentAndRelayColumns(sqLiteDatabase);
               addRegularRideIdColumns(sqLiteDatabase);
               break;
           // Version 12 has TAXIRIDEID, so only newFare is added before the later steps.
           case 12:
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN newFare REAL default 0");
               addRegularDurationColumns(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN FREEZERIDE varchar default 'false'");
               sqLiteDatabase.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN CUMULATIVEOVERLAPDISTANCE varchar default 0");
               enableBackgroundLocationUpdates();
               addRegularTimingColumns(sqLiteDatabase);
               addRoutePolylineColumns(sqLiteDatabase);
               createPendingCancellationTable(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN pymtType varchar default null");
               addParentAndRelayColumns(sqLiteDatabase);
               addRegularRideIdColumns(sqLiteDatabase);
               break;
           case 13:
               addRegularDurationColumns(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN FREEZERIDE varchar default 'false'");
               sqLiteDatabase.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN CUMULATIVEOVERLAPDISTANCE varchar default 0");
               enableBackgroundLocationUpdates();
               addRegularTimingColumns(sqLiteDatabase);
               addRoutePolylineColumns(sqLiteDatabase);
               createPendingCancellationTable(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN pymtType varchar default null");
               addParentAndRelayColumns(sqLiteDatabase);
               addRegularRideIdColumns(sqLiteDatabase);
               break;
           // Version 14 starts at the freeze flag.
           case 14:
               sqLiteDatabase.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN FREEZERIDE varchar default 'false'");
               sqLiteDatabase.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN CUMULATIVEOVERLAPDISTANCE varchar default 0");
               enableBackgroundLocationUpdates();
               addRegularTimingColumns(sqLiteDatabase);
               addRoutePolylineColumns(sqLiteDatabase);
               createPendingCancellationTable(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN pymtType varchar default null");
               addParentAndRelayColumns(sqLiteDatabase);
               addRegularRideIdColumns(sqLiteDatabase);
               break;
           case 15:
               sqLiteDatabase.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN CUMULATIVEOVERLAPDISTANCE varchar default 0");
               enableBackgroundLocationUpdates();
               addRegularTimingColumns(sqLiteDatabase);
               addRoutePolylineColumns(sqLiteDatabase);
               createPendingCancellationTable(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN pymtType varchar default null");
               addParentAndRelayColumns(sqLiteDatabase);
               addRegularRideIdColumns(sqLiteDatabase);
               break;
           // Version 16 starts at the preference write.
           case 16:
               enableBackgroundLocationUpdates();
               addRegularTimingColumns(sqLiteDatabase);
               addRoutePolylineColumns(sqLiteDatabase);
               createPendingCancellationTable(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN pymtType varchar default null");
               addParentAndRelayColumns(sqLiteDatabase);
               addRegularRideIdColumns(sqLiteDatabase);
               break;
           case 17:
               // Both this call and the next add the same four regular-table columns. After this
               // call succeeds, each ALTER in addRoutePolylineColumns fails on its own and is
               // logged.
               addRegularTimingColumns(sqLiteDatabase);
               addRoutePolylineColumns(sqLiteDatabase);
               createPendingCancellationTable(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN pymtType varchar default null");
               addParentAndRelayColumns(sqLiteDatabase);
               addRegularRideIdColumns(sqLiteDatabase);
               break;
           // The regular timing step is left out here because addRoutePolylineColumns covers the
           // same four columns one at a time.
           case 18:
               addRoutePolylineColumns(sqLiteDatabase);
               createPendingCancellationTable(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN pymtType varchar default null");
               addParentAndRelayColumns(sqLiteDatabase);
               addRegularRideIdColumns(sqLiteDatabase);
               break;
           case 19:
               createPendingCancellationTable(sqLiteDatabase);
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN pymtType varchar default null");
               addParentAndRelayColumns(sqLiteDatabase);
               addRegularRideIdColumns(sqLiteDatabase);
               break;
           // Versions 20 and 21 share steps, starting at the payment type column.
           case 20:
           case 21:
               sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN pymtType varchar default null");
               addParentAndRelayColumns(sqLiteDatabase);
               addRegularRideIdColumns(sqLiteDatabase);
               break;
           case 22:
               addParentAndRelayColumns(sqLiteDatabase);
               addRegularRideIdColumns(sqLiteDatabase);
               break;
           // Version 23 lacks only regularRideId.
           case 23:
               addRegularRideIdColumns(sqLiteDatabase);
               break;
           // Versions with no case here change nothing, and that includes any version equal to or
           // above the current one.
           default:
               break;
        }
    }

    /**
     * Adds regularRideId with a default of 0 to both ride tables. It has no try, so an existing
     * column throws and the whole upgrade transaction rolls back.
     */
    public static void addRegularRideIdColumns(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN "+RIDER_REGULAR_RIDE_ID_COLUMN+" long default 0");
        db.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN "+RIDER_REGULAR_RIDE_ID_COLUMN+" long default 0");
    }

    /**
     * Both columns default to NULL, which the passenger reader treats as no parent and no relay
     * leg.
     */
    public static void addParentAndRelayColumns(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN "+PASSENGER_PARENT_RIDE_ID_COLUMN+" varchar default null");
        db.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN "+PASSENGER_RELAY_LEG_COLUMN+" varchar default null");
    }


    /**
     * Creates the same two tables as the CREATE_*_LAST_SYNC statements with if not exists, so it
     * is harmless when they are already there.
     */
    public static void createLastSyncedTimeTables(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("create table if not exists " +
                RIDER_RIDE_LAST_SYNCED_TIME_TABLE + " (" + RIDE_ID_COLUMN + " varchar primary key,"
                + LAST_SYNCED_TIME_COLUMN + ")");
        sqLiteDatabase.execSQL("create table if not exists " +
                PASSENGER_RIDE_LAST_SYNCED_TIME_TABLE + " (" + RIDE_ID_COLUMN + " varchar primary key,"
                + LAST_SYNCED_TIME_COLUMN + ")");
    }

    /**
     * ADDITIONALFACILITIES goes to the two rider tables, while VERSION and ROUTEID go to all four
     * ride tables. There is no try, so any column that already exists aborts the upgrade.
     */
    public static void addRideColumns(SQLiteDatabase db) {
        ViewUtils.execAll(db, "ALTER TABLE RIDERRIDE ADD COLUMN " + RIDER_ADDITIONAL_FACILITIES_COLUMN + " varchar",
                "ALTER TABLE REGULARRIDERRIDE ADD COLUMN " + RIDER_ADDITIONAL_FACILITIES_COLUMN + " varchar", "ALTER TABLE RIDERRIDE ADD COLUMN " + VERSION_COLUMN + " INTEGER",
                "ALTER TABLE PASSENGERRIDE ADD COLUMN " + VERSION_COLUMN + " INTEGER");
        ViewUtils.execAll(db,  "ALTER TABLE REGULARRIDERRIDE ADD COLUMN " + VERSION_COLUMN + " INTEGER",
                "ALTER TABLE REGULARPASSENGERRIDE ADD COLUMN " + VERSION_COLUMN + " INTEGER", "ALTER TABLE RIDERRIDE ADD COLUMN " + RIDER_ROUTEID_COLUMN + " varchar",
                "ALTER TABLE PASSENGERRIDE ADD COLUMN " + RIDER_ROUTEID_COLUMN + " varchar");

        db.execSQL("ALTER TABLE REGULARRIDERRIDE ADD COLUMN " + RIDER_ROUTEID_COLUMN + " varchar");
        db.execSQL("ALTER TABLE REGULARPASSENGERRIDE ADD COLUMN " + RIDER_ROUTEID_COLUMN + " varchar");
    }

    /**
     * Regular passenger rides that already exist get NOOFSEATS '1', and rider rides get CAPACITY
     * 0.
     */
    public static void addSeatsAndCapacityColumns(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("ALTER TABLE REGULARPASSENGERRIDE ADD COLUMN " + REGULAR_PASSENGER_NO_OF_SEATS_COLUMN + " varchar DEFAULT '1'");
        sqLiteDatabase.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN " + RIDER_CAPACITY_COLUMN + " INTEGER default 0");
    }

    /**
     * Adds ROUTEPATHPOLYLINE and EXPECTEDENDTIME to both regular tables. Each ALTER has its own
     * try, so a column already added, for example by addRegularTimingColumns in the same case,
     * only logs and does not stop the others.
     */
    public static void addRoutePolylineColumns(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL("ALTER TABLE REGULARPASSENGERRIDE ADD COLUMN "+REGULAR_PASSENGER_START_ROUTE_PATH_POLYLINE_COLUMN+" varchar");
        } catch (Throwable t) {
            ErrorLogger.logError("doVersionNineteenUpdatesIfRequired regularpassenger ride ROUTEPATHPOLYLINE", t, CLASS_NAME);
        }
        try {
            sqLiteDatabase.execSQL("ALTER TABLE REGULARRIDERRIDE ADD COLUMN "+REGULAR_PASSENGER_START_ROUTE_PATH_POLYLINE_COLUMN+" varchar");
        } catch (Throwable t) {
            ErrorLogger.logError("doVersionNineteenUpdatesIfRequired regularrider ride ROUTEPATHPOLYLINE", t, CLASS_NAME);
        }
        try {
            sqLiteDatabase.execSQL("ALTER TABLE REGULARPASSENGERRIDE ADD COLUMN "+REGULAR_RIDE_EXPECTED_END_TIME_COLUMN+" varchar");
        } catch (Throwable t) {
            ErrorLogger.logError("doVersionNineteenUpdatesIfRequired regularpassenger ride EXPECTEDENDTIME", t, CLASS_NAME);
        }
        try {
            sqLiteDatabase.execSQL("ALTER TABLE REGULARRIDERRIDE ADD COLUMN "+REGULAR_RIDE_EXPECTED_END_TIME_COLUMN+" varchar");
        } catch (Throwable t) {
            ErrorLogger.logError("doVersionNineteenUpdatesIfRequired regularrider ride EXPECTEDENDTIME", t, CLASS_NAME);
        }
    }

    /**
     * The four ALTERs share one try, so the first one that fails skips the rest. Every case that
     * calls this also calls addRoutePolylineColumns next, and that method retries the same four
     * columns one at a time.
     */
    public static void addRegularTimingColumns(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL("ALTER TABLE REGULARPASSENGERRIDE ADD COLUMN "+REGULAR_RIDE_EXPECTED_END_TIME_COLUMN+" varchar");
            sqLiteDatabase.execSQL("ALTER TABLE REGULARPASSENGERRIDE ADD COLUMN "+REGULAR_PASSENGER_START_ROUTE_PATH_POLYLINE_COLUMN+" varchar");
            sqLiteDatabase.execSQL("ALTER TABLE REGULARRIDERRIDE ADD COLUMN "+REGULAR_RIDE_EXPECTED_END_TIME_COLUMN+" varchar");
            sqLiteDatabase.execSQL("ALTER TABLE REGULARRIDERRIDE ADD COLUMN "+REGULAR_PASSENGER_START_ROUTE_PATH_POLYLINE_COLUMN+" varchar");
        } catch (Throwable t) {
            ErrorLogger.logError("doVersionEighteenUpdates", t, CLASS_NAME);
        }
    }

    /**
     * Stores true for background location updates through the application instance's context. Any
     * failure is sent to ErrorLogger and the upgrade continues.
     */
    public static void enableBackgroundLocationUpdates() {
        try {
            SharedPreferencesHelper.storeBackgroundLocationUpdates(QuickRideApplication.getInstance().getApplicationContext(), true);
        } catch (Throwable t) {
            ErrorLogger.logError("doVersionSeventeenUpdates", t, CLASS_NAME);
        }
    }

    /**
     * pendingCancellationRides table stores the ids and types of rides pending cancellation.
     *
     * @param sqLiteDatabase
     */
    public static void createPendingCancellationTable(SQLiteDatabase sqLiteDatabase) {
        // Uses the same create if not exists statement as onCreate. A failure is logged instead of
        // stopping the upgrade.
        try {
            sqLiteDatabase.execSQL(CREATE_PENDING_CANCELLATION_TABLE_PREPARED_STATEMENT);
        } catch (Throwable t) {
            ErrorLogger.logError("doVersionTwentyUpdatesIfRequired PENDING_CANCELLATION_RIDES failed",t, CLASS_NAME);
        }
    }

    /**
     * Also turns every newFare of 0 in PASSENGERRIDE into -1, so newFare must already exist when
     * this runs. It runs only during upgrades, so a 0 written later, for example by
     * unJoinPassengerFromRiderRide, stays 0.
     */
    public static void addRegularDurationColumns(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("ALTER TABLE REGULARPASSENGERRIDE ADD COLUMN " + REGULAR_PASSENGER_DURATION_COLUMN + " varchar default 0");
        sqLiteDatabase.execSQL("ALTER TABLE REGULARRIDERRIDE ADD COLUMN " + REGULAR_RIDER_DURATION_COLUMN + " varchar default 0");
        sqLiteDatabase.execSQL("UPDATE PASSENGERRIDE SET newFare = -1 WHERE newFare = 0");
    }

    /**
     * Each table gets its own try, so an existing DATETYPE on one table does not stop the ALTER on
     * the other.
     */
    public static void addRegularDateTypeColumns(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL("ALTER TABLE REGULARPASSENGERRIDE ADD COLUMN DATETYPE varchar DEFAULT 'ALL' ");
        } catch (Throwable t) {
            Log.e(CLASS_NAME, "doVersionFiveUpdatesIfRequired add cloumn DATETYPE in regular passenger ride failed", t);
        }
        try {
            sqLiteDatabase.execSQL("ALTER TABLE REGULARRIDERRIDE ADD COLUMN DATETYPE varchar DEFAULT 'ALL' ");
        } catch (Throwable t) {
            Log.e(CLASS_NAME, "doVersionFiveUpdatesIfRequired add cloumn DATETYPE in regular rider ride failed", t);
        }
    }

    /**
     * No default is given, so existing rows get NULL notes.
     */
    public static void addRideNotesColumns(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN " + RIDER_NOTES_COLUMN + " varchar");
        sqLiteDatabase.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN " + RIDER_NOTES_COLUMN + " varchar");
    }

    /**
     * Adds VEHICLETYPE to both rider tables, then back-fills it by folding each row's VEHICLEMODEL
     * through getVehicleTypeCategory and writing the result by ID; a row with model "Sedan" gets
     * "Car". It works on the upgrade's own handle and never closes it, because SQLiteOpenHelper
     * owns that handle during onUpgrade.
     */
    public final void populateVehicleTypes(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN " + RIDER_VEHICLE_TYPE_COLUMN + " varchar");
        db.execSQL("ALTER TABLE REGULARRIDERRIDE ADD COLUMN " + RIDER_VEHICLE_TYPE_COLUMN + " varchar");
        Map<Long, String> riderRides = getAllVehicleModelsForRiderRides(db);
        Iterator<Map.Entry<Long, String>> iterator = riderRides.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Long, String> entry = iterator.next();
            // Each entry is removed after use, so the local map empties as the loop advances.
            updateRiderRideVehicleType(db, getVehicleTypeCategory(entry.getValue()), entry.getKey(), RIDER_RIDE_TABLE);
            iterator.remove();
        }
        Map<Long, String> regularRiderRides = getAllVehicleModelsForRegularRiderRides(db);
        Iterator<Map.Entry<Long, String>> regularRiderRidesIterator = regularRiderRides.entrySet().iterator();
        while (regularRiderRidesIterator.hasNext()) {
            Map.Entry<Long, String> entry = regularRiderRidesIterator.next();
            updateRiderRideVehicleType(db, getVehicleTypeCategory(entry.getValue()), entry.getKey(), REGULAR_RIDER_RIDE_TABLE);
            regularRiderRidesIterator.remove();
        }
    }

    /**
     * Matching ignores case, and anything unlisted, including null, falls back to Car because
     * equalsIgnoreCase(null) is false. So "scooter" gives "Bike", "TAXI" gives "Taxi" and
     * "Tractor" gives "Car".
     */
    public static String getVehicleTypeCategory(String vehicleType) {
        if (HATCH_BACK.equalsIgnoreCase(vehicleType) || PREMIUM.equalsIgnoreCase(vehicleType)
                || SEDAN.equalsIgnoreCase(vehicleType) || SUV.equalsIgnoreCase(vehicleType)
                || KOMBI.equalsIgnoreCase(vehicleType)) {
            vehicleType = CAR;
        } else if (BIKE.equalsIgnoreCase(vehicleType) || SPORTS_BIKE.equalsIgnoreCase(vehicleType)
                || SCOOTER.equalsIgnoreCase(vehicleType) || REGULAR_BIKE_VEHICLE_TYPE.equalsIgnoreCase(vehicleType)
                || CRUISE_BIKE_VEHICLE_TYPE.equalsIgnoreCase(vehicleType)) {
            vehicleType = BIKE;
        } else if(TAXI.equalsIgnoreCase(vehicleType)) {
            vehicleType = TAXI;
        }else vehicleType = CAR;
        return vehicleType;
    }

    /**
     * Sets VEHICLETYPE on the row whose ID equals id in the named table. The id is appended as a
     * bare number, which matches the text ID through TEXT affinity. Failures are logged, so one
     * bad row does not stop populateVehicleTypes.
     */
    public static void updateRiderRideVehicleType(SQLiteDatabase db, String model, long id, String table_name) {
        ContentValues cv = new ContentValues(3);
        cv.put(RIDER_VEHICLE_TYPE_COLUMN, model);
        String where = RIDER_RIDE_ID_COLUMN + " = " + String.valueOf(id);
        try {
            db.update(table_name, cv, where, null);
        } catch (Exception e) {
            Log.e(CLASS_NAME, "updateRiderRideVehicleType FAILED", e);
        }
    }

    /**
     * Used as the Log tag and as the source argument passed to ErrorLogger across the class.
     */
    private static final String CLASS_NAME = MyRidesCachePersistenceHelper.class.getName();

    /**
     * Builds one row from the ride and inserts it, or, when isSave is false, updates the row with
     * the same ID. The ID column is written in both modes. Start time and from date are
     * dereferenced before the try, so they must be non-null, or the exception reaches the caller.
     */
    public static void saveRegularRiderRideRecord(RegularRiderRide regularRide, boolean isSave, SQLiteDatabase sqLiteDatabase) {
        ContentValues values = new ContentValues();
        values.put(REGULAR_RIDER_ID_COLUMN, String.valueOf(regularRide.getId()));
        values.put(REGULAR_RIDER_USER_ID_COLUMN, String.valueOf(regularRide.getUserId()));
        values.put(REGULAR_RIDER_USER_NAME_COLUMN, regularRide.getUserName());
        values.put(REGULAR_RIDER_START_ADDRESS_COLUMN, regularRide.getStartAddress());
        values.put(REGULAR_RIDER_START_LATITUDE_COLUMN, String.valueOf(regularRide.getStartLatitude()));
        values.put(REGULAR_RIDER_START_LONGITUDE_COLUMN, String.valueOf(regularRide.getStartLongitude()));
        values.put(REGULAR_RIDER_END_ADDRESS_COLUMN, regularRide.getEndAddress());
        values.put(REGULAR_RIDER_END_LATITUDE_COLUMN, String.valueOf(regularRide.getEndLatitude()));
        values.put(REGULAR_RIDER_END_LONGITUDE_COLUMN, String.valueOf(regularRide.getEndLongitude()));
        values.put(REGULAR_RIDER_DISTANCE_COLUMN, String.valueOf(regularRide.getDistance()));
        values.put(REGULAR_RIDER_STATUS_COLUMN, String.valueOf(regularRide.getStatus()));
        values.put(REGULAR_RIDER_VEHICLE_NUMBER_COLUMN, regularRide.getVehicleNumber());
        values.put(REGULAR_RIDER_VEHICLE_MODEL_COLUMN, regularRide.getVehicleModel());
        values.put(REGULAR_RIDER_VEHICLE_MAKE_CATEGORY_COLUMN, regularRide.getVehicleMakeAndCategory());
        values.put(REGULAR_RIDER_ADDITIONAL_FACILITIES_COLUMN, regularRide.getAdditionalFacilities());
        values.put(REGULAR_RIDER_FARE_COLUMN, String.valueOf(regularRide.getFarePerKm()));
        values.put(REGULAR_RIDER_AVAILABLE_SEATS_COLUMN, String.valueOf(regularRide.getAvailableSeats()));
        values.put(REGULAR_RIDER_NO_OF_PASSENGERS_COLUMN, String.valueOf(regularRide.getNoOfPassengers()));
        values.put(REGULAR_RIDER_START_TIME_COLUMN, String.valueOf(regularRide.getStartTime().getTime()));
        values.put(REGULAR_RIDER_DURATION_COLUMN, String.valueOf(regularRide.getDuration()));
        values.put(REGULAR_RIDER_FROM_DATE_COLUMN, String.valueOf(regularRide.getFromDate().getTime()));
        values.put(REGULAR_RIDER_DATE_TYPE_COLUMN, regularRide.getDateType());
        values.put(REGULAR_RIDE_VERSION_COLUMN, regularRide.getVersion());
        values.put(REGULAR_RIDER_ROUTEID_COLUMN, String.valueOf(regularRide.getRouteId()));
        values.put(REGULAR_RIDER_VEHICLE_TYPE_COLUMN, regularRide.getVehicleType());
        values.put(REGULAR_PASSENGER_START_ROUTE_PATH_POLYLINE_COLUMN, regularRide.getRoutePathPolyline());
        // Left out when null, so an insert stores NULL and an update keeps the previous value.
        if (regularRide.getExpectedEndTime() != null) {
            values.put(REGULAR_RIDE_EXPECTED_END_TIME_COLUMN, String.valueOf(regularRide.getExpectedEndTime().getTime()));
        }

        // The to date and every weekday column are set to NULL explicitly when absent, so an
        // update clears them instead of keeping stale values.
        if (regularRide.getToDate() != null) {
            values.put(REGULAR_RIDER_TO_DATE_COLUMN, String.valueOf(regularRide.getToDate().getTime()));
        } else values.put(REGULAR_RIDER_TO_DATE_COLUMN, (byte[]) null);

        if (regularRide.getSunday() != null) {
            values.put(REGULAR_RIDER_SUNDAY_COLUMN, String.valueOf(regularRide.getSunday().getTime()));
        } else values.put(REGULAR_RIDER_SUNDAY_COLUMN, (byte[]) null);

        if (regularRide.getMonday() != null) {
            values.put(REGULAR_RIDER_MONDAY_COLUMN, String.valueOf(regularRide.getMonday().getTime()));
        } else values.put(REGULAR_RIDER_MONDAY_COLUMN, (byte[]) null);

        if (regularRide.getTuesday() != null) {
            values.put(REGULAR_RIDER_TUESDAY_COLUMN, String.valueOf(regularRide.getTuesday().getTime()));
        } else values.put(REGULAR_RIDER_TUESDAY_COLUMN, (byte[]) null);

        if (regularRide.getWednesday() != null) {
            values.put(REGULAR_RIDER_WEDNESDAY_COLUMN, String.valueOf(regularRide.getWednesday().getTime()));
        } else values.put(REGULAR_RIDER_WEDNESDAY_COLUMN, (byte[]) null);

        if (regularRide.getThursday() != null) {
            values.put(REGULAR_RIDER_THURSDAY_COLUMN, String.valueOf(regularRide.getThursday().getTime()));
        } else values.put(REGULAR_RIDER_THURSDAY_COLUMN, (byte[]) null);

        if (regularRide.getFriday() != null) {
            values.put(REGULAR_RIDER_FRIDAY_COLUMN, String.valueOf(regularRide.getFriday().getTime()));
        } else values.put(REGULAR_RIDER_FRIDAY_COLUMN, (byte[]) null);

        if (regularRide.getSaturday() != null) {
            values.put(REGULAR_RIDER_SATURDAY_COLUMN, String.valueOf(regularRide.getSaturday().getTime()));
        } else values.put(REGULAR_RIDER_SATURDAY_COLUMN, (byte[]) null);

        // insert reports a duplicate ID by returning -1 rather than throwing, so a repeated save
        // does not reach this catch and leaves the existing row as it was.
        try {
            if (isSave) {
                sqLiteDatabase.insert(REGULAR_RIDER_RIDE_TABLE, null, values);
            } else {
                // Matches the row by ID against the bare id number. When no row matches, nothing
                // changes and no error is raised.
                sqLiteDatabase.update(REGULAR_RIDER_RIDE_TABLE, values, REGULAR_RIDER_ID_COLUMN + " = " + regularRide.getId(), null);
            }
        } catch (Exception e) {
            Log.e(CLASS_NAME, "insertOrUpdateRegularRiderRide saving failed ", e);
        }
    }

    /**
     * Works in the same two modes as saveRegularRiderRideRecord, except that ID is added only for
     * inserts, so an update never rewrites the key. Start time and from date must be non-null.
     */
    public static void saveRegularPassengerRideRecord(RegularPassengerRide regularPassengerRide, boolean isSave, SQLiteDatabase sqLiteDatabase) {
        ContentValues values = new ContentValues();
        values.put(REGULAR_RIDE_ID_COLUMN, String.valueOf(regularPassengerRide.getRegularRiderRideId()));
        values.put(REGULAR_PASSENGER_RIDER_ID_COLUMN, String.valueOf(regularPassengerRide.getRiderId()));
        values.put(RIDER_NAME_COLUMN, regularPassengerRide.getRiderName());
        values.put(REGULAR_PASSENGER_USER_ID_COLUMN, String.valueOf(regularPassengerRide.getUserId()));
        values.put(REGULAR_PASSENGER_USER_NAME_COLUMN, regularPassengerRide.getUserName());
        values.put(REGULAR_PASSENGER_START_ADDRESS_COLUMN, regularPassengerRide.getStartAddress());
        values.put(REGULAR_PASSENGER_START_LATITUDE_COLUMN, String.valueOf(regularPassengerRide.getStartLatitude()));
        values.put(REGULAR_PASSENGER_START_LONGITUDE_COLUMN, String.valueOf(regularPassengerRide.getStartLongitude()));
        values.put(REGULAR_PASSENGER_END_ADDRESS_COLUMN, regularPassengerRide.getEndAddress());
        values.put(REGULAR_PASSENGER_END_LATITUDE_COLUMN, String.valueOf(regularPassengerRide.getEndLatitude()));
        values.put(REGULAR_PASSENGER_END_LONGITUDE_COLUMN, String.valueOf(regularPassengerRide.getEndLongitude()));
        values.put(REGULAR_PICKUP_LOC_ADDRESS_COLUMN, regularPassengerRide.getPickupAddress());
        values.put(REGULAR_PICKUP_LOC_LATITUDE_COLUMN, String.valueOf(regularPassengerRide.getPickupLatitude()));
        values.put(REGULAR_PICKUP_LOC_LONGITUDE_COLUMN, String.valueOf(regularPassengerRide.getPickupLongitude()));
        values.put(REGULAR_DROP_LOC_ADDRESS_COLUMN, regularPassengerRide.getDropAddress());
        values.put(REGULAR_DROP_LOC_LATITUDE_COLUMN, String.valueOf(regularPassengerRide.getDropLatitude()));
        values.put(REGULAR_DROP_LOC_LONGITUDE_COLUMN, String.valueOf(regularPassengerRide.getDropLongitude()));
        values.put(REGULAR_PASSENGER_DISTANCE_COLUMN, String.valueOf(regularPassengerRide.getDistance()));
        values.put(REGULAR_PASSENGER_RIDE_OVERLAPPING_DISTANCE_COLUMN, String.valueOf(regularPassengerRide.getOverLappingDistance()));
        values.put(REGULAR_PASSENGER_POINTS_COLUMN, String.valueOf(regularPassengerRide.getPoints()));
        values.put(REGULAR_PASSENGER_STATUS_COLUMN, String.valueOf(regularPassengerRide.getStatus()));
        values.put(REGULAR_PASSENGER_START_TIME_COLUMN, String.valueOf(regularPassengerRide.getStartTime().getTime()));
        values.put(REGULAR_PASSENGER_DURATION_COLUMN, String.valueOf(regularPassengerRide.getDuration()));
        values.put(REGULAR_PASSENGER_DATE_TYPE_COLUMN, regularPassengerRide.getDateType());
        values.put(REGULAR_PASSENGER_VERSION_COLUMN, regularPassengerRide.getVersion());
        values.put(REGULAR_PASSENGER_ROUTEID_COLUMN, String.valueOf(regularPassengerRide.getRouteId()));
        values.put(REGULAR_PASSENGER_NO_OF_SEATS_COLUMN, String.valueOf(regularPassengerRide.getNoOfSeats()));
        values.put(REGULAR_PASSENGER_START_ROUTE_PATH_POLYLINE_COLUMN, regularPassengerRide.getRoutePathPolyline());
        // The expected end, pickup and drop times are written only when present, so on update a
        // null keeps whatever the row held.
        if (regularPassengerRide.getExpectedEndTime() != null) {
            values.put(REGULAR_PASSENGER_EXPECTED_END_TIME_COLUMN, String.valueOf(regularPassengerRide.getExpectedEndTime().getTime()));
        }
        if (regularPassengerRide.getPickupTime() != null) {
            values.put(REGULAR_PICKUP_TIME_COLUMN, String.valueOf(regularPassengerRide.getPickupTime().getTime()));
        }
        if (regularPassengerRide.getDropTime() != null) {
            values.put(REGULAR_DROP_TIME_COLUMN, String.valueOf(regularPassengerRide.getDropTime().getTime()));
        }
        values.put(REGULAR_PASSENGER_FROM_DATE_COLUMN, String.valueOf(regularPassengerRide.getFromDate().getTime()));
        // To date and weekdays are set to NULL when absent, so an update removes days the ride no
        // longer has.
        if (regularPassengerRide.getToDate() != null) {
            values.put(REGULAR_PASSENGER_TO_DATE_COLUMN, String.valueOf(regularPassengerRide.getToDate().getTime()));
        } else values.put(REGULAR_PASSENGER_TO_DATE_COLUMN, (byte[]) null);

        if (regularPassengerRide.getSunday() != null) {
            values.put(REGULAR_PASSENGER_SUNDAY_COLUMN, String.valueOf(regularPassengerRide.getSunday().getTime()));
        } else values.put(REGULAR_PASSENGER_SUNDAY_COLUMN, (byte[]) null);

        if (regularPassengerRide.getMonday() != null) {
            values.put(REGULAR_PASSENGER_MONDAY_COLUMN, String.valueOf(regularPassengerRide.getMonday().getTime()));
        } else values.put(REGULAR_PASSENGER_MONDAY_COLUMN, (byte[]) null);

        if (regularPassengerRide.getTuesday() != null) {
            values.put(REGULAR_PASSENGER_TUESDAY_COLUMN, String.valueOf(regularPassengerRide.getTuesday().getTime()));
        } else values.put(REGULAR_PASSENGER_TUESDAY_COLUMN, (byte[]) null);

        if (regularPassengerRide.getWednesday() != null) {
            values.put(REGULAR_PASSENGER_WEDNESDAY_COLUMN, String.valueOf(regularPassengerRide.getWednesday().getTime()));
        } else values.put(REGULAR_PASSENGER_WEDNESDAY_COLUMN, (byte[]) null);

        if (regularPassengerRide.getThursday() != null) {
            values.put(REGULAR_PASSENGER_THURSDAY_COLUMN, String.valueOf(regularPassengerRide.getThursday().getTime()));
        } else values.put(REGULAR_PASSENGER_THURSDAY_COLUMN, (byte[]) null);

        if (regularPassengerRide.getFriday() != null) {
            values.put(REGULAR_PASSENGER_FRIDAY_COLUMN, String.valueOf(regularPassengerRide.getFriday().getTime()));
        } else values.put(REGULAR_PASSENGER_FRIDAY_COLUMN, (byte[]) null);

        if (regularPassengerRide.getSaturday() != null) {
            values.put(REGULAR_PASSENGER_SATURDAY_COLUMN, String.valueOf(regularPassengerRide.getSaturday().getTime()));
        } else values.put(REGULAR_PASSENGER_SATURDAY_COLUMN, (byte[]) null);

        try {
            if (isSave) {
                // The key comes from getId(), while RIDEID above holds the linked regular rider
                // ride id.
                values.put(REGULAR_PASSENGER_RIDE_ID_COLUMN, String.valueOf(regularPassengerRide.getId()));
                sqLiteDatabase.insert(REGULAR_PASSENGER_RIDE_TABLE, null, values);
            } else {
                sqLiteDatabase.update(REGULAR_PASSENGER_RIDE_TABLE, values, REGULAR_PASSENGER_RIDE_ID_COLUMN + " = " + regularPassengerRide.getId(), null);
            }
        } catch (Exception e) {
            Log.e(CLASS_NAME, "insertOrUpdateRegularPassengerRide failed", e);
        }
    }

    /**
     * Updates the regular passenger ride.
     *
     * @param regularPassengerRide RegularPassengerRide
     */
    public synchronized void updateRegularPassengerRide(RegularPassengerRide regularPassengerRide) {
        // Opens a writable handle, updates the row by ID and closes the handle even if the write
        // throws. Save errors are already logged inside the record writer.
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        try {
            saveRegularPassengerRideRecord(regularPassengerRide, false, sqLiteDatabase);
        } finally {
            sqLiteDatabase.close();
        }
    }

    /**
     *
     * @param regularRiderRide RegularRiderRide
     */
    public synchronized void updateRegularRiderRide(RegularRiderRide regularRiderRide) {
        // Updates the row by ID through the shared record writer and then closes the handle.
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        try {
            saveRegularRiderRideRecord(regularRiderRide, false, sqLiteDatabase);
        } finally {
            sqLiteDatabase.close();
        }
    }

    /**
     * Updates the available seats and passenger count of the given RegularRiderRide
     *
     * @param regularRiderRideClientId long
     * @param noOfSeats short
     * @param noOfPassengers long
     */
    public synchronized void updateRegularRiderRidePassengerCount(long regularRiderRideClientId, short noOfSeats, long noOfPassengers) {

        // Writes only AVAILABLESEATS and NOOFPASSENGERS, both as text, and leaves every other
        // column untouched. A call with (42, 2, 1) stores "2" and "1" in the row with ID 42.
        ContentValues cv = new ContentValues(3);
        cv.put(REGULAR_RIDER_AVAILABLE_SEATS_COLUMN, String.valueOf(noOfSeats));
        cv.put(REGULAR_RIDER_NO_OF_PASSENGERS_COLUMN, String.valueOf(noOfPassengers));
        String where = REGULAR_RIDER_ID_COLUMN + " = " + String.valueOf(regularRiderRideClientId);
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.update(REGULAR_RIDER_RIDE_TABLE, cv, where, null);
        } catch (Exception e) {
            Log.e(CLASS_NAME, "updateRegularRiderRidePassengerCount FAILED", e);
        } finally {
            db.close();
        }

    }

    /**
     * Updates the given regularRiderRide with status
     *
     * @param id  long
     * @param status String
     */
    public synchronized void updateRegularRiderRideStatus(long id, String status) {
        // The status is stored exactly as given. A closed value such as Cancelled makes the next
        // getAllRegularRiderRides delete this row.
        ContentValues cv = new ContentValues(3);
        cv.put(REGULAR_RIDER_STATUS_COLUMN, status);
        String where = REGULAR_RIDER_ID_COLUMN + " = " + id;
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.update(REGULAR_RIDER_RIDE_TABLE, cv, where, null);
        } catch (Exception e) {
            Log.e(CLASS_NAME, "updateRegularRiderRideStatus FAILED", e);
        } finally {
            db.close();
        }
    }

    /**
     *
     * @param regularRiderRideId long
     * @param status String
     */
    public synchronized void updateRegularPassengerRideStatus(long regularRiderRideId, String status) {
        // The id given is matched against the ID column of the regular passenger table. A closed
        // status here makes the next getAllRegularPassengerRides delete the row.
        ContentValues cv = new ContentValues(3);
        cv.put(REGULAR_PASSENGER_STATUS_COLUMN, status);
        String where = REGULAR_PASSENGER_RIDE_ID_COLUMN + " = " + regularRiderRideId;
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.update(REGULAR_PASSENGER_RIDE_TABLE, cv, where, null);
        } catch (Exception e) {
            Log.e(CLASS_NAME, "updateRegularPassengerRideStatus FAILED", e);
        } finally {
            db.close();
        }
    }

    public static ContentValues createPendingCancellationRideValues(Ride ride) {
        // Stores the ride id as text and the ride type as given. createPendingRideFromCursor reads
        // back exactly these two columns in this order.
        ContentValues cv = new ContentValues();
        cv.put(PENDING_CANCELLATION_RIDES_ID_COLUMN, String.valueOf(ride.getId()));
        cv.put(PENDING_CANCELLATION_RIDES_TYPE_COLUMN, ride.getRideType());
        return cv;
    }

    public synchronized void saveAllPendingCancellationRidesInBulk(List<Ride> pendingCancellationRides) {
        // All inserts share one handle and one try. A ride id already present returns -1 and the
        // loop goes on, but any exception, such as a null entry, ends the loop and the remaining
        // rides are not saved.
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        try {
            for (Ride ride : pendingCancellationRides) {
                sqLiteDatabase.insert(PENDING_CANCELLATION_RIDES, null, createPendingCancellationRideValues(ride));
            }
        } catch (Exception e) {
            Log.e(CLASS_NAME, "saveAllPendingCancellationRidesInBulk FAILED", e);
        } finally {
            sqLiteDatabase.close();
        }
    }

    public synchronized void saveRiderRide(RiderRide ride) {
        // Inserts through insertOrUpdateRiderRide. A duplicate ID leaves the stored row unchanged.
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        try {
            insertOrUpdateRiderRide(ride, true, sqLiteDatabase);
        } catch (Exception e) {
            Log.e(CLASS_NAME, "saveRiderRide  failed : ", e);
        } finally {
            sqLiteDatabase.close();
        }
    }

    /**
     * Builds the full rider row. Start and expected end times are dereferenced before the try, so
     * they must be non-null. Actual start and end times are written only when set, so an update
     * with null keeps stored values. Insert skips an existing ID by returning -1, and update finds
     * the row by ID.
     */
    public static void insertOrUpdateRiderRide(RiderRide ride, boolean insert, SQLiteDatabase sqLiteDatabase) {
        ContentValues cv = new ContentValues();
        cv.put(RIDER_RIDE_ID_COLUMN, String.valueOf(ride.getId()));
        cv.put(RIDER_USER_ID_COLUMN, String.valueOf(ride.getUserId()));
        cv.put(RIDER_USER_NAME_COLUMN, ride.getUserName());
        cv.put(RIDER_START_ADDRESS_COLUMN, ride.getStartAddress());
        cv.put(RIDER_START_LATITUDE_COLUMN, String.valueOf(ride.getStartLatitude()));
        cv.put(RIDER_START_LONGITUDE_COLUMN, String.valueOf(ride.getStartLongitude()));
        cv.put(RIDER_END_ADDRESS_COLUMN, ride.getEndAddress());
        cv.put(RIDER_END_LATITUDE_COLUMN, String.valueOf(ride.getEndLatitude()));
        cv.put(RIDER_END_LONGITUDE_COLUMN, String.valueOf(ride.getEndLongitude()));
        cv.put(RIDER_START_TIME_COLUMN, String.valueOf(ride.getStartTime().getTime()));
        cv.put(RIDER_EXPECTED_END_TIME_COLUMN, String.valueOf(ride.getExpectedEndTime().getTime()));
        cv.put(RIDER_DISTANCE_COLUMN, String.valueOf(ride.getDistance()));
        cv.put(RIDER_STATUS_COLUMN, String.valueOf(ride.getStatus()));
        cv.put(RIDER_ROUTE_PATH_POLYLINE_COLUMN, ride.getRoutePathPolyline());
        cv.put(RIDER_PATH_TRAVELLED, ride.getRiderPathTravelled());
        if (ride.getActualStartTime() != null) {
            cv.put(RIDER_ACTUAL_START_TIME_COLUMN, String.valueOf(ride.getActualStartTime().getTime()));
        }
        if (ride.getActualEndtime() != null) {
            cv.put(RIDER_ACTUAL_END_TIME_COLUMN, String.valueOf(ride.getActualEndtime().getTime()));
        }
        cv.put(RIDER_VEHICLE_NUMBER_COLUMN, ride.getVehicleNumber());
        cv.put(RIDER_VEHICLE_MODEL_COLUMN, ride.getVehicleModel());
        cv.put(RIDER_FAREKM_COLUMN, String.valueOf(ride.getFarePerKm()));
        // Capacity is put with its own numeric type into the INTEGER column, not as text.
        cv.put(RIDER_CAPACITY_COLUMN, ride.getCapacity());
        cv.put(RIDER_AVAILABLE_SEATS_COLUMN, String.valueOf(ride.getAvailableSeats()));
        cv.put(RIDER_NO_OF_PASSENGERS_COLUMN, String.valueOf(ride.getNoOfPassengers()));
        cv.put(RIDER_WAYPOINTS_COLUMN, ride.getWaypoints());
        cv.put(RIDER_VEHICLE_MAKE_CATEGORY_COLUMN, ride.getVehicleMakeAndCategory());
        cv.put(RIDER_ADDITIONAL_FACILITIES_COLUMN, ride.getAdditionalFacilities());
        cv.put(VERSION_COLUMN, ride.getVersion());
        cv.put(RIDER_ROUTEID_COLUMN, String.valueOf(ride.getRouteId()));
        cv.put(RIDER_VEHICLE_TYPE_COLUMN, ride.getVehicleType());
        cv.put(RIDER_NOTES_COLUMN, ride.getRideNotes());
        cv.put(RIDER_FREEZE_COLUMN, String.valueOf(ride.getFreezeRide()));
        cv.put(RIDER_CUM_DIST_COLUMN, String.valueOf(ride.getCumOverlapDist()));
        // Written as the text of the long. The reader turns a blank value into 0.
        cv.put(PASSENGER_REGULAR_RIDE_ID_COLUMN, String.valueOf(ride.getRegularRideId()));

        try {
            if (insert) {
                sqLiteDatabase.insert(RIDER_RIDE_TABLE, null, cv);
            } else {
                sqLiteDatabase.update(RIDER_RIDE_TABLE, cv, RIDER_RIDE_ID_COLUMN + " = " + ride.getId(), null);
            }
        } catch (Exception e) {
            Log.e(CLASS_NAME, "RiderRide saving failed : ", e);
        }
    }

    public synchronized void savePassengerRide(PassengerRide ride) {
        // Opens a handle, inserts the passenger row and closes the handle even when the write
        // fails.
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        try {
            savePassengerRideRecord(ride, true, sqLiteDatabase);
        } finally {
            sqLiteDatabase.close();
        }
    }

    /**
     * Has the same insert-or-update shape as insertOrUpdateRiderRide, but adds the ID column only
     * on insert. Start and expected end times must be non-null. Pickup, drop and actual times,
     * parent id and relay leg are written only when set, so on update a null leaves the stored
     * value in place.
     */
    public static void savePassengerRideRecord(PassengerRide ride, boolean insertAllowed, SQLiteDatabase sqLiteDatabase)
    {
        ContentValues cv = new ContentValues();

        cv.put(RIDE_ID_COLUMN, String.valueOf(ride.getRideId()));
        cv.put(RIDER_ID_COLUMN, String.valueOf(ride.getRiderId()));
        cv.put(RIDER_NAME_COLUMN, ride.getRiderName());
        cv.put(PASSENGER_USER_ID_COLUMN, String.valueOf(ride.getUserId()));
        cv.put(PASSENGER_USER_NAME_COLUMN, ride.getUserName());
        cv.put(PASSENGER_START_ADDRESS_COLUMN, ride.getStartAddress());
        cv.put(PASSENGER_START_LATITUDE_COLUMN, String.valueOf(ride.getStartLatitude()));
        cv.put(PASSENGER_START_LONGITUDE_COLUMN, String.valueOf(ride.getStartLongitude()));
        cv.put(PASSENGER_END_ADDRESS_COLUMN, ride.getEndAddress());
        cv.put(PASSENGER_END_LATITUDE_COLUMN, String.valueOf(ride.getEndLatitude()));
        cv.put(PASSENGER_END_LONGITUDE_COLUMN, String.valueOf(ride.getEndLongitude()));
        cv.put(PASSENGER_PICKUP_LOC_ADDRESS_COLUMN, ride.getPickupAddress());
        cv.put(PASSENGER_PICKUP_LOC_LATITUDE_COLUMN, String.valueOf(ride.getPickupLatitude()));
        cv.put(PASSENGER_PICKUP_LOC_LONGITUDE_COLUMN, String.valueOf(ride.getPickupLongitude()));

        if (ride.getPickupTime() != null)
            cv.put(PASSENGER_PICK_TIME_COLUMN, String.valueOf(ride.getPickupTime().getTime()));

        cv.put(PASSENGER_DROP_LOC_ADDRESS_COLUMN, ride.getDropAddress());
        cv.put(PASSENGER_DROP_LOC_LATITUDE_COLUMN, String.valueOf(ride.getDropLatitude()));
        cv.put(PASSENGER_DROP_LOC_LONGITUDE_COLUMN, String.valueOf(ride.getDropLongitude()));

        if (ride.getDropTime() != null)
            cv.put(PASSENGER_DROP_TIME_COLUMN, String.valueOf(ride.getDropTime().getTime()));

        cv.put(PASSENGER_DISTANCE_COLUMN, String.valueOf(ride.getDistance()));
        cv.put(PASSENGER_RIDE_OVERLAPPING_DISTANCE_COLUMN, String.valueOf(ride.getOverLappingDistance()));
        cv.put(PASSENGER_POINTS_COLUMN, String.valueOf(ride.getPoints()));
        cv.put(RATER_ROUTE_PATH_POLYLINE_COLUMN, ride.getRoutePathPolyline());
        cv.put(PASSENGER_PICKUP_AND_DROP_POLYLINE_COLUMN, ride.getPickupAndDropRoutePolyline());
        cv.put(PASSENGER_STATUS_COLUMN, String.valueOf(ride.getStatus()));
        cv.put(PASSENGER_START_TIME_COLUMN, String.valueOf(ride.getStartTime().getTime()));
        cv.put(PASSENGER_EXPECTED_END_TIME_COLUMN, String.valueOf(ride.getExpectedEndTime().getTime()));
        cv.put(PASSENGER_NO_OF_SEATS_COLUMN, String.valueOf(ride.getNoOfSeats()));
        cv.put(PASSENGER_WAYPOINTS_COLUMN, ride.getWaypoints()) ;
        cv.put(VERSION_COLUMN, ride.getVersion());
        cv.put(RIDER_ROUTEID_COLUMN, String.valueOf(ride.getRouteId()));
        cv.put(RIDER_NOTES_COLUMN, ride.getRideNotes());
        cv.put(PASSENGER_TAXI_RIDE_ID_COLUMN, String.valueOf(ride.getTaxiRideId()));
        // newFare is put as its numeric value into the REAL column, unlike the text columns around
        // it.
        cv.put(PASSENGER_NEW_FARE_COLUMN, ride.getNewFare());
        cv.put(PASSENGER_PAYMENT_TYPE_COLUMN, ride.getPymtType());
        cv.put(PASSENGER_REGULAR_RIDE_ID_COLUMN, String.valueOf(ride.getRegularRideId()));
        if (ride.getActualStartTime() != null) {
            cv.put(RIDER_ACTUAL_START_TIME_COLUMN, String.valueOf(ride.getActualStartTime().getTime()));
        }
        if (ride.getActualEndtime() != null) {
            cv.put(RIDER_ACTUAL_END_TIME_COLUMN, String.valueOf(ride.getActualEndtime().getTime()));
        }
        if(ride.getParentId() != null){
            cv.put(PASSENGER_PARENT_RIDE_ID_COLUMN,String.valueOf(ride.getParentId()));
        }
        if (ride.getRelayLeg() != null) {
            cv.put(PASSENGER_RELAY_LEG_COLUMN, String.valueOf(ride.getRelayLeg()));
        }
        try {
            if(insertAllowed) {
                cv.put(PASSENGER_RIDE_ID_COLUMN, String.valueOf(ride.getId()));

                sqLiteDatabase.insert(PASSENGER_RIDE_TABLE, null, cv);
            }
            else sqLiteDatabase.update(PASSENGER_RIDE_TABLE, cv, PASSENGER_RIDE_ID_COLUMN+" = " + ride.getId(), null);
        } catch (Exception e) {
            Log.e(CLASS_NAME, "savePassengerRideDetails failed : ", e);
        }
    }

    /**
     * Inserts a row only when insertAllowed is true and no row exists for clientId; otherwise it
     * updates, which changes nothing when no row exists. A null time is stored as NULL and is
     * skipped by getAllPassengerRidesLastSyncedTime. For example, (42, new Date(90000), true) on
     * an empty table adds RIDEID "42" with "90000".
     */
    public synchronized void saveOrUpdatePassengerRideLastSyncedTime(long clientId, Date lastSyncedTime, boolean insertAllowed) {
        ContentValues lastSyncedTimeCV = new ContentValues();

        lastSyncedTimeCV.put(RIDE_ID_COLUMN, String.valueOf(clientId));
        if(lastSyncedTime != null) {
            lastSyncedTimeCV.put(LAST_SYNCED_TIME_COLUMN, String.valueOf(lastSyncedTime.getTime()));
        }
        else
            lastSyncedTimeCV.putNull(LAST_SYNCED_TIME_COLUMN);


        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        try {
            // The presence check and the insert use the same handle under this object's lock, so
            // no other synchronized method of this helper can insert in between.
            if(insertAllowed && !isPassengerLastSyncedTimePresent(clientId, sqLiteDatabase)) {

                sqLiteDatabase.insert(PASSENGER_RIDE_LAST_SYNCED_TIME_TABLE, null, lastSyncedTimeCV);
            }
            else sqLiteDatabase.update(PASSENGER_RIDE_LAST_SYNCED_TIME_TABLE, lastSyncedTimeCV, RIDE_ID_COLUMN+" = " + clientId, null);
        } catch (Exception e) {
            Log.e(CLASS_NAME, "saveOrUpdatePassengerRideLastSyncedTime failed", e);
        }finally {
            sqLiteDatabase.close();
        }
    }

    public synchronized void saveOrUpdateRiderRideLastSyncedTime(long clientId, Date lastSyncedTime, boolean insertAllowed) {
        // Follows the same insert-or-update rules as the passenger version, applied to the rider
        // last-synced table.
        ContentValues lastSyncedTimeCV = new ContentValues();

        lastSyncedTimeCV.put(RIDE_ID_COLUMN, String.valueOf(clientId));
        if(lastSyncedTime != null) {
            lastSyncedTimeCV.put(LAST_SYNCED_TIME_COLUMN, String.valueOf(lastSyncedTime.getTime()));
        }
        else
            lastSyncedTimeCV.putNull(LAST_SYNCED_TIME_COLUMN);


        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        try {
            if(insertAllowed && !isRiderLastSyncedTimePresent(clientId, sqLiteDatabase)) {

                sqLiteDatabase.insert(RIDER_RIDE_LAST_SYNCED_TIME_TABLE, null, lastSyncedTimeCV);
            }
            else sqLiteDatabase.update(RIDER_RIDE_LAST_SYNCED_TIME_TABLE, lastSyncedTimeCV, RIDE_ID_COLUMN+" = " + clientId, null);
        } catch (Exception e) {
            Log.e(CLASS_NAME, "saveOrUpdateRiderRideLastSyncedTime failed", e);
        }finally {
            sqLiteDatabase.close();
        }
    }

    /**
     * Counts rows whose RIDEID equals clientId. A query error is logged and reported as absent,
     * which sends the caller to insert, and that insert returns -1 if the row was actually there.
     */
    public static boolean isPassengerLastSyncedTimePresent(long clientId, SQLiteDatabase sqLiteDatabase) {
        boolean present = false;
        Cursor cursor = null;
        try {
            cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + PASSENGER_RIDE_LAST_SYNCED_TIME_TABLE + " WHERE " + RIDE_ID_COLUMN + " =" + clientId, null);
            if (cursor != null && cursor.getCount() != 0) {
                present = true;
            }
        } catch (Exception e) {
            Log.e(CLASS_NAME, "isPassengerLastSyncTimeAlreadyPresent failed : ", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return present;
    }

    public static boolean isRiderLastSyncedTimePresent(long clientId, SQLiteDatabase sqLiteDatabase) {
        // Works the same way as the passenger check, on the rider last-synced table.
        boolean present = false;
        Cursor cursor = null;
        try {
            cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + RIDER_RIDE_LAST_SYNCED_TIME_TABLE + " WHERE " + RIDE_ID_COLUMN + " =" + clientId, null);
            if (cursor != null && cursor.getCount() != 0) {
                present = true;
            }
        } catch (Exception e) {
            Log.e(CLASS_NAME, "isRiderLastSyncTimeAlreadyPresent failed : ", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return present;
    }

    public synchronized void updatePassengerRide(PassengerRide ride) {
        // Updates the passenger row by ID without rewriting the key, then closes the handle.
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();

        try {
            savePassengerRideRecord(ride, false, sqLiteDatabase);
        } finally {
            sqLiteDatabase.close();
        }
    }

    /**
     * Updates the status and rider ride id of the given PassengerRide
     *
     * @param passengerRideClientId long
     * @param status String
     * @param rideId long
     */
    public synchronized void updatePassengerRideStatusAndRiderRideId(long passengerRideClientId, String status, long rideId) {
        // RIDEID is put as a long here, but TEXT affinity converts it to text on storage, so
        // readers see the same form as the other writers produce.
        ContentValues cv = new ContentValues(3);
        cv.put(PASSENGER_STATUS_COLUMN, status);
        cv.put(RIDE_ID_COLUMN, rideId);
        String where = PASSENGER_RIDE_ID_COLUMN + " = " + String.valueOf(passengerRideClientId);
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.update(PASSENGER_RIDE_TABLE, cv, where, null);
        } catch (Exception e) {
            Log.e(CLASS_NAME, "updatePassengerRideStatusAndRiderRideId FAILED", e);
        } finally {
            db.close();
        }
    }

    /**
     * Updates the given PassengerRide with taxi ride id
     *
     * @param passengerRideCient long
     * @param taxiRideId long
     */
    public synchronized void updatePassengerRideTaxiRideId(long passengerRideCient, long taxiRideId) {
        // Stores the taxi ride id as text, matching how savePassengerRideRecord writes it.
        ContentValues cv = new ContentValues(3);
        cv.put(PASSENGER_TAXI_RIDE_ID_COLUMN,String.valueOf(taxiRideId));
        String where = PASSENGER_RIDE_ID_COLUMN + " = " + passengerRideCient;
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.update(PASSENGER_RIDE_TABLE, cv, where, null);
        } catch (Exception e) {
            Log.e(CLASS_NAME, "updatePassengerRideTaxiRideId FAILED", e);
        } finally {
            db.close();
        }
    }

    /**
     * Updates the route details and expected end time of the given rider or passenger ride
     *
     * @param clientId long
     * @param rideType String
     * @param rideRoute RideRoute
     * @param newExpectedEndTime Date
     */
    public synchronized void updateRideRouteChanges(long clientId, String rideType, RideRoute rideRoute, Date newExpectedEndTime) {
        // Uses the rider constants for polyline, waypoints, route id, distance and expected end
        // time, and PASSENGERRIDE has the same names, so one set of values fits either table. Ride
        // types other than Rider and Passenger, such as the regular ones, update nothing.
        // rideRoute and newExpectedEndTime must be non-null.
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        ContentValues cv = new ContentValues();
        // PASSENGER_RIDE_ID_COLUMN and RIDER_RIDE_ID_COLUMN are both ID, so this WHERE clause
        // serves the rider table as well.
        String where = PASSENGER_RIDE_ID_COLUMN + " = " + String.valueOf(clientId);
        cv.put(RIDER_ROUTE_PATH_POLYLINE_COLUMN, rideRoute.getOverviewPolyline());
        cv.put(RIDER_WAYPOINTS_COLUMN, rideRoute.getWaypoints());
        cv.put(RIDER_ROUTEID_COLUMN, rideRoute.getRouteId());
        // Distance is put as a number into a varchar column, where TEXT affinity stores it as
        // text.
        cv.put(RIDER_DISTANCE_COLUMN, rideRoute.getDistance());
        cv.put(RIDER_EXPECTED_END_TIME_COLUMN, String.valueOf(newExpectedEndTime.getTime()));

        try {
            if (RIDER_RIDE_TYPE.equalsIgnoreCase(rideType)) {
                sqLiteDatabase.update(RIDER_RIDE_TABLE, cv, where, null);
            } else if (PASSENGER_RIDE_TYPE.equalsIgnoreCase(rideType)) {
                sqLiteDatabase.update(PASSENGER_RIDE_TABLE, cv, where, null);
            }
        } catch (Exception e) {
            Log.e(CLASS_NAME, "updateRideRouteChanges FAILED", e);
        } finally {
            sqLiteDatabase.close();
        }
    }

    /**
     * Updates the start time and expected end time of the given rider or passenger ride
     *
     * @param clientId long
     * @param rideType String
     * @param startTime Date
     * @param expectedEndTime Date
     */
    public synchronized void updateRideStartAndEndTime(long clientId, String rideType, Date startTime, Date expectedEndTime) {
        // Both dates must be non-null and are stored as epoch millisecond text. As in
        // updateRideRouteChanges, only the Rider and Passenger types reach a table.
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(RIDER_START_TIME_COLUMN, String.valueOf(startTime.getTime()));
        cv.put(RIDER_EXPECTED_END_TIME_COLUMN, String.valueOf(expectedEndTime.getTime()));
        String where = RIDER_RIDE_ID_COLUMN + " = " + String.valueOf(clientId);

        try {
            if (RIDER_RIDE_TYPE.equalsIgnoreCase(rideType)) {
                sqLiteDatabase.update(RIDER_RIDE_TABLE, cv, where, null);
            } else if (PASSENGER_RIDE_TYPE.equalsIgnoreCase(rideType)) {
                sqLiteDatabase.update(PASSENGER_RIDE_TABLE, cv, where, null);
            }
        } catch (Exception e) {
            Log.e(CLASS_NAME, "updateRideStartAndEndTime FAILED : ", e);
        } finally {
            sqLiteDatabase.close();
        }
    }

    /*Regular Rides*/
    public synchronized void saveRegularPassengerRide(final RegularPassengerRide regularPassengerRideDetails) {
        // Inserts the regular passenger row with its ID and closes the handle afterwards.
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        try {
            saveRegularPassengerRideRecord(regularPassengerRideDetails, true, sqLiteDatabase);
        } finally {
            sqLiteDatabase.close();
        }
    }

    public synchronized void saveRegularRiderRide(final RegularRiderRide regularRiderRide) {
        // Inserts the regular rider row and closes the handle afterwards.
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        try {
            saveRegularRiderRideRecord(regularRiderRide, true, sqLiteDatabase);
        } finally {
            sqLiteDatabase.close();
        }
    }

    public synchronized Map<Long, RegularPassengerRide> getAllRegularPassengerRides() {

        // Returns every open regular passenger ride keyed by ID. Closed rows are deleted by the
        // row reader and left out. An error while reading stops the scan and returns what was read
        // so far.
        Map<Long, RegularPassengerRide> regularPassengerRides = new ConcurrentHashMap<>(3);
        // The order of this list fixes each column's index in
        // createRegularPassengerRideFromCursor, from 0 for ID to 40 for ROUTEPATHPOLYLINE, so a
        // column inserted here shifts every later index there. SQLite accepts the trailing space
        // after POINTS.
        String[] regularPassengerRideColumns = new String[]{REGULAR_PASSENGER_RIDE_ID_COLUMN, REGULAR_RIDE_ID_COLUMN
                , REGULAR_PASSENGER_RIDER_ID_COLUMN, RIDER_NAME_COLUMN, REGULAR_PASSENGER_USER_ID_COLUMN
                , REGULAR_PASSENGER_USER_NAME_COLUMN, REGULAR_PASSENGER_START_ADDRESS_COLUMN
                , REGULAR_PASSENGER_START_LATITUDE_COLUMN, REGULAR_PASSENGER_START_LONGITUDE_COLUMN
                , REGULAR_PASSENGER_END_ADDRESS_COLUMN, REGULAR_PASSENGER_END_LATITUDE_COLUMN
                , REGULAR_PASSENGER_END_LONGITUDE_COLUMN,
                REGULAR_PASSENGER_START_TIME_COLUMN, REGULAR_PASSENGER_DURATION_COLUMN, REGULAR_PICKUP_LOC_ADDRESS_COLUMN,
                REGULAR_PICKUP_LOC_LATITUDE_COLUMN,
                REGULAR_PICKUP_LOC_LONGITUDE_COLUMN, REGULAR_DROP_LOC_ADDRESS_COLUMN,
                REGULAR_DROP_LOC_LATITUDE_COLUMN, REGULAR_DROP_LOC_LONGITUDE_COLUMN, REGULAR_PASSENGER_DISTANCE_COLUMN, REGULAR_PASSENGER_RIDE_OVERLAPPING_DISTANCE_COLUMN
                , REGULAR_PASSENGER_POINTS_COLUMN + " ",
                REGULAR_PASSENGER_STATUS_COLUMN, REGULAR_PICKUP_TIME_COLUMN, REGULAR_DROP_TIME_COLUMN,
                REGULAR_PASSENGER_FROM_DATE_COLUMN, REGULAR_PASSENGER_TO_DATE_COLUMN, REGULAR_PASSENGER_SUNDAY_COLUMN,
                REGULAR_PASSENGER_MONDAY_COLUMN, REGULAR_PASSENGER_TUESDAY_COLUMN, REGULAR_PASSENGER_WEDNESDAY_COLUMN,
                REGULAR_PASSENGER_THURSDAY_COLUMN, REGULAR_PASSENGER_FRIDAY_COLUMN, REGULAR_PASSENGER_SATURDAY_COLUMN,
                REGULAR_PASSENGER_DATE_TYPE_COLUMN, REGULAR_PASSENGER_VERSION_COLUMN, REGULAR_PASSENGER_ROUTEID_COLUMN,
                REGULAR_PASSENGER_NO_OF_SEATS_COLUMN, REGULAR_RIDE_EXPECTED_END_TIME_COLUMN, REGULAR_PASSENGER_START_ROUTE_PATH_POLYLINE_COLUMN};

        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        Cursor cursor = null;
        RegularPassengerRide regularPassengerRide;

        try {
            cursor = sqLiteDatabase.query(REGULAR_PASSENGER_RIDE_TABLE,
                    regularPassengerRideColumns, null, null, null, null, null);
            // On an empty table moveToFirst leaves isAfterLast true, so the loop never runs and an
            // empty map is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                regularPassengerRide = createRegularPassengerRideFromCursor(cursor);
                if (regularPassengerRide != null)
                    regularPassengerRides.put(regularPassengerRide.getId(), regularPassengerRide);
                cursor.moveToNext();
            }
        } catch (Exception e) {
            Log.e(CLASS_NAME, "getAllPassengerRides failed ", e);

        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // Closes the handle after each read, and the next call opens it again.
            sqLiteDatabase.close();
        }
        return regularPassengerRides;
    }

    public synchronized Map<Long, RegularRiderRide> getAllRegularRiderRides() {

        Map<Long, RegularRiderRide> rides = new ConcurrentHashMap<>(3);
        // Positions 0 to 34 must match the indexes read in createRegularRiderRideFromCursor.
        // STATUS sits at 10, ahead of the start time at 11.
        String[] columns = new String[]{REGULAR_RIDER_ID_COLUMN, REGULAR_RIDER_USER_ID_COLUMN
                , REGULAR_RIDER_USER_NAME_COLUMN, REGULAR_RIDER_START_ADDRESS_COLUMN, REGULAR_RIDER_START_LATITUDE_COLUMN
                , REGULAR_RIDER_START_LONGITUDE_COLUMN, REGULAR_RIDER_END_ADDRESS_COLUMN
                , REGULAR_RIDER_END_LATITUDE_COLUMN, REGULAR_RIDER_END_LONGITUDE_COLUMN
                , REGULAR_RIDER_DISTANCE_COLUMN, REGULAR_RIDER_STATUS_COLUMN, REGULAR_RIDER_START_TIME_COLUMN, REGULAR_RIDER_DURATION_COLUMN
                , REGULAR_RIDER_VEHICLE_NUMBER_COLUMN, REGULAR_RIDER_VEHICLE_MODEL_COLUMN
                , REGULAR_RIDER_FARE_COLUMN, REGULAR_RIDER_AVAILABLE_SEATS_COLUMN, REGULAR_RIDER_NO_OF_PASSENGERS_COLUMN
                , REGULAR_RIDER_FROM_DATE_COLUMN, REGULAR_RIDER_TO_DATE_COLUMN, REGULAR_RIDER_SUNDAY_COLUMN
                , REGULAR_RIDER_MONDAY_COLUMN, REGULAR_RIDER_TUESDAY_COLUMN, REGULAR_RIDER_WEDNESDAY_COLUMN
                , REGULAR_RIDER_THURSDAY_COLUMN, REGULAR_RIDER_FRIDAY_COLUMN, REGULAR_RIDER_SATURDAY_COLUMN
                , REGULAR_RIDER_VEHICLE_MAKE_CATEGORY_COLUMN, REGULAR_RIDER_DATE_TYPE_COLUMN
                , REGULAR_RIDER_ADDITIONAL_FACILITIES_COLUMN, REGULAR_RIDE_VERSION_COLUMN, REGULAR_RIDER_ROUTEID_COLUMN, REGULAR_RIDER_VEHICLE_TYPE_COLUMN,
                REGULAR_RIDE_EXPECTED_END_TIME_COLUMN,REGULAR_PASSENGER_START_ROUTE_PATH_POLYLINE_COLUMN};

        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        Cursor cursor = null;
        RegularRiderRide ride;

        try {
            cursor = sqLiteDatabase.query(REGULAR_RIDER_RIDE_TABLE, columns, null, null, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                ride = createRegularRiderRideFromCursor(cursor);
                if (ride != null)
                    rides.put(ride.getId(), ride);
                cursor.moveToNext();
            }
        } catch (Exception e) {
            Log.e(CLASS_NAME, "getAllRegularRiderRides failed", e);

        } finally {
            if (cursor != null) {
                cursor.close();
            }
            sqLiteDatabase.close();
        }
        return rides;
    }

    public synchronized void updatePassengerRidePickupAndDropTime(long id,Date pickupTime,Date dropTime) {

        // Both dates must be non-null. They replace the stored pickup and drop times as epoch
        // millisecond text.
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(PASSENGER_PICK_TIME_COLUMN, String.valueOf(pickupTime.getTime()));
        cv.put(PASSENGER_DROP_TIME_COLUMN, String.valueOf(dropTime.getTime()));
        String where = PASSENGER_RIDE_ID_COLUMN + " = " + String.valueOf(id);
        try {
            sqLiteDatabase.update(PASSENGER_RIDE_TABLE, cv, where, null);
        } catch (Exception e) {
            Log.e(CLASS_NAME, "updatePassengerRidePickupAndDropTime failed : ", e);
        } finally {
            sqLiteDatabase.close();
        }
    }

    /**
     * Updates the given PassengerRide with status
     *
     * @param passengerRideClientId long
     * @param status String
     */
    public synchronized void updatePassengerRideStatus(long passengerRideClientId, String status) {
        ContentValues cv = new ContentValues(3);
        cv.put(PASSENGER_STATUS_COLUMN, status);
        String where = PASSENGER_RIDE_ID_COLUMN + " = " + String.valueOf(passengerRideClientId);
        // This method obtains the handle inside the try, so a failure to open the database is
        // logged here and not thrown to the caller.
        SQLiteDatabase db = null;
        try {
            db = getWritableDatabase();
            db.update(PASSENGER_RIDE_TABLE, cv, where, null);
        } catch (Exception e) {
            Log.e(CLASS_NAME, "updatePassengerRideStatus FAILED", e);
        } finally {
            if(db != null) {
                db.close();
            }
        }
    }

    /**
     * Updates the given RiderRide with status
     *
     * @param id long
     * @param status String
     */
    public synchronized void updateRiderRideStatus(long id, String status) {
        // The status is stored as given. A closed value makes the next getAllRiderRides delete
        // this row.
        ContentValues cv = new ContentValues(3);
        cv.put(RIDER_STATUS_COLUMN, status);
        String where = RIDER_RIDE_ID_COLUMN + " = " + id;
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.update(RIDER_RIDE_TABLE, cv, where, null);
        } catch (Exception e) {
            Log.e(CLASS_NAME, "updateRiderRideStatus FAILED", e);
        } finally {
            db.close();
        }

    }

    /**
     * Updates the seats, passenger count and cumulative overlapping distance of the given RiderRide
     *
     * @param id                        long
     * @param noOfSeats                    short
     * @param noOfPassengers               long
     * @param cumulativeOverlappingDistance double
     */
    public synchronized void updateRiderRidePassengerCountAndCumulativeDistance(long id, short noOfSeats,
                                                                                long noOfPassengers,
                                                                                double cumulativeOverlappingDistance) {

        // Writes seats, passenger count and cumulative distance as text. For example, (7, 1, 3,
        // 12.5) stores "1", "3" and "12.5" in the row with ID 7.
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        ContentValues cv = new ContentValues(3);
        cv.put(RIDER_AVAILABLE_SEATS_COLUMN, String.valueOf(noOfSeats));
        cv.put(RIDER_NO_OF_PASSENGERS_COLUMN, String.valueOf(noOfPassengers));
        cv.put(RIDER_CUM_DIST_COLUMN, String.valueOf(cumulativeOverlappingDistance));
        String where = RIDER_RIDE_ID_COLUMN + " = " + String.valueOf(id);
        try {
            sqLiteDatabase.update(RIDER_RIDE_TABLE, cv, where, null);
        } catch (Exception e) {
            Log.e(CLASS_NAME, "updateRiderRidePassengerCount FAILED", e);
        } finally {
            sqLiteDatabase.close();
        }
    }

    //returns a map of ride id and rides for this ride id
    public synchronized Map<Long, RiderRide> getAllRiderRides() {

        // Returns every open rider ride keyed by ID. Closed rows are deleted while reading, and a
        // read error returns the rides gathered before it.
        Map<Long, RiderRide> rides = new ConcurrentHashMap<>(3);
        // These RIDERRIDE columns hold positions 0 to 32, which createRiderRideFromCursor reads by
        // index. The last one resolves to regularRideId regardless of letter case.
        String[] passengerRideColumns = new String[]{RIDER_RIDE_ID_COLUMN, RIDER_USER_ID_COLUMN
                , RIDER_USER_NAME_COLUMN, RIDER_START_ADDRESS_COLUMN, RIDER_START_LATITUDE_COLUMN
                , RIDER_START_LONGITUDE_COLUMN, RIDER_END_ADDRESS_COLUMN, RIDER_END_LATITUDE_COLUMN
                , RIDER_END_LONGITUDE_COLUMN, RIDER_START_TIME_COLUMN, RIDER_EXPECTED_END_TIME_COLUMN,
                RIDER_DISTANCE_COLUMN, RIDER_STATUS_COLUMN, RIDER_ROUTE_PATH_POLYLINE_COLUMN,
                RIDER_PATH_TRAVELLED, RIDER_ACTUAL_START_TIME_COLUMN, RIDER_ACTUAL_END_TIME_COLUMN,
                RIDER_VEHICLE_NUMBER_COLUMN, RIDER_VEHICLE_MODEL_COLUMN, RIDER_FAREKM_COLUMN,
                RIDER_AVAILABLE_SEATS_COLUMN, RIDER_NO_OF_PASSENGERS_COLUMN, RIDER_WAYPOINTS_COLUMN,
                RIDER_VEHICLE_MAKE_CATEGORY_COLUMN, RIDER_ADDITIONAL_FACILITIES_COLUMN, VERSION_COLUMN,
                RIDER_ROUTEID_COLUMN, RIDER_CAPACITY_COLUMN, RIDER_VEHICLE_TYPE_COLUMN, RIDER_NOTES_COLUMN,
                RIDER_FREEZE_COLUMN, RIDER_CUM_DIST_COLUMN, PASSENGER_REGULAR_RIDE_ID_COLUMN};

        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        Cursor cursor = null;
        RiderRide ride;

        try {
            cursor = sqLiteDatabase.query(RIDER_RIDE_TABLE,
                    passengerRideColumns, null, null, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                ride = createRiderRideFromCursor(cursor);
                if (ride != null)
                    rides.put(ride.getId(), ride);
                cursor.moveToNext();
            }
        } catch (Exception e) {
            Log.e(CLASS_NAME, "getAllRiderRides failed ", e);

        } finally {
            if (cursor != null) {
                cursor.close();
            }
            sqLiteDatabase.close();
        }
        return rides;
    }

    //returns a map of ride id and last synced time for this ride id
    public synchronized Map<Long, Date> getAllRiderRidesLastSyncedTime() {

        // Reads every rider ride's last synced time and skips rows with a NULL time. A stored
        // "90000" becomes new Date(90000). A value that does not parse ends the scan in the catch,
        // and the map then holds only the rows read before it.
        Map<Long, Date> rides = new ConcurrentHashMap<>();
        String[] passengerRideColumns = new String[]{RIDE_ID_COLUMN, LAST_SYNCED_TIME_COLUMN};

        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        Cursor cursor = null;
        Date lastSyncedTime = null;
       Long rideId;

        try {
            cursor = sqLiteDatabase.query(RIDER_RIDE_LAST_SYNCED_TIME_TABLE,
                    passengerRideColumns, null, null, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // The text key is parsed back into the numeric ride id that the writers stored
                // with String.valueOf.
                rideId = Long.parseLong(cursor.getString(0));
                lastSyncedTime = (cursor.getString(1) != null ? new Date(Long.parseLong(cursor.getString(1))) : null);
                if (lastSyncedTime != null)
                    rides.put(rideId, lastSyncedTime);
                cursor.moveToNext();
            }

        } catch (Exception e) {
            Log.e(CLASS_NAME, "getAllRiderRidesLastSyncedTime failed", e);

        } finally {
            if (cursor != null) {
                cursor.close();
            }
            sqLiteDatabase.close();
        }
        return rides;
    }

    //returns a map of ride id and last synced time for this ride id
    public synchronized Map<Long, Date> getAllPassengerRidesLastSyncedTime() {

        // Behaves like the rider version but reads the passenger last-synced table, with the same
        // skipping of NULL times.
        Map<Long, Date> rides = new ConcurrentHashMap<>();
        String[] passengerRideColumns = new String[]{RIDE_ID_COLUMN, LAST_SYNCED_TIME_COLUMN};

        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        Cursor cursor = null;
        Date lastSyncedTime = null;
        Long rideId;

        try {
            cursor = sqLiteDatabase.query(PASSENGER_RIDE_LAST_SYNCED_TIME_TABLE,
                    passengerRideColumns, null, null, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                rideId = Long.parseLong(cursor.getString(0));
                lastSyncedTime = (cursor.getString(1) != null ? new Date(Long.parseLong(cursor.getString(1))) : null);
                if (lastSyncedTime != null)
                    rides.put(rideId, lastSyncedTime);
                cursor.moveToNext();
            }

        } catch (Exception e) {
            Log.e(CLASS_NAME, "getAllPassengerRidesLastSyncedTime failed", e);

        } finally {
            if (cursor != null) {
                cursor.close();
            }
            sqLiteDatabase.close();
        }
        return rides;
    }

    /**
     * Updates the freeze ride flag of the given RiderRide
     *
     * @param id               long id
     * @param freezeRide boolean
     */
    public synchronized void updateRiderRideFreezeRide(long id, boolean freezeRide) {

        // Stores the flag as "true" or "false", which createRiderRideFromCursor reads back with
        // Boolean.parseBoolean.
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        ContentValues cv = new ContentValues(3);
        cv.put(RIDER_FREEZE_COLUMN, String.valueOf(freezeRide));
        String where = RIDER_RIDE_ID_COLUMN + " = " + id;
        try {
            sqLiteDatabase.update(RIDER_RIDE_TABLE, cv, where, null);
        } catch (Exception e) {
            Log.e(CLASS_NAME, "updateRiderRideFreezeRide FAILED", e);
        } finally {
            sqLiteDatabase.close();
        }
    }

    /**
     * Updates the ride notes of the given RiderRide
     *
     * @param id long
     * @param rideNotes String
     */
    public synchronized void updateRiderRideNotes(long id, String rideNotes) {
        // Replaces the notes of the matching rider row. A null value stores NULL.
        ContentValues cv = new ContentValues(3);
        cv.put(RIDER_NOTES_COLUMN, rideNotes);
        String where = RIDER_RIDE_ID_COLUMN + " = " + id;
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        try {
            sqLiteDatabase.update(RIDER_RIDE_TABLE, cv, where, null);
        } catch (Exception e) {
            Log.e(CLASS_NAME, "updateRiderRideNotes FAILED", e);
        } finally {
            sqLiteDatabase.close();
        }
    }

    /**
     * Updates the ride notes of the given PassengerRide
     *
     * @param id long
     * @param rideNotes String
     */
    public synchronized void updatePassengerRideNotes(long id, String rideNotes) {
        // Replaces the notes of the matching passenger row by ID.
        ContentValues cv = new ContentValues(3);
        cv.put(RIDER_NOTES_COLUMN, rideNotes);
        String where = PASSENGER_RIDE_ID_COLUMN + " = " + id;
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        try {
            sqLiteDatabase.update(PASSENGER_RIDE_TABLE, cv, where, null);
        } catch (Exception e) {
            Log.e(CLASS_NAME, "updatePassengerRideNotes FAILED", e);
        } finally {
            sqLiteDatabase.close();
        }
    }

    /**
     * Resets the rider related details of the given PassengerRide and marks it as requested
     *
     * @param id long
     */
    public synchronized void unJoinPassengerFromRiderRide(long id) {
        // Clears every rider-match field of the passenger row and sets its status to Requested.
        // Pickup and drop times become empty text, which createPassengerRideFromCursor reads as
        // unset because it trims the value and checks for blank. Coordinates become "0" and
        // newFare becomes 0.
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(RIDE_ID_COLUMN, "0");
        cv.put(RIDER_ID_COLUMN, "0");
        cv.put(RIDER_NAME_COLUMN, "");
        cv.put(PASSENGER_POINTS_COLUMN, "0");
        cv.put(PASSENGER_PICKUP_LOC_ADDRESS_COLUMN, "");
        cv.put(PASSENGER_PICKUP_LOC_LATITUDE_COLUMN, "0");
        cv.put(PASSENGER_PICKUP_LOC_LONGITUDE_COLUMN, "0");
        cv.put(PASSENGER_PICK_TIME_COLUMN, "");
        cv.put(PASSENGER_DROP_LOC_ADDRESS_COLUMN, "");
        cv.put(PASSENGER_DROP_LOC_LATITUDE_COLUMN, "0");
        cv.put(PASSENGER_DROP_LOC_LONGITUDE_COLUMN, "0");
        cv.put(PASSENGER_DROP_TIME_COLUMN, "");
        cv.put(PASSENGER_PICKUP_AND_DROP_POLYLINE_COLUMN, "");
        cv.put(PASSENGER_RIDE_OVERLAPPING_DISTANCE_COLUMN, "0");
        cv.put(PASSENGER_STATUS_COLUMN, "Requested");
        cv.put(PASSENGER_TAXI_RIDE_ID_COLUMN, "0");
        cv.put(PASSENGER_NEW_FARE_COLUMN, 0);
        cv.put(PASSENGER_PAYMENT_TYPE_COLUMN, "");
        String where = PASSENGER_RIDE_ID_COLUMN + " = " + String.valueOf(id);
        try {
            sqLiteDatabase.update(PASSENGER_RIDE_TABLE, cv, where, null);
        } catch (Exception e) {
            Log.e(CLASS_NAME, "unJoinPassengerFromRiderRide Failed : ", e);
        } finally {
            sqLiteDatabase.close();
        }
    }

    /**
     * Updates the given RiderRide
     *
     * @param riderRide RiderRide
     */
    public synchronized void updateRiderRide(RiderRide riderRide) {
        // Updates the rider row by ID, ID column included, and then closes the handle.
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        try {
            insertOrUpdateRiderRide(riderRide, false, sqLiteDatabase);
        } finally {
            sqLiteDatabase.close();
        }
    }

    public final synchronized void clearPassengerTable() {

        // Deletes every passenger row but keeps the table. The passenger last-synced rows are
        // cleared by their own method.
        SQLiteDatabase db = getWritableDatabase();

        try {
            db.delete(PASSENGER_RIDE_TABLE, null, null);
        } catch (Exception e) {
            Log.e(CLASS_NAME, "clearPassengerTable failed ", e);
        } finally {
            db.close();
        }
    }

    public final synchronized void clearRiderRideLastSyncedTimeTable() {

        // Removes all rider last-synced rows, so getAllRiderRidesLastSyncedTime returns an empty
        // map afterwards.
        SQLiteDatabase db = getWritableDatabase();

        try {
            db.delete(RIDER_RIDE_LAST_SYNCED_TIME_TABLE, null, null);
        } catch (Exception e) {
            Log.e(CLASS_NAME, "clearRiderRideLastSyncedTimeTable failed", e);
        } finally {
            db.close();
        }
    }

    public final synchronized void clearPassengerRideLastSyncedTimeTable() {

        // Removes all passenger last-synced rows and keeps the table.
        SQLiteDatabase db = getWritableDatabase();

        try {
            db.delete(PASSENGER_RIDE_LAST_SYNCED_TIME_TABLE, null, null);
        } catch (Exception e) {
            Log.e(CLASS_NAME, "clearPassengerRideLastSyncedTimeTable failed", e);
        } finally {
            db.close();
        }
    }

    public synchronized void removeRegularRiderRideTable() {

        // Deletes all rows and keeps the table, so later saves still work.
        SQLiteDatabase db = getWritableDatabase();

        try {
            db.delete(REGULAR_RIDER_RIDE_TABLE, null, null);
        } catch (Exception e) {
            Log.e(CLASS_NAME, "removeRegularRiderRideTable failed ", e);
        } finally {
            db.close();
        }
    }

    public synchronized void removeRegularPassengerRideTable() {

        // Deletes all regular passenger rows and keeps the table.
        SQLiteDatabase db = getWritableDatabase();

        try {
            db.delete(REGULAR_PASSENGER_RIDE_TABLE, null, null);
        } catch (Exception e) {
            Log.e(CLASS_NAME, "removeRegularPassengerRideTable failed ", e);
        } finally {
            db.close();
        }
    }

    /**
     * Deletes the closed rider ride
     * @param rideId long
     */
    public synchronized void deleteClosedRiderRide(long rideId) {
        // createRiderRideFromCursor calls this for closed rows while it is still iterating its
        // cursor. The matching last-synced row is not removed here.
        SQLiteDatabase db = getWritableDatabase();
        String where = RIDER_RIDE_ID_COLUMN + "=" +rideId;
        try {
            db.delete(RIDER_RIDE_TABLE, where, null);
        } catch (Exception e) {
            Log.e(CLASS_NAME, "deleteRiderRide FAILED : ", e);
        } finally {
            db.close();
        }
    }

    public synchronized void deleteClosedRiderRideLastSyncedTime(long rideId) {

        // Removes the rider ride's last-synced row, which is matched on RIDEID.
        SQLiteDatabase db = getWritableDatabase();
        String where = RIDE_ID_COLUMN + "=" +rideId;
        try {
            db.delete(RIDER_RIDE_LAST_SYNCED_TIME_TABLE, where, null);
        } catch (Exception e) {
            Log.e(CLASS_NAME, "deleteClosedRiderRideLastSyncedTime FAILED", e);
        } finally {
            db.close();
        }
    }

    public synchronized void deleteClosedPassengerRide(long rideId) {
        // Used by createPassengerRideFromCursor for closed rows. The passenger last-synced row is
        // left in place.
        SQLiteDatabase db = getWritableDatabase();
        String where = PASSENGER_RIDE_ID_COLUMN + "=" +rideId;
        try {
            db.delete(PASSENGER_RIDE_TABLE, where, null);
        } catch (Exception e) {
            Log.e(CLASS_NAME, "deletePassengerRide FAILED : ", e);
        } finally {
            db.close();
        }
    }

    public synchronized void deleteClosedPassengerRideLastSyncedTime(long rideId) {
        // Removes the passenger ride's last-synced row by RIDEID.
        SQLiteDatabase db = getWritableDatabase();
        String where = RIDE_ID_COLUMN + "=" +rideId;
        try {
            db.delete(PASSENGER_RIDE_LAST_SYNCED_TIME_TABLE, where, null);
        } catch (Exception e) {
            Log.e(CLASS_NAME, "deleteClosedPassengerRideLastSyncedTime FAILED", e);
        } finally {
            db.close();
        }
    }

    /**
     * Deletes the regular rider ride
     * @param regularRiderRideClientId long
     */
    public synchronized void deleteRegularRiderRide(long regularRiderRideClientId) {

        // Also called by createRegularRiderRideFromCursor when a regular rider row has a closed
        // status.
        SQLiteDatabase db = getWritableDatabase();
        String where = REGULAR_RIDER_ID_COLUMN + "=" + regularRiderRideClientId;
        try {
            db.delete(REGULAR_RIDER_RIDE_TABLE, where, null);
        } catch (Exception e) {
            Log.e(CLASS_NAME, "deleteRegularRiderRide FAILED ", e);
        } finally {
            db.close();
        }
    }

    /**
     * Deletes the Given Regular Passenger ride from The Table
     * @param regularPassengerRideClientId long
     */
    public synchronized void deleteRegularPassengerRide(long regularPassengerRideClientId) {

        // Also called by createRegularPassengerRideFromCursor for closed regular passenger rows.
        SQLiteDatabase db = getWritableDatabase();
        String where = REGULAR_PASSENGER_RIDE_ID_COLUMN + "=" + regularPassengerRideClientId;
        try {
            db.delete(REGULAR_PASSENGER_RIDE_TABLE, where, null);
        } catch (Exception e) {
            Log.e(CLASS_NAME, "deleteRegularPassengerRide FAILED : ", e);
        } finally {
            db.close();
        }
    }

    //returns a map of ride id and vehicle model for this ride id
    public Map<Long, String> getAllVehicleModelsForRiderRides(SQLiteDatabase db) {

        // Uses the caller's handle and leaves it open, because populateVehicleTypes runs it on the
        // upgrade's database. getLong reads the text ID as a number, turning "42" into 42.
        Map<Long, String> vehicleModels = new ConcurrentHashMap<>();
        String[] ridecolumns = new String[]{RIDER_RIDE_ID_COLUMN, RIDER_VEHICLE_MODEL_COLUMN};

        Cursor cursor = null;

        try {
            cursor = db.query(RIDER_RIDE_TABLE,
                    ridecolumns, null, null, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                vehicleModels.put(cursor.getLong(0), cursor.getString(1));
                cursor.moveToNext();
            }
        } catch (Exception e) {
            Log.e(CLASS_NAME, "getAllRiderRides failed ", e);

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return vehicleModels;
    }

    //returns a map of ride id and vehicle model for this ride id
    public Map<Long, String> getAllVehicleModelsForRegularRiderRides(SQLiteDatabase db) {

        // Behaves the same for REGULARRIDERRIDE, and the caller's handle stays open.
        Map<Long, String> vehicleModels = new ConcurrentHashMap<>();
        String[] ridecolumns = new String[]{REGULAR_RIDER_ID_COLUMN, REGULAR_RIDER_VEHICLE_MODEL_COLUMN};

        Cursor cursor = null;

        try {
            cursor = db.query(REGULAR_RIDER_RIDE_TABLE,
                    ridecolumns, null, null, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                vehicleModels.put(cursor.getLong(0), cursor.getString(1));
                cursor.moveToNext();
            }
        } catch (Exception e) {
            Log.e(CLASS_NAME, "getAllRiderRides failed ", e);

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return vehicleModels;
    }

    //returns a map of ride id and rides for this ride id
    public synchronized Map<Long, PassengerRide> getAllPassengerRides() {

        // Returns every open passenger ride keyed by ID. A row that fails to parse is left out but
        // stays stored, while a closed row is deleted.
        Map<Long, PassengerRide> rides = new ConcurrentHashMap<>(3);
        // Positions 0 to 40 must match the indexes in createPassengerRideFromCursor, where
        // STARTTIME is 25 and STATUS is 27. SQLite ignores the trailing spaces on three of the
        // names.
        String[] passengerRideColumns = new String[]{PASSENGER_RIDE_ID_COLUMN, RIDE_ID_COLUMN
                , RIDER_ID_COLUMN, RIDER_NAME_COLUMN, PASSENGER_USER_ID_COLUMN
                , PASSENGER_USER_NAME_COLUMN, PASSENGER_START_ADDRESS_COLUMN
                , PASSENGER_START_LATITUDE_COLUMN, PASSENGER_START_LONGITUDE_COLUMN
                , PASSENGER_END_ADDRESS_COLUMN, PASSENGER_END_LATITUDE_COLUMN
                , PASSENGER_END_LONGITUDE_COLUMN, PASSENGER_PICKUP_LOC_ADDRESS_COLUMN
                , PASSENGER_PICKUP_LOC_LATITUDE_COLUMN, PASSENGER_PICKUP_LOC_LONGITUDE_COLUMN
                , PASSENGER_PICK_TIME_COLUMN, PASSENGER_DROP_LOC_ADDRESS_COLUMN
                , PASSENGER_DROP_LOC_LATITUDE_COLUMN, PASSENGER_DROP_LOC_LONGITUDE_COLUMN
                , PASSENGER_DROP_TIME_COLUMN, PASSENGER_DISTANCE_COLUMN, PASSENGER_RIDE_OVERLAPPING_DISTANCE_COLUMN
                , PASSENGER_POINTS_COLUMN + " ", RATER_ROUTE_PATH_POLYLINE_COLUMN + " "
                , PASSENGER_PICKUP_AND_DROP_POLYLINE_COLUMN, PASSENGER_START_TIME_COLUMN
                , PASSENGER_EXPECTED_END_TIME_COLUMN, PASSENGER_STATUS_COLUMN
                , RIDER_ACTUAL_START_TIME_COLUMN + " ", RIDER_ACTUAL_END_TIME_COLUMN
                , PASSENGER_NO_OF_SEATS_COLUMN, PASSENGER_WAYPOINTS_COLUMN, VERSION_COLUMN, RIDER_ROUTEID_COLUMN, RIDER_NOTES_COLUMN
                , PASSENGER_TAXI_RIDE_ID_COLUMN, PASSENGER_NEW_FARE_COLUMN, PASSENGER_PAYMENT_TYPE_COLUMN
                , PASSENGER_PARENT_RIDE_ID_COLUMN,PASSENGER_RELAY_LEG_COLUMN , PASSENGER_REGULAR_RIDE_ID_COLUMN};

        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        Cursor cursor = null;
        PassengerRide ride;

        try {
            cursor = sqLiteDatabase.query(PASSENGER_RIDE_TABLE,
                    passengerRideColumns, null, null, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                ride = createPassengerRideFromCursor(cursor);
                if (ride != null)
                    rides.put(ride.getId(), ride);
                cursor.moveToNext();
            }
        } catch (Exception e) {
            Log.e(CLASS_NAME, "getAllPassengerRides failed ", e);

        } finally {
            if (cursor != null) {
                cursor.close();
            }
            sqLiteDatabase.close();
        }
        return rides;
    }

    /**
     * Saves the given list of Rides (rider, passenger and regular rides) into the DB in bulk.
     *
     * @param rides A list of Rides
     */
    public synchronized void saveRidesInBulk(List<Ride> rides) {
        // Sends each ride to its record writer by type, compared case-insensitively, and casts it
        // to the matching class, so a type string that does not fit the object's class throws
        // ClassCastException. Unknown types are skipped. All writes share one handle with no
        // transaction around them, so an exception ends the loop and the rides saved before it
        // remain.
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = getWritableDatabase();
            for (Ride ride : rides) {
                if (REGULAR_RIDER_RIDE_TYPE.equalsIgnoreCase(ride.getRideType()))
                    saveRegularRiderRideRecord((RegularRiderRide) ride, true, sqLiteDatabase);
                else if (REGULAR_PASSENGER_RIDE_TYPE.equalsIgnoreCase(ride.getRideType()))
                    saveRegularPassengerRideRecord((RegularPassengerRide) ride, true, sqLiteDatabase);
                else if(PASSENGER_RIDE_TYPE.equalsIgnoreCase(ride.getRideType())) {
                    savePassengerRideRecord((PassengerRide) ride, true, sqLiteDatabase);
                } else if(RIDER_RIDE_TYPE.equalsIgnoreCase(ride.getRideType())) {
                    insertOrUpdateRiderRide((RiderRide) ride, true, sqLiteDatabase);
                }
            }
        } catch (Exception e) {
            Log.e(CLASS_NAME, "saveRidesInBulk  failed : ", e);
        } finally {
            if(sqLiteDatabase != null) {
                sqLiteDatabase.close();
            }
        }
    }

    //returns a map of ride id and rides for this ride id
    public synchronized Map<Long, Ride> getAllPendingCancellationRides() {
        // Returns the pending rides keyed by id, each holding only id and type. Rows that fail to
        // read are left out.
        Map<Long, Ride> rides = new ConcurrentHashMap<>(3);
        String[] passengerRideColumns = new String[]{PENDING_CANCELLATION_RIDES_ID_COLUMN,PENDING_CANCELLATION_RIDES_TYPE_COLUMN};

        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        Cursor cursor = null;
        Ride ride;

        try {
            cursor = sqLiteDatabase.query(PENDING_CANCELLATION_RIDES,
                    passengerRideColumns, null, null, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                ride = createPendingRideFromCursor(cursor);
                if (ride != null)
                    rides.put(ride.getId(), ride);
                cursor.moveToNext();
            }
        } catch (Exception e) {
            Log.e(CLASS_NAME, "getAllPendingCancellationRides failed ", e);

        } finally {
            if (cursor != null) {
                cursor.close();
            }
            sqLiteDatabase.close();
        }
        return rides;
    }

    public synchronized void clearPendingCancellationRidesTable() {

        // Deletes every pending-cancellation row and keeps the table.
        SQLiteDatabase db = getWritableDatabase();

        try {
            db.delete(PENDING_CANCELLATION_RIDES, null, null);

        } catch (Exception e) {
            Log.e(CLASS_NAME, "clearPendingCancellationRidesTable failed", e);
        } finally {
            db.close();
        }
    }

    /**
     * Clears all the ride tables
     */
    public void clearDatabase() {
        // Clears the rider table under this object's lock, then calls the other clear methods,
        // each of which takes the lock again on its own. Other synchronized calls can therefore
        // run between two of these deletes. Only rows are removed, and every table stays.
        synchronized (this) {
            SQLiteDatabase db = getWritableDatabase();
            try {
                db.delete(RIDER_RIDE_TABLE, null, null);
            } catch (Exception e) {
                Log.e(CLASS_NAME, "clearRiderTable failed ", e);
            } finally {
                db.close();
            }
        }
        clearPassengerTable();
        removeRegularPassengerRideTable();
        removeRegularRiderRideTable();
        clearRiderRideLastSyncedTimeTable();
        clearPassengerRideLastSyncedTimeTable();
        clearPendingCancellationRidesTable();
    }

    /**
     * Creates the PassengerRide from given cursor
     * @param cursor Cursor
     * @return PassengerRide
     */
    public final PassengerRide createPassengerRideFromCursor(Cursor cursor) {
        // Reads one row by the column positions fixed in getAllPassengerRides. Start and expected
        // end times are parsed before the status check, so a blank value there throws, is logged
        // and returns null without deleting the row. A closed status deletes the row and returns
        // null; "completed" matches COMPLETED because case is ignored.
        PassengerRide passengerRide = new PassengerRide();
        try {
            passengerRide.setId(cursor.getLong(0));
            passengerRide.setRideId(cursor.getLong(1));
            passengerRide.setRiderId(cursor.getLong(2));
            // A NULL rider name leaves the ride's default name as it is.
            if (cursor.getString(3) != null) {
                passengerRide.setRiderName(cursor.getString(3));
            }
            passengerRide.setUserId(cursor.getLong(4));
            passengerRide.setUserName(cursor.getString(5));
            passengerRide.setStartAddress(cursor.getString(6));
            passengerRide.setStartLatitude(cursor.getDouble(7));
            passengerRide.setStartLongitude(cursor.getDouble(8));
            passengerRide.setEndAddress(cursor.getString(9));
            passengerRide.setEndLatitude(cursor.getDouble(10));
            passengerRide.setEndLongitude(cursor.getDouble(11));
            String pickupaddress = cursor.getString(12);
            if (pickupaddress != null && !pickupaddress.isEmpty()) {
                passengerRide.setPickupAddress(pickupaddress);
            }
            passengerRide.setPickupLatitude(cursor.getDouble(13));
            passengerRide.setPickupLongitude(cursor.getDouble(14));
            String pickuptime = cursor.getString(15);
            // Blank text, such as the empty string written by unJoinPassengerFromRiderRide, leaves
            // the pickup time unset.
            if (pickuptime != null && !pickuptime.trim().isEmpty()) {
                passengerRide.setPickupTime(new Date(Long.parseLong(cursor.getString(15))));
            }
            String droptaddress = cursor.getString(16);
            if (droptaddress != null && !droptaddress.isEmpty()) {
                passengerRide.setDropAddress(droptaddress);
            }
            passengerRide.setDropLatitude(cursor.getDouble(17));
            passengerRide.setDropLongitude(cursor.getDouble(18));
            String droptime = cursor.getString(19);
            if (droptime != null && !droptime.trim().isEmpty()) {
                passengerRide.setDropTime(new Date(Long.parseLong(cursor.getString(19))));
            }

            passengerRide.setDistance(cursor.getDouble(20));
            passengerRide.setOverLappingDistance(cursor.getDouble(21));
            passengerRide.setPoints(cursor.getInt(22));
            passengerRide.setRoutePathPolyline(cursor.getString(23));
            if (cursor.getString(24) != null) {
                passengerRide.setPickupAndDropRoutePolyline(cursor.getString(24));
            }
            passengerRide.setStartTime(new Date(Long.parseLong(cursor.getString(25))));
            passengerRide.setExpectedEndTime(new Date(Long.parseLong(cursor.getString(26))));
            String status = cursor.getString(27);
            // Only rides not in one of the four closed statuses are loaded in full; the else
            // branch removes the others from the table.
            if (!CANCELLED.equalsIgnoreCase(status) && !COMPLETED.equalsIgnoreCase(status)
                    && !ARCH_CANCEL_STATUS.equalsIgnoreCase(status) && !ARCH_COMPLETED_STATUS.equalsIgnoreCase(status)) {
                passengerRide.setStatus(cursor.getString(27));

                String actualstarttimeforriderRideDTO =  cursor.getString(28);
                if(actualstarttimeforriderRideDTO != null && !actualstarttimeforriderRideDTO.trim().isEmpty()) {
                    passengerRide.setActualStartTime( new Date(Long.parseLong(actualstarttimeforriderRideDTO)));
                }
                String actualEndtimeforriderRideDTO  =  cursor.getString(29);
                if(actualEndtimeforriderRideDTO != null && !actualEndtimeforriderRideDTO.trim().isEmpty()) {
                    passengerRide.setActualEndtime( new Date(Long.parseLong(actualEndtimeforriderRideDTO)));
                }
                String noofseats = cursor.getString(30);
                if (noofseats != null && !noofseats.trim().isEmpty()) {
                    passengerRide.setNoOfSeats(Integer.valueOf(noofseats));
                }
                passengerRide.setWaypoints(cursor.getString(31));
                passengerRide.setVersion(cursor.getInt(32));
                // The route id is read in its own try, so a failure there is logged and the
                // remaining fields still load.
                try {
                    passengerRide.setRouteId(cursor.getLong(33));
                } catch (Throwable t) {
                    Log.e(CLASS_NAME, "setRouteId failed for passenger ride "+passengerRide.getId(), t);
                }
                passengerRide.setRideNotes(cursor.getString(34));
                if (cursor.getString(35) != null && !cursor.getString(35).trim().isEmpty()) {
                    passengerRide.setTaxiRideId(Long.valueOf(cursor.getString(35)));
                }

                // getDouble returns 0 for a NULL newFare, so rows without one load with 0.0.
                passengerRide.setNewFare(cursor.getDouble(36));
                passengerRide.setPymtType(cursor.getString(37));

                if (cursor.getString(38) != null && !cursor.getString(38).isEmpty()) {
                    passengerRide.setParentId(Long.valueOf(cursor.getString(38)));
                }
                if(cursor.getString(39) != null && !cursor.getString(39).isEmpty()) {
                    passengerRide.setRelayLeg(Integer.valueOf(cursor.getString(39)));
                }
                String regularRideId = cursor.getString(40);
                // A blank or NULL value loads as 0. Any other text must be a valid long, or the
                // whole row is dropped through the catch.
                passengerRide.setRegularRideId(Long.parseLong(StringUtils.isBlank(regularRideId) ? String.valueOf(0) : regularRideId));
            } else {
                // Deletes the closed row by its ID and returns null, which the caller skips. The
                // passenger last-synced row is not touched here.
                deleteClosedPassengerRide(cursor.getLong(0));
                return null;
            }
        } catch (Exception e) {
            // Any parse failure drops the row from the result but leaves it in the table.
            Log.e(CLASS_NAME, "createPassengerObjectForOneRecord failed ", e);
            return null;
        }
        return passengerRide;
    }

    /**
     *
     * @param cursor Cursor
     * @return Ride
     */
    private Ride createPendingRideFromCursor(Cursor cursor) {
        // Builds a Ride holding only the id and type. A read failure gives null, which the caller
        // skips.
        Ride ride = new Ride();
        try{
        ride.setId(cursor.getLong(0));
        ride.setRideType(cursor.getString(1));
        }catch (Exception e){
            ride = null;

        }
        return ride;
    }

    public final RegularPassengerRide createRegularPassengerRideFromCursor(Cursor cursor) {
        // Reads by the positions fixed in getAllRegularPassengerRides. Start time and duration are
        // parsed before the status check and with no blank checks, so both must hold digits.
        // DURATION values added by upgrades default to 0.
        RegularPassengerRide regularPassengerRide = new RegularPassengerRide();
        try {
            regularPassengerRide.setId(cursor.getLong(0));
            regularPassengerRide.setRegularRiderRideId(cursor.getLong(1));
            regularPassengerRide.setRiderId(cursor.getLong(2));
            if (cursor.getString(3) != null) {
                regularPassengerRide.setRiderName(cursor.getString(3));
            }
            regularPassengerRide.setUserId(cursor.getLong(4));
            regularPassengerRide.setUserName(cursor.getString(5));
            regularPassengerRide.setStartAddress(cursor.getString(6));
            regularPassengerRide.setStartLatitude(cursor.getDouble(7));
            regularPassengerRide.setStartLongitude(cursor.getDouble(8));
            regularPassengerRide.setEndAddress(cursor.getString(9));
            regularPassengerRide.setEndLatitude(cursor.getDouble(10));
            regularPassengerRide.setEndLongitude(cursor.getDouble(11));
            regularPassengerRide.setStartTime(new Date(Long.parseLong(cursor.getString(12))));
            regularPassengerRide.setDuration(Integer.parseInt(cursor.getString(13)));
            String pickupaddress = cursor.getString(14);
            if (pickupaddress != null && !pickupaddress.isEmpty()) {
                regularPassengerRide.setPickupAddress(pickupaddress);
            }
            regularPassengerRide.setPickupLatitude(cursor.getDouble(15));
            regularPassengerRide.setPickupLongitude(cursor.getDouble(16));
            String droparddress = cursor.getString(17);
            if (droparddress != null && !droparddress.isEmpty()) {
                regularPassengerRide.setDropAddress(droparddress);
            }
            regularPassengerRide.setDropLatitude(cursor.getDouble(18));
            regularPassengerRide.setDropLongitude(cursor.getDouble(19));
            regularPassengerRide.setDistance(cursor.getDouble(20));
            regularPassengerRide.setOverLappingDistance(cursor.getDouble(21));
            regularPassengerRide.setPoints(cursor.getInt(22));
            String status = cursor.getString(23);
            // Closed regular passenger rows are deleted in the else branch, and only open ones
            // continue to the schedule fields.
            if (!CANCELLED.equalsIgnoreCase(status) && !COMPLETED.equalsIgnoreCase(status)
                    && !ARCH_CANCEL_STATUS.equalsIgnoreCase(status) && !ARCH_COMPLETED_STATUS.equalsIgnoreCase(status)) {
                regularPassengerRide.setStatus(status);

                String pickupTime = cursor.getString(24);
                if(pickupTime != null && !pickupTime.trim().isEmpty()) {
                    regularPassengerRide.setPickupTime(new Date(Long.parseLong(pickupTime)));
                }
                String dropTime = cursor.getString(25);
                if(dropTime != null && !dropTime.trim().isEmpty()) {
                    regularPassengerRide.setDropTime(new Date(Long.parseLong(dropTime)));
                }
                String fromdate = cursor.getString(26);
                if(fromdate != null && !fromdate.trim().isEmpty()) {
                    regularPassengerRide.setFromDate(new Date(Long.parseLong(fromdate)));
                }
                String todate = cursor.getString(27);
                if(todate != null && !todate.trim().isEmpty()) {
                    regularPassengerRide.setToDate(new Date(Long.parseLong(todate)));
                }
                String sunday = cursor.getString(28);
                if(sunday != null && !sunday.trim().isEmpty()) {
                    // Each weekday value becomes a java.sql.Time from its stored milliseconds, and
                    // NULL or blank leaves that day unset.
                    regularPassengerRide.setSunday(new Time(Long.parseLong(sunday)));
                }
                String monday = cursor.getString(29);
                if(monday != null && !monday.trim().isEmpty()) {
                    regularPassengerRide.setMonday(new Time(Long.parseLong(monday)));
                }
                String tuesday = cursor.getString(30);
                if(tuesday != null && !tuesday.trim().isEmpty()) {
                    regularPassengerRide.setTuesday(new Time(Long.parseLong(tuesday)));
                }
                String wednesday = cursor.getString(31);
                if(wednesday != null && !wednesday.trim().isEmpty()) {
                    regularPassengerRide.setWednesday(new Time(Long.parseLong(wednesday)));
                }
                String thursday = cursor.getString(32);
                if(thursday != null && !thursday.trim().isEmpty()) {
                    regularPassengerRide.setThursday(new Time(Long.parseLong(thursday)));
                }
                String friday = cursor.getString(33);
                if(friday != null && !friday.trim().isEmpty()) {
                    regularPassengerRide.setFriday(new Time(Long.parseLong(friday)));
                }
                String saturday = cursor.getString(34);
                if(saturday != null && !saturday.trim().isEmpty()) {
                    regularPassengerRide.setSaturday(new Time(Long.parseLong(saturday)));
                }
                regularPassengerRide.setDateType(cursor.getString(35));

                // getInt returns 0 for a NULL VERSION, so rows from before that column load with
                // version 0.
                regularPassengerRide.setVersion(cursor.getInt(36));
                try {
                    regularPassengerRide.setRouteId(cursor.getLong(37));
                } catch (Throwable t) {
                    Log.e(CLASS_NAME, "setRouteId failed for regular passenger ride "+regularPassengerRide.getId(), t);
                }
                String seats = cursor.getString(38);
                if(seats != null && !seats.trim().isEmpty()) {
                    regularPassengerRide.setNoOfSeats(Integer.valueOf(seats));
                }
                String expectedEndTime = cursor.getString(39);
                if(expectedEndTime != null && !expectedEndTime.trim().isEmpty()){
                    regularPassengerRide.setExpectedEndTime(new Date(Long.parseLong(expectedEndTime)));
                }
                regularPassengerRide.setRoutePathPolyline(cursor.getString(40));

            } else {
                // Deletes the closed regular passenger ride by ID and returns null.
                deleteRegularPassengerRide(cursor.getLong(0));
                return null;
            }
        } catch (Exception e) {
            Log.e(CLASS_NAME, "createRegularPassengerObjectForOneRecord failed : ", e);
            return null;
        }
        return regularPassengerRide;
    }

    /**
     * Creates the RegularRiderRide from given cursor
     * @param cursor Cursor
     * @return RegularRiderRide
     */
    public final RegularRiderRide createRegularRiderRideFromCursor(Cursor cursor) {
        // In this reader the status is checked before start time and duration are parsed, so a
        // closed row is deleted even when those fields hold bad text.
        RegularRiderRide regularRiderRide = new RegularRiderRide();
        try {
            regularRiderRide.setId(cursor.getLong(0));
            regularRiderRide.setUserId(cursor.getLong(1));
            regularRiderRide.setUserName(cursor.getString(2));
            regularRiderRide.setStartAddress(cursor.getString(3));
            regularRiderRide.setStartLatitude(cursor.getDouble(4));
            regularRiderRide.setStartLongitude(cursor.getDouble(5));
            regularRiderRide.setEndAddress(cursor.getString(6));
            regularRiderRide.setEndLatitude(cursor.getDouble(7));
            regularRiderRide.setEndLongitude(cursor.getDouble(8));
            regularRiderRide.setDistance(cursor.getDouble(9));
            String status = cursor.getString(10);
            if (!CANCELLED.equalsIgnoreCase(status) && !COMPLETED.equalsIgnoreCase(status)
                    && !ARCH_CANCEL_STATUS.equalsIgnoreCase(status) && !ARCH_COMPLETED_STATUS.equalsIgnoreCase(status)) {
                regularRiderRide.setStatus(status);
                regularRiderRide.setStartTime(new Date(Long.parseLong(cursor.getString(11))));
                regularRiderRide.setDuration(Integer.parseInt(cursor.getString(12)));
                regularRiderRide.setVehicleNumber(cursor.getString(13));
                regularRiderRide.setVehicleModel(cursor.getString(14));
                // Fare, seats and passenger count are stored as text and converted by the cursor's
                // numeric getters.
                regularRiderRide.setFarePerKm(cursor.getFloat(15));
                regularRiderRide.setAvailableSeats(cursor.getShort(16));
                regularRiderRide.setNoOfPassengers(cursor.getShort(17));
                String fromDate = cursor.getString(18);
                if(fromDate != null && !fromDate.trim().isEmpty()) {
                    regularRiderRide.setFromDate(new Date(Long.parseLong(fromDate)));
                }

                String toDate = cursor.getString(19);
                if(toDate != null && !toDate.trim().isEmpty()) {
                    regularRiderRide.setToDate(new Date(Long.parseLong(toDate)));
                }

                String sunday = cursor.getString(20);
                if(sunday != null && !sunday.trim().isEmpty()) {
                    regularRiderRide.setSunday(new Time(Long.parseLong(sunday)));
                }

                String monday = cursor.getString(21);
                if(monday != null && !monday.trim().isEmpty()) {
                    regularRiderRide.setMonday(new Time(Long.parseLong(monday)));
                }

                String tuesday = cursor.getString(22);
                if(tuesday != null && !tuesday.trim().isEmpty()) {
                    regularRiderRide.setTuesday(new Time(Long.parseLong(tuesday)));
                }

                String wednesday = cursor.getString(23);
                if(wednesday != null && !wednesday.trim().isEmpty()) {
                    regularRiderRide.setWednesday(new Time(Long.parseLong(wednesday)));
                }

                String thursday = cursor.getString(24);
                if(thursday != null && !thursday.trim().isEmpty()) {
                    regularRiderRide.setThursday(new Time(Long.parseLong(thursday)));
                }

                String friday = cursor.getString(25);
                if(friday != null && !friday.trim().isEmpty()) {
                    regularRiderRide.setFriday(new Time(Long.parseLong(friday)));
                }

                String saturday = cursor.getString(26);
                if(saturday != null && !saturday.trim().isEmpty()) {
                    regularRiderRide.setSaturday(new Time(Long.parseLong(saturday)));
                }

                regularRiderRide.setVehicleMakeAndCategory(cursor.getString(27));
                regularRiderRide.setDateType(cursor.getString(28));
                regularRiderRide.setAdditionalFacilities(cursor.getString(29));
                regularRiderRide.setVersion(cursor.getInt(30));
                try {
                    // Route id gets its own try, so a failure here is logged and the remaining
                    // fields still load.
                    regularRiderRide.setRouteId(cursor.getLong(31));
                } catch (Throwable t) {
                    Log.e(CLASS_NAME, "setRouteId failed for regular rider ride "+regularRiderRide.getId(), t);
                }

                regularRiderRide.setVehicleType(cursor.getString(32));
                String expectedEndTime = cursor.getString(33);
                if (expectedEndTime != null && !expectedEndTime.trim().isEmpty()){
                    regularRiderRide.setExpectedEndTime(new Date(Long.parseLong(expectedEndTime)));
                }
                regularRiderRide.setRoutePathPolyline(cursor.getString(34));
            } else {
                // Deletes the closed regular rider ride and returns null, which
                // getAllRegularRiderRides skips.
                deleteRegularRiderRide(cursor.getLong(0));
                return null;
            }
        } catch (Exception e) {
            Log.e(CLASS_NAME, "createRegularRiderRideObjectForOneRecord failed ", e);
            return null;
        }
        return regularRiderRide;
    }

    /**
     * Reads by the positions fixed in getAllRiderRides. As in the passenger reader, start and
     * expected end times are parsed before the status check, so blank text there returns null
     * through the catch without deleting the row.
     */
    public final RiderRide createRiderRideFromCursor(Cursor cursor) {
        RiderRide riderRide = new RiderRide();
        try {
            riderRide.setId(cursor.getLong(0));
            riderRide.setUserId(cursor.getLong(1));
            riderRide.setUserName(cursor.getString(2));
            riderRide.setStartAddress(cursor.getString(3));
            riderRide.setStartLatitude(cursor.getDouble(4));
            riderRide.setStartLongitude(cursor.getDouble(5));
            riderRide.setEndAddress(cursor.getString(6));
            riderRide.setEndLatitude(cursor.getDouble(7));
            riderRide.setEndLongitude(cursor.getDouble(8));
            riderRide.setStartTime(new Date(Long.parseLong(cursor.getString(9))));
            riderRide.setExpectedEndTime(new Date(Long.parseLong(cursor.getString(10))));
            riderRide.setDistance(cursor.getDouble(11));
            String status = cursor.getString(12);
            if (!CANCELLED.equalsIgnoreCase(status) && !COMPLETED.equalsIgnoreCase(status)
                    && !ARCH_CANCEL_STATUS.equalsIgnoreCase(status) && !ARCH_COMPLETED_STATUS.equalsIgnoreCase(status)) {
                riderRide.setStatus(cursor.getString(12));
                riderRide.setRoutePathPolyline(cursor.getString(13));
                if (cursor.getString(14) != null) {
                    riderRide.setRiderPathTravelled(cursor.getString(14));
                }
                String actualStartTime = cursor.getString(15);
                if (actualStartTime != null && !actualStartTime.trim().isEmpty()){
                  riderRide.setActualStartTime(new Date(Long.parseLong(actualStartTime)));
                }

                String actualEndTime = cursor.getString(16);
                if(actualEndTime != null && !actualEndTime.trim().isEmpty()){
                   riderRide.setActualEndtime(new Date(Long.parseLong(actualEndTime)));
               }
                riderRide.setVehicleNumber(cursor.getString(17));
                riderRide.setVehicleModel(cursor.getString(18));
                riderRide.setFarePerKm(cursor.getFloat(19));
                riderRide.setAvailableSeats(cursor.getShort(20));
                // Passenger count is read as a long here, while the regular rider reader uses
                // getShort.
                riderRide.setNoOfPassengers(cursor.getLong(21));
                riderRide.setWaypoints(cursor.getString(22));
                riderRide.setVehicleMakeAndCategory(cursor.getString(23));
                riderRide.setAdditionalFacilities(cursor.getString(24));
                riderRide.setVersion(cursor.getInt(25));

                try {
                    riderRide.setRouteId(cursor.getLong(26));
                } catch (Throwable t) {
                    Log.e(CLASS_NAME, "setRouteId failed for rider ride "+riderRide.getId(), t);
                }

                riderRide.setCapacity(cursor.getShort(27));
                riderRide.setVehicleType(cursor.getString(28));
                riderRide.setRideNotes(cursor.getString(29));
                // NULL keeps the ride's default freeze flag. "true" in any letter case gives true,
                // and other text gives false.
                String freezeRide = cursor.getString(30);
                if (freezeRide != null) {
                    riderRide.setFreezeRide(Boolean.parseBoolean(freezeRide));
                }

                // NULL keeps the default. Non-numeric text throws and drops the row through the
                // catch.
                String cumOverlapDist = cursor.getString(31);
                if (cumOverlapDist != null) {
                    riderRide.setCumOverlapDist(Double.parseDouble(cumOverlapDist));
                }
                String regularRideId = cursor.getString(32);
                // A blank or NULL regular ride id becomes 0, and any other text must parse as a
                // long.
                riderRide.setRegularRideId(Long.parseLong(StringUtils.isBlank(regularRideId)?String.valueOf(0):regularRideId));
            }  else {
                // Deletes the closed rider ride by ID and returns null. Its last-synced row stays
                // until deleteClosedRiderRideLastSyncedTime is called.
                deleteClosedRiderRide(cursor.getLong(0));
                return null;
            }

        } catch (Exception e) {
            Log.e(CLASS_NAME, "createRiderRideObjectForOneRecord failed ", e);
            return null;
        }
        return riderRide;
    }

}
