/*
 * Binds a work name and its work spec id into an insert that skips rows the table's constraints
 * reject.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class WorkNameInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SqlStatement sqlStatement, Object entity) {
        WorkSpecKey workSpecKey = (WorkSpecKey) entity;
        String name = workSpecKey.name;
        // Slots follow the column order in createQuery: 1 is name, 2 is work_spec_id; nulls are
        // bound as SQL NULL.
        if (name == null) {
            sqlStatement.bindNull(1);
        } else {
            sqlStatement.bindString(1, name);
        }
        String workSpecId = workSpecKey.workSpecId;
        if (workSpecId == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindString(2, workSpecId);
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
    }

    public WorkNameInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
