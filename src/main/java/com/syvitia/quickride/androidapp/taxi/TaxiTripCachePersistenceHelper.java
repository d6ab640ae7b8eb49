/*
 * Caches taxi ride passengers in a local SQLite table, one row per passenger ride keyed by its id,
 * and rebuilds them as TaxiRidePassenger objects. Every column is declared varchar, so
 * saveOrUpdatePassenger turns numbers and booleans into text and createPassengerFromCursor reads
 * them back by column position with typed cursor getters and Boolean.parseBoolean. Each public
 * method that opens a database does one operation, catches and logs failures instead of throwing,
 * and closes the database; all of them but clearTable are synchronized on the helper. The column
 * order in the create statement, the query projection and the cursor indexes must stay aligned.
 */
package com.syvitia.quickride.androidapp.taxi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import java.util.ArrayList;
import java.util.List;

public class TaxiTripCachePersistenceHelper  extends SQLiteOpenHelper {

    /**
     * Tag passed to every Log.e call in this class: the fully qualified class name.
     */
    public final String logTag = TaxiTripCachePersistenceHelper.class.getName();
    /**
     * Shared helper built by getInstance; stays null until the first getInstance call.
     */
    public static TaxiTripCachePersistenceHelper instance;

    /**
     * SQLiteOpenHelper compares this with the version stored in the database file: a file at
     * version 1 triggers onUpgrade, while a new file runs onCreate with the full schema; raising
     * it needs a matching branch in onUpgrade.
     */
    private static final int VERSION = 2;
    private static final String DATABASE_NAME = "taxitrips.db";
    private static final String TABLE_TAXI_RIDE_PASSENGER = "taxiRidePassenger";
    /**
     * All 61 columns are text, so values must be converted on both write and read; the default
     * 'false' fills allocateTaxiIfPoolNotConfirmed for rows that give no value, including rows
     * that already exist when onUpgrade adds that column.
     */
    private static final String CREATE_TABLE_TAXI_RIDE_PASSENGER =  "create table if not exists " + TABLE_TAXI_RIDE_PASSENGER
            + " (id varchar primary key not null " +
            ", userId varchar " +
            ", userName varchar " +
            ", contactNo varchar " +
            ", email varchar" +
            ", imageURI varchar" +
            ", gender varchar" +
            ",taxiGroupId varchar" +
            ", startTimeMs varchar" +
            ", expectedEndTimeMs varchar" +
            ", startAddress varchar" +
            ", startLat varchar" +
            ", startLng varchar " +
            ", endAddress varchar " +
            ", endLat varchar " +
            ", endLng varchar" +
            ", tripType varchar" +
            ", journeyType varchar " +
            ", taxiVehicleCategory varchar " +
            ", taxiType varchar " +
            ", shareType varchar" +
            ", status varchar" +
            ", noOfSeats varchar " +
            ", distance varchar " +
            ", initialFare varchar " +
            ", finalFare varchar" +
            ", maxFare varchar" +
            ", advanceFare varchar " +
            ", fixedFareRefId varchar " +
            ", taxiRideJoinTimeMs varchar " +
            ", pickupTimeMs varchar" +
            ", pickupOrder varchar" +
            ", dropTimeMs varchar " +
            ", dropOrder varchar" +
            ", finalDistance varchar" +
            ", deviatedFromOriginalRoute varchar" +
            ", actualStartTimeMs varchar" +
            ", actualEndTimeMs varchar" +
            ", taxiRideUnjoinTimeMs varchar" +
            ", taxiUnjoinReason varchar" +
            ", cancellationAmount varchar " +
            ", routeId varchar " +
            ", wayPoints varchar" +
            ", refRequestId varchar" +
            ", singleSharingOn varchar" +
            ", pickupOtp varchar" +
            ", pickupReachedTimeMs varchar" +
            ", dropOtp varchar" +
            ", creationTimeMs varchar" +
            ", modifiedTimeMs varchar " +
            ", routePolyline varchar " +
            ", pickupPolyline varchar" +
            ", pickupRouteId varchar" +
            ", couponCode varchar" +
            ", paymentType varchar " +
            ", pendingAmount varchar" +
            ", driverAcceptedPayLater varchar " +
            ", refInviteId varchar" +
            ",allocateTaxiIfPoolNotConfirmed varchar default 'false'" +
            ",exclusiveFixedFareRefId varchar " +
            ", initialShareType varchar " +
            ") ;";

