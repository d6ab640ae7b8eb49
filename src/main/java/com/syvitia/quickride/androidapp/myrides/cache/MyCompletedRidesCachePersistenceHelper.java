/*
 * Keeps a local SQLite cache of a user's closed rides in four tables (rider rides, passenger
 * rides, regular rider rides and regular passenger rides) and converts rows to and from the domain
 * ride models. Callers share one helper from getInstance, and its synchronized save, delete, clear
 * and getAll methods each open the database, call a static insert, an upsert or a cursor reader,
 * and then close it. Most values are stored as text: numbers through String.valueOf and dates as
 * epoch milliseconds. Readers parse them back by position, in the column order of the matching
 * getAll query. Rows with an archived status are deleted as they are read and left out of the
 * results. onCreate builds the current schema, and onUpgrade applies to older files the column
 * additions and the vehicle-type backfill they lack.
 */
package com.syvitia.quickride.androidapp.myrides.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RiderRide;

import java.util.concurrent.ConcurrentHashMap;

import java.sql.Time;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.ViewUtils;

/**
 * Extends SQLiteOpenHelper, so Android calls onCreate when the database file is new and onUpgrade
 * when its stored version is below the one passed to the constructor. Both callbacks receive the
 * open database as a parameter.
 */
public class MyCompletedRidesCachePersistenceHelper extends SQLiteOpenHelper{

    /**
     * Set once by getInstance. The field is public and not final, so any code can read or replace
     * it. A helper built directly with the public constructor is a separate object, and its
     * synchronized methods lock on a different monitor from the shared one.
     */
    public static MyCompletedRidesCachePersistenceHelper instance;
    public MyCompletedRidesCachePersistenceHelper(Context context){
        // Version 8 is the schema that onCreate builds, and onUpgrade handles stored versions 1 to
        // 7. Raising this number needs a new onUpgrade case and the same columns added to
        // onCreate; otherwise fresh installs and upgraded installs end up with different tables.
        super(context, "quickridecrc.db", null, 8);
    }

    /**
     * Creates the shared helper lazily. It is synchronized so that two threads calling it for the
     * first time cannot build two helpers. The application context is kept instead of the caller's
     * context, so the helper does not hold on to an activity, and the context argument is ignored
     * on every later call.
     */
    public static synchronized MyCompletedRidesCachePersistenceHelper getInstance(Context context){
        if(instance == null) {
            instance = new MyCompletedRidesCachePersistenceHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Runs only when the database file does not exist yet. It builds the version-8 tables
     * directly, so a fresh install goes through no onUpgrade step and must already get every
     * column those steps add.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column is varchar except CAPACITY, so ids, coordinates, counts and times are kept
        // as text and must be parsed on read. A column added to this definition also needs an
        // ALTER step in onUpgrade, or upgraded databases will lack it.
        String quickRide = "create table if not exists RIDERRIDE (ID varchar primary key,USERID varchar,USERNAME varchar,FROMLOCADDRESS varchar,FROMLOCLATITUDE varchar,FROMLOCLONGITUDE varchar,TOLOCADDRESS varchar,TOLOCLATITUDE varchar,TOLOCLONGITUDE varchar," +
                "STARTTIME varchar,EXPECTEDENDTIME varchar,DISTANCE varchar,STATUS varchar,ROUTEPATHPOLYLINE varchar,RIDERPATH_TRAVELLED varchar,ACTUALSTARTTIME varchar,ACTUALENDTIME varchar,VEHICLENUMBER varchar,VEHICLEMODEL varchar,FAREKM varchar, CAPACITY INTEGER, AVAILABLESEATS varchar,NOOFPASSENGERS varchar,VEHICLEMAKEANDCATEGORY varchar,WAYPOINTS varchar,ADDITIONALFACILITIES varchar,ROUTEID varchar,VEHICLETYPE varchar);";
        // TAXIRIDEID, parentId and relayLeg are the columns that later upgrade steps add to this
        // table. The readers name them with exactly this spelling and case in their column lists.
        String quickRidePassenger = "create table if not exists PASSENGERRIDE (ID varchar primary key,RIDEID varchar,RIDERID varchar,RIDERNAME varchar,PASSENGERUSERID varchar,PASSENGERNAME varchar,FROMLOCADDRESS varchar,FROMLOCLATITUDE varchar,FROMLOCLONGITUDE varchar,TOLOCADDRESS varchar,TOLOCLATITUDE varchar,TOLOCLONGITUDE varchar,PICKUPLOCADDRESS varchar,PICKUPLOCLATITUDE varchar,PICKUPLOCLONGITUDE varchar," +
                "PICKUPTIME varchar,DROPLOCADDRESS varchar,DROPLOCLATITUDE varchar,DROPLOCLONGITUDE varchar,DROPTIME varchar,DISTANCE varchar,OVERLAPDISTANCE varchar," +
                "POINTS varchar,ROUTEPATHPOLYLINE varchar, PICKUPANDDROP_POLYLINE varchar,STARTTIME varchar,EXPECTEDENDTIME varchar,STATUS varchar," +
                "ACTUALSTARTTIME varchar,ACTUALENDTIME varchar,NOOFSEATS varchar,WAYPOINTS varchar,ROUTEID varchar,TAXIRIDEID varchar,parentId varchar,relayLeg varchar);";

        // Regular rides carry a FROMDATE–TODATE range plus one column per weekday that holds a
        // time of day in milliseconds. A weekday that is null on the model is not written, so its
        // column stays NULL and the reader leaves it unset.
        String quickRideRegular = "create table if not exists REGULARRIDERRIDE (ID varchar primary key,USERID varchar,USERNAME varchar,FROMLOCADDRESS varchar,FROMLOCLATITUDE varchar,FROMLOCLONGITUDE varchar,TOLOCADDRESS varchar,TOLOCLATITUDE varchar,TOLOCLONGITUDE " +
                "varchar,DISTANCE varchar,STATUS varchar,STARTTIME varchar,DURATION varchar,VEHICLENUMBER varchar,VEHICLEMODEL varchar,FAREKM varchar,AVAILABLESEATS varchar,NOOFPASSENGERS varchar,FROMDATE varchar,TODATE varchar,SUNDAY varchar,MONDAY varchar," +
                "TUESDAY varchar,WEDNESDAY varchar,THURSEDAY varchar,FRIDAY varchar,SATURDAY varchar,VEHICLEMAKEANDCATEGORY varchar,ADDITIONALFACILITIES varchar,ROUTEID varchar,VEHICLETYPE varchar);";

        // Unlike PASSENGERRIDE, this table has no polyline, waypoint, seat, actual-time or relay
        // columns, and ROUTEID is its only route-related column.
        String quickRideRegularPassenger = "create table if not exists REGULARPASSENGERRIDE (ID varchar primary key,RIDEID varchar,RIDERID varchar,RIDERNAME varchar,PASSENGERUSERID varchar,PASSENGERNAME " +
                "varchar,FROMLOCADDRESS varchar,FROMLOCLATITUDE varchar,FROMLOCLONGITUDE varchar,TOLOCADDRESS varchar,TOLOCLATITUDE varchar,TOLOCLONGITUDE varchar," +
                "STARTTIME varchar,DURATION varchar,PICKUPLOCADDRESS varchar,PICKUPLOCLATITUDE varchar,PICKUPLOCLONGITUDE varchar,DROPLOCADDRESS varchar,DROPLOCLATITUDE varchar," +
                "DROPLOCLONGITUDE varchar,DISTANCE varchar,OVERLAPDISTANCE varchar,POINTS varchar,STATUS varchar,PICKUPTIME varchar,DROPTIME varchar,FROMDATE varchar,TODATE varchar," +
                "SUNDAY varchar,MONDAY varchar,TUESDAY varchar,WEDNESDAY varchar,THURSEDAY varchar,FRIDAY varchar,SATURDAY varchar,ROUTEID varchar);";
        // Each statement uses create table if not exists, so running this against a file that
        // already holds some of these tables leaves those tables and their rows unchanged.
        ViewUtils.executeAll(db, quickRide, quickRidePassenger, quickRideRegular, quickRideRegularPassenger);
    }

    /**
     * SQLiteOpenHelper runs this inside a transaction it opens itself. An exception thrown here
     * rolls back every step, and the stored version stays at the old number, so the upgrade is
     * attempted again on the next open.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each case runs every step introduced after that version, in the order the steps were
        // added, and then breaks; there is no fall-through between cases. For example, a version-5
        // database gets TAXIRIDEID, then the DURATION columns, then the relay columns. An
        // oldVersion of 8 or more matches no case and changes nothing.
        switch (oldVersion){
            case 1:
                // In SQLite, ALTER TABLE ADD COLUMN throws when the column already exists, and
                // nothing here catches it. Each step must therefore run exactly once for a given
                // database, and one unexpected existing column aborts the whole upgrade.
                db.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN VEHICLEMAKEANDCATEGORY varchar");
                db.execSQL("ALTER TABLE REGULARRIDERRIDE ADD COLUMN VEHICLEMAKEANDCATEGORY varchar");
                // The route columns come before CAPACITY and the vehicle-type backfill, which
                // keeps the order in which these steps were added to the schema.
                addRouteColumns(db);
                // Rider rows that already exist get CAPACITY 0 from the default, and readRiderRide
                // reads that back with getShort.
                db.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN CAPACITY INTEGER default 0");
                // migrateVehicleTypes adds VEHICLETYPE and then reads VEHICLEMODEL by ID to fill
                // it. It works only through the db passed in here, because asking this helper for
                // the database again from inside onUpgrade is not allowed.
                migrateVehicleTypes(db);
                db.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN TAXIRIDEID varchar");
                addDurationColumns(db);
                addRelayColumns(db);
                break;
            // A version-2 database already has VEHICLEMAKEANDCATEGORY, so this chain starts at the
            // route columns.
            case 2:
                addRouteColumns(db);
                db.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN CAPACITY INTEGER default 0");
                migrateVehicleTypes(db);
                db.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN TAXIRIDEID varchar");
                addDurationColumns(db);
                addRelayColumns(db);
                break;
            case 3:
                db.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN CAPACITY INTEGER default 0");
                migrateVehicleTypes(db);
                db.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN TAXIRIDEID varchar");
                addDurationColumns(db);
                addRelayColumns(db);
                break;
            // From version 4 the database already has CAPACITY, so only the vehicle-type migration
            // and the later steps remain.
            case 4:
                migrateVehicleTypes(db);
                db.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN TAXIRIDEID varchar");
                addDurationColumns(db);
                addRelayColumns(db);
                break;
            case 5:
                db.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN TAXIRIDEID varchar");
                addDurationColumns(db);
                addRelayColumns(db);
                break;
            case 6:
                addDurationColumns(db);
                addRelayColumns(db);
                break;
            // Version 7 lacks only the two relay columns on PASSENGERRIDE.
            case 7:
                addRelayColumns(db);
                break;
        }
    }

    /**
     * Adds WAYPOINTS, ADDITIONALFACILITIES and ROUTEID across the tables. PASSENGERRIDE gets no
     * ADDITIONALFACILITIES, and REGULARPASSENGERRIDE gets ROUTEID alone. The method is static and
     * takes the db from its caller, so it can run inside onUpgrade.
     */
    public static void addRouteColumns(SQLiteDatabase db) {
        ViewUtils.executeAll(db, "ALTER TABLE PASSENGERRIDE ADD COLUMN WAYPOINTS varchar", "ALTER TABLE RIDERRIDE ADD COLUMN WAYPOINTS varchar",
                "ALTER TABLE RIDERRIDE ADD COLUMN ADDITIONALFACILITIES varchar","ALTER TABLE REGULARRIDERRIDE ADD COLUMN ADDITIONALFACILITIES varchar");
        ViewUtils.executeAll(db,"ALTER TABLE RIDERRIDE ADD COLUMN ROUTEID varchar", "ALTER TABLE PASSENGERRIDE ADD COLUMN ROUTEID varchar",
                "ALTER TABLE REGULARRIDERRIDE ADD COLUMN ROUTEID varchar","ALTER TABLE REGULARPASSENGERRIDE ADD COLUMN ROUTEID varchar");
    }

    /**
     * Existing rows get DURATION 0 from the default, so the regular readers' Integer.parseInt
     * succeeds on them. A NULL there would make getString return null, the parse would throw, and
     * the whole record would be read as null.
     */
    public static void addDurationColumns(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE REGULARPASSENGERRIDE ADD COLUMN DURATION varchar default 0");
        db.execSQL("ALTER TABLE REGULARRIDERRIDE ADD COLUMN DURATION varchar default 0");
    }

    /**
     * Both relay columns default to NULL. The passenger reader treats NULL or empty as absent and
     * leaves parentId and relayLeg unset.
     */
    public static void addRelayColumns(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN parentId varchar default null");
        db.execSQL("ALTER TABLE PASSENGERRIDE ADD COLUMN relayLeg varchar default null");
    }

    /**
     * Builds a map from rider-ride ID to VEHICLEMODEL for migrateVehicleTypes. It reads through
     * the caller's db and leaves it open, since that db is the one being upgraded. IDs are stored
     * as text and read back with getLong. If the query or a read throws, the error is logged and
     * the map is returned with whatever entries were added before the failure.
     */
    public Map<Long, String> getAllVehicleModelsForRiderRides(SQLiteDatabase db) {
        Map<Long, String> allRecords = new ConcurrentHashMap<>();
        String[] allColumns = {"ID","VEHICLEMODEL"};
        Cursor cursor = null;
        try {
            cursor = db.query("RIDERRIDE", allColumns, null, null, null, null, null);

            // On an empty table moveToFirst fails and the cursor already reports isAfterLast, so
            // the loop body never runs and the map comes back empty.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                allRecords.put(cursor.getLong(0), cursor.getString(1));
                cursor.moveToNext();
            }
        }catch (Exception e){
            Log.e(getClass().getName(), "getAllRiderRides failed ", e);
        }finally {
            if(cursor != null) {
                cursor.close();
            }
        }
        return allRecords;
    }

