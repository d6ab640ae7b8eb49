/*
 * Shared prepared statement that deletes every WorkProgress row; it takes no bind arguments.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class WorkProgressDeleteAllAdapter extends SharedSqlStatement {
    public WorkProgressDeleteAllAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM WorkProgress";
    }
}