    /**
     * Synchronized so two threads cannot both see null and build two helpers; it keeps the
     * application context, so the cached helper outlives any Activity or Service that first calls
     * it.
     */
    public static synchronized TaxiTripCachePersistenceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new TaxiTripCachePersistenceHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * A helper built here directly is separate from the one held in instance, and its synchronized
     * methods lock on that separate object.
     */
    public TaxiTripCachePersistenceHelper(Context context) {
        super(context, DATABASE_NAME, null, VERSION);
    }

    /**
     * Reads the row the cursor is on by position, so the cursor must be on a row and use the
     * column order of getAllTaxiRidePassengers; any exception from a getter or setter is logged
     * and null returned, which that caller treats as a row to skip.
     */
    public final TaxiRidePassenger createPassengerFromCursor(Cursor cursor) {
        TaxiRidePassenger taxiRidePassenger = new TaxiRidePassenger();
        try{
            // SQLite converts the stored text to the requested type, for example "1057" to 1057
            // here and "12.97" to 12.97 for the coordinates below.
            taxiRidePassenger.setId(cursor.getLong(0));
            taxiRidePassenger.setUserId(cursor.getLong(1));
            taxiRidePassenger.setUserName(cursor.getString(2));
            taxiRidePassenger.setContactNo(cursor.getString(3));
            taxiRidePassenger.setEmail(cursor.getString(4));
            taxiRidePassenger.setImageURI(cursor.getString(5));
            taxiRidePassenger.setGender(cursor.getString(6));
            taxiRidePassenger.setTaxiGroupId(cursor.getLong(7));
            taxiRidePassenger.setStartTimeMs(cursor.getLong(8));
            taxiRidePassenger.setExpectedEndTimeMs(cursor.getLong(9));
            taxiRidePassenger.setStartAddress(cursor.getString(10));
            taxiRidePassenger.setStartLat(cursor.getDouble(11));
            taxiRidePassenger.setStartLng(cursor.getDouble(12));
            taxiRidePassenger.setEndAddress(cursor.getString(13));
            taxiRidePassenger.setEndLat(cursor.getDouble(14));
            taxiRidePassenger.setEndLng(cursor.getDouble(15));
            taxiRidePassenger.setTripType(cursor.getString(16));
            taxiRidePassenger.setJourneyType(cursor.getString(17));
            taxiRidePassenger.setTaxiVehicleCategory(cursor.getString(18));
            taxiRidePassenger.setTaxiType(cursor.getString(19));
            taxiRidePassenger.setShareType(cursor.getString(20));
            taxiRidePassenger.setStatus(cursor.getString(21));
            taxiRidePassenger.setNoOfSeats(cursor.getInt(22));
            taxiRidePassenger.setDistance(cursor.getDouble(23));
            taxiRidePassenger.setInitialFare(cursor.getDouble(24));
            taxiRidePassenger.setFinalFare(cursor.getDouble(25));
            taxiRidePassenger.setMaxFare(cursor.getDouble(26));
            taxiRidePassenger.setAdvanceFare(cursor.getDouble(27));
            taxiRidePassenger.setFixedFareRefId(cursor.getString(28));
            taxiRidePassenger.setTaxiRideJoinTimeMs(cursor.getLong(29));
            taxiRidePassenger.setPickupTimeMs(cursor.getLong(30));
            taxiRidePassenger.setPickupOrder(cursor.getInt(31));
            taxiRidePassenger.setDropTimeMs(cursor.getLong(32));
            taxiRidePassenger.setDropOrder(cursor.getInt(33));
            taxiRidePassenger.setFinalDistance(cursor.getDouble(34));
            // Booleans are stored as "true" or "false"; Boolean.parseBoolean gives true only for
            // "true" in any case and false for null or any other text.
            taxiRidePassenger.setDeviatedFromOriginalRoute(Boolean.parseBoolean(cursor.getString(35)));
            taxiRidePassenger.setActualStartTimeMs(cursor.getLong(36));
            taxiRidePassenger.setActualEndTimeMs(cursor.getLong(37));
            taxiRidePassenger.setTaxiRideUnjoinTimeMs(cursor.getLong(38));
            taxiRidePassenger.setTaxiUnjoinReason(cursor.getString(39));
            taxiRidePassenger.setCancellationAmount(cursor.getDouble(40));
            taxiRidePassenger.setRouteId(cursor.getLong(41));
            taxiRidePassenger.setWayPoints(cursor.getString(42));
            taxiRidePassenger.setRefRequestId(cursor.getString(43));
            taxiRidePassenger.setSingleSharingOn(Boolean.parseBoolean(cursor.getString(44)));
            taxiRidePassenger.setPickupOtp(cursor.getString(45));
            taxiRidePassenger.setPickupReachedTimeMs(cursor.getLong(46));
            taxiRidePassenger.setDropOtp(cursor.getString(47));
            taxiRidePassenger.setCreationTimeMs(cursor.getLong(48));
            taxiRidePassenger.setModifiedTimeMs(cursor.getLong(49));
            taxiRidePassenger.setRoutePolyline(cursor.getString(50));
            taxiRidePassenger.setPickupPolyline(cursor.getString(51));
            taxiRidePassenger.setPickupRouteId(cursor.getLong(52));
            taxiRidePassenger.setCouponCode(cursor.getString(53));
            taxiRidePassenger.setPaymentType(cursor.getString(54));
            taxiRidePassenger.setPendingAmount(cursor.getDouble(55));
            taxiRidePassenger.setDriverAcceptedPayLater(Boolean.parseBoolean(cursor.getString(56)));
            taxiRidePassenger.setRefInviteId(cursor.getString(57));
            // Unlike the other boolean columns, this flag is set only when the column holds
            // non-blank text, so a null or blank value leaves the value TaxiRidePassenger starts
            // with rather than forcing false.
            String allocateTaxiIfPoolNotConfirmed= cursor.getString(58);
            if(allocateTaxiIfPoolNotConfirmed != null && !allocateTaxiIfPoolNotConfirmed.trim().isEmpty()){
                taxiRidePassenger.setAllocateTaxiIfPoolNotConfirmed(Boolean.parseBoolean(allocateTaxiIfPoolNotConfirmed));
            }
            taxiRidePassenger.setExclusiveFixedFareRefId(cursor.getString(59));
            taxiRidePassenger.setInitialShareType(cursor.getString(60));

        }catch (Exception e){
            Log.e(logTag, "createTaxiRidePassengerObjectForOneRecord failed ",e);
            return null;
        }

        return taxiRidePassenger;
    }

