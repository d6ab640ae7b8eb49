/*
 * Caches ride routes and walking routes in a local SQLite database so they can be found again by
 * route id or by exact start and end coordinates. Ride routes go into RIDEROUTE through an
 * existence check that chooses insert or update. Walking routes go into WALKROUTE with a last-used
 * timestamp, and that table is trimmed to 100 rows by evicting the oldest timestamp. Each
 * synchronized instance method opens its own database handle and closes it in finally, while the
 * static helpers work on a handle the caller passes in and leave it open. Failures are logged and
 * swallowed, so callers see null or nothing rather than exceptions.
 */
package com.syvitia.quickride.androidapp.myrides.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.syvitia.quickride.domain.model.RideRoute;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyRoutesCachePersistenceHelper extends SQLiteOpenHelper {
    private static final String TABLE_ROUTE = "RIDEROUTE";
    private static final String WALK_ROUTE_TABLE = "WALKROUTE";
    private static final String DATABASE_ROUTES = "quickrideroutes.db";
    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade on existing databases; moving from
     * version 1 to 2 creates WALKROUTE.
     */
    private static final int DATABASE_VERSION_ROUTES = 2;
    private static final String TAG = MyRoutesCachePersistenceHelper.class.getName();

    public MyRoutesCachePersistenceHelper(Context context) {
        super(context, DATABASE_ROUTES, null, DATABASE_VERSION_ROUTES);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column, coordinates and numbers included, is declared varchar, so values are
        // written as their String.valueOf text and the coordinate lookups below match on that
        // exact text.
        String createTableRideRoute = "create table if not exists RIDEROUTE (routeId varchar primary key,overviewPolyline varchar,distance varchar,duration varchar,waypoints varchar,routeType varchar,fromLatitude varchar,fromLongitude varchar,toLatitude varchar,toLongitude varchar);";
        db.execSQL(createTableRideRoute);
        // Here routeId is an INTEGER primary key, so SQLite assigns it when saveWalkRoute inserts
        // a row without one; recentUsedTime holds epoch milliseconds and drives eviction. This
        // schema must stay identical to the one in doVersionTwoUpdate.
        db.execSQL("create table if not exists WALKROUTE (routeId INTEGER primary key,overviewPolyline varchar,distance varchar,duration varchar,fromLatitude varchar,fromLongitude varchar,toLatitude varchar,toLongitude varchar,recentUsedTime INTEGER);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 databases lack WALKROUTE, so that is the only upgrade step; fresh
        // installs get both tables from onCreate.
        if (oldVersion  == 1) {
            doVersionTwoUpdate(db);
        }
    }
    /**
     * Empties both route tables but keeps their schema; if the first delete throws, the walk table
     * is left untouched and the error is only logged.
     */
    public synchronized void clearRouteTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.delete(TABLE_ROUTE,null,null);
            db.delete(WALK_ROUTE_TABLE,null,null);
        } catch (Exception e) {
            Log.e(TAG, "clearRouteTable failed ", e);
        } finally {
            db.close();
        }
    }
    /**
     * Upserts each route over one shared handle and closes it once; a route whose upsert fails is
     * logged inside upsertRoute and the loop goes on with the next.
     */
    public synchronized void saveRoutesInBulk(List<RideRoute> rideRoutes) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            for (RideRoute rideRoute : rideRoutes) {
                upsertRoute(rideRoute, db);
            }
        } catch (Exception ex) {
            Log.e(TAG, "saveRidesInBulk  failed : ", ex);
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    public synchronized void saveRoute(RideRoute rideRoute) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            upsertRoute(rideRoute, db);
        } catch (Exception ex) {
            Log.e(TAG, "saveRoute  failed : ", ex);
        } finally {
            db.close();
        }
    }

    /**
     * Does not open or close the database, because the caller owns db. The row is written as text
     * columns keyed by the route id, and whether a row with that id already exists decides between
     * insert and update.
     */
    public static void upsertRoute(RideRoute rideRoute, SQLiteDatabase db) {
        ContentValues args = new ContentValues();
        args.put("routeId", String.valueOf(rideRoute.getRouteId()));
        args.put("overviewPolyline", rideRoute.getOverviewPolyline());
        args.put("distance", String.valueOf(rideRoute.getDistance()));
        args.put("duration", String.valueOf(rideRoute.getDuration()));
        args.put("waypoints", rideRoute.getWaypoints());
        args.put("routeType", rideRoute.getRouteType());
        args.put("fromLatitude", String.valueOf(rideRoute.getFromLatitude()));
        args.put("fromLongitude", String.valueOf(rideRoute.getFromLongitude()));
        args.put("toLatitude", String.valueOf(rideRoute.getToLatitude()));
        args.put("toLongitude", String.valueOf(rideRoute.getToLongitude()));
        try {
            long routeId = rideRoute.getRouteId();
            // Looks for an existing row first; if the lookup itself throws, alreadyPresent stays
            // false and the code falls through to insert.
            String sql = "SELECT * FROM RIDEROUTE WHERE routeId =" + routeId;
            boolean alreadyPresent = false;
            Cursor cursor = null;
            try {
                cursor = db.rawQuery(sql, null);
                if (cursor != null && cursor.getCount() != 0) {
                    alreadyPresent = true;
                }
            } catch (Exception e) {
                Log.e(TAG, "isRouteAlreadyPresent failed : ", e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            if (!alreadyPresent) {
                db.insert(TABLE_ROUTE, null, args);
            } else {
                // Overwrites every column of the matching row with the new values, so the route's
                // latest data wins.
                db.update(TABLE_ROUTE, args, "routeId = " + rideRoute.getRouteId(), null);
            }
        } catch (Exception ex) {
            Log.e(TAG, "route saving failed : ", ex);
        }
    }

    /**
     * Returns the cached ride route with this id, or null when none is stored or reading fails.
     */
    public synchronized RideRoute getRoute(long routeId) {
        // The order of these columns must match the fixed indexes read in createRouteObject.
        String[] columns = new String[]{"routeId", "overviewPolyline", "distance", "duration", "waypoints", "routeType","fromLatitude",
                "fromLongitude", "toLatitude", "toLongitude"};
        SQLiteDatabase db =  this.getReadableDatabase();
        Cursor cursor = null;
        RideRoute rideRoute = null;
        try {
            cursor = db.query(TABLE_ROUTE, columns, "routeId = '" + routeId + "'", null, null,
                    null, null);
            cursor.moveToFirst();
            // An empty result leaves the cursor after the last row, so the method returns null
            // instead of reading a missing row.
            if (!cursor.isAfterLast()) {
                rideRoute = createRouteObject(cursor);
            }
        } catch (Exception ex) {
            Log.e(TAG, "getRoute failed ", ex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }
        return rideRoute;
    }


    /**
     * Finds every cached ride route whose four stored coordinates equal the given ones as text;
     * for example 12.97 is written and queried as "12.97", so a point that differs in any digit is
     * not found.
     */
    public synchronized List<RideRoute> getAvailableRoutes(double fromLatitude,double fromLongitude,double toLatitude,double toLongitude) {
        String[] columns = new String[]{"routeId", "overviewPolyline", "distance", "duration", "waypoints", "routeType","fromLatitude",
        "fromLongitude", "toLatitude", "toLongitude"};
        SQLiteDatabase db =  this.getReadableDatabase();
        Cursor cursor = null;
        List<RideRoute> rideRoutes = null;
        try {
            String queryString = "fromLatitude = '" + fromLatitude + "' AND fromLongitude = '" + fromLongitude + "' AND toLatitude = '" + toLatitude + "' AND toLongitude = '" + toLongitude + "'";
            cursor = db.query(TABLE_ROUTE, columns, queryString, null, null,
                    null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                RideRoute rideRoute = createRouteObject(cursor);
                // The list is created only when the first row is read, so no match returns null
                // rather than an empty list.
                if (rideRoutes == null) {
                    rideRoutes = new ArrayList<>();
                }
                rideRoutes.add(rideRoute);
                cursor.moveToNext();
            }
        } catch (Exception ex) {
            Log.e(TAG, "getAllRiderRides failed ", ex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }
        return rideRoutes;
    }

    /**
     * Reads columns by position 0 to 9 in the order of getRoute's column array, and the cursor
     * converts the stored text to numbers on getDouble and getInt. Any failure returns null, and
     * getAvailableRoutes adds that null to its list.
     */
    public static RideRoute createRouteObject(Cursor cursor) {
        RideRoute rideRoute = null;
        try {
            rideRoute = new RideRoute();
            rideRoute.setRouteId(cursor.getLong(0));
            rideRoute.setOverviewPolyline(cursor.getString(1));
            rideRoute.setDistance(cursor.getDouble(2));
            rideRoute.setDuration(cursor.getInt(3));
            rideRoute.setWaypoints(cursor.getString(4));
            rideRoute.setRouteType(cursor.getString(5));
            rideRoute.setFromLatitude(cursor.getDouble(6));
            rideRoute.setFromLongitude(cursor.getDouble(7));
            rideRoute.setToLatitude(cursor.getDouble(8));
            rideRoute.setToLongitude(cursor.getDouble(9));

        } catch (Throwable e) {
            Log.e(TAG, "createRouteObject failed : ",e);
            return null;
        }
        return rideRoute;
    }

    /**
     * Creates WALKROUTE for databases upgraded from version 1 with the same statement as onCreate;
     * a failure is logged and onUpgrade returns normally.
     */
    private void doVersionTwoUpdate(SQLiteDatabase db) {
        try {
            db.execSQL("create table if not exists WALKROUTE (routeId INTEGER primary key,overviewPolyline varchar,distance varchar,duration varchar,fromLatitude varchar,fromLongitude varchar,toLatitude varchar,toLongitude varchar,recentUsedTime INTEGER);");
        } catch (Throwable e) {
            Log.e(TAG, "doVersionTwoUpdate WALK_ROUTE_TABLE", e);
        }
    }

    /**
     * No routeId is put, so SQLite assigns a new id on each call and saving the same path twice
     * stores two rows. The timestamp marks the row as just used. Like upsertRoute, it leaves db
     * open for the caller.
     */
    public static void saveWalkRoute(RideRoute rideRoute, SQLiteDatabase db){
        ContentValues args = new ContentValues();
        args.put("overviewPolyline", rideRoute.getOverviewPolyline());
        args.put("distance", String.valueOf(rideRoute.getDistance()));
        args.put("duration", String.valueOf(rideRoute.getDuration()));
        args.put("fromLatitude", String.valueOf(rideRoute.getFromLatitude()));
        args.put("fromLongitude", String.valueOf(rideRoute.getFromLongitude()));
        args.put("toLatitude", String.valueOf(rideRoute.getToLatitude()));
        args.put("toLongitude", String.valueOf(rideRoute.getToLongitude()));
        args.put("recentUsedTime", new Date().getTime());
        try {
            db.insert(WALK_ROUTE_TABLE, null, args);
        } catch (Exception ex) {
            Log.e(TAG, "saveWalkRoute failed : ", ex);
        }
    }

    /**
     * Stores the walking route and then enforces the size bound over the same open handle.
     */
    public synchronized void saveWalkingPath(RideRoute rideRoute){
            SQLiteDatabase db = this.getWritableDatabase();
            try {
                saveWalkRoute(rideRoute,db);
                // keep the walk route cache bounded by evicting the least recently used entry
                if(DatabaseUtils.queryNumEntries(db,WALK_ROUTE_TABLE) > 100){
                    // With 101 rows after an insert, the row with the smallest recentUsedTime is
                    // removed, leaving 100; rows that share that minimum timestamp are all removed
                    // together.
                    db.delete("WALKROUTE","recentUsedTime=(SELECT min(recentUsedTime) FROM WALKROUTE)",null);
                }
            } catch (Exception ex) {
                Log.e(TAG, "saveWalkingPath  failed : ", ex);
            } finally {
                db.close();
            }
    }

    /**
     * Sets the timestamp of the walk route with this id to now, which moves it to the back of the
     * eviction order; an unknown id updates nothing.
     */
    public synchronized void updateLastUsedTime(long route) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues args = new ContentValues();
            args.put("recentUsedTime", new Date().getTime());
            db.update(WALK_ROUTE_TABLE, args, "routeId = " + route, null);
        } catch (Exception ex) {
            Log.e(TAG, "saveWalkingPath  failed : ", ex);
        } finally {
            db.close();
        }
    }

    /**
     * Returns the first walk route stored under exactly these coordinates, compared as text as in
     * getAvailableRoutes, or null when none is stored.
     */
    public synchronized RideRoute getWalkingPath(double fromLatitude,double fromLongitude,double toLatitude,double toLongitude) {
        String[] columns = new String[]{"routeId", "overviewPolyline", "distance", "duration","fromLatitude",
                "fromLongitude", "toLatitude", "toLongitude"};
        SQLiteDatabase db =  this.getReadableDatabase();
        Cursor cursor = null;
        RideRoute rideRoute = null;
        try {
            String queryString = "fromLatitude = '" + fromLatitude + "' AND fromLongitude = '" + fromLongitude + "' AND toLatitude = '" + toLatitude + "' AND toLongitude = '" + toLongitude + "'";
            cursor = db.query(WALK_ROUTE_TABLE, columns, queryString, null, null,
                    null, null);
            cursor.moveToFirst();
            // A row that fails to convert yields null and is skipped, so the next row is tried.
            while (!cursor.isAfterLast()) {
                rideRoute = createWalkRouteObject(cursor);
                if (rideRoute != null) {
                    break;
                }
                cursor.moveToNext();
            }
        } catch (Exception ex) {
            Log.e(TAG, "getWalkingPath failed ", ex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }
        return rideRoute;
    }

    /**
     * Reads by position using the eight-column layout of getWalkingPath, which has no waypoints or
     * routeType, so the indexes differ from createRouteObject's; failures return null.
     */
    public static RideRoute createWalkRouteObject(Cursor cursor) {
        RideRoute rideRoute = null;
        try {
            rideRoute = new RideRoute();
            rideRoute.setRouteId(cursor.getLong(0));
            rideRoute.setOverviewPolyline(cursor.getString(1));
            rideRoute.setDistance(cursor.getDouble(2));
            rideRoute.setDuration(cursor.getInt(3));
            rideRoute.setFromLatitude(cursor.getDouble(4));
            rideRoute.setFromLongitude(cursor.getDouble(5));
            rideRoute.setToLatitude(cursor.getDouble(6));
            rideRoute.setToLongitude(cursor.getDouble(7));
        } catch (Throwable e) {
            Log.e(TAG, "createWalkRouteObject failed : ",e);
            return null;
        }
        return rideRoute;
    }
}