    /**
     * Counterpart of getAllVehicleModelsForRiderRides for REGULARRIDERRIDE, with the same use of
     * the caller's db and the same empty-table and failure behavior.
     */
    public Map<Long, String> getAllVehicleModelsForRegularRiderRides(SQLiteDatabase db) {
        Map<Long, String> allRecords = new ConcurrentHashMap<>();
        String[] allColumns = {"ID", "VEHICLEMODEL"};
        Cursor cursor = null;
        try {
            cursor = db.query("REGULARRIDERRIDE", allColumns, null, null, null, null, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                allRecords.put(cursor.getLong(0), cursor.getString(1));
                cursor.moveToNext();
            }
        } catch (Exception e) {
            Log.e(getClass().getName(), "getAllRiderRides failed ", e);
        } finally {
            if(cursor != null) {
                cursor.close();
            }
        }
        return allRecords;
    }

    /**
     * Empties all four tables. Only the RIDERRIDE delete sits inside this synchronized block. The
     * three calls after it each take the lock and open and close the database on their own, so
     * there are four separate steps and no shared transaction. Another synchronized call on this
     * helper can run between them unless the caller already holds the lock, as
     * updateClosedRidesInformation does.
     */
    public void clearClosedRidesDatabase() {
        synchronized (this) {
            SQLiteDatabase db = this.getWritableDatabase();

            try {
                // A null where clause deletes every row but keeps the table and its columns.
                db.delete("RIDERRIDE", null, null);
            } catch (Exception e) {
                Log.e(getClass().getName(), "clearRiderTable failed", e);
            } finally {
                // After close, the next getWritableDatabase or getReadableDatabase call opens the
                // file again. The synchronized methods in this class all follow this open, use,
                // close pattern.
                db.close();
            }
        }
        clearPassengerTable();
        removeRegularPassengerRideTable();
        removeRegularRiderRideTable();
    }