    /**
     * Removes every row with a raw DELETE statement, logs any Throwable and closes the database
     * afterward; it takes no lock on the helper.
     */
    public void clearTable(){
        SQLiteDatabase sqlDB = null;
        try {
            sqlDB = getReadableDatabase();
            sqlDB.execSQL("DELETE FROM " + TABLE_TAXI_RIDE_PASSENGER);
        }catch (Throwable t){
            Log.e(logTag, "clearTable failed" , t);
        }finally {
            if(sqlDB != null){
                sqlDB.close();
            }
        }
    }

    /**
     * Passing a null where clause to delete removes every row; try-with-resources closes the
     * database even when delete throws, and the outer catch also logs a failure to open it.
     */
    public synchronized void clearTaxiRidePassengerTable(){
        try {
            try(SQLiteDatabase db = getWritableDatabase()) {
                db.delete(TABLE_TAXI_RIDE_PASSENGER, null, null);
            }
        }catch (Exception e) {
            Log.e(logTag, "clearTaxiRidePassengerTable failed ", e);
        }
    }

    /**
     * The where clause is built from the number, so ride 1057 gives "id = 1057"; SQLite applies
     * the column's text affinity to the literal, so it matches the stored text "1057", and no
     * match simply deletes nothing.
     */
    public synchronized void deleteClosedTaxiPassengerRide(long passengerRideId){
        SQLiteDatabase sqlDB = null;
        try {
            sqlDB = getWritableDatabase();
            sqlDB.delete(TABLE_TAXI_RIDE_PASSENGER, "id = " + passengerRideId, null);
        } catch (Exception e) {
            Log.e(logTag,"deleteClosedTaxiPassengerRide FAILED : ",e);
        } finally {
            if(sqlDB != null){
                sqlDB.close();
            }
        }
    }

