/*
 * Caches the user's groups and their members in a local SQLite database with two tables: one row
 * per group, and one row per member linked by groupId. Every column is text, so numbers,
 * coordinates, booleans and times are written as strings and parsed back by column position when
 * read. A single instance is shared through getInstance. Each public operation except the static
 * lookup is synchronized and opens and closes the database itself. Bulk saves add only groups
 * whose id is not yet stored, writing their members alongside. readGroup and readMember turn one
 * cursor row into a model object, or into null when the row cannot be parsed.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.syvitia.quickride.domain.model.UserGroup;
import com.syvitia.quickride.domain.model.UserGroupMember;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UserGroupCachePersistenceHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "quickrideusergroups.db";
    public static final String USER_GROUP_TABLE_NAME = "usergroup";
    public static final String USER_GROUP_MEMBER_TABLE_NAME = "usergroupmember";

    public final String logTag = UserGroupCachePersistenceHelper.class.getName();

    /**
     * Created lazily by getInstance. The constructor is public, so other instances can still be
     * made directly.
     */
    public static UserGroupCachePersistenceHelper instance = null;

    /**
     * Schema version 1. onUpgrade does nothing, so a higher version would leave the existing
     * tables unchanged.
     */
    public UserGroupCachePersistenceHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    public static synchronized UserGroupCachePersistenceHelper getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context, so the shared helper never holds on to the calling
            // activity.
            instance = new UserGroupCachePersistenceHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order here must match the indexes readGroup uses, from 0 for id to 14 for
        // lastRefreshTime. id is the primary key, so a second insert with the same group id is
        // rejected.
        db.execSQL(
                "create table if not exists usergroup " +
                        "(id varchar primary key not null , name varchar , description varchar , type varchar , category varchar, companyCode varchar, creatorId varchar," +
                        "imageURI varchar, creationTime varchar, currentUserStatus varchar, currentUserType varchar, latitude varchar, longitude varchar, address varchar, lastRefreshTime varchar) ;"
        );
        // readMember reads these columns by position, 0 to 10, because getAllUserGroupMembers
        // selects them with SELECT *.
        db.execSQL(
                "create table if not exists usergroupmember " +
                        "(id varchar primary key not null , userId varchar , groupId varchar , groupName varchar , memberType varchar, memberStatus varchar, gender varchar," +
                        "imageURI varchar, memberName varchar, supportCall varchar, verificationStatus varchar) ;"
        );
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    }

    /**
     * Returns the members whose groupId column matches, in cursor order. Rows that fail to parse
     * are skipped. A query error is logged and yields whatever was read before it, possibly an
     * empty list.
     */
    public synchronized List<UserGroupMember> getAllUserGroupMembers(long groupId) {
        ArrayList<UserGroupMember> array_list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = null;

        try {
            res = db.rawQuery("SELECT * from " + USER_GROUP_MEMBER_TABLE_NAME + " WHERE groupId = " + groupId, null);

            // On an empty result, moveToFirst leaves the cursor after the last row, so the loop
            // body never runs.
            res.moveToFirst();
            while (!res.isAfterLast()) {
                UserGroupMember group = readMember(res);
                if (group != null) {
                    array_list.add(group);
                }
                res.moveToNext();
            }
        } catch (Exception e) {
            Log.e(logTag, "getAllUserGroupMembers failed ", e);
        } finally {
            if (res != null) {
                res.close();
            }
            // Closes the connection after each read; the next call reopens it through
            // getReadableDatabase.
            db.close();
        }

        return array_list;
    }

    public synchronized List<UserGroup> getAllUserGroups() {
        ArrayList<UserGroup> groups = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        // Listed explicitly so that cursor positions line up with readGroup's indexes, whatever
        // the table's column order.
        String[] allColumns = {"id", "name", "description", "type", "category", "companyCode", "creatorId",
                "imageURI", "creationTime", "currentUserStatus", "currentUserType", "latitude", "longitude", "address", "lastRefreshTime"};

        Cursor cursor = null;

        try {
            cursor = db.query(USER_GROUP_TABLE_NAME, allColumns, null, null, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                UserGroup group = readGroup(cursor);
                if (group != null) {
                    groups.add(group);
                }
                cursor.moveToNext();
            }
        } catch (Exception e) {
            Log.e(logTag, "getAllUSerGroups failed ", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }

        return groups;
    }

    /**
     * Skips any group already stored under its id, so changed details of an existing group and its
     * members are not written here. No transaction wraps the loop: an exception stops it and keeps
     * the groups and members inserted before it.
     */
    public synchronized void saveUserGroupsInBulk(List<UserGroup> groups) {
        SQLiteDatabase db = null, dbToCheckExistingRides = null;
        try {
            db = getWritableDatabase();
            dbToCheckExistingRides = getReadableDatabase();
            for (UserGroup group : groups) {
                // Example: for groups 7 and 9 where 7 is already cached, 7 is skipped together
                // with its members, and 9 is inserted followed by each of its members.
                boolean alreadyExists = groupExists(group, dbToCheckExistingRides);

                if (alreadyExists) {
                    continue;
                }

                insertGroup(group, db);
                for (UserGroupMember member : group.getMembers()) {
                    insertMember(member, db);
                }

            }
        } catch (Exception e) {
            Log.e(logTag, "saveRidesInBulk  failed : ", e);
        } finally {

            if (db != null) {
                db.close();
            }

            if (dbToCheckExistingRides != null) {
                dbToCheckExistingRides.close();
            }
        }
    }

    /**
     * Matches the id as quoted text, the form insertGroup stores with String.valueOf. If the query
     * throws, dbExists stays true, so the group counts as present and is not inserted.
     */
    public static boolean groupExists(UserGroup group, SQLiteDatabase db) {
        boolean dbExists = true;
        Cursor c = null;
        try {
            c = db.rawQuery("SELECT * from " + USER_GROUP_TABLE_NAME + " WHERE id='" + group.getId() + "'", null);
            dbExists = (c != null && c.moveToFirst());
        } catch (Exception e) {
            // a failed lookup counts as an existing group
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return dbExists;
    }

    /**
     * A null creation time throws before the insert's try block and propagates to the caller; in
     * saveUserGroupsInBulk, that ends the loop.
     */
    public final void insertGroup(UserGroup group, SQLiteDatabase db) {

        ContentValues cv = new ContentValues();
        cv.put("id", String.valueOf(group.getId()));
        cv.put("name", group.getName());
        cv.put("description", group.getDescription());
        cv.put("type", group.getType());
        cv.put("category", group.getCategory());
        cv.put("companyCode", group.getCompanyCode());
        cv.put("creatorId", String.valueOf(group.getCreatorId()));
        cv.put("imageURI", group.getImageURI());
        // Times are stored as epoch milliseconds in text. For example, a Date of 1000 ms becomes
        // "1000", which readGroup parses back with Long.parseLong.
        cv.put("creationTime", String.valueOf(group.getCreationTime().getTime()));
        cv.put("currentUserStatus", group.getCurrentUserStatus());
        cv.put("currentUserType", group.getCurrentUserType());
        cv.put("latitude", String.valueOf(group.getLatitude()));
        cv.put("longitude", String.valueOf(group.getLongitude()));
        cv.put("address", group.getAddress());
        // With no refresh time the column stays NULL, and readGroup then leaves the field unset.
        if (group.getLastRefreshTime() != null)
            cv.put("lastRefreshTime", String.valueOf(group.getLastRefreshTime().getTime()));

        try {
            // SQLiteDatabase.insert reports a constraint failure, such as a duplicate id, by
            // returning -1 rather than throwing, so such a row is dropped without a log entry.
            db.insert("usergroup", null, cv);
        } catch (Exception e) {
            Log.e(logTag, "UserGroup saving failed : ", e);
        }
    }

    public final void insertMember(UserGroupMember member, SQLiteDatabase db) {

        ContentValues cv = new ContentValues();
        cv.put("id", String.valueOf(member.getId()));
        cv.put("userId", String.valueOf(member.getUserId()));
        cv.put("groupId", String.valueOf(member.getGroupId()));
        cv.put("groupName", member.getGroupName());
        cv.put("memberType", member.getType());
        cv.put("memberStatus", member.getStatus());
        cv.put("gender", member.getGender());
        cv.put("imageURI", member.getImageURI());
        // A null name is stored as SQL NULL, and readMember returns it as null.
        cv.put("memberName", member.getUserName());
        cv.put("supportCall", member.getSupportCall());
        // Stored as "true" or "false", which readMember reads back with Boolean.parseBoolean.
        cv.put("verificationStatus", String.valueOf(member.isVerificationStatus()));

        try {
            db.insert("usergroupmember", null, cv);
        } catch (Exception e) {
            Log.e(logTag, "UserGroupMember saving failed : ", e);
        }
    }

    /**
     * Reads by position, so the cursor must have the column order of allColumns in
     * getAllUserGroups. Numeric fields stored as text are converted by getLong and getDouble. Any
     * exception, such as an unparsable time, makes it return null, and the caller then skips the
     * row.
     */
    public final UserGroup readGroup(Cursor cursor) {
        UserGroup newGroup = new UserGroup();
        try {
            newGroup.setId(cursor.getLong(0));
            newGroup.setName(cursor.getString(1));
            newGroup.setDescription(cursor.getString(2));
            newGroup.setType(cursor.getString(3));
            newGroup.setCategory(cursor.getString(4));
            newGroup.setCompanyCode(cursor.getString(5));
            newGroup.setCreatorId(cursor.getLong(6));
            newGroup.setImageURI(cursor.getString(7));

            String tempTime = cursor.getString(8);
            // Null or blank text leaves the creation time unset rather than failing the row.
            if (tempTime != null && !tempTime.trim().isEmpty())
                newGroup.setCreationTime(new Date(Long.parseLong(tempTime)));

            newGroup.setCurrentUserStatus(cursor.getString(9));
            newGroup.setCurrentUserType(cursor.getString(10));
            newGroup.setLatitude(cursor.getDouble(11));
            newGroup.setLongitude(cursor.getDouble(12));
            newGroup.setAddress(cursor.getString(13));

            tempTime = cursor.getString(14);
            if (tempTime != null && !tempTime.trim().isEmpty())
                newGroup.setLastRefreshTime(new Date(Long.parseLong(tempTime)));

            return newGroup;
        } catch (Exception e) {
            Log.e(logTag, "createUserGroupObjectForOneRecord failed ", e);
        }
        return null;
    }

    /**
     * Follows the same positional rule for the member table's 11 columns, and a failure likewise
     * returns null.
     */
    public final UserGroupMember readMember(Cursor cursor) {
        UserGroupMember newMember = new UserGroupMember();
        try {
            newMember.setId(cursor.getLong(0));
            newMember.setUserId(cursor.getLong(1));
            newMember.setGroupId(cursor.getLong(2));
            newMember.setGroupName(cursor.getString(3));
            newMember.setType(cursor.getString(4));
            newMember.setStatus(cursor.getString(5));
            newMember.setGender(cursor.getString(6));
            newMember.setImageURI(cursor.getString(7));
            newMember.setUserName(cursor.getString(8));
            newMember.setSupportCall(cursor.getString(9));
            String temp = cursor.getString(10);
            // A null value leaves the model's default verification status in place.
            if(temp!=null)
                newMember.setVerificationStatus(Boolean.parseBoolean(temp));
            return newMember;
        } catch (Exception e) {
            Log.e(logTag, "createUserGroupMemberObjectForOneRecord failed ", e);
        }
        return null;
    }

    /**
     * Removes all rows from both tables but keeps the tables, so later saves work without
     * recreating the schema.
     */
    public void clearDatabase() {
        synchronized (this) {
            SQLiteDatabase db = this.getWritableDatabase();
            try {
                db.delete("usergroup", null, null);
                db.delete("usergroupmember", null, null);
            } catch (Exception e) {
                Log.e(logTag, "clearUserGroups failed ", e);
            } finally {
                db.close();
            }
        }
    }
}
