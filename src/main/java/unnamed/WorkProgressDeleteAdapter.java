/*
 * Shared prepared statement that deletes the WorkProgress rows for one work spec id, bound at
 * position 1.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class WorkProgressDeleteAdapter extends SharedSqlStatement {
    public WorkProgressDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE from WorkProgress where work_spec_id=?";
    }
}
