/*
 * Stores and deletes WorkProgress rows through three statement adapters, each built once on the
 * same RoomDatabase. Each operation calls the database before and after its work, and the last
 * call is in a finally block, so it happens even when execution throws. The delete methods borrow
 * a prepared statement, bind it, execute it and hand it back in that finally block.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class WorkProgressStore implements ProgressDao {
    public final RoomDatabase __db;
    public final WorkProgressDeleteAdapter __deletionAdapterOfWorkProgress;
    public final WorkProgressDeleteAllAdapter __preparedStmtOfDeleteAll;
    public final WorkProgressInsertAdapter __insertionAdapterOfWorkProgress;

    public WorkProgressStore(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfWorkProgress = new WorkProgressInsertAdapter(roomDatabase);
        this.__deletionAdapterOfWorkProgress = new WorkProgressDeleteAdapter(roomDatabase);
        this.__preparedStmtOfDeleteAll = new WorkProgressDeleteAllAdapter(roomDatabase);
    }

    @Override
    public void insert(ProgressEntry progress) {
        this.__db.b();
        this.__db.c();
        try {
            this.__insertionAdapterOfWorkProgress.insert(progress);
            this.__db.k();
        } finally {
            this.__db.i();
        }
    }

    @Override
    public void deleteByWorkSpecId(String workSpecId) {
        this.__db.b();
        SqlStatement acquire = this.__deletionAdapterOfWorkProgress.acquire();
        // A null id is bound as NULL, and because NULL = NULL is not true in SQL, that delete
        // matches no rows.
        if (workSpecId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, workSpecId);
        }
        this.__db.c();
        try {
            acquire.execute();
            // This is reached only when execute does not throw.
            this.__db.k();
        } finally {
            this.__db.i();
            this.__deletionAdapterOfWorkProgress.release(acquire);
        }
    }

    @Override
    public void deleteAll() {
        this.__db.b();
        SqlStatement acquire = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.c();
        try {
            acquire.execute();
            this.__db.k();
        } finally {
            this.__db.i();
            this.__preparedStmtOfDeleteAll.release(acquire);
        }
    }
}
