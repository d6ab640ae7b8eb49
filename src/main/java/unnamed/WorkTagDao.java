/*
 * Reads and writes work tag rows through Room. Lookups bind a pooled statement and copy the cursor
 * into a list. Inserts go through WorkTagInsertionAdapter between the database's c and i calls.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;

public final class WorkTagDao implements ContactStore {
    public final RoomDatabase database;
    public final WorkTagInsertionAdapter insertionAdapter;

    public WorkTagDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new WorkTagInsertionAdapter(roomDatabase);
    }

    @Override
    public final ArrayList getTagsForWorkSpecId(String str) {
        // DISTINCT keeps each tag once per work spec id.
        PooledSqlStatement obtain = PooledSqlStatement.obtain(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        // A null id binds SQL NULL, which "=" never matches, so the list comes back empty.
        if (str == null) {
            obtain.bindNull(1);
        } else {
            obtain.bindString(1, str);
        }
        RoomDatabase roomDatabase = this.database;
        roomDatabase.b();
        Cursor cursor = roomDatabase.j(obtain);
        try {
            // The list is sized from the row count, and a NULL tag column is kept as a null entry.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the statement returned to its pool even if reading throws.
            cursor.close();
            obtain.release();
        }
    }

    @Override
    public final void insert(ContactListener contactListener) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.insertionAdapter.insert(contactListener);
            // k is reached only when the insert does not throw, while i in finally runs either
            // way.
            roomDatabase.k();
        } finally {
            roomDatabase.i();
        }
    }
}
