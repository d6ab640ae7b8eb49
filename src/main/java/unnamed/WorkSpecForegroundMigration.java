/*
 * Schema migration from version 8 to 9 that adds a run_in_foreground integer column to the
 * workspec table.
 */
package unnamed;

public final class WorkSpecForegroundMigration extends SchemaMigration {
    public static final WorkSpecForegroundMigration instance = new WorkSpecForegroundMigration();

    public WorkSpecForegroundMigration() {
        super(8, 9);
    }

    @Override
    public final void migrate(SqlDatabase sqlDatabase) {
        NullChecks.checkParameter(sqlDatabase, "database");
        // NOT NULL with DEFAULT 0 gives existing rows a value of 0, so the ALTER succeeds on a
        // table that already holds rows.
        sqlDatabase.execute("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0");
    }
}
