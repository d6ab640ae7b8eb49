/*
 * Stores and reads the names attached to work specs in the workname table: insert writes one row
 * through the insertion adapter inside a transaction, and getNamesForSpec lists the names for a
 * spec id.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;

public final class WorkNameDao_Impl implements WorkNameDao {
    public final RoomDatabase database;
    public final WorkNameInsertionAdapter insertionAdapter;

    public WorkNameDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new WorkNameInsertionAdapter(roomDatabase);
    }

    @Override
    public final void insert(WorkSpecKey workSpecKey) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.insertionAdapter.insert(workSpecKey);
            // Marking success before endTransaction commits the row; if insert throws,
            // endTransaction runs without it and rolls back.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final ArrayList getNamesForSpec(String workSpecId) {
        // The statement comes from a pool with one argument slot and is released in finally, after
        // the cursor closes.
        PooledSqlStatement statement = PooledSqlStatement.acquire(1, "SELECT name FROM workname WHERE work_spec_id=?");
        if (workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, workSpecId);
        }
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = roomDatabase.query(statement);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Null names are kept as null entries; no matching rows gives an empty list.
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