    /**
     * Writes one passenger on a database the caller opened and later closes; this method neither
     * opens nor closes it. Numbers and booleans go in through String.valueOf, so 12.5 becomes
     * "12.5" and true becomes "true", and a null string field becomes SQL NULL. Failures are
     * logged, not thrown, so callers cannot tell whether the row was written.
     */
    public final void saveOrUpdatePassenger(TaxiRidePassenger taxiRidePassenger,boolean insertOperation, SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("id", String.valueOf(taxiRidePassenger.getId()));
        values.put("userId", String.valueOf(taxiRidePassenger.getUserId()));
        values.put("userName", taxiRidePassenger.getUserName());
        values.put("contactNo", taxiRidePassenger.getContactNo());
        values.put("email", taxiRidePassenger.getEmail());
        values.put("imageURI", taxiRidePassenger.getImageURI());
        values.put("gender", taxiRidePassenger.getGender());
        values.put("taxiGroupId", String.valueOf(taxiRidePassenger.getTaxiGroupId()));
        values.put("startTimeMs", String.valueOf(taxiRidePassenger.getStartTimeMs()));
        values.put("expectedEndTimeMs", String.valueOf(taxiRidePassenger.getExpectedEndTimeMs()));
        values.put("startAddress", taxiRidePassenger.getStartAddress());
        values.put("startLat", String.valueOf(taxiRidePassenger.getStartLat()));
        values.put("startLng", String.valueOf(taxiRidePassenger.getStartLng()));
        values.put("endAddress", taxiRidePassenger.getEndAddress());
        values.put("endLat", String.valueOf(taxiRidePassenger.getEndLat()));
        values.put("endLng", String.valueOf(taxiRidePassenger.getEndLng()));
        values.put("tripType", taxiRidePassenger.getTripType());
        values.put("journeyType", taxiRidePassenger.getJourneyType());
        values.put("taxiVehicleCategory", taxiRidePassenger.getTaxiVehicleCategory());
        values.put("taxiType", taxiRidePassenger.getTaxiType());
        values.put("shareType", taxiRidePassenger.getShareType());
        values.put("status", taxiRidePassenger.getStatus());
        values.put("noOfSeats", String.valueOf(taxiRidePassenger.getNoOfSeats()));
        values.put("distance", String.valueOf(taxiRidePassenger.getDistance()));
        values.put("initialFare", String.valueOf(taxiRidePassenger.getInitialFare()));
        values.put("finalFare", String.valueOf(taxiRidePassenger.getFinalFare()));
        values.put("maxFare", String.valueOf(taxiRidePassenger.getMaxFare()));

        values.put("advanceFare", String.valueOf(taxiRidePassenger.getAdvanceFare()));
        values.put("fixedFareRefId", taxiRidePassenger.getFixedFareRefId());

        values.put("taxiRideJoinTimeMs", String.valueOf(taxiRidePassenger.getTaxiRideJoinTimeMs()));
        values.put("pickupTimeMs", String.valueOf(taxiRidePassenger.getPickupTimeMs()));
        values.put("pickupOrder", String.valueOf(taxiRidePassenger.getPickupOrder()));
        values.put("dropTimeMs", String.valueOf(taxiRidePassenger.getDropTimeMs()));
        values.put("dropOrder", String.valueOf(taxiRidePassenger.getDropOrder()));
        values.put("finalDistance", String.valueOf(taxiRidePassenger.getFinalDistance()));
        values.put("deviatedFromOriginalRoute", String.valueOf(taxiRidePassenger.isDeviatedFromOriginalRoute()));
        values.put("actualStartTimeMs", String.valueOf(taxiRidePassenger.getActualStartTimeMs()));
        values.put("actualEndTimeMs", String.valueOf(taxiRidePassenger.getActualEndTimeMs()));
        values.put("taxiRideUnjoinTimeMs", String.valueOf(taxiRidePassenger.getTaxiRideUnjoinTimeMs()));
        values.put("taxiUnjoinReason", taxiRidePassenger.getTaxiUnjoinReason());
        values.put("cancellationAmount", String.valueOf(taxiRidePassenger.getCancellationAmount()));
        values.put("routeId", String.valueOf(taxiRidePassenger.getRouteId()));
        values.put("wayPoints", taxiRidePassenger.getWayPoints());
        values.put("refRequestId", taxiRidePassenger.getRefRequestId());
        values.put("singleSharingOn", String.valueOf(taxiRidePassenger.isSingleSharingOn()));
        values.put("pickupOtp", taxiRidePassenger.getPickupOtp());
        values.put("pickupReachedTimeMs", String.valueOf(taxiRidePassenger.getPickupReachedTimeMs()));
        values.put("dropOtp", taxiRidePassenger.getDropOtp());
        values.put("creationTimeMs", String.valueOf(taxiRidePassenger.getCreationTimeMs()));
        values.put("modifiedTimeMs", String.valueOf(taxiRidePassenger.getModifiedTimeMs()));
        values.put("routePolyline", taxiRidePassenger.getRoutePolyline());
        values.put("pickupPolyline", taxiRidePassenger.getPickupPolyline());
        values.put("pickupRouteId", String.valueOf(taxiRidePassenger.getPickupRouteId()));
        values.put("couponCode", taxiRidePassenger.getCouponCode());
        values.put("paymentType", taxiRidePassenger.getPaymentType());
        values.put("pendingAmount", String.valueOf(taxiRidePassenger.getPendingAmount()));
        values.put("driverAcceptedPayLater", String.valueOf(taxiRidePassenger.isDriverAcceptedPayLater()));
        values.put("refInviteId", taxiRidePassenger.getRefInviteId());
        values.put("allocateTaxiIfPoolNotConfirmed", String.valueOf(taxiRidePassenger.isAllocateTaxiIfPoolNotConfirmed()));
        values.put("exclusiveFixedFareRefId",taxiRidePassenger.getExclusiveFixedFareRefId());
        values.put("initialShareType",taxiRidePassenger.getInitialShareType());

        try{
            if(insertOperation){
                // An id already in the table breaks the primary key; SQLiteDatabase.insert reports
                // that by returning -1 instead of throwing, and the existing row stays unchanged.
                db.insert(TABLE_TAXI_RIDE_PASSENGER, null, values);
            }
            else{
                // SQLite column names ignore case, so "ID" matches the id column; when no row has
                // this id, nothing is updated and nothing is inserted.
                db.update(TABLE_TAXI_RIDE_PASSENGER, values, "ID = "+ taxiRidePassenger.getId(),null);
            }
        }catch (Exception e) {
            Log.e(logTag, "saveOrUpdateTaxiRidePassenger saving failed : ", e);
        }
    }

