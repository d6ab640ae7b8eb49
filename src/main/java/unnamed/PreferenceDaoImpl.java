/*
 * Data access for a key/value preference table. resolveId reads the long value stored for a key
 * through a pooled, bound query. registerCallback writes an entity through the insert adapter. The
 * write is wrapped in database calls, and the last of them sits in a finally block.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase;

public final class PreferenceDaoImpl implements UserIdResolver {
    public final RoomDatabase database;
    public final PreferenceInsertAdapter insertAdapter;

    public PreferenceDaoImpl(WorkDatabase database) {
        this.database = database;
        this.insertAdapter = new PreferenceInsertAdapter(database);
    }

    @Override
    public Long resolveId(String key) {
        PooledSqlStatement query = PooledSqlStatement.obtain(1,
                "SELECT long_value FROM Preference where `key`=?");
        // Binds the key to the single placeholder; parameter indexes start at 1.
        query.bindString(1, key);
        this.database.b();
        Cursor cursor = this.database.j(query);
        try {
            Long result = null;
            // Returns null both when no row matches and when the stored long_value is null; only
            // the first row is read.
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    result = Long.valueOf(cursor.getLong(0));
                }
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void registerCallback(PreferenceEntity entity) {
        this.database.b();
        this.database.c();
        try {
            this.insertAdapter.e(entity);
            this.database.k();
        } finally {
            this.database.i();
        }
    }
}
