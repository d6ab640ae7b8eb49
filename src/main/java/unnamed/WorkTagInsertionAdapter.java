/*
 * Supplies the SQL and the parameter binding that insert one work tag row.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class WorkTagInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // OR IGNORE skips a row that violates a table constraint, so no error is raised.
        return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
    }

    @Override
    public final void bind(SqlStatement statement, Object obj) {
        ContactListener workTag = (ContactListener) obj;
        String str = workTag.tag;
        // Index 1 is the tag and index 2 the work spec id, matching the column order in the query;
        // null fields bind SQL NULL.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String str2 = workTag.workSpecId;
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
    }

    public WorkTagInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