    /**
     * Returns a new list that is never null: empty for an empty table, without the rows that
     * failed to convert, and holding only the rows read so far if the query or iteration throws.
     */
    public synchronized List<TaxiRidePassenger> getAllTaxiRidePassengers(){
        List<TaxiRidePassenger> allPassengers = new ArrayList<>();
        SQLiteDatabase sqlDB = null;
        Cursor cursor = null;
        try {
            // This order sets the indexes createPassengerFromCursor reads, for example
            // "allocateTaxiIfPoolNotConfirmed" at index 58, so adding or moving a column means
            // changing both places.
            String[] allColumns = {"id","userId","userName","contactNo","email","imageURI","gender","taxiGroupId","startTimeMs","expectedEndTimeMs","startAddress","startLat","startLng","endAddress",
                    "endLat","endLng","tripType","journeyType","taxiVehicleCategory","taxiType","shareType",
                    "status","noOfSeats","distance","initialFare","finalFare","maxFare","advanceFare","fixedFareRefId",
                    "taxiRideJoinTimeMs","pickupTimeMs","pickupOrder","dropTimeMs","dropOrder",
                    "finalDistance","deviatedFromOriginalRoute","actualStartTimeMs","actualEndTimeMs",
                    "taxiRideUnjoinTimeMs","taxiUnjoinReason","cancellationAmount","routeId","wayPoints","refRequestId",
                    "singleSharingOn","pickupOtp","pickupReachedTimeMs","dropOtp","creationTimeMs","modifiedTimeMs", "routePolyline",
                    "pickupPolyline","pickupRouteId","couponCode","paymentType","pendingAmount","driverAcceptedPayLater","refInviteId","allocateTaxiIfPoolNotConfirmed","exclusiveFixedFareRefId","initialShareType"};
            sqlDB = getReadableDatabase();
            cursor = sqlDB.query(TABLE_TAXI_RIDE_PASSENGER,allColumns,
                    null, null, null, null, null);
            // On an empty result moveToFirst returns false and isAfterLast is already true, so the
            // loop body never runs.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                TaxiRidePassenger passenger = createPassengerFromCursor(cursor);
                if(passenger != null) {
                    allPassengers.add(passenger);
                }
                cursor.moveToNext();
            }
        } catch (Exception e) {
            Log.e(logTag, "getAllTaxiRidePassengers failed ", e);
        } finally {
            if(sqlDB != null){
                sqlDB.close();
            }
            if(cursor != null){
                cursor.close();
            }
        }
        return allPassengers;
    }



    /**
     * Runs only when the database file is new and builds the version 2 schema directly; "if not
     * exists" leaves an existing table untouched.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_TAXI_RIDE_PASSENGER);
    }

    /**
     * SQLiteOpenHelper calls this inside a transaction when the stored version is below VERSION.
     * From version 1 it adds the four newer columns; existing rows get NULL in three of them and
     * 'false' in allocateTaxiIfPoolNotConfirmed, which createPassengerFromCursor then reads as
     * false.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion == 1){
            db.execSQL("ALTER TABLE "+ TABLE_TAXI_RIDE_PASSENGER+" ADD COLUMN refInviteId varchar");
            db.execSQL("ALTER TABLE "+ TABLE_TAXI_RIDE_PASSENGER+" ADD COLUMN allocateTaxiIfPoolNotConfirmed varchar default 'false'");
            db.execSQL("ALTER TABLE "+ TABLE_TAXI_RIDE_PASSENGER+" ADD COLUMN exclusiveFixedFareRefId varchar");
            db.execSQL("ALTER TABLE "+ TABLE_TAXI_RIDE_PASSENGER+" ADD COLUMN initialShareType varchar");
        }
    }

    /**
     * Opens a writable database, inserts one row through saveOrUpdatePassenger and closes the
     * database even if the insert fails.
     */
    public synchronized void saveTaxiRidePassenger(TaxiRidePassenger passenger) {
        SQLiteDatabase db = null;
        try {
            db = getWritableDatabase();
            saveOrUpdatePassenger(passenger, true,db);
        }catch (Exception e) {
            Log.e(logTag, "saveTaxiRidePassenger  failed : ", e);
        }finally {
            if(db != null){
                db.close();
            }
        }
    }

    /**
     * All inserts share one open database but no transaction, so each row is committed on its own;
     * a failed row is logged inside saveOrUpdatePassenger and the loop moves on, while a null list
     * throws at the loop and is caught here.
     */
    public synchronized void saveTaxiRidePassengersInBulk(List<TaxiRidePassenger> passengers) {
        SQLiteDatabase db = null;
        try {
            db = getWritableDatabase();
            for(TaxiRidePassenger passenger: passengers) {
                saveOrUpdatePassenger(passenger, true,db);
            }
        }catch (Exception e) {
            Log.e(logTag, "saveTaxiRidePassengersInBulk  failed : ", e);
        }finally {
            if(db != null){
                db.close();
            }
        }
    }

    /**
     * Overwrites every column of the row whose id matches the passenger's; if no such row exists,
     * nothing is written.
     */
    public synchronized void updateTaxiPassengerRide(TaxiRidePassenger passenger){
        SQLiteDatabase db = null;
        try {
            db = getWritableDatabase();
            saveOrUpdatePassenger( passenger,false,db);
        } catch (Exception e) {
            Log.e(logTag,"updateTaxiPassengerRide failed ",e);
        } finally {
            if(db != null){
                db.close();
            }
        }
    }

}
