/*
 * Insert statement for WorkProgress rows that replaces any row it conflicts with. It binds the
 * work spec id at position 1 and the progress bytes at position 2.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.work.Data;

public final class WorkProgressInsertAdapter extends InsertionStatementAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
    }

    public WorkProgressInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SqlStatement statement, Object o) {
        // The object is cast to ProgressEntry, so any other type fails with a ClassCastException.
        ProgressEntry value = (ProgressEntry) o;
        String workSpecId = value.workSpecId;
        // A null value gets an explicit NULL binding rather than a string or blob binding.
        if (workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, workSpecId);
        }
        byte[] progress = Data.d(value.progress);
        if (progress == null) {
            statement.bindNull(2);
        } else {
            statement.bindBlob(2, progress);
        }
    }
}
