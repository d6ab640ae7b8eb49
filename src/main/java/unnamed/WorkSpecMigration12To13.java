package unnamed;

/**
 * Migration from schema version 12 to 13 that fills in defaults for null
 * required_network_type and content_uri_triggers values in the workspec table.
 */
public final class WorkSpecMigration12To13 extends SchemaMigration {

    public static final WorkSpecMigration12To13 INSTANCE =
            new WorkSpecMigration12To13();

    @Override
    public final void migrate(SqlDatabase database) {
        // Only rows still NULL are rewritten, so running this migration again changes nothing
        // more.
        database.execSQL(
                "UPDATE workspec SET required_network_type = 0 WHERE required_network_type IS NULL "
        );
        database.execSQL("UPDATE workspec SET content_uri_triggers = x''" + " WHERE content_uri_triggers is NULL");
    }

    public WorkSpecMigration12To13() {
        super(12, 13);
    }
}