    /**
     * Deletes every PASSENGERRIDE row and keeps the table. It is final, so a subclass cannot
     * change the clearing step that clearClosedRidesDatabase depends on.
     */
    public final synchronized void clearPassengerTable(){
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.delete("PASSENGERRIDE", null, null);
        }catch (Exception e){
            Log.e(getClass().getName(), "clearPassengerTable failed", e);
        }finally {
            db.close();
        }
    }

    /**
     * Same effect as clearPassengerTable, but done through raw SQL with execSQL, which returns no
     * count of deleted rows.
     */
    public synchronized void deleteAllPassengerRides() {
        Log.i(getClass().getName(), "deleteAllPassengerRides from the database");
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Log.d(getClass().getName(), "deleteAllPassengerRides");
            db.execSQL("delete from PASSENGERRIDE");
        }catch(Exception e) {
            Log.e(getClass().getName(), "deleteAllPassengerRides FAILED", e);
        }finally {
            db.close();
        }
    }

    /**
     * Deletes every RIDERRIDE row, like the first step of clearClosedRidesDatabase, and leaves the
     * other three tables untouched.
     */
    public synchronized void deleteAllRiderRides() {
        Log.i(getClass().getName(), "deleteAllRiderRides from the database");
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Log.d(getClass().getName(), "deleteAllRiderRides");
            db.execSQL("delete from RIDERRIDE");
        }catch(Exception e) {
            Log.e(getClass().getName(), "deleteAllRiderRides FAILED", e);
        }finally {
            db.close();
        }
    }

    /**
     * Writes one regular passenger ride as a new row. Errors from the insert itself are handled
     * inside insertRegularPassengerRide. An exception raised while building the values, such as a
     * null start time or from date, reaches the caller after the finally block has closed the
     * database.
     */
    public synchronized void saveRegularPassengerRide(RegularPassengerRide regularPassengerRide) {
        Log.d(getClass().getName(), "saving of RegularPassengerRide ride in database"+ regularPassengerRide);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            insertRegularPassengerRide(regularPassengerRide,db);
        }finally {
            db.close();
        }
    }

    /**
     * Writes one regular rider ride as a new row. As with saveRegularPassengerRide there is no
     * catch here, so a null start time or from date throws out of this method once the database is
     * closed.
     */
    public synchronized void saveRegularRiderRide(RegularRiderRide regularRiderRide) {
       Log.d(getClass().getName(), "save regular rider ride is called "+ regularRiderRide );
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            insertRegularRiderRide(regularRiderRide,db);
        } finally {
            db.close();
        }
    }

    /**
     * Writes a mixed list through one database handle. The writer is chosen by getRideType,
     * compared without case: regular kinds always insert, while Rider and Passenger rides go
     * through the upserts. A ride whose type matches none of the four strings is skipped. Each
     * write stands alone with no transaction, so an exception from one ride is logged and ends the
     * loop; rides before it stay saved and the rest are not written.
     */
    public synchronized void saveMultipleRidesOfUser(List<Ride> rides) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            for (Ride ride : rides) {
                // The cast relies on getRideType agreeing with the runtime class. A ride that
                // reports RegularRider but is not a RegularRiderRide throws ClassCastException,
                // and the catch below then ends the loop for the remaining rides.
                if ("RegularRider".equalsIgnoreCase(ride.getRideType())) {
                    insertRegularRiderRide((RegularRiderRide) ride,db);
                } else if ("RegularPassenger".equalsIgnoreCase(ride.getRideType())) {
                    insertRegularPassengerRide((RegularPassengerRide) ride, db);
                } else if ("Rider".equalsIgnoreCase(ride.getRideType())) {
                    // upsertRiderRide calls checkAvailability, which gets the database from this
                    // helper and does not close it, so the handle opened above stays usable for
                    // the rest of the list.
                    upsertRiderRide((RiderRide) ride, db);
                } else if ("Passenger".equalsIgnoreCase(ride.getRideType())) {
                    upsertPassengerRide((PassengerRide) ride, db);
                }
            }
        } catch (Exception e) {
            Log.e(getClass().getName(), "saveMultipleRidesOfUser failed", e);
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * Replaces the stored closed rides with the given ones: the four tables are emptied, then the
     * rides are written by type as saveMultipleRidesOfUser does (riders, passengers, regular
     * passengers, regular riders, in that order).
     */
    public synchronized void updateClosedRidesInformation(List<RiderRide> riderRides, List<PassengerRide> passengerRides,
                                                          List<RegularPassengerRide> regularPassengerRides, List<RegularRiderRide> regularRiderRides) {
        // This runs under this method's lock, so another synchronized call on the helper cannot
        // run between the clearing and the refill.
        clearClosedRidesDatabase();
        // All rides go into one list so that saveMultipleRidesOfUser writes them with a single
        // open database. The tables were just emptied, so every rider and passenger upsert takes
        // the insert path, unless a list holds the same id twice, in which case the second ride
        // updates the first.
        List<Ride> rides = new ArrayList<>();
        rides.addAll(riderRides);
        rides.addAll(passengerRides);
        rides.addAll(regularPassengerRides);
        rides.addAll(regularRiderRides);
        saveMultipleRidesOfUser(rides);
    }

    /**
     * Inserts or updates one passenger ride by id. Unlike saveRiderRide there is no catch here, so
     * an exception from building the values, such as a null start or expected end time, reaches
     * the caller after the database is closed.
     */
    public synchronized void savePassengerRide(PassengerRide passengerRide) {
        Log.d(getClass().getName(), "saving of passenger ride in database"+ passengerRide);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            upsertPassengerRide(passengerRide,db);
        }finally {
            db.close();
        }
    }

    /**
     * Loads every passenger ride, keyed by id. This column list fixes the positions that
     * readPassengerRide reads, from ID at 0 to relayLeg at 35, so a new column must be appended
     * here and read at the matching index. Rows the reader rejects, whether archived or
     * unparsable, are left out, so the map can hold fewer entries than the table has rows.
     */
    public synchronized Map<Long, PassengerRide> getAllPassengerRides() {
        Map<Long, PassengerRide> allRecords = new ConcurrentHashMap<>(3);
        // A few names end with a space. They still form valid column references in the generated
        // SELECT, and the reader uses positions rather than names.
        String[] allColumns = {"ID", "RIDEID", "RIDERID", "RIDERNAME", "PASSENGERUSERID", "PASSENGERNAME", "FROMLOCADDRESS", "FROMLOCLATITUDE",
                "FROMLOCLONGITUDE", "TOLOCADDRESS", "TOLOCLATITUDE",  "TOLOCLONGITUDE","PICKUPLOCADDRESS", "PICKUPLOCLATITUDE", "PICKUPLOCLONGITUDE", "PICKUPTIME",
                "DROPLOCADDRESS", "DROPLOCLATITUDE",  "DROPLOCLONGITUDE", "DROPTIME", "DISTANCE", "OVERLAPDISTANCE", "POINTS ",
                "ROUTEPATHPOLYLINE ", "PICKUPANDDROP_POLYLINE", "STARTTIME", "EXPECTEDENDTIME", "STATUS", "ACTUALSTARTTIME "
                , "ACTUALENDTIME", "NOOFSEATS", "WAYPOINTS","ROUTEID","TAXIRIDEID","parentId","relayLeg"};
        Cursor cursor = null;
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            Log.d(getClass().getName(), "getting all passenger rides");
            cursor = db.query("PASSENGERRIDE", allColumns,null, null, null, null, null);

            // An empty table leaves the cursor after the last row at once, so the loop is skipped
            // and an empty map is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                Ride passenger = readPassengerRide(cursor);
                if(passenger != null) {
                    // The cast is only needed because the result is held as a Ride;
                    // readPassengerRide already returns a PassengerRide or null.
                    allRecords.put(passenger.getId(), (PassengerRide) passenger);
                }
                cursor.moveToNext();
            }
        }catch (Exception e ){
            Log.e(getClass().getName(), "getAllPassengerRides failed", e);
        }finally {
            if(cursor != null) {
                cursor.close();
            }
            // The database is closed even when the query throws, and the entries collected so far
            // are still returned.
            db.close();
        }
        return allRecords;
    }

    /**
     * Loads every regular passenger ride, keyed by id. The column order here sets the indexes
     * readRegularPassengerRide uses: STARTTIME at 12, DURATION at 13, STATUS at 23 and ROUTEID at
     * 35.
     */
    public synchronized Map<Long, RegularPassengerRide> getAllRegularPassengerRides() {
        Map<Long, RegularPassengerRide> allRecords = new ConcurrentHashMap<>(3);
        String[] allColumns = {"ID", "RIDEID", "RIDERID", "RIDERNAME", "PASSENGERUSERID", "PASSENGERNAME", "FROMLOCADDRESS", "FROMLOCLATITUDE",
                "FROMLOCLONGITUDE", "TOLOCADDRESS", "TOLOCLATITUDE",  "TOLOCLONGITUDE", "STARTTIME", "DURATION", "PICKUPLOCADDRESS", "PICKUPLOCLATITUDE", "PICKUPLOCLONGITUDE",
                "DROPLOCADDRESS", "DROPLOCLATITUDE",  "DROPLOCLONGITUDE", "DISTANCE", "OVERLAPDISTANCE", "POINTS ", "STATUS", "PICKUPTIME", "DROPTIME",
                "FROMDATE", "TODATE", "SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSEDAY", "FRIDAY", "SATURDAY", "ROUTEID" };
        Cursor cursor = null;
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            Log.d(getClass().getName(), "getting all regular passenger rides");
            cursor = db.query("REGULARPASSENGERRIDE", allColumns, null, null,null, null, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // For an archived row the reader calls deleteRegularPassengerRide, which is also
                // synchronized. Java lets this thread enter it because it already holds the
                // helper's lock.
                RegularPassengerRide ride = readRegularPassengerRide(cursor);
                if(ride != null) {
                    allRecords.put(ride.getId(), ride);
                }
                cursor.moveToNext();
            }
        }catch (Exception e ){
            Log.e(getClass().getName(), "getAllRegularPassengerRides failed", e);
        }finally {
            if(cursor != null) {
                cursor.close();
            }
            db.close();
        }
        return allRecords;
    }

    /**
     * Inserts or updates one rider ride. Any exception, including one thrown while building the
     * values, is logged here and not passed to the caller.
     */
    public synchronized void saveRiderRide(RiderRide riderRide) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
           upsertRiderRide(riderRide,db);
        }catch (Exception e){
            Log.e(getClass().getName(), "saveRiderRide  failed" , e);
        }finally {
            db.close();
        }
    }

    /**
     * The id is a long, so the where clause gets a plain number. For id 42 the clause is ID=42,
     * which matches the stored text '42' because SQLite applies the ID column's text affinity to
     * the number before comparing. An id with no row deletes nothing and raises no error.
     */
    public synchronized void deleteRiderRide(long id) {
        Log.i(getClass().getName(), "deleting of rider rides from the database");
        SQLiteDatabase db = this.getWritableDatabase();
        String where = "ID=" + id;
        try {
            Log.d(getClass().getName(), "deleting ride");
            db.delete("RIDERRIDE", where, null);
        }catch(Exception e) {
            Log.e(getClass().getName(), "deleteRiderRide FAILED", e);
        }finally {
            db.close();
        }
    }

    /**
     * Also called by readRegularPassengerRide to remove a row whose status is archived.
     */
    public synchronized void deleteRegularPassengerRide(long id) {
        Log.d(getClass().getName(), "Deleting regular passenger ride"+ id);
        SQLiteDatabase db = this.getWritableDatabase();
        String where = "ID=" + id;
        try {
            Log.d(getClass().getName(), "deleting closed regular rider ride");
            db.delete("REGULARPASSENGERRIDE", where, null);
        }catch(Exception e) {
            Log.e(getClass().getName(), "deleteRegularPassengerRide FAILED", e);
        }finally {
            db.close();
        }
    }

    /**
     * Also called by readRegularRiderRide to remove a row whose status is archived. An unknown id
     * deletes nothing.
     */
    public synchronized void deleteRegularRiderRide(long id) {
        Log.d(getClass().getName(), "Deleting regular rider ride"+ id);
        SQLiteDatabase db = this.getWritableDatabase();
        String where = "ID=" + id;
        try {
            Log.d(getClass().getName(), "deleting closed regular rider ride");
            db.delete("REGULARRIDERRIDE", where, null);
        }catch(Exception e) {
            Log.e(getClass().getName(), "deleteRegularRiderRide FAILED", e);
        }finally {
            db.close();
        }
    }

    /**
     * Removes one PASSENGERRIDE row by id, using the same numeric where clause as deleteRiderRide.
     * A missing id changes nothing.
     */
    public synchronized void deletePassengerRide(long id) {
        SQLiteDatabase db = this.getWritableDatabase();
        String where = "ID=" + id;
        try {
            db.delete("PASSENGERRIDE", where, null);
        }catch(Exception e) {
            Log.e(getClass().getName(), "deletePassengerRideFAILED", e);
        }finally {
            db.close();
        }
    }

    /**
     * Builds a full row and always inserts; it never updates. SQLiteDatabase.insert handles a
     * constraint failure itself and returns -1, so a ride whose ID is already stored leaves the
     * existing row unchanged and never reaches the catch below. The method is static, uses only
     * the db it is given, and does not close it.
     */
    public static void insertRegularRiderRide(RegularRiderRide regularRiderRide, SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("ID", String.valueOf(regularRiderRide.getId()));
        values.put("USERID", String.valueOf(regularRiderRide.getUserId()));
        values.put("USERNAME", regularRiderRide.getUserName());
        values.put("FROMLOCADDRESS", regularRiderRide.getStartAddress());
        values.put("FROMLOCLATITUDE", String.valueOf(regularRiderRide.getStartLatitude()));
        values.put("FROMLOCLONGITUDE", String.valueOf(regularRiderRide.getStartLongitude()));
        values.put("TOLOCADDRESS", regularRiderRide.getEndAddress());
        values.put("TOLOCLATITUDE", String.valueOf(regularRiderRide.getEndLatitude()));
        values.put("TOLOCLONGITUDE", String.valueOf(regularRiderRide.getEndLongitude()));
        values.put("DISTANCE", String.valueOf(regularRiderRide.getDistance()));
        values.put("STATUS", String.valueOf(regularRiderRide.getStatus()));
        values.put("VEHICLENUMBER", regularRiderRide.getVehicleNumber());
        values.put("VEHICLEMODEL", regularRiderRide.getVehicleModel());
        values.put("VEHICLEMAKEANDCATEGORY", regularRiderRide.getVehicleMakeAndCategory());
        values.put("ADDITIONALFACILITIES", regularRiderRide.getAdditionalFacilities());
        values.put("FAREKM", String.valueOf(regularRiderRide.getFarePerKm()));
        values.put("AVAILABLESEATS", String.valueOf(regularRiderRide.getAvailableSeats()));
        values.put("NOOFPASSENGERS", String.valueOf(regularRiderRide.getNoOfPassengers()));
        // Start time and from date are read with no null check, so a ride missing either throws
        // NullPointerException before anything is inserted. Times are stored as text milliseconds:
        // a start time of 1500000000000 ms becomes "1500000000000", which readRegularRiderRide
        // parses back with Long.parseLong.
        values.put("STARTTIME", String.valueOf(regularRiderRide.getStartTime().getTime()));
        values.put("DURATION", String.valueOf(regularRiderRide.getDuration()));
        values.put("FROMDATE", String.valueOf(regularRiderRide.getFromDate().getTime()));
        values.put("VEHICLETYPE", regularRiderRide.getVehicleType());
        // Optional values are left out of the ContentValues when null, so their columns stay NULL
        // and the reader skips them.
        if(regularRiderRide.getToDate() != null) {
            values.put("TODATE", String.valueOf(regularRiderRide.getToDate().getTime()));
        }
        if(regularRiderRide.getSunday() != null) {
            // Each weekday holds a time of day. Its getTime() milliseconds are stored here, and
            // the reader rebuilds a java.sql.Time from the same number.
            values.put("SUNDAY", String.valueOf(regularRiderRide.getSunday().getTime()));
        }
        if(regularRiderRide.getMonday() != null) {
            values.put("MONDAY", String.valueOf(regularRiderRide.getMonday().getTime()));
        }
        if(regularRiderRide.getTuesday() != null) {
            values.put("TUESDAY", String.valueOf(regularRiderRide.getTuesday().getTime()));
        }
        if(regularRiderRide.getWednesday() != null) {
            values.put("WEDNESDAY", String.valueOf(regularRiderRide.getWednesday().getTime()));
        }
        if(regularRiderRide.getThursday() != null) {
            // This column name must match the table definition and the readers' column lists
            // letter for letter, or the insert fails and is reported as -1.
            values.put("THURSEDAY", String.valueOf(regularRiderRide.getThursday().getTime()));
        }
        if(regularRiderRide.getFriday() != null) {
            values.put("FRIDAY", String.valueOf(regularRiderRide.getFriday().getTime()));
        }
        if(regularRiderRide.getSaturday() != null) {
            values.put("SATURDAY", String.valueOf(regularRiderRide.getSaturday().getTime()));
        }
        // ROUTEID goes through String.valueOf here, and readRegularRiderRide reads it back with
        // getLong.
        values.put("ROUTEID", String.valueOf(regularRiderRide.getRouteId()));
        try {
            db.insert("REGULARRIDERRIDE", null, values);
        }catch (Exception e ){
            Log.e(MyCompletedRidesCachePersistenceHelper.class.getName(), "updateRegularRiderRide failed", e);
        }
    }

    /**
     * Always inserts, like insertRegularRiderRide. Start time and from date are required, while
     * pickup, drop and to dates and the weekdays are optional. A duplicate ID leaves the stored
     * row as it is, because insert reports the failure as -1 rather than throwing.
     */
    public static void insertRegularPassengerRide(RegularPassengerRide regularPassengerRide, SQLiteDatabase db){
        ContentValues values = new ContentValues();
        values.put("RIDEID",String.valueOf(regularPassengerRide.getRegularRiderRideId()));
        values.put("RIDERID",String.valueOf(regularPassengerRide.getRiderId()));
        values.put("RIDERNAME",regularPassengerRide.getRiderName());
        values.put("PASSENGERUSERID",String.valueOf(regularPassengerRide.getUserId()));
        values.put("PASSENGERNAME",regularPassengerRide.getUserName());
        values.put("FROMLOCADDRESS",regularPassengerRide.getStartAddress());
        values.put("FROMLOCLATITUDE",String.valueOf(regularPassengerRide.getStartLatitude()));
        values.put("FROMLOCLONGITUDE",String.valueOf(regularPassengerRide.getStartLongitude()));
        values.put("TOLOCADDRESS",regularPassengerRide.getEndAddress());
        values.put("TOLOCLATITUDE",String.valueOf(regularPassengerRide.getEndLatitude()));
        values.put("TOLOCLONGITUDE",String.valueOf(regularPassengerRide.getEndLongitude()));
        values.put("PICKUPLOCADDRESS",regularPassengerRide.getPickupAddress());
        values.put("PICKUPLOCLATITUDE",String.valueOf(regularPassengerRide.getPickupLatitude()));
        values.put("PICKUPLOCLONGITUDE",String.valueOf(regularPassengerRide.getPickupLongitude()));
        values.put("DROPLOCADDRESS",regularPassengerRide.getDropAddress());
        values.put("DROPLOCLATITUDE",String.valueOf(regularPassengerRide.getDropLatitude()));
        values.put("DROPLOCLONGITUDE",String.valueOf(regularPassengerRide.getDropLongitude()));
        values.put("DISTANCE",String.valueOf(regularPassengerRide.getDistance()));
        values.put("OVERLAPDISTANCE",String.valueOf(regularPassengerRide.getOverLappingDistance()));
        values.put("POINTS",String.valueOf(regularPassengerRide.getPoints()));
        values.put("STATUS",String.valueOf(regularPassengerRide.getStatus()));
        values.put("STARTTIME",String.valueOf(regularPassengerRide.getStartTime().getTime()));
        values.put("DURATION",String.valueOf(regularPassengerRide.getDuration()));
        if(regularPassengerRide.getPickupTime() != null) {
            values.put("PICKUPTIME", String.valueOf(regularPassengerRide.getPickupTime().getTime()));
        }
        if(regularPassengerRide.getDropTime() != null) {
            values.put("DROPTIME", String.valueOf(regularPassengerRide.getDropTime().getTime()));
        }
        values.put("FROMDATE",String.valueOf(regularPassengerRide.getFromDate().getTime()));
        if(regularPassengerRide.getToDate() != null) {
            values.put("TODATE", String.valueOf(regularPassengerRide.getToDate().getTime()));
        }
        if(regularPassengerRide.getSunday() != null) {
            values.put("SUNDAY", String.valueOf(regularPassengerRide.getSunday().getTime()));
        }
        if(regularPassengerRide.getMonday() != null) {
            values.put("MONDAY", String.valueOf(regularPassengerRide.getMonday().getTime()));
        }
        if(regularPassengerRide.getTuesday() != null) {
            values.put("TUESDAY", String.valueOf(regularPassengerRide.getTuesday().getTime()));
        }
        if(regularPassengerRide.getWednesday() != null) {
            values.put("WEDNESDAY", String.valueOf(regularPassengerRide.getWednesday().getTime()));
        }
        if(regularPassengerRide.getThursday() != null) {
            values.put("THURSEDAY", String.valueOf(regularPassengerRide.getThursday().getTime()));
        }
        if(regularPassengerRide.getFriday() != null) {
            values.put("FRIDAY", String.valueOf(regularPassengerRide.getFriday().getTime()));
        }
        if(regularPassengerRide.getSaturday() != null) {
            values.put("SATURDAY", String.valueOf(regularPassengerRide.getSaturday().getTime()));
        }
        values.put("ROUTEID", String.valueOf(regularPassengerRide.getRouteId()));
        try {
            // ID is added inside the try just before the insert, so any exception from the insert
            // call is logged instead of being thrown to the caller.
            values.put("ID", String.valueOf(regularPassengerRide.getId()));
            db.insert("REGULARPASSENGERRIDE", null, values);
        }catch (Exception e ){
            Log.e(MyCompletedRidesCachePersistenceHelper.class.getName(), "updateRegularPassengerRide failed" , e);
        }
    }


    /**
     * Writes a passenger ride as a new row when checkAvailability finds its id absent, and updates
     * the existing row otherwise. The check runs before the values are built; if it fails it
     * returns false, so this falls back to an update, which changes nothing when the row is
     * missing. Optional times and relay fields are put only when non-null, so on update a null
     * leaves the stored value in place instead of clearing it.
     */
    public final void upsertPassengerRide(PassengerRide passengerRide, SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        // setId is true when no row with this id exists, which means the ride must be inserted.
        boolean setId = checkAvailability("PASSENGERRIDE", passengerRide.getId());
        values.put("RIDEID",String.valueOf(passengerRide.getRideId()));
        values.put("RIDERID",String.valueOf(passengerRide.getRiderId()));
        values.put("RIDERNAME",passengerRide.getRiderName());
        values.put("PASSENGERUSERID",String.valueOf(passengerRide.getUserId()));
        values.put("PASSENGERNAME",passengerRide.getUserName());
        values.put("FROMLOCADDRESS",passengerRide.getStartAddress());
        values.put("FROMLOCLATITUDE",String.valueOf(passengerRide.getStartLatitude()));
        values.put("FROMLOCLONGITUDE",String.valueOf(passengerRide.getStartLongitude()));
        values.put("TOLOCADDRESS",passengerRide.getEndAddress());
        values.put("TOLOCLATITUDE",String.valueOf(passengerRide.getEndLatitude()));
        values.put("TOLOCLONGITUDE",String.valueOf(passengerRide.getEndLongitude()));
        values.put("PICKUPLOCADDRESS",passengerRide.getPickupAddress());
        values.put("PICKUPLOCLATITUDE",String.valueOf(passengerRide.getPickupLatitude()));
        values.put("PICKUPLOCLONGITUDE",String.valueOf(passengerRide.getPickupLongitude()));
        if(passengerRide.getPickupTime() != null) {
            values.put("PICKUPTIME", String.valueOf(passengerRide.getPickupTime().getTime()));
        }
        values.put("DROPLOCADDRESS",passengerRide.getDropAddress());
        values.put("DROPLOCLATITUDE",String.valueOf(passengerRide.getDropLatitude()));
        values.put("DROPLOCLONGITUDE",String.valueOf(passengerRide.getDropLongitude()));
        if(passengerRide.getDropTime() != null) {
            values.put("DROPTIME", String.valueOf(passengerRide.getDropTime().getTime()));
        }
        values.put("DISTANCE",String.valueOf(passengerRide.getDistance()));
        values.put("OVERLAPDISTANCE",String.valueOf(passengerRide.getOverLappingDistance()));
        values.put("POINTS",String.valueOf(passengerRide.getPoints()));
        values.put("ROUTEPATHPOLYLINE",passengerRide.getRoutePathPolyline());
        values.put("PICKUPANDDROP_POLYLINE",passengerRide.getPickupAndDropRoutePolyline());
        values.put("STATUS",String.valueOf(passengerRide.getStatus()));
        // Start and expected end times have no null check, so a ride lacking either throws
        // NullPointerException here, before anything is written.
        values.put("STARTTIME", String.valueOf(passengerRide.getStartTime().getTime()));
        values.put("EXPECTEDENDTIME", String.valueOf(passengerRide.getExpectedEndTime().getTime()));
        values.put("NOOFSEATS", String.valueOf(passengerRide.getNoOfSeats()));
        values.put("WAYPOINTS", passengerRide.getWaypoints());
        values.put("ROUTEID", passengerRide.getRouteId());
        values.put("TAXIRIDEID", String.valueOf(passengerRide.getTaxiRideId()));

        if(passengerRide.getActualStartTime()!= null) {
            values.put("ACTUALSTARTTIME", String.valueOf(passengerRide.getActualStartTime().getTime()));
        }
        if(passengerRide.getActualEndtime()!= null) {
            values.put("ACTUALENDTIME", String.valueOf(passengerRide.getActualEndtime().getTime()));
        }
        if(passengerRide.getParentId() != null) {
            values.put("parentId", String.valueOf(passengerRide.getParentId()));
        }
        if(passengerRide.getRelayLeg() != null) {
            values.put("relayLeg", String.valueOf(passengerRide.getRelayLeg()));
        }
        try {
            // ID is also put on the update path, which rewrites it with the same value, so the row
            // keeps its key.
            values.put("ID", String.valueOf(passengerRide.getId()));
            if (setId) {
                db.insert("PASSENGERRIDE", null, values);
            }else{
                // The where clause compares ID with the bare number, and the column's text
                // affinity turns that number into the matching text, as in the delete methods.
                db.update("PASSENGERRIDE", values,"ID = "+passengerRide.getId(), null);
            }
        }catch(Exception e) {
            Log.e(getClass().getName(), "savePassengerRideDetails failed",e);
        }
    }

    /**
     * Rider counterpart of upsertPassengerRide: the same insert-or-update choice through
     * checkAvailability and the same fallback to update when the check fails. CAPACITY is the one
     * value put without String.valueOf, which matches its INTEGER column.
     */
    public final void upsertRiderRide(RiderRide riderRide, SQLiteDatabase db) {
        boolean setId = checkAvailability("RIDERRIDE",riderRide.getId());
        ContentValues values = new ContentValues();
        values.put("ID", String.valueOf(riderRide.getId()));
        values.put("USERID", String.valueOf(riderRide.getUserId()));
        values.put("USERNAME", riderRide.getUserName());
        values.put("FROMLOCADDRESS", riderRide.getStartAddress());
        values.put("FROMLOCLATITUDE", String.valueOf(riderRide.getStartLatitude()));
        values.put("FROMLOCLONGITUDE", String.valueOf(riderRide.getStartLongitude()));
        values.put("TOLOCADDRESS", riderRide.getEndAddress());
        values.put("TOLOCLATITUDE", String.valueOf(riderRide.getEndLatitude()));
        values.put("TOLOCLONGITUDE", String.valueOf(riderRide.getEndLongitude()));
        values.put("STARTTIME", String.valueOf(riderRide.getStartTime().getTime()));
        values.put("EXPECTEDENDTIME", String.valueOf(riderRide.getExpectedEndTime().getTime()));
        values.put("DISTANCE", String.valueOf(riderRide.getDistance()));
        values.put("STATUS", String.valueOf(riderRide.getStatus()));
        values.put("ROUTEPATHPOLYLINE", riderRide.getRoutePathPolyline());
        values.put("RIDERPATH_TRAVELLED", riderRide.getRiderPathTravelled());
        values.put("VEHICLEMAKEANDCATEGORY", riderRide.getVehicleMakeAndCategory());
        values.put("ADDITIONALFACILITIES", riderRide.getAdditionalFacilities());
        // As in the passenger writer, a null actual start or end time is left out, so an update
        // keeps whatever time was stored before.
        if(riderRide.getActualStartTime()!= null) {
            values.put("ACTUALSTARTTIME", String.valueOf(riderRide.getActualStartTime().getTime()));
        }
        if(riderRide.getActualEndtime()!= null) {
            values.put("ACTUALENDTIME", String.valueOf(riderRide.getActualEndtime().getTime()));
        }
        values.put("VEHICLENUMBER", riderRide.getVehicleNumber());
        values.put("VEHICLEMODEL", riderRide.getVehicleModel());
        values.put("FAREKM", String.valueOf(riderRide.getFarePerKm()));
        values.put("CAPACITY", riderRide.getCapacity());
        values.put("AVAILABLESEATS", String.valueOf(riderRide.getAvailableSeats()));
        values.put("NOOFPASSENGERS", String.valueOf(riderRide.getNoOfPassengers()));
        values.put("WAYPOINTS", riderRide.getWaypoints());
        values.put("ROUTEID", riderRide.getRouteId());
        values.put("VEHICLETYPE", riderRide.getVehicleType());
        try {
            if (setId) {
                db.insert("RIDERRIDE", null, values);
            } else {
                    db.update("RIDERRIDE", values,"ID = "+riderRide.getId(), null);
            }
        }catch (Exception e){
            Log.e(getClass().getName(), "RiderRide saving failed", e);
        }
    }

    // Returns true when no record with the given id exists yet (so it has to be inserted)
    public boolean checkAvailability(String tableName,long rideId) {
        boolean isRecordExist;
        SQLiteDatabase db = this.getReadableDatabase();
        // The id is quoted as text to match how the writers store ID. For rideId 42 on RIDERRIDE
        // the query is SELECT * from RIDERRIDE WHERE ID='42'. The try-with-resources closes the
        // cursor but not the database, which the calling upsert is still using.
        try (Cursor cursor = db.rawQuery("SELECT * from " + tableName + " WHERE ID" + "='" + rideId + "'", null)) {
            // moveToFirst returns true only when at least one row matched, so an empty result
            // means the id is not stored yet.
            isRecordExist = cursor != null && cursor.moveToFirst();
        } catch (Exception readException) {
            Log.e(getClass().getName(), "failed to check already exists", readException);
            // On a query failure the method returns false, which makes the upserts try an update
            // instead of an insert.
            return false;
        }
        return !isRecordExist;
    }

    /**
     * Turns the cursor's current row into a PassengerRide, reading by position in
     * getAllPassengerRides' column order. It returns null in two cases: the status is an archived
     * value, and the row is then also deleted from PASSENGERRIDE; or any read or parse throws,
     * which is logged. Callers must null-check the result and move the cursor themselves, because
     * this method never advances it.
     */
    public final PassengerRide readPassengerRide(Cursor c) {
        PassengerRide passengerRide = new PassengerRide();
        try{
            passengerRide.setId(c.getLong(0));
            passengerRide.setRideId(c.getLong(1));
            passengerRide.setRiderId(c.getLong(2));
            // A NULL rider name is skipped, so setRiderName is never called with null.
            if(c.getString(3) != null) {
                passengerRide.setRiderName(c.getString(3));
            }
            passengerRide.setUserId(c.getLong(4));
            passengerRide.setUserName(c.getString(5));
            passengerRide.setStartAddress(c.getString(6));
            passengerRide.setStartLatitude(c.getDouble(7));
            passengerRide.setStartLongitude(c.getDouble(8));
            passengerRide.setEndAddress(c.getString(9));
            passengerRide.setEndLatitude(c.getDouble(10));
            passengerRide.setEndLongitude(c.getDouble(11));
            String pickUpAddress = c.getString(12);
            // Empty addresses are treated like NULL ones and leave the pickup address unset.
            if(pickUpAddress != null && !pickUpAddress.isEmpty()) {
                passengerRide.setPickupAddress(pickUpAddress);
            }
            passengerRide.setPickupLatitude(c.getDouble(13));
            passengerRide.setPickupLongitude(c.getDouble(14));
            String pickUpTime = c.getString(15);
            // A blank or missing pickup time leaves the field unset. Otherwise the stored
            // milliseconds are parsed, and non-numeric text throws and makes the whole record
            // null.
            if(pickUpTime != null && !pickUpTime.trim().isEmpty()) {
                passengerRide.setPickupTime(new Date(Long.parseLong(c.getString(15))));
            }
            String dropAddress = c.getString(16);
            if(dropAddress != null && !dropAddress.isEmpty()) {
                passengerRide.setDropAddress(dropAddress);
            }
            passengerRide.setDropLatitude(c.getDouble(17));
            passengerRide.setDropLongitude(c.getDouble(18));
            String dropTime = c.getString(19);
            if(dropTime != null && !dropTime.trim().isEmpty()) {
                passengerRide.setDropTime(new Date(Long.parseLong(c.getString(19))));
            }
            passengerRide.setDistance(c.getDouble(20));
            passengerRide.setOverLappingDistance(c.getDouble(21));
            passengerRide.setPoints(c.getInt(22));
            passengerRide.setRoutePathPolyline(c.getString(23));
            if(c.getString(24) != null) {
                passengerRide.setPickupAndDropRoutePolyline(c.getString(24));
            }
            // STARTTIME and EXPECTEDENDTIME are parsed with no null check. A row missing either
            // makes Long.parseLong throw, so the record is returned as null, and because this
            // happens before the status check, an archived row in that state is not deleted.
            passengerRide.setStartTime(new Date(Long.parseLong(c.getString(25))));
            passengerRide.setExpectedEndTime(new Date(Long.parseLong(c.getString(26))));
            String status = c.getString(27);
            // Archived, ArchCancel and ArchCom, compared without case, mark rows to purge. The row
            // is deleted by its id, passed as a bound argument, and null is returned, so each
            // archived row is removed the first time it is read.
            if("Archived".equalsIgnoreCase(status) || "ArchCancel".equalsIgnoreCase(status) || "ArchCom".equalsIgnoreCase(status)){
                getWritableDatabase().delete("PASSENGERRIDE", "ID=?", new String[]{String.valueOf(c.getLong(0))});
                return null;
            }else{
                passengerRide.setStatus(c.getString(27));
            }
            String actualStartTime= c.getString(28);
            if(actualStartTime != null && !actualStartTime.trim().isEmpty()) {
                passengerRide.setActualStartTime(new Date(Long.parseLong(actualStartTime)));
            }
            String actualEndTime= c.getString(29);
            if(actualEndTime != null && !actualEndTime.trim().isEmpty()) {
                passengerRide.setActualEndtime(new Date(Long.parseLong(actualEndTime)));
            }
            String noOfSeats= c.getString(30);
            if(noOfSeats != null && !noOfSeats.trim().isEmpty()) {
                passengerRide.setNoOfSeats(Integer.valueOf(noOfSeats));
            }
            // Only the literal text null is filtered out. A SQL NULL makes getString return null,
            // and that null is passed to setWaypoints.
            if(!"null".equalsIgnoreCase(c.getString(31)))
                passengerRide.setWaypoints(c.getString(31));
            // Route id failures are caught separately, Errors included, so a bad ROUTEID leaves
            // the route id unset while the rest of the record is still returned.
            try {
                passengerRide.setRouteId(c.getLong(32));
            } catch (Throwable e) {
                Log.e(getClass().getName(), "setRouteId failed for passenger ride " + passengerRide.getId(), e);
            }

            String taxiRideId = c.getString(33);
            // A blank TAXIRIDEID leaves the taxi ride id unset; any other value must parse as a
            // long, or the record is read as null.
            if(taxiRideId != null && !taxiRideId.trim().isEmpty()){
                passengerRide.setTaxiRideId(Long.parseLong(taxiRideId));
            }
            // parentId and relayLeg are NULL on rows from before the relay upgrade and wherever
            // the writer had nulls; both fields are then left unset.
            if(c.getString(34) != null && !c.getString(34).isEmpty()){
                passengerRide.setParentId(Long.valueOf(c.getString(34)));
            }
            if(c.getString(35) != null && !c.getString(35).isEmpty()){
                passengerRide.setRelayLeg(Integer.valueOf(c.getString(35)));
            }
        }catch(Exception e) {
            Log.e(getClass().getName(), "GetRiderecordFail", e);
            passengerRide = null;
        }
        return passengerRide;
    }

    /**
     * Maps the current row into a RiderRide, following getAllRiderRides' column order. Like
     * readPassengerRide, it deletes archived rows and returns null for them, and on any other
     * failure it logs and returns null. Positions follow the query list, not the CREATE TABLE
     * order, which is why CAPACITY is read at 26 even though it comes earlier in the table.
     */
    public final RiderRide readRiderRide(Cursor c) {
        RiderRide rider = new RiderRide();
        try{
            rider.setId(c.getLong(0));
            rider.setUserId(c.getLong(1));
            rider.setUserName(c.getString(2));
            rider.setStartAddress(c.getString(3));
            rider.setStartLatitude(c.getDouble(4));
            rider.setStartLongitude(c.getDouble(5));
            rider.setEndAddress(c.getString(6));
            rider.setEndLatitude(c.getDouble(7));
            rider.setEndLongitude(c.getDouble(8));
            // Start and expected end times are required here too. A NULL in either drops the
            // record before its status is checked.
            rider.setStartTime(new Date(Long.parseLong(c.getString(9))));
            rider.setExpectedEndTime(new Date(Long.parseLong(c.getString(10))));
            rider.setDistance(c.getDouble(11));
            String status = c.getString(12);
            if("Archived".equalsIgnoreCase(status) || "ArchCancel".equalsIgnoreCase(status) || "ArchCom".equalsIgnoreCase(status)){
                getWritableDatabase().delete("RIDERRIDE", "ID=?", new String[]{String.valueOf(c.getLong(0))});
                return null;
            }else{
                rider.setStatus(c.getString(12));
            }
            rider.setRoutePathPolyline(c.getString(13));
            if(c.getString(14) != null) {
                rider.setRiderPathTravelled(c.getString(14));
            }
            String actualStartTime= c.getString(15);
            if(actualStartTime != null && !actualStartTime.trim().isEmpty()) {
                rider.setActualStartTime(new Date(Long.parseLong(actualStartTime)));
            }
            String actualEndTime= c.getString(16);
            if(actualEndTime != null && !actualEndTime.trim().isEmpty()) {
                rider.setActualEndtime(new Date(Long.parseLong(actualEndTime)));
            }
            rider.setVehicleNumber(c.getString(17));
            rider.setVehicleModel(c.getString(18));
            // FAREKM, AVAILABLESEATS and NOOFPASSENGERS were written as numeric text, and the
            // typed getters have SQLite convert them back to numbers.
            rider.setFarePerKm(c.getFloat(19));
            rider.setAvailableSeats(c.getShort(20));
            rider.setNoOfPassengers(c.getLong(21));
            rider.setVehicleMakeAndCategory(c.getString(22));
            // Uses the same literal-null filter as the passenger waypoints.
            if(!"null".equalsIgnoreCase(c.getString(23)))
                rider.setWaypoints(c.getString(23));
            rider.setAdditionalFacilities(c.getString(24));
            try {
                rider.setRouteId(c.getLong(25));
            } catch (Throwable e) {
                Log.e(getClass().getName(), "setRouteId failed for rider ride " + rider.getId(), e);
            }
            // CAPACITY reads 0 for rows that got the column from the upgrade default.
            rider.setCapacity(c.getShort(26));
            rider.setVehicleType(c.getString(27));
        }catch(Exception e) {
            Log.e(getClass().getName(), "createRiderRideObjectForOneRecord failed", e);
            rider = null;
        }
        return rider;
    }

    /**
     * Loads every rider ride, keyed by id, leaving out archived rows (which the reader deletes)
     * and rows that fail to parse. If the query or the iteration throws, the error is logged and
     * the map is returned with the entries gathered so far.
     */
    public synchronized Map<Long, RiderRide> getAllRiderRides() {

        Map<Long, RiderRide> allRecords = new ConcurrentHashMap<>(3);
        String[] allColumns = {"ID","USERID","USERNAME","FROMLOCADDRESS","FROMLOCLATITUDE","FROMLOCLONGITUDE","TOLOCADDRESS","TOLOCLATITUDE",
                "TOLOCLONGITUDE","STARTTIME","EXPECTEDENDTIME","DISTANCE","STATUS","ROUTEPATHPOLYLINE","RIDERPATH_TRAVELLED"
                ,"ACTUALSTARTTIME","ACTUALENDTIME","VEHICLENUMBER","VEHICLEMODEL","FAREKM","AVAILABLESEATS","NOOFPASSENGERS","VEHICLEMAKEANDCATEGORY",
                "WAYPOINTS","ADDITIONALFACILITIES","ROUTEID","CAPACITY","VEHICLETYPE"};
        Cursor cursor = null;
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            Log.d(getClass().getName(), "getting all rider rides from databse");
            cursor = db.query("RIDERRIDE", allColumns, null, null, null, null, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                Ride ride = readRiderRide(cursor);
                if(ride != null) {
                    allRecords.put(ride.getId(), (RiderRide) ride);
                }
                cursor.moveToNext();
            }
        }catch (Exception e ){
            Log.e(getClass().getName(), "getAllRiderRides failed", e);
        }finally {
            if(cursor != null) {
                cursor.close();
            }
           db.close();
        }
        return allRecords;
    }

    /**
     * Deletes every row of REGULARPASSENGERRIDE; the table and its columns remain. It is the third
     * clearing step in clearClosedRidesDatabase.
     */
    public synchronized void removeRegularPassengerRideTable(){
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Log.d(getClass().getName(), "clearing regular passenger ride data table from the database");
            db.delete("REGULARPASSENGERRIDE", null, null);
        }catch (Exception e){
            Log.e(getClass().getName(), "removeRegularPassengerRideTable failed", e);
        }finally {
            db.close();
        }
    }

    /**
     * Deletes every row of REGULARRIDERRIDE; the table remains. It is the last clearing step in
     * clearClosedRidesDatabase.
     */
    public synchronized void removeRegularRiderRideTable(){
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            Log.d(getClass().getName(), "clearing regular rider ride data table from the database");
            db.delete("REGULARRIDERRIDE",null,null);
        }catch (Exception e){
            Log.e(getClass().getName(), "removeRegularRiderRideTable failed", e);
        }finally {
            db.close();
        }
    }

    /**
     * Maps the current row into a RegularRiderRide, following getAllRegularRiderRides' column
     * order. Archived rows are removed through deleteRegularRiderRide, a synchronized method this
     * thread can enter again because getAllRegularRiderRides already holds the lock, and null is
     * returned. Any other failure logs the exception text and returns null.
     */
    public final RegularRiderRide readRegularRiderRide(Cursor c) {
        RegularRiderRide rider = new RegularRiderRide();
        try {
            rider.setId(c.getLong(0));
            rider.setUserId(c.getLong(1));
            rider.setUserName(c.getString(2));
            rider.setStartAddress(c.getString(3));
            rider.setStartLatitude(c.getDouble(4));
            rider.setStartLongitude(c.getDouble(5));
            rider.setEndAddress(c.getString(6));
            rider.setEndLatitude(c.getDouble(7));
            rider.setEndLongitude(c.getDouble(8));
            rider.setDistance(c.getDouble(9));
            String status = c.getString(10);
            if("Archived".equalsIgnoreCase(status) || "ArchCancel".equalsIgnoreCase(status) || "ArchCom".equalsIgnoreCase(status)){
                deleteRegularRiderRide(c.getLong(0));
                return null;
            }else{
                rider.setStatus(status);
            }
            // STARTTIME and DURATION are parsed with no null check. DURATION is 0 on rows from
            // before the duration upgrade, so it parses, but a NULL in either column drops the
            // record.
            rider.setStartTime(new Date(Long.parseLong(c.getString(11))));
            rider.setDuration(Integer.parseInt(c.getString(12)));
            rider.setVehicleNumber(c.getString(13));
            rider.setVehicleModel(c.getString(14));
            rider.setFarePerKm(c.getFloat(15));
            rider.setAvailableSeats(c.getShort(16));
            rider.setNoOfPassengers(c.getShort(17));
            // FROMDATE is optional when read, even though the writers always store it.
            String fromDate = c.getString(18);
            if(fromDate != null && !fromDate.trim().isEmpty()) {
                rider.setFromDate(new Date(Long.parseLong(fromDate)));
            }
            String toDate = c.getString(19);
            if(toDate != null && !toDate.trim().isEmpty()) {
                rider.setToDate(new Date(Long.parseLong(toDate)));
            }
            String sunday = c.getString(20);
            if(sunday != null && !sunday.trim().isEmpty()) {
                // Weekday times come back as java.sql.Time built from the stored milliseconds; for
                // example, "3600000" gives a Time one hour after the epoch.
                rider.setSunday(new Time(Long.parseLong(sunday)));
            }
            String monday = c.getString(21);
            if(monday != null && !monday.trim().isEmpty()) {
                rider.setMonday(new Time(Long.parseLong(monday)));
            }
            String tuesday = c.getString(22);
            if(tuesday != null && !tuesday.trim().isEmpty()) {
                rider.setTuesday(new Time(Long.parseLong(tuesday)));
            }
            String wednesday = c.getString(23);
            if(wednesday != null && !wednesday.trim().isEmpty()) {
                rider.setWednesday(new Time(Long.parseLong(wednesday)));
            }
            String thursday = c.getString(24);
            if(thursday != null && !thursday.trim().isEmpty()) {
                rider.setThursday(new Time(Long.parseLong(thursday)));
            }
            String friday = c.getString(25);
            if(friday != null && !friday.trim().isEmpty()) {
                rider.setFriday(new Time(Long.parseLong(friday)));
            }
            String saturday = c.getString(26);
            if(saturday != null && !saturday.trim().isEmpty()) {
                rider.setSaturday(new Time(Long.parseLong(saturday)));
            }
            rider.setVehicleMakeAndCategory(c.getString(27));
            rider.setAdditionalFacilities(c.getString(28));
            try {
                rider.setRouteId(c.getLong(29));
            } catch (Throwable e) {
                Log.e(getClass().getName(), "setRouteId failed for regular rider ride " + rider.getId(), e);
            }
            rider.setVehicleType(c.getString(30));
        }catch (Exception e){
            Log.e("GetRiderecordFail", e.toString());
            rider = null;
        }
        return rider;
    }

    /**
     * Maps the current row into a RegularPassengerRide, following getAllRegularPassengerRides'
     * column order. STATUS is at 23, after the start time and duration are parsed, so if either of
     * those is bad the record is dropped as null and an archived row is not deleted.
     */
    public final RegularPassengerRide readRegularPassengerRide(Cursor c) {
        RegularPassengerRide passengerRide = new RegularPassengerRide();
        try{
            passengerRide.setId(c.getLong(0));
            passengerRide.setRegularRiderRideId(c.getLong(1));
            passengerRide.setRiderId(c.getLong(2));
            if(c.getString(3) != null) {
                passengerRide.setRiderName(c.getString(3));
            }
            passengerRide.setUserId(c.getLong(4));
            passengerRide.setUserName(c.getString(5));
            passengerRide.setStartAddress(c.getString(6));
            passengerRide.setStartLatitude(c.getDouble(7));
            passengerRide.setStartLongitude(c.getDouble(8));
            passengerRide.setEndAddress(c.getString(9));
            passengerRide.setEndLatitude(c.getDouble(10));
            passengerRide.setEndLongitude(c.getDouble(11));
            passengerRide.setStartTime(new Date(Long.parseLong(c.getString(12))));
            passengerRide.setDuration(Integer.parseInt(c.getString(13)));
            String pickUpAddress = c.getString(14);
            if(pickUpAddress != null && !pickUpAddress.isEmpty()) {
                passengerRide.setPickupAddress(pickUpAddress);
            }
            passengerRide.setPickupLatitude(c.getDouble(15));
            passengerRide.setPickupLongitude(c.getDouble(16));
            String dropAddress = c.getString(17);
            if(dropAddress != null && !dropAddress.isEmpty()) {
                passengerRide.setDropAddress(dropAddress);
            }
            passengerRide.setDropLatitude(c.getDouble(18));
            passengerRide.setDropLongitude(c.getDouble(19));
            passengerRide.setDistance(c.getDouble(20));
            passengerRide.setOverLappingDistance(c.getDouble(21));
            passengerRide.setPoints(c.getInt(22));
            String status = c.getString(23);
            if("Archived".equalsIgnoreCase(status) || "ArchCancel".equalsIgnoreCase(status) || "ArchCom".equalsIgnoreCase(status)){
                // deleteRegularPassengerRide is synchronized. Re-entering it works because
                // getAllRegularPassengerRides holds this helper's lock on the same thread.
                deleteRegularPassengerRide(c.getLong(0));
                return null;
            }else{
                passengerRide.setStatus(status);
            }
            String pickupTime = c.getString(24);
            if(pickupTime != null && !pickupTime.trim().isEmpty()) {
                passengerRide.setPickupTime(new Date(Long.parseLong(pickupTime)));
            }
            String dropTime = c.getString(25);
            if(dropTime != null && !dropTime.trim().isEmpty()) {
                passengerRide.setDropTime(new Date(Long.parseLong(dropTime)));
            }
            String fromDate = c.getString(26);
            if(fromDate != null && !fromDate.trim().isEmpty()) {
                passengerRide.setFromDate(new Date(Long.parseLong(fromDate)));
            }
            String todate = c.getString(27);
            if(todate != null && !todate.trim().isEmpty()) {
                passengerRide.setToDate(new Date(Long.parseLong(todate)));
            }
            String sunday = c.getString(28);
            if(sunday != null && !sunday.trim().isEmpty()) {
                passengerRide.setSunday(new Time(Long.parseLong(sunday)));
            }
            String monday = c.getString(29);
            if(monday != null && !monday.trim().isEmpty()) {
                passengerRide.setMonday(new Time(Long.parseLong(monday)));
            }
            String tuesday = c.getString(30);
            if(tuesday != null && !tuesday.trim().isEmpty()) {
                passengerRide.setTuesday(new Time(Long.parseLong(tuesday)));
            }
            String wednesday = c.getString(31);
            if(wednesday != null && !wednesday.trim().isEmpty()) {
                passengerRide.setWednesday(new Time(Long.parseLong(wednesday)));
            }
            String thursday = c.getString(32);
            if(thursday != null && !thursday.trim().isEmpty()) {
                passengerRide.setThursday(new Time(Long.parseLong(thursday)));
            }
            String friday = c.getString(33);
            if(friday != null && !friday.trim().isEmpty()) {
                passengerRide.setFriday(new Time(Long.parseLong(friday)));
            }
            String saturday = c.getString(34);
            if(saturday != null && !saturday.trim().isEmpty()) {
                passengerRide.setSaturday(new Time(Long.parseLong(saturday)));
            }
            try {
                passengerRide.setRouteId(c.getLong(35));
            } catch (Throwable e) {
                Log.e(getClass().getName(), "setRouteId failed for regular passenger ride " + passengerRide.getId(), e);
            }
        }catch(Exception e) {
            Log.e("GetRiderecordFail", e.toString());
            passengerRide = null;
        }
        return passengerRide;
    }

    /**
     * Loads every regular rider ride, keyed by id, skipping archived and unparsable rows as the
     * other loaders do. This column list sets the indexes readRegularRiderRide uses, ending with
     * ROUTEID at 29 and VEHICLETYPE at 30.
     */
    public synchronized Map<Long, RegularRiderRide> getAllRegularRiderRides() {
        Map<Long, RegularRiderRide> allRegularRides = new ConcurrentHashMap<>(3);
        String[] allColumns = {"ID", "USERID", "USERNAME", "FROMLOCADDRESS", "FROMLOCLATITUDE", "FROMLOCLONGITUDE", "TOLOCADDRESS", "TOLOCLATITUDE",
                "TOLOCLONGITUDE", "DISTANCE","STATUS",  "STARTTIME", "DURATION", "VEHICLENUMBER", "VEHICLEMODEL", "FAREKM", "AVAILABLESEATS", "NOOFPASSENGERS",
                "FROMDATE", "TODATE", "SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSEDAY", "FRIDAY", "SATURDAY", "VEHICLEMAKEANDCATEGORY", "ADDITIONALFACILITIES",
                "ROUTEID","VEHICLETYPE"};
        Cursor cursor = null;
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            Log.d(getClass().getName(), "getting all regular passenger rides");
            cursor = db.query("REGULARRIDERRIDE", allColumns, null, null, null, null, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                Ride ride = readRegularRiderRide(cursor);
                if(ride != null) {
                    allRegularRides.put(ride.getId(), (RegularRiderRide) ride);
                }
                cursor.moveToNext();
            }
        }catch (Exception e ){
            Log.e(getClass().getName(), "getAllRegularRiderRides failed", e);
        }finally {
            if(cursor != null) {
                cursor.close();
            }
            db.close();
        }
        return allRegularRides;
    }

    /**
     * Maps a vehicle model name, compared without case, to Car, Bike or Taxi. Anything not listed,
     * null included, falls through to Car. For example, "suv" gives Car, "Scooter" gives Bike,
     * "taxi" gives Taxi and "Van" gives Car.
     */
    public static String categorizeVehicleType(String vehicleModel) {
        // Car related categories
        if ("Hatch Back".equalsIgnoreCase(vehicleModel) || "Premium".equalsIgnoreCase(vehicleModel)
                || "Sedan".equalsIgnoreCase(vehicleModel) || "SUV".equalsIgnoreCase(vehicleModel)
                || "Kombi".equalsIgnoreCase(vehicleModel)) {
            return "Car";
        } else if ("Bike".equalsIgnoreCase(vehicleModel) || "Sports Bike".equalsIgnoreCase(vehicleModel)
                || "Scooter".equalsIgnoreCase(vehicleModel) || "Regular Bike".equalsIgnoreCase(vehicleModel)
                || "Cruise Bike".equalsIgnoreCase(vehicleModel)) {
            return "Bike";
        } else if ("Taxi".equalsIgnoreCase(vehicleModel)) {
            return "Taxi";
        }
        return "Car";
    }

    /**
     * Sets VEHICLETYPE on one row of the named table. Errors are logged and not rethrown, so one
     * bad row does not stop the migration loop. tableName goes into the SQL that update builds, so
     * it must be one of this class's table names.
     */
    public static void updateVehicleType(SQLiteDatabase db, String vehicleType, long id, String tableName) {
        // Update the table
        ContentValues values = new ContentValues(3);
        values.put("VEHICLETYPE", vehicleType);
        // The id is a long, so the clause is a bare number that matches the text ID through the
        // column's affinity, as in the delete methods.
        String whereClause = "ID = " + String.valueOf(id);
        try {
            db.update(tableName, values, whereClause, null);
        } catch (Exception e) {
            Log.e(MyCompletedRidesCachePersistenceHelper.class.getName(), "updateRiderRideVehicleType FAILED", e);
        }
    }

    /**
     * Adds VEHICLETYPE to both rider tables, then fills it for existing rows from their
     * VEHICLEMODEL through categorizeVehicleType, RIDERRIDE first and REGULARRIDERRIDE second.
     * Every statement here goes through the db from onUpgrade. The two ALTER statements are not
     * guarded, so running this on a database that already has VEHICLETYPE throws.
     */
    public final void migrateVehicleTypes(SQLiteDatabase db) {
        // Add the VEHICLETYPE column to RIDERRIDE and REGULARRIDERRIDE tables
        db.execSQL("ALTER TABLE RIDERRIDE ADD COLUMN VEHICLETYPE varchar");
        db.execSQL("ALTER TABLE REGULARRIDERRIDE ADD COLUMN VEHICLETYPE varchar");
        // An empty table gives an empty map and the loop does nothing. If reading stopped part
        // way, only the rows read are backfilled and the rest keep a NULL VEHICLETYPE.
        Map<Long, String> vehicleModels = getAllVehicleModelsForRiderRides(db);

        // Update the RIDERRIDE table
        for (Iterator<Map.Entry<Long, String>> it = vehicleModels.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Long, String> entry = it.next();
            String vehicleType = categorizeVehicleType(entry.getValue());
            updateVehicleType(db, vehicleType, entry.getKey(), "RIDERRIDE");
            // Each entry is removed after its row is updated, which the ConcurrentHashMap iterator
            // allows, so the map is empty when the loop ends.
            it.remove();
        }

        // REGULARRIDERRIDE is read only after all RIDERRIDE updates are done, so each pass works
        // on one table at a time.
        Map<Long, String> vehicleModelsOfRouteRide = getAllVehicleModelsForRegularRiderRides(db);

        // Update the REGULARRIDERRIDE table
        for (Iterator<Map.Entry<Long, String>> it = vehicleModelsOfRouteRide.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Long, String> entry = it.next();
            String vehicleType = categorizeVehicleType(entry.getValue());
            updateVehicleType(db, vehicleType, entry.getKey(), "REGULARRIDERRIDE");
            it.remove();
        }
    }
}
